/*
 * Binds a MessageViewHolder's six view fields to the views of an inbox row and clears them on
 * unbind; the holder's bind method relies on all of them being set.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class MessagesRecyclerViewAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessagesRecyclerViewAdapter.MessageViewHolder target;

  @UiThread
  public MessagesRecyclerViewAdapter$MessageViewHolder_ViewBinding(MessagesRecyclerViewAdapter.MessageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so binding
    // fails on the first absent view rather than leaving a null field.
    target.unreadIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.unread_indicator_image_view, "field 'unreadIndicatorImageView'", ImageView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.lastMessageTextView = Utils.findRequiredViewAsType(source, R.id.last_message_text_view, "field 'lastMessageTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image_view, "field 'productImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessagesRecyclerViewAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any later unbind throw; the fields are cleared afterwards so the holder
    // no longer keeps the row's views.
    this.target = null;

    target.unreadIndicatorImageView = null;
    target.profileImageView = null;
    target.nameTextView = null;
    target.lastMessageTextView = null;
    target.timeTextView = null;
    target.productImageView = null;
  }
}
