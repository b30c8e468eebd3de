/*
 * Exposes typed references to the views of the fragment_buy_car_listing layout, whose
 * CoordinatorLayout root holds thirty-eight required child views of image, text, layout, list and
 * toolbar types. inflate creates the view tree and hands its root to bind. bind looks up every
 * child by id in a fixed order and calls the private constructor only when all of them exist, so
 * an instance never carries a null field. There is no shared or mutable state beyond the views
 * themselves, and getRoot returns the view bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quatatra.app.R;

public final class FragmentBuyCarListingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower CoordinatorLayout type. It is the view
   * passed to bind, not one found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Flow helper, looked up like any other child, so the layout must give it the
   * id flow.
   */
  @NonNull
  public final Flow flow;

  /**
   * The thirteen AppCompatImageView fields from here through ivSubCategory are each bound from the
   * snake-case form of their name, for example ivBodyTypeReset from iv_body_type_reset.
   */
  @NonNull
  public final AppCompatImageView ivBodyType;

  @NonNull
  public final AppCompatImageView ivBodyTypeReset;

  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final AppCompatImageView ivBrandReset;

  @NonNull
  public final AppCompatImageView ivCarTypeArrow;

  @NonNull
  public final AppCompatImageView ivCity;

  @NonNull
  public final AppCompatImageView ivCityReset;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivLayoutDesign;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final AppCompatImageView ivSorting;

  @NonNull
  public final AppCompatImageView ivSubCategory;

  /**
   * Each layout field must hold a LinearLayout or a subclass under its id, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBodyType;

  @NonNull
  public final LinearLayout layoutBrand;

  @NonNull
  public final LinearLayout layoutCarType;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final HorizontalScrollView layoutFilterScroll;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSorting;

  @NonNull
  public final LinearLayout layoutSubCategory;

  /**
   * Only located by bind; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar subToolbar;

  /**
   * Typed SwipeRefreshLayout so its refresh state can be driven through this field without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The ten TextView fields from here through tvSubCategory follow the same naming rule, for
   * example tvCarBrandCount from tv_car_brand_count.
   */
  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvCarBrandCount;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvSorting;

  @NonNull
  public final TextView tvSubCategory;

  /**
   * Bound from id view_vertical_divider. It is the one field whose name drops part of its id, and
   * it is typed as a plain View.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * Private, so instances come only from bind, which has already found every argument. Many
   * adjacent parameters share a type, so a swap in the call at the end of bind would still
   * compile; the parameter order must stay in step with that call.
   */
  private FragmentBuyCarListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Flow flow,
      @NonNull AppCompatImageView ivBodyType, @NonNull AppCompatImageView ivBodyTypeReset,
      @NonNull AppCompatImageView ivBrand, @NonNull AppCompatImageView ivBrandReset,
      @NonNull AppCompatImageView ivCarTypeArrow, @NonNull AppCompatImageView ivCity,
      @NonNull AppCompatImageView ivCityReset, @NonNull AppCompatImageView ivDropDown,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivLayoutDesign,
      @NonNull AppCompatImageView ivReset, @NonNull AppCompatImageView ivSorting,
      @NonNull AppCompatImageView ivSubCategory, @NonNull LinearLayout layoutBodyType,
      @NonNull LinearLayout layoutBrand, @NonNull LinearLayout layoutCarType,
      @NonNull LinearLayout layoutCity, @NonNull ConstraintLayout layoutFilter,
      @NonNull HorizontalScrollView layoutFilterScroll, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutSorting, @NonNull LinearLayout layoutSubCategory,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar subToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvBodyType,
      @NonNull TextView tvCarBrand, @NonNull TextView tvCarBrandCount, @NonNull TextView tvCarPrice,
      @NonNull TextView tvCarType, @NonNull TextView tvCityLabel, @NonNull TextView tvEmptyData,
      @NonNull TextView tvFilterCount, @NonNull TextView tvSorting,
      @NonNull TextView tvSubCategory, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flow = flow;
    this.ivBodyType = ivBodyType;
    this.ivBodyTypeReset = ivBodyTypeReset;
    this.ivBrand = ivBrand;
    this.ivBrandReset = ivBrandReset;
    this.ivCarTypeArrow = ivCarTypeArrow;
    this.ivCity = ivCity;
    this.ivCityReset = ivCityReset;
    this.ivDropDown = ivDropDown;
    this.ivFilter = ivFilter;
    this.ivLayoutDesign = ivLayoutDesign;
    this.ivReset = ivReset;
    this.ivSorting = ivSorting;
    this.ivSubCategory = ivSubCategory;
    this.layoutBodyType = layoutBodyType;
    this.layoutBrand = layoutBrand;
    this.layoutCarType = layoutCarType;
    this.layoutCity = layoutCity;
    this.layoutFilter = layoutFilter;
    this.layoutFilterScroll = layoutFilterScroll;
    this.layoutPrice = layoutPrice;
    this.layoutSorting = layoutSorting;
    this.layoutSubCategory = layoutSubCategory;
    this.recyclerView = recyclerView;
    this.subToolbar = subToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBodyType = tvBodyType;
    this.tvCarBrand = tvCarBrand;
    this.tvCarBrandCount = tvCarBrandCount;
    this.tvCarPrice = tvCarPrice;
    this.tvCarType = tvCarType;
    this.tvCityLabel = tvCityLabel;
    this.tvEmptyData = tvEmptyData;
    this.tvFilterCount = tvFilterCount;
    this.tvSorting = tvSorting;
    this.tvSubCategory = tvSubCategory;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, which is the inflated root when the binding
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentBuyCarListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. With true it would return
    // parent, and bind would then look up and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_buy_car_listing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent works only with
      // false.
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCarListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Lookups run top to bottom and stop at the first miss. If several views are absent, the
    // exception names only the earliest one: with iv_brand and tv_sorting both missing, iv_brand
    // is reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches each child of rootView and that child's descendants, returning
      // the first match in child order, or null when rootView is not a ViewGroup. The result is
      // cast to the declared type at this assignment, so a view of another class under this id
      // throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_body_type;
      AppCompatImageView ivBodyType = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyType == null) {
        break missingId;
      }

      id = R.id.iv_body_type_reset;
      AppCompatImageView ivBodyTypeReset = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyTypeReset == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      AppCompatImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_brand_reset;
      AppCompatImageView ivBrandReset = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandReset == null) {
        break missingId;
      }

      id = R.id.iv_car_type_arrow;
      AppCompatImageView ivCarTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_city;
      AppCompatImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_city_reset;
      AppCompatImageView ivCityReset = ViewBindings.findChildViewById(rootView, id);
      if (ivCityReset == null) {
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

      id = R.id.iv_reset;
      AppCompatImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_sorting;
      AppCompatImageView ivSorting = ViewBindings.findChildViewById(rootView, id);
      if (ivSorting == null) {
        break missingId;
      }

      id = R.id.iv_sub_category;
      AppCompatImageView ivSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCategory == null) {
        break missingId;
      }

      id = R.id.layout_body_type;
      LinearLayout layoutBodyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyType == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      LinearLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.layout_car_type;
      LinearLayout layoutCarType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarType == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      // The only field typed ConstraintLayout, so a LinearLayout or other class placed under
      // layout_filter fails here rather than being accepted.
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_scroll;
      HorizontalScrollView layoutFilterScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterScroll == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_sorting;
      LinearLayout layoutSorting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSorting == null) {
        break missingId;
      }

      id = R.id.layout_sub_category;
      LinearLayout layoutSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubCategory == null) {
        break missingId;
      }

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

      id = R.id.tv_body_type;
      TextView tvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_car_brand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tv_car_brand_count;
      TextView tvCarBrandCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrandCount == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_city_label;
      TextView tvCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLabel == null) {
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

      id = R.id.tv_sorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      id = R.id.tv_sub_category;
      TextView tvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategory == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider;
      // A plain View lookup, so any view class with this id is accepted and no cast can fail at
      // this assignment.
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. The cast requires the root itself to
      // be a CoordinatorLayout; because it runs last, a wrong root type surfaces only when all
      // children were found.
      return new FragmentBuyCarListingBinding((CoordinatorLayout) rootView, appBarLayout, flow,
          ivBodyType, ivBodyTypeReset, ivBrand, ivBrandReset, ivCarTypeArrow, ivCity, ivCityReset,
          ivDropDown, ivFilter, ivLayoutDesign, ivReset, ivSorting, ivSubCategory,
          layoutBodyType, layoutBrand, layoutCarType, layoutCity, layoutFilter,
          layoutFilterScroll, layoutPrice, layoutSorting, layoutSubCategory, recyclerView,
          subToolbar, swipeRefreshLayout, tvBodyType, tvCarBrand, tvCarBrandCount, tvCarPrice,
          tvCarType, tvCityLabel, tvEmptyData, tvFilterCount, tvSorting, tvSubCategory,
          verticalDivider);
    }
    // Converts the numeric id left by the break into its resource name, for example a string
    // ending in :id/iv_brand when that lookup failed. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always ends in an exception, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
