/*
 * Forwards each feedback request to the FeedbackDataSource given at construction and returns that
 * source's result unchanged, with no caching, retry or mapping of its own. Before delegating, most
 * methods pass their reference arguments to Intrinsics.checkNotNullParameter together with the parameter's name.
 * getFeedbackCount is the exception and passes userId straight through.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.mvvm.data.remote.FeedbackDataSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class FeedbackRepository {

    /**
     * Set once in the constructor and used by every method; the class holds no other state.
     */
    private final FeedbackDataSource dataSource;

    public FeedbackRepository(FeedbackDataSource dataSource) { Intrinsics.checkNotNullParameter(dataSource, "dataSource"); this.dataSource = dataSource; }

    /**
     * Unlike getFeedbackList, userId is not given to Intrinsics.checkNotNullParameter here, so it reaches the data source
     * exactly as the caller passed it.
     */
    public final Single<FeedbackCountModel> getFeedbackCount(String userId) {
        return dataSource.getFeedbackCount(userId);
    }

    /**
     * pageSize is forwarded with no range check, so zero or negative values are left to the data
     * source.
     */
    public final Single<FeedbackListResponseModel> getFeedbackList(String userId, int pageSize) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dataSource.getFeedbackList(userId, pageSize);
    }

    public final Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return dataSource.checkFeedbackEligibility(body);
    }

    public final Single<BaseModel> leaveFeedback(LeaveFeedbackParameterModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return dataSource.leaveFeedback(body);
    }
}
