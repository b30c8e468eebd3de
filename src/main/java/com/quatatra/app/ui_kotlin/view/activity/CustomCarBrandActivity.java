/*
 * Form screen where the user enters a car brand, model and production year, which are returned as
 * a CustomCarBrand. Clicking the year field opens CarProductionYearActivityV3 with request code
 * 100, and onActivityResult writes the chosen year back and hides its error. OK runs
 * validateInputs, which shows an error label under each blank field. Only when all three pass does
 * OK pack the strings into the result intent under ARGUMENT_OTHER_CAR_MODEL with RESULT_OK and
 * close the screen. Focusing any field hides that field's error. Every read of binding goes
 * through an uninitialized-property check, so onCreate must assign binding first.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CustomCarBrand;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearActivityV3;
import com.quatatra.app.ui.activity.BaseAppActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.CustomCarBrandBinding;

import kotlin.text.StringsKt;

public final class CustomCarBrandActivity extends BaseAppActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Assigned in onCreate before any other method reads it.
     */
    private CustomCarBrandBinding binding;

    public CustomCarBrandActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomCarBrandBinding inflate = CustomCarBrandBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // setupToolbar and setupFocusListeners both read this.binding, so it must be assigned
        // before they are called.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        setupToolbar();
        setupFocusListeners();
    }

    /**
     * Besides the toolbar, this wires both click listeners: the year field opens the picker and OK
     * submits the form.
     */
    private final void setupToolbar() {
        CustomCarBrandBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // checkNotNull throws if no action bar was installed, so setSupportActionBar above has to
        // succeed first.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.label_car_brand));
        CustomCarBrandBinding customCarBrandBinding = this.binding;
        if (customCarBrandBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customCarBrandBinding = null;
        }
        customCarBrandBinding.yearInput.setOnClickListener(view -> onYearInputClicked(this, view));
        CustomCarBrandBinding customCarBrandBinding2 = this.binding;
        if (customCarBrandBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = customCarBrandBinding2;
        }
        binding2.buttonOk.setOnClickListener(view -> onOkClicked(this, view));
    }

    /**
     * Request code 100 is the one onActivityResult matches. The year is read back from the extra
     * selected_production_year.
     */
    private static final void onYearInputClicked(CustomCarBrandActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivityForResult(new Intent(activity, CarProductionYearActivityV3.class), 100);
    }

    private static final void onOkClicked(CustomCarBrandActivity activity, View v) {
        CustomCarBrandActivity customCarBrandActivity = activity;
        Intrinsics.checkNotNullParameter(customCarBrandActivity, "activity");
        // Nothing is returned unless validation passes. On failure the error labels stay visible
        // and the screen stays open.
        if (activity.validateInputs()) {
            CustomCarBrandBinding customCarBrandBinding = customCarBrandActivity.binding;
            if (customCarBrandBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                customCarBrandBinding = null;
            }
            String brand = String.valueOf(customCarBrandBinding.carBrandInput.getText());
            CustomCarBrandBinding customCarBrandBinding3 = customCarBrandActivity.binding;
            if (customCarBrandBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                customCarBrandBinding3 = null;
            }
            String model = String.valueOf(customCarBrandBinding3.carModelInput.getText());
            CustomCarBrandBinding customCarBrandBinding5 = customCarBrandActivity.binding;
            if (customCarBrandBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                customCarBrandBinding5 = null;
            }
            // The fourth constructor argument is passed as null. The values are not trimmed here,
            // so leading or trailing spaces reach the result.
            CustomCarBrand carModel = new CustomCarBrand(brand, model, String.valueOf(customCarBrandBinding5.yearInput.getText()), null);
            Intent intent = new Intent();
            intent.putExtra("ARGUMENT_OTHER_CAR_MODEL", carModel);
            // -1 is Activity.RESULT_OK, which the caller must check before it reads
            // ARGUMENT_OTHER_CAR_MODEL.
            customCarBrandActivity.setResult(-1, intent);
            customCarBrandActivity.finish();
        }
    }

    /**
     * Checks all three fields without stopping at the first failure, so every blank field shows
     * its error at once. A field counts as blank when it is empty after trimming. For example,
     * brand "  ", model "X" and year "2015" show only the brand error and return false. This
     * method only shows errors; they are hidden by focus changes and by a returned year.
     */
    private final boolean validateInputs() {
        boolean ok;
        CustomCarBrandBinding customCarBrandBinding = binding;
        CustomCarBrandBinding customCarBrandBinding6 = null;
        if (customCarBrandBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customCarBrandBinding = null;
        }
        String brand = String.valueOf(customCarBrandBinding.carBrandInput.getText());
        CustomCarBrandBinding customCarBrandBinding2 = binding;
        if (customCarBrandBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customCarBrandBinding2 = null;
        }
        String model = String.valueOf(customCarBrandBinding2.carModelInput.getText());
        CustomCarBrandBinding customCarBrandBinding3 = binding;
        if (customCarBrandBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customCarBrandBinding3 = null;
        }
        String year = String.valueOf(customCarBrandBinding3.yearInput.getText());
        if (StringsKt.trim((CharSequence) brand).toString().length() == 0) {
            CustomCarBrandBinding customCarBrandBinding4 = binding;
            if (customCarBrandBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                customCarBrandBinding4 = null;
            }
            // 0 is View.VISIBLE.
            customCarBrandBinding4.carBrandError.setVisibility(0);
            ok = false;
        } else {
            ok = true;
        }
        if (StringsKt.trim((CharSequence) model).toString().length() == 0) {
            CustomCarBrandBinding customCarBrandBinding5 = binding;
            if (customCarBrandBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                customCarBrandBinding5 = null;
            }
            customCarBrandBinding5.carModelError.setVisibility(0);
            ok = false;
        }
        // The year is the last check, so returning false early gives the same result as clearing
        // ok.
        if (StringsKt.trim((CharSequence) year).toString().length() == 0) {
            CustomCarBrandBinding customCarBrandBinding7 = binding;
            if (customCarBrandBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                customCarBrandBinding6 = customCarBrandBinding7;
            }
            customCarBrandBinding6.yearError.setVisibility(0);
            return false;
        }
        return ok;
    }

    /**
     * Each field's focus listener hides that field's error on any focus change. hasFocus is
     * ignored, so both gaining and losing focus hide it.
     */
    private final void setupFocusListeners() {
        CustomCarBrandBinding customCarBrandBinding = binding;
        CustomCarBrandBinding customCarBrandBinding4 = null;
        if (customCarBrandBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customCarBrandBinding = null;
        }
        customCarBrandBinding.carBrandInput.setOnFocusChangeListener((view, hasFocus) -> onCarBrandFocusChanged(this, view, hasFocus));
        CustomCarBrandBinding customCarBrandBinding2 = binding;
        if (customCarBrandBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customCarBrandBinding2 = null;
        }
        customCarBrandBinding2.carModelInput.setOnFocusChangeListener((view, hasFocus) -> onCarModelFocusChanged(this, view, hasFocus));
        CustomCarBrandBinding customCarBrandBinding3 = binding;
        if (customCarBrandBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            customCarBrandBinding4 = customCarBrandBinding3;
        }
        customCarBrandBinding4.yearInput.setOnFocusChangeListener((view, hasFocus) -> onYearFocusChanged(this, view, hasFocus));
    }

    private static final void onCarBrandFocusChanged(CustomCarBrandActivity activity, View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        CustomCarBrandBinding customCarBrandBinding = activity.binding;
        if (customCarBrandBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customCarBrandBinding = null;
        }
        // 8 is View.GONE, so the label also gives up its layout space.
        customCarBrandBinding.carBrandError.setVisibility(8);
    }

    private static final void onCarModelFocusChanged(CustomCarBrandActivity activity, View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        CustomCarBrandBinding customCarBrandBinding = activity.binding;
        if (customCarBrandBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customCarBrandBinding = null;
        }
        customCarBrandBinding.carModelError.setVisibility(8);
    }

    private static final void onYearFocusChanged(CustomCarBrandActivity activity, View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        CustomCarBrandBinding customCarBrandBinding = activity.binding;
        if (customCarBrandBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customCarBrandBinding = null;
        }
        customCarBrandBinding.yearError.setVisibility(8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100, from the year picker, is handled here; other codes go to the
        // superclass. A cancelled pick or a null intent leaves the field and its error unchanged.
        if (requestCode != 100) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == -1 && data != null) {
            CustomCarBrandBinding customCarBrandBinding = this.binding;
            CustomCarBrandBinding customCarBrandBinding2 = null;
            if (customCarBrandBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                customCarBrandBinding = null;
            }
            customCarBrandBinding.yearError.setVisibility(8);
            CustomCarBrandBinding customCarBrandBinding3 = this.binding;
            if (customCarBrandBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                customCarBrandBinding2 = customCarBrandBinding3;
            }
            // If the extra is missing, setText receives null and the field ends up empty.
            customCarBrandBinding2.yearInput.setText(data.getStringExtra("selected_production_year"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Home acts as back, and the superclass still receives the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
