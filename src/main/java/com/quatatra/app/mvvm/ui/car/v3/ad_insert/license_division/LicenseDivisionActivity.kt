/*
 * Lists region codes as license divisions and returns the tapped one to the caller. Regions come
 * from the car config cached in preferences. When none are cached, the activity-scoped
 * CarAdInsertViewModel loads the config and its config LiveData feeds handleConfigResult. That
 * method caches and renders a success, or shows the empty text on error. A tap sets RESULT_OK with
 * that region and finishes.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.license_division

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LicenseDivisionBinding
import app.repository.AppPreferences
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.RegionCodes
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertViewModel
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LicenseDivisionActivity : Hilt_LicenseDivisionActivity() {

    private val viewModel: CarAdInsertViewModel by viewModels()
    lateinit var binding: LicenseDivisionBinding
    @Inject
    lateinit var adapter: RegionCodesAdapter
    @Inject
    lateinit var carConfigProvider: AppPreferences

    private var selectedRegion: RegionCodes? = null
    private var user: UserModel? = null
    private var config: CarConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LicenseDivisionBinding.inflate(layoutInflater)
        title = "Choose License Division"
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        config = carConfigProvider.getCarConfig()
        selectedRegion = intent.getParcelableExtra(SELECTED_LICENSE_DIVISION)
        user = userSession.getCurrentUser()

        setupList()
        observeConfig()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Leaving through the up arrow calls no setResult, so the caller gets RESULT_CANCELED
            // and no region.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupList() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        binding.licenseDivisionList.apply {
            this.layoutManager = layoutManager
            addItemDecoration(dividerItemDecoration)
            adapter = this@LicenseDivisionActivity.adapter
        }

        adapter.apply {
            setTypeface(appTypeface)
            // Each region the adapter emits goes to onRegionSelected, which closes this screen;
            // this activity is the lifecycle owner of the observer.
            selectedRegionSubject.observe(this@LicenseDivisionActivity) { regionCode ->
                onRegionSelected(regionCode)
            }
        }

        // Runs after the adapter is attached and observed, so regions passed to setRegions show
        // and respond to taps at once.
        populateRegions()
    }

    private fun populateRegions() {
        // Without cached region codes, fetch the config from the API
        when(config?.data?.property?.regionCodes) {
            null -> viewModel.loadCarConfig(user?.sessionToken)
            else -> {
                // Only null triggers a fetch: a cached empty list still makes the list visible
                // with no rows, unlike the success path in handleConfigResult, which hides it.
                binding.licenseDivisionList.visibility = View.VISIBLE
                adapter.setRegions(
                    config?.data?.property?.regionCodes!!,
                    selectedRegion
                )
            }
        }
    }

    private fun observeConfig() {
        viewModel.config.observe(this) { handleConfigResult(it) }
    }

    private fun handleConfigResult(result: Resource<CarConfig>) {
        // Overwritten for every status, so an error or any other result replaces this field with
        // whatever data it carries, possibly null.
        config = result.data
        when(result.status) {
            Status.SUCCESS -> {
                // Saved before the emptiness check, so a success with no region codes is cached
                // too.
                carConfigProvider.saveCarConfig(config)

                when (config?.data?.property?.regionCodes.isNullOrEmpty()) {
                    false -> {
                        binding.licenseDivisionList.visibility = View.VISIBLE
                        adapter.setRegions(
                            config?.data?.property?.regionCodes!!,
                            selectedRegion
                        )
                    }
                    else -> {
                        // An empty or missing list hides the list but, unlike the error branch,
                        // does not show emptyDataText.
                        binding.licenseDivisionList.visibility = View.GONE
                    }
                }

                handleAnalytics("success", "200", "200", "success")
            }
            Status.ERROR -> {
                binding.licenseDivisionList.visibility = View.GONE
                binding.emptyDataText.visibility = View.VISIBLE

                // Analytics are sent only when the result carries an error; ErrorResult.error
                // supplies the HTTP code, status and message.
                result.error?.let {
                    val error = ErrorResult.error(it)
                    handleAnalytics("fail", error.httpResponseCode, error.status?.toString(), error.message)
                }
            }
            else -> {}
        }
    }

    private fun onRegionSelected(regionCode: RegionCodes?) {
        regionCode?.let {
            val intent = Intent().putExtra(SELECTED_LICENSE_DIVISION, it)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /// Analytics Function
    private fun handleAnalytics(type: String, httpResponseCode: String?, status: String?, message: String? = null) {
        // Every report uses the same fixed endpoint label, whatever produced the result.
        analytics.trackAPIResponse(
            "GET /car/v2/config",
            type,
            httpResponseCode,
            status,
            message
        )
    }

    /**
     * The key is read from the launch intent and written into the result intent, so callers use it
     * both to preselect and to read back.
     */
    companion object {
        // Intent extra key for the selected region
        const val SELECTED_LICENSE_DIVISION = "selected_licence_division"
    }
}
