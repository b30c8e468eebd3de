/*
 * Loads a seller's ad count and ad listing for one status as two repository requests run in
 * parallel on the IO scheduler, then zips them into one AdListing. The result is published on the
 * main thread through a LiveData. Callers observe getSoldOutAdLiveData and start loads with
 * getSoldOutAdList. The subscription goes into the caller's CompositeDisposable, so the caller
 * decides when it is disposed.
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
import com.quatatra.app.mvvm.data.model.AdModelData;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SoldOutAdViewModel extends ViewModel {
    private Context context;
    /**
     * Holds only the latest outcome; each load, whether it succeeds or fails, replaces the
     * previous value.
     */
    private final MutableLiveData<ApiResponse> soldOutAdLiveData = new MutableLiveData<>();

    public SoldOutAdViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final MutableLiveData<ApiResponse> getSoldOutAdLiveData() {
        return this.soldOutAdLiveData;
    }

    /**
     * page and limit reach only the listing request; the count request uses sellerId and status
     * alone.
     */
    public final void getSoldOutAdList(String sellerId, String status, int page, int limit, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Observable<AdCount> hiddenAdsCount = BumpAdsRepositoryImpl.Companion.getInstance().getHiddenAdsCount(sellerId, status).toObservable();
        Observable<AdListModel> hiddenAdListing = BumpAdsRepositoryImpl.Companion.getInstance().getHiddenAdListing(sellerId, status, page, limit).toObservable();
        // Combine the hidden ad count and the hidden ad list into one listing
        compositeDisposable.add(hiddenAdsCount.subscribeOn(Schedulers.io()).zipWith(hiddenAdListing.subscribeOn(Schedulers.io()), new BiFunction<AdCount, AdListModel, AdListing>() {
            @Override
            public final AdListing apply(AdCount adCount, AdListModel adListModel) {
                Intrinsics.checkNotNullParameter(adCount, "adCount");
                Intrinsics.checkNotNullParameter(adListModel, "adList");
                // The ad list is wrapped in a ListingAdsModel around an AdModelData whose first
                // argument is null, and AdListing's third argument is null.
                return new AdListing(adCount, new ListingAdsModel(new AdModelData(null, adListModel.getAdModelList())), null);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AdListing>() {
            @Override
            public final void accept(AdListing listing) {
                SoldOutAdViewModel.this.getSoldOutAdLiveData().setValue(new ApiResponse(listing, null, null, null));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                SoldOutAdViewModel.this.getSoldOutAdLiveData().setValue(new ApiResponse(null, null, null, null));
            }
        }));
    }
}
