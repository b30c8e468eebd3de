/*
 * Contract for loading the chat history between two users about one ad, and for the feedback
 * eligibility check that FeedbackRepository also declares with the same signature.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.ChatHistoriesModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;

import io.reactivex.Single;

public interface OfferRepository {
    Single<ChatHistoriesModel> getChatHistoriesModel(String userId, String secondPersonId, String adId, String sessionToken);

    Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel checkFeedbackEligibilityRequestModel);
}
