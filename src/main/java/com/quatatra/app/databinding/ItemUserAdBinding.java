/*
 * Gives typed access to the item_user_ad layout, a CardView root with fifteen child views found by
 * id. Callers either inflate through the overloads, which end in bind, or bind a root inflated
 * elsewhere. bind looks up all fifteen children in one pass and builds the binding only when every
 * one is present, so every public field is non-null afterwards.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemUserAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bumpLayout;

  @NonNull
  public final AppCompatButton buttonBump;

  @NonNull
  public final AppCompatButton buttonBumpViewStatus;

  @NonNull
  public final AppCompatButton buttonFreeBump;

  @NonNull
  public final AppCompatButton buttonSoldOut;

  /**
   * Typed as plain View, so bind accepts any view class found under R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout favouriteLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView loveImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final FrameLayout soldOutLayout;

  @NonNull
  public final TextView soldOutTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemUserAdBinding(@NonNull CardView rootView, @NonNull LinearLayout bumpLayout,
      @NonNull AppCompatButton buttonBump, @NonNull AppCompatButton buttonBumpViewStatus,
      @NonNull AppCompatButton buttonFreeBump, @NonNull AppCompatButton buttonSoldOut,
      @NonNull View divider, @NonNull RelativeLayout favouriteLayout,
      @NonNull RelativeLayout imageLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView loveImageView, @NonNull TextView priceTextView,
      @NonNull RelativeLayout rlContact, @NonNull FrameLayout soldOutLayout,
      @NonNull TextView soldOutTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bumpLayout = bumpLayout;
    this.buttonBump = buttonBump;
    this.buttonBumpViewStatus = buttonBumpViewStatus;
    this.buttonFreeBump = buttonFreeBump;
    this.buttonSoldOut = buttonSoldOut;
    this.divider = divider;
    this.favouriteLayout = favouriteLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.loveImageView = loveImageView;
    this.priceTextView = priceTextView;
    this.rlContact = rlContact;
    this.soldOutLayout = soldOutLayout;
    this.soldOutTextView = soldOutTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed at construction, the same view the inflate overloads created or
    // bind was given.
    return rootView;
  }

  @NonNull
  public static ItemUserAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root of item_user_ad are not turned into
    // layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true. The root still takes layout params from
    // parent, and addView below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Each lookup writes its id before searching, so when a break happens id names exactly the
    // view that was missing, and views after it are not searched.
    missingId: {
      id = R.id.bumpLayout;
      // findViewById searches the whole tree under the root, so these children need not be direct
      // children of the CardView.
      LinearLayout bumpLayout = rootView.findViewById(id);
      if (bumpLayout == null) {
        break missingId;
      }

      id = R.id.buttonBump;
      AppCompatButton buttonBump = rootView.findViewById(id);
      if (buttonBump == null) {
        break missingId;
      }

      id = R.id.buttonBumpViewStatus;
      AppCompatButton buttonBumpViewStatus = rootView.findViewById(id);
      if (buttonBumpViewStatus == null) {
        break missingId;
      }

      id = R.id.buttonFreeBump;
      AppCompatButton buttonFreeBump = rootView.findViewById(id);
      if (buttonFreeBump == null) {
        break missingId;
      }

      id = R.id.buttonSoldOut;
      AppCompatButton buttonSoldOut = rootView.findViewById(id);
      if (buttonSoldOut == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favourite_layout;
      RelativeLayout favouriteLayout = rootView.findViewById(id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.love_image_view;
      AppCompatImageView loveImageView = rootView.findViewById(id);
      if (loveImageView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.sold_out_layout;
      FrameLayout soldOutLayout = rootView.findViewById(id);
      if (soldOutLayout == null) {
        break missingId;
      }

      id = R.id.sold_out_text_view;
      TextView soldOutTextView = rootView.findViewById(id);
      if (soldOutTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if bind is handed a root of another class;
      // that case is not reported by id.
      return new ItemUserAdBinding((CardView) rootView, bumpLayout, buttonBump, buttonBumpViewStatus,
          buttonFreeBump, buttonSoldOut, divider, favouriteLayout, imageLayout, imageView,
          loveImageView, priceTextView, rlContact, soldOutLayout, soldOutTextView, titleTextView);
    }
    // Example: if bumpLayout through divider are all found but favourite_layout is absent, id is
    // R.id.favourite_layout and the message ends in id/favourite_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
