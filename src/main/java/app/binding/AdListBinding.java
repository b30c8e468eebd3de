/*
 * Exposes the views of an ad list screen whose root is a CoordinatorLayout. The screen has an
 * embedded fragment container, an app bar with a sub-toolbar, and filter controls including
 * minimum and maximum price spinners. It also holds two subcategory lists and a fashion
 * subcategory section. The class has no inflate method, so the caller inflates the layout itself
 * and passes its root to bind. bind resolves thirteen required children in a fixed order, casts
 * the root and builds the binding. Any absent child ends construction with an exception that names
 * the id.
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

public final class AdListBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the supplied root to that class; getRoot returns
   * this same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView adListFragment;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView filterIcon;

  /**
   * Declared as a plain View, so any view type carrying the layout_divider id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Both price spinners are independent required fields; bind checks maxPriceSpinner before
   * minPriceSpinner, so if both are absent the error names max_price_spinner.
   */
  @NonNull
  public final AppCompatSpinner maxPriceSpinner;

  @NonNull
  public final AppCompatSpinner minPriceSpinner;

  @NonNull
  public final LinearLayout priceFilterLayout;

  @NonNull
  public final LinearLayout subCategoryFashionLayout;

  @NonNull
  public final RecyclerView subCategoryFashionRecycler;

  @NonNull
  public final Toolbar subToolbar;

  @NonNull
  public final RecyclerView subcategoriesRecycler;

  @NonNull
  public final TextView filterLabel;

  /**
   * Reached only from bind once every argument is known to be non-null; it performs no checks of
   * its own.
   */
  private AdListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView adListFragment, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView filterIcon, @NonNull View divider,
      @NonNull LinearLayout filterLayout, @NonNull AppCompatSpinner maxPriceSpinner,
      @NonNull AppCompatSpinner minPriceSpinner, @NonNull LinearLayout priceFilterLayout,
      @NonNull LinearLayout subCategoryFashionLayout,
      @NonNull RecyclerView subCategoryFashionRecycler, @NonNull Toolbar subToolbar,
      @NonNull RecyclerView subcategoriesRecycler, @NonNull TextView filterLabel) {
    this.rootView = rootView;
    this.adListFragment = adListFragment;
    this.appBarLayout = appBarLayout;
    this.filterIcon = filterIcon;
    this.divider = divider;
    this.filterLayout = filterLayout;
    this.maxPriceSpinner = maxPriceSpinner;
    this.minPriceSpinner = minPriceSpinner;
    this.priceFilterLayout = priceFilterLayout;
    this.subCategoryFashionLayout = subCategoryFashionLayout;
    this.subCategoryFashionRecycler = subCategoryFashionRecycler;
    this.subToolbar = subToolbar;
    this.subcategoriesRecycler = subcategoriesRecycler;
    this.filterLabel = filterLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * bind is the only way to obtain an instance, so rootView must already be an inflated copy of
   * this layout whose root is a CoordinatorLayout.
   */
  @NonNull
  public static AdListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // After a break, control skips the return and reaches the exception below with id set to the
    // failing lookup.
    missingId: {
      id = R.id.ad_list_fragment;
      // findChildViewById is generic, so each assignment's declared type acts as a runtime check
      // and a view of the wrong class causes a ClassCastException rather than a null.
      FragmentContainerView adListFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (adListFragment == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.max_price_spinner;
      AppCompatSpinner maxPriceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceSpinner == null) {
        break missingId;
      }

      id = R.id.min_price_spinner;
      AppCompatSpinner minPriceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (minPriceSpinner == null) {
        break missingId;
      }

      id = R.id.price_filter_linear_layout;
      LinearLayout priceFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterLayout == null) {
        break missingId;
      }

      id = R.id.sub_category_fashion_layout;
      LinearLayout subCategoryFashionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryFashionLayout == null) {
        break missingId;
      }

      id = R.id.sub_category_fashion_recycler_view;
      RecyclerView subCategoryFashionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryFashionRecycler == null) {
        break missingId;
      }

      id = R.id.sub_toolbar;
      Toolbar subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.subcategories_recycler_view;
      RecyclerView subcategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subcategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned views; the CoordinatorLayout cast is the
      // last point where bind can fail.
      return new AdListBinding((CoordinatorLayout) rootView, adListFragment, appBarLayout,
          filterIcon, divider, filterLayout, maxPriceSpinner, minPriceSpinner, priceFilterLayout,
          subCategoryFashionLayout, subCategoryFashionRecycler, subToolbar, subcategoriesRecycler,
          filterLabel);
    }
    // The resource name gives the readable id in the exception, for instance one ending in
    // id/tv_filter when the filter label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
