/*
 * Holds the search screen's categories and saved keyword lists as LiveData. The constructor fills
 * the recent, user and ad keyword lists once from localRepository. It also starts a category load
 * that uses a request held by localRepository if there is one and otherwise fetches from
 * commonRepository. Both load paths publish a success or error Resource into the same categories
 * LiveData. Every subscription is passed to compositeDisposable, and onCleared calls d on it.
 */
package com.quatatra.app.mvvm.ui.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.mvvm.data.model.SearchKeyword;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.repository.AppPreferences;
import app.repository.CatalogRepository;

public final class SearchViewModel extends ViewModel {
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private final AppPreferences localRepository;
    private final CatalogRepository commonRepository;
    /**
     * Each private MutableLiveData is written only inside this class. It is exposed through a
     * matching final LiveData field that is the same object, typed as read-only.
     */
    private MutableLiveData<Resource<CategoriesModel.CategoryModel[]>> categoriesData;
    private final LiveData<Resource<CategoriesModel.CategoryModel[]>> categories;
    private MutableLiveData<SearchKeyword[]> recentKeywordsData;
    private final LiveData<SearchKeyword[]> recentKeywords;
    private MutableLiveData<SearchKeyword[]> userKeywordsData;
    private final LiveData<SearchKeyword[]> userKeywords;
    private MutableLiveData<SearchKeyword[]> adKeywordsData;
    private final LiveData<SearchKeyword[]> adKeywords;

    public SearchViewModel(io.reactivex.disposables.CompositeDisposable compositeDisposable, AppPreferences localRepository, CatalogRepository commonRepository) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        this.compositeDisposable = compositeDisposable;
        this.localRepository = localRepository;
        this.commonRepository = commonRepository;
        this.categoriesData = new MutableLiveData<>();
        this.categories = this.categoriesData;
        this.recentKeywordsData = new MutableLiveData<>();
        this.recentKeywords = this.recentKeywordsData;
        this.userKeywordsData = new MutableLiveData<>();
        this.userKeywords = this.userKeywordsData;
        this.adKeywordsData = new MutableLiveData<>();
        this.adKeywords = this.adKeywordsData;
        loadCategories();
        loadKeywords();
    }

    /**
     * Reads all three lists synchronously at construction: recent uses flags (false, false), user
     * uses (true, false), and ad calls getSearchKeywords(false, true) directly. removeKeywords
     * does not update these LiveData values.
     */
    private final void loadKeywords() {
        this.recentKeywordsData.setValue(AppPreferences.getSearchKeywords$default(this.localRepository, false, false, 3, null));
        this.userKeywordsData.setValue(AppPreferences.getSearchKeywords$default(this.localRepository, true, false, 2, null));
        this.adKeywordsData.setValue(this.localRepository.getSearchKeywords(false, true));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.compositeDisposable.clear();
    }

    /**
     * Default-argument entry for removeKeywords. Bit 2 of mask forces isAdKeywordsOnly to false and
     * bit 4 forces isUserKeywordsOnly to false, whatever was passed. Example: mask = 6 calls
     * removeKeywords(arr, false, false), while mask = 2 keeps isUserKeywordsOnly as given.
     */
    public static void removeKeywordsDefault(SearchViewModel searchViewModel, SearchKeyword[] removeSearchKeywords, boolean isAdKeywordsOnly, boolean isUserKeywordsOnly, int mask, Object obj) {
        if ((mask & 2) != 0) {
            isAdKeywordsOnly = false;
        }
        if ((mask & 4) != 0) {
            isUserKeywordsOnly = false;
        }
        searchViewModel.removeKeywords(removeSearchKeywords, isAdKeywordsOnly, isUserKeywordsOnly);
    }

    /**
     * Passes the array and both flags to localRepository.saveSearchKeywords; nothing else in the
     * view model changes.
     */
    public final void removeKeywords(SearchKeyword[] removeSearchKeywords, boolean isAdKeywordsOnly, boolean isUserKeywordsOnly) {
        Intrinsics.checkNotNullParameter(removeSearchKeywords, "removeSearchKeywords");
        this.localRepository.saveSearchKeywords(removeSearchKeywords, isAdKeywordsOnly, isUserKeywordsOnly);
    }

    public final LiveData<Resource<CategoriesModel.CategoryModel[]>> getCategories() {
        return this.categories;
    }

    public final LiveData<SearchKeyword[]> getAdKeywords() {
        return this.adKeywords;
    }

    public final LiveData<SearchKeyword[]> getRecentKeywords() {
        return this.recentKeywords;
    }

    public final LiveData<SearchKeyword[]> getUserKeywords() {
        return this.userKeywords;
    }

    /**
     * A non-null request from localRepository is used directly, and its items go to
     * onCategoriesLoaded. When it is null, the categories are fetched from commonRepository
     * through the E and O calls, and the response goes to onCategoriesResponse. Errors on either
     * path end as an error Resource.
     */
    public final void loadCategories() {
        io.reactivex.Single categoriesRequest = this.localRepository.getCategoriesRequest();
        if (categoriesRequest != null) {
            this.compositeDisposable.add(categoriesRequest.subscribe(
                    (Consumer<CategoriesModel.CategoryModel[]>) models -> onCategoriesLoaded(this, models),
                    (Consumer<Throwable>) error -> onCategoriesLoadFailed(this, error)));
        } else {
            this.compositeDisposable.add(this.commonRepository.getCategories().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
                    response -> onCategoriesResponse(this, response),
                    error -> onCategoriesResponseFailed(this, error)));
        }
    }

    private static final void onCategoriesLoaded(SearchViewModel viewModel, CategoriesModel.CategoryModel[] it) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        viewModel.categoriesData.setValue(Resource.Companion.success(it));
    }

    private static final void onCategoriesLoadFailed(SearchViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        MutableLiveData mutableLiveData = viewModel.categoriesData;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(throwable, "error");
        mutableLiveData.setValue(companion.error(throwable));
    }

    private static final void onCategoriesResponse(SearchViewModel viewModel, CategoriesModel response) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // A null response still yields a success Resource, carrying a null array.
        viewModel.categoriesData.setValue(Resource.Companion.success(response == null ? null : response.getCategoryModels()));
    }

    private static final void onCategoriesResponseFailed(SearchViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        MutableLiveData mutableLiveData = viewModel.categoriesData;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(throwable, "error");
        mutableLiveData.setValue(companion.error(throwable));
    }
}
