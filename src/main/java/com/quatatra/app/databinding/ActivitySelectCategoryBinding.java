/*
 * Binds the activity_select_category layout to its ConstraintLayout root, a RecyclerView and a
 * Toolbar. bind looks up select_category_recycler_view, then selected_category_toolbar. It returns
 * a new binding only when both exist; otherwise the NullPointerException names the first missing
 * id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivitySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView selectCategoryRecyclerView;

  @NonNull
  public final Toolbar selectedCategoryToolbar;

  private ActivitySelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selectCategoryRecyclerView, @NonNull Toolbar selectedCategoryToolbar) {
    this.rootView = rootView;
    this.selectCategoryRecyclerView = selectCategoryRecyclerView;
    this.selectedCategoryToolbar = selectedCategoryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives the layout root even when a parent
    // is given; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.select_category_recycler_view;
      RecyclerView selectCategoryRecyclerView = rootView.findViewById(id);
      if (selectCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.selected_category_toolbar;
      Toolbar selectedCategoryToolbar = rootView.findViewById(id);
      if (selectedCategoryToolbar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivitySelectCategoryBinding((ConstraintLayout) rootView,
          selectCategoryRecyclerView, selectedCategoryToolbar);
    }
    // Example: if only the toolbar is missing, the RecyclerView lookup succeeds and id holds
    // R.id.selected_category_toolbar. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
