/*
 * Turns an ad link into a detail screen: loadItemViewActivity fetches the ad on an IO thread and
 * handles the result on the main thread. It then marks the ad as loved or not from local storage,
 * logs the API outcome to the event tracker and starts one of two detail activities. The
 * subscription goes into the injected CompositeDisposable, so disposing or clearing that container
 * before the response arrives means no screen opens and nothing is logged. Dependencies come in
 * through the constructor and can be swapped with the setters.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import android.content.Context;
import android.content.Intent;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import app.repository.AdRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.settings.LoveAdManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity;
import com.quatatra.app.ui.activity.AdDetailViewActivity;

public final class AdViewUniversalLinkEndPoint {

    /**
     * Owned by whoever injects it; this class only adds to it and never disposes it.
     */
    private CompositeDisposable compositeDisposable;

    private AdRepository adRepository;

    private UserRepository userRepository;

    private LoveAdManager loveLocalStorage;

    private AmplitudeEventTracker amplitudeEventTracker;

    public AdViewUniversalLinkEndPoint(CompositeDisposable compositeDisposable,AdRepository adRepository,UserRepository userRepository,LoveAdManager loveLocalStorage,AmplitudeEventTracker amplitudeEventTracker) {

        this.compositeDisposable = compositeDisposable;
        this.adRepository = adRepository;
        this.userRepository = userRepository;
        this.loveLocalStorage = loveLocalStorage;
        this.amplitudeEventTracker = amplitudeEventTracker;
    }

    // Fetches the ad and opens the car/property detail screen or the generic one
    public final void loadItemViewActivity(Context context, String adId) {
        // Alias of this, captured by both callbacks, which read loveLocalStorage and the tracker
        // when the response lands, so a setter call made before then changes which instance is
        // used.
        AdViewUniversalLinkEndPoint adViewUniversalLinkEndPoint = this;
        UserModel user = userRepository.getCurrentUser();
        // A signed-out user (null current user) sends a null session token, and the repository
        // call is still made.
        compositeDisposable.add(adRepository.getAdDetails(adId, user == null ? null : user.getSessionToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((AdDetailsModel adDetails) -> {
            // A null adId or a response without an ad model ends silently: no activity starts and
            // nothing is tracked.
            if (adId != null && (adDetails == null ? null : adDetails.getAdModel()) != null) {
                adDetails.getAdModel().setIsMyLove(adViewUniversalLinkEndPoint.loveLocalStorage.isLoved(adId));
                boolean isCarOrProperty = false;
                // Success is logged with fixed "200" codes; they are not read from the response.
                adViewUniversalLinkEndPoint.getAmplitudeEventTracker().trackAPIResponse("GET /ads/v2/ads/{adId}", "success", "200", "200", "success");
                int category = adDetails.getAdModel().getCategory();
                if (category == Conts.Category.CAR_CATEGORY || category == Conts.Category.PROPERTY_CATEGORY) {
                    isCarOrProperty = true;
                }

                // Both branches pass only the ad id, and the detail model fetched here is not put
                // in the intent, so the target screen receives nothing but the id.
                if (isCarOrProperty) {
                    Intent intent = new Intent(context, CarAdDetailActivity.class);
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID", adId);
                    intent.setExtrasClassLoader(context.getClassLoader());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, AdDetailViewActivity.class);
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID", adId);
                    intent.setExtrasClassLoader(context.getClassLoader());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }, (Throwable e) -> {
            // The failure path opens nothing; the error is mapped to a RepositoryThrowable so that
            // its HTTP code, its status as text (or null when absent) and its message go to the
            // tracker.
            if (e != null) {
                RepositoryThrowable throwable = ErrorResult.Companion.error(e);
                adViewUniversalLinkEndPoint.getAmplitudeEventTracker().trackAPIResponse("GET /ads/v2/ads/{adId}", "fail", throwable.getHttpResponseCode(), throwable.getStatus()!= null ? String.valueOf(throwable.getStatus()) : null, throwable.getMessage());
            }

        }));
    }

    public final AdRepository getAdRepository() {
        return this.adRepository;
    }

    public final AmplitudeEventTracker getAmplitudeEventTracker() {
        return this.amplitudeEventTracker;
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final LoveAdManager getLoveLocalStorage() {
        return this.loveLocalStorage;
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    public final void setAdRepository(AdRepository adRepository) {
        this.adRepository = adRepository;
    }

    public final void setAmplitudeEventTracker(AmplitudeEventTracker amplitudeEventTracker) {
        this.amplitudeEventTracker = amplitudeEventTracker;
    }

    public final void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    public final void setLoveLocalStorage(LoveAdManager loveLocalStorage) {
        this.loveLocalStorage = loveLocalStorage;
    }

    public final void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
