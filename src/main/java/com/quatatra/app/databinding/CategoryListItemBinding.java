/*
 * Gives typed access to the category_list_item layout: a CardView, a category icon and an
 * AutofitTextView for the name, under a ConstraintLayout root. Callers inflate it or bind an
 * existing view; both paths meet in bind, which builds the instance only when all three views are
 * present and otherwise throws a NullPointerException naming the first missing id.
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

public final class CategoryListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewCategoryIcon;

  /**
   * Typed as AutofitTextView from the me.grantland library, so the layout must declare that widget
   * under this id or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final AutofitTextView textViewCategoryName;

  private CategoryListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewCategoryIcon,
      @NonNull AutofitTextView textViewCategoryName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewCategoryIcon = imageViewCategoryIcon;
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
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the item's layout params, while the false flag keeps it detached until
    // addView runs, so bind always receives the item root.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The order is cardView, imageViewCategoryIcon, textViewCategoryName; a layout missing the
    // last two reports imageViewCategoryIcon.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewCategoryIcon;
      AppCompatImageView imageViewCategoryIcon = rootView.findViewById(id);
      if (imageViewCategoryIcon == null) {
        break missingId;
      }

      id = R.id.textViewCategoryName;
      AutofitTextView textViewCategoryName = rootView.findViewById(id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      return new CategoryListItemBinding((ConstraintLayout) rootView, cardView, imageViewCategoryIcon,
          textViewCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
