/*
 * Binds one item_home_category hierarchy, a LinearLayout that holds a category icon and a label.
 * inflate passes the root to bind, which looks up the icon and then the label, and throws naming
 * the first absent id. Only when both are found is the root cast to LinearLayout and the binding
 * built.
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

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView categoryIconImageView;

  @NonNull
  public final TextView categoryLabelTextView;

  private ItemHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView categoryIconImageView,
      @NonNull TextView categoryLabelTextView) {
    this.rootView = rootView;
    this.categoryIconImageView = categoryIconImageView;
    this.categoryLabelTextView = categoryLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Example: with the icon present but the label absent, the first step passes, id becomes
    // R.id.category_label_text_view, and the break leads to the throw naming that id.
    missingId: {
      id = R.id.category_icon_image_view;
      // The assignment checks the found view against AppCompatImageView. A view with this id of
      // any other type throws a ClassCastException here.
      AppCompatImageView categoryIconImageView = rootView.findViewById(id);
      if (categoryIconImageView == null) {
        break missingId;
      }

      id = R.id.category_label_text_view;
      TextView categoryLabelTextView = rootView.findViewById(id);
      if (categoryLabelTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found.
      return new ItemHomeCategoryBinding((LinearLayout) rootView, categoryIconImageView,
          categoryLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
