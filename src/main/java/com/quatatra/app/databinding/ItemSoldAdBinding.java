/*
 * Binds item_sold_ad: a ConstraintLayout root, an AppCompatImageView, a nested ConstraintLayout
 * and three TextViews. Inflation goes through bind, which checks the five child ids in a fixed
 * order and builds the binding only when all five are present. The first null lookup ends the
 * search and is reported by resource name in a NullPointerException, so the ids after it are never
 * checked.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemSoldAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAd;

  @NonNull
  public final ConstraintLayout imageViewLayout;

  @NonNull
  public final TextView textViewAdName;

  @NonNull
  public final TextView textViewAdPrice;

  @NonNull
  public final TextView textViewSoldOut;

  /**
   * Private: instances are created only by bind, after all five lookups have passed.
   */
  private ItemSoldAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewAd, @NonNull ConstraintLayout imageViewLayout,
      @NonNull TextView textViewAdName, @NonNull TextView textViewAdPrice,
      @NonNull TextView textViewSoldOut) {
    this.rootView = rootView;
    this.imageViewAd = imageViewAd;
    this.imageViewLayout = imageViewLayout;
    this.textViewAdName = textViewAdName;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewSoldOut = textViewSoldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoldAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoldAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root; the optional addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sold_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoldAdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    // The checks run in this order: imageViewAd, imageViewLayout, textViewAdName, textViewAdPrice,
    // textViewSoldOut. For example, if both the price and sold-out views were missing, the error
    // would name textViewAdPrice.
    missingId: {
      id = R.id.imageViewAd;
      AppCompatImageView imageViewAd = rootView.findViewById(id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.imageViewLayout;
      // The nested ConstraintLayout is found like any other view. findViewById also searches
      // inside it, so the other views may be its children.
      ConstraintLayout imageViewLayout = rootView.findViewById(id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.textViewAdName;
      TextView textViewAdName = rootView.findViewById(id);
      if (textViewAdName == null) {
        break missingId;
      }

      id = R.id.textViewAdPrice;
      TextView textViewAdPrice = rootView.findViewById(id);
      if (textViewAdPrice == null) {
        break missingId;
      }

      id = R.id.textViewSoldOut;
      TextView textViewSoldOut = rootView.findViewById(id);
      if (textViewSoldOut == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemSoldAdBinding((ConstraintLayout) rootView, imageViewAd, imageViewLayout,
          textViewAdName, textViewAdPrice, textViewSoldOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
