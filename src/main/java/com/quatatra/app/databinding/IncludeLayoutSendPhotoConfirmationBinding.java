/*
 * Inflates or wraps the include_layout_send_photo_confirmation layout and exposes its photo
 * ImageView and send button under a LinearLayout root. Both inflate overloads call bind, which
 * checks photo_image_view and then send_photo_app_compat_button, and builds the object only if
 * both exist. No image or click listener is set here; callers fill the ImageView and handle the
 * button.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutSendPhotoConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final AppCompatButton sendPhotoAppCompatButton;

  private IncludeLayoutSendPhotoConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoImageView, @NonNull AppCompatButton sendPhotoAppCompatButton) {
    this.rootView = rootView;
    this.photoImageView = photoImageView;
    this.sendPhotoAppCompatButton = sendPhotoAppCompatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutSendPhotoConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutSendPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent only shapes
    // its LayoutParams, and attaching with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_layout_send_photo_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutSendPhotoConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photo_image_view;
      ImageView photoImageView = rootView.findViewById(id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.send_photo_app_compat_button;
      AppCompatButton sendPhotoAppCompatButton = rootView.findViewById(id);
      if (sendPhotoAppCompatButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // shows up as ClassCastException, not as a missing-id message.
      return new IncludeLayoutSendPhotoConfirmationBinding((LinearLayout) rootView, photoImageView,
          sendPhotoAppCompatButton);
    }
    // If both ids are missing, only photo_image_view is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
