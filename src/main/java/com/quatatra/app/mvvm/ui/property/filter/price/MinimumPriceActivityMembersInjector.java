/*
 * Sets MinimumPriceActivity's viewModel field to an AppPreferences taken from the provider
 * supplied at construction.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.repository.AppPreferences;

public final class MinimumPriceActivityMembersInjector implements MembersInjector<MinimumPriceActivity> {
    private final Provider<AppPreferences> provider;

    public MinimumPriceActivityMembersInjector(Provider<AppPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(MinimumPriceActivity minimumPriceActivity) {
        // Asks the provider for a value on every call. Whether that value is shared depends on the
        // provider passed in.
        injectViewModel(minimumPriceActivity, provider.get());
    }

    /**
     * Static so it can be called with an explicit instance. It assigns the field with no null
     * check on either argument.
     */
    public static void injectViewModel(MinimumPriceActivity minimumPriceActivity, AppPreferences appPreferences) {
        minimumPriceActivity.viewModel = appPreferences;
    }
}
