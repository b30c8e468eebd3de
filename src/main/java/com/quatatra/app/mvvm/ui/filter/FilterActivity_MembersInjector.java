package com.quatatra.app.mvvm.ui.filter;

import app.ui.propertytype.PropertyTypeAdapter;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import app.repository.SortIndexResolver;

/**
 * Each static method writes one field directly, so every target field must stay non-private.
 */
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
    /**
     * Methods are independent; callers choose which fields to fill and in what order.
     */
    public static void injectShoeSizeAdapter(FilterActivity instance, ShoeSizeAdapter shoeSizeAdapter) {
        instance.shoeSizeAdapter = shoeSizeAdapter;
    }

    public static void injectFashionTypeAdapter(FilterActivity instance, FashionTypeAdapter fashionTypeAdapter) {
        instance.fashionTypeAdapter = fashionTypeAdapter;
    }

    public static void injectSortIndexResolver(FilterActivity instance, SortIndexResolver sortIndexResolver) {
        instance.sortIndexResolver = sortIndexResolver;
    }

    public static void injectAppPreferences(FilterActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectPropertyTypeAdapter(FilterActivity instance, PropertyTypeAdapter propertyTypeAdapter) {
        instance.propertyTypeAdapter = propertyTypeAdapter;
    }

    public static void injectClotheSizeAdapter(FilterActivity instance, ClotheSizeAdapter clotheSizeAdapter) {
        instance.clotheSizeAdapter = clotheSizeAdapter;
    }

    public static void injectSubCategoryAdapter(FilterActivity instance, SubCategoryAdapter subCategoryAdapter) {
        instance.subCategoryAdapter = subCategoryAdapter;
    }
}
