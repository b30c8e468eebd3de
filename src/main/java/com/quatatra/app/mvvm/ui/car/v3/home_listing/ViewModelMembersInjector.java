package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import dagger.MembersInjector;

/**
 * Field injectors for CarRecyclerViewAdapter. Each one assigns a single child adapter directly and
 * does no checking, so null passes straight through.
 */
public final class ViewModelMembersInjector implements MembersInjector<CarRecyclerViewAdapter> {

    public static void injectCarBodyTypeAdapter(CarRecyclerViewAdapter instance, CarBuildTypeAdapter carBodyTypeAdapter) {
        instance.carBodyTypeAdapter = carBodyTypeAdapter;
    }

    public static void injectCarTypeRecyclerViewAdapter(CarRecyclerViewAdapter instance, CarSubCategoryAdapter carTypeRecyclerViewAdapter) {
        instance.carTypeRecyclerViewAdapter = carTypeRecyclerViewAdapter;
    }

    public static void injectDynamicAdRecyclerViewAdapter(CarRecyclerViewAdapter instance, DynamicAdListAdapter dynamicAdRecyclerViewAdapter) {
        instance.dynamicAdRecyclerViewAdapter = dynamicAdRecyclerViewAdapter;
    }

    public static void injectDynamicProSellerListAdapter(CarRecyclerViewAdapter instance, ProSellerListAdapter dynamicProSellerListAdapter) {
        instance.dynamicProSellerListAdapter = dynamicProSellerListAdapter;
    }

    public static void injectPopularBrandRecyclerViewAdapter(CarRecyclerViewAdapter instance, BrandAdapter popularBrandRecyclerViewAdapter) {
        instance.popularBrandRecyclerViewAdapter = popularBrandRecyclerViewAdapter;
    }

    public static void injectBannerAdapter(CarRecyclerViewAdapter instance, VirtualCategoryPagerAdapter bannerAdapter) {
        instance.bannerAdapter = bannerAdapter;
    }

}
