/*
 * Loads the car configuration for the insert screen and publishes it as a Resource. loadCarConfig
 * subscribes to the repository's getCarConfigV2 stream off the main thread. Each value becomes a
 * success Resource and any error becomes an error Resource, both delivered on the main thread.
 * Observers read the result through getConfig. The subscription is held in the CompositeDisposable
 * until onCleared clears it.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import app.repository.AppPreferences;
import app.repository.ConfigRepository;

public final class CarAdInsertViewModel extends ViewModel {
    private ConfigRepository configRepository;
    private CompositeDisposable compositeDisposable;
    private AppPreferences localRepository;
    private final MutableLiveData<Resource<CarConfig>> mutableConfig;
    /**
     * Read-only view of mutableConfig, so callers outside this class see it without setters.
     */
    private final LiveData<Resource<CarConfig>> config;

    public CarAdInsertViewModel(final ConfigRepository configRepository, final AppPreferences localRepository, final CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.configRepository = configRepository;
        this.localRepository = localRepository;
        this.compositeDisposable = compositeDisposable;
        final MutableLiveData<Resource<CarConfig>> mutableLiveData = new MutableLiveData<Resource<CarConfig>>();
        this.mutableConfig = mutableLiveData;
        this.config = (LiveData<Resource<CarConfig>>)mutableLiveData;
    }

    @Override
    protected void onCleared() {
        // Disposes any load still running, so no result reaches a cleared ViewModel.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    public final void loadCarConfig(final String s) {
        // Each call adds a new subscription without cancelling earlier ones, so when calls
        // overlap, the value that arrives last replaces the earlier ones.
        this.compositeDisposable.add(this.configRepository.getCarConfigV2(s).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(carConfig -> onConfigLoaded(this, carConfig), error -> onConfigError(this, error)));
    }

    private static final void onConfigLoaded(final CarAdInsertViewModel viewModel, final CarConfig carConfig) {
        // setValue needs the main thread, which observeOn(mainThread) provides.
        viewModel.mutableConfig.setValue(Resource.Companion.success(carConfig));
    }

    private static final void onConfigError(final CarAdInsertViewModel viewModel, final Throwable error) {
        Intrinsics.checkNotNullExpressionValue(error, "error");
        viewModel.mutableConfig.setValue(Resource.Companion.error(error));
    }

    public final LiveData<Resource<CarConfig>> getConfig() {
        return this.config;
    }
}
