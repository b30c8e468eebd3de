/*
 * Binds the activity_leave_feedback layout, which has a CoordinatorLayout root, a toolbar and an
 * included section. The included section is bound as a whole by IncludeLayoutLeaveFeedbackBinding
 * rather than held here view by view. inflate creates the tree and calls bind, which fills both
 * fields or throws.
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

public final class ActivityLeaveFeedbackBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the subtree found under the parent_layout id.
   */
  @NonNull
  public final IncludeLayoutLeaveFeedbackBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLeaveFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutLeaveFeedbackBinding parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CoordinatorLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leave_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveFeedbackBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // The found view goes to the nested bind before toolbar is looked up, so anything that call
      // throws leaves this method first.
      IncludeLayoutLeaveFeedbackBinding binding_parentLayout = IncludeLayoutLeaveFeedbackBinding.bind(parentLayout);

      id = R.id.toolbar;
      // The search starts at the outer root and covers the whole tree, the included subtree too,
      // and returns the first view with this id that it meets.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CoordinatorLayout.
      return new ActivityLeaveFeedbackBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
