/*
 * Runs bump, coin balance and transaction status requests through BumpRepository and turns each
 * outcome into a Resource success or error. Each outcome lands on a LiveData pair: a private
 * MutableLiveData that the callbacks write, and a read-only LiveData view of the same object for
 * observers. Every subscription joins one CompositeDisposable, which onCleared clears.
 * checkTransactions sends one request per id and zips the results, while checkTransaction, bumpAd
 * and loadCoinBalance each make one request.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.TransactionStatus;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

import app.repository.AppPreferences;
import app.repository.BumpRepository;

import app.storage.SessionStorage;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds bump, coin balance and transaction status results as LiveData; all calls subscribe on
 * Schedulers.io() and post results on AndroidSchedulers.mainThread().
 */
public final class BumpAdViewModel extends ViewModel {

    private final BumpRepository repository;

    private AppPreferences localRepository;

    private final SessionStorage storage;

    /**
     * bumpSuccess refers to this same object, typed as LiveData so callers of getBumpSuccess
     * cannot post values; the other three pairs follow the same pattern.
     */
    private final MutableLiveData<Resource<BumpSuccessModel>> bumpSuccessResult;

    private final LiveData<Resource<BumpSuccessModel>> bumpSuccess;

    private final MutableLiveData<Resource<CoinBalance>> coinBalanceResult;

    private final LiveData<Resource<CoinBalance>> coinBalance;

    private final MutableLiveData<Resource<TransactionStatus>> transactionResult;

    private final LiveData<Resource<TransactionStatus>> transactionStatus;

    private final MutableLiveData<Resource<java.util.List<TransactionStatus>>> transactionListResult;

    private final LiveData<Resource<java.util.List<TransactionStatus>>> transactionList;

    /**
     * Collects every subscription made in this class so onCleared can cancel them together.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public BumpAdViewModel(BumpRepository repository, AppPreferences localRepository, SessionStorage storage) {
        this.repository = repository;
        this.localRepository = localRepository;
        this.storage = storage;
        this.bumpSuccessResult = new MutableLiveData<>();
        this.bumpSuccess = bumpSuccessResult;

        MutableLiveData<Resource<CoinBalance>> mlCoinBalances = new MutableLiveData<>();
        this.coinBalanceResult = mlCoinBalances;
        this.coinBalance = coinBalanceResult;

        MutableLiveData<Resource<TransactionStatus>> mlTransactionStatus = new MutableLiveData<>();
        this.transactionResult = mlTransactionStatus;
        this.transactionStatus = transactionResult;

        MutableLiveData<Resource<java.util.List<TransactionStatus>>> mlTransactionList = new MutableLiveData<>();
        this.transactionListResult = mlTransactionList;
        this.transactionList = transactionListResult;

        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    public final SessionStorage getSessionStorage() {
        return storage;
    }

    public final LiveData<Resource<CoinBalance>> getCoinBalance() {
        return coinBalance;
    }

    public final LiveData<Resource<TransactionStatus>> getTransactionStatus() {
        return transactionStatus;
    }

    public final LiveData<Resource<java.util.List<TransactionStatus>>> getTransactionList() {
        return transactionList;
    }

    /**
     * Example: the ids ["a", "b"] become two status requests, each subscribed on the io scheduler
     * so they may run at the same time. zip waits for both and emits once, so a single failure
     * fails the whole batch and only an error is posted.
     */
    public final void checkTransactions(java.util.List<String> transactionIds) {
        java.util.List singles = new ArrayList<>();
        Iterator<String> iterator = transactionIds.iterator();
        while (iterator.hasNext()) {
            String transactionId = iterator.next();
            Single<TransactionStatus> single = repository.checkTransactionStatus(transactionId).subscribeOn(Schedulers.io());
            singles.add(single);
        }
        // An empty id list gives Single.zip no sources, which RxJava 2 signals as an error, so
        // that result arrives through onTransactionsFailed.
        Single zipped = Single.zip(singles, results -> zipResults(results)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        disposables.add(zipped.subscribe((Consumer<java.util.List>) result -> onTransactionsFetched(this, result), (Consumer<Throwable>) error -> onTransactionsFailed(this, error)));
    }

    // Wraps the zipped status array as the single element of a list.
    private static final java.util.List zipResults(Object[] args) {
        // The subscriber's Consumer takes a List, so the status array is wrapped as its single
        // element, with statuses in the order of the ids. For example, two ids give a one-element
        // list holding a two-element array.
        return java.util.Collections.singletonList(args);
    }

    private static final void onTransactionsFetched(BumpAdViewModel viewModel, java.util.List result) {
        // Unwraps what zipResults built. Element 0 is the status array, which asList views as a
        // list of TransactionStatus in id order before it is posted as success.
        Object result2 = result.get(0);
        Object[] statuses = (Object[]) result2;
        viewModel.transactionListResult.setValue((Resource) Resource.Companion.success(kotlin.collections.ArraysKt.asList(statuses)));
    }

    private static final void onTransactionsFailed(BumpAdViewModel viewModel, Throwable error) {
        MutableLiveData transactionListResult = viewModel.transactionListResult;
        transactionListResult.setValue(Resource.Companion.error(error));
    }

    public final void checkTransaction(String transactionId) {
        // A null id makes no request and posts nothing, so observers of getTransactionStatus see
        // no change.
        if (transactionId != null) {
            disposables.add(repository.checkTransactionStatus(transactionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> onTransactionLoaded(this, status), error -> onTransactionFailed(this, error)));
        }
    }

    private static final void onTransactionLoaded(BumpAdViewModel viewModel, TransactionStatus status) {
        viewModel.transactionResult.setValue(Resource.Companion.success(status));
    }

    private static final void onTransactionFailed(BumpAdViewModel viewModel, Throwable error) {
        MutableLiveData transactionResult = viewModel.transactionResult;
        transactionResult.setValue(Resource.Companion.error(error));
    }

    @Override
    protected void onCleared() {
        // clear() disposes every pending subscription, so no callback writes to the LiveData after
        // the ViewModel is cleared; the container itself stays usable.
        this.disposables.clear();
        super.onCleared();
    }

    public final void bumpAd(String adId, String sessionToken) {
        // The token is stored before the request is subscribed. A null token leaves whatever is
        // stored under key_session_token unchanged.
        if (sessionToken != null) {
            storage.putString2("key_session_token", sessionToken);
        }
        disposables.add(repository.bumpAd(adId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> onBumpSucceeded(this, model), error -> onBumpFailed(this, error)));
    }

    /**
     * Callbacks run on the main thread because of observeOn, which setValue requires. A later
     * result replaces the earlier one in the LiveData.
     */
    private static final void onBumpSucceeded(BumpAdViewModel viewModel, BumpSuccessModel model) {
        viewModel.bumpSuccessResult.setValue(Resource.Companion.success(model));
    }

    private static final void onBumpFailed(BumpAdViewModel viewModel, Throwable error) {
        MutableLiveData bumpSuccessResult = viewModel.bumpSuccessResult;
        bumpSuccessResult.setValue(Resource.Companion.error(error));
    }

    /**
     * userId is passed through unchecked, and a failure is posted as an error Resource on
     * coinBalance rather than thrown.
     */
    public final void loadCoinBalance(String userId) {
        disposables.add(repository.getCoinBalance(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balance -> onBalanceLoaded(this, balance), error -> onBalanceFailed(this, error)));
    }

    private static final void onBalanceLoaded(BumpAdViewModel viewModel, CoinBalance balance) {
        viewModel.coinBalanceResult.setValue(Resource.Companion.success(balance));
    }

    private static final void onBalanceFailed(BumpAdViewModel viewModel, Throwable error) {
        MutableLiveData coinBalanceResult = viewModel.coinBalanceResult;
        coinBalanceResult.setValue(Resource.Companion.error(error));
    }

    /**
     * A new observer receives the latest bump outcome, including one posted before it started
     * observing.
     */
    public final LiveData<Resource<BumpSuccessModel>> getBumpSuccess() {
        return bumpSuccess;
    }
}
