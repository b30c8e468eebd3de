/*
 * Lets the user pick a city from a list of regions and returns the choice to the caller as an
 * activity result. The caller can pass a region list, a preselected city and a show-all flag as
 * intent extras. When no regions are passed, they come from the view model, and a successful
 * response both fills the list and is saved to preferences. A city chosen in the view arrives
 * through a subscribed stream, and the first city in the emitted list is returned before the
 * activity finishes.
 */
package com.quatatra.app.mvvm.ui.choose_city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.binding.ChooseCityActivityBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.model.RegionsModel.RegionModel.CityModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import javax.inject.Inject

class ChooseCityActivity : ChooseCityActivityBase() {

    private lateinit var binding: ChooseCityActivityBinding
    private val viewModel: ChooseCityViewModel by viewModels()

    @Inject
    lateinit var regionHandler: AppPreferences

    /**
     * Intent extra keys; ARGUMENT_SELECTED_CITY is both the key of the incoming preselection and
     * the key of the returned city.
     */
    companion object {
        const val ARGUMENT_SHOW_ALL_CITIES: String = "com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SHOW_ALL_CITIES"
        const val ARGUMENT_SELECTED_CITY: String = "com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SELECTED_CITY"
        const val ARGUMENT_REGION_LIST: String = "com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_REGION_LIST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChooseCityActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val showAllCities = intent.getBooleanExtra(ARGUMENT_SHOW_ALL_CITIES, false)
        val regions = intent.getParcelableArrayListExtra<RegionsModel.RegionModel>(ARGUMENT_REGION_LIST)
        val selectedCity = intent.getParcelableExtra<CityModel>(ARGUMENT_SELECTED_CITY)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            this@ChooseCityActivity.title = getString(R.string.title_activity_choose_city)
        }

        binding.parentLayout.chooseCityView.run {
            setTypeface(appTypeface)
            setShowAllCities(showAllCities)

            // Regions passed by the caller are used as they are, and no request is observed; a
            // null or empty list falls back to the view model's regions.
            if (regions.isNullOrEmpty()) {
                observeRegions()
            } else {
                addAll(regions)
            }

            this.selectedCityModel = selectedCity

            // Each emitted selection ends the activity through returnSelectedCity, and the
            // subscription is kept in disposables.
            disposables.add(SELECTED_CITY_LIST_SUBJECT.subscribe(
                    { cityModelList -> returnSelectedCity(cityModelList) },
                    { throwable -> onSelectionError(throwable) })
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun observeRegions() {
        viewModel.regions.observe(this, { handleRegionsResult(it) })
    }


    private fun handleRegionsResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                (resource.data as? RegionsModel)?.run {
                    // Besides the resource status, the response body's own status must be 200; any
                    // other body status leaves the list unchanged, and nothing is tracked or
                    // saved.
                    if (status == 200) {
                        analytics.trackAPIResponse(
                                "GET /regions",
                                "success",
                                "200",
                                status.toString(),
                                message
                        )

                        if (regionModels.isNotEmpty()) {
                            binding.parentLayout.chooseCityView.run { addAll(regionModels.toList()) }
                        }

                        // The response is stored even when it holds no regions, but the view is
                        // filled only when at least one region exists.
                        regionHandler.setRegions(this)
                    }
                }
            }
            Status.LOADING -> {

            }
            Status.ERROR -> {
                resource.error?.run {
                    val error = ErrorResult.error(this)
                    analytics.trackAPIResponse(
                            "GET /regions",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                    )
                }
            }
        }
    }

    private fun returnSelectedCity(cityModelList: List<CityModel>) {
        val intent = Intent()
        // Only the first city counts: a list of two cities returns the first, and an empty list
        // still returns RESULT_OK with a null city extra.
        val selectedCity = if (cityModelList.isNotEmpty()) cityModelList[0] else null
        intent.putExtra(ARGUMENT_SELECTED_CITY, selectedCity)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onSelectionError(throwable: Throwable) {}
}
