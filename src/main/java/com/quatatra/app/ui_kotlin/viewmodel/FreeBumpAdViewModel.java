package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.s;
import androidx.lifecycle.z;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.data.repository_implementaion.BumpAdsRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import j.c.w.a;
import j.c.z.d;

import l.x.d.g_2;

/**
 * Requests a free bump for an ad and posts the result whatever the body status is.
 */
public final class FreeBumpAdViewModel extends z {

    private Context context;
    private s<ApiResponse> freeBumpLiveData;

    public FreeBumpAdViewModel(Context context) {
        g_2.e(context, "context");
        this.context = context;
        freeBumpLiveData = new s<>();
    }

    public final void freeBumpAd(String adId, String sessionToken, a compositeDisposable) {
        g_2.e(adId, "adId");
        g_2.e(sessionToken, "sessionToken");
        g_2.e(compositeDisposable, "compositeDisposable");
        compositeDisposable.b(BumpAdsRepositoryImpl.Companion.getInstanceWithSession(sessionToken).freeBumpAd(adId).Q(j.c.d0.a.b()).H(j.c.v.b.a.a()).N(new d<BaseModel>() {
            // Every delivered body is tracked and posted as success; its status is never compared
            // to 200, and a null body throws at the check.
            public final void accept(BaseModel baseModel) {
                AmplitudeEventTracker instance = AmplitudeEventTracker.getInstance();
                Context context = FreeBumpAdViewModel.this.getContext();
                g_2.d(baseModel, "it");
                instance.trackAPIResponse(context, "PUT /ads/{adId}/bump/free", "success", "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage());
                FreeBumpAdViewModel.this.getFreeBumpLiveData().l(new ApiResponse(baseModel, null, String.valueOf(baseModel.getStatus()), baseModel.getMessage()));
            }
        }, new d<Throwable>() {
            // HTTP code, status and message are all posted; a null status turns into the text
            // "null".
            public final void accept(Throwable e) {
                if (e != null) {
                    RepositoryThrowable error = ErrorResult.Companion.error(e);
                    AmplitudeEventTracker.getInstance().trackAPIResponse(FreeBumpAdViewModel.this.getContext(), "PUT /ads/{adId}/bump/free", "fail", error.getHttpResponseCode(), null, error.getMessage());
                    FreeBumpAdViewModel.this.getFreeBumpLiveData().l(new ApiResponse(null, error.getHttpResponseCode(), String.valueOf(error.getStatus()), error.getMessage()));
                }
            }
        }));
    }

    public final Context getContext() {
        return this.context;
    }

    public final s<ApiResponse> getFreeBumpLiveData() {
        return this.freeBumpLiveData;
    }

    public final void setContext(Context context) {
        g_2.e(context, "<set-?>");
        this.context = context;
    }

    public final void setFreeBumpLiveData(s<ApiResponse> freeBumpLiveData) {
        g_2.e(freeBumpLiveData, "<set-?>");
        this.freeBumpLiveData = freeBumpLiveData;
    }
}
