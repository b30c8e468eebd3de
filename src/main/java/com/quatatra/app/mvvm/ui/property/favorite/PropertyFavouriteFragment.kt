/*
 * Shows the user's loved ads, filtered to the property category, inside a child AdListFragment,
 * and keeps local love state in sync. The child list drives paging: it emits item offsets, which
 * become requests to PersonalizedAdViewModel. The results come back through userAds and either
 * replace or extend the list. A tap opens a detail screen, and that screen's result can remove an
 * ad. A long press toggles the love through the view model. All observers belong to the view
 * lifecycle, and the child list must be assigned before any of them fires.
 */
package com.quatatra.app.mvvm.ui.property.favorite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import app.binding.FragmentFavouriteAdListingBinding
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LoveAdManager

import com.quatatra.app.R
import com.quatatra.app.data.model.AdListModel
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdViewModel
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.fragment.AdListFragment

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PropertyFavouriteFragment : Hilt_PropertyFavouriteFragment() {
    private var _binding: FragmentFavouriteAdListingBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it at any other time throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: PersonalizedAdViewModel by viewModels()
    /**
     * Assigned in onViewCreated. Every handler below uses it, so none of them may run before that
     * point.
     */
    private lateinit var mFavouriteAdListFragment: AdListFragment

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var loveLocalStorage: LoveAdManager

    /**
     * Holds an item offset, not a page index. It is passed straight through as loadUserAds' second
     * argument, and 0 means the first batch.
     */
    private var currentPage = 0

    companion object {
        fun newInstance4() = PropertyFavouriteFragment()
    }

    /**
     * Only onPageChanged calls this here, so the first load waits until the child list emits an
     * offset. With no current user, no request is made and the list stays unchanged.
     */
    private fun loadFavourites(reset: Boolean) {
        if (reset) currentPage = 0
        val currentUserModel = userRepository.currentUser
        if (currentUserModel != null) {
            viewModel.loadUserAds(currentUserModel.id, currentPage, 20)
        }
    }

    private fun handleFavouritesResult(resource: Resource<AdListModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A success with null data is ignored.
                resource.data?.let { favoriteList ->
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /parse/functions/loadMyLovedAds",
                        "success",
                        "200",
                        null,
                        favoriteList.message
                    )
                    val propertyAds: MutableList<AdModel> = mutableListOf<AdModel>()
                    val lovedAdIds: MutableList<String> = mutableListOf<String>()
                    // Every loved ad is marked and its id synced, but only property ads are shown.
                    // For example, 20 results with 5 property ads sync 20 ids and display 5.
                    favoriteList.adModelList.forEach { adModel ->
                        adModel.setIsMyLove(true)
                        lovedAdIds.add(adModel.objectId)
                        if (adModel.category == Conts.Category.PROPERTY_CATEGORY) {
                            propertyAds.add(adModel)
                        }
                    }
                    localRepository.syncFavourite(lovedAdIds)
                    // Offset 0 replaces the list with the new batch, and any later offset appends
                    // to it.
                    if (currentPage == 0) {
                        mFavouriteAdListFragment.replaceAdsPaged(propertyAds)
                    } else {
                        mFavouriteAdListFragment.addAds(propertyAds)
                    }
                }
            }

            Status.ERROR -> {
                // A failure empties the list and shows a toast. An error status with no throwable
                // does nothing.
                resource.error?.let { throwable ->
                    val errorResult = ErrorResult.error(throwable)
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /parse/functions/loadMyLovedAds",
                        "fail",
                        errorResult.httpResponseCode,
                        errorResult.status?.toString(),
                        errorResult.message
                    )
                    mFavouriteAdListFragment.replaceAds(null)
                    Toast.makeText(requireContext(), "Can't load ad listing!", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            else -> {}
        }
    }

    private fun openAdDetail(ad: AdModel?) {

        ad?.let {
            // Car and property ads open CarAdDetailActivity, and every other category opens
            // AdDetailViewActivity.
            val intent = Intent(
                context,
                if (ad.category == Conts.Category.CAR_CATEGORY || ad.category == Conts.Category.PROPERTY_CATEGORY) CarAdDetailActivity::class.java
                else AdDetailViewActivity::class.java
            )
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
            intent.putExtra("track_car_ad_detail_event", "favourite listing")
            // Request code 104 is the one onActivityResult matches to handle what the detail
            // screen returns.
            startActivityForResult(intent, 104)
        }
    }

    private fun onFavouriteToggled(ad: AdModel?) {
        ad?.let {
            // Each long press adds another observer, tied to the view lifecycle, on the LiveData
            // that toggleLove returns.
            viewModel.toggleLove(ad, userRepository.currentUser)
                .observe(viewLifecycleOwner) { result -> handleUpdatedAd(ad, result) }
        }
    }

    private fun handleUpdatedAd(ad: AdModel, updatedAd: AdModel?) {
        updatedAd?.let {
            // Local love state flips for the returned id before the list changes. A null result
            // leaves both untouched.
            loveLocalStorage.toggleLocalLove(updatedAd.objectId)
            // A still-loved result goes to toggleAd. Otherwise the id goes through setSearchQuery,
            // the same call used for the detail screen's 201 result.
            if (updatedAd.isMyLove) {
                mFavouriteAdListFragment.toggleAd(ad)
            } else {
                mFavouriteAdListFragment.setSearchQuery(ad.objectId)
            }
        }
    }

    private fun onPageChanged(offset: Int?) {
        if (offset == null) return

        // For example, offset 40 loads with currentPage 40, while offset 35 resets the load state
        // but still leaves currentPage at 35.
        currentPage = offset
        // Pages hold 20 ads; an offset off that step means there is nothing more to load
        if (offset == 0 || offset.rem(20) == 0) loadFavourites(false)
        else mFavouriteAdListFragment.resetLoadState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFavouriteAdListingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The fragment instance outlives its view, so the view reference is dropped here. After
        // this point, binding throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child list is reused if it already exists, otherwise added, and is wired to this
        // view's lifecycle.
        mFavouriteAdListFragment =
            childFragmentManager.findFragmentById(R.id.ad_list_fragment) as? AdListFragment
                ?: AdListFragment.newInstance(getString(R.string.label_no_liked_listing_ads), false).also {
                    childFragmentManager.beginTransaction()
                        .add(R.id.ad_list_fragment, it).commit()
                }

        // These observers stop when the view is destroyed and are registered again for each new
        // view.
        mFavouriteAdListFragment.adClickSubject.observe(viewLifecycleOwner) { ad -> openAdDetail(ad) }
        mFavouriteAdListFragment.adLongClickSubject.observe(viewLifecycleOwner) { ad ->
            onFavouriteToggled(ad)
        }
        mFavouriteAdListFragment.pageOffset.observe(viewLifecycleOwner) { offset ->
            onPageChanged(
                offset
            )
        }
        // Registered last because handleFavouritesResult writes to the child list, which must
        // already be assigned.
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only request 104 is handled here, and any other result code for it is ignored.
        if (requestCode == 104) {
            when (resultCode) {
                // The detail screen reports the id of an ad that should leave the list
                201 -> {
                    data?.let { resultData ->
                        val adId = resultData.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID")
                        mFavouriteAdListFragment.setSearchQuery(adId)
                    }
                }
                // RESULT_OK returns the whole ad, which is removed by model. The 201 case instead
                // returns only an id.
                Activity.RESULT_OK -> {
                    data?.let { resultData ->
                        val adModel =
                            resultData.getParcelableExtra<Parcelable>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD") as AdModel?
                        adModel?.let { mFavouriteAdListFragment.removeAd(adModel) }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun observeViewModel() {
        viewModel.userAds.observe(viewLifecycleOwner) { result -> handleFavouritesResult(result) }
    }
}
