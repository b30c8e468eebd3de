/*
 * Loads the app configuration and the virtual category list and exposes each result as LiveData
 * holding a Resource success or error. Every request's disposable goes into the
 * CompositeDisposable, which onCleared clears so callbacks stop after the view model ends.
 * Configuration results all land in one long-lived LiveData. Each category fetch instead returns a
 * new LiveData, which a static helper fills when the request finishes. Category fetches first ask
 * the preferences store for a Single and fall back to CommonRepository.getVirtualCategory when
 * that Single is null.
 */
package com.quatatra.app.mvvm.ui.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.CommonRepository;
import app.repository.ConfigRepository;

import io.reactivex.Single;

public final class OnBoardingViewModel extends ViewModel {
    private final AppPreferences localRepository;

    private final CommonRepository commonRepository;

    private final ConfigRepository configRepository;

    /**
     * Received from outside, so clearing it in onCleared also clears anything else the caller
     * added to it.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Written only by the loadConfiguration callbacks and exposed read-only through configuration.
     */
    private final MutableLiveData<Resource<ConfigurationModel>> configurationResponse;

    /**
     * The same object as configurationResponse, typed as LiveData so callers can observe it but
     * not set it.
     */
    private final LiveData<Resource<ConfigurationModel>> configuration;

    public OnBoardingViewModel(AppPreferences localRepository, CommonRepository commonRepository,
                               ConfigRepository configRepository,
                               CompositeDisposable compositeDisposable) {
        super();
        this.localRepository = localRepository;
        this.commonRepository = commonRepository;
        this.configRepository = configRepository;
        this.compositeDisposable = compositeDisposable;
        this.configurationResponse = new MutableLiveData();
        this.configuration = configurationResponse;
    }

    @Override
    protected void onCleared() {
        // Disposes every pending request added by the fetch and load methods. Unlike dispose,
        // clear leaves the container usable for later additions.
        compositeDisposable.clear();
        super.onCleared();
    }

    public final LiveData<Resource<VirtualCategoriesModel.VirtualCategoryModel[]>> fetchVirtualCategories() {
        // A new LiveData is created for each call and returned empty. It receives one success or
        // error value when the request finishes, and earlier callers never see this call's result.
        MutableLiveData virtualCategoryResponse = new MutableLiveData();
        Single loader = localRepository.getVirtualCategoriesRequest();
        // This branch adds no schedulers, so the callbacks run on whatever thread the Single emits
        // on. The setValue calls they make need the main thread.
        if (loader != null) {
            compositeDisposable.add(loader.subscribe((Consumer<VirtualCategoriesModel.VirtualCategoryModel[]>) (virtualCategories) -> {
                                onVirtualCategoriesLoaded(virtualCategoryResponse, virtualCategories);
                            },
                            (Consumer<Throwable>) (error) -> {
                                onVirtualCategoriesError(virtualCategoryResponse, error);
                            }
            ));
        } else {
            compositeDisposable.add(
                    commonRepository.getVirtualCategory(567, null).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(
                                    io.reactivex.schedulers.Schedulers.io()).subscribe((Consumer<VirtualCategoriesModel>) (VirtualCategoriesModel virtualCategoriesModel) -> {
                                onVirtualCategoriesModelLoaded(virtualCategoryResponse, virtualCategoriesModel);
                            },
                            (Consumer<Throwable>) (error) -> {
                                onVirtualCategoriesModelFailed(virtualCategoryResponse, error);
                            }
                    )
            );
        }
        return virtualCategoryResponse;
    }


    public final void loadConfiguration() {
        OnBoardingViewModel viewModel = this;
        // Unlike the category fetches, every call posts into the same configurationResponse, so
        // observers see results in the order the requests complete.
        viewModel.compositeDisposable.add(
                configRepository.getConfiguration().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        (Consumer<ConfigurationModel>) (ConfigurationModel configurationModel) -> {
                            onConfigurationLoaded(
                                    viewModel, configurationModel);
                        }, (Consumer<Throwable>) (error) -> {
                            onConfigurationFailed(viewModel, error);
                        }));
    }

    /**
     * Same flow as fetchVirtualCategories, except that the loader comes from getVirtualCategoriesCached() instead of getVirtualCategoriesRequest().
     */
    public final LiveData<Resource<VirtualCategoriesModel.VirtualCategoryModel[]>> fetchVirtualCategoriesAlt() {
        MutableLiveData virtualCategoryResponse = new MutableLiveData<Resource<VirtualCategoriesModel.VirtualCategoryModel[]>>();
        Single categoryLoader = localRepository.getVirtualCategoriesCached();
        if (categoryLoader != null) {
            compositeDisposable.add(categoryLoader.subscribe((Consumer<VirtualCategoriesModel.VirtualCategoryModel[]>) (virtualCategories) -> {
                                onVirtualCategoriesAltLoadedArray(virtualCategoryResponse, virtualCategories);
                            },
                            (Consumer<Throwable>) (error) -> {
                                onVirtualCategoriesAltError(virtualCategoryResponse, error);
                            }
            ));
        } else {
            // Uses the same fallback request and threading as fetchVirtualCategories. Only the
            // helper names differ, and the helpers post identical values.
            compositeDisposable.add(commonRepository.getVirtualCategory(567, null).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
                    (Consumer<VirtualCategoriesModel>) (VirtualCategoriesModel virtualCategoriesModel) -> {
                                onVirtualCategoriesAltLoaded(virtualCategoryResponse, virtualCategoriesModel);
                            },
                    (Consumer<Throwable>) (error) -> {
                                onVirtualCategoriesAltFailed(virtualCategoryResponse, error);
                            }
                    )

            );
        }
        return virtualCategoryResponse;
    }

    /**
     * Same body as onVirtualCategoriesError: it wraps the throwable in Resource.error.
     */
    private static final void onVirtualCategoriesAltError(MutableLiveData virtualCategoryResponse, Throwable error) {
        virtualCategoryResponse.setValue(Resource.Companion.error(error));
    }

    /**
     * Same unwrapping as onVirtualCategoriesModelLoaded.
     */
    private static final void onVirtualCategoriesAltLoaded(MutableLiveData virtualCategoryResponse,
            VirtualCategoriesModel model) {
        virtualCategoryResponse.setValue(Resource.Companion.success(model == null ? null : model.getVirtualCategoryModels()));
    }

    private static final void onVirtualCategoriesAltFailed(MutableLiveData virtualCategoryResponse, Throwable error) {
        virtualCategoryResponse.setValue(Resource.Companion.error(error));
    }

    /**
     * Passes the array through unchanged, because this Single already emits the array rather than
     * the wrapping model.
     */
    private static final void onVirtualCategoriesLoaded(MutableLiveData virtualCategoryResponse,
            VirtualCategoriesModel.VirtualCategoryModel[] models) {
        virtualCategoryResponse.setValue(Resource.Companion.success(models));
    }

    private static final void onVirtualCategoriesError(MutableLiveData virtualCategoryResponse, Throwable error) {
        virtualCategoryResponse.setValue(Resource.Companion.error(error));
    }

    /**
     * Unwraps the model to its VirtualCategoryModel array. A null model gives a success with null
     * data, not an error.
     */
    private static final void onVirtualCategoriesModelLoaded(MutableLiveData virtualCategoryResponse,
            VirtualCategoriesModel model) {
        virtualCategoryResponse.setValue(Resource.Companion.success(model == null ? null : model.getVirtualCategoryModels()));
    }

    private static final void onVirtualCategoriesModelFailed(MutableLiveData virtualCategoryResponse, Throwable error) {
        virtualCategoryResponse.setValue(Resource.Companion.error(error));
    }

    /**
     * Posts the model unchanged as a success to the shared configuration LiveData.
     */
    private static final void onConfigurationLoaded(OnBoardingViewModel viewModel, ConfigurationModel model) {
        viewModel.configurationResponse.setValue(Resource.Companion.success(model));
    }

    /**
     * Posts with setValue(), the same call used by every success path, so failures reach observers the
     * same way successes do.
     */
    private static final void onConfigurationFailed(OnBoardingViewModel viewModel, Throwable error) {
        MutableLiveData<Resource<ConfigurationModel>> response = viewModel.configurationResponse;
        response.setValue(Resource.Companion.error(error));
    }

    /**
     * Same as onVirtualCategoriesLoaded, applied to the array from the cached loader.
     */
    private static final void onVirtualCategoriesAltLoadedArray(MutableLiveData virtualCategoryResponse,
            VirtualCategoriesModel.VirtualCategoryModel[] models) {
        virtualCategoryResponse.setValue(Resource.Companion.success(models));
    }

    public final LiveData<Resource<ConfigurationModel>> getConfiguration() {
        // Returns the same instance on every call, so observers registered at different times
        // share one stream of configuration results.
        return configuration;
    }
}
