/*
 * Retrofit declarations for ad listing, details, recommendations, favourites, posting, editing,
 * deleting, status changes and contact counters. Paths that start with a slash resolve from the
 * host root. The favourite count and the phone call and SMS counters have no leading slash, so
 * they are appended to the base URL's path. The session token header is spelled with different
 * letter case in different methods, and HTTP treats both spellings as the same header.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.google.gson.JsonObject;
import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.data.model.active_inactive.FavouriteCount;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.data.model.buyer_phone_call_and_sms.BuyerPhoneCallAndSMS;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.ListingAdsRequest;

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

import io.reactivex.Single;

public interface AdService {

    /**
     * Hits the same endpoint as getListingAds, but the body is a prebuilt Gson JsonObject, so its
     * fields are not checked against ListingAdsRequest.
     */
    @POST("/ads/v2/ads")
    public Single<ListingAdsModel> getListingAdsWithRawData(@Body JsonObject jsonObject, @Header("X-Session-Token") String accessToken);

    /**
     * Sends userId, skip and limit as form-urlencoded fields instead of JSON; ParseAdService
     * declares the same call.
     */
    @FormUrlEncoded
    @POST("/parse/functions/loadMyLovedAds")
    public Single<AdListModel> getLovedAds(@Field("userId") String userId, @Field("skip") int skip, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("/parse/functions/publicProfileAds")
    public Single<AdListModel> getFollowingUserAds(@Field("adOwnerId") String adOwnerId,
                                                           @Field("userId") String userId,
                                                           @Field("skip") int skip,
                                                           @Field("limit") int limit);

    /**
     * Uses the same path as getRecommendedAds but without the adId query, so only the session
     * token reaches the server.
     */
    @GET("/recommendation/ads")
    public Single<AdListModel> getPersonalizedAds(@Header("x-session-token") String accessToken);

    @GET("favourite/ads/count")
    public Single<FavouriteCount> getFavouriteCount(@Query("userId") String userId);

    @GET("/ads/v2/ads/{adId}")
    public Single<AdDetailsModel> getAdDetails(@Path("adId") String adId, @Header("x-session-token") String accessToken);

    @GET("/recommendation/ads")
    public Single<AdListModel> getRecommendedAds(@Query("adId") String adId, @Header("x-session-token") String accessToken);

    @GET("/ads/activeadswithlimit")
    public Single<DailyAdLimitModel> getDailyAdLimit(@Query("userId") String userId);

    /**
     * The int version is sent as decimal text in X-Client-App-Version, together with the package
     * name; PostAdService.postAd hits the same endpoint.
     */
    @POST("/ads")
    public Single<PostAdResponseModel> postAd(@Body AdModel postAdRequestBody, @Header("X-Session-Token") String accessToken, @Header("X-Client-App-Version") int version, @Header("X-Client-App-Package-Name") String packageName);

    @PUT("/ads/{adId}")
    public Single<UpdateAdResultModel> editAd(@Path("adId") String adId, @Body AdModel updateAdRequestBody, @Header("X-Session-Token") String accessToken);

    /**
     * A null reason drops the query from the URL, because Retrofit skips null query values.
     */
    @DELETE("/ads/{adId}")
    public Single<BaseModel> deleteAd(@Path("adId") String adId, @Query("reason") String reason);

    /**
     * Both counter calls send the same BuyerPhoneCallAndSMS body to different paths and keep the
     * reply as a raw ResponseBody.
     */
    @PUT("ads/receivedphonecall/counts")
    public Single<ResponseBody> receivePhoneCall(@Body BuyerPhoneCallAndSMS buyerPhoneCallAndSMS);

    @PUT("ads/receivedsms/counts")
    public Single<ResponseBody> receiveSMS(@Body BuyerPhoneCallAndSMS buyerPhoneCallAndSMS);

    /**
     * The new status travels in an untyped map serialized as the JSON body;
     * BumpAdService.changeAdStatus declares the same request.
     */
    @POST("/ads/{adId}/status")
    public Single<BaseModel> markAsSold(@Header("X-Session-Token") String sessionToken, @Path("adId") String adId, @Body Map<String, Object> body);

    @POST("/ads/v2/ads")
    public Single<ListingAdsModel> getListingAds(@Body com.quatatra.app.mvvm.data.model.ListingAdsRequest listingAdsRequest,
                                                         @Header("X-Session-Token") String accessToken);
}
