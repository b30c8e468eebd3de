/*
 * Loads the app configuration from ConfigRepository in the background and publishes each stage as
 * a Resource in LiveData for the screen to observe. A call to loadConfiguration first posts a
 * loading value, then a success or error value once the request finishes, delivered on the main
 * thread. Subscriptions are held in the shared CompositeDisposable, which onCleared empties so no
 * result arrives after the ViewModel is gone.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import app.repository.ConfigRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CoinListViewModel extends ViewModel {
    private final LiveData<Resource<ConfigurationModel>> configuration;

    private final CompositeDisposable compositeDisposable;
    private final MutableLiveData<Resource<ConfigurationModel>> mutableConfiguration;

    private final ConfigRepository repository;

    public CoinListViewModel(CompositeDisposable compositeDisposable, ConfigRepository configRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configRepository, "repository");
        this.compositeDisposable = compositeDisposable;
        this.repository = configRepository;
        MutableLiveData<Resource<ConfigurationModel>> mutableLiveData = new MutableLiveData<>();
        this.mutableConfiguration = mutableLiveData;
        // Both fields point to the same object; observers get the read-only LiveData type while
        // only this class writes through the mutable one.
        this.configuration = mutableLiveData;
    }

    @Override
    protected void onCleared() {
        // Clearing disposes any request still in flight, so its callbacks never touch the LiveData
        // after the ViewModel is cleared, and the container stays usable.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    public final LiveData<Resource<ConfigurationModel>> getConfiguration() {
        return this.configuration;
    }

    public final void loadConfiguration() {
        this.mutableConfiguration.setValue(Resource.Companion.loading());
        final CoinListViewModel coinListViewModel = this;
        // Work runs on the io scheduler and results come back on the main thread, which setValue
        // requires. Repeated calls each add a subscription, and whichever finishes last sets the
        // final value.
        this.compositeDisposable.add(this.repository.getConfiguration().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                configurationModel -> onConfigurationSuccess(coinListViewModel, configurationModel),
                error -> onConfigurationError(coinListViewModel, error)));
    }

    private static final void onConfigurationSuccess(CoinListViewModel coinListViewModel, ConfigurationModel configurationModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinListViewModel, "coinListViewModel");
        coinListViewModel.mutableConfiguration.setValue(Resource.Companion.success(configurationModel));
    }

    private static final void onConfigurationError(CoinListViewModel coinListViewModel, Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinListViewModel, "coinListViewModel");
        MutableLiveData<Resource<ConfigurationModel>> mutableLiveData = coinListViewModel.mutableConfiguration;
        Resource.Companion companion = Resource.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "error");
        mutableLiveData.setValue(companion.error(error));
    }
}
