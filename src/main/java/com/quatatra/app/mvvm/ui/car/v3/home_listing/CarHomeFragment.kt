/*
 * Builds the car home feed: a RecyclerView of car categories, brands, dynamic ad carousels,
 * pro-seller rows and a paged list of active ads, with native ads mixed in when the user is logged
 * in and the ad config allows it. On view creation it reads the cached car config and sends batch
 * requests built from its active listing filters. It also requests the first page of ads, and
 * HomeViewModel results come back through LiveData observers that fill CarRecyclerViewAdapter.
 * Scrolling near the end requests the next page with the cursor from the last response, and
 * isLoading stops requests from overlapping. Native ads are refreshed by a java.util.Timer whose
 * ticks post to the main looper; the timer, handler and runnable live in the companion object, so
 * all instances share them.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.gson.JsonObject
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewListEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.DynamicAdList
import com.quatatra.app.mvvm.data.model.DynamicProSellerList
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.data.model.car.Brands
import com.quatatra.app.mvvm.data.model.car.BuildTypes
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.HomeAdListing
import com.quatatra.app.mvvm.data.model.car.HomeUserListing
import com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing.QuataTraProListingActivity
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.ui.home.HomeViewModel
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerActivity
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel
import com.quatatra.app.mvvm.ui.pro_seller.ResponseProSellerModel
import com.quatatra.app.mvvm.ui.webview.WebViewActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.ui.activity.BaseAppActivity
import com.quatatra.app.ui.view.NpaGridLayoutManager
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import app.binding.CarHomeBinding
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.AppPrefs
import app.settings.LocalRepoCache
import app.settings.LoveAdManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class CarHomeFragment : Hilt_CarHomeFragment() {
    /**
     * Throws if read while binding is null, which is before onCreateView and after onDestroyView.
     */
    val linearLayoutManager: LinearLayoutManager?
        get() = binding!!.recyclerView.layoutManager as LinearLayoutManager?
    @JvmField
    @Inject
    var preferenceStore: AppPrefs? = null
    @Inject
    lateinit var localRepository: AppPreferences

    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var loveLocalStorage: LoveAdManager
    /**
     * Injected, so it lives as long as the fragment and is reused across view recreations;
     * onDestroyView detaches it from the old RecyclerView.
     */
    @Inject
    lateinit var mRecyclerViewAdapter: CarRecyclerViewAdapter
    @Inject
    lateinit var amplitudeEventTracker: AmplitudeEventTracker
    /**
     * These public LiveData fields re-publish the adapter's click and selection events (see the
     * forward* methods below), so a host can observe this fragment instead of the adapter.
     */
    val carSubCategoryLiveData = MutableLiveData<CarSubCategory>()
    val brandsLiveData = MutableLiveData<Brands>()
    val buildTypesLiveData = MutableLiveData<BuildTypes>()
    val adModelLiveData = MutableLiveData<AdModel>()
    val titleLiveData = MutableLiveData<String>()
    val featuredAdLiveData = MutableLiveData<AdModel>()
    val promotedAdLiveData = MutableLiveData<AdModel>()
    val proSellerLiveData = MutableLiveData<ProSellerModel>()
    val scrollLiveData = MutableLiveData<Any>()
    /**
     * Read from arguments in onCreate under the same key newInstance writes, and replaced by
     * setUserId.
     */
    private var userId: String? = null
    private var isLoggedIn = false
    private var binding: CarHomeBinding? = null
    var typeface: Typeface? = null
    private var fbAdAdapter: FBNativeAdAdapter? = null
    /**
     * Set in loadAds before a page request is sent and cleared by the result handlers or
     * onRefresh; while it is set, loadAds sends nothing.
     */
    private var isLoading = false
    /**
     * Pagination cursor: null asks for the first page. handleAdsResult stores the response's
     * cursor after adding ads, and a null cursor with ads already shown is treated as the end of
     * the list.
     */
    private var cursor: String? = null
    private var currentUser: UserModel? = null
    private val disposables = CompositeDisposable()
    /**
     * Holds only active entries with a filter, in the same order as the filters sent in
     * processCarConfig; handleDynamicAdsResult and openListingAtPosition index it by response
     * position or adapter position.
     */
    private var adListings: List<HomeAdListing>? = null
    /**
     * Filtered like adListings; handleProSellersResult and openProSellerActivity index it by
     * response position or adapter position.
     */
    private var userListings: List<HomeUserListing>? = null
    private val homeViewModelLazy by viewModels<HomeViewModel>()
    var recyclerView: RecyclerView? = null
    /**
     * The currently shown native ad; onNativeAdLoaded destroys it before storing a replacement.
     */
    private var nativeAd: NativeAd? = null
    companion object {
        /**
         * Stores userId under the argument key that onCreate reads back.
         */
        fun newInstance(userId: String?): CarHomeFragment {
            val fragment = CarHomeFragment()
            val args = Bundle()
            args.putString("com.quatatra.app.mvvm.ui.home.HomeFragment.ARGUMENT_USER_ID", userId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Companion fields are static, so one timer, handler and runnable are shared by every
         * CarHomeFragment instance and outlive any one of them.
         */
        private var adTimer: Timer? = null
        private var refreshRunnable: Runnable? = null
        private var adHandler: Handler? = null
        private var shouldResumeTimer = false
        private var facebookAdConfig: FacebookAudienceNetwork? = null
        /**
         * Spacing between native ad rows; stays 20 unless the config's adsIntervalToShow is
         * positive.
         */
        private var adInterval = 20

        /**
         * Timer period in milliseconds. onViewCreated may shorten it once, and refreshAdTimer
         * resets it to baseAdRequestInterval.
         */
        private var adRequestInterval = 35000L

        /**
         * The configured period that adRequestInterval goes back to after a shortened first cycle.
         */
        private var baseAdRequestInterval = 35000L

        /**
         * Does nothing when no timer exists. Otherwise it stops future ticks, drops the timer so
         * the next start creates a new one (a cancelled Timer can't be rescheduled), and removes
         * any runnable already posted to the main handler so a tick queued just before cancelling
         * doesn't run.
         */
        private fun cancelAdTimer() {
            if (adTimer != null) {
                adTimer!!.cancel()
                adTimer!!.purge()
                adTimer = null
                if (refreshRunnable != null) {
                    if (adHandler == null) adHandler = Handler(Looper.getMainLooper())
                    adHandler!!.removeCallbacks(refreshRunnable!!)
                }
            }
        }
    }
    /**
     * Used by onResume. The timer thread can't touch views or start ad loads, so it posts
     * refreshRunnable to the main looper; the null check makes a tick after onDestroy (which
     * clears refreshRunnable) do nothing.
     */
    class AdRefreshTask : TimerTask() {
        override fun run() {
            if (refreshRunnable != null) {
                if (adHandler == null) adHandler = Handler(Looper.getMainLooper())
                adHandler!!.post(refreshRunnable!!)
            }
        }
    }

    /**
     * Used by startAdTimer; it expects adHandler and refreshRunnable to be set, which
     * onViewCreated does just before the first startAdTimer call.
     */
    class AdRequestTask : TimerTask() {
        override fun run() {
            adHandler!!.post(refreshRunnable!!)
        }
    }

    /**
     * Reuses an existing timer or creates one; the first tick comes after 1000 ms and then every
     * adRequestInterval ms, with the period taken at scheduling time.
     */
    private fun startAdTimer() {
        if (adTimer == null) adTimer = Timer()
        adTimer!!.schedule(AdRequestTask(), 1000, adRequestInterval)
    }

    /**
     * Runs on each successful page that contains ads; only the city id of the current user (null
     * when logged out) and the car category are filled in.
     */
    private fun trackAdViewEvent() {
        if (context != null) {
            val userModel = userRepository.getCurrentUser()
            amplitudeEventTracker.trackAdViewListEvent(AdViewListEvent("regular_install", null,
                userModel?.cityId?.toString(),
                Conts.Category.CAR_CATEGORY.toString(),null,null,
                null,null,null,null,
                null,null,null,null))
        }
    }

    /**
     * Works only from the cached config. When none is cached it asks the view model to load it,
     * and handleCarConfigResult then fills categories and brands only; the two batch requests
     * below are sent only on the cached path.
     */
    private fun processCarConfig() {
        val config = localRepository.carConfig
        if (config == null) {
            homeViewModelLazy.loadAppConfig()
        } else {
            // Only active subcategories are passed to the adapter, together with the config's
            // brands.
            if (config.data?.filter?.carSubcategories != null) {
                mRecyclerViewAdapter.setCarTypesAndBrands(
                    config.data?.filter?.carSubcategories!!.filter { it.active == true },
                    config.data?.brands
                )
            }
            adListings = config.data?.headerView?.homeAdListing
            if (adListings != null && adListings!!.isNotEmpty()) {
                // Only active entries with a filter are kept, so the index order of adListings
                // follows the filters sent.
                adListings = adListings!!.filter {it.active == true && it.filter != null}
                // The filter check inside the loop always passes because the list was already
                // filtered, so filterList has one entry per adListings entry.
                val filterList: MutableList<JsonObject> = ArrayList()
                for (homeAdListing in adListings!!) {
                    if (homeAdListing.filter != null) {
                        filterList.add(homeAdListing.filter!!)
                    }
                }
                // call dynamic ads
                if (filterList.isNotEmpty()) {
                    val userModel = currentUser
                    // The result arrives on listingAdsListLive and is handled by
                    // handleDynamicAdsResult.
                    homeViewModelLazy.loadListingAdsBatch(filterList, userModel?.sessionToken)
                }
            }
            userListings = config.data?.headerView?.homeUserListing
            if (userListings != null && userListings!!.isNotEmpty()) {
                val userList: MutableList<JsonObject> = ArrayList()
                // As for adListings, the kept entries are in the same order as the filters sent,
                // and handleProSellersResult relies on that order.
                userListings = userListings?.filter { it.active == true && it.filter != null }
                for (homeUserListing in userListings!!) {
                    if (homeUserListing.filter != null) {
                        userList.add(homeUserListing.filter!!)
                    }
                }
                if (userList.isNotEmpty()) {
                    val userModel = currentUser
                    // The result arrives on proSellersLive and is handled by
                    // handleProSellersResult.
                    homeViewModelLazy.loadProSellersBatch(userModel?.sessionToken,
                        userList)
                }
            }
        }
    }

    /**
     * Does nothing when no ad unit id is configured. A loaded ad goes to onNativeAdLoaded; the
     * failure callback is empty, so after a failed load the previous ad stays shown until the next
     * timer tick.
     */
    private fun loadNativeAd() {
        if (facebookAdConfig?.androidCategoryListingAdUnitId != null) {
            // Loader to request Native Ads
            val adLoader = AdLoader.Builder(
                requireContext(),
                facebookAdConfig!!.androidCategoryListingAdUnitId!!
            )
                .forNativeAd { nativeAd: NativeAd -> onNativeAdLoaded(nativeAd) }
                .withNativeAdOptions(NativeAdOptions.Builder()
                    .build())
                .withAdListener(object: AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }
                })
                .build()
            // Load a Native Ad.
            adLoader.loadAd(AdManagerAdRequest.Builder().build())
        }
    }

    /**
     * Hands a loaded [NativeAd] to the ad adapter, replacing the previous one.
     *
     * @param nativeAd the loaded ad
     */
    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        // requireActivity throws when the fragment isn't added, so the destroyed state is read
        // only when it is.
        val isDestroyed = if (isAdded) requireActivity().isDestroyed
        else {
            false
        }
        // An ad that arrives while the activity is going away or being recreated is destroyed at
        // once and never shown; when the fragment isn't added this check is skipped and the ad is
        // kept.
        if (isAdded && (isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations)) {
            nativeAd.destroy()
            return
        }
        if (this.nativeAd != null) {
            this.nativeAd!!.destroy()
        }
        this.nativeAd = nativeAd
        // Only when native ads are enabled. The load time is saved so a later onViewCreated can
        // shorten the first timer period, and setAdConfig re-applies the current interval.
        fbAdAdapter?.let {
            it.setNativeAd(this.nativeAd)
            val currentTime = System.currentTimeMillis()
            localRepository.setFanAdRequestedTime(currentTime)
            mRecyclerViewAdapter.setAdConfig(true, adInterval)
        }

    }


    /**
     * Adapter observers use the fragment as owner, so they are registered once per fragment and
     * survive view recreation. Observers that start screens are registered in onViewCreated
     * against the view lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) userId = requireArguments()
            .getString("com.quatatra.app.mvvm.ui.home.HomeFragment.ARGUMENT_USER_ID")
        val activity: Activity? = activity
        if (activity is BaseAppActivity) typeface = activity.appTypeface
        // isLoggedIn is fixed here for the fragment's lifetime; it decides whether pages and
        // native ads are requested.
        currentUser = userRepository.getCurrentUser()
        isLoggedIn = currentUser != null
        facebookAdConfig = localRepository.facebookAudienceNetwork as FacebookAudienceNetwork?
        mRecyclerViewAdapter.setTypeface2(typeface)
        mRecyclerViewAdapter.carSubCategoryLiveData.observe(this) {
            category: CarSubCategory -> forwardCarSubCategory(category) }
        mRecyclerViewAdapter.brandLiveData.observe(this) { brands: Brands -> forwardBrands(brands) }
        mRecyclerViewAdapter.adClickLiveData.observe(this) { adModel: AdModel -> forwardAdModel(adModel)}
        mRecyclerViewAdapter.textLiveData.observe(this) { text -> forwardTitle(text) }
        mRecyclerViewAdapter.adSelectLiveData.observe(this) { adModel: AdModel -> forwardFeaturedAd(adModel) }
        mRecyclerViewAdapter.adDetailLiveData.observe(this) { adModel: AdModel -> forwardPromotedAd(adModel)
        }
        mRecyclerViewAdapter.buildTypeLiveData.observe(this) { buildTypes ->
            forwardBuildTypes(buildTypes) }
        // The value delivered here is a position in userListings, not an id.
        mRecyclerViewAdapter.proSellerIdLiveData.observe(this) {
            position -> openProSellerActivity(position) }
        // Delivers a ProSellerModel despite the lambda parameter name; null values are dropped in
        // forwardProSeller.
        mRecyclerViewAdapter.proSellerLiveData.observe(this) {
            proSellerId -> forwardProSeller(proSellerId) }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // binding is kept until onDestroyView; every binding!! use in between depends on it.
        binding = CarHomeBinding.inflate(layoutInflater, container, false)
        recyclerView = binding!!.recyclerView
        return binding!!.root
    }
    /**
     * Cancels the shared timer and clears refreshRunnable so any later AdRefreshTask tick posts
     * nothing, then releases the ads held by the native ad adapter.
     */
    override fun onDestroy() {
        cancelAdTimer()
        refreshRunnable = null
        if (fbAdAdapter != null) {
            fbAdAdapter!!.destroyAds()
            fbAdAdapter!!.clearAds()
        }
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter keeps the injected adapter, which outlives the view, from holding
        // on to the destroyed RecyclerView.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onPause() {
        // The flag tells onResume to recreate the timer that is cancelled here.
        shouldResumeTimer = true
        cancelAdTimer()
        super.onPause()
    }

    override fun onResume() {
        // Recreates the timer only after a pause, only when none exists and only when native ads
        // are enabled (fbAdAdapter set); it uses the null-checking AdRefreshTask with the current
        // adRequestInterval.
        if (adTimer == null && shouldResumeTimer && fbAdAdapter != null) {
            shouldResumeTimer = false
            adTimer = Timer()
            adTimer!!.schedule(AdRefreshTask(), 1000, adRequestInterval)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before processCarConfig and loadAds send their requests.
        observeViewModel()
        with(binding!!.swipeRefresh) {
            setColorSchemeResources(R.color.primary)
            setOnRefreshListener { onRefresh(view) }
        }
        // Load cached listings
        processCarConfig()
        mRecyclerViewAdapter.positionLiveData.observe(viewLifecycleOwner) { position: Int -> openListingAtPosition(position) }

        mRecyclerViewAdapter.selectedStringLiveData.observe(viewLifecycleOwner) { url: String -> openWebView(url) }
        // Read again here although onCreate already set it.
        facebookAdConfig = localRepository.facebookAudienceNetwork as FacebookAudienceNetwork?
        // if not is login , it is not show ads and  if environment is dev mode , it is not show ads
        if (isLoggedIn &&  Conts.isProductionOrStagingBuild()) {
                // if Configured, display  listing ads
                // 567 is compared against the minimum app version code of the ad config
                if (facebookAdConfig != null && facebookAdConfig!!.androidHomeListingAdUnitId != null && facebookAdConfig!!.enableAndroid &&
                    567 >= facebookAdConfig!!.fromVersionAndroid && facebookAdConfig!!.adsIntervalToShow != -1) {
                    // A value of -1 is rejected by the condition above, 0 keeps the default of 20,
                    // and any positive value replaces it.
                    if (facebookAdConfig!!.adsIntervalToShow > 0) adInterval =
                        facebookAdConfig!!.adsIntervalToShow
                    // The config value is in seconds and only values above 35 are used. For
                    // example, 60 gives 60,000 ms for both fields, while 30 keeps 35,000 ms.
                    if (facebookAdConfig!!.adsIntervalToRequest > 35) {
                        adRequestInterval = facebookAdConfig!!.adsIntervalToRequest * 1000L
                        baseAdRequestInterval = facebookAdConfig!!.adsIntervalToRequest * 1000L
                    }
                    if (adInterval > 0) {
                        // The native ad adapter wraps mRecyclerViewAdapter, placing an ad at
                        // position 3 and then every adInterval items; it becomes the
                        // RecyclerView's adapter below.
                        fbAdAdapter =
                            FBNativeAdAdapter.Builder.forAdapter(mRecyclerViewAdapter)
                                .setInterval(adInterval) // Set Interval
                                .setStartPosition(3) // Set Start position
                                .build()
                        mRecyclerViewAdapter.setAdConfig(true,
                            adInterval)
                    }
                    // Shortens only the first period. For example, with an ad loaded 10,000 ms ago
                    // and a 35,000 ms interval, the elapsed time is below the interval and at
                    // least 1, so the period becomes 10,000; refreshAdTimer later restores 35,000.
                    // An elapsed time at or above the interval, or a stored time of 0, leaves it
                    // unchanged.
                    var adLastRequestedTime = localRepository.fanAdRequestedTime
                    if (adLastRequestedTime > 0) {
                        val currentTime = System.currentTimeMillis()
                        adLastRequestedTime = currentTime - adLastRequestedTime
                        if (adLastRequestedTime < adRequestInterval && adLastRequestedTime >= 1) {
                            adRequestInterval = adLastRequestedTime
                        }
                    }
                    // Loads one ad at once; the timer's first tick, 1000 ms later, loads another.
                    loadNativeAd()
                    // Set handler to request Ads on timer
                    adHandler = Handler(Looper.getMainLooper())
                    refreshRunnable = Runnable { refreshAdTimer() }
                    startAdTimer()
            }
        }
        // With a span count of 1 and every view type mapped to span 1, each row takes the full
        // width.
        val gridLayoutManager = NpaGridLayoutManager(view.context, 1)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType =
                    if (fbAdAdapter != null) fbAdAdapter!!.getItemViewType(
                        position) else mRecyclerViewAdapter.getItemViewType(position)
                return when (viewType) {
                    1 -> 1
                    2 -> 1
                    3 -> 1
                    4 -> 1
                    6 -> 1
                    900 -> 1
                    else -> 1
                }
            }
        }
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = gridLayoutManager
        binding!!.recyclerView.adapter = if (fbAdAdapter != null) fbAdAdapter else mRecyclerViewAdapter
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, ddx: Int, ddy: Int) {
                // Only downward scrolls can request a page.
                if (ddy > 0) {
                    val layoutManager = recyclerView.layoutManager as NpaGridLayoutManager?
                    val position = layoutManager!!.findLastCompletelyVisibleItemPosition()
                    val numItems = layoutManager.getItemCount()
                    val threshold = 6
                    // Loads when the last fully visible item is within 6 of the end. For example,
                    // with 20 items and position 14, 20 <= 20 triggers a request, while position
                    // 13 doesn't.
                    if (numItems <= position + threshold) {
                        // Ads already shown with a null cursor means the last page has arrived, so
                        // a toast is shown instead of a request; before any ads arrive adCount is
                        // 0 and a request is sent.
                        if (mRecyclerViewAdapter.adCount > 0 && cursor == null) {
                            ToastUtils.show(context,
                                getString(R.string.label_no_more_data),
                                typeface)
                        } else if (isLoggedIn) {
                            // Scroll events repeat quickly; the isLoading check in loadAds keeps
                            // them to a single request.
                            loadAds(view.context, cursor)
                        }
                    }
                }
                // Every scroll delta, including upward and zero, is published for observers.
                scrollLiveData.setValue(ddy)
            }
        })
        // The first page is requested with a null cursor, and only for logged-in users.
        cursor = null
        if (isLoggedIn) loadAds(view.context, null)
    }

    private fun openProSellerActivity(position: Int) {
        if (userListings != null && userListings!!.isNotEmpty()) {
            val intent = Intent(context, ProSellerActivity::class.java)
            // The position from the adapter indexes userListings; the listing's filter is passed
            // as its JSON string, and its Unicode name as the title.
            intent.putExtra("com.quatatra.app.mvvm.ui.pro_seller.ProSellerActivity.ARGUMENT_FILTER", userListings!![position].filter.toString())
                .putExtra("com.quatatra.app.mvvm.ui.pro_seller.ProSellerActivity.ARGUMENT_TITLE", userListings!![position].nameMmUnicode)
            startActivityForResult(intent, 201)
        }
    }


    /**
     * Stops the pull-to-refresh spinner first, whether or not a request is sent. The context is
     * used only to read the blocked user ids, and the cursor parameter shadows the field.
     */
    fun loadAds(context: Context?, cursor: String?) {
        if (binding!!.swipeRefresh.isRefreshing) {
            binding!!.swipeRefresh.isRefreshing = false
        }
        // Read synchronously with blockingGet, which waits on the calling thread; the ids are
        // passed in the request.
        val blockUserId = LocalRepoCache.getInstance(context).blockedUserIds?.blockingGet()
        val subCategoryIds: MutableList<Int?> = ArrayList()
        subCategoryIds.add(5)
        val request = ListingAdsRequest(// search parameters
            cursor,  // cursor
            listOf(Conts.AdStatus.ACTIVE), subCategoryIds,
            null, null, blockUserId?.toList(),
            null, null, null, null, null,
            null, null, null, null,
            null, null, null)
        // When a request is already in flight, the request built above is dropped.
        if (!isLoading) {
            isLoading = true
            val loadCreateAdModel = homeViewModelLazy
            loadCreateAdModel.loadListingAds(request, currentUser?.sessionToken)
        }
    }

    /**
     * Re-runs the cached config path, then clears isLoading so the first page is requested even
     * while an earlier request is unanswered.
     */
    private fun onRefresh(view: View) {
        processCarConfig()
        if (isLoggedIn) {
            isLoading = false
            cursor = null
            loadAds(view.context, cursor)
        } else {
            binding!!.swipeRefresh.isRefreshing = false
        }
    }
    /**
     * Observers use the view lifecycle, so they are removed in onDestroyView and registered again
     * with the next view.
     */
    private fun observeViewModel() {
        homeViewModelLazy.listingAdsLive.observe(viewLifecycleOwner) { resource ->
            handleAdsResult(resource) }
        homeViewModelLazy.listingAdsListLive.observe(viewLifecycleOwner) { resource ->
            handleDynamicAdsResult(resource) }
        homeViewModelLazy.proSellersLive.observe(viewLifecycleOwner) { resource ->
            handleProSellersResult(resource) }
        homeViewModelLazy.carConfigLive.observe(viewLifecycleOwner) { resource ->
            handleCarConfigResult(resource) }
    }

    private fun handleAdsResult(resource: Resource<*>) {
        when (resource.status) {
            // Success means the call completed; the body's status must also be 200. Any other
            // status only clears isLoading.
            Status.SUCCESS -> {
                val listingAdsModel = resource.data as ListingAdsModel?
                isLoading = false
                if (listingAdsModel?.status == 200) {
                    if (listingAdsModel.data?.ads != null) {
                        trackAdViewEvent()
                        mRecyclerViewAdapter.setFooterLoading(true)
                        // Each ad's favourite flag is set from local storage before the ads reach
                        // the adapter.
                        listingAdsModel.data?.ads!!.forEach { ad ->
                            ad.isMyLove = loveLocalStorage.isLoved(ad.objectId)
                        }
                        // The flag is true when cursor is null or empty, which is the first page,
                        // so cursor must be updated only after this call.
                        mRecyclerViewAdapter.addAds(listingAdsModel.data?.ads, TextUtils.isEmpty(cursor))
                        cursor = listingAdsModel.data?.cursor
                    }
                    else {
                        // Notify end of list
                        ToastUtils.show(context, getString(R.string.label_no_more_data), typeface)
                    }
                }
            }
            // Nothing happens when the error is null. A missing HTTP code shows the no-network
            // message; otherwise the server's message is shown.
            Status.ERROR -> {
                if (resource.error != null){
                    isLoading = false
                    val repositoryThrowable = ErrorResult.error(resource.error)
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /ads/v2/ads", "fail", repositoryThrowable.httpResponseCode,
                        repositoryThrowable.status?.toString(),
                        repositoryThrowable.message)
                    // Remove loading indicator
                    mRecyclerViewAdapter.setFooterLoading(false)
                    if (repositoryThrowable.httpResponseCode == null) ToastUtils.show(context,
                        getString(R.string.no_network),
                        typeface)
                    else ToastUtils.show(context, repositoryThrowable.message, typeface)
                }
            }
            else -> {}
        }
    }

    private fun handleDynamicAdsResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // The response list is in the same order as the filters sent, so index selects the
                // matching adListings entry.
                val listingAdsModels = resource.data as List<ListingAdsModel>?
                isLoading = false
                mRecyclerViewAdapter.setFooterLoading(false)
                if (!listingAdsModels.isNullOrEmpty()) {
                    val dynamicAdList: MutableList<DynamicAdList> = mutableListOf()
                    for ((index, listingAdsModel) in listingAdsModels.withIndex()) {
                        // Responses whose status isn't 200, or that have no ads, are skipped, so
                        // dynamicAdList can be shorter than adListings.
                        if (listingAdsModel.status == 200) {
                            if (!listingAdsModel.data?.ads.isNullOrEmpty()) {
                                val list: MutableList<AdModel> = ArrayList()
                                list.addAll(listingAdsModel.data!!.ads!!.toList())
                                var title = ""
                                var description = ""
                                // Missing names and descriptions become empty strings; in the else
                                // branch both stay empty when nameEn is null.
                                if (localRepository.isEnglishLanguage) {
                                    if (localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                        title = adListings!![index].nameMmZawgyi?:""
                                        description = adListings!![index].description?:""
                                    } else {
                                        title = adListings!![index].nameMmUnicode?:""
                                        description = adListings!![index].description?:""
                                    }
                                } else {
                                    if (adListings!![index].nameEn != null) {
                                        title = adListings!![index].nameEn?:""
                                        description = adListings!![index].description?:""
                                    }
                                }
                                val adsList: MutableList<AdModel> = ArrayList()
                                // Keeps at most previewAdsCount + 1 ads. For example, with
                                // previewAdsCount 4, ten ads are cut to the first five and three
                                // ads are kept as they are.
                                if (list.size > adListings!![index].previewAdsCount + 1) {
                                    adsList.addAll(list.subList(0,
                                        adListings!![index].previewAdsCount + 1))
                                } else {
                                    adsList.addAll(list)
                                }
                                if (adsList.isNotEmpty()) {
                                    for (ad in adsList) {
                                        ad.isMyLove = loveLocalStorage.isLoved(ad.objectId)
                                    }
                                }
                                dynamicAdList.add(DynamicAdList(
                                    title,
                                    description,
                                    adsList,
                                    adListings!![index].layoutType,
                                    adListings!![index].id,
                                    adListings!![index].previewAdsCount))

                            }
                        }
                    }
                    // The adapter's dynamic rows are replaced only when at least one response
                    // produced ads.
                    if (dynamicAdList.isNotEmpty()) {
                        mRecyclerViewAdapter.setDynamicAds(dynamicAdList)
                    }
                }
            }
            Status.ERROR -> {
                if (resource.error != null) {
                    isLoading = false
                    // Remove loading indicator
                    mRecyclerViewAdapter.setFooterLoading(false)
                    val repositoryThrowable = ErrorResult.error(resource.error)
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /ads/v2/ads", "fail", repositoryThrowable.httpResponseCode,
                        repositoryThrowable.status?.toString(),
                        repositoryThrowable.message)

                    // Remove loading indicator
                    mRecyclerViewAdapter.setFooterLoading(false)
                    if (repositoryThrowable.httpResponseCode == null)
                        ToastUtils.show(context, getString(R.string.no_network), typeface)
                    else ToastUtils.show(context, repositoryThrowable.message, typeface)
                }
            }
            else -> {}
        }
    }

    private fun handleProSellersResult(resource: Resource<*>) {
        when(resource.status) {
            Status.SUCCESS -> {
                val responseProSellerModel = resource.data as List<ResponseProSellerModel>?
                // Remove loading indicator
                mRecyclerViewAdapter.setFooterLoading(false)
                if (!responseProSellerModel.isNullOrEmpty()) {
                    val dynamicProSellerList = mutableListOf<DynamicProSellerList>()
                    // The same data cast again without null; it was checked as non-empty above.
                    val resourceData = resource.data as List<ResponseProSellerModel>
                    resourceData.forEachIndexed {
                        index, list ->
                        val description = userListings!![index].description
                        // The listing's previewAdsCount is passed on as the carousel count.
                        val displayCarousel = userListings!![index].previewAdsCount
                        val proSellerTitle = if (userListings.isNullOrEmpty().not() &&  userListings!!.size >= index) {
                            if (localRepository.isEnglishLanguage) {
                                if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                                    userListings!![index].nameMmUnicode
                                } else {
                                    userListings!![index].nameMmZawgyi
                                }
                            } else {
                                userListings!![index].nameEn
                            }
                        }
                        else {
                            null
                        }
                        // Responses with no pro sellers produce no row.
                        if (list.data?.proSellerList.isNullOrEmpty().not()) {
                            dynamicProSellerList.add(DynamicProSellerList(proSellerTitle, description, list.data?.proSellerList!!, displayCarousel))
                        }
                    }
                    if (dynamicProSellerList.isNotEmpty()) {
                        mRecyclerViewAdapter.setProSellers(dynamicProSellerList)
                    }

                }
            }
            // Errors are only tracked; no message is shown.
            Status.ERROR -> {
                mRecyclerViewAdapter.setFooterLoading(false)
                if (resource.error != null) {
                    val repositoryThrowable = ErrorResult.error(resource.error)
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /users/v2/users", "fail", repositoryThrowable.httpResponseCode,
                        repositoryThrowable.status?.toString(),
                        repositoryThrowable.message)
                }
            }
            else -> {}
        }
    }

    private fun handleCarConfigResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val carConfig = resource.data as CarConfig?
                if (carConfig?.status == 0) {
                    amplitudeEventTracker.trackAPIResponse(
                        "GET /car/v2/config", "success", "200", carConfig.status.toString(),
                        carConfig.message)
                    // Only categories and brands are updated from the loaded config.
                    if (carConfig.data?.filter?.carSubcategories != null) {
                        mRecyclerViewAdapter.setCarTypesAndBrands(
                            carConfig.data?.filter?.carSubcategories!!.filter { it.active == true },
                            carConfig.data?.brands)
                    }
                }
            }
            Status.ERROR -> {
                if (resource.error != null) {
                    val repositoryThrowable = ErrorResult.error(resource.error)
                    amplitudeEventTracker.trackAPIResponse(
                        "GET /car/v2/config", "fail", repositoryThrowable.httpResponseCode,
                        repositoryThrowable.status?.toString(),
                        repositoryThrowable.message)
                }
            }
            else -> {}
        }
    }


    private fun openListingAtPosition(position: Int) {
        if (adListings != null && adListings!!.isNotEmpty()) {
               // The chosen listing is saved locally for QuataTraProListingActivity, and the
               // property listing is cleared so the two do not mix.
               localRepository.saveHomeAdListing(adListings!![position])
                localRepository.setPropertyProListing(null)
                // The position from the adapter indexes adListings; the listing id is tracked
                // before the activity opens.
                amplitudeEventTracker.trackCarViewAllSegment(adListings!![position].id)
                val intent = Intent(context, QuataTraProListingActivity::class.java)
                startActivity(intent)

        }
    }
    /**
     * Opens WebViewActivity with a fixed title and a URL chosen from Conts by the language flag.
     */
    private fun openWebView(selectedUrl:String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("title name", getString(R.string.label_title_car_service_web_view_activity))
        if (localRepository.isEnglishLanguage) {
            intent.putExtra("com.quatatra.app.mvvm.ui.webview.WebViewActivity.ARGUMENT_URL", Conts.CarProAdDescriptionMmUrl)
        }
        else {
            intent.putExtra("com.quatatra.app.mvvm.ui.webview.WebViewActivity.ARGUMENT_URL", Conts.CarProAdDescriptionEnUrl)
        }
        startActivity(intent)
    }

    /**
     * Runs on the main thread through adHandler. Besides loading an ad, it restores a shortened
     * period: with 10,000 against a base of 35,000 the timer is rebuilt with the base period,
     * first tick 1000 ms later. A timer already cancelled by onPause is left alone.
     */
    private fun refreshAdTimer() {
        loadNativeAd()
        if (adRequestInterval != baseAdRequestInterval) {
            adRequestInterval = baseAdRequestInterval
            if (adTimer != null) {
                adTimer!!.cancel()
                adTimer!!.purge()
                adTimer = null
                startAdTimer()
            }
        }
    }


    /**
     * Rebinds all rows so they pick up the new id.
     */
    fun setUserId(userId: String?) {
        this.userId = userId
        mRecyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * Hands the changed ad to the adapter, which updates its row.
     */
    fun toggleFavorite(ad: AdModel) {
        mRecyclerViewAdapter.updateAd(ad)
    }


    /**
     * Each forwarder republishes an adapter event with setValue, so it must run on the main
     * thread, as the adapter observers do.
     */
    private fun forwardCarSubCategory(carSubCategory: CarSubCategory) {
        carSubCategoryLiveData.value = carSubCategory
    }
    private fun forwardBrands(brands: Brands) {
        brandsLiveData.value = brands
    }
    private fun forwardAdModel(adModel: AdModel) {
        adModelLiveData.value = adModel
    }
    private fun forwardTitle(title: String?) {
        titleLiveData.value = title
    }
    private fun forwardFeaturedAd(adModel: AdModel) {
        featuredAdLiveData.value = adModel
    }
    private fun forwardPromotedAd(adModel: AdModel) {
        promotedAdLiveData.value = adModel
    }
    private fun forwardBuildTypes(buildTypes: BuildTypes?) {
        buildTypesLiveData.value = buildTypes
    }
    private fun forwardProSeller(proSellerId: ProSellerModel?) {
        // Null events aren't republished.
        if(proSellerId == null) return
        proSellerLiveData.value = proSellerId
    }

}
