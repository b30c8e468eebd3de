package app.remote;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;

import yc.h_2;

import java.util.Map;

/**
 * follow takes a free-form map, so field names are not checked at compile time.
 */
public interface FollowDataSource {
   h_2<DoFollowResultModel> follow(Map<String, Object> body);

   h_2<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken);
}
