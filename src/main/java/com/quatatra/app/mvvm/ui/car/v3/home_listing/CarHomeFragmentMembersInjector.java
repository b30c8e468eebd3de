package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import app.settings.AppPrefs;
import app.settings.LoveAdManager;

import dagger.MembersInjector;

/**
 * Field injectors for CarHomeFragment. Each one assigns a dependency directly to a field the
 * fragment exposes for injection.
 */
public final class CarHomeFragmentMembersInjector implements MembersInjector<CarHomeFragment> {

    public static void injectAmplitudeEventTracker(CarHomeFragment instance, AmplitudeEventTracker amplitudeEventTracker) {
        instance.amplitudeEventTracker = amplitudeEventTracker;
    }

    public static void injectLocalRepository(CarHomeFragment instance, AppPreferences localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectLoveLocalStorage(CarHomeFragment instance, LoveAdManager loveLocalStorage) {
        instance.loveLocalStorage = loveLocalStorage;
    }

    public static void injectRecyclerAdapter(CarHomeFragment instance, CarRecyclerViewAdapter recyclerAdapter) {
        instance.recyclerAdapter = recyclerAdapter;
    }

    public static void injectPreferenceStore(CarHomeFragment instance, AppPrefs preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }

    public static void injectUserRepository(CarHomeFragment instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

}
