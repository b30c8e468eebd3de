/*
 * Sends a coin top-up purchase for a user and reports the outcome both to the analytics tracker
 * and through one LiveData of ApiResponse. The request runs on the IO scheduler, using a
 * repository bound to the given session token, and results are handled on the main thread. The
 * subscription is owned by the caller's CompositeDisposable.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.repository_implementaion.BumpAdsRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.ErrorHandler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class BoughtCoinViewModel extends ViewModel {

    private Context context;

    /**
     * Each post carries the response model as data only when the status is exactly 200; failures
     * carry null data plus status fields or an error message.
     */
    private MutableLiveData<ApiResponse> mutableLiveData;

    public BoughtCoinViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        mutableLiveData = new MutableLiveData<>();
    }

    /**
     * sessionToken is not null-checked here and goes straight to getInstanceWithSession.
     */
    public final void boughtCoin(final String userId, PurchaseCoin purchaseCoin, String sessionToken, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(purchaseCoin, "purchaseCoin");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(BumpAdsRepositoryImpl.Companion.getInstanceWithSession(sessionToken).purchaseCoin(userId, purchaseCoin).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel>() {
            public final void accept(BaseModel baseModel) {
                // Only status 200 counts as success. A body with status 201, for example, is
                // tracked as fail with expected "200" and actual "201", and posted with null data.
                if (baseModel == null || baseModel.getStatus() != 200) {
                    // A null body is neither tracked nor posted, so observers get nothing for that
                    // response.
                    if (baseModel != null) {
                        AmplitudeEventTracker.getInstance().trackAPIResponse(BoughtCoinViewModel.this.getContext(), "POST /coin/user/{userId}/topup", "fail", "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage());
                        BoughtCoinViewModel.this.mutableLiveData.setValue(new ApiResponse(null, "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage()));
                    }
                    return;
                }
                AmplitudeEventTracker.getInstance().trackAPIResponse(BoughtCoinViewModel.this.getContext(), "POST /coin/user/{userId}/topup", "success", "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage());
                BoughtCoinViewModel.this.mutableLiveData.setValue(new ApiResponse(baseModel, "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage()));
            }
        }, new Consumer<Throwable>() {
            public final void accept(Throwable e) {
                if (e != null) {
                    // Errors are recorded against the user id before being mapped to a
                    // RepositoryThrowable for tracking.
                    ErrorHandler.recordException(userId, e);
                    RepositoryThrowable error = ErrorResult.Companion.error(e);
                    AmplitudeEventTracker.getInstance().trackAPIResponse(BoughtCoinViewModel.this.getContext(), "POST /coin/user/{userId}/topup", "fail", error.getHttpResponseCode(), error.getStatus() != null ? String.valueOf(error.getStatus()) : null, error.getMessage());
                    // Only the message is posted; the HTTP code and status go to the tracker but
                    // not to observers.
                    BoughtCoinViewModel.this.mutableLiveData.setValue(new ApiResponse(null, null, null, error.getMessage()));
                }
            }
        }));
    }

    /**
     * Read-only view of the purchase results for observers.
     */
    public final LiveData<ApiResponse> coin() {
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
