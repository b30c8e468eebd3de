/*
 * Binds a pro ad listing item made of four images, three inner layouts and five text views,
 * covering an ad's image, name and price, a favourite area, a profile and user name, and a
 * view-all area. inflate builds the layout and hands its root to bind. bind resolves twelve
 * children by ID in a fixed order and stops at the first missing one with an exception naming it.
 * Each found view becomes a final public field, so a binding's references do not change after bind
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemProAdListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final AppCompatImageView favouriteImage;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatImageView viewMoreImage;

  /**
   * adLayout, favoriteAdLayout and viewAllLayout are inner containers found by ID; unlike the
   * other item bindings, no field here aliases the root.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ConstraintLayout favoriteAdLayout;

  @NonNull
  public final ConstraintLayout viewAllLayout;

  @NonNull
  public final AppCompatTextView adNameText;

  @NonNull
  public final AppCompatTextView adPriceText;

  @NonNull
  public final AppCompatTextView proAdsLabelText;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final AppCompatTextView viewAllText;

  private ItemProAdListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adImage, @NonNull AppCompatImageView favouriteImage,
      @NonNull AppCompatImageView profileImage, @NonNull AppCompatImageView viewMoreImage,
      @NonNull ConstraintLayout adLayout, @NonNull ConstraintLayout favoriteAdLayout,
      @NonNull ConstraintLayout viewAllLayout, @NonNull AppCompatTextView adNameText,
      @NonNull AppCompatTextView adPriceText, @NonNull AppCompatTextView proAdsLabelText,
      @NonNull AppCompatTextView userNameText, @NonNull AppCompatTextView viewAllText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.favouriteImage = favouriteImage;
    this.profileImage = profileImage;
    this.viewMoreImage = viewMoreImage;
    this.adLayout = adLayout;
    this.favoriteAdLayout = favoriteAdLayout;
    this.viewAllLayout = viewAllLayout;
    this.adNameText = adNameText;
    this.adPriceText = adPriceText;
    this.proAdsLabelText = proAdsLabelText;
    this.userNameText = userNameText;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists, so callers must pass a parent (which may be null) and
   * say whether to attach.
   */
  @NonNull
  public static ItemProAdListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The lookups below expect the IDs defined in the pro_ad_listing_layout_1 resource, even
    // though its name differs from the class name.
    View root = inflater.inflate(R.layout.pro_ad_listing_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProAdListingBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path can name whichever of the twelve lookups
    // failed first.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing: with both
      // iv_ad and tv_view_all absent, only iv_ad is named.
      id = R.id.iv_ad;
      AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      AppCompatImageView favouriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImage == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      AppCompatImageView viewMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreImage == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.layout_favorite_ad;
      ConstraintLayout favoriteAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAdLayout == null) {
        break missingId;
      }

      id = R.id.layout_view_all;
      ConstraintLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_name;
      AppCompatTextView adNameText = ViewBindings.findChildViewById(rootView, id);
      if (adNameText == null) {
        break missingId;
      }

      id = R.id.tv_ad_price;
      AppCompatTextView adPriceText = ViewBindings.findChildViewById(rootView, id);
      if (adPriceText == null) {
        break missingId;
      }

      id = R.id.tv_label_pro_ads_listing;
      AppCompatTextView proAdsLabelText = ViewBindings.findChildViewById(rootView, id);
      if (proAdsLabelText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      AppCompatTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed, so a root of
      // another type throws a ClassCastException here.
      return new ItemProAdListingBinding((ConstraintLayout) rootView, adImage, favouriteImage,
          profileImage, viewMoreImage, adLayout, favoriteAdLayout, viewAllLayout, adNameText,
          adPriceText, proAdsLabelText, userNameText, viewAllText);
    }
    // getResourceName gives the full resource name of the failing ID, which the thrown
    // NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
