/*
 * Fronts the ad API for the ad screens: listing, details, posting, editing, deleting, status
 * changes, stats, and the inbox and message lookups tied to an ad. Each method passes its
 * arguments to one AdApi call and returns that call's Single unchanged, so paging, filtering and
 * error handling are decided by the API. Only adModel, adsRequest and the userId of getLovedAds
 * and getUserAds are null-checked. Every other reference, including ad ids, reaches the API even
 * when it is null.
 */
package app.repository;

import com.google.gson.JsonObject;
import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.ListingAdsRequest;
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories;

import app.remote.AdApi;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class AdRepository {
    /**
     * The only state in the class, set once by the constructor and read by every method.
     */
    private AdApi dataSource;

    public AdRepository(AdApi adDataSource) {
        Intrinsics.checkNotNullParameter(adDataSource, "adDataSource");
        this.dataSource = adDataSource;
    }

    public final Single<BaseModel> deleteAd(String adId) {
        return this.dataSource.deleteAd(adId);
    }

    public final Single<UpdateAdResultModel> updateAd(AdModel adModel, String adId) {
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        return this.dataSource.editAd(adModel, adId);
    }

    public final Single<AdDetailsModel> getAdDetails(String adId, String userId) {
        return this.dataSource.getAdDetails(adId, userId);
    }

    public final Single<DailyAdLimitModel> getDailyAdLimit(String userId) {
        return this.dataSource.getDailyAdLimit(userId);
    }

    public final Single<InboxModel> getInboxByAd(String adId, int page, int size, String eventType) {
        return this.dataSource.getInboxByAd(adId, page, size, eventType);
    }

    public final Single<LatestMessageByTypeModel> getLatestMessageByType(String type, String otherUserId) {
        return this.dataSource.getLatestMessageByType(type, otherUserId);
    }

    public final Single<ListingAdsModel> getListingAds(ListingAdsRequest adsRequest, String refreshApi) {
        Intrinsics.checkNotNullParameter(adsRequest, "adsRequest");
        return this.dataSource.getListingAds(adsRequest, refreshApi);
    }

    /**
     * Makes the same listing request as getListingAds but with a JsonObject body the caller
     * builds. Nothing here checks its shape, so it must already match what the API expects.
     */
    public final Single<ListingAdsModel> getListingAdsWithRawData(JsonObject body, String refreshApi) {
        return this.dataSource.getListingAdsWithRawData(body, refreshApi);
    }

    public final Single<AdListModel> getLovedAds(String userId, int page, int size) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.dataSource.getLovedAds(userId, page, size);
    }

    public final Single<AdListModel> getPersonalizedAds(String userId) {
        return this.dataSource.getPersonalizedAds(userId);
    }

    public final Single<AdListModel> getRecommendedAds(String adId, String userId) {
        return this.dataSource.getRecommendedAds(adId, userId);
    }

    public final Single<ResponseAbuseCategories> getReportReasons() {
        return this.dataSource.getReportReasonList();
    }

    /**
     * Passes all five values, in order, to the API's markAsSold. updateAdStatus takes the same
     * parameters but calls markAsSoldWithStatus, so choosing one of the two methods chooses the
     * endpoint.
     */
    public final Single<BaseModel> reportAd(String adId, String reason, String note, String soldTo, boolean sold) {
        return this.dataSource.markAsSold(adId, reason, note, soldTo, sold);
    }

    public final Single<BaseModel> updateAdStatus(String adId, String reason, String note, String soldTo, boolean sold) {
        return this.dataSource.markAsSoldWithStatus(adId, reason, note, soldTo, sold);
    }

    /**
     * isUpdate is a String rather than a boolean and postType is an int. Both go to postAd as
     * given, so the API decides which values it accepts.
     */
    public final Single<PostAdResponseModel> postAd(AdModel adModel, String source, String isUpdate, int postType) {
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        return this.dataSource.postAd(adModel, source, isUpdate, postType);
    }

    /**
     * Calls the API's receivePhoneCall with adId and eventType and returns the unparsed body,
     * which the subscriber must read and close.
     */
    public final Single<ResponseBody> getAdStats(String adId, String eventType) {
        return this.dataSource.receivePhoneCall(adId, eventType);
    }

    /**
     * Calls the API's receiveSms, with type as the second argument, and likewise returns an
     * unparsed body.
     */
    public final Single<ResponseBody> getAdFavoriteCount(String adId, String type) {
        return this.dataSource.receiveSms(adId, type);
    }

    /**
     * Backed by the API's reportAdOrUser, with adId, type, sendBySellerApp and packageId passed in
     * that order. sendBySellerApp is a String flag.
     */
    public final Single<BaseModel> promoteAd(String adId, String type, String sendBySellerApp, String packageId) {
        return this.dataSource.reportAdOrUser(adId, type, sendBySellerApp, packageId);
    }

    /**
     * The ads the user owns, as their public profile lists them.
     */
    public final Single<AdListModel> getUserAds(String userId, int page, int size) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.dataSource.getUserAds(userId, page, size);
    }
}
