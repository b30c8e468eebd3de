/*
 * Opens FeedbackListActivity in a new task, with the given id under the user-id extra key and a
 * from-notification flag set to true. A null adId starts nothing.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import android.content.Context;
import android.content.Intent;

import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity;

public class FeedbackUniversalLinkEndPoint {
    /**
     * Any non-null string, including an empty one, is passed through unchecked.
     */
    public static void hasReviewForAdByFeedbackId(Context context,String adId) {
        if (adId!= null){
            Intent intent = new Intent(context, FeedbackListActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity.ARGUMENT_USER_ID", adId);
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity.ARGUMENT_FROM_NOTIFICATION", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
