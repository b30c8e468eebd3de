/*
 * Gives typed access to the category name text of the item_fashion_category_chip layout and to its
 * LinearLayout root. bind looks up only the text view by id. The linearLayout field is the root
 * itself, so it and getRoot return the same object. The inflate overloads create the tree and pass
 * it to bind.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemFashionCategoryChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryNameTextView;

  /**
   * Same object as rootView, exposed under a public name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private ItemFashionCategoryChipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryNameTextView, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.categoryNameTextView = categoryNameTextView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fashion_category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionCategoryChipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.category_name_text_view;
      TextView categoryNameTextView = rootView.findViewById(id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      // Needs no lookup, because the root is the layout's LinearLayout. A missing
      // category_name_text_view is therefore the only missing-view error bind can raise, and a
      // root of another type throws ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new ItemFashionCategoryChipBinding((LinearLayout) rootView, categoryNameTextView,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
