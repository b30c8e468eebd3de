/*
 * Binds item_sub_category: a CardView root, also kept as the cardView field, holding an
 * AppCompatImageView and an AutofitTextView. Both inflate overloads lead into bind. bind casts the
 * root first, then resolves the two children by id, and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

import me.grantland.widget.AutofitTextView;

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView categoryIconAppCompatImageView;

  @NonNull
  public final AutofitTextView categoryNameTextView;

  private ItemSubCategoryBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView categoryIconAppCompatImageView,
      @NonNull AutofitTextView categoryNameTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryIconAppCompatImageView = categoryIconAppCompatImageView;
    this.categoryNameTextView = categoryNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the CardView root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    CardView cardView = (CardView) rootView;

    // The root cast above runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException even when both children are present.
    int id;
    missingId: {
      id = R.id.category_icon_app_compat_image_view;
      AppCompatImageView categoryIconAppCompatImageView = rootView.findViewById(id);
      if (categoryIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.category_name_text_view;
      // Assigning the generic result casts it to AutofitTextView, so a plain TextView with this id
      // throws ClassCastException instead of reaching the null check.
      AutofitTextView categoryNameTextView = rootView.findViewById(id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      // rootView and cardView refer to the same CardView instance.
      return new ItemSubCategoryBinding((CardView) rootView, cardView,
          categoryIconAppCompatImageView, categoryNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
