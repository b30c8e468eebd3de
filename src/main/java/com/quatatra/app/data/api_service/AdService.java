/*
 * Declares the ad HTTP endpoints as Retrofit annotations: details, daily limit, posting, loved,
 * recommended and followed-user listings, deletion, editing, marking sold, and buyer call, text
 * and favourite counts. Each method annotation sets the verb and path, and each parameter
 * annotation says whether its value goes into the path, the query, form fields, the body or a
 * header.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.data.model.active_inactive.FavouriteCount;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.data.model.buyer_phone_call_and_sms.BuyerPhoneCallAndSMS;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AdService {
    @GET("/ads/{adId}")
    Single<AdDetailsModel> getAdDetails(@Path("adId") String adId);

    @GET("/ads/activeadswithlimit")
    Single<DailyAdLimitModel> getDailyAdLimit(@Query("userId") String userId);

    /**
     * All three client values travel only as headers, and Retrofit sends the int version code as
     * its decimal text.
     */
    @POST("/ads")
    Single<PostAdResponseModel> postAd(@Body AdModel postAdModelV2,
                                    @Header("X-Session-Token") String sessionToken,
                                    @Header("X-Client-App-Version") int appVersionCode,
                                    @Header("X-Client-App-Package-Name") String appPackageName);

    /**
     * Because the call is form-encoded, userId, skip and limit are sent as body fields rather than
     * as query parameters.
     */
    @FormUrlEncoded
    @POST("/parse/functions/loadMyLovedAds")
    Single<AdListModel> getLovedAds(@Field("userId") String userId, @Field("skip") int skip,
                                 @Field("limit") int limit);

    /**
     * Shares its path with getRecommendedAds, but this call sends only the session header and no
     * adId query.
     */
    @GET("/recommendation/ads")
    Single<AdListModel> getPersonalizedAds(@Header("x-session-token") String sessionToken);

    @GET("/recommendation/ads")
    Single<AdListModel> getRecommendedAds(@Query("adId") String adId, @Header("x-session-token") String sessionToken);

    @FormUrlEncoded
    @POST("/parse/functions/publicProfileAds")
    Single<AdListModel> getFollowingUserAds(@Field("adOwnerId") String adOwnerId, @Field("userId")
                                         String userId, @Field("skip") int skip, @Field("limit") int limit);

    @DELETE("/ads/{adId}")
    Single<BaseModel> deleteAd(@Path("adId") String adId, @Query("reason") String reason);

    @PUT("/ads/{adId}")
    Single<UpdateAdResultModel> editAd(@Path("adId") String adId, @Body AdModel postAdModelV2, @Header("X-Session-Token") String sessionToken);

    /**
     * The buyer goes in a map body, so the map's keys become the body's field names.
     */
    @POST("/ads/{adId}/status")
    Single<BaseModel> markAsSold(@Header("X-Session-Token") String sessionToken, @Path("adId") String adId, @Body Map<String, Object> buyerIdMap);

    /**
     * Without a leading slash, this path and the next two resolve against the base URL's own path,
     * whereas the slash-prefixed paths resolve from the host root.
     */
    @PUT("ads/receivedphonecall/counts")
    Single<ResponseBody> receivePhoneCall(@Body BuyerPhoneCallAndSMS buyerPhoneCallAndSMS);

    @PUT("ads/receivedsms/counts")
    Single<ResponseBody> receiveSMS(@Body BuyerPhoneCallAndSMS buyerPhoneCallAndSMS);

    @GET("favourite/ads/count")
    Single<FavouriteCount> getFavouriteCount(@Query("userId") String userId);
}
