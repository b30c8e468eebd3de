/*
 * Connects a VerifyOTPActivity's layout to the activity's fields, and sends taps on the close
 * icon, skip text, resend text and confirm button to onClose, skip, resendOTP and verifyOTP. The
 * constructor does every lookup and listener setup at once. unbind undoes it by clearing the
 * activity's fields and detaching all four click listeners. The four private View fields exist so
 * unbind can still reach the clickable views after the activity's own references are cleared.
 */
package com.quatatra.app.ui.activity.mobile_verify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class VerifyOTPActivity_ViewBinding implements Unbinder {
  private VerifyOTPActivity target;

  private View imageViewCloseView;

  private View textViewSkipView;

  private View textViewResendOtpView;

  private View confirmButtonView;

  /**
   * Lookups start from the window's decor view, so this must run after the activity has set its
   * content view; otherwise the required views are not found.
   */
  public VerifyOTPActivity_ViewBinding(VerifyOTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyOTPActivity_ViewBinding(final VerifyOTPActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing
    // from source.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'mRootLayout'", ConstraintLayout.class);
    target.mLabelWithPhone = Utils.findRequiredViewAsType(source, R.id.textView_label_with_phone, "field 'mLabelWithPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_close, "field 'mImageViewClose' and method 'onClose'");
    target.mImageViewClose = Utils.castView(view, R.id.imageView_close, "field 'mImageViewClose'", ImageView.class);
    imageViewCloseView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives while the first is still
    // pending, so a double tap does not run onClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_skip, "field 'mSkipText' and method 'skip'");
    target.mSkipText = Utils.castView(view, R.id.textView_skip, "field 'mSkipText'", TextView.class);
    textViewSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skip();
      }
    });
    target.mOTP = Utils.findRequiredViewAsType(source, R.id.editText_otp, "field 'mOTP'", EditText.class);
    target.mTimer = Utils.findRequiredViewAsType(source, R.id.textView_timer, "field 'mTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_resend_otp, "field 'mResendOTP' and method 'resendOTP'");
    target.mResendOTP = Utils.castView(view, R.id.textView_resend_otp, "field 'mResendOTP'", TextView.class);
    textViewResendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendOTP();
      }
    });
    target.mImageViewLogo = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'mImageViewLogo'", ImageView.class);
    // The confirm button has no field on the activity; only its listener is bound, and the view is
    // kept in confirmButtonView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'verifyOTP'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyOTP();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyOTPActivity target = this.target;
    // Checking target makes a second unbind fail at once instead of calling setOnClickListener on
    // views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mLabelWithPhone = null;
    target.mImageViewClose = null;
    target.mSkipText = null;
    target.mOTP = null;
    target.mTimer = null;
    target.mResendOTP = null;
    target.mImageViewLogo = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    imageViewCloseView.setOnClickListener(null);
    imageViewCloseView = null;
    textViewSkipView.setOnClickListener(null);
    textViewSkipView = null;
    textViewResendOtpView.setOnClickListener(null);
    textViewResendOtpView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
