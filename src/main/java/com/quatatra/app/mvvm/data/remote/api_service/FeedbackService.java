/*
 * Retrofit declarations for a user's feedback: a count, a paged list, an eligibility check and
 * leaving feedback. These are the HTTP calls behind the four FeedbackDataSource operations.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Single;

public interface FeedbackService {
    /**
     * The page is a path segment rather than a query, so page 2 for user u1 requests
     * /feedbacks/user/u1/2.
     */
    @GET("/feedbacks/user/{userId}/{page}")
    Single<FeedbackListResponseModel> getFeedbackList(@Path("userId") String userId, @Path("page") int page);

    /**
     * Eligibility is checked with a POST whose body is the request model, not with query values.
     */
    @POST("/feedbacks/eligibility")
    Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(@Body CheckFeedbackEligibilityRequestModel requestModel);

    @GET("/feedbacks/counts/user/{userId}")
    Single<FeedbackCountModel> getFeedbackCount(@Path("userId") String userId);

    @POST("/feedbacks")
    Single<BaseModel> leaveFeedback(@Body LeaveFeedbackParameterModel parameterModel);
}
