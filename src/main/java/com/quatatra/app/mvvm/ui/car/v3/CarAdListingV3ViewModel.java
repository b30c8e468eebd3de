/*
 * Holds the state behind a car ad listing screen and loads its data with RxJava. Each load method
 * runs a repository request on the io scheduler and handles the result on the main thread. A
 * handler either publishes a Resource success or error into a MutableLiveData or writes to
 * AppPreferences. The screen observes read-only LiveData views of the same holders. Keyword,
 * brand, build type, sub-category, state and filter map are only stored and republished through
 * setters. Every subscription goes into one CompositeDisposable that onCleared empties.
 */
package com.quatatra.app.mvvm.ui.car.v3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.data.repository_implementaion.ChatRepositoryImpl;
import app.repository.AdRepository;
import app.repository.AppPreferences;
import app.repository.ConfigRepository;
import app.repository.FollowRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.data.model.ads.Result;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.ListingAdsRequest;
import com.quatatra.app.mvvm.data.model.car.Brands;
import com.quatatra.app.mvvm.data.model.car.BuildTypes;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.data.model.car.CarSubCategory;
import com.quatatra.app.ui_kotlin.utils.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CarAdListingV3ViewModel extends ViewModel {
    private ConfigRepository configurationRepository;
    private AppPreferences localRepository;
    private final AdRepository adRepository;
    private final UserRepository userRepository;
    private final FollowRepository followRepository;
    /**
     * Each mutable holder is paired with a LiveData field that points to the same object. Only
     * this class writes to the holder; observers get the read-only type.
     */
    private final MutableLiveData<Resource<CarConfig>> configData;
    private final LiveData<Resource<CarConfig>> configLiveData;
    private MutableLiveData<Resource<ListingAdsModel>> adsData;
    private final LiveData<Resource<ListingAdsModel>> adsLiveData;
    private MutableLiveData<HashMap<String, Object>> filterMapData;
    private final LiveData<HashMap<String, Object>> filterMapLiveData;
    private final LiveData<String> searchKeywordLiveData;
    private MutableLiveData<String> searchKeywordData;
    private MutableLiveData<Resource<GetUnreadMessagesAndActivitiesCountResponse>> unreadCountData;
    private final LiveData<Resource<GetUnreadMessagesAndActivitiesCountResponse>> unreadCountLiveData;
    private MutableLiveData<Brands> brandData;
    private final LiveData<Brands> brandLiveData;
    private MutableLiveData<BuildTypes> buildTypeData;
    private final LiveData<BuildTypes> buildTypeLiveData;
    private MutableLiveData<CarSubCategory> subCategoryData;
    private final LiveData<CarSubCategory> subCategoryLiveData;
    private final LiveData<String> stateLiveData;
    private MutableLiveData<String> stateData;
    private MutableLiveData<Boolean> stateLoadingData;
    private final LiveData<Boolean> loadingLiveData;
    private final AmplitudeEventTracker amplitudeEventTracker;
    /**
     * Holds every subscription started by the load and fetch methods. onCleared clears it so
     * pending requests stop delivering into this ViewModel's LiveData.
     */
    private CompositeDisposable disposables;

    /**
     * Every holder is created without a value, so observers see nothing until a load method or
     * setter runs.
     */
    public CarAdListingV3ViewModel(ConfigRepository configurationRepository,
                                   AppPreferences localRepository, AdRepository adRepository,
                                   UserRepository userRepository, FollowRepository followRepository,
                                   AmplitudeEventTracker amplitudeEventTracker) {
        this.configData = new MutableLiveData<>();
        this.configLiveData = this.configData;
        this.adsData = new MutableLiveData<>();
        this.adsLiveData = this.adsData;
        this.searchKeywordData = new MutableLiveData<>();
        this.searchKeywordLiveData = this.searchKeywordData;
        this.stateLoadingData = new MutableLiveData<>();
        this.loadingLiveData = this.stateLoadingData;
        this.filterMapData = new MutableLiveData<>();
        this.filterMapLiveData = this.filterMapData;
        this.brandData = new MutableLiveData<>();
        this.brandLiveData = this.brandData;
        this.buildTypeData = new MutableLiveData<>();
        this.buildTypeLiveData = this.buildTypeData;
        this.subCategoryData = new MutableLiveData<>();
        this.subCategoryLiveData = this.subCategoryData;
        this.stateData = new MutableLiveData<>();
        this.stateLiveData = this.stateData;
        this.disposables = new CompositeDisposable();
        this.configurationRepository = configurationRepository;
        this.localRepository = localRepository;
        this.adRepository = adRepository;
        this.userRepository = userRepository;
        this.followRepository = followRepository;
        this.amplitudeEventTracker = amplitudeEventTracker;
        this.unreadCountData = new MutableLiveData();
        this.unreadCountLiveData = this.unreadCountData;
    }

    /**
     * Runs on the main thread because fetchAds observes there, which is why setValue is allowed. A
     * later error replaces an earlier success in the same holder, and vice versa.
     */
    private final void onAdsLoaded(com.quatatra.app.mvvm.data.model.ListingAdsModel result) {
        adsData.setValue(Resource.Companion.success(result));
    }

    private final void onAdsError(java.lang.Throwable error) {
        adsData.setValue(Resource.Companion.error(error));
    }

    // Failures while loading the user's ad ids are ignored.
    private final void ignoreAdIdsError(java.lang.Throwable error) {
    }

    /**
     * Uses postValue, which accepts calls from any thread and applies the value later on the main
     * thread; the other handlers use setValue.
     */
    private final void onUnreadCountLoaded(GetUnreadMessagesAndActivitiesCountResponse result) {
        unreadCountData.postValue(Resource.Companion.success(result));
    }

    private final void onUnreadCountError(java.lang.Throwable error) {
        unreadCountData.postValue(Resource.Companion.error(error));
    }

    /**
     * For each followed user returned, removes the preference entry keyed by that user's object
     * id. A null result or an empty list changes nothing.
     */
    private final void onFollowingUsersLoaded(FollowingUsersModel result) {
        Collection<FollowingUsersModel.FollowingUserModel> followingUsers = result == null ? null : result.getFollowingUserModelList();
        if (followingUsers != null && !followingUsers.isEmpty()) {
            for (FollowingUsersModel.FollowingUserModel followingUser : followingUsers) {
                localRepository.removeEntry(followingUser.getObjectId());
            }
        }
    }

    // Failures while loading followed users are ignored.
    private final void ignoreFollowingError(java.lang.Throwable error) {
    }

    /**
     * Collects the object ids of the non-null ads and saves them as the user's ad ids; a null
     * result or an empty ad list saves nothing. Example: three ads, one of them null, save two
     * ids.
     */
    private final void onAdIdsLoaded(AdListModel result) {
        if (result != null) {
            Collection<AdModel> ads = result.getAdModelList();
            if (ads != null && !ads.isEmpty()) {
                List<String> adIds = new ArrayList<>();
                for (AdModel adModel : result.getAdModelList()) {
                    if (adModel == null) {
                        continue;
                    }
                    adIds.add(adModel.getObjectId());
                }
                localRepository.saveMyAdIds(adIds);
            }
        }
    }

    public final void loadFollowingUsers(@org.jetbrains.annotations.Nullable()
                                         java.lang.String sessionToken) {
        // Passes null as the second argument of getFollowingUsers. observeOn is placed before
        // subscribeOn, but the request still runs on io and the result is still handled on the
        // main thread.
        disposables.add(followRepository.getFollowingUsers(sessionToken, null).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(result -> onFollowingUsersLoaded(result), error -> ignoreFollowingError(error)));
    }

    // Loads the user's ad ids once, when none are stored yet.
    public final void loadMyAdIds(@org.jetbrains.annotations.Nullable()
                                  java.lang.String userId) {
        // A null userId skips the request entirely. So does any stored id list, even an empty one,
        // since only a null stored value lets the request run.
        if (userId != null && localRepository.getMyAdIds() == null) {
            disposables.add(getAdRepository().getUserAds(userId, 0, 200).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onAdIdsLoaded(result), error -> ignoreAdIdsError(error)));
        }
    }

    public final void loadUnreadCount(@org.jetbrains.annotations.Nullable()
                                      java.lang.String sessionToken) {
        // Goes through the ChatRepositoryImpl singleton rather than an injected repository;
        // success and failure both land in unreadCountData.
        disposables.add(ChatRepositoryImpl.getInstance().getUnreadMessagesAndActivitiesCount(sessionToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onUnreadCountLoaded(response), error -> onUnreadCountError(error)));
    }

    @Override
    protected void onCleared() {
        // clear() disposes every subscription and leaves the container usable. This must happen
        // before the ViewModel is dropped, so no late callback writes into its LiveData.
        disposables.clear();
        super.onCleared();
    }

    /**
     * A cached config is published at once without a network call. Only when none is cached is
     * getCarConfigV2 requested, with the current user's session token, or null when there is no
     * user. A successful fetch is cached, so the next call takes the cached path.
     */
    public final void loadConfig() {
        CarConfig config = localRepository.getCarConfig();
        if (config != null) {
            // setValue must run on the main thread, so loadConfig itself has to be called from it.
            configData.setValue(Resource.Companion.success(config));
        } else {
            UserModel user = userRepository.getCurrentUser();
            String sessionToken = user == null ? null : user.getSessionToken();
            disposables.add(configurationRepository.getCarConfigV2(sessionToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> saveConfigAndPublish(result), error -> onConfigError(error)));
        }
    }

    private final void onConfigError(java.lang.Throwable error) {
        configData.setValue(Resource.Companion.error(error));
    }

    /**
     * Saves before publishing, so an observer that reacts by calling loadConfig again already
     * finds the cached copy; setValue notifies active observers synchronously.
     */
    private final void saveConfigAndPublish(CarConfig config) {
        localRepository.saveCarConfig(config);
        configData.setValue(Resource.Companion.success(config));
    }

    public final void fetchAds(@org.jetbrains.annotations.NotNull()
                               com.quatatra.app.mvvm.data.model.ListingAdsRequest adsRequest, @org.jetbrains.annotations.Nullable()
                               java.lang.String sessionToken) {
        // Each call adds a new subscription and earlier requests stay active, so when two overlap,
        // whichever finishes last sets adsData.
        disposables.add(adRepository.getListingAds(adsRequest, sessionToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(result -> onAdsLoaded(result), error -> onAdsError(error)));
    }

    public final void loadUserStatus(@org.jetbrains.annotations.Nullable()
                                     java.lang.String sessionToken) {
        // Requests the daily ad limit. Its handlers report the outcome to Amplitude and may update
        // the stored image limit.
        disposables.add(adRepository.getDailyAdLimit(sessionToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onDailyAdLimitLoaded(result), error -> onDailyAdLimitError(error)));
    }

    private final void onDailyAdLimitLoaded(DailyAdLimitModel result) {
        // Always reports success with code 200. The status is turned into a string, so a null
        // result sends the text "null", because String.valueOf of a null object yields that.
        amplitudeEventTracker.trackAPIResponse("GET /ads/activeadswithlimit?userId", "success", "200",
                String.valueOf(result == null ? null : Integer.valueOf(result.getStatus())),
                result == null ? null : result.getMessage());
        Result limit = result == null ? null : result.getResult();
        Integer maxImagesPerAd = limit == null ? null : limit.getMaxImagesPerAd();
        // Only a positive maxImagesPerAd replaces the stored limit; null, zero or a negative value
        // keeps the previous one. Example: 10 is saved, 0 is ignored.
        if (maxImagesPerAd != null && maxImagesPerAd.intValue() > 0) {
            localRepository.setImageLimit(maxImagesPerAd);
        }
    }

    private final void onDailyAdLimitError(java.lang.Throwable error) {
        // A null error reports nothing. Otherwise ErrorResult turns it into a RepositoryThrowable
        // whose HTTP code, status and message go out as a fail event. A null status is sent as
        // null rather than the text "null".
        if (error != null) {
            RepositoryThrowable throwable = ErrorResult.Companion.error(error);
            amplitudeEventTracker.trackAPIResponse("GET /ads/activeadswithlimit?userId", "fail", throwable.getHttpResponseCode(),
                    throwable.getStatus() != null ? String.valueOf(throwable.getStatus()) : null,
                    throwable.getMessage());
        }
    }

    /**
     * These getters return the read-only views, so callers can observe but not write; all writes
     * go through the setters or the load handlers.
     */
    @org.jetbrains.annotations.NotNull()
    public final LiveData<Resource<CarConfig>> getConfigLiveData() {
        return configLiveData;
    }

    @org.jetbrains.annotations.NotNull()
    public final LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    @org.jetbrains.annotations.NotNull()
    public final LiveData<HashMap<java.lang.String, java.lang.Object>> getFilterMapLiveData() {
        return filterMapLiveData;
    }

    @org.jetbrains.annotations.NotNull()
    public final LiveData<Resource<com.quatatra.app.mvvm.data.model.ListingAdsModel>> getAdsLiveData() {
        return adsLiveData;
    }

    @org.jetbrains.annotations.NotNull()
    public final LiveData<BuildTypes> getBuildTypesLiveData() {
        return buildTypeLiveData;
    }

    @org.jetbrains.annotations.NotNull()
    public final LiveData<Brands> getBrandsLiveData() {
        return brandLiveData;
    }

    @org.jetbrains.annotations.NotNull()
    public final LiveData<CarSubCategory> getSubCategoryLiveData() {
        return subCategoryLiveData;
    }

    @org.jetbrains.annotations.NotNull()
    public final LiveData<java.lang.String> getSearchKeywordLiveData() {
        return searchKeywordLiveData;
    }

    @org.jetbrains.annotations.NotNull()
    public final LiveData<Resource<GetUnreadMessagesAndActivitiesCountResponse>>
    getUnreadCountLiveData() {
        return unreadCountLiveData;
    }

    /**
     * The setters use setValue, so they must be called on the main thread, and active observers
     * are notified before the call returns.
     */
    public final void setSearchKeyword(@org.jetbrains.annotations.NotNull()
                                       java.lang.String searchKeyword) {
        searchKeywordData.setValue(searchKeyword);
    }

    public final void setBuildType(@org.jetbrains.annotations.NotNull()
                                   BuildTypes buildType) {
        buildTypeData.setValue(buildType);
    }

    public final void setBrand(@org.jetbrains.annotations.NotNull()
                               Brands brand) {
        brandData.setValue(brand);
    }

    public final void setSubCategory(@org.jetbrains.annotations.NotNull()
                                     CarSubCategory subCategory) {
        subCategoryData.setValue(subCategory);
    }

    public final void setState(@org.jetbrains.annotations.NotNull()
                               java.lang.String state) {
        stateData.setValue(state);
    }

    public final void setLoading() {
        stateLoadingData.setValue(Boolean.TRUE);
    }

    public final void setFilterMap(@org.jetbrains.annotations.Nullable()
                                   java.util.HashMap<java.lang.String, java.lang.Object> data) {
        // Accepts null, in which case observers receive null as the filter map.
        filterMapData.setValue(data);
    }

    /**
     * Used by loadMyAdIds; returns the repository passed to the constructor.
     */
    @org.jetbrains.annotations.NotNull()
    public final AdRepository getAdRepository() {
        return adRepository;
    }

    @org.jetbrains.annotations.NotNull()
    public final LiveData<java.lang.String> getStateLiveData() {
        return stateLiveData;
    }
}
