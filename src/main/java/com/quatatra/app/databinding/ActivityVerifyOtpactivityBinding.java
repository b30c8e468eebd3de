/*
 * Holds typed references to the views of the OTP verification layout so callers need not look each
 * one up. Either inflate method builds the tree from R.layout.activity_verify_otpactivity and
 * hands its root to bind. bind finds twelve views by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The resulting object never changes: every
 * field is set once in the private constructor, and getRoot returns the same view that bind
 * received.
 */
package com.quatatra.app.databinding;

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

import com.quatatra.app.R;

public final class ActivityVerifyOtpactivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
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

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewLabel4;

  @NonNull
  public final TextView textViewLabelWithPhone;

  @NonNull
  public final TextView textViewResendOtp;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private ActivityVerifyOtpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText editTextOtp, @NonNull ImageView imageView,
      @NonNull AppCompatImageView imageViewClose, @NonNull FrameLayout layoutOtp,
      @NonNull TextView textViewLabel, @NonNull TextView textViewLabel4,
      @NonNull TextView textViewLabelWithPhone, @NonNull TextView textViewResendOtp,
      @NonNull TextView textViewSkip, @NonNull TextView textViewTimer,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.editTextOtp = editTextOtp;
    this.imageView = imageView;
    this.imageViewClose = imageViewClose;
    this.layoutOtp = layoutOtp;
    this.textViewLabel = textViewLabel;
    this.textViewLabel4 = textViewLabel4;
    this.textViewLabelWithPhone = textViewLabelWithPhone;
    this.textViewResendOtp = textViewResendOtp;
    this.textViewSkip = textViewSkip;
    this.textViewTimer = textViewTimer;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to be resolved against, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is the layout root rather than the
    // parent. The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_verify_otpactivity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before calling findViewById, so a break leaves id naming the absent
    // view. If both editText_otp and toolbar were missing, the error names editText_otp, since
    // that check runs first.
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // No lookup here; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.editText_otp;
      EditText editTextOtp = rootView.findViewById(id);
      if (editTextOtp == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.layout_otp;
      FrameLayout layoutOtp = rootView.findViewById(id);
      if (layoutOtp == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView textViewLabel = rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textView_label4;
      TextView textViewLabel4 = rootView.findViewById(id);
      if (textViewLabel4 == null) {
        break missingId;
      }

      id = R.id.textView_label_with_phone;
      TextView textViewLabelWithPhone = rootView.findViewById(id);
      if (textViewLabelWithPhone == null) {
        break missingId;
      }

      id = R.id.textView_resend_otp;
      TextView textViewResendOtp = rootView.findViewById(id);
      if (textViewResendOtp == null) {
        break missingId;
      }

      id = R.id.textView_skip;
      TextView textViewSkip = rootView.findViewById(id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.textView_timer;
      TextView textViewTimer = rootView.findViewById(id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new ActivityVerifyOtpactivityBinding((ConstraintLayout) rootView, confirmButton,
          constraintLayout, editTextOtp, imageView, imageViewClose, layoutOtp, textViewLabel,
          textViewLabel4, textViewLabelWithPhone, textViewResendOtp, textViewSkip, textViewTimer,
          toolbar);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
