/*
 * Logs screen views to Amplitude through one shared tracker, which is created when the class loads
 * and reached through Companion.getInstance().
 */
package com.quatatra.app.event_tracker;

import com.amplitude.api.Amplitude;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AmplitudeScreenEventTracker {

    public static final Companion Companion = new Companion(null);

    private static final AmplitudeScreenEventTracker instance
            = new AmplitudeScreenEventTracker();

    /**
     * The screen name itself becomes the event name, and no extra properties are attached.
     */
    public final void trackScreen(String screenName) {
        Amplitude.getInstance().logEvent(screenName);
    }

    public static final class Companion {
        private Companion() {}

        public final AmplitudeScreenEventTracker getInstance() {
            return AmplitudeScreenEventTracker.instance;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
