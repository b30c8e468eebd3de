package app.remote;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;
import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;

import datasource.CategoryLoader;
import ee.j_2;
import network.CountResultModel;

public final class ActivitiesApiImpl implements ActivitiesApi {

    private final ActivitiesService activitiesService;

    public ActivitiesApiImpl(ActivitiesService apiService) {
        // The argument is checked before it is stored, so a missing service fails here at
        // construction and not on the first request.
        j_2.g(apiService, "apiService");
        activitiesService = apiService;
    }

    @Override
    public CategoryLoader<ActivitiesModelV2> getActivitiesV2(String userId, int skip, int limit) {
        // skip and limit are passed through as given; only userId is checked here.
        j_2.g(userId, "userId");
        return activitiesService.getActivitiesV2(userId, skip, limit);
    }

    @Override
    public CategoryLoader<Void> makeRead(String activityId, MakeActivityReadRequestBodyModel bodyModel) {
        // Both arguments are checked before the request is built, so a null body is never sent.
        j_2.g(activityId, "activityId");
        j_2.g(bodyModel, "bodyModel");
        return activitiesService.makeRead(activityId, bodyModel);
    }

    @Override
    public CategoryLoader<CountResultModel> readAllActivitiesCount(String userId) {
        j_2.g(userId, "userId");
        return activitiesService.readAllActivitiesCount(userId);
    }
}
