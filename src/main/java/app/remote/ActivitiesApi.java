package app.remote;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;

import datasource.CategoryLoader;
import network.CountResultModel;

/**
 * Remote calls for a user's activity feed; each method returns a CategoryLoader for the request
 * instead of a finished result.
 */
public interface ActivitiesApi {
    CategoryLoader<ActivitiesModelV2> getActivitiesV2(String userId, int skip, int limit);

    CategoryLoader<Void> makeRead(String activityId, MakeActivityReadRequestBodyModel bodyModel);

    CategoryLoader<CountResultModel> readAllActivitiesCount(String userId);
}
