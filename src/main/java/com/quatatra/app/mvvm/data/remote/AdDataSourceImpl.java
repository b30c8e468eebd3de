/*
 * Implements AdDataSource over four services: AdService for status changes, edits, listings,
 * details and buyer contact events, PostAdService for posting and reporting, ChatService for inbox
 * data, and ParseAdService for loved ads. Each method builds any request body it needs from its
 * arguments and returns the service's Intrinsics without transforming it. The services are held in
 * mutable fields with public setters, so a later call uses whichever service was set most
 * recently.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.AdService;
import com.quatatra.app.data.api_service.ChatService;
import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.data.model.buyer_phone_call_and_sms.BuyerPhoneCallAndSMS;
import com.quatatra.app.mvvm.data.model.RequestAbuseBody;
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories;
import com.quatatra.app.mvvm.data.remote.api_service.ParseAdService;
import com.quatatra.app.mvvm.data.remote.api_service.PostAdService;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import io.reactivex.Single;

public final class AdDataSourceImpl implements AdDataSource {
    /**
     * These fields are not final, so the setters below can replace a service after construction.
     */
    private AdService adService;

    private PostAdService postAdService;

    private ChatService chatService;

    private ParseAdService parseAdService;

    public AdDataSourceImpl(AdService adService,
                            PostAdService postAdService,
                            ChatService chatService,
                            ParseAdService parseAdService) {
        // Each service is passed to Intrinsics.checkNotNullParameter with its name before it is stored.
        Intrinsics.checkNotNullParameter(adService, "adService");
        Intrinsics.checkNotNullParameter(postAdService, "postAdService");
        Intrinsics.checkNotNullParameter(chatService, "chatService");
        Intrinsics.checkNotNullParameter(parseAdService, "parseAdService");

        this.adService = adService;
        this.postAdService = postAdService;
        this.chatService = chatService;
        this.parseAdService = parseAdService;
    }

    public final AdService getAdService() {
        return this.adService;
    }

    public final void setAdService(AdService adService) {
        Intrinsics.checkNotNullParameter(adService, "<set-?>");

        this.adService = adService;
    }

    public final PostAdService getPostAdService() {
        return this.postAdService;
    }

    public final void setPostAdService(PostAdService postAdService) {
        Intrinsics.checkNotNullParameter(postAdService, "<set-?>");

        this.postAdService = postAdService;
    }

    public final ChatService getChatService() {
        return this.chatService;
    }

    public final void setChatService(ChatService chatService) {
        Intrinsics.checkNotNullParameter(chatService, "<set-?>");

        this.chatService = chatService;
    }

    public final ParseAdService getParseAdService() {
        return this.parseAdService;
    }

    public final void setParseAdService(ParseAdService parseAdService) {
        Intrinsics.checkNotNullParameter(parseAdService, "<set-?>");

        this.parseAdService = parseAdService;
    }

    @Override
    public Single<BaseModel> hiddenOrLiveAd(String sessionToken, String id, String status, String statusDetails, boolean isPaid) {

        // isPaid is always placed in the body, even when it is false.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("isPaid", isPaid);

        // Null or empty status and statusDetails are left out of the body entirely rather than
        // being sent blank. For example, status "sold" with an empty statusDetails gives a body
        // holding only isPaid and status.
        if(status != null && status.length() != 0){
            bodyMap.put("status", status);
        }

        if(statusDetails != null && statusDetails.length() != 0){
            bodyMap.put("statusDetails", statusDetails);
        }

        // This goes through adService.markAsSold with the body built above, so this method differs
        // from markAsSold below only in its name.
        return this.adService.markAsSold(sessionToken, id, bodyMap);
    }


    @Override
    public Single<BaseModel> markAsSold(String sessionToken, String id, String status, String statusDetails, boolean isPaid) {

        // The body is built with the same rules as in hiddenOrLiveAd: isPaid always, and status or
        // statusDetails only when they are non-empty.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("isPaid", isPaid);

        if(status != null && status.length() != 0){
            bodyMap.put("status", status);
        }

        if(statusDetails != null && statusDetails.length() != 0){
            bodyMap.put("statusDetails", statusDetails);
        }

        return this.adService.markAsSold(sessionToken, id, bodyMap);
    }

    @Override
    public Single<PostAdResponseModel> postAd(AdModel adModel,
                                                    String userId, String sessionToken, int postingCount) {
        Intrinsics.checkNotNullParameter(adModel, "adModel");

        // The service takes postingCount before sessionToken, which is the reverse of this
        // method's parameter order, so keep that order if either signature changes.
        return this.postAdService.postAd(adModel, userId, postingCount, sessionToken);
    }

    @Override
    public Single<UpdateAdResultModel> editAd(AdModel adModel,
                                                    String sessionToken) {
        Intrinsics.checkNotNullParameter(adModel, "adModel");

        // The ad id sent to the service is taken from adModel.getObjectId(), and the second
        // argument is forwarded as the session token.
        return this.adService.editAd(adModel.getObjectId(), adModel, sessionToken);
    }

    @Override
    public Single<AdListModel> getLovedAds(String userId, int skip, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");

        return this.parseAdService.getLovedAds(userId, skip, limit);
    }

    @Override
    public Single<BaseModel> reportAdOrUser(String objectId, String reportedId,
                                                    String reasonId, String comment) {

        // reportedId, reasonId and comment are packed into a RequestAbuseBody, while objectId
        // travels as a separate argument to the service.
        RequestAbuseBody requestAbuseBody = new RequestAbuseBody(reportedId, reasonId, comment);

        return this.postAdService.reportAdOrUser(objectId, requestAbuseBody);
    }

    @Override
    public Single<ResponseAbuseCategories> getReportReasonList() {
        return this.postAdService.getReportReasonList();
    }

    @Override
    public Single<AdListModel> getRecommendedAds(String categoryId, String objectId) {
        return this.adService.getRecommendedAds(categoryId, objectId);
    }

    @Override
    public Single<AdListModel> getPersonalizedAds(String userId) {
        return this.adService.getPersonalizedAds(userId);
    }

    @Override
    public Single<AdDetailsModel> getAdDetail(String adId) {
        return this.adService.getAdDetails(adId);
    }

    @Override
    public Single<ResponseBody> receiveSMS(String adId, String buyer) {

        // Both the SMS call and the phone call wrap the same pair, ad id then buyer, in a
        // BuyerPhoneCallAndSMS; only the service method differs.
        BuyerPhoneCallAndSMS smsBody = new BuyerPhoneCallAndSMS(adId, buyer);

        return this.adService.receiveSMS(smsBody);

    }

    @Override
    public Single<ResponseBody> receivePhoneCall(String adId, String buyer) {
        BuyerPhoneCallAndSMS phoneCallBody = new BuyerPhoneCallAndSMS(adId, buyer);
        return this.adService.receivePhoneCall(phoneCallBody);
    }

    @Override
    public Single<InboxModel> getInboxByAd(String adId, int skip, int limit) {
        // Inbox paging passes skip and limit straight to ChatService without any check.
        return this.chatService.getInboxByAd(adId, skip, limit, null);
    }

    @Override
    public Single<LatestMessageByTypeModel> getLatestMessage(String adId, String buyer) {
        return this.chatService.getLatestMessageByType(adId, buyer);
    }
}
