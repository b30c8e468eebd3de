package com.quatatra.app.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.Seed;
import com.quatatra.app.ui.activity.AdDetailViewActivity;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A push arrives through FCM with a notification payload (jobs.md 71): the app shows one notification that opens Home, and Home opens the push's link. */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest extends AgainstBackend {
    @Test
    public void notificationPushOpensHomeWithItsLink() throws Exception {
        String link = "quatatra://ad/" + Seed.ad(backend, Seed.user(backend, "09420018061", "Ko Seller"), "{\"title\":\"fan\",\"category\":3}");
        // as FCM hands a message with a notification payload and a data key
        Bundle fcm = new Bundle();
        fcm.putString("gcm.n.e", "1");
        fcm.putString("gcm.n.title", "Price drop");
        fcm.putString("gcm.n.body", "The fan you follow is cheaper");
        fcm.putString("link", link);
        Robolectric.setupService(AppFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(fcm));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(100);
        assertEquals("Price drop", shadowOf(shown).getContentTitle().toString());
        assertEquals("The fan you follow is cheaper", shadowOf(shown).getContentText().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(link, opens.getStringExtra("link"));
        // tapped, Home opens the link (the ad page), as the splash does
        assertEquals(AdDetailViewActivity.class.getName(), Launcher.next(Launcher.open(opens)).getComponent().getClassName());
    }
}
