/*
 * Static setters, one for each dependency, that each write one public field of a BaseAppActivity.
 * Each setter overwrites its field with no check, so calling it twice keeps the last value, and a
 * null argument leaves the field null. The class holds no state of its own. All six fields must be
 * set before the activity's onCreate, because that code and the lifecycle methods after it read
 * them without null checks.
 */
package com.quatatra.app.ui.activity;

import analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker2;

import injection.MembersInjector;

import app.repository.AppPreferences;
import repository.UserRepository;

import app.settings.AppPrefs;
import app.settings.LoveAdManager;

public final class BaseAppActivityMembersInjector
        implements MembersInjector<BaseAppActivity> {
    
    public static void setAnalytics(BaseAppActivity instance,
            AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
    
    public static void setFontManager(BaseAppActivity instance,
            AnalyticsTracker2 fontManager) {
        instance.fontManager = fontManager;
    }
    
    public static void setPreferences(BaseAppActivity instance,
            AppPreferences preferences) {
        instance.preferences = preferences;
    }
    
    public static void setDataCache(BaseAppActivity instance,
            LoveAdManager dataCache) {
        instance.dataCache = dataCache;
    }
    
    public static void setLocalStore(BaseAppActivity instance,
            AppPrefs localStore) {
        instance.localStore = localStore;
    }
    
    public static void setUserSession(BaseAppActivity instance,
            UserRepository userSession) {
        instance.userSession = userSession;
    }
}
