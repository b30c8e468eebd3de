/*
 * Fronts an AdDataSource for ad calls: editing, posting, detail, inbox and latest message, loved,
 * personalized and recommended lists, report reasons, status changes, contact events and reports.
 * Each method forwards its arguments in the same order and returns the data source's g.a.i_2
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

import i.x.d.i_2;

import k.d0;

public final class AdRepository {
   /**
    * Not final, and every method reads it at call time, so a swap through setAdDataSource affects
    * only calls made after it.
    */
   private AdDataSource adDataSource;

   public AdRepository(AdDataSource adDataSource) {
      i_2.g(adDataSource, "adDataSource");
      this.adDataSource = adDataSource;
   }

   public final g.a.i_2<UpdateAdResultModel> editAd(AdModel adModel, String sessionToken) {
      i_2.g(adModel, "adModel");
      // Only adModel is passed to i_2.g, and sessionToken is forwarded as given, so a null token
      // reaches the data source.
      return this.adDataSource.editAd(adModel, sessionToken);
   }

   public final AdDataSource getAdDataSource() {
      return this.adDataSource;
   }

   public final g.a.i_2<AdDetailsModel> getAdDetail(String adId) {
      return this.adDataSource.getAdDetail(adId);
   }

   public final g.a.i_2<InboxModel> getInboxByAd(String adId, int page, int offset) {
      return this.adDataSource.getInboxByAd(adId, page, offset);
   }

   public final g.a.i_2<LatestMessageByTypeModel> getLatestMessage(String ad, String buyer) {
      return this.adDataSource.getLatestMessage(ad, buyer);
   }

   public final g.a.i_2<AdListModel> getLovedAds(String userId, int page, int offset) {
      i_2.g(userId, "userId");
      return this.adDataSource.getLovedAds(userId, page, offset);
   }

   public final g.a.i_2<AdListModel> getPersonalizedAds(String userId) {
      return this.adDataSource.getPersonalizedAds(userId);
   }

   public final g.a.i_2<AdListModel> getRecommendAds(String adId, String userId) {
      // getRecommendAds maps to the data source's getRecommendedAds, with adId first and userId
      // second.
      return this.adDataSource.getRecommendedAds(adId, userId);
   }

   public final g.a.i_2<ResponseAbuseCategories> getReportReasonList() {
      return this.adDataSource.getReportReasonList();
   }

   /**
    * All five arguments go through in the same order, and none is passed to i_2.g, so nulls reach
    * the data source as they are.
    */
   public final g.a.i_2<BaseModel> hiddenOrLiveAd(String userId, String sessionToken, String adId, String adStatus, boolean verified) {
      return this.adDataSource.hiddenOrLiveAd(userId, sessionToken, adId, adStatus, verified);
   }

   public final g.a.i_2<BaseModel> markAsSold(String userId, String sessionToken, String adId, String status, boolean mark) {
      return this.adDataSource.markAsSold(userId, sessionToken, adId, status, mark);
   }

   /**
    * version, androidId and totalAds are forwarded as given, and only adModel goes to i_2.g.
    */
   public final g.a.i_2<PostAdResponseModel> postAd(AdModel adModel, String version, String androidId, int totalAds) {
      i_2.g(adModel, "adModel");
      return this.adDataSource.postAd(adModel, version, androidId, totalAds);
   }

   public final g.a.i_2<d0> receivePhoneCall(String userId, String adId) {
      return this.adDataSource.receivePhoneCall(userId, adId);
   }

   public final g.a.i_2<d0> receiveSMS(String userId, String adId) {
      return this.adDataSource.receiveSMS(userId, adId);
   }

   public final g.a.i_2<BaseModel> reportAdOrUser(String adId, String reason, String text, String version) {
      return this.adDataSource.reportAdOrUser(adId, reason, text, version);
   }

   public final void setAdDataSource(AdDataSource adDataSource) {
      // Passes the new value to i_2.g under the name "<set-?>" before storing it.
      i_2.g(adDataSource, "<set-?>");
      this.adDataSource = adDataSource;
   }
}
