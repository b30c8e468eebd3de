/*
 * Shows a city picker and hands the chosen city back to the caller. onCreate reads the region
 * list, the currently selected city and a show-all flag from the intent, passes them to
 * ChooseCityView, and subscribes to the view's selection subject. The first list the subject emits
 * finishes the activity with RESULT_OK, putting the chosen city under the same extra key that was
 * used for input. Leaving through the close button or back returns no data.
 */
package com.quatatra.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quatatra.app.R;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.ui.view.ChooseCityView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityActivity extends BaseActivity {

  public static final String ARGUMENT_REGION_LIST =
          "com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_REGION_LIST";
  public static final String ARGUMENT_SELECTED_CITY =
          "com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SELECTED_CITY";
  public static final String ARGUMENT_SHOW_ALL_CITIES =
          "com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SHOW_ALL_CITIES";

  private Disposable selectedCitySubjectDisposable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_choose_city);

    // A missing flag defaults to false; a missing region list is skipped below, so the view gets
    // no regions added.
    boolean showAllCities = getIntent().getBooleanExtra(ARGUMENT_SHOW_ALL_CITIES, false);
    ArrayList regionModels =
            getIntent().getParcelableArrayListExtra(ARGUMENT_REGION_LIST);
    RegionsModel.RegionModel.CityModel selectedCityModel =
            getIntent().getParcelableExtra(ARGUMENT_SELECTED_CITY);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
      setTitle(getString(R.string.title_activity_choose_city));
    }
    ChooseCityView view = (ChooseCityView) findViewById(R.id.choose_city_view);
    view.setTypeface(getTypeface());
    view.setShowAllCities(showAllCities);
    if (regionModels != null) {
      view.addAll(regionModels);
    }
    view.setSelectedCityModel(selectedCityModel);

    // Errors from the subject are ignored, so a failed stream leaves the activity open with no
    // result set.
    selectedCitySubjectDisposable = view.SELECTED_CITY_LIST_SUBJECT.subscribe(
       list ->  finishWithSelectedCity(list),
       throwable -> {}
    );
  }

  @Override
  protected void onDestroy() {
    // Disposing stops the subject from holding the lambda, and through it this activity, after
    // destruction.
    if (selectedCitySubjectDisposable != null && !selectedCitySubjectDisposable.isDisposed()) {
      selectedCitySubjectDisposable.dispose();
    }

    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home button, drawn as a close icon, acts as back, which finishes without calling
    // setResult, so the caller sees RESULT_CANCELED.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Declared to throw Exception to match the RxJava Consumer it is called from. Example: for
   * [cityA, cityB] the result is cityA; an empty list still returns RESULT_OK, but with a null
   * extra. The cast selects the Parcelable putExtra overload, so an element that is not Parcelable
   * throws ClassCastException.
   */
  private void finishWithSelectedCity(List selectedCityModelList) throws Exception {
    Intent intent = new Intent();
    intent.putExtra(ARGUMENT_SELECTED_CITY,
            selectedCityModelList.size() > 0 ? (Parcelable) selectedCityModelList.get(0) : null);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

}
