/*
 * Has a single call with the same getFollowingUsers signature that AdRepository and
 * FollowRepository declare.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.FollowingUsersModel;

import g.a.i_2;

public interface SoldRepository {
    i_2<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken);
}
