/*
 * Retrofit declarations for fetching in-app messages and for reporting what happened to one of
 * them. Both calls take the session token as a per-call header.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;
import com.quatatra.app.mvvm.data.model.InAppMessageUpdate;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Single;

public interface InAppMessageService {

    /**
     * The Headers annotation adds fixed platform and version headers to every fetch, whatever
     * version the running app has.
     */
    @GET("/notification/inappmessages")
    @Headers({"x-client-app-platform: android", "x-client-app-version: 567"})
    Single<InAppMessageResponse> getInAppMessages(@Header("x-session-token") String accountAccessToken);

    /**
     * The action string becomes the last path segment, so the caller picks which outcome is
     * reported for the message.
     */
    @POST("/notification/inappmessages/{messageId}/delivered/{action}")
    Single<BaseModelKT> updateInAppMessage(@Header("x-session-token") String accountAccessToken,
                                                   @Path("messageId") String messageId,
                                                   @Path("action") String action,
                                                   @Body InAppMessageUpdate inAppMessageUpdate);
}
