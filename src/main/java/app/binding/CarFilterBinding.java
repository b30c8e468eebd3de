/*
 * Binds the car filter screen's layout to typed, final fields so callers can reach its views
 * without repeated lookups. Callers either inflate the layout, which passes the new root to bind,
 * or call bind on a root inflated elsewhere. bind looks up thirty-four child views in a fixed
 * order and builds an instance only when every one is found; otherwise it throws. The instance
 * keeps the root and each view for its lifetime, and getRoot hands back that same root for the
 * caller to place on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quatatra.app.R;

/**
 * Holds one reference per required view of the layout; instances come only from bind, because the
 * constructor is private.
 */
public final class CarFilterBinding implements ViewBinding {

  /**
   * The inflated layout root, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText edtBrand;

  @NonNull
  public final AppCompatEditText edtMaxPrice;

  @NonNull
  public final AppCompatEditText edtMinPrice;

  @NonNull
  public final AppCompatEditText edtModel;

  @NonNull
  public final AppCompatEditText edtYear;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout layoutBodyType;

  @NonNull
  public final ConstraintLayout layoutBrand;

  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final ConstraintLayout layoutFuelType;

  @NonNull
  public final ConstraintLayout layoutModel;

  @NonNull
  public final ConstraintLayout layoutOther;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutSorting;

  @NonNull
  public final ConstraintLayout layoutYear;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvBudget;

  @NonNull
  public final AppCompatTextView tvBuildType;

  @NonNull
  public final AppCompatTextView tvFuelType;

  @NonNull
  public final AppCompatTextView tvFuelTypeLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationLabel;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvOthers;

  @NonNull
  public final AppCompatTextView tvSortBy;

  @NonNull
  public final AppCompatTextView tvSortByLabel;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores the references and checks nothing itself; it relies on bind having already found
   * every view, so all public fields are non-null after construction.
   */
  private CarFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton btnSubmit, @NonNull CardView cardView,
      @NonNull AppCompatEditText edtBrand, @NonNull AppCompatEditText edtMaxPrice,
      @NonNull AppCompatEditText edtMinPrice, @NonNull AppCompatEditText edtModel,
      @NonNull AppCompatEditText edtYear, @NonNull Flow flow,
      @NonNull ConstraintLayout layoutBodyType, @NonNull ConstraintLayout layoutBrand,
      @NonNull ConstraintLayout layoutCity, @NonNull ConstraintLayout layoutFuelType,
      @NonNull ConstraintLayout layoutModel, @NonNull ConstraintLayout layoutOther,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutSorting,
      @NonNull ConstraintLayout layoutYear, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvBudget,
      @NonNull AppCompatTextView tvBuildType, @NonNull AppCompatTextView tvFuelType,
      @NonNull AppCompatTextView tvFuelTypeLabel, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationLabel, @NonNull AppCompatTextView tvModel,
      @NonNull AppCompatTextView tvOthers, @NonNull AppCompatTextView tvSortBy,
      @NonNull AppCompatTextView tvSortByLabel, @NonNull AppCompatTextView tvYear,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.edtBrand = edtBrand;
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
    this.edtModel = edtModel;
    this.edtYear = edtYear;
    this.flow = flow;
    this.layoutBodyType = layoutBodyType;
    this.layoutBrand = layoutBrand;
    this.layoutCity = layoutCity;
    this.layoutFuelType = layoutFuelType;
    this.layoutModel = layoutModel;
    this.layoutOther = layoutOther;
    this.layoutPrice = layoutPrice;
    this.layoutSorting = layoutSorting;
    this.layoutYear = layoutYear;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBrand = tvBrand;
    this.tvBudget = tvBudget;
    this.tvBuildType = tvBuildType;
    this.tvFuelType = tvFuelType;
    this.tvFuelTypeLabel = tvFuelTypeLabel;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvModel = tvModel;
    this.tvOthers = tvOthers;
    this.tvSortBy = tvSortBy;
    this.tvSortByLabel = tvSortByLabel;
    this.tvYear = tvYear;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the stored root on each call, which is the view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the caller must add the returned root
   * to a container itself.
   */
  @NonNull
  public static CarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is then called
   * on it directly.
   */
  @NonNull
  public static CarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params;
    // with true the inflater would return the parent, and bind below needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_car_filter, parent, false);
    // Attaching here, after inflation, gives the same result as inflating with attach set to true
    // while keeping root pointing at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required child view fails here with the exception thrown by bind,
    // before the new view tree is used.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, but that root must be a ConstraintLayout, or the cast
   * before the constructor throws ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static CarFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, skipping the
    // constructor, so the method either returns a binding with every field set or throws.
    missingId: {
      // Lookups run in this fixed order, and the first missing view ends the search; if both
      // app_bar and btn_submit were absent, the message would name only app_bar.
      id = R.id.app_bar;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_brand;
      AppCompatEditText edtBrand = ViewBindings.findChildViewById(rootView, id);
      if (edtBrand == null) {
        break missingId;
      }

      id = R.id.edt_max_price;
      AppCompatEditText edtMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxPrice == null) {
        break missingId;
      }

      id = R.id.edt_min_price;
      AppCompatEditText edtMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtMinPrice == null) {
        break missingId;
      }

      id = R.id.edt_model;
      AppCompatEditText edtModel = ViewBindings.findChildViewById(rootView, id);
      if (edtModel == null) {
        break missingId;
      }

      id = R.id.edt_year;
      AppCompatEditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.flow;
      // Flow is a ConstraintLayout helper, but it carries its own id and is looked up and required
      // exactly like the other views.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.layout_body_type;
      ConstraintLayout layoutBodyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyType == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      ConstraintLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.layout_city;
      ConstraintLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_fuel_type;
      ConstraintLayout layoutFuelType = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuelType == null) {
        break missingId;
      }

      id = R.id.layout_model;
      ConstraintLayout layoutModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutModel == null) {
        break missingId;
      }

      id = R.id.layout_other;
      ConstraintLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_sorting;
      ConstraintLayout layoutSorting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSorting == null) {
        break missingId;
      }

      id = R.id.layout_year;
      ConstraintLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar id is looked up as a MaterialToolbar here; other layouts in this package use
      // the same id name for other view classes, so the type only holds within this layout.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      AppCompatTextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_build_type;
      AppCompatTextView tvBuildType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildType == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type;
      AppCompatTextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type_label;
      AppCompatTextView tvFuelTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      AppCompatTextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_others;
      AppCompatTextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_sort_by;
      AppCompatTextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_label;
      AppCompatTextView tvSortByLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByLabel == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-four ids resolved to views of the
      // declared types.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, so swapping
      // two ConstraintLayout or text view arguments would still compile yet bind fields to the
      // wrong views.
      return new CarFilterBinding((ConstraintLayout) rootView, appBar, btnSubmit, cardView,
          edtBrand, edtMaxPrice, edtMinPrice, edtModel, edtYear, flow, layoutBodyType, layoutBrand,
          layoutCity, layoutFuelType, layoutModel, layoutOther, layoutPrice, layoutSorting,
          layoutYear, nestedScrollView, recyclerView, toolbar, tvBrand, tvBudget, tvBuildType,
          tvFuelType, tvFuelTypeLabel, tvLocation, tvLocationLabel, tvModel, tvOthers, tvSortBy,
          tvSortByLabel, tvYear, viewDivider);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns that integer into the resource's full name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing, and a
    // missing id surfaces at bind time rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
