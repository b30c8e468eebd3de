/*
 * Eagerly created singleton that forwards follow actions, follower paging and following-user
 * lookups to the shared CommonAPIClient, returning the client's Single.
 */
package app.data.repository;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;

import java.util.List;

import io.reactivex.Single;

public class FollowRepository {
    private static final FollowRepository INSTANCE = new FollowRepository();

    private static CommonAPIClient apiClient;

    public static FollowRepository getInstance() {
        return INSTANCE;
    }

    private FollowRepository() {
        apiClient = CommonAPIClient.getInstance();
    }

    /**
     * All objectIds go to the client in one request made for u_id.
     */
    public Single<DoFollowResultModel> follow(String u_id, List<String> objectIds) {
        return apiClient.followUsers(u_id, objectIds);
    }

    /**
     * followersSkip and totalSize are passed to getFollowers2 in that order.
     */
    public Single<GetFollowersModel> getFollowers(String user, int followersSkip, int totalSize) {
        return apiClient.getFollowers2(user, followersSkip, totalSize);
    }

    /**
     * Makes the same client call as CommonRepositoryImpl.getFollowingUsers.
     */
    public Single<FollowingUsersModel> getFollowingUsers(String f_id, String u_id) {
        return apiClient.getFollowingUsers2(f_id, u_id);
    }
}
