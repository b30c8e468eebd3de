/*
 * Static setters that write injected dependencies straight into SplashScreenActivity fields, one
 * setter per dependency. There are no checks and no required order between them, and a null
 * argument is stored as given.
 */
package com.quatatra.app.ui_kotlin;

import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.repository.AppPreferences;
import app.repository.ConfigRepository;

/**
 * Each static method assigns one field directly; the component calls them by these names.
 */
public final class SplashScreenActivity_MembersInjector {
    /**
     * The AmplitudeEventTracker is stored in the field apiLogger. Field names here do not follow
     * the types, so trace usage by field name and not by type.
     */
    public static void injectAmplitudeEventTracker(SplashScreenActivity activity, AmplitudeEventTracker apiLogger) {
        activity.apiLogger = apiLogger;
    }

    /**
     * The CommonEventTracker is stored in the field encodingManager.
     */
    public static void injectCommonEventTracker(SplashScreenActivity activity, CommonEventTracker encodingManager) {
        activity.encodingManager = encodingManager;
    }

    /**
     * The method name says AppConfig, but it stores a ConfigRepository in configRepository.
     */
    public static void injectAppConfig(SplashScreenActivity activity, ConfigRepository configRepository) {
        activity.configRepository = configRepository;
    }

    public static void injectDeepLinkHandler(SplashScreenActivity activity, DeepLinkHandler deepLinkHandler) {
        activity.deepLinkHandler = deepLinkHandler;
    }

    /**
     * AppPreferences goes into preferences. It is kept apart from the PreferencesUtils that
     * injectSharedPreference stores in sharedPreference.
     */
    public static void injectLocalRepository(SplashScreenActivity activity, AppPreferences preferences) {
        activity.preferences = preferences;
    }

    public static void injectSharedPreference(SplashScreenActivity activity, PreferencesUtils sharedPreference) {
        activity.sharedPreference = sharedPreference;
    }

    public static void injectUserRepository(SplashScreenActivity activity, UserRepository userRepository) {
        activity.userRepository = userRepository;
    }
}
