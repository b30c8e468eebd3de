/*
 * Receives Firebase Cloud Messaging messages and handles them in one of two ways. A message with a
 * notification payload is shown by the app itself: its data map is logged, a campaign_id triggers
 * an Amplitude event, and the notification opens HomeActivity with any push link from the data. A
 * data-only message is unpacked into Parse's push fields and passed to Parse's PushRouter.
 */
package com.quatatra.app.receiver;

import com.amplitude.api.Amplitude;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.parse.PLog;
import com.parse.PushRouter;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Log tag for the Parse-routing branch.
     */
    static final String TAG = "ParseFCM";
    /**
     * Shows a notification for messages that carry a notification payload; otherwise hands the
     * data payload to Parse's push router.
     *
     * @param message Contains the Firebase Cloud Messaging message payload, including a data dictionary
     *                and possibly a notification.
     */
    private void createCustomMessage(RemoteMessage message) {

        RemoteMessage.Notification notification = message.getNotification();

        if (notification != null) {
            String title = notification.getTitle();
            String subText = notification.getBody();

            Map<String, String> data = message.getData();
            // Every data entry is written to the debug log, one line per key.
            if (data.size() > 0) {
                Iterator<String> i = data.keySet().iterator();
                while (i.hasNext()) {
                    String k = i.next();
                    Log.d("Key-Value", k + " : " + data.get(k));
                }
            }

            // Only messages that carry a campaign_id are tracked, as marketing; any other
            // notification is shown with no event.
            if (data.containsKey("campaign_id")){
                String campaignId = data.get("campaign_id");
                trackGotPushNotification("marketing", campaignId);
            }


            // The back stack holds only HomeActivity, which receives the link extra when the data
            // has one.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            Intent intent = new Intent(this, HomeActivity.class);

            if (data.containsKey(Conts.ActivityInfo.PUSH_NOTIFICATION_LINK)){
                String link = data.get(Conts.ActivityInfo.PUSH_NOTIFICATION_LINK);
                intent.putExtra(Conts.ActivityInfo.PUSH_NOTIFICATION_LINK, link);
            }

            stackBuilder.addNextIntent(intent);
            PendingIntent pendingIntent;
            // From API 23 the PendingIntent is marked immutable. With request code 0 and
            // FLAG_UPDATE_CURRENT, each new notification replaces the extras of the earlier
            // PendingIntent, so only the latest link is delivered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            else
                pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

            // isMarketingPush is false, so the text is converted to Zawgyi only when the backend's
            // default encoding is Zawgyi.
            PushBroadcastReceiver.showNotification(this, title, subText,false, pendingIntent);
        } else {
            PLog.d(TAG, "onMessageReceived");
            // Reads Parse's push_id, time, data and channel fields; any of them may be missing,
            // which leaves it null.
            String pushId = message.getData().get("push_id");
            String timeString = message.getData().get("time");
            String dataString = message.getData().get("data");
            String channel = message.getData().get("channel");

            JSONObject dataObject = null;
            // A missing data string leaves dataObject null and the push is still routed. Malformed
            // JSON is logged and the push is dropped.
            try {
                if (dataString != null) {
                    dataObject = new JSONObject(dataString);
                }
            } catch (JSONException e) {
                PLog.e(TAG, "Ignoring push because of JSON exception while processing: " + dataString, e);
                return;
            }
            PushRouter.getInstance().handlePush(pushId, timeString, channel, dataObject);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Every message goes through createCustomMessage, with or without a notification payload.
        createCustomMessage(message);

    }

    /**
     * Logs Got Push Notification with its Type, adding the campaign id only when it is non-empty.
     */
    public void trackGotPushNotification(String pushRouteInput, String pushCampaignId) {
        JSONObject metaData = new JSONObject();
        try {
            metaData.put("Type", pushRouteInput);
            if (!TextUtils.isEmpty(pushCampaignId)) {
                metaData.put("Push Notification Campaign ID", pushCampaignId);
            }
            Amplitude.getInstance().logEvent("Got Push Notification", metaData);
        } catch (JSONException e) {
        }
    }
}
