/*
 * Groups the calls for bumping ads and for the seller's coin wallet: paid and free bumps, premium
 * bump checks, coin balance, top-ups, transaction status, spending and top-up history, and the
 * seller's ad lists and counts by status. Each method null-checks its required references and
 * hands them to one BumpAdApi call, returning that Single unchanged. A coin purchase goes through
 * topUpCoins and is typed to answer with a CoinBalance. A transaction can be looked up separately
 * by its id through checkTransactionStatus.
 */
package app.repository;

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

import app.remote.BumpAdApi;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class BumpRepository {
    private final BumpAdApi dataSource;

    public BumpRepository(BumpAdApi dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final Single<BumpSuccessModel> bumpAd(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        return this.dataSource.bumpAd(adId);
    }

    /**
     * The only call here that takes a session token, passed as its own argument next to the ad id
     * and a free-form body map whose keys are not checked.
     */
    public final Single<BaseModel> changeAdStatus(String sessionToken, String adId, Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.changeAdStatus(sessionToken, adId, body);
    }

    /**
     * Only userId is checked, so packageType may be null when it reaches the API.
     */
    public final Single<PremiumUserResponse> checkBumpForPremiumUser(String userId, String packageType) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.dataSource.checkBumpForPremiumUser(userId, packageType);
    }

    public final Single<TransactionStatus> checkTransactionStatus(String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        return this.dataSource.checkTransactionStatus(transactionId);
    }

    public final Single<BaseModel> freeBumpAd(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        return this.dataSource.freeBumpAd(adId);
    }

    public final Single<CoinBalance> getCoinBalance(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.dataSource.getCoinBalance(userId);
    }

    /**
     * Delegates to getLiveAndHiddenAds; status selects which ads come back, and pageNum and
     * pageSize are forwarded unchecked.
     */
    public final Single<AdListModel> getSellerAds(String sellerId, String status, int pageNum, int pageSize) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        return this.dataSource.getLiveAndHiddenAds(sellerId, status, pageNum, pageSize);
    }

    /**
     * Takes the same sellerId and status as getSellerAds but returns only a count, through
     * getLiveAdCountByStatus.
     */
    public final Single<AdCount> getSellerAdCount(String sellerId, String status) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        return this.dataSource.getLiveAdCountByStatus(sellerId, status);
    }

    /**
     * Works like getSellerAdCount but calls getLiveAndHiddenAdsCount with an extra boxed Boolean.
     * That flag is not checked, so it may be null.
     */
    public final Single<AdCount> getSellerAdCountByFlag(String sellerId, String status, Boolean flag) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        return this.dataSource.getLiveAndHiddenAdsCount(sellerId, status, flag);
    }

    /**
     * reason selects the history, and pageNum and pageSize pick the page. getUsedCoins below takes
     * the same four parameters for the spending side.
     */
    public final Single<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int pageNum, int pageSize) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        return this.dataSource.getTopUpHistory(userId, reason, pageNum, pageSize);
    }

    public final Single<UsedCoinResultModel> getUsedCoins(String userId, String reason, int pageNum, int pageSize) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        return this.dataSource.getUsedCoins(userId, reason, pageNum, pageSize);
    }

    /**
     * Sends the purchase to topUpCoins for the given user. The reply is typed as a CoinBalance,
     * not as a transaction.
     */
    public final Single<CoinBalance> purchaseCoins(String userId, PurchaseCoin purchaseCoin) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(purchaseCoin, "purchaseCoin");
        return this.dataSource.topUpCoins(userId, purchaseCoin);
    }
}
