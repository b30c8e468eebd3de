/*
 * Binds the inbox-by-ad layout, rooted at a CoordinatorLayout, to a toolbar and a nested binding
 * for its included content layout. bind finds the included view and wraps it with
 * IncludeLayoutInboxByAdBinding.bind. It then finds the toolbar, throwing with the resource name
 * of the first absent ID.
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

public final class ActivityInboxByAdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Exposes the included layout's views through that layout's own binding rather than as a raw
   * view.
   */
  @NonNull
  public final IncludeLayoutInboxByAdBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInboxByAdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutInboxByAdBinding parentLayout, @NonNull Toolbar toolbar) {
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
  public static ActivityInboxByAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to the parent only when asked; a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityInboxByAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inbox_by_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxByAdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so a failure inside the included layout
      // surfaces even when the toolbar is also missing.
      IncludeLayoutInboxByAdBinding binding_parentLayout = IncludeLayoutInboxByAdBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInboxByAdBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
