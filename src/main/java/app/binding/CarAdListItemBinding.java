/*
 * Wraps one inflated car ad list row so callers reach its child views through typed final fields
 * instead of repeated lookups. A caller either calls inflate, which builds the row layout and then
 * binds it, or hands an already built row to bind. bind resolves each required view in a fixed
 * order and constructs the object only when every one is present. Otherwise it throws, naming the
 * first id it could not find. getRoot returns the row's top-level ConstraintLayout for an adapter
 * or parent to display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

/**
 * A view binding class for the item_car_ad_list layout
 */
public final class CarAdListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object as contentLayout, because bind
   * casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatImageView enginePowerIcon;

  @NonNull
  public final AppCompatImageView favouriteIcon;

  @NonNull
  public final AppCompatImageView kilometerIcon;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final LinearLayout enginePowerLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final LinearLayout kilometerLayout;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Not a separate child view: bind fills this with the root itself, so changes made through it
   * apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as a plain TextView, unlike the neighbouring text fields. The declared type of each
   * field has to fit the widget the layout inflates for that id, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final TextView enginePowerText;

  @NonNull
  public final AppCompatTextView favoriteCountText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final AppCompatTextView postedDateText;

  @NonNull
  public final AppCompatTextView proListingText;

  @NonNull
  public final AppCompatTextView usernameText;

  @NonNull
  public final View divider;

  @NonNull
  public final View verticalDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores the references it is given and nothing more.
   */
  private CarAdListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imageCard,
      @NonNull AppCompatImageView carImage, @NonNull AppCompatImageView enginePowerIcon,
      @NonNull AppCompatImageView favouriteIcon, @NonNull AppCompatImageView kilometerIcon,
      @NonNull AppCompatImageView profileImage, @NonNull LinearLayout enginePowerLayout,
      @NonNull LinearLayout favoriteLayout, @NonNull LinearLayout kilometerLayout,
      @NonNull LinearLayout userLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView titleText,
      @NonNull TextView enginePowerText, @NonNull AppCompatTextView favoriteCountText,
      @NonNull TextView mileageText, @NonNull AppCompatTextView postedDateText,
      @NonNull AppCompatTextView proListingText, @NonNull AppCompatTextView usernameText,
      @NonNull View divider, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.carImage = carImage;
    this.enginePowerIcon = enginePowerIcon;
    this.favouriteIcon = favouriteIcon;
    this.kilometerIcon = kilometerIcon;
    this.profileImage = profileImage;
    this.enginePowerLayout = enginePowerLayout;
    this.favoriteLayout = favoriteLayout;
    this.kilometerLayout = kilometerLayout;
    this.userLayout = userLayout;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.titleText = titleText;
    this.enginePowerText = enginePowerText;
    this.favoriteCountText = favoriteCountText;
    this.mileageText = mileageText;
    this.postedDateText = postedDateText;
    this.proListingText = proListingText;
    this.usernameText = usernameText;
    this.divider = divider;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forces the inflater's attach flag to false so the inflater returns the row itself rather than
   * parent, while parent is still used to build layout params. The row is added by hand afterwards
   * only when asked, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static CarAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the row has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CarAdListItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step overwrites it before its lookup so that,
    // after a break, it names exactly the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, and only a full pass
    // reaches the return inside. Lookups stop at the first missing id, so if both iv_car_image and
    // tv_car_price were absent, only iv_car_image would be reported.
    missingId: {
      id = R.id.card_view_image;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.iv_engine_power;
      AppCompatImageView enginePowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerIcon == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      AppCompatImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_kilometer;
      AppCompatImageView kilometerIcon = ViewBindings.findChildViewById(rootView, id);
      if (kilometerIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.layout_engine_power;
      LinearLayout enginePowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerLayout == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.layout_kilometer;
      LinearLayout kilometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (kilometerLayout == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The root view is reused here rather than searched for, because the child search covers
      // only descendants and would not match the root itself. The cast throws ClassCastException
      // if the row's top view is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_car_price;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_car_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_engine_power;
      TextView enginePowerText = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerText == null) {
        break missingId;
      }

      id = R.id.tv_favorite_count;
      AppCompatTextView favoriteCountText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCountText == null) {
        break missingId;
      }

      id = R.id.tv_mile_age;
      TextView mileageText = ViewBindings.findChildViewById(rootView, id);
      if (mileageText == null) {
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
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so contentLayout and rootView end up as
      // the same instance.
      return new CarAdListItemBinding((ConstraintLayout) rootView, imageCard, carImage,
          enginePowerIcon, favouriteIcon, kilometerIcon, profileImage, enginePowerLayout,
          favoriteLayout, kilometerLayout, userLayout, contentLayout, priceText, titleText,
          enginePowerText, favoriteCountText, mileageText, postedDateText, proListingText,
          usernameText, divider, verticalDivider);
    }
    // Turns the failing id into its full resource name in package:type/entry form for the message.
    // Callers therefore see a missing view at bind time, with its name, instead of at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
