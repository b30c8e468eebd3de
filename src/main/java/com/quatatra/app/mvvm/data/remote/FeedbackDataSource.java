/*
 * Declares four feedback operations: a count, a paged list, an eligibility check and leaving
 * feedback. Each returns a Single that emits one model or an error. The signatures match
 * FeedbackService method for method, so an implementation can pass each call straight through to
 * that Retrofit interface.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;

import retrofit2.http.Body;

import io.reactivex.Single;

public interface FeedbackDataSource {
    Single<FeedbackCountModel> getFeedbackCount(String userId);

    /**
     * page is a plain page number; FeedbackService places it in the URL path rather than in a
     * query.
     */
    Single<FeedbackListResponseModel> getFeedbackList(String userId, int page);

    Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel requestModel);

    Single<BaseModel> leaveFeedback(@Body LeaveFeedbackParameterModel parameterModel);
}
