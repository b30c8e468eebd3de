/*
 * Shows the brand list from the view model's motorbike resource and returns the brand the user
 * taps to the caller. onCreate reads the earlier choice from the launching intent, sets up the
 * list, listens for taps on the adapter and then starts observing the view model. Each resource
 * update passes through handleBrandResource, which shows or hides the list, hands the brands to
 * the adapter and logs the outcome to analytics. A tap serialises the brand to JSON, sets it as
 * the result and finishes the activity.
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
import app.binding.MotorbikeBrandActivityBinding
import com.google.gson.Gson
import com.quatatra.app.R
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MotorbikeBrandActivity : Hilt_MotorbikeBrandActivity() {
    private lateinit var binding: MotorbikeBrandActivityBinding

    @Inject
    lateinit var motorbikeBrandListAdapter: MotorbikeBrandListAdapter

    private val viewModel: MotorbikeViewModel by viewModels()
    /**
     * Comes from the launching intent and is passed to the adapter along with each brand list; it
     * is null when the caller sent no value.
     */
    private var selectedBrand: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MotorbikeBrandActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarMotorbike)
        title = getString(R.string.label_activity_motorbike_brand)
        // This is read before observeViewModel runs, so the first brand list the adapter receives
        // already comes with the caller's value.
        selectedBrand = intent.getStringExtra(EXTRA_SELECTED_BRAND)

        val mDividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL,
        )
        val layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL,
            false
        )
        binding.motorbikeBandRecyclerView.addItemDecoration(mDividerItemDecoration)
        binding.motorbikeBandRecyclerView.layoutManager = layoutManager
        binding.motorbikeBandRecyclerView.adapter = motorbikeBrandListAdapter
        // A tap ends the screen. Null values are ignored by the safe call, so they neither set a
        // result nor finish.
        motorbikeBrandListAdapter.liveData.observe(this) {
            it?.run {
                returnSelectedBrand(this)
            }
        }
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts like back, and the event is reported as consumed.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun observeViewModel() {
        viewModel.motorbike.observe(this) {
            handleBrandResource(it)
        }
    }

    private fun handleBrandResource(motorbike: Resource<Motorbike>) {
        val data = motorbike.data
        when (motorbike.status) {
            Status.SUCCESS -> {
                val brands = data?.brand
                // A null or empty brand list hides the list and logs no analytics event.
                if (!brands.isNullOrEmpty()) {
                    binding.motorbikeBandRecyclerView.visibility = View.VISIBLE
                    motorbikeBrandListAdapter.addData(brands, selectedBrand)
                    // The success event is logged only when at least one brand arrived.
                    analytics.trackAPIResponse(
                        "GET /configuration", "success", "200",
                        "200", "success"
                    )
                } else {
                    binding.motorbikeBandRecyclerView.visibility = View.GONE
                }
            }
            Status.ERROR -> {
                binding.motorbikeBandRecyclerView.visibility = View.GONE
                // The failure event is sent only when the resource carries an error.
                // ErrorResult.error turns it into the code, status and message that are logged.
                motorbike.error?.let {
                    val error = ErrorResult.error(it)
                    analytics.trackAPIResponse(
                        "GET /configuration", "fail", error.httpResponseCode,
                        error.status?.toString(), error.message
                    )
                }
            }
            else -> {}
        }
    }

    private fun returnSelectedBrand(brand: MotorbikeBrand) {
        // The same key brings a plain string in and carries the brand out as Gson JSON, so callers
        // must parse the result as JSON.
        Intent().apply {
            putExtra(EXTRA_SELECTED_BRAND, Gson().toJson(brand))
        }.also {
            setResult(RESULT_OK, it)
            finish()
        }
    }

    companion object {
        const val EXTRA_SELECTED_BRAND = "select_motorbike_brand"
    }
}
