/*
 * Starts HomeActivity in a new task with navigation position 2 in its extras, so a caller holding
 * any Context, not only an Activity, can open that screen.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import android.content.Context;
import android.content.Intent;

import com.quatatra.app.mvvm.ui.home.HomeActivity;

public class ActivityUniversalLinkEndPoint {


    public static void setActivityEndPoint(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_NAVIGATION_POSITION", 2);
        context.startActivity(intent);
    }
}
