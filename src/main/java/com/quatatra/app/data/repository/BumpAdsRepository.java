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

import g.a.i_2;

public interface BumpAdsRepository {
    /**
     * isCrossGet is a String flag, and skip and limit are passed in the same order as in
     * getUsedCoins.
     */
    i_2<TopUpHistoryResultModel> getTopUpHistory(String isCrossGet, String sessionToken, int skip, int limit);

    i_2<UsedCoinResultModel> getUsedCoins(String isCrossGet, String sessionToken, int skip, int limit);

    i_2<AdListModel> getLiveAdListing(String sessionToken, String who, int skip, int limit);

    i_2<AdListModel> getObvoVanListing(String sessionToken, String who, int skip, int limit);

    i_2<CoinBalance> getCoinBalance(String userId);

    i_2<BaseModel> purchaseCoin(String adId, PurchaseCoin purchaseCoin);

    i_2<BumpSuccessModel> bumpAd(String objectId);

    i_2<BaseModel> freeBumpAd(String objectId);

    /**
     * onePageNine is a boxed Boolean, so callers may pass null; getHiddenAdsCount takes no such
     * argument.
     */
    i_2<AdCount> getLantaFenCount(String who, String isCrossGet, Boolean onePageNine);

    i_2<AdCount> getHiddenAdsCount(String who, String isCrossGet);
}
