/*
 * Provides the car configuration to the production-year screen as a Resource inside LiveData.
 * loadConfig first reads a stored CarConfig from AppPreferences. Only when none is stored does it
 * fetch one from ConfigRepository on the io scheduler, delivering success or error on the main
 * thread. The subscription is held in the injected CompositeDisposable, which onCleared clears.
 */
package com.quatatra.app.mvvm.ui.car.v3.production_year;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.ui_kotlin.utils.Resource;

import app.repository.ConfigRepository;
import app.repository.AppPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CarProductionYearViewModelV3  extends ViewModel {

    private final ConfigRepository configurationRepository;
    private final CompositeDisposable compositeDisposable;
    private final MutableLiveData<Resource<CarConfig>> mutableConfig;
    private final LiveData<Resource<CarConfig>> config;
    private final AppPreferences localRepository;

    public CarProductionYearViewModelV3(
            CompositeDisposable compositeDisposable,
            ConfigRepository configurationRepository,
            AppPreferences localRepository
    ) {
        this.compositeDisposable = compositeDisposable;
        this.configurationRepository = configurationRepository;
        this.localRepository = localRepository;
        this.mutableConfig = new MutableLiveData<>();
        // getConfig hands out this same object as read-only LiveData, so observers see every
        // setValue made here.
        this.config = mutableConfig;
    }

    @Override
    protected void onCleared() {
        // Clearing disposes any pending fetch, so no callback runs after the view model is gone.
        compositeDisposable.clear();
        super.onCleared();
    }

    public final void loadConfig(String type) {
        // A stored config is published at once and skips the network, and type is used only on the
        // fetch path.
        CarConfig carConfig = localRepository.getCarConfig();
        if(carConfig != null) {
            mutableConfig.setValue(Resource.Companion.success(carConfig));
        } else {
            compositeDisposable.add(
                    configurationRepository.getCarConfigV2(type)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onConfigLoaded, this::onConfigError)
            );
        }
    }

    private void onConfigLoaded(CarConfig carConfig) {
        mutableConfig.setValue(Resource.Companion.success(carConfig));
    }

    private void onConfigError(Throwable error) {
        mutableConfig.setValue(Resource.Companion.error(error));
    }

    public final LiveData<Resource<CarConfig>> getConfig() {
        return config;
    }
}
