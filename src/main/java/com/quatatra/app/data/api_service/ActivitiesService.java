/*
 * Declares the Retrofit endpoints for a user's activity feed. Each call returns an RxJava Single
 * that emits one parsed response or an error. Two calls read the same activity list path and
 * differ only in the shape they parse. The other calls fetch the unread count and mark activities
 * read.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.ActivitiesUnreadCountModel;
import com.quatatra.app.data.model.ActivityModel;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface ActivitiesService {
    /**
     * Pages through the list with offset and limit and parses the body as a plain JSON array.
     */
    @GET("/activity/user/{userId}")
    Single<List<ActivityModel>> getActivities(@Path(value = "userId") String userId, @Query(value = "offset") int offset, @Query(value = "limit") int limit);

    /**
     * Calls the same path and query as getActivities but parses the body into the wrapper object
     * ActivitiesModelV2, so the two methods expect different response shapes.
     */
    @GET("/activity/user/{userId}")
    Single<ActivitiesModelV2> getActivitiesV2(@Path(value = "userId") String userId, @Query(value = "offset") int offset, @Query(value = "limit") int limit);

    @GET("/activity/user/{userId}/unread/count")
    Single<ActivitiesUnreadCountModel> getActivitiesUnreadCount(@Path(value = "userId") String userId);

    /**
     * Marks a single activity read; the response body is ignored (a Void body would fail the Single).
     */
    @PUT("/activity/{activityId}")
    Single<ResponseBody> makeRead(@Path(value = "activityId") String activityId, @Body MakeActivityReadRequestBodyModel body);

    /**
     * Marks every activity of the user read with a PUT that has no request body; like makeRead, it
     * takes the raw ResponseBody and ignores it.
     */
    @PUT("/activity/user/{userId}/read")
    Single<ResponseBody> readAllActivitiesCount(@Path(value = "userId") String userId);
}
