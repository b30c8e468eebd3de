/*
 * Declares the Retrofit endpoints for a seller's ads and the coin balance used to bump them. Each
 * call returns an RxJava Single. Ad lists and counts are filtered by seller id and status. Bumping
 * comes in a paid and a free form. Coin calls top up the balance, read transaction history and
 * read the current balance.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface BumpAdService {
    /**
     * Pages with skip and limit, meaning the number of ads to pass over and the most to return;
     * status selects which ads the list covers.
     */
    @GET("/ads")
    Single<AdListModel> getLiveAndHiddenAds(
        @Query(value = "sellerId") String userId,
        @Query(value = "status") String status,
        @Query(value = "skip") int skip,
        @Query(value = "limit") int limit
    );

    /**
     * paid is a boxed Boolean, so passing null leaves the paid parameter out of the request
     * entirely.
     */
    @GET("/ads/count")
    Single<AdCount> getLiveAndHiddenAdsCount(
            @Query(value = "sellerId") String userId,
            @Query(value = "status") String status,
            @Query(value = "paid") Boolean paid
    );

    /**
     * Bumps an ad and parses the result into BumpSuccessModel, whereas the free bump below parses
     * only into BaseModel.
     */
    @PUT("/ads/{adId}/bump")
    Single<BumpSuccessModel> bumpAd(@Path(value = "adId") String adId);

    @PUT("/ads/{adId}/bump/free")
    Single<BaseModel> freeBumpAd(@Path(value = "adId") String adId);

    /**
     * Sends the purchase as a JSON body to the user's top-up endpoint.
     */
    @POST("/coin/user/{userId}/topup")
    Single<BaseModel> topUp(@Path(value = "userId") String userId, @Body PurchaseCoin purchaseCoin);

    /**
     * Shares its path and parameters with getTopUpHistory; the two differ only in the model the
     * response is parsed into, and the caller's reason value selects which transactions the server
     * returns.
     */
    @GET("/coin/transactions")
    Single<UsedCoinResultModel> getUsedCoins(
            @Query(value = "userId") String userId,
            @Query(value = "reason") String reason,
            @Query(value = "skip") int skip,
            @Query(value = "limit") int limit
    );

    @GET("/coin/transactions")
    Single<TopUpHistoryResultModel> getTopUpHistory(
            @Query(value = "userId") String userId,
            @Query(value = "reason") String reason,
            @Query(value = "skip") int skip,
            @Query(value = "limit") int limit
    );

    /**
     * Returns the user's current coin balance.
     */
    @GET("/coin/user/{userId}/balance")
    Single<CoinBalance> getCoinBalance(@Path(value = "userId") String userId);
}
