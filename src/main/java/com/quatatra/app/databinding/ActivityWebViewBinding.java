/*
 * Binds the web view screen: a CoordinatorLayout root, its toolbar, and an included layout wrapped
 * in its own IncludeLayoutWebViewBinding. bind finds the include's root by id and delegates to
 * that class's bind before it checks the toolbar. A failure inside the include therefore surfaces
 * from the nested bind first. Fields are set once and never change.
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

public final class ActivityWebViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeLayoutWebViewBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutWebViewBinding parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.parent_layout;
      // Looked up as a plain View because its children are bound by IncludeLayoutWebViewBinding,
      // not here.
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // Whatever this nested bind throws propagates as is; the labelled block handles only the
      // null checks written in this method.
      IncludeLayoutWebViewBinding binding_parentLayout = IncludeLayoutWebViewBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((CoordinatorLayout) rootView, binding_parentLayout, toolbar);
    }
    // If both parent_layout and toolbar were missing, id still holds parent_layout, since that
    // check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
