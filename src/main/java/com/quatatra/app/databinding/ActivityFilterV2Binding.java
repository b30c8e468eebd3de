/*
 * Binds the activity_filter_v2 layout: a ConstraintLayout root, a toolbar, and an included subtree
 * bound through IncludeLayoutFilterV2Binding. inflate builds the tree and calls bind. bind
 * resolves the include by id, passes its root to the nested bind, then finds the toolbar; the
 * first absent id is named in a NullPointerException.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityFilterV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included subtree; code reaches its views through this nested binding rather than
   * through fields here.
   */
  @NonNull
  public final IncludeLayoutFilterV2Binding parentLayout;

  @NonNull
  public final Toolbar toolbarFilter;

  private ActivityFilterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLayoutFilterV2Binding parentLayout, @NonNull Toolbar toolbarFilter) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbarFilter = toolbarFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params. The root is attached by hand, so bind gets it
    // directly.
    View root = inflater.inflate(R.layout.activity_filter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // The nested bind searches only within parentLayout, so its lookups cannot match views with
      // the same id elsewhere in this layout's tree.
      IncludeLayoutFilterV2Binding binding_parentLayout = IncludeLayoutFilterV2Binding.bind(parentLayout);

      id = R.id.toolbarFilter;
      Toolbar toolbarFilter = rootView.findViewById(id);
      if (toolbarFilter == null) {
        break missingId;
      }

      return new ActivityFilterV2Binding((ConstraintLayout) rootView, binding_parentLayout,
          toolbarFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
