/*
 * Declares following a user with a free-form body map and fetching a user's followed users with a
 * session token.
 */
package app.remote;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;

import io.reactivex.Single;

import java.util.Map;

public interface FollowDataSource {
   Single<DoFollowResultModel> follow(Map<String, Object> body);

   Single<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken);
}
