/*
 * Fronts an AdDataSource for ad calls: editing, posting, detail, inbox and latest message, loved,
 * personalized and recommended lists, report reasons, status changes, contact events and reports.
 * Each method forwards its arguments in the same order and returns the data source's Single
 * result unchanged. The data source field is mutable, so the setter can swap it for later calls.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories;
import com.quatatra.app.mvvm.data.remote.AdDataSource;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import io.reactivex.Single;

public final class AdRepository {
   /**
    * Not final, and every method reads it at call time, so a swap through setAdDataSource affects
    * only calls made after it.
    */
   private AdDataSource adDataSource;

   public AdRepository(AdDataSource adDataSource) {
      Intrinsics.checkNotNullParameter(adDataSource, "adDataSource");
      this.adDataSource = adDataSource;
   }

   public final Single<UpdateAdResultModel> editAd(AdModel adModel, String sessionToken) {
      Intrinsics.checkNotNullParameter(adModel, "adModel");
      // Only adModel is passed to Intrinsics.checkNotNullParameter, and sessionToken is forwarded as given, so a null token
      // reaches the data source.
      return this.adDataSource.editAd(adModel, sessionToken);
   }

   public final AdDataSource getAdDataSource() {
      return this.adDataSource;
   }

   public final Single<AdDetailsModel> getAdDetail(String adId) {
      return this.adDataSource.getAdDetail(adId);
   }

   public final Single<InboxModel> getInboxByAd(String adId, int page, int offset) {
      return this.adDataSource.getInboxByAd(adId, page, offset);
   }

   public final Single<LatestMessageByTypeModel> getLatestMessage(String ad, String buyer) {
      return this.adDataSource.getLatestMessage(ad, buyer);
   }

   public final Single<AdListModel> getLovedAds(String userId, int page, int offset) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      return this.adDataSource.getLovedAds(userId, page, offset);
   }

   public final Single<AdListModel> getPersonalizedAds(String userId) {
      return this.adDataSource.getPersonalizedAds(userId);
   }

   public final Single<AdListModel> getRecommendAds(String adId, String userId) {
      // getRecommendAds maps to the data source's getRecommendedAds, with adId first and userId
      // second.
      return this.adDataSource.getRecommendedAds(adId, userId);
   }

   public final Single<ResponseAbuseCategories> getReportReasonList() {
      return this.adDataSource.getReportReasonList();
   }

   /**
    * All five arguments go through in the same order, and none is passed to Intrinsics.checkNotNullParameter, so nulls reach
    * the data source as they are.
    */
   public final Single<BaseModel> hiddenOrLiveAd(String userId, String sessionToken, String adId, String adStatus, boolean verified) {
      return this.adDataSource.hiddenOrLiveAd(userId, sessionToken, adId, adStatus, verified);
   }

   public final Single<BaseModel> markAsSold(String userId, String sessionToken, String adId, String status, boolean mark) {
      return this.adDataSource.markAsSold(userId, sessionToken, adId, status, mark);
   }

   /**
    * version, androidId and totalAds are forwarded as given, and only adModel goes to Intrinsics.checkNotNullParameter.
    */
   public final Single<PostAdResponseModel> postAd(AdModel adModel, String version, String androidId, int totalAds) {
      Intrinsics.checkNotNullParameter(adModel, "adModel");
      return this.adDataSource.postAd(adModel, version, androidId, totalAds);
   }

   public final Single<ResponseBody> receivePhoneCall(String userId, String adId) {
      return this.adDataSource.receivePhoneCall(userId, adId);
   }

   public final Single<ResponseBody> receiveSMS(String userId, String adId) {
      return this.adDataSource.receiveSMS(userId, adId);
   }

   public final Single<BaseModel> reportAdOrUser(String adId, String reason, String text, String version) {
      return this.adDataSource.reportAdOrUser(adId, reason, text, version);
   }

   public final void setAdDataSource(AdDataSource adDataSource) {
      // Passes the new value to Intrinsics.checkNotNullParameter under the name "<set-?>" before storing it.
      Intrinsics.checkNotNullParameter(adDataSource, "<set-?>");
      this.adDataSource = adDataSource;
   }
}
