/*
 * Loads one page of a user's coin top-up history and publishes the outcome as an ApiResponse on a
 * LiveData the screen observes. getBoughtCoins starts the request through a session-scoped
 * repository on an IO thread and switches back to the main thread. It writes to the same holder
 * that boughtCoins exposes, so an observer sees the latest result whenever it subscribes. The
 * caller owns the CompositeDisposable, and clearing it cancels a pending request so that no value
 * is posted.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.data.repository_implementaion.BumpAdsRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GetBoughtCoinViewModel extends ViewModel {

    /**
     * Single holder for every result of getBoughtCoins; each call overwrites the previous value
     * rather than appending pages.
     */
    @NotNull
    private MutableLiveData<ApiResponse> boughtCoinMutableLiveData;

    /**
     * Used only as the context argument for event tracking.
     */
    @NotNull
    private Context mContext;

    public GetBoughtCoinViewModel(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        mContext = context;
        boughtCoinMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Exposed as read-only LiveData so that only this class can post values.
     */
    @NotNull
    public final LiveData<ApiResponse> boughtCoins() {
        return boughtCoinMutableLiveData;
    }

    /**
     * offset and limit are passed unchanged to the repository, and sessionToken is not
     * null-checked; a repository instance is obtained for that token on every call.
     */
    public final void getBoughtCoins(@NotNull String userId, @NotNull String reason,
                                     int offset, int limit, String sessionToken,
                                     @NotNull CompositeDisposable compositeDisposable) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");

        compositeDisposable.add(
            BumpAdsRepositoryImpl.Companion.getInstanceWithSession(sessionToken)
                .getTopUpHistory(userId, reason, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TopUpHistoryResultModel>() {
                    // Runs on the main thread, so setValue is allowed. Status 200 with message
                    // "ok" posts ApiResponse(model, "200", "200", "ok") and sends a success event.
                    // Status 404 with message "not found" posts ApiResponse(null, "200", "404",
                    // "not found") and sends no event, so observers recognise success by a
                    // non-null data slot.
                    public final void accept(TopUpHistoryResultModel model) {
                        if (model != null && model.getStatus() == 200) {
                            AmplitudeEventTracker.getInstance()
                                .trackAPIResponse(
                                    mContext,
                                    "GET /coin/transactions",
                                    "success",
                                    "200",
                                    String.valueOf(model.getStatus()),
                                    model.getMessage());
                            boughtCoinMutableLiveData.setValue(new ApiResponse(
                                model, "200",
                                String.valueOf(model.getStatus()), model.getMessage()));
                        } else if (model != null) {
                            boughtCoinMutableLiveData.setValue(new ApiResponse(
                                null, "200", String.valueOf(model.getStatus()), model.getMessage()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are converted to a RepositoryThrowable. Its HTTP code and status go
                    // only to the tracker, while observers get null in every slot except the
                    // message.
                    public final void accept(Throwable throwable) {
                        if (throwable != null) {
                            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
                            AmplitudeEventTracker.getInstance()
                                .trackAPIResponse(
                                    mContext,
                                    "GET /coin/transactions",
                                    "fail",
                                    repositoryThrowable.getHttpResponseCode(),
                                    repositoryThrowable.getStatus() != null
                                        ? String.valueOf(repositoryThrowable.getStatus())
                                        : null,
                                    repositoryThrowable.getMessage());
                            boughtCoinMutableLiveData.setValue(new ApiResponse(
                                null,  null,  null, repositoryThrowable.getMessage()));
                        }
                    }
                }));
    }

    @NotNull
    public final Context getMContext() {
        return mContext;
    }

    /**
     * The callbacks read the field at the moment they run, so a context set here also applies to
     * requests that are already in flight.
     */
    public final void setMContext(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        mContext = context;
    }
}
