/*
 * Binds an ad card item. A CardView root holds an image area, a favourite control, title, name and
 * price texts, a sold-out overlay and a pro-listing label block. inflate takes the parent so the
 * card gets its layout params, then delegates to bind. bind resolves eleven children in a fixed
 * order and builds the holder only when all are found. The public final fields give callers direct
 * access to each part, and getRoot returns the card itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout favouriteLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutProListing;

  @NonNull
  public final AppCompatImageView loveImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * soldOutLayout and soldOutTextView are separate lookups, so both must exist in the layout.
   */
  @NonNull
  public final FrameLayout soldOutLayout;

  @NonNull
  public final TextView soldOutTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatTextView tvProListingLabel;

  private ItemAdBinding(@NonNull CardView rootView, @NonNull RelativeLayout favouriteLayout,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutProListing, @NonNull AppCompatImageView loveImageView,
      @NonNull TextView nameTextView, @NonNull TextView priceTextView,
      @NonNull FrameLayout soldOutLayout, @NonNull TextView soldOutTextView,
      @NonNull TextView titleTextView, @NonNull AppCompatTextView tvProListingLabel) {
    this.rootView = rootView;
    this.favouriteLayout = favouriteLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.layoutProListing = layoutProListing;
    this.loveImageView = loveImageView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.soldOutLayout = soldOutLayout;
    this.soldOutTextView = soldOutTextView;
    this.titleTextView = titleTextView;
    this.tvProListingLabel = tvProListingLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the return value the card itself; the flag's effect is applied by
    // addView below.
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    // A RecyclerView attaches item views itself, so adding the card here as well would give it a
    // parent twice; a true flag also requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of resource name, which sets which id is reported
      // when several are absent: favourite_layout comes before image_layout.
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

      // The XML id layout_quatatra_pro_listing is bound to the field layoutProListing; keep the
      // lookup id in step with the layout, not the field name.
      id = R.id.layout_quatatra_pro_listing;
      LinearLayout layoutProListing = ViewBindings.findChildViewById(rootView, id);
      if (layoutProListing == null) {
        break missingId;
      }

      // loveImageView is declared as AppCompatImageView; the layout element must be that type or a
      // subclass for the assignment to succeed.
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

      id = R.id.sold_out_layout;
      FrameLayout soldOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLayout == null) {
        break missingId;
      }

      id = R.id.sold_out_text_view;
      TextView soldOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Last lookup; if it fails, every earlier child was present.
      id = R.id.tv_pro_listing_label;
      AppCompatTextView tvProListingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProListingLabel == null) {
        break missingId;
      }

      // The cast assumes the item's top element is a CardView. Arguments must stay in the
      // constructor's order, because several share a type, such as the four TextViews. A swap
      // would still compile but bind the wrong view.
      return new ItemAdBinding((CardView) rootView, favouriteLayout, imageLayout, imageView,
          layoutProListing, loveImageView, nameTextView, priceTextView, soldOutLayout,
          soldOutTextView, titleTextView, tvProListingLabel);
    }
    // getResourceName yields package:id/entry, e.g. an entry of sold_out_text_view when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
