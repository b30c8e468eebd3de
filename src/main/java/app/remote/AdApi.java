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

import datasource.CategoryLoader;
import network.CountResultModel;

/**
 * Remote calls for ads, chat lookups by ad and reporting; each returns a CategoryLoader for the
 * request.
 */
public interface AdApi {
    /**
     * status and statusDetails are optional; the implementation leaves a null or empty value out
     * of the request body.
     */
    CategoryLoader<BaseModel> markAsSold(String adId, String sessionToken, String status, String statusDetails, boolean isPaid);

    CategoryLoader<BaseModel> reportAdOrUser(String sessionToken, String targetId, String category,
                                             String reason);

    CategoryLoader<UpdateAdResultModel> editAd(AdModel adModel, String sessionToken);

    /**
     * rentPeriodsList is a single string rather than a list, and tonBumpStatus is an int.
     */
    CategoryLoader<PostAdResponseModel> postAd(AdModel adModel, String sessionToken, String rentPeriodsList, int tonBumpStatus);

    CategoryLoader<LatestMessageByTypeModel> getLatestMessageByType(String adId, String buyer);

    CategoryLoader<DailyAdLimitModel> getDailyAdLimit(String sessionToken);

    CategoryLoader<CountResultModel> receiveSms(String buyer, String seller);

    CategoryLoader<CountResultModel> receivePhoneCall(String buyer, String seller);

    CategoryLoader<InboxModel> getInboxByAd(String adId, int skip, int limit, String sessionToken);

    CategoryLoader<ListingAdsModel> getListingAds(ListingAdsRequest body, String sessionToken);

    /**
     * The body is a Gson tree passed through as it is, for callers that build the request without
     * ListingAdsRequest.
     */
    CategoryLoader<ListingAdsModel> getListingAdsWithRawData(com.google.gson.m_2 body, String sessionToken);

    CategoryLoader<AdListModel> getLovedAds(String userId, int skip, int limit);

    CategoryLoader<AdListModel> getPersonalizedAds(String userId);

    CategoryLoader<AdListModel> getRecommendedAds(String adId, String sessionToken);

    CategoryLoader<ResponseAbuseCategories> getReportReasonList();

    CategoryLoader<BaseModel> deleteAd(String adId);

    /**
     * The shown implementation builds the same body as markAsSold and calls the same endpoint.
     */
    CategoryLoader<BaseModel> markAsSoldWithStatus(String adId, String sessionToken, String status, String statusDetails, boolean isPaid);

    CategoryLoader<AdDetailsModel> getAdDetails(String adId, String sessionToken);
}
