package com.quatatra.app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.parse.ParseUser;
import com.quatatra.app.pubnub.PubNubHandler;

/**
 * Counts the started activities: when the app comes to the foreground the logged-in user
 * subscribes to the PubNub presence channel (shown online in chat), when the last activity stops
 * the user leaves it.
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final PubNubHandler pubNubHandler;
    private int startedActivities = 0;

    public AppLifecycleTracker(PubNubHandler pubNubHandler) {
        this.pubNubHandler = pubNubHandler;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            pubNubHandler.userSubscribe(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            ParseUser user = ParseUser.getCurrentUser();
            if (user != null) {
                pubNubHandler.userUnSubscribe(activity, user.getObjectId());
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
