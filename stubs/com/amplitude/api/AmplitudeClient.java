// Stand-in for com.amplitude.api.AmplitudeClient (Amplitude analytics, not served by the registry):
// accepts events, user ids and user properties and sends nothing.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

public class AmplitudeClient {
    public AmplitudeClient initialize(Context context, String apiKey) {
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application app) {
        return this;
    }

    public void logEvent(String eventType) {
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
    }

    public AmplitudeClient setUserId(String userId) {
        return this;
    }

    public void setUserProperties(JSONObject userProperties) {
    }

    public void identify(Identify identify) {
    }
}
