// Stand-in for com.google.android.gms.analytics.HitBuilders (play-services-analytics-impl is not
// served): builds the parameter map that the Tracker stand-in accepts.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> params = new HashMap<>();

        public final T set(String name, String value) {
            params.put(name, value);
            return (T) this;
        }

        public final T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    /**
     * The library's ScreenViewBuilder and EventBuilder put a hit type under the "&t" key, but
     * these builders never add an "&t" entry.
     */
    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }
}
