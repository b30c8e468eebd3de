/*
 * Shows the signed-in user's hidden ads in a paged, pull-to-refresh list, and lets the user put an
 * ad back live, open its details or toggle it as a favourite. onResume and swipe-refresh reload
 * from offset zero. Scrolling down past the end requests the next page of 20 through the view
 * model, and the listing observer appends the rows and advances skip. Taps on the adapter's
 * live-ad action go to updateAdStatus. Its result observer logs analytics, deducts coins and hands
 * the ad to the adapter. selectedAd, coinAmount and isForPurchase carry state from the request to
 * its result, including the round trip through AdInsertLimitActivity.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AdTracker
import app.analytics.PurchaseExtraAdAnalytics
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment
import app.binding.FragmentHiddenAdBinding
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdAdapter
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LocalRepoCache
import app.settings.LoveAdManager
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.active_inactive.AdListing
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.AdDetailViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HiddenAdFragment : Hilt_HiddenAdFragment() {
    @Inject
    lateinit var loveLocalStorage: LoveAdManager
    @Inject
    lateinit var userRepository: UserRepository
    private val viewModel: HiddenAdViewModel by viewModels()
    private var currentUserModel: UserModel? = null
    /**
     * The ad whose status change is in flight; onAdStatusChanged reads it when the response
     * arrives, so it must be set before updateAdStatus is called.
     */
    private var selectedAd: AdModel? = null
    /**
     * Filled from the local cache by onCategoriesLoaded; a null or empty array leaves it
     * unchanged.
     */
    private val categories: MutableList<CategoriesModel.CategoryModel> = ArrayList()
    /**
     * Coins reported by AdInsertLimitActivity for the pending activation; on success they are
     * subtracted from the stored balance and this is reset to 0, so the same amount is charged
     * once.
     */
    private var coinAmount = 0
    @Inject
    public lateinit   var hiddenAdAdapter: HiddenAdAdapter
    private var isRefresh = false
    /**
     * Blocks the scroll listener from requesting another page while one is pending; both result
     * branches of onHiddenAdsLoaded clear it.
     */
    private var isLoading = false
    /**
     * Set from the AdInsertLimitActivity result; when true, a successful or failed activation also
     * logs buy-confirm events, then it is reset.
     */
    private var isForPurchase = false
    /**
     * Non-null only between onCreateView and onDestroyView; the !! accesses rely on the observers
     * being bound to viewLifecycleOwner, so they stop before this is cleared.
     */
    private var binding: FragmentHiddenAdBinding? = null
    /**
     * Comes from the "sign_out_from" argument; it is forwarded to the detail screen and picks the
     * action taken when that screen returns result code 200.
     */
    private var sourceScreen: String? = null
    /**
     * Offset of the next page, equal to the number of ads received since the last refresh; a value
     * of 0 also marks "first page" in the result handler.
     */
    private var skip = 0
    private val pageSize = 20
    /**
     * The user and arguments are read only while the fragment is attached to a context.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            currentUserModel =  userRepository.currentUser
            arguments?.let {
                sourceScreen = requireArguments().getString(
                    "sign_out_from"
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHiddenAdBinding.inflate(layoutInflater, container, false)
        val root: SwipeRefreshLayout = binding!!.root
        return root
    }

    override fun onDestroyView() {
        // Detaches the injected adapter before the binding is dropped, so the destroyed
        // RecyclerView is no longer held through it.
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from offset 0 on every resume, so changes made on other screens, such as an ad
        // deleted in the detail view, show up.
        fetchHiddenAds(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.adapter = hiddenAdAdapter
        hiddenAdAdapter.initAdapter(typeface)
        binding!!.refreshLayout.setOnRefreshListener { fetchHiddenAds(true) }
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    // Example: 20 rows loaded, 6 attached children and first visible position 14
                    // give 6 + 14 >= 20, so the next page is fetched. The skip >= pageSize check
                    // stops paging when the first load returned fewer than 20 ads.
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    val pastItemCount = recyclerView.layoutManager!!.childCount
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                    // Load the next page once the end of the list is reached
                    if (!isLoading && pastItemCount + firstVisibleItemPosition >= totalItemCount && skip >= pageSize) {
                        // Set before the request, so further scroll events during the load do
                        // nothing.
                        isLoading = true
                        hiddenAdAdapter.showLoadingBar()
                        fetchHiddenAds(false)
                    }
                }
            }
        })
        // Adapter click events are observed with the view lifecycle, so they stop when the view is
        // destroyed.
        hiddenAdAdapter.onClickItemView.observe(viewLifecycleOwner) { ad -> openAdDetail(ad) }
        hiddenAdAdapter.onClickLiveAd.observe(viewLifecycleOwner) { ad ->
            activateAd(
                view,
                ad
            )
        }
        hiddenAdAdapter.onClickFavourite.observe(viewLifecycleOwner) { ad ->
            removeFromFavorites(
                ad
            )
        }
        // Results of updateAdStatus, from both activateAd and the retry after
        // AdInsertLimitActivity.
        viewModel.getBaseModel().observe(
            viewLifecycleOwner
        ) { resource -> onAdStatusChanged(view, resource) }
        viewModel.getListing().observe(
            viewLifecycleOwner
        ) { resource -> onHiddenAdsLoaded(view, resource) }
        // Categories are loaded after the observers are in place; a failure is ignored.
        loadCategories()
    }

    /**
     * Request code 100 comes from openAdDetail and 101 from AdInsertLimitActivity, started in
     * onAdStatusChanged; other codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> when (resultCode) {
                // For result code 200 the action depends on sourceScreen. "home_ad_detail_profile"
                // passes 200 up to the host activity and closes it. "home_profile" opens
                // SignUpActivity with the force-register flag and closes the host. Any other
                // value, or null, does nothing.
                200 -> {
                    sourceScreen?.let {
                        sourceScreen?.let {
                            if (it == "home_ad_detail_profile") {
                                requireActivity().setResult(200)
                                requireActivity().finish()
                            } else if (sourceScreen == "home_profile") {
                                val intent = Intent(requireContext(), SignUpActivity::class.java)
                                intent.putExtra(
                                    "com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER",
                                    true
                                )
                                startActivity(intent)
                                requireActivity().finish()
                            }
                        }
                    }
                }
                // The detail screen returns the ad in its extra; the adapter removes that ad from
                // the list.
                201 -> {
                    if (data != null) {
                        val ad = data.getParcelableExtra<AdModel>(
                            "com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD"
                        )
                        if (ad != null) {
                            hiddenAdAdapter.deleteAd(ad)
                        }
                    }
                }
                else -> {
                }
            }
            // Result from the extra-ad screen: the ad, the coin amount and the purchase flag are
            // read, then activation is requested again with the last argument true, unlike
            // activateAd.
            101 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val ad =
                    data.getParcelableExtra<AdModel>(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD"
                    )
                val coin =
                    data.getIntExtra(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT",
                        0
                    )
                isForPurchase = data.getBooleanExtra("for purchase extra ad", false)
                // Nothing happens unless both the ad and a session token exist; in that case the
                // coin amount is not recorded either.
                if (ad != null && currentUserModel?.sessionToken != null) {
                    selectedAd = ad
                    coinAmount = coin
                    DialogUtil.on().showProgressDialog(typeface, context)
                    currentUserModel?.sessionToken?.let {
                        viewModel
                            .updateAdStatus(it, ad.objectId, Conts.AdStatus.ACTIVE, null, true)
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The cache may return null, and then no subscription is made; otherwise the subscription is
     * kept in disposables.
     */
    private fun loadCategories() {
        LocalRepoCache.getInstance(requireContext()).categories
            ?.let { call ->
                disposables.add(
                    call.subscribe(
                        ::onCategoriesLoaded,
                        ::onCategoriesError
                    )
                )
            }
    }

    private fun onCategoriesLoaded(categoriesModelCategories: Array<CategoriesModel.CategoryModel>?) {
        if (categoriesModelCategories != null && categoriesModelCategories.isNotEmpty())
            categories.addAll(categoriesModelCategories)
    }

    /**
     * Errors are ignored; categories keeps whatever it already holds.
     */
    private fun onCategoriesError(throwable: Throwable) {}

    /**
     * The current user is re-read on every call; without a user id no request is sent.
     */
    private fun fetchHiddenAds(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        if (isRefresh) {
            skip = 0
        }
        currentUserModel = userRepository.currentUser
        if (currentUserModel?.id != null) viewModel.loadListing(
            currentUserModel!!.id,
            Conts.AdStatus.HIDDEN,
            skip,
            pageSize
        )
    }

    /**
     * Started with request code 100; sourceScreen is forwarded so the detail screen can report
     * back with result 200 or 201.
     */
    private fun openAdDetail(ad: AdModel?) {
        if (ad != null) {
            val intent = Intent(context, AdDetailViewActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
            intent.putExtra("sign_out_from", sourceScreen)
            startActivityForResult(intent, 100)
        }
    }

    /**
     * The progress dialog is shown before the request; onAdStatusChanged hides it when either a
     * success or an error result arrives.
     */
    private fun activateAd(view: View, ad: AdModel?) {
        if (ad == null) return
        DialogUtil.on().showProgressDialog(typeface, view.context)
        selectedAd = ad
        if (currentUserModel?.sessionToken != null) {
            currentUserModel?.sessionToken?.let {
                viewModel.updateAdStatus(it, ad.objectId, Conts.AdStatus.ACTIVE, null, false)
            }
        }
    }

    /**
     * toggleFavourite flips the stored state; the observer gets the updated ad and passes it to
     * the adapter, which refreshes its row.
     */
    private fun removeFromFavorites(ad: AdModel?) {
        if (ad != null) {
            loveLocalStorage.toggleFavourite(ad).observe(
                viewLifecycleOwner
            ) { love: AdModel? -> addToAdapter(love) }
        }
    }

    private fun addToAdapter(love: AdModel?) {
        hiddenAdAdapter.loveAd(love)
    }

    /**
     * Shared result handler for status changes; it relies on selectedAd, coinAmount and
     * isForPurchase set by activateAd or onActivityResult.
     */
    private fun onAdStatusChanged(view: View, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtil.on().hideProgressDialog()
                val baseModel = (resource.data as BaseModel?)
                // Only a body with status 200 counts as success; any other successful response
                // just hides the dialog.
                if (baseModel != null && baseModel.status == 200) {
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /ads/{adId}/status", "success", "200",
                        baseModel.status.toString(), baseModel.message
                    )
                    if (selectedAd != null) {
                        val categorySlug =
                            Utils.getCategorySlug(requireContext(), selectedAd!!.category)
                        AdTracker.getInstance()
                            .trackAdConfirm(
                                Conts.AdStatus.ACTIVE,
                                "Success",
                                "Profile",
                                selectedAd!!.isPaid,
                                categorySlug,
                                coinAmount
                            )
                        PurchaseExtraAdAnalytics(requireContext())
                            .logLiveAdConfirm(
                                "profile",
                                selectedAd!!.isPaid,
                                "success",
                                categorySlug
                            )
                        if (isForPurchase) {
                            isForPurchase = false
                            AdTracker.getInstance()
                                .trackBuyConfirm(
                                    "Success",
                                    categorySlug,
                                    coinAmount,
                                    "Change Live Ad"
                                )
                            PurchaseExtraAdAnalytics(view.context)
                                .logPurchaseExtraAdConfirm("success", categorySlug)
                        }
                        // Example: a stored balance of 50 with coinAmount 10 becomes 40, and
                        // coinAmount goes back to 0.
                        if (coinAmount > 0) {
                            val remainingAmount = localRepository.coinBalance - coinAmount
                            localRepository.coinBalance = remainingAmount
                            coinAmount = 0
                        }
                        // The adapter updates its list for the now-live ad.
                        hiddenAdAdapter.hiddenAdToLiveAd(selectedAd!!)
                    }
                }
            }
            // Every error hides the dialog first, but analytics and follow-up run only when the
            // resource carries an error.
            Status.ERROR -> {
                DialogUtil.on().hideProgressDialog()
                val error = resource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /ads/{adId}/status", "fail",
                        errorResult.httpResponseCode, errorResult.status?.toString(),
                        errorResult.message
                    )
                    val categorySlug: String?
                    if (selectedAd != null) {
                        categorySlug =
                            Utils.getCategorySlug(requireContext(), selectedAd!!.category)
                    } else categorySlug = null
                    AdTracker.getInstance().trackAdConfirm(
                        Conts.AdStatus.ACTIVE, "Fail", "Profile",
                        selectedAd!!.isPaid, categorySlug, coinAmount
                    )
                    PurchaseExtraAdAnalytics(requireContext())
                        .logLiveAdConfirm("profile", selectedAd!!.isPaid, "fail", categorySlug)
                    if (isForPurchase) {
                        isForPurchase = false
                        AdTracker.getInstance().trackBuyConfirm(
                            "Success",
                            categorySlug,
                            coinAmount,
                            "Change Live Ad"
                        )
                        PurchaseExtraAdAnalytics(view.context)
                            .logPurchaseExtraAdConfirm("success", categorySlug)
                    }
                    // Status 111: the ad limit is reached, let the user buy an extra ad
                    if (errorResult.status != null && errorResult.status == 111) {
                        // The selected ad goes with the intent; the screen returns it with result
                        // code 101, and onActivityResult then retries the activation.
                        val intent = Intent(context, AdInsertLimitActivity::class.java)
                        intent.putExtra(
                            "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD",
                            selectedAd
                        )
                        intent.putExtra("which screen come from", "Change Live Ad")
                        startActivityForResult(
                            intent,
                            101
                        )
                    } else {
                        // Any other error status is shown as a network message.
                        Toast.makeText(view.context, R.string.no_network, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Both branches first clear the progress bar, the refresh spinner, isLoading and the adapter's
     * loading row, so paging can resume.
     */
    private fun onHiddenAdsLoaded(view: View, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                binding!!.progressBar.visibility = View.GONE
                binding!!.refreshLayout.isRefreshing = false
                isLoading = false
                hiddenAdAdapter.hideLoadingBar()
                val listing = (resource.data as AdListing?)
                // Only a listing whose status is 0 is processed; any other value leaves the list
                // unchanged.
                if (listing != null && listing.status == 0) {
                    amplitudeEventTracker.trackAPIResponse(
                        "GET ads?sellerId&status&skip&limit", "success", "200",
                        listing.status.toString(), listing.message
                    )
                    val adCount = listing.adCount
                    val ads = listing.adListModel?.data?.ads
                    if (adCount != null && !ads.isNullOrEmpty()) {
                        binding!!.recyclerView.visibility = View.VISIBLE
                        binding!!.emptyMessage.visibility = View.GONE
                        // The header shows the sum of the per-bucket counts.
                        var count = 0
                        // Example: buckets with counts 3 and 5 give a header count of 8.
                        adCount.result.count?.forEach { count += it.count }
                        // The favourite flag of each ad comes from the local store, not from the
                        // server.
                        ads.forEach { it.isMyLove = loveLocalStorage.isLoved(it.objectId) }
                        // skip == 0 tells the adapter to replace its data instead of appending;
                        // skip then moves on, so a first page of 20 leaves it at 20.
                        hiddenAdAdapter.addData(skip == 0, ads, count)
                        skip += ads.size
                    } else if (skip == 0) {
                        binding!!.recyclerView.visibility = View.GONE
                        binding!!.emptyMessage.visibility = View.VISIBLE
                        binding!!.emptyMessage.text =
                            getString(R.string.label_empty_hidden_ads)
                    }
                }
            }
            Status.ERROR -> {
                binding!!.progressBar.visibility = View.GONE
                binding!!.refreshLayout.isRefreshing = false
                isLoading = false
                hiddenAdAdapter.hideLoadingBar()
                val error = resource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    amplitudeEventTracker.trackAPIResponse(
                        "GET ads?sellerId&status&skip&limit", "fail",
                        errorResult.httpResponseCode, errorResult.status?.toString(),
                        errorResult.message
                    )
                    // A failed first page replaces the list with the message; a failed later page
                    // keeps the loaded rows and shows a toast.
                    if (skip == 0) {
                        binding!!.recyclerView.visibility = View.GONE
                        binding!!.emptyMessage.visibility = View.VISIBLE
                        binding!!.emptyMessage.text = getString(R.string.no_network)
                        binding!!.emptyMessage.setTypeface(typeface)
                    } else {
                        Toast.makeText(view.context, R.string.no_network, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * The source value is stored under the key that onCreate reads back into sourceScreen.
         */
        fun newInstance(signOutSource: String?): HiddenAdFragment {
            val fragment = HiddenAdFragment()
            val bundle = Bundle()
            bundle.putString("sign_out_from", signOutSource)
            fragment.arguments = bundle
            return fragment
        }
    }
}
