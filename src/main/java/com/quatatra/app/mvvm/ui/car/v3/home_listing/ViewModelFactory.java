package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import app.repository.AppPreferences;

import javax.inject.Provider;

/**
 * Builds the CarRecyclerViewAdapter from the given preferences.
 */
public final class ViewModelFactory implements Provider {

    public static CarRecyclerViewAdapter create(AppPreferences localRepository) {
        return new CarRecyclerViewAdapter(localRepository);
    }


}
