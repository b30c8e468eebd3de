/*
 * Binds the forgot-password layout, rooted at a LinearLayout, to four typed fields: a
 * mobile-number input field with its TextInputLayout, a send button and a toolbar. The inflate
 * overloads build the view tree and pass it to bind. bind looks up the four IDs in order and
 * either returns a fully populated instance or throws, naming the first ID it did not find.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FixedTextInputEditText, so the view with this ID must be that class or a subclass,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final FixedTextInputEditText mobileNumberTextInputEditText;

  @NonNull
  public final TextInputLayout mobileNumberTextInputLayout;

  @NonNull
  public final AppCompatButton sendVerificationCodeAppCompatButton;

  @NonNull
  public final Toolbar tbQuataTra;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FixedTextInputEditText mobileNumberTextInputEditText,
      @NonNull TextInputLayout mobileNumberTextInputLayout,
      @NonNull AppCompatButton sendVerificationCodeAppCompatButton, @NonNull Toolbar tbQuataTra) {
    this.rootView = rootView;
    this.mobileNumberTextInputEditText = mobileNumberTextInputEditText;
    this.mobileNumberTextInputLayout = mobileNumberTextInputLayout;
    this.sendVerificationCodeAppCompatButton = sendVerificationCodeAppCompatButton;
    this.tbQuataTra = tbQuataTra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent only lends layout params, then calls addView itself when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    // The lookup order fixes which ID gets reported when several are absent: a missing input field
    // is reported even if the toolbar is missing too.
    missingId: {
      id = R.id.mobile_number_text_input_edit_text;
      FixedTextInputEditText mobileNumberTextInputEditText = rootView.findViewById(id);
      if (mobileNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input_layout;
      TextInputLayout mobileNumberTextInputLayout = rootView.findViewById(id);
      if (mobileNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.send_verification_code_app_compat_button;
      AppCompatButton sendVerificationCodeAppCompatButton = rootView.findViewById(id);
      if (sendVerificationCodeAppCompatButton == null) {
        break missingId;
      }

      id = R.id.tbQuataTra;
      Toolbar tbQuataTra = rootView.findViewById(id);
      if (tbQuataTra == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the return type of getRoot; a layout whose root is
      // another class fails here with a ClassCastException.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView,
          mobileNumberTextInputEditText, mobileNumberTextInputLayout,
          sendVerificationCodeAppCompatButton, tbQuataTra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
