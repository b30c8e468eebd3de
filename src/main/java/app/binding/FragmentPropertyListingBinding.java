/*
 * Binds the property listing fragment's layout, whose root is a CoordinatorLayout. bind resolves
 * 23 child views: an app bar, seven chips, a Flow helper, four image views, four layout
 * containers, a RecyclerView, a sub-toolbar, a SwipeRefreshLayout and three text views. The only
 * inflate variant takes a parent and then delegates to bind. bind looks up each child in a fixed
 * order, stops at the first that is missing and throws naming it. It returns an instance only when
 * all 23 are found, so every public field can be used without a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.quatatra.app.R;

public final class FragmentPropertyListingBinding implements ViewBinding {
  /**
   * Returned by getRoot; because it is typed as CoordinatorLayout, bind's cast decides whether
   * construction succeeds.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final Chip chipCity;

  public final Chip chipPrice;

  public final Chip chipPropertyType;

  public final Chip chipSaleAndRent;

  public final Chip chipSellerType;

  public final Chip chipSort;

  public final Chip chipTownship;

  /**
   * A ConstraintLayout helper, but still a View with an ID, so it is looked up and checked like
   * the other children.
   */
  public final Flow flow;

  public final AppCompatImageView ivDropDown;

  public final AppCompatImageView ivFilter;

  public final AppCompatImageView ivLayoutDesign;

  public final AppCompatImageView ivLocation;

  public final ConstraintLayout layoutFilter;

  public final HorizontalScrollView layoutFilterScroll;

  public final LinearLayout layoutLocation;

  public final HorizontalScrollView layoutScroll;

  public final RecyclerView recyclerView;

  public final Toolbar subToolbar;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvCount;

  public final TextView tvEmptyData;

  public final TextView tvFilterCount;

  /**
   * The seven Chip parameters, the four AppCompatImageView and the two HorizontalScrollView
   * parameters share types, so swapping two of them in the call from bind would compile yet bind
   * the wrong views.
   */
  private FragmentPropertyListingBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, Chip chipCity, Chip chipPrice,
      Chip chipPropertyType, Chip chipSaleAndRent, Chip chipSellerType,
      Chip chipSort, Chip chipTownship, Flow flow,
      AppCompatImageView ivDropDown, AppCompatImageView ivFilter,
      AppCompatImageView ivLayoutDesign, AppCompatImageView ivLocation,
      ConstraintLayout layoutFilter, HorizontalScrollView layoutFilterScroll,
      LinearLayout layoutLocation, HorizontalScrollView layoutScroll,
      RecyclerView recyclerView, Toolbar subToolbar,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvCount,
      TextView tvEmptyData, TextView tvFilterCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chipCity = chipCity;
    this.chipPrice = chipPrice;
    this.chipPropertyType = chipPropertyType;
    this.chipSaleAndRent = chipSaleAndRent;
    this.chipSellerType = chipSellerType;
    this.chipSort = chipSort;
    this.chipTownship = chipTownship;
    this.flow = flow;
    this.ivDropDown = ivDropDown;
    this.ivFilter = ivFilter;
    this.ivLayoutDesign = ivLayoutDesign;
    this.ivLocation = ivLocation;
    this.layoutFilter = layoutFilter;
    this.layoutFilterScroll = layoutFilterScroll;
    this.layoutLocation = layoutLocation;
    this.layoutScroll = layoutScroll;
    this.recyclerView = recyclerView;
    this.subToolbar = subToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCount = tvCount;
    this.tvEmptyData = tvEmptyData;
    this.tvFilterCount = tvFilterCount;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload here, so a caller always decides on the parent and the
   * attachment explicitly.
   */
  public static FragmentPropertyListingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the inflated root detached even when a parent is given; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_property_listing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any inflated instance of fragment_property_listing works as rootView. The lookups rely on IDs,
   * not view positions, so the order of children in the layout does not matter, only which IDs are
   * present.
   */
  public static FragmentPropertyListingBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A labelled block stands in for 23 separate throw sites: each null check breaks here, and the
    // shared code after the block turns the last assigned id into the error.
    missingId: {
      // The lookups run in the same order as the constructor's parameters, and id is reassigned
      // before each one, so it always names the view currently being checked.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chip_city;
      Chip chipCity = ViewBindings.findChildViewById(rootView, id);
      if (chipCity == null) {
        break missingId;
      }

      id = R.id.chip_price;
      Chip chipPrice = ViewBindings.findChildViewById(rootView, id);
      if (chipPrice == null) {
        break missingId;
      }

      id = R.id.chip_property_type;
      Chip chipPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (chipPropertyType == null) {
        break missingId;
      }

      id = R.id.chip_sale_and_rent;
      Chip chipSaleAndRent = ViewBindings.findChildViewById(rootView, id);
      if (chipSaleAndRent == null) {
        break missingId;
      }

      id = R.id.chip_seller_type;
      Chip chipSellerType = ViewBindings.findChildViewById(rootView, id);
      if (chipSellerType == null) {
        break missingId;
      }

      id = R.id.chip_sort;
      Chip chipSort = ViewBindings.findChildViewById(rootView, id);
      if (chipSort == null) {
        break missingId;
      }

      id = R.id.chip_township;
      Chip chipTownship = ViewBindings.findChildViewById(rootView, id);
      if (chipTownship == null) {
        break missingId;
      }

      // Flow is checked like any other child; if the helper is missing from the layout, binding
      // fails here even though the chips it arranges were already found.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_layout_design;
      AppCompatImageView ivLayoutDesign = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutDesign == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_scroll;
      HorizontalScrollView layoutFilterScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterScroll == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      HorizontalScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      // Note the plain recycler_view ID; it is distinct from the sub_toolbar and
      // swipe_refresh_layout lookups that follow.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_toolbar;
      Toolbar subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the argument order must match the
      // constructor's parameter order exactly.
      return new FragmentPropertyListingBinding((CoordinatorLayout) rootView, appBarLayout,
          chipCity, chipPrice, chipPropertyType, chipSaleAndRent, chipSellerType, chipSort,
          chipTownship, flow, ivDropDown, ivFilter, ivLayoutDesign, ivLocation, layoutFilter,
          layoutFilterScroll, layoutLocation, layoutScroll, recyclerView, subToolbar,
          swipeRefreshLayout, tvCount, tvEmptyData, tvFilterCount);
    }
    // For example, if chip_city and chip_price exist but chip_property_type does not, id stops at
    // R.id.chip_property_type, the remaining 19 lookups never run, and the thrown message names
    // chip_property_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
