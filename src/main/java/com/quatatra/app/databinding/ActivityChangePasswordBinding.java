/*
 * Binds the activity_change_password layout, a CoordinatorLayout root holding an included subtree
 * and a toolbar. bind first finds the subtree under R.id.parent_layout and wraps it with
 * IncludeLayoutChangePasswordBinding.bind, then checks the toolbar, and builds the object only
 * when both are present.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quatatra.app.R;

public final class ActivityChangePasswordBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; the included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final IncludeLayoutChangePasswordBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutChangePasswordBinding parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the container; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The nested bind runs before the toolbar lookup, so when both the subtree and the toolbar
      // are absent the message names parent_layout.
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      IncludeLayoutChangePasswordBinding binding_parentLayout = IncludeLayoutChangePasswordBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
