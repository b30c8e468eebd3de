package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;
import com.quatatra.app.data.repository.FollowRepository;

import g.a.i_2;

import java.util.List;

/**
 * Follow repository that delegates to the shared API client.
 */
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
    public i_2<DoFollowResultModel> follow(String userId, List<String> followeeIds) {
        return mAPIClient.follow(userId, followeeIds);
    }

    @Override
    public i_2<GetFollowersModel> getFollowers(String followeeId, int limit, int offset) {
        return mAPIClient.getFollowers(followeeId, limit, offset);
    }

    @Override
    public i_2<FollowingUsersModel> getFollowingUsers(String userId, String limit) {
        return mAPIClient.getFollowingUsers(userId, limit);
    }
}
