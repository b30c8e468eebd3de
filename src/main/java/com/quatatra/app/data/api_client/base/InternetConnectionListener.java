package com.quatatra.app.data.api_client.base;

/**
 * Listener class to check the connection status of the user
 */
public interface InternetConnectionListener {

    /**
     * Internet available callback
     */
    void onInternetAvailable();

    /**
     * Internet unavailable callback
     */
    void onInternetUnavailable();
}
