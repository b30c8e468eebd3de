/*
 * Loads one page of a user's spent-coin transactions and publishes the outcome as an ApiResponse
 * on a LiveData the screen observes. getUsedCoins runs the request through a session-scoped
 * repository on an IO thread, delivers on the main thread, and writes to the holder that usedCoins
 * exposes. Every outcome with a non-null body, and every error, is reported to the event tracker
 * under the same endpoint label as the bought-coin history. The caller's CompositeDisposable
 * controls cancellation.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;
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

public final class GetUsedCoinViewModel extends ViewModel {

    /**
     * Overwritten by each call to getUsedCoins; it holds only the latest page or error.
     */
    @NotNull
    private MutableLiveData<ApiResponse> usedCoinMutableLiveData;

    @NotNull
    private Context context;

    public GetUsedCoinViewModel(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.usedCoinMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Read-only view, so observers cannot post values themselves.
     */
    @NotNull
    public final LiveData<ApiResponse> usedCoins() {
        return usedCoinMutableLiveData;
    }

    /**
     * offset and limit pass straight to the repository, and sessionToken may be null because it is
     * not checked.
     */
    public final void getUsedCoins(@NotNull String userId, @NotNull String reason,
                                   int offset, int limit, String sessionToken,
                                   @NotNull CompositeDisposable compositeDisposable) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");

        compositeDisposable.add(
            BumpAdsRepositoryImpl.Companion.getInstanceWithSession(sessionToken)
                .getUsedCoins(userId, reason, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UsedCoinResultModel>() {
                    // Status 200 posts ApiResponse(model, "200", "200", message) with a success
                    // event. Observers treat a non-null data slot as success.
                    public final void accept(UsedCoinResultModel model) {
                        if(model != null && model.getStatus() == 200) {
                            AmplitudeEventTracker.getInstance()
                                .trackAPIResponse(
                                    context,
                                    "GET /coin/transactions",
                                    "success",
                                    "200",
                                    String.valueOf(model.getStatus()),
                                    model.getMessage());
                            usedCoinMutableLiveData.setValue(new ApiResponse(
                                model, "200",
                                String.valueOf(model.getStatus()),
                                model.getMessage()));
                        } else if (model != null) {
                            // A body with a status such as 403 is tracked as "fail", but the
                            // literal "200" is kept as the HTTP code. It then posts
                            // ApiResponse(null, "200", "403", message).
                            AmplitudeEventTracker.getInstance()
                                .trackAPIResponse(
                                    context,
                                    "GET /coin/transactions",
                                    "fail",
                                    "200",
                                    String.valueOf(model.getStatus()),
                                    model.getMessage());
                            usedCoinMutableLiveData.setValue(new ApiResponse(
                                null, "200",
                                String.valueOf(model.getStatus()), model.getMessage()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are mapped through ErrorResult; the tracker receives the HTTP code
                    // and optional status, while observers get only the message with the other
                    // slots null.
                    public final void accept(Throwable throwable) {
                        if (throwable != null) {
                            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
                            AmplitudeEventTracker.getInstance()
                                .trackAPIResponse(
                                    context,
                                    "GET /coin/transactions",
                                    "fail",
                                    repositoryThrowable.getHttpResponseCode(),
                                    repositoryThrowable.getStatus() != null
                                        ? String.valueOf(repositoryThrowable.getStatus())
                                        : null,
                                    repositoryThrowable.getMessage());
                            usedCoinMutableLiveData.setValue(new ApiResponse(
                                null, null, null, repositoryThrowable.getMessage()));
                        }
                    }
                }));
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * The callbacks read this field when they run, so a new context also applies to pending
     * requests.
     */
    public final void setContext(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.context = context;
    }
}
