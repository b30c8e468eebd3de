/*
 * Forwards install-source, font and category tracking to Firebase, and also to Amplitude for every
 * call except category. The Amplitude tracker is held in the public field, which
 * CommonEventTracker_MembersInjector or the setter fills. It must be set before any method other
 * than setUserPropertiesCategory runs.
 */
package com.quatatra.app.event_tracker;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommonEventTracker {

    public AmplitudeEventTracker amplitudeEventTracker;

    public static final String PROPERTY_VALUE_UNICODE_FONT = "unicode";
    public static final String PROPERTY_VALUE_ZAWGYI_FONT = "zawgyi";

    public static final Companion Companion = new Companion(null);

    public CommonEventTracker(){

    }

    public AmplitudeEventTracker getAmplitudeEventTracker() {
        return amplitudeEventTracker;
    }
    public void setAmplitudeEventTracker(AmplitudeEventTracker amplitudeEventTracker) {
        this.amplitudeEventTracker = amplitudeEventTracker;
    }

    public void trackInstallMediaSource(Context context, String installMediaSource) {
        // Firebase is called first, so if amplitudeEventTracker is still null, the Firebase call
        // has already run before the NullPointerException on the next step; both font methods
        // follow the same order.
        FirebaseEventTracker.getInstance(context).trackInstallMediaSource(installMediaSource);

        amplitudeEventTracker.trackInstallMediaSource(installMediaSource);

    }

    public void setUserPropertiesChosenFont(Context context, String property) {
        FirebaseEventTracker.getInstance(context).setUserPropertiesChosenFont(property);

        amplitudeEventTracker.setUserPropertiesChosenFont(property);
    }

    public void setUserPropertiesSystemFont(Context context, String property) {
        FirebaseEventTracker.getInstance(context).setUserPropertiesSystemFont(property);

        amplitudeEventTracker.setUserPropertiesSystemFont(property);
    }

    public void setUserPropertiesCategory(Context context, String property) {
        // Only Firebase receives the category and the Amplitude field is never read, so this
        // method runs even before injection.
        FirebaseEventTracker.getInstance(context).setUserPropertiesCategory(property);

    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
