// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics-impl is not
// served): a plain analytics stand-in that hands out trackers which record nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public void setDryRun(boolean dryRun) {
    }

    public void reportActivityStart(android.app.Activity activity) {
    }

    public void reportActivityStop(android.app.Activity activity) {
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
