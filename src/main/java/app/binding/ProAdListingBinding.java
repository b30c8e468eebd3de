/*
 * Binds the fourteen named children of a card-shaped pro ad listing layout to typed fields.
 * inflate creates R.layout.pro_ad_listing_layout_2 detached and passes the result to bind. bind
 * looks up each id in a set order and throws, naming the first absent one. The root here is a
 * CardView, so getRoot returns a CardView and bind casts to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ProAdListingBinding implements ViewBinding {
  /**
   * Typed CardView to match the layout's top element; bind's cast enforces this by throwing
   * ClassCastException for any other root type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final AppCompatImageView ivEnginePower;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivLicense;

  @NonNull
  public final AppCompatImageView ivViewMore;

  /**
   * There are three ConstraintLayout children. layoutFavoriteAd uses the spelling Favorite while
   * ivFavourite uses Favourite, so both spellings appear in this class and in its ids.
   */
  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutFavoriteAd;

  @NonNull
  public final ConstraintLayout layoutViewAll;

  @NonNull
  public final AppCompatTextView tvAdName;

  @NonNull
  public final AppCompatTextView tvAdPrice;

  @NonNull
  public final AppCompatTextView tvEnginePower;

  @NonNull
  public final AppCompatTextView tvLabelFeatureAds;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvViewAll;

  /**
   * Only bind calls this, after every lookup has passed. The five AppCompatImageView and six
   * AppCompatTextView parameters are positional, so their order here and in bind's call must stay
   * in step.
   */
  private ProAdListingBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivAd,
      @NonNull AppCompatImageView ivEnginePower, @NonNull AppCompatImageView ivFavourite,
      @NonNull AppCompatImageView ivLicense, @NonNull AppCompatImageView ivViewMore,
      @NonNull ConstraintLayout layoutAd, @NonNull ConstraintLayout layoutFavoriteAd,
      @NonNull ConstraintLayout layoutViewAll, @NonNull AppCompatTextView tvAdName,
      @NonNull AppCompatTextView tvAdPrice, @NonNull AppCompatTextView tvEnginePower,
      @NonNull AppCompatTextView tvLabelFeatureAds, @NonNull AppCompatTextView tvLicense,
      @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivEnginePower = ivEnginePower;
    this.ivFavourite = ivFavourite;
    this.ivLicense = ivLicense;
    this.ivViewMore = ivViewMore;
    this.layoutAd = layoutAd;
    this.layoutFavoriteAd = layoutFavoriteAd;
    this.layoutViewAll = layoutViewAll;
    this.tvAdName = tvAdName;
    this.tvAdPrice = tvAdPrice;
    this.tvEnginePower = tvEnginePower;
    this.tvLabelFeatureAds = tvLabelFeatureAds;
    this.tvLicense = tvLicense;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProAdListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached and added to parent only when attachToParent is true; in that case parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pro_ad_listing_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProAdListingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id set to the id just tried; the code after the block reads
    // it to build the error.
    missingId: {
      id = R.id.iv_ad;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_engine_power;
      AppCompatImageView ivEnginePower = ViewBindings.findChildViewById(rootView, id);
      if (ivEnginePower == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_license;
      AppCompatImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      AppCompatImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_favorite_ad;
      ConstraintLayout layoutFavoriteAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteAd == null) {
        break missingId;
      }

      // Every id is searched among the root's descendants, so nesting these views deeper inside
      // the card does not break the lookup, but renaming an id in the layout does.
      id = R.id.layout_view_all;
      ConstraintLayout layoutViewAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewAll == null) {
        break missingId;
      }

      id = R.id.tv_ad_name;
      AppCompatTextView tvAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdName == null) {
        break missingId;
      }

      id = R.id.tv_ad_price;
      AppCompatTextView tvAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPrice == null) {
        break missingId;
      }

      id = R.id.tv_engine_power;
      AppCompatTextView tvEnginePower = ViewBindings.findChildViewById(rootView, id);
      if (tvEnginePower == null) {
        break missingId;
      }

      id = R.id.tv_label_feature_ads;
      AppCompatTextView tvLabelFeatureAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFeatureAds == null) {
        break missingId;
      }

      id = R.id.tv_license;
      AppCompatTextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The CardView cast is the last check; a root of another type fails with ClassCastException
      // instead of the missing-view error.
      return new ProAdListingBinding((CardView) rootView, ivAd, ivEnginePower, ivFavourite,
          ivLicense, ivViewMore, layoutAd, layoutFavoriteAd, layoutViewAll, tvAdName, tvAdPrice,
          tvEnginePower, tvLabelFeatureAds, tvLicense, tvViewAll);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // id/tv_license when that text view is absent; lookups after it, such as tv_view_all, are
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
