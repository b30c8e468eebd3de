/*
 * Contract for loading the chat history between two users about one ad, and for the feedback
 * eligibility check that FeedbackRepository also declares with the same signature.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.ChatHistoriesModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;

import g.a.i_2;

public interface OfferRepository {
    i_2<ChatHistoriesModel> getChatHistoriesModel(String userId, String secondPersonId, String adId, String sessionToken);

    i_2<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel checkFeedbackEligibilityRequestModel);
}
