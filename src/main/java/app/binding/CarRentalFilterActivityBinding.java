/*
 * Binds the activity_car_rental_filter screen layout to typed fields. The views include an app bar
 * with a toolbar, a nested scroll view, a recycler view, two edit texts, a button, a Flow helper,
 * six nested ConstraintLayouts and eight text views. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout and passes the root to bind. bind resolves all 23
 * children by id in one fixed order and builds the holder only if each is found. On the first id
 * with no matching view it throws a NullPointerException carrying that id's resource name. The
 * binding holds its views without any listener or state of its own.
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

public final class CarRentalFilterActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root via the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardView;

  /**
   * Both price fields are editable text views; bind attaches no watcher or input filter to them.
   */
  @NonNull
  public final AppCompatEditText edtMaxPrice;

  @NonNull
  public final AppCompatEditText edtMinPrice;

  /**
   * Flow is a ConstraintLayout helper, yet it is found by id like any other child, so it must
   * exist in the tree.
   */
  @NonNull
  public final Flow flow;

  /**
   * The six layout fields are nested ConstraintLayouts below the root, each resolved by its own
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutBodyType;

  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutSortBy;

  @NonNull
  public final ConstraintLayout layoutSorting;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * bind sets no adapter or layout manager, so the caller must supply both before this list shows
   * items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBudget;

  @NonNull
  public final AppCompatTextView tvBuildType;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationLabel;

  @NonNull
  public final AppCompatTextView tvSortBy;

  @NonNull
  public final AppCompatTextView tvSortByLabel;

  @NonNull
  public final AppCompatTextView tvTitleLocation;

  @NonNull
  public final AppCompatTextView tvTitleSorting;

  /**
   * The constructor is private and called only from bind after all lookups succeed, so no field
   * here is ever null.
   */
  private CarRentalFilterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView cardView, @NonNull AppCompatEditText edtMaxPrice,
      @NonNull AppCompatEditText edtMinPrice, @NonNull Flow flow,
      @NonNull ConstraintLayout layoutBodyType, @NonNull ConstraintLayout layoutCity,
      @NonNull ConstraintLayout layoutLocation, @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutSortBy, @NonNull ConstraintLayout layoutSorting,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvBudget,
      @NonNull AppCompatTextView tvBuildType, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationLabel, @NonNull AppCompatTextView tvSortBy,
      @NonNull AppCompatTextView tvSortByLabel, @NonNull AppCompatTextView tvTitleLocation,
      @NonNull AppCompatTextView tvTitleSorting) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
    this.flow = flow;
    this.layoutBodyType = layoutBodyType;
    this.layoutCity = layoutCity;
    this.layoutLocation = layoutLocation;
    this.layoutPrice = layoutPrice;
    this.layoutSortBy = layoutSortBy;
    this.layoutSorting = layoutSorting;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBudget = tvBudget;
    this.tvBuildType = tvBuildType;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvSortBy = tvSortBy;
    this.tvSortByLabel = tvSortByLabel;
    this.tvTitleLocation = tvTitleLocation;
    this.tvTitleSorting = tvTitleSorting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object passed to bind, so changes made through it show in the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static CarRentalFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params are created for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarRentalFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false lets the inflater give the root layout params from parent, while
    // attachment stays under the flag below.
    View root = inflater.inflate(R.layout.activity_car_rental_filter, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarRentalFilterActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw. With 23 lookups, if
    // both toolbar and tv_budget are absent, id stops at toolbar, since toolbar is searched first.
    missingId: {
      // Every search starts at rootView and covers only its descendants, so the root cannot
      // satisfy any of these ids.
      id = R.id.app_bar;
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

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.layout_body_type;
      // The value is cast to the declared type at assignment. A view found under this id but of
      // another type fails with ClassCastException, not the missing-view NullPointerException.
      ConstraintLayout layoutBodyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyType == null) {
        break missingId;
      }

      id = R.id.layout_city;
      ConstraintLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_location;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_sort_by;
      ConstraintLayout layoutSortBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortBy == null) {
        break missingId;
      }

      id = R.id.layout_sorting;
      ConstraintLayout layoutSorting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSorting == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // The scroll view and the recycler view are looked up separately from the root, so their
      // nesting in the layout does not matter to bind.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_title_location;
      AppCompatTextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      id = R.id.tv_title_sorting;
      AppCompatTextView tvTitleSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSorting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new CarRentalFilterActivityBinding((ConstraintLayout) rootView, appBar, btnSubmit,
          cardView, edtMaxPrice, edtMinPrice, flow, layoutBodyType, layoutCity, layoutLocation,
          layoutPrice, layoutSortBy, layoutSorting, nestedScrollView, recyclerView, toolbar,
          tvBudget, tvBuildType, tvLocation, tvLocationLabel, tvSortBy, tvSortByLabel,
          tvTitleLocation, tvTitleSorting);
    }
    // getResourceName turns the int id left by the failed lookup into its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
