/*
 * Gives typed access to the views of the item_fb_native_ad layout: a LinearLayout holding
 * FrameLayouts for the ad choices, icon and media, an image, text views for title, body and social
 * context, and a call-to-action button. Both inflate overloads create the tree and pass it to
 * bind. bind looks up nine children by id in order and throws a NullPointerException naming the
 * first one missing. adUnit is the root itself, not a looked-up child, so adUnit and getRoot
 * return the same view.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemFbNativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adChoicesContainer;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final FrameLayout nativeAdIcon;

  @NonNull
  public final FrameLayout nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdTitle;

  private ItemFbNativeAdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adChoicesContainer, @NonNull LinearLayout adUnit,
      @NonNull FrameLayout adView, @NonNull ImageView imageView, @NonNull TextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull FrameLayout nativeAdIcon,
      @NonNull FrameLayout nativeAdMedia, @NonNull TextView nativeAdSocialContext,
      @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adUnit = adUnit;
    this.adView = adView;
    this.imageView = imageView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFbNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFbNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fb_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFbNativeAdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ad_choices_container;
      FrameLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so no missing-view error can name it. A root of
      // another type throws ClassCastException here, before the remaining lookups run.
      LinearLayout adUnit = (LinearLayout) rootView;

      id = R.id.ad_view;
      // ad_view is a separate FrameLayout child, distinct from the adUnit root.
      FrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = rootView.findViewById(id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      // Assignment to Button casts the found view, so a view with this id but of another class
      // throws ClassCastException.
      Button nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      FrameLayout nativeAdIcon = rootView.findViewById(id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      FrameLayout nativeAdMedia = rootView.findViewById(id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = rootView.findViewById(id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it already passed the same cast for adUnit
      // above.
      return new ItemFbNativeAdBinding((LinearLayout) rootView, adChoicesContainer, adUnit, adView,
          imageView, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdMedia,
          nativeAdSocialContext, nativeAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
