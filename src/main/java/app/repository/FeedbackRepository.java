/*
 * Checks whether feedback may be left, leaves it, and lists feedback for a user, all through
 * FeedbackDataSource. Each method null-checks its reference argument and returns the data source's
 * Single unchanged.
 */
package app.repository;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.mvvm.data.remote.FeedbackDataSource;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRepository {
    private final FeedbackDataSource dataSource;

    public FeedbackRepository(FeedbackDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.checkFeedbackEligibility(body);
    }

    /**
     * Pages by a single int offset rather than the page and size pairs used by the other
     * repositories. The offset is forwarded without a range check.
     */
    public final Single<FeedbackListResponseModel> getFeedbackList(String userId, int offset) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.dataSource.getFeedbackList(userId, offset);
    }

    public final Single<BaseModel> leaveFeedback(LeaveFeedbackParameterModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.leaveFeedback(body);
    }
}
