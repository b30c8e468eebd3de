/*
 * Implements FeedbackDataSource by handing every call straight to the FeedbackService passed to
 * the constructor: feedback count, feedback list, eligibility check and leaving feedback. Nothing
 * is cached, mapped or scheduled here. Each method returns the service's Single as is, so
 * subscription, threading and error handling are left to the caller.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.mvvm.data.remote.api_service.FeedbackService;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class FeedbackDataSourceImpl implements FeedbackDataSource {
   private final FeedbackService apiService;

   public FeedbackDataSourceImpl(FeedbackService apiService) {
      // Fails at once if no service is given, so a null apiService surfaces at construction rather
      // than on the first request.
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      this.apiService = apiService;
   }

   /**
    * userId is not passed through Intrinsics.checkNotNullParameter here, unlike the other methods, so it reaches the service
    * as given.
    */
   @Override
   public Single<FeedbackCountModel> getFeedbackCount(String userId) {
      return this.apiService.getFeedbackCount(userId);
   }

   @Override
   public Single<FeedbackListResponseModel> getFeedbackList(String userId, int version) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      // version is a primitive int, so it needs no null check and is forwarded unchanged.
      return this.apiService.getFeedbackList(userId, version);
   }

   @Override
   public Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.apiService.checkFeedbackEligibility(body);
   }

   @Override
   public Single<BaseModel> leaveFeedback(LeaveFeedbackParameterModel body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.apiService.leaveFeedback(body);
   }
}
