/*
 * Field injector for LicenseDivisionActivity. injectMembers takes one RegionCodesAdapter and one
 * AppPreferences from its providers and writes them into the activity's package-visible fields
 * through the static helpers, adapter first.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.license_division;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class LicenseDivisionActivityMembersInjector implements MembersInjector<LicenseDivisionActivity> {
    private final javax.inject.Provider<RegionCodesAdapter> adapterProvider;
    private final javax.inject.Provider<AppPreferences> carConfigProviderProvider;

    public LicenseDivisionActivityMembersInjector(javax.inject.Provider<RegionCodesAdapter> adapterProvider, javax.inject.Provider<AppPreferences> carConfigProviderProvider) {
        this.adapterProvider = adapterProvider;
        this.carConfigProviderProvider = carConfigProviderProvider;
    }

    /**
     * The static helpers assign the field directly, so the activity's adapter and
     * carConfigProvider fields cannot be private.
     */
    public static void injectAdapter(LicenseDivisionActivity instance, RegionCodesAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectCarConfigProvider(LicenseDivisionActivity instance, AppPreferences carConfigProvider) {
        instance.carConfigProvider = carConfigProvider;
    }

    @Override
    public void injectMembers(LicenseDivisionActivity instance) {
        // Each call asks the provider again, so whether two activities share an adapter depends on
        // how that provider is scoped.
        injectAdapter(instance, adapterProvider.get());
        injectCarConfigProvider(instance, carConfigProviderProvider.get());
    }
}
