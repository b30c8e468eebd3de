/*
 * Wraps the app's ad operations as RxJava Singles on CommonAPIClient and builds search requests
 * from a GetAdsFilter for the listing screens. getAds chooses one of four request shapes by view
 * type, after turning the price bounds and an empty category selection into filter values.
 * getFollowingUserAdList chains two calls and publishes the result as LiveData. The single eager
 * instance shares two static clients. The plain one is set during construction, but the
 * locale-header one stays null until getInstanceWithLocaleHeader runs, so that method must be
 * called before createAd or getDailyAdLimit.
 */
package com.quatatra.app.data.repository_implementaion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.api_client.model.FacetFilter;
import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdListWithCursor;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.data.model.active_inactive.FavouriteCount;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.data.repository.AdRepository;
import com.quatatra.app.data.repository_implementaion.model.GetAdsFilter;
import com.quatatra.app.misc.Conts;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class AdRepositoryImpl implements AdRepository {

    public static final int AD_LIMIT_ERROR_CODE = 107;
    private static final AdRepositoryImpl mInstance = new AdRepositoryImpl();
    private static CommonAPIClient adAPIClient;
    private static CommonAPIClient adAPIClientWithLocaleHeader;

    private AdRepositoryImpl() {
        adAPIClient = CommonAPIClient.getInstance();
    }


    public static AdRepositoryImpl getInstance() {
        return mInstance;
    }

    /**
     * Builds the locale-header client only on the first call. Because the null check skips
     * creation afterwards, later calls with a different appLanguage keep the first client. Returns
     * the same singleton as getInstance, so both accessors share every field.
     */
    public static AdRepositoryImpl getInstanceWithLocaleHeader(String appLanguage) {
        if (adAPIClientWithLocaleHeader == null) {
            adAPIClientWithLocaleHeader = CommonAPIClient.getInstanceWithLocaleHeader(appLanguage);
        }

        return mInstance;
    }

    @Override
    public Single<BaseModel> deleteAd(String adId, String sessionToken) {
        return adAPIClient.deleteAd(adId, sessionToken);
    }

    @Override
    public Single<AdDetailsModel> getAdDetails(String adId) {
        return adAPIClient.getAdDetails(adId);
    }

    @Override
    public Single<AlgoliaAdsModel> getAdListingCount(String adListingType, Map<String, Object> params){
        return adAPIClient.getAlgoliaAds(adListingType, params);
    }

    @Override
    public Single<AlgoliaAdsModel> getAds(String viewType, GetAdsFilter getAdsFilter) {

        // A bound of -1 or below means no bound. Example: min 100 and max 500 gives "price:100 TO
        // 500"; min 100 with max -1 gives "price > 100"; both at -1 leaves null, so no numeric
        // filter is sent.
        String facetFilter = null;

        if (getAdsFilter.getMinAmount() > -1 && getAdsFilter.getMaxAmount() > -1) {
            facetFilter = "price:" + getAdsFilter.getMinAmount() + " TO " + getAdsFilter.getMaxAmount();
        } else if (getAdsFilter.getMinAmount() > -1) {
            facetFilter = "price > " + getAdsFilter.getMinAmount();
        } else if (getAdsFilter.getMaxAmount() > -1) {
            facetFilter = "price < " + getAdsFilter.getMaxAmount();

        }

        // A null categoryIds and a non-empty selection both leave this null, so nothing is
        // excluded.
        int[] excludeCategories = null;
        if (getAdsFilter.getCategoryIds() != null) {
            // Exclude category 6 when no category is selected
            if (getAdsFilter.getCategoryIds().length == 0) {
                excludeCategories = new int[] {6};
            }
        }



        // viewType must match one of these exact strings. Any other value, including a different
        // letter case, reaches default and returns null instead of a Single, so callers must check
        // before subscribing. A null viewType throws at the switch itself.
        switch (viewType) {
            case "Category": {
                // Category searches also pass fashion sizes and item type, and always request
                // active ads only.
                FacetFilter categoryFilter = new FacetFilter();
                categoryFilter.setIndexName(getAdsFilter.getAlgoliaIndex());
                categoryFilter.setCategories(getAdsFilter.getCategoryIds());
                categoryFilter.setExcludeCategories(excludeCategories);
                categoryFilter.setSearchQuery(getAdsFilter.getSearchQuery());
                categoryFilter.setCursor(getAdsFilter.getCursor());
                categoryFilter.setNumericFilter(facetFilter);
                categoryFilter.setSubCategoryId(getAdsFilter.getSubCategoryId());
                categoryFilter.setAdStatus(Conts.AdStatus.ACTIVE);
                categoryFilter.setRegionId(getAdsFilter.getRegionId());
                categoryFilter.setCityId(getAdsFilter.getCityId());
                categoryFilter.setBlockedUserIds(getAdsFilter.getBlockedUserIds());
                categoryFilter.setIsPreLoved(getAdsFilter.getIsPreLoved());
                categoryFilter.setClotheSize(getAdsFilter.getClotheSize());
                categoryFilter.setShoeSize(getAdsFilter.getShoeSize());
                categoryFilter.setItemType(getAdsFilter.getItemType());
                return adAPIClient.getAlgoliaAdsWithCategory(categoryFilter);
            }
            case "Car Category": {
                // Uses the same base fields as the Category case, but swaps the fashion fields for
                // car brand, model, production year and car type.
                FacetFilter carFilter = new FacetFilter();
                carFilter.setIndexName(getAdsFilter.getAlgoliaIndex());
                carFilter.setCategories(getAdsFilter.getCategoryIds());
                carFilter.setExcludeCategories(excludeCategories);
                carFilter.setSearchQuery(getAdsFilter.getSearchQuery());
                carFilter.setCursor(getAdsFilter.getCursor());
                carFilter.setNumericFilter(facetFilter);
                carFilter.setSubCategoryId(getAdsFilter.getSubCategoryId());
                carFilter.setAdStatus(Conts.AdStatus.ACTIVE);
                carFilter.setRegionId(getAdsFilter.getRegionId());
                carFilter.setCityId(getAdsFilter.getCityId());
                carFilter.setBlockedUserIds(getAdsFilter.getBlockedUserIds());
                carFilter.setCarBrandId(getAdsFilter.getCarBrandId());
                carFilter.setCarModelId(getAdsFilter.getCarModelId());
                carFilter.setProductionYear(getAdsFilter.getProductionYear());
                carFilter.setIsPreLoved(getAdsFilter.getIsPreLoved());
                carFilter.setCarType(getAdsFilter.getCarType());
                return adAPIClient.getAlgoliaAdsWithCar(carFilter);
            }
            case "All": {
                // Only a full price range is applied here
                String allFacetFilter = null;
                if (getAdsFilter.getMinAmount() > -1 && getAdsFilter.getMaxAmount() > -1) {
                    allFacetFilter = "price:" + getAdsFilter.getMinAmount() + " TO " + getAdsFilter.getMaxAmount();
                }
                FacetFilter allFilter = new FacetFilter();
                allFilter.setIndexName(getAdsFilter.getAlgoliaIndex());
                allFilter.setCategories(getAdsFilter.getCategoryIds());
                allFilter.setExcludeCategories(excludeCategories);
                allFilter.setSearchQuery(getAdsFilter.getSearchQuery());
                allFilter.setCursor(getAdsFilter.getCursor());
                allFilter.setNumericFilter(allFacetFilter);
                allFilter.setSubCategoryId(getAdsFilter.getSubCategoryId());
                allFilter.setAdStatus(Conts.AdStatus.ACTIVE);
                allFilter.setRegionId(getAdsFilter.getRegionId());
                allFilter.setCityId(getAdsFilter.getCityId());
                allFilter.setIsPreLoved(getAdsFilter.getIsPreLoved());
                allFilter.setBlockedUserIds(getAdsFilter.getBlockedUserIds());
                return adAPIClient.getAlgoliaAds(allFilter);
            }
            case "Virtual Category": {
                // Builds raw query parameters from the virtual category's stored search params,
                // then adds paging and result-shape keys.
                Map<String, Object> queryMap = new HashMap<>();

                Iterator iterator = getAdsFilter.getVirtualCategoryModel().getSearchParamsMap().keySet().iterator();

                while(iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // Collection values are copied into String arrays so the client receives
                    // arrays; every other value is passed on as stored.
                    if (getAdsFilter.getVirtualCategoryModel().getSearchParamsMap().get(key) instanceof Collection<?>) {
                        List<String> list = (List<String>) getAdsFilter.getVirtualCategoryModel().getSearchParamsMap().get(key);
                        String[] array = new String[list.size()];
                        array = list.toArray(array);
                        queryMap.put(key, array);
                    } else {
                        queryMap.put(key, getAdsFilter.getVirtualCategoryModel().getSearchParamsMap().get(key));
                    }
                }

                // These puts come after the copy loop, so they overwrite any same-named entries
                // from the search params. The page number comes from the filter, and the page size
                // is fixed at 20.
                queryMap.put("page", getAdsFilter.getPage());
                queryMap.put("hitsPerPage", 20);
                // attributesToRetrieve limits the returned fields to this JSON list, and the empty
                // attributesToHighlight list asks for no highlighting.
                queryMap.put("attributesToRetrieve", "[\"objectId\",\"category\",\"subCategory\",\"createdBy\",\"title\",\"description\",\"loveCount\",\"price\",\"status\",\"images\",\"createdAt\",\"countryCode\",\"_geoloc\",\"size\",\"listPrice\",\"currencyCd\", \"isPreloved\",\"car\",\"fashion\"]");
                queryMap.put("attributesToHighlight", "[]");


                return adAPIClient.getAlgoliaAds(getAdsFilter.getAlgoliaIndex(), queryMap);
            }
            default:
                return null;
        }

    }

    @Override
    public Single<AdModel> getAlgoliaAdDetails(String adId) {
        // Always looks the ad up in the fixed master index, never in the index named by a filter.
        return adAPIClient.getAlgoliaAd(Conts.ALGOLIA_MASTER_INDEX, adId);
    }

    @Override
    public Single<DailyAdLimitModel> getDailyAdLimit(String sessionToken) {
        return adAPIClientWithLocaleHeader.getDailyAdLimit(sessionToken);
    }

    @Override
    public Single<FavouriteCount> getFavouriteCount(String accountId) {
        return adAPIClient.getFavouriteCount(accountId);
    }

    /**
     * Not part of the interface. Results arrive asynchronously on the returned LiveData, and the
     * subscription is added to the caller's disposables, so clearing them cancels the chain.
     */
    public LiveData<AdListWithCursor> getFollowingUserAdList(CompositeDisposable disposables, String sessionToken, String query) {

        MutableLiveData<AdListWithCursor> adListWithCursorMutableLiveData = new MutableLiveData<>();

        // Fetches the followed users and collects their object ids into a String array, which is
        // empty if nobody is followed. It then searches ads by those ids and the query. Network
        // work runs on the io scheduler, and results are observed on the main thread.
        disposables.add(adAPIClient.getFollowingUsersFromAd(sessionToken, null)
                .map(FollowingUsersModel::getFollowingUserModelList)
                .flattenAsObservable(followingUserModels -> followingUserModels)
                .flatMapSingle(followingUserModel -> Single.just(followingUserModel.getObjectId()))
                .toList().map(objectIds -> objectIds.toArray(new String[0]))
                .flatMap(objectIds -> {
                    return adAPIClient.getAlgoliaAds(objectIds, query);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> adListWithCursorMutableLiveData.postValue(null))
                .subscribe(adListModel -> {
                    // Keeps the cursor together with the hits so the caller can request the next
                    // page.
                    AdListWithCursor adListWithCursor = new AdListWithCursor(adListModel.getHits(), adListModel.getCursor());
                    adListWithCursorMutableLiveData.postValue(adListWithCursor);
                }, e -> {})
        );
        return adListWithCursorMutableLiveData;
    }

    @Override
    public Single<AdListModel> getFollowingUserAds(String sessionToken, String accountId, int skip, int limit) {
        return adAPIClient.getFollowingUserAds(sessionToken, accountId, skip, limit);
    }

    @Override
    public Single<FollowingUsersModel> getFollowingUsers(String sessionToken, String query) {
        return adAPIClient.getFollowingUsers(sessionToken, query);
    }

    @Override
    public Single<AdListModel> getLoveAds(String accountId, int skip, int limit) {
        return adAPIClient.getLovedAds(accountId, skip, limit);
    }

    @Override
    public Single<AdListModel> getRecommendedAds(String sessionToken, String query) {
        return adAPIClient.getRecommendedAds(sessionToken, query);
    }

    @Override
    public Single<ResponseBody> receivedPhoneCallCount(String sessionToken, String accountId) {
        return adAPIClient.receivedPhoneCallCount(sessionToken, accountId);
    }

    @Override
    public Single<ResponseBody> receivedSMSCount(String sessionToken, String accountId) {
        return adAPIClient.receivedSMSCount(sessionToken, accountId);
    }

    @Override
    public Single<PostAdResponseModel> createAd(AdModel adModel, String accountId, String sessionToken, int folowingId) {
        // createAd goes through the locale-header client, while editAd uses the plain one.
        return adAPIClientWithLocaleHeader.createAd(adModel, accountId, sessionToken, folowingId);
    }

    @Override
    public Single<UpdateAdResultModel> editAd(AdModel adModel, String sessionToken) {
        return adAPIClient.editAd(adModel, sessionToken);
    }

    @Override
    public Single<BaseModel> hideOrLiveAd(String sessionToken, String adId, String status, boolean isHide) {
        // hideOrLiveAd and markAsSold both call changeAdStatus. This one sends a status with no
        // sold marker; markAsSold sends a marker with a null status and isHide false.
        return adAPIClient.changeAdStatus(sessionToken, adId, status, null, isHide);
    }

    @Override
    public Single<BaseModel> markAsSold(String sessionToken, String adId, String markAs) {
        return adAPIClient.changeAdStatus(sessionToken, adId, null, markAs, false);
    }
}
