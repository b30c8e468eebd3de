package com.quatatra.app;

import android.provider.Settings;

/**
 * The app as a device starts it (robolectric.properties names it): a device has an ANDROID_ID, which
 * PubNubHandler takes as the chat user id; Robolectric's has none.
 */
public class DeviceAppController extends AppController {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        super.onCreate();
    }
}
