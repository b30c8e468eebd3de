/*
 * Lets the user pick a model of one car brand from two lists, "selected" and "suggested", which a
 * search box filters together, or add the typed text as a new model. The brand arrives as a string
 * under SELECTED_CAR_BRAND and is rebuilt with f_2.k. What a pick does depends on the FROM extra:
 * from the filter, the model goes straight back as a string. From an ad, ProductionYearActivity
 * opens first, and onActivityResult returns the model with the year and a flag for which list it
 * came from. The hidden-state callbacks and checkResult decide when the not-found views and the
 * add button show.
 */
package com.quatatra.app.ui.activity.car_category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CarBrandModel;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui.adapter.SelectedModelAdapter;
import com.quatatra.app.ui.adapter.SuggestedModelAdapter;

import com.google.gson.Gson;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearActivityV3;

public class CarModelActivity extends BaseActivity {

    /**
     * Extra keys: the brand and the current model name come in under the first two, and the result
     * carries the model, a list flag and the year under the last three.
     */
    public static final String SELECTED_CAR_BRAND = "selected car brand";
    public static final String SELECTED_CAR_MODEL = "selected car model";
    public static final String SELECTED_CAR_TYPE = "selected car type";
    public static final String SELECTED_CAR_PRODUCTION_YEAR = "selected production year";

    /**
     * Request codes for ProductionYearActivity; onActivityResult uses them to tell whether
     * selectedCarModel or selectedSuggestedCarModel was picked.
     */
    public static final int REQUEST_SUGGESTED_CAR_MODEL_PRODUCTION_YEAR = 101;
    public static final int REQUEST_CAR_MODEL_PRODUCTION_YEAR = 100;

    //for filter
    public static final String FROM = "from";
    /**
     * Values of the FROM extra. A missing extra reads as -1, which takes the same branch as
     * FROM_FILTER in the pick handlers, but checkResult still shows the add button and hint, since
     * it tests only for FROM_FILTER.
     */
    public static final int FROM_AD = 1;
    public static final int FROM_FILTER = 2;

    @BindView(R.id.recycler_view_suggested_model)
    RecyclerView mRecyclerViewSuggestedModel;
    @BindView(R.id.recycler_view_selected_model)
    RecyclerView mRecyclerViewSelectedModel;
    @BindView(R.id.search_query_edit_text)
    EditText mSearchQuery;
    @BindView(R.id.tv_not_found)
    TextView tvNotFound;
    @BindView(R.id.tv_not_found_text)
    TextView tvNotFoundText;
    @BindView(R.id.btn_add_model)
    AppCompatButton btnAdd;


    //for filter,
    int from;
    /**
     * Each is true when its list has nothing to show; checkResult shows the not-found state only
     * when both are true.
     */
    boolean isNoSelectedCar;
    boolean isNoSuggestedCar;

    private String selectedCarModelName;
    private CarBrandModel carBrandModel;
    /**
     * Set when a model is picked and read in onActivityResult, so they must keep their values
     * until ProductionYearActivity returns.
     */
    private CarBrandModel.CarModel selectedCarModel;
    private CarBrandModel.CarSuggestedModel selectedSuggestedCarModel;
    private FirebaseEventTracker firebaseEventTracker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_model);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.label_activity_car_model));

        // Name of the model already chosen, passed to both adapters; null when the caller sent
        // none.
        selectedCarModelName = getIntent().getStringExtra(SELECTED_CAR_MODEL);
        firebaseEventTracker = new FirebaseEventTracker(this);

        LinearLayoutManager suggestedModelLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration suggestedModelDividerDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        LinearLayoutManager selectedModelLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration selectedModelDividerDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        mRecyclerViewSelectedModel.setLayoutManager(selectedModelLayoutManager);
        mRecyclerViewSelectedModel.addItemDecoration(selectedModelDividerDecoration);

        mRecyclerViewSuggestedModel.setLayoutManager(suggestedModelLayoutManager);
        mRecyclerViewSuggestedModel.addItemDecoration(suggestedModelDividerDecoration);

        SuggestedModelAdapter suggestedModelAdapter = new SuggestedModelAdapter();
        SelectedModelAdapter selectedModelAdapter = new SelectedModelAdapter();

        mRecyclerViewSelectedModel.setAdapter(selectedModelAdapter);
        mRecyclerViewSuggestedModel.setAdapter(suggestedModelAdapter);

        String carBrandJson = getIntent().getStringExtra(SELECTED_CAR_BRAND);
        from = getIntent().getIntExtra(FROM, -1);

        // The lists are filled only when the brand extra is present; otherwise both adapters stay
        // empty.
        if (carBrandJson != null) {
            Gson gson = new Gson();
            carBrandModel = gson.fromJson(carBrandJson, CarBrandModel.class);

            // Hiding the selected list here sets no flag; isNoSelectedCar keeps its default false
            // until the adapter reports its hidden state.
            if (carBrandModel.getCarModel() != null &&
                    carBrandModel.getCarModel().size() > 0) {
                mRecyclerViewSelectedModel.setVisibility(View.VISIBLE);
                selectedModelAdapter.addData(carBrandModel.getCarModel(),selectedCarModelName);
            } else {
                mRecyclerViewSelectedModel.setVisibility(View.GONE);
            }

            if (carBrandModel.getCarSuggestedModels() != null &&
                    carBrandModel.getCarSuggestedModels().size() > 0) {

                mRecyclerViewSuggestedModel.setVisibility(View.VISIBLE);
                suggestedModelAdapter.addData(carBrandModel.getCarSuggestedModels(),
                        carBrandModel.getName(), selectedCarModelName);

            }
            else {
                // An empty suggested list sets its flag at once, so checkResult can show the
                // not-found state as soon as the selected list also reports hidden.
                isNoSuggestedCar = true;
                mRecyclerViewSuggestedModel.setVisibility(View.GONE);
            }

        }
        // Each adapter's hideRecycler is handed to h with this activity and a Boolean handler; the
        // handlers update the visibility and flag of their list and then call checkResult.
        selectedModelAdapter.hideRecycler.observe(this,this::onSelectedModelsHiddenChanged);
        suggestedModelAdapter.hideRecycler.observe(this,this::onSuggestedModelsHiddenChanged);


        selectedModelAdapter.selectedModelItem.observe(this, this::onCarModelSelected);

        btnAdd.setOnClickListener(this::onAddNewCarModelClicked);

        suggestedModelAdapter.suggestedModelItem.observe(this, this::onSuggestedCarModelSelected);

        // Returns true only for IME_ACTION_SEND, marking that action as handled; any other action
        // falls through to the default handling.
        mSearchQuery.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_SEND);

        mSearchQuery.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Before each edit the lists are made visible again, the suggested one
                        // only if the brand has suggestions, so filtering starts from shown lists
                        // and the hidden callbacks then hide whichever ends up empty.
                        mRecyclerViewSelectedModel.setVisibility(View.VISIBLE);//always keep visible

                        if (carBrandModel.getCarSuggestedModels() != null &&
                                carBrandModel.getCarSuggestedModels().size() > 0) {

                            mRecyclerViewSuggestedModel.setVisibility(View.VISIBLE);
                            isNoSuggestedCar = true;
                        }



                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Both adapters filter on the same text, so the two lists always show
                        // matches for one query.
                        suggestedModelAdapter.getFilter().filter(s);
                        selectedModelAdapter.getFilter().filter(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) { }
                }
        );
    }

    private void onAddNewCarModelClicked(View view) {

        AmplitudeEventTracker.getInstance()
                .trackAddNewCarModelEvent();


        // The typed text becomes both kinds of model, each built from the literal "other", the
        // brand id and the text; the ad path uses REQUEST_CAR_MODEL_PRODUCTION_YEAR, so
        // selectedCarModel is what it returns.
        selectedCarModel = new CarBrandModel.CarModel(
                "other",
                carBrandModel.getId(),
                mSearchQuery.getText().toString()
        );
        selectedSuggestedCarModel = new CarBrandModel.CarSuggestedModel(
                "other",
                carBrandModel.getId(),
                mSearchQuery.getText().toString()
        );

        firebaseEventTracker.addNewCarModelClick();

        if (from == FROM_AD) {
            Intent intent = new Intent(CarModelActivity.this, CarProductionYearActivityV3.class);
            startActivityForResult(intent, REQUEST_CAR_MODEL_PRODUCTION_YEAR);
        }
        else {// from filter
            // Any FROM other than FROM_AD, including the -1 default, returns the model at once
            // without a year.
            Gson gson = new Gson();

            Intent returnIntent = new Intent();
            String jsonCarModel = gson.toJson(selectedCarModel);

            returnIntent.putExtra(SELECTED_CAR_MODEL, jsonCarModel);
            setResult(Activity.RESULT_OK, returnIntent);

            finish();
        }

    }

    private void onCarModelSelected(CarBrandModel.CarModel carModel) {

        // A null pick is ignored and the activity stays open.
        if (carModel != null) {
            selectedCarModel = carModel;


            if (from == FROM_AD) {
                Intent intent = new Intent(CarModelActivity.this, CarProductionYearActivityV3.class);
                startActivityForResult(intent, REQUEST_CAR_MODEL_PRODUCTION_YEAR);
            }
            else {// from filter
                Gson gson = new Gson();

                Intent returnIntent = new Intent();
                String jsonCarModel = gson.toJson(carModel);

                returnIntent.putExtra(SELECTED_CAR_MODEL, jsonCarModel);
                setResult(Activity.RESULT_OK, returnIntent);

                finish();
            }

        }
    }

    private void onSelectedModelsHiddenChanged(Boolean isHidden){
        // A null value is ignored, leaving the flag and the list as they were.
        if (isHidden!=null){
            mRecyclerViewSelectedModel.setVisibility(isHidden?View.GONE:View.VISIBLE);
            isNoSelectedCar =isHidden;
            checkResult();
        }
    }

    private void onSuggestedModelsHiddenChanged(Boolean isHidden){
        if (isHidden!=null){
            mRecyclerViewSuggestedModel.setVisibility(isHidden?View.GONE:View.VISIBLE);
            isNoSuggestedCar =isHidden;
            checkResult();
        }

    }

    private void checkResult(){
        // Example: a query matching nothing makes both adapters report hidden, both flags become
        // true and the not-found label shows; under FROM_FILTER only that label shows, otherwise
        // the hint and the add button show too, so the typed text can be added.
        if (isNoSelectedCar && isNoSuggestedCar ){
            tvNotFound.setVisibility(View.VISIBLE);
            tvNotFoundText.setVisibility(from==FROM_FILTER?View.GONE:View.VISIBLE);
            mRecyclerViewSelectedModel.setVisibility(View.GONE);
            mRecyclerViewSuggestedModel.setVisibility(View.GONE);
            btnAdd.setVisibility(from==FROM_FILTER?View.GONE:View.VISIBLE);
        }
        else
        {
            // Once either list has rows, the not-found views and the add button are hidden, so
            // adding a model is offered only when nothing matches.
            tvNotFound.setVisibility(View.GONE);
            tvNotFoundText.setVisibility(View.GONE);
            btnAdd.setVisibility(View.GONE);
        }
    }

    private void onSuggestedCarModelSelected(CarBrandModel.CarSuggestedModel suggestedCarModel) {

        // Stored for onActivityResult, which returns it with SELECTED_CAR_TYPE false when the year
        // screen succeeds.
        selectedSuggestedCarModel = suggestedCarModel;
        if (from == FROM_AD) {
            Intent intent = new Intent(CarModelActivity.this, CarProductionYearActivityV3.class);
            startActivityForResult(intent, REQUEST_SUGGESTED_CAR_MODEL_PRODUCTION_YEAR);
        }
        else {//from filter
            Gson gson = new Gson();

            Intent returnIntent = new Intent();
            String jsonCarModel = gson.toJson(suggestedCarModel);

            returnIntent.putExtra(SELECTED_CAR_MODEL, jsonCarModel);
            setResult(Activity.RESULT_OK, returnIntent);

            finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code picks which stored model is returned: REQUEST_CAR_MODEL_PRODUCTION_YEAR
        // returns selectedCarModel with SELECTED_CAR_TYPE true, and the suggested code returns
        // selectedSuggestedCarModel with false; the year string is copied across under the same
        // key.
        switch (requestCode) {
            case REQUEST_CAR_MODEL_PRODUCTION_YEAR:
                // A cancelled year screen or missing data leaves this activity open, so another
                // model can be picked.
                if (resultCode == Activity.RESULT_OK && data != null) {

                    Gson gson = new Gson();

                    Intent returnIntent = new Intent();
                    String jsonCarModel = gson.toJson(selectedCarModel);

                    returnIntent.putExtra(SELECTED_CAR_MODEL, jsonCarModel);
                    returnIntent.putExtra(SELECTED_CAR_TYPE, true);
                    returnIntent.putExtra(SELECTED_CAR_PRODUCTION_YEAR,
                            data.getStringExtra("selected_production_year"));


                    // resultCode can only be RESULT_OK here, so the caller sees success.
                    setResult(resultCode, returnIntent);

                    finish();
                }

                break;
            case REQUEST_SUGGESTED_CAR_MODEL_PRODUCTION_YEAR:
                if (resultCode == Activity.RESULT_OK && data != null) {

                    Gson gson = new Gson();

                    Intent returnIntent = new Intent();
                    String jsonCarModel = gson.toJson(selectedSuggestedCarModel);

                    returnIntent.putExtra(SELECTED_CAR_MODEL, jsonCarModel);
                    returnIntent.putExtra(SELECTED_CAR_TYPE, false);
                    returnIntent.putExtra(SELECTED_CAR_PRODUCTION_YEAR,
                            data.getStringExtra("selected_production_year"));

                    setResult(resultCode, returnIntent);

                    finish();
                }
                break;
        }
    }
}
