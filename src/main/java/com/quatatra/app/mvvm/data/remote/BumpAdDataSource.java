/*
 * Declares the remote operations for promoting ads with coins: free and paid bumps, hidden and
 * live ad listings with their counts, coin balance and purchases, coin usage and top-up history,
 * and changing an ad's status with a free-form body. Every call returns an Single.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;

import io.reactivex.Single;

import java.util.Map;

public interface BumpAdDataSource {

    Single<BaseModel> freeBumpAd(String adId);

    /**
     * Listings page with skip before limit, whereas getUsedCoins and getTopUpHistory take limit
     * before skip, so check the argument order when calling either group.
     */
    Single<AdListModel> getHiddenAdListing(String userId,
                                                 String coinBalance, int skip, int limit);

    Single<AdListModel> getLiveAdListing(String type,
                                               String sessionToken, int skip, int limit);

    Single<BumpSuccessModel> bumpAd(String adId);

    Single<AdCount> getHiddenAdsCount(String sessionToken,
                                                String adId);

    /**
     * bumped is a boxed Boolean, so callers may pass null as well as true or false.
     */
    Single<AdCount> getLiveAdCount(String sellerId, String status,
                                                              Boolean bumped);

    Single<CoinBalance> getCoinBalance(String user);

    Single<CoinBalance> purchaseCoin(String objectId, PurchaseCoin purchaseCoin);

    Single<UsedCoinResultModel> getUsedCoins(String objectId, String userId, int limit, int skip);

    Single<TopUpHistoryResultModel> getTopUpHistory(String objectId,
                                                          String userId,
                                                          int limit,
                                                          int skip);

    /**
     * The body is a Map<String, ?>, so its keys and values are defined by the caller, not by this
     * interface.
     */
    Single<BaseModel> changeAdStatus(String sessionToken, String adId,
                                        Map<String, ?> bodyMap);

}
