/*
 * Holds typed references into the activity_request_otpactivity layout. These are a
 * ConstraintLayout root, a confirm button, a phone EditText, an image and a back image, five text
 * views, and a RelativeLayout with id toolbar. bind looks the children up by id in order and
 * returns a binding only if all of them are found. Otherwise it throws a NullPointerException
 * naming the first missing id. Unlike the other children, the constraintLayout field is not looked
 * up by id; it is the root view itself.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityRequestOtpactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Same object as rootView: bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewLabel3;

  @NonNull
  public final TextView textViewLabel4;

  @NonNull
  public final TextView textViewPhoneSuggestion;

  @NonNull
  public final TextView textViewSkip;

  /**
   * A RelativeLayout, not a Toolbar, so the view with id toolbar in this layout must be a
   * RelativeLayout or subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityRequestOtpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView, @NonNull AppCompatImageView imageViewBack,
      @NonNull EditText phoneEditText, @NonNull TextView textViewLabel,
      @NonNull TextView textViewLabel3, @NonNull TextView textViewLabel4,
      @NonNull TextView textViewPhoneSuggestion, @NonNull TextView textViewSkip,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.phoneEditText = phoneEditText;
    this.textViewLabel = textViewLabel;
    this.textViewLabel3 = textViewLabel3;
    this.textViewLabel4 = textViewLabel4;
    this.textViewPhoneSuggestion = textViewPhoneSuggestion;
    this.textViewSkip = textViewSkip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. A
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_request_otpactivity, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestOtpactivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.confirm_button;
      // findViewById checks rootView itself and all its descendants. A view of the wrong class
      // under this id fails with a ClassCastException at the assignment.
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // This cast runs after confirm_button is found but before the remaining lookups. A root that
      // is not a ConstraintLayout therefore throws a ClassCastException here, before any later
      // missing id can be reported. If confirm_button itself is missing, the NullPointerException
      // comes first instead.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      AppCompatImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.phone_editText;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView textViewLabel = rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textView_label3;
      TextView textViewLabel3 = rootView.findViewById(id);
      if (textViewLabel3 == null) {
        break missingId;
      }

      id = R.id.textView_label4;
      TextView textViewLabel4 = rootView.findViewById(id);
      if (textViewLabel4 == null) {
        break missingId;
      }

      id = R.id.textView_phone_suggestion;
      TextView textViewPhoneSuggestion = rootView.findViewById(id);
      if (textViewPhoneSuggestion == null) {
        break missingId;
      }

      id = R.id.textView_skip;
      TextView textViewSkip = rootView.findViewById(id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The same cast already succeeded above, so this one cannot fail. The root is stored both as
      // rootView and as constraintLayout.
      return new ActivityRequestOtpactivityBinding((ConstraintLayout) rootView, confirmButton,
          constraintLayout, imageView, imageViewBack, phoneEditText, textViewLabel, textViewLabel3,
          textViewLabel4, textViewPhoneSuggestion, textViewSkip, toolbar);
    }
    // Example: if textView_label3 is absent, the lookups before it succeed and id holds
    // R.id.textView_label3 at the break. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
