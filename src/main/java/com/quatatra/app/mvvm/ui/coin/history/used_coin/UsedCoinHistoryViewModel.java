/*
 * Loads one page of a user's used-coin history and publishes it as a Resource through LiveData.
 * fetchUsedCoinHistory can first save a session token, then runs the repository call on the IO
 * scheduler. It delivers success or error on the main thread into mutableResult, which observers
 * read through getResult. Subscriptions live in the CompositeDisposable, which onCleared clears.
 */
package com.quatatra.app.mvvm.ui.coin.history.used_coin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.storage.SessionStorage;
import app.repository.BumpRepository;

public final class UsedCoinHistoryViewModel extends ViewModel {

    private final CompositeDisposable compositeDisposable;
    private final BumpRepository repository;
    private final SessionStorage storage;

    public UsedCoinHistoryViewModel(
        CompositeDisposable compositeDisposable,
        BumpRepository repository,
        SessionStorage storage
    ) {
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;
        this.storage = storage;
    }

    @Override
    protected void onCleared() {
        // Cancels in-flight requests so no callback posts to LiveData after the ViewModel is gone.
        compositeDisposable.clear();
        super.onCleared();
    }

    private final MutableLiveData<Resource<UsedCoinResultModel>> mutableResult = new MutableLiveData<>();
    /**
     * Read-only view of mutableResult, so only this class can post values.
     */
    private final LiveData<Resource<UsedCoinResultModel>> result = mutableResult;

    public final void fetchUsedCoinHistory(String userId, String reason, int pageNo, int pageSize, String sessionToken) {
        // A null token leaves the stored one unchanged; the request itself does not take the
        // token.
        if (sessionToken != null) {
            getStorage().putString2("key_session_token", sessionToken);
        }
        final UsedCoinHistoryViewModel that = this;
        // Each call starts a new request, and overlapping calls can finish in any order. Whichever
        // finishes last is the value left in result.
        compositeDisposable.add(repository.getUsedCoins(userId, reason, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((resultModel) -> {
                that.mutableResult.setValue(Resource.Companion.success(resultModel));
            }, (error) -> {
                that.mutableResult.setValue(Resource.Companion.error(error));
            }));
    }

    public final SessionStorage getStorage() {
        return storage;
    }

    public final LiveData<Resource<UsedCoinResultModel>> getResult() {
        return result;
    }
}
