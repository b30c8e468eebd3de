/*
 * Lets the user pick a car model for a brand passed in as JSON, and returns that choice to the
 * calling screen. The user can pick from two filterable lists, the brand's own models and its
 * suggested models, or type a new model name. onCreate binds the two injected adapters to their
 * lists and observes each adapter's hide signal and selection event. Every edit in the search box
 * is sent to both adapters' filters. When the "from" extra is FROM_AD, a pick first opens the
 * production-year screen, and onActivityResult adds the chosen year to the result; otherwise the
 * model is returned at once. The flags isNoSelectedCar and isNoSuggestedCar, set from the
 * adapters, decide through checkResult whether the not-found views and the add button appear.
 */
package com.quatatra.app.mvvm.ui.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CarBrandModel;
import com.quatatra.app.databinding.ActivityCarModelV2Binding;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearActivityV3;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@AndroidEntryPoint
public final class CarModelActivityV2 extends Hilt_CarModelActivityV2 {
    public static final Companion Companion = new Companion(null);
    /**
     * Values of the FROM extra. FROM_AD sends a pick through the production-year screen.
     * FROM_FILTER hides the add button and the explanation text when nothing matches. Any other
     * value, including the -1 default, returns the pick directly.
     */
    public static final int FROM_AD = 1;
    public static final int FROM_FILTER = 2;
    @NotNull
    public static final String FROM = "from";
    @NotNull
    public static final String SELECTED_CAR_MODEL = "selected_car_model";
    @NotNull
    public static final String SELECTED_CAR_BRAND = "selected_car_brand";
    @NotNull
    public static final String SELECTED_CAR_PRODUCTION_YEAR = "selected_production_year";
    @NotNull
    public static final String SELECTED_CAR_TYPE = "selected_car_type";

    /**
     * The two request codes tell onActivityResult which stored pick to serialize: 100 returns
     * selectedCarModel and 101 returns selectedSuggestedCarModel.
     */
    public static final int REQUEST_CAR_MODEL_PRODUCTION_YEAR = 100;

    public static final int REQUEST_SUGGESTED_CAR_MODEL_PRODUCTION_YEAR = 101;

    @Nullable
    private CarBrandModel carBrandModel;

    @NotNull
    public ActivityCarModelV2Binding binding;

    @Nullable
    private CarBrandModel.CarModel selectedCarModel;

    @Nullable
    private CarBrandModel.CarSuggestedModel selectedSuggestedCarModel;

    @Inject
    public SelectedModelAdapterV2 selectedModelAdapterV2;

    @Inject
    public SuggestedModelAdapterV2 suggestedModelAdapterV2;

    @Nullable
    private FirebaseEventTracker firebaseEventTracker;
    /**
     * Set from the adapters' hide signals; isNoSuggestedCar is also set at startup when the brand
     * has no suggestions. checkResult shows the not-found state only when both flags are true.
     */
    private boolean isNoSelectedCar;
    private boolean isNoSuggestedCar;

    /**
     * Name from the launching intent, passed to both adapters along with their data.
     */
    @Nullable
    private String selectedCarModelName;
    /**
     * Read from the FROM extra in onCreate, with -1 when the extra is missing.
     */
    private int from;


    public final void setBinding(ActivityCarModelV2Binding activityCarModelV2Binding) {
        Intrinsics.checkNotNullParameter(activityCarModelV2Binding, "<set-?>");
        this.binding = activityCarModelV2Binding;
    }

    @NotNull
    public final ActivityCarModelV2Binding getBinding() {
        ActivityCarModelV2Binding activityCarModelV2Binding = this.binding;
        if (activityCarModelV2Binding != null) {
            return activityCarModelV2Binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setSelectedModelAdapterV2(@NotNull SelectedModelAdapterV2 selectedModelAdapterV2) {
        Intrinsics.checkNotNullParameter(selectedModelAdapterV2, "<set-?>");
        this.selectedModelAdapterV2 = selectedModelAdapterV2;
    }

    @NotNull
    public final SelectedModelAdapterV2 getSelectedModelAdapterV2() {
        SelectedModelAdapterV2 selectedModelAdapterV2 = this.selectedModelAdapterV2;
        if (selectedModelAdapterV2 != null) {
            return selectedModelAdapterV2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedModelAdapterV2");
        throw null;
    }

    public final void setSuggestedModelAdapterV2(@NotNull SuggestedModelAdapterV2 suggestedModelAdapterV2) {
        Intrinsics.checkNotNullParameter(suggestedModelAdapterV2, "<set-?>");
        this.suggestedModelAdapterV2 = suggestedModelAdapterV2;
    }

    @NotNull
    public final SuggestedModelAdapterV2 getSuggestedModelAdapterV2() {
        SuggestedModelAdapterV2 suggestedModelAdapterV2 = this.suggestedModelAdapterV2;
        if (suggestedModelAdapterV2 != null) {
            return suggestedModelAdapterV2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("suggestedModelAdapterV2");
        throw null;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Hilt activities run field injection inside super.onCreate, so the adapter getters below
        // only work after this call.
        super.onCreate(bundle);
        ActivityCarModelV2Binding inflate = ActivityCarModelV2Binding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        setSupportActionBar(getBinding().toolbar);
        setTitle(getString(R.string.label_activity_car_model));

        this.selectedCarModelName = getIntent().getStringExtra(SELECTED_CAR_MODEL);
        this.firebaseEventTracker = new FirebaseEventTracker(this);

        // Captured so the observer lambdas below can write the flag fields through an explicit
        // reference.
        final CarModelActivityV2 activity = this;


        // Each list gets its own layout manager and divider, because a RecyclerView LayoutManager
        // can be attached to only one RecyclerView.
        LinearLayoutManager layoutManagerSelected = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecorationSelected = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);

        LinearLayoutManager layoutManagerSuggested = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecorationSuggested = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);

        getBinding().recyclerViewSelectedModel.setLayoutManager(layoutManagerSelected);
        getBinding().recyclerViewSelectedModel.addItemDecoration(dividerItemDecorationSelected);

        getBinding().recyclerViewSuggestedModel.setLayoutManager(layoutManagerSuggested);
        getBinding().recyclerViewSuggestedModel.addItemDecoration(dividerItemDecorationSuggested);


        getBinding().recyclerViewSelectedModel.setAdapter(getSelectedModelAdapterV2());
        getBinding().recyclerViewSuggestedModel.setAdapter(getSuggestedModelAdapterV2());

        String selectedBrandModel = getIntent().getStringExtra(SELECTED_CAR_BRAND);
        // A missing extra gives -1, which matches neither FROM_AD nor FROM_FILTER, so picks are
        // returned directly and the add button is not hidden.
        this.from = getIntent().getIntExtra(FROM, -1);

        // Without a brand extra, both lists keep their layout visibility and receive no data.
        if (selectedBrandModel != null) {
            this.carBrandModel = new Gson().fromJson(selectedBrandModel, CarBrandModel.class);

            List<CarBrandModel.CarModel> carModels = carBrandModel == null ? null : carBrandModel.getCarModel();
            // Only a non-empty model list is handed to the adapter, together with the preselected
            // name; a null or empty list hides the first list.
            if (carModels != null && !carModels.isEmpty()) {
                getBinding().recyclerViewSelectedModel.setVisibility(View.VISIBLE);
                getSelectedModelAdapterV2().addData(this.carBrandModel.getCarModel(), this.selectedCarModelName);
            } else {
                getBinding().recyclerViewSelectedModel.setVisibility(View.GONE);
            }
            List<CarBrandModel.CarSuggestedModel> suggestedModels = carBrandModel == null ? null : carBrandModel.getCarSuggestedModels();
            if (suggestedModels != null && !suggestedModels.isEmpty()) {
                getBinding().recyclerViewSuggestedModel.setVisibility(View.VISIBLE);
                getSuggestedModelAdapterV2().
                        addData(this.carBrandModel.getCarSuggestedModels(), this.carBrandModel.getName(), this.selectedCarModelName
                );
            } else {
                // With no suggestions this flag starts true, so the not-found state then depends
                // only on the brand-model adapter's hide signal.
                isNoSuggestedCar = true;
                getBinding().recyclerViewSuggestedModel.setVisibility(View.GONE);
            }
        }



        // Each hide signal toggles its own list, stores the value in the matching flag, and then
        // recomputes the not-found state. Example: a filter hides the brand list (true) while
        // suggestions still show (false), so checkResult keeps the message hidden. Null values are
        // ignored.
        getSelectedModelAdapterV2().getHideRecycler().observe(this,hide->{
         if (hide != null){
             getBinding().recyclerViewSelectedModel.setVisibility(hide ? View.GONE : View.VISIBLE);
             activity.isNoSelectedCar = hide;
             checkResult();
         }
        });

        getSuggestedModelAdapterV2().getHideRecycler().observe(this,hide->{
            if (hide != null){
                getBinding().recyclerViewSuggestedModel.setVisibility(hide ? View.GONE : View.VISIBLE);
                activity.isNoSuggestedCar = hide;
                checkResult();
            }
        });


        // A tap on a brand model is stored first. For FROM_AD the year screen opens under request
        // 100 and this screen stays open. In every other case the model is returned as JSON under
        // SELECTED_CAR_MODEL and the screen closes.
        getSelectedModelAdapterV2().getSelectedModelItem().observe(this,selectedCarModel -> {
            if (selectedCarModel != null){
                this.selectedCarModel = selectedCarModel;
                if (from == FROM_AD){
                    Intent intent = new Intent(this, CarProductionYearActivityV3.class);
                    startActivityForResult(intent, REQUEST_CAR_MODEL_PRODUCTION_YEAR);
                }else {
                    Intent intent = new Intent();
                    Gson gson = new Gson();
                    intent.putExtra(SELECTED_CAR_MODEL, gson.toJson(selectedCarModel));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Same flow as the brand-list tap, for suggested models. Under FROM_AD it uses request
        // 101, so onActivityResult returns the suggested pick with SELECTED_CAR_TYPE false.
        getSuggestedModelAdapterV2().getSuggestedModelItem().observe(this,selectedSuggestedCarModel->{
            if (selectedSuggestedCarModel != null){
                this.selectedSuggestedCarModel = selectedSuggestedCarModel;
                if (from == FROM_AD){
                    Intent intent = new Intent(this, CarProductionYearActivityV3.class);
                    startActivityForResult(intent, REQUEST_SUGGESTED_CAR_MODEL_PRODUCTION_YEAR);
                }else {
                    Intent intent = new Intent();
                    Gson gson = new Gson();
                    intent.putExtra(SELECTED_CAR_MODEL, gson.toJson(selectedSuggestedCarModel));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Creates a model from the typed search text, using "other" as the first argument and the
        // brand's id. Both stored picks are built, but the FROM_AD branch uses request 100, so the
        // result carries selectedCarModel with SELECTED_CAR_TYPE true.
        getBinding().btnAddModel.setOnClickListener(view -> {
            amplitudeEventTracker.trackAddNewCarModelEvent();
            assert this.carBrandModel != null;
            this.selectedCarModel = new CarBrandModel.CarModel("other",
                    carBrandModel.getId(),
                    getBinding().searchQueryEditText.getText().toString());
            this.selectedSuggestedCarModel = new CarBrandModel.CarSuggestedModel("other",
                    carBrandModel.getId(),
                    getBinding().searchQueryEditText.getText().toString());

            assert firebaseEventTracker != null;
            firebaseEventTracker.addNewCarModelClick();
            if (from == FROM_AD){
                Intent intent = new Intent(this, CarProductionYearActivityV3.class);
                startActivityForResult(intent, REQUEST_CAR_MODEL_PRODUCTION_YEAR);
            }else {
                Intent intent = new Intent();
                Gson gson = new Gson();
                intent.putExtra(SELECTED_CAR_MODEL, gson.toJson(selectedCarModel));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Returns true only for the send action, which marks that action as handled; every other
        // action is left to the default handling.
        getBinding().searchQueryEditText.setOnEditorActionListener(((textView, i, keyEvent) ->(i == EditorInfo.IME_ACTION_SEND)));

        getBinding().searchQueryEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");

                // Before each edit, both lists are made visible again, so the filtering that
                // follows starts from a shown state. The suggested list is shown only when the
                // brand has at least one suggestion.
                getBinding().recyclerViewSelectedModel.setVisibility(View.VISIBLE);
                if ((carBrandModel == null ? null : carBrandModel.getCarSuggestedModels()) != null) {
                    assert carBrandModel != null;
                    if (carBrandModel.getCarSuggestedModels().size() > 0) {
                        getBinding().recyclerViewSuggestedModel.setVisibility(View.VISIBLE);
                        isNoSuggestedCar = true;
                    }
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Both adapters receive the full current text, the suggested adapter first. Each
                // adapter filters its own data.
                getSuggestedModelAdapterV2().getFilter().filter(s);
                getSelectedModelAdapterV2().getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CAR_MODEL_PRODUCTION_YEAR && resultCode == RESULT_OK) {
            if (data != null) {
                Gson gson = new Gson();
                Intent intent = new Intent();

                intent.putExtra(SELECTED_CAR_MODEL, gson.toJson(selectedCarModel));
                intent.putExtra(SELECTED_CAR_TYPE, true);
                intent.putExtra(SELECTED_CAR_PRODUCTION_YEAR, data.getStringExtra(SELECTED_CAR_PRODUCTION_YEAR));
                // resultCode is RESULT_OK at this point, because the branch checks it.
                setResult(resultCode, intent);
                finish();
            }
        }

        if (requestCode == REQUEST_SUGGESTED_CAR_MODEL_PRODUCTION_YEAR && resultCode == RESULT_OK) {

            if (data != null) {
                Gson gson = new Gson();
                Intent intent = new Intent();

                intent.putExtra(SELECTED_CAR_MODEL, gson.toJson(selectedSuggestedCarModel));
                intent.putExtra(SELECTED_CAR_TYPE, false);
                intent.putExtra(SELECTED_CAR_PRODUCTION_YEAR, data.getStringExtra(SELECTED_CAR_PRODUCTION_YEAR));
                setResult(resultCode, intent);

                finish();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds no members besides its constructors; the static instance above is built through the
     * marker constructor with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    /**
     * When both flags are true, both lists are hidden and the not-found title is shown; the
     * explanation text and the add button are shown unless from is FROM_FILTER. Otherwise the
     * title, the text and the button are hidden, and list visibility is left to the callers.
     */
    private void checkResult() {
        if (isNoSelectedCar && isNoSuggestedCar) {
            getBinding().tvNotFound.setVisibility(View.VISIBLE);
            getBinding().tvNotFoundText.setVisibility(from == FROM_FILTER ? View.GONE : View.VISIBLE);
            getBinding().recyclerViewSelectedModel.setVisibility(View.GONE);
            getBinding().recyclerViewSuggestedModel.setVisibility(View.GONE);
            getBinding().btnAddModel.setVisibility(from == FROM_FILTER ? View.GONE : View.VISIBLE);
        } else {
            getBinding().tvNotFound.setVisibility(View.GONE);
            getBinding().tvNotFoundText .setVisibility(View.GONE);
            getBinding().btnAddModel.setVisibility(View.GONE);
        }
    }

}
