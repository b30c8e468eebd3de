/*
 * Shows the current user's loved car ads inside a child AdListFragment and keeps that list in step
 * with paging, detail screens and like toggles. The child's pageOffset drives loading: each offset
 * that falls on a 20-ad page boundary asks PersonalizedAdViewModel for the next page. Results come
 * back through the single results observer set up in onViewCreated. Loaded ads are marked loved
 * and their ids saved locally, and only car-category ads go to the list. Taps open a detail screen
 * with request code 104 whose result edits the list, and long presses toggle the like.
 */
package com.quatatra.app.mvvm.ui.car.v3.favorite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.binding.FragmentFavouriteAdListingBinding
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
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LoveAdManager

@AndroidEntryPoint
class CarFavouriteFragment : Hilt_CarFavouriteFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentFavouriteAdListingBinding? = null
    @Inject lateinit var loveLocalStorage: LoveAdManager
    @Inject lateinit var userRepository: UserRepository

    private val viewModel by viewModels<PersonalizedAdViewModel>()
    /**
     * Created in onViewCreated. Every observer and result handler below uses it, so none of them
     * may run before that.
     */
    private lateinit var mFavouriteAdListFragment: AdListFragment
    /**
     * Start of the next page, taken from the child's pageOffset. A value of 0 means the first
     * page, which replaces the list instead of appending to it.
     */
    private var offset: Int = 0

    companion object Factory {
        fun newInstance(): CarFavouriteFragment {
            return CarFavouriteFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavouriteAdListingBinding.inflate(layoutInflater, container, false)
        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment no longer holds the views once they are destroyed.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val restoredList = childFragmentManager.findFragmentById(R.id.ad_list_fragment) as? AdListFragment
        mFavouriteAdListFragment = restoredList ?:
            AdListFragment.newInstance(requireContext().getString(R.string.label_no_liked_listing_ads), false)
        // The child goes into the ad_list_fragment container. Its LiveData is observed with the
        // view lifecycle, so these handlers stop when the view is destroyed.
        if (restoredList == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.ad_list_fragment, mFavouriteAdListFragment)
                .commit()
        }

        mFavouriteAdListFragment.adClickSubject.observe(viewLifecycleOwner) {
            openAdDetail(it)
        }

        mFavouriteAdListFragment.adLongClickSubject.observe(viewLifecycleOwner) {
            toggleLove(it)
        }

        // Offset changes from the child trigger every load, including the first page.
        mFavouriteAdListFragment.pageOffset.observe(viewLifecycleOwner) {
            onLoadedCountChanged(it)
        }

        observeResults()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Matches the request code used by openAdDetail.
            104 -> {
                when (resultCode) {
                    // An OK result carries the ad back, and that ad is removed from the list.
                    Activity.RESULT_OK -> {
                        data?.apply {
                            val adDetail = getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
                            adDetail?.let { mFavouriteAdListFragment.removeAd(it) }
                        }
                    }
                    // Result code 201 carries only an ad id, which is passed to the child's
                    // setSearchQuery.
                    201 -> {
                        data?.apply {
                            val adId = getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID")
                            mFavouriteAdListFragment.setSearchQuery(adId)
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
            else -> {
                // Other request codes go to the default handling.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun observeResults() {
        viewModel.userAds.observe(viewLifecycleOwner, ::onLoadResult)
    }

    private fun loadLovedAds(reset: Boolean) {
        if (reset) {
            offset = 0
        }
        // The page size is fixed at 20, matching the boundary test in onLoadedCountChanged.
        // Nothing is loaded when there is no current user.
        userRepository.getCurrentUser()?.let { viewModel.loadUserAds(it.id, offset, 20) }
    }

    private fun onLoadResult(result: Resource<AdListModel>) {
        when (result.status) {
            Status.SUCCESS -> {
                // A success with null data is ignored.
                result.data?.let {
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /parse/functions/loadMyLovedAds",
                        "success",
                        "200",
                        null,
                        it.message
                    )
                    // Every returned ad is marked as loved and its id saved locally, including ads
                    // outside the car category. Only car ads reach the list.
                    val localLoveAd = mutableListOf<String>()
                    val cars = mutableListOf<AdModel>()
                    it.adModelList.forEach { ad ->
                        ad.setIsMyLove(true)
                        localLoveAd.add(ad.objectId)
                        if (ad.category == Conts.Category.CAR_CATEGORY) {
                            cars.add(ad)
                        }
                    }
                    localRepository.syncFavourite(localLoveAd)

                    // Offset 0 means a fresh first page, so the list is replaced. Later pages are
                    // appended.
                    if (offset == 0) {
                        mFavouriteAdListFragment.replaceAdsPaged(cars)
                    } else {
                        mFavouriteAdListFragment.addAds(cars)
                    }
                }
            }

            Status.ERROR -> {
                result.error?.also {
                    val errorResult = ErrorResult.error(it)
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /parse/functions/loadMyLovedAds",
                        "fail",
                        errorResult.httpResponseCode,
                        errorResult.status?.toString(),
                        errorResult.message
                    )
                    // On error the list is cleared and a toast is shown. An error status with a
                    // null error does nothing.
                    mFavouriteAdListFragment.replaceAds(null)
                    Toast.makeText(requireContext(), "Can't load ad listing!", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    private fun openAdDetail(adModel: AdModel?) {
        adModel?.let {

            // Car and property ads open the car detail screen. All other categories use the
            // general detail screen.
            val cls = when (it.category) {
                Conts.Category.CAR_CATEGORY, Conts.Category.PROPERTY_CATEGORY -> {
                    CarAdDetailActivity::class.java
                }
                else -> {
                    AdDetailViewActivity::class.java
                }
            }

            val navigationIntent = Intent(context, cls)
            navigationIntent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", it)
            navigationIntent.putExtra(
                "track_car_ad_detail_event",
                "favourite listing"
            )
            // Started for a result so onActivityResult can update the list when the user returns.
            startActivityForResult(navigationIntent, 104)
        }
    }

    private fun toggleLove(adModel: AdModel?) {
        adModel?.let {
            // Each long press observes a new LiveData from toggleLove with the view lifecycle, and
            // every result goes to onToggleResult.
            viewModel.toggleLove(adModel, userRepository.getCurrentUser()).observe(viewLifecycleOwner) { result ->
                onToggleResult(adModel, result)
            }
        }
    }

    /**
     * A null result changes nothing. Otherwise the local loved id is flipped. The list is then
     * updated through toggleAd if the ad is still loved, or through setSearchQuery with its id if
     * it is not.
     */
    private fun onToggleResult(old: AdModel, new: AdModel?) {
        if (new != null) {
            loveLocalStorage.toggleLocalLove(new.objectId)
            if (new.isMyLove) {
                mFavouriteAdListFragment.toggleAd(old)
            } else {
                mFavouriteAdListFragment.setSearchQuery(old.objectId)
            }
        }
    }

    /**
     * Example: offset 40 is a multiple of 20, so the page starting at 40 is requested. Offset 35
     * means the last page held fewer than 20 ads, so loading stops and the child's load state is
     * reset. Offset 0 loads the first page.
     */
    private fun onLoadedCountChanged(pageOffsetValue: Int?) {
        if (pageOffsetValue == null) {
            return
        }
        // Stored before the check so that loadLovedAds requests from this offset.
        this@CarFavouriteFragment.offset = pageOffsetValue
        when {
            this@CarFavouriteFragment.offset == 0 || this@CarFavouriteFragment.offset % 20 == 0 -> {
                loadLovedAds(false)
            }
            else -> {
                // do not load more
                this@CarFavouriteFragment.mFavouriteAdListFragment.resetLoadState()
            }
        }

    }
}
