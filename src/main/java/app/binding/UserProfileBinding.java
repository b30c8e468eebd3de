/*
 * Binds a user-profile layout with a ConstraintLayout root holding dividers, profile, cover and
 * verification images, coin balance and coin history sections, a rating bar, follower and
 * following counts, and several text labels. There is no inflate method, so callers pass an
 * already inflated root to bind. bind looks up twenty-seven children by id in a fixed order. It
 * takes parentLayout directly from the root, with no lookup, and then constructs the binding. The
 * first id not found ends bind with an exception naming it; the fields are final and set only by
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dividers are plain View, so any widget type with ids divider2 and divider3 passes the
   * lookup.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView imageViewCoin;

  @NonNull
  public final AppCompatImageView imageViewCoinHistory;

  @NonNull
  public final AppCompatImageView imageViewFacebook;

  @NonNull
  public final AppCompatImageView imageViewPhone;

  @NonNull
  public final AppCompatImageView imageViewProfile;

  /**
   * ivCoverPhoto is a plain ImageView, while the other images are AppCompatImageView; the lookup
   * cast accepts any ImageView here.
   */
  @NonNull
  public final ImageView ivCoverPhoto;

  /**
   * This field reads iv_verified_icon, while verifiedIconImageView reads
   * verified_icon_app_compat_image_view; the names are close but the two fields point at different
   * views.
   */
  @NonNull
  public final AppCompatImageView ivVerifiedIconImage;

  @NonNull
  public final ConstraintLayout layoutCoin;

  @NonNull
  public final ConstraintLayout layoutCoinBalance;

  @NonNull
  public final ConstraintLayout layoutCoinHistory;

  @NonNull
  public final ConstraintLayout layoutVerify;

  /**
   * parentLayout is the root itself, not a separate child, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * ratingUser must be a RatingBar or subclass; another widget with id rating_user throws
   * ClassCastException on lookup.
   */
  @NonNull
  public final RatingBar ratingUser;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewBuyCoinLabel;

  @NonNull
  public final TextView textViewCurrentBalance;

  /**
   * Bound from textView_draft_payment_notification, an id that mixes underscores and camel case,
   * unlike most ids in this layout.
   */
  @NonNull
  public final TextView textViewDraftPaymentNotification;

  @NonNull
  public final TextView textViewFollowerCount;

  @NonNull
  public final TextView textViewFollowerLabel;

  @NonNull
  public final TextView textViewFollowingCount;

  @NonNull
  public final TextView textViewFollowingLabel;

  @NonNull
  public final TextView textViewHistoryLabel;

  @NonNull
  public final TextView textViewJoinDate;

  @NonNull
  public final TextView textViewName;

  /**
   * Bound from textViewVerifiedUser, so a search for the field name will not find the id in the
   * layout.
   */
  @NonNull
  public final TextView textViewVerifiedLabel;

  @NonNull
  public final AppCompatImageView verifiedIconImageView;

  /**
   * Twenty-nine positional parameters, many sharing a type; bind must pass them in exactly this
   * order, because swapping two TextView or two ConstraintLayout arguments would compile and bind
   * the wrong views.
   */
  private UserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull View divider3, @NonNull AppCompatImageView imageViewCoin,
      @NonNull AppCompatImageView imageViewCoinHistory,
      @NonNull AppCompatImageView imageViewFacebook, @NonNull AppCompatImageView imageViewPhone,
      @NonNull AppCompatImageView imageViewProfile, @NonNull ImageView ivCoverPhoto,
      @NonNull AppCompatImageView ivVerifiedIconImage, @NonNull ConstraintLayout layoutCoin,
      @NonNull ConstraintLayout layoutCoinBalance, @NonNull ConstraintLayout layoutCoinHistory,
      @NonNull ConstraintLayout layoutVerify, @NonNull ConstraintLayout parentLayout,
      @NonNull RatingBar ratingUser, @NonNull TextView textViewAbout,
      @NonNull TextView textViewBuyCoinLabel, @NonNull TextView textViewCurrentBalance,
      @NonNull TextView textViewDraftPaymentNotification, @NonNull TextView textViewFollowerCount,
      @NonNull TextView textViewFollowerLabel, @NonNull TextView textViewFollowingCount,
      @NonNull TextView textViewFollowingLabel, @NonNull TextView textViewHistoryLabel,
      @NonNull TextView textViewJoinDate, @NonNull TextView textViewName,
      @NonNull TextView textViewVerifiedLabel,
      @NonNull AppCompatImageView verifiedIconImageView) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imageViewCoin = imageViewCoin;
    this.imageViewCoinHistory = imageViewCoinHistory;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewPhone = imageViewPhone;
    this.imageViewProfile = imageViewProfile;
    this.ivCoverPhoto = ivCoverPhoto;
    this.ivVerifiedIconImage = ivVerifiedIconImage;
    this.layoutCoin = layoutCoin;
    this.layoutCoinBalance = layoutCoinBalance;
    this.layoutCoinHistory = layoutCoinHistory;
    this.layoutVerify = layoutVerify;
    this.parentLayout = parentLayout;
    this.ratingUser = ratingUser;
    this.textViewAbout = textViewAbout;
    this.textViewBuyCoinLabel = textViewBuyCoinLabel;
    this.textViewCurrentBalance = textViewCurrentBalance;
    this.textViewDraftPaymentNotification = textViewDraftPaymentNotification;
    this.textViewFollowerCount = textViewFollowerCount;
    this.textViewFollowerLabel = textViewFollowerLabel;
    this.textViewFollowingCount = textViewFollowingCount;
    this.textViewFollowingLabel = textViewFollowingLabel;
    this.textViewHistoryLabel = textViewHistoryLabel;
    this.textViewJoinDate = textViewJoinDate;
    this.textViewName = textViewName;
    this.textViewVerifiedLabel = textViewVerifiedLabel;
    this.verifiedIconImageView = verifiedIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    // Lookups stop at the first failure; for example, if divider3 and textViewName are both
    // absent, only divider3 is reported.
    missingId: {
      id = R.id.divider2;
      // The generic lookup casts at assignment, so a view of the wrong type throws
      // ClassCastException rather than reaching the null check.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.imageViewCoin;
      AppCompatImageView imageViewCoin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoin == null) {
        break missingId;
      }

      id = R.id.imageViewCoinHistory;
      AppCompatImageView imageViewCoinHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoinHistory == null) {
        break missingId;
      }

      id = R.id.imageViewFacebook;
      AppCompatImageView imageViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacebook == null) {
        break missingId;
      }

      id = R.id.imageViewPhone;
      AppCompatImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      AppCompatImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.iv_cover_photo;
      ImageView ivCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPhoto == null) {
        break missingId;
      }

      // iv_verified_icon is also used by UserInfoBinding; each lookup is scoped to the root passed
      // in, so the two layouts do not collide.
      id = R.id.iv_verified_icon;
      AppCompatImageView ivVerifiedIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedIconImage == null) {
        break missingId;
      }

      // The three coin sections and layoutVerify are nested ConstraintLayouts; a layout change to
      // another container type breaks their lookups with ClassCastException.
      id = R.id.layoutCoin;
      ConstraintLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.layoutCoinBalance;
      ConstraintLayout layoutCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinBalance == null) {
        break missingId;
      }

      id = R.id.layoutCoinHistory;
      ConstraintLayout layoutCoinHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinHistory == null) {
        break missingId;
      }

      id = R.id.layoutVerify;
      ConstraintLayout layoutVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerify == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break to missingId; a root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // children are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rating_user;
      RatingBar ratingUser = ViewBindings.findChildViewById(rootView, id);
      if (ratingUser == null) {
        break missingId;
      }

      id = R.id.textViewAbout;
      TextView textViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbout == null) {
        break missingId;
      }

      id = R.id.textViewBuyCoinLabel;
      TextView textViewBuyCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuyCoinLabel == null) {
        break missingId;
      }

      id = R.id.textViewCurrentBalance;
      TextView textViewCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentBalance == null) {
        break missingId;
      }

      // The id spelling differs from the field name, so renaming either side needs a matching
      // change here.
      id = R.id.textView_draft_payment_notification;
      TextView textViewDraftPaymentNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewDraftPaymentNotification == null) {
        break missingId;
      }

      id = R.id.textViewFollowerCount;
      TextView textViewFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowerCount == null) {
        break missingId;
      }

      id = R.id.textViewFollowerLabel;
      TextView textViewFollowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowerLabel == null) {
        break missingId;
      }

      id = R.id.textViewFollowingCount;
      TextView textViewFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowingCount == null) {
        break missingId;
      }

      id = R.id.textViewFollowingLabel;
      TextView textViewFollowingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowingLabel == null) {
        break missingId;
      }

      id = R.id.textViewHistoryLabel;
      TextView textViewHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryLabel == null) {
        break missingId;
      }

      id = R.id.textViewJoinDate;
      TextView textViewJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewJoinDate == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The field name and the id differ: textViewVerifiedLabel is filled from
      // textViewVerifiedUser.
      id = R.id.textViewVerifiedUser;
      TextView textViewVerifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifiedLabel == null) {
        break missingId;
      }

      // This is the last lookup; its field and ivVerifiedIconImage are both verification icons but
      // come from different ids.
      id = R.id.verified_icon_app_compat_image_view;
      AppCompatImageView verifiedIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIconImageView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView and parentLayout are passed as the
      // same object.
      return new UserProfileBinding((ConstraintLayout) rootView, divider2, divider3, imageViewCoin,
          imageViewCoinHistory, imageViewFacebook, imageViewPhone, imageViewProfile, ivCoverPhoto,
          ivVerifiedIconImage, layoutCoin, layoutCoinBalance, layoutCoinHistory, layoutVerify,
          parentLayout, ratingUser, textViewAbout, textViewBuyCoinLabel, textViewCurrentBalance,
          textViewDraftPaymentNotification, textViewFollowerCount, textViewFollowerLabel,
          textViewFollowingCount, textViewFollowingLabel, textViewHistoryLabel, textViewJoinDate,
          textViewName, textViewVerifiedLabel, verifiedIconImageView);
    }
    // Converts the id left in place by the failed step into its full resource name, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
