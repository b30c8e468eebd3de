/*
 * Binds the verification-success layout to typed fields for its OK button, phone icon, two labels
 * and toolbar. inflate builds R.layout.activity_verify_success and passes its root to bind, which
 * looks up the five views by id in order and throws a NullPointerException naming the first one
 * missing. Otherwise bind wraps them, with the root cast to ConstraintLayout, in an object whose
 * fields never change.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class ActivityVerifySuccessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final ImageView imageViewPhoneIcon;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewLabel2;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityVerifySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull ImageView imageViewPhoneIcon,
      @NonNull TextView textViewLabel, @NonNull TextView textViewLabel2,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewPhoneIcon = imageViewPhoneIcon;
    this.textViewLabel = textViewLabel;
    this.textViewLabel2 = textViewLabel2;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_verify_success, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup so that, after a break, it still holds the id of the view that
    // was null; button_ok is checked first and toolbar last.
    missingId: {
      id = R.id.button_ok;
      AppCompatButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView_phone_icon;
      ImageView imageViewPhoneIcon = rootView.findViewById(id);
      if (imageViewPhoneIcon == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView textViewLabel = rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textView_label2;
      TextView textViewLabel2 = rootView.findViewById(id);
      if (textViewLabel2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all five lookups succeed.
      return new ActivityVerifySuccessBinding((ConstraintLayout) rootView, buttonOk,
          imageViewPhoneIcon, textViewLabel, textViewLabel2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
