/*
 * Gives typed access to the views of the include_layout_ad_listing_with_category layout, whose
 * root is a CoordinatorLayout, so callers use final fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, or a caller passes an already
 * inflated tree straight to bind. bind finds the thirteen child views by id in a fixed order, and
 * only after all are found does it call the private constructor. An instance holds no state beyond
 * these references, each set once.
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

public final class IncludeLayoutAdListingWithCategoryBinding {
  /**
   * Private and reached only through getRoot; every public field below was found by an id lookup
   * that starts from this view.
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
   * Typed as plain View, so a view of any class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final AppCompatSpinner maxPriceSpinner;

  @NonNull
  public final AppCompatSpinner minPriceSpinner;

  @NonNull
  public final LinearLayout priceFilterLinearLayout;

  @NonNull
  public final LinearLayout subCategoryFashionLayout;

  @NonNull
  public final RecyclerView subCategoryFashionRecyclerView;

  @NonNull
  public final Toolbar subToolbar;

  @NonNull
  public final RecyclerView subcategoriesRecyclerView;

  @NonNull
  public final TextView tvFilter;

  /**
   * Only bind calls this, so an instance exists only when every view lookup returned non-null.
   */
  private IncludeLayoutAdListingWithCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView adListFragment, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView ivFilter, @NonNull View layoutDivider,
      @NonNull LinearLayout layoutFilter, @NonNull AppCompatSpinner maxPriceSpinner,
      @NonNull AppCompatSpinner minPriceSpinner, @NonNull LinearLayout priceFilterLinearLayout,
      @NonNull LinearLayout subCategoryFashionLayout,
      @NonNull RecyclerView subCategoryFashionRecyclerView, @NonNull Toolbar subToolbar,
      @NonNull RecyclerView subcategoriesRecyclerView, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.adListFragment = adListFragment;
    this.appBarLayout = appBarLayout;
    this.ivFilter = ivFilter;
    this.layoutDivider = layoutDivider;
    this.layoutFilter = layoutFilter;
    this.maxPriceSpinner = maxPriceSpinner;
    this.minPriceSpinner = minPriceSpinner;
    this.priceFilterLinearLayout = priceFilterLinearLayout;
    this.subCategoryFashionLayout = subCategoryFashionLayout;
    this.subCategoryFashionRecyclerView = subCategoryFashionRecyclerView;
    this.subToolbar = subToolbar;
    this.subcategoriesRecyclerView = subcategoriesRecyclerView;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of inflate(inflater, null, false): with no parent, the inflater ignores the root's
   * layout attributes from the XML, and the tree stays detached.
   */
  @NonNull
  public static IncludeLayoutAdListingWithCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutAdListingWithCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, while inflation itself
    // never attaches; with true here, inflate would return the parent instead of this layout's
    // root, and that would be passed to bind.
    View root = inflater.inflate(R.layout.include_layout_ad_listing_with_category, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutAdListingWithCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first null, so if iv_filter and tv_filter are both
    // absent, the error names only iv_filter.
    missingId: {
      id = R.id.ad_list_fragment;
      // findViewById checks the root and its descendants, and the result is cast to the variable's
      // type, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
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

      id = R.id.max_price_spinner;
      AppCompatSpinner maxPriceSpinner = rootView.findViewById(id);
      if (maxPriceSpinner == null) {
        break missingId;
      }

      id = R.id.min_price_spinner;
      AppCompatSpinner minPriceSpinner = rootView.findViewById(id);
      if (minPriceSpinner == null) {
        break missingId;
      }

      id = R.id.price_filter_linear_layout;
      LinearLayout priceFilterLinearLayout = rootView.findViewById(id);
      if (priceFilterLinearLayout == null) {
        break missingId;
      }

      id = R.id.sub_category_fashion_layout;
      LinearLayout subCategoryFashionLayout = rootView.findViewById(id);
      if (subCategoryFashionLayout == null) {
        break missingId;
      }

      id = R.id.sub_category_fashion_recycler_view;
      RecyclerView subCategoryFashionRecyclerView = rootView.findViewById(id);
      if (subCategoryFashionRecyclerView == null) {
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

      // Reached only when all thirteen lookups succeeded; the root passed in must itself be a
      // CoordinatorLayout, or this cast throws ClassCastException.
      return new IncludeLayoutAdListingWithCategoryBinding((CoordinatorLayout) rootView,
          adListFragment, appBarLayout, ivFilter, layoutDivider, layoutFilter, maxPriceSpinner,
          minPriceSpinner, priceFilterLinearLayout, subCategoryFashionLayout,
          subCategoryFashionRecyclerView, subToolbar, subcategoriesRecyclerView, tvFilter);
    }
    // Reached only through a break, so id still holds the first id that was not found;
    // getResourceName turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
