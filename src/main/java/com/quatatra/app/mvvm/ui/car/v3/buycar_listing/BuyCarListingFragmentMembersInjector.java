package com.quatatra.app.mvvm.ui.car.v3.buycar_listing;

import app.settings.LoveAdManager;

import dagger.MembersInjector;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

/**
 * Field injector for BuyCarListingFragment. injectMembers takes one value from each of nine
 * providers and assigns it to a package-visible field of the fragment through the static helpers,
 * in the order they are declared. Several helper names differ from the field they set, so read
 * each helper's body to see which field it writes.
 */
public final class BuyCarListingFragmentMembersInjector implements MembersInjector<BuyCarListingFragment> {
    private final javax.inject.Provider<AmplitudeEventTracker> dataSourceProvider;
    private final javax.inject.Provider<BuildTypesAdapter> buildTypesAdapterProvider;
    private final javax.inject.Provider<BrandsAdapter> brandsAdapterProvider;
    private final javax.inject.Provider<CityListAdapter> cityListAdapterProvider;
    private final javax.inject.Provider<AppPreferences> repositoryProvider;
    private final javax.inject.Provider<LoveAdManager> localStoreProvider;
    private final javax.inject.Provider<BuyCarListingRecyclerViewAdapter> recyclerViewAdapterProvider;
    private final javax.inject.Provider<RegionListAdapter> regionListAdapterProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    public BuyCarListingFragmentMembersInjector(javax.inject.Provider<AmplitudeEventTracker> dataSourceProvider, javax.inject.Provider<BuildTypesAdapter> buildTypesAdapterProvider, javax.inject.Provider<BrandsAdapter> brandsAdapterProvider, javax.inject.Provider<CityListAdapter> cityListAdapterProvider, javax.inject.Provider<AppPreferences> repositoryProvider, javax.inject.Provider<LoveAdManager> localStoreProvider, javax.inject.Provider<BuyCarListingRecyclerViewAdapter> recyclerViewAdapterProvider, javax.inject.Provider<RegionListAdapter> regionListAdapterProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.buildTypesAdapterProvider = buildTypesAdapterProvider;
        this.brandsAdapterProvider = brandsAdapterProvider;
        this.cityListAdapterProvider = cityListAdapterProvider;
        this.repositoryProvider = repositoryProvider;
        this.localStoreProvider = localStoreProvider;
        this.recyclerViewAdapterProvider = recyclerViewAdapterProvider;
        this.regionListAdapterProvider = regionListAdapterProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Sets the dataSource field to the AmplitudeEventTracker.
     */
    public static void injectDataSource(BuyCarListingFragment instance, AmplitudeEventTracker dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectBuildTypesAdapter(BuyCarListingFragment instance, BuildTypesAdapter buildTypesAdapter) {
        instance.buildTypesAdapter = buildTypesAdapter;
    }

    public static void injectBrandsAdapter(BuyCarListingFragment instance, BrandsAdapter brandsAdapter) {
        instance.brandsAdapter = brandsAdapter;
    }

    /**
     * Writes the cityListAdapter field.
     */
    public static void injectModelAdapter(BuyCarListingFragment instance, CityListAdapter cityListAdapter) {
        instance.cityListAdapter = cityListAdapter;
    }

    public static void injectRepository(BuyCarListingFragment instance, AppPreferences repository) {
        instance.repository = repository;
    }

    /**
     * Stores the LoveAdManager in the localStore field.
     */
    public static void injectLocalStore(BuyCarListingFragment instance, LoveAdManager localStore) {
        instance.localStore = localStore;
    }

    /**
     * Writes the recyclerViewAdapter field with the listing adapter.
     */
    public static void injectRegionAdapter(BuyCarListingFragment instance, BuyCarListingRecyclerViewAdapter recyclerViewAdapter) {
        instance.recyclerViewAdapter = recyclerViewAdapter;
    }

    /**
     * Writes the regionListAdapter field.
     */
    public static void injectFeatureHelper(BuyCarListingFragment instance, RegionListAdapter regionListAdapter) {
        instance.regionListAdapter = regionListAdapter;
    }

    /**
     * Writes the userRepository field.
     */
    public static void injectAnalytics(BuyCarListingFragment instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    @Override
    public void injectMembers(BuyCarListingFragment instance) {
        injectDataSource(instance, dataSourceProvider.get());
        injectBuildTypesAdapter(instance, buildTypesAdapterProvider.get());
        injectBrandsAdapter(instance, brandsAdapterProvider.get());
        injectModelAdapter(instance, cityListAdapterProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectLocalStore(instance, localStoreProvider.get());
        injectRegionAdapter(instance, recyclerViewAdapterProvider.get());
        injectFeatureHelper(instance, regionListAdapterProvider.get());
        injectAnalytics(instance, userRepositoryProvider.get());
    }
}
