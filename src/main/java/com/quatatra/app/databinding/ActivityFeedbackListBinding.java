/*
 * Binds the activity_feedback_list layout: a CoordinatorLayout root, a toolbar, and an included
 * subtree whose views are bound through IncludeLayoutFeedbackListBinding. bind finds the include's
 * root by id and hands it to that class's bind. It then looks up the toolbar, throwing a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a View; the included views are reached through this object.
   */
  @NonNull
  public final IncludeLayoutFeedbackListBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFeedbackListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutFeedbackListBinding parentLayout, @NonNull Toolbar toolbar) {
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
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.parent_layout;
      // Fetched as a plain View because only the include's root is needed here; the nested binding
      // does its own lookups from it.
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so the nested bind completes even if the toolbar check
      // then fails.
      IncludeLayoutFeedbackListBinding binding_parentLayout = IncludeLayoutFeedbackListBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFeedbackListBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
