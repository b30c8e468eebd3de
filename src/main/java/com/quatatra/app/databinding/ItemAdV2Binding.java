/*
 * Wraps the view tree of the item_ad_v2 layout, whose root is a CardView, and keeps typed
 * references to six of its child views. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up each child once by ID and stores it in a final field, so callers
 * reach the image, favourite area, price and title without further lookups. If any child is
 * absent, bind throws with the resource name of the first missing ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.quatatra.app.R;

public final class ItemAdV2Binding {
  /**
   * Root of the layout: getRoot_2 returns it typed as a CardView, and getRoot returns the same
   * object as a plain View.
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
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemAdV2Binding(@NonNull CardView rootView, @NonNull RelativeLayout favouriteLayout,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imageView,
      @NonNull AppCompatImageView loveImageView, @NonNull TextView priceTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.favouriteLayout = favouriteLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.loveImageView = loveImageView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemAdV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, so
    // bind receives the CardView itself. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.item_ad_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found. For example, if image_view is absent, the lookup of
    // love_image_view never runs and the message names image_view.
    missingId: {
      id = R.id.favourite_layout;
      RelativeLayout favouriteLayout = (RelativeLayout) rootView.findViewById(id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = (RelativeLayout) rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.love_image_view;
      AppCompatImageView loveImageView = (AppCompatImageView) rootView.findViewById(id);
      if (loveImageView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = (TextView) rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Assumes the layout root is a CardView; any other root type throws ClassCastException here.
      return new ItemAdV2Binding((CardView) rootView, favouriteLayout, imageLayout, imageView,
          loveImageView, priceTextView, titleTextView);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
