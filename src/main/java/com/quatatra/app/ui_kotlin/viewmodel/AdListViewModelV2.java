/*
 * Loads one page of a seller's ads together with the ad count for the same seller and status, and
 * publishes the paired result through a single LiveData of ApiResponse. Both repository calls
 * start on the IO scheduler and are paired by AdListingCombiner, and the outcome is delivered on
 * the main thread. Subscriptions go into the caller's CompositeDisposable, so the caller decides
 * when in-flight requests are cancelled.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.active_inactive.AdListing;
import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.data.repository_implementaion.BumpAdsRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AdListViewModelV2 extends ViewModel {

    private Context context;
    /**
     * Receives one ApiResponse per completed or failed load; its data holds an AdListing on
     * success and is null on failure.
     */
    private MutableLiveData<ApiResponse> adListLiveData;

    public AdListViewModelV2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        adListLiveData = new MutableLiveData<ApiResponse>();
    }

    public final MutableLiveData<ApiResponse> getAdListLiveData() {
        return this.adListLiveData;
    }

    /**
     * Page and limit go only to the listing call; the count query is not paged.
     */
    public final void getAdListing(String sellerId, String status, int page, int limit, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Observable<AdCount> adsCount = BumpAdsRepositoryImpl.Companion.getInstance().getLiveAdCount(sellerId, status, null).subscribeOn(Schedulers.io());
        Observable<AdListModel> adListing = BumpAdsRepositoryImpl.Companion.getInstance().getLiveAdListing(sellerId, status, page, limit).toObservable().subscribeOn(Schedulers.io());
        // Count and listing are combined into one AdListing before being posted
        compositeDisposable.add(adsCount.zipWith(adListing, AdListingCombiner.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AdListing>() {
            public final void accept(AdListing listing) {
                AdListViewModelV2.this.getAdListLiveData().setValue(new ApiResponse(listing, null, null, null));
            }
        }, new Consumer<Throwable>() {
            public final void accept(Throwable e) {
                // An error from either source, count or listing, ends the zip and lands here; the
                // throwable is dropped, so observers only see null data.
                AdListViewModelV2.this.getAdListLiveData().setValue(new ApiResponse(null, null, null, null));
            }
        }));
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setAdListLiveData(MutableLiveData<ApiResponse> adListLiveData) {
        Intrinsics.checkNotNullParameter(adListLiveData, "<set-?>");
        this.adListLiveData = adListLiveData;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }
}
