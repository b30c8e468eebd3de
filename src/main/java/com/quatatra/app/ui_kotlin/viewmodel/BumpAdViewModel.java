/*
 * Bumps an ad through the repository bound to a session token, tracks the call as PUT
 * /ads/{adId}/bump, and posts the outcome to one LiveData of ApiResponse. The request runs on the
 * IO scheduler and its results are handled on the main thread. The subscription is owned by the
 * caller's CompositeDisposable.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.repository_implementaion.BumpAdsRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class BumpAdViewModel extends ViewModel {

    private Context context;

    /**
     * Carries the BumpSuccessModel as data only when its status is exactly 200; otherwise data is
     * null and the status fields or message describe the failure.
     */
    private MutableLiveData<ApiResponse> mutableLiveData ;

    public BumpAdViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        mutableLiveData = new MutableLiveData<>();
    }

    /**
     * sessionToken is not null-checked here and goes straight to getInstanceWithSession.
     */
    public final void bumpAd(String adId, String sessionToken, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");

        compositeDisposable.add(BumpAdsRepositoryImpl.Companion.getInstanceWithSession(sessionToken).bumpAd(adId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BumpSuccessModel>() {
            public final void accept(BumpSuccessModel bumpSuccessModel) {
                // Any status other than 200, such as 400, is tracked as fail with expected "200"
                // and actual "400", and is posted with null data.
                if (bumpSuccessModel == null || bumpSuccessModel.getStatus() != 200) {
                    // A null body is neither tracked nor posted, so observers receive nothing.
                    if (bumpSuccessModel != null) {
                        AmplitudeEventTracker.getInstance().trackAPIResponse(BumpAdViewModel.this.getContext(), "PUT /ads/{adId}/bump", "fail", "200", String.valueOf(bumpSuccessModel.getStatus()), bumpSuccessModel.getMessage());
                        BumpAdViewModel.this.mutableLiveData.setValue(new ApiResponse(null, "200", String.valueOf(bumpSuccessModel.getStatus()), bumpSuccessModel.getMessage()));
                    }
                    return;
                }
                AmplitudeEventTracker.getInstance().trackAPIResponse(BumpAdViewModel.this.getContext(), "PUT /ads/{adId}/bump", "success", "200", String.valueOf(bumpSuccessModel.getStatus()), bumpSuccessModel.getMessage());
                BumpAdViewModel.this.mutableLiveData.setValue(new ApiResponse(bumpSuccessModel, "200", String.valueOf(bumpSuccessModel.getStatus()), bumpSuccessModel.getMessage()));
            }
        }, new Consumer<Throwable>() {
            public final void accept(Throwable e) {
                if (e != null) {
                    // The throwable is mapped to a RepositoryThrowable so that its HTTP code,
                    // status and message can be tracked; it is not passed to ErrorHandler.
                    RepositoryThrowable error = ErrorResult.Companion.error(e);
                    AmplitudeEventTracker.getInstance().trackAPIResponse(BumpAdViewModel.this.getContext(), "PUT /ads/{adId}/bump", "fail", error.getHttpResponseCode(), error.getStatus() != null ? String.valueOf(error.getStatus()) : null, error.getMessage());
                    // Observers receive only the message; the HTTP code and status stay with the
                    // tracker.
                    BumpAdViewModel.this.mutableLiveData.setValue(new ApiResponse(null, null, null, error.getMessage()));
                }
            }
        }));
    }

    /**
     * Read-only view of the bump results for observers.
     */
    public final LiveData<ApiResponse> bumpAdObserver() {
        return this.mutableLiveData;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

}
