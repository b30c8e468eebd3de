/*
 * Runs coin purchases and transaction-status checks against the repository and exposes each
 * outcome as a Resource in its own LiveData. Both calls subscribe on the IO scheduler, switch to
 * the main thread to set the value, and add their subscription to the CompositeDisposable that
 * onCleared clears. A purchase reports the resulting CoinBalance through getBalance, and a status
 * check reports through getTransactionStatus, so callers observe the two streams separately.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TransactionStatus;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.repository.BumpRepository;

public final class PurchaseCoinViewModel extends ViewModel {

    private final CompositeDisposable compositeDisposable;
    private final BumpRepository repository;

    public PurchaseCoinViewModel(
        CompositeDisposable compositeDisposable,
        BumpRepository repository
    ) {
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        // Disposes pending purchase or status requests so no callback sets LiveData after the
        // ViewModel is cleared.
        compositeDisposable.clear();
        super.onCleared();
    }

    private final MutableLiveData<Resource<CoinBalance>> mutableBalance = new MutableLiveData<>();
    /**
     * Read-only view; both success and failure of purchaseCoin land here, told apart by the
     * Resource state.
     */
    private final LiveData<Resource<CoinBalance>> balance = mutableBalance;

    private final MutableLiveData<Resource<TransactionStatus>> mutableTransactionStatus = new MutableLiveData<>();
    private final LiveData<Resource<TransactionStatus>> transactionStatus = mutableTransactionStatus;

    public final void purchaseCoin(String userId, PurchaseCoin purchaseCoin) {
        final PurchaseCoinViewModel that = this;
        // Failures reach the error consumer and are wrapped as a Resource error, so the observer
        // must check the Resource state rather than expect an exception.
        compositeDisposable.add(repository.purchaseCoins(userId, purchaseCoin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((balance) -> {
                that.mutableBalance.setValue(Resource.Companion.success(balance));
            }, (error) -> {
                that.mutableBalance.setValue(Resource.Companion.error(error));
            }));
    }

    public final void checkTransactionStatus(String transactionId) {
        final PurchaseCoinViewModel that = this;
        // Each call is a separate one-shot request; checking again means calling this again. Only
        // the latest completed result stays in transactionStatus.
        compositeDisposable.add(repository.checkTransactionStatus(transactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((status) -> {
                that.mutableTransactionStatus.setValue(Resource.Companion.success(status));
            }, (error) -> {
                that.mutableTransactionStatus.setValue(Resource.Companion.error(error));
            }));
    }

    public final LiveData<Resource<CoinBalance>> getBalance() {
        return balance;
    }

    public final LiveData<Resource<TransactionStatus>> getTransactionStatus() {
        return transactionStatus;
    }
}
