/*
 * Implements FollowDataSource as a thin pass-through to the FollowService given at construction.
 * Each method checks its object arguments where noted and then returns the service's Single
 * unchanged. No state is kept beyond the final service reference.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowersOrFollowingsCountModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;
import com.quatatra.app.mvvm.data.remote.api_service.FollowService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import io.reactivex.Single;

/**
 * Forwards each call to FollowService; userId and body go through Intrinsics.checkNotNullParameter first, while cursorNext,
 * version and pageSize do not.
 */
public final class FollowDataSourceImpl implements FollowDataSource {
   private final FollowService apiService;

   public FollowDataSourceImpl(FollowService apiService) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      this.apiService = apiService;
   }

   @Override
   public Single<DoFollowResultModel> follow(Map<String, ? extends Object> body) {
      Intrinsics.checkNotNullParameter(body, "body");
      // The cast only narrows the wildcard type to what the service expects. No copy is made, so
      // the service gets the caller's own map instance.
      return this.apiService.follow((Map<String, Object>) body);
   }

   @Override
   public Single<FollowingUsersModel> getFollowingUsers(String userId, String cursorNext) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      // cursorNext may be null here and goes to the service as given; how a null cursor is treated
      // is up to FollowService.
      return this.apiService.getFollowingUsers(userId, cursorNext);
   }

   @Override
   public Single<FollowersOrFollowingsCountModel> getFollowersCount(String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      return this.apiService.getFollowersCount(userId);
   }

   @Override
   public Single<FollowersOrFollowingsCountModel> getFollowingsCount(String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      return this.apiService.getFollowingsCount(userId);
   }

   @Override
   public Single<GetFollowersModel> getFollowers(String userId, int version, int pageSize) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      // version and pageSize are forwarded unchanged with no range check, so zero or negative
      // values reach the service.
      return this.apiService.getFollowers(userId, version, pageSize);
   }
}
