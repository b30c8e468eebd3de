/*
 * Wraps the item_bank_slip_photo layout, a CardView with an image frame, a default-image layout,
 * product and placeholder images, a remove icon and an upload-photo row with its label. Either
 * inflate overload builds the tree and passes the root to bind. bind resolves each of the seven
 * children once by ID and keeps them in final fields, so callers can switch between the image and
 * the upload prompt without repeated lookups. If any child is absent, bind reports the first
 * missing ID through an exception.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.quatatra.app.R;

public final class ItemBankSlipPhotoBinding {
  /**
   * Root card: getRoot_2 returns it typed as a CardView, and getRoot returns the same object as a
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout imageDefaultLayout;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivProductDefault;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout linearLayoutUploadPhoto;

  @NonNull
  public final TextView textViewUploadPhoto;

  private ItemBankSlipPhotoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout imageDefaultLayout, @NonNull FrameLayout imageFrameLayout,
      @NonNull ImageView ivProduct, @NonNull AppCompatImageView ivProductDefault,
      @NonNull ImageView ivRemove, @NonNull LinearLayout linearLayoutUploadPhoto,
      @NonNull TextView textViewUploadPhoto) {
    this.rootView = rootView;
    this.imageDefaultLayout = imageDefaultLayout;
    this.imageFrameLayout = imageFrameLayout;
    this.ivProduct = ivProduct;
    this.ivProductDefault = ivProductDefault;
    this.ivRemove = ivRemove;
    this.linearLayoutUploadPhoto = linearLayoutUploadPhoto;
    this.textViewUploadPhoto = textViewUploadPhoto;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemBankSlipPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankSlipPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the CardView root, not the parent,
    // which is what bind needs. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_bank_slip_photo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSlipPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every findViewById, so a break leaves in it the first ID not found.
    // For example, with ivProduct present but ivProduct_default missing, the message names
    // ivProduct_default and ivRemove is never searched.
    missingId: {
      id = R.id.image_default_layout;
      LinearLayout imageDefaultLayout = (LinearLayout) rootView.findViewById(id);
      if (imageDefaultLayout == null) {
        break missingId;
      }

      id = R.id.image_frame_layout;
      FrameLayout imageFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivProduct_default;
      // A view with this ID that is not an AppCompatImageView throws ClassCastException here
      // instead of reaching the missing-view path.
      AppCompatImageView ivProductDefault = (AppCompatImageView) rootView.findViewById(id);
      if (ivProductDefault == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = (ImageView) rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.linearLayoutUploadPhoto;
      LinearLayout linearLayoutUploadPhoto = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutUploadPhoto == null) {
        break missingId;
      }

      id = R.id.textViewUploadPhoto;
      TextView textViewUploadPhoto = (TextView) rootView.findViewById(id);
      if (textViewUploadPhoto == null) {
        break missingId;
      }

      // Casts the root to CardView. A layout with any other root type throws ClassCastException.
      return new ItemBankSlipPhotoBinding((CardView) rootView, imageDefaultLayout, imageFrameLayout,
          ivProduct, ivProductDefault, ivRemove, linearLayoutUploadPhoto, textViewUploadPhoto);
    }
    // Maps the numeric ID left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
