/*
 * Retrofit declarations for posting ads and for abuse reports: the daily ad limit, the report
 * reason config, posting an ad and filing a report. getDailyAdLimit and postAd repeat the
 * AdService declarations with the same paths and headers.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.mvvm.data.model.RequestAbuseBody;
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface PostAdService {
    @GET("/ads/activeadswithlimit")
    Single<DailyAdLimitModel> getDailyAdLimit(@Query("userId") String userId);

    /**
     * Takes no arguments; the fixed platform header is the only request input.
     */
    @GET("/report/config")
    @Headers({"x-client-app-platform: android"})
    Single<ResponseAbuseCategories> getReportReasonList();

    @POST("/ads")
    Single<PostAdResponseModel> postAd(@Body AdModel postAdRequestBody, @Header("X-Session-Token") String accessToken, @Header("X-Client-App-Version") int version, @Header("X-Client-App-Package-Name") String packageName);

    /**
     * Sends the report as a JSON body along with the session token header.
     */
    @POST("/report/abuse")
    Single<BaseModel> reportAdOrUser(@Header("x-session-token") String accountAccessToken, @Body RequestAbuseBody requestAbuseBody);
}
