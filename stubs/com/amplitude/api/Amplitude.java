// Stand-in for com.amplitude.api.Amplitude (Amplitude analytics, not served by the registry): hands
// out the one client, which sends nothing.
package com.amplitude.api;

public class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
