/*
 * Opens ChatActivity for a channel built from channelUrl, passing both the channel object and its
 * ad id. When the ChannelModel constructor throws EmptyValueException, the stack trace is printed,
 * no screen opens and the caller sees no error.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import android.content.Context;
import android.content.Intent;

import com.quatatra.app.mvvm.ui.chat.ChatActivity;
import com.quatatra.app.ui.model.ChannelModel;

public class ChatUniversalLinkEndPoint {
    public static void appOpenFromChat(Context context, String channelUrl) {
        try {
            ChannelModel channel = new ChannelModel(channelUrl);
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL", channel);
            intent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_AD_ID", channel.adId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ChannelModel.EmptyValueException e) {
            e.printStackTrace();
        }
    }
}
