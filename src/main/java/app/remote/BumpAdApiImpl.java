/*
 * Implements BumpAdApi over two BumpAdService instances. The one given as apiServiceWithSession
 * handles bumps, top-ups, transaction checks and coin histories. The other handles counts,
 * listings, status changes, premium checks and the coin balance. Methods null-check their required
 * arguments with Kotlin's Intrinsics and return the chosen service's Single without mapping.
 */
package app.remote;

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
import com.quatatra.app.mvvm.data.remote.api_service.BumpAdService;

import java.util.Map;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class BumpAdApiImpl implements BumpAdApi {
    /**
     * The constructor's first argument lands here and the second in bumpAdService. Both have the
     * same type, so swapping them at the call site still compiles but routes every request to the
     * other instance.
     */
    private final BumpAdService sessionBumpAdService;
    private final BumpAdService bumpAdService;

    public BumpAdApiImpl(BumpAdService apiServiceWithSession, BumpAdService apiService) {
        Intrinsics.checkNotNullParameter(apiServiceWithSession, "apiServiceWithSession");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        sessionBumpAdService = apiServiceWithSession;
        bumpAdService = apiService;
    }

    @Override
    public Single<AdCount> getLiveAndHiddenAdsCount(String sellerId, String status, Boolean tonbump) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        // tonbump is not checked; a null Boolean is forwarded as is.
        return bumpAdService.getLiveAndHiddenAdsCount(sellerId, status, tonbump);
    }

    @Override
    public Single<AdCount> getLiveAdCountByStatus(String sellerId, String status) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        // Because tonbump is null, the result for a given seller and status is the same request as
        // getLiveAndHiddenAdsCount(sellerId, status, null).
        return bumpAdService.getLiveAndHiddenAdsCount(sellerId, status, null);
    }

    @Override
    public Single<BumpSuccessModel> bumpAd(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        return sessionBumpAdService.bumpAd(adId);
    }

    @Override
    public Single<AdListModel> getLiveAndHiddenAds(String sellerId, String status, int skip, int limit) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        return bumpAdService.getLiveAndHiddenAds(sellerId, status, skip, limit);
    }

    @Override
    public Single<BaseModel> changeAdStatus(String sessionToken, String adId, Map<String, ? extends Object> body) {
        // Although this call takes an explicit sessionToken, it goes through bumpAdService, not
        // the session instance.
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(body, "body");
        // Unchecked cast: generics are erased, so the same map object is passed on and its values
        // are sent as they are.
        return bumpAdService.changeAdStatus(sessionToken, adId, (Map<String, Object>) body);
    }

    @Override
    public Single<PremiumUserResponse> checkBumpForPremiumUser(String userId, String sessionToken) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Only userId is checked; the second argument, named sessionToken here and type in the
        // interface, may be null and is forwarded unchanged.
        return bumpAdService.checkBumpForPremiumUser(userId, sessionToken);

    }

    @Override
    public Single<TransactionStatus> checkTransactionStatus(String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        return sessionBumpAdService.checkTransactionStatus(transactionId);
    }

    @Override
    public Single<CoinBalance> topUpCoins(String userId, PurchaseCoin purchaseCoin) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(purchaseCoin, "purchaseCoin");
        // The service method is topUp, taking userId and purchaseCoin in that order.
        return sessionBumpAdService.topUp(userId, purchaseCoin);
    }

    @Override
    public Single<BaseModel> freeBumpAd(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        return sessionBumpAdService.freeBumpAd(adId);
    }

    @Override
    public Single<CoinBalance> getCoinBalance(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return bumpAdService.getCoinBalance(userId);
    }

    @Override
    public Single<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int skip, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // reason is required here and in getUsedCoins; skip and limit page the history, e.g.
        // skip=0, limit=20 for the first twenty entries.
        return sessionBumpAdService.getTopUpHistory(userId, reason, skip, limit);
    }

    @Override
    public Single<UsedCoinResultModel> getUsedCoins(String userId, String reason, int skip, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        return sessionBumpAdService.getUsedCoins(userId, reason, skip, limit);
    }
}
