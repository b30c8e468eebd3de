/*
 * Binds the ad card layout, R.layout.item_ad, whose root is a CardView, and exposes its favourite
 * area, image, name, price, title and sold-out views as final, non-null fields. inflate builds the
 * layout and hands its root to bind. bind looks up nine ids in a fixed order inside the labeled
 * block missingId and passes them to the private constructor. If any lookup returns null, the
 * method leaves the block and throws a NullPointerException that names the first id it could not
 * find. ItemAdHomeBinding reuses bind to wrap a nested copy of this card.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.quatatra.app.R;

public final class ItemAdBinding {
  /**
   * This is the view given to bind, cast to CardView; unlike some other bindings, no public field
   * points at it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout favouriteLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView loveImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final FrameLayout soldOutLayout;

  @NonNull
  public final TextView soldOutTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this constructor, and only after all nine lookups have succeeded, so no
   * argument is null.
   */
  private ItemAdBinding(@NonNull CardView rootView, @NonNull RelativeLayout favouriteLayout,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imageView,
      @NonNull AppCompatImageView loveImageView, @NonNull TextView nameTextView,
      @NonNull TextView priceTextView, @NonNull FrameLayout soldOutLayout,
      @NonNull TextView soldOutTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.favouriteLayout = favouriteLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.loveImageView = loveImageView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.soldOutLayout = soldOutLayout;
    this.soldOutTextView = soldOutTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params for the card's root, and attachToRoot is
    // false; when attachToParent is true, addView attaches the root instead and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null; id then still holds that id,
    // which the code after the block reads.
    missingId: {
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
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.love_image_view;
      AppCompatImageView loveImageView = rootView.findViewById(id);
      if (loveImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.sold_out_layout;
      // findViewById types its result to the declared class, so a view with this id that is not a
      // FrameLayout throws a ClassCastException here rather than reaching the missing-id message.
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

      // The root is cast to CardView only here, after every lookup, so a root of another class
      // fails last, with a ClassCastException.
      return new ItemAdBinding((CardView) rootView, favouriteLayout, imageLayout, imageView,
          loveImageView, nameTextView, priceTextView, soldOutLayout, soldOutTextView,
          titleTextView);
    }
    // getResourceName gives the full resource name of the failing id for the message; for example,
    // a card without sold_out_text_view passes the first seven checks and is reported as missing
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
