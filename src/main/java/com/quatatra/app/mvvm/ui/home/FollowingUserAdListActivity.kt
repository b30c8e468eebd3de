/*
 * Shows a paged list of ads in an AdListFragment for a user id passed in the intent, with adsType
 * 1 as the only mode that loads. The fragment's pageOffset drives handleAdCount, which calls
 * viewModel.loadUserAds with the shared cursor, and userAdsLive results come back through
 * handleAdsResource. That method marks each ad's loved state and either replaces or extends the
 * list. Clicks open a detail screen for result, and onActivityResult then removes the ad or sets a
 * search query. Long clicks toggle a favourite and may drop the ad from the list.
 */
package com.quatatra.app.mvvm.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.fragment.AdListFragment
import dagger.hilt.android.AndroidEntryPoint
import app.settings.LoveAdManager

@AndroidEntryPoint
class FollowingUserAdListActivity : Hilt_FollowingUserAdListActivity() {
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Read for every loaded ad's loved flag and used for long-click toggles; as a lateinit, it
     * must be assigned before either happens.
     */
    lateinit var favoriteRepository: LoveAdManager
    private var userId: String? = null
    /**
     * Only 1 enables loading and the Following title; the intent extra also defaults to 1.
     */
    private var adsType = 0
    private var adListFragment: AdListFragment? = null
    /**
     * Cursor from the last successful page; null means the next result is a first page and
     * replaces the list.
     */
    private var cursor: String? = null
    private var currentUser: UserModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_list)
        userId = intent.getStringExtra("com.quatatra.app.mvvm.ui.home.AdListActivity.ARGUMENT_USER_ID")
        adsType = intent.getIntExtra("com.quatatra.app.mvvm.ui.home.AdListActivity.ARGUMENT_ADS_TYPE", 1)
        currentUser = userSession.currentUser
        // Throws IllegalArgumentException when mode 1 has a null or empty user id.
        require(!(adsType == 1 && TextUtils.isEmpty(userId))) { "User ID is required" }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            if (adsType == 1) {
                setTitle(R.string.label_following)
            }
        }
        // The non-null cast throws if the layout lacks this fragment, so later uses of `!!` rely
        // on it.
        adListFragment = supportFragmentManager.findFragmentById(R.id.ad_list_fragment) as AdListFragment
        adListFragment?.let { fragment ->
            fragment.adClickSubject.observe(this) { adModel -> openAdDetail(adModel) }
            fragment.adLongClickSubject.observe(this) { adModel: AdModel? -> onAdLoveClicked(adModel) }
            // Each page offset the fragment reports becomes a load request or a reset; see
            // handleAdCount.
            fragment.pageOffset.observe(this) { integer: Int? -> handleAdCount(integer) }
        }
        observeAds()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeAds() {
        viewModel.userAdsLive.observe(this) { resource -> handleAdsResource(resource) }
    }

    private fun handleAdsResource(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val model = resource.data as ListingAdsModel?
                if (model?.data != null && model.status == 200) {
                    val ads = model.data?.ads
                    if (ads != null && ads.isNotEmpty()) {
                        for (ad in ads) {
                            ad.isMyLove = favoriteRepository.isLoved(ad.objectId)
                        }
                        // A null cursor marks the first page, so its ads replace the list instead
                        // of being passed to setAds.
                        if (cursor == null) {
                            adListFragment!!.replaceAds(ads)
                        } else {
                            adListFragment!!.setAds(ads)
                        }
                    }
                    // Updated even when the page held no ads; a null cursor here stops further
                    // paging in handleAdCount.
                    cursor = model.data?.cursor
                } else {
                    Toast.makeText(this, R.string.label_common_no_listing_ads, Toast.LENGTH_SHORT).show()
                    adListFragment!!.setAds(ArrayList())
                }
            }
            Status.ERROR -> {
                // With no error object there is nothing to report, so the error is ignored.
                val error = resource.error ?: return
                val result: RepositoryThrowable = ErrorResult.error(error)
                analytics.trackAPIResponse("POST /ads/v2/ads", "fail", result.httpResponseCode, result.status?.toString(), result.message)
            }
            else -> {}
        }
    }

    private fun openAdDetail(adModel: AdModel?) {
        if (adModel != null) {
            val intent: Intent
            val category = adModel.category

            // Car and property ads open CarAdDetailActivity; every other category opens
            // AdDetailViewActivity.
            if (category == Conts.Category.CAR_CATEGORY || category == Conts.Category.PROPERTY_CATEGORY) {
                intent = Intent(this, CarAdDetailActivity::class.java)
            } else {
                intent = Intent(this, AdDetailViewActivity::class.java)
            }
            intent.putExtra("track_car_ad_detail_event", "following")
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", adModel)
            // Request code 100 is the one onActivityResult handles.
            startActivityForResult(intent, 100)
        }
    }

    /**
     * Removes the ad whenever the toggle emits a non-null model; a null emission leaves the list
     * as it is.
     */
    private fun refreshAd(adModel: AdModel, existingAd: AdModel?) {
        if (existingAd != null) {
            adListFragment!!.removeAd(adModel)
        }
    }

    private fun onAdLoveClicked(adModel: AdModel?) {
        if (adModel != null) {
            favoriteRepository.toggleFavourite(adModel).observe(this) { isLoved: AdModel? -> refreshAd(adModel, isLoved) }
        }
    }

    /**
     * Example: offset 0 clears the cursor and loads the first page. Offset 20 with cursor "c"
     * loads the page after "c". Offset 20 with a null cursor passes an empty list to setAds and
     * loads nothing.
     */
    private fun handleAdCount(integer: Int?) {
        if (integer == null || integer == 0) {
            cursor = null
        }
        if (integer != null && integer > 0 && cursor == null && adsType == 1) {
            val list = ArrayList<AdModel>()
            adListFragment!!.setAds(list)
            return
        }
        if (adsType == 1) {
            // Passes currentUser rather than userId; the cursor selects the page.
            viewModel.loadUserAds(currentUser, cursor)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            // RESULT_OK carrying an ad removes that ad from the list.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val adModel: AdModel? = data.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
                    if (adModel != null) {
                        adListFragment!!.removeAd(adModel)
                    }
                }
            } else if (resultCode == 201) {
                if (data != null) {
                    val extra = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID")
                    adListFragment!!.setSearchQuery(extra)
                }
            }
            return
        }
        // Request codes other than 100 go to the superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
