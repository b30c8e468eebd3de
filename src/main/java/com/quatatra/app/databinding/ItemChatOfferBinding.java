/*
 * Holds typed references to the four text views of a chat offer item under a LinearLayout root:
 * combined date and time, date, message and seen. inflate creates the view tree from the layout
 * resource and hands its root to bind. bind finds each text view once and returns an immutable
 * holder, or throws with the resource name of the first absent view.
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

public final class ItemChatOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateAndTimeTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView seenTextView;

  private ItemChatOfferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateAndTimeTextView, @NonNull TextView dateTextView,
      @NonNull TextView messageTextView, @NonNull TextView seenTextView) {
    this.rootView = rootView;
    this.dateAndTimeTextView = dateAndTimeTextView;
    this.dateTextView = dateTextView;
    this.messageTextView = messageTextView;
    this.seenTextView = seenTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params while inflate still
    // returns the root. Attaching is then done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOfferBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // date_and_time_text_view is checked first, so its absence is reported even if later views
      // are also missing.
      id = R.id.date_and_time_text_view;
      TextView dateAndTimeTextView = rootView.findViewById(id);
      if (dateAndTimeTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      // Every child here is typed as a plain TextView, so any TextView subclass in the layout
      // binds without a cast error.
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.seen_text_view;
      TextView seenTextView = rootView.findViewById(id);
      if (seenTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ItemChatOfferBinding((LinearLayout) rootView, dateAndTimeTextView, dateTextView,
          messageTextView, seenTextView);
    }
    // For example, a missing seen_text_view produces a message ending in
    // com.quatatra.app:id/seen_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
