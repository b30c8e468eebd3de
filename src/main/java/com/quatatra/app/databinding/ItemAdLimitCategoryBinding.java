/*
 * Binds R.layout.item_ad_limit_category, a ConstraintLayout with a category image, an inner layout
 * and four text views for ad and coin counts and their labels. inflate builds the layout and hands
 * the root to bind. bind finds six views by id, sets rootLayout to the root itself, and then calls
 * the private constructor. If any lookup returns null, it throws a NullPointerException that names
 * the first missing id.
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

import com.quatatra.app.R;

public final class ItemAdLimitCategoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final ConstraintLayout layoutCategory;

  /**
   * This is the same object as rootView, set in bind by a cast and not by a lookup, so it always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvNoAds;

  @NonNull
  public final TextView tvNoAdsLabel;

  @NonNull
  public final TextView tvNoCoins;

  @NonNull
  public final TextView tvNoCoinsLabel;

  private ItemAdLimitCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCategory, @NonNull ConstraintLayout layoutCategory,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvNoAds,
      @NonNull TextView tvNoAdsLabel, @NonNull TextView tvNoCoins,
      @NonNull TextView tvNoCoinsLabel) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.layoutCategory = layoutCategory;
    this.rootLayout = rootLayout;
    this.tvNoAds = tvNoAds;
    this.tvNoAdsLabel = tvNoAdsLabel;
    this.tvNoCoins = tvNoCoins;
    this.tvNoCoinsLabel = tvNoCoinsLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdLimitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdLimitCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_limit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdLimitCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCategory;
      AppCompatImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      ConstraintLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException after the
      // first two lookups and before the four text views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvNoAds;
      TextView tvNoAds = rootView.findViewById(id);
      if (tvNoAds == null) {
        break missingId;
      }

      id = R.id.tvNoAdsLabel;
      TextView tvNoAdsLabel = rootView.findViewById(id);
      if (tvNoAdsLabel == null) {
        break missingId;
      }

      id = R.id.tvNoCoins;
      TextView tvNoCoins = rootView.findViewById(id);
      if (tvNoCoins == null) {
        break missingId;
      }

      id = R.id.tvNoCoinsLabel;
      TextView tvNoCoinsLabel = rootView.findViewById(id);
      if (tvNoCoinsLabel == null) {
        break missingId;
      }

      // The root is cast once more for the private field; the rootLayout argument is that same
      // object.
      return new ItemAdLimitCategoryBinding((ConstraintLayout) rootView, ivCategory,
          layoutCategory, rootLayout, tvNoAds, tvNoAdsLabel, tvNoCoins, tvNoCoinsLabel);
    }
    // For example, if only tvNoCoinsLabel is absent, the first five lookups succeed, id keeps
    // R.id.tvNoCoinsLabel, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
