/*
 * Binds the item_hidden_ad layout and exposes 14 typed child views, including the ad image,
 * category icon, favourite area, free-ad area, price, expiry and sold-out texts, and a live-ad
 * button. inflate creates the view tree, optionally attaches it to parent, and passes the root to
 * bind. bind finds each child in a fixed order, builds the immutable binding, and throws with the
 * name of the first missing child. Unlike the other bindings in this package, this one uses plain
 * findViewById, so the root itself can also match an id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemHiddenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLiveAd;

  /**
   * Typed as plain View, so any view class placed under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewAd;

  @NonNull
  public final AppCompatImageView imageViewCategoryIcon;

  /**
   * imageViewLayout, layoutFavourite and layoutFreeAd are nested ConstraintLayouts inside the
   * root, each resolved by id like the leaf views.
   */
  @NonNull
  public final ConstraintLayout imageViewLayout;

  @NonNull
  public final AppCompatImageView imageViewLove;

  @NonNull
  public final ConstraintLayout layoutFavourite;

  @NonNull
  public final ConstraintLayout layoutFreeAd;

  @NonNull
  public final TextView textViewAdName;

  @NonNull
  public final TextView textViewAdPrice;

  @NonNull
  public final TextView textViewExpireDate;

  @NonNull
  public final TextView textViewFreeAd;

  @NonNull
  public final TextView textViewPaidAd;

  @NonNull
  public final TextView textViewSoldOut;

  /**
   * Private, so bind is the only path to an instance; bind guarantees that every argument is
   * non-null.
   */
  private ItemHiddenAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonLiveAd, @NonNull View divider,
      @NonNull AppCompatImageView imageViewAd, @NonNull AppCompatImageView imageViewCategoryIcon,
      @NonNull ConstraintLayout imageViewLayout, @NonNull AppCompatImageView imageViewLove,
      @NonNull ConstraintLayout layoutFavourite, @NonNull ConstraintLayout layoutFreeAd,
      @NonNull TextView textViewAdName, @NonNull TextView textViewAdPrice,
      @NonNull TextView textViewExpireDate, @NonNull TextView textViewFreeAd,
      @NonNull TextView textViewPaidAd, @NonNull TextView textViewSoldOut) {
    this.rootView = rootView;
    this.buttonLiveAd = buttonLiveAd;
    this.divider = divider;
    this.imageViewAd = imageViewAd;
    this.imageViewCategoryIcon = imageViewCategoryIcon;
    this.imageViewLayout = imageViewLayout;
    this.imageViewLove = imageViewLove;
    this.layoutFavourite = layoutFavourite;
    this.layoutFreeAd = layoutFreeAd;
    this.textViewAdName = textViewAdName;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewFreeAd = textViewFreeAd;
    this.textViewPaidAd = textViewPaidAd;
    this.textViewSoldOut = textViewSoldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching; the caller is responsible for
   * placing the returned root.
   */
  @NonNull
  public static ItemHiddenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView, so these two arguments
   * must be given together.
   */
  @NonNull
  public static ItemHiddenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which bind requires. Attaching
    // happens only in the explicit addView below.
    View root = inflater.inflate(R.layout.item_hidden_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView.findViewById checks the root and all its descendants, so if the root itself carried
   * one of these ids, it would be returned.
   */
  @NonNull
  public static ItemHiddenAdBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonLiveAd;
      // Each result is cast to the declared type on assignment; a view with a matching id but a
      // different class raises ClassCastException instead of taking the missing-view path.
      AppCompatButton buttonLiveAd = rootView.findViewById(id);
      if (buttonLiveAd == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewAd;
      AppCompatImageView imageViewAd = rootView.findViewById(id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.imageViewCategoryIcon;
      AppCompatImageView imageViewCategoryIcon = rootView.findViewById(id);
      if (imageViewCategoryIcon == null) {
        break missingId;
      }

      id = R.id.imageViewLayout;
      ConstraintLayout imageViewLayout = rootView.findViewById(id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.imageViewLove;
      AppCompatImageView imageViewLove = rootView.findViewById(id);
      if (imageViewLove == null) {
        break missingId;
      }

      id = R.id.layoutFavourite;
      ConstraintLayout layoutFavourite = rootView.findViewById(id);
      if (layoutFavourite == null) {
        break missingId;
      }

      id = R.id.layoutFreeAd;
      ConstraintLayout layoutFreeAd = rootView.findViewById(id);
      if (layoutFreeAd == null) {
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

      id = R.id.textViewExpireDate;
      TextView textViewExpireDate = rootView.findViewById(id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      id = R.id.textViewFreeAd;
      TextView textViewFreeAd = rootView.findViewById(id);
      if (textViewFreeAd == null) {
        break missingId;
      }

      id = R.id.textViewPaidAd;
      TextView textViewPaidAd = rootView.findViewById(id);
      if (textViewPaidAd == null) {
        break missingId;
      }

      id = R.id.textViewSoldOut;
      TextView textViewSoldOut = rootView.findViewById(id);
      if (textViewSoldOut == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 14 lookups succeed; any other root
      // type throws ClassCastException here.
      return new ItemHiddenAdBinding((ConstraintLayout) rootView, buttonLiveAd, divider, imageViewAd,
          imageViewCategoryIcon, imageViewLayout, imageViewLove, layoutFavourite, layoutFreeAd,
          textViewAdName, textViewAdPrice, textViewExpireDate, textViewFreeAd, textViewPaidAd,
          textViewSoldOut);
    }
    // This local variable shares its name with the block label, which is legal because Java keeps
    // labels and variables in separate namespaces. It holds the resource name of the id that
    // caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from that name, so a layout edit that drops or renames a view surfaces
    // here as an exception naming the first absent id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
