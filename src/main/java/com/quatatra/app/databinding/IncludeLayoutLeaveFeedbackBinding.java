/*
 * Gives typed access to the twenty-one child views of the include_layout_leave_feedback layout,
 * whose root is a RelativeLayout. inflate builds the tree and passes it to bind, which looks each
 * child up by id in a fixed order, stops at the first one it cannot find and throws, and otherwise
 * hands all of them to the private constructor. The result holds only final fields, all set at
 * construction, which callers read alongside getRoot.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class IncludeLayoutLeaveFeedbackBinding implements ViewBinding {
  /**
   * Typed RelativeLayout rather than View so getRoot can return it without a cast; private so the
   * root is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adDetailsLayout;

  @NonNull
  public final ImageView adImageImageView;

  @NonNull
  public final TextView adTitleTextView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final FixedTextInputEditText feedbackTextInputEditText;

  @NonNull
  public final TextInputLayout feedbackTextInputLayout;

  @NonNull
  public final TextView offeredPriceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView profileImageView;

  /**
   * The rating fields come in three sets, bad, good and normal, each with an AppCompatImageView, a
   * LinearLayout and a TextView; ratingLayout is a further LinearLayout outside those sets.
   */
  @NonNull
  public final AppCompatImageView ratingBadAppCompatImageView;

  @NonNull
  public final LinearLayout ratingBadLayout;

  @NonNull
  public final TextView ratingBadTextView;

  @NonNull
  public final AppCompatImageView ratingGoodAppCompatImageView;

  @NonNull
  public final LinearLayout ratingGoodLayout;

  @NonNull
  public final TextView ratingGoodTextView;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final AppCompatImageView ratingNormalAppCompatImageView;

  @NonNull
  public final LinearLayout ratingNormalLayout;

  @NonNull
  public final TextView ratingNormalTextView;

  @NonNull
  public final AppCompatButton submitAppCompatButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters follow field-name order, the same order bind passes them in; since seven are
   * TextView and five LinearLayout, swapping two of one type still compiles but binds the wrong
   * views.
   */
  private IncludeLayoutLeaveFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adDetailsLayout, @NonNull ImageView adImageImageView,
      @NonNull TextView adTitleTextView, @NonNull LinearLayout bottomView,
      @NonNull FixedTextInputEditText feedbackTextInputEditText,
      @NonNull TextInputLayout feedbackTextInputLayout, @NonNull TextView offeredPriceTextView,
      @NonNull TextView priceTextView, @NonNull ImageView profileImageView,
      @NonNull AppCompatImageView ratingBadAppCompatImageView,
      @NonNull LinearLayout ratingBadLayout, @NonNull TextView ratingBadTextView,
      @NonNull AppCompatImageView ratingGoodAppCompatImageView,
      @NonNull LinearLayout ratingGoodLayout, @NonNull TextView ratingGoodTextView,
      @NonNull LinearLayout ratingLayout, @NonNull AppCompatImageView ratingNormalAppCompatImageView,
      @NonNull LinearLayout ratingNormalLayout, @NonNull TextView ratingNormalTextView,
      @NonNull AppCompatButton submitAppCompatButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adDetailsLayout = adDetailsLayout;
    this.adImageImageView = adImageImageView;
    this.adTitleTextView = adTitleTextView;
    this.bottomView = bottomView;
    this.feedbackTextInputEditText = feedbackTextInputEditText;
    this.feedbackTextInputLayout = feedbackTextInputLayout;
    this.offeredPriceTextView = offeredPriceTextView;
    this.priceTextView = priceTextView;
    this.profileImageView = profileImageView;
    this.ratingBadAppCompatImageView = ratingBadAppCompatImageView;
    this.ratingBadLayout = ratingBadLayout;
    this.ratingBadTextView = ratingBadTextView;
    this.ratingGoodAppCompatImageView = ratingGoodAppCompatImageView;
    this.ratingGoodLayout = ratingGoodLayout;
    this.ratingGoodTextView = ratingGoodTextView;
    this.ratingLayout = ratingLayout;
    this.ratingNormalAppCompatImageView = ratingNormalAppCompatImageView;
    this.ratingNormalLayout = ratingNormalLayout;
    this.ratingNormalTextView = ratingNormalTextView;
    this.submitAppCompatButton = submitAppCompatButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching is done separately below, and a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_layout_leave_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutLeaveFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, which fixes which id is reported
      // when several are absent; findViewById reaches nested children, so tree depth does not
      // matter.
      id = R.id.ad_details_layout;
      RelativeLayout adDetailsLayout = rootView.findViewById(id);
      if (adDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ad_image_image_view;
      ImageView adImageImageView = rootView.findViewById(id);
      if (adImageImageView == null) {
        break missingId;
      }

      id = R.id.ad_title_text_view;
      TextView adTitleTextView = rootView.findViewById(id);
      if (adTitleTextView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.feedback_text_input_edit_text;
      // The lookup result is assigned to the app's FixedTextInputEditText type, so a view of any
      // other class under this id throws ClassCastException here.
      FixedTextInputEditText feedbackTextInputEditText = rootView.findViewById(id);
      if (feedbackTextInputEditText == null) {
        break missingId;
      }

      id = R.id.feedback_text_input_layout;
      TextInputLayout feedbackTextInputLayout = rootView.findViewById(id);
      if (feedbackTextInputLayout == null) {
        break missingId;
      }

      id = R.id.offered_price_text_view;
      TextView offeredPriceTextView = rootView.findViewById(id);
      if (offeredPriceTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      // The rating sets are checked by name order, bad then good then normal, with rating_layout
      // falling between good and normal.
      id = R.id.rating_bad_app_compat_image_view;
      AppCompatImageView ratingBadAppCompatImageView = rootView.findViewById(id);
      if (ratingBadAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.rating_bad_layout;
      LinearLayout ratingBadLayout = rootView.findViewById(id);
      if (ratingBadLayout == null) {
        break missingId;
      }

      id = R.id.rating_bad_text_view;
      TextView ratingBadTextView = rootView.findViewById(id);
      if (ratingBadTextView == null) {
        break missingId;
      }

      id = R.id.rating_good_app_compat_image_view;
      AppCompatImageView ratingGoodAppCompatImageView = rootView.findViewById(id);
      if (ratingGoodAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.rating_good_layout;
      LinearLayout ratingGoodLayout = rootView.findViewById(id);
      if (ratingGoodLayout == null) {
        break missingId;
      }

      id = R.id.rating_good_text_view;
      TextView ratingGoodTextView = rootView.findViewById(id);
      if (ratingGoodTextView == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = rootView.findViewById(id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_normal_app_compat_image_view;
      AppCompatImageView ratingNormalAppCompatImageView = rootView.findViewById(id);
      if (ratingNormalAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.rating_normal_layout;
      LinearLayout ratingNormalLayout = rootView.findViewById(id);
      if (ratingNormalLayout == null) {
        break missingId;
      }

      id = R.id.rating_normal_text_view;
      TextView ratingNormalTextView = rootView.findViewById(id);
      if (ratingNormalTextView == null) {
        break missingId;
      }

      id = R.id.submit_app_compat_button;
      // If only the button is missing, nineteen lookups have already succeeded and are dropped
      // when the exception is thrown.
      AppCompatButton submitAppCompatButton = rootView.findViewById(id);
      if (submitAppCompatButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast requires the root
      // itself to be a RelativeLayout.
      return new IncludeLayoutLeaveFeedbackBinding((RelativeLayout) rootView, adDetailsLayout,
          adImageImageView, adTitleTextView, bottomView, feedbackTextInputEditText,
          feedbackTextInputLayout, offeredPriceTextView, priceTextView, profileImageView,
          ratingBadAppCompatImageView, ratingBadLayout, ratingBadTextView,
          ratingGoodAppCompatImageView, ratingGoodLayout, ratingGoodTextView, ratingLayout,
          ratingNormalAppCompatImageView, ratingNormalLayout, ratingNormalTextView,
          submitAppCompatButton, titleTextView);
    }
    // For example, with rating_layout and title_text_view both absent, the message names only
    // rating_layout, found missing at the sixteenth check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
