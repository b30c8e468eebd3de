/*
 * Binds the activity_search layout: a CoordinatorLayout root, a query EditText, a TabLayout, a
 * toolbar, and a nested IncludeLayoutSearchV2Binding for the view with id parent_layout. bind
 * finds parent_layout first and builds the nested binding from it before checking the other ids.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding rather than a view; bind creates it from the view with id parent_layout, and the
   * included views are reached through it.
   */
  @NonNull
  public final IncludeLayoutSearchV2Binding parentLayout;

  @NonNull
  public final EditText searchQueryEditText;

  @NonNull
  public final TabLayout searchTypeTabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutSearchV2Binding parentLayout, @NonNull EditText searchQueryEditText,
      @NonNull TabLayout searchTypeTabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.searchQueryEditText = searchQueryEditText;
    this.searchTypeTabLayout = searchTypeTabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // The nested bind runs before search_query_edit_text and the later ids are checked. Anything
      // it throws therefore surfaces ahead of a missing id further down.
      IncludeLayoutSearchV2Binding binding_parentLayout = IncludeLayoutSearchV2Binding.bind(parentLayout);

      id = R.id.search_query_edit_text;
      EditText searchQueryEditText = rootView.findViewById(id);
      if (searchQueryEditText == null) {
        break missingId;
      }

      id = R.id.search_type_tab_layout;
      TabLayout searchTypeTabLayout = rootView.findViewById(id);
      if (searchTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws a ClassCastException
      // after all lookups succeeded.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, binding_parentLayout,
          searchQueryEditText, searchTypeTabLayout, toolbar);
    }
    // Example: if only search_type_tab_layout is missing, id holds R.id.search_type_tab_layout at
    // the break, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
