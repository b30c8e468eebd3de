package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.mvvm.data.remote.api_service.FeedbackService;

import i.x.d.i_2;

/**
 * Remote source for feedback calls; each method hands its arguments straight to FeedbackService
 * and returns that call's result unchanged.
 */
public final class FeedbackDataSourceImpl implements FeedbackDataSource {
   private final FeedbackService apiService;

   public FeedbackDataSourceImpl(FeedbackService apiService) {
      i_2.g(apiService, "apiService");
      this.apiService = apiService;
   }

   /**
    * userId is not passed through i_2.g here, unlike the other methods, so it reaches the service
    * as given.
    */
   @Override
   public g.a.i_2<FeedbackCountModel> getFeedbackCount(String userId) {
      return this.apiService.getFeedbackCount(userId);
   }

   @Override
   public g.a.i_2<FeedbackListResponseModel> getFeedbackList(String userId, int version) {
      i_2.g(userId, "userId");
      return this.apiService.getFeedbackList(userId, version);
   }

   @Override
   public g.a.i_2<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel body) {
      i_2.g(body, "body");
      return this.apiService.checkFeedbackEligibility(body);
   }

   @Override
   public g.a.i_2<BaseModel> leaveFeedback(LeaveFeedbackParameterModel body) {
      i_2.g(body, "body");
      return this.apiService.leaveFeedback(body);
   }
}
