package app.remote;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.mvvm.data.remote.api_service.FollowService;

import ee.j_2;
import yc.h_2;

import java.util.Map;

public final class FollowDataSourceImpl implements FollowDataSource {
   private final FollowService followService;

   public FollowDataSourceImpl(FollowService apiService) {
      j_2.g(apiService, "apiService");
      this.followService = apiService;
   }

   @Override
   public h_2<DoFollowResultModel> follow(Map<String, Object> body) {
      // Only the body is checked; getFollowingUsers passes a null userId or token on unchecked.
      j_2.g(body, "body");
      return this.followService.follow(body);
   }

   @Override
   public h_2<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken) {
      return this.followService.getFollowingUsers(userId, sessionToken);
   }
}
