/*
 * Declares the follow-related remote calls, each returning an RxJava Single: sending a follow
 * request with a free-form map body, paging followed users by cursor, counting followers and
 * followings, and paging followers by version and page size.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowersOrFollowingsCountModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;

import io.reactivex.Single;

import java.util.Map;

public abstract interface FollowDataSource {
   public abstract Single<DoFollowResultModel> follow(Map<String, ? extends Object> body);

   public abstract Single<FollowingUsersModel> getFollowingUsers(String userId, String cursorNext);

   public abstract Single<FollowersOrFollowingsCountModel> getFollowersCount(String userId);

   public abstract Single<FollowersOrFollowingsCountModel> getFollowingsCount(String userId);

   public abstract Single<GetFollowersModel> getFollowers(String userId, int version, int pageSize);
}
