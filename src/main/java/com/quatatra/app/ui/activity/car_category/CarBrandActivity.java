/*
 * Shows the car brands from the locally cached car configuration and returns the chosen brand to
 * the caller as a string extra. onCreate sets up the list, reads the previously chosen brand name
 * from the intent and calls getCarBrand. When nothing is cached, getCarConfig fetches the
 * configuration; a non-null response is stored in LocalRepo and getCarBrand runs again, this time
 * reading that cache. Success and failure of the fetch are both reported to AmplitudeEventTracker.
 * Picking a brand ends the activity with RESULT_OK.
 */
package com.quatatra.app.ui.activity.car_category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CarBrandModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.repository_implementaion.ConfigurationRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui.adapter.CarBrandListAdapter;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class CarBrandActivity extends BaseActivity {


    /**
     * Extra key used both ways: on the way in it holds the currently chosen brand name, on the way
     * out it holds the chosen brand as the string from f_2.t.
     */
    public static final String SELECTED_CAR_BRAND = "select car brand";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view_car_brand)
    RecyclerView mRecyclerViewCarBrand;
    private CarBrandListAdapter carBrandAdapter;
    private String selectedCarBrand;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_brand);
        ButterKnife.bind(this);

        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.label_car_brand));

        // Null when the caller sent no extra; it is passed to the adapter together with the brand
        // list.
        selectedCarBrand = getIntent().getStringExtra(SELECTED_CAR_BRAND);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerViewCarBrand.addItemDecoration(decoration);


        mRecyclerViewCarBrand.setLayoutManager(layoutManager);
        carBrandAdapter = new CarBrandListAdapter();
        mRecyclerViewCarBrand.setAdapter(carBrandAdapter);

        // returnSelectedCarBrand is handed, with this activity, to carBrandItem.h; it takes a
        // CarBrandModel and finishes the activity only when that model is not null.
        carBrandAdapter.carBrandItem.observe(this, this::returnSelectedCarBrand);

        // getting car brands from local
        getCarBrand();

    }

    private void getCarBrand() {
        // A null config means nothing is cached yet and leads to a network fetch; a cached config
        // whose brand list is null or empty hides the list instead of fetching again.
        CarConfigModel configModel = LocalRepo.getInstance(this).getCarConfig();
        if (configModel != null) {
            if (configModel.getData().getCarBrandModel() != null &&
                    configModel.getData().getCarBrandModel().size() > 0) {
                mRecyclerViewCarBrand.setVisibility(View.VISIBLE);
                carBrandAdapter.addData(configModel.getData().getCarBrandModel(),
                        selectedCarBrand);
            } else {
                mRecyclerViewCarBrand.setVisibility(View.GONE);
            }
        } else {
            // On a non-null response, handleCarConfigResponse stores the model and calls
            // getCarBrand again, so the second pass reads the freshly cached config.
            getCarConfig();
        }
    }

    private void getCarConfig() {
        // The two handler methods are passed to N, and the result is given to
        // compositeDisposable.b, which onDestroy later acts on.
        compositeDisposable.add(ConfigurationRepositoryImpl
                .getInstance()
                .getCarConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCarConfigResponse, this::handleCarConfigError));
    }

    private void handleCarConfigResponse(CarConfigModel model) throws Exception {
        if (model != null) {
            // The code field is always logged as the fixed "200", with the body's status and
            // message alongside.
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(
                            this,
                            "GET /car/config",
                            "success",
                            "200",
                            String.valueOf(model.getStatus()),
                            model.getMessage()
                    );

            // Caching before calling getCarBrand is what lets that call find a config rather than
            // start another fetch.
            LocalRepo.getInstance(CarBrandActivity.this).setCarConfig(model);
            getCarBrand();
        }
    }

    private void handleCarConfigError(Throwable throwable) throws Exception {

        if (throwable != null) {
            // ErrorResult.Companion.error turns the throwable into a RepositoryThrowable whose
            // HTTP code, status and message go into the event; a missing status is sent as null.
            // Only logging happens here, and the list stays as it was.
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(
                            this,
                            "GET /car/config",
                            "fail",
                            repositoryThrowable.getHttpResponseCode(),
                            repositoryThrowable.getStatus() != null
                                    ? String.valueOf(repositoryThrowable.getStatus())
                                    : null,
                            repositoryThrowable.getMessage()
                    );
        }

    }


    @Override
    protected void onDestroy() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's navigation icon arrives as android.R.id.home and is handled as a back
        // press; no result was set, so the caller gets RESULT_CANCELED.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void returnSelectedCarBrand(CarBrandModel carBrandModel) {
        // A null model is ignored and the activity stays open.
        if (carBrandModel != null) {
            Intent returnIntent = new Intent();
            Gson gson = new Gson();
            // The brand goes back as a string rather than an object, so the receiver must rebuild
            // it, as CarModelActivity does with f_2.k.
            String carBrandJson = gson.toJson(carBrandModel);
            returnIntent.putExtra(SELECTED_CAR_BRAND, carBrandJson);

            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }


}
