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
import j.c.z.d;

import l.x.d.g_2;

/**
 * Fetches a seller's live ad count and one page of listings together and posts the merged result
 * to a single LiveData.
 */
public final class AdListViewModelV2 extends z {

    private Context context;
    private s<ApiResponse> adListLiveData;

    public AdListViewModelV2(Context context) {
        g_2.e(context, "context");
        this.context = context;
        adListLiveData = new s<ApiResponse>();
    }

    public final s<ApiResponse> getAdListLiveData() {
        return this.adListLiveData;
    }

    /**
     * Both requests run on the io scheduler; the merged result is delivered on the main thread,
     * and the subscription is added to the caller's composite so the caller controls disposal.
     */
    public final void getAdListing(String sellerId, String status, int page, int limit, a compositeDisposable) {
        g_2.e(sellerId, "sellerId");
        g_2.e(status, "status");
        g_2.e(compositeDisposable, "compositeDisposable");
        o_2<AdCount> adsCount = BumpAdsRepositoryImpl.Companion.getInstance().getLantaFenCount(sellerId, status, null).Q(j.c.d0.a.b());
        o_2<AdListModel> adListing = BumpAdsRepositoryImpl.Companion.getInstance().getLiveAdListing(sellerId, status, page, limit).Q(j.c.d0.a.b());
        // Count and listing are combined into one AdListing before being posted
        compositeDisposable.b(adsCount.X(adListing, AdListingCombiner.INSTANCE).H(j.c.v.b.a.a()).N(new d<AdListing>() {
            public final void accept(AdListing listing) {
                AdListViewModelV2.this.getAdListLiveData().l(new ApiResponse(listing, null, null, null));
            }
        }, new d<Throwable>() {
            // On any error an ApiResponse with every field null is posted, so observers must treat
            // a null listing as failure.
            public final void accept(Throwable e) {
                AdListViewModelV2.this.getAdListLiveData().l(new ApiResponse(null, null, null, null));
            }
        }));
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setAdListLiveData(s<ApiResponse> adListLiveData) {
        g_2.e(adListLiveData, "<set-?>");
        this.adListLiveData = adListLiveData;
    }

    public final void setContext(Context context) {
        g_2.e(context, "<set-?>");
        this.context = context;
    }
}
