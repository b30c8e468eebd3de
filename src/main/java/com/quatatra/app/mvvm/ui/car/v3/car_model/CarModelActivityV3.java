/*
 * Lists the models of the brand passed in the intent, filters them as the user types, and returns
 * the user's choice to the caller. A model tap either returns that model directly or, when from is
 * 1, opens the production year screen. A custom-brand request opens the custom brand/model screen.
 * Results from those two screens come back by request code and are combined with the selected
 * brand and model into a CarBrandModelYear for the caller.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_model;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AppAnalytics;
import app.binding.ActivityCarModelV3Binding;

import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CustomCarBrand;
import com.quatatra.app.mvvm.data.model.car.Brands;
import com.quatatra.app.mvvm.data.model.car.CarBrandModelYear;
import com.quatatra.app.mvvm.data.model.car.Models;
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model.CustomBrandModelActivity;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearActivityV3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class CarModelActivityV3 extends CarModelActivityBase {
	public static final CarModelActivityV3.Companion Companion = new CarModelActivityV3.Companion((DefaultConstructorMarker) null);
	public CarModelAdapter selectedModelAdapter;
	/**
	 * Read from the from intent extra and set to -1 when the extra is absent. Only the value 1
	 * sends a model tap through the production year screen.
	 */
	private int from;
	public ActivityCarModelV3Binding binding;
	/**
	 * Starts as the preselected model from the intent and is replaced by the tapped model.
	 * onActivityResult reads it for request 100.
	 */
	private Models selectedModel;
	private Brands selectedBrand;
	private AppAnalytics actionHandler;

	/**
	 * Handles a model tap from the adapter and ignores a null model. For example, with from 1 the
	 * model is kept and request 100 opens the year screen. With from -1 or any other value, the
	 * model is returned at once under selected_car_model with result code -1.
	 */
	private static final void onModelSelected(CarModelActivityV3 activity, Models models) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		if (models != null) {
			activity.selectedModel = models;
			if (activity.from == 1) {
				activity.startActivityForResult(new Intent(activity, CarProductionYearActivityV3.class), 100);
			} else {
				Intent intent = new Intent();
				intent.putExtra("selected_car_model", models);
				activity.setResult(-1, intent);
				activity.finish();
			}

		}
	}

	/**
	 * Opens the custom brand/model screen with request 102. It passes the current brand, which may
	 * be null, and a flag marking the call as coming from the model screen. The Boolean event
	 * value is not read.
	 */
	private static final void onCustomBrandRequested(CarModelActivityV3 activity, Boolean it) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intent intent = new Intent(activity, CustomBrandModelActivity.class);
		intent.putExtra("selected_car_brand", activity.selectedBrand);
		intent.putExtra("com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model.ARGUMENT_IS_FROM_MODEL", true);
		activity.startActivityForResult(intent, 102);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		CarBrandModelYear carBrandModelYear;
		// Both handled codes need result code -1 and non-null data; otherwise the activity stays
		// open with no result set. Both cases return the combined choice under
		// select_custom_car_brand.
		switch(requestCode) {
			case 100:
				if (resultCode == -1 && data != null) {

					// This is the year chosen on the screen that onModelSelected started. Brand
					// and model values fall back to null when they are not set.
					String year = data.getStringExtra("selected_production_year");

					carBrandModelYear = new CarBrandModelYear(
							this.selectedBrand == null ? null : this.selectedBrand.getId(),
							this.selectedBrand == null ? null : this.selectedBrand.getName(),
							this.selectedModel == null ? null : this.selectedModel.getId(),
							this.selectedModel == null ? null : this.selectedModel.getName(),
							null,
							null,
							year,
							null
					);

					Intent intent = new Intent();
					intent.putExtra("select_custom_car_brand",
							carBrandModelYear);
					this.setResult(-1, intent);
					this.finish();
				}
				break;
			case 102:
				if (resultCode == -1 && data != null) {

					CustomCarBrand customCarBrand = (CustomCarBrand) data.getParcelableExtra("select_custom_car_brand");

					// The model id is the literal other. The slot that request 100 fills with the
					// model name stays null. The custom model, year and build type come from the
					// returned CustomCarBrand, each null if the parcel is missing.
					carBrandModelYear = new CarBrandModelYear(
							this.selectedBrand == null ? null : this.selectedBrand.getId(),
							this.selectedBrand == null ? null : this.selectedBrand.getName(),
							"other",
							null,
							null,
							customCarBrand == null ? null : customCarBrand.getModel(),
							customCarBrand == null ? null : customCarBrand.getYear(),
							customCarBrand == null ? null : customCarBrand.getBuildType()
					);

					Intent intent = new Intent();
					intent.putExtra("select_custom_car_brand",
							carBrandModelYear);
					this.setResult(-1, intent);
					this.finish();
				}
				break;
			default:
				// Other request codes go to the superclass; the two handled codes never do.
				super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCarModelV3Binding binding = ActivityCarModelV3Binding.inflate(this.getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
		// The binding is stored first because every later step reads it through getBinding.
		this.setBinding(binding);
		this.setContentView(this.getBinding().getRoot());
		this.setSupportActionBar(this.getBinding().toolbar);
		this.setTitle(this.getString(R.string.label_activity_car_model));
		AppAnalytics analytics = new AppAnalytics(this);
		this.actionHandler = analytics;
		// The preselected model and brand come from the caller's intent, and either may be null.
		this.selectedModel = (Models) this.getIntent().getParcelableExtra("selected_car_model");
		this.selectedBrand = (Brands) this.getIntent().getParcelableExtra("selected_car_brand");
		this.from = this.getIntent().getIntExtra("from", -1);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
		this.getBinding().recyclerViewSelectedModel.setLayoutManager(linearLayoutManager);
		this.getBinding().recyclerViewSelectedModel.addItemDecoration(dividerItemDecoration);
		this.getBinding().recyclerViewSelectedModel.setAdapter(this.getSelectedModelAdapter());
		this.getSelectedModelAdapter().setTypeface(this.getAppTypeface());
		Brands brand = this.selectedBrand;
		Collection models = brand == null ? null : brand.getModels();
		// For example, a null brand, a brand with null models or an empty model list all hide the
		// list and skip setData.
		boolean noModels = models == null || models.isEmpty();
		// The list is only shown when the selected brand has models.
		if (!noModels) {
			this.getBinding().recyclerViewSelectedModel.setVisibility(0);
			CarModelAdapter adapter = this.getSelectedModelAdapter();
			brand = this.selectedBrand;
			// This check cannot fail here, since a non-empty model list implies a non-null brand.
			Intrinsics.checkNotNull(brand);
			// Along with the list, the adapter receives the preselected model, the brand and the
			// from value.
			adapter.setData(brand.getModels(), this.selectedModel, this.selectedBrand, this.from);
		} else {
			this.getBinding().recyclerViewSelectedModel.setVisibility(8);
		}

		// Both observers are tied to this activity's lifecycle, so click events are delivered only
		// while it is active.
		this.getSelectedModelAdapter().getModelClickEvent().observe(this, selected -> onModelSelected(CarModelActivityV3.this, selected));
		this.getSelectedModelAdapter().getBrandClickEvent().observe(this, clicked -> onCustomBrandRequested(CarModelActivityV3.this, clicked));
		this.getBinding().searchQueryEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every text change refilters the adapter with the full current query.
				CarModelActivityV3.this.getSelectedModelAdapter().getFilter().filter(s);
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		boolean handled;
		// This fixed item id triggers back navigation; every other item goes to the superclass.
		if (item.getItemId() == 16908332) {
			this.onBackPressed();
			handled = true;
		} else {
			handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

	/**
	 * An empty holder with no members; the marker constructor only delegates to the private one.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}



	/**
	 * Reading binding before onCreate sets it fails through Intrinsics.throwUninitializedPropertyAccessException instead of returning null.
	 */
	public final ActivityCarModelV3Binding getBinding() {
		ActivityCarModelV3Binding currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		return currentBinding;
	}

	public final void setBinding(ActivityCarModelV3Binding value) {
		Intrinsics.checkNotNullParameter(value, "<set-?>");
		this.binding = value;
	}

	/**
	 * The adapter is field-injected; reading it before injection fails through Intrinsics.throwUninitializedPropertyAccessException.
	 */
	public final CarModelAdapter getSelectedModelAdapter() {
		CarModelAdapter adapter = this.selectedModelAdapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("selectedModelAdapterV3");
		}

		return adapter;
	}
}
