/*
 * Binds the activity_chat layout: a CoordinatorLayout root, an included subtree wrapped as
 * IncludeLayoutChatBinding, and a toolbar. inflate builds the tree and defers to bind. bind
 * resolves parent_layout, binds that subtree, then finds the toolbar before calling the private
 * constructor.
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

public final class ActivityChatBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding for the subtree under R.id.parent_layout, not the view itself.
   */
  @NonNull
  public final IncludeLayoutChatBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutChatBinding parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout root; when attachToParent is true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run parent_layout, then toolbar. id is set before each one, so the break leaves the
    // first missing id for the message below.
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      IncludeLayoutChatBinding binding_parentLayout = IncludeLayoutChatBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a CoordinatorLayout.
      return new ActivityChatBinding((CoordinatorLayout) rootView, binding_parentLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
