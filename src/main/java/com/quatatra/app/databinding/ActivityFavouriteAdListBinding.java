/*
 * Binds the activity_favourite_ad_list layout: a CoordinatorLayout root holding a FrameLayout
 * container and a toolbar. inflate builds the tree and calls bind. bind finds both views by id and
 * throws a NullPointerException naming the first one missing, checking the container before the
 * toolbar.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityFavouriteAdListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the container itself is bound; this class does not look up any views inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainerFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFavouriteAdListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainerFrameLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainerFrameLayout = fragmentContainerFrameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by hand afterwards, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_favourite_ad_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteAdListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragment_container_frame_layout;
      FrameLayout fragmentContainerFrameLayout = rootView.findViewById(id);
      if (fragmentContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after both lookups succeed.
      return new ActivityFavouriteAdListBinding((CoordinatorLayout) rootView,
          fragmentContainerFrameLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
