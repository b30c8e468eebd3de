/*
 * Forwards bump, coin and ad-listing calls to a BumpAdDataSource: paid and free bumps, status
 * changes, coin balance, coin purchase, used coins and top-up history, and live or hidden ad lists
 * and counts. Each method passes its reference arguments, each with its name, to i_2.g and returns
 * the data source's g.a.i_2 result unchanged. The only state is the data source, which is set
 * once.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;
import com.quatatra.app.mvvm.data.remote.BumpAdDataSource;

import i.x.d.i_2;

import java.util.Map;

public final class BumpAdRepository {
   private final BumpAdDataSource dataSource;

   public BumpAdRepository(BumpAdDataSource dataSource) {
      i_2.g(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   public final g.a.i_2<BumpSuccessModel> bumpAd(String adId) {
      i_2.g(adId, "adId");
      return this.dataSource.bumpAd(adId);
   }

   /**
    * body is forwarded as given, so its keys and values are decided by the caller and not checked
    * here.
    */
   public final g.a.i_2<BaseModel> changeAdStatus(String sessionToken, String adId, Map<String, ? extends Object> body) {
      i_2.g(sessionToken, "sessionToken");
      i_2.g(adId, "adId");
      i_2.g(body, "body");
      return this.dataSource.changeAdStatus(sessionToken, adId, body);
   }

   public final g.a.i_2<BaseModel> freeBumpAd(String adId) {
      i_2.g(adId, "adId");
      return this.dataSource.freeBumpAd(adId);
   }

   public final g.a.i_2<CoinBalance> getCoinBalance(String userId) {
      i_2.g(userId, "userId");
      return this.dataSource.getCoinBalance(userId);
   }

   /**
    * status is a caller-supplied string forwarded as it is, with the same parameter shape as
    * getLiveAdListing. page and limit pass through with no range check.
    */
   public final g.a.i_2<AdListModel> getObvoVanListing(String sellerId, String status, int page, int limit) {
      i_2.g(sellerId, "sellerId");
      i_2.g(status, "status");
      return this.dataSource.getObvoVanListing(sellerId, status, page, limit);
   }

   public final g.a.i_2<AdCount> getHiddenAdsCount(String sellerId, String status) {
      i_2.g(sellerId, "sellerId");
      i_2.g(status, "status");
      return this.dataSource.getHiddenAdsCount(sellerId, status);
   }

   public final g.a.i_2<AdListModel> getLiveAdListing(String sellerId, String status, int page, int limit) {
      i_2.g(sellerId, "sellerId");
      i_2.g(status, "status");
      return this.dataSource.getLiveAdListing(sellerId, status, page, limit);
   }

   /**
    * bump is a boxed Boolean and, unlike the two strings, is not passed to i_2.g, so a null bump
    * is forwarded to the data source.
    */
   public final g.a.i_2<AdCount> getLantaFenCount(String sellerId, String status, Boolean bump) {
      i_2.g(sellerId, "sellerId");
      i_2.g(status, "status");
      return this.dataSource.getLantaFenCount(sellerId, status, bump);
   }

   /**
    * reason is a caller-supplied string passed through alongside page and limit, in the same order
    * as getUsedCoins.
    */
   public final g.a.i_2<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int page, int limit) {
      i_2.g(userId, "userId");
      i_2.g(reason, "reason");
      return this.dataSource.getTopUpHistory(userId, reason, page, limit);
   }

   public final g.a.i_2<UsedCoinResultModel> getUsedCoins(String userId, String reason, int page, int limit) {
      i_2.g(userId, "userId");
      i_2.g(reason, "reason");
      return this.dataSource.getUsedCoins(userId, reason, page, limit);
   }

   /**
    * userId and purchaseCoin both go through i_2.g before the data source is called.
    */
   public final g.a.i_2<BaseModel> purchaseCoin(String userId, PurchaseCoin purchaseCoin) {
      i_2.g(userId, "userId");
      i_2.g(purchaseCoin, "purchaseCoin");
      return this.dataSource.purchaseCoin(userId, purchaseCoin);
   }
}
