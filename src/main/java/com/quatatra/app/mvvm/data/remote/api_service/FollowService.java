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

import yc.h_2;

/**
 * Retrofit interface for following users and reading follower counts.
 */
public interface FollowService {
    @POST("/follow")
    h_2<DoFollowResultModel> follow(@Body Map<String, Object> body);

    /**
     * The followingUser query is filled from the followedUser parameter.
     */
    @GET("/follow")
    h_2<FollowingUsersModel> getFollowingUsers(@Query("userId") String userId,
                                                          @Query("followingUser") String followedUser);

    @GET("/follow/users/{userId}/following/count")
    h_2<FollowersOrFollowingsCountModel> getFollowingsCount(@Path("userId") String userId);

    @GET("/follow/users/{userId}/followers/count")
    h_2<FollowersOrFollowingsCountModel> getFollowersCount(@Path("userId") String userId);

    /**
     * The parameter skip is sent as the offset query value.
     */
    @GET("/follow/users/{userId}/followers")
    h_2<GetFollowersModel> getFollowers(@Path("userId") String userId, @Query("offset") int skip, @Query("limit") int limit);
}
