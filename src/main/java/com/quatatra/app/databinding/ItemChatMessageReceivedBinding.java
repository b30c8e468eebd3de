/*
 * Holds typed references to the views of a received chat message item: the RelativeLayout root and
 * six children. The children are the date and time text views, the message text view, the photo
 * and profile image views and the inner message layout. inflate creates the tree from the layout
 * resource and forwards the root to bind. bind looks up each child and stops at the first missing
 * one, so a holder either has every field set or is never created.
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

public final class ItemChatMessageReceivedBinding implements ViewBinding {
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
  public final TextView timeTextView;

  private ItemChatMessageReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateTextView, @NonNull RelativeLayout messageLayout,
      @NonNull AppCompatTextView messageTextView, @NonNull ImageView photoImageView,
      @NonNull ImageView profileImageView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.messageLayout = messageLayout;
    this.messageTextView = messageTextView;
    this.photoImageView = photoImageView;
    this.profileImageView = profileImageView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root while the parent still supplies its layout
    // params. The root is attached by hand afterwards, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_chat_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageReceivedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both date_text_view
    // and time_text_view are absent, only date_text_view is named in the error.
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
      // The result is assigned to an AppCompatTextView, so a view with this id that is not one
      // fails with ClassCastException instead of the missing-view error.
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

      id = R.id.time_text_view;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout; any other type
      // throws ClassCastException.
      return new ItemChatMessageReceivedBinding((RelativeLayout) rootView, dateTextView,
          messageLayout, messageTextView, photoImageView, profileImageView, timeTextView);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.quatatra.app:id/photo_image_view, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
