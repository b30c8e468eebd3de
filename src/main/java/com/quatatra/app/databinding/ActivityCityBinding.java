/*
 * Gives typed access to the root and six descendant views of the activity_city layout. inflate
 * builds the tree from that layout and passes its root to bind, which resolves each child by id
 * and throws on the first one absent. bind can also be called directly on a tree inflated
 * elsewhere. The binding keeps only references, so all view state stays in the views themselves.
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

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class ActivityCityBinding {
  /**
   * The inflated root, kept private; getRoot and getRoot_2 both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final Toolbar toolbarCity;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   */
  private ActivityCityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout layoutSearch, @NonNull RecyclerView recyclerViewCity,
      @NonNull AppCompatEditText search, @NonNull AppCompatImageView searchIcon,
      @NonNull Toolbar toolbarCity) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutSearch = layoutSearch;
    this.recyclerViewCity = recyclerViewCity;
    this.search = search;
    this.searchIcon = searchIcon;
    this.toolbarCity = toolbarCity;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); with no parent, the root is not attached and
   * gets no layout params built for a parent.
   */
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root instead of parent,
    // which is what bind must receive; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed, so no later
    // views are searched.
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

      id = R.id.recyclerViewCity;
      RecyclerView recyclerViewCity = rootView.findViewById(id);
      if (recyclerViewCity == null) {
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

      id = R.id.toolbarCity;
      Toolbar toolbarCity = rootView.findViewById(id);
      if (toolbarCity == null) {
        break missingId;
      }

      return new ActivityCityBinding((ConstraintLayout) rootView, appBar, layoutSearch,
          recyclerViewCity, search, searchIcon, toolbarCity);
    }
    // Reached only through a break, so id is the failed one; getResourceName turns that int into
    // its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
