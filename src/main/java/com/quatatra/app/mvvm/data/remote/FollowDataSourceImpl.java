package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowersOrFollowingsCountModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;
import com.quatatra.app.mvvm.data.remote.api_service.FollowService;

import i.x.d.i_2;

import java.util.Map;

/**
 * Forwards each call to FollowService; userId and body go through i_2.g first, while cursorNext,
 * version and pageSize do not.
 */
public final class FollowDataSourceImpl implements FollowDataSource {
   private final FollowService apiService;

   public FollowDataSourceImpl(FollowService apiService) {
      i_2.g(apiService, "apiService");
      this.apiService = apiService;
   }

   /**
    * The cast drops the wildcard so the map fits the service's Map<String, Object> parameter; the
    * same map object is passed on, not copied.
    */
   @Override
   public g.a.i_2<DoFollowResultModel> follow(Map<String, ? extends Object> body) {
      i_2.g(body, "body");
      return this.apiService.follow((Map<String, Object>) body);
   }

   @Override
   public g.a.i_2<FollowingUsersModel> getFollowingUsers(String userId, String cursorNext) {
      i_2.g(userId, "userId");
      return this.apiService.getFollowingUsers(userId, cursorNext);
   }

   @Override
   public g.a.i_2<FollowersOrFollowingsCountModel> getFollowersCount(String userId) {
      i_2.g(userId, "userId");
      return this.apiService.getFollowersCount(userId);
   }

   @Override
   public g.a.i_2<FollowersOrFollowingsCountModel> getFollowingsCount(String userId) {
      i_2.g(userId, "userId");
      return this.apiService.getFollowingsCount(userId);
   }

   @Override
   public g.a.i_2<GetFollowersModel> getFollowers(String userId, int version, int pageSize) {
      i_2.g(userId, "userId");
      return this.apiService.getFollowers(userId, version, pageSize);
   }
}
