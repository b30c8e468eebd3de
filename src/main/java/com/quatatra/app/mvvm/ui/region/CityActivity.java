/*
 * Shows the cities of the region passed in the launching intent under "selected_region" as a
 * vertical, searchable list, and returns the tapped city to the caller under "selected_city" with
 * RESULT_OK. onCreate builds the view binding, fills the injected RegionCityAdapter from the
 * region's city array, sends every search-text change to the adapter's filter and subscribes to
 * the adapter's city clicks. cityAdapter must be assigned before onCreate reaches the list setup.
 * CityActivityHiltBase runs injection from a context-available listener, and ComponentActivity
 * dispatches those listeners from its onCreate.
 */
package com.quatatra.app.mvvm.ui.region;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatatra.app.data.model.RegionsModel;

import com.quatatra.app.databinding.ActivityCityBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CityActivity extends CityActivityHiltBase {

    public static final Companion companion = new Companion(null);
    /**
     * Region read from the intent in onCreate. It is null when the extra is missing, and then the
     * list is never filled.
     */
    private RegionsModel.RegionModel selectedRegion;

    /**
     * Public so CityActivityMembersInjector.injectCityAdapter can assign it directly; everything
     * else reads it through getCityAdapter.
     */
    public RegionCityAdapter cityAdapter;
    /**
     * Assigned once in onCreate through setBinding and read everywhere else through getBinding.
     */
    public ActivityCityBinding binding;

    // Hands the chosen city back to the caller and closes the screen.
    private static final void onCitySelected(CityActivity activity, RegionsModel.RegionModel.CityModel cityModel) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null city is ignored and the screen stays open, so nothing is returned to the caller
        // for that click.
        if (cityModel != null) {
            Intent resultIntent = new Intent();
            cityModel.getCityId();
            // The caller reads the city back from the result intent under this key.
            resultIntent.putExtra("selected_city", cityModel);
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        }
    }

    /**
     * Returns the field only after setBinding has run; before that it hands the field name to
     * Intrinsics.throwUninitializedPropertyAccessException and returns null.
     */
    public final ActivityCityBinding getBinding() {
        ActivityCityBinding activityCityBinding = this.binding;
        if (activityCityBinding != null) {
            return activityCityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Same pattern as getBinding, for the adapter assigned by injection rather than in onCreate.
     */
    public final RegionCityAdapter getCityAdapter() {
        RegionCityAdapter regionCityAdapter = this.cityAdapter;
        if (regionCityAdapter != null) {
            return regionCityAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cityAdapter");
        return null;
    }

    public final void setBinding(ActivityCityBinding activityCityBinding) {
        Intrinsics.checkNotNullParameter(activityCityBinding, "<set-?>");
        this.binding = activityCityBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because the injection listener registered by CityActivityHiltBase is
        // dispatched from inside it, before getCityAdapter is used below.
        super.onCreate(savedInstanceState);
        ActivityCityBinding inflate = ActivityCityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        setSupportActionBar(getBinding().toolbarCity);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // getParcelableExtra gives null when the launching intent has no "selected_region" extra.
        this.selectedRegion = (RegionsModel.RegionModel) getIntent().getParcelableExtra("selected_region");
        // Orientation 1 is vertical and false keeps items unreversed; the divider is drawn for the
        // same orientation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        getBinding().recyclerViewCity.setLayoutManager(linearLayoutManager);
        getBinding().recyclerViewCity.addItemDecoration(dividerItemDecoration);
        getBinding().recyclerViewCity.setAdapter(getCityAdapter());
        getCityAdapter().setTypeface(getAppTypeface());
        // Cities reach the adapter only when the region exists and its array is non-null and
        // non-empty. For example, a region with 0 cities skips setCities entirely, and the adapter
        // keeps whatever it already held.
        RegionsModel.RegionModel regionModel = this.selectedRegion;
        RegionsModel.RegionModel.CityModel[] cities = regionModel == null ? null : regionModel.getCities();
        if (cities != null) {
            RegionsModel.RegionModel regionModel2 = this.selectedRegion;
            RegionsModel.RegionModel.CityModel[] cities2 = regionModel2 == null ? null : regionModel2.getCities();
            Intrinsics.checkNotNull(cities2);
            if (!(cities2.length == 0)) {
                RegionCityAdapter cityAdapter = getCityAdapter();
                RegionsModel.RegionModel regionModel3 = this.selectedRegion;
                RegionsModel.RegionModel.CityModel[] cities3 = regionModel3 == null ? null : regionModel3.getCities();
                Intrinsics.checkNotNull(cities3);
                cityAdapter.setCities(kotlin.collections.ArraysKt.toList(cities3));
            }
        }
        getBinding().search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit passes the whole current text, not just the changed characters, so the
                // filter always sees the full query.
                getCityAdapter().getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Every city emitted by getCityClicks goes to onCitySelected; the activity itself is
        // passed as the first argument of h.
        getCityAdapter().getCityClicks().observe(this, cityModel -> {
            onCitySelected(this, cityModel);
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The toolbar's home item acts like the back button and is reported as handled. Any other
        // item goes to the superclass.
        if (android.R.id.home == itemId) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Holds no members. The constructor that takes DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
