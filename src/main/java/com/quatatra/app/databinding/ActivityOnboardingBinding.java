/*
 * Gives typed access to an onboarding screen's views: a ViewPager and a footer control block that
 * has its own binding. bind finds the pager by id and treats the root itself as mainContent. It
 * then finds the footer's root view and wraps it with IncludeLayoutFooterControlBinding.bind,
 * throwing a NullPointerException that names the first id it could not find. mainContent and
 * getRoot() reference the same CoordinatorLayout.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatatra.app.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Wraps the view found under id parent_layout, not the screen root.
   */
  @NonNull
  public final IncludeLayoutFooterControlBinding parentLayout;

  private ActivityOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager container, @NonNull CoordinatorLayout mainContent,
      @NonNull IncludeLayoutFooterControlBinding parentLayout) {
    this.rootView = rootView;
    this.container = container;
    this.mainContent = mainContent;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root and not the parent; the parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.parent_layout;
      // Looked up as a plain View because the nested binding does its own typing. An exception
      // thrown by that nested bind passes through unchanged, not through this method's missing-id
      // message.
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      IncludeLayoutFooterControlBinding binding_parentLayout = IncludeLayoutFooterControlBinding.bind(parentLayout);

      return new ActivityOnboardingBinding((CoordinatorLayout) rootView, container, mainContent,
          binding_parentLayout);
    }
    // id is container or parent_layout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
