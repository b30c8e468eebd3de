/*
 * Lists production years from newest to oldest and hands the tapped year back to the launching
 * activity as the "selected_production_year" result extra. onCreate reads the cached car config
 * and user, wires the adapter, then either builds the years from the cached start year or asks the
 * view model to load the config. That load's result reaches onCarConfigLoaded through the observer
 * set up in observeCarConfig. The year sent in under the same extra key is passed to the adapter
 * as the current selection.
 */
package com.quatatra.app.mvvm.ui.car.v3.production_year

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CarProductionYearBinding
import app.repository.AppPreferences
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class CarProductionYearActivityV3 : CarProductionYearBaseActivity() {
    lateinit var binding: CarProductionYearBinding
    @Inject
    lateinit var adapter: CarProductionYearAdapter
    @Inject
    lateinit var carConfigProvider: AppPreferences

    companion object

    /**
     * Preselected year from the launching intent; null when the extra is absent.
     */
    private var selectedProductionYear: String? = null
    /**
     * Cached config read in onCreate; when it has no start year, a load through the view model is
     * requested instead.
     */
    private var carConfig: CarConfig? = null
    private var user: UserModel? = null

    private val viewModel by viewModels<CarProductionYearViewModelV3>()

    private fun setupRecyclerView() {
        selectedProductionYear =
            intent.getStringExtra("selected_production_year")
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        binding.productionYearList.layoutManager = layoutManager
        binding.productionYearList.addItemDecoration(decoration)
        binding.productionYearList.adapter = adapter
        // appTypeface is supplied by the base activity.
        adapter.setTypeface(this.appTypeface)

        adapter.selectedYearEvents.observe(this) { year ->
            onProductionYearSelected(year)
        }
    }

    private fun onProductionYearSelected(year: String?) {

        // A null year is ignored and the screen stays open; otherwise the year is returned with
        // RESULT_OK and the activity finishes.
        year?.let {
            val intentResult = Intent()
            intentResult.putExtra("selected_production_year", year)
            setResult(Activity.RESULT_OK, intentResult)
            finish()
        }
    }

    /**
     * SUCCESS with a start year shows and fills the list, SUCCESS without one hides it, ERROR
     * hides it and reports the failure through ErrorResult fields, and any other status leaves the
     * view as it is.
     */
    private fun onCarConfigLoaded(resource: Resource<CarConfig?>) {
        val hasDataNode = resource.data
        when (resource.status) {
            Status.SUCCESS -> {
                if (hasDataNode?.data?.property?.manufacturedYear?.startYear != null) {
                    binding.productionYearList.visibility = View.VISIBLE
                    val allYears = arrayListOf<String>()
                    val startYear = hasDataNode.data?.property?.manufacturedYear!!.startYear!!
                    // Counts down from the current calendar year to startYear inclusive: if the
                    // current year is 5 above startYear there are six entries, current year first;
                    // a startYear after the current year gives an empty list.
                    var currentYear = Calendar.getInstance()[Calendar.YEAR]
                    while (startYear <= currentYear) {
                        allYears.add(currentYear.toString())
                        currentYear -= 1
                    }
                    adapter.setYears(allYears, selectedProductionYear)
                    // Reported with fixed status strings, and only when a start year was present.
                    analytics.trackAPIResponse(
                        "GET /car/v2/config", "success",
                        "200", "200", "success"
                    )
                } else {
                    binding.productionYearList.visibility = View.GONE
                }
            }

            Status.ERROR -> {
                binding.productionYearList.visibility = View.GONE
                resource.error?.let {
                    val error = ErrorResult.error(it)
                    analytics.trackAPIResponse(
                        "GET /car/v2/config", "fail",
                        error.httpResponseCode, error.status?.toString(), error.message
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Builds the same countdown as onCarConfigLoaded from the cached config, without changing
     * visibility; without a cached start year it requests the config with the user's session
     * token, which may be null.
     */
    fun loadProductionYears() {
        if (carConfig?.data?.property?.manufacturedYear?.startYear != null) {
            val allYears = arrayListOf<String>()
            val startYear = carConfig!!.data?.property?.manufacturedYear?.startYear
            var currentYear = Calendar.getInstance()[Calendar.YEAR]
            while (startYear!! <= currentYear) {
                allYears.add(currentYear.toString())
                currentYear -= 1
            }
            adapter.setYears(allYears, selectedProductionYear)
        } else {
            viewModel.loadConfig(user?.sessionToken)
        }
    }

    /**
     * Binding must be inflated and set before setupRecyclerView touches the list, and carConfig
     * and user must be read before loadProductionYears uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarProductionYearBinding.inflate(layoutInflater)
        title = getString(R.string.label_activity_production_year)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        carConfig = carConfigProvider.getCarConfig()
        user = userSession.getCurrentUser()

        setupRecyclerView()
        loadProductionYears()
        observeCarConfig()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button is handled as a back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    private fun observeCarConfig() {
        viewModel.config.observe(this@CarProductionYearActivityV3) {
            onCarConfigLoaded(it)
        }
    }
}
