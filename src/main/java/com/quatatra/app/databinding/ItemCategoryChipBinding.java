/*
 * Holds typed references to the icon and name views of the category chip layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind finds each child once and returns a holder whose fields never change
 * afterwards. bind can also be called on a tree inflated some other way.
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

public final class ItemCategoryChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView categoryIconImageView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final LinearLayout linearLayout;

  private ItemCategoryChipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView categoryIconImageView, @NonNull TextView categoryNameTextView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.categoryIconImageView = categoryIconImageView;
    this.categoryNameTextView = categoryNameTextView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and false keeps inflate
    // returning the new root rather than the parent. Attaching happens afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryChipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is set before every lookup so that the code after the block knows which view was
      // absent.
      id = R.id.category_icon_image_view;
      AppCompatImageView categoryIconImageView = rootView.findViewById(id);
      if (categoryIconImageView == null) {
        break missingId;
      }

      id = R.id.category_name_text_view;
      TextView categoryNameTextView = rootView.findViewById(id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      // The root also serves as linearLayout, so both fields point to the same object; a root of
      // any other type fails here with ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new ItemCategoryChipBinding((LinearLayout) rootView, categoryIconImageView,
          categoryNameTextView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
