/*
 * Drives a paged property ad list from filter state held in a view model shared with the host
 * activity. A refresh, a filter change or the start-up argument clears the cursor and calls
 * loadAds, which builds a ListingAdsRequest from the filter map, the sale/rent values and the
 * keyword and hands it to the view model. The ads LiveData answer then replaces or extends the
 * adapter's rows, and scrolling to the last row asks for the next page while a cursor remains. The
 * filter and ad detail screens are started for results that change the filters or a single ad. The
 * nested classes supply the activity's view model store and factory, timer tasks that post a
 * runnable to a handler, an ad listener and comparators for Values.
 */
package com.quatatra.app.mvvm.ui.property.listing_filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentPropertyListingBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.Area
import com.quatatra.app.mvvm.data.model.Hostel
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.data.model.Property
import com.quatatra.app.mvvm.data.model.Room
import com.quatatra.app.mvvm.data.model.WidthLengthArea
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.Townships
import com.quatatra.app.mvvm.data.model.property.TypeValues
import com.quatatra.app.mvvm.data.model.property.Values
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimerTask
import javax.inject.Inject

/**
 * The Listing tab of PropertyAdListingV2Activity: lists property ads (POST /ads/v2/ads) for the
 * sale/rent type, filters and keyword that the host's PropertyListingViewModel holds, pages on by
 * cursor, and reports favourite clicks and the scroll position back to the activity. Its helper
 * types: activity-scoped view model providers, an ad listener, ad refresh timer tasks and
 * comparators for Values.
 */
@AndroidEntryPoint
class PropertyListingFragment : Hilt_PropertyListingFragment() {

    /**
     * Injected by Hilt and kept across view recreation, so onDestroyView detaches it from the
     * RecyclerView.
     */
    @Inject
    lateinit var adapter: PropertyListingRecyclerViewAdapter

    @Inject
    lateinit var userRepository: UserRepository

    /** Shared with the host activity, which sets the filters. */
    private val viewModel: PropertyListingViewModel by ViewModelLazy(
        PropertyListingViewModel::class, ActivityStoreProvider(this), ActivityFactoryProvider(this)
    )

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentPropertyListingBinding? = null
    /**
     * Kept so that loadAds can jump back to the top on a refresh.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    var recyclerView: RecyclerView? = null

    /** First visible position, posted as the list scrolls. */
    val scrollLiveData = MutableLiveData<Int>()
    /** Ads whose favourite mark was tapped. */
    val adLiveData = MutableLiveData<AdModel>()

    /**
     * Paging cursor: null means the next answer is a first page; after a success it holds the
     * server's next-page cursor, and null there means the last page was reached.
     */
    private var cursor: String? = null
    /**
     * Set by loadAds and cleared by any ads emission, so a scroll cannot ask for the same page
     * twice while one request is open.
     */
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPropertyListingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView = binding.recyclerView
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter.setLayoutMode(1)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                scrollLiveData.value = layoutManager.findFirstVisibleItemPosition()
                // The next page is asked for once the last row comes into view.
                if (!loading && cursor != null &&
                    layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    // Reached only when a request is not already open and the previous answer
                    // carried a cursor.
                    loadAds(false)
                }
            }
        })
        adapter.itemClickEvents.observe(viewLifecycleOwner) { ad -> openAd(ad) }
        // Favourite taps are passed on to the activity instead of being handled here.
        adapter.favouriteClickEvents.observe(viewLifecycleOwner) { adLiveData.value = it }
        binding.swipeRefreshLayout.setOnRefreshListener { loadAds(true) }
        binding.ivFilter.setOnClickListener {
            val intent = Intent(requireContext(), PropertyFilterActivity::class.java)
            // The current filter map goes to the filter screen, and its result comes back through
            // onActivityResult under REQUEST_FILTER.
            intent.putExtra(PropertyFilterActivity.SELECTED_FILTER_FIELDS, viewModel.selectedFilters.value)
            startActivityForResult(intent, REQUEST_FILTER)
        }

        // Every emission clears loading and the refresh spinner, whatever its status, so a failed
        // page does not block later paging.
        viewModel.ads.observe(viewLifecycleOwner) { resource ->
            loading = false
            binding.swipeRefreshLayout.isRefreshing = false
            when (resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data?.data
                    // Read before cursor is overwritten: a null cursor means this answer follows a
                    // refresh, so the adapter replaces its rows. For example, a refresh answer
                    // with cursor "a" sets clear to true and keeps the footer open. The next page
                    // then arrives with clear false and is appended, and if it has no cursor the
                    // footer is set to final.
                    val clear = cursor == null
                    cursor = data?.cursor
                    adapter.setItems(data?.ads, clear, cursor == null)
                    adapter.updateFooter(cursor == null)
                    binding.tvEmptyData.visibility =
                        if (clear && data?.ads.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                // After a failure the empty text shows only when the adapter holds one row or
                // none.
                Status.ERROR -> binding.tvEmptyData.visibility =
                    if (adapter.itemCount <= 1) View.VISIBLE else View.GONE
                else -> {}
            }
        }
        // The filter badge reads the "filterCount" entry that onActivityResult adds to the map.
        viewModel.selectedFilters.observe(viewLifecycleOwner) { filters ->
            val count = filters?.get("filterCount") as Int?
            binding.tvFilterCount.visibility = if (count != null && count > 0) View.VISIBLE else View.GONE
            binding.tvFilterCount.text = count?.toString()
        }
        // The version seen now is delivered again on observe; only a later change reloads, once.
        var loadedVersion = viewModel.filterVersion.value
        // A filter change made in the activity reloads the list from the first page.
        viewModel.filterVersion.observe(viewLifecycleOwner) { version ->
            if (version != loadedVersion) {
                loadedVersion = version
                loadAds(true)
            }
        }
        // The host decides through newInstance whether this tab loads as soon as its view exists.
        if (arguments?.getBoolean(ARGUMENT_LOAD_ON_START) == true) {
            loadAds(true)
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter makes the RecyclerView let go of the injected adapter before the
        // view hierarchy is dropped.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled screens and results without data are left to the base class.
        if (resultCode != Activity.RESULT_OK || data == null) return super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The returned filter map gets "filterCount" from the count extra, which is 0 when
            // missing. If the map extra itself is missing, null is passed on.
            REQUEST_FILTER -> viewModel.setSelectedFilters(
                (data.getSerializableExtra(PropertyFilterActivity.SELECTED_FILTER_FIELDS) as HashMap<String, Any>?)
                    ?.apply { put("filterCount", data.getIntExtra(PropertyFilterActivity.ARGUMENT_SELECTED_FILTER_FIELDS_COUNT, 0)) })
            // The detail screen returns the ad, possibly with a changed favourite state, and its
            // row is replaced.
            REQUEST_AD_DETAIL -> data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")?.let { updateAd(it) }
        }
    }

    /** Property ads open in the same detail screen as on the home tab. */
    private fun openAd(ad: AdModel) {
        val intent = Intent(requireContext(), CarAdDetailActivity::class.java)
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
        // Extra that names this screen as the source for the detail screen's tracking event.
        intent.putExtra("track_car_ad_detail_event", "property listing")
        startActivityForResult(intent, REQUEST_AD_DETAIL)
    }

    /**
     * Builds the request from the sale/rent type, the filter map of PropertyFilterActivity and the
     * keyword; a refresh starts again from the first page.
     */
    private fun loadAds(refresh: Boolean) {
        // Resetting the cursor makes the ads observer treat the answer as a first page and replace
        // the rows.
        if (refresh) {
            cursor = null
            recyclerView?.scrollToPosition(0)
        }
        loading = true
        // Without a filter map, every filter field below comes out null or empty.
        val filters = viewModel.selectedFilters.value ?: HashMap()
        val saleAndRent = viewModel.saleAndRentValues.value
        // A sale/rent choice in the filter map wins over the host's sale/rent values, and the type
        // works the same way on the next line.
        val saleOrRent = filters["saleOrRent"] as String? ?: saleAndRent?.let {
            if (it.forSale) Conts.SubCategory.SUB_CATEGORY_PROPERTY_FOR_SALE_SLUG else Conts.SubCategory.SUB_CATEGORY_PROPERTY_FOR_RENT_SLUG
        }
        val propertyType = (filters["propertyType"] as TypeValues? ?: saleAndRent?.types)?.id
        // Widths and lengths that are zero or negative become null, so a minWidth of 0 puts no
        // bound on the width, while square feet pass through unchanged.
        val widthLength = filters["areaWidthLength"] as WidthLengthArea?
        val area = Area(widthLength?.maxLength?.takeIf { it > 0 }, widthLength?.maxWidth?.takeIf { it > 0 },
            filters["maxSquareFeet"] as Float?, widthLength?.minLength?.takeIf { it > 0 },
            widthLength?.minWidth?.takeIf { it > 0 }, filters["minSquareFeet"] as Float?)
        // Room keeps its bathroom flag, while bedroom and bathroom bounds go to Property as
        // separate max and min values.
        val room = (filters["room"] as Values?)?.let { Room(it.max, it.min, it.withBathroom) }
        val bedroom = filters["bedroom"] as Values?
        val bathroom = filters["bathroom"] as Values?
        @Suppress("UNCHECKED_CAST")
        val property = Property(
            area, Hostel(listOfNotNull((filters["hostel"] as Values?)?.id)),
            listOfNotNull((filters["region"] as Regions?)?.id), listOfNotNull(filters["sellerType"] as String?),
            listOfNotNull(saleOrRent), (filters["township"] as List<Townships>?)?.mapNotNull { it.id } ?: listOf(),
            listOfNotNull(propertyType), bathroom?.max, bedroom?.max, bathroom?.min, bedroom?.min, room
        )
        // Prices are entered in lakh when that currency is chosen.
        val factor = if (filters["currency"] == Conts.CurrencyLakh) Conts.LAKH_IN_NUMBER.toLong() else 1L
        // Prices are strings in the map: text that does not parse gives null, and a parsed value
        // is multiplied by factor, so "5" with the lakh currency becomes 5 times LAKH_IN_NUMBER.
        val request = ListingAdsRequest(
            cursor, listOf(Conts.AdStatus.ACTIVE), listOf(Conts.Category.PROPERTY_CATEGORY), null,
            null, null, null, null, null, null, null,
            (filters["maxPrice"] as String?)?.toLongOrNull()?.times(factor),
            (filters["minPrice"] as String?)?.toLongOrNull()?.times(factor),
            null, property, viewModel.searchKeyword.value, filters["sortBy"] as String?, null
        )
        // The session token is null when no user is signed in.
        viewModel.fetchAds(request, userRepository.getCurrentUser()?.sessionToken)
    }

    /** Replaces the shown copy of an ad, for example after its favourite state changed. */
    fun updateAd(ad: AdModel) {
        adapter.updateAd(ad)
    }

    companion object {
        /**
         * Read in onViewCreated, and written only by newInstance.
         */
        private const val ARGUMENT_LOAD_ON_START =
            "com.quatatra.app.mvvm.ui.property.listing_filter.ARGUMENT_LOAD_ON_START"
        /**
         * Request codes matched in onActivityResult.
         */
        private const val REQUEST_FILTER = 103
        private const val REQUEST_AD_DETAIL = 100

        @JvmStatic
        fun newInstance(loadOnStart: Boolean): PropertyListingFragment {
            val fragment = PropertyListingFragment()
            fragment.arguments = Bundle().apply { putBoolean(ARGUMENT_LOAD_ON_START, loadOnStart) }
            return fragment
        }
    }

    /**
     * Resolved lazily on the first use of viewModel, which needs the fragment to be attached.
     * Using the activity's factory and store makes this fragment share the same
     * PropertyListingViewModel instance as its host.
     */
    private class ActivityFactoryProvider(private val owner: Fragment) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return owner.requireActivity().defaultViewModelProviderFactory
        }
    }

    private class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * An ad listener that overrides only the failure callback.
     */
    private class AdFailureListener : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Load failures are ignored.
        }
    }

    /**
     * run is called on the timer's thread and posts the runnable to the handler's thread. Both
     * values have to be non-null by then, or the !! throws.
     */
    private class HandlerPostTask(private val mainHandler: Handler?, private val adRefreshTask: Runnable?) : TimerTask() {
        override fun run() {
            mainHandler!!.post(adRefreshTask!!)
        }
    }

    /**
     * The handler is made on the main looper the first time it is needed and reused on later runs.
     * With no runnable, run does nothing.
     */
    private class LazyHandlerPostTask(private var mainHandler: Handler?, private val adRefreshTask: Runnable?) : TimerTask() {
        override fun run() {
            if (adRefreshTask != null) {
                if (mainHandler == null) {
                    mainHandler = Handler(Looper.getMainLooper())
                }
                mainHandler!!.post(adRefreshTask!!)
            }
        }
    }

    /**
     * Every element has to be a Values, or the cast throws. Elements are ordered by their order
     * field through compareValues.
     */
    private class ValuesOrderComparator<T> : Comparator<Any?> {
        override fun compare(a: Any?, b: Any?): Int {
            val aOrder = (a as Values).order
            val bOrder = (b as Values).order
            return compareValues(aOrder, bOrder)
        }
    }

    /**
     * Gives the same ordering as ValuesOrderComparator.
     */
    private class ValuesOrderComparator2<T> : Comparator<Any?> {
        override fun compare(a: Any?, b: Any?): Int {
            val aOrder = (a as Values).order
            val bOrder = (b as Values).order
            return compareValues(aOrder, bOrder)
        }
    }
}
