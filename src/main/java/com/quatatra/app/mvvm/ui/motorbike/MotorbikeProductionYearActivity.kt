/*
 * Offers production years from the start year in the view model's motorbike resource up to the
 * device's current year, newest first, and returns the chosen year to the caller. onCreate reads
 * the earlier choice from the intent, wires the list, initialises the adapter with appTypeface and
 * listens for its taps before observing the view model. handleYearResource builds the year
 * strings, toggles the list and empty-text views, and logs the result to analytics. A tap puts the
 * year string in the result intent and finishes the activity.
 */
package com.quatatra.app.mvvm.ui.motorbike

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityMotorbikeProductionYearBinding
import com.quatatra.app.R
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class MotorbikeProductionYearActivity : Hilt_MotorbikeProductionYearActivity() {

    private lateinit var binding: ActivityMotorbikeProductionYearBinding

    @Inject
    lateinit var productionYearAdapter: MotorbikeProductionYearAdapter

    private val viewModel: MotorbikeViewModel by viewModels()
    /**
     * Holds the year string passed by the caller, which is handed to the adapter with each year
     * list.
     */
    private var selectedProductionYear: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMotorbikeProductionYearBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.label_activity_production_year)
        selectedProductionYear = intent.getStringExtra(EXTRA_SELECTED_PRODUCTION_YEAR)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val mDividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL,
        )

        binding.recyclerViewProductionYear.layoutManager = layoutManager
        binding.recyclerViewProductionYear.addItemDecoration(mDividerItemDecoration)
        binding.recyclerViewProductionYear.adapter = productionYearAdapter
        // The typeface is given to the adapter before any data arrives through addData.
        productionYearAdapter.initAdapter(appTypeface)
        // Every value from the adapter ends the screen, including null. Unlike the brand screen,
        // null is not filtered out here.
        productionYearAdapter.mutableLiveData.observe(this) {
            returnSelectedYear(it)
        }
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After calling back, the handler still falls through and returns whatever the superclass
        // returns for the item.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        viewModel.motorbike.observe(this) {
            handleYearResource(it)
        }
    }

    private fun handleYearResource(resource: Resource<Motorbike>) {
        val data = resource.data
        when (resource.status) {
            Status.SUCCESS -> {
                val years = data?.year
                // A missing year range only hides the list. emptyDataText is not changed on that
                // path.
                years?.let {
                    binding.recyclerViewProductionYear.visibility = View.VISIBLE
                    binding.emptyDataText.visibility = View.GONE
                    val fromYear = it.start
                    // The upper bound is the current year from the device calendar, not from the
                    // response.
                    val toYear = Calendar.getInstance().get(Calendar.YEAR)
                    val yearList = arrayListOf<String>()
                    // A start year after the current year leaves the list empty, but it is still
                    // passed on and still logged as success. For example, a start of Y-3 with
                    // current year Y gives the four entries Y, Y-1, Y-2 and Y-3.
                    if (fromYear <= toYear) {
                        for (year in toYear downTo fromYear) {
                            yearList.add(year.toString())
                        }
                    }
                    // The adapter receives the list with the caller's earlier choice. The list
                    // stays visible even when it is empty.
                    productionYearAdapter.addData(yearList, selectedProductionYear)
                    analytics.trackAPIResponse(
                        "GET /configuration", "success", "200",
                        "200", "success"
                    )
                } ?: apply {
                    binding.recyclerViewProductionYear.visibility = View.GONE
                }
            }
            Status.ERROR -> {
                // An error hides the list but leaves emptyDataText as it was.
                binding.recyclerViewProductionYear.visibility = View.GONE
                resource.error?.let {
                    val errorResponse = ErrorResult.error(it)
                    analytics.trackAPIResponse(
                        "GET /configuration", "fail", errorResponse.httpResponseCode,
                        errorResponse.status?.toString(), errorResponse.message
                    )
                }
            }
            else -> {}
        }
    }

    private fun returnSelectedYear(year: String?) {
        Intent().apply {
            // The year goes back as a plain string under the same key it came in on.
            putExtra(EXTRA_SELECTED_PRODUCTION_YEAR, year)
        }.also {
            setResult(RESULT_OK, it)
            finish()
        }
    }

    companion object {
        const val EXTRA_SELECTED_PRODUCTION_YEAR = "com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearActivity.SELECTED_PRODUCTION_YEAR"
    }
}
