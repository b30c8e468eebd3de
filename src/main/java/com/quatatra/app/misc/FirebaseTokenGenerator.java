/*
 * Starts two independent asynchronous lookups. The messaging token is stored on the current Parse
 * installation and saved in the background. The Firebase installation id is cached in a static
 * field for later reads. Neither result is available when setupFCMToken returns.
 */
package com.quatatra.app.misc;

import android.util.Log;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.parse.ParseInstallation;

public class FirebaseTokenGenerator {

    private static String firebaseInstanceId;

    public static void setupFCMToken(){

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed token fetch is dropped without logging, so the installation keeps
                    // whatever token it already had.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    // Register the messaging token with the Parse installation
                    String token = task.getResult();
                    ParseInstallation.getCurrentInstallation().setDeviceToken(token);
                    ParseInstallation.getCurrentInstallation().saveInBackground();
                });

        FirebaseInstallations.getInstance().getId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        if (task.isSuccessful()) {
                            Log.d("Installations", "Installation ID: " + task.getResult());
                            firebaseInstanceId = task.getResult();
                            return;
                        }
                    }
                });
    }

    /**
     * Returns null until the installation-id task has succeeded. A failed task leaves the previous
     * value in place.
     */
    public static String getFirebaseInstanceId() {
        return firebaseInstanceId;
    }
}
