package com.quatatra.app.mvvm.ui.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.mvvm.utils.Resource;

import bd.CompositeDisposable;

import dd.Consumer;

import app.repository.AppPreferences;
import repository.CommonRepository;
import app.repository.ConfigRepository;

import yc.h_2;

/**
 * Exposes the configuration as read-only LiveData and builds the virtual category results. Every
 * subscription goes into one disposable container, which is released when the model is cleared.
 */
public final class OnBoardingViewModel extends ViewModel {
    private final AppPreferences localRepository;

    private final CommonRepository commonRepository;

    private final ConfigRepository configRepository;

    private final CompositeDisposable compositeDisposable;

    private final MutableLiveData<Resource<ConfigurationModel>> configurationResponse;

    private final LiveData<Resource<ConfigurationModel>> configuration;

    public OnBoardingViewModel(AppPreferences localRepository, CommonRepository commonRepository,
                               ConfigRepository configRepository,
                               CompositeDisposable compositeDisposable) {
        super();
        this.localRepository = localRepository;
        this.commonRepository = commonRepository;
        this.configRepository = configRepository;
        this.compositeDisposable = compositeDisposable;
        // The configuration field is the same object as this mutable field, seen as read-only, so
        // observers receive every value posted here.
        this.configurationResponse = new MutableLiveData();
        this.configuration = configurationResponse;
    }

    @Override
    protected void onCleared() {
        // Disposes every pending subscription so that no callback posts into LiveData after the
        // model is cleared.
        compositeDisposable.d();
        super.onCleared();
    }

    /**
     * Each call returns a new LiveData that receives exactly one success or error. The loader from
     * preferences takes priority, and the repository request (with argument 567) is used only when
     * that loader is null.
     */
    public final LiveData<Resource<VirtualCategoriesModel.VirtualCategoryModel[]>> fetchVirtualCategories() {
        MutableLiveData virtualCategoryResponse = new MutableLiveData();
        // The loader from preferences is subscribed without scheduler changes, so its callbacks
        // run wherever it emits.
        h_2 loader = localRepository.s();
        if (loader != null) {
            compositeDisposable.b(loader.K((Consumer<VirtualCategoriesModel.VirtualCategoryModel[]>) (virtualCategories) -> {
                                onVirtualCategoriesLoaded(virtualCategoryResponse, virtualCategories);
                            },
                            (Consumer<Throwable>) (error) -> {
                                onVirtualCategoriesError(virtualCategoryResponse, error);
                            }
            ));
        } else {
            // In this chain E is applied before O, which is the reverse of loadConfiguration; the
            // two chains may therefore deliver callbacks on different threads.
            compositeDisposable.b(
                    commonRepository.c(567, null).E(ad.a_2.a()).O(
                                    qd.a_2.b()).K((Consumer<VirtualCategoriesModel>) (VirtualCategoriesModel virtualCategoriesModel) -> {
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


    /**
     * Results go to the shared configuration LiveData, so repeated calls overwrite the previous
     * value instead of creating new streams.
     */
    public final void loadConfiguration() {
        OnBoardingViewModel viewModel = this;
        viewModel.compositeDisposable.b(
                configRepository.c().O(qd.a_2.b()).E(ad.a_2.a()).K(
                        (Consumer<ConfigurationModel>) (ConfigurationModel configurationModel) -> {
                            onConfigurationLoaded(
                                    viewModel, configurationModel);
                        }, (Consumer<Throwable>) (error) -> {
                            onConfigurationFailed(viewModel, error);
                        }));
    }

    /**
     * Same flow as fetchVirtualCategories, except that the loader comes from u0() instead of s().
     */
    public final LiveData<Resource<VirtualCategoriesModel.VirtualCategoryModel[]>> fetchVirtualCategoriesAlt() {
        MutableLiveData virtualCategoryResponse = new MutableLiveData<Resource<VirtualCategoriesModel.VirtualCategoryModel[]>>();
        h_2 categoryLoader = localRepository.u0();
        if (categoryLoader != null) {
            compositeDisposable.b(categoryLoader.K((Consumer<VirtualCategoriesModel.VirtualCategoryModel[]>) (virtualCategories) -> {
                                onVirtualCategoriesAltLoadedArray(virtualCategoryResponse, virtualCategories);
                            },
                            (Consumer<Throwable>) (error) -> {
                                onVirtualCategoriesAltError(virtualCategoryResponse, error);
                            }
            ));
        } else {
            compositeDisposable.b(commonRepository.c(567, null).E(ad.a_2.a()).O(qd.a_2.b()).K(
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

    private static final void onVirtualCategoriesAltError(MutableLiveData virtualCategoryResponse, Throwable error) {
        virtualCategoryResponse.l(Resource.Companion.error(error));
    }

    private static final void onVirtualCategoriesAltLoaded(MutableLiveData virtualCategoryResponse,
            VirtualCategoriesModel model) {
        // A null response model becomes a success with null data, not an error, so observers must
        // handle a null array.
        virtualCategoryResponse.l(Resource.Companion.success(model == null ? null : model.getVirtualCategoryModels()));
    }

    private static final void onVirtualCategoriesAltFailed(MutableLiveData virtualCategoryResponse, Throwable error) {
        virtualCategoryResponse.l(Resource.Companion.error(error));
    }

    private static final void onVirtualCategoriesLoaded(MutableLiveData virtualCategoryResponse,
            VirtualCategoriesModel.VirtualCategoryModel[] models) {
        virtualCategoryResponse.l(Resource.Companion.success(models));
    }

    private static final void onVirtualCategoriesError(MutableLiveData virtualCategoryResponse, Throwable error) {
        virtualCategoryResponse.l(Resource.Companion.error(error));
    }

    private static final void onVirtualCategoriesModelLoaded(MutableLiveData virtualCategoryResponse,
            VirtualCategoriesModel model) {
        virtualCategoryResponse.l(Resource.Companion.success(model == null ? null : model.getVirtualCategoryModels()));
    }

    private static final void onVirtualCategoriesModelFailed(MutableLiveData virtualCategoryResponse, Throwable error) {
        virtualCategoryResponse.l(Resource.Companion.error(error));
    }

    private static final void onConfigurationLoaded(OnBoardingViewModel viewModel, ConfigurationModel model) {
        viewModel.configurationResponse.l(Resource.Companion.success(model));
    }

    /**
     * Posts with l(), the same call used by every success path, so failures reach observers the
     * same way successes do.
     */
    private static final void onConfigurationFailed(OnBoardingViewModel viewModel, Throwable error) {
        MutableLiveData<Resource<ConfigurationModel>> response = viewModel.configurationResponse;
        response.l(Resource.Companion.error(error));
    }

    private static final void onVirtualCategoriesAltLoadedArray(MutableLiveData virtualCategoryResponse,
            VirtualCategoriesModel.VirtualCategoryModel[] models) {
        virtualCategoryResponse.l(Resource.Companion.success(models));
    }

    public final LiveData<Resource<ConfigurationModel>> getConfiguration() {
        return configuration;
    }
}
