/*
 * Wraps the item_admob_native layout, a FrameLayout root that holds a NativeAdView and its parts:
 * app icon, body, call-to-action button, headline, MediaView, star rating, store text and several
 * container layouts. Either inflate overload builds the tree and hands its root to bind. bind
 * looks up each child once by ID, in a fixed order, and keeps it in a final field so callers can
 * fill the ad views directly. flAdplaceholder is the root itself and needs no lookup. Any other
 * missing child makes bind throw with the resource name of the first ID it could not find.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quatatra.app.R;

public final class ItemAdmobNativeBinding {
  /**
   * Layout root: getRoot_2 returns it typed as a FrameLayout, and getRoot returns it as a View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Refers to the same FrameLayout as rootView, because bind assigns the root to this field rather
   * than searching for a child.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LinearLayout rowTwo;

  private ItemAdmobNativeBinding(@NonNull FrameLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull TextView adNotificationView, @NonNull RatingBar adStars,
      @NonNull TextView adStore, @NonNull ConstraintLayout background,
      @NonNull ConstraintLayout content, @NonNull FrameLayout flAdplaceholder,
      @NonNull LinearLayout headline, @NonNull ConstraintLayout middle,
      @NonNull NativeAdView nativeAdView, @NonNull LinearLayout rowTwo) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adNotificationView = adNotificationView;
    this.adStars = adStars;
    this.adStore = adStore;
    this.background = background;
    this.content = content;
    this.flAdplaceholder = flAdplaceholder;
    this.headline = headline;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.rowTwo = rowTwo;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemAdmobNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdmobNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root instead of the parent, so bind
    // gets the FrameLayout it expects. The parent still provides the layout params.
    View root = inflater.inflate(R.layout.item_admob_native, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdmobNativeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found.
    // For example, if ad_media is missing, the search stops there and the message names ad_media,
    // even if views later in the order are also missing.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // A view that has this ID but is not a MediaView fails here with ClassCastException, not
      // with the missing-view exception below.
      MediaView adMedia = (MediaView) rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = (TextView) rootView.findViewById(id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = (RatingBar) rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = (TextView) rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = (ConstraintLayout) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // No null check and no change to id: the root is cast directly, so a later failed lookup
      // still reports its own ID rather than this one.
      FrameLayout flAdplaceholder = (FrameLayout) rootView;

      id = R.id.headline;
      LinearLayout headline = (LinearLayout) rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = (ConstraintLayout) rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = (NativeAdView) rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = (LinearLayout) rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. A layout whose root is another type throws
      // ClassCastException here.
      return new ItemAdmobNativeBinding((FrameLayout) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, adNotificationView, adStars, adStore, background, content,
          flAdplaceholder, headline, middle, nativeAdView, rowTwo);
    }
    // Resolves the numeric ID left in id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
