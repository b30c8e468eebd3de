/*
 * Binds a profile view tree to typed fields: name, username, about and location text, join date,
 * cover and profile images, verification icons, follower, following and favourite counts, reaction
 * counts, and call and follow buttons. Only bind is offered, so the caller supplies a root that
 * already contains these children. bind looks up twenty-eight children by id in a fixed order and
 * stores the root itself as a twenty-ninth field. It either returns a binding with every field
 * non-null or throws an error naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatatra.app.R;

public final class OtherUserProfileBinding implements ViewBinding {
  /**
   * Root given to bind; the same object is also exposed as otherUserProfileToolbarLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * aboutTextView and the other text fields are held only as references; bind neither reads nor
   * writes any text.
   */
  @NonNull
  public final TextView aboutTextView;

  /**
   * One of three reaction count views, with okReactionCountTextViewOtherUser and
   * smileReactionCountTextViewOtherUser. bind only checks that each one exists and writes no
   * counts.
   */
  @NonNull
  public final TextView angryReactionCountTextViewOtherUser;

  /**
   * Both buttons are bound without listeners, so callers attach any click behaviour after bind
   * returns.
   */
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final LinearLayout facebookAndFollowRelatedLayout;

  /**
   * One of four verification icons held here, with ivVerifiedIcon,
   * phoneVerifiedIconAppCompatImageView and verifiedIconAppCompatImageView. Each is a separate
   * required child, and bind sets the visibility of none of them.
   */
  @NonNull
  public final AppCompatImageView facebookVerifiedIconAppCompatImageView;

  /**
   * The count views are typed AppCompatTextView while most labels are plain TextView. When the
   * view found for an id is not of the field's type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView favouriteCountAppCompatTextView;

  @NonNull
  public final AppCompatTextView followerCountAppCompatTextView;

  @NonNull
  public final AppCompatTextView followingCountAppCompatTextView;

  @NonNull
  public final AppCompatImageView imageViewCalendar;

  @NonNull
  public final AppCompatImageView imageViewLocation;

  /**
   * The only image held as a plain ImageView rather than an AppCompatImageView.
   */
  @NonNull
  public final ImageView ivCoverPhotoOther;

  @NonNull
  public final AppCompatImageView ivVerifiedIcon;

  /**
   * A ConstraintLayout found among the root's descendants by id layoutVerifyOtherUser, so it
   * differs from rootView and otherUserProfileToolbarLayout.
   */
  @NonNull
  public final ConstraintLayout layoutVerifyOtherUser;

  @NonNull
  public final TextView locationTextView;

  /**
   * nameTextView and uniqueUsernameTextView are separate required children, and bind fills neither
   * with text.
   */
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView okReactionCountTextViewOtherUser;

  @NonNull
  public final ConstraintLayout otherUserProfileToolbarLayout;

  @NonNull
  public final AppCompatImageView phoneVerifiedIconAppCompatImageView;

  @NonNull
  public final AppCompatImageView profilePictureImageView;

  @NonNull
  public final TextView smileReactionCountTextViewOtherUser;

  @NonNull
  public final AppCompatTextView textFavouriteLabel;

  @NonNull
  public final TextView textViewJoinDate;

  /**
   * Label views for the follower and following counts, bound separately from
   * followerCountAppCompatTextView and followingCountAppCompatTextView.
   */
  @NonNull
  public final TextView textViewOtherFollowerLabel;

  @NonNull
  public final TextView textViewOtherFollowingLabel;

  @NonNull
  public final TextView uniqueUsernameTextView;

  /**
   * One of two LinearLayout children held here, with facebookAndFollowRelatedLayout; it is found
   * by id user_rating_layout.
   */
  @NonNull
  public final LinearLayout userRatingLayout;

  @NonNull
  public final AppCompatImageView verifiedIconAppCompatImageView;

  /**
   * The last field and the last lookup, so its absence is the latest point at which bind can fail.
   */
  @NonNull
  public final TextView verifiedUserLabelTextView;

  /**
   * Stores each argument unchanged into final fields. Many parameters share a type, so a swapped
   * pair in the call from bind would compile and bind the wrong view.
   */
  private OtherUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutTextView, @NonNull TextView angryReactionCountTextViewOtherUser,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnFollow,
      @NonNull LinearLayout facebookAndFollowRelatedLayout,
      @NonNull AppCompatImageView facebookVerifiedIconAppCompatImageView,
      @NonNull AppCompatTextView favouriteCountAppCompatTextView,
      @NonNull AppCompatTextView followerCountAppCompatTextView,
      @NonNull AppCompatTextView followingCountAppCompatTextView,
      @NonNull AppCompatImageView imageViewCalendar,
      @NonNull AppCompatImageView imageViewLocation, @NonNull ImageView ivCoverPhotoOther,
      @NonNull AppCompatImageView ivVerifiedIcon,
      @NonNull ConstraintLayout layoutVerifyOtherUser, @NonNull TextView locationTextView,
      @NonNull TextView nameTextView, @NonNull TextView okReactionCountTextViewOtherUser,
      @NonNull ConstraintLayout otherUserProfileToolbarLayout,
      @NonNull AppCompatImageView phoneVerifiedIconAppCompatImageView,
      @NonNull AppCompatImageView profilePictureImageView,
      @NonNull TextView smileReactionCountTextViewOtherUser,
      @NonNull AppCompatTextView textFavouriteLabel, @NonNull TextView textViewJoinDate,
      @NonNull TextView textViewOtherFollowerLabel,
      @NonNull TextView textViewOtherFollowingLabel, @NonNull TextView uniqueUsernameTextView,
      @NonNull LinearLayout userRatingLayout,
      @NonNull AppCompatImageView verifiedIconAppCompatImageView,
      @NonNull TextView verifiedUserLabelTextView) {
    this.rootView = rootView;
    this.aboutTextView = aboutTextView;
    this.angryReactionCountTextViewOtherUser = angryReactionCountTextViewOtherUser;
    this.btnCall = btnCall;
    this.btnFollow = btnFollow;
    this.facebookAndFollowRelatedLayout = facebookAndFollowRelatedLayout;
    this.facebookVerifiedIconAppCompatImageView = facebookVerifiedIconAppCompatImageView;
    this.favouriteCountAppCompatTextView = favouriteCountAppCompatTextView;
    this.followerCountAppCompatTextView = followerCountAppCompatTextView;
    this.followingCountAppCompatTextView = followingCountAppCompatTextView;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewLocation = imageViewLocation;
    this.ivCoverPhotoOther = ivCoverPhotoOther;
    this.ivVerifiedIcon = ivVerifiedIcon;
    this.layoutVerifyOtherUser = layoutVerifyOtherUser;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.okReactionCountTextViewOtherUser = okReactionCountTextViewOtherUser;
    this.otherUserProfileToolbarLayout = otherUserProfileToolbarLayout;
    this.phoneVerifiedIconAppCompatImageView = phoneVerifiedIconAppCompatImageView;
    this.profilePictureImageView = profilePictureImageView;
    this.smileReactionCountTextViewOtherUser = smileReactionCountTextViewOtherUser;
    this.textFavouriteLabel = textFavouriteLabel;
    this.textViewJoinDate = textViewJoinDate;
    this.textViewOtherFollowerLabel = textViewOtherFollowerLabel;
    this.textViewOtherFollowingLabel = textViewOtherFollowingLabel;
    this.uniqueUsernameTextView = uniqueUsernameTextView;
    this.userRatingLayout = userRatingLayout;
    this.verifiedIconAppCompatImageView = verifiedIconAppCompatImageView;
    this.verifiedUserLabelTextView = verifiedUserLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs an already inflated root, since nothing here inflates or attaches views. rootView must
   * be a ConstraintLayout for the two casts below.
   */
  @NonNull
  public static OtherUserProfileBinding bind(@NonNull View rootView) {
    // A missing child view leaves its id in 'id' and breaks out to the error below.
    int id;
    missingId: {
      // Each failed lookup jumps straight to the error, so ids after the first missing one are
      // never searched.
      id = R.id.about_text_view;
      TextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.angry_reaction_count_text_view_other_user;
      TextView angryReactionCountTextViewOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (angryReactionCountTextViewOtherUser == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.facebook_and_follow_related_layout;
      LinearLayout facebookAndFollowRelatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookAndFollowRelatedLayout == null) {
        break missingId;
      }

      id = R.id.facebook_verified_icon_app_compat_image_view;
      AppCompatImageView facebookVerifiedIconAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookVerifiedIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.favourite_count_app_compat_text_view;
      AppCompatTextView favouriteCountAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCountAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.follower_count_app_compat_text_view;
      AppCompatTextView followerCountAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (followerCountAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.following_count_app_compat_text_view;
      AppCompatTextView followingCountAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (followingCountAppCompatTextView == null) {
        break missingId;
      }

      // Ids mix naming styles, such as imageView_calendar beside imageViewLocation. Each lookup
      // needs the exact id from the layout, or bind throws for it.
      id = R.id.imageView_calendar;
      AppCompatImageView imageViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendar == null) {
        break missingId;
      }

      id = R.id.imageViewLocation;
      AppCompatImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.iv_cover_photo_other;
      ImageView ivCoverPhotoOther = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPhotoOther == null) {
        break missingId;
      }

      id = R.id.iv_verified_icon;
      AppCompatImageView ivVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedIcon == null) {
        break missingId;
      }

      id = R.id.layoutVerifyOtherUser;
      ConstraintLayout layoutVerifyOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyOtherUser == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.ok_reaction_count_text_view_other_user;
      TextView okReactionCountTextViewOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (okReactionCountTextViewOtherUser == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so it needs no id check and cannot trigger the
      // missing-view error. It sits in field order between the ok and phone lookups.
      ConstraintLayout otherUserProfileToolbarLayout = (ConstraintLayout) rootView;

      // If this lookup fails, id holds R.id.phone_verified_icon_app_compat_image_view, because the
      // root assignment above never changes id.
      id = R.id.phone_verified_icon_app_compat_image_view;
      AppCompatImageView phoneVerifiedIconAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifiedIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.profile_picture_image_view;
      AppCompatImageView profilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureImageView == null) {
        break missingId;
      }

      id = R.id.smile_reaction_count_text_view_other_user;
      TextView smileReactionCountTextViewOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (smileReactionCountTextViewOtherUser == null) {
        break missingId;
      }

      id = R.id.textFavouriteLabel;
      AppCompatTextView textFavouriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFavouriteLabel == null) {
        break missingId;
      }

      // bind only requires the join date view to be present; it does not format or fill any date.
      id = R.id.textView_join_date;
      TextView textViewJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewJoinDate == null) {
        break missingId;
      }

      id = R.id.textViewOtherFollowerLabel;
      TextView textViewOtherFollowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherFollowerLabel == null) {
        break missingId;
      }

      id = R.id.textViewOtherFollowingLabel;
      TextView textViewOtherFollowingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherFollowingLabel == null) {
        break missingId;
      }

      id = R.id.unique_username_text_view;
      TextView uniqueUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (uniqueUsernameTextView == null) {
        break missingId;
      }

      id = R.id.user_rating_layout;
      LinearLayout userRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRatingLayout == null) {
        break missingId;
      }

      id = R.id.verified_icon_app_compat_image_view;
      AppCompatImageView verifiedIconAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.verified_user_label_text_view;
      TextView verifiedUserLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedUserLabelTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The root is passed twice, as rootView
      // and as otherUserProfileToolbarLayout, so both fields refer to one view.
      return new OtherUserProfileBinding((ConstraintLayout) rootView, aboutTextView,
          angryReactionCountTextViewOtherUser, btnCall, btnFollow, facebookAndFollowRelatedLayout,
          facebookVerifiedIconAppCompatImageView, favouriteCountAppCompatTextView,
          followerCountAppCompatTextView, followingCountAppCompatTextView, imageViewCalendar,
          imageViewLocation, ivCoverPhotoOther, ivVerifiedIcon, layoutVerifyOtherUser,
          locationTextView, nameTextView, okReactionCountTextViewOtherUser,
          otherUserProfileToolbarLayout, phoneVerifiedIconAppCompatImageView, profilePictureImageView,
          smileReactionCountTextViewOtherUser, textFavouriteLabel, textViewJoinDate,
          textViewOtherFollowerLabel, textViewOtherFollowingLabel, uniqueUsernameTextView,
          userRatingLayout, verifiedIconAppCompatImageView, verifiedUserLabelTextView);
    }
    // For example, with every child present except user_rating_layout, twenty-five lookups pass
    // and id equals R.id.user_rating_layout. The verified_icon_app_compat_image_view and
    // verified_user_label_text_view lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the full resource name, so callers that catch
    // it can see which child the tree lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
