/*
 * Implements AdApi by routing each call to one of four injected services and returning that
 * service's Single. Ad edits, deletes, sold marks, listings, details and call or SMS notices go to
 * AdService; posting, daily limits and abuse reporting go to PostAdService; per-ad chat lookups go
 * to ChatService; loved and user ads go to ParseAdService. A few methods build a request body
 * first, such as the status map for marking sold or wrapper objects for reports and buyer contact,
 * while the rest pass arguments through. Nulls are rejected only for the parameters checked with
 * Kotlin's Intrinsics; other arguments reach the services as given.
 */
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

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class AdApiImpl implements AdApi {

    /**
     * The fields are not final but are assigned only in the constructor, so each instance keeps
     * the same four services for its lifetime.
     */
    private AdService adService;
    private PostAdService postAdService;
    private ChatService chatService;
    private ParseAdService parseAdService;

    public AdApiImpl(AdService adService,
                     PostAdService postAdService,
                     ChatService chatService,
                     ParseAdService parseAdService) {
        Intrinsics.checkNotNullParameter(adService, "adService");
        Intrinsics.checkNotNullParameter(postAdService, "postAdService");
        Intrinsics.checkNotNullParameter(chatService, "chatService");
        Intrinsics.checkNotNullParameter(parseAdService, "parseAdService");

        this.adService = adService;
        this.postAdService = postAdService;
        this.chatService = chatService;
        this.parseAdService = parseAdService;
    }

    @Override
    public Single<BaseModel> markAsSold(String adId, String sessionToken, String status, String statusDetails, boolean isPaid) {
        // The map becomes the request body: isPaid is always present, the two strings only when
        // non-null and non-empty. Example: isPaid false, status "sold", statusDetails "" gives
        // {isPaid=false, status=sold}. HashMap keeps no key order.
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
    public Single<BaseModel> reportAdOrUser(String sessionToken, String targetId, String category, String reason) {
        // Reports go to PostAdService, not AdService; the three strings are bundled into a
        // RequestAbuseBody without any checks here.
        RequestAbuseBody body = new RequestAbuseBody(targetId, category, reason);
        return postAdService.reportAdOrUser(sessionToken, body);
    }

    @Override
    public Single<BaseModel> markAsSoldWithStatus(String adId, String sessionToken, String status, String statusDetails, boolean isPaid) {
        // Builds the same map by the same rules as markAsSold and sends it to the same
        // adService.markAsSold call, so the two methods produce identical requests for identical
        // arguments.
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
    public Single<UpdateAdResultModel> editAd(AdModel adModel, String sessionToken) {
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        // The ad id for the request comes from adModel.getObjectId(), not from a separate
        // argument, so the model must already carry the id of the ad being edited.
        return adService.editAd(adModel.getObjectId(), adModel, sessionToken);
    }

    @Override
    public Single<LatestMessageByTypeModel> getLatestMessageByType(String adId, String buyer) {
        // This ChatService is the data.api_service type, not the one ChatApiImpl uses. The
        // returned Single is itself checked, so a service that returns null fails here, with the
        // call text as the message, instead of later.
        Single<LatestMessageByTypeModel> latestMessageByType = chatService.getLatestMessageByType(adId, buyer);
        Intrinsics.checkNotNullExpressionValue(latestMessageByType, "chatService.getLatestMessageByType(adId, buyer)");
        return latestMessageByType;
    }

    @Override
    public Single<PostAdResponseModel> postAd(AdModel adModel, String sessionToken, String rentPeriodsList, int tonBumpStatus) {
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        // Argument order is swapped relative to this method's signature: the service takes
        // tonBumpStatus before rentPeriodsList.
        return postAdService.postAd(adModel, sessionToken, tonBumpStatus, rentPeriodsList);
    }

    @Override
    public Single<ResponseBody> receivePhoneCall(String buyer, String seller) {
        // Phone calls and SMS (below) build the same BuyerPhoneCallAndSMS from buyer and seller
        // and differ only in which adService method is called.
        return adService.receivePhoneCall(new BuyerPhoneCallAndSMS(buyer, seller));
    }

    @Override
    public Single<ResponseBody> receiveSms(String buyer, String seller) {
        return adService.receiveSMS(new BuyerPhoneCallAndSMS(buyer, seller));
    }

    @Override
    public Single<DailyAdLimitModel> getDailyAdLimit(String sessionToken) {
        return postAdService.getDailyAdLimit(sessionToken);
    }

    @Override
    public Single<InboxModel> getInboxByAd(String adId, int skip, int limit, String sessionToken) {
        Single<InboxModel> inboxByAd = chatService.getInboxByAd(adId, skip, limit, sessionToken);
        // Same return-value null check as getLatestMessageByType; unlike ChatApiImpl.getInboxByAd,
        // this variant also sends a sessionToken.
        Intrinsics.checkNotNullExpressionValue(inboxByAd, "chatService.getInboxByAd\u2026kip, limit, sessionToken)");
        return inboxByAd;
    }

    @Override
    public Single<ListingAdsModel> getListingAds(ListingAdsRequest adsRequest, String sessionToken) {
        Intrinsics.checkNotNullParameter(adsRequest, "adsRequest");
        // Only the typed request is null-checked; the raw-JSON variant below passes its JsonObject
        // on unchecked.
        return adService.getListingAds(adsRequest, sessionToken);
    }

    @Override
    public Single<ListingAdsModel> getListingAdsWithRawData(com.google.gson.JsonObject rawData, String sessionToken) {
        return adService.getListingAdsWithRawData(rawData, sessionToken);
    }

    @Override
    public Single<AdListModel> getLovedAds(String userId, int skip, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Loved ads and user ads both come from ParseAdService, with skip and limit paging the
        // list.
        return parseAdService.getLovedAds(userId, skip, limit);
    }

    @Override
    public Single<AdListModel> getPersonalizedAds(String userId) {
        return adService.getPersonalizedAds(userId);
    }

    @Override
    public Single<AdListModel> getRecommendedAds(String adId, String sessionToken) {
        return adService.getRecommendedAds(adId, sessionToken);
    }

    @Override
    public Single<ResponseAbuseCategories> getReportReasonList() {
        return postAdService.getReportReasonList();
    }

    @Override
    public Single<BaseModel> deleteAd(String srcId) {
        // The service's status argument is always null from here, so a caller of deleteAd cannot
        // choose a status.
        final String status = null;
        return adService.deleteAd(srcId, status);
    }

    @Override
    public Single<AdDetailsModel> getAdDetails(String adId, String sessionToken) {
        return adService.getAdDetails(adId, sessionToken);
    }

    @Override
    public Single<AdListModel> getUserAds(String userId, int skip, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The user's own public-profile ads: the owner and the viewer are the same user.
        return parseAdService.getFollowingUserAds(userId, userId, skip, limit);
    }
}
