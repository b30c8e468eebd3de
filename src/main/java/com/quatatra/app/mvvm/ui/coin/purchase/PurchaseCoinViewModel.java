package com.quatatra.app.mvvm.ui.coin.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.CompositeDisposable;

import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TransactionStatus;
import com.quatatra.app.mvvm.utils.Resource;

import qd.Schedulers;
import ad.AndroidSchedulers;

import app.repository.BumpRepository;

/**
 * Drives coin purchase and transaction-status checks, exposing each result as a Resource in its
 * own LiveData.
 */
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
        // Disposes in-flight purchase and status requests when the ViewModel is cleared.
        compositeDisposable.d();
        super.onCleared();
    }

    private final MutableLiveData<Resource<CoinBalance>> mutableBalance = new MutableLiveData<>();
    private final LiveData<Resource<CoinBalance>> balance = mutableBalance;

    private final MutableLiveData<Resource<TransactionStatus>> mutableTransactionStatus = new MutableLiveData<>();
    private final LiveData<Resource<TransactionStatus>> transactionStatus = mutableTransactionStatus;

    public final void purchaseCoin(String userId, PurchaseCoin purchaseCoin) {
        final PurchaseCoinViewModel that = this;
        // The purchase response is a CoinBalance, so a successful purchase updates the balance
        // stream, not the transaction status.
        compositeDisposable.b(repository.purchaseCoins(userId, purchaseCoin)
            .O(Schedulers.b())
            .E(AndroidSchedulers.mainThread())
            .K((balance) -> {
                that.mutableBalance.l(Resource.Companion.success(balance));
            }, (error) -> {
                that.mutableBalance.l(Resource.Companion.error(error));
            }));
    }

    public final void checkTransactionStatus(String transactionId) {
        final PurchaseCoinViewModel that = this;
        // Status checks are independent subscriptions; repeated calls each post their own result
        // to the same LiveData.
        compositeDisposable.b(repository.checkTransactionStatus(transactionId)
            .O(Schedulers.b())
            .E(AndroidSchedulers.mainThread())
            .K((status) -> {
                that.mutableTransactionStatus.l(Resource.Companion.success(status));
            }, (error) -> {
                that.mutableTransactionStatus.l(Resource.Companion.error(error));
            }));
    }

    public final LiveData<Resource<CoinBalance>> getBalance() {
        return balance;
    }

    public final LiveData<Resource<TransactionStatus>> getTransactionStatus() {
        return transactionStatus;
    }
}
