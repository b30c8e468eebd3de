/*
 * Runs a paged car-ad list from filters held in a view-model shared with the host activity. Filter
 * emissions, pull-to-refresh, the reset button and the car-type sheet call loadAds(true), which
 * drops the cursor and asks for the first page. Scrolling to the last row calls loadAds(false)
 * with the stored cursor. The adsLiveData observer stores the next cursor, replaces or appends
 * rows, and clears the loading flag that holds back scroll paging. Taps and the scroll position
 * leave through the fragment's public LiveData, and a static runnable lets outside code reload the
 * list while the view exists.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import app.binding.BottomSheetCarTypeChipBinding
import app.binding.FragmentBuyCarListingBinding
import app.repository.AppPreferences
import app.settings.LoveAdManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.Car
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.data.model.car.Brands
import com.quatatra.app.mvvm.data.model.car.BuildTypes
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.Models
import com.quatatra.app.mvvm.data.model.car.Types
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3ViewModel
import com.quatatra.app.mvvm.utils.CarUtils
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * The Buy-car tab of the car vertical: lists car ads (POST /ads/v2/ads) for the filters that the
 * host activity's CarAdListingV3ViewModel holds (sub-category, brand, build type, keyword), pages
 * on by cursor as the list nears its end, and reports ad and favourite clicks and the scroll
 * position back to the activity.
 */
@AndroidEntryPoint
class BuyCarListingFragment : Hilt_BuyCarListingFragment() {

    @Inject
    lateinit var dataSource: AmplitudeEventTracker

    @Inject
    lateinit var buildTypesAdapter: BuildTypesAdapter

    @Inject
    lateinit var brandsAdapter: BrandsAdapter

    @Inject
    lateinit var cityListAdapter: CityListAdapter

    @Inject
    lateinit var repository: AppPreferences

    @Inject
    lateinit var localStore: LoveAdManager

    @Inject
    lateinit var recyclerViewAdapter: BuyCarListingRecyclerViewAdapter

    @Inject
    lateinit var regionListAdapter: RegionListAdapter

    @Inject
    lateinit var userRepository: UserRepository

    /** Shared with the host activity, which sets the filters. */
    private val viewModel: CarAdListingV3ViewModel by ViewModelLazy(
        CarAdListingV3ViewModel::class,
        BuyCarListingActivityStoreProvider(this),
        BuyCarListingActivityFactoryProvider(this)
    )

    /**
     * Non-null only from onCreateView to onDestroyView; onViewCreated's listeners use a local
     * non-null copy, while the sheet reads this field with safe calls.
     */
    private var binding: FragmentBuyCarListingBinding? = null
    /**
     * Declared as LinearLayoutManager but holds a GridLayoutManager while the grid is shown, which
     * is allowed because GridLayoutManager extends it.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    var recyclerView: RecyclerView? = null

    /** First visible position, posted as the list scrolls. */
    val scrollStateLiveData = MutableLiveData<Int>()
    /**
     * Each adapter row tap is copied here for the host to observe.
     */
    val adClickLiveData = MutableLiveData<AdModel>()
    val favouriteClickLiveData = MutableLiveData<AdModel>()

    /**
     * Null makes the next request ask for the first page; after a response it holds the next-page
     * cursor, and null then means no more pages, which stops scroll paging. Example: the first
     * load sends null and gets c1, scrolling to the end sends c1, and a reply with no cursor ends
     * paging.
     */
    private var cursor: String? = null
    /**
     * Set by loadAds and cleared whenever adsLiveData emits, so scroll paging waits for an
     * emission before asking again.
     */
    private var loading = false
    /**
     * False shows a one-column list with adapter layout mode 1; true shows a two-column grid with
     * mode 0.
     */
    private var gridLayout = false
    /**
     * Its id is parsed as an Int for the request; a null or non-numeric id sends no sub-category
     * filter.
     */
    private var selectedSubCategory: CarSubCategory? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBuyCarListingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView = binding.recyclerView
        binding.recyclerView.layoutManager = linearLayoutManager
        recyclerViewAdapter.setLayoutMode(1)
        binding.recyclerView.adapter = recyclerViewAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast also holds in grid mode, since GridLayoutManager is a
                // LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val first = layoutManager.findFirstVisibleItemPosition()
                scrollStateLiveData.value = first
                // The next page is asked for once the last row comes into view.
                if (!loading && cursor != null &&
                    layoutManager.findLastVisibleItemPosition() >= recyclerViewAdapter.itemCount - 1) {
                    loadAds(false)
                }
            }
        })
        // Observed with the view's lifecycle, so relaying stops when the view is destroyed and
        // starts again with a new view.
        recyclerViewAdapter.itemClicks.observe(viewLifecycleOwner) { adClickLiveData.value = it }
        recyclerViewAdapter.favouriteClicks.observe(viewLifecycleOwner) { favouriteClickLiveData.value = it }

        binding.swipeRefreshLayout.setOnRefreshListener { loadAds(true) }
        binding.ivLayoutDesign.setOnClickListener { toggleLayout() }
        binding.layoutCarType.setOnClickListener { showCarTypeSheet() }
        // Clears only the sub-category; brand, build type, keyword and the filter map stay in the
        // view-model and are read again by loadAds.
        binding.ivReset.setOnClickListener {
            selectedSubCategory = null
            binding.tvCarType.text = null
            loadAds(true)
        }

        viewModel.adsLiveData.observe(viewLifecycleOwner) { resource ->
            loading = false
            binding.swipeRefreshLayout.isRefreshing = false
            when (resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data?.data
                    // Read before the next line overwrites cursor: a null cursor means this
                    // answers a first-page request, so the adapter replaces its rows instead of
                    // appending.
                    val clear = cursor == null
                    cursor = data?.cursor
                    // The last argument is true when the response carries no cursor, meaning the
                    // last page was reached.
                    recyclerViewAdapter.setAds(data?.ads, clear, cursor == null)
                    binding.tvEmptyData.visibility =
                        if (clear && data?.ads.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                // After a failed request the empty message shows only if no rows are listed yet;
                // earlier pages stay visible.
                Status.ERROR -> binding.tvEmptyData.visibility =
                    if (recyclerViewAdapter.itemCount == 0) View.VISIBLE else View.GONE
                else -> {}
            }
        }
        // Each filter change reloads from the first page; a LiveData that already holds a value
        // delivers it as the view starts, so each set filter triggers its own load then.
        viewModel.subCategoryLiveData.observe(viewLifecycleOwner) {
            selectedSubCategory = it
            loadAds(true)
        }
        viewModel.brandsLiveData.observe(viewLifecycleOwner) { loadAds(true) }
        viewModel.buildTypesLiveData.observe(viewLifecycleOwner) { loadAds(true) }
        viewModel.searchKeywordLiveData.observe(viewLifecycleOwner) { loadAds(true) }

        // Static, so it reloads whichever instance set it last; onDestroyView clears it.
        refreshRunnable = Runnable { loadAds(true) }
        if (arguments?.getBoolean(ARGUMENT_LOAD_ON_START) == true) {
            loadAds(true)
        }
    }

    override fun onDestroyView() {
        // Dropping the static runnable keeps outside posts from reloading a fragment whose view is
        // gone.
        refreshRunnable = null
        // The adapter is an injected fragment field that outlives the view, so it is detached from
        // the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Builds the request from the filters the view-model holds; a refresh starts again from the
     * first page.
     */
    private fun loadAds(refresh: Boolean) {
        // Without a cursor the response replaces the rows, and the list jumps to the top to show
        // them.
        if (refresh) {
            cursor = null
            recyclerView?.scrollToPosition(0)
        }
        loading = true
        val subCategoryIds = selectedSubCategory?.id?.toIntOrNull()?.let { listOf(it) }
        // The car filter screen's fields (CarFilterActivity.collectFilterFields, prices in lakhs), else the home's brand and body picks.
        val filters = viewModel.filterMapLiveData.value
        // A brand or build type from the filter map wins over the view-model's own; each picked id
        // goes as a one-element list, and an entry of an unexpected type is dropped by the as?
        // cast.
        val car = Car(
            ((filters?.get("brand") as? Brands) ?: viewModel.brandsLiveData.value)?.id?.let { listOf(it) },
            ((filters?.get("buildType") as? BuildTypes) ?: viewModel.buildTypesLiveData.value)?.id?.let { listOf(it) },
            null, (filters?.get("fuelType") as? FuelTypes)?.id?.let { listOf(it) }, (filters?.get("model") as? Models)?.id?.let { listOf(it) },
            null, (filters?.get("year") as? String)?.toIntOrNull()?.let { listOf(it) }
        )
        // Price strings are multiplied by 100000, so a maxPrice of 15 becomes 1500000; non-numeric
        // prices send no bound. City and region go only as Int, and sortBy is mapped through
        // CarUtils.getSortBy.
        val request = ListingAdsRequest(
            cursor, listOf(Conts.AdStatus.ACTIVE), listOf(Conts.Category.CAR_CATEGORY), subCategoryIds,
            null, null, (filters?.get("city") as? Int)?.let { listOf(it) }, (filters?.get("region") as? Int)?.let { listOf(it) }, null, car, null,
            (filters?.get("maxPrice") as? String)?.toLongOrNull()?.times(100000), (filters?.get("minPrice") as? String)?.toLongOrNull()?.times(100000), null, null,
            viewModel.searchKeywordLiveData.value, (filters?.get("sortBy") as? Int)?.let { CarUtils.getSortBy(it) }, null
        )
        viewModel.fetchAds(request, userRepository.getCurrentUser()?.sessionToken)
    }

    private fun toggleLayout() {
        gridLayout = !gridLayout
        // A new manager is made on each toggle; the grid has two columns.
        linearLayoutManager = if (gridLayout) GridLayoutManager(requireContext(), 2) else
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = linearLayoutManager
        // Mode 0 for the grid and 1 for the list, kept in step with gridLayout.
        recyclerViewAdapter.setLayoutMode(if (gridLayout) 0 else 1)
    }

    /**
     * Car types and sub-categories from the car config as chips; "show result" applies the
     * picked sub-category.
     */
    private fun showCarTypeSheet() {
        val dialog = BottomSheetDialog(requireContext())
        val sheetBinding = BottomSheetCarTypeChipBinding.inflate(layoutInflater, null, false)
        // These holders are the sheet's working selection, shared by the chip listeners and both
        // buttons; nothing reaches the fragment until show result is pressed.
        val selectionRef = Ref.ObjectRef<Types>()
        val subSelectionRef = Ref.ObjectRef<CarSubCategory>()
        // Seeded with the current pick, so show result without a tap keeps it.
        subSelectionRef.element = selectedSubCategory
        val property = repository.carConfig?.data?.property
        property?.types?.forEach { type ->
            val chip = Chip(requireContext())
            chip.text = type.nameEn
            chip.isCheckable = true
            chip.setOnClickListener(TypeClickListener(this, sheetBinding, chip, selectionRef, subSelectionRef, type))
            sheetBinding.chipGroup.addView(chip)
        }
        property?.carSubcategories?.forEach { subCategory ->
            val chip = Chip(requireContext())
            chip.text = subCategory.nameEn
            chip.isCheckable = true
            chip.isChecked = subCategory.id == selectedSubCategory?.id
            chip.setOnClickListener(SubCategoryClickListener(this, sheetBinding, chip, selectionRef, subSelectionRef, subCategory))
            sheetBinding.chipGroup.addView(chip)
        }
        sheetBinding.btnReset.setOnClickListener {
            selectionRef.element = null
            subSelectionRef.element = null
            sheetBinding.chipGroup.clearCheck()
        }
        sheetBinding.btnShowResult.setOnClickListener {
            // Commits the working pick, which is null after a reset and then sends no sub-category
            // filter.
            selectedSubCategory = subSelectionRef.element
            binding?.tvCarType?.text = selectedSubCategory?.nameEn
            dialog.dismiss()
            loadAds(true)
        }
        dialog.setContentView(sheetBinding.root)
        dialog.show()
    }

    /** Replaces the shown copy of an ad, for example after its favourite state changed. */
    fun updateAd(ad: AdModel) {
        recyclerViewAdapter.updateAd(ad)
    }

    companion object {
        private const val ARGUMENT_LOAD_ON_START =
            "com.quatatra.app.mvvm.ui.car.v3.buycar_listing.ARGUMENT_LOAD_ON_START"

        /** Set by BuyCarListingRefreshTask, posted to by the poll and refresh tasks. */
        @JvmStatic
        var refreshHandler: Handler? = null

        /** Reloads the list; set while the fragment has a view. */
        @JvmStatic
        var refreshRunnable: Runnable? = null

        @JvmStatic
        fun newInstance(loadOnStart: Boolean): BuyCarListingFragment {
            val fragment = BuyCarListingFragment()
            fragment.arguments = Bundle().apply { putBoolean(ARGUMENT_LOAD_ON_START, loadOnStart) }
            return fragment
        }

        /** A type chip picks the type and clears a sub-category picked under another type. */
        @JvmStatic
        fun onTypeChipClick(
            fragment: BuyCarListingFragment, binding: BottomSheetCarTypeChipBinding, chip: Chip,
            selectionRef: Ref.ObjectRef<Types>, subSelectionRef: Ref.ObjectRef<CarSubCategory>,
            types: Types, view: View
        ) {
            // For a checkable chip the checked state has already flipped when the click listener
            // runs, so this reads the state after the tap.
            selectionRef.element = if (chip.isChecked) types else null
            // The sub-category pick is cleared on every type tap, checked or unchecked.
            subSelectionRef.element = null
        }

        /** A sub-category chip picks that sub-category, or clears it when unchecked. */
        @JvmStatic
        fun onSubCategoryChipClick(
            fragment: BuyCarListingFragment, binding: BottomSheetCarTypeChipBinding, chip: Chip,
            selectionRef: Ref.ObjectRef<Types>, subSelectionRef: Ref.ObjectRef<CarSubCategory>,
            subCategory: CarSubCategory, view: View
        ) {
            subSelectionRef.element = if (chip.isChecked) subCategory else null
        }
    }
}
