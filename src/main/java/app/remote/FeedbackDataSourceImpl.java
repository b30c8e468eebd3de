package app.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.mvvm.data.remote.FeedbackDataSource;
import com.quatatra.app.mvvm.data.remote.api_service.FeedbackService;

import ee.j_2;
import yc.h_2;

/**
 * Forwards feedback calls unchanged; no service result is checked, unlike the sibling sources.
 */
public final class FeedbackDataSourceImpl implements FeedbackDataSource {
   private final FeedbackService feedbackService;

   public FeedbackDataSourceImpl(FeedbackService apiService) {
      j_2.g(apiService, "apiService");
      this.feedbackService = apiService;
   }

   @Override
   public h_2<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel body) {
      // A null body fails here through j_2.g, before any request is built.
      j_2.g(body, "body");
      return this.feedbackService.checkFeedbackEligibility(body);
   }

   @Override
   public h_2<FeedbackListResponseModel> getFeedbackList(String userId, int page) {
      // userId is required, but page is passed on without a range check.
      j_2.g(userId, "userId");
      return this.feedbackService.getFeedbackList(userId, page);
   }

   @Override
   public h_2<BaseModel> leaveFeedback(LeaveFeedbackParameterModel body) {
      j_2.g(body, "body");
      return this.feedbackService.leaveFeedback(body);
   }
}
