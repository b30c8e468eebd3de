/*
 * Holds the views of a filter screen whose root is a CoordinatorLayout. bind fetches them from a
 * tree the caller has already built, since this class has no inflate. bind looks up sixteen child
 * views by id in a fixed order, covering price and region inputs, a property-type row, a
 * subcategory list, a toolbar and a fragment container, and passes them to the private
 * constructor. The first missing id aborts the lookup with a NullPointerException naming it. The
 * instance keeps only these final references, and getRoot returns the bound CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;

public final class FilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is the container view only; bind returns the FragmentContainerView, not the
   * fragment hosted in it.
   */
  @NonNull
  public final FragmentContainerView adListFragment;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * edtMaxPrice, edtMinPrice and edtRegion share the type TextInputEditText, and the constructor
   * takes them in that order. Mixing them up in the call in bind would still compile.
   */
  @NonNull
  public final TextInputEditText edtMaxPrice;

  @NonNull
  public final TextInputEditText edtMinPrice;

  @NonNull
  public final TextInputEditText edtRegion;

  /**
   * The ids for these layouts mix styles: inputLayoutMaxPrice and inputLayoutPrice are camelCase,
   * while input_layout_region is snake_case. bind uses each exactly as declared.
   */
  @NonNull
  public final TextInputLayout inputLayoutMaxPrice;

  @NonNull
  public final TextInputLayout inputLayoutPrice;

  @NonNull
  public final TextInputLayout inputLayoutRegion;

  @NonNull
  public final AppCompatImageView ivPropertyType;

  /**
   * layoutFilter and layoutPropertyType are both LinearLayouts and are found separately by id.
   * bind does not check that one is nested in the other.
   */
  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutPropertyType;

  @NonNull
  public final Toolbar subToolbar;

  /**
   * bind sets no adapter on this list, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView subcategoriesRecyclerView;

  @NonNull
  public final TextView tvPropertyType;

  /**
   * priceFilterIndicator and regionFilterIndicator are plain Views. bind only fetches them, so any
   * visibility or drawing they show is set by the caller.
   */
  @NonNull
  public final View priceFilterIndicator;

  @NonNull
  public final View regionFilterIndicator;

  /**
   * Parameters of the same type appear in runs: three TextInputEditText, three TextInputLayout,
   * two LinearLayout and two View. The order must line up with the call in bind.
   */
  private FilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView adListFragment, @NonNull AppBarLayout appBarLayout,
      @NonNull TextInputEditText edtMaxPrice, @NonNull TextInputEditText edtMinPrice,
      @NonNull TextInputEditText edtRegion, @NonNull TextInputLayout inputLayoutMaxPrice,
      @NonNull TextInputLayout inputLayoutPrice, @NonNull TextInputLayout inputLayoutRegion,
      @NonNull AppCompatImageView ivPropertyType, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutPropertyType, @NonNull Toolbar subToolbar,
      @NonNull RecyclerView subcategoriesRecyclerView, @NonNull TextView tvPropertyType,
      @NonNull View priceFilterIndicator, @NonNull View regionFilterIndicator) {
    this.rootView = rootView;
    this.adListFragment = adListFragment;
    this.appBarLayout = appBarLayout;
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
    this.edtRegion = edtRegion;
    this.inputLayoutMaxPrice = inputLayoutMaxPrice;
    this.inputLayoutPrice = inputLayoutPrice;
    this.inputLayoutRegion = inputLayoutRegion;
    this.ivPropertyType = ivPropertyType;
    this.layoutFilter = layoutFilter;
    this.layoutPropertyType = layoutPropertyType;
    this.subToolbar = subToolbar;
    this.subcategoriesRecyclerView = subcategoriesRecyclerView;
    this.tvPropertyType = tvPropertyType;
    this.priceFilterIndicator = priceFilterIndicator;
    this.regionFilterIndicator = regionFilterIndicator;
  }

  /**
   * The return type is CoordinatorLayout, matching the cast in bind, so callers get the concrete
   * root type without casting it themselves.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout that holds all sixteen ids below. Creating
   * the tree is left to the caller.
   */
  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every break leaves this block for the throw at its end, with id set to the lookup that
    // returned null.
    missingId: {
      // Lookups stop at the first null. If both ad_list_fragment and region_filter_indicator are
      // missing, for example, only ad_list_fragment is named.
      id = R.id.ad_list_fragment;
      FragmentContainerView adListFragment = ViewBindings.findChildViewById(rootView, id);
      if (adListFragment == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edt_max_price;
      TextInputEditText edtMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxPrice == null) {
        break missingId;
      }

      id = R.id.edt_min_price;
      TextInputEditText edtMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtMinPrice == null) {
        break missingId;
      }

      id = R.id.edt_region;
      TextInputEditText edtRegion = ViewBindings.findChildViewById(rootView, id);
      if (edtRegion == null) {
        break missingId;
      }

      id = R.id.inputLayoutMaxPrice;
      TextInputLayout inputLayoutMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMaxPrice == null) {
        break missingId;
      }

      id = R.id.inputLayoutPrice;
      TextInputLayout inputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.input_layout_region;
      TextInputLayout inputLayoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutRegion == null) {
        break missingId;
      }

      id = R.id.iv_property_type;
      AppCompatImageView ivPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyType == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_property_type;
      LinearLayout layoutPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropertyType == null) {
        break missingId;
      }

      id = R.id.sub_toolbar;
      Toolbar subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.subcategories_recycler_view;
      RecyclerView subcategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subcategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      TextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.price_filter_indicator;
      View priceFilterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterIndicator == null) {
        break missingId;
      }

      id = R.id.region_filter_indicator;
      View regionFilterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (regionFilterIndicator == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all children are found, so a root of
      // another type throws a ClassCastException here rather than the missing-view message.
      return new FilterBinding((CoordinatorLayout) rootView, adListFragment, appBarLayout,
          edtMaxPrice, edtMinPrice, edtRegion, inputLayoutMaxPrice, inputLayoutPrice,
          inputLayoutRegion, ivPropertyType, layoutFilter, layoutPropertyType, subToolbar,
          subcategoriesRecyclerView, tvPropertyType, priceFilterIndicator, regionFilterIndicator);
    }
    // getResourceName gives the package:type/entry form. A missing edt_region, for example, yields
    // a message ending in :id/edt_region.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
