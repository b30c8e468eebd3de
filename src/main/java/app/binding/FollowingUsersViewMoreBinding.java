/*
 * Binds a CardView-rooted item from item_following_users_view_more, giving typed access to two
 * images and a price text. inflate builds the tree and passes its root to bind, which resolves the
 * three children and throws on the first that is absent. Field names differ from the layout IDs
 * they come from: adImageView is found under ad_image_selectable_rounded_image_view, and
 * viewMoreImage under iv_view_more.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class FollowingUsersViewMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView adImageView;

  @NonNull
  public final AppCompatImageView viewMoreImage;

  @NonNull
  public final AppCompatTextView priceText;

  private FollowingUsersViewMoreBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView adImageView, @NonNull AppCompatImageView viewMoreImage,
      @NonNull AppCompatTextView priceText) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.viewMoreImage = viewMoreImage;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingUsersViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_following_users_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingUsersViewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_image_selectable_rounded_image_view;
      AppCompatImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      AppCompatImageView viewMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreImage == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast to CardView only here. The children are cast to the type of their local
      // at each assignment, so a view of a different class under a matching ID fails there with
      // ClassCastException.
      return new FollowingUsersViewMoreBinding((CardView) rootView, adImageView, viewMoreImage,
          priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
