/*
 * Wraps the activities API so callers can fetch a user's activity feed page by page, mark one
 * activity read and get the unread count. Each method null-checks its reference arguments,
 * forwards them unchanged and returns the API's Single. No caching, threading or error mapping is
 * added here.
 */
package app.repository;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;

import app.remote.ActivitiesApi;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class ActivityRepository {
    private final ActivitiesApi dataSource;

    public ActivityRepository(ActivitiesApi dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final Single<ActivitiesModelV2> getActivities(String userId, int page, int size) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.dataSource.getActivitiesV2(userId, page, size);
    }

    public final Single<ResponseBody> markActivityRead(String activityId, MakeActivityReadRequestBodyModel bodyModel) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        return this.dataSource.makeRead(activityId, bodyModel);
    }

    /**
     * Like markActivityRead, this returns a raw OkHttp ResponseBody, so the subscriber has to
     * parse the count itself and close the body when done.
     */
    public final Single<ResponseBody> getUnreadActivityCount(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.dataSource.readAllActivitiesCount(userId);
    }
}
