/*
 * Retrofit declarations for a user's activity feed: a paged fetch, an unread count, marking all
 * activities read and marking one read. Each call returns a Single, so a request runs only when
 * something subscribes and ends with one response or an error.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.ActivitiesUnreadCountModel;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface ActivitiesService {
    /**
     * The caller's skip value is sent under the query name offset, so with limit 20 the third page
     * is skip 40.
     */
    @GET("/activity/user/{userId}")
    Single<ActivitiesModelV2> getActivitiesV2(@Path("userId") String userId, @Query("offset") int skip, @Query("limit") int limit);

    @GET("/activity/user/{userId}/unread/count")
    Single<ActivitiesUnreadCountModel> getActivitiesUnreadCount(@Path("userId") String userId);

    /**
     * Marks every activity of the user as read, and the reply is kept as raw bytes rather than
     * mapped to a model.
     */
    @PUT("/activity/user/{userId}/read")
    Single<ResponseBody> readAllActivitiesCount(@Path("userId") String userId);

    /**
     * The server reply body is ignored; it is not declared Void, which would fail the Single.
     */
    @PUT("/activity/{activityId}")
    Single<ResponseBody> makeRead(@Path("activityId") String activityId,
                                  @Body MakeActivityReadRequestBodyModel makeActivityReadRequestBodyModel);
}
