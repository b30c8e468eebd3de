/*
 * Starts HomeActivity in a new task with no extras, unlike the inbox and position-2 endpoints,
 * which pass a navigation position.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import android.content.Context;
import android.content.Intent;

import com.quatatra.app.mvvm.ui.home.HomeActivity;

public class HomePageUniversalLinkEndPoint {
    public static void loadMainActivity(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setExtrasClassLoader(context.getClassLoader());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
