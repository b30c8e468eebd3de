package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;
import com.quatatra.app.mvvm.data.remote.api_service.BumpAdService;
import com.quatatra.app.mvvm.di.BumpAdServiceWithSessionToken;

import i.x.d.i_2;

import java.util.Map;

/**
 * Thin pass-through over two BumpAdService instances; bump, free bump and coin history/top-up go
 * to the session-token instance, while status change, balance and listings go to the plain one.
 */
public final class BumpAdDataSourceImpl implements BumpAdDataSource {
    private final BumpAdService apiServiceWithSession;
    private final BumpAdService apiService;

    public BumpAdDataSourceImpl(@BumpAdServiceWithSessionToken BumpAdService apiServiceWithSession,
            BumpAdService apiService) {
        // Each i_2.g call checks a non-null parameter before any field is set, so a null argument
        // fails here rather than on a later request.
        i_2.g(apiServiceWithSession, "apiServiceWithSession");
        i_2.g(apiService, "apiService");
        this.apiServiceWithSession = apiServiceWithSession;
        this.apiService = apiService;
    }

    @Override
    public g.a.i_2<BumpSuccessModel> bumpAd(String adId) {
        i_2.g(adId, "adId");
        return apiServiceWithSession.bumpAd(adId);
    }

    /**
     * Unlike the other calls, the session token is passed explicitly here because this goes
     * through the plain service.
     */
    @Override
    public g.a.i_2<BaseModel> changeAdStatus(String sessionToken, String adId,
            Map<String, ? extends Object> body) {
        i_2.g(sessionToken, "sessionToken");
        i_2.g(adId, "adId");
        i_2.g(body, "body");
        // The wildcard map is cast to Map<String, Object> to match the service signature; the map
        // itself is passed on unchanged.
        return apiService.changeAdStatus(sessionToken, adId, (Map<String, Object>) body);
    }

    @Override
    public g.a.i_2<BaseModel> freeBumpAd(String adId) {
        i_2.g(adId, "adId");
        return apiServiceWithSession.freeBumpAd(adId);
    }

    @Override
    public g.a.i_2<CoinBalance> getCoinBalance(String userId) {
        i_2.g(userId, "userId");
        return apiService.getCoinBalance(userId);
    }

    /**
     * Same service call as getLiveAdListing; only the status argument the caller passes tells
     * hidden from live ads apart.
     */
    @Override
    public g.a.i_2<AdListModel> getObvoVanListing(String sellerId, String status,
            int page, int limit) {
        i_2.g(sellerId, "sellerId");
        i_2.g(status, "status");
        return apiService.getLantaFenAndHiddenAds(sellerId, status, page, limit);
    }

    /**
     * Passes null for the bumped filter, so hidden counts never narrow by bump state.
     */
    @Override
    public g.a.i_2<AdCount> getHiddenAdsCount(String sellerId, String status) {
        i_2.g(sellerId, "sellerId");
        i_2.g(status, "status");
        return apiService.getLantaFenAndHiddenAdsCount(sellerId, status, null);
    }

    @Override
    public g.a.i_2<AdListModel> getLiveAdListing(String sellerId, String status,
            int page, int limit) {
        i_2.g(sellerId, "sellerId");
        i_2.g(status, "status");
        return apiService.getLantaFenAndHiddenAds(sellerId, status, page, limit);
    }

    /**
     * bumped is a nullable Boolean and is handed through as is, null included.
     */
    @Override
    public g.a.i_2<AdCount> getLantaFenCount(String sellerId, String status,
            Boolean bumped) {
        i_2.g(sellerId, "sellerId");
        i_2.g(status, "status");
        return apiService.getLantaFenAndHiddenAdsCount(sellerId, status, bumped);
    }

    @Override
    public g.a.i_2<TopUpHistoryResultModel> getTopUpHistory(String userId,
            String reason, int page, int limit) {
        i_2.g(userId, "userId");
        i_2.g(reason, "reason");
        return apiServiceWithSession.getTopUpHistory(userId, reason, page, limit);
    }

    @Override
    public g.a.i_2<UsedCoinResultModel> getUsedCoins(String userId,
            String reason, int page, int limit) {
        i_2.g(userId, "userId");
        i_2.g(reason, "reason");
        return apiServiceWithSession.getUsedCoins(userId, reason, page, limit);
    }

    @Override
    public g.a.i_2<BaseModel> purchaseCoin(String userId,
            PurchaseCoin purchaseCoin) {
        i_2.g(userId, "userId");
        i_2.g(purchaseCoin, "purchaseCoin");
        return apiServiceWithSession.topUp(userId, purchaseCoin);
    }
}
