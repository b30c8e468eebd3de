/*
 * Retrofit endpoints for user feedback: paged listing and counts by user id, an eligibility check
 * and submission, each returning an RxJava Single. Every path begins with a slash, so Retrofit
 * resolves it against the host root rather than under any path in the base URL.
 */
package com.quatatra.app.data.api_service;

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
     * The page number is a path segment, not a query parameter, so each page is a distinct URL.
     */
    @GET("/feedbacks/user/{userId}/{page}")
    Single<FeedbackListResponseModel> getFeedbackList(
            @Path("userId") String userId,
            @Path("page") int page
    );

    @GET("/feedbacks/counts/user/{userId}")
    Single<FeedbackCountModel> getFeedbackCount(@Path("userId") String userId);

    @POST("/feedbacks/eligibility")
    Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(
            @Body CheckFeedbackEligibilityRequestModel requestModel
    );

    @POST("/feedbacks")
    Single<BaseModel> leaveFeedback(@Body LeaveFeedbackParameterModel leaveFeedbackParameterModel);
}
