package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

/**
 * If you need to reference your views after the layout has been inflated, use
 * the {@link #bind(View)} method to get an object of this class which has had its views
 * linked for you. You will probably want this inside a Fragment's onViewCreated method for
 * example to get at your views.
 */
public final class ActivityCategoryListBinding {
  /**
   * Holds the ConstraintLayout root; getRoot returns this instance, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final Toolbar toolbarCategoryList;

  private ActivityCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCategory, @NonNull Toolbar toolbarCategoryList) {
    this.rootView = rootView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.toolbarCategoryList = toolbarCategoryList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that false can always be passed here; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids here are camel case, unlike the other screens, and must match the names in the
    // layout exactly.
    missingId: {
      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = rootView.findViewById(id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.toolbarCategoryList;
      Toolbar toolbarCategoryList = rootView.findViewById(id);
      if (toolbarCategoryList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails before the binding is built.
      return new ActivityCategoryListBinding((ConstraintLayout) rootView, recyclerViewCategory,
          toolbarCategoryList);
    }
    // Reached only through a break, so id is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
