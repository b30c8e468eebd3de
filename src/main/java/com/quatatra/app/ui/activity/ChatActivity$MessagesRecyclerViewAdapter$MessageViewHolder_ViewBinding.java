/*
 * Binds a chat message row's views to the fields of MessageViewHolder and clears them on unbind.
 * Only the message text is required. The other views use optional lookups, so one holder type can
 * serve layouts that lack a date, avatar, photo, time, combined date-time or seen label; those
 * fields are left null.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class ChatActivity$MessagesRecyclerViewAdapter$MessageViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private ChatActivity.MessagesRecyclerViewAdapter.MessageViewHolder target;

    public ChatActivity$MessagesRecyclerViewAdapter$MessageViewHolder_ViewBinding(ChatActivity.MessagesRecyclerViewAdapter.MessageViewHolder target, View source) {
        this.target = target;

        // An optional lookup returns null when the id is absent, but it still throws if a view
        // with that id has a different type.
        target.dateTextView = Utils.findOptionalViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
        target.profileImageView = Utils.findOptionalViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
        // The only required view: a row layout without message_text_view fails at bind time.
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
        target.photoImageView = Utils.findOptionalViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
        target.timeTextView = Utils.findOptionalViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
        target.dateAndTimeTextView = Utils.findOptionalViewAsType(source, R.id.date_and_time_text_view, "field 'dateAndTimeTextView'", TextView.class);
        target.mSeenTextView = Utils.findOptionalViewAsType(source, R.id.seen_text_view, "field 'mSeenTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatActivity.MessagesRecyclerViewAdapter.MessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateTextView = null;
        target.profileImageView = null;
        target.messageTextView = null;
        target.photoImageView = null;
        target.timeTextView = null;
        target.dateAndTimeTextView = null;
        target.mSeenTextView = null;
    }
}
