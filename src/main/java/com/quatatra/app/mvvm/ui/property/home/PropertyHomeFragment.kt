/*
 * Shows a property home screen as a list built from configured home segments, and reacts to events
 * broadcast by the list items. When the view is created, the list is set up and a config is read
 * from local preferences or requested from HomeViewModel. The active "listing" and "user" segments
 * of that config become filter lists for loadHomeLayout, and the items that come back through
 * homeItemsLive go to the adapter. A local broadcast receiver, registered in onCreate and removed
 * in onDestroy, turns item events into LiveData values or into launches of profile, listing,
 * seller and ad-detail screens. binding exists only between onCreateView and onDestroyView, and
 * most methods dereference it with !!.
 */
package com.quatatra.app.mvvm.ui.property.home

import propertyhome.PropertyHomeAdapter
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PropertyHomeFragmentBinding
import com.google.gson.JsonObject
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.property.BaseItemModel
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertyHomeData
import com.quatatra.app.mvvm.data.model.property.PropertyHomeSegment
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.SaleAndRentValues
import com.quatatra.app.mvvm.data.model.property.TypeValues
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing.QuataTraProListingActivity
import com.quatatra.app.mvvm.ui.home.HomeViewModel
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.setDivider
import com.quatatra.app.mvvm.utils.visible
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.activity.BaseAppActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.function.Consumer
import java.util.stream.Collectors
import javax.inject.Inject
import app.ui.location.RegionAdapter
import app.ui.location.TownshipGroupAdapter
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LoveAdManager

@AndroidEntryPoint
class PropertyHomeFragment : Hilt_PropertyHomeFragment() {

    @Inject
    lateinit var adapter: PropertyHomeAdapter

    @Inject
    lateinit var localRepository: AppPreferences

    @Inject
    lateinit var propertyRepository: LoveAdManager

    @Inject
    lateinit var amplitudeEventTracker: AmplitudeEventTracker

    @Inject
    lateinit var sessionManager: RegionAdapter

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Active segments with layoutType "listing", rebuilt on every loadHomeSections call; null
     * until a config has been processed.
     */
    private var listingSegments: List<PropertyHomeSegment>? = null

    /**
     * First holds every home segment of the config, then is narrowed to the active "user" segments
     * when that list is non-empty.
     */
    private var userSegments: List<PropertyHomeSegment>? = null

    /**
     * Scoped to the fragment, so it outlives view recreation; its observers are bound to
     * viewLifecycleOwner instead.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    var recyclerView: RecyclerView? = null
        private set

    @Inject
    lateinit var pictureLoader: TownshipGroupAdapter

    private var currentUser: UserModel? = null

    private var typeface: Typeface? = null

    private var yangonRegion: Regions? = null

    /**
     * Set from local preferences or from propertyConfigLive; read by loadHomeSections and by the
     * "viewAll" and "viewAllProfile" events, which look segments up by order.
     */
    var propertyConfig: PropertyConfig? = null

    private var binding: PropertyHomeFragmentBinding? = null

    /**
     * Gets a value for each "propertyType" event, pairing the chosen type with the isForSale flag.
     */
    val saleAndRentLiveData: MutableLiveData<SaleAndRentValues> = MutableLiveData<SaleAndRentValues>()

    /**
     * Gets the ad carried by each "favoriteAd" event that has one.
     */
    val adLiveData: MutableLiveData<AdModel> = MutableLiveData<AdModel>()

    /**
     * Gets the dy of every onScrolled call, so positive values mean scrolling toward the end of
     * the list.
     */
    val scrollLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Throws outside the view lifetime because binding is null then; setupRecyclerView always
     * installs a LinearLayoutManager, so the cast holds while a view exists.
     */
    val layoutManager: LinearLayoutManager?
        get() = binding!!.recyclerView.layoutManager as LinearLayoutManager?

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment creation; its session token goes with every layout request.
        this.currentUser = userRepository.getCurrentUser()
        val activity: Activity? = this.activity
        // typeface is filled only when the host is a BaseAppActivity and stays null otherwise.
        if (activity is BaseAppActivity) {
            val appActivity: BaseAppActivity = activity
            typeface = appActivity.getAppTypeface()
        }
        // Paired with onDestroy, so the fragment keeps one registration for its whole life; events
        // arriving while no view exists are still handled, and no branch of the receiver touches
        // binding.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(eventReceiver, IntentFilter("custom-data"))
    }

    fun newInstance(argument: String?): PropertyHomeFragment {
        val fragment: PropertyHomeFragment = PropertyHomeFragment()
        val args: Bundle = Bundle()
        fragment.arguments = args
        return fragment
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PropertyHomeFragmentBinding.inflate(this.layoutInflater, container, false)
        recyclerView = binding!!.recyclerView
        return binding!!.getRoot()
    }

    public override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(eventReceiver)
        super.onDestroy()
    }

    public override fun onDestroyView() {
        // The injected adapter outlives each view; detaching it unregisters the old RecyclerView
        // as its observer before binding is dropped.
        binding!!.recyclerView.setAdapter(null)
        binding = null
        super.onDestroyView()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and adapter are set up before any config work. Observing after
        // fetchPropertyConfig still catches the result, because LiveData hands its latest value to
        // a newly active observer.
        setupRecyclerView()
        fetchPropertyConfig()
        observeViewModel()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 100 matches both ad-detail launches in the "ad" event; only RESULT_OK with an ad extra
        // changes the list. Other codes, such as 201 from the seller screen, go to the superclass.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                val showAd: AdModel? = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
                if (showAd != null) {
                    this.addAd(showAd)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    private fun observeViewModel() {
        // Both observers detach with the view, before onDestroyView nulls the binding that the
        // handlers dereference.
        homeViewModel.homeItemsLive.observe(this.viewLifecycleOwner) { resource ->
            this@PropertyHomeFragment.handleSegmentsResource(resource)
        }
        homeViewModel.propertyConfigLive.observe(this.viewLifecycleOwner) { resource ->
            if (resource.data != null) { propertyConfig = resource.data; loadHomeSections(false) }
        }
    }

    private fun onRefreshTriggered() {
        // The spinner started here is stopped later, by handleSegmentsResource or at the end of
        // loadHomeSections.
        if (binding!!.refreshLayout.isRefreshing()) {
            loadHomeSections(true)
        }
    }

    private fun loadHomeSections(isRefreshing: Boolean) {
        // The first region whose id is "yangon", or null when there is none or the config has no
        // regions.
        this.yangonRegion = if (propertyConfig?.data?.regions != null) {
            propertyConfig?.data?.regions?.stream()?.filter { region: Regions? -> region?.id == "yangon" }?.findFirst()?.orElse(null)
        } else {
            null
        }
        // Example: A (user, active, filter fA), B (user, inactive), C (listing, active, filter
        // fC), D (listing, active, no filter). userSegments becomes [A] and the user filters [fA];
        // listingSegments becomes [C, D] and the listing filters [fC]; loadHomeLayout receives [A,
        // C, D], [fC], [fA] and the token.
        userSegments = this.propertyConfig?.data?.view?.home
        val activeUserFilters = ArrayList<JsonObject>()
        if (!userSegments.isNullOrEmpty()) {
            this.userSegments = userSegments
                ?.stream()
                ?.filter { segment: PropertyHomeSegment? -> segment?.layoutType == "user" && segment?.active == true }
                ?.collect(Collectors.toList())
            userSegments?.forEach(Consumer { segment: PropertyHomeSegment -> if (segment.filter != null) activeUserFilters.add(segment.filter!!) })
        }
        listingSegments = propertyConfig?.data?.view?.home?.stream()?.filter { segment: PropertyHomeSegment? -> segment?.layoutType == "listing" && segment?.active == true }?.collect(Collectors.toList())
        if (!listingSegments.isNullOrEmpty()) {
            listingSegments = listingSegments
                ?.stream()
                ?.filter { segment: PropertyHomeSegment? -> segment?.layoutType == "listing" && segment?.active == true }
                ?.collect(Collectors.toList())
            val activeListingFilters = listingSegments?.mapNotNull { it.filter }
            // When no listing segment carries a filter, no request is made, even if user segments
            // have filters.
            if (!activeListingFilters.isNullOrEmpty()) {
                // On first load the progress bar shows; during pull-to-refresh the refresh spinner
                // already does.
                if (!isRefreshing) {
                    binding!!.progressBar.visible()
                }
                // home is non-null here because listingSegments came from it and is non-empty.
                // Every active segment is passed, whatever its layout type.
                homeViewModel.loadHomeLayout(propertyConfig?.data?.view?.home?.stream()?.filter { segment: PropertyHomeSegment? -> segment?.active == true }?.collect(Collectors.toList())!!, activeListingFilters, activeUserFilters, currentUser?.getSessionToken())
                // Returning leaves the refresh spinner running until handleSegmentsResource
                // receives the result.
                return
            }
        }
        // Reached only when no request was made, so nothing else would stop the spinner.
        if (isRefreshing) {
            binding!!.refreshLayout.isRefreshing = false
        }
    }

    private fun handleSegmentsResource(resource: Resource<List<BaseItemModel>>?) {
        // Every delivered resource stops a pull-to-refresh spinner, whatever its status.
        if (binding!!.refreshLayout.isRefreshing()) {
            binding!!.refreshLayout.isRefreshing = false
        }
        when (resource!!.status) {
            Status.SUCCESS -> {
                binding!!.progressBar.gone()
                // A null or empty list leaves the adapter's current items in place.
                if (resource.data != null && !resource.data?.isEmpty()!!) {
                    adapter.updateItems(resource.data!!)
                }
            }
            Status.ERROR -> {
                binding!!.progressBar.gone()
                if (resource.error != null) {
                    // The failure is reported to the event tracker under a fixed request label,
                    // with the HTTP code, the status text when present and the message; nothing is
                    // shown on screen.
                    val error: RepositoryThrowable = ErrorResult.error(resource.error!!)
                    amplitudeEventTracker.trackAPIResponse("POST /users/v2/users", "fail", error.getHttpResponseCode(), if (error.getStatus() != null) error.getStatus().toString() else null, error.message)
                }
            }

            else -> {}
        }
    }

    private fun fetchPropertyConfig() {
        // A cached config loads the sections at once. Without one, the view model is asked to load
        // the config, and observeViewModel loads the sections when it arrives.
        this.propertyConfig = localRepository.getPropertyConfig() as PropertyConfig?
        if (propertyConfig == null) {
            homeViewModel.loadPropertyConfig()
        } else {
            loadHomeSections(false)
        }
    }

    private fun setupRecyclerView() {
        // The layout manager set here is the one the layoutManager property casts back.
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(this.context))
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setDivider(R.drawable.recycler_view_divider)
        // Each scroll step publishes its vertical delta to scrollLiveData.
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                this@PropertyHomeFragment.scrollLiveData.setValue(dy)
            }
        })
        binding!!.refreshLayout.setOnRefreshListener { this@PropertyHomeFragment.onRefreshTriggered() }
    }

    public fun addAd(ad: AdModel) {
        // Hands the ad to the adapter's subject through onNext; how the list changes is decided by
        // the adapter.
        adapter.getSubject().onNext(ad)
    }

    // Handles the "custom-data" events sent by the items of the home list
    private var eventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        public override fun onReceive(context: Context?, intent: Intent) {
            // Defaults to 0 when absent and is compared with segment order in the view-all events,
            // so a missing position selects a segment whose order is 0.
            val data = intent.getIntExtra("position", 0)
            when (intent.getStringExtra("event")) {
                "propertyType" -> {
                    val segment = intent.getParcelableExtra<TypeValues>("propertyType")
                    val isSale = intent.getBooleanExtra("isForSale", false)
                    saleAndRentLiveData.setValue(SaleAndRentValues(segment, isSale))
                }
                "township" -> {
                }
                "city" -> {
                    val locationConfig: PropertyConfiguration? = localRepository.getPropertyConfiguration()
                    locationConfig?.getDivision()
                }
                "signup" -> {
                }
                "profile" -> {
                    val selectedUserId: String? = intent.getStringExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID")
                    val viewProfileIntent: Intent = Intent(context, ViewProfileV2Activity::class.java)
                    viewProfileIntent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", selectedUserId)
                    startActivity(viewProfileIntent)
                }
                "viewAll" -> {
                    // Segments whose order equals the broadcast position; only the first match is
                    // used.
                    val selectedSegments: List<PropertyHomeSegment>? = propertyConfig?.data
                        ?.view
                        ?.home
                        ?.stream()
                        ?.filter { segment: PropertyHomeSegment? -> segment?.order == data }
                        ?.collect(Collectors.toList())
                    if (!selectedSegments.isNullOrEmpty()) {
                        // The segment is saved to local preferences and the saved home ad listing
                        // cleared, then a view-all event with the segment id is tracked before the
                        // listing screen opens.
                        localRepository.setPropertyProListing(selectedSegments.get(0))
                        localRepository.saveHomeAdListing(null)
                        amplitudeEventTracker.trackPropertyViewAllSegment(selectedSegments.get(0).id)
                        val quataTraProListingIntent: Intent = Intent(context, QuataTraProListingActivity::class.java)
                        startActivity(quataTraProListingIntent)
                    }
                }
                "viewAllProfile" -> {
                    val selectedSegments: List<PropertyHomeSegment>? = propertyConfig?.data
                        ?.view
                        ?.home
                        ?.stream()
                        ?.filter { segment: PropertyHomeSegment? -> segment?.order == data }
                        ?.collect(Collectors.toList())
                    if (!selectedSegments.isNullOrEmpty()) {
                        // A segment without a filter makes filter.toString() return the text
                        // "null", which is then sent as the filter extra.
                        val filter: JsonObject? = selectedSegments
                            .get(0)
                            .filter
                        // Result code 201 has no case in onActivityResult, so its result goes to
                        // the superclass.
                        startActivityForResult(
                            Intent(context, ProSellerActivity::class.java)
                                .putExtra("com.quatatra.app.mvvm.ui.pro_seller.ProSellerActivity.ARGUMENT_FILTER", filter.toString())
                                .putExtra("com.quatatra.app.mvvm.ui.pro_seller.ProSellerActivity.ARGUMENT_TITLE", selectedSegments.get(0).nameMmUnicode),
                            201
                        )
                    }
                }
                "favoriteAd" -> {
                    val favouriteAdModel: AdModel? = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
                    if (favouriteAdModel != null) {
                        adLiveData.setValue(favouriteAdModel)
                    }
                }
                "ad" -> {
                    val clickedAd: AdModel? = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
                    val category: Int = Conts.Category.PROPERTY_CATEGORY
                    // Ads in the property or car category open CarAdDetailActivity with a tracking
                    // source label. Any other ad, including one with a null category or a missing
                    // ad, opens AdDetailViewActivity. Both launches use code 100, so an ad
                    // returned from either screen reaches addAd.
                    if (clickedAd?.category != null && (clickedAd.category == category || clickedAd.category == Conts.Category.CAR_CATEGORY)) {
                        val carIntent: Intent = Intent(context, CarAdDetailActivity::class.java)
                        carIntent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", clickedAd)
                        carIntent.putExtra("track_car_ad_detail_event", "property home listing")
                        startActivityForResult(carIntent, 100)
                        return
                    }
                    val adDetailsIntent: Intent = Intent(context, AdDetailViewActivity::class.java)
                    adDetailsIntent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", clickedAd)
                    startActivityForResult(adDetailsIntent, 100)
                }
            }
        }
    }
}
