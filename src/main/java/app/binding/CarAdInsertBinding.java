/*
 * Gives the car ad insert screen typed references to twenty-three views of activity_car_ad_insert.
 * Three of them are wrapped in their own binding objects because they are containers of nested
 * layouts. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * id beneath the root in a fixed order, binds the three nested containers as it reaches them, and
 * calls the private constructor only after every lookup succeeds. A missing view stops the lookups
 * and raises NullPointerException naming that id, so no partly filled binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.quatatra.app.R;

public final class CarAdInsertBinding implements ViewBinding {

    /**
     * The root is private and reachable only through getRoot; every other field is public and
     * final, set once by the constructor.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final MaterialButton btnEditAd;

    public final MaterialButton btnPostAd;

    public final AppCompatEditText edtCarBrandModelYear;

    public final AppCompatEditText edtCarType;

    public final AppCompatEditText edtDescription;

    public final View emptyView;

    public final ConstraintLayout layoutCarAccessories;

    public final ConstraintLayout layoutCarBrandModelYear;

    public final ConstraintLayout layoutCarRent;

    public final ConstraintLayout layoutCarSell;

    public final ConstraintLayout layoutDescription;

    public final NestedScrollView nestedScrollView;

    /**
     * Unlike the plain view fields, these three hold binding objects for nested layouts, so their
     * inner views are reached through a second step, for example parentCarRent and then one of its
     * fields.
     */
    public final CarAccessoriesPriceFormBinding parentCarAccessories;

    public final CarRentPriceBinding parentCarRent;

    public final CarInfoFormBinding parentCarSell;

    public final RecyclerView photosRecyclerView;

    public final Toolbar toolbar;

    public final AppCompatTextView tvCarBrandError;

    public final AppCompatTextView tvCarBrandModelYear;

    public final AppCompatTextView tvCarType;

    public final AppCompatTextView tvCarTypeError;

    public final AppCompatTextView tvDescription;

    /**
     * Private, so bind is the only way to create an instance. It receives the views bind has
     * already found, in the same order as the fields.
     */
    private CarAdInsertBinding(
        ConstraintLayout rootView,
        AppBarLayout appBar,
        MaterialButton btnEditAd,
        MaterialButton btnPostAd,
        AppCompatEditText edtCarBrandModelYear,
        AppCompatEditText edtCarType,
        AppCompatEditText edtDescription,
        View emptyView,
        ConstraintLayout layoutCarAccessories,
        ConstraintLayout layoutCarBrandModelYear,
        ConstraintLayout layoutCarRent,
        ConstraintLayout layoutCarSell,
        ConstraintLayout layoutDescription,
        NestedScrollView nestedScrollView,
        CarAccessoriesPriceFormBinding parentCarAccessories,
        CarRentPriceBinding parentCarRent,
        CarInfoFormBinding parentCarSell,
        RecyclerView photosRecyclerView,
        Toolbar toolbar,
        AppCompatTextView tvCarBrandError,
        AppCompatTextView tvCarBrandModelYear,
        AppCompatTextView tvCarType,
        AppCompatTextView tvCarTypeError,
        AppCompatTextView tvDescription
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnEditAd = btnEditAd;
        this.btnPostAd = btnPostAd;
        this.edtCarBrandModelYear = edtCarBrandModelYear;
        this.edtCarType = edtCarType;
        this.edtDescription = edtDescription;
        this.emptyView = emptyView;
        this.layoutCarAccessories = layoutCarAccessories;
        this.layoutCarBrandModelYear = layoutCarBrandModelYear;
        this.layoutCarRent = layoutCarRent;
        this.layoutCarSell = layoutCarSell;
        this.layoutDescription = layoutDescription;
        this.nestedScrollView = nestedScrollView;
        this.parentCarAccessories = parentCarAccessories;
        this.parentCarRent = parentCarRent;
        this.parentCarSell = parentCarSell;
        this.photosRecyclerView = photosRecyclerView;
        this.toolbar = toolbar;
        this.tvCarBrandError = tvCarBrandError;
        this.tvCarBrandModelYear = tvCarBrandModelYear;
        this.tvCarType = tvCarType;
        this.tvCarTypeError = tvCarTypeError;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the inflated root gets no layout params from a parent and is not
     * attached anywhere, so the caller must place it.
     */
    @NonNull
    public static CarAdInsertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarAdInsertBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false even when attaching, so that bind runs on the inflated root;
        // with true, LayoutInflater would return parent instead, and the lookups and the root cast
        // would apply to the wrong view.
        View root = inflater.inflate(R.layout.activity_car_ad_insert, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarAdInsertBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported below.
        int id;
        // Each break jumps past the return to the throw at the end of the method. It carries
        // whichever id was assigned last, which is the one whose lookup just returned null.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_edit_ad;
            MaterialButton btnEditAd = ViewBindings.findChildViewById(rootView, id);
            if (btnEditAd == null) {
                break missingId;
            }

            id = R.id.btn_post_ad;
            MaterialButton btnPostAd = ViewBindings.findChildViewById(rootView, id);
            if (btnPostAd == null) {
                break missingId;
            }

            id = R.id.edt_car_brand_model_year;
            AppCompatEditText edtCarBrandModelYear = ViewBindings.findChildViewById(rootView, id);
            if (edtCarBrandModelYear == null) {
                break missingId;
            }

            id = R.id.edt_car_type;
            AppCompatEditText edtCarType = ViewBindings.findChildViewById(rootView, id);
            if (edtCarType == null) {
                break missingId;
            }

            id = R.id.edt_description;
            AppCompatEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtDescription == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.layout_car_accessories;
            ConstraintLayout layoutCarAccessories = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarAccessories == null) {
                break missingId;
            }

            id = R.id.layout_car_brand_model_year;
            ConstraintLayout layoutCarBrandModelYear = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarBrandModelYear == null) {
                break missingId;
            }

            id = R.id.layout_car_rent;
            ConstraintLayout layoutCarRent = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarRent == null) {
                break missingId;
            }

            id = R.id.layout_car_sell;
            ConstraintLayout layoutCarSell = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarSell == null) {
                break missingId;
            }

            id = R.id.layout_description;
            ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (layoutDescription == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.parent_car_accessories;
            // Nested layout containers are fetched as plain View first and checked with the same
            // id scheme, so a missing container is reported like any other view before it is
            // wrapped.
            View parentCarAccessories = ViewBindings.findChildViewById(rootView, id);
            if (parentCarAccessories == null) {
                break missingId;
            }
            // The container found above, not this root, is passed on, so the nested binding
            // resolves its views only inside that container.
            CarAccessoriesPriceFormBinding binding_parentCarAccessories = CarAccessoriesPriceFormBinding.bind(parentCarAccessories);

            id = R.id.parent_car_rent;
            View parentCarRent = ViewBindings.findChildViewById(rootView, id);
            if (parentCarRent == null) {
                break missingId;
            }
            // Same two steps for the rent price container: find it by id here, then wrap it with
            // CarRentPriceBinding.bind.
            CarRentPriceBinding binding_parentCarRent = CarRentPriceBinding.bind(parentCarRent);

            id = R.id.parent_car_sell;
            View parentCarSell = ViewBindings.findChildViewById(rootView, id);
            if (parentCarSell == null) {
                break missingId;
            }
            // The parent_car_sell container is wrapped by CarInfoFormBinding, whose name differs
            // from the id; renaming either one means checking this pairing.
            CarInfoFormBinding binding_parentCarSell = CarInfoFormBinding.bind(parentCarSell);

            id = R.id.photos_recycler_view;
            RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (photosRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_car_brand_error;
            AppCompatTextView tvCarBrandError = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBrandError == null) {
                break missingId;
            }

            id = R.id.tv_car_brand_model_year;
            AppCompatTextView tvCarBrandModelYear = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBrandModelYear == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_car_type_error;
            AppCompatTextView tvCarTypeError = ViewBindings.findChildViewById(rootView, id);
            if (tvCarTypeError == null) {
                break missingId;
            }

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Several share a type, for
            // example five AppCompatTextViews and five inner ConstraintLayouts, so a swap here
            // would still compile but would store the wrong view in a field.
            return new CarAdInsertBinding((ConstraintLayout) rootView, appBar, btnEditAd, btnPostAd,
                    edtCarBrandModelYear, edtCarType, edtDescription, emptyView, layoutCarAccessories,
                    layoutCarBrandModelYear, layoutCarRent, layoutCarSell, layoutDescription,
                    nestedScrollView, binding_parentCarAccessories, binding_parentCarRent,
                    binding_parentCarSell, photosRecyclerView, toolbar, tvCarBrandError,
                    tvCarBrandModelYear, tvCarType, tvCarTypeError, tvDescription);
        }
        // getResourceName returns the full package:type/entry name. For example, a layout without
        // tv_description gives a message ending in id/tv_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
