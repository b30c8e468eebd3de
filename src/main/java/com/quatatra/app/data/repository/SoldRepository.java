/*
 * Has a single call with the same getFollowingUsers signature that AdRepository and
 * FollowRepository declare.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.FollowingUsersModel;

import io.reactivex.Single;

public interface SoldRepository {
    Single<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken);
}
