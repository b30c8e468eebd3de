/*
 * Binds R.layout.item_activity, whose RelativeLayout root holds two text views and two image
 * views, and gives typed access to each. inflate builds the layout and passes the root to bind.
 * bind looks up the four ids in order and returns a binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

import com.quatatra.app.R;

public final class ItemActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView timeTextView;

  private ItemActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageTextView,
      @NonNull ImageView productImageView, @NonNull ImageView profileImageView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.productImageView = productImageView;
    this.profileImageView = profileImageView;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, attaching is done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      ImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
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

      // The root must be a RelativeLayout; any other class makes this cast throw a
      // ClassCastException even after all four lookups have succeeded.
      return new ItemActivityBinding((RelativeLayout) rootView, messageTextView, productImageView,
          profileImageView, timeTextView);
    }
    // For example, a layout without time_text_view passes the first three checks, breaks on the
    // fourth, and the message names R.id.time_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
