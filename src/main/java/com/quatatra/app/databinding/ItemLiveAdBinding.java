/*
 * Holds the eighteen required child views of the item_live_ad layout as final fields, next to its
 * ConstraintLayout root. inflate creates the view tree from the resource and hands it to bind.
 * bind resolves each id in declaration order and either constructs the holder or throws a
 * NullPointerException naming the first id it could not find. The object keeps no state beyond
 * these references, and every field is non-null once construction succeeds.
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

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 */
public final class ItemLiveAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBump;

  @NonNull
  public final AppCompatButton buttonFreeBump;

  @NonNull
  public final AppCompatButton buttonHideAd;

  @NonNull
  public final AppCompatButton buttonSoldOut;

  /**
   * Typed as plain View, so a widget of any class with the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewAd;

  @NonNull
  public final AppCompatImageView imageViewBumpIcon;

  @NonNull
  public final AppCompatImageView imageViewCategoryIcon;

  /**
   * bind casts the view found under the imageViewLayout id to ConstraintLayout, so that id must
   * sit on a ConstraintLayout or binding throws ClassCastException.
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
   * Private and assignment-only. bind is its sole caller and guarantees that all nineteen
   * arguments are non-null.
   */
  private ItemLiveAdBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonBump,
      @NonNull AppCompatButton buttonFreeBump, @NonNull AppCompatButton buttonHideAd,
      @NonNull AppCompatButton buttonSoldOut, @NonNull View divider,
      @NonNull AppCompatImageView imageViewAd, @NonNull AppCompatImageView imageViewBumpIcon,
      @NonNull AppCompatImageView imageViewCategoryIcon, @NonNull ConstraintLayout imageViewLayout,
      @NonNull AppCompatImageView imageViewLove, @NonNull ConstraintLayout layoutFavourite,
      @NonNull ConstraintLayout layoutFreeAd, @NonNull TextView textViewAdName,
      @NonNull TextView textViewAdPrice, @NonNull TextView textViewExpireDate,
      @NonNull TextView textViewFreeAd, @NonNull TextView textViewPaidAd,
      @NonNull TextView textViewSoldOut) {
    this.rootView = rootView;
    this.buttonBump = buttonBump;
    this.buttonFreeBump = buttonFreeBump;
    this.buttonHideAd = buttonHideAd;
    this.buttonSoldOut = buttonSoldOut;
    this.divider = divider;
    this.imageViewAd = imageViewAd;
    this.imageViewBumpIcon = imageViewBumpIcon;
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

  @NonNull
  public static ItemLiveAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned root is the inflated layout and not the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_live_ad, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAdBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the failure path after the block can report it.
    int id;
    missingId: {
      // Lookup order follows field order, starting with buttonBump. When several views are
      // missing, only the first one in this order is reported.
      id = R.id.buttonBump;
      // The generic findViewById result is cast to AppCompatButton here. A view of another class
      // with this id throws ClassCastException instead of the missing-id error.
      AppCompatButton buttonBump = rootView.findViewById(id);
      if (buttonBump == null) {
        break missingId;
      }

      id = R.id.buttonFreeBump;
      AppCompatButton buttonFreeBump = rootView.findViewById(id);
      if (buttonFreeBump == null) {
        break missingId;
      }

      id = R.id.buttonHideAd;
      AppCompatButton buttonHideAd = rootView.findViewById(id);
      if (buttonHideAd == null) {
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

      id = R.id.imageViewAd;
      AppCompatImageView imageViewAd = rootView.findViewById(id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.imageViewBumpIcon;
      AppCompatImageView imageViewBumpIcon = rootView.findViewById(id);
      if (imageViewBumpIcon == null) {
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

      // The root is cast to ConstraintLayout only after all eighteen lookups succeed, so a root of
      // another class fails here with ClassCastException.
      return new ItemLiveAdBinding((ConstraintLayout) rootView, buttonBump, buttonFreeBump,
          buttonHideAd, buttonSoldOut, divider, imageViewAd, imageViewBumpIcon,
          imageViewCategoryIcon, imageViewLayout, imageViewLove, layoutFavourite, layoutFreeAd,
          textViewAdName, textViewAdPrice, textViewExpireDate, textViewFreeAd, textViewPaidAd,
          textViewSoldOut);
    }
    // For example, "Missing required view with ID: com.quatatra.app:id/buttonBump" when that button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failure ends in this throw, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
