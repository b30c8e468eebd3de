package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.mvvm.utils.Resource;

import app.repository.BumpRepository;

import app.storage.SessionStorage;

/**
 * Loads top-up history pages for a user and publishes them as a Resource.
 */
public final class PurchaseCoinHistoryViewModel extends ViewModel {
    private final LiveData<Resource<TopUpHistoryResultModel>> history;

    private final bd.a_2 compositeDisposable;
    private final MutableLiveData<Resource<TopUpHistoryResultModel>> mutableHistory;

    private final BumpRepository repository;

    private final SessionStorage storage;

    public PurchaseCoinHistoryViewModel(bd.a_2 compositeDisposable, BumpRepository bumpRepository, SessionStorage sessionStorage) {
        ee.j_2.g(compositeDisposable, "compositeDisposable");
        ee.j_2.g(bumpRepository, "repository");
        ee.j_2.g(sessionStorage, "storage");
        this.compositeDisposable = compositeDisposable;
        this.repository = bumpRepository;
        this.storage = sessionStorage;
        MutableLiveData<Resource<TopUpHistoryResultModel>> mutableLiveData = new MutableLiveData<>();
        this.mutableHistory = mutableLiveData;
        this.history = mutableLiveData;
    }

    @Override
    protected void onCleared() {
        this.compositeDisposable.d();
        super.onCleared();
    }

    public final SessionStorage getStorage() {
        return this.storage;
    }

    public final LiveData<Resource<TopUpHistoryResultModel>> getHistory() {
        return this.history;
    }

    /**
     * Unlike the coin list, no loading state is posted, so observers see only success or error. A
     * non-null token is stored before the request is sent; a null token leaves the stored one
     * unchanged.
     */
    public final void fetchHistory(String userId, String reason, int page, int limit, String sessionToken) {
        ee.j_2.g(userId, "userId");
        ee.j_2.g(reason, "reason");
        if (sessionToken != null) {
            getStorage().putString("key_session_token", sessionToken);
        }
        final PurchaseCoinHistoryViewModel purchaseCoinHistoryViewModel = this;
        // Each call adds a subscription. Overlapping page requests can finish out of order, and
        // the last one to finish wins.
        this.compositeDisposable.b(this.repository.getTopUpHistory(userId, reason, page, limit).O(qd.a_2.b()).E(ad.a_2.a()).K(
                topUpHistoryResultModel -> onHistorySuccess(purchaseCoinHistoryViewModel, topUpHistoryResultModel),
                error -> onHistoryError(purchaseCoinHistoryViewModel, error)));
    }

    private static final void onHistorySuccess(PurchaseCoinHistoryViewModel purchaseCoinHistoryViewModel, TopUpHistoryResultModel topUpHistoryResultModel) {
        ee.j_2.g(purchaseCoinHistoryViewModel, "this$0");
        purchaseCoinHistoryViewModel.mutableHistory.l(Resource.Companion.success(topUpHistoryResultModel));
    }

    private static final void onHistoryError(PurchaseCoinHistoryViewModel purchaseCoinHistoryViewModel, Throwable error) {
        ee.j_2.g(purchaseCoinHistoryViewModel, "this$0");
        MutableLiveData<Resource<TopUpHistoryResultModel>> mutableLiveData = purchaseCoinHistoryViewModel.mutableHistory;
        Resource.Companion companion = Resource.Companion;
        ee.j_2.f(error, "error");
        mutableLiveData.l(companion.error(error));
    }
}
