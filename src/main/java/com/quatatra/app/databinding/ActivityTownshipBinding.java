/*
 * Binds the activity_township layout, exposing its app bar, toolbar, search container, search edit
 * field, search icon and RecyclerView under a ConstraintLayout root. Both inflate overloads end in
 * bind, which checks the six ids in turn and constructs the binding only when all of them exist;
 * otherwise it throws, naming the first one absent. The binding only stores references, so the
 * adapter, listeners and any query handling are set up by the caller.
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

public final class ActivityTownshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as ConstraintLayout like the root, but found by its own id, so it refers to the view
   * carrying layout_search.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerViewTownship;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final Toolbar toolbarTownship;

  private ActivityTownshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout layoutSearch,
      @NonNull RecyclerView recyclerViewTownship, @NonNull AppCompatEditText search,
      @NonNull AppCompatImageView searchIcon, @NonNull Toolbar toolbarTownship) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutSearch = layoutSearch;
    this.recyclerViewTownship = recyclerViewTownship;
    this.search = search;
    this.searchIcon = searchIcon;
    this.toolbarTownship = toolbarTownship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTownshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTownshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout parameters. Attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_township, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTownshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks to the throw; if both search and search_icon are missing,
    // only search is named.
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

      // The ids recyclerViewTownship and toolbarTownship are camel-case while the others use
      // underscores, and each must match the layout's spelling exactly.
      id = R.id.recyclerViewTownship;
      RecyclerView recyclerViewTownship = rootView.findViewById(id);
      if (recyclerViewTownship == null) {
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

      id = R.id.toolbarTownship;
      Toolbar toolbarTownship = rootView.findViewById(id);
      if (toolbarTownship == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTownshipBinding((ConstraintLayout) rootView, appBar, layoutSearch,
          recyclerViewTownship, search, searchIcon, toolbarTownship);
    }
    // The resolved name has the form package:id/entry, such as com.quatatra.app:id/search_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
