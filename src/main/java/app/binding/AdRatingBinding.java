/*
 * Wraps an already inflated ad-rating layout and exposes its 21 child views as typed final fields,
 * so callers avoid repeated id lookups. The static bind method is the only way to get an instance.
 * It resolves every child in a fixed order, stops at the first one that is absent, and reports
 * that view's resource name in the exception. The root view is kept privately and returned by
 * getRoot as a RelativeLayout. An instance is immutable once built.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class AdRatingBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and handed out only through getRoot, which returns it typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adDetailsLayout;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView adTitleText;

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
   * The bad, normal and good ratings each have three views: an AppCompatImageView, a LinearLayout
   * and a TextView. All three groups are resolved in bind the same way as every other child.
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
   * Private, so bind is the only caller; it stores the references without checking them because
   * bind has already rejected every null.
   */
  private AdRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adDetailsLayout, @NonNull ImageView adImageView,
      @NonNull TextView adTitleText, @NonNull LinearLayout bottomView,
      @NonNull FixedTextInputEditText feedbackTextInputEditText,
      @NonNull TextInputLayout feedbackTextInputLayout, @NonNull TextView offeredPriceTextView,
      @NonNull TextView priceTextView, @NonNull ImageView profileImageView,
      @NonNull AppCompatImageView ratingBadAppCompatImageView,
      @NonNull LinearLayout ratingBadLayout, @NonNull TextView ratingBadTextView,
      @NonNull AppCompatImageView ratingGoodAppCompatImageView,
      @NonNull LinearLayout ratingGoodLayout, @NonNull TextView ratingGoodTextView,
      @NonNull LinearLayout ratingLayout,
      @NonNull AppCompatImageView ratingNormalAppCompatImageView,
      @NonNull LinearLayout ratingNormalLayout, @NonNull TextView ratingNormalTextView,
      @NonNull AppCompatButton submitAppCompatButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adDetailsLayout = adDetailsLayout;
    this.adImageView = adImageView;
    this.adTitleText = adTitleText;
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

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate overload exists here, so the caller must inflate the layout itself and pass its
   * root. ViewBindings.findChildViewById searches only beneath rootView, not rootView itself. The
   * 21 lookups run in the order below, and the first null jumps past the constructor call. For
   * example, if both feedback_text_input_layout and price_text_view are absent, the lookup stops
   * at the former, so only that name appears in the error.
   */
  @NonNull
  public static AdRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after any break, it holds exactly the id
      // whose lookup failed.
      id = R.id.ad_details_layout;
      // The generic result is cast on assignment, so a view that carries this id but has a
      // different class throws ClassCastException here rather than returning null.
      RelativeLayout adDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ad_image_image_view;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.ad_title_text_view;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.feedback_text_input_edit_text;
      FixedTextInputEditText feedbackTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextInputEditText == null) {
        break missingId;
      }

      id = R.id.feedback_text_input_layout;
      TextInputLayout feedbackTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextInputLayout == null) {
        break missingId;
      }

      id = R.id.offered_price_text_view;
      TextView offeredPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (offeredPriceTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.rating_bad_app_compat_image_view;
      AppCompatImageView ratingBadAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBadAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.rating_bad_layout;
      LinearLayout ratingBadLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingBadLayout == null) {
        break missingId;
      }

      id = R.id.rating_bad_text_view;
      TextView ratingBadTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBadTextView == null) {
        break missingId;
      }

      id = R.id.rating_good_app_compat_image_view;
      AppCompatImageView ratingGoodAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingGoodAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.rating_good_layout;
      LinearLayout ratingGoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingGoodLayout == null) {
        break missingId;
      }

      id = R.id.rating_good_text_view;
      TextView ratingGoodTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingGoodTextView == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_normal_app_compat_image_view;
      AppCompatImageView ratingNormalAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingNormalAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.rating_normal_layout;
      LinearLayout ratingNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingNormalLayout == null) {
        break missingId;
      }

      id = R.id.rating_normal_text_view;
      TextView ratingNormalTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingNormalTextView == null) {
        break missingId;
      }

      id = R.id.submit_app_compat_button;
      AppCompatButton submitAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (submitAppCompatButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new AdRatingBinding((RelativeLayout) rootView, adDetailsLayout, adImageView,
          adTitleText, bottomView, feedbackTextInputEditText, feedbackTextInputLayout,
          offeredPriceTextView, priceTextView, profileImageView, ratingBadAppCompatImageView,
          ratingBadLayout, ratingBadTextView, ratingGoodAppCompatImageView, ratingGoodLayout,
          ratingGoodTextView, ratingLayout, ratingNormalAppCompatImageView, ratingNormalLayout,
          ratingNormalTextView, submitAppCompatButton, titleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // "package:type/entry" form, for example an entry such as title_text_view, so the message
    // names the layout entry.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise: the caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
