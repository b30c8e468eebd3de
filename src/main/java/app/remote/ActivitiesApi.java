package app.remote;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;

import io.reactivex.Single;
import okhttp3.ResponseBody;

/**
 * Remote calls for a user's activity feed; each method returns a Single for the request
 * instead of a finished result.
 */
public interface ActivitiesApi {
    Single<ActivitiesModelV2> getActivitiesV2(String userId, int skip, int limit);

    Single<ResponseBody> makeRead(String activityId, MakeActivityReadRequestBodyModel bodyModel);

    Single<ResponseBody> readAllActivitiesCount(String userId);
}
