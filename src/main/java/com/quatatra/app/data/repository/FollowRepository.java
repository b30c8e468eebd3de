/*
 * Contract for listing whom a user follows, following users, and paging a user's followers.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;

import g.a.i_2;

import java.util.List;

public interface FollowRepository {
    i_2<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken);

    /**
     * Takes a list, so one call can carry several user ids for the same follower.
     */
    i_2<DoFollowResultModel> follow(String followerId, List<String> userIdsToFollow);

    i_2<GetFollowersModel> getFollowers(String userId, int skip, int limit);
}
