/*
 * Binds item_sub_category_layout: a LinearLayout root, also exposed as linearLayout, with an
 * AppCompatImageView and a TextView. It looks up the same id names as ItemSubCategoryBinding, and
 * since each R.id constant is shared across layouts, each binding searches only its own inflated
 * tree. bind resolves both children, then casts the root, throwing a NullPointerException that
 * names the first missing child.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemSubCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView categoryIconAppCompatImageView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final LinearLayout linearLayout;

  private ItemSubCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView categoryIconAppCompatImageView,
      @NonNull TextView categoryNameTextView, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.categoryIconAppCompatImageView = categoryIconAppCompatImageView;
    this.categoryNameTextView = categoryNameTextView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind gets the layout root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    // The icon is looked up before the name; when both are absent, the message names
    // category_icon_app_compat_image_view.
    missingId: {
      id = R.id.category_icon_app_compat_image_view;
      AppCompatImageView categoryIconAppCompatImageView = rootView.findViewById(id);
      if (categoryIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.category_name_text_view;
      TextView categoryNameTextView = rootView.findViewById(id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      // Unlike the bind methods that cast the root before any lookup, this cast comes after both
      // lookups, so a missing child is reported before a wrong root type is detected.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // rootView and linearLayout are the same LinearLayout, so either field reaches the same
      // view.
      return new ItemSubCategoryLayoutBinding((LinearLayout) rootView,
          categoryIconAppCompatImageView, categoryNameTextView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
