/*
 * Inflates or wraps the property filter screen and exposes only its toolbar and a nested binding
 * for the included filter layout. bind finds the include by id, binds it through its own binding
 * type, then finds the toolbar. If either view is missing, bind throws and names its id; otherwise
 * it returns one holder with fixed references.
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

public final class ActivityPropertyFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeLayoutPropertyFilterBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPropertyFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutPropertyFilterBinding parentLayout, @NonNull Toolbar toolbar) {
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
  public static ActivityPropertyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the return is always the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_property_filter, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // The include is bound before the toolbar lookup, so this nested work runs even when the
      // toolbar then turns out to be missing.
      IncludeLayoutPropertyFilterBinding binding_parentLayout = IncludeLayoutPropertyFilterBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root without a check; a root that is not a CoordinatorLayout throws
      // ClassCastException.
      return new ActivityPropertyFilterBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    // With the include present but no toolbar, id still holds R.id.toolbar, so the message names
    // the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
