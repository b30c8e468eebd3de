/*
 * Starts HomeActivity in a new task with navigation position 1; ActivityUniversalLinkEndPoint uses
 * the same extra key with the value 2.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import android.content.Context;
import android.content.Intent;

import com.quatatra.app.mvvm.ui.home.HomeActivity;

public class InboxViewUniversalLinkEndPoint {
    public static void open(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setExtrasClassLoader(context.getClassLoader());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_NAVIGATION_POSITION", 1);
        context.startActivity(intent);
    }
}
