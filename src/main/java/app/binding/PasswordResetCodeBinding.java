/*
 * Inflates a screen for typing a one-time code during password reset. It binds the toolbar, logo,
 * three labels, the code field and its frame, a timer text, a resend text and a reset button. The
 * one-argument inflate delegates with no parent, and the three-argument form inflates and passes
 * the root to bind. bind checks ten children in order, casts the root into the container field
 * between the first and second lookups, and throws on the first absent child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class PasswordResetCodeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton resetButton;

  /**
   * This is the same object that getRoot returns, because bind sets it by casting rootView rather
   * than finding a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText otpInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout otpLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final TextView phoneLabelText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView resendOtpText;

  private PasswordResetCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton resetButton, @NonNull ConstraintLayout container,
      @NonNull EditText otpInput, @NonNull ImageView logoImage, @NonNull FrameLayout otpLayout,
      @NonNull TextView labelText, @NonNull TextView secondLabelText,
      @NonNull TextView phoneLabelText, @NonNull TextView timerText, @NonNull Toolbar toolbar,
      @NonNull TextView resendOtpText) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.container = container;
    this.otpInput = otpInput;
    this.logoImage = logoImage;
    this.otpLayout = otpLayout;
    this.labelText = labelText;
    this.secondLabelText = secondLabelText;
    this.phoneLabelText = phoneLabelText;
    this.timerText = timerText;
    this.toolbar = toolbar;
    this.resendOtpText = resendOtpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the root gets no parent layout params and is
   * returned unattached.
   */
  @NonNull
  public static PasswordResetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added with
   * parent.addView after being inflated unattached.
   */
  @NonNull
  public static PasswordResetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_reset_code_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_reset;
      AppCompatButton resetButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // This cast comes after the reset button lookup. A layout missing btn_reset therefore
      // reports that id even if the root is not a ConstraintLayout. Otherwise a wrong root type
      // throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.editText_otp;
      EditText otpInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      // This id is read as a plain ImageView, while InAppMessageDialogBinding casts the same id to
      // AppCompatImageView. Each search stays under its own root.
      id = R.id.imageView;
      ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.layout_otp;
      FrameLayout otpLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.textView_label4;
      TextView secondLabelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondLabelText == null) {
        break missingId;
      }

      id = R.id.textView_label_with_phone;
      TextView phoneLabelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelText == null) {
        break missingId;
      }

      id = R.id.textView_timer;
      TextView timerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView resendOtpText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resendOtpText == null) {
        break missingId;
      }

      // The root is cast again for the private field, and this cast cannot fail once the cast into
      // container has passed.
      return new PasswordResetCodeBinding((ConstraintLayout) rootView, resetButton, container,
          otpInput, logoImage, otpLayout, labelText, secondLabelText, phoneLabelText, timerText,
          toolbar, resendOtpText);
    }
    // If textView_timer is missing, the first seven lookups succeed and id is R.id.textView_timer.
    // The toolbar and tv_resend_otp lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
