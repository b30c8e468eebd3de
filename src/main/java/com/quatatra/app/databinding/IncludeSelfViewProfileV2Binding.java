/*
 * Wraps the self profile layout, R.layout.include_self_view_profile_v2, in an object that holds a
 * typed, non-null reference to each of its required views, so callers skip repeated lookups. An
 * instance comes from inflate, which builds the layout and then binds it, or from bind, which
 * takes a root that is already inflated. bind looks up each id in a fixed order inside the labeled
 * block missingId. The first lookup that returns null leaves the block and ends in a
 * NullPointerException naming that id. When every lookup succeeds, the references go to the
 * private constructor, and the nested rating section is wrapped in its own
 * IncludeLayoutUserRatingBinding instead of being kept as a plain view.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

/**
 * Instances can only be made through bind, and every field is final, so a binding always points at
 * the one view tree it was built from and cannot be re-pointed later.
 */
public final class IncludeSelfViewProfileV2Binding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout layoutCoin;

  @NonNull
  public final ConstraintLayout layoutCoinBalance;

  @NonNull
  public final ConstraintLayout layoutCoinHistory;

  @NonNull
  public final ConstraintLayout layoutVerify;

  /**
   * This is not found by id: bind sets it to the root itself, so it and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewBuyCoinLabel;

  @NonNull
  public final TextView textViewCurrentBalance;

  @NonNull
  public final TextView textViewDraftPaymentNotification;

  @NonNull
  public final AppCompatTextView textViewFavouriteCount;

  @NonNull
  public final AppCompatTextView textViewFavouriteLabel;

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
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewUniqueName;

  @NonNull
  public final TextView textViewVerifiedUser;

  /**
   * This is a binding, not a view; reach the rating views through its own fields, and use its
   * getRoot() for the included view itself.
   */
  @NonNull
  public final IncludeLayoutUserRatingBinding userRatingLayoutCurrentUser;

  @NonNull
  public final AppCompatImageView verifiedIconAppCompatImageView;

  private IncludeSelfViewProfileV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull View divider3, @NonNull AppCompatImageView imageViewCoin,
      @NonNull AppCompatImageView imageViewCoinHistory, @NonNull AppCompatImageView imageViewFacebook,
      @NonNull AppCompatImageView imageViewPhone, @NonNull AppCompatImageView imageViewProfile,
      @NonNull ConstraintLayout layoutCoin, @NonNull ConstraintLayout layoutCoinBalance,
      @NonNull ConstraintLayout layoutCoinHistory, @NonNull ConstraintLayout layoutVerify,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView textViewAbout,
      @NonNull TextView textViewBuyCoinLabel, @NonNull TextView textViewCurrentBalance,
      @NonNull TextView textViewDraftPaymentNotification,
      @NonNull AppCompatTextView textViewFavouriteCount,
      @NonNull AppCompatTextView textViewFavouriteLabel, @NonNull TextView textViewFollowerCount,
      @NonNull TextView textViewFollowerLabel, @NonNull TextView textViewFollowingCount,
      @NonNull TextView textViewFollowingLabel, @NonNull TextView textViewHistoryLabel,
      @NonNull TextView textViewJoinDate, @NonNull TextView textViewLocation,
      @NonNull TextView textViewName, @NonNull TextView textViewUniqueName,
      @NonNull TextView textViewVerifiedUser,
      @NonNull IncludeLayoutUserRatingBinding userRatingLayoutCurrentUser,
      @NonNull AppCompatImageView verifiedIconAppCompatImageView) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imageViewCoin = imageViewCoin;
    this.imageViewCoinHistory = imageViewCoinHistory;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewPhone = imageViewPhone;
    this.imageViewProfile = imageViewProfile;
    this.layoutCoin = layoutCoin;
    this.layoutCoinBalance = layoutCoinBalance;
    this.layoutCoinHistory = layoutCoinHistory;
    this.layoutVerify = layoutVerify;
    this.parentLayout = parentLayout;
    this.textViewAbout = textViewAbout;
    this.textViewBuyCoinLabel = textViewBuyCoinLabel;
    this.textViewCurrentBalance = textViewCurrentBalance;
    this.textViewDraftPaymentNotification = textViewDraftPaymentNotification;
    this.textViewFavouriteCount = textViewFavouriteCount;
    this.textViewFavouriteLabel = textViewFavouriteLabel;
    this.textViewFollowerCount = textViewFollowerCount;
    this.textViewFollowerLabel = textViewFollowerLabel;
    this.textViewFollowingCount = textViewFollowingCount;
    this.textViewFollowingLabel = textViewFollowingLabel;
    this.textViewHistoryLabel = textViewHistoryLabel;
    this.textViewJoinDate = textViewJoinDate;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewUniqueName = textViewUniqueName;
    this.textViewVerifiedUser = textViewVerifiedUser;
    this.userRatingLayoutCurrentUser = userRatingLayoutCurrentUser;
    this.verifiedIconAppCompatImageView = verifiedIconAppCompatImageView;
  }

  /**
   * Returns the root passed to bind; when the binding came from inflate with attachToParent false,
   * this view has no parent yet and the caller must add it to one.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent and stays detached.
   */
  @NonNull
  public static IncludeSelfViewProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelfViewProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attachToRoot
    // false keeps the inflater from adding it; when attachToParent is true, addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_self_view_profile_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, but it searches the inflated root itself, so the result is
    // the same either way.
    return bind(root);
  }

  @NonNull
  public static IncludeSelfViewProfileV2Binding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress; after a break it still names the view that
    // was not found, which the message after the block depends on.
    int id;
    // Every break in this labeled block jumps past the return straight to the throw at the end, so
    // reaching the return means that all lookups succeeded.
    missingId: {
      id = R.id.divider2;
      // findViewById searches the root and its descendants and returns the first match, typed to
      // the variable it is assigned to; a view that exists with the wrong class fails with a
      // ClassCastException here, not with the missing-id message.
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.imageViewCoin;
      AppCompatImageView imageViewCoin = rootView.findViewById(id);
      if (imageViewCoin == null) {
        break missingId;
      }

      id = R.id.imageViewCoinHistory;
      AppCompatImageView imageViewCoinHistory = rootView.findViewById(id);
      if (imageViewCoinHistory == null) {
        break missingId;
      }

      id = R.id.imageViewFacebook;
      AppCompatImageView imageViewFacebook = rootView.findViewById(id);
      if (imageViewFacebook == null) {
        break missingId;
      }

      id = R.id.imageViewPhone;
      AppCompatImageView imageViewPhone = rootView.findViewById(id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      AppCompatImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.layoutCoin;
      ConstraintLayout layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.layoutCoinBalance;
      ConstraintLayout layoutCoinBalance = rootView.findViewById(id);
      if (layoutCoinBalance == null) {
        break missingId;
      }

      id = R.id.layoutCoinHistory;
      ConstraintLayout layoutCoinHistory = rootView.findViewById(id);
      if (layoutCoinHistory == null) {
        break missingId;
      }

      id = R.id.layoutVerify;
      ConstraintLayout layoutVerify = rootView.findViewById(id);
      if (layoutVerify == null) {
        break missingId;
      }

      // No lookup is done for this field; the root itself is cast, so a root that is not a
      // ConstraintLayout throws a ClassCastException here, before the remaining lookups run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.textViewAbout;
      TextView textViewAbout = rootView.findViewById(id);
      if (textViewAbout == null) {
        break missingId;
      }

      id = R.id.textViewBuyCoinLabel;
      TextView textViewBuyCoinLabel = rootView.findViewById(id);
      if (textViewBuyCoinLabel == null) {
        break missingId;
      }

      id = R.id.textViewCurrentBalance;
      TextView textViewCurrentBalance = rootView.findViewById(id);
      if (textViewCurrentBalance == null) {
        break missingId;
      }

      // The resource id is spelled differently from the field name, so a search for the field name
      // alone will not find it in the layout.
      id = R.id.textView_draft_payment_notification;
      TextView textViewDraftPaymentNotification = rootView.findViewById(id);
      if (textViewDraftPaymentNotification == null) {
        break missingId;
      }

      id = R.id.textViewFavouriteCount;
      AppCompatTextView textViewFavouriteCount = rootView.findViewById(id);
      if (textViewFavouriteCount == null) {
        break missingId;
      }

      id = R.id.textViewFavouriteLabel;
      AppCompatTextView textViewFavouriteLabel = rootView.findViewById(id);
      if (textViewFavouriteLabel == null) {
        break missingId;
      }

      id = R.id.textViewFollowerCount;
      TextView textViewFollowerCount = rootView.findViewById(id);
      if (textViewFollowerCount == null) {
        break missingId;
      }

      id = R.id.textViewFollowerLabel;
      TextView textViewFollowerLabel = rootView.findViewById(id);
      if (textViewFollowerLabel == null) {
        break missingId;
      }

      id = R.id.textViewFollowingCount;
      TextView textViewFollowingCount = rootView.findViewById(id);
      if (textViewFollowingCount == null) {
        break missingId;
      }

      id = R.id.textViewFollowingLabel;
      TextView textViewFollowingLabel = rootView.findViewById(id);
      if (textViewFollowingLabel == null) {
        break missingId;
      }

      id = R.id.textViewHistoryLabel;
      TextView textViewHistoryLabel = rootView.findViewById(id);
      if (textViewHistoryLabel == null) {
        break missingId;
      }

      id = R.id.textViewJoinDate;
      TextView textViewJoinDate = rootView.findViewById(id);
      if (textViewJoinDate == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = rootView.findViewById(id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewUniqueName;
      TextView textViewUniqueName = rootView.findViewById(id);
      if (textViewUniqueName == null) {
        break missingId;
      }

      id = R.id.textViewVerifiedUser;
      TextView textViewVerifiedUser = rootView.findViewById(id);
      if (textViewVerifiedUser == null) {
        break missingId;
      }

      id = R.id.userRatingLayoutCurrentUser;
      // The included rating layout is fetched as a plain View because its own binding, not this
      // class, knows its children.
      View userRatingLayoutCurrentUser = rootView.findViewById(id);
      if (userRatingLayoutCurrentUser == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method at once, before the last lookup
      // below runs.
      IncludeLayoutUserRatingBinding binding_userRatingLayoutCurrentUser = IncludeLayoutUserRatingBinding.bind(userRatingLayoutCurrentUser);

      // The resource id is spelled differently from the field name, like the draft payment
      // notification id above.
      id = R.id.verified_icon_app_compat_image_view;
      AppCompatImageView verifiedIconAppCompatImageView = rootView.findViewById(id);
      if (verifiedIconAppCompatImageView == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; the parentLayout argument is that
      // same object, so both references stay identical.
      return new IncludeSelfViewProfileV2Binding((ConstraintLayout) rootView, divider2, divider3,
          imageViewCoin, imageViewCoinHistory, imageViewFacebook, imageViewPhone, imageViewProfile,
          layoutCoin, layoutCoinBalance, layoutCoinHistory, layoutVerify, parentLayout,
          textViewAbout, textViewBuyCoinLabel, textViewCurrentBalance,
          textViewDraftPaymentNotification, textViewFavouriteCount, textViewFavouriteLabel,
          textViewFollowerCount, textViewFollowerLabel, textViewFollowingCount,
          textViewFollowingLabel, textViewHistoryLabel, textViewJoinDate, textViewLocation,
          textViewName, textViewUniqueName, textViewVerifiedUser,
          binding_userRatingLayoutCurrentUser, verifiedIconAppCompatImageView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for example, if only textViewJoinDate is absent, id still holds R.id.textViewJoinDate and
    // the message ends with that entry's name. Only the first missing id in lookup order is
    // reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
