/*
 * Shows a user's ads in an embedded AdListFragment and pages through them with a cursor. The child
 * list's page offset drives loading: onCountChanged resets or keeps the cursor and asks
 * HomeViewModel for the listings of either the passed user id or the signed-in user, depending on
 * the self_ad argument. Results from both view-model streams go through handleAdsResource, which
 * marks loved ads from local storage and replaces the list on the first page or hands later pages
 * to setAds. Ad taps open a detail screen whose result can remove the ad or set a search query,
 * and long taps toggle the love state and remove the ad once toggled.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LoveAdManager
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import com.quatatra.app.mvvm.ui.home.HomeViewModel
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.fragment.AdListFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FollowingUserAdFragment : Hilt_FollowingUserAdFragment() {
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var loveLocalStorage: LoveAdManager
    private var adListFragment: AdListFragment? = null
    /**
     * Null means the next load is a first page; handleAdsResource stores the server's cursor after
     * each page.
     */
    private var cursor: String? = null
    private var userId: String? = null


    private var currentUser: UserModel? = null
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * True loads the signed-in user's listings, false loads those of userId.
     */
    private var selfAd: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        userId = requireArguments().getString("user id")
        selfAd = requireArguments().getBoolean("self_ad")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_following_user_ad, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // currentUser is only assigned in onCountChanged, so on a first view creation this call
        // passes null.
        homeViewModel.loadUserAds(currentUser, this.cursor)
        val fragment = childFragmentManager.findFragmentById(R.id.ad_list_fragment) as AdListFragment
        adListFragment = fragment
        // Clearing both subjects first means a value held from earlier is not redelivered to the
        // new observers, since openAdDetail and onLoveClicked ignore null.
        fragment.adClickSubject.setValue(null)
        fragment.adLongClickSubject.setValue(null)
        fragment.adClickSubject.observe(viewLifecycleOwner) { ad: AdModel? -> openAdDetail(ad) }
        fragment.adLongClickSubject.observe(viewLifecycleOwner) { ad: AdModel? -> onLoveClicked(ad) }
        fragment.pageOffset
            .observe(viewLifecycleOwner) { count: Int? -> onCountChanged(count) }
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 matches openAdDetail; RESULT_OK with an ad removes that ad, and result
        // code 201 passes the returned ad id to setSearchQuery.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val ad = data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
                    if (ad != null) {
                        adListFragment!!.removeAd(ad)
                    }
                }
            } else if (resultCode == 201 && data != null) {
                val adId = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID")
                adListFragment!!.setSearchQuery(adId)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun observeViewModel() {
        // Both streams share one handler, so cursor bookkeeping is the same whichever load
        // produced the data.
        homeViewModel.userAdsLive.observe(viewLifecycleOwner) { adsResource -> handleAdsResource(adsResource) }
        homeViewModel.userListingsLive.observe(viewLifecycleOwner) { adsResource -> handleAdsResource(adsResource) }
    }

    private fun handleAdsResource(adsResource: Resource<*>) {
        when (adsResource.status) {
            Status.SUCCESS -> {
                val listingAdsModel = adsResource.data as ListingAdsModel?
                if (listingAdsModel?.data == null || listingAdsModel?.status != 200) {
                    Toast.makeText(context, R.string.label_common_no_listing_ads, Toast.LENGTH_SHORT).show()
                    adListFragment!!.replaceAds(ArrayList())
                    return
                }
                val posts: List<AdModel>? = listingAdsModel?.data?.ads
                if (posts == null || posts.isEmpty()) {
                    return
                }
                for (post in posts) {
                    // The love flag comes from local storage, overriding whatever the server sent.
                    post.setIsMyLove(loveLocalStorage.isLoved(post.objectId))
                }
                // Example: the first page returns cursor "c1", so the list is replaced and cursor
                // becomes "c1"; a later page with a null cursor marks the end and setAds is called
                // once more with an empty list.
                if (cursor == null) {
                    adListFragment!!.replaceAds(posts!!)
                    cursor = listingAdsModel?.data?.cursor
                } else {
                    // update cursor
                    cursor = listingAdsModel?.data?.cursor
                    adListFragment!!.setAds(posts!!)

                    if (cursor == null) {
                        adListFragment!!.setAds(ArrayList())
                    }
                }
            }

            Status.ERROR -> {
                adsResource.error?.let {
                    // Only failures are tracked, with the HTTP code, status and message taken from
                    // the mapped RepositoryThrowable.
                    val error: RepositoryThrowable = ErrorResult.error(it)
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /ads/v2/ads",
                        "fail",
                        error.httpResponseCode,
                        error.status?.toString(),
                        error.message
                    )
                }
            }

            else -> {}
        }
    }

    private fun openAdDetail(ad: AdModel?) {
        if (ad != null) {
            val intent = Intent(context, AdDetailViewActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
            startActivityForResult(intent, 100)
        }
    }

    private fun onLoveClicked(ad: AdModel?) {
        if (ad == null) {
            return
        }

        // The returned LiveData is observed with the view's lifecycle, so the callback stops when
        // the view is destroyed.
        loveLocalStorage.toggleFavourite(ad)
            .observe(viewLifecycleOwner) { updatedAd: AdModel? -> onLoveResult(ad, updatedAd) }
    }

    private fun onLoveResult(ad: AdModel, updatedAd: AdModel?) {
        if (updatedAd != null) {
            // Any non-null result removes the original ad, whatever its new love state.
            adListFragment!!.removeAd(ad)
        }
    }

    private fun onCountChanged(count: Int?) {
        // A null or zero offset means the list is starting over, so the cursor is reset to fetch a
        // first page.
        if (count == null || count == 0) {
            cursor = null
        }
        // Example: offset 20 with a null cursor means no further page exists, so nothing is
        // loaded; offset 20 with cursor "c1" loads the page after "c1".
        if (count != null && count > 0 && this.cursor == null) {
            adListFragment!!.setAds(ArrayList())
            return
        }

        // Read again on each offset change so the load uses the current signed-in user.
        currentUser = userRepository.currentUser


        if (!selfAd && userId != null) {
            homeViewModel.loadUserListings(userId!!, currentUser, this.cursor)
        } else if (selfAd && currentUser != null) {
            homeViewModel.loadUserListings(currentUser!!.id, currentUser, this.cursor)
        }
    }


    companion object
}
