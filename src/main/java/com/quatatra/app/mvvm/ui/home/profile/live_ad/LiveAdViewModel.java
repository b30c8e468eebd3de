/*
 * Holds the live-ad screen's network state. Each load method starts an RxJava request through the
 * bump or ad repository, runs it on the io scheduler and delivers the result on the main thread.
 * There a static handler wraps the result in Resource.success or Resource.error and sets it on a
 * MutableLiveData that observers read through its read-only LiveData view. Every subscription goes
 * into a CompositeDisposable passed in by the caller, who therefore decides when requests are
 * cancelled. Only loadPremiumUser and bumpAd publish a loading state first, and updateAdStatus
 * returns a fresh LiveData per call instead of using a field.
 */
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
import com.quatatra.app.ui_kotlin.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import io.reactivex.Single;

public final class LiveAdViewModel extends ViewModel {

    /**
     * The bump repository serves premium checks, seller ad counts, bumps and status changes; the
     * ad repository serves deletes, listings and ad details.
     */
    private final BumpRepository repository;
    private final AdRepository adRepository;
    private final SessionStorage sessionStorage;

    /**
     * Each LiveData field references the same object as its MutableLiveData partner, so observers
     * see every value set here. Apart from the two source getters below, they cannot set values
     * themselves.
     */
    private final MutableLiveData<Resource<AdCount>> _adCount = new MutableLiveData<>();
    private final LiveData<Resource<AdCount>> adCount = _adCount;

    private final MutableLiveData<Resource<AdListing>> _adListing = new MutableLiveData<>();
    private final LiveData<Resource<AdListing>> adListing = _adListing;

    private final MutableLiveData<Resource<BaseModel>> _baseModel = new MutableLiveData<>();
    private final LiveData<Resource<BaseModel>> baseResult = _baseModel;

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
     * Unlike getBumpSuccess, this returns the mutable instance, so a caller can set the bump state
     * directly as well as observe it.
     */
    public final MutableLiveData<Resource<BumpSuccessModel>> getBumpSource() {
        return this._bumpSuccess;
    }

    public final MutableLiveData<Resource<PremiumUserResponse>> getPremiumSource() {
        return this._premiumUser;
    }

    /**
     * Loading is set synchronously, and LiveData.setValue requires the main thread, so this must
     * be called from it. userId must be non-null, while token is passed through unchecked.
     */
    public final void loadPremiumUser(String userId, String token, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this._premiumUser.setValue(Resource.Companion.loading());
        // The request is subscribed on io and its callbacks are observed on the main thread, which
        // is what allows the handlers to use setValue.
        compositeDisposable.add(
            this.repository.checkBumpForPremiumUser(userId, token)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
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
     * Deletes the ad with the given id and reports the outcome on baseResult, with no loading
     * state before it. observeOn is written before subscribeOn, but subscribeOn still moves the
     * subscription to io, and results still arrive on the main thread.
     */
    public final void loadBaseModel(String adId, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(this.adRepository.deleteAd(adId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((baseModel) -> {
            LiveAdViewModel.onBaseModelLoaded(this, baseModel);
        }, (error) -> {
            LiveAdViewModel.onBaseModelError(this, error);
        }));
    }

    /**
     * Publishes into the same adListing stream as loadAdListing, but only the listing part is
     * filled in and the details part is null. Observers of adListing must therefore handle null
     * details.
     */
    public final void loadListingAds(io.reactivex.disposables.CompositeDisposable compositeDisposable, ListingAdsRequest adsRequest, String token) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(adsRequest, "adsRequest");
        compositeDisposable.add(this.adRepository.getListingAds(adsRequest, token).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((listingAdsModel) -> {
            LiveAdViewModel.onListingAdsLoaded(this, listingAdsModel);
        }, (error) -> {
            LiveAdViewModel.onListingAdsError(this, error);
        }));
    }

    public final void loadAdListing(io.reactivex.disposables.CompositeDisposable compositeDisposable, ListingAdsRequest adsRequest, String token, String adId) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(adsRequest, "adsRequest");

        // Both Singles are only built here; neither request starts until the zipped Single below
        // is subscribed.
        final Single<ListingAdsModel> listCall = this.adRepository.getListingAds(adsRequest, token);
        final Single<AdDetailsModel> detailsCall = this.adRepository.getAdDetails(adId, token);

        io.reactivex.disposables.CompositeDisposable disposable = compositeDisposable;

        // Both requests run on the io scheduler and are combined into one AdListing.
        Single<AdListing> combinedCall = Single.zip(
            listCall.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            detailsCall.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            (adList_, ad_) -> combineAdListing(adList_, ad_)
        );

        // zip emits only when both requests succeed. If the details call fails while the listing
        // succeeds, the listing result is dropped and onAdListingError receives the error, so
        // observers get no partial listing from this method.
        disposable.add(
            combinedCall.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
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
     * Puts null first, the listing second and the details third, the same argument order
     * onListingAdsLoaded uses with null details.
     */
    private static final AdListing combineAdListing(ListingAdsModel adList, AdDetailsModel ad) {
        Intrinsics.checkNotNullParameter(adList, "adList");
        Intrinsics.checkNotNullParameter(ad, "ad");
        return new AdListing(null, adList, ad);
    }

    /**
     * The third repository argument is always null from this method. sellerId and status must be
     * non-null, and no loading state is set before the count arrives.
     */
    public final void loadSellerAdCount(io.reactivex.disposables.CompositeDisposable compositeDisposable, String sellerId, String status) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        compositeDisposable.add(this.repository.getSellerAdCountByFlag(sellerId, status, (Boolean)null).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((adCount) -> {
            LiveAdViewModel.onAdCountLoaded(this, adCount);
        }, (e) -> {
            LiveAdViewModel.onAdCountError(this, e);
        }));
    }

    /**
     * A non-null sessionToken is written to session storage under "key_session_token" before the
     * request is built, so the stored token changes even if the bump then fails. A null token
     * leaves the stored value as it was. Loading is set synchronously, so this must be called on
     * the main thread.
     */
    public final void bumpAd(String adId, String sessionToken, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        if (sessionToken != null)
            getSessionStorage().putString2("key_session_token", sessionToken);
        this._bumpSuccess.setValue(Resource.Companion.loading());
        compositeDisposable.add(this.repository.bumpAd(adId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((bumpSuccessModel) -> {
            LiveAdViewModel.onBumpLoaded(this, bumpSuccessModel);
        }, (e) -> {
            LiveAdViewModel.onBumpError(this, e);
        }));
    }

    /**
     * Returns a new MutableLiveData on each call, so every status change has its own result stream
     * and concurrent calls cannot overwrite each other's result. The caller must observe the
     * returned LiveData; baseResult is not touched.
     */
    public final LiveData<Resource<BaseModel>> updateAdStatus(io.reactivex.disposables.CompositeDisposable compositeDisposable, String sessionToken, String adId, String reason, String details, boolean isSold) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(adId, "adId");
        MutableLiveData<Resource<BaseModel>> liveAdToHiddenAdLiveData = new MutableLiveData();
        // The request body always carries isPaid, and carries status and statusDetails only when
        // they are neither null nor empty. For example, reason "" and details "spam" with isSold
        // true give {isPaid=true, statusDetails=spam}.
        HashMap<String, Object> param = new HashMap();
        param.put("isPaid", isSold);
        if (!TextUtils.isEmpty(reason))
            param.put("status", reason);
        if (!TextUtils.isEmpty(details))
            param.put("statusDetails", details);
        compositeDisposable.add(this.repository.changeAdStatus(sessionToken, adId, param).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((model) -> {
            LiveAdViewModel.onUpdateAdStatusLoaded(liveAdToHiddenAdLiveData, model);
        }, (e) -> {
            LiveAdViewModel.onUpdateAdStatusError(liveAdToHiddenAdLiveData, e);
        }));

        return liveAdToHiddenAdLiveData;
    }

    /**
     * The handlers are static and receive the view model as a parameter. Each runs on the main
     * thread through observeOn and replaces the previous value, including a pending loading state.
     */
    private static final void onPremiumUserLoaded(LiveAdViewModel viewModel, PremiumUserResponse it) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        viewModel._premiumUser.setValue(Resource.Companion.success(it));
    }

    /**
     * Each error handler first checks the Throwable for null, then wraps it unchanged in
     * Resource.error, so observers get the raw exception.
     */
    private static final void onPremiumUserError(LiveAdViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        MutableLiveData<Resource<PremiumUserResponse>> _premiumUser = viewModel._premiumUser;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(e, "error");
        _premiumUser.setValue(companion.error(e));
    }

    private static final void onBaseModelLoaded(LiveAdViewModel viewModel, BaseModel it) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        viewModel._baseModel.setValue(Resource.Companion.success(it));
    }

    private static final void onBaseModelError(LiveAdViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        MutableLiveData<Resource<BaseModel>> _baseModel = viewModel._baseModel;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(e, "error");
        _baseModel.setValue(companion.error(e));
    }

    private static final void onListingAdsLoaded(LiveAdViewModel viewModel, ListingAdsModel it) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Wraps a bare listing in an AdListing with null details, the same shape combineAdListing
        // produces with the details filled in.
        viewModel._adListing.setValue(Resource.Companion.success(new AdListing(null, it, (AdDetailsModel)null)));
    }

    private static final void onListingAdsError(LiveAdViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        MutableLiveData<Resource<AdListing>> _adListing = viewModel._adListing;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(e, "error");
        _adListing.setValue(companion.error(e));
    }

    /**
     * Receives the zipped listing and details result from loadAdListing, which shares this stream
     * with loadListingAds.
     */
    private static final void onAdListingLoaded(LiveAdViewModel viewModel, AdListing it) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        viewModel._adListing.setValue(Resource.Companion.success(it));
    }

    private static final void onAdListingError(LiveAdViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        MutableLiveData<Resource<AdListing>> _adListing = viewModel._adListing;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(e, "error");
        _adListing.setValue(companion.error(e));
    }

    /**
     * Sets the seller count that loadSellerAdCount fetched; the earlier value stays visible until
     * this runs.
     */
    private static final void onAdCountLoaded(LiveAdViewModel viewModel, AdCount it) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        viewModel._adCount.setValue(Resource.Companion.success(it));
    }

    private static final void onAdCountError(LiveAdViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        MutableLiveData<Resource<AdCount>> _adCount = viewModel._adCount;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(e, "error");
        _adCount.setValue(companion.error(e));
    }

    /**
     * Success replaces the loading state that bumpAd set before the request.
     */
    private static final void onBumpLoaded(LiveAdViewModel viewModel, BumpSuccessModel it) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        viewModel._bumpSuccess.setValue(Resource.Companion.success(it));
    }

    private static final void onBumpError(LiveAdViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        MutableLiveData<Resource<BumpSuccessModel>> _bumpSuccess = viewModel._bumpSuccess;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(e, "error");
        _bumpSuccess.setValue(companion.error(e));
    }

    /**
     * Writes to the per-call LiveData created in updateAdStatus rather than to any field, so each
     * call's observer sees only its own outcome.
     */
    private static final void onUpdateAdStatusLoaded(MutableLiveData liveAdToHiddenAdLiveData, BaseModel it) {
        Intrinsics.checkNotNullParameter(liveAdToHiddenAdLiveData, "liveAdToHiddenAdLiveData");
        liveAdToHiddenAdLiveData.setValue(Resource.Companion.success(it));
    }

    private static final void onUpdateAdStatusError(MutableLiveData liveAdToHiddenAdLiveData, Throwable e) {
        Intrinsics.checkNotNullParameter(liveAdToHiddenAdLiveData, "liveAdToHiddenAdLiveData");
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(e, "error");
        liveAdToHiddenAdLiveData.setValue(companion.error(e));
    }
}
