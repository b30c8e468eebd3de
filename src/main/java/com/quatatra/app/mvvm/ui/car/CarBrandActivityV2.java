/*
 * Shows a list of car brands, lets the user pick one and returns the pick to the calling activity.
 * onCreate inflates the binding and reads the current brand from the launching intent. It then
 * attaches the injected adapter to the RecyclerView and starts observing both the adapter's pick
 * and the view model's brand data. The view model is resolved lazily from this activity's
 * ViewModelStore and default factory, so it is created on first access in getCarBrand.
 */
package com.quatatra.app.mvvm.ui.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CarBrandModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.databinding.ActivityCarBrandV2Binding;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.utils.Status;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class CarBrandActivityV2 extends Hilt_CarBrandActivityV2 {

    /**
     * The same key carries a plain brand string in the launching intent and a JSON-serialized
     * CarBrandModel in the result, so callers must read it with the matching type.
     */
    public static final String SELECTED_CAR_BRAND = "select_car_brand";
    /**
     * The Companion holds no state and exists only as a static holder instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Public so the members injector in this package can assign it directly; getAdapterV2 throws
     * while it is still null.
     */
    public CarBrandListAdapterV2 adapterV2;
    private ActivityCarBrandV2Binding binding;
    /**
     * The brand string from the launching intent, passed to the adapter with each brand list; null
     * when the caller sent none.
     */
    private String selectedCarBrand;

    /**
     * Resolved on the first getValue call from this activity's ViewModelStore and default factory,
     * so the store keeps the same view model across configuration changes.
     */
    private final Lazy viewModel$delegate =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(CarBrandViewModelV2.class),
                    new ViewModelStoreProducer(this),
                    new DefaultViewModelFactoryProducer(this));

    /**
     * Registers an observer tied to this activity's lifecycle. Success is tracked only when a
     * non-empty brand list arrives, and failure only when the ERROR resource carries a throwable.
     */
    private void getCarBrand() {
        getViewModel().getLiveData().observe(this, resource -> {
            CarConfigModel data = resource.getData();

            Status status = resource.getStatus();
            switch (status) {
                case SUCCESS: {
                    boolean noBrands = true;
                    // A null payload at either level counts as no data: the list is hidden and no
                    // success event is tracked.
                    if (data == null || data.getData() == null) {
                        ActivityCarBrandV2Binding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerViewCarBrand.setVisibility(View.GONE);
                    } else {
                        // noBrands stays true, meaning there is nothing to show, unless the brand list is
                        // non-null and non-empty.
                        if (data.getData().getCarBrandModel() != null && !data.getData().getCarBrandModel().isEmpty()) {
                            noBrands = false;
                        }
                        if (noBrands) {
                            ActivityCarBrandV2Binding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.recyclerViewCarBrand.setVisibility(View.GONE);
                        } else {
                            ActivityCarBrandV2Binding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.recyclerViewCarBrand.setVisibility(View.VISIBLE);

                            // Each successful emission that has brands passes the whole list
                            // again, together with selectedCarBrand.
                            CarBrandListAdapterV2 adapterV2 = this.getAdapterV2();
                            List<CarBrandModel> carBrandModel = data.getData().getCarBrandModel();
                            Intrinsics.checkNotNullExpressionValue(carBrandModel, "carConfigModel.data.carBrandModel");
                            adapterV2.addData(carBrandModel, this.selectedCarBrand);

                            AmplitudeEventTracker amplitudeEventTracker = this.amplitudeEventTracker;
                            // Success is reported with fixed "200" strings, not with values read
                            // from the response.
                            amplitudeEventTracker.trackAPIResponse("GET /car/config", "success", "200", "200", "success");
                        }
                    }
                    break;
                }
                case ERROR: {
                    ActivityCarBrandV2Binding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.recyclerViewCarBrand.setVisibility(View.GONE);

                    // An ERROR resource without a throwable hides the list but records nothing.
                    Throwable error = resource.getError();
                    if (error != null) {
                        RepositoryThrowable throwable = ErrorResult.Companion.error(error);
                        AmplitudeEventTracker amplitudeEventTracker = this.amplitudeEventTracker;
                        String httpResponseCode = throwable.getHttpResponseCode();
                        Integer status1 = throwable.getStatus();
                        // A missing numeric status is passed as null; for example, status 404
                        // becomes the string "404".
                        amplitudeEventTracker.trackAPIResponse("GET /car/config", "fail", httpResponseCode, status1 == null ? null : String.valueOf(status1), throwable.getMessage());
                    }
                    break;
                }
                // Any other status leaves the list visibility and tracking unchanged.
                default:
                    break;
            }
        });
    }
    private CarBrandViewModelV2 getViewModel() {
        return (CarBrandViewModelV2)viewModel$delegate.getValue();
    }

    /**
     * Returns the injected adapter and throws UninitializedPropertyAccessException if injection
     * has not run before onCreate uses it.
     */
    public final CarBrandListAdapterV2 getAdapterV2() {
        CarBrandListAdapterV2 carBrandListAdapterV2 = adapterV2;
        if (carBrandListAdapterV2 != null) return carBrandListAdapterV2;
        Intrinsics.throwUninitializedPropertyAccessException("adapterV2");
        throw null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCarBrandV2Binding inflate = ActivityCarBrandV2Binding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(binding.getRoot());
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setSupportActionBar(binding.toolbar);
        // The title comes from the label_car_brand resource, and the up arrow is enabled only if
        // an action bar exists after setSupportActionBar.
        setTitle(getString(R.string.label_car_brand));
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.setDisplayHomeAsUpEnabled(true);
        // May be null when the launching intent carries no such extra; it is passed to the adapter
        // as it is.
        selectedCarBrand = getIntent().getStringExtra(SELECTED_CAR_BRAND);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal order.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerViewCarBrand.setLayoutManager(linearLayoutManager);
        // Draws separators between the rows of the vertical list; 1 matches
        // DividerItemDecoration.VERTICAL.
        final DividerItemDecoration d2 = new DividerItemDecoration(this, 1);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerViewCarBrand.addItemDecoration(d2);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerViewCarBrand.setAdapter(getAdapterV2());
        // Return the picked brand as JSON to the caller
        getAdapterV2().getLiveData().observe(this, model -> {
            // A null emission is ignored, so the activity stays open until a real brand is picked;
            // -1 is Activity.RESULT_OK.
            if (model != null) {
                Intent intent = new Intent();
                intent.putExtra(SELECTED_CAR_BRAND, new Gson().toJson(model));
                setResult(-1, intent);
                finish();
            }
        });
        // Called last, so the adapter is already attached when the first brand data arrives.
        getCarBrand();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Throws if a null item is passed.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int n = menuItem.getItemId();
        boolean b;
        // 16908332 is the platform's home/up button id, which is enabled above through
        // supportActionBar.setDisplayHomeAsUpEnabled(true).
        if (n == 16908332) {
            this.onBackPressed();
            b = true;
        } else {
            b = super.onOptionsItemSelected(menuItem);
        }
        return b;
    }

    /**
     * Rejects null with an exception, so through this setter the adapter can only be replaced by
     * another instance.
     */
    public final void setAdapterV2(final CarBrandListAdapterV2 adapterV2) {
        Intrinsics.checkNotNullParameter(adapterV2, "<set-?>");
        this.adapterV2 = adapterV2;
    }

    /**
     * Holds no members; the public constructor takes Kotlin's DefaultConstructorMarker and
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
