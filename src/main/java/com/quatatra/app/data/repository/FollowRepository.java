/*
 * Contract for listing whom a user follows, following users, and paging a user's followers.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;

import io.reactivex.Single;

import java.util.List;

public interface FollowRepository {
    Single<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken);

    /**
     * Takes a list, so one call can carry several user ids for the same follower.
     */
    Single<DoFollowResultModel> follow(String followerId, List<String> userIdsToFollow);

    Single<GetFollowersModel> getFollowers(String userId, int skip, int limit);
}
