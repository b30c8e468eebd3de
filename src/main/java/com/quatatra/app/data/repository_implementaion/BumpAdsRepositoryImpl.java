/*
 * Provides coin, bump and seller-listing operations as RxJava Singles, routing each through one of
 * two static CommonAPIClient fields held by a lazily created singleton. The nested Companion
 * builds the instance and the clients: getInstance sets the plain client once, while
 * getInstanceWithSession replaces the session client on every call. Bumping, coin history and
 * purchases use the session client, and balance and listing calls use the plain one, so the
 * matching accessor must be called before those methods. Each method checks its String and model
 * arguments, and the Single it gets back, for null and throws if one is null.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;
import com.quatatra.app.data.repository.BumpAdsRepository;

import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BumpAdsRepositoryImpl implements BumpAdsRepository {

    /**
     * Single static entry point. All state lives in the outer class's static fields, so every
     * holder sees the same clients.
     */
    public static final Companion Companion = new Companion(null);
    private static CommonAPIClient bumpAPIClient;
    private static CommonAPIClient bumpAPIClientWithSession;
    private static BumpAdsRepositoryImpl bumpAdsRepositoryImpl;

    public static final class Companion {

        private Companion() {
        }

        /**
         * Only delegates to the private constructor. The marker argument is unused and lets the
         * outer class create its one Companion.
         */
        public /* synthetic */Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CommonAPIClient getBumpAPIClient() {
            return bumpAPIClient;
        }

        public final CommonAPIClient getBumpAPIClientWithSession() {
            return bumpAPIClientWithSession;
        }

        /**
         * Creates the repository on first use, and creates the plain client only while it is null,
         * so later calls return the same instance and client.
         */
        public final BumpAdsRepositoryImpl getInstance() {
            if (bumpAdsRepositoryImpl == null) {
                bumpAdsRepositoryImpl = new BumpAdsRepositoryImpl();
            }

            if (getBumpAPIClient() == null) {
                setBumpAPIClient(CommonAPIClient.getInstance());
            }
            BumpAdsRepositoryImpl impl = bumpAdsRepositoryImpl;
            // Throws on null, which cannot happen here because the field was assigned above and
            // nothing clears it.
            Intrinsics.checkNotNull(impl);
            return impl;
        }

        public final BumpAdsRepositoryImpl getInstanceWithSession(String sessionToken) {
            if (bumpAdsRepositoryImpl == null) {
                bumpAdsRepositoryImpl = new BumpAdsRepositoryImpl();
            }

            // Runs on every call, so the latest token replaces the session client for all users of
            // the shared instance. Calls made afterwards through an older reference also use the
            // new token.
            setBumpAPIClientWithSession(CommonAPIClient.getInstance(sessionToken));
            BumpAdsRepositoryImpl impl = bumpAdsRepositoryImpl;
            Intrinsics.checkNotNull(impl);
            return impl;
        }

        public final void setBumpAPIClient(CommonAPIClient commonAPIClient) {
            bumpAPIClient = commonAPIClient;
        }

        public final void setBumpAPIClientWithSession(CommonAPIClient commonAPIClient) {
            bumpAPIClientWithSession = commonAPIClient;
        }

    }

    @Override
    public Single<BumpSuccessModel> bumpAd(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Single<BumpSuccessModel> bumpSuccessModelSingle = Companion.getBumpAPIClientWithSession().bumpAd(adId);
        // The second argument is only the text shown in the exception if the client returned null;
        // it runs nothing.
        Intrinsics.checkNotNullExpressionValue(bumpSuccessModelSingle, "bumpAPIClientWithSession!!.bumpAd(adId)");

        return bumpSuccessModelSingle;
    }

    @Override
    public Single<BaseModel> freeBumpAd(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        // The free bump shares the session client with bumpAd but returns only a BaseModel status.
        Single<BaseModel> freeBumpSingle = Companion.getBumpAPIClientWithSession().freeBumpAd(adId);
        Intrinsics.checkNotNullExpressionValue(freeBumpSingle, "bumpAPIClientWithSession!!.freeBumpAd(adId)");

        return freeBumpSingle;
    }

    @Override
    public Single<CoinBalance> getCoinBalance(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The balance lookup needs only the user id and goes through the plain client.
        Single<CoinBalance> coinBalanceSingle = Companion.getBumpAPIClient().getCoinBalance(userId);
        Intrinsics.checkNotNullExpressionValue(coinBalanceSingle, "bumpAPIClient!!.getCoinBalance(userId)");

        return coinBalanceSingle;
    }

    @Override
    public Single<AdListModel> getHiddenAdListing(String sellerId, String status, int skip, int limit) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        // Hidden and live listings call the same getLiveAndHiddenAds endpoint; only the status
        // argument passed by the caller tells them apart.
        Single<AdListModel> hiddenAdListingSingle = Companion.getBumpAPIClient().getLiveAndHiddenAds(sellerId, status, skip, limit);
        Intrinsics.checkNotNullExpressionValue(hiddenAdListingSingle, "bumpAPIClient!!.getLive" +
                                             "AndHiddenAds(sellerId, status, skip, limit)");

        return hiddenAdListingSingle;
    }

    @Override
    public Single<AdCount> getHiddenAdsCount(String sellerId, String status) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        // Count counterpart of the hidden listing, with no paging.
        Single<AdCount> hiddenAdsCountSingle = Companion.getBumpAPIClient().getHiddenAdsCount(sellerId, status);
        Intrinsics.checkNotNullExpressionValue(hiddenAdsCountSingle, "bumpAPIClient!!.getHi" +
                                            "ddenAdsCount(sellerId, status)");

        return hiddenAdsCountSingle;
    }

    @Override
    public Single<AdListModel> getLiveAdListing(String sellerId, String status, int skip, int limit) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        Single<AdListModel> liveAdListingSingle = Companion.getBumpAPIClient().getLiveAndHiddenAds(sellerId, status, skip, limit);
        Intrinsics.checkNotNullExpressionValue(liveAdListingSingle, "bumpAPIClient!!.getLive" +
                                           "AndHiddenAds(sellerId, status, skip, limit)");

        return liveAdListingSingle;
    }

    @Override
    public Single<AdCount> getLiveAdCount(String sellerId, String status, Boolean isPaid) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        // isPaid is a boxed Boolean and is not null-checked, so a null is passed to the client as
        // is.
        Single<AdCount> liveAdCountSingle = Companion.getBumpAPIClient().getLiveAdCount(sellerId, status, isPaid);
        Intrinsics.checkNotNullExpressionValue(liveAdCountSingle, "bumpAPIClient!!.getLiveAd" +
                                          "Count(sellerId, status, isPaid)");

        return liveAdCountSingle;
    }

    @Override
    public Single<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int skip, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Top-up history and used coins both page with skip and limit and filter by reason,
        // through the session client.
        Single<TopUpHistoryResultModel> topUpHistorySingle = Companion.getBumpAPIClientWithSession().getTopUpHistory(userId, reason, skip, limit);
        Intrinsics.checkNotNullExpressionValue(topUpHistorySingle, "bumpAPIClientWithSession!" +
                                           "!.getTopUpHistory(userId, reason, skip, limit)");

        return topUpHistorySingle;
    }

    @Override
    public Single<UsedCoinResultModel> getUsedCoins(String userId, String reason, int skip, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Single<UsedCoinResultModel> usedCoinResultModelSingle = Companion.getBumpAPIClientWithSession().getUsedCoins(userId, reason, skip, limit);
        Intrinsics.checkNotNullExpressionValue(usedCoinResultModelSingle, "bumpAPIClientWithSession!" +
                                               "!.getUsedCoins(userId, reason, skip, limit)");

        return usedCoinResultModelSingle;
    }

    @Override
    public Single<BaseModel> purchaseCoin(String userId, PurchaseCoin purchaseCoin) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(purchaseCoin, "purchaseCoin");
        // The purchase goes through the session client, so it uses the token set by the most
        // recent getInstanceWithSession call.
        Single<BaseModel> baseModelSingle = Companion.getBumpAPIClientWithSession().purchaseCoin(userId, purchaseCoin);
        Intrinsics.checkNotNullExpressionValue(baseModelSingle, "bumpAPIClientWithSession!!.p" +
                                            "urchaseCoin(userId, purchaseCoin)");

        return baseModelSingle;
    }

}
