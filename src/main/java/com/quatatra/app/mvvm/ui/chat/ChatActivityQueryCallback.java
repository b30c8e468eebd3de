/*
 * Carries a notification flag, the activity and a PublishSubject into a Parse GetCallback, so that
 * when the fetch completes, done hands the object or ParseException, along with those captured
 * values, to ChatActivity.onAdLastSeenFetched.
 */
package com.quatatra.app.mvvm.ui.chat;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import io.reactivex.subjects.PublishSubject;

public final class ChatActivityQueryCallback implements GetCallback<ParseObject> {

    public final boolean isFromNotification;
    public final ChatActivity activity;
    /**
     * Raw PublishSubject, passed on as received to the static handler.
     */
    public final PublishSubject subject;

    public ChatActivityQueryCallback(boolean isFromNotification, ChatActivity activity, PublishSubject subject) {
        this.isFromNotification = isFromNotification;
        this.activity = activity;
        this.subject = subject;
    }

    public final void onChatFetched(ParseObject object, ParseException e) {
        ChatActivity.onAdLastSeenFetched(isFromNotification, activity, subject, object, e);
    }

    @Override
    public final void done(ParseObject object, ParseException e) {
        onChatFetched(object, e);
    }

}
