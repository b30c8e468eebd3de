/*
 * Binds the car_home_pro_seller_list_item layout, whose ConstraintLayout root holds a seller badge
 * icon, a profile image and a name text. inflate creates the tree and passes it to bind. bind
 * finds the three children by id in order and returns a binding only when all of them are present;
 * otherwise it throws, naming the first absent id.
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

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarHomeProSellerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView proSellerIcon;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView nameTextView;

  private CarHomeProSellerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView proSellerIcon, @NonNull AppCompatImageView profileImage,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.proSellerIcon = proSellerIcon;
    this.profileImage = profileImage;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarHomeProSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the view is attached through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.car_home_pro_seller_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarHomeProSellerItemBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // Lookups run in the order badge icon, profile image, name; the first null exits the block
    // with id still naming that view.
    missingId: {
      id = R.id.iv_pro_seller_icon;
      AppCompatImageView proSellerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (proSellerIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView profileImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root cast requires the bound view itself to be a ConstraintLayout, or a
      // ClassCastException follows.
      return new CarHomeProSellerItemBinding((ConstraintLayout) rootView, proSellerIcon,
          profileImage, nameTextView);
    }
    // If, say, iv_profile is absent, id holds R.id.iv_profile here and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
