/*
 * First screen of a two-step region and township picker. It shows the regions from the stored
 * property config in a two-column grid, sorted by order, with the region from the launching intent
 * passed in as the current selection. Tapping a region opens TownshipActivity with request code
 * 100. When a township comes back with RESULT_OK, it is set on the selected region, that region is
 * returned under the Division key, and the screen closes. viewModel and regionAdapter are set from
 * outside through DivisionActivity_MembersInjector and must be in place by the time onCreate calls
 * setupViews.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.data.model.property.Data;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.Regions;
import com.quatatra.app.mvvm.data.model.property.Townships;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivityDivisionBinding;

import app.repository.AppPreferences;
import app.ui.location.RegionAdapter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DivisionActivity extends Hilt_DivisionActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public ActivityDivisionBinding binding;
    public AppPreferences viewModel;
    public RegionAdapter regionAdapter;
    /**
     * Starts as the region from the launching intent, which may be null, and is replaced by a
     * tapped region. This object receives the township and is sent back to the caller.
     */
    private Regions selectedRegion;

    public DivisionActivity() {
    }

    /**
     * Throws if it is read before onCreate assigns the binding.
     */
    public final ActivityDivisionBinding getBinding() {
        ActivityDivisionBinding activityDivisionBinding = this.binding;
        if (activityDivisionBinding != null) {
            return activityDivisionBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ActivityDivisionBinding activityDivisionBinding) {
        Intrinsics.checkNotNullParameter(activityDivisionBinding, "<set-?>");
        this.binding = activityDivisionBinding;
    }

    public final RegionAdapter getRegionAdapter() {
        RegionAdapter regionAdapter2 = this.regionAdapter;
        if (regionAdapter2 != null) {
            return regionAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("regionAdapter");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDivisionBinding inflate = ActivityDivisionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        setupViews();
        populateRegions();
    }

    private final void setupViews() {
        setSupportActionBar(getBinding().toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.label_select_division));
        }
        // Read before the adapter is filled, so that populateRegions can pass it along as the
        // initial selection.
        this.selectedRegion = (Regions) getIntent().getParcelableExtra("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Division");
        getRegionAdapter().setTypeface(getTypeface());
        GridLayoutManager mLayoutmanager = new GridLayoutManager(this, 2);
        getBinding().divisionRecycler.setLayoutManager(mLayoutmanager);
        getBinding().divisionRecycler.setAdapter(getRegionAdapter());
        // Clicks are observed with this activity as the lifecycle owner.
        getRegionAdapter().getRegionClicks().observe(this, regions -> onRegionClicked(this, regions));
    }

    private static final void onRegionClicked(DivisionActivity activity, Regions regions) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (regions != null) {
            Regions current = activity.selectedRegion;
            // Regions are compared by id, not by reference. Tapping the region that is already
            // selected keeps the existing object and any township set on it, while a different id
            // replaces it. In both cases the township screen opens for the current selection.
            if (!Intrinsics.areEqual(current == null ? null : current.getId(), regions.getId())) {
                activity.selectedRegion = regions;
            }
            Intent intent = new Intent(activity, TownshipActivity.class);
            intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.TownshipActivity.Division", activity.selectedRegion);
            activity.startActivityForResult(intent, 100);
        }
    }

    /**
     * If the config, its data or its region list is missing or empty, nothing is handed to the
     * adapter.
     */
    private final void populateRegions() {
        Data data;
        PropertyConfig propertyConfig = (PropertyConfig) this.viewModel.getPropertyConfig();
        ArrayList<Regions> regionList = null;
        Collection regions;
        if (propertyConfig != null && (data = propertyConfig.getData()) != null) {
            regions = data.getRegions();
        } else {
            regions = null;
        }
        if (regions != null && !regions.isEmpty()) {
            RegionAdapter regionAdapter2 = getRegionAdapter();
            if (propertyConfig != null) {
                Data data2 = propertyConfig.getData();
                if (data2 != null) {
                    regionList = data2.getRegions();
                }
            }
            Intrinsics.checkNotNull(regionList);
            // sortedWith returns a new list sorted by order, ascending. The source list keeps its
            // own order.
            regionAdapter2.setRegions(CollectionsKt.sortedWith(regionList, new RegionComparator<>()), this.selectedRegion);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 100) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == -1 && data != null) {
            Townships selectedTownship = (Townships) data.getParcelableExtra("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Township");
            // The township is applied only when a region is selected and the extra is present.
            // Otherwise the screen stays open and no result is set.
            if (this.selectedRegion != null && selectedTownship != null) {
                Regions regions = this.selectedRegion;
                Intrinsics.checkNotNull(regions);
                regions.setSelectedTownship(selectedTownship);
                Intent intent = new Intent();
                // The region is returned under the same Division key used for the incoming
                // selection, with the township attached.
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Division", this.selectedRegion);
                setResult(-1, intent);
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Unlike CustomCarBrandActivity, home is consumed here and is not passed on to the
        // superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** Orders regions by their display order. */
    public static final class RegionComparator<T> implements Comparator {
        @Override
        public final int compare(Object o, Object o1) {
            // Sorts ascending by getOrder. Kotlin's compareValues puts a null ahead of any
            // non-null value.
            return ComparisonsKt.compareValues(((Regions) o).getOrder(), ((Regions) o1).getOrder());
        }
    }
}
