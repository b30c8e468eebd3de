/*
 * Runs the home feed screen: a two-column grid of listing ads from HomeViewModel, plus categories,
 * virtual categories, pro sellers, featured ads and followed users' ads, all given to one injected
 * RecyclerViewAdapter. Clicks raised by the adapter's LiveData are passed on through this
 * fragment's own public MutableLiveData fields for the host to observe. Paged ads are requested
 * through loadAds with adsCursor, and the scroll listener asks for the next page when the list
 * nears its end. When the native ad config qualifies, FBNativeAdAdapter wraps the main adapter,
 * and a Timer posts to the main looper to reload a native ad on a fixed period. The timer,
 * handler, runnable, ad config and intervals live in the companion object, so every instance
 * shares them and they outlive any single view.
 */
package com.quatatra.app.mvvm.ui.home

import com.quatatra.app.event_tracker.AmplitudeEventTracker
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentHomeBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.model.bump_ads.PurchaseCoinStatus
import com.quatatra.app.data.model.bump_ads.TransactionStatus
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewListEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.data.model.car.HomeAdListing
import com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing.QuataTraProListingActivity
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel
import com.quatatra.app.mvvm.ui.pro_seller.ResponseProSellerModel
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.receiver.PushBroadcastReceiver
import com.quatatra.app.ui.activity.BaseAppActivity
import com.quatatra.app.ui.view.NpaGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.AppPrefs
import app.settings.LocalRepoCache
import app.settings.LoveAdManager
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Nulled in onDestroyView, and requireBinding throws while it is null, so anything that
     * touches it (loadAds, checkPhoneBanner, updatePhoneBanner, setUserId) must run between
     * onCreateView and onDestroyView.
     */
    private var binding : FragmentHomeBinding? = null
    @Inject
    lateinit var mRecyclerViewAdapter: RecyclerViewAdapter
    /**
     * Comes from the ARGUMENT_USER_ID argument or from setUserId; while null, checkPhoneBanner
     * keeps the phone verification banner hidden.
     */
    private var userId: String? = null
    private var typeface: Typeface? = null
    /**
     * Non-null only when the native ad config passes the checks in onViewCreated and
     * adsIntervalToShow is positive; it then becomes the RecyclerView adapter and its view types
     * drive the span lookup.
     */
    private var fbNativeAdAdapter: FBNativeAdAdapter? = null
    /**
     * Set true before each page request and cleared on SUCCESS or ERROR from listingAdsLive, but
     * not on LOADING; while true, the scroll listener starts no second request.
     */
    private var isLoadingAds = false
    /**
     * Paging cursor from the last listing reply; loadAds resets it to null on refresh, and while
     * it is null the scroll listener asks for no further page.
     */
    private var adsCursor: String? = null
    /**
     * Read from userRepository in onCreate and read again in updatePhoneBanner; its nullable
     * sessionToken goes with the listing, pro seller and pro listing requests.
     */
    private var currentUser: UserModel? = null
    /**
     * Assigned in onCreateView; callers outside can read it but cannot replace it.
     */
    var recyclerView: RecyclerView? = null
        private set
    /**
     * Holds the newest native ad so onNativeAdLoaded can destroy the previous one when a new one
     * arrives.
     */
    private var nativeAd: NativeAd? = null
    @Inject
    lateinit var amplitudeEventTracker: AmplitudeEventTracker
    @Inject
    lateinit var sharedPreference: AppPrefs
    @Inject
    lateinit var localRepository: AppPreferences
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var loveLocalStorage: LoveAdManager

    /**
     * Holds the subscriptions to cached categories and cached virtual categories; it is cleared in
     * onDestroy, not in onDestroyView.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Records whether the request in flight is a refresh, so onPagedAdsResource can pass that flag
     * to setAds with the reply; each new loadAds call overwrites it.
     */
    private var isRefreshRequest = true
    /**
     * This and the LiveData fields after it are outputs for the host; in this class only the
     * click, scroll and banner handlers write them.
     */
    val categoryLive: MutableLiveData<CategoriesModel.CategoryModel> = MutableLiveData()

    val adClickLive: MutableLiveData<AdModel?> = MutableLiveData()

    val adPositionLive: MutableLiveData<AdModel?> = MutableLiveData()

    /**
     * Void-typed, so each emission carries null; observers react to the event itself.
     */
    val viewMoreLive: MutableLiveData<Void?> = MutableLiveData()

    val emptyClickLive: MutableLiveData<Any?> = MutableLiveData()

    val viewAllLive: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Gets the vertical delta dy on every onScrolled call, including zero and upward (negative)
     * values.
     */
    val scrollLive: MutableLiveData<Any?> = MutableLiveData()

    /**
     * onProSellerViewMore always sets it to true, whatever Boolean the adapter sent.
     */
    val promoRefreshLive: MutableLiveData<Boolean> = MutableLiveData()

    val proSellerLive: MutableLiveData<ProSellerModel?> = MutableLiveData()

    val adDetailLive: MutableLiveData<AdModel?> = MutableLiveData()

    /**
     * Scoped to the fragment, so its LiveData survive a recreated view; observeViewModel attaches
     * to them again each time onViewCreated runs.
     */
    private val viewModel: HomeViewModel by viewModels()

    // vcatcode
    val virtualCategoryLive: MutableLiveData<VirtualCategoriesModel.VirtualCategoryModel?> = MutableLiveData()

    /**
     * Connects the adapter's outputs to this fragment's handlers and fills the interested
     * categories section before any view exists; because the observers use this and not
     * viewLifecycleOwner, they are registered once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments != null) {
            userId = requireArguments().getString(ARGUMENT_USER_ID)
        }

        // The typeface comes only from a BaseAppActivity host; under any other host it stays null
        // and the adapter and toasts receive null.
        if (activity != null && activity is BaseAppActivity) {
            val baseActivity = activity as BaseAppActivity?
            typeface = baseActivity!!.appTypeface
        }
        this.currentUser = userRepository.currentUser
        // Writes the shared companion config; onViewCreated reads it again before it decides
        // whether to build the native ad wrapper.
        facebookAdConfig = localRepository.facebookAudienceNetwork as FacebookAudienceNetwork?
        mRecyclerViewAdapter.setTypeface3(typeface)
        mRecyclerViewAdapter.adClickLiveData.observe(this) { ad ->
            onAdClicked(ad)
        }
        // A null category click is dropped here, while most other click streams pass null through
        // and some handlers filter it later.
        mRecyclerViewAdapter.categoryClickLiveData.observe(this) { category ->
            category?.let { onCategoryClicked(it) }
        }
        mRecyclerViewAdapter.proAdClickLiveData.observe(this) { ad ->
            onProAdClicked(ad)
        }
        mRecyclerViewAdapter.followingAdClickLiveData.observe(this) { ad ->
            onProAdPosition(ad)
        }
        mRecyclerViewAdapter.interestedViewMoreLiveData.observe(this) { v ->
            onProViewMore(v)
        }
        mRecyclerViewAdapter.followingViewMoreLiveData.observe(this) { v ->
            onFollowingViewMore(v)
        }
        mRecyclerViewAdapter.proSellerClickLiveData.observe(this) { proSellerModel ->
            onProSellerClicked(proSellerModel)
        }
        mRecyclerViewAdapter.proViewMoreLiveData.observe(this) { b ->
            onProSellerViewMore(b)
        }
        mRecyclerViewAdapter.featuredAdClickLiveData.observe(this) { ad ->
            onFeaturedAdClicked(ad)
        }
        // The Int is never read; any emission opens the pro listing screen.
        mRecyclerViewAdapter.proAdPositionLiveData.observe(this) { integer ->
            onProListingClick(integer)
        }
        // vcatcode
        mRecyclerViewAdapter.virtualCategoryClickLiveData.observe(this) { vcat -> onVirtualCategoryClicked(vcat) }

        showCategories()
    }

    /**
     * Public so a host can refresh the interested categories section after the saved interests
     * change; when no list is saved, an empty list replaces any stale one.
     */
    fun showCategories() {
        val list = sharedPreference.readInterestedCategories()

        if (list != null)  {
            mRecyclerViewAdapter.setInterestedCategories(list)
        } else {
            mRecyclerViewAdapter.setInterestedCategories(ArrayList())
        }
        // Forces a full rebind after the interest list changes.
        mRecyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * Builds one page request for active ads in the user's interested categories, leaves out
     * blocked users, and passes it to the view model; the reply comes back through listingAdsLive
     * to onPagedAdsResource. With isRefreshAds true the cursor is cleared first, so the first page
     * is fetched, as on swipe refresh; false continues from adsCursor.
     */
    fun loadAds(context: Context?, isRefreshAds: Boolean){
        // Stops the swipe spinner at once, before any reply arrives.
        if (requireBinding.swipeRefreshLayout.isRefreshing)
            requireBinding.swipeRefreshLayout.isRefreshing = false

        val interestedCategories = sharedPreference.readInterestedCategories()
        // blockingGet waits on the calling thread for the cached blocked ids; if there is no cache
        // source, the exclusion list is null.
        val blockedUserIds = LocalRepoCache.getInstance(context).blockedUserIds?.blockingGet()
        val interestedCategoryIds: MutableList<Int> = ArrayList()
        // A missing or empty interest list gives an empty id list, not null, and the request is
        // still sent.
        if (interestedCategories != null && interestedCategories.isNotEmpty()) {
            for (i in interestedCategories.indices) {
                interestedCategoryIds.add(interestedCategories[i].categoryId)
            }
        }
        isRefreshRequest = isRefreshAds
        if (isRefreshRequest) adsCursor = null
        // Positional arguments: the cursor, a status list of ACTIVE only, the category ids and the
        // blocked user ids; every other field is null.
        val listingAdsRequest = ListingAdsRequest(
            adsCursor,
            listOf(Conts.AdStatus.ACTIVE),
            interestedCategoryIds,
            null,
            null,
            blockedUserIds?.toList(),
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
        // Set before the call so a scroll event during the request cannot start another one.
        isLoadingAds = true
        viewModel.loadListingAds(listingAdsRequest, currentUser?.sessionToken)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        // The close icon only hides the banner; the request text sends a bare event through
        // emptyClickLive.
        requireBinding.imageViewClose.setOnClickListener { onHidePhoneBanner() }
        requireBinding.textViewRequestOtp.setOnClickListener { onEmptyClick() }
        recyclerView = requireBinding.recyclerView
        return requireBinding.root
    }

    /**
     * Tears down state that outlives the view: adapter auto scroll, the shared refresh timer and
     * any queued runnable, the native ads held by the wrapper, and the Rx subscriptions. Because
     * the timer fields sit in the companion object, this also stops refresh for any other instance
     * that uses them.
     */
    override fun onDestroy() {
        mRecyclerViewAdapter.cancelAutoScroll()
        cancelRefreshTimer()
        // Removing the runnable after the timer is cancelled drops a tick that was already posted
        // to the main looper but has not run yet.
        refreshRunnable?.let { refreshHandler?.removeCallbacks(it) }
        refreshRunnable = null
        if (fbNativeAdAdapter != null) {
            fbNativeAdAdapter!!.destroyAds()
            fbNativeAdAdapter!!.clearAds()
        }
        disposables.clear()
        super.onDestroy()
    }
    /**
     * Detaching the adapter makes the RecyclerView let go of the fragment-held adapter before the
     * view goes away; binding is nulled last, so any later requireBinding read fails at once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireBinding.recyclerView.adapter = null
        binding = null
    }

    /**
     * Sets the shared isShouldRefresh flag so the next onResume starts a fresh timer, and cancels
     * the current timer so no ticks arrive while paused.
     */
    override fun onPause() {
        mRecyclerViewAdapter.setTimerPaused(true)
        HomeFragment.Companion.isShouldRefresh = true
        cancelRefreshTimer()
        super.onPause()
    }
    /**
     * Resumes adapter auto scroll, restarts native ad refresh only after a pause, and checks
     * stored coin transactions again on every resume.
     */
    override fun onResume() {
        isFragmentActive = false
        mRecyclerViewAdapter.resumeAutoScroll()
       // On the first resume isShouldRefresh is still false, so the timer from onViewCreated keeps
       // running; after a pause this schedules AdRefreshTask, first after 1000 ms and then every
       // adsRequestInterval ms. If the native config never passed, refreshRunnable is null and
       // each tick of this timer does nothing.
       if (refreshTimer == null && HomeFragment.Companion.isShouldRefresh) {
           HomeFragment.Companion.isShouldRefresh = false
           refreshTimer = Timer()
           refreshTimer!!.schedule(
               AdRefreshTask(), REFRESH_POST_TASK_INTERVAL.toLong(),
               adsRequestInterval
           )
       }
        loadCategoryAds()
        super.onResume()
    }
    override fun onStop() {
        mRecyclerViewAdapter.cancelAutoScroll()
        super.onStop()
    }

    /**
     * Sets up everything tied to the view in this order: view model observers, swipe refresh, the
     * optional native ad wrapper and its timer, the grid, paging on scroll, then the first data
     * loads. The wrapper must be decided before recyclerView.adapter is assigned, so the native ad
     * block runs first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before any of the loads below start.
        observeViewModel()
        requireBinding.swipeRefreshLayout.setColorSchemeResources(R.color.primary)
        requireBinding.swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh(view) }

        // All five conditions must hold: a production or staging build, a listing ad unit id,
        // enableAndroid true, a fromVersionAndroid no greater than the literal 567, and an
        // adsIntervalToShow other than -1.
        facebookAdConfig = localRepository.facebookAudienceNetwork as FacebookAudienceNetwork?
            if(Conts.isProductionOrStagingBuild() && facebookAdConfig?.androidHomeListingAdUnitId != null && facebookAdConfig?.enableAndroid == true && 567 >= facebookAdConfig?.fromVersionAndroid!! && facebookAdConfig?.adsIntervalToShow != -1){

                // Only a positive config value replaces the spacing between ads; zero keeps the
                // current value, which is 20 unless an earlier instance changed it.
                if (facebookAdConfig?.adsIntervalToShow!! > 0) adsIntervalToShow = facebookAdConfig?.adsIntervalToShow!!
                // Config intervals of 35 seconds or less are ignored, so config can only raise the
                // period above 35000 ms; for example, 60 becomes 60000 ms and also the default
                // that onRefreshTimerTick restores.
                if (facebookAdConfig?.adsIntervalToRequest!! > 35) {
                    adsRequestInterval = facebookAdConfig?.adsIntervalToRequest!! * 1000L
                    defaultAdsRequestInterval = adsRequestInterval
                }
                // The wrapper puts its first native ad slot at position 5 and then one every
                // adsIntervalToShow items.
                if(adsIntervalToShow > 0) {
                    fbNativeAdAdapter = FBNativeAdAdapter.Builder.forAdapter(mRecyclerViewAdapter)
                        .setInterval(adsIntervalToShow).setStartPosition(5).build()
                    mRecyclerViewAdapter.setAdsHeader(true, adsIntervalToShow)
                }
                // If a native ad was loaded less than one interval ago, the period is set to the
                // elapsed time; for example, 35000 ms with 10000 ms elapsed gives 10000. The first
                // tick still comes after 1000 ms, and that tick restores the default and
                // reschedules.
                val lastAdRequest = localRepository.fanAdRequestedTime
                if (lastAdRequest > 0) {
                    val diffTimerMillis = System.currentTimeMillis() - lastAdRequest
                    if (diffTimerMillis >= 1 && diffTimerMillis < adsRequestInterval) {
                        adsRequestInterval = diffTimerMillis
                    }
                }
                loadHomeAd()
                // Handler and runnable must exist before startRefreshTimer, because
                // RefreshPostTask reads both with !!.
                refreshHandler = Handler(Looper.getMainLooper())
                refreshRunnable = Runnable { onRefreshTimerTick() }
                startRefreshTimer()

            }

        // Two-span grid: ordinary items take one span each, so they sit two to a row.
        val layoutManager = NpaGridLayoutManager(view.context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // When the wrapper is present, positions include the inserted native ad rows, so
                // its view types are used instead of the inner adapter's.
                val viewType = if (fbNativeAdAdapter != null) fbNativeAdAdapter!!.getItemViewType(position) else mRecyclerViewAdapter.getItemViewType(position)
                // The listed view types span both columns; any other type takes one.
                return if (viewType == 1 || viewType == 2 || viewType == 3 || viewType == 4 || viewType == 5 || viewType == 7 || viewType == 900) 2 else 1
            }
        }
        requireBinding.recyclerView.setHasFixedSize(true)
        requireBinding.recyclerView.layoutManager = layoutManager

        requireBinding.recyclerView.adapter = if (fbNativeAdAdapter != null) fbNativeAdAdapter else mRecyclerViewAdapter
        requireBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls start paging. A page is requested when the last fully
                // visible position is within 6 of the item count, no request is in flight and a
                // cursor exists; for example, 40 items with last position 34 qualifies because 40
                // <= 34 + 6.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as NpaGridLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (layoutManager.itemCount <= lastVisibleItemPosition + 6 && !isLoadingAds
                        && adsCursor != null
                    ) {
                        // The progress row is shown before the request so it appears at the end of
                        // the list while the page loads.
                        mRecyclerViewAdapter.showProgressBar()
                        loadAds(view.context, false)
                    }
                }
                // Emitted on every scroll, whether or not paging fired.
                scrollLive.value = dy
            }
        })

        loadCachedVirtualCategories()     // vcatcode

        // First loads: categories and the other sections, the phone banner check, then the first
        // page of ads with a cleared cursor.
        refreshHomeData()
        checkPhoneBanner(view.context)
        loadAds(context, true)
    }

    /**
     * Lets a host supply the user id after creation; it re-checks the banner and the stored
     * transactions, and needs the view to exist because the banner touches the binding.
     */
    fun setUserId(id: String?) {
        userId = id
        checkPhoneBanner(context)
        loadCategoryAds()
    }

    /**
     * A null user empties the followed ads section; otherwise that user's ads are requested, and
     * the reply reaches onAdsResource through userAdsLive.
     */
    fun setUser(userModel: UserModel?) {
        if (userModel == null)
            mRecyclerViewAdapter.setFollowingAds(emptyList())
        else
            viewModel.loadUserAds(userModel, null)
    }

    fun updateAd(ad: AdModel) {
        mRecyclerViewAdapter.updateAd(ad)
    }

    /**
     * Each view model stream goes to one handler below; viewLifecycleOwner removes these observers
     * when the view is destroyed, so a recreated view registers fresh ones without duplicates.
     */
    private fun observeViewModel() {
        viewModel.userAdsLive.observe(viewLifecycleOwner) { resource ->
            onAdsResource(resource)
        }
        viewModel.listingAdsLive.observe(viewLifecycleOwner) { resource ->
            onPagedAdsResource(resource)
        }
        viewModel.categoriesLive.observe(viewLifecycleOwner) { resource ->
            onCategoriesResource(resource)
        }
        viewModel.proSellerLive.observe(viewLifecycleOwner) { resource ->
            onProSellersResource(resource)
        }
        viewModel.proListingAdsLive.observe(viewLifecycleOwner) { resource ->
            onFeaturedAdsResource(resource)
        }
        viewModel.transactionLive.observe(viewLifecycleOwner) { status ->
            onTransactionResource(status)
        }
        viewModel.transactionsLive.observe(viewLifecycleOwner) { response ->
            onPendingTransactionsResource(response)
        }
    }


    /**
     * Updates the followed ads only on a 200 reply with a non-empty ad list, so an empty result
     * leaves the earlier ads on screen; errors are only reported to the event tracker.
     */
    private fun onAdsResource(resource: Resource<ListingAdsModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data
                if (response?.data == null || response.status !=200) return
                val ads = response.data?.ads
                if (!ads.isNullOrEmpty())
                    mRecyclerViewAdapter.setFollowingAds(ads)
            }

            Status.ERROR -> resource.error?.let { throwable ->
                val repositoryThrowable = ErrorResult.error(throwable)
                val status = repositoryThrowable.status?.toString()
                amplitudeEventTracker.trackAPIResponse(
                    "POST /ads/v2/ads",
                    "fail",
                    repositoryThrowable.httpResponseCode,
                    status,
                    repositoryThrowable.message
                )
            }
            Status.LOADING -> {}
        }
    }

    /**
     * Shows cached categories when a cache exists and the category version is not ahead of the
     * region version; otherwise it fetches them, and the reply reaches onCategoriesResource. Pro
     * sellers, pro listing ads and followed ads are requested on every call, whichever path the
     * categories take.
     */
    private fun refreshHomeData() {
        val categoryLoader = LocalRepoCache.getInstance(context)
        val cachedModels = categoryLoader.categories
        when {
            cachedModels == null -> viewModel.loadCategories()
            // A category version above the region version forces a network fetch even when a cache
            // exists.
            localRepository.versionCategory > localRepository.versionRegion -> {
                localRepository.setVersionCategory(localRepository.versionCategory)
                viewModel.loadCategories()
            }
            else -> {
                // The cached source is subscribed here and the subscription is kept in
                // disposables; its errors go to onCategoriesError.
                cachedModels.subscribe({ categoryModels -> onCategoriesLoaded(categoryModels) }) { throwable -> onCategoriesError(throwable) }.apply {
                    disposables.add(this)
                }
            }
        }
        viewModel.loadProSeller(currentUser?.sessionToken)
        viewModel.loadProListingAds(currentUser?.sessionToken)
        viewModel.loadUserAds(currentUser, null)
    }

    /**
     * Takes each page requested by loadAds. On success it stores the next cursor, marks each ad as
     * loved from local storage, and passes the page to the adapter with the refresh flag; a
     * non-200 reply shows its message instead. Both outcomes clear isLoadingAds so paging can go
     * on.
     */
    private fun onPagedAdsResource(resource: Resource<ListingAdsModel?>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    val response = resource.data
                    isLoadingAds = false
                    if (response?.data != null && response.status == 200) {
                        // One view event is tracked for each successful page.
                        trackAdsViewed()
                        adsCursor = response.data?.cursor
                        if (response.data?.ads != null) {
                            for (ad in response.data?.ads!!) {
                                // The loved state comes from the local store, not from the server
                                // reply.
                                ad.isMyLove = loveLocalStorage.isLoved(ad.objectId)
                            }
                        }
                        mRecyclerViewAdapter.setAds(response.data?.ads, isRefreshRequest)
                    } else {
                        ToastUtils.show(context, response?.message, typeface)
                    }
                    // Runs after both success branches and passes true when no next cursor came
                    // back.
                    mRecyclerViewAdapter.setProgressBarVisible(adsCursor == null)
                }

                // A missing HTTP code is treated as a network failure and shows the no-network
                // text; otherwise the server's message is shown.
                Status.ERROR -> resource.error?.let { throwable ->
                    isLoadingAds = false
                    val repositoryThrowable = ErrorResult.error(throwable)
                    val status = repositoryThrowable.status?.toString()
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /ads/v2/ads",
                        "fail",
                        repositoryThrowable.httpResponseCode,
                        status,
                        repositoryThrowable.message
                    )
                    mRecyclerViewAdapter.setProgressBarVisible()
                    if (repositoryThrowable.httpResponseCode == null) {
                        ToastUtils.show(context, getString(R.string.no_network), typeface)
                    } else {
                        ToastUtils.show(context, repositoryThrowable.message, typeface)
                    }
                }
                Status.LOADING -> {}
            }
    }
    /**
     * Spreads the cached array into a list for the adapter.
     */
    private fun onCategoriesLoaded(categoryModels: Array<CategoriesModel.CategoryModel>) {
        mRecyclerViewAdapter.addCategories(listOf(*categoryModels))
    }
    /**
     * Cache read errors are dropped, and the categories section stays as it was.
     */
    private fun onCategoriesError(throwable: Throwable?) {
    }
    /**
     * On a 200 reply the categories are saved to the local cache first, so the next
     * refreshHomeData can take the cache path, and then they are shown; a non-200 reply is
     * ignored.
     */
    private fun onCategoriesResource(resource: Resource<CategoriesModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data
                if (response?.status == 200) {
                    amplitudeEventTracker.trackAPIResponse(
                        "GET /category/categories",
                        "success",
                        "200",
                        resource.data?.status.toString(),
                        resource.data?.message
                    )
                    LocalRepoCache.getInstance(context).saveCategories(response.categoryModels)
                    mRecyclerViewAdapter.addCategories(listOf(*response.categoryModels))
                }
            }

            Status.ERROR -> resource.error?.let { throwable ->
                val repositoryThrowable = ErrorResult.error(throwable)
                val status = repositoryThrowable.status?.toString()
                amplitudeEventTracker.trackAPIResponse(
                    "GET /category/categories",
                    "fail",
                    repositoryThrowable.httpResponseCode,
                    status,
                    repositoryThrowable.message
                )
            }
            Status.LOADING -> {}
        }
    }

    /**
     * Only a non-empty seller list updates the adapter; an empty or missing list leaves the
     * previous sellers in place.
     */
    private fun onProSellersResource(resource: Resource<ResponseProSellerModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if(resource.data?.data?.proSellerList != null && resource.data?.data?.proSellerList?.isNotEmpty()==true) {
                    mRecyclerViewAdapter.setProSellers(resource.data?.data?.proSellerList!!)
                }
            }

            Status.ERROR -> resource.error?.let { throwable ->
                val repositoryThrowable = ErrorResult.error(throwable)
                val status = repositoryThrowable.status?.toString()
                amplitudeEventTracker.trackAPIResponse(
                    "POST /users/v2/users",
                    "fail",
                    repositoryThrowable.httpResponseCode,
                    status,
                    repositoryThrowable.message
                )
            }
            Status.LOADING -> {}
        }
    }
    /**
     * Picks the check by the size of localRepository.categoriesList: exactly one entry goes to
     * checkBumpTransaction, two or more go to checkTransactions, and a null or empty list sends
     * nothing.
     */
    private fun loadCategoryAds() {
        val localInterestedCategories = localRepository.categoriesList
        if (localInterestedCategories != null && localInterestedCategories.isNotEmpty() && localInterestedCategories.size ==1) {
            viewModel.checkBumpTransaction(localInterestedCategories[0])
        } else {
            if (!localInterestedCategories.isNullOrEmpty()) {
                viewModel.checkTransactions(localInterestedCategories)

            }
        }
    }
    /**
     * Keeps at most the first 11 featured ads; for example, 15 returned ads show as 11 and 4 show
     * as 4. An empty or missing list leaves the section unchanged.
     */
    private fun onFeaturedAdsResource(resource: Resource<ListingAdsModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val result: MutableList<AdModel> = ArrayList()
                if (!resource.data?.data?.ads.isNullOrEmpty()) {
                    val ads: MutableList<AdModel> = ArrayList()
                    // Copies into a new list so subList works on this copy and not on the reply's
                    // list.
                    ads.addAll(resource.data?.data?.ads!!)
                    if (ads.size > 11) result.addAll(ads.subList(0, 11))
                    else result.addAll(ads)
                    if(result.isNotEmpty()) {
                        mRecyclerViewAdapter.setFeaturedAds(result)
                    }
                }
            }

            Status.ERROR -> resource.error?.let { throwable ->
                val repositoryThrowable = ErrorResult.error(throwable)
                val status = repositoryThrowable.status?.toString()
                amplitudeEventTracker.trackAPIResponse(
                    "POST /ads/v2/ads",
                    "fail",
                    repositoryThrowable.httpResponseCode,
                    status,
                    repositoryThrowable.message
                )
            }
            Status.LOADING -> {}
        }
    }

    // The banner is only shown once a user id has been set
    private fun checkPhoneBanner(context: Context?) {
        if (userId == null) {
            requireBinding.textViewRequestOtp.visibility = View.GONE
        } else {
            updatePhoneBanner()
        }
    }

    /**
     * Reads the current user again and shows the banner when either phone field is missing or the
     * two numbers differ after every plus sign is removed; for example, +12345 and 12345 match, so
     * the banner is hidden. Each decision also sets the tracker's phone-verified user property,
     * while no user hides the banner and leaves the property alone.
     */
    private fun updatePhoneBanner() {
        currentUser = userRepository.currentUser
        if (currentUser != null) {
            if ((currentUser?.phone == null || currentUser?.lastVerifiedPhoneNumber == null) || currentUser?.phone?.replace("+", "") != currentUser!!.lastVerifiedPhoneNumber
                    ?.replace("+","")
            ) {
                requireBinding.textViewRequestOtp.visibility = View.VISIBLE
                amplitudeEventTracker.setUserPropertiesPhoneNumberVerified("false")
            } else {
                requireBinding.textViewRequestOtp.visibility = View.GONE
                amplitudeEventTracker.setUserPropertiesPhoneNumberVerified("true")
            }
        } else {
            requireBinding.textViewRequestOtp.visibility = View.GONE
        }
    }
    /**
     * Handles one coin transaction check. A 200 reply whose result is APPROVED removes the stored
     * transaction id, shows a local notification when a user id is known, and records the
     * purchase; REJECTED only removes the id. Any other result status keeps the stored id.
     */
    private fun onTransactionResource(resource: Resource<TransactionStatus?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val item = resource.data
                if (item?.status == 200) {
                    amplitudeEventTracker.trackAPIResponse("POST /coin/transactions/{transactionId}",
                        "success",
                        "200",
                        item.status.toString(),
                        item.message)
                    if (item.result?.status != null && item.result?.status == PurchaseCoinStatus.APPROVED.value) {
                        localRepository.removeValue(item.result?.id)
                        if (currentUser?.id != null) {
                            PushBroadcastReceiver.showKPayTransactionNotification(activity, getString(R.string.label_kpay_success_noti_title),
                                getString(R.string.label_added_coin_to_your_account, item.result?.changes),
                                currentUser!!.id
                            )
                        }
                        amplitudeEventTracker.trackCoinPurchaseSuccess("beyond-specific-time", "KBZPay", item.result?.userTopUpAmount.toString(), item.result?.changes.toString())
                    } else if (item.result?.status != null && item.result?.status == PurchaseCoinStatus.REJECTED.value) {
                        localRepository.removeValue(item.result?.id)
                    }
                }
            }
            Status.ERROR -> resource.error?.let { throwable ->
                val repositoryThrowable = ErrorResult.error(throwable)
                val status = repositoryThrowable.status?.toString()
                amplitudeEventTracker.trackAPIResponse(
                    "POST /coin/transactions/{transactionId}",
                    "fail",
                    repositoryThrowable.httpResponseCode,
                    status,
                    repositoryThrowable.message
                )
               // Unlike the other handlers, this one also shows a failed check to the user, with a
               // generic text when the error has no message.
               var message =
                    repositoryThrowable.message ?: getString(R.string.label_something_went_wrong)
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
                    .show()
            }
            Status.LOADING -> {}
        }
    }

    /**
     * Batch form of the same check: for each item with status 200 whose result is not PENDING, the
     * stored id is removed, and APPROVED items are also recorded as purchases. No notification is
     * shown here, unlike the single check.
     */
    private fun onPendingTransactionsResource(resource: Resource<List<TransactionStatus>?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data != null && resource.data!!.isNotEmpty()) {
                    for (item in resource.data!!) {
                        if (item.status == 200) {
                            if(item.result?.status!! != PurchaseCoinStatus.PENDING.value) {
                                localRepository.removeValue(item.result?.id)
                                if (item.result?.status!! == PurchaseCoinStatus.APPROVED.value) {
                                    amplitudeEventTracker.trackCoinPurchaseSuccess(
                                        "beyond-specific-time",
                                        "KBZPay",
                                        item.result?.userTopUpAmount.toString(),
                                        item.result?.changes.toString()
                                    )
                                }
                            }
                            }
                    }
                }
            }
            Status.ERROR -> resource.error?.let { throwable ->
                val repositoryThrowable = ErrorResult.error(throwable)
                val status = repositoryThrowable.status?.toString()
                amplitudeEventTracker.trackAPIResponse(
                    "POST /coin/transactions/{transactionId}",
                    "fail",
                    repositoryThrowable.httpResponseCode,
                    status,
                    repositoryThrowable.message
                )

            }
            Status.LOADING -> {}
        }
    }

    /**
     * Schedules RefreshPostTask on the shared timer, first after 1000 ms and then every
     * adsRequestInterval ms, reusing an existing timer. refreshHandler and refreshRunnable must be
     * set before this call, as onViewCreated does.
     */
    private fun startRefreshTimer() {

        if (refreshTimer == null) {
            refreshTimer = Timer()
        }
        refreshTimer!!.schedule(
            RefreshPostTask(), 
            REFRESH_POST_TASK_INTERVAL.toLong(),
            adsRequestInterval
        )
    }
    /**
     * Sends one ad list view event, filled only with a fixed install label and the current user's
     * city id; it is skipped when the fragment has no context.
     */
    private fun trackAdsViewed() {
        if (context != null) {
        val user = userRepository.currentUser
        amplitudeEventTracker.trackAdViewListEvent(
            AdViewListEvent(
                "regular_install",
                null,
                user?.cityId?.toString(),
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
        )}
    }

    // vcatcode
    private fun loadCachedVirtualCategories() {
        // Shows cached virtual categories when a cache source exists, and always starts a network
        // fetch with needUpdate false, which refreshes the cache without touching the adapter. If
        // the cache turns out empty, onCachedVirtualCategoriesLoaded starts a second fetch that
        // does update the adapter.
        val cachedVirtualCategories = LocalRepoCache.getInstance(context).virtualCategories
        if (cachedVirtualCategories != null) {
            disposables.add(
                cachedVirtualCategories.subscribe({ models -> onCachedVirtualCategoriesLoaded(models) }) { throwable -> onCachedVirtualCategoriesError(throwable) }
            )
        }
        loadVirtualCategories(false)
    }

    /**
     * A null or empty cache triggers the fetch that updates the adapter.
     */
    private fun onCachedVirtualCategoriesLoaded(models: Array<VirtualCategoriesModel.VirtualCategoryModel>?) {
        if (models != null && models.isNotEmpty()) {
            mRecyclerViewAdapter.setVirtualCategories(ArrayList(listOf(*models)))
        } else {
            loadVirtualCategories(true)
        }
    }

    /**
     * Cache read errors are dropped; the network fetch already started still runs.
     */
    private fun onCachedVirtualCategoriesError(throwable: Throwable?) {
    }

    /**
     * Asks for virtual categories with the literal 567 and the current user's id, or with an empty
     * id when there is no user or id. Each call observes a new LiveData with the fragment as
     * owner, so that observer lasts for the fragment's lifetime.
     */
    private fun loadVirtualCategories(needUpdate: Boolean) {
        val userId = if (currentUser != null) {
            if (currentUser!!.id != null) currentUser!!.id!! else ""
        } else {
            ""
        }
        viewModel.getVirtualCategories(567, userId)
            .observe(this) { status -> onVirtualCategoriesResource(status, needUpdate) }
    }

    /**
     * On a 200 reply the cache is always rewritten, but the adapter changes only when needUpdate
     * is true, so the background fetch from loadCachedVirtualCategories becomes visible only on
     * the next cache read.
     */
    private fun onVirtualCategoriesResource(
        resource: Resource<VirtualCategoriesModel?>,
        needUpdate: Boolean
    ) {
        val item = resource.data
        when (resource.status) {
            Status.SUCCESS -> if (item?.status == 200) {
                amplitudeEventTracker.trackAPIResponse(
                    "GET /vcats",
                    "success",
                    "200",
                    resource.data?.status.toString(),
                    resource.data?.message
                )
                LocalRepoCache.getInstance(context)
                    .saveVirtualCategories(item.virtualCategoryModels)
                if (needUpdate) {
                    mRecyclerViewAdapter.setVirtualCategories(
                        ArrayList(listOf(*item.virtualCategoryModels))
                    )
                }
            }

            Status.ERROR -> resource.error?.let { throwable ->
                val repositoryThrowable = ErrorResult.error(throwable)
                val status = repositoryThrowable.status?.toString()
                amplitudeEventTracker.trackAPIResponse(
                    "GET /vcats",
                    "fail",
                    repositoryThrowable.httpResponseCode,
                    status,
                    repositoryThrowable.message
                )
            }

            Status.LOADING -> {
            }
        }
    }

    private fun onVirtualCategoryClicked(virtualCategoryModel: VirtualCategoriesModel.VirtualCategoryModel?) {
        virtualCategoryLive.value = virtualCategoryModel
    }
    //vcatcode end

    private fun onCategoryClicked(category: CategoriesModel.CategoryModel) {
        categoryLive.value = category
    }

    private fun onAdClicked(ad: AdModel?) {
        adClickLive.value = (ad)
    }

    /**
     * Pro ad clicks go to adDetailLive, while featured and regular ad clicks go to adClickLive;
     * null ads are dropped here and in onFeaturedAdClicked but passed on by onAdClicked.
     */
    private fun onProAdClicked(ad: AdModel?) {
        if (ad != null) adDetailLive.value = (ad)
    }

    private fun onProAdPosition(ad: AdModel?) {
        adPositionLive.value = (ad)
    }

    private fun onFeaturedAdClicked(ad: AdModel?) {
        if (ad != null) adClickLive.value = (ad)
    }

    private fun onFollowingViewMore(v: Void?) {
        viewMoreLive.value = (v)
    }

    private fun onProViewMore(v: Void?) {
        viewAllLive.value = v
    }

    private fun onProSellerClicked(proSellerModel: ProSellerModel?) {
        if (proSellerModel != null) proSellerLive.value = (proSellerModel)
    }

    /**
     * The incoming Boolean is ignored.
     */
    private fun onProSellerViewMore(b: Boolean?) {
        promoRefreshLive.value = true
    }

    fun onHidePhoneBanner() {
        requireBinding.textViewRequestOtp.visibility = View.GONE
    }

    /**
     * Wired to the banner's request text in onCreateView; it emits null as a bare event.
     */
    fun onEmptyClick() {
        emptyClickLive.value = null
    }

    /**
     * Repeats the first loads and restarts paging from the first page.
     */
    private fun onSwipeRefresh(view: View) {
        refreshHomeData()
        updatePhoneBanner()
        loadAds(view.context, true)
    }

    /**
     * Runs on the main looper for each timer tick: it requests a new native ad, and if the period
     * was shortened at startup it restores the default and reschedules, so the shortened period
     * lasts only one tick.
     */
    private fun onRefreshTimerTick() {
        loadHomeAd()

        if (adsRequestInterval != defaultAdsRequestInterval) {
            adsRequestInterval = defaultAdsRequestInterval
            if (refreshTimer != null) {
                // A java.util.Timer cannot change the period of a task already scheduled, so the
                // timer is cancelled and a new one is started with the default interval.
                refreshTimer!!.cancel()
                refreshTimer!!.purge()
                refreshTimer = null
                startRefreshTimer()
            }
        }
    }
    /**
     * Builds a Google Mobile Ads native AdLoader for the configured unit and requests one ad; the
     * ad goes to onNativeAdLoaded, and failures go to AdLoadListener, which ignores them. Nothing
     * happens when there is no unit id.
     */
    private fun loadHomeAd() {
        if(facebookAdConfig?.androidHomeListingAdUnitId != null) {
            val builder =
                AdLoader.Builder(requireContext(), facebookAdConfig?.androidHomeListingAdUnitId!!)
                    .forNativeAd { nativeAd: NativeAd -> onNativeAdLoaded(nativeAd) }
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())

            val adLoader = builder.withAdListener(AdLoadListener()).build()
            adLoader.loadAd(AdManagerAdRequest.Builder().build())
        }
    }
    /**
     * Destroys and drops an ad that arrives while the host activity is destroyed, finishing or
     * changing configuration; when the fragment is not added, this check is skipped and the ad is
     * kept. Otherwise the previous ad is destroyed before it is replaced, and only when the
     * wrapper exists is the new ad handed to it and the load time saved for the next startup's
     * interval check.
     */
    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        val isDestroyed =
            if (isAdded) requireActivity().isDestroyed else false
        if (isAdded && (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations)) {
            nativeAd.destroy()
            return
        }
        if (this.nativeAd != null) {
            this.nativeAd!!.destroy()
        }
        this.nativeAd = nativeAd
        if (fbNativeAdAdapter != null) {
            fbNativeAdAdapter!!.setNativeAd(this.nativeAd)
            localRepository.setFanAdRequestedTime(System.currentTimeMillis())
            mRecyclerViewAdapter.setAdsHeader(true, adsIntervalToShow)
        }
    }

    /**
     * Runs on the Timer's background thread and only posts refreshRunnable to the main looper,
     * creating the handler if needed; it does nothing when no runnable is set.
     */
    private class AdRefreshTask : TimerTask() {
        override fun run() {
            if (refreshRunnable != null) {
                if (refreshHandler == null) {
                    refreshHandler = Handler(Looper.getMainLooper())
                }
                refreshHandler!!.post(refreshRunnable!!)
            }
        }
    }
    /**
     * Makes the same hop to the main looper as AdRefreshTask but checks nothing, so it relies on
     * startRefreshTimer's precondition.
     */
    class RefreshPostTask : TimerTask() {
        override fun run() {
            refreshHandler!!.post(refreshRunnable!!)
        }
    }

    /**
     * Load failures are ignored; the next timer tick tries again through loadHomeAd.
     */
    class AdLoadListener : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        }
    }

    /**
     * Records the visit, saves a listing filter for active pro listing ads sorted newest first,
     * turns off the filter showcase flag, and only then starts QuataTraProListingActivity.
     */
    private fun onProListingClick(integer: Int?) {
       amplitudeEventTracker.trackPropertyVisitHome()
            val targetObjectElement = JsonArray()
            targetObjectElement.add("active")
            val elements = JsonObject()
            elements.add("includeAdStatus", targetObjectElement)
            elements.addProperty("quatatraProListingAd", true)
            elements.addProperty("sortBy", "newest")
        val listing = HomeAdListing("quatatra-pro-listing", true, null, elements, false, 1, null, null, null, null, 1, 10)
            localRepository.filterShowCase = false
            localRepository.saveHomeAdListing(listing)
            startActivity(Intent(context, QuataTraProListingActivity::class.java))

    }

    /**
     * Needs the view; it returns null until onViewCreated sets a layout manager.
     */
    val recyclerLayoutManager: LinearLayoutManager?
        get() = requireBinding.recyclerView.layoutManager as LinearLayoutManager?

    private val requireBinding: FragmentHomeBinding
        get() = binding!!


    /**
     * Everything here is shared across the process: every HomeFragment uses the same refresh
     * timer, handler, runnable, ad config and intervals, and the values remain after a fragment is
     * destroyed until something changes them.
     */
    companion object {
        private const val ARGUMENT_USER_ID = "com.quatatra.app.mvvm.ui.home.HomeFragment.ARGUMENT_USER_ID"
        /**
         * Delay in ms before the first tick of either refresh timer.
         */
        private const val REFRESH_POST_TASK_INTERVAL = 1000
        /**
         * The user id travels in the arguments bundle, so onCreate gets it back when the fragment
         * is recreated.
         */
        fun newInstance(userId: String?): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putString(ARGUMENT_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }

        private var isFragmentActive = false
        private var refreshTimer: Timer? = null
        private var refreshRunnable: Runnable? = null
        private var refreshHandler: Handler? = null
        /**
         * onPause sets it and onResume consumes it, so each pause leads to one new timer.
         */
        private var isShouldRefresh = false
        private var facebookAdConfig: FacebookAudienceNetwork? = null
        /**
         * Spacing of 20 list items between native ads until config supplies a positive value.
         */
        private var adsIntervalToShow = 20
        /**
         * Current timer period in ms; startup may lower it, and onRefreshTimerTick restores it
         * from defaultAdsRequestInterval.
         */
        private var adsRequestInterval = 35000L
        private var defaultAdsRequestInterval = 35000L

        /**
         * Stops the shared timer and removes any tick already posted to the main looper; when no
         * timer exists it does nothing at all, including leaving any posted runnable in place.
         */
        private fun cancelRefreshTimer() {
            if (refreshTimer != null) {
                refreshTimer!!.cancel()
                refreshTimer!!.purge()
                refreshTimer = null
                if (refreshRunnable != null) {
                    if (refreshHandler == null) {
                        refreshHandler = Handler(Looper.getMainLooper())
                    }
                    refreshHandler!!.removeCallbacks(refreshRunnable!!)
                }
            }
        }
        /**
         * Writes the shared flag; onResume sets it back to false.
         */
        fun setFragmentActive(active: Boolean) {
            isFragmentActive = active
        }
    }
}
