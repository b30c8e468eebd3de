/*
 * Adapts a Parse single-object fetch to a static handler on ChatActivity: the constructor captures
 * the push flag and chat id, and when Parse calls done, the fetched object and exception go to
 * ChatActivity.updateLastSeenCallback together with those values.
 */
package com.quatatra.app.mvvm.ui.chat;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

public final class ChatActivityFetchCallback implements GetCallback<ParseObject> {

    public final boolean isFromPush;
    public final long chatId;

    public ChatActivityFetchCallback(boolean isFromPush, long chatId) {
        this.isFromPush = isFromPush;
        this.chatId = chatId;
    }

    public final void onChatFetched(ParseObject object, ParseException e) {
        ChatActivity.updateLastSeenCallback(isFromPush, chatId, object, e);
    }

    @Override
    public final void done(ParseObject object, ParseException e) {
        onChatFetched(object, e);
    }

}
