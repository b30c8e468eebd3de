/*
 * Shows the signed-in user's loved ads in a paged child list and keeps that list in step with like
 * changes. The child AdListFragment reports clicks, long clicks and its current item count. That
 * count drives paging through PersonalizedAdViewModel.loadUserAds, and the pages come back on
 * userAds, where they either replace or extend the list. Long clicks go through toggleLove and
 * then update both the local loved-id store and the list. Opening an ad starts a detail screen for
 * a result, and its reply either removes the ad or passes an id to the list.
 */
package com.quatatra.app.mvvm.ui.home.favourite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.FragmentFavouriteAdListingBinding
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LoveAdManager
import com.quatatra.app.R
import com.quatatra.app.data.model.AdListModel
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.fragment.AdListFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavouriteAdListingFragment : Hilt_FavouriteAdListingFragment() {

    @Inject
    lateinit var loveLocalStorage: LoveAdManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Set only between onCreateView and onDestroyView, and cleared there so the destroyed view
     * hierarchy is not kept alive.
     */
    private var binding: FragmentFavouriteAdListingBinding? = null

    /**
     * Assigned in onViewCreated, so any use before then throws because the property is lateinit.
     */
    private lateinit var mFavouriteAdListFragment: AdListFragment

    /**
     * Number of ads the child list last reported. It is the offset for the next page and, when 0,
     * marks the next result as a first page.
     */
    private var adCount: Int = 0

    private val viewModel by viewModels<PersonalizedAdViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentFavouriteAdListingBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child list kept by the child fragment manager is reused; a new one is created and
        // added only when none is present yet.
        mFavouriteAdListFragment = (childFragmentManager.findFragmentById(R.id.ad_list_fragment) as? AdListFragment)
                ?: AdListFragment.newInstance(requireContext().getString(R.string.label_no_liked_listing_ads), false).also {
                    childFragmentManager
                            .beginTransaction()
                            .add(R.id.ad_list_fragment, it)
                            .commit()
                }

        // These observers are tied to the view lifecycle, so they are dropped with the view and
        // added again when the view is recreated.
        mFavouriteAdListFragment.adClickSubject.observe(viewLifecycleOwner, Observer { ad -> onAdClicked(ad) })
        mFavouriteAdListFragment.adLongClickSubject.observe(viewLifecycleOwner, Observer { ad -> onLoveClicked(ad) })
        // The reported count feeds onAdCountChanged, which decides whether another page is
        // requested.
        mFavouriteAdListFragment.pageOffset.observe(viewLifecycleOwner, Observer { adCount -> onAdCountChanged(adCount) })

        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 104 is the request code passed by onAdClicked, and any other request code goes to the
        // base implementation.
        if (requestCode == 104) {
            when (resultCode) {
                // An OK reply that carries the ad removes that ad from the list.
                Activity.RESULT_OK -> {
                    data?.let {
                        (it.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD"))?.let { adModel ->
                            mFavouriteAdListFragment.removeAd(adModel)
                        }
                    }
                }
                // Result code 201 carries only an ad id, which is handed to the list's
                // setSearchQuery.
                201 -> {
                    data?.let {
                        val objectId = it.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID")
                        mFavouriteAdListFragment.setSearchQuery(objectId)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun observeViewModel() {
        viewModel.userAds.observe(viewLifecycleOwner, Observer { resource ->
            onFavouriteAdsResult(resource)
        })
    }

    private fun onFavouriteAdsResult(resource: Resource<AdListModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /parse/functions/loadMyLovedAds",
                        "success",
                        "200",
                        null,
                        it.message
                    )

                    // Every ad in this result counts as loved, so each one is flagged as loved and
                    // its id is added to the ids cached locally.
                    val favouriteIds = ArrayList<String>()
                    it.adModelList.forEach { adModel ->
                        adModel.setIsMyLove(true)
                        favouriteIds.add(adModel.objectId)
                    }
                    loveLocalStorage.cacheLovedIds(favouriteIds)

                    // An offset of 0 means a first page, which replaces whatever the list held,
                    // and later pages are appended. For example, after 20 ads the next page is
                    // added after them.
                    if (adCount == 0) {
                        mFavouriteAdListFragment.replaceAdsPaged(it.adModelList)
                    } else {
                        mFavouriteAdListFragment.addAds(it.adModelList)
                    }
                }
            }
            Status.ERROR -> {
               resource.error?.let {  error ->
                   val errorResult = ErrorResult.error(error)
                   amplitudeEventTracker.trackAPIResponse(
                       "POST /parse/functions/loadMyLovedAds",
                       "fail",
                       errorResult.httpResponseCode,
                       errorResult.status?.toString(),
                       errorResult.message
                   )
                   // On failure the list is given null, and a short toast is shown once the error
                   // has been tracked.
                   mFavouriteAdListFragment.replaceAds(null)
                   Toast.makeText(requireContext(), "Can't load ad listing!", Toast.LENGTH_SHORT).show()
               }
            }
            else -> {}
        }
    }

    private fun onAdClicked(ad: AdModel?) {
        ad?.let {
            // Car and property ads open CarAdDetailActivity, every other category opens
            // AdDetailViewActivity, and both are started with request code 104.
            val intent =
                (if (it.category == Conts.Category.CAR_CATEGORY || it.category == Conts.Category.PROPERTY_CATEGORY) {
                    Intent(context, CarAdDetailActivity::class.java)
                } else {
                    Intent(context, AdDetailViewActivity::class.java)
                }).apply {
                    putExtra("track_car_ad_detail_event", "favourite listing")
                    putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", it)
                }
            startActivityForResult(intent, 104)
        }
    }

    private fun onLoveClicked(ad: AdModel?) {
        ad?.let {
            // Each long click observes a fresh LiveData from toggleLove. It yields null when no
            // user is signed in or the cloud call fails, and onLoveUpdated then does nothing.
            viewModel.toggleLove(it, userRepository.getCurrentUser()).observe(viewLifecycleOwner, Observer { updatedAd -> onLoveUpdated(it, updatedAd) })
        }
    }

    private fun onLoveUpdated(ad: AdModel, updatedAd: AdModel?) {
        updatedAd?.let {
            // The local id store is toggled only after the server returned the updated ad.
            loveLocalStorage.toggleLocalLove(updatedAd.objectId)
            // If the ad is loved after the toggle it goes to toggleAd, and otherwise its id is
            // passed to setSearchQuery.
            if (updatedAd.isMyLove)
                mFavouriteAdListFragment.toggleAd(ad)
            else
                mFavouriteAdListFragment.setSearchQuery(ad.objectId)
        }
    }

    private fun onAdCountChanged(adCount: Int?) {
        // A null count is ignored and leaves the stored offset unchanged.
        adCount ?: return
        this.adCount = adCount
        // Pages hold 20 ads; a count that is not a multiple of 20 means the last page was reached.
        if (adCount != 0 && adCount % 20 != 0) {
            mFavouriteAdListFragment.resetLoadState()
        } else {
            // For example, a count of 40 loads the next 20 from offset 40, while 37 resets the
            // load state. A count of 0 also loads, starting from offset 0.
            loadAds(false)
        }
    }

    /**
     * Requests a page of 20 loved ads at the current offset, and reset starts again from 0.
     * Nothing is requested when no user is signed in, and the result arrives through userAds.
     */
    fun loadAds(reset: Boolean) {
        if (reset) {
            adCount = 0
        }
        userRepository.getCurrentUser()?.let { currentUserModel ->
            viewModel.loadUserAds(currentUserModel.id, adCount, 20)
        }
    }

    companion object {
        fun newInstance() = FavouriteAdListingFragment()
    }

}
