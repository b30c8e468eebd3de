/*
 * Requests a free bump for an ad through the repository bound to a session token, tracks the call
 * as PUT /ads/{adId}/bump/free, and posts the outcome to a replaceable LiveData of ApiResponse.
 * The request runs on the IO scheduler, results are handled on the main thread, and the
 * subscription is owned by the caller's CompositeDisposable.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.data.repository_implementaion.BumpAdsRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class FreeBumpAdViewModel extends ViewModel {

    private Context context;
    /**
     * Both result paths post through getFreeBumpLiveData, so they always write to whichever
     * instance is current at the time of the post.
     */
    private MutableLiveData<ApiResponse> freeBumpLiveData;

    public FreeBumpAdViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        freeBumpLiveData = new MutableLiveData<>();
    }

    /**
     * Unlike the paid bump, this call requires a non-null sessionToken.
     */
    public final void freeBumpAd(String adId, String sessionToken, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(BumpAdsRepositoryImpl.Companion.getInstanceWithSession(sessionToken).freeBumpAd(adId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel>() {
            // Every emitted body is tracked as success and posted as data with a null HTTP code.
            // The body's status is not compared with 200, so a body with status 400 is still
            // tracked as success and posted with data.
            public final void accept(BaseModel baseModel) {
                AmplitudeEventTracker instance = AmplitudeEventTracker.getInstance();
                Context context = FreeBumpAdViewModel.this.getContext();
                Intrinsics.checkNotNullExpressionValue(baseModel, "it");
                instance.trackAPIResponse(context, "PUT /ads/{adId}/bump/free", "success", "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage());
                FreeBumpAdViewModel.this.getFreeBumpLiveData().setValue(new ApiResponse(baseModel, null, String.valueOf(baseModel.getStatus()), baseModel.getMessage()));
            }
        }, new Consumer<Throwable>() {
            public final void accept(Throwable e) {
                if (e != null) {
                    RepositoryThrowable error = ErrorResult.Companion.error(e);
                    AmplitudeEventTracker.getInstance().trackAPIResponse(FreeBumpAdViewModel.this.getContext(), "PUT /ads/{adId}/bump/free", "fail", error.getHttpResponseCode(), error.getStatus() != null ? String.valueOf(error.getStatus()) : null, error.getMessage());
                    // Here the HTTP code and status reach observers. A missing status becomes the
                    // text "null" through String.valueOf, while the tracker call above receives a
                    // real null.
                    FreeBumpAdViewModel.this.getFreeBumpLiveData().setValue(new ApiResponse(null, error.getHttpResponseCode(), String.valueOf(error.getStatus()), error.getMessage()));
                }
            }
        }));
    }

    public final Context getContext() {
        return this.context;
    }

    public final MutableLiveData<ApiResponse> getFreeBumpLiveData() {
        return this.freeBumpLiveData;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * Replacing the LiveData leaves observers of the old instance without further results, since
     * later posts go to the new one.
     */
    public final void setFreeBumpLiveData(MutableLiveData<ApiResponse> freeBumpLiveData) {
        Intrinsics.checkNotNullParameter(freeBumpLiveData, "<set-?>");
        this.freeBumpLiveData = freeBumpLiveData;
    }
}
