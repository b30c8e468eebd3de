/*
 * Gives typed access to the views of the item_sub_category_property layout, whose LinearLayout
 * root holds an icon and a name text. Both inflate overloads end in bind, and a root inflated
 * elsewhere can be passed to bind directly. bind searches for each child once, so later reads go
 * through the final fields with no further lookups.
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

public final class ItemSubCategoryPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView categoryIconAppCompatImageView;

  @NonNull
  public final TextView categoryNameTextView;

  /**
   * Same object as rootView, since bind casts the root itself instead of finding a child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private ItemSubCategoryPropertyBinding(@NonNull LinearLayout rootView,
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
  public static ItemSubCategoryPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params while attach stays false here. The explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_category_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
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

      LinearLayout linearLayout = (LinearLayout) rootView;

      return new ItemSubCategoryPropertyBinding((LinearLayout) rootView,
          categoryIconAppCompatImageView, categoryNameTextView, linearLayout);
    }
    // id still holds the lookup that failed. For example, a missing name text leaves
    // R.id.category_name_text_view, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
