/*
 * Contract for paged activity retrieval, marking one activity read by objectId, and the
 * readAllActivitiesCount call for a user.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.ActivitiesModelV2;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface ActivitiesRepository {
    Single<ActivitiesModelV2> getActivitiesV2(String userId, int skip, int limit);
    Single<ResponseBody> makeRead(String userId, String objectId);
    Single<ResponseBody> readAllActivitiesCount(String userId);
}
