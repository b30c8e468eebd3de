/*
 * Opens ViewProfileV2Activity in a new task for the user id from the link. The id is passed as
 * given, including null, so handling a missing id is left to that activity.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import android.content.Context;
import android.content.Intent;

import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity;

public class ProfileUniversalLinkEndPoint {
    public static void loadOtherProfileActivity(Context context, String userId) {
        Intent intent = new Intent(context, ViewProfileV2Activity.class);
        intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", userId);
        intent.setExtrasClassLoader(context.getClassLoader());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
