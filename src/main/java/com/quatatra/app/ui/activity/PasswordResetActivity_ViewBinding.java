/*
 * Connects PasswordResetActivity's annotated fields and its submit handler to views in the layout,
 * and undoes those links on unbind.
 */
package com.quatatra.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  private View submitView;

  /**
   * Uses the window's decor view as the root, so lookups cover everything set by setContentView.
   * This constructor must therefore run after that call.
   */
  public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when the id is missing or has
    // another type, so a layout change shows up here at bind time.
    target.newPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.new_password_text_input_layout, "field 'newPasswordTextInputLayout'", TextInputLayout.class);
    target.newPasswordFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.new_password_text_input_edit_text, "field 'newPasswordFixedTextInputEditText'", FixedTextInputEditText.class);
    target.confirmPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_text_input_layout, "field 'confirmPasswordTextInputLayout'", TextInputLayout.class);
    target.confirmPasswordFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password_text_input_edit_text, "field 'confirmPasswordFixedTextInputEditText'", FixedTextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_app_compat_button, "method 'onClickSubmit'");
    submitView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap reaches onClickSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordResetActivity target = this.target;
    // Clearing target first means a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPasswordTextInputLayout = null;
    target.newPasswordFixedTextInputEditText = null;
    target.confirmPasswordTextInputLayout = null;
    target.confirmPasswordFixedTextInputEditText = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
