/*
 * Contract for a user's feedback count and list, checking whether feedback may be left, and
 * leaving it. Eligibility uses the same request model as OfferRepository.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;

import io.reactivex.Single;

public interface FeedbackRepository {
    Single<FeedbackCountModel> getFeedbackCount(String userId);

    /**
     * Only an offset is passed here; unlike the other paged calls, there is no limit argument.
     */
    Single<FeedbackListResponseModel> getFeedbackList(String userId, int skip);

    Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel checkFeedbackEligibilityRequestModel);

    Single<BaseModel> leaveFeedback(LeaveFeedbackParameterModel leaveFeedbackParameterModel);
}
