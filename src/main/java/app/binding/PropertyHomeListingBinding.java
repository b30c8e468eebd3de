/*
 * Binds the property_home_listing_layout_2 layout, rooted at a CardView, to fourteen typed child
 * views: five image views, three nested ConstraintLayouts and six text views. inflate creates the
 * layout unattached and passes its root to bind, which looks each child up by id in a fixed order.
 * Every lookup must succeed before the binding is built. The first one that fails ends the search
 * with a NullPointerException naming that id, and the views after it are not checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class PropertyHomeListingBinding implements ViewBinding {
  /**
   * The CardView root; bind casts the supplied view to this type and getRoot returns it.
   */
  private final CardView rootView;

  public final AppCompatImageView adImage;

  public final AppCompatImageView bathroomIcon;

  public final AppCompatImageView bedroomIcon;

  public final AppCompatImageView favouriteIcon;

  public final AppCompatImageView viewMoreIcon;

  /**
   * adLayout, favoriteAdLayout and viewAllLayout are separate groups inside the card, each found
   * by its own id; all three must exist for bind to succeed.
   */
  public final ConstraintLayout adLayout;

  public final ConstraintLayout favoriteAdLayout;

  public final ConstraintLayout viewAllLayout;

  public final AppCompatTextView adName;

  public final AppCompatTextView adPrice;

  public final AppCompatTextView bathroomText;

  public final AppCompatTextView bedroomText;

  public final AppCompatTextView featureAdsLabel;

  public final AppCompatTextView viewAllText;

  private PropertyHomeListingBinding(CardView rootView,
      AppCompatImageView adImage, AppCompatImageView bathroomIcon,
      AppCompatImageView bedroomIcon, AppCompatImageView favouriteIcon,
      AppCompatImageView viewMoreIcon, ConstraintLayout adLayout,
      ConstraintLayout favoriteAdLayout, ConstraintLayout viewAllLayout,
      AppCompatTextView adName, AppCompatTextView adPrice,
      AppCompatTextView bathroomText, AppCompatTextView bedroomText,
      AppCompatTextView featureAdsLabel, AppCompatTextView viewAllText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.bathroomIcon = bathroomIcon;
    this.bedroomIcon = bedroomIcon;
    this.favouriteIcon = favouriteIcon;
    this.viewMoreIcon = viewMoreIcon;
    this.adLayout = adLayout;
    this.favoriteAdLayout = favoriteAdLayout;
    this.viewAllLayout = viewAllLayout;
    this.adName = adName;
    this.adPrice = adPrice;
    this.bathroomText = bathroomText;
    this.bedroomText = bedroomText;
    this.featureAdsLabel = featureAdsLabel;
    this.viewAllText = viewAllText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static PropertyHomeListingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the returned view; with attachToParent true the code
    // attaches it itself, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.property_home_listing_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PropertyHomeListingBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order of the assignments below decides which id is reported. If both iv_favourite and
    // tv_view_all are absent, the search stops at iv_favourite, so the message names only that
    // one.
    missingId: {
      id = R.id.iv_ad;
      AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_bathroom;
      AppCompatImageView bathroomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bathroomIcon == null) {
        break missingId;
      }

      id = R.id.iv_bedroom;
      AppCompatImageView bedroomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bedroomIcon == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      AppCompatImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      AppCompatImageView viewMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreIcon == null) {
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
      AppCompatTextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.tv_ad_price;
      AppCompatTextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.tv_bathroom;
      AppCompatTextView bathroomText = ViewBindings.findChildViewById(rootView, id);
      if (bathroomText == null) {
        break missingId;
      }

      id = R.id.tv_bedroom;
      AppCompatTextView bedroomText = ViewBindings.findChildViewById(rootView, id);
      if (bedroomText == null) {
        break missingId;
      }

      id = R.id.tv_label_feature_ads;
      AppCompatTextView featureAdsLabel = ViewBindings.findChildViewById(rootView, id);
      if (featureAdsLabel == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      AppCompatTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // All fourteen lookups have passed by here; the cast throws ClassCastException if the root
      // is not a CardView.
      return new PropertyHomeListingBinding((CardView) rootView, adImage, bathroomIcon, bedroomIcon,
          favouriteIcon, viewMoreIcon, adLayout, favoriteAdLayout, viewAllLayout, adName, adPrice,
          bathroomText, bedroomText, featureAdsLabel, viewAllText);
    }
    // The failed id's full resource name forms the message; in the case above it ends in
    // :id/iv_favourite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
