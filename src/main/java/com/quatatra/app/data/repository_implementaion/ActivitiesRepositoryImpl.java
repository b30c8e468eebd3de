/*
 * Exposes user activity operations (a paged fetch, marking one activity read, and the
 * read-all/count call) as RxJava Singles by forwarding each call to the shared CommonAPIClient.
 * Callers reach it only through a single eagerly built instance, whose constructor fills the
 * static client field before any method can run.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.repository.ActivitiesRepository;

import io.reactivex.Single;
import okhttp3.ResponseBody;

public class ActivitiesRepositoryImpl implements ActivitiesRepository {

    private static final ActivitiesRepositoryImpl mInstance = new ActivitiesRepositoryImpl();
    private static CommonAPIClient mAPIClient;

    /**
     * Runs once, while mInstance is initialized with the class, so mAPIClient is already set by
     * the time getInstance returns.
     */
    private ActivitiesRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }


    public static ActivitiesRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public Single<ActivitiesModelV2> getActivitiesV2(String userId, int skip, int limit) {
        return mAPIClient.getActivitiesV2(userId, skip, limit);
    }

    @Override
    public Single<ResponseBody> makeRead(String userId, String activityId) {
        return mAPIClient.makeRead(userId, activityId);
    }

    @Override
    public Single<ResponseBody> readAllActivitiesCount(String userId) {
        return mAPIClient.readAllActivitiesCount(userId);
    }
}
