/*
 * Shows one seller's active ads in a paged two-column grid, with pull-to-refresh, opening an ad's
 * detail screen and toggling an ad's love mark. Each load goes through the view model, and its
 * listing LiveData feeds handleAdsResult, which fills the adapter and stores the cursor for the
 * next page. Scrolling to the end requests the next page while a cursor is set. Love clicks from
 * signed-out users open sign-up and are finished in onActivityResult through the pendingAd field.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.AdListingV2Binding
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LoveAdManager

import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.active_inactive.AdListing
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.AdDetailViewActivity

import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListingAdapterV2

import javax.inject.Inject

/**
 * Nearly every method reads binding with !!, so it must run between onCreateView and
 * onDestroyView.
 */
class AdListingFragmentV2 : Hilt_AdListingFragmentV2() {

    @Inject
    lateinit var adListingAdapterV2: AdListingAdapterV2

    @Inject
    lateinit var loveLocalStorage: LoveAdManager

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel by viewModels<AdListViewModelV2>()

    /**
     * Seller whose ads are listed, read from the arguments; when it is null no load is ever
     * started.
     */
    private var userId: String? = null
    /**
     * Set by each loadAds call, and read by handleAdsResult to tell a fresh first page from an
     * appended one.
     */
    private var firstPage = false
    /**
     * Blocks further next-page requests until a SUCCESS or ERROR result clears it.
     */
    private var isLoadingMore = false
    private var binding: AdListingV2Binding? = null

    // The ad last love-clicked; toggled once a request-100 result comes back OK.
    private var pendingAd: AdModel? = null

    /**
     * Paging cursor from the last successful response; null means start from the beginning or that
     * no pages remain.
     */
    private var cursor: String? = null

    companion object {
        fun newInstance(userId: String?) = AdListingFragmentV2().apply {
            arguments = Bundle().apply {
                // The "user id" key must match the one read in onCreate.
                putString("user id", userId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString("user id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AdListingV2Binding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The injected adapter lives as long as the fragment, so it is detached before the binding
        // is dropped, letting the old view hierarchy be released.
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adListingAdapterV2.initAdapter(typeface)

        // The first and last rows span the full 2-column grid; all others take one column.
        val layoutManager = GridLayoutManager(view.context, 2)
        layoutManager.spanSizeLookup = EdgeSpanSizeLookup(layoutManager, 2)
        binding!!.recyclerView.adapter = adListingAdapterV2
        binding!!.recyclerView.layoutManager = layoutManager

        // Load the next page once scrolled to the end while a cursor remains.
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)

                // Only downward scrolls can reach the end of the list.
                if (dy > 0) {
                    val visibleItemCount = rv.layoutManager!!.itemCount
                    val pastVisibleItems = rv.layoutManager!!.childCount
                    // The cast holds because GridLayoutManager extends LinearLayoutManager.
                    val firstVisibleItem = (rv.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()

                    // childCount plus the first visible position reaching itemCount means the last
                    // item is on screen, e.g. 6 children from position 14 with 20 items.
                    if (!isLoadingMore && pastVisibleItems + firstVisibleItem >= visibleItemCount) {
                        isLoadingMore = true
                        // The flag is set even when no cursor remains, so it stays set and blocks
                        // the next end-of-list check until a refresh result clears it.
                        if (cursor != null) {
                            adListingAdapterV2.showLoadingBar()
                            loadAds(false)
                        }
                    }
                }
            }
        })

        binding!!.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }

        // These observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again on the next onViewCreated.
        adListingAdapterV2.onClickItemView.observe(viewLifecycleOwner) { ad ->
            openAdDetail(ad)
        }

        adListingAdapterV2.onClickFavourite.observe(viewLifecycleOwner) { ad ->
            onLoveClicked(ad)
        }

        viewModel.listing.observe(viewLifecycleOwner) { resource ->
            handleAdsResult(view, resource)
        }

        if (userId != null) {
            loadAds(true)
        }
    }

    private fun onRefresh() {
        if (userId != null) {
            loadAds(true)
        } else {
            // Without a seller no load runs, so the spinner is stopped here or it would keep
            // spinning.
            binding!!.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Passing true loads the first page again from a null cursor, and false asks for the page
     * after the stored cursor. userId must be non-null; each caller ensures this, and the scroll
     * path only runs once a cursor exists, which needs an earlier load.
     */
    private fun loadAds(showLoading: Boolean) {
        firstPage = showLoading
        if (firstPage) {
            cursor = null
        }
        val uniqueAdsParam = ListingAdsRequest(
            cursor,
            listOf(Conts.AdStatus.ACTIVE),
            null,
            null,
            arrayListOf(userId!!),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
        val owner = userRepository.getCurrentUser()
        // A session token is sent only when the signed-in user is the seller being viewed, so
        // other users' listings are requested without one.
        val mySessionToken = if (owner != null && owner.id == userId) owner.sessionToken else null
        viewModel.loadListing(
            disposables,
            uniqueAdsParam,
            mySessionToken,
            userId!!,
            Conts.AdStatus.ACTIVE
        )
    }

    private fun handleAdsResult(view: View, resource: Resource<AdListing>) {
        when (resource.status) {
            Status.SUCCESS -> {
                binding!!.progressBar.visibility = View.GONE
                binding!!.swipeRefresh.isRefreshing = false
                isLoadingMore = false
                adListingAdapterV2.hideLoadingBar()

                val adListing = resource.data

                // A status of 0 counts as success; a missing body or any other status is shown as
                // a network problem below.
                if (adListing != null && adListing.getStatus() == 0) {
                    val adListModel = adListing.adListModel

                    if (adListing.adCount != null && adListModel?.data?.ads != null &&
                        adListModel.data?.ads!!.isNotEmpty()
                    ) {
                        binding!!.recyclerView.visibility = View.VISIBLE
                        binding!!.emptyMessage.visibility = View.GONE

                        // The total is the sum of every count entry, e.g. counts of 3 and 5 give
                        // 8; a null or empty list gives 0.
                        val counts = adListing.adCount!!.result.count
                        var totalCount = 0
                        if (!counts.isNullOrEmpty()) {
                            for (i in counts.indices) {
                                totalCount += counts[i].count
                            }
                        }

                        // mark the ads the user has loved locally
                        adListModel.data?.ads?.forEach {
                            // The love mark comes from local storage, not from the server
                            // response.
                            it.isMyLove = loveLocalStorage.isLoved(it.objectId)
                        }

                        adListingAdapterV2.addData(
                            firstPage,
                            adListModel.data?.ads!!,
                            totalCount
                        )
                        // The response's cursor becomes the next page's start; when it is null,
                        // scrolling stops loading more.
                        cursor = adListModel.data?.cursor
                    } else {
                        // no live ads to show
                        cursor = null
                        if (firstPage) {
                            // A first page with no ads clears what was shown before.
                            adListingAdapterV2.addData(true, arrayListOf(), 0)
                        }
                        // The empty message shows only when the adapter holds nothing, so an empty
                        // later page keeps the rows already shown.
                        if (adListingAdapterV2.adModelList.size == 0) {
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.emptyMessage.visibility = View.VISIBLE
                            binding!!.emptyMessage.text = getString(R.string.label_empty_live_ads)
                        }
                    }
                } else {
                    // With rows on screen the problem is reported only as a toast, so those rows
                    // stay visible.
                    if (adListingAdapterV2.adModelList.size == 0) {
                        binding!!.recyclerView.visibility = View.GONE
                        binding!!.emptyMessage.visibility = View.VISIBLE
                        binding!!.emptyMessage.text = getString(R.string.no_network)
                        binding!!.emptyMessage.typeface = typeface
                    } else {
                        Toast.makeText(view.context, R.string.no_network, Toast.LENGTH_LONG).show()
                    }
                }
            }

            Status.ERROR -> {
                binding!!.progressBar.visibility = View.GONE
                binding!!.swipeRefresh.isRefreshing = false
                isLoadingMore = false
                adListingAdapterV2.hideLoadingBar()

                // With no error object, the ERROR case only stops the spinners and the paging
                // flag.
                if (resource.error != null) {
                    val error = ErrorResult.error(resource.error)

                    // Reports the failed request to the event tracker with its HTTP code, status
                    // and message.
                    amplitudeEventTracker.trackAPIResponse(
                        "GET ads?sellerId&status&skip&limit",
                        "fail",
                        error.httpResponseCode,
                        error.status?.toString(),
                        error.message
                    )

                    /// network error
                    if (adListingAdapterV2.adModelList.size == 0) {
                        binding!!.recyclerView.visibility = View.GONE
                        binding!!.emptyMessage.visibility = View.VISIBLE

                        binding!!.emptyMessage.text = getString(R.string.no_network)
                        binding!!.emptyMessage.typeface = typeface

                    } else {
                        Toast.makeText(context, R.string.no_network, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }

            else -> {}
        }
    }

    private fun onLoveSaved(t: AdModel) {
        adListingAdapterV2.loveAd(t)
    }

    /**
     * Same adapter update as onLoveSaved, used after a direct toggle by a signed-in user.
     */
    private fun onLoveChecked(isLoved: AdModel) {
        adListingAdapterV2.loveAd(isLoved)
    }

    @Suppress("DEPRECATION")
    private fun onLoveClicked(ad: AdModel?) {
        ad?.let {
            // The ad is kept so the toggle can be finished after sign-up returns.
            this.pendingAd = it
            if (userRepository.getCurrentUser() != null) {
                loveLocalStorage.toggleFavourite(it).observe(viewLifecycleOwner) { ad ->
                    onLoveChecked(ad)
                }
            } else {
                val signupIntent = Intent(requireContext(), SignUpActivity::class.java)
                // Signed-out users must sign up first; the love toggle is then applied in
                // onActivityResult.
                startActivityForResult(signupIntent, 100)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 100 is shared with openAdDetail, so an OK result from either activity
            // toggles whatever pendingAd holds.
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (pendingAd != null) {
                        loveLocalStorage.toggleFavourite(pendingAd!!).observe(viewLifecycleOwner) {
                            onLoveSaved(it)
                        }
                    }
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun openAdDetail(ad: AdModel?) {
        if (ad != null) {
            // Car and property ads open CarAdDetailActivity; every other category opens
            // AdDetailViewActivity.
            val intent = if (ad.category == Conts.Category.CAR_CATEGORY
                || ad.category == Conts.Category.PROPERTY_CATEGORY
            ) {
                Intent(context, CarAdDetailActivity::class.java)
            } else {
                Intent(context, AdDetailViewActivity::class.java)
            }
            // "profile" tells the detail screen where the ad was opened from, for its tracked
            // event.
            intent.putExtra("track_car_ad_detail_event", "profile")
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
            startActivityForResult(intent, 100)
        }
    }

    /**
     * Gives positions 0 and itemCount - 1 the full spanCount and every other position one column.
     * With 2 columns and 5 items, positions 0 and 4 each take a full row and positions 1 to 3 fill
     * single cells. itemCount is read on every call, so the full-width last row moves as pages are
     * appended.
     */
    class EdgeSpanSizeLookup(
        private val manager: GridLayoutManager,
        private val spanCount: Int,
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 0 || position == manager.itemCount - 1) {
                spanCount
            } else {
                1
            }
        }
    }
}
