/*
 * Holds the region list for the choose-city screen as a LiveData of Resource states. Construction
 * calls loadRegions at once. That call emits loading and then either the regions cached in
 * AppPreferences or the result of a CommonRepository request. Network subscriptions run on the io
 * scheduler, deliver on the main thread, and are kept in the CompositeDisposable so onCleared can
 * cancel them.
 */
package com.quatatra.app.mvvm.ui.choose_city;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.CommonRepository;

public final class ChooseCityViewModel extends ViewModel {
    private CommonRepository commonRepository;
    private AppPreferences localRepository;
    private CompositeDisposable compositeDisposable;

    private final MutableLiveData<Resource<RegionsModel>> regionsLiveData;
    /**
     * Same object as regionsLiveData, exposed under the read-only LiveData type so observers
     * cannot post states.
     */
    private final LiveData<Resource<RegionsModel>> regions;
    /**
     * LiveData.setValue must run on the main thread, and the constructor emits states right away,
     * so the view model has to be created there.
     */
    public ChooseCityViewModel(AppPreferences localRepository, CommonRepository commonRepository, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(localRepository,"localRepository");
        Intrinsics.checkNotNullParameter(commonRepository,"commonRepository");
        Intrinsics.checkNotNullParameter(compositeDisposable,"compositeDisposable");
        this.localRepository = localRepository;
        this.commonRepository = commonRepository;
        this.compositeDisposable = compositeDisposable;
        this.regionsLiveData = new MutableLiveData<>();
        this.regions = regionsLiveData;
        loadRegions();
    }
    // Uses the locally cached regions when present, otherwise fetches them.
    public final void loadRegions() {
        RegionsModel cachedRegions = this.localRepository.getRegions();
        // Loading is emitted even on a cache hit, so an observer attached later sees only the
        // final success. Each further call emits loading again and, without a cache, adds another
        // subscription.
        regionsLiveData.setValue(Resource.Companion.loading());
        if (cachedRegions != null) {
            regionsLiveData.setValue(Resource.Companion.success(cachedRegions));
        } else {
            compositeDisposable.add(
                    commonRepository.getRegions()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe((regionsModel) -> onRegionsLoaded(this, regionsModel),(error) -> onRegionsError(this, error)));
        }
    }

    public final LiveData<Resource<RegionsModel>> getRegions() { return regions; }
    private static final void onRegionsLoaded(ChooseCityViewModel viewModel, RegionsModel it) {
        Intrinsics.checkNotNullParameter(viewModel,"viewModel");
        viewModel.regionsLiveData.setValue(Resource.Companion.success(it));
    }

    private static final void onRegionsError(ChooseCityViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel,"viewModel");
        MutableLiveData liveData = viewModel.regionsLiveData;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(error,"error");
        liveData.setValue(companion.error(error));
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes pending requests but leaves the container usable, so a late response does
        // not reach regionsLiveData.
        compositeDisposable.clear();
    }
}
