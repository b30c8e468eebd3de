/*
 * Forwards bump, coin and ad-listing calls to a BumpAdDataSource: paid and free bumps, status
 * changes, coin balance, coin purchase, used coins and top-up history, and live or hidden ad lists
 * and counts. Each method passes its reference arguments, each with its name, to Intrinsics.checkNotNullParameter and returns
 * the data source's Single result unchanged. The only state is the data source, which is set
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

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import io.reactivex.Single;

public final class BumpAdRepository {
   private final BumpAdDataSource dataSource;

   public BumpAdRepository(BumpAdDataSource dataSource) {
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   public final Single<BumpSuccessModel> bumpAd(String adId) {
      Intrinsics.checkNotNullParameter(adId, "adId");
      return this.dataSource.bumpAd(adId);
   }

   /**
    * body is forwarded as given, so its keys and values are decided by the caller and not checked
    * here.
    */
   public final Single<BaseModel> changeAdStatus(String sessionToken, String adId, Map<String, ? extends Object> body) {
      Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
      Intrinsics.checkNotNullParameter(adId, "adId");
      Intrinsics.checkNotNullParameter(body, "body");
      return this.dataSource.changeAdStatus(sessionToken, adId, body);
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
    * status is a caller-supplied string forwarded as it is, with the same parameter shape as
    * getLiveAdListing. page and limit pass through with no range check.
    */
   public final Single<AdListModel> getHiddenAdListing(String sellerId, String status, int page, int limit) {
      Intrinsics.checkNotNullParameter(sellerId, "sellerId");
      Intrinsics.checkNotNullParameter(status, "status");
      return this.dataSource.getHiddenAdListing(sellerId, status, page, limit);
   }

   public final Single<AdCount> getHiddenAdsCount(String sellerId, String status) {
      Intrinsics.checkNotNullParameter(sellerId, "sellerId");
      Intrinsics.checkNotNullParameter(status, "status");
      return this.dataSource.getHiddenAdsCount(sellerId, status);
   }

   public final Single<AdListModel> getLiveAdListing(String sellerId, String status, int page, int limit) {
      Intrinsics.checkNotNullParameter(sellerId, "sellerId");
      Intrinsics.checkNotNullParameter(status, "status");
      return this.dataSource.getLiveAdListing(sellerId, status, page, limit);
   }

   /**
    * bump is a boxed Boolean and, unlike the two strings, is not passed to Intrinsics.checkNotNullParameter, so a null bump
    * is forwarded to the data source.
    */
   public final Single<AdCount> getLiveAdCount(String sellerId, String status, Boolean bump) {
      Intrinsics.checkNotNullParameter(sellerId, "sellerId");
      Intrinsics.checkNotNullParameter(status, "status");
      return this.dataSource.getLiveAdCount(sellerId, status, bump);
   }

   /**
    * reason is a caller-supplied string passed through alongside page and limit, in the same order
    * as getUsedCoins.
    */
   public final Single<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int page, int limit) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(reason, "reason");
      return this.dataSource.getTopUpHistory(userId, reason, page, limit);
   }

   public final Single<UsedCoinResultModel> getUsedCoins(String userId, String reason, int page, int limit) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(reason, "reason");
      return this.dataSource.getUsedCoins(userId, reason, page, limit);
   }

   /**
    * userId and purchaseCoin both go through Intrinsics.checkNotNullParameter before the data source is called.
    */
   public final Single<CoinBalance> purchaseCoin(String userId, PurchaseCoin purchaseCoin) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(purchaseCoin, "purchaseCoin");
      return this.dataSource.purchaseCoin(userId, purchaseCoin);
   }
}
