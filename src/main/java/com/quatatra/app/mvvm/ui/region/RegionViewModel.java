/*
 * Loads the region list as soon as the view model is built and publishes each stage as a Resource
 * through one LiveData: loading first, then success with the repository result. On failure it
 * publishes success with the regions stored in AppPreferences, or error when none are stored.
 * loadRegions can be called again to reload; each call posts loading again and adds one more
 * subscription to compositeDisposable.
 */
package com.quatatra.app.mvvm.ui.region;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

import app.repository.AppPreferences;
import app.repository.CatalogRepository;

public final class RegionViewModel extends ViewModel {

    /**
     * Write side of the state. regions holds the same object typed as LiveData, so observers can
     * read but not post.
     */
    private MutableLiveData<Resource<RegionsModel>> regionsResult;
    private final LiveData<Resource<RegionsModel>> regions;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private CatalogRepository commonRepository;
    private AppPreferences localRepository;

    private static final void onRegionsLoaded(RegionViewModel viewModel, RegionsModel regionsModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        viewModel.regionsResult.setValue(Resource.Companion.success(regionsModel));
    }

    // Falls back to the locally stored regions when loading fails.
    private static final void onRegionsError(RegionViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // A non-null cached value also arrives as success, so observers cannot tell a fallback
        // from a fresh load. Only a null from getRegions3 produces an error Resource.
        RegionsModel regions = viewModel.localRepository.getRegions();
        if (regions != null) {
            viewModel.regionsResult.setValue(Resource.Companion.success(regions));
        } else {
            MutableLiveData<Resource<RegionsModel>> mutableLiveData = viewModel.regionsResult;
            Resource.Companion companion = Resource.Companion;
            Intrinsics.checkNotNullExpressionValue(error, "error");
            mutableLiveData.setValue(companion.error(error));
        }
    }

    public final LiveData<Resource<RegionsModel>> getRegions() {
        return this.regions;
    }

    public RegionViewModel(io.reactivex.disposables.CompositeDisposable compositeDisposable, AppPreferences localRepository, CatalogRepository commonRepository) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.compositeDisposable = compositeDisposable;
        this.localRepository = localRepository;
        this.commonRepository = commonRepository;
        MutableLiveData<Resource<RegionsModel>> mutableLiveData = new MutableLiveData<>();
        this.regionsResult = mutableLiveData;
        this.regions = mutableLiveData;
        // Called last, after regionsResult exists, because loadRegions posts to it straight away.
        loadRegions();
    }

    public final void loadRegions() {
        regionsResult.setValue(Resource.Companion.loading());
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
        // The first lambda receives the loaded model and the second the Throwable; both pass this
        // view model to the static handlers above.
        compositeDisposable.add(
                commonRepository.getRegions().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        regionsModel -> {
                            onRegionsLoaded(this, regionsModel);
                        },
                        error -> {
                            onRegionsError(this, error);
                        }
                )
        );
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
