/*
 * Extends Parse's push receiver to decide how each incoming Parse push is handled. The JSON in the
 * com.parse.Data extra is parsed with Gson into a PushDataModel and routed. A chat push either
 * plays a sound in the open chat or posts a notification that opens that chat. A marketing push
 * posts plain text, and a push with activity extra info opens HomeActivity with it. After routing,
 * the push is logged to Amplitude and AppAnalytics by category. Every notification built here uses
 * one channel and one id, so each new one replaces the one shown before.
 */
package com.quatatra.app.receiver;

import com.amplitude.api.Amplitude;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.gson.Gson;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.ui.chat.ChatActivity;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity;
import com.quatatra.app.receiver.model.PushDataModel;
import com.quatatra.app.ui.model.ChannelModel;
import app.settings.AppConfigPreferences;
import app.analytics.AppAnalytics;
import com.parse.ParsePushBroadcastReceiver;

import org.json.JSONException;

import org.json.JSONObject;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class PushBroadcastReceiver extends ParsePushBroadcastReceiver {
    /**
     * Shared by every notification posted in this class, so notifications never stack.
     */
    private static final int NOTIFICATION_ID = 100;

    /**
     * Compares the push's channel with AppController.channelModel.name. A null channelModel counts
     * as no match, so a notification is posted.
     */
    public void onGetChatPushNotification(Context context, PushDataModel pushDataModel) {

        // The push belongs to the chat that is already open: no notification
        if (AppController.channelModel != null &&
                pushDataModel.getChatInfo().getChannel().equals(AppController.channelModel.name)) {

            //Active Chat page
            if (AppController.channelModel.isActive) {
                // The sound plays only while the matching chat is active. A matching but inactive
                // chat gets neither a sound nor a notification.
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audio != null) {
                    // Silent and vibrate modes play nothing; only normal ringer mode plays the
                    // send sound.
                    switch (audio.getRingerMode()) {

                        case AudioManager.RINGER_MODE_SILENT:
                            break;
                        case AudioManager.RINGER_MODE_VIBRATE:
                            break;
                        default:
                            MediaPlayer mp = MediaPlayer.create(context.getApplicationContext(), R.raw.sendnotification);
                            // The player releases itself when playback ends, so no reference needs
                            // to be kept.
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp.start();
                    }
                }
            }
        }
        else {
            // A push for any other chat, or when no chat is recorded, posts a notification that
            // opens that chat.
            showChatNotification(context, pushDataModel);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        String notification_text = null;
        if (bundle != null) {
            // Without extras or this key, notification_text stays null and nothing happens, not
            // even tracking.
            notification_text = intent.getExtras().getString("com.parse.Data");
        }

        if (notification_text != null) {
            PushDataModel pushDataModel = null;
            // Malformed JSON leaves pushDataModel null, and the push is ignored without tracking.
            try {
                pushDataModel = new Gson().fromJson(notification_text, PushDataModel.class);
            } catch (Exception e) {

            }
            if (pushDataModel != null) {
                //Chat push
                if (pushDataModel.getChatInfo() != null) {
                    // Chat is checked first, so a chat push that also contains the marketing
                    // marker is still handled as chat.
                    onGetChatPushNotification(context, pushDataModel);
                }
                //Marketing push
                else if (pushDataModel.getAlert() != null && pushDataModel.getAlert().length() > 0 &&
                        pushDataModel.getAlert().contains("Marketing_Push")) {
                    String title = pushDataModel.getTitle();
                    // The marker is removed from the alert text, so "Sale Marketing_Push" is shown
                    // as "Sale ". No PendingIntent is passed, so tapping does nothing beyond
                    // dismissing.
                    String content = pushDataModel.getAlert().replace("Marketing_Push", "");
                    showNotification(context, title, content,true, null);
                }
                else if(notification_text.contains(Conts.ActivityInfo.ACTIVITY_EXTRA_INFO)
                        && pushDataModel.getActivityExtraInfo() != null){
                    // Requires both the key in the raw JSON text and a non-null parsed field.
                    // HomeActivity receives the raw extra-info string.
                    final Intent notifyIntent = new Intent(context, HomeActivity.class);
                    notifyIntent.putExtra(Conts.ActivityInfo.ACTIVITY_EXTRA_INFO,pushDataModel.getActivityExtraInfo());

                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        stackBuilder.addNextIntent(notifyIntent);
                    } else {
                        stackBuilder.addNextIntent(notifyIntent);
                    }
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    else
                        pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                    // isMarketingPush is true here, so Zawgyi users get converted text whatever
                    // encoding the backend reports.
                    showNotification(context, pushDataModel.getTitle(),pushDataModel.getAlert(),true,pendingIntent);
                }

                // Tracking category: "chat" for chat pushes, the type field of the activity extra
                // info, or "other". For example, a marketing push, or extra info without a type,
                // ends up as "other".
                String category = null;
                if (pushDataModel.getChatInfo() != null){
                    category = "chat";
                }
                else if (notification_text.contains(Conts.ActivityInfo.ACTIVITY_EXTRA_INFO)
                        && pushDataModel.getActivityExtraInfo() != null){
                    try {
                        JSONObject jsonObject = new JSONObject(pushDataModel.getActivityExtraInfo());
                        // getString throws when type is absent; the catch leaves category null,
                        // which is later logged as "other".
                        category = jsonObject.getString("type");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Tracking runs only when the application object is an AppController. Amplitude is
                // initialized on each push before the event is logged.
                if (context.getApplicationContext() instanceof AppController){
                    Amplitude.getInstance().initialize(context, "YOUR_AMPLITUDE_API_KEY")
                            .enableForegroundTracking((AppController) context.getApplicationContext());
                    String type = category == null ? "other" : category;
                    trackGotPushNotification(type, null);
                    new AppAnalytics(context).logPushNotificationReceive(type);

                }


            }
        }


    }

    public static void showKPayTransactionNotification(Context context, String title, String message,String memberId) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Add the intent, which inflates the back stack

        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(Conts.ActivityInfo.PUSH_NOTIFICATION_LINK, "quatatra://user/" + memberId);
        stackBuilder.addNextIntent(intent);
        // Get the PendingIntent containing the entire back stack
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


        // The channel id and its description both come from the same string resource.
        final String channelId = context.getString(R.string.label_notification_channel_name);
        String channelName = context.getString(R.string.label_notification_channel_name);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.notification_logo)
                        .setColor(context.getResources().getColor(R.color.primary))
                        .setContentTitle(title == null ? context.getString(R.string.app_name) : title)
                        .setContentText(message)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message))
                        .setAutoCancel(true);

        if (pendingIntent != null) {
            mBuilder.setContentIntent(pendingIntent);
        }
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {

            // From API 26 a channel must exist before notify. Creating it again with the same id
            // on later calls keeps the existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel pushChannel =
                        new NotificationChannel(channelId, "channel", NotificationManager.IMPORTANCE_DEFAULT);
                pushChannel.setDescription(channelName);
                mNotificationManager.createNotificationChannel(pushChannel);
            }
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    /**
     * Used by both push receivers. A null title becomes the app name, and a null pendingIntent
     * leaves the notification with no tap action.
     */
    public static void showNotification(Context context, String title, String message,boolean isMarketingPush, PendingIntent pendingIntent) {

        final String channelId = context.getString(R.string.label_notification_channel_name);
        String channelName = context.getString(R.string.label_notification_channel_name);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, channelId);

        AppConfigPreferences appConfigPreferences = AppConfigPreferences.INSTANCE;

        // The user counts as a Zawgyi user when the key_typeface preference equals
        // PreferenceKey.TYPEFACE_DEFAULT.
        boolean isUser_zawgyi = appConfigPreferences.getInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT;
        String language = appConfigPreferences.getString("key_default_encoding_from_backend");


        // Text is converted for Zawgyi users; other pushes only when the backend sends Zawgyi
        if (!isMarketingPush) {
            // The encoding check ignores case, so "Zawgyi" and "ZAWGYI" both convert. A null
            // encoding, or any other value, leaves a non-marketing push as it was sent.
            if (isUser_zawgyi && language != null && "zawgyi".equals(language.toLowerCase())) {
                title = title != null ? Rabbit.uni2zg(title) : title;
                message = message != null ? Rabbit.uni2zg(message) : message;
            }
        } else if (isUser_zawgyi) {
            title = title != null ? Rabbit.uni2zg(title) : title;
            message = message != null ? Rabbit.uni2zg(message) : message;
        }

        mBuilder.setSmallIcon(R.drawable.notification_logo)
                .setColor(context.getResources().getColor(R.color.primary))
                .setContentTitle(title == null ? context.getString(R.string.app_name) : title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setAutoCancel(true);

        if (pendingIntent != null) {
            mBuilder.setContentIntent(pendingIntent);
        }
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel pushChannel =
                        new NotificationChannel(channelId, "channel", NotificationManager.IMPORTANCE_DEFAULT);
                pushChannel.setDescription(channelName);
                mNotificationManager.createNotificationChannel(pushChannel);
            }
            // Posting with the shared id replaces any notification this class showed before.
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    /**
     * Builds a three-level back stack of HomeActivity, ViewProfileV2Activity and ChatActivity, so
     * Back from the opened chat goes to the profile screen and then home. If ChannelModel rejects
     * the channel, the chat intent is sent without a channel extra.
     */
    public void showChatNotification(Context context, final PushDataModel pushDataModel) {
        final Intent homeIntent = new Intent(context, HomeActivity.class);
        final Intent chatprofileIntent = new Intent(context, ViewProfileV2Activity.class);

        final Intent resultIntent = new Intent(context, ChatActivity.class);
        resultIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_TITLE", pushDataModel.getChatInfo().getDisplayName());
        resultIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_MESSAGE_NOTIFICATION", true);
        try {
            resultIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL", new ChannelModel(pushDataModel.getChatInfo().getChannel()));
        } catch (ChannelModel.EmptyValueException e) {
            e.printStackTrace();
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(homeIntent);
        stackBuilder.addNextIntent(chatprofileIntent);
        stackBuilder.addNextIntent(resultIntent);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // Passing true means Zawgyi users always get converted text for chat notifications.
        PushBroadcastReceiver.showNotification(context,
                pushDataModel.getTitle(),
                pushDataModel.getAlert(),
                true,
                resultPendingIntent);
    }

    /**
     * Logs the same event as the messaging service; this receiver always passes null for the
     * campaign id, so only Type is recorded.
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
