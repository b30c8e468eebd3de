/*
 * Contract for paged activity retrieval, marking one activity read by objectId, and the
 * readAllActivitiesCount call for a user.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.ActivitiesModelV2;

import g.a.i_2;

import k.d0;

public interface ActivitiesRepository {
    i_2<ActivitiesModelV2> getActivitiesV2(String userId, int skip, int limit);
    i_2<Void> makeRead(String userId, String objectId);
    i_2<d0> readAllActivitiesCount(String userId);
}
