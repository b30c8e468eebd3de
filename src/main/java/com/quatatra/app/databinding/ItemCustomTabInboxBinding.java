/*
 * Gives typed access to the title and unread message count views of the item_custom_tab_inbox
 * layout, whose top view is a LinearLayout. Both inflate overloads create the tree and pass it to
 * bind. bind checks the two children by id in turn and, at the first one it cannot find, throws
 * with that resource's name. The instance only stores the references set by the private
 * constructor.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemCustomTabInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unreadMessageCountTextView;

  private ItemCustomTabInboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView, @NonNull TextView unreadMessageCountTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.unreadMessageCountTextView = unreadMessageCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTabInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_custom_tab_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabInboxBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both ids are missing the error names title_text_view.
      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unread_message_count_text_view;
      TextView unreadMessageCountTextView = rootView.findViewById(id);
      if (unreadMessageCountTextView == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws ClassCastException.
      return new ItemCustomTabInboxBinding((LinearLayout) rootView, titleTextView,
          unreadMessageCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
