/*
 * Connects ForgotPasswordActivity's three annotated fields to views in its layout and wires the
 * send button to onConfirmClick; unbind reverses all of this.
 */
package com.quatatra.app.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View sendVerificationCodeView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field when the id is missing or the view
    // has a different type.
    target.mobileNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input_layout, "field 'mobileNumberTextInputLayout'", TextInputLayout.class);
    target.mobileNumberFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input_edit_text, "field 'mobileNumberFixedTextInputEditText'", FixedTextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.send_verification_code_app_compat_button, "field 'sendVerificationCodeAppCompatButton' and method 'onConfirmClick'");
    target.sendVerificationCodeAppCompatButton = Utils.castView(view, R.id.send_verification_code_app_compat_button, "field 'sendVerificationCodeAppCompatButton'", AppCompatButton.class);
    sendVerificationCodeView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps leads to a single
    // onConfirmClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileNumberTextInputLayout = null;
    target.mobileNumberFixedTextInputEditText = null;
    target.sendVerificationCodeAppCompatButton = null;

    // The button listener is removed so that it no longer refers to the activity.
    sendVerificationCodeView.setOnClickListener(null);
    sendVerificationCodeView = null;
  }
}
