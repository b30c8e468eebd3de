/*
 * Wraps the in-app message dialog layout and holds final references to its OK button, two image
 * views, the close container and the title and body text views. Both inflate overloads build the
 * view tree and then hand it to bind. bind looks up each child by id and stops at the first one it
 * cannot find.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class DialogInAppMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOK;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  private DialogInAppMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOK, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout layoutClose,
      @NonNull TextView textViewBody, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.layoutClose = layoutClose;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, so showing this view in a dialog shows
   * every view held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static DialogInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view to it. Attaching is done separately below, and attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInAppMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor. If several
    // views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.buttonOK;
      AppCompatButton buttonOK = rootView.findViewById(id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout layoutClose = rootView.findViewById(id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = rootView.findViewById(id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogInAppMessageBinding((ConstraintLayout) rootView, buttonOK, imageView,
          ivClose, layoutClose, textViewBody, textViewTitle);
    }
    // getResourceName turns the int id left in id into its full package:type/entry name, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
