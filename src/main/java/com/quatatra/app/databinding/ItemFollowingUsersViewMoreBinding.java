/*
 * Binds one item_following_users_view_more card, exposing its single required TextView, which is
 * found by the price_text_view id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemFollowingUsersViewMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView priceTextView;

  private ItemFollowingUsersViewMoreBinding(@NonNull CardView rootView,
      @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingUsersViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingUsersViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching happens below, and only then must
    // parent be non-null.
    View root = inflater.inflate(R.layout.item_following_users_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingUsersViewMoreBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // With only one lookup, the block either returns the binding or falls through to the throw
    // with id set to R.id.price_text_view.
    missingId: {
      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws a ClassCastException after the
      // lookup has already succeeded.
      return new ItemFollowingUsersViewMoreBinding((CardView) rootView, priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
