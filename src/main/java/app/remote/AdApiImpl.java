package app.remote;

import com.quatatra.app.data.api_service.ChatService;
import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.data.model.buyer_phone_call_and_sms.BuyerPhoneCallAndSMS;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.ListingAdsRequest;
import com.quatatra.app.mvvm.data.model.RequestAbuseBody;
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories;
import com.quatatra.app.mvvm.data.remote.api_service.AdService;
import com.quatatra.app.mvvm.data.remote.api_service.ParseAdService;
import com.quatatra.app.mvvm.data.remote.api_service.PostAdService;

import java.util.HashMap;
import java.util.Map;

import datasource.CategoryLoader;
import ee.j_2;
import network.CountResultModel;

/**
 * Sends each call to one of four services; only some methods check their arguments before passing
 * them on.
 */
public final class AdApiImpl implements AdApi {

    private AdService adService;
    private PostAdService postAdService;
    private ChatService chatService;
    private ParseAdService parseAdService;

    public AdApiImpl(AdService adService,
                     PostAdService postAdService,
                     ChatService chatService,
                     ParseAdService parseAdService) {
        j_2.g(adService, "adService");
        j_2.g(postAdService, "postAdService");
        j_2.g(chatService, "chatService");
        j_2.g(parseAdService, "parseAdService");

        this.adService = adService;
        this.postAdService = postAdService;
        this.chatService = chatService;
        this.parseAdService = parseAdService;
    }

    @Override
    public CategoryLoader<BaseModel> markAsSold(String adId, String sessionToken, String status, String statusDetails, boolean isPaid) {
        // isPaid is always sent; the two string fields are sent only when they are non-null and
        // non-empty, so an empty string is treated the same as no value.
        Map<String, Object> map = new HashMap<>();
        map.put("isPaid", isPaid);
        if (!(status == null || status.length() == 0)) {
            map.put("status", status);
        }
        if (!(statusDetails == null || statusDetails.length() == 0)) {
            map.put("statusDetails", statusDetails);
        }
        return adService.markAsSold(adId, sessionToken, map);
    }

    @Override
    public CategoryLoader<BaseModel> reportAdOrUser(String sessionToken, String targetId, String category, String reason) {
        RequestAbuseBody body = new RequestAbuseBody(targetId, category, reason);
        return postAdService.reportAdOrUser(sessionToken, body);
    }

    @Override
    public CategoryLoader<BaseModel> markAsSoldWithStatus(String adId, String sessionToken, String status, String statusDetails, boolean isPaid) {
        // Same body and the same endpoint as markAsSold; a change to one should be made to the
        // other.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("isPaid", isPaid);
        if (!(status == null || status.length() == 0)) {
            map.put("status", status);
        }
        if (!(statusDetails == null || statusDetails.length() == 0)) {
            map.put("statusDetails", statusDetails);
        }
        return adService.markAsSold(adId, sessionToken, map);
    }

    @Override
    public CategoryLoader<UpdateAdResultModel> editAd(AdModel adModel, String sessionToken) {
        j_2.g(adModel, "adModel");
        // The ad's own object id is taken as the path id, so the id always matches the model being
        // sent.
        return adService.editAd(adModel.getObjectId(), adModel, sessionToken);
    }

    @Override
    public CategoryLoader<LatestMessageByTypeModel> getLatestMessageByType(String adId, String buyer) {
        CategoryLoader<LatestMessageByTypeModel> latestMessageByType = chatService.getLatestMessageByType(adId, buyer);
        // The service result is checked for null before it is returned, so a null result fails
        // here and not in the caller.
        j_2.f(latestMessageByType, "chatService.getLatestMessageByType(adId, buyer)");
        return latestMessageByType;
    }

    @Override
    public CategoryLoader<PostAdResponseModel> postAd(AdModel adModel, String sessionToken, String rentPeriodsList, int tonBumpStatus) {
        j_2.g(adModel, "adModel");
        // The service takes tonBumpStatus before rentPeriodsList, the reverse of this method's
        // order.
        return postAdService.postAd(adModel, sessionToken, tonBumpStatus, rentPeriodsList);
    }

    @Override
    public CategoryLoader<CountResultModel> receivePhoneCall(String buyer, String seller) {
        return adService.receivePhoneCall(new BuyerPhoneCallAndSMS(buyer, seller));
    }

    @Override
    public CategoryLoader<CountResultModel> receiveSms(String buyer, String seller) {
        return adService.receiveSMS(new BuyerPhoneCallAndSMS(buyer, seller));
    }

    @Override
    public CategoryLoader<DailyAdLimitModel> getDailyAdLimit(String sessionToken) {
        return postAdService.getDailyAdLimit(sessionToken);
    }

    @Override
    public CategoryLoader<InboxModel> getInboxByAd(String adId, int skip, int limit, String sessionToken) {
        CategoryLoader<InboxModel> inboxByAd = chatService.getInboxByAd(adId, skip, limit, sessionToken);
        // The service result is checked for null before it is returned.
        j_2.f(inboxByAd, "chatService.getInboxByAd\u2026kip, limit, sessionToken)");
        return inboxByAd;
    }

    @Override
    public CategoryLoader<ListingAdsModel> getListingAds(ListingAdsRequest adsRequest, String sessionToken) {
        j_2.g(adsRequest, "adsRequest");
        return adService.getListingAds(adsRequest, sessionToken);
    }

    @Override
    public CategoryLoader<ListingAdsModel> getListingAdsWithRawData(com.google.gson.m_2 rawData, String sessionToken) {
        return adService.getListingAdsWithRawData(rawData, sessionToken);
    }

    @Override
    public CategoryLoader<AdListModel> getLovedAds(String userId, int skip, int limit) {
        j_2.g(userId, "userId");
        return parseAdService.getLovedAds(userId, skip, limit);
    }

    @Override
    public CategoryLoader<AdListModel> getPersonalizedAds(String userId) {
        return adService.getPersonalizedAds(userId);
    }

    @Override
    public CategoryLoader<AdListModel> getRecommendedAds(String adId, String sessionToken) {
        return adService.getRecommendedAds(adId, sessionToken);
    }

    @Override
    public CategoryLoader<ResponseAbuseCategories> getReportReasonList() {
        return postAdService.getReportReasonList();
    }

    @Override
    public CategoryLoader<BaseModel> deleteAd(String srcId) {
        // The delete request is sent with a null status.
        final String status = null;
        return adService.deleteAd(srcId, status);
    }

    @Override
    public CategoryLoader<AdDetailsModel> getAdDetails(String adId, String sessionToken) {
        return adService.getAdDetails(adId, sessionToken);
    }
}
