/*
 * Stores the Firebase instance ID as an Amplitude user property rather than logging an event.
 * Callers reach it through one shared instance.
 */
package app.analytics;

import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import org.json.JSONObject;

import org.json.JSONException;

public final class FirebaseTracker {
    public static final Companion Companion = new Companion(null);
    private static final FirebaseTracker instance = new FirebaseTracker();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FirebaseTracker getInstance() {
            return FirebaseTracker.getInstance();
        }
    }

    public final void trackFirebaseInstanceId(String firebaseInstanceId) {
        // A null ID throws here. An empty ID passes this check, but the put below skips it.
        Intrinsics.checkNotNullParameter(firebaseInstanceId, "firebaseInstanceId");
        JSONObject properties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(firebaseInstanceId)) {
                properties.put("Firebase Instance ID", firebaseInstanceId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sets user properties and sends no event. An empty ID results in an empty object being
        // passed.
        Amplitude.getInstance().setUserProperties(properties);
    }

    public static final FirebaseTracker getInstance() {
        return instance;
    }
}
