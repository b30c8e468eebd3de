/*
 * Declares the ad operations that AdApiImpl spreads over four services: posting, editing, deleting
 * and marking ads sold, listings, details and recommendations, per-ad chat lookups, buyer call and
 * SMS notices, daily ad limits and abuse reporting.
 */
package app.remote;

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

import io.reactivex.Single;
import okhttp3.ResponseBody;

/**
 * Remote calls for ads, chat lookups by ad and reporting; each returns a Single for the
 * request.
 */
public interface AdApi {
    /**
     * In the shown implementation status and statusDetails are optional: null or empty values are
     * left out of the request body, while isPaid is always sent.
     */
    Single<BaseModel> markAsSold(String adId, String sessionToken, String status, String statusDetails, boolean isPaid);

    Single<BaseModel> reportAdOrUser(String sessionToken, String targetId, String category,
                                             String reason);

    Single<UpdateAdResultModel> editAd(AdModel adModel, String sessionToken);

    /**
     * Note the parameter order here, with rentPeriodsList before tonBumpStatus; the implementation
     * swaps them when calling the service, so keep both in step when editing.
     */
    Single<PostAdResponseModel> postAd(AdModel adModel, String sessionToken, String rentPeriodsList, int tonBumpStatus);

    Single<LatestMessageByTypeModel> getLatestMessageByType(String adId, String buyer);

    Single<DailyAdLimitModel> getDailyAdLimit(String sessionToken);

    Single<ResponseBody> receiveSms(String buyer, String seller);

    Single<ResponseBody> receivePhoneCall(String buyer, String seller);

    /**
     * skip and limit page through the conversations for one ad; sessionToken goes along with the
     * request.
     */
    Single<InboxModel> getInboxByAd(String adId, int skip, int limit, String sessionToken);

    Single<ListingAdsModel> getListingAds(ListingAdsRequest body, String sessionToken);

    /**
     * Takes a raw Gson JsonObject instead of ListingAdsRequest, so the body can hold any JSON
     * shape, not only the fields of the request model.
     */
    Single<ListingAdsModel> getListingAdsWithRawData(com.google.gson.JsonObject body, String sessionToken);

    Single<AdListModel> getLovedAds(String userId, int skip, int limit);

    Single<AdListModel> getPersonalizedAds(String userId);

    Single<AdListModel> getRecommendedAds(String adId, String sessionToken);

    Single<ResponseAbuseCategories> getReportReasonList();

    Single<BaseModel> deleteAd(String adId);

    Single<BaseModel> markAsSoldWithStatus(String adId, String sessionToken, String status, String statusDetails, boolean isPaid);

    Single<AdDetailsModel> getAdDetails(String adId, String sessionToken);

    Single<AdListModel> getUserAds(String userId, int skip, int limit);
}
