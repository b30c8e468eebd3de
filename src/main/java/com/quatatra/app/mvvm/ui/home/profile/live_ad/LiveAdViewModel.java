package com.quatatra.app.mvvm.ui.home.profile.live_ad;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AdRepository;
import app.repository.BumpRepository;
import app.storage.SessionStorage;

import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.active_inactive.AdListing;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.ListingAdsRequest;
import com.quatatra.app.mvvm.data.model.PremiumUserResponse;
import com.quatatra.app.mvvm.utils.Resource;

import ee.j_2;

import java.util.HashMap;

import yc.h_2;

/**
 * Holds one LiveData stream per request kind; each load posts loading, success or error as a
 * Resource so the screen only observes the read-only views.
 */
public final class LiveAdViewModel extends ViewModel {

    private final BumpRepository repository;
    private final AdRepository adRepository;
    private final SessionStorage sessionStorage;

    private final MutableLiveData<Resource<AdCount>> _adCount = new MutableLiveData<>();
    private final LiveData<Resource<AdCount>> adCount = _adCount;

    private final MutableLiveData<Resource<AdListing>> _adListing = new MutableLiveData<>();
    private final LiveData<Resource<AdListing>> adListing = _adListing;

    private final MutableLiveData<Resource<BaseModel>> _baseModel = new MutableLiveData<>();
    private final LiveData<Resource<BaseModel>> baseResult = _baseModel;

    /**
     * Not final, unlike the other sources, though nothing here reassigns it.
     */
    private MutableLiveData<Resource<ListingAdsModel>> _listingAds = new MutableLiveData<>();
    private final LiveData<Resource<ListingAdsModel>> listingAds = _listingAds;

    private final MutableLiveData<Resource<PremiumUserResponse>> _premiumUser = new MutableLiveData<>();
    private final LiveData<Resource<PremiumUserResponse>> premiumUser = _premiumUser;

    private final MutableLiveData<Resource<BumpSuccessModel>> _bumpSuccess = new MutableLiveData<>();
    private final LiveData<Resource<BumpSuccessModel>> bumpSuccess = _bumpSuccess;

    public LiveAdViewModel(BumpRepository repository, AdRepository adRepository, SessionStorage storage)  {
        this.repository = repository;
        this.adRepository = adRepository;
        this.sessionStorage = storage;
    }

    public final LiveData<Resource<AdCount>> getAdCount() {
        return this.adCount;
    }

    public final LiveData<Resource<AdListing>> getAdListing() {
        return this.adListing;
    }

    public final LiveData<Resource<BumpSuccessModel>> getBumpSuccess() {
        return this.bumpSuccess;
    }

    public final LiveData<Resource<BaseModel>> getBaseResult() {
        return this.baseResult;
    }

    public final LiveData<Resource<PremiumUserResponse>> getPremiumUser() {
        return this.premiumUser;
    }

    public final SessionStorage getSessionStorage() {
        return this.sessionStorage;
    }

    /**
     * Returns the writable source, so callers can post or reset bump results themselves.
     */
    public final MutableLiveData<Resource<BumpSuccessModel>> getBumpSource() {
        return this._bumpSuccess;
    }

    public final MutableLiveData<Resource<PremiumUserResponse>> getPremiumSource() {
        return this._premiumUser;
    }

    public final void loadPremiumUser(String userId, String token, bd.a_2 compositeDisposable) {
        j_2.g(userId, "userId");
        j_2.g(compositeDisposable, "compositeDisposable");
        // Loading is posted before subscribing so observers switch state before any response can
        // arrive.
        this._premiumUser.l(Resource.Companion.loading());
        // Work is subscribed on the io scheduler and results are observed on the main-thread
        // scheduler, so the LiveData updates run on the main thread.
        compositeDisposable.b(
            this.repository.checkBumpForPremiumUser(userId, token)
                    .O(qd.a_2.b())
                    .E(ad.a_2.a())
                    .K(
                        (response) -> {
                            LiveAdViewModel.onPremiumUserLoaded(this, response);
                        },
                        (error) -> {
                            LiveAdViewModel.onPremiumUserError(this, error);
                        }
                    )
        );
    }

    /**
     * Result of deleting the ad goes to baseResult; unlike the premium and bump loads, no loading
     * state is posted first.
     */
    public final void loadBaseModel(String adId, bd.a_2 compositeDisposable) {
        j_2.g(compositeDisposable, "compositeDisposable");
        compositeDisposable.b(this.adRepository.deleteAd(adId).E(ad.a_2.a()).O(qd.a_2.b()).K((baseModel) -> {
            LiveAdViewModel.onBaseModelLoaded(this, baseModel);
        }, (error) -> {
            LiveAdViewModel.onBaseModelError(this, error);
        }));
    }

    public final void loadListingAds(bd.a_2 compositeDisposable, ListingAdsRequest adsRequest, String token) {
        j_2.g(compositeDisposable, "compositeDisposable");
        j_2.g(adsRequest, "adsRequest");
        // Publishes into the same adListing stream as loadAdListing, with no ad details attached.
        compositeDisposable.b(this.adRepository.getListingAds(adsRequest, token).E(ad.a_2.a()).O(qd.a_2.b()).K((listingAdsModel) -> {
            LiveAdViewModel.onListingAdsLoaded(this, listingAdsModel);
        }, (error) -> {
            LiveAdViewModel.onListingAdsError(this, error);
        }));
    }

    public final void loadAdListing(bd.a_2 compositeDisposable, ListingAdsRequest adsRequest, String token, String adId) {
        j_2.g(compositeDisposable, "compositeDisposable");
        j_2.g(adsRequest, "adsRequest");

        // The list and details requests are built first and only start when the combined call is
        // subscribed.
        final h_2<ListingAdsModel> listCall = this.adRepository.getListingAds(adsRequest, token);
        final h_2<AdDetailsModel> detailsCall = this.adRepository.getAdDetails(adId, token);

        bd.a_2 disposable = compositeDisposable;

        // Both requests run on the io scheduler and are combined into one AdListing.
        h_2<AdListing> combinedCall = h_2.T(
            listCall.O(qd.a_2.b()),
            detailsCall.O(qd.a_2.b()),
            (adList_, ad_) -> combineAdListing(adList_, ad_)
        );

        disposable.b(
            combinedCall.E(ad.a_2.a()).K(
                (adListing) -> {
                    onAdListingLoaded(this, adListing);
                },
                (error) -> {
                    onAdListingError(this, error);
                }
            )
        );
    }

    /**
     * First AdListing argument is always null here; the list and details fill the other two slots.
     */
    private static final AdListing combineAdListing(ListingAdsModel adList, AdDetailsModel ad) {
        j_2.g(adList, "adList");
        j_2.g(ad, "ad");
        return new AdListing(null, adList, ad);
    }

    public final void loadSellerAdCount(bd.a_2 compositeDisposable, String sellerId, String status) {
        j_2.g(compositeDisposable, "compositeDisposable");
        j_2.g(sellerId, "sellerId");
        j_2.g(status, "status");
        // Third repository argument is always null from this call.
        compositeDisposable.b(this.repository.getSellerAdCountByFlag(sellerId, status, (String)null).E(ad.a_2.a()).O(qd.a_2.b()).K((adCount) -> {
            LiveAdViewModel.onAdCountLoaded(this, adCount);
        }, (e) -> {
            LiveAdViewModel.onAdCountError(this, e);
        }));
    }

    public final void bumpAd(String adId, String sessionToken, bd.a_2 compositeDisposable) {
        j_2.g(adId, "adId");
        j_2.g(compositeDisposable, "compositeDisposable");
        // A non-null token is stored before the request is sent; a null token leaves the stored
        // one as it is.
        if (sessionToken != null)
            getSessionStorage().putString("key_session_token", sessionToken);
        this._bumpSuccess.l(Resource.Companion.loading());
        compositeDisposable.b(this.repository.bumpAd(adId).O(qd.a_2.b()).E(ad.a_2.a()).K((bumpSuccessModel) -> {
            LiveAdViewModel.onBumpLoaded(this, bumpSuccessModel);
        }, (e) -> {
            LiveAdViewModel.onBumpError(this, e);
        }));
    }

    public final LiveData<Resource<BaseModel>> updateAdStatus(bd.a_2 compositeDisposable, String sessionToken, String adId, String reason, String details, boolean isSold) {
        j_2.g(compositeDisposable, "compositeDisposable");
        j_2.g(sessionToken, "sessionToken");
        j_2.g(adId, "adId");
        // Each call gets its own LiveData, so results of concurrent status updates stay separate
        // and the caller must observe the returned instance.
        MutableLiveData<Resource<BaseModel>> liveAdToObvoVanLiveData = new MutableLiveData();
        HashMap<String, Object> param = new HashMap();
        // isPaid is always sent; status and statusDetails are left out when null or empty.
        param.put("isPaid", isSold);
        if (!TextUtils.isEmpty(reason))
            param.put("status", reason);
        if (!TextUtils.isEmpty(details))
            param.put("statusDetails", details);
        compositeDisposable.b(this.repository.changeAdStatus(sessionToken, adId, param).E(ad.a_2.a()).O(qd.a_2.b()).K((model) -> {
            LiveAdViewModel.onUpdateAdStatusLoaded(liveAdToObvoVanLiveData, model);
        }, (e) -> {
            LiveAdViewModel.onUpdateAdStatusError(liveAdToObvoVanLiveData, e);
        }));

        return liveAdToObvoVanLiveData;
    }

    private static final void onPremiumUserLoaded(LiveAdViewModel this$0, PremiumUserResponse it) {
        j_2.g(this$0, "this$0");
        this$0._premiumUser.l(Resource.Companion.success(it));
    }

    private static final void onPremiumUserError(LiveAdViewModel this$0, Throwable e) {
        j_2.g(this$0, "this$0");
        MutableLiveData<Resource<PremiumUserResponse>> _premiumUser = this$0._premiumUser;
        Resource.Companion companion = Resource.Companion;
        // Checks that the error is not null before wrapping it in an error Resource; the same
        // check appears in each error handler below.
        j_2.f(e, "error");
        _premiumUser.l(companion.error(e));
    }

    private static final void onBaseModelLoaded(LiveAdViewModel this$0, BaseModel it) {
        j_2.g(this$0, "this$0");
        this$0._baseModel.l(Resource.Companion.success(it));
    }

    private static final void onBaseModelError(LiveAdViewModel this$0, Throwable e) {
        j_2.g(this$0, "this$0");
        MutableLiveData<Resource<BaseModel>> _baseModel = this$0._baseModel;
        Resource.Companion companion = Resource.Companion;
        j_2.f(e, "error");
        _baseModel.l(companion.error(e));
    }

    private static final void onListingAdsLoaded(LiveAdViewModel this$0, ListingAdsModel it) {
        j_2.g(this$0, "this$0");
        // Wraps the plain listing with null details so both listing loads share one AdListing
        // type.
        this$0._adListing.l(Resource.Companion.success(new AdListing(null, it, (AdDetailsModel)null)));
    }

    private static final void onListingAdsError(LiveAdViewModel this$0, Throwable e) {
        j_2.g(this$0, "this$0");
        MutableLiveData<Resource<AdListing>> _adListing = this$0._adListing;
        Resource.Companion companion = Resource.Companion;
        j_2.f(e, "error");
        _adListing.l(companion.error(e));
    }

    private static final void onAdListingLoaded(LiveAdViewModel this$0, AdListing it) {
        j_2.g(this$0, "this$0");
        this$0._adListing.l(Resource.Companion.success(it));
    }

    private static final void onAdListingError(LiveAdViewModel this$0, Throwable e) {
        j_2.g(this$0, "this$0");
        MutableLiveData<Resource<AdListing>> _adListing = this$0._adListing;
        Resource.Companion companion = Resource.Companion;
        j_2.f(e, "error");
        _adListing.l(companion.error(e));
    }

    private static final void onAdCountLoaded(LiveAdViewModel this$0, AdCount it) {
        j_2.g(this$0, "this$0");
        this$0._adCount.l(Resource.Companion.success(it));
    }

    private static final void onAdCountError(LiveAdViewModel this$0, Throwable e) {
        j_2.g(this$0, "this$0");
        MutableLiveData<Resource<AdCount>> _adCount = this$0._adCount;
        Resource.Companion companion = Resource.Companion;
        j_2.f(e, "error");
        _adCount.l(companion.error(e));
    }

    private static final void onBumpLoaded(LiveAdViewModel this$0, BumpSuccessModel it) {
        j_2.g(this$0, "this$0");
        this$0._bumpSuccess.l(Resource.Companion.success(it));
    }

    private static final void onBumpError(LiveAdViewModel this$0, Throwable e) {
        j_2.g(this$0, "this$0");
        MutableLiveData<Resource<BumpSuccessModel>> _bumpSuccess = this$0._bumpSuccess;
        Resource.Companion companion = Resource.Companion;
        j_2.f(e, "error");
        _bumpSuccess.l(companion.error(e));
    }

    private static final void onUpdateAdStatusLoaded(MutableLiveData $liveAdToObvoVanLiveData, BaseModel it) {
        j_2.g($liveAdToObvoVanLiveData, "$liveAdToObvoVanLiveData");
        $liveAdToObvoVanLiveData.l(Resource.Companion.success(it));
    }

    private static final void onUpdateAdStatusError(MutableLiveData $liveAdToObvoVanLiveData, Throwable e) {
        j_2.g($liveAdToObvoVanLiveData, "$liveAdToObvoVanLiveData");
        Resource.Companion companion = Resource.Companion;
        j_2.f(e, "error");
        $liveAdToObvoVanLiveData.l(companion.error(e));
    }
}
