/*
 * Dagger MembersInjector for CarRecyclerViewAdapter. It stores six adapter providers from its
 * constructor. injectMembers takes one value from each provider in a fixed order and writes it
 * into the matching adapter field. Each static helper sets one field, so a single field can be set
 * directly without a provider. The target fields are assigned directly, so they must be visible
 * from this package.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import dagger.MembersInjector;

public final class ViewModelMembersInjector implements MembersInjector<CarRecyclerViewAdapter> {
    private final javax.inject.Provider<CarBuildTypeAdapter> carBodyTypeAdapterProvider;
    private final javax.inject.Provider<CarSubCategoryAdapter> carTypeRecyclerViewAdapterProvider;
    private final javax.inject.Provider<DynamicAdListAdapter> dynamicAdRecyclerViewAdapterProvider;
    private final javax.inject.Provider<ProSellerListAdapter> dynamicProSellerListAdapterProvider;
    private final javax.inject.Provider<BrandAdapter> popularBrandRecyclerViewAdapterProvider;
    private final javax.inject.Provider<VirtualCategoryPagerAdapter> bannerAdapterProvider;

    /**
     * Only stores the providers. Nothing is created until injectMembers calls get().
     */
    public ViewModelMembersInjector(javax.inject.Provider<CarBuildTypeAdapter> carBodyTypeAdapterProvider, javax.inject.Provider<CarSubCategoryAdapter> carTypeRecyclerViewAdapterProvider, javax.inject.Provider<DynamicAdListAdapter> dynamicAdRecyclerViewAdapterProvider, javax.inject.Provider<ProSellerListAdapter> dynamicProSellerListAdapterProvider, javax.inject.Provider<BrandAdapter> popularBrandRecyclerViewAdapterProvider, javax.inject.Provider<VirtualCategoryPagerAdapter> bannerAdapterProvider) {
        this.carBodyTypeAdapterProvider = carBodyTypeAdapterProvider;
        this.carTypeRecyclerViewAdapterProvider = carTypeRecyclerViewAdapterProvider;
        this.dynamicAdRecyclerViewAdapterProvider = dynamicAdRecyclerViewAdapterProvider;
        this.dynamicProSellerListAdapterProvider = dynamicProSellerListAdapterProvider;
        this.popularBrandRecyclerViewAdapterProvider = popularBrandRecyclerViewAdapterProvider;
        this.bannerAdapterProvider = bannerAdapterProvider;
    }

    /**
     * The CarBuildTypeAdapter is stored in a field named carBodyTypeAdapter.
     */
    public static void injectCarBodyTypeAdapter(CarRecyclerViewAdapter instance, CarBuildTypeAdapter carBodyTypeAdapter) {
        instance.carBodyTypeAdapter = carBodyTypeAdapter;
    }

    /**
     * The CarSubCategoryAdapter goes into carTypeRecyclerViewAdapter.
     */
    public static void injectCarTypeRecyclerViewAdapter(CarRecyclerViewAdapter instance, CarSubCategoryAdapter carTypeRecyclerViewAdapter) {
        instance.carTypeRecyclerViewAdapter = carTypeRecyclerViewAdapter;
    }

    public static void injectDynamicAdRecyclerViewAdapter(CarRecyclerViewAdapter instance, DynamicAdListAdapter dynamicAdRecyclerViewAdapter) {
        instance.dynamicAdRecyclerViewAdapter = dynamicAdRecyclerViewAdapter;
    }

    /**
     * The target field is named dynamicProSellerListingAdapter, which differs from the parameter
     * name.
     */
    public static void injectDynamicProSellerListAdapter(CarRecyclerViewAdapter instance, ProSellerListAdapter dynamicProSellerListAdapter) {
        instance.dynamicProSellerListingAdapter = dynamicProSellerListAdapter;
    }

    public static void injectPopularBrandRecyclerViewAdapter(CarRecyclerViewAdapter instance, BrandAdapter popularBrandRecyclerViewAdapter) {
        instance.popularBrandRecyclerViewAdapter = popularBrandRecyclerViewAdapter;
    }

    /**
     * The VirtualCategoryPagerAdapter is stored as bannerAdapter.
     */
    public static void injectBannerAdapter(CarRecyclerViewAdapter instance, VirtualCategoryPagerAdapter bannerAdapter) {
        instance.bannerAdapter = bannerAdapter;
    }

    /**
     * Calls get() on each provider once per call, in the listed order. An exception from any
     * provider leaves the later fields unset. Whether two injected instances share a dependency
     * depends on how each provider is bound.
     */
    @Override
    public void injectMembers(CarRecyclerViewAdapter instance) {
        injectCarBodyTypeAdapter(instance, carBodyTypeAdapterProvider.get());
        injectCarTypeRecyclerViewAdapter(instance, carTypeRecyclerViewAdapterProvider.get());
        injectDynamicAdRecyclerViewAdapter(instance, dynamicAdRecyclerViewAdapterProvider.get());
        injectDynamicProSellerListAdapter(instance, dynamicProSellerListAdapterProvider.get());
        injectPopularBrandRecyclerViewAdapter(instance, popularBrandRecyclerViewAdapterProvider.get());
        injectBannerAdapter(instance, bannerAdapterProvider.get());
    }
}
