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

import yc.h_2;

/**
 * Retrofit interface behind feedback operations, plus a count call that FeedbackDataSource lacks.
 */
public interface FeedbackService {
    /**
     * The page number is a path segment, not a query value.
     */
    @GET("/feedbacks/user/{userId}/{page}")
    h_2<FeedbackListResponseModel> getFeedbackList(@Path("userId") String userId, @Path("page") int page);

    @POST("/feedbacks/eligibility")
    h_2<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(@Body CheckFeedbackEligibilityRequestModel requestModel);

    @GET("/feedbacks/counts/user/{userId}")
    h_2<FeedbackCountModel> getFeedbackCount(@Path("userId") String userId);

    @POST("/feedbacks")
    h_2<BaseModel> leaveFeedback(@Body LeaveFeedbackParameterModel parameterModel);
}
