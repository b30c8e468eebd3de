/*
 * Declares the remote operations on ads: chat lookups for an ad, recording a buyer's call or SMS,
 * fetching details, personalized, recommended and loved listings, reporting, and posting, editing
 * or changing an ad's status. Every call returns an Single, so nothing runs until a caller consumes
 * it.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface AdDataSource {

    Single<LatestMessageByTypeModel> getLatestMessage(String adId, String buyer);

    Single<InboxModel> getInboxByAd(String adId, int skip, int limit);

    /**
     * For both receivePhoneCall and receiveSMS, the implementation treats objectId as the ad id
     * and id as the buyer.
     */
    Single<ResponseBody> receivePhoneCall(String objectId, String id);

    Single<ResponseBody> receiveSMS(String objectId, String id);

    Single<AdDetailsModel> getAdDetail(String id);

    Single<AdListModel> getPersonalizedAds(String userId);

    Single<AdListModel> getRecommendedAds(String categoryId, String objectId);

    Single<ResponseAbuseCategories> getReportReasonList();

    /**
     * The implementation treats the fourth argument as free text for the report, not necessarily a
     * phone number.
     */
    Single<BaseModel> reportAdOrUser(String objectId,
                                        String reportedId, String reasonId, String mobile);

    Single<AdListModel> getLovedAds(String userId, int skip, int limit);

    /**
     * The implementation passes the second argument to the service as a session token; the ad id
     * comes from adModel itself.
     */
    Single<UpdateAdResultModel> editAd(AdModel adModel, String id);

    Single<PostAdResponseModel> postAd(AdModel adModel, String userId,
                                              String sessionToken, int postingCount);

    /**
     * markAsSold and hiddenOrLiveAd take the same parameters; in the implementation the second
     * string is the ad id.
     */
    Single<BaseModel> markAsSold(String sessionToken, String string, String status, String statusDetails, boolean isPaid);

    Single<BaseModel> hiddenOrLiveAd(String sessionToken, String string, String status, String statusDetails, boolean isPaid);

}
