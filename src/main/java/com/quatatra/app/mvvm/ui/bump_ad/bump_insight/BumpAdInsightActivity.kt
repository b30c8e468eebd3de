/*
 * Shows a bumped ad's insight screen: its image, title and price, its view and contact totals for
 * the last seven days, and a bar chart of its stats. onCreate reads the ad from the launching
 * intent and binds it at once. It then asks AdDetailViewModel for fresh details when both the ad
 * and a signed-in user exist. On success the observer replaces the held ad and re-runs only the
 * stats binding, so the counts and chart update while the image, title and price keep their first
 * values. Load failures are only reported to analytics, and chart selection callbacks just log.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump_insight

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.AdDetailViewModel
import com.quatatra.app.ui_kotlin.utils.QuataTraBarChart
import me.myatminsoe.mdetect.Rabbit
import app.binding.BumpAdInsightBinding
import java.util.Date
import app.repository.AppPreferences
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class BumpAdInsightActivity : BaseBumpAdInsightActivity(), OnChartValueSelectedListener {

    private lateinit var binding: BumpAdInsightBinding

    private var ad: AdModel? = null
    private var user: UserModel? = null

    lateinit var preferences: AppPreferences

    private val viewModel: AdDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BumpAdInsightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.label_bump_ads_activity)
        }

        // If the extra is missing, ad stays null, both bind methods do nothing and no load is
        // requested.
        ad = intent.getParcelableExtra(ARGUMENT_AD)

        user = userSession.currentUser

        // The request needs the ad's objectId and the user's sessionToken, so it is skipped unless
        // both are present.
        if (ad != null && user != null) {
            viewModel.loadAdDetail(ad?.objectId, user?.sessionToken)
        }

        binding.learnAboutMetricLayout.setOnClickListener { showBottomSheet() }

        // These first bindings use the intent's copy of the ad; the observer later rebinds the
        // stats from the loaded copy.
        bindAdDetails()
        bindViewStats()
        observeAdDetails()
    }

    private fun bindAdDetails() {
        ad?.let { model ->
            if (model.images != null && model.images.isNotEmpty()) {
                // Uses only the first image group and prefers its "medium_view" variant.
                var imageType = SushiHandler.findImageByField(
                    model.images[0].toTypedArray(),
                    "medium_view"
                )
                if (imageType == null)
                    // With no "medium_view" match, falls back to the group's last element; a group
                    // of three variants gives index 2.
                    imageType = model.images[0][model.images[0].size - 1]
                val imageUrl = SushiHandler.getImageUrl(imageType)
                Utils.Image.setImage(this, imageUrl, binding.adImage)
            }

            // With the default typeface, the title prefers titleUnicode and otherwise converts
            // title with Rabbit.zg2uni; any other typeface shows title unchanged.
            if (preferences.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                if (model.titleUnicode != null)
                    binding.adTitle.text = model.titleUnicode
                else {
                    binding.adTitle.text = Rabbit.zg2uni(model.title)
                }
            } else binding.adTitle.text = model.title
            val price = model.listPrice
            binding.priceText.text = Utils.Price.getPriceToDisplay(this, price, model.currencyCd)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun bindViewStats() {
        ad?.let { model ->
            var viewCount = 0
            if (model.views != null) {
                if (model.views.isNotEmpty()) {
                    for (countModel in model.views) {
                        if (DateUtils.getDaysDifference(
                                DateUtils.getStringToDate(countModel.date),
                                Date()
                            ) < 7L
                        ) {
                            viewCount += countModel.count
                        }
                    }
                }
            }

            binding.viewCountText.text = viewCount.toString()

            // Contacts follow the same seven-day rule as views.
            var contactCount = 0
            if (model.contacts != null) {
                if (model.contacts.isNotEmpty()) {
                    for (countModel in model.contacts) {
                        if (DateUtils.getDaysDifference(
                                DateUtils.getStringToDate(countModel.date),
                                Date()
                            ) < 7L
                        ) {
                            contactCount += countModel.count
                        }
                    }
                }
            }

            binding.contactCountText.text = contactCount.toString()
            // The listener is attached before the chart is bound, so any selection reaches
            // onValueSelected.
            binding.barChart.setOnChartValueSelectedListener(this)
            QuataTraBarChart.bindBarChart(model, binding.barChart, this)
        }
    }

    //observer on ad details call
    private fun observeAdDetails() {
        viewModel.adDetails.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // If the response has no adModel, ad becomes null, nothing is tracked or
                    // rebound, and the screen keeps its earlier values.
                    ad = it.data?.adModel
                    ad?.let {
                        analytics.trackAPIResponse("GET /ads/v2/ads/{adId}", "success", "200", "200", "success")
                        bindViewStats()
                    }
                }
                Status.ERROR -> {
                    // Errors are only tracked, using the HTTP code, status and message that
                    // ErrorResult extracts; the screen is left unchanged.
                    it.error?.let { error ->
                        val throwable = ErrorResult.error(error)
                        analytics.trackAPIResponse("GET /ads/v2/ads/{adId}", "fail", throwable.httpResponseCode, throwable.status?.toString(), throwable.message)
                    }
                }
                else -> {}
            }
        }
    }


    private fun showBottomSheet() {
        // Each tap builds and shows a new dialog with the metrics explanation layout.
        var bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.about_metic_bottom_sheet_dialog)
        bottomSheetDialog.show()
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        Log.i(
            "Activity", "Selected: "
                    + e.toString()
                    + ", dataSet: "
                    + h.dataSetIndex
        )
    }

    override fun onNothingSelected() {
        Log.i("Activity", "Nothing selected.")
    }

    companion object {
        /**
         * Callers must put the AdModel parcelable under this key for onCreate to find it.
         */
        const val ARGUMENT_AD = "com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity.ARGUMENT_AD"
    }
}
