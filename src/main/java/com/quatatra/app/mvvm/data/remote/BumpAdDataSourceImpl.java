/*
 * Routes ad bumping, ad status changes, live and hidden ad listings and coin operations to one of
 * two BumpAdService instances, and returns each service call's Single unchanged. The constructor
 * receives a service qualified with @BumpAdServiceWithSessionToken and an unqualified one. bumpAd,
 * freeBumpAd, getTopUpHistory, getUsedCoins and purchaseCoin use the first; every other method
 * uses the second. Each method checks its required object parameters and then makes one service
 * call, so the two final service references are the only state.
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
import com.quatatra.app.mvvm.data.remote.api_service.BumpAdService;
import com.quatatra.app.mvvm.di.BumpAdServiceWithSessionToken;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import io.reactivex.Single;

public final class BumpAdDataSourceImpl implements BumpAdDataSource {
    private final BumpAdService apiServiceWithSession;
    /**
     * The unqualified service; changeAdStatus is the one call here that hands it a session token
     * explicitly.
     */
    private final BumpAdService apiService;

    public BumpAdDataSourceImpl(@BumpAdServiceWithSessionToken BumpAdService apiServiceWithSession,
            BumpAdService apiService) {
        // Each Intrinsics.checkNotNullParameter call checks a non-null parameter before any field is set, so a null argument
        // fails here rather than on a later request.
        Intrinsics.checkNotNullParameter(apiServiceWithSession, "apiServiceWithSession");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiServiceWithSession = apiServiceWithSession;
        this.apiService = apiService;
    }

    @Override
    public Single<BumpSuccessModel> bumpAd(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        // A paid bump yields a BumpSuccessModel, while freeBumpAd below yields only a BaseModel.
        return apiServiceWithSession.bumpAd(adId);
    }

    @Override
    public Single<BaseModel> changeAdStatus(String sessionToken, String adId,
            Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(body, "body");
        // The unchecked cast narrows the wildcard type without copying, so the service receives
        // the caller's own map object.
        return apiService.changeAdStatus(sessionToken, adId, (Map<String, Object>) body);
    }

    @Override
    public Single<BaseModel> freeBumpAd(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        return apiServiceWithSession.freeBumpAd(adId);
    }

    @Override
    public Single<CoinBalance> getCoinBalance(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return apiService.getCoinBalance(userId);
    }

    @Override
    public Single<AdListModel> getHiddenAdListing(String sellerId, String status,
            int page, int limit) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        // getHiddenAdListing and getLiveAdListing call the same endpoint with identical arguments;
        // only the status string chosen by the caller distinguishes live from hidden listings.
        // page and limit are forwarded without range checks.
        return apiService.getLiveAndHiddenAds(sellerId, status, page, limit);
    }

    @Override
    public Single<AdCount> getHiddenAdsCount(String sellerId, String status) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        // Passes null for the bumped filter, whereas getLiveAdCount forwards the caller's value to
        // the same count endpoint.
        return apiService.getLiveAndHiddenAdsCount(sellerId, status, null);
    }

    @Override
    public Single<AdListModel> getLiveAdListing(String sellerId, String status,
            int page, int limit) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        return apiService.getLiveAndHiddenAds(sellerId, status, page, limit);
    }

    @Override
    public Single<AdCount> getLiveAdCount(String sellerId, String status,
            Boolean bumped) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        // bumped is a nullable Boolean and is deliberately not checked, so null, true and false
        // all reach the service as given.
        return apiService.getLiveAndHiddenAdsCount(sellerId, status, bumped);
    }

    @Override
    public Single<TopUpHistoryResultModel> getTopUpHistory(String userId,
            String reason, int page, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // userId and reason must be non-null, but page and limit pass through as any int,
        // including zero or negatives.
        return apiServiceWithSession.getTopUpHistory(userId, reason, page, limit);
    }

    @Override
    public Single<UsedCoinResultModel> getUsedCoins(String userId,
            String reason, int page, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        return apiServiceWithSession.getUsedCoins(userId, reason, page, limit);
    }

    @Override
    public Single<CoinBalance> purchaseCoin(String userId,
            PurchaseCoin purchaseCoin) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(purchaseCoin, "purchaseCoin");
        // The interface name purchaseCoin maps onto the service's topUp call, and the result is
        // typed as a CoinBalance rather than a purchase record.
        return apiServiceWithSession.topUp(userId, purchaseCoin);
    }
}
