/*
 * Holds typed references to the views of a sent chat message item. These are the same six children
 * as the received message holder plus a seen text view, all under a RelativeLayout root. inflate
 * builds the tree from the layout resource and passes the root to bind. bind resolves the seven
 * children in order and either returns a complete holder or throws naming the first id it could
 * not find.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemChatMessageSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView seenTextView;

  @NonNull
  public final TextView timeTextView;

  private ItemChatMessageSentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateTextView, @NonNull RelativeLayout messageLayout,
      @NonNull AppCompatTextView messageTextView, @NonNull ImageView photoImageView,
      @NonNull ImageView profileImageView, @NonNull TextView seenTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.messageLayout = messageLayout;
    this.messageTextView = messageTextView;
    this.photoImageView = photoImageView;
    this.profileImageView = profileImageView;
    this.seenTextView = seenTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root takes layout params from parent without being added to it, so the returned view
    // is the root itself. When attachToParent is true, parent must be non-null for the later
    // addView.
    View root = inflater.inflate(R.layout.item_chat_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageSentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // findViewById searches only this root's subtree. Ids shared with other item layouts, such as
    // date_text_view, therefore resolve to this item's own views.
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      AppCompatTextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = rootView.findViewById(id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      // seen_text_view is checked between profile_image_view and time_text_view. If both it and
      // time_text_view are missing, the error names seen_text_view.
      id = R.id.seen_text_view;
      TextView seenTextView = rootView.findViewById(id);
      if (seenTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all lookups have passed.
      return new ItemChatMessageSentBinding((RelativeLayout) rootView, dateTextView, messageLayout,
          messageTextView, photoImageView, profileImageView, seenTextView, timeTextView);
    }
    // The id left in id is the one whose lookup returned null, and its full resource name, such as
    // com.quatatra.app:id/seen_text_view, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
