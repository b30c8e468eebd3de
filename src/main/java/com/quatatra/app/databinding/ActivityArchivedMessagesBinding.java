/*
 * Gives typed access to the tab layout and toolbar of the activity_archived_messages layout.
 * inflate builds the view tree and passes its root to bind. bind must find both views before it
 * calls the private constructor, and otherwise throws a NullPointerException naming the first
 * missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class ActivityArchivedMessagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout inboxTabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityArchivedMessagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout inboxTabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.inboxTabLayout = inboxTabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archived_messages, parent, false);
    // parent must be non-null here, because the inflater was told not to attach the root and it is
    // added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivedMessagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.inbox_tab_layout;
      TabLayout inboxTabLayout = rootView.findViewById(id);
      if (inboxTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityArchivedMessagesBinding((CoordinatorLayout) rootView, inboxTabLayout,
          toolbar);
    }
    // If inbox_tab_layout is present but toolbar is absent, id still holds R.id.toolbar, so the
    // message ends with the toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
