/*
 * Gives typed access to the views of a car ad listing screen rooted in a CoordinatorLayout: an app
 * bar with a sub toolbar, a subcategory list, car type and min/max price filter controls, a
 * divider and a fragment container for the ad list. Only bind is offered, so the caller must pass
 * a view hierarchy that is already inflated. bind resolves all seventeen children by id in a fixed
 * order and constructs the binding only when every one is present. The first absent id stops the
 * lookup and is reported in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class IncludeLayoutCarAdListingWithCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView adListFragment;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout carTypeLayout;

  @NonNull
  public final AppCompatImageView imageViewDropDown;

  @NonNull
  public final AppCompatImageView imageViewReset;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final View layoutDivider;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutFilterPrice;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * This class places no constraint between the min and max spinners' selections; it only holds
   * the two references.
   */
  @NonNull
  public final AppCompatSpinner spinnerMaxPrice;

  @NonNull
  public final AppCompatSpinner spinnerMinPrice;

  @NonNull
  public final Toolbar subToolbar;

  @NonNull
  public final RecyclerView subcategoriesRecyclerView;

  @NonNull
  public final TextView textViewCarPriceLabel;

  @NonNull
  public final TextView textViewCarType;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * as a non-null view found under the same root.
   */
  private IncludeLayoutCarAdListingWithCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView adListFragment, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout carTypeLayout, @NonNull AppCompatImageView imageViewDropDown,
      @NonNull AppCompatImageView imageViewReset, @NonNull AppCompatImageView ivFilter,
      @NonNull View layoutDivider, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutFilterPrice, @NonNull LinearLayout priceLayout,
      @NonNull AppCompatSpinner spinnerMaxPrice, @NonNull AppCompatSpinner spinnerMinPrice,
      @NonNull Toolbar subToolbar, @NonNull RecyclerView subcategoriesRecyclerView,
      @NonNull TextView textViewCarPriceLabel, @NonNull TextView textViewCarType,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.adListFragment = adListFragment;
    this.appBarLayout = appBarLayout;
    this.carTypeLayout = carTypeLayout;
    this.imageViewDropDown = imageViewDropDown;
    this.imageViewReset = imageViewReset;
    this.ivFilter = ivFilter;
    this.layoutDivider = layoutDivider;
    this.layoutFilter = layoutFilter;
    this.layoutFilterPrice = layoutFilterPrice;
    this.priceLayout = priceLayout;
    this.spinnerMaxPrice = spinnerMaxPrice;
    this.spinnerMinPrice = spinnerMinPrice;
    this.subToolbar = subToolbar;
    this.subcategoriesRecyclerView = subcategoriesRecyclerView;
    this.textViewCarPriceLabel = textViewCarPriceLabel;
    this.textViewCarType = textViewCarType;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCarAdListingWithCategoryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be turned
    // into a resource name for the error.
    int id;
    // Lookups run in the order below. If several views are missing, for example both
    // app_bar_layout and tv_filter, the break happens at app_bar_layout and only that id is
    // reported.
    missingId: {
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

      id = R.id.car_type_layout;
      LinearLayout carTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLayout == null) {
        break missingId;
      }

      id = R.id.imageViewDropDown;
      AppCompatImageView imageViewDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDropDown == null) {
        break missingId;
      }

      id = R.id.imageViewReset;
      AppCompatImageView imageViewReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReset == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      // Looked up as View, so any view type with this id satisfies the check.
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_price;
      LinearLayout layoutFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterPrice == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.spinner_max_price;
      AppCompatSpinner spinnerMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaxPrice == null) {
        break missingId;
      }

      id = R.id.spinner_min_price;
      AppCompatSpinner spinnerMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMinPrice == null) {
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

      id = R.id.textViewCarPriceLabel;
      TextView textViewCarPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarPriceLabel == null) {
        break missingId;
      }

      id = R.id.textView_car_type;
      TextView textViewCarType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarType == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; another root type throws
      // ClassCastException after all seventeen lookups have succeeded.
      return new IncludeLayoutCarAdListingWithCategoryBinding((CoordinatorLayout) rootView, adListFragment, appBarLayout,
          carTypeLayout, imageViewDropDown, imageViewReset, ivFilter, layoutDivider, layoutFilter,
          layoutFilterPrice, priceLayout, spinnerMaxPrice, spinnerMinPrice, subToolbar,
          subcategoriesRecyclerView, textViewCarPriceLabel, textViewCarType, tvFilter);
    }
    // Turns the failing numeric id into its full resource name, so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
