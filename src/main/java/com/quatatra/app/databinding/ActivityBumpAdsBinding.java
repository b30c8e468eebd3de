/*
 * Gives typed access to the views of the activity_bump_ads layout, whose root is a
 * ConstraintLayout. inflate produces the view tree, and bind resolves 11 required ids in field
 * order, from buttonBumpAd to toolbarBumpAds. bind calls the private constructor only after all of
 * them are found. A binding therefore exists only when every lookup succeeded, and otherwise bind
 * throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityBumpAdsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers get the layout's root type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBumpAd;

  /**
   * Typed as a ConstraintLayout, not a button class, so the view with id buttonViewBumpAd must be
   * that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buttonViewBumpAd;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewAdImage;

  @NonNull
  public final NestedScrollView nestedScrollViewBump;

  @NonNull
  public final TextView textViewAdName;

  @NonNull
  public final TextView textViewAdPrice;

  @NonNull
  public final TextView textViewBumpAdsDescription;

  @NonNull
  public final TextView textViewCoinToBump;

  @NonNull
  public final TextView textViewViewBumpStatus;

  @NonNull
  public final Toolbar toolbarBumpAds;

  /**
   * rootView is the same object bind was called with, so getRoot hands back the caller's own view.
   */
  private ActivityBumpAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBumpAd,
      @NonNull ConstraintLayout buttonViewBumpAd, @NonNull View divider,
      @NonNull AppCompatImageView imageViewAdImage,
      @NonNull NestedScrollView nestedScrollViewBump, @NonNull TextView textViewAdName,
      @NonNull TextView textViewAdPrice, @NonNull TextView textViewBumpAdsDescription,
      @NonNull TextView textViewCoinToBump, @NonNull TextView textViewViewBumpStatus,
      @NonNull Toolbar toolbarBumpAds) {
    this.rootView = rootView;
    this.buttonBumpAd = buttonBumpAd;
    this.buttonViewBumpAd = buttonViewBumpAd;
    this.divider = divider;
    this.imageViewAdImage = imageViewAdImage;
    this.nestedScrollViewBump = nestedScrollViewBump;
    this.textViewAdName = textViewAdName;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewBumpAdsDescription = textViewBumpAdsDescription;
    this.textViewCoinToBump = textViewCoinToBump;
    this.textViewViewBumpStatus = textViewViewBumpStatus;
    this.toolbarBumpAds = toolbarBumpAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBumpAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBumpAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the new layout root, which is what bind
    // expects. When parent is non-null, the inflater still uses it to give the root its layout
    // params.
    View root = inflater.inflate(R.layout.activity_bump_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBumpAdsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Every path inside the block either returns a finished binding or breaks. Code after the
    // block therefore runs only when id names a view that was not found.
    missingId: {
      id = R.id.buttonBumpAd;
      AppCompatButton buttonBumpAd = rootView.findViewById(id);
      if (buttonBumpAd == null) {
        break missingId;
      }

      id = R.id.buttonViewBumpAd;
      ConstraintLayout buttonViewBumpAd = rootView.findViewById(id);
      if (buttonViewBumpAd == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewAdImage;
      AppCompatImageView imageViewAdImage = rootView.findViewById(id);
      if (imageViewAdImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewBump;
      NestedScrollView nestedScrollViewBump = rootView.findViewById(id);
      if (nestedScrollViewBump == null) {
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

      id = R.id.textViewBumpAdsDescription;
      TextView textViewBumpAdsDescription = rootView.findViewById(id);
      if (textViewBumpAdsDescription == null) {
        break missingId;
      }

      id = R.id.textViewCoinToBump;
      TextView textViewCoinToBump = rootView.findViewById(id);
      if (textViewCoinToBump == null) {
        break missingId;
      }

      id = R.id.textViewViewBumpStatus;
      TextView textViewViewBumpStatus = rootView.findViewById(id);
      if (textViewViewBumpStatus == null) {
        break missingId;
      }

      id = R.id.toolbarBumpAds;
      Toolbar toolbarBumpAds = rootView.findViewById(id);
      if (toolbarBumpAds == null) {
        break missingId;
      }

      // This cast also applies when bind is called directly rather than through inflate, so any
      // rootView passed in must be a ConstraintLayout or this throws ClassCastException.
      return new ActivityBumpAdsBinding((ConstraintLayout) rootView, buttonBumpAd,
          buttonViewBumpAd, divider, imageViewAdImage, nestedScrollViewBump, textViewAdName,
          textViewAdPrice, textViewBumpAdsDescription, textViewCoinToBump, textViewViewBumpStatus,
          toolbarBumpAds);
    }
    // Example: if only textViewCoinToBump is missing, the eight lookups before it succeed and id
    // holds R.id.textViewCoinToBump. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
