/*
 * Retrofit declarations for the coin wallet and ad bumping. They cover the balance, top-ups and
 * transaction lookups, listing and counting a seller's ads by status, changing an ad's status,
 * paid and free bumps, and the premium subscription check. List calls page with skip and limit, so
 * skip 0 with limit 10 asks for the first ten records.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.data.model.bump_ads.TransactionStatus;
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;
import com.quatatra.app.mvvm.data.model.PremiumUserResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface BumpAdService {
    @GET("/coin/user/{userId}/balance")
    Single<CoinBalance> getCoinBalance(@Path("userId") String userId);

    /**
     * The user id goes out as the sellerId query, and status selects which of the seller's ads the
     * server returns.
     */
    @GET("/ads")
    Single<AdListModel> getLiveAndHiddenAds(@Query("sellerId") String userId,
                                                       @Query("status") String status,
                                                       @Query("skip") int skip,
                                                       @Query("limit") int limit);

    @POST("/ads/{adId}/status")
    Single<BaseModel> changeAdStatus(@Header("X-Session-Token") String sessionToken, @Path("adId") String adId, @Body Map<String, Object> body);

    /**
     * isPaid is a boxed Boolean and can be null, in which case Retrofit leaves the paid query out.
     */
    @GET("/ads/count")
    Single<AdCount> getLiveAndHiddenAdsCount(@Query("sellerId") String userId,
                                                        @Query("status") String status,
                                                        @Query("paid") Boolean isPaid);

    /**
     * getTopUpHistory and getUsedCoins hit the same transactions path; the reason query selects
     * which kind is listed, and each method maps the reply to its own model.
     */
    @GET("/coin/transactions")
    Single<TopUpHistoryResultModel> getTopUpHistory(@Query("userId") String userId,
                                                            @Query("reason") String reason,
                                                            @Query("skip") int skip,
                                                            @Query("limit") int limit);

    @GET("/coin/transactions")
    Single<UsedCoinResultModel> getUsedCoins(@Query("userId") String userId,
                                                     @Query("reason") String reason,
                                                     @Query("skip") int skip,
                                                     @Query("limit") int limit);

    @POST("/coin/user/{userId}/topup")
    Single<CoinBalance> topUp(@Path("userId") String userId, @Body PurchaseCoin body);

    /**
     * Fetches one transaction by id, under the same path that the history lists use.
     */
    @GET("/coin/transactions/{transactionId}")
    Single<TransactionStatus> checkTransactionStatus(@Path("transactionId") String transactionId);

    /**
     * The free and paid bumps differ only in the trailing free segment and in the reply model.
     */
    @PUT("/ads/{adId}/bump/free")
    Single<BaseModel> freeBumpAd(@Path("adId") String adId);

    @PUT("/ads/{adId}/bump")
    Single<BumpSuccessModel> bumpAd(@Path("adId") String adId);

    /**
     * Among the calls here, only this one and changeAdStatus send the session token header.
     */
    @GET("/premiumuser/user/{userId}/subscription")
    Single<PremiumUserResponse> checkBumpForPremiumUser(@Path("userId") String userId,
                                                                @Header("X-Session-Token") String sessionToken);
}
