/*
 * Wraps a tree inflated from activity_setting in an object whose final fields reference its
 * toolbar and a nested binding for the parent_layout subtree. Callers either inflate, which builds
 * the tree and passes it to bind, or call bind on a tree they already have. Both paths end in the
 * same lookups and the same private constructor.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding built for the parent_layout subtree rather than the raw view, so views
   * inside it are reached through this object's own fields.
   */
  @NonNull
  public final IncludeLayoutSettingBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutSettingBinding parentLayout, @NonNull Toolbar toolbar) {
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply the root's layout parameters without attaching it.
    // Attaching is done by addView only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // The subtree is wrapped in its own binding as soon as it is found, before the toolbar
      // lookup runs.
      IncludeLayoutSettingBinding binding_parentLayout = IncludeLayoutSettingBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root type
      // throws ClassCastException here, after both lookups have succeeded.
      return new ActivitySettingBinding((CoordinatorLayout) rootView, binding_parentLayout, toolbar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
