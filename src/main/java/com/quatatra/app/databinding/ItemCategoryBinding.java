/*
 * Wraps the item_category layout, a ConstraintLayout holding a card, an image, a down-arrow view
 * and an AutofitTextView for the category name. Either inflate overload builds the tree and hands
 * its root to bind. bind finds the four children once by ID and stores them in final fields. If
 * any child is absent, bind throws with the resource name of the first missing ID.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

import me.grantland.widget.AutofitTextView;

public final class ItemCategoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView categoriesCardView;

  /**
   * Typed as a plain View, so bind accepts any view class under down_arrow_layout without a cast.
   */
  @NonNull
  public final View downArrowLayout;

  @NonNull
  public final AutofitTextView textViewCategoryName;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView categoriesCardView,
      @NonNull View downArrowLayout, @NonNull AutofitTextView textViewCategoryName) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.categoriesCardView = categoriesCardView;
    this.downArrowLayout = downArrowLayout;
    this.textViewCategoryName = textViewCategoryName;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the ConstraintLayout root rather than the
    // parent, so bind casts the right view. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the first missing ID in it. For
    // example, if categories_card_view is absent, the message names it and down_arrow_layout is
    // not searched.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.categories_card_view;
      CardView categoriesCardView = (CardView) rootView.findViewById(id);
      if (categoriesCardView == null) {
        break missingId;
      }

      id = R.id.down_arrow_layout;
      // No cast is applied, so only a missing view can fail at this step, never a view of an
      // unexpected class.
      View downArrowLayout = rootView.findViewById(id);
      if (downArrowLayout == null) {
        break missingId;
      }

      id = R.id.textView_category_name;
      // A view with this ID that is not an AutofitTextView throws ClassCastException here rather
      // than the missing-view exception.
      AutofitTextView textViewCategoryName = (AutofitTextView) rootView.findViewById(id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemCategoryBinding((ConstraintLayout) rootView, appCompatImageView,
          categoriesCardView, downArrowLayout, textViewCategoryName);
    }
    // Converts the numeric ID recorded in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
