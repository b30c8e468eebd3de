/*
 * Wraps the item_car_category_model_year layout, a ConstraintLayout holding a single year text
 * view. Either inflate overload builds the tree and passes its root to bind. bind looks up that
 * text view once and stores it in a final field. If the text view is absent, bind throws with its
 * resource name.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class ItemCarCategoryModelYearBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewYear;

  private ItemCarCategoryModelYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewYear) {
    this.rootView = rootView;
    this.textViewYear = textViewYear;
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
  public static ItemCarCategoryModelYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarCategoryModelYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent, so bind gets the view it expects.
    View root = inflater.inflate(R.layout.item_car_category_model_year, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarCategoryModelYearBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means textView_year was not found, and the message
    // names that ID.
    missingId: {
      id = R.id.textView_year;
      TextView textViewYear = (TextView) rootView.findViewById(id);
      if (textViewYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCarCategoryModelYearBinding((ConstraintLayout) rootView, textViewYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
