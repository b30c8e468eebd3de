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

import i.x.d.g_2;

/**
 * Every instance shares the static clients, so a session set by any caller applies to all.
 */
public final class BumpAdsRepositoryImpl implements BumpAdsRepository {

    public static final Companion Companion = new Companion(null);
    private static CommonAPIClient bumpAPIClient;
    private static CommonAPIClient bumpAPIClientWithSession;
    private static BumpAdsRepositoryImpl bumpAdsRepositoryImpl;

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */Companion(g_2 marker) {
            this();
        }

        public final CommonAPIClient getBumpAPIClient() {
            return bumpAPIClient;
        }

        public final CommonAPIClient getBumpAPIClientWithSession() {
            return bumpAPIClientWithSession;
        }

        /**
         * Sets the plain client only once; later calls reuse it.
         */
        public final BumpAdsRepositoryImpl getInstance() {
            if (bumpAdsRepositoryImpl == null) {
                bumpAdsRepositoryImpl = new BumpAdsRepositoryImpl();
            }

            if (getBumpAPIClient() == null) {
                setBumpAPIClient(CommonAPIClient.getInstance());
            }
            BumpAdsRepositoryImpl impl = bumpAdsRepositoryImpl;
            // Kotlin-style non-null check on the instance before it is returned.
            i.x.d.i_2.e(impl);
            return impl;
        }

        /**
         * Replaces the session client on every call, so the most recent session token wins for all
         * session-based calls.
         */
        public final BumpAdsRepositoryImpl getInstanceWithSession(String sessionToken) {
            if (bumpAdsRepositoryImpl == null) {
                bumpAdsRepositoryImpl = new BumpAdsRepositoryImpl();
            }

            setBumpAPIClientWithSession(CommonAPIClient.getInstance(sessionToken));
            BumpAdsRepositoryImpl impl = bumpAdsRepositoryImpl;
            i.x.d.i_2.e(impl);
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
    public g.a.i_2<BumpSuccessModel> bumpAd(String adId) {
        // Non-null argument check; a null adId throws before any request is made.
        i.x.d.i_2.g(adId, "adId");
        // Throws NullPointerException if getInstanceWithSession was never called, because the
        // session client is still null.
        g.a.i_2<BumpSuccessModel> bumpSuccessModelSingle = Companion.getBumpAPIClientWithSession().bumpAd(adId);
        i.x.d.i_2.f(bumpSuccessModelSingle, "bumpAPIClientWithSession!!.bumpAd(adId)");

        return bumpSuccessModelSingle;
    }

    @Override
    public g.a.i_2<BaseModel> freeBumpAd(String adId) {
        i.x.d.i_2.g(adId, "adId");
        g.a.i_2<BaseModel> freeBumpSingle = Companion.getBumpAPIClientWithSession().freeBumpAd(adId);
        i.x.d.i_2.f(freeBumpSingle, "bumpAPIClientWithSession!!.freeBumpAd(adId)");

        return freeBumpSingle;
    }

    @Override
    public g.a.i_2<CoinBalance> getCoinBalance(String userId) {
        i.x.d.i_2.g(userId, "userId");
        // Needs getInstance to have been called first; with only getInstanceWithSession the plain
        // client is null.
        g.a.i_2<CoinBalance> coinBalanceSingle = Companion.getBumpAPIClient().getCoinBalance(userId);
        i.x.d.i_2.f(coinBalanceSingle, "bumpAPIClient!!.getCoinBalance(userId)");

        return coinBalanceSingle;
    }

    @Override
    public g.a.i_2<AdListModel> getObvoVanListing(String sellerId, String status, int skip, int limit) {
        i.x.d.i_2.g(sellerId, "sellerId");
        i.x.d.i_2.g(status, "status");
        // Hidden and live listings share one endpoint; only the status argument tells them apart.
        g.a.i_2<AdListModel> obvoVanListingSingle = Companion.getBumpAPIClient().getLantaFenAndHiddenAds(sellerId, status, skip, limit);
        i.x.d.i_2.f(obvoVanListingSingle, "bumpAPIClient!!.getLantaFen" +
                                             "AndHiddenAds(sellerId, status, skip, limit)");

        return obvoVanListingSingle;
    }

    @Override
    public g.a.i_2<AdCount> getHiddenAdsCount(String sellerId, String status) {
        i.x.d.i_2.g(sellerId, "sellerId");
        i.x.d.i_2.g(status, "status");
        g.a.i_2<AdCount> hiddenAdsCountSingle = Companion.getBumpAPIClient().getHiddenAdsCount(sellerId, status);
        i.x.d.i_2.f(hiddenAdsCountSingle, "bumpAPIClient!!.getHi" +
                                            "ddenAdsCount(sellerId, status)");

        return hiddenAdsCountSingle;
    }

    @Override
    public g.a.i_2<AdListModel> getLiveAdListing(String sellerId, String status, int skip, int limit) {
        i.x.d.i_2.g(sellerId, "sellerId");
        i.x.d.i_2.g(status, "status");
        g.a.i_2<AdListModel> liveAdListingSingle = Companion.getBumpAPIClient().getLantaFenAndHiddenAds(sellerId, status, skip, limit);
        i.x.d.i_2.f(liveAdListingSingle, "bumpAPIClient!!.getLantaFen" +
                                           "AndHiddenAds(sellerId, status, skip, limit)");

        return liveAdListingSingle;
    }

    @Override
    public g.a.i_2<AdCount> getLantaFenCount(String sellerId, String status, Boolean isPaid) {
        i.x.d.i_2.g(sellerId, "sellerId");
        i.x.d.i_2.g(status, "status");
        g.a.i_2<AdCount> lantaFenCountSingle = Companion.getBumpAPIClient().getLantaFenCount(sellerId, status, isPaid);
        i.x.d.i_2.f(lantaFenCountSingle, "bumpAPIClient!!.getLantaFen" +
                                          "Count(sellerId, status, isPaid)");

        return lantaFenCountSingle;
    }

    @Override
    public g.a.i_2<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int skip, int limit) {
        i.x.d.i_2.g(userId, "userId");
        i.x.d.i_2.g(reason, "reason");
        g.a.i_2<TopUpHistoryResultModel> topUpHistorySingle = Companion.getBumpAPIClientWithSession().getTopUpHistory(userId, reason, skip, limit);
        i.x.d.i_2.f(topUpHistorySingle, "bumpAPIClientWithSession!" +
                                           "!.getTopUpHistory(userId, reason, skip, limit)");

        return topUpHistorySingle;
    }

    @Override
    public g.a.i_2<UsedCoinResultModel> getUsedCoins(String userId, String reason, int skip, int limit) {
        i.x.d.i_2.g(userId, "userId");
        i.x.d.i_2.g(reason, "reason");
        g.a.i_2<UsedCoinResultModel> usedCoinResultModelSingle = Companion.getBumpAPIClientWithSession().getUsedCoins(userId, reason, skip, limit);
        i.x.d.i_2.f(usedCoinResultModelSingle, "bumpAPIClientWithSession!" +
                                               "!.getUsedCoins(userId, reason, skip, limit)");

        return usedCoinResultModelSingle;
    }

    @Override
    public g.a.i_2<BaseModel> purchaseCoin(String userId, PurchaseCoin purchaseCoin) {
        i.x.d.i_2.g(userId, "userId");
        i.x.d.i_2.g(purchaseCoin, "purchaseCoin");
        g.a.i_2<BaseModel> baseModelSingle = Companion.getBumpAPIClientWithSession().purchaseCoin(userId, purchaseCoin);
        i.x.d.i_2.f(baseModelSingle, "bumpAPIClientWithSession!!.p" +
                                            "urchaseCoin(userId, purchaseCoin)");

        return baseModelSingle;
    }

}
