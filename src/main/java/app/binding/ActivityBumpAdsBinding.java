/*
 * Looks up the widgets of the activity_bump_ads layout once and keeps them in final fields, so
 * callers can reach each widget without searching the tree again. Both inflate overloads build the
 * tree and then call bind. bind resolves eleven child views in a fixed order and passes them, with
 * the root, to the private constructor only when all of them are found. The first lookup that
 * returns null ends the search, and bind throws a NullPointerException that names the missing
 * resource. The object keeps no state beyond these references, and getRoot returns the
 * ConstraintLayout that was bound.
 */
package app.binding;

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
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

/**
 * Every field is assigned once in the constructor and never reassigned, so an instance stays tied
 * to the one view tree given to bind.
 */
public final class ActivityBumpAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBumpAd;

  /**
   * Despite its name, buttonViewBumpAd holds a ConstraintLayout. The typed local in bind casts the
   * found view to that type, so a different element at this id in the layout fails with a
   * ClassCastException.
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
   * The constructor is private, so instances come only from bind, and bind reaches this call only
   * after every lookup has returned non-null.
   */
  private ActivityBumpAdsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonBumpAd,
      @NonNull ConstraintLayout buttonViewBumpAd, @NonNull View divider,
      @NonNull AppCompatImageView imageViewAdImage, @NonNull NestedScrollView nestedScrollViewBump,
      @NonNull TextView textViewAdName, @NonNull TextView textViewAdPrice,
      @NonNull TextView textViewBumpAdsDescription, @NonNull TextView textViewCoinToBump,
      @NonNull TextView textViewViewBumpStatus, @NonNull Toolbar toolbarBumpAds) {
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

  /**
   * Returns the same root object that bind received, so views found through it are the same
   * objects held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent LayoutParams to be
   * read into. The result is not attached to anything.
   */
  @NonNull
  public static ActivityBumpAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that fitting LayoutParams are built. Attachment is
   * always deferred to addView below and never left to the inflater.
   */
  @NonNull
  public static ActivityBumpAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bump_ads, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBumpAdsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block gives every failed lookup one shared exit. break skips the constructor
    // call and lands at the throw below, with id still set to the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first null. If several views are missing, only
      // the earliest one here is reported, for example buttonBumpAd before toolbarBumpAds.
      id = R.id.buttonBumpAd;
      AppCompatButton buttonBumpAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonBumpAd == null) {
        break missingId;
      }

      id = R.id.buttonViewBumpAd;
      ConstraintLayout buttonViewBumpAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewBumpAd == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewAdImage;
      AppCompatImageView imageViewAdImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewBump;
      NestedScrollView nestedScrollViewBump = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewBump == null) {
        break missingId;
      }

      id = R.id.textViewAdName;
      TextView textViewAdName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdName == null) {
        break missingId;
      }

      id = R.id.textViewAdPrice;
      TextView textViewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPrice == null) {
        break missingId;
      }

      id = R.id.textViewBumpAdsDescription;
      TextView textViewBumpAdsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBumpAdsDescription == null) {
        break missingId;
      }

      id = R.id.textViewCoinToBump;
      TextView textViewCoinToBump = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoinToBump == null) {
        break missingId;
      }

      id = R.id.textViewViewBumpStatus;
      TextView textViewViewBumpStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewBumpStatus == null) {
        break missingId;
      }

      id = R.id.toolbarBumpAds;
      Toolbar toolbarBumpAds = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBumpAds == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout throws a ClassCastException here rather than the missing-view error.
      return new ActivityBumpAdsBinding((ConstraintLayout) rootView, buttonBumpAd, buttonViewBumpAd,
          divider, imageViewAdImage, nestedScrollViewBump, textViewAdName, textViewAdPrice,
          textViewBumpAdsDescription, textViewCoinToBump, textViewViewBumpStatus, toolbarBumpAds);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing toolbar,
    // for example, gives a message ending in :id/toolbarBumpAds.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a partly filled object, is what lets every field above
    // carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
