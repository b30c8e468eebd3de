/*
 * Sends the Firebase instance ID to Amplitude as a user property, through one shared instance that
 * is created at class load and reached through Companion.getInstance().
 */
package com.quatatra.app.event_tracker;

import android.text.TextUtils;

import com.amplitude.api.Amplitude;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

public final class AmplitudeUserPropertiesEventTracker {

    public static final String PROPERTY_KEY_FIREBASE_INSTANCE_ID = "Firebase Instance ID";

    public static final Companion Companion = new Companion(null);

    private static final AmplitudeUserPropertiesEventTracker instance
            = new AmplitudeUserPropertiesEventTracker();

    public final void setFirebaseInstanceIdProperty(String firebaseInstanceId) {
        JSONObject properties = new JSONObject();

        // A null or empty ID skips the put, but setUserProperties below still runs, with an empty
        // JSONObject.
        try {
            if (!TextUtils.isEmpty(firebaseInstanceId)) {
                properties.put(PROPERTY_KEY_FIREBASE_INSTANCE_ID, firebaseInstanceId);
            }
        } catch (JSONException e) {
            // The exception is only printed; execution continues, and whatever the object holds at
            // that point is still sent.
            e.printStackTrace();
        }

        Amplitude.getInstance().setUserProperties(properties);
    }

    public static final class Companion {
        private Companion() {}

        public final AmplitudeUserPropertiesEventTracker getInstance() {
            return AmplitudeUserPropertiesEventTracker.instance;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
