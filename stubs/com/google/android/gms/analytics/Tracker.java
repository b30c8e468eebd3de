// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics-impl is not served):
// a plain analytics stand-in; hits are dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableExceptionReporting(boolean enabled) {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
