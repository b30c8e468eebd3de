/*
 * Binds the item_property_home_fixed_pro_seller layout: a pro-seller icon, a profile image, a
 * nested ConstraintLayout and a name text view under a ConstraintLayout root. inflate inflates the
 * layout and passes the root to bind. bind checks the four ids in order and throws naming the
 * first one it cannot find. There is no inflate overload that takes only an inflater, so callers
 * always supply a parent argument.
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

public final class ProSellerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProSellerIcon;

  @NonNull
  public final AppCompatImageView ivProfile;

  /**
   * layoutProfile is looked up by its own id, separately from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final AppCompatTextView tvName;

  private ProSellerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProSellerIcon, @NonNull AppCompatImageView ivProfile,
      @NonNull ConstraintLayout layoutProfile, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivProSellerIcon = ivProSellerIcon;
    this.ivProfile = ivProfile;
    this.layoutProfile = layoutProfile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProSellerItemBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_pro_seller_icon;
      // findChildViewById is generic, so this assignment casts to AppCompatImageView; a view with
      // this id of another type throws ClassCastException instead of the missing-id exception.
      AppCompatImageView ivProSellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProSellerIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ProSellerItemBinding((ConstraintLayout) rootView, ivProSellerIcon, ivProfile,
          layoutProfile, tvName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only lends layout params; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_property_home_fixed_pro_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
