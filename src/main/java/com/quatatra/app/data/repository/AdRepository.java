/*
 * Contract for the app's ad operations: reading details, recommendations and listings; creating,
 * editing, deleting, hiding and selling ads; and counting calls, texts and favourites. Each result
 * comes back inside i_2, as in the AdService endpoints that several of these methods mirror.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.data.model.active_inactive.FavouriteCount;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.data.repository_implementaion.model.GetAdsFilter;

import g.a.i_2;

import java.util.Map;

import k.d0;

public interface AdRepository {

    i_2<AdDetailsModel> getAdDetails(String adId);

    i_2<AdListModel> getRecommendedAds(String adId, String userId);

    i_2<AdListModel> getLoveAds(String userId, int skip, int limit);

    i_2<AdListModel> getFollowingUserAds(String adOwnerId, String userId, int skip, int limit);

    i_2<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken);

    i_2<BaseModel> deleteAd(String adId, String deleteReason);

    /**
     * Unlike AdService.editAd, this method takes no session token, and the ad id comes second
     * rather than first.
     */
    i_2<UpdateAdResultModel> editAd(AdModel postAdModelV2, String adId);

    i_2<DailyAdLimitModel> getDailyAdLimit(String userId);

    /**
     * The argument order differs from AdService.postAd, which takes the version code before the
     * package name, so arguments must be mapped by name, not by position.
     */
    i_2<PostAdResponseModel> createAd(AdModel postAdModel, String sessionToken, String appPackageName, int appVersionCode);

    i_2<BaseModel> markAsSold(String sessionToken, String adId, String buyerId);

    i_2<AdModel> getAlgoliaAdDetails(String objectId);

    i_2<d0> receivedPhoneCallCount(String adId, String sessionToken);

    i_2<d0> receivedSMSCount(String adId, String sessionToken);

    i_2<BaseModel> hideOrLiveAd(String who, String adId, String sessionToken, boolean hide);

    i_2<AlgoliaAdsModel> getAdListingCount(String query, Map<String, Object> hit);

    i_2<AlgoliaAdsModel> getAds(String query, GetAdsFilter getAdsFilter);

    i_2<FavouriteCount> getFavouriteCount(String userId);
}
