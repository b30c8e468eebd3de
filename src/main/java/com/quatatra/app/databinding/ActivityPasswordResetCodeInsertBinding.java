/*
 * Inflates or wraps the password-reset code entry screen and gives typed references to its button,
 * one-time-code field, labels, timer, toolbar and resend text. Both inflate overloads end in bind,
 * which looks up each required child by id beneath the given root. It either builds one holder
 * whose public fields never change or throws, naming the first id it could not find. The holder
 * keeps no other state, so callers read its fields once inflate or bind returns.
 */
package com.quatatra.app.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityPasswordResetCodeInsertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editTextOtp;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout layoutOtp;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewLabel4;

  @NonNull
  public final TextView textViewLabelWithPhone;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Private, so instances only come from bind, after every argument has been found; the argument
   * order must match the call at the end of bind.
   */
  private ActivityPasswordResetCodeInsertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText editTextOtp, @NonNull ImageView imageView, @NonNull FrameLayout layoutOtp,
      @NonNull TextView textViewLabel, @NonNull TextView textViewLabel4,
      @NonNull TextView textViewLabelWithPhone, @NonNull TextView textViewTimer,
      @NonNull Toolbar toolbar, @NonNull TextView tvResendOtp) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.constraintLayout = constraintLayout;
    this.editTextOtp = editTextOtp;
    this.imageView = imageView;
    this.layoutOtp = layoutOtp;
    this.textViewLabel = textViewLabel;
    this.textViewLabel4 = textViewLabel4;
    this.textViewLabelWithPhone = textViewLabelWithPhone;
    this.textViewTimer = textViewTimer;
    this.toolbar = toolbar;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetCodeInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetCodeInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and the inflater is never asked to attach, so it
    // always returns the layout root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_password_reset_code_insert, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent makes this call throw
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetCodeInsertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, leaving id at the
    // value that failed; only a full pass reaches the return.
    missingId: {
      id = R.id.btn_reset;
      AppCompatButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // Unchecked cast: if the layout root is not a ConstraintLayout this throws
      // ClassCastException, and the lookups after it never run.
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

      id = R.id.textView_timer;
      TextView textViewTimer = rootView.findViewById(id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // Reached only when all ten looked-up views were found; the root is passed twice, as
      // rootView and as constraintLayout.
      return new ActivityPasswordResetCodeInsertBinding((ConstraintLayout) rootView, btnReset,
          constraintLayout, editTextOtp, imageView, layoutOtp, textViewLabel, textViewLabel4,
          textViewLabelWithPhone, textViewTimer, toolbar, tvResendOtp);
    }
    // For example, if only textView_timer is absent, id still holds R.id.textView_timer,
    // getResourceName yields a name of the form package:id/textView_timer, and the message names
    // that view; toolbar and tv_resend_otp are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the view's resource name, so a layout missing
    // a required view fails as soon as it is bound rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
