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

import datasource.CategoryLoader;
import ee.j_2;

/**
 * Holds two BumpAdService instances: one built with a session and one without. Each method uses
 * one of them, so moving a call to the other changes how it is sent.
 */
public final class BumpAdApiImpl implements BumpAdApi {
    /**
     * Used for the bump, top-up, transaction status and coin history calls.
     */
    private final BumpAdService sessionBumpAdService;
    /**
     * Used for counts, listings, status changes, coin balance and the premium check.
     */
    private final BumpAdService bumpAdService;

    public BumpAdApiImpl(BumpAdService apiServiceWithSession, BumpAdService apiService) {
        j_2.g(apiServiceWithSession, "apiServiceWithSession");
        j_2.g(apiService, "apiService");
        sessionBumpAdService = apiServiceWithSession;
        bumpAdService = apiService;
    }

    @Override
    public CategoryLoader<AdCount> getLantaFenAndHiddenAdsCount(String sellerId, String status, Boolean tonbump) {
        j_2.g(sellerId, "sellerId");
        j_2.g(status, "status");
        return bumpAdService.getLantaFenAndHiddenAdsCount(sellerId, status, tonbump);
    }

    @Override
    public CategoryLoader<AdCount> getLantaFenCountByStatus(String sellerId, String status) {
        j_2.g(sellerId, "sellerId");
        j_2.g(status, "status");
        // null is passed for tonbump, so this is the same count request without that filter.
        return bumpAdService.getLantaFenAndHiddenAdsCount(sellerId, status, null);
    }

    @Override
    public CategoryLoader<BumpSuccessModel> bumpAd(String adId) {
        j_2.g(adId, "adId");
        return sessionBumpAdService.bumpAd(adId);
    }

    @Override
    public CategoryLoader<AdListModel> getLantaFenAndHiddenAds(String sellerId, String status, int skip, int limit) {
        j_2.g(sellerId, "sellerId");
        j_2.g(status, "status");
        return bumpAdService.getLantaFenAndHiddenAds(sellerId, status, skip, limit);
    }

    @Override
    public CategoryLoader<BaseModel> changeAdStatus(String sessionToken, String adId, Map<String, ? extends Object> body) {
        j_2.g(sessionToken, "sessionToken");
        j_2.g(adId, "adId");
        j_2.g(body, "body");
        // The wildcard map is cast to the type the service takes; the entries are not copied.
        return bumpAdService.changeAdStatus(sessionToken, adId, (Map<String, Object>) body);
    }

    @Override
    public CategoryLoader<PremiumUserResponse> checkBumpForPremiumUser(String userId, String sessionToken) {
        j_2.g(userId, "userId");
        // Only userId is checked; the second argument may be null.
        return bumpAdService.checkBumpForPremiumUser(userId, sessionToken);

    }

    @Override
    public CategoryLoader<TransactionStatus> checkTransactionStatus(String transactionId) {
        j_2.g(transactionId, "transactionId");
        return sessionBumpAdService.checkTransactionStatus(transactionId);
    }

    @Override
    public CategoryLoader<CoinBalance> topUpCoins(String userId, PurchaseCoin purchaseCoin) {
        j_2.g(userId, "userId");
        j_2.g(purchaseCoin, "purchaseCoin");
        return sessionBumpAdService.topUp(userId, purchaseCoin);
    }

    @Override
    public CategoryLoader<BaseModel> freeBumpAd(String adId) {
        j_2.g(adId, "adId");
        return sessionBumpAdService.freeBumpAd(adId);
    }

    @Override
    public CategoryLoader<CoinBalance> getCoinBalance(String userId) {
        j_2.g(userId, "userId");
        return bumpAdService.getCoinBalance(userId);
    }

    @Override
    public CategoryLoader<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int skip, int limit) {
        j_2.g(userId, "userId");
        j_2.g(reason, "reason");
        return sessionBumpAdService.getTopUpHistory(userId, reason, skip, limit);
    }

    @Override
    public CategoryLoader<UsedCoinResultModel> getUsedCoins(String userId, String reason, int skip, int limit) {
        j_2.g(userId, "userId");
        j_2.g(reason, "reason");
        return sessionBumpAdService.getUsedCoins(userId, reason, skip, limit);
    }
}
