/*
 * Binds the item_property_ad_list layout: a ConstraintLayout root holding an image card, six image
 * views, five linear layouts, nine text views and three plain views. inflate takes the parent that
 * will host the tree, creates it without attaching unless asked, and hands the root to bind. bind
 * resolves the twenty-four children by id, in the same order the fields are declared. On the first
 * child that is missing, it throws with that child's resource name. When all are found, it builds
 * the binding with the root in both rootView and container, and the fields stay fixed for the life
 * of the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PropertyAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first lookup in bind; if the layout lacks card_view_image, the error names it even when
   * later ids are also absent.
   */
  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final AppCompatImageView areaIcon;

  @NonNull
  public final AppCompatImageView bathroomIcon;

  @NonNull
  public final AppCompatImageView bedroomIcon;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatImageView favouriteIcon;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout bathroomLayout;

  @NonNull
  public final LinearLayout bedroomLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Not a child view: bind assigns the root cast to ConstraintLayout, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView bathroomText;

  @NonNull
  public final TextView bedroomText;

  @NonNull
  public final AppCompatTextView carPriceText;

  @NonNull
  public final AppCompatTextView carTitleText;

  @NonNull
  public final AppCompatTextView favoriteCountText;

  @NonNull
  public final AppCompatTextView postedDateText;

  @NonNull
  public final AppCompatTextView proListingText;

  @NonNull
  public final AppCompatTextView usernameText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View verticalDividerView;

  /**
   * A third divider with its own id, view_vertical_divider_1. A layout that drops it fails bind
   * with that id even when the other two dividers are present.
   */
  @NonNull
  public final View verticalDividerView1;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * parameters share a type, so swapping two of them in the call would still compile and bind the
   * wrong view to a field.
   */
  private PropertyAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull AppCompatImageView areaIcon,
      @NonNull AppCompatImageView bathroomIcon, @NonNull AppCompatImageView bedroomIcon,
      @NonNull AppCompatImageView carImage, @NonNull AppCompatImageView favouriteIcon,
      @NonNull AppCompatImageView profileIcon, @NonNull LinearLayout areaLayout,
      @NonNull LinearLayout bathroomLayout, @NonNull LinearLayout bedroomLayout,
      @NonNull LinearLayout favoriteLayout, @NonNull LinearLayout userLayout,
      @NonNull ConstraintLayout container, @NonNull TextView areaText,
      @NonNull TextView bathroomText, @NonNull TextView bedroomText,
      @NonNull AppCompatTextView carPriceText, @NonNull AppCompatTextView carTitleText,
      @NonNull AppCompatTextView favoriteCountText, @NonNull AppCompatTextView postedDateText,
      @NonNull AppCompatTextView proListingText, @NonNull AppCompatTextView usernameText,
      @NonNull View dividerView, @NonNull View verticalDividerView,
      @NonNull View verticalDividerView1) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.areaIcon = areaIcon;
    this.bathroomIcon = bathroomIcon;
    this.bedroomIcon = bedroomIcon;
    this.carImage = carImage;
    this.favouriteIcon = favouriteIcon;
    this.profileIcon = profileIcon;
    this.areaLayout = areaLayout;
    this.bathroomLayout = bathroomLayout;
    this.bedroomLayout = bedroomLayout;
    this.favoriteLayout = favoriteLayout;
    this.userLayout = userLayout;
    this.container = container;
    this.areaText = areaText;
    this.bathroomText = bathroomText;
    this.bedroomText = bedroomText;
    this.carPriceText = carPriceText;
    this.carTitleText = carTitleText;
    this.favoriteCountText = favoriteCountText;
    this.postedDateText = postedDateText;
    this.proListingText = proListingText;
    this.usernameText = usernameText;
    this.dividerView = dividerView;
    this.verticalDividerView = verticalDividerView;
    this.verticalDividerView1 = verticalDividerView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params fitting that parent, while false keeps it
    // detached. attachToParent true needs a non-null parent, since the root is then added by hand.
    View root = inflater.inflate(R.layout.item_property_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyAdItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves with the id of the missing view.
    int id;
    // Every lookup has the same shape, so adding a view to the layout means one more assign, look
    // up and break step here, plus a field and a constructor parameter.
    missingId: {
      id = R.id.card_view_image;
      // findChildViewById yields null when no view under the root has the id; that null is what
      // each step tests before breaking.
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.iv_area;
      AppCompatImageView areaIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaIcon == null) {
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

      id = R.id.iv_car_image;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      AppCompatImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.layout_bathroom;
      LinearLayout bathroomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bathroomLayout == null) {
        break missingId;
      }

      id = R.id.layout_bedroom;
      LinearLayout bedroomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bedroomLayout == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a ConstraintLayout
      // throws ClassCastException only after the first twelve children were found; a missing child
      // among those twelve is reported instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_area;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tv_bathroom;
      TextView bathroomText = ViewBindings.findChildViewById(rootView, id);
      if (bathroomText == null) {
        break missingId;
      }

      id = R.id.tv_bedroom;
      TextView bedroomText = ViewBindings.findChildViewById(rootView, id);
      if (bedroomText == null) {
        break missingId;
      }

      // Lookups stop at the first null, so for a layout missing both tv_car_price and tv_username
      // the message names only tv_car_price, as package:id/tv_car_price.
      id = R.id.tv_car_price;
      AppCompatTextView carPriceText = ViewBindings.findChildViewById(rootView, id);
      if (carPriceText == null) {
        break missingId;
      }

      id = R.id.tv_car_title;
      AppCompatTextView carTitleText = ViewBindings.findChildViewById(rootView, id);
      if (carTitleText == null) {
        break missingId;
      }

      id = R.id.tv_favorite_count;
      AppCompatTextView favoriteCountText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCountText == null) {
        break missingId;
      }

      id = R.id.tv_posted_date;
      AppCompatTextView postedDateText = ViewBindings.findChildViewById(rootView, id);
      if (postedDateText == null) {
        break missingId;
      }

      id = R.id.tv_pro_listing;
      AppCompatTextView proListingText = ViewBindings.findChildViewById(rootView, id);
      if (proListingText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider;
      View verticalDividerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerView == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider_1;
      View verticalDividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerView1 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so container and rootView end up as the same
      // object.
      return new PropertyAdItemBinding((ConstraintLayout) rootView, cardViewImage, areaIcon,
          bathroomIcon, bedroomIcon, carImage, favouriteIcon, profileIcon, areaLayout,
          bathroomLayout, bedroomLayout, favoriteLayout, userLayout, container, areaText,
          bathroomText, bedroomText, carPriceText, carTitleText, favoriteCountText, postedDateText,
          proListingText, usernameText, dividerView, verticalDividerView, verticalDividerView1);
    }
    // Reached only through a break, with id holding the id whose lookup returned null;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
