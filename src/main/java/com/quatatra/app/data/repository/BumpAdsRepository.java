/*
 * Contract for coin balance, top-up and spending history, live and hidden ad listings and counts,
 * and paid or free ad bumps.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;

import io.reactivex.Single;

public interface BumpAdsRepository {
    /**
     * reason is a String, and skip and limit are passed in the same order as in
     * getUsedCoins.
     */
    Single<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int skip, int limit);

    Single<UsedCoinResultModel> getUsedCoins(String userId, String reason, int skip, int limit);

    Single<AdListModel> getLiveAdListing(String sellerId, String status, int skip, int limit);

    Single<AdListModel> getHiddenAdListing(String sellerId, String status, int skip, int limit);

    Single<CoinBalance> getCoinBalance(String userId);

    Single<BaseModel> purchaseCoin(String userId, PurchaseCoin purchaseCoin);

    Single<BumpSuccessModel> bumpAd(String objectId);

    Single<BaseModel> freeBumpAd(String objectId);

    /**
     * isPaid is a boxed Boolean, so callers may pass null; getHiddenAdsCount takes no such
     * argument.
     */
    Single<AdCount> getLiveAdCount(String sellerId, String status, Boolean isPaid);

    Single<AdCount> getHiddenAdsCount(String sellerId, String status);
}
