package com.quatatra.app.mvvm.ui.filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.a_2;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.mvvm.utils.Resource;

import dd.e_2;

import app.repository.AppPreferences;
import app.repository.CommonRepository2;

import yc.h_2;

public final class CategoryViewModel extends ViewModel {

    private final AppPreferences localRepository;
    private final CommonRepository2 commonRepository;
    private final a_2 compositeDisposable;
    private MutableLiveData<Resource<CategoriesModel.CategoryModel[]>> categoriesResult;
    private LiveData<Resource<CategoriesModel.CategoryModel[]>> categories;

    public CategoryViewModel(
            AppPreferences localRepository,
            CommonRepository2 commonRepository,
            a_2 compositeDisposable) {
        this.localRepository = localRepository;
        this.commonRepository = commonRepository;
        this.compositeDisposable = compositeDisposable;
        categoriesResult = new MutableLiveData<>();
        // Exposed as read-only LiveData so only this class can post results.
        categories = categoriesResult;
        loadCategories();
    }

    @Override
    protected void onCleared() {
        // Disposes pending category requests before the ViewModel is cleared.
        compositeDisposable.d();
        super.onCleared();
    }

    /**
     * Runs once from the constructor and again on each caller request; every subscription is added
     * to the shared disposable so onCleared cancels it.
     */
    public final void loadCategories() {
        h_2 categoriesRequest = localRepository.getCategoriesRequest();

        // A request kept in preferences is reused as is; only when none is stored is a fresh one
        // built from the repository.
        if (categoriesRequest != null) {

            compositeDisposable.b(categoriesRequest.K(
                    (e_2<CategoriesModel.CategoryModel[]>) categoryModels -> {
                        categoriesResult.l(Resource.Companion.success(categoryModels));
                    },
                    (e_2<Throwable>) error -> {
                        categoriesResult.l(Resource.Companion.error(error));
                    }));
        } else {
            // Only this branch sets its own observe and subscribe schedulers; the stored request
            // keeps whatever it was built with.
            compositeDisposable.b(commonRepository.getCategories()
                    .E(ad.a_2.a())
                    .O(qd.a_2.b())
                    .K(
                            response -> {
                                // A null response is posted as success with null data, not as an
                                // error, so observers must handle a null array.
                                categoriesResult.l(Resource.Companion.success(
                                        response == null ? null : response.getCategoryModels()));
                            },
                            error -> {
                                categoriesResult.l(Resource.Companion.error(error));
                            }
                    ));
        }

    }

    public final LiveData<Resource<CategoriesModel.CategoryModel[]>> getCategories() {
        return categories;
    }
}
