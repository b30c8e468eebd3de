/*
 * Static setters, one for each dependency, that each write one public field of a BaseAppActivity.
 * Each setter overwrites its field with no check, so calling it twice keeps the last value, and a
 * null argument leaves the field null. The class holds no state of its own. All six fields must be
 * set before the activity's onCreate, because that code and the lifecycle methods after it read
 * them without null checks.
 */
package com.quatatra.app.ui.activity;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import dagger.MembersInjector;

public final class BaseAppActivityMembersInjector {
    
    public static void setAnalytics(BaseAppActivity instance,
            AmplitudeEventTracker analytics) {
        instance.analytics = analytics;
    }
    
    public static void setFontManager(BaseAppActivity instance,
            CommonEventTracker fontManager) {
        instance.fontManager = fontManager;
    }
    
    public static void setPreferences(BaseAppActivity instance,
            LocalRepository preferences) {
        instance.preferences = preferences;
    }
    
    public static void setDataCache(BaseAppActivity instance,
            LoveLocalStorage dataCache) {
        instance.dataCache = dataCache;
    }
    
    public static void setLocalStore(BaseAppActivity instance,
            PreferencesUtils localStore) {
        instance.localStore = localStore;
    }
    
    public static void setUserSession(BaseAppActivity instance,
            UserRepository userSession) {
        instance.userSession = userSession;
    }
}
