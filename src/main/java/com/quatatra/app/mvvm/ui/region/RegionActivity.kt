/*
 * Lets the user pick a region and then a city, and returns both to the caller as the activity
 * result. Regions come from the "region_list" intent extra when it is non-empty; otherwise, and on
 * a swipe refresh, they come from RegionViewModel's regions LiveData, which handleRegionsResult
 * turns into list or empty-state views, analytics events and a saved copy in preferences. Search
 * text filters the adapter. A region tap starts CityActivity under request code 100, and
 * onActivityResult finishes with the region kept in selectedRegion and the city returned.
 */
package com.quatatra.app.mvvm.ui.region

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RegionBinding
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.model.RegionsModel.RegionModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status

class RegionActivity : RegionActivityHiltBase() {
    // Initialize viewModel using `viewModels()` delegate
    private val viewModel: RegionViewModel by viewModels()

    /**
     * Used in onCreate, so it has to be assigned before then.
     */
    lateinit var regionListAdapter: RegionAdapter
    lateinit var binding: RegionBinding
    /**
     * Kept while CityActivity is open so it can be returned together with the city.
     */
    private var selectedRegion: RegionModel? = null
    private var selectedCity: RegionModel.CityModel? = null
    private var regionList: List<RegionModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        title = "Select state / region"
        // Null when the caller sent no list, which takes the view model branch below.
        regionList = intent.getParcelableArrayListExtra("region_list")


        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = regionListAdapter
        regionListAdapter.setTypeface(this.getAppTypeface())

        binding.swipeRefresh.setOnRefreshListener { refreshRegions() }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit runs the adapter's filter on the full text typed so far.
                regionListAdapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        regionListAdapter.selectedRegion
            .observe(this) { regionModel -> onRegionSelected(regionModel) }
        // A non-empty passed list is shown at once and no observer is added, so the first swipe
        // refresh is what adds it.
        if (regionList?.isEmpty() == false) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            regionListAdapter.updateRegions(regionList!!)
        } else {
            observeViewModel()
        }
    }

    private fun handleRegionsResult(result: Resource<RegionsModel>) {
        val regionsResponse = result.data
        when (result.status) {
            Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false

                // A success whose response is missing or whose status is not 200 only stops the
                // spinners and leaves the list as it was.
                if (regionsResponse != null && regionsResponse.status == 200) {
                    analytics.trackAPIResponse(
                            "GET /regions",
                            "success",
                            "200",
                            regionsResponse.status.toString(),
                            regionsResponse.message
                    )

                    regionsResponse.regionModels?.let { regions ->
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyText.visibility = View.GONE
                        regionListAdapter.updateRegions(regions.toList())
                        // The whole response, message included, is saved, and only when it carries
                        // regions.
                        preferences.regions = regionsResponse
                    } ?: run {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyText.visibility = View.VISIBLE
                    }
                }
            }
            Status.ERROR -> {
                binding.swipeRefresh.isRefreshing = false
                binding.recyclerView.visibility = View.GONE
                binding.emptyText.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                result.error?.let { error ->
                    val repoThrowable = ErrorResult.error(error)
                    analytics.trackAPIResponse(
                            "GET /regions",
                            "fail",
                            repoThrowable.httpResponseCode,
                            repoThrowable.status?.toString(),
                            repoThrowable.message
                    )
                }
            }
            else -> Unit
        }
    }

    private fun onRegionSelected(regionModel: RegionModel?) {
        // A null emission from the adapter opens nothing.
        regionModel?.let { region ->
            selectedRegion = region
            val intent = Intent(this, CityActivity::class.java)
            intent.putExtra("selected_region", selectedRegion)
            // Request code 100 is the one onActivityResult checks.
            startActivityForResult(intent, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                selectedCity = data.getParcelableExtra("selected_city")
                // Without both a region and a city the screen stays open for another choice.
                if (selectedRegion != null && selectedCity != null) {
                    val result = Intent()
                    result.putExtra("selected_region", selectedRegion)
                    result.putExtra("selected_city", selectedCity)
                    setResult(RESULT_OK, result)
                    finish()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        // Bound to this activity's lifecycle; refreshRegions checks hasObservers so it does not
        // add a second observer.
        viewModel.regions.observe(this) { regionsModelResource ->
            handleRegionsResult(regionsModelResource)
        }
    }

    /**
     * Reloads; results reach the UI only through the observer added in observeViewModel,
     * which is added here if no list load has added it yet.
     */
    private fun refreshRegions() {
        if (!viewModel.regions.hasObservers()) {
            observeViewModel()
        }
        viewModel.loadRegions()
    }

    companion object
}
