/*
 * Loads the car configuration and exposes it to the UI as a Resource in success or error state.
 * Loading starts in the constructor: a non-null configuration from localRepository is published
 * right away; otherwise configurationRepository is queried on the io scheduler and the result is
 * published on the main thread. That subscription is kept in compositeDisposable and cleared in
 * onCleared.
 */
package com.quatatra.app.mvvm.ui.car;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CarBrandViewModelV2 extends ViewModel {
    private final CompositeDisposable compositeDisposable;

    private MutableLiveData<Resource<CarConfigModel>> mutableLiveData;
    private final ConfigurationRepository configurationRepository;
    private final LocalRepository localRepository;
    /**
     * Points to the same object as mutableLiveData but is typed read-only, so callers can observe
     * it but not set it.
     */
    private final LiveData<Resource<CarConfigModel>> liveData;

    @Inject
    public CarBrandViewModelV2(
        @NotNull CompositeDisposable compositeDisposable,  ConfigurationRepository configurationRepository,  LocalRepository localRepository) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        mutableLiveData = new MutableLiveData<>();
        this.compositeDisposable = compositeDisposable;
        this.configurationRepository = configurationRepository;
        this.localRepository = localRepository;
        liveData = mutableLiveData;

        // The value may be set before anything observes; LiveData hands the latest value to
        // observers that attach later.
        getCarBrand();
    }

    /**
     * On a cache hit it calls setValue synchronously, so it must run on the main thread.
     */
    public final void getCarBrand(){
        CarConfigModel carConfigModel = localRepository.getCarConfig();

        if (carConfigModel != null){
            mutableLiveData.setValue(Resource.Companion.success(carConfigModel));
        }
        else{
            // observeOn(mainThread) is required because setValue may only be called on the main
            // thread.
            compositeDisposable.add(
                configurationRepository
                    .getCarConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((data) -> {
                        mutableLiveData.setValue(Resource.Companion.success(data));
                    },(error) -> {
                        // Errors are wrapped in a Resource and published, not thrown, so the UI
                        // gets an error state instead of a crash.
                        mutableLiveData.setValue(Resource.Companion.error(error));
                    })
            );
        }
    }


    @NotNull
    public final LiveData<Resource<CarConfigModel>> getLiveData() {
        return this.liveData;
    }


    /**
     * clear() disposes any pending fetch so its callbacks never run after the ViewModel is gone,
     * and it leaves the composite usable.
     */
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
