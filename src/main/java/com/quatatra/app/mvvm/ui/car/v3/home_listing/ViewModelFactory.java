/*
 * Supplies a new CarRecyclerViewAdapter built with an AppPreferences from the wrapped provider on
 * each get() call.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import app.repository.AppPreferences;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {

    private final Provider<AppPreferences> localRepositoryProvider;

    public ViewModelFactory(Provider<AppPreferences> localRepositoryProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public CarRecyclerViewAdapter get() {
        return create(localRepositoryProvider.get());
    }

    /**
     * Lets callers build the adapter directly from an AppPreferences without going through a
     * provider.
     */
    public static CarRecyclerViewAdapter create(AppPreferences localRepository) {
        return new CarRecyclerViewAdapter(localRepository);
    }


}
