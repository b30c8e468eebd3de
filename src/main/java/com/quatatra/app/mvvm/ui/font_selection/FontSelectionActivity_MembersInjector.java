package com.quatatra.app.mvvm.ui.font_selection;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import app.repository.ConfigRepository;

public final class FontSelectionActivity_MembersInjector implements MembersInjector<FontSelectionActivity> {
    /**
     * Both methods write fields directly, so those fields must not be private.
     */
    public static void injectConfigRepository(FontSelectionActivity instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    public static void injectAppPreferences(FontSelectionActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
