package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import app.repository.AppPreferences;

import sd.a_2;

/**
 * Builds the CarRecyclerViewAdapter from the given preferences.
 */
public final class ViewModelFactory implements a_2 {

    public static CarRecyclerViewAdapter create(AppPreferences localRepository) {
        return new CarRecyclerViewAdapter(localRepository);
    }


}
