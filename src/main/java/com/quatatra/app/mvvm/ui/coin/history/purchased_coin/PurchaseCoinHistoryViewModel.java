/*
 * Fetches one page of top-up history from BumpRepository and publishes the outcome as a Resource
 * in LiveData. fetchHistory may first save a session token in SessionStorage, then subscribes on
 * the io scheduler and delivers the result on the main thread as either success or error.
 * Subscriptions sit in the shared CompositeDisposable, which onCleared empties.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import app.repository.BumpRepository;

import app.storage.SessionStorage;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PurchaseCoinHistoryViewModel extends ViewModel {
    private final LiveData<Resource<TopUpHistoryResultModel>> history;

    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private final MutableLiveData<Resource<TopUpHistoryResultModel>> mutableHistory;

    private final BumpRepository repository;

    /**
     * Exposed through getStorage so callers can reach the same session store this class writes the
     * token to.
     */
    private final SessionStorage storage;

    public PurchaseCoinHistoryViewModel(io.reactivex.disposables.CompositeDisposable compositeDisposable, BumpRepository bumpRepository, SessionStorage sessionStorage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bumpRepository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionStorage, "storage");
        this.compositeDisposable = compositeDisposable;
        this.repository = bumpRepository;
        this.storage = sessionStorage;
        MutableLiveData<Resource<TopUpHistoryResultModel>> mutableLiveData = new MutableLiveData<>();
        this.mutableHistory = mutableLiveData;
        // One object behind two fields: the screen observes history, while only this class writes
        // through mutableHistory.
        this.history = mutableLiveData;
    }

    @Override
    protected void onCleared() {
        // Clearing cancels a page request still running, so no callback writes to LiveData after
        // the ViewModel ends; clear keeps the container usable.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    public final SessionStorage getStorage() {
        return this.storage;
    }

    public final LiveData<Resource<TopUpHistoryResultModel>> getHistory() {
        return this.history;
    }

    public final void fetchHistory(String userId, String reason, int page, int limit, String sessionToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
        // A null token leaves the stored one untouched; a non-null token is saved under
        // key_session_token before the request is started.
        if (sessionToken != null) {
            getStorage().putString2("key_session_token", sessionToken);
        }
        final PurchaseCoinHistoryViewModel purchaseCoinHistoryViewModel = this;
        // No loading value is posted, so observers keep the previous result until this page
        // arrives. page and limit pass to the repository unchanged, and overlapping calls each
        // publish, with the last to finish winning.
        this.compositeDisposable.add(this.repository.getTopUpHistory(userId, reason, page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                topUpHistoryResultModel -> onHistorySuccess(purchaseCoinHistoryViewModel, topUpHistoryResultModel),
                error -> onHistoryError(purchaseCoinHistoryViewModel, error)));
    }

    private static final void onHistorySuccess(PurchaseCoinHistoryViewModel purchaseCoinHistoryViewModel, TopUpHistoryResultModel topUpHistoryResultModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseCoinHistoryViewModel, "purchaseCoinHistoryViewModel");
        // Replaces any earlier value, so history holds only the most recent page, not an
        // accumulation.
        purchaseCoinHistoryViewModel.mutableHistory.setValue(Resource.Companion.success(topUpHistoryResultModel));
    }

    private static final void onHistoryError(PurchaseCoinHistoryViewModel purchaseCoinHistoryViewModel, Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseCoinHistoryViewModel, "purchaseCoinHistoryViewModel");
        MutableLiveData<Resource<TopUpHistoryResultModel>> mutableLiveData = purchaseCoinHistoryViewModel.mutableHistory;
        Resource.Companion companion = Resource.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "error");
        mutableLiveData.setValue(companion.error(error));
    }
}
