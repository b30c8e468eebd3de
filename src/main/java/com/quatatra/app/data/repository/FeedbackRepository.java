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

import g.a.i_2;

public interface FeedbackRepository {
    i_2<FeedbackCountModel> getFeedbackCount(String userId);

    /**
     * Only an offset is passed here; unlike the other paged calls, there is no limit argument.
     */
    i_2<FeedbackListResponseModel> getFeedbackList(String userId, int skip);

    i_2<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel checkFeedbackEligibilityRequestModel);

    i_2<BaseModel> leaveFeedback(LeaveFeedbackParameterModel leaveFeedbackParameterModel);
}
