/*
 * Gives direct references to the views of the item_ad_v2 layout, so callers can reach them without
 * searching by id each time. inflate builds the view tree and hands its root to bind. bind looks
 * up each required child by id in a fixed order, casts it to its declared type, and passes all of
 * them to the private constructor. A binding can only come from these two static methods, and its
 * fields are final. The first absent child stops bind and raises an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdItemV2Binding implements ViewBinding {
  /**
   * Root of the bound layout, which must be a CardView; getRoot returns it so the caller can
   * attach or show the item.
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
  public final LinearLayout quatatraProListingLayout;

  @NonNull
  public final AppCompatImageView loveImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatTextView proListingLabelTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each of these views for
   * null.
   */
  private AdItemV2Binding(@NonNull CardView rootView, @NonNull RelativeLayout favouriteLayout,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout quatatraProListingLayout, @NonNull AppCompatImageView loveImageView,
      @NonNull TextView priceTextView, @NonNull TextView titleTextView,
      @NonNull AppCompatTextView proListingLabelTextView) {
    this.rootView = rootView;
    this.favouriteLayout = favouriteLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.quatatraProListingLayout = quatatraProListingLayout;
    this.loveImageView = loveImageView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
    this.proListingLabelTextView = proListingLabelTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. Attaching
    // happens through the explicit addView below when requested, and the same root is bound either
    // way.
    View root = inflater.inflate(R.layout.item_ad_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemV2Binding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set.
    // Reaching the return inside it means all eight views were found.
    missingId: {
      id = R.id.favourite_layout;
      RelativeLayout favouriteLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_quatatra_pro_listing;
      // A view that has this id but a different class fails the cast with ClassCastException
      // instead of reaching the missing-view path.
      LinearLayout quatatraProListingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (quatatraProListingLayout == null) {
        break missingId;
      }

      id = R.id.love_image_view;
      AppCompatImageView loveImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loveImageView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_pro_listing_label;
      AppCompatTextView proListingLabelTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (proListingLabelTextView == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of any other class throws ClassCastException here,
      // after every lookup has succeeded.
      return new AdItemV2Binding((CardView) rootView, favouriteLayout, imageLayout, imageView,
          quatatraProListingLayout, loveImageView, priceTextView, titleTextView,
          proListingLabelTextView);
    }
    // Only reached through break. For example, if image_view is absent, the first two lookups
    // succeed, id is R.id.image_view, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
