/*
 * Wraps the bottom_sheet_item layout: a ConstraintLayout root with an AppCompatImageView and a
 * TextView named for a social media entry. inflate builds the tree and hands it to bind, which
 * checks imageView and then textViewSocialMediaName and builds the instance only if both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class BottomSheetItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewSocialMediaName;

  private BottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textViewSocialMediaName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewSocialMediaName = textViewSocialMediaName;
  }

  /**
   * Both root getters return the same ConstraintLayout; getRoot only widens its type to View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is left to addView, so bind gets
    // the item root.
    View root = inflater.inflate(R.layout.bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names imageView.
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSocialMediaName;
      TextView textViewSocialMediaName = rootView.findViewById(id);
      if (textViewSocialMediaName == null) {
        break missingId;
      }

      return new BottomSheetItemBinding((ConstraintLayout) rootView, imageView,
          textViewSocialMediaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
