/*
 * Static setters that assign the public viewModel and regionAdapter fields of DivisionActivity
 * directly, with no null checks. Both must run before the activity's onCreate uses them.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import app.repository.AppPreferences;
import app.ui.location.RegionAdapter;

import dagger.MembersInjector;

public final class DivisionActivity_MembersInjector {
    public static void injectViewModel(DivisionActivity activity, AppPreferences viewModel) {
        activity.viewModel = viewModel;
    }

    public static void injectRegionAdapter(DivisionActivity activity, RegionAdapter regionAdapter) {
        activity.regionAdapter = regionAdapter;
    }
}
