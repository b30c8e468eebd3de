/*
 * Binds the pro_seller_list_item row layout: a profile image, a verified-icon image, a name text
 * and two buttons, btnFollow and btnFollowing. The only inflate overload takes a parent and an
 * attach flag and hands the new tree to bind. bind finds all five children by id and either
 * returns the holder or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ProSellerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both follow buttons are required children; bind does not choose which one is visible.
   */
  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final AppCompatButton btnFollowing;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivVerifiedIcon;

  @NonNull
  public final AppCompatTextView tvName;

  private ProSellerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFollow, @NonNull AppCompatButton btnFollowing,
      @NonNull AppCompatImageView ivProfile, @NonNull AppCompatImageView ivVerifiedIcon,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.ivProfile = ivProfile;
    this.ivVerifiedIcon = ivVerifiedIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProSellerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build row layout params from it, while attachToRoot false
    // leaves adding to the caller or the addView below. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pro_seller_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProSellerListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Example: if btn_follow is found but btn_following is absent, the break leaves id at
      // R.id.btn_following and the exception message names that resource.
      id = R.id.btn_follow;
      AppCompatButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_following;
      AppCompatButton btnFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowing == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_verified_icon;
      AppCompatImageView ivVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ProSellerListItemBinding((ConstraintLayout) rootView, btnFollow, btnFollowing,
          ivProfile, ivVerifiedIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
