/*
 * Shows a paged, pull-to-refresh list of sold ads, either the signed-in user's own or those of a
 * given user. newInstance stores the options as arguments, onCreate reads them, and loadAds builds
 * a SOLD-status request from the saved cursor and owner id and hands it to the view model. The
 * observer on viewModel.ads hides the loading indicators, fills the adapter, saves the next cursor
 * or shows an empty or no-network message. Scrolling near the end and swiping both call loadAds
 * again. Tapping an ad opens a detail screen with request code 100, and its result either finishes
 * the host, opens sign-up or removes the ad.
 */
package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSoldOutAdBinding
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdAdapter
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.active_inactive.AdCount
import com.quatatra.app.data.model.active_inactive.AdListing
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.AdDetailViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SoldOutAdFragment : Hilt_SoldOutAdFragment() {

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: SoldOutAdViewModel by viewModels()

    private var _binding: FragmentSoldOutAdBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var signOutFrom: String? = null
    private var userId: String? = null
    /**
     * Defaults to the signed-in user's own ads when no arguments are set.
     */
    private var selfAd = true

    @Inject
    lateinit var soldOutAdAdapter: SoldOutAdAdapter

    /**
     * A null cursor means either the first page is next or no further page exists; the scroll
     * listener asks for more only when it is non-null.
     */
    private var cursor: String? = null

    /**
     * Tells the ads observer whether the current response is a fresh first page or an appended
     * page, which decides between the empty message and simply ending paging.
     */
    private var refreshing = false

    /**
     * Stops the scroll listener from starting another page load until a success or error result
     * resets it.
     */
    private var loadingNextPage = false

    private var currentUser: UserModel? = null

    companion object {

        /**
         * The argument keys, including "user id" with its space, must match those read back in
         * onCreate.
         */
        fun newInstance(userId: String?, signOutFrom: String?, selfAd: Boolean) =
            SoldOutAdFragment().apply {
                val args = Bundle()
                args.putString("sign_out_from", signOutFrom)
                args.putString("user id", userId)
                args.putBoolean("self_ad", selfAd)
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments exist, signOutFrom and userId stay null and selfAd stays true.
        arguments?.let {
            signOutFrom = requireArguments().getString("sign_out_from")
            userId = requireArguments().getString("user id")
            selfAd = requireArguments().getBoolean("self_ad")
        }
        currentUser = userRepository.getCurrentUser()
    }

    /**
     * A forced refresh clears the cursor so the first page is fetched; otherwise the saved cursor
     * asks for the next page.
     */
    private fun loadAds(forceRefresh: Boolean) {
        refreshing = forceRefresh
        if (refreshing) {
            cursor = null
        }
        // The current user is read again on each load, so the owner id and session token reflect
        // the user at request time.
        currentUser = userRepository.getCurrentUser()
        var sessionToken: String? = null
        val ownerId = mutableListOf<String>()
        // Another user's ads need only their id; own ads need the signed-in user's id, and only
        // then is a session token sent. For example, selfAd false with a null userId leaves
        // ownerId empty.
        if (!selfAd && userId != null) {
            ownerId.add(userId!!)
        } else if (selfAd) {
            if (currentUser?.id != null) {
                ownerId.add(currentUser?.id!!)
                sessionToken = currentUser?.sessionToken
            }
        }
        // Only the cursor, the SOLD status and the owner list are set; every other filter slot is
        // passed as null.
        val request = ListingAdsRequest(
            cursor, listOf(Conts.AdStatus.SOLD), null, null,
            ownerId, null, null, null, null, null, null, null, null, null, null, null, null, null
        )
        // With no owner id, no request is made.
        if (ownerId.isNotEmpty()) {
            viewModel.loadSoldOutAds(disposables, request, sessionToken, ownerId[0], Conts.AdStatus.SOLD)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSoldOutAdBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // To avoid memory leak.
        binding.recyclerView.adapter = null
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soldOutAdAdapter.initAdapter(typeface)
        val llm = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = llm
        binding.recyclerView.adapter = soldOutAdAdapter
        // Implement swipe-to-refresh for ads list
        binding.refreshLayout.setOnRefreshListener {
            loadAds(forceRefresh = true)
        }

        // Implement "Load next page asynchronously"
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolling (dy > 0) can trigger the next page.
                if (dy > 0) {
                    val visibleItemCount = recyclerView.layoutManager!!.childCount
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    val pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()

                    // Fires when the last item is in view: for example 5 visible children starting
                    // at position 15 of 20 items gives 5 + 15 = 20 >= 20.
                    if (!loadingNextPage && visibleItemCount + pastVisibleItems >= totalItemCount) {
                        loadingNextPage = true
                        // loadingNextPage is set before this check, so with a null cursor no
                        // request is sent and the flag stays set until another result arrives.
                        if (cursor != null) {
                            soldOutAdAdapter.showLoadingBar()
                            loadAds(false)
                        }
                    }
                }
            }
        })

        soldOutAdAdapter.onClickItemView.observe(viewLifecycleOwner) { ad ->
            openAdDetail(ad)
        }


        viewModel.ads.observe(viewLifecycleOwner) { resultAds ->
            when (resultAds.status) {
                // Every outcome clears the spinner, the refresh indicator, the paging flag and the
                // adapter's footer bar before handling the data.
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false
                    loadingNextPage = false
                    soldOutAdAdapter.hideLoadingBar()

                    val getAdResults: AdListing? = resultAds.data
                    // Only a response with status 0 changes the list; any other status leaves the
                    // screen as it was.
                    if (getAdResults != null && getAdResults.status == 0) {
                        val adCount: AdCount? = getAdResults.adCount
                        val adListModel: ListingAdsModel? = getAdResults.adListModel
                        // Both the count and the list must be present; a first page with no ads
                        // shows the empty message, while a later one ends paging and keeps the list.
                        if (adCount == null || adListModel == null || adListModel.data?.ads.isNullOrEmpty()) {
                            if (!refreshing && soldOutAdAdapter.adModelList.size > 0) {
                                cursor = null
                            } else {
                                binding.recyclerView.visibility = View.GONE
                                binding.emptyMessageView.visibility = View.VISIBLE
                                binding.emptyMessageView.text = getString(R.string.label_empty_sold_ads)
                            }
                        } else {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.emptyMessageView.visibility = View.GONE

                            // The total is the sum of all count entries; for example counts 3 and
                            // 4 give listingCount 7.
                            var listingCount = 0
                            if (!adCount.result.count.isNullOrEmpty()) {
                                for (listingStatusCount in adCount.result.count) {
                                    listingCount += listingStatusCount.count
                                }
                            }

                            // The refreshing flag is passed along with this page's ads and the
                            // summed total.
                            soldOutAdAdapter.addData(refreshing, adListModel.data?.ads!!,
                                listingCount)

                            // Saved only when a page actually had ads; an empty page clears the
                            // cursor instead.
                            cursor = adListModel.data!!.cursor // Store cursor for "Next page"
                        }
                    }
                }

                // Failures reset the same indicators as a success so the user can retry by swiping
                // or scrolling.
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false
                    loadingNextPage = false
                    soldOutAdAdapter.hideLoadingBar()

                    val error = resultAds.error
                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        // The failure is reported with a fixed endpoint label, the HTTP code, the
                        // status and the message taken from ErrorResult.
                        amplitudeEventTracker.trackAPIResponse(
                            "GET ads?sellerId&status&skip&limit",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                        )

                        // With an empty list the message replaces it, while with ads already shown
                        // a toast appears and the list stays visible.
                        if (soldOutAdAdapter.adModelList.size == 0) {
                            // There is nothing found to show on screen, show no network error
                            binding.recyclerView.visibility = View.GONE
                            binding.emptyMessageView.visibility = View.VISIBLE
                            binding.emptyMessageView.text = getString(R.string.no_network)
                            binding.emptyMessageView.typeface = typeface
                        } else {
                            Toast.makeText(view.context, R.string.no_network, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }
                else -> {
                }
            }
        }

        // The first load is forced, so it starts from a null cursor and counts as a fresh page.
        loadAds(forceRefresh = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 matches the one used in openAdDetail.
        if (requestCode == 100) {
            when (resultCode) {
                // Result 200 finishes the host with the same code when opened from the home ad
                // detail profile, or opens sign-up in forced-register mode when opened from the
                // home profile; any other signOutFrom is ignored.
                200 -> {
                    if (signOutFrom == "home_ad_detail_profile") {
                        requireActivity().setResult(200)
                        requireActivity().finish()
                    } else if (signOutFrom == "home_profile") {
                        val intent = Intent(requireContext(), SignUpActivity::class.java)
                        intent.putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER", true)
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
                // Result 201 carries the changed ad, which is removed from the adapter when
                // present.
                201 -> {
                    data?.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")?.let { ad ->
                        soldOutAdAdapter.deleteAd(ad)
                    }

                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openAdDetail(ad: AdModel?) {
        // A null click is ignored.
        if (ad == null) {
            return
        }
        var adDetailIntent: Intent? = null
        // Car and property ads open CarAdDetailActivity; every other category opens
        // AdDetailViewActivity.
        when (ad.category) {
            Conts.Category.CAR_CATEGORY, Conts.Category.PROPERTY_CATEGORY -> {
                adDetailIntent = Intent(context, CarAdDetailActivity::class.java)
            }
            else -> {
                adDetailIntent = Intent(context, AdDetailViewActivity::class.java)
            }
        }

        // The detail screen gets the ad, the signOutFrom origin and a "profile" tracking source.
        adDetailIntent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
        adDetailIntent.putExtra("sign_out_from", signOutFrom)
        adDetailIntent.putExtra("track_car_ad_detail_event", "profile")
        startActivityForResult(adDetailIntent, 100)
    }
}
