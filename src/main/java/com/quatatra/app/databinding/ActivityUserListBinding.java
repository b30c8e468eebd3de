/*
 * Wraps the activity_user_list tree in an object holding its toolbar and a nested binding for the
 * parent_layout subtree. inflate builds the tree and passes it to bind. bind wraps the subtree,
 * checks the toolbar, then constructs the object, or throws with the name of the first missing id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityUserListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding for the parent_layout subtree rather than the raw view, so its children are
   * reached through that object's fields.
   */
  @NonNull
  public final IncludeLayoutUserListBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUserListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutUserListBinding parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout parameters without attaching; addView attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // The subtree is wrapped in its own binding as soon as it is found, before the toolbar
      // lookup.
      IncludeLayoutUserListBinding binding_parentLayout = IncludeLayoutUserListBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityUserListBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
