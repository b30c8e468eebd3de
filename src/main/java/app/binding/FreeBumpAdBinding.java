/*
 * Binds the activity_free_bump_ad layout to typed fields for its buttons, toolbar, texts and
 * image. inflate creates the layout without the inflater attaching it and hands the root to bind.
 * bind looks up ten children by id in order, stopping with a NullPointerException that names the
 * first one absent. The container field is not looked up: it is the root itself, so it and
 * getRoot() return the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class FreeBumpAdBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton bumpAdButton;

  public final AppCompatButton freeBumpAdButton;

  public final AppCompatButton viewFreeBumpAdButton;

  /**
   * Held as a plain View, so a view of any type with this id satisfies the lookup.
   */
  public final View divider;

  /**
   * Same object as rootView; set from the root in bind, never from an id lookup.
   */
  public final ConstraintLayout container;

  public final AppCompatImageView adImage;

  public final TextView adName;

  public final TextView adPrice;

  public final TextView freeBumpAdsDescription;

  public final TextView titleText;

  public final Toolbar toolbar;

  private FreeBumpAdBinding(ConstraintLayout rootView,
      AppCompatButton bumpAdButton, AppCompatButton freeBumpAdButton,
      AppCompatButton viewFreeBumpAdButton, View divider,
      ConstraintLayout container, AppCompatImageView adImage,
      TextView adName, TextView adPrice,
      TextView freeBumpAdsDescription, TextView titleText,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.bumpAdButton = bumpAdButton;
    this.freeBumpAdButton = freeBumpAdButton;
    this.viewFreeBumpAdButton = viewFreeBumpAdButton;
    this.divider = divider;
    this.container = container;
    this.adImage = adImage;
    this.adName = adName;
    this.adPrice = adPrice;
    this.freeBumpAdsDescription = freeBumpAdsDescription;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false mean nothing is attached and no container's layout params apply.
   */
  public static FreeBumpAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FreeBumpAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is the layout root; the parent argument, if any,
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_free_bump_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FreeBumpAdBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonBumpAd;
      AppCompatButton bumpAdButton = ViewBindings.findChildViewById(rootView, id);
      if (bumpAdButton == null) {
        break missingId;
      }

      id = R.id.buttonFreeBumpAd;
      AppCompatButton freeBumpAdButton = ViewBindings.findChildViewById(rootView, id);
      if (freeBumpAdButton == null) {
        break missingId;
      }

      id = R.id.buttonViewFreeBumpAd;
      AppCompatButton viewFreeBumpAdButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeBumpAdButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is reused as container, so no id is assigned and no null check can fail here. A
      // root that is not a ConstraintLayout throws ClassCastException at this point, before the
      // remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewAdImage;
      AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.textViewAdName;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.textViewAdPrice;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.textViewFreeBumpAdsDescription;
      TextView freeBumpAdsDescription = ViewBindings.findChildViewById(rootView, id);
      if (freeBumpAdsDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarFreeBumpAds;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the cast above already succeeded.
      return new FreeBumpAdBinding((ConstraintLayout) rootView, bumpAdButton, freeBumpAdButton,
          viewFreeBumpAdButton, divider, container, adImage, adName, adPrice,
          freeBumpAdsDescription, titleText, toolbar);
    }
    // For example, if textViewTitle is absent the message ends in :id/textViewTitle, and
    // toolbarFreeBumpAds is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
