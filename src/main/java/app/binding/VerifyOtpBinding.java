/*
 * Binds activity_verify_otpactivity, a ConstraintLayout-rooted screen with a close icon, several
 * labels, a text field inside a FrameLayout, timer, resend and skip texts, and a confirm button.
 * Either inflate form builds the tree and passes its root to bind; the one-argument form supplies
 * no parent. bind finds twelve children by ID and takes the root itself as constraintLayout. It
 * throws a NullPointerException naming the first absent ID, and otherwise builds an instance whose
 * fields are all final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class VerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Same object as rootView, because bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editTextOtp;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final FrameLayout layoutOtp;

  /**
   * Bound from textView_label, while textView2 below comes from textView_label4, so the numeric
   * suffix in the field name does not match the ID.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewLabelWithPhone;

  @NonNull
  public final TextView textViewResendOtp;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView textViewTimer;

  /**
   * Named toolbar but typed RelativeLayout, so the view at R.id.toolbar must be a RelativeLayout
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private VerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText editTextOtp, @NonNull ImageView imageView,
      @NonNull AppCompatImageView imageViewClose, @NonNull FrameLayout layoutOtp,
      @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textViewLabelWithPhone, @NonNull TextView textViewResendOtp,
      @NonNull TextView textViewSkip, @NonNull TextView textViewTimer, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.editTextOtp = editTextOtp;
    this.imageView = imageView;
    this.imageViewClose = imageViewClose;
    this.layoutOtp = layoutOtp;
    this.textView = textView;
    this.textView2 = textView2;
    this.textViewLabelWithPhone = textViewLabelWithPhone;
    this.textViewResendOtp = textViewResendOtp;
    this.textViewSkip = textViewSkip;
    this.textViewTimer = textViewTimer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no parent-derived layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast sits between the first and second lookups. A missing confirm_button is
      // reported before a wrongly typed root, but a wrongly typed root is reported before any
      // later missing view.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.editText_otp;
      EditText editTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.layout_otp;
      FrameLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_label4;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_label_with_phone;
      TextView textViewLabelWithPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelWithPhone == null) {
        break missingId;
      }

      id = R.id.textView_resend_otp;
      TextView textViewResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textViewResendOtp == null) {
        break missingId;
      }

      id = R.id.textView_skip;
      TextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.textView_timer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fourteen arguments are passed in constructor order, and constraintLayout and the cast
      // rootView are the same object.
      return new VerifyOtpBinding((ConstraintLayout) rootView, confirmButton, constraintLayout,
          editTextOtp, imageView, imageViewClose, layoutOtp, textView, textView2,
          textViewLabelWithPhone, textViewResendOtp, textViewSkip, textViewTimer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
