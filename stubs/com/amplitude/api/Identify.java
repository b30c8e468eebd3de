// Stand-in for com.amplitude.api.Identify (Amplitude analytics, not served by the registry): collects
// the user-property increments that identify() is given.
package com.amplitude.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Identify {
    private final JSONObject add = new JSONObject();

    public Identify add(String property, int value) {
        try {
            add.put(property, add.optInt(property) + value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
