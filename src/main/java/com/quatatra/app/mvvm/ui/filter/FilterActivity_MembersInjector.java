/*
 * Populates FilterActivity's injected fields from seven providers: five adapters, a
 * SortIndexResolver and AppPreferences. injectMembers takes one value from each provider in a
 * fixed order and passes it to a static setter. Each setter writes one package-visible field of
 * the activity directly. The setters can also be called on their own to fill a single field.
 */
package com.quatatra.app.mvvm.ui.filter;

import app.ui.propertytype.PropertyTypeAdapter;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import app.repository.SortIndexResolver;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
    /**
     * One provider per injected field; get() is called only inside injectMembers, so no dependency
     * is resolved until injection runs.
     */
    private final javax.inject.Provider<ShoeSizeAdapter> shoeSizeAdapterProvider;

    private final javax.inject.Provider<FashionTypeAdapter> fashionTypeAdapterProvider;

    private final javax.inject.Provider<SortIndexResolver> sortIndexResolverProvider;

    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

    private final javax.inject.Provider<PropertyTypeAdapter> propertyTypeAdapterProvider;

    private final javax.inject.Provider<ClotheSizeAdapter> clotheSizeAdapterProvider;

    private final javax.inject.Provider<SubCategoryAdapter> subCategoryAdapterProvider;

    public FilterActivity_MembersInjector(javax.inject.Provider<ShoeSizeAdapter> shoeSizeAdapterProvider,
            javax.inject.Provider<FashionTypeAdapter> fashionTypeAdapterProvider,
            javax.inject.Provider<SortIndexResolver> sortIndexResolverProvider,
            javax.inject.Provider<AppPreferences> appPreferencesProvider,
            javax.inject.Provider<PropertyTypeAdapter> propertyTypeAdapterProvider,
            javax.inject.Provider<ClotheSizeAdapter> clotheSizeAdapterProvider,
            javax.inject.Provider<SubCategoryAdapter> subCategoryAdapterProvider) {
        this.shoeSizeAdapterProvider = shoeSizeAdapterProvider;
        this.fashionTypeAdapterProvider = fashionTypeAdapterProvider;
        this.sortIndexResolverProvider = sortIndexResolverProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.propertyTypeAdapterProvider = propertyTypeAdapterProvider;
        this.clotheSizeAdapterProvider = clotheSizeAdapterProvider;
        this.subCategoryAdapterProvider = subCategoryAdapterProvider;
    }

    public static void injectShoeSizeAdapter(FilterActivity instance, ShoeSizeAdapter shoeSizeAdapter) {
        instance.shoeSizeAdapter = shoeSizeAdapter;
    }

    public static void injectFashionTypeAdapter(FilterActivity instance, FashionTypeAdapter fashionTypeAdapter) {
        instance.fashionTypeAdapter = fashionTypeAdapter;
    }

    /**
     * The SortIndexResolver is stored in the activity's filterRepository field.
     */
    public static void injectFilterRepository(FilterActivity instance, SortIndexResolver sortIndexResolver) {
        instance.filterRepository = sortIndexResolver;
    }

    /**
     * The AppPreferences instance is written to the activity's viewModel field, so that field's
     * declared type has to accept AppPreferences.
     */
    public static void injectLocalRepository(FilterActivity instance, AppPreferences appPreferences) {
        instance.viewModel = appPreferences;
    }

    public static void injectPropertyAdapter(FilterActivity instance, PropertyTypeAdapter propertyTypeAdapter) {
        instance.propertyAdapter = propertyTypeAdapter;
    }

    public static void injectClothSizeAdapter(FilterActivity instance, ClotheSizeAdapter clotheSizeAdapter) {
        instance.clothSizeAdapter = clotheSizeAdapter;
    }

    /**
     * Fills the subCategoryListAdapter field, the last one set by injectMembers.
     */
    public static void injectSubCategoryListAdapter(FilterActivity instance, SubCategoryAdapter subCategoryAdapter) {
        instance.subCategoryListAdapter = subCategoryAdapter;
    }

    @Override
    public void injectMembers(FilterActivity instance) {
        // Each get() runs just before its setter, in declaration order; a provider that throws
        // leaves every later field unset.
        injectShoeSizeAdapter(instance, shoeSizeAdapterProvider.get());
        injectFashionTypeAdapter(instance, fashionTypeAdapterProvider.get());
        injectFilterRepository(instance, sortIndexResolverProvider.get());
        injectLocalRepository(instance, appPreferencesProvider.get());
        injectPropertyAdapter(instance, propertyTypeAdapterProvider.get());
        injectClothSizeAdapter(instance, clotheSizeAdapterProvider.get());
        injectSubCategoryListAdapter(instance, subCategoryAdapterProvider.get());
    }
}
