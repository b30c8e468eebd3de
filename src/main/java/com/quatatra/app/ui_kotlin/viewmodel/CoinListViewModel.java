/*
 * Provides the coin top-up packages as a Resource. It prefers the Coin cached under key_coin and
 * falls back to the configuration endpoint. A fetched Coin is written back to the same cache,
 * which BankListViewModel also reads. initViewModel supplies the context used for analytics
 * tracking and should run before fetchCoinList, otherwise the tracker receives a null context.
 * Network work runs on the IO scheduler, results are handled on the main thread, and the
 * subscription is owned by the caller's CompositeDisposable.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.model.bump_ads.Packages;
import com.quatatra.app.data.repository_implementaion.ConfigurationRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CoinListViewModel extends ViewModel {


    /**
     * Emits loading first, then normally either success with the Packages or an error Resource.
     */
    private final MutableLiveData<Resource<Packages>> packages;
    private LifecycleOwner mLifecycleOwner;
    private Context mContext;


    public CoinListViewModel() {
        this.packages = new MutableLiveData<>();
    }

    public final void fetchCoinList(final CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.packages.setValue(Resource.Companion.loading(null));
        Coin coin = (Coin) SharedPrefUtil.readObject("key_coin", Coin.class);
        // The cache is used only if it holds a Coin with a non-null topup; a cached Coin without
        // topup still triggers a network fetch on every call.
        if ((coin != null ? coin.getTopup() : null) != null) {
            this.packages.setValue(Resource.Companion.success(coin.getTopup().getPackages()));
            return;
        }
        // No cached coin config: load it from the configuration endpoint and cache it
        ConfigurationRepositoryImpl instance = ConfigurationRepositoryImpl.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "ConfigurationRepositoryImpl.getInstance()");
        compositeDisposable.add(instance.getConfiguration().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ConfigurationModel>() {
            public final void accept(ConfigurationModel configurationModel) {
                // A response without data, without a coin, or with a coin lacking topup posts
                // nothing, so the observer keeps the loading state set above.
                if (configurationModel != null && configurationModel.getData() != null) {
                    AmplitudeEventTracker.getInstance().trackAPIResponse(CoinListViewModel.this.getMContext(), "GET /configuration", "success", "200", String.valueOf(configurationModel.getStatus()), configurationModel.getMessage());
                    ConfigurationModel.Data data = configurationModel.getData();
                    if ((data != null ? data.getCoin() : null) != null) {
                        // The Coin is cached before the topup check, so even a Coin without topup
                        // replaces the earlier cache entry.
                        SharedPrefUtil.writeObject("key_coin", data.getCoin());
                        if (data.getCoin().getTopup() != null) {
                            CoinListViewModel.this.packages.setValue(Resource.Companion.success(data.getCoin().getTopup().getPackages()));
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // Failures are tracked and posted as an error, so the observer leaves the loading state.
            public final void accept(Throwable e) {
                if (e != null) {
                    RepositoryThrowable error = ErrorResult.Companion.error(e);
                    AmplitudeEventTracker.getInstance().trackAPIResponse(CoinListViewModel.this.getMContext(), "GET /configuration", "fail", error.getHttpResponseCode(), error.getStatus() != null ? String.valueOf(error.getStatus()) : null, error.getMessage());
                }
                // An error is posted even when the throwable is null, while tracking only happens
                // for a non-null throwable.
                CoinListViewModel.this.packages.setValue(Resource.Companion.error(e));
            }
        }));
    }

    public final LiveData<Resource<Packages>> getCoinList() {
        return this.packages;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    /**
     * The context stored here is what the tracking calls in fetchCoinList read through
     * getMContext.
     */
    public final void initViewModel(LifecycleOwner owner, Context context) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(context, "context");
        this.mLifecycleOwner = owner;
        this.mContext = context;
    }

    public final void setMContext(Context context) {
        this.mContext = context;
    }
}
