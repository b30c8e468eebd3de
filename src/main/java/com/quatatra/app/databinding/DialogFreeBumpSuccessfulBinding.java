/*
 * Binds a success layout with a title, body text, an image and a single OK button inside a
 * ConstraintLayout. inflate builds the tree and passes the root to bind. bind resolves the four
 * children in order and calls the private constructor only when all are present, leaving every
 * field non-null.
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

public final class DialogFreeBumpSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOK;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  private DialogFreeBumpSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOK, @NonNull AppCompatImageView imageView,
      @NonNull TextView textViewBody, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.imageView = imageView;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeBumpSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeBumpSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent, which the
    // later cast needs. Attachment happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.dialog_free_bump_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeBumpSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run buttonOK, imageView, textViewBody, textViewTitle. If both the image and the
    // body are missing, the block exits at imageView and the body is never searched.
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

      return new DialogFreeBumpSuccessfulBinding((ConstraintLayout) rootView, buttonOK, imageView,
          textViewBody, textViewTitle);
    }
    // The resource name, in package:type/entry form, is appended, so the message reads Missing
    // required view with ID: followed by, for example, a name ending in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
