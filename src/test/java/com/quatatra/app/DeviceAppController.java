package com.quatatra.app;

import android.provider.Settings;

/**
 * The app as a device starts it (robolectric.properties names it): a device has an ANDROID_ID, which
 * PubNubHandler takes as the chat user id, and the installed package a signing certificate, whose hash
 * the one-time-code screens send (AppSignatureHelper); Robolectric's has neither. A device starts the app once a process, Robolectric
 * once a test: Parse's, SharedPrefUtil's, the local repositories' (LocalRepo, LocalRepoCache: the first context they were handed),
 * PubNubHandler's and DialogUtil's (the last test's progress dialog) process-wide set-up from the last start is undone first, so each start meets the
 * stand-in and the preferences of its test.
 */
public class DeviceAppController extends AppController {

    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Method destroy = com.parse.Parse.class.getDeclaredMethod("destroy");
            destroy.setAccessible(true);
            destroy.invoke(null);
            java.lang.reflect.Field preferences = com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil.class.getDeclaredField("preferences");
            preferences.setAccessible(true);
            preferences.set(null, null);
            java.lang.reflect.Field repo = com.quatatra.app.data.repository_implementaion.local.LocalRepo.class.getDeclaredField("contextWeakReference");
            repo.setAccessible(true);
            repo.set(null, null);
            java.lang.reflect.Field cache = app.settings.LocalRepoCache.class.getDeclaredField("contextRef");
            cache.setAccessible(true);
            cache.set(null, null);
            java.lang.reflect.Field chat = com.quatatra.app.pubnub.PubNubHandler.class.getDeclaredField("instance");
            chat.setAccessible(true);
            chat.set(null, null);
            java.lang.reflect.Field dialogs = com.quatatra.app.misc.DialogUtil.class.getDeclaredField("sInstance");
            dialogs.setAccessible(true);
            dialogs.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        org.robolectric.Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new android.content.pm.Signature[] {new android.content.pm.Signature("0123456789abcdef")};
        super.onCreate();
    }
}
