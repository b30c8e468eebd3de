/*
 * Contract for the app's ad operations: reading details, recommendations and listings; creating,
 * editing, deleting, hiding and selling ads; and counting calls, texts and favourites. Each result
 * comes back inside Single, as in the AdService endpoints that several of these methods mirror.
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

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

public interface AdRepository {

    Single<AdDetailsModel> getAdDetails(String adId);

    Single<AdListModel> getRecommendedAds(String adId, String userId);

    Single<AdListModel> getLoveAds(String userId, int skip, int limit);

    Single<AdListModel> getFollowingUserAds(String adOwnerId, String userId, int skip, int limit);

    Single<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken);

    Single<BaseModel> deleteAd(String adId, String deleteReason);

    /**
     * Unlike AdService.editAd, this method takes no session token, and the ad id comes second
     * rather than first.
     */
    Single<UpdateAdResultModel> editAd(AdModel postAdModelV2, String adId);

    Single<DailyAdLimitModel> getDailyAdLimit(String userId);

    /**
     * The argument order differs from AdService.postAd, which takes the version code before the
     * package name, so arguments must be mapped by name, not by position.
     */
    Single<PostAdResponseModel> createAd(AdModel postAdModel, String sessionToken, String appPackageName, int appVersionCode);

    Single<BaseModel> markAsSold(String sessionToken, String adId, String buyerId);

    Single<AdModel> getAlgoliaAdDetails(String objectId);

    Single<ResponseBody> receivedPhoneCallCount(String adId, String sessionToken);

    Single<ResponseBody> receivedSMSCount(String adId, String sessionToken);

    Single<BaseModel> hideOrLiveAd(String sessionToken, String adId, String status, boolean isHide);

    Single<AlgoliaAdsModel> getAdListingCount(String query, Map<String, Object> hit);

    Single<AlgoliaAdsModel> getAds(String query, GetAdsFilter getAdsFilter);

    Single<FavouriteCount> getFavouriteCount(String userId);
}
