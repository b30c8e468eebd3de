/*
 * Holds typed references to the views of a photo slot card with a CardView root. The slot has a
 * choose-photo text view, a default layout with its placeholder image, and a frame layout with the
 * product image and a remove image. inflate builds the tree from the layout resource and passes it
 * to bind. bind resolves the six children in order, returning a holder with every field set or
 * throwing with the first missing id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemClassifiedPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView choosePhotoTextView;

  @NonNull
  public final LinearLayout imageDefaultLayout;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductDefault;

  @NonNull
  public final ImageView ivRemove;

  private ItemClassifiedPhotoBinding(@NonNull CardView rootView,
      @NonNull TextView choosePhotoTextView, @NonNull LinearLayout imageDefaultLayout,
      @NonNull FrameLayout imageFrameLayout, @NonNull ImageView ivProduct,
      @NonNull ImageView ivProductDefault, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.choosePhotoTextView = choosePhotoTextView;
    this.imageDefaultLayout = imageDefaultLayout;
    this.imageFrameLayout = imageFrameLayout;
    this.ivProduct = ivProduct;
    this.ivProductDefault = ivProductDefault;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifiedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifiedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root while parent supplies layout params. When
    // attachToParent is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_classified_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifiedPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // The six lookups run in the order written, and the first null ends the block with id still
    // holding that view's id.
    missingId: {
      id = R.id.choose_photo_text_view;
      TextView choosePhotoTextView = rootView.findViewById(id);
      if (choosePhotoTextView == null) {
        break missingId;
      }

      id = R.id.image_default_layout;
      LinearLayout imageDefaultLayout = rootView.findViewById(id);
      if (imageDefaultLayout == null) {
        break missingId;
      }

      id = R.id.image_frame_layout;
      FrameLayout imageFrameLayout = rootView.findViewById(id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      // The field ivProductDefault is bound to the id ivProduct_default, so renaming either the
      // field or the id must keep this pairing.
      id = R.id.ivProduct_default;
      ImageView ivProductDefault = rootView.findViewById(id);
      if (ivProductDefault == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException once every child has
      // been found.
      return new ItemClassifiedPhotoBinding((CardView) rootView, choosePhotoTextView,
          imageDefaultLayout, imageFrameLayout, ivProduct, ivProductDefault, ivRemove);
    }
    // A missing ivRemove, for example, yields a message ending in com.quatatra.app:id/ivRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
