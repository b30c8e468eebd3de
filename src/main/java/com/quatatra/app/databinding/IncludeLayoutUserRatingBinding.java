/*
 * Binds the user-rating layout: three TextViews for reaction counts and the root LinearLayout. The
 * root is exposed both through getRoot and as parentLayout. The inflate overloads create the tree
 * and hand it to bind, which finds the counters by id. When one is absent, bind throws with its
 * resource name. The root is taken directly rather than looked up, so it can never be reported
 * missing.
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

public final class IncludeLayoutUserRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView angryReactionCountTextView;

  @NonNull
  public final TextView okReactionCountTextView;

  /**
   * Always the same object as rootView, because bind passes the root in both parameters.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView smileReactionCountTextView;

  private IncludeLayoutUserRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView angryReactionCountTextView, @NonNull TextView okReactionCountTextView,
      @NonNull LinearLayout parentLayout, @NonNull TextView smileReactionCountTextView) {
    this.rootView = rootView;
    this.angryReactionCountTextView = angryReactionCountTextView;
    this.okReactionCountTextView = okReactionCountTextView;
    this.parentLayout = parentLayout;
    this.smileReactionCountTextView = smileReactionCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutUserRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.include_layout_user_rating, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutUserRatingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break carries the failed id out of this block to the error code below; for example, a
    // missing ok_reaction_count_text_view stops the lookups there and is reported by name.
    missingId: {
      id = R.id.angry_reaction_count_text_view;
      TextView angryReactionCountTextView = rootView.findViewById(id);
      if (angryReactionCountTextView == null) {
        break missingId;
      }

      id = R.id.ok_reaction_count_text_view;
      TextView okReactionCountTextView = rootView.findViewById(id);
      if (okReactionCountTextView == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself is used, and id is not updated. The cast
      // runs before the smile lookup, so a non-LinearLayout root throws ClassCastException even
      // when smile_reaction_count_text_view exists.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.smile_reaction_count_text_view;
      TextView smileReactionCountTextView = rootView.findViewById(id);
      if (smileReactionCountTextView == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as parentLayout.
      return new IncludeLayoutUserRatingBinding((LinearLayout) rootView, angryReactionCountTextView,
          okReactionCountTextView, parentLayout, smileReactionCountTextView);
    }
    // Converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
