/*
 * Retrofit declarations for following a user and for reading follow relations and counts. The
 * following and follower counts come from sibling paths and share one response model.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowersOrFollowingsCountModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface FollowService {
    /**
     * The follow request is an untyped map sent as JSON, so the caller decides its keys.
     */
    @POST("/follow")
    Single<DoFollowResultModel> follow(@Body Map<String, Object> body);

    /**
     * The followedUser argument goes out under the query name followingUser.
     */
    @GET("/follow")
    Single<FollowingUsersModel> getFollowingUsers(@Query("userId") String userId,
                                                          @Query("followingUser") String followedUser);

    @GET("/follow/users/{userId}/following/count")
    Single<FollowersOrFollowingsCountModel> getFollowingsCount(@Path("userId") String userId);

    @GET("/follow/users/{userId}/followers/count")
    Single<FollowersOrFollowingsCountModel> getFollowersCount(@Path("userId") String userId);

    /**
     * As in the activity feed, the skip argument is sent as offset.
     */
    @GET("/follow/users/{userId}/followers")
    Single<GetFollowersModel> getFollowers(@Path("userId") String userId, @Query("offset") int skip, @Query("limit") int limit);
}
