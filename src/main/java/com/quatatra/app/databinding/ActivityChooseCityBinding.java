/*
 * Binds the activity_choose_city layout, whose CoordinatorLayout root holds a toolbar and an
 * included subtree exposed as IncludeLayoutChooseCityBinding. Callers get an instance from inflate
 * or bind, and both end in bind, which builds the object only after both ids are found.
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

public final class ActivityChooseCityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the subtree at R.id.parent_layout; its views are reached through that
   * object.
   */
  @NonNull
  public final IncludeLayoutChooseCityBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChooseCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutChooseCityBinding parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If parent_layout is missing, the block exits before the nested bind and before the toolbar
      // check, so the message names parent_layout.
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      IncludeLayoutChooseCityBinding binding_parentLayout = IncludeLayoutChooseCityBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChooseCityBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    // The message uses the full resource name of the first missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
