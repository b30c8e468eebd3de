/*
 * Declares the remote operations on ads: chat lookups for an ad, recording a buyer's call or SMS,
 * fetching details, personalized, recommended and loved listings, reporting, and posting, editing
 * or changing an ad's status. Every call returns an i_2, so nothing runs until a caller consumes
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

import g.a.i_2;

import k.d0;

public interface AdDataSource {

    i_2<LatestMessageByTypeModel> getLatestMessage(String adId, String buyer);

    i_2<InboxModel> getInboxByAd(String adId, int skip, int limit);

    /**
     * For both receivePhoneCall and receiveSMS, the implementation treats objectId as the ad id
     * and id as the buyer.
     */
    i_2<d0> receivePhoneCall(String objectId, String id);

    i_2<d0> receiveSMS(String objectId, String id);

    i_2<AdDetailsModel> getAdDetail(String id);

    i_2<AdListModel> getPersonalizedAds(String userId);

    i_2<AdListModel> getRecommendedAds(String categoryId, String objectId);

    i_2<ResponseAbuseCategories> getReportReasonList();

    /**
     * The implementation treats the fourth argument as free text for the report, not necessarily a
     * phone number.
     */
    i_2<BaseModel> reportAdOrUser(String objectId,
                                        String reportedId, String reasonId, String mobile);

    i_2<AdListModel> getLovedAds(String userId, int skip, int limit);

    /**
     * The implementation passes the second argument to the service as a session token; the ad id
     * comes from adModel itself.
     */
    i_2<UpdateAdResultModel> editAd(AdModel adModel, String id);

    i_2<PostAdResponseModel> postAd(AdModel adModel, String userId,
                                              String sessionToken, int postingCount);

    /**
     * markAsSold and hiddenOrLiveAd take the same parameters; in the implementation the second
     * string is the ad id.
     */
    i_2<BaseModel> markAsSold(String sessionToken, String string, String status, String statusDetails, boolean isPaid);

    i_2<BaseModel> hiddenOrLiveAd(String sessionToken, String string, String status, String statusDetails, boolean isPaid);

}
