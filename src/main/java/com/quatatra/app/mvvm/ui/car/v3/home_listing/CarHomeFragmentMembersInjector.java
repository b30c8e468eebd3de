/*
 * Dagger MembersInjector for CarHomeFragment. It keeps six providers from its constructor, and
 * injectMembers takes one value from each provider and writes it straight into a fragment field.
 * The writes use the static inject helpers, which can also set one field alone without a provider.
 * The fragment fields must be visible from this package, because they are assigned directly.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import app.settings.AppPrefs;
import app.settings.LoveAdManager;

import dagger.MembersInjector;

public final class CarHomeFragmentMembersInjector implements MembersInjector<CarHomeFragment> {
    private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;
    private final javax.inject.Provider<AppPreferences> localRepositoryProvider;
    private final javax.inject.Provider<LoveAdManager> loveLocalStorageProvider;
    private final javax.inject.Provider<CarRecyclerViewAdapter> recyclerAdapterProvider;
    private final javax.inject.Provider<AppPrefs> preferenceStoreProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    /**
     * Providers are only stored here. No value is requested until injectMembers runs, so building
     * the injector creates none of the dependencies.
     */
    public CarHomeFragmentMembersInjector(javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider, javax.inject.Provider<AppPreferences> localRepositoryProvider, javax.inject.Provider<LoveAdManager> loveLocalStorageProvider, javax.inject.Provider<CarRecyclerViewAdapter> recyclerAdapterProvider, javax.inject.Provider<AppPrefs> preferenceStoreProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.loveLocalStorageProvider = loveLocalStorageProvider;
        this.recyclerAdapterProvider = recyclerAdapterProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static void injectAmplitudeEventTracker(CarHomeFragment instance, AmplitudeEventTracker amplitudeEventTracker) {
        instance.amplitudeEventTracker = amplitudeEventTracker;
    }

    public static void injectLocalRepository(CarHomeFragment instance, AppPreferences localRepository) {
        instance.localRepository = localRepository;
    }

    /**
     * The LoveAdManager goes into a field named loveLocalStorage.
     */
    public static void injectLoveLocalStorage(CarHomeFragment instance, LoveAdManager loveLocalStorage) {
        instance.loveLocalStorage = loveLocalStorage;
    }

    /**
     * The field written is mRecyclerViewAdapter, not a field named recyclerAdapter.
     */
    public static void injectRecyclerAdapter(CarHomeFragment instance, CarRecyclerViewAdapter recyclerAdapter) {
        instance.mRecyclerViewAdapter = recyclerAdapter;
    }

    public static void injectPreferenceStore(CarHomeFragment instance, AppPrefs preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }

    public static void injectUserRepository(CarHomeFragment instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    /**
     * Calls get() on every provider once per call, in this order. Whether repeated injections
     * share instances depends on how each provider is bound. If any get() throws, the fields after
     * it stay unset.
     */
    @Override
    public void injectMembers(CarHomeFragment instance) {
        injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
        injectRecyclerAdapter(instance, recyclerAdapterProvider.get());
        injectPreferenceStore(instance, preferenceStoreProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
    }
}
