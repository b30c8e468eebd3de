/*
 * Forwards each activity-feed call to the injected ActivitiesService after Kotlin's parameter
 * checks reject null arguments, and returns the service's Single unchanged.
 */
package app.remote;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;
import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class ActivitiesApiImpl implements ActivitiesApi {

    /**
     * Set once in the constructor; all three methods delegate to it and add no caching, retry or
     * mapping.
     */
    private final ActivitiesService activitiesService;

    public ActivitiesApiImpl(ActivitiesService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        activitiesService = apiService;
    }

    @Override
    public Single<ActivitiesModelV2> getActivitiesV2(String userId, int skip, int limit) {
        // skip and limit are not checked, so the caller does the paging arithmetic, e.g. skip=20,
        // limit=10 for the third page of ten.
        Intrinsics.checkNotNullParameter(userId, "userId");
        return activitiesService.getActivitiesV2(userId, skip, limit);
    }

    @Override
    public Single<ResponseBody> makeRead(String activityId, MakeActivityReadRequestBodyModel bodyModel) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        return activitiesService.makeRead(activityId, bodyModel);
    }

    @Override
    public Single<ResponseBody> readAllActivitiesCount(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return activitiesService.readAllActivitiesCount(userId);
    }
}
