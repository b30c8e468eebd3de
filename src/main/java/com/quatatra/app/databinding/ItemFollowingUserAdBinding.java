/*
 * Binds one item_following_user_ad hierarchy to typed fields for its seven required views. The
 * one-argument inflate delegates to the three-argument form with no parent; that form inflates the
 * layout and then calls bind. bind finds each view by id in order, and either builds the binding
 * or throws naming the first id it could not find. Instances come only from bind through the
 * private constructor, so every field holds a found view.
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

public final class ItemFollowingUserAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAd;

  @NonNull
  public final AppCompatImageView imageViewLove;

  @NonNull
  public final ConstraintLayout layoutAdImage;

  @NonNull
  public final ConstraintLayout layoutFavourite;

  @NonNull
  public final TextView textViewAdName;

  @NonNull
  public final TextView textViewAdPrice;

  @NonNull
  public final TextView textViewSoldOut;

  private ItemFollowingUserAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewAd, @NonNull AppCompatImageView imageViewLove,
      @NonNull ConstraintLayout layoutAdImage, @NonNull ConstraintLayout layoutFavourite,
      @NonNull TextView textViewAdName, @NonNull TextView textViewAdPrice,
      @NonNull TextView textViewSoldOut) {
    this.rootView = rootView;
    this.imageViewAd = imageViewAd;
    this.imageViewLove = imageViewLove;
    this.layoutAdImage = layoutAdImage;
    this.layoutFavourite = layoutFavourite;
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
  public static ItemFollowingUserAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create layout params from, so the root's
    // layout_* attributes are not turned into layout params. Because attachToParent is false, the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingUserAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params of the parent's type. The
    // addView below attaches only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_following_user_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingUserAdBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // id is assigned before every lookup, so after a break it holds the id of the view that
    // failed. If layoutAdImage is missing, imageViewAd and imageViewLove are found, id becomes
    // R.id.layoutAdImage, and control jumps past the constructor to the throw.
    missingId: {
      id = R.id.imageViewAd;
      // View.findViewById also tests rootView itself, so a root that carries one of these ids
      // would be returned for it.
      AppCompatImageView imageViewAd = rootView.findViewById(id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.imageViewLove;
      AppCompatImageView imageViewLove = rootView.findViewById(id);
      if (imageViewLove == null) {
        break missingId;
      }

      id = R.id.layoutAdImage;
      ConstraintLayout layoutAdImage = rootView.findViewById(id);
      if (layoutAdImage == null) {
        break missingId;
      }

      id = R.id.layoutFavourite;
      ConstraintLayout layoutFavourite = rootView.findViewById(id);
      if (layoutFavourite == null) {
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

      // The root cast runs last, after all seven lookups succeed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead.
      return new ItemFollowingUserAdBinding((ConstraintLayout) rootView, imageViewAd, imageViewLove,
          layoutAdImage, layoutFavourite, textViewAdName, textViewAdPrice, textViewSoldOut);
    }
    // This local String shares its name with the block label. Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
