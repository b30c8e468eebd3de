package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.s;
import androidx.lifecycle.z;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.active_inactive.AdListing;
import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.data.repository_implementaion.BumpAdsRepositoryImpl;

import j.c.o_2;
import j.c.w.a;
import j.c.z.b;
import j.c.z.d;

import l.x.d.g_2;

public final class SoldOutAdViewModel extends z {
    private Context context;
    private final s<ApiResponse> soldOutAdLiveData = new s<>();

    public SoldOutAdViewModel(Context context) {
        g_2.e(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        g_2.e(context, "<set-?>");
        this.context = context;
    }

    public final s<ApiResponse> getSoldOutAdLiveData() {
        return this.soldOutAdLiveData;
    }

    /**
     * Results arrive only through soldOutAdLiveData; the subscription is added to
     * compositeDisposable so the caller can cancel it by clearing that container.
     */
    public final void getSoldOutAdList(String sellerId, String status, int page, int limit, a compositeDisposable) {
        g_2.e(sellerId, "sellerId");
        g_2.e(status, "status");
        g_2.e(compositeDisposable, "compositeDisposable");
        o_2<AdCount> hiddenAdsCount = BumpAdsRepositoryImpl.Companion.getInstance().getHiddenAdsCount(sellerId, status);
        o_2<AdListModel> obvoVanListing = BumpAdsRepositoryImpl.Companion.getInstance().getObvoVanListing(sellerId, status, page, limit);
        // Combine the hidden ad count and the hidden ad list into one listing
        compositeDisposable.b(hiddenAdsCount.Q(j.c.d0.a.b()).X(obvoVanListing.Q(j.c.d0.a.b()), new b<AdCount, AdListModel, AdListing>() {
            @Override
            public final AdListing apply(AdCount adCount, AdListModel adListModel) {
                g_2.e(adCount, "adCount");
                g_2.e(adListModel, "adList");
                return new AdListing(adCount, adListModel);
            }
        }).H(j.c.v.b.a.a()).N(new d<AdListing>() {
            @Override
            public final void accept(AdListing listing) {
                // Success puts the listing in the first field; the other three fields stay null.
                SoldOutAdViewModel.this.getSoldOutAdLiveData().l(new ApiResponse(listing, null, null, null));
            }
        }, new d<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // The error is dropped; an ApiResponse with every field null signals failure, so
                // observers must check for a null listing.
                SoldOutAdViewModel.this.getSoldOutAdLiveData().l(new ApiResponse(null, null, null, null));
            }
        }));
    }
}
