/*
 * Binds the free-bump-ad screen, rooted at a ConstraintLayout, to three buttons, a divider, an ad
 * image, four text views and a toolbar, plus one field that holds the root itself. bind resolves
 * each child by ID in declaration order, stops at the first absent one and throws with its
 * resource name. The inflate overloads only create the tree and delegate to bind. Unlike the other
 * fields, freeBumpRootLayout is never looked up, because it is the root view.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityFreeBumpAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBumpAd;

  @NonNull
  public final AppCompatButton buttonFreeBumpAd;

  @NonNull
  public final AppCompatButton buttonViewFreeBumpAd;

  /**
   * Typed as plain View, so a view of any class may carry this ID without a cast failure in bind.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout freeBumpRootLayout;

  @NonNull
  public final AppCompatImageView imageViewAdImage;

  @NonNull
  public final TextView textViewAdName;

  @NonNull
  public final TextView textViewAdPrice;

  @NonNull
  public final TextView textViewFreeBumpAdsDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbarFreeBumpAds;

  private ActivityFreeBumpAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBumpAd, @NonNull AppCompatButton buttonFreeBumpAd,
      @NonNull AppCompatButton buttonViewFreeBumpAd, @NonNull View divider,
      @NonNull ConstraintLayout freeBumpRootLayout, @NonNull AppCompatImageView imageViewAdImage,
      @NonNull TextView textViewAdName, @NonNull TextView textViewAdPrice,
      @NonNull TextView textViewFreeBumpAdsDescription, @NonNull TextView textViewTitle,
      @NonNull Toolbar toolbarFreeBumpAds) {
    this.rootView = rootView;
    this.buttonBumpAd = buttonBumpAd;
    this.buttonFreeBumpAd = buttonFreeBumpAd;
    this.buttonViewFreeBumpAd = buttonViewFreeBumpAd;
    this.divider = divider;
    this.freeBumpRootLayout = freeBumpRootLayout;
    this.imageViewAdImage = imageViewAdImage;
    this.textViewAdName = textViewAdName;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewFreeBumpAdsDescription = textViewFreeBumpAdsDescription;
    this.textViewTitle = textViewTitle;
    this.toolbarFreeBumpAds = toolbarFreeBumpAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeBumpAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate even when attachToParent is true, so the parent only supplies layout
   * params and the returned root is the layout itself. The addView call that follows needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityFreeBumpAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_bump_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeBumpAdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.buttonBumpAd;
      AppCompatButton buttonBumpAd = rootView.findViewById(id);
      if (buttonBumpAd == null) {
        break missingId;
      }

      id = R.id.buttonFreeBumpAd;
      AppCompatButton buttonFreeBumpAd = rootView.findViewById(id);
      if (buttonFreeBumpAd == null) {
        break missingId;
      }

      id = R.id.buttonViewFreeBumpAd;
      AppCompatButton buttonViewFreeBumpAd = rootView.findViewById(id);
      if (buttonViewFreeBumpAd == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast directly, so this field can
      // never trigger the missing-view path. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout freeBumpRootLayout = (ConstraintLayout) rootView;

      // id is reassigned before each find, so a break always reports the view just searched for.
      // For example, a missing textViewAdPrice is reported after the three buttons, the divider,
      // the image and the ad name were all found.
      id = R.id.imageViewAdImage;
      AppCompatImageView imageViewAdImage = rootView.findViewById(id);
      if (imageViewAdImage == null) {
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

      id = R.id.textViewFreeBumpAdsDescription;
      TextView textViewFreeBumpAdsDescription = rootView.findViewById(id);
      if (textViewFreeBumpAdsDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbarFreeBumpAds;
      Toolbar toolbarFreeBumpAds = rootView.findViewById(id);
      if (toolbarFreeBumpAds == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so both arguments refer to the same
      // ConstraintLayout.
      return new ActivityFreeBumpAdBinding((ConstraintLayout) rootView, buttonBumpAd,
          buttonFreeBumpAd, buttonViewFreeBumpAd, divider, freeBumpRootLayout, imageViewAdImage,
          textViewAdName, textViewAdPrice, textViewFreeBumpAdsDescription, textViewTitle,
          toolbarFreeBumpAds);
    }
    // The message carries the full resource name from getResourceName, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
