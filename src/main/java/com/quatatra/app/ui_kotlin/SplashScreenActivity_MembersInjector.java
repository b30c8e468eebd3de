package com.quatatra.app.ui_kotlin;

import com.quatatra.app.deeplink.DeepLinkHandler;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker2;
import app.repository.AppPreferences;
import app.repository.ConfigRepository;
import app.repository.UserRepository;
import app.settings.AppPrefs;

import nc.a_2;

/**
 * Each static method assigns one field directly; method names do not match the field or type they
 * set.
 */
public final class SplashScreenActivity_MembersInjector implements a_2<SplashScreenActivity> {
    /**
     * Despite its name, this sets apiLogger from an AnalyticsTracker.
     */
    public static void injectSessionManager(SplashScreenActivity activity, AnalyticsTracker apiLogger) {
        activity.apiLogger = apiLogger;
    }

    public static void injectLocalization(SplashScreenActivity activity, AnalyticsTracker2 encodingManager) {
        activity.encodingManager = encodingManager;
    }

    public static void injectAppConfig(SplashScreenActivity activity, ConfigRepository configRepository) {
        activity.configRepository = configRepository;
    }

    public static void injectDeepLinkHandler(SplashScreenActivity activity, DeepLinkHandler deepLinkHandler) {
        activity.deepLinkHandler = deepLinkHandler;
    }

    /**
     * Despite its name, this stores AppPreferences into preferences8.
     */
    public static void injectRemoteConfig(SplashScreenActivity activity, AppPreferences preferences) {
        activity.preferences8 = preferences;
    }

    /**
     * Despite its name, this stores AppPrefs into appRepository.
     */
    public static void injectAnalyticsTracker(SplashScreenActivity activity, AppPrefs appRepository) {
        activity.appRepository = appRepository;
    }

    public static void injectNavigator(SplashScreenActivity activity, UserRepository userRepository) {
        activity.userRepository = userRepository;
    }
}
