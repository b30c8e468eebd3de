/*
 * Binds the activity_division layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up the app bar, search area, list, search field, icon and
 * toolbar by id and stores them in final fields. The root must be a ConstraintLayout because bind
 * casts it. Every looked-up view is required, so a layout lacking one yields a
 * NullPointerException naming the first absent id rather than a partly filled binding.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class ActivityDivisionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same view given to bind and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerViewDivision;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final Toolbar toolbarDivision;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityDivisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout layoutSearch,
      @NonNull RecyclerView recyclerViewDivision, @NonNull AppCompatEditText search,
      @NonNull AppCompatImageView searchIcon, @NonNull Toolbar toolbarDivision) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutSearch = layoutSearch;
    this.recyclerViewDivision = recyclerViewDivision;
    this.search = search;
    this.searchIcon = searchIcon;
    this.toolbarDivision = toolbarDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and the view is added by hand below, so bind always receives the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_division, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Control cannot fall
    // off its end, because the block finishes with a return.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewDivision;
      RecyclerView recyclerViewDivision = rootView.findViewById(id);
      if (recyclerViewDivision == null) {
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

      id = R.id.toolbarDivision;
      Toolbar toolbarDivision = rootView.findViewById(id);
      if (toolbarDivision == null) {
        break missingId;
      }

      return new ActivityDivisionBinding((ConstraintLayout) rootView, appBar, layoutSearch,
          recyclerViewDivision, search, searchIcon, toolbarDivision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
