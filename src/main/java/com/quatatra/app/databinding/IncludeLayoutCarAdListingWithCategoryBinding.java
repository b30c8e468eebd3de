/*
 * Binds the include_layout_car_ad_listing_with_category layout, a CoordinatorLayout root, to
 * eleven typed final fields covering a FragmentContainerView, app bar and toolbar, filter views,
 * two price spinners and a RecyclerView. inflate builds the tree and passes it to bind, which
 * finds each view by id in a fixed order and throws on the first missing one before any instance
 * exists. The set matches the general ad listing binding without the two fashion subcategory
 * views, but the price container and spinners are looked up under different ids.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class IncludeLayoutCarAdListingWithCategoryBinding {
  /**
   * Private and reached only through getRoot; the id lookups for every public field start from
   * this view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView adListFragment;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivFilter;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutFilterPrice;

  @NonNull
  public final AppCompatSpinner spinnerMaxPrice;

  @NonNull
  public final AppCompatSpinner spinnerMinPrice;

  @NonNull
  public final Toolbar subToolbar;

  @NonNull
  public final RecyclerView subcategoriesRecyclerView;

  @NonNull
  public final TextView tvFilter;

  /**
   * Only bind calls this, so every field is non-null by construction.
   */
  private IncludeLayoutCarAdListingWithCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView adListFragment, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView ivFilter, @NonNull View layoutDivider,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutFilterPrice,
      @NonNull AppCompatSpinner spinnerMaxPrice, @NonNull AppCompatSpinner spinnerMinPrice,
      @NonNull Toolbar subToolbar, @NonNull RecyclerView subcategoriesRecyclerView,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.adListFragment = adListFragment;
    this.appBarLayout = appBarLayout;
    this.ivFilter = ivFilter;
    this.layoutDivider = layoutDivider;
    this.layoutFilter = layoutFilter;
    this.layoutFilterPrice = layoutFilterPrice;
    this.spinnerMaxPrice = spinnerMaxPrice;
    this.spinnerMinPrice = spinnerMinPrice;
    this.subToolbar = subToolbar;
    this.subcategoriesRecyclerView = subcategoriesRecyclerView;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCarAdListingWithCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form with no parent: the root's XML layout attributes are ignored and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutCarAdListingWithCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root rather than the parent,
    // which is used only for layout params.
    View root = inflater.inflate(R.layout.include_layout_car_ad_listing_with_category, parent, false);
    // true requires a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutCarAdListingWithCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first null, so if spinner_max_price and spinner_min_price are both
    // absent, only spinner_max_price appears in the error.
    missingId: {
      id = R.id.ad_list_fragment;
      // The result is cast to the variable's type, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      FragmentContainerView adListFragment = rootView.findViewById(id);
      if (adListFragment == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      View layoutDivider = rootView.findViewById(id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_price;
      LinearLayout layoutFilterPrice = rootView.findViewById(id);
      if (layoutFilterPrice == null) {
        break missingId;
      }

      id = R.id.spinner_max_price;
      AppCompatSpinner spinnerMaxPrice = rootView.findViewById(id);
      if (spinnerMaxPrice == null) {
        break missingId;
      }

      id = R.id.spinner_min_price;
      AppCompatSpinner spinnerMinPrice = rootView.findViewById(id);
      if (spinnerMinPrice == null) {
        break missingId;
      }

      id = R.id.sub_toolbar;
      Toolbar subToolbar = rootView.findViewById(id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.subcategories_recycler_view;
      RecyclerView subcategoriesRecyclerView = rootView.findViewById(id);
      if (subcategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new IncludeLayoutCarAdListingWithCategoryBinding((CoordinatorLayout) rootView,
          adListFragment, appBarLayout, ivFilter, layoutDivider, layoutFilter, layoutFilterPrice,
          spinnerMaxPrice, spinnerMinPrice, subToolbar, subcategoriesRecyclerView, tvFilter);
    }
    // id still holds the first id that was not found, because each lookup assigns it before
    // searching; getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
