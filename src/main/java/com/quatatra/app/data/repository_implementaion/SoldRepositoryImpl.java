/*
 * Searches the users someone follows by passing a user id and search text to the shared
 * CommonAPIClient and returning its Single unchanged. The eager singleton's constructor sets the
 * static client at class load.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.repository.SoldRepository;

import io.reactivex.Single;

public class SoldRepositoryImpl implements SoldRepository {

    private static final SoldRepositoryImpl mInstance = new SoldRepositoryImpl();
    private static CommonAPIClient mAPIClient;

    private SoldRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static SoldRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public Single<FollowingUsersModel> getFollowingUsers(String userId, String searchQuery) {
        // FollowRepositoryImpl calls this same two-String client method with a limit in the second
        // position; here that position carries the search text.
        return mAPIClient.getFollowingUsers(userId,searchQuery);
    }

}
