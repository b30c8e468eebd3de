/*
 * Binds one item_following_users_ad card to typed fields for its image, name and price views. Both
 * inflate overloads end in bind, which looks up the three ids in order and throws on the first one
 * that is missing. If all three are found, bind casts the root to CardView and builds the binding
 * through the private constructor.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemFollowingUsersAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adImageSelectableRoundedImageView;

  @NonNull
  public final TextView adNameTextView;

  @NonNull
  public final TextView priceTextView;

  private ItemFollowingUsersAdBinding(@NonNull CardView rootView,
      @NonNull ImageView adImageSelectableRoundedImageView, @NonNull TextView adNameTextView,
      @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.adImageSelectableRoundedImageView = adImageSelectableRoundedImageView;
    this.adNameTextView = adNameTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingUsersAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout params for the root, and with
    // attachToParent false the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingUsersAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the root. Attaching happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_following_users_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingUsersAdBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null, leaving id set to that view's id. For instance, a layout
    // without ad_name_text_view stops at the second step with id set to R.id.ad_name_text_view,
    // and the image found in the first step is discarded.
    missingId: {
      id = R.id.ad_image_selectable_rounded_image_view;
      // The field is typed as ImageView, so any ImageView subclass with this id binds here.
      ImageView adImageSelectableRoundedImageView = rootView.findViewById(id);
      if (adImageSelectableRoundedImageView == null) {
        break missingId;
      }

      id = R.id.ad_name_text_view;
      TextView adNameTextView = rootView.findViewById(id);
      if (adNameTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      // The CardView cast happens only after all three views are found.
      return new ItemFollowingUsersAdBinding((CardView) rootView,
          adImageSelectableRoundedImageView, adNameTextView, priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
