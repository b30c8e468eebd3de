/*
 * Implements FeedbackDataSource by handing each call to one FeedbackService: checking eligibility,
 * listing a user's feedback page by page, leaving feedback, and counting it. Each method returns
 * the service's Single directly, without the result null check that the other data sources here
 * apply.
 */
package app.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.mvvm.data.remote.FeedbackDataSource;
import com.quatatra.app.mvvm.data.remote.api_service.FeedbackService;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class FeedbackDataSourceImpl implements FeedbackDataSource {
   private final FeedbackService feedbackService;

   public FeedbackDataSourceImpl(FeedbackService apiService) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      this.feedbackService = apiService;
   }

   @Override
   public Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel body) {
      // A null body fails here through Intrinsics.checkNotNullParameter, before any request is built.
      Intrinsics.checkNotNullParameter(body, "body");
      return this.feedbackService.checkFeedbackEligibility(body);
   }

   @Override
   public Single<FeedbackListResponseModel> getFeedbackList(String userId, int page) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      return this.feedbackService.getFeedbackList(userId, page);
   }

   @Override
   public Single<BaseModel> leaveFeedback(LeaveFeedbackParameterModel body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.feedbackService.leaveFeedback(body);
   }

   @Override
   public Single<FeedbackCountModel> getFeedbackCount(String userId) {
      return this.feedbackService.getFeedbackCount(userId);
   }
}
