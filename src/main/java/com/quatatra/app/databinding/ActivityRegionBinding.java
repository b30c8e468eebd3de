/*
 * Maps the inflated activity_region layout onto one object that holds its root ConstraintLayout
 * and nine typed child views, so callers reach each view through a field instead of looking it up
 * again. Both inflate overloads end in bind. bind finds each view by id in a fixed order and
 * builds the instance only when every view is present. Otherwise it throws a NullPointerException
 * naming the first missing id. All fields are final and set once in the private constructor.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class ActivityRegionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRegion;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbarRegion;

  private ActivityRegionBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatTextView emptyTextView, @NonNull ConstraintLayout layoutSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewRegion,
      @NonNull AppCompatEditText search, @NonNull AppCompatImageView searchIcon,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbarRegion) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyTextView = emptyTextView;
    this.layoutSearch = layoutSearch;
    this.progressBar = progressBar;
    this.recyclerViewRegion = recyclerViewRegion;
    this.search = search;
    this.searchIcon = searchIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarRegion = toolbarRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent
    // and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. A given parent still supplies layout params. Attaching is done
    // below, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_region, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findViewById also matches rootView itself and searches all its descendants. Because its
      // return type is generic, a view of another class with this id fails with a
      // ClassCastException at this assignment.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_textView;
      AppCompatTextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewRegion;
      RecyclerView recyclerViewRegion = rootView.findViewById(id);
      if (recyclerViewRegion == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarRegion;
      Toolbar toolbarRegion = rootView.findViewById(id);
      if (toolbarRegion == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. Any other root type makes bind throw a
      // ClassCastException here, even after every child was found.
      return new ActivityRegionBinding((ConstraintLayout) rootView, appBar, emptyTextView,
          layoutSearch, progressBar, recyclerViewRegion, search, searchIcon, swipeRefreshLayout,
          toolbarRegion);
    }
    // Example: if search_icon is absent, the first six lookups succeed and id still holds
    // R.id.search_icon at the break. The message then ends with that id's full resource name, in
    // the package:id/search_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
