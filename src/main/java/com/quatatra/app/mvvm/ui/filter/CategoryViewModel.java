/*
 * Holds the category list for a screen as LiveData of Resource wrappers. Loading starts in the
 * constructor. If AppPreferences has a cached request Single, that Single is used; otherwise the
 * catalog repository is queried on an I/O thread. Either outcome is posted as a success or error
 * Resource. Every subscription goes into the CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.quatatra.app.mvvm.ui.filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.functions.Consumer;

import app.repository.AppPreferences;
import app.repository.CatalogRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CategoryViewModel extends ViewModel {

    private final AppPreferences localRepository;
    private final CatalogRepository commonRepository;
    private final CompositeDisposable compositeDisposable;
    /**
     * Writable side of the result; only this class sets values on it.
     */
    private MutableLiveData<Resource<CategoriesModel.CategoryModel[]>> categoriesResult;
    /**
     * Same object as categoriesResult, typed read-only and handed out by getCategories so
     * observers cannot post values.
     */
    private LiveData<Resource<CategoriesModel.CategoryModel[]>> categories;

    public CategoryViewModel(
            AppPreferences localRepository,
            CatalogRepository commonRepository,
            CompositeDisposable compositeDisposable) {
        this.localRepository = localRepository;
        this.commonRepository = commonRepository;
        this.compositeDisposable = compositeDisposable;
        categoriesResult = new MutableLiveData<>();
        categories = categoriesResult;
        // Loading begins as soon as the ViewModel exists, and LiveData keeps the last value for
        // observers that attach later.
        loadCategories();
    }

    @Override
    protected void onCleared() {
        // Stops pending callbacks from writing to LiveData after the screen is gone; clear, unlike
        // dispose, leaves the container usable.
        compositeDisposable.clear();
        super.onCleared();
    }

    public final void loadCategories() {
        Single categoriesRequest = localRepository.getCategoriesRequest();

        // The cached Single is subscribed without schedulers, so it emits on whatever thread it
        // was built for, and setValue must run on the main thread.
        if (categoriesRequest != null) {

            compositeDisposable.add(categoriesRequest.subscribe(
                    (Consumer<CategoriesModel.CategoryModel[]>) categoryModels -> {
                        categoriesResult.setValue(Resource.Companion.success(categoryModels));
                    },
                    (Consumer<Throwable>) error -> {
                        categoriesResult.setValue(Resource.Companion.error(error));
                    }));
        } else {
            // subscribeOn(io) moves the request off the main thread wherever it sits in the chain,
            // while observeOn(mainThread) delivers results where setValue is allowed.
            compositeDisposable.add(commonRepository.getCategories()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            response -> {
                                // A null response still counts as success and carries a null array
                                // as its data.
                                categoriesResult.setValue(Resource.Companion.success(
                                        response == null ? null : response.getCategoryModels()));
                            },
                            error -> {
                                categoriesResult.setValue(Resource.Companion.error(error));
                            }
                    ));
        }

    }

    public final LiveData<Resource<CategoriesModel.CategoryModel[]>> getCategories() {
        return categories;
    }
}
