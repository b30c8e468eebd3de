/*
 * Holds the views of a confirm layout: a title and a message text, an app icon, and OK and cancel
 * buttons, all under a ConstraintLayout root. inflate creates the tree, and bind looks up the five
 * children in a fixed order, stopping at the first absent one. Only when all five are found does
 * the private constructor run, so every public field is non-null.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class DialogCommonConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelAppCompatButton;

  @NonNull
  public final AppCompatImageView imageViewAppIcon;

  @NonNull
  public final AppCompatButton okAppCompatButton;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private DialogCommonConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelAppCompatButton,
      @NonNull AppCompatImageView imageViewAppIcon, @NonNull AppCompatButton okAppCompatButton,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cancelAppCompatButton = cancelAppCompatButton;
    this.imageViewAppIcon = imageViewAppIcon;
    this.okAppCompatButton = okAppCompatButton;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false so that the root's layout params are
    // resolved against it. Attachment happens only through addView, and only when requested.
    View root = inflater.inflate(R.layout.dialog_common_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_app_compat_button;
      AppCompatButton cancelAppCompatButton = rootView.findViewById(id);
      if (cancelAppCompatButton == null) {
        break missingId;
      }

      id = R.id.imageView_app_icon;
      AppCompatImageView imageViewAppIcon = rootView.findViewById(id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.ok_app_compat_button;
      AppCompatButton okAppCompatButton = rootView.findViewById(id);
      if (okAppCompatButton == null) {
        break missingId;
      }

      id = R.id.textView_message;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout's root element. A different root type
      // throws ClassCastException here rather than a NullPointerException.
      return new DialogCommonConfirmBinding((ConstraintLayout) rootView, cancelAppCompatButton,
          imageViewAppIcon, okAppCompatButton, textViewMessage, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
