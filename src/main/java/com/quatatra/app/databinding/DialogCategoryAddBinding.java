/*
 * Binds the dialog_category_add layout, whose only required child is an ExpandableListView, to
 * typed fields. inflate builds the view tree, bind checks the single id, and the constructor
 * stores root and list together, so getRoot and categoryExpandableListView always come from the
 * same inflated tree.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class DialogCategoryAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView categoryExpandableListView;

  private DialogCategoryAddBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView categoryExpandableListView) {
    this.rootView = rootView;
    this.categoryExpandableListView = categoryExpandableListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout parameters, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_category_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.category_expandable_list_view;
      // findViewById searches the root and all its descendants, so the list may sit at any depth
      // under the LinearLayout.
      ExpandableListView categoryExpandableListView = rootView.findViewById(id);
      if (categoryExpandableListView == null) {
        break missingId;
      }

      return new DialogCategoryAddBinding((LinearLayout) rootView, categoryExpandableListView);
    }
    // With only one lookup, the reported name can only be category_expandable_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
