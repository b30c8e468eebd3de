/*
 * Form where the user enters a brand, model and production year, picks a build type, and gets them
 * back as a CustomCarBrand in the result intent. When the launching intent carries a brand, the
 * brand field is filled in and locked. Build types come from the stored car config and are shown
 * through BuildTypeAdapter, whose selection LiveData fills selectedBuildType. The year is picked
 * on a separate screen started for result with request code 100. Each text change and each
 * selection reruns updateSubmitState, which enables the add button only when all four values are
 * present.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CustomCarBrand;
import com.quatatra.app.mvvm.data.model.car.Brands;
import com.quatatra.app.mvvm.data.model.car.BuildTypes;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandActivityV3;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearActivityV3;

import app.binding.ActivityCustomBrandModelBinding;
import app.repository.AppPreferences;

import javax.inject.Inject;

public final class CustomBrandModelActivity extends CustomBrandModelBaseActivity {

    public static final Companion Companion = new Companion();

    /**
     * Boolean extra. When true, the title and button text use the model-only wording. When absent,
     * it counts as false.
     */
    public static final String ARGUMENT_IS_FROM_MODEL =
            "com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model.ARGUMENT_IS_FROM_MODEL";

    @Inject
    public BuildTypeAdapter buildTypeAdapter;

    @Inject
    public AppPreferences carConfigProvider;

    private boolean isFromModel;
    private Brands selectedCarBrand;
    /**
     * Last build type tapped in the adapter. While it is null, the add button stays disabled.
     */
    private BuildTypes selectedBuildType;
    private ActivityCustomBrandModelBinding binding;
    private CarConfig carConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCustomBrandModelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // If no brand is found under this key, the brand field is left empty and editable.
        selectedCarBrand = getIntent().getParcelableExtra("selected_car_brand");
        isFromModel = getIntent().getBooleanExtra(ARGUMENT_IS_FROM_MODEL, false);
        setTitle(getString(isFromModel ? R.string.label_request_new_model : R.string.label_request_new_brand_and_model));
        binding.addButton.setText(isFromModel ? "Add new model" : "Add new brand and model");

        binding.brandEditText.setText(selectedCarBrand == null ? null : selectedCarBrand.getName());
        binding.brandEditText.setEnabled(selectedCarBrand == null);
        carConfig = carConfigProvider.getCarConfig();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.buildTypeRecycler.setLayoutManager(linearLayoutManager);
        binding.buildTypeRecycler.setAdapter(buildTypeAdapter);
        // Items are set only when every link from the config down to the build type list is
        // non-null and the list is not empty. Otherwise the list stays empty, no row can be
        // tapped, and selectedBuildType never gets a value.
        if (!(carConfig == null ||
                carConfig.getData() == null ||
                carConfig.getData().getProperty() == null ||
                carConfig.getData().getProperty().getBuildTypes() == null ||
                carConfig.getData().getProperty().getBuildTypes().isEmpty())) {
            buildTypeAdapter.setItems(carConfig.getData().getProperty().getBuildTypes());
        }

        // Sets the starting button state before any listener is attached. On an empty form this
        // means disabled and grey.
        updateSubmitState();

        // Only onTextChanged does work. It also fires when the year is filled in by setText from
        // the year picker's result.
        binding.brandEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.modelEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.yearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Sends the current year text so the picker can preselect it. The chosen year comes back
        // in onActivityResult.
        binding.yearEditText.setOnClickListener(view -> {
            Intent carProductionYearIntent = new Intent(this, CarProductionYearActivityV3.class);
            carProductionYearIntent.putExtra("selected_production_year", String.valueOf(binding.yearEditText.getText()));
            startActivityForResult(carProductionYearIntent, 100);
        });

        // Observed with this activity as the lifecycle owner. Null values are skipped, so an
        // existing choice is never cleared.
        buildTypeAdapter.getSelectedLiveData().observe(this, buildTypes -> {
            if (buildTypes != null) {
                selectedBuildType = buildTypes;
                updateSubmitState();
            }
        });

        // The build type is sent by its id, or null when none was picked. The intent is not
        // started, only passed to setResult to carry the CustomCarBrand back to the caller.
        binding.addButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, CarBrandActivityV3.class);

            CustomCarBrand customCarBrand = new CustomCarBrand(
                    String.valueOf(binding.brandEditText.getText()),
                    String.valueOf(binding.modelEditText.getText()),
                    String.valueOf(binding.yearEditText.getText()),
                    selectedBuildType == null ? null : selectedBuildType.getId()
            );
            intent.putExtra("select_custom_car_brand", customCarBrand);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 100 is handled here. The year is replaced only when the result is RESULT_OK
        // and data is non-null, and the year watcher then rechecks the button.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                String value = data.getStringExtra("selected_production_year");
                binding.yearEditText.setText(value);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        boolean handle = true;
        // The toolbar's up arrow hides the keyboard and then goes back. Every other item goes to
        // the superclass, and its answer is returned.
        if (item.getItemId() == android.R.id.home) {
            hideKeyboard();
            onBackPressed();
        } else {
            handle = super.onOptionsItemSelected(item);
        }
        return handle;
    }

    public final BuildTypeAdapter getBuildTypeAdapter() {
        return buildTypeAdapter;
    }

    /**
     * Example: brand "X", model "Y" and an empty year give false, so the button is disabled and
     * grey. Entering a year while a build type is selected gives true and the primary colour.
     */
    private void updateSubmitState() {
        boolean state = String.valueOf(binding.brandEditText.getText()).length() > 0 &&
                String.valueOf(binding.modelEditText.getText()).length() > 0 &&
                String.valueOf(binding.yearEditText.getText()).length() > 0 &&
                selectedBuildType != null;

        binding.addButton.setEnabled(state);
        binding.addButton.setBackgroundColor(ContextCompat.getColor(this, state ? R.color.color_car_primary : R.color.color_disable));
    }

    /**
     * Has only a private constructor and no members. The Companion field holds its one instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
