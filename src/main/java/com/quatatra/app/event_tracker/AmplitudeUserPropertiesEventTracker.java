package com.quatatra.app.event_tracker;

import android.text.TextUtils;

import d.b.a.a;

import i.x.d.g_2;

import m.b.b_2;
import m.b.c_2;

public final class AmplitudeUserPropertiesEventTracker {

    public static final String PROPERTY_KEY_FIREBASE_INSTANCE_ID = "Firebase Instance ID";

    public static final Companion Companion = new Companion(null);

    private static final AmplitudeUserPropertiesEventTracker instance
            = new AmplitudeUserPropertiesEventTracker();

    /**
     * Always sends a user-properties call; if the id is null or empty, the object sent has no
     * keys.
     */
    public final void setFirebaseInstanceIdProperty(String firebaseInstanceId) {
        c_2 properties = new c_2();

        try {
            if (!TextUtils.isEmpty(firebaseInstanceId)) {
                // An exception from put is printed and ignored, and the update is still sent
                // without the key.
                properties.Q(PROPERTY_KEY_FIREBASE_INSTANCE_ID, firebaseInstanceId);
            }
        } catch (b_2 e) {
            e.printStackTrace();
        }

        a.a().a0(properties);
    }

    public static final class Companion {
        private Companion() {}

        public final AmplitudeUserPropertiesEventTracker getInstance() {
            return AmplitudeUserPropertiesEventTracker.instance;
        }

        public Companion(g_2 marker) {
            this();
        }
    }

}
