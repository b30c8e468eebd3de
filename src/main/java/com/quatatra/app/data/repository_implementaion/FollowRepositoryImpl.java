/*
 * Manages follow actions and follower lookups by passing each call to the shared CommonAPIClient
 * and returning its Single unchanged. The eager singleton's constructor sets the static client
 * when the class loads.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;
import com.quatatra.app.data.repository.FollowRepository;

import io.reactivex.Single;

import java.util.List;

public class FollowRepositoryImpl implements FollowRepository {

    private static final FollowRepositoryImpl mInstance = new FollowRepositoryImpl();
    private static CommonAPIClient mAPIClient;

    private FollowRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static FollowRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public Single<DoFollowResultModel> follow(String userId, List<String> followeeIds) {
        // One call can follow several users, because the whole list of followee ids goes in a
        // single request.
        return mAPIClient.follow(userId, followeeIds);
    }

    @Override
    public Single<GetFollowersModel> getFollowers(String followeeId, int offset, int limit) {
        // Offset and limit are forwarded in the same order they arrive.
        return mAPIClient.getFollowers(followeeId, offset, limit);
    }

    @Override
    public Single<FollowingUsersModel> getFollowingUsers(String userId, String limit) {
        // The limit is a String here, not an int, and is forwarded unchanged.
        return mAPIClient.getFollowingUsers(userId, limit);
    }
}
