/*
 * Implements FollowDataSource by forwarding both calls to a FollowService fixed at construction
 * and returning its Single as is.
 */
package app.remote;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.mvvm.data.remote.api_service.FollowService;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import java.util.Map;

public final class FollowDataSourceImpl implements FollowDataSource {
   private final FollowService followService;

   public FollowDataSourceImpl(FollowService apiService) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      this.followService = apiService;
   }

   @Override
   public Single<DoFollowResultModel> follow(Map<String, Object> body) {
      // The map goes to the service as the same object, with no keys added or checked, so the
      // caller must supply every field the request needs.
      Intrinsics.checkNotNullParameter(body, "body");
      return this.followService.follow(body);
   }

   @Override
   public Single<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken) {
      return this.followService.getFollowingUsers(userId, sessionToken);
   }
}
