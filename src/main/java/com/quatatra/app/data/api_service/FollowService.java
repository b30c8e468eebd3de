/*
 * Retrofit endpoints for following users: a POST to follow, offset-paged follower listing,
 * follower and following counts, and a lookup of the follow relation between two users. Leading
 * slashes make every path resolve from the host root.
 */
package com.quatatra.app.data.api_service;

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
     * The body is an untyped map, so this signature does not fix which keys the server needs.
     */
    @POST("/follow")
    Single<DoFollowResultModel> follow(@Body Map<String, Object> parameterMap);

    /**
     * Paging uses offset and limit query parameters rather than the page path segment the feedback
     * list uses.
     */
    @GET("/follow/users/{userId}/followers")
    Single<GetFollowersModel> getFollowers(
            @Path("userId") String userId,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    @GET("/follow/users/{userId}/followers/count")
    Single<FollowersOrFollowingsCountModel> getFollowersCount(@Path("userId") String userId);

    @GET("/follow/users/{userId}/following/count")
    Single<FollowersOrFollowingsCountModel> getFollowingsCount(@Path("userId") String userId);

    @GET("/follow")
    Single<FollowingUsersModel> getFollowingUsers(
            @Query("userId") String userId,
            @Query("followingUser") String followingUser
    );
}
