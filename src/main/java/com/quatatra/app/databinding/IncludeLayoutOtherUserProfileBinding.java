/*
 * Holds typed references to the views of the other-user profile layout so callers need no lookups
 * of their own. Callers either inflate the layout through inflate, optionally adding it to a
 * parent, or wrap an existing view tree through bind. Both paths end in bind, which finds each
 * required view by id and passes them all to the private constructor. The root must be a
 * ConstraintLayout and every listed id must be present, otherwise bind throws before any binding
 * object exists. The fields never change after construction, so one instance stays tied to one
 * view tree.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class IncludeLayoutOtherUserProfileBinding {
  /**
   * The same object as parentLayout; bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public final field is set once by the constructor and read directly by callers; it holds
   * the view found under the matching id and is never null, because bind checks every lookup
   * before constructing.
   */
  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final TextView angryReactionCountTextViewOtherUser;

  @NonNull
  public final LinearLayout facebookAndFollowRelatedLayout;

  @NonNull
  public final AppCompatImageView facebookVerifiedIconAppCompatImageView;

  @NonNull
  public final AppCompatTextView favouriteCountAppCompatTextView;

  @NonNull
  public final TextView followOrFollowingLabelTextView;

  @NonNull
  public final RelativeLayout followOrFollowingView;

  @NonNull
  public final AppCompatTextView followerCountAppCompatTextView;

  @NonNull
  public final AppCompatTextView followingCountAppCompatTextView;

  @NonNull
  public final AppCompatImageView imageViewCalendar;

  @NonNull
  public final AppCompatImageView imageViewLocation;

  @NonNull
  public final ConstraintLayout layoutVerifyOtherUser;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView okReactionCountTextViewOtherUser;

  /**
   * Not looked up by id: it is the root view itself, cast in bind, so parentLayout and
   * getRootLayout() return the same object.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatImageView phoneVerifiedIconAppCompatImageView;

  @NonNull
  public final AppCompatImageView profilePictureImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView smileReactionCountTextViewOtherUser;

  @NonNull
  public final AppCompatTextView textFavouriteLabel;

  @NonNull
  public final TextView textViewJoinDate;

  @NonNull
  public final TextView textViewOtherFollowerLabel;

  @NonNull
  public final TextView textViewOtherFollowingLabel;

  @NonNull
  public final TextView uniqueUsernameTextView;

  @NonNull
  public final LinearLayout userRatingLayout;

  @NonNull
  public final AppCompatImageView verifiedIconAppCompatImageView;

  @NonNull
  public final TextView verifiedUserLabelTextView;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null. The
   * argument order must match the call at the end of bind: many neighbouring parameters share a
   * type, so a swap would still compile.
   */
  private IncludeLayoutOtherUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutTextView, @NonNull TextView angryReactionCountTextViewOtherUser,
      @NonNull LinearLayout facebookAndFollowRelatedLayout,
      @NonNull AppCompatImageView facebookVerifiedIconAppCompatImageView,
      @NonNull AppCompatTextView favouriteCountAppCompatTextView,
      @NonNull TextView followOrFollowingLabelTextView,
      @NonNull RelativeLayout followOrFollowingView,
      @NonNull AppCompatTextView followerCountAppCompatTextView,
      @NonNull AppCompatTextView followingCountAppCompatTextView,
      @NonNull AppCompatImageView imageViewCalendar, @NonNull AppCompatImageView imageViewLocation,
      @NonNull ConstraintLayout layoutVerifyOtherUser, @NonNull TextView locationTextView,
      @NonNull TextView nameTextView, @NonNull TextView okReactionCountTextViewOtherUser,
      @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatImageView phoneVerifiedIconAppCompatImageView,
      @NonNull AppCompatImageView profilePictureImageView, @NonNull ProgressBar progressBar,
      @NonNull TextView smileReactionCountTextViewOtherUser,
      @NonNull AppCompatTextView textFavouriteLabel, @NonNull TextView textViewJoinDate,
      @NonNull TextView textViewOtherFollowerLabel, @NonNull TextView textViewOtherFollowingLabel,
      @NonNull TextView uniqueUsernameTextView, @NonNull LinearLayout userRatingLayout,
      @NonNull AppCompatImageView verifiedIconAppCompatImageView,
      @NonNull TextView verifiedUserLabelTextView) {
    this.rootView = rootView;
    this.aboutTextView = aboutTextView;
    this.angryReactionCountTextViewOtherUser = angryReactionCountTextViewOtherUser;
    this.facebookAndFollowRelatedLayout = facebookAndFollowRelatedLayout;
    this.facebookVerifiedIconAppCompatImageView = facebookVerifiedIconAppCompatImageView;
    this.favouriteCountAppCompatTextView = favouriteCountAppCompatTextView;
    this.followOrFollowingLabelTextView = followOrFollowingLabelTextView;
    this.followOrFollowingView = followOrFollowingView;
    this.followerCountAppCompatTextView = followerCountAppCompatTextView;
    this.followingCountAppCompatTextView = followingCountAppCompatTextView;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewLocation = imageViewLocation;
    this.layoutVerifyOtherUser = layoutVerifyOtherUser;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.okReactionCountTextViewOtherUser = okReactionCountTextViewOtherUser;
    this.parentLayout = parentLayout;
    this.phoneVerifiedIconAppCompatImageView = phoneVerifiedIconAppCompatImageView;
    this.profilePictureImageView = profilePictureImageView;
    this.progressBar = progressBar;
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

  @NonNull
  public View getRoot() {
    // Delegates so that both getters return the same root: getRoot gives it as a plain View,
    // getRootLayout as a ConstraintLayout.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added afterwards, so bind runs on the
    // inflated root in both cases. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.include_layout_other_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all the listed ids, whether
   * it came from inflate or from elsewhere.
   */
  @NonNull
  public static IncludeLayoutOtherUserProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just tried, and the
    // code after the block turns that id into the error message; success returns from inside the
    // block.
    missingId: {
      // findViewById searches the root and all of its descendants, so a view is accepted at any
      // depth below the root.
      id = R.id.about_text_view;
      TextView aboutTextView = rootView.findViewById(id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.angry_reaction_count_text_view_other_user;
      TextView angryReactionCountTextViewOtherUser = rootView.findViewById(id);
      if (angryReactionCountTextViewOtherUser == null) {
        break missingId;
      }

      id = R.id.facebook_and_follow_related_layout;
      LinearLayout facebookAndFollowRelatedLayout = rootView.findViewById(id);
      if (facebookAndFollowRelatedLayout == null) {
        break missingId;
      }

      id = R.id.facebook_verified_icon_app_compat_image_view;
      AppCompatImageView facebookVerifiedIconAppCompatImageView = rootView.findViewById(id);
      if (facebookVerifiedIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.favourite_count_app_compat_text_view;
      AppCompatTextView favouriteCountAppCompatTextView = rootView.findViewById(id);
      if (favouriteCountAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.follow_or_following_label_text_view;
      TextView followOrFollowingLabelTextView = rootView.findViewById(id);
      if (followOrFollowingLabelTextView == null) {
        break missingId;
      }

      id = R.id.follow_or_following_view;
      RelativeLayout followOrFollowingView = rootView.findViewById(id);
      if (followOrFollowingView == null) {
        break missingId;
      }

      id = R.id.follower_count_app_compat_text_view;
      AppCompatTextView followerCountAppCompatTextView = rootView.findViewById(id);
      if (followerCountAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.following_count_app_compat_text_view;
      AppCompatTextView followingCountAppCompatTextView = rootView.findViewById(id);
      if (followingCountAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.imageView_calendar;
      AppCompatImageView imageViewCalendar = rootView.findViewById(id);
      if (imageViewCalendar == null) {
        break missingId;
      }

      id = R.id.imageViewLocation;
      AppCompatImageView imageViewLocation = rootView.findViewById(id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.layoutVerifyOtherUser;
      ConstraintLayout layoutVerifyOtherUser = rootView.findViewById(id);
      if (layoutVerifyOtherUser == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.ok_reaction_count_text_view_other_user;
      TextView okReactionCountTextViewOtherUser = rootView.findViewById(id);
      if (okReactionCountTextViewOtherUser == null) {
        break missingId;
      }

      // No lookup and no null check: a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first fifteen lookups have passed, instead of a
      // missing-id error.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.phone_verified_icon_app_compat_image_view;
      AppCompatImageView phoneVerifiedIconAppCompatImageView = rootView.findViewById(id);
      if (phoneVerifiedIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.profile_picture_image_view;
      AppCompatImageView profilePictureImageView = rootView.findViewById(id);
      if (profilePictureImageView == null) {
        break missingId;
      }

      // Lookups keep field order and the first missing id wins, so if both progressBar and a later
      // view are absent, only progressBar is reported.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smile_reaction_count_text_view_other_user;
      TextView smileReactionCountTextViewOtherUser = rootView.findViewById(id);
      if (smileReactionCountTextViewOtherUser == null) {
        break missingId;
      }

      id = R.id.textFavouriteLabel;
      AppCompatTextView textFavouriteLabel = rootView.findViewById(id);
      if (textFavouriteLabel == null) {
        break missingId;
      }

      id = R.id.textView_join_date;
      TextView textViewJoinDate = rootView.findViewById(id);
      if (textViewJoinDate == null) {
        break missingId;
      }

      id = R.id.textViewOtherFollowerLabel;
      TextView textViewOtherFollowerLabel = rootView.findViewById(id);
      if (textViewOtherFollowerLabel == null) {
        break missingId;
      }

      id = R.id.textViewOtherFollowingLabel;
      TextView textViewOtherFollowingLabel = rootView.findViewById(id);
      if (textViewOtherFollowingLabel == null) {
        break missingId;
      }

      id = R.id.unique_username_text_view;
      TextView uniqueUsernameTextView = rootView.findViewById(id);
      if (uniqueUsernameTextView == null) {
        break missingId;
      }

      id = R.id.user_rating_layout;
      LinearLayout userRatingLayout = rootView.findViewById(id);
      if (userRatingLayout == null) {
        break missingId;
      }

      id = R.id.verified_icon_app_compat_image_view;
      AppCompatImageView verifiedIconAppCompatImageView = rootView.findViewById(id);
      if (verifiedIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.verified_user_label_text_view;
      TextView verifiedUserLabelTextView = rootView.findViewById(id);
      if (verifiedUserLabelTextView == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have succeeded; the root is cast again here, the same
      // cast that already passed for parentLayout.
      return new IncludeLayoutOtherUserProfileBinding((ConstraintLayout) rootView, aboutTextView,
          angryReactionCountTextViewOtherUser, facebookAndFollowRelatedLayout,
          facebookVerifiedIconAppCompatImageView, favouriteCountAppCompatTextView,
          followOrFollowingLabelTextView, followOrFollowingView, followerCountAppCompatTextView,
          followingCountAppCompatTextView, imageViewCalendar, imageViewLocation,
          layoutVerifyOtherUser, locationTextView, nameTextView, okReactionCountTextViewOtherUser,
          parentLayout, phoneVerifiedIconAppCompatImageView, profilePictureImageView, progressBar,
          smileReactionCountTextViewOtherUser, textFavouriteLabel, textViewJoinDate,
          textViewOtherFollowerLabel, textViewOtherFollowingLabel, uniqueUsernameTextView,
          userRatingLayout, verifiedIconAppCompatImageView, verifiedUserLabelTextView);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing progressBar
    // gives "Missing required view with ID: com.quatatra.app:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate and bind never hand callers a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
