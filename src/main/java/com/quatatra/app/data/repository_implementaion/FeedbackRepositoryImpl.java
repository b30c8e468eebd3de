/*
 * Handles feedback eligibility checks, counts, paged lists and submission by forwarding each call
 * to the shared CommonAPIClient and returning its Single unchanged. One instance is created
 * eagerly at class load, and its constructor assigns the static client used by all four methods.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.data.repository.FeedbackRepository;

import io.reactivex.Single;

public class FeedbackRepositoryImpl implements FeedbackRepository {
    private static final FeedbackRepositoryImpl mInstance = new FeedbackRepositoryImpl();
    private static CommonAPIClient mAPIClient;


    private FeedbackRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static FeedbackRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel checkFeedbackEligibilityRequestModel) {
        // The request model is forwarded whole, and no eligibility logic runs in this class.
        return mAPIClient.checkFeedbackEligibility(checkFeedbackEligibilityRequestModel);
    }

    @Override
    public Single<FeedbackCountModel> getFeedbackCount(String userId) {
        return mAPIClient.getFeedbackCount(userId);
    }

    @Override
    public Single<FeedbackListResponseModel> getFeedbackList(String userId, int offset) {
        // Only an offset is passed for paging; no page size is supplied from this side.
        return mAPIClient.getFeedbackList(userId, offset);
    }

    @Override
    public Single<BaseModel> leaveFeedback(LeaveFeedbackParameterModel leaveFeedbackParameterModel) {
        // Submission returns the generic BaseModel rather than a feedback-specific result.
        return mAPIClient.leaveFeedback(leaveFeedbackParameterModel);
    }
}
