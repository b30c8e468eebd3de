/*
 * Connects LeaveFeedbackActivity's annotated fields and click handlers to the views of its layout.
 * The constructor looks up each view by id and stores it in the matching field. It then attaches
 * debouncing click listeners to the three rating rows, which call onClickRating, and to the submit
 * button, which calls onClickSubmit. unbind reverses this by nulling the fields and listeners, and
 * it can run only once for each binding.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public class LeaveFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  private LeaveFeedbackActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View ratingGoodLayoutView;

  private View ratingNormalLayoutView;

  private View ratingBadLayoutView;

  private View submitButtonView;

  public LeaveFeedbackActivity_ViewBinding(LeaveFeedbackActivity target) {
    // Without an explicit source view, the lookup starts at the window's decor view, which holds
    // the layout that setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveFeedbackActivity_ViewBinding(final LeaveFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type, so the layout must provide all of these ids.
    target.ratingLayoutViewGroup = Utils.findRequiredViewAsType(source, R.id.rating_layout, "field 'ratingLayoutViewGroup'", ViewGroup.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.ratingGoodAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.rating_good_app_compat_image_view, "field 'ratingGoodAppCompatImageView'", AppCompatImageView.class);
    target.ratingGoodTextView = Utils.findRequiredViewAsType(source, R.id.rating_good_text_view, "field 'ratingGoodTextView'", TextView.class);
    target.ratingNormalAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.rating_normal_app_compat_image_view, "field 'ratingNormalAppCompatImageView'", AppCompatImageView.class);
    target.ratingNormalTextView = Utils.findRequiredViewAsType(source, R.id.rating_normal_text_view, "field 'ratingNormalTextView'", TextView.class);
    target.ratingBadAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.rating_bad_app_compat_image_view, "field 'ratingBadAppCompatImageView'", AppCompatImageView.class);
    target.ratingBadTextView = Utils.findRequiredViewAsType(source, R.id.rating_bad_text_view, "field 'ratingBadTextView'", TextView.class);
    target.feedbackTextInputLayout = Utils.findRequiredViewAsType(source, R.id.feedback_text_input_layout, "field 'feedbackTextInputLayout'", TextInputLayout.class);
    target.feedbackFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.feedback_text_input_edit_text, "field 'feedbackFixedTextInputEditText'", FixedTextInputEditText.class);
    target.adDetailsLayoutViewGroup = Utils.findRequiredViewAsType(source, R.id.ad_details_layout, "field 'adDetailsLayoutViewGroup'", ViewGroup.class);
    target.adImageImageView = Utils.findRequiredViewAsType(source, R.id.ad_image_image_view, "field 'adImageImageView'", ImageView.class);
    target.adTitleTextView = Utils.findRequiredViewAsType(source, R.id.ad_title_text_view, "field 'adTitleTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text_view, "field 'priceTextView'", TextView.class);
    target.offeredPriceTextView = Utils.findRequiredViewAsType(source, R.id.offered_price_text_view, "field 'offeredPriceTextView'", TextView.class);
    // All three rating rows call the same handler with the clicked view, and onClickRating tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.rating_good_layout, "method 'onClickRating'");
    ratingGoodLayoutView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRating(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_normal_layout, "method 'onClickRating'");
    ratingNormalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRating(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_bad_layout, "method 'onClickRating'");
    ratingBadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRating(v);
      }
    });
    // The submit handler takes no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.submit_app_compat_button, "method 'onClickSubmit'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    LeaveFeedbackActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the activity no longer holds the views after unbinding.
    target.ratingLayoutViewGroup = null;
    target.profileImageView = null;
    target.titleTextView = null;
    target.ratingGoodAppCompatImageView = null;
    target.ratingGoodTextView = null;
    target.ratingNormalAppCompatImageView = null;
    target.ratingNormalTextView = null;
    target.ratingBadAppCompatImageView = null;
    target.ratingBadTextView = null;
    target.feedbackTextInputLayout = null;
    target.feedbackFixedTextInputEditText = null;
    target.adDetailsLayoutViewGroup = null;
    target.adImageImageView = null;
    target.adTitleTextView = null;
    target.priceTextView = null;
    target.offeredPriceTextView = null;

    // The listeners are removed so that the views no longer hold references to the activity
    // through their anonymous classes.
    ratingGoodLayoutView.setOnClickListener(null);
    ratingGoodLayoutView = null;
    ratingNormalLayoutView.setOnClickListener(null);
    ratingNormalLayoutView = null;
    ratingBadLayoutView.setOnClickListener(null);
    ratingBadLayoutView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
