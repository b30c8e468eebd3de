/*
 * Binds a user-information layout whose ConstraintLayout root holds contact and message buttons, a
 * divider, several icons, two row containers, and text views for name, location, join date and
 * verification source. It offers no inflate method: callers inflate or obtain the view themselves
 * and pass its root to bind. bind resolves all sixteen children before constructing the binding.
 * The constructor only stores references in final fields, and getRoot returns the root that was
 * passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContactSeller;

  @NonNull
  public final AppCompatButton btnMessage;

  /**
   * Declared as plain View, so any widget carrying divider_top is accepted.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView joinedDateIcon;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatImageView userProfileImage;

  /**
   * verifiedIcon comes from iv_verified, while verifiedBadge comes from iv_verified_icon; the
   * field names do not follow the ids, so check the ids in bind before using either.
   */
  @NonNull
  public final AppCompatImageView verifiedIcon;

  @NonNull
  public final AppCompatImageView verifiedByFacebookIcon;

  @NonNull
  public final AppCompatImageView verifiedByPhoneIcon;

  @NonNull
  public final AppCompatImageView verifiedBadge;

  /**
   * Both rows are typed LinearLayout; changing either container type in the layout makes its
   * lookup fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutFacebookRow;

  @NonNull
  public final LinearLayout layoutVerifiedRow;

  @NonNull
  public final TextView joinedDate;

  @NonNull
  public final TextView location;

  /**
   * userName is an AppCompatTextView while the other text fields are plain TextView, so the view
   * with tv_user_name must be an AppCompatTextView or subclass.
   */
  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final TextView verifiedBy;

  /**
   * The parameters are positional and many share a type, so the argument order in bind must match
   * this list exactly; swapping two image-view arguments would still compile and would bind the
   * wrong views.
   */
  private UserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContactSeller, @NonNull AppCompatButton btnMessage,
      @NonNull View dividerTop,
      @NonNull AppCompatImageView joinedDateIcon, @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatImageView userProfileImage, @NonNull AppCompatImageView verifiedIcon,
      @NonNull AppCompatImageView verifiedByFacebookIcon,
      @NonNull AppCompatImageView verifiedByPhoneIcon, @NonNull AppCompatImageView verifiedBadge,
      @NonNull LinearLayout layoutFacebookRow, @NonNull LinearLayout layoutVerifiedRow,
      @NonNull TextView joinedDate, @NonNull TextView location, @NonNull AppCompatTextView userName,
      @NonNull TextView verifiedBy) {
    this.rootView = rootView;
    this.btnContactSeller = btnContactSeller;
    this.btnMessage = btnMessage;
    this.dividerTop = dividerTop;
    this.joinedDateIcon = joinedDateIcon;
    this.locationIcon = locationIcon;
    this.userProfileImage = userProfileImage;
    this.verifiedIcon = verifiedIcon;
    this.verifiedByFacebookIcon = verifiedByFacebookIcon;
    this.verifiedByPhoneIcon = verifiedByPhoneIcon;
    this.verifiedBadge = verifiedBadge;
    this.layoutFacebookRow = layoutFacebookRow;
    this.layoutVerifiedRow = layoutVerifiedRow;
    this.joinedDate = joinedDate;
    this.location = location;
    this.userName = userName;
    this.verifiedBy = verifiedBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up sixteen required children in order and throws naming the first one not found. A layout
   * change that drops or renames any of these ids makes bind throw instead of returning a partial
   * binding.
   */
  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    // Later lookups never run once one fails; for example, if both btn_message and tv_location are
    // absent, the exception names only btn_message.
    missingId: {
      id = R.id.btn_contact_seller;
      // Each generic lookup casts to the declared type at assignment, so a wrong widget type
      // throws ClassCastException before any null check is reached.
      AppCompatButton btnContactSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSeller == null) {
        break missingId;
      }

      id = R.id.btn_message;
      AppCompatButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.iv_joined_date;
      AppCompatImageView joinedDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinedDateIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_profile;
      AppCompatImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      AppCompatImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      id = R.id.iv_verified_by_facebook;
      AppCompatImageView verifiedByFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByFacebookIcon == null) {
        break missingId;
      }

      id = R.id.iv_verified_by_phone;
      AppCompatImageView verifiedByPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByPhoneIcon == null) {
        break missingId;
      }

      // This id, iv_verified_icon, is also used by UserProfileBinding; the lookup only searches
      // below this root, so the two layouts do not interfere.
      id = R.id.iv_verified_icon;
      AppCompatImageView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      id = R.id.layout_facebook_row;
      LinearLayout layoutFacebookRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebookRow == null) {
        break missingId;
      }

      id = R.id.layout_verified_row;
      LinearLayout layoutVerifiedRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifiedRow == null) {
        break missingId;
      }

      id = R.id.tv_joined_date;
      TextView joinedDate = ViewBindings.findChildViewById(rootView, id);
      if (joinedDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_verified_by;
      TextView verifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBy == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast to ConstraintLayout
      // happens last, so a root of another type fails only after every child was found.
      return new UserInfoBinding((ConstraintLayout) rootView, btnContactSeller, btnMessage,
          dividerTop, joinedDateIcon, locationIcon, userProfileImage, verifiedIcon,
          verifiedByFacebookIcon, verifiedByPhoneIcon, verifiedBadge, layoutFacebookRow,
          layoutVerifiedRow, joinedDate, location, userName, verifiedBy);
    }
    // getResourceName converts the numeric id into its full resource name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
