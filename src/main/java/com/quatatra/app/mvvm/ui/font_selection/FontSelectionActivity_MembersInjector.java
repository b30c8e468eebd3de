/*
 * Fills FontSelectionActivity's configRepository and appPreferences fields, pulling each value
 * from its provider when injectMembers runs. The two static setters write the fields directly and
 * can be used separately.
 */
package com.quatatra.app.mvvm.ui.font_selection;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import app.repository.ConfigRepository;

public final class FontSelectionActivity_MembersInjector implements MembersInjector<FontSelectionActivity> {
    private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

    /**
     * Keeps the providers unresolved, so building this object creates neither dependency.
     */
    public FontSelectionActivity_MembersInjector(javax.inject.Provider<ConfigRepository> configRepositoryProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static void injectConfigRepository(FontSelectionActivity instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    public static void injectAppPreferences(FontSelectionActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    @Override
    public void injectMembers(FontSelectionActivity instance) {
        // The config repository is set before app preferences, and each provider is queried once
        // per injection call.
        injectConfigRepository(instance, configRepositoryProvider.get());
        injectAppPreferences(instance, appPreferencesProvider.get());
    }
}
