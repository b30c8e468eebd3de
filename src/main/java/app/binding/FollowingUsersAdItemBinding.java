/*
 * Binds the item_following_users_ad layout, a CardView with an ad image, an ad name and a price.
 * inflate builds the tree and passes its root to bind. bind finds the three children by id in
 * order and constructs the binding only when all are present, otherwise it throws, naming the
 * first absent id.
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

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowingUsersAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the id ad_image_selectable_rounded_image_view; the cast only requires that view to
   * be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView adImageView;

  @NonNull
  public final AppCompatTextView adNameTextView;

  /**
   * Typed as AppCompatTextView here, so the layout's price_text_view must be that class for bind
   * to succeed.
   */
  @NonNull
  public final AppCompatTextView priceTextView;

  private FollowingUsersAdItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView adImageView, @NonNull AppCompatTextView adNameTextView,
      @NonNull AppCompatTextView priceTextView) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.adNameTextView = adNameTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingUsersAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout parameters; addView below attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.item_following_users_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingUsersAdItemBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // Order of lookups is image, name, price; the first null jumps out with id pointing at that
    // view.
    missingId: {
      id = R.id.ad_image_selectable_rounded_image_view;
      AppCompatImageView adImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.ad_name_text_view;
      AppCompatTextView adNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adNameTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      AppCompatTextView priceTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new FollowingUsersAdItemBinding((CardView) rootView, adImageView, adNameTextView,
          priceTextView);
    }
    // For example, if ad_name_text_view is absent, only the image lookup has succeeded, and the
    // message names ad_name_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
