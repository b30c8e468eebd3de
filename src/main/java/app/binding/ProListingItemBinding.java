/*
 * Binds a CardView-rooted listing card, exposing its favourite and image containers, a picture, a
 * heart icon, name, price and title texts, a posted date and a label. There is only bind, so the
 * caller inflates the layout and hands over its root. bind resolves ten children by ID in
 * alphabetical order and uses the shared id variable and labeled block to report the first one
 * absent in a NullPointerException. On success it casts the root to CardView and builds the
 * instance, whose every view reference is a final field set once in the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ProListingItemBinding implements ViewBinding {
  /**
   * The field is kept private and exposed through getRoot, whose return type narrows View to
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout favouriteLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView loveImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatTextView tvPostedDate;

  @NonNull
  public final AppCompatTextView tvProListingLabel;

  private ProListingItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout favouriteLayout, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatImageView loveImageView, @NonNull TextView nameTextView,
      @NonNull TextView priceTextView, @NonNull TextView titleTextView,
      @NonNull AppCompatTextView tvPostedDate, @NonNull AppCompatTextView tvProListingLabel) {
    this.rootView = rootView;
    this.favouriteLayout = favouriteLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.loveImageView = loveImageView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
    this.tvPostedDate = tvPostedDate;
    this.tvProListingLabel = tvProListingLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProListingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favourite_layout;
      RelativeLayout favouriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_quatatra_pro_listing;
      // Field linearLayout is bound from layout_quatatra_pro_listing; the field name does not
      // follow the ID.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.love_image_view;
      AppCompatImageView loveImageView = ViewBindings.findChildViewById(rootView, id);
      if (loveImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // tvPostedDate and tvProListingLabel are typed AppCompatTextView, while name, price and
      // title use plain TextView. Each lookup casts to the type of its local, so the view class in
      // the layout must stay assignable to the type declared here.
      id = R.id.tv_posted_date;
      AppCompatTextView tvPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedDate == null) {
        break missingId;
      }

      id = R.id.tv_pro_listing_label;
      AppCompatTextView tvProListingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProListingLabel == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, which here follows the
      // field declaration order.
      return new ProListingItemBinding((CardView) rootView, favouriteLayout, imageLayout, imageView,
          linearLayout, loveImageView, nameTextView, priceTextView, titleTextView, tvPostedDate,
          tvProListingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
