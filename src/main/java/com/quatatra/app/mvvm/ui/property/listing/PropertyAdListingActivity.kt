/*
 * Shows a paginated list of property ads with quick filters for sale or rent, property type,
 * region or township, and price, and reloads the list whenever one of them changes. The filter
 * state lives in this activity's fields. loadAds turns it into a PropertyAdvanceFilter and asks
 * PropertyAdListingViewModel for results. The results return through LiveData observers that
 * either replace the list in AdListFragment or add a page to it, depending on page, nextCursor,
 * algoliaCursor and isLoadingMore. Picker screens are started for a result, and onActivityResult
 * routes their answers by request code into the fields and a fresh load. Each resume also
 * re-checks stored coin purchase transactions, and an in-app message may be shown while its Conts
 * flag is unset.
 */
package com.quatatra.app.mvvm.ui.property.listing

import app.analytics.AppAnalytics
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.LocalRepoCache
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel.CategoryModel
import com.quatatra.app.data.model.CategoriesModel.SubCategoryModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.PurchaseCoinStatus
import com.quatatra.app.data.model.bump_ads.UsedCoinResult
import com.quatatra.app.data.model.property.Division
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.data.model.property.PropertyFilter
import com.quatatra.app.data.model.property.PropertyFilterField
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.data.model.property.Township
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewListEvent
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent
import com.quatatra.app.data.model.track_event_model.amplitude.PropertyEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.data.model.PropertyAdvanceFilter
import com.quatatra.app.mvvm.data.model.WidthLengthArea
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.filter.FilterActivity
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.ui.property.filter.price.MaximumPriceActivity
import com.quatatra.app.mvvm.ui.property.filter.price.MinimumPriceActivity
import com.quatatra.app.mvvm.ui.search.SearchActivity
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.mvvm.utils.InAppMessageDialogBuilder
import com.quatatra.app.mvvm.utils.InAppMessagePage
import com.quatatra.app.mvvm.utils.InAppMessageSingleton
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.receiver.PushBroadcastReceiver
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.activity.BaseActivity
import com.quatatra.app.ui.fragment.AdListFragment
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity
import app.binding.BottomSheetPropertyTypeBinding
import app.binding.PropertyAdListingBinding
import me.myatminsoe.mdetect.Rabbit
import javax.inject.Inject
import app.repository.AppPreferences
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * All filter state is kept in this activity's fields rather than in the ViewModel, so the fields
 * below are what loadAds, the pageOffset observer and trackListingView read each time they build a
 * request or an event.
 */
class PropertyAdListingActivity : Hilt_PropertyAdListingActivity() {

    lateinit var binding: PropertyAdListingBinding
    /**
     * Created and added in initFromIntent; every observer and click listener that touches it
     * assumes initFromIntent has already run.
     */
    private lateinit var adListFragment: AdListFragment

    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var deepLinkHandler: DeepLinkHandler
    /**
     * Feeds the horizontal property type row; its selectedType LiveData is what clears the region
     * and price filters and restarts the list when the user picks a type.
     */
    @Inject lateinit var subCategoryAdapter: PropertyTypeAdapter

    // ViewModels via KTX
    private val propertyAdListingViewModel: PropertyAdListingViewModel by viewModels()
    private val inAppMessageViewModel: InAppMessageViewModel by viewModels()

    /**
     * Starts at 0 but is overwritten from the intent, with -1 when the extra is missing; the
     * pageOffset observer sends anything at or below -1 as -1.
     */
    private var categoryId: Int = 0
    private var selectedCategory: CategoryModel? = null
    /**
     * Handed to FilterActivity; updateSubCategoryVisibility("all") replaces it with a synthetic
     * entry whose slug is all.
     */
    private var selectedSubCategory: SubCategoryModel? = null
    private var virtualCategoryId: String? = null
    private var virtualCategoryImage: String? = null
    private var searchQuery: String? = null
    /**
     * Filled asynchronously by loadCategories from the category matching categoryId; the bottom
     * sheet takes index 0 as for sale and index 1 as for rent and does nothing while this is still
     * null.
     */
    private var subCategories: Array<SubCategoryModel>? = null

    // A price given in laks is multiplied by this value
    private val PRICE_MULTIPLIER = 100000
    /**
     * -1 means no lower bound: trackListingView reports it as null, and the price results clear it
     * back to -1 when it is not below the maximum.
     */
    private var minPrice: Long = -1L
    /**
     * -1 means no upper bound, handled the same way as minPrice.
     */
    private var maxPrice: Long = -1L
    /**
     * -1 stands for all subcategories and is reported by trackListingView as a null subcategory.
     */
    private var subCategoryId: Int = -1
    /**
     * Slug of the chosen all, sale or rent option, sent as the type of the property event in
     * trackListingView.
     */
    private var selectedSlug: String = "all"

    private var propertyType: PropertyType? = null
    /**
     * Type id string such as apartment or condo that applyPropertyTypeFilters matches on; null
     * means no type filter.
     */
    private var propertyTypeId: String? = null
    private var townshipId: String? = null
    /**
     * Both ids come from the DivisionActivity result and are cleared whenever the property type
     * changes or resetFilterFields runs.
     */
    private var divisionId: String? = null
    /**
     * Passed to DivisionActivity to say whether a township is required; it can only be turned on
     * while the region filter is on.
     */
    private var hasTownshipFilter: Boolean = false
    private var hasRegionFilter: Boolean = false
    /**
     * These flags come from the configuration for the chosen type and are only ever used to show
     * indicators; a configuration value that is missing leaves the previous flag as it was.
     */
    private var hasPriceFilter: Boolean = false
    /**
     * True puts both result paths on the cursor sequence started by reloadWithPropertyFilter;
     * loadAds and the filter menu item set it back to false.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Selects the in-app message page and which Conts flag records that a message was shown.
     */
    private var isFromSearch = false
    private var hasUserInteracted = false

    /**
     * Read once from appPreferences; supplies the per-type filter switches and the sale, rent and
     * other type lists for the row.
     */
    private var propertyConfiguration: PropertyConfiguration? = null
    /**
     * Cursor for the isLoadingMore path; null means the next result is a first page and replaces
     * the list.
     */
    private var algoliaCursor: String? = null
    /**
     * Last filter sent to the ViewModel: rebuilt from the fields by loadAds and the pageOffset
     * observer, or taken whole from the launch intent or the FilterActivity result.
     */
    private var propertyAdvanceFilter: PropertyAdvanceFilter? = null
    private var userModel: UserModel? = null
    /**
     * Ad the user long-pressed while signed out; it is favourited when sign-up returns with
     * request code 101.
     */
    private var pendingAdModel: AdModel? = null
    private var listingAnalytics: AppAnalytics? = null
    /**
     * Cursor for the listingAds path; null marks a fresh query, so the next successful response
     * replaces the list instead of extending it.
     */
    private var nextCursor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PropertyAdListingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run first: it sets propertyConfiguration and propertyTypeId, which
        // updateSubCategoryVisibility reads, and it creates adListFragment, which the click
        // listeners and observers use.
        initFromIntent()

        // Without a subcategory in the intent the row starts on the all list, which also installs
        // the synthetic all subcategory.
        selectedSubCategory?.let { updateSubCategoryVisibility(it.slug) } ?: updateSubCategoryVisibility("all")

        loadCategories()
        setupClickListeners()
        observeViewModels()

        // A filter passed in the intent is loaded at once through the cursor path; otherwise the
        // first request comes from the pageOffset observer.
        if (propertyAdvanceFilter != null) {
            reloadWithPropertyFilter()
        }
    }

    private fun initFromIntent() {
        // Inside apply the receiver is the Intent, so the get…Extra calls read the launch intent,
        // while binding, title and supportFragmentManager still resolve to the activity.
        intent.apply {
            isFromSearch = getBooleanExtra(
                PropertyAdListingActivity.ARGUMENT_FROM_SEARCH, false
            )

            // The in-app message observers are attached when this is a category listing and no
            // category listing message has been shown yet, or a search listing and no search
            // listing message has been shown; showInAppMessage sets these flags.
            if ((!Conts.doneShowingCategoryListing && !isFromSearch) || (!Conts.doneShowingSearchListing && isFromSearch)) {
                observeInAppMessages()
            }

            // Missing extras fall back to -1, which the rest of the class treats as unset.
            categoryId = getIntExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", -1)
            selectedSubCategory = getParcelableExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_SUB_CATEGORY")
            virtualCategoryId = getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_VIRTUAL_CATEGORY_ID")
            virtualCategoryImage = getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_VIRTUAL_CATEGORY_IMAGE")
            searchQuery = getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY")
            minPrice = getLongExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MIN_PRICE", -1L)
            maxPrice = getLongExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MAX_PRICE", -1L)

            propertyConfiguration = appPreferences.propertyConfiguration

            // A filter in the intent seeds propertyTypeId so its indicators appear at once; with
            // no filter, applyPropertyTypeFilters gets null, matches no branch and changes
            // nothing.
            propertyAdvanceFilter = getParcelableExtra(ARGUMENT_PROPERTY_FILTER)
            propertyAdvanceFilter?.let {
                propertyTypeId = it.propertyType
            }
            applyPropertyTypeFilters(propertyTypeId)

            // Read once here and refreshed by the ad insert and sign-up results; its session token
            // goes with every search.
            userModel = userRepository.getCurrentUser()
            listingAnalytics = AppAnalytics(this@PropertyAdListingActivity)

            // Toolbar
            setSupportActionBar(binding.toolbar)
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                title = getString(R.string.label_property)
            }

            // Ad list fragment
            adListFragment = AdListFragment.newInstance("Category Listing", isFromSearch)
            // The fragment goes into the ad_list_fragment container, and this same instance is the
            // one whose LiveData the observers subscribe to.
            supportFragmentManager.beginTransaction()
                .add(R.id.ad_list_fragment, adListFragment)
                .commit()

            // Property type recycler
            subCategoryAdapter.setTypeface(appTypeface)
            binding.parentLayout.subcategoriesRecyclerView.apply {
                setHasFixedSize(true)
                // Horizontal row of property types, spaced by SpacingItemDecoration.
                layoutManager = LinearLayoutManager(this@PropertyAdListingActivity, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(SpacingItemDecoration())
                adapter = subCategoryAdapter
            }
        }
    }

    /**
     * Finds the category whose id equals categoryId in the cached categories and keeps it and its
     * subcategories for the bottom sheet and the search and filter screens. If nothing matches or
     * the source errors, both stay null. The subscription is added to compositeDisposable.
     */
    private fun loadCategories() {
        // Nothing is loaded when the cache has no categories source.
        LocalRepoCache.getInstance(this).categories?.let { categories ->
            compositeDisposable.add(
                categories.subscribe(
                    { categoryModels: Array<CategoryModel> ->
                        categoryModels.firstOrNull { filter -> filter.categoryId == categoryId }?.let { selected ->
                            selectedCategory = selected
                            selected.subCategoryModels?.let { subs -> subCategories = subs }
                        }
                    },
                    { }
                )
            )
        }
    }

    /**
     * Each picker is started for a result under its own request code (113 region, 114 minimum
     * price, 115 maximum price), which onActivityResult turns into updated fields and a reload.
     */
    private fun setupClickListeners() {
        binding.parentLayout.layoutPropertyType.setOnClickListener { showSubCategoryBottomSheet() }

        binding.parentLayout.edtRegion.setOnClickListener {
            val intent = Intent(this@PropertyAdListingActivity, DivisionActivity::class.java).apply {
                // The flag comes from the configuration for the current type via
                // applyFieldFilters.
                putExtra("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Township.Required", hasTownshipFilter)
            }
            startActivityForResult(intent, 113)
        }

        binding.parentLayout.edtMinPrice.setOnClickListener {
            val intent = Intent(this, MinimumPriceActivity::class.java).apply {
                // Both price pickers receive the current property type object and the subcategory
                // id.
                putExtra("com.quatatra.app.mvvm.ui.property.filter.price.MinimumPrice.ARGUMENT_PROPERTY_TYPE", propertyType)
                putExtra("com.quatatra.app.mvvm.ui.property.filter.price.MinimumPrice.ARGUMENT_SUB_CATEGORY", subCategoryId)
            }
            startActivityForResult(intent, 114)
        }

        binding.parentLayout.edtMaxPrice.setOnClickListener {
            val intent = Intent(this, MaximumPriceActivity::class.java).apply {
                putExtra("com.quatatra.app.mvvm.ui.property.filter.price.MaximumPrice.ARGUMENT_PROPERTY_TYPE", propertyType)
                putExtra("com.quatatra.app.mvvm.ui.property.filter.price.MaximumPrice.ARGUMENT_SUB_CATEGORY", subCategoryId)
            }
            startActivityForResult(intent, 115)
        }

        binding.sellView.setOnClickListener { onInsertAdClicked() }

        binding.scrollUpButton.setOnClickListener {
            // Smooth-scrolls the fragment's list back to position 0.
            val manager = adListFragment.linearLayoutManager
            manager.smoothScrollToPosition(adListFragment.mRecyclerView, RecyclerView.State(), 0)
        }
    }

    /**
     * select picks one PropertyFilterField out of the configuration's filter block, and each
     * listingScreen value that is present overwrites its flag. The township value is read only
     * while region filtering is on, so a type without region filtering never turns township on,
     * though an earlier true value stays.
     */
    private fun applyFieldFilters(select: (PropertyFilter) -> PropertyFilterField?) {
        val field = propertyConfiguration?.filter?.let(select)
        field?.price?.listingScreen?.let { hasPriceFilter = it }
        field?.regionOrState?.listingScreen?.let { hasRegionFilter = it }
        if (hasRegionFilter) {
            field?.township?.listingScreen?.let { hasTownshipFilter = it }
        }
    }

    /**
     * Maps a type id to its configuration entry. Null, or an id outside these seven, leaves the
     * flags unchanged. Indicators are only switched on here, so callers that need them hidden must
     * hide them first, as the selectedType observer does.
     */
    private fun applyPropertyTypeFilters(typeId: String?) {
        when (typeId) {
            "apartment" -> applyFieldFilters { it.apartment }
            "condo"     -> applyFieldFilters { it.condo }
            "house"     -> applyFieldFilters { it.house }
            "land"      -> applyFieldFilters { it.land }
            "room"      -> applyFieldFilters { it.room }
            "hostel"    -> applyFieldFilters { it.hostel }
            "other"     -> applyFieldFilters { it.other }
        }

        if (hasPriceFilter) {
            binding.parentLayout.priceFilterIndicator.visibility = View.VISIBLE
        }
        if (hasRegionFilter) {
            binding.parentLayout.regionFilterIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Wires every LiveData the screen reacts to; called once from onCreate after adListFragment
     * exists.
     */
    private fun observeViewModels() {
        // Results of the cursor search started by reloadWithPropertyFilter or the pageOffset
        // request; a null result only resets the fragment's loading state.
        propertyAdListingViewModel.getAlgoliaAds().observe(this) { ads ->
            if (ads != null) {
                // On the isLoadingMore path the cursor decides. After reloadWithPropertyFilter
                // algoliaCursor is null, so the first hits replace the list and the returned
                // cursor is stored. The next response then finds a cursor and goes to setAds.
                if (isLoadingMore) {
                    if (algoliaCursor == null) {
                        adListFragment.replaceAds(ads.hits)
                    } else {
                        adListFragment.setAds(ads.hits)
                    }
                    algoliaCursor = ads.cursor
                } else {
                    // Otherwise the ViewModel page decides: page 0 replaces the list, any other or
                    // unknown page goes to setAds, and the page is advanced for the next request.
                    val page = propertyAdListingViewModel.getPage().value
                    if (page == null || page != 0) {
                        adListFragment.setAds(ads.hits)
                    } else {
                        adListFragment.replaceAds(ads.hits)
                    }
                    propertyAdListingViewModel.nextPage()
                }
            } else {
                adListFragment.resetLoadState()
            }
        }

        // Results of searchAds; a response counts only when its body status is 200 and it carries
        // data, otherwise the loading state is reset.
        propertyAdListingViewModel.getListingAds().observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val response = result.data
                    if (response != null && response.status == 200 && response.data != null) {
                        val adModels = response.data
                        // nextCursor null means a fresh query, because every reload clears it
                        // first. The list is therefore replaced, with an empty list when the
                        // response has no ads.
                        if (nextCursor == null) {
                            when {
                                adModels?.ads != null -> adListFragment.replaceAds(adModels.ads)
                                else -> adListFragment.replaceAds(emptyList())
                            }
                            nextCursor = adModels?.cursor
                        } else {
                            // A follow-up page: the new cursor is stored before setAds, and when
                            // no further cursor comes back an extra setAds with an empty list
                            // follows.
                            nextCursor = adModels?.cursor
                            adListFragment.setAds(adModels?.ads)
                            if (nextCursor == null) {
                                adListFragment.setAds(emptyList())
                            }
                        }
                    } else {
                        adListFragment.resetLoadState()
                    }
                }

                // Failures are logged with HTTP code, status and message; when the error is null
                // nothing is logged and the loading state is not reset.
                Status.ERROR -> {
                    result.error?.let { errorResponse ->
                        val error = ErrorResult.error(errorResponse)
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /ads/v2/ads",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                        )
                        adListFragment.resetLoadState()
                    }
                }

                else -> {}
            }
        }

        // The fragment reports the page it wants; page 0 also resets the ViewModel's page, so the
        // following response replaces the list.
        adListFragment.pageOffset.observe(this) { page ->
            if (page == 0) {
                propertyAdListingViewModel.setPage(0)
            }

            // On the isLoadingMore path the stored filter is reused unchanged with the current
            // nextCursor.
            if (isLoadingMore && propertyAdvanceFilter != null) {
                propertyAdListingViewModel.searchAds(
                    propertyAdvanceFilter!!,
                    userModel?.sessionToken,
                    nextCursor,
                    subCategoryId,
                    searchQuery,
                    compositeDisposable
                )
            } else {
                // Otherwise the filter is rebuilt from the fields, replacing any earlier one. A
                // categoryId of -1 or lower is sent as -1, so -5 becomes -1, while 0 and positive
                // ids pass through. Size and area are fixed at zero and the other optional
                // criteria at null.
                propertyAdvanceFilter = PropertyAdvanceFilter(
                    if (categoryId <= -1) -1 else categoryId,
                    propertyTypeId,
                    divisionId,
                    townshipId,
                    null, null, null, null, null, null, null,
                    WidthLengthArea(0f, 0f, 0f, 0f),
                    0f,
                    0f,
                    minPrice,
                    maxPrice,
                    Conts.ALGOLIA_MASTER_INDEX, null, null
                )
                propertyAdListingViewModel.searchAds(
                    propertyAdvanceFilter!!,
                    userModel?.sessionToken,
                    nextCursor,
                    subCategoryId,
                    searchQuery,
                    compositeDisposable
                )
            }

            // Every page request is also reported as a listing view.
            trackListingView()
        }

        // Property ads open CarAdDetailActivity and all others AdDetailViewActivity. Both use
        // request code 100, so the result can remove a changed ad, or pass code 200 up and close
        // this screen.
        adListFragment.adClickSubject.observe(this) { ad ->
            if (ad != null) {
                if (ad.category == Conts.Category.PROPERTY_CATEGORY) {
                    val intent = Intent(this, CarAdDetailActivity::class.java).apply {
                        putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad as Parcelable)
                    }
                    startActivityForResult(intent, 100)
                } else {
                    val intent = Intent(this, AdDetailViewActivity::class.java).apply {
                        putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad as Parcelable)
                    }
                    startActivityForResult(intent, 100)
                }
            }
        }

        // Choosing a type clears region and price in both text and fields and hides both
        // indicators; applyPropertyTypeFilters may then show them again for the new type. A null
        // type also clears propertyTypeId.
        subCategoryAdapter.selectedType.observe(this) { type ->
            binding.parentLayout.edtRegion.text = null
            binding.parentLayout.edtMinPrice.text = null
            binding.parentLayout.edtMaxPrice.text = null
            maxPrice = -1
            minPrice = -1
            divisionId = null
            townshipId = null
            binding.parentLayout.priceFilterIndicator.visibility = View.GONE
            binding.parentLayout.regionFilterIndicator.visibility = View.GONE

            if (type != null) {
                propertyTypeId = type.id
                applyPropertyTypeFilters(type.id)
            } else {
                binding.parentLayout.edtRegion.text = null
                binding.parentLayout.edtMinPrice.text = null
                binding.parentLayout.edtMaxPrice.text = null
                maxPrice = -1
                minPrice = -1
                divisionId = null
                townshipId = null
                binding.parentLayout.priceFilterIndicator.visibility = View.GONE
                binding.parentLayout.regionFilterIndicator.visibility = View.GONE
                propertyTypeId = null
            }

            // The type object is kept for the price pickers and FilterActivity.
            propertyType = type
            propertyAdvanceFilter = PropertyAdvanceFilter(
                categoryId,
                propertyTypeId,
                divisionId,
                townshipId,
                null, null, null, null, null, null, null,
                WidthLengthArea(0f, 0f, 0f, 0f),
                0f,
                0f,
                minPrice,
                maxPrice,
                null, null, null
            )
            // Clearing nextCursor makes the next listingAds response replace the list; loadAds
            // then rebuilds the filter from the fields just reset.
            nextCursor = null
            loadAds()
        }

        // A long press toggles the favourite. When signed out, the ad is parked in pendingAdModel
        // and SignUpActivity starts with request code 101, where the toggle is retried.
        adListFragment.adLongClickSubject.observe(this) { ad ->
            if (ad != null) {
                if (userModel != null) {
                    dataCache.toggleFavourite(ad).observe(this@PropertyAdListingActivity) { favouritedAd ->
                        if (favouritedAd != null) {
                            // Once the toggle reports back, the ad is taken out of this list and
                            // the favourite is tracked.
                            adListFragment.removeAd(favouritedAd)
                            trackAdClick(favouritedAd)
                        }
                    }
                } else {
                    pendingAdModel = ad
                    startActivityForResult(
                        Intent(this@PropertyAdListingActivity, SignUpActivity::class.java), 101
                    )
                }
            }
        }

        // The scroll-up button is visible only while the fragment reports a value above 0.
        adListFragment.scrollDeltaSubject.observe(this) { position ->
            binding.scrollUpButton.visibility = if ((position as Int) > 0) View.VISIBLE else View.GONE
        }

        // Single transaction check from verifyKbzTransactions. Only a body status of 200 is
        // handled, logged through the same tracker method as failures with success as the outcome,
        // and then passed to handleTransactionStatus.
        propertyAdListingViewModel.getTransactionStatus().observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val transactionStatus = result.data
                    if (transactionStatus != null && transactionStatus.status == 200) {
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /coin/transactions/{transactionId}",
                            "success",
                            "200",
                            transactionStatus.status.toString(),
                            transactionStatus.message
                        )
                        handleTransactionStatus(transactionStatus.result)
                    }
                }

                Status.ERROR -> {
                    result.error?.let { errorResponse ->
                        val error = ErrorResult.error(errorResponse)
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /coin/transactions/{transactionId}",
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

        // Batch check from verifyKbzTransactions; entries whose status is not 200 are ignored.
        propertyAdListingViewModel.getTransactionStatusList().observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val statusList = result.data
                    statusList?.let { transactions ->
                        if (transactions.isNotEmpty()) {
                            for (transaction in transactions) {
                                if (transaction.status == 200) {
                                    // Pending transactions are skipped, so their stored value is
                                    // not removed.
                                    if (transaction.result?.status!! == PurchaseCoinStatus.PENDING.value) continue

                                    // Any other outcome removes the stored value for the
                                    // transaction id; approved ones are also tracked as a
                                    // completed coin purchase.
                                    appPreferences.removeValue(transaction.result?.id)
                                    if (transaction.result?.status!! == PurchaseCoinStatus.APPROVED.value) {
                                        amplitudeEventTracker.trackCoinPurchaseSuccess(
                                            "beyond-specific-time",
                                            "KBZPay",
                                            transaction.result?.userTopUpAmount.toString(),
                                            transaction.result?.changes.toString()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    result.error?.let { errorResponse ->
                        val error = ErrorResult.error(errorResponse)
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /coin/transactions/{transactionId}",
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
    }

    /**
     * Disables the sell button so repeated taps cannot open several screens; onResume enables it
     * again. A signed-in user with phone, region and city goes to AdInsertActivity under 120 after
     * the daily ad limit is requested. An incomplete profile goes to RegisterWithFacebookActivity
     * and a signed-out user to SignUpActivity, both under 117, whose OK result opens
     * AdInsertActivity.
     */
    private fun onInsertAdClicked() {
        binding.sellView.isEnabled = false
        if (userModel != null) {
            if (userModel?.phone != null && userModel?.regionId != null && userModel?.cityId != null) {
                if (userModel?.id != null) {
                    propertyAdListingViewModel.fetchDailyAdLimit(userModel?.id)
                }

                intent = Intent(this, AdInsertActivity::class.java)
                intent.putExtra("from", true)
                startActivityForResult(intent, 120)
            } else {
                val intent = Intent(this, RegisterWithFacebookActivity::class.java).apply {
                    putExtra("facebook account name", userModel?.username)
                    putExtra("already exist account", true)
                }
                startActivityForResult(intent, 117)

            }
        } else {
            val intent = Intent(this, SignUpActivity::class.java)
            startActivityForResult(intent, 117)
        }
    }

    /**
     * Starts a fresh query from the fields. Clearing isLoadingMore and algoliaCursor puts the
     * result observers on the page path, and page 0 makes the first response replace the list.
     * Callers clear nextCursor first, so searchAds starts from the beginning and listingAds
     * replaces rather than extends.
     */
    private fun loadAds() {
        isLoadingMore = false
        algoliaCursor = null

        propertyAdListingViewModel.setPage(0)

        propertyAdvanceFilter = PropertyAdvanceFilter(
            categoryId,
            propertyTypeId,
            divisionId,
            townshipId,
            null, null, null, null, null, null, null,
            WidthLengthArea(0f, 0f, 0f, 0f),
            0f,
            0f,
            minPrice,
            maxPrice,
            Conts.ALGOLIA_MASTER_INDEX, null, null
        )
        // The filter was just built above, so the non-null assertion holds.
        propertyAdListingViewModel.searchAds(
            propertyAdvanceFilter!!,
            userModel?.sessionToken,
            nextCursor,
            subCategoryId,
            searchQuery,
            compositeDisposable
        )
        trackListingView()
    }

    /**
     * Clears the region and price text, indicators and fields, and the type id; the subcategory
     * choice is left as it is.
     */
    private fun resetFilterFields() {
        binding.parentLayout.edtRegion.text = null
        binding.parentLayout.edtMinPrice.text = null
        binding.parentLayout.edtMaxPrice.text = null
        binding.parentLayout.priceFilterIndicator.visibility = View.GONE
        binding.parentLayout.regionFilterIndicator.visibility = View.GONE

        maxPrice = -1
        minPrice = -1
        divisionId = null
        townshipId = null
        propertyTypeId = null
    }


    /**
     * Lets the user pick all, for sale or for rent. For sale takes the first loaded subcategory
     * and for rent the second, and each choice updates the type row and reloads from a fresh
     * query. If subcategories have not loaded, or there are too few, only the label changes.
     */
    private fun showSubCategoryBottomSheet() {
        val view = BottomSheetPropertyTypeBinding.inflate(layoutInflater, null, false)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(view.root)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
        bottomSheetDialog.show()

        // The typeface is applied after show by walking every view in the sheet.
        if (appTypeface != null) {
            BaseActivity.setFontToViews(view.root, appTypeface)
        }
        view.tvAll.setOnClickListener {
            bottomSheetDialog.dismiss()
            binding.parentLayout.tvPropertyType.text = getString(R.string.label_all_subcategories)
            // -1 is the all marker, which trackListingView reports as a null subcategory.
            subCategoryId = -1
            selectedSlug = "all"
            updateSubCategoryVisibility("all")
            nextCursor = null
            loadAds()
        }
        view.tvForSale.setOnClickListener {
            bottomSheetDialog.dismiss()
            binding.parentLayout.tvPropertyType.text = getString(R.string.label_for_sale)
            subCategories?.let { subCategories ->
                if (subCategories.isNotEmpty()) {
                    subCategoryId = subCategories[0].subCategoryId
                    selectedSubCategory = subCategories[0]
                    selectedSlug = subCategories[0].slug

                    updateSubCategoryVisibility(subCategories[0].slug)
                    nextCursor = null
                    loadAds()
                }
            }
        }
        view.tvForRent.setOnClickListener {
            bottomSheetDialog.dismiss()
            binding.parentLayout.tvPropertyType.text = getString(R.string.label_for_rent)
            subCategories?.let { subCategories ->
                if (subCategories.size > 1) {
                    subCategoryId = subCategories[1].subCategoryId
                    selectedSubCategory = subCategories[1]
                    selectedSlug = subCategories[1].slug

                    updateSubCategoryVisibility(subCategories[1].slug)
                    nextCursor = null
                    loadAds()
                }
            }
        }
    }

    /**
     * Chooses which type list the row shows: for-sale uses the sale types, for-rent the rent types
     * and all the other list, each taken from the configuration. The current selection,
     * propertyTypeId or else the stored type's id, is passed to the adapter with the list. Any
     * other slug, or a missing list, hides the row.
     */
    private fun updateSubCategoryVisibility(slug: String?) {
        if (slug == "for-sale") {
            val sale = propertyConfiguration?.propertyTypes?.saleType
            if (sale != null) {
                binding.parentLayout.subcategoriesRecyclerView.visibility = View.VISIBLE
                subCategoryAdapter.updateTypes(sale, propertyTypeId ?: propertyType?.id)
            } else {
                binding.parentLayout.subcategoriesRecyclerView.visibility = View.GONE
            }
        } else if (slug == "for-rent") {
            val rent = propertyConfiguration?.propertyTypes?.rentType
            if (rent != null) {
                binding.parentLayout.subcategoriesRecyclerView.visibility = View.VISIBLE
                subCategoryAdapter.updateTypes(rent, propertyTypeId ?: propertyType?.id)
            } else {
                binding.parentLayout.subcategoriesRecyclerView.visibility = View.GONE
            }
        } else if (slug == "all") {
            val others = propertyConfiguration?.propertyTypes?.other
            if (others != null) {
                binding.parentLayout.subcategoriesRecyclerView.visibility = View.VISIBLE
                // When the other list exists, selectedSubCategory becomes a synthetic entry with
                // id -1 and slug all, and FilterActivity later receives it.
                selectedSubCategory = SubCategoryModel(
                    null,
                    -1,
                    20,
                    "\u1021\u102c\u1038\u101c\u1036\u102f\u1038",
                    "All",
                    "\u1021\u102c\u1038\u101c\u102f\u1036\u1038",
                    -1,
                    "all",
                    false
                )
                subCategoryAdapter.updateTypes(others, propertyTypeId ?: propertyType?.id)
            } else {
                binding.parentLayout.subcategoriesRecyclerView.visibility = View.GONE
            }
        } else {
            binding.parentLayout.subcategoriesRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Reports a favourite for the ad. The slugs of its category and subcategory are looked up by
     * id among the cached categories and sent with the ad's condition, type details and price to
     * both analytics trackers. The one-element arrays are holders the lambda fills, and a slug
     * stays null when nothing matches.
     */
    private fun trackAdClick(ad: AdModel?) {
        ad?.let {
            val categoryModels = arrayOfNulls<CategoryModel>(1)
            val subCategoryModels = arrayOfNulls<SubCategoryModel>(1)
            LocalRepoCache.getInstance(this).categories?.subscribe { models: Array<CategoryModel> ->
                for (model: CategoryModel in models) {
                    for (sub in model.subCategoryModels) {
                        if (sub.subCategoryId == ad.subCategory) {
                            subCategoryModels[0] = sub
                        }
                    }
                    if (model.categoryId == ad.category) {
                        categoryModels[0] = model
                    }
                }
            }
            // isPreloved maps to used, anything else to new.
            val condition = if (ad.isPreloved) "used" else "new"

            val cityId = userModel?.cityId?.toString()

            val category = ad.category.toString()
            val subCat = ad.subCategory.toString()
            val objectId = ad.objectId
            val carType = ad.car?.type
            val fashionType = ad.fashion?.itemType
            val price = Utils.formatPrice(ad.price)
            val category1 = categoryModels[0]?.slug
            val subCategory1 = subCategoryModels[0]?.slug
            val userId = userModel?.id
            val propertyType = ad.property?.type
            val propertySellerType = ad.property?.sellerType

            val event = DealFavouriteAndCommentEvent(
                "regular_install",
                condition,
                cityId,
                category,
                subCat,
                objectId,
                carType,
                fashionType,
                price,
                category1,
                subCategory1,
                userId,
                propertyType,
                propertySellerType
            )
            // The same values go to the event tracker and to listingAnalytics, which is created in
            // initFromIntent.
            amplitudeEventTracker.trackDealFavouriteEvent(event)

            listingAnalytics?.logDealFavourite(
                category,
                condition,
                cityId,
                category1,
                subCategory1,
                objectId,
                carType,
                fashionType
            )
        }
    }

    /**
     * Reports the current listing state. Slugs come from the cached categories matching categoryId
     * and subCategoryId, and unset values become null: minPrice -1 gives null while 500000 gives
     * "500000", and subCategoryId -1 gives a null subcategory.
     */
    private fun trackListingView() {
        val cityId = userModel?.cityId?.toString()
        val categoryModels = arrayOfNulls<CategoryModel>(1)
        val subCategoryModels = arrayOfNulls<SubCategoryModel>(1)
        LocalRepoCache.getInstance(this).categories?.subscribe { models: Array<CategoryModel> ->
            for (model: CategoryModel in models) {
                for (sub in model.subCategoryModels) {
                    if (sub.subCategoryId == subCategoryId) {
                        subCategoryModels[0] = sub
                    }
                }
                if (model.categoryId == categoryId) {
                    categoryModels[0] = model
                }
            }
        }
        val propType = propertyTypeId
        val propertySellerType = propertyAdvanceFilter?.sellerType

        val minPrice1: String? = if (minPrice > -1) minPrice.toString() else null
        val maxPrice1: String? = if (maxPrice > -1) maxPrice.toString() else null
        // selectedSlug is the sale or rent choice from the bottom sheet, all by default.
        val type = selectedSlug

        val propertyEvent = PropertyEvent(propType, propertySellerType, minPrice1, maxPrice1, type)
        val category = categoryId.toString()
        val subCat = if (subCategoryId != -1) subCategoryId.toString() else null
        val keyword = searchQuery
        val category1 = categoryModels[0]?.slug
        val subCategory1 = subCategoryModels[0]?.slug

        val adViewListEvent = AdViewListEvent(
            "regular_install",
            null,
            cityId,
            category,
            subCat,
            keyword,
            null,
            null,
            category1,
            subCategory1,
            null,
            minPrice1,
            maxPrice1,
            propertyEvent
        )

        amplitudeEventTracker.trackAdViewListEvent(adViewListEvent)

        // The city is passed only for a signed-in user.
        listingAnalytics?.logViewItemList(
            null,
            if (userModel != null) cityId else null,
            category1,
            subCategory1,
            null,
            categoryId.toString(),
            null,
            null
        )
    }


    /**
     * Loads the filter as given through the cursor path, since isLoadingMore makes both observers
     * follow algoliaCursor. The adapter gets the type id before resetFilterFields clears
     * propertyTypeId, so the row still marks the filtered type while the quick filter texts and
     * fields are emptied.
     */
    private fun reloadWithPropertyFilter() {
        if (propertyAdvanceFilter != null) {
            isLoadingMore = true
            subCategoryAdapter.setSelectedTypeId(propertyTypeId)
            resetFilterFields()
            // algoliaCursor is null in both callers, at creation and after the filter menu item
            // cleared it, so the first result replaces the list.
            propertyAdListingViewModel.buildFilterQuery(algoliaCursor, propertyAdvanceFilter!!)
            trackListingView()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the sell button that onInsertAdClicked disabled.
        binding.sellView.isEnabled = true
        // Check recent unchecked payment transactions from KBZ pay...
        verifyKbzTransactions()
    }

    /**
     * One stored entry uses the single check and several use the batch check; an empty or missing
     * list sends nothing.
     */
    private fun verifyKbzTransactions() {
        val cateList = appPreferences.categoriesList

        if (!cateList.isNullOrEmpty()) {
            if (cateList.size == 1) {
                propertyAdListingViewModel.checkTransactionStatus(cateList[0])
            } else {
                propertyAdListingViewModel.checkTransactionStatuses(cateList)
            }
        }
    }

    // In-App Messages
    private fun observeInAppMessages() {
        // Only a response with body status 0 is handled. The first message whose pages include
        // this screen's page, search ad listing or category listing by isFromSearch, is shown, and
        // the loop stops there, so at most one message appears per response.
        inAppMessageViewModel.inAppMessage.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val inAppResponse = result.data
                    if (inAppResponse != null && inAppResponse.status == 0) {
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /notification/inappmessages",
                            "success",
                            "200",
                            inAppResponse.status.toString(),
                            inAppResponse.message
                        )
                        inAppResponse.result?.let { messages ->
                            if (messages.isNotEmpty()) {
                                for (message in messages) {
                                    if (message.pages != null) {
                                        val page = if (isFromSearch) {
                                            InAppMessagePage.SEARCH_AD_LISTING.page
                                        } else {
                                            InAppMessagePage.CATEGORY_LISTING.page
                                        }
                                        val validPage = message.pages?.firstOrNull { it == page }
                                        if (validPage != null) {
                                            showInAppMessage(message)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    result.error?.let { errorResponse ->
                        val error = ErrorResult.error(errorResponse)
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /notification/inappmessages",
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

        // Logs the outcome of the view and close actions sent from showInAppMessage; nothing else
        // happens here.
        inAppMessageViewModel.actionResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val message = result.data
                    if (message != null && message.status == 0) {
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /notification/inappmessages/{id}/delivered/{action}",
                            "success",
                            "200",
                            message.status.toString(),
                            message.message
                        )
                    }
                }

                Status.ERROR -> {
                    result.error?.let { errorResponse ->
                        val error = ErrorResult.error(errorResponse)
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /notification/inappmessages/{id}/delivered/{action}",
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
    }

    /**
     * Builds the dialog through InAppMessageSingleton and marks this listing kind as done in
     * Conts, which stops initFromIntent from observing messages for that kind while the flag stays
     * set. appTypeface must be non-null here.
     */
    private fun showInAppMessage(inAppMessage: InAppMessage) {
        val buttons = inAppMessage.buttons
        val dialog: InAppMessageDialogBuilder = InAppMessageSingleton.INSTANCE.getInAppMessage(
            this,
            appTypeface!!,
            appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI,
            inAppMessage,
            amplitudeEventTracker
        )

        if (isFromSearch) {
            Conts.doneShowingSearchListing = true
        } else {
            Conts.doneShowingCategoryListing = true
        }

        // The view action is sent only for a signed-in user.
        if (userModel?.sessionToken != null) {
            inAppMessageViewModel.performAction(
                userModel?.sessionToken!!,
                inAppMessage.id,
                InAppMessageAction.VIEW.action
            )
        }

        // OK is acted on only when there is a session and at least one button. The close action is
        // sent with the first button's slug, then its link opens in a web view when it is a valid
        // URL and through deepLinkHandler otherwise.
        dialog.clickOkLiveData.observe(this) { isClickOk ->
            if (isClickOk == true) {
                if (userModel?.sessionToken != null && buttons != null && buttons.isNotEmpty()) {
                    inAppMessageViewModel.performActionWithButton(
                        userModel?.sessionToken!!,
                        inAppMessage.id,
                        InAppMessageAction.CLOSE.action,
                        buttons[0].slug!!
                    )
                    val link = buttons[0].link
                    if (URLUtil.isValidUrl(link)) {
                        WebLinkEndPoint.loadWebView(this, link)
                    } else if (link != null) {
                        deepLinkHandler.openLink(this, link)
                    }
                }
            }
        }

        // Dismissal sends the close action without a button slug, again only with a session.
        dialog.clickDismissLiveData.observe(this) { isDismiss ->
            if (isDismiss == true) {
                if (userModel?.sessionToken != null) {
                    inAppMessageViewModel.performAction(
                        userModel?.sessionToken!!,
                        inAppMessage.id,
                        InAppMessageAction.CLOSE.action
                    )
                }
            }
        }
    }

    // Handle coin transaction status
    private fun handleTransactionStatus(result: UsedCoinResult?) {
        // Approved: the stored value for the transaction id is removed, a notification with the
        // coin change is posted for a user with an id, and the purchase is tracked. Rejected: only
        // the stored value is removed. Pending or a null status leaves everything as it was.
        if (result?.status != null && result.status == PurchaseCoinStatus.APPROVED.value) {
            appPreferences.removeValue(result.id)

            if (userModel?.id != null) {
                val title = getString(R.string.label_kpay_success_noti_title)
                val message = getString(R.string.label_added_coin_to_your_account, result.changes)
                PushBroadcastReceiver.showKPayTransactionNotification(this, title, message, userModel!!.id)
            }

            amplitudeEventTracker.trackCoinPurchaseSuccess(
                "beyond-specific-time",
                "KBZPay",
                result.userTopUpAmount.toString(),
                result.changes.toString()
            )
        } else if (result?.status == PurchaseCoinStatus.REJECTED.value) {
            appPreferences.removeValue(result?.id)
        }
    }

    /**
     * Routes picker and screen results by request code; codes not listed here go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            120 -> {
                // Back from ad insert: the user is re-read so later checks in onInsertAdClicked
                // see the current profile.
                userModel = userRepository.getCurrentUser()
            }

            117 -> {
                if (resultCode == RESULT_OK) {
                    // After sign-up or registration succeeds, the ad insert screen opens under
                    // 120, whose return refreshes the user.
                    startActivityForResult(Intent(this, AdInsertActivity::class.java), 120)
                }
            }

            // Back from a detail screen: RESULT_OK with an ad removes that ad from the list, and
            // code 200 is passed up to the caller before this screen closes.
            100 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        val ad = data.getParcelableExtra<AdModel>(
                            "com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD"
                        )
                        if (ad != null) {
                            adListFragment.removeAd(ad)
                        }
                    }
                } else if (resultCode == 200) {
                    setResult(200)
                    finish()
                }
            }

            101 -> {
                // Sign-up returns here for a pending favourite; if the user is now signed in, the
                // parked ad is toggled and, once confirmed, removed and tracked.
                userModel = userRepository.getCurrentUser()
                if (userModel != null && pendingAdModel != null) {
                    dataCache.toggleFavourite(pendingAdModel!!).observe(this) { favouritedAd ->
                        if (favouritedAd != null) {
                            adListFragment.removeAd(favouritedAd)
                            trackAdClick(favouritedAd)
                        }
                    }
                }
            }

            // The region picker returns a Regions with its selected township, read as a Division.
            // divisionId is always replaced, but townshipId only when a township came back. The
            // text shows township and division, or the division alone, with names chosen by the
            // language and typeface settings, and then the list reloads.
            113 -> {
                if (resultCode == RESULT_OK && data != null) {
                    data.getParcelableExtra<Regions>("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Division")?.let { value ->
                        val division = value.run {
                            Division(id.orEmpty(), nameEn.orEmpty(), nameMmUnicode.orEmpty(), order ?: 0, listOf(),
                                selectedTownship?.run { Township(id.orEmpty(), nameEn.orEmpty(), nameMmUnicode.orEmpty(), order ?: 0, extra) })
                        }
                        if (division != null) {
                            divisionId = division.id

                            division.township?.let {
                                townshipId = it.id
                                val fullAddress = when {
                                    appPreferences.isEnglishLanguage -> when {
                                        appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI ->
                                            it.nameMm + ", " + division.nameMm
                                        else ->
                                            Rabbit.uni2zg("${it.nameMm}, ${division.nameMm}")
                                    }
                                    else -> it.nameEn + ", " + division.nameEn
                                }
                                binding.parentLayout.edtRegion.setText(fullAddress)
                            } ?: run {
                                val divisionName = when {
                                    appPreferences.isEnglishLanguage -> when {
                                        appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI ->
                                            division.nameMm
                                        else ->
                                            Rabbit.uni2zg(division.nameMm)
                                    }
                                    else -> division.nameEn
                                }
                                binding.parentLayout.edtRegion.setText(divisionName)
                            }

                            nextCursor = null
                            loadAds()
                        }
                    }
                }
            }

            114 -> {
                if (resultCode == RESULT_OK && data != null) {
                    data.getStringExtra("com.quatatra.app.mvvm.ui.property.filter.price.MinimumPrice")?.let { minPrice ->
                        binding.parentLayout.edtMinPrice.setText(minPrice)

                        // The price arrives as display text. Text containing the laks label keeps
                        // only its digits and is multiplied by PRICE_MULTIPLIER: 5 followed by the
                        // label gives 5 and then 500000. Other text is parsed as a plain number.
                        this.minPrice = if (minPrice.contains(getString(R.string.laks))) {
                            minPrice.replace("[^0-9]".toRegex(), "").toLong() * PRICE_MULTIPLIER
                        } else {
                            minPrice.toInt().toLong()
                        }

                        // The minimum must stay below the maximum, so min 500000 with max 300000
                        // clears the maximum. With the maximum unset at -1 this branch also runs
                        // and leaves it at -1.
                        if (this.minPrice >= this.maxPrice) {
                            this.maxPrice = -1
                            binding.parentLayout.edtMaxPrice.text = null
                        }

                        nextCursor = null
                        loadAds()
                    }
                }
            }

            115 -> {
                if (resultCode == RESULT_OK && data != null) {
                    data.getStringExtra("com.quatatra.app.mvvm.ui.property.filter.price.MaximumPrice")?.let { maxPrice ->
                        binding.parentLayout.edtMaxPrice.setText(maxPrice)

                        // Parsed the same way as the minimum price.
                        this.maxPrice = if (maxPrice.contains(getString(R.string.laks))) {
                            maxPrice.replace("[^0-9]".toRegex(), "").toLong() * PRICE_MULTIPLIER
                        } else {
                            maxPrice.toInt().toLong()
                        }

                        // Here the minimum gives way instead: min 2000000 with max 1000000 clears
                        // the minimum, while an unset minimum of -1 is kept.
                        if (this.minPrice >= this.maxPrice) {
                            this.minPrice = -1
                            binding.parentLayout.edtMinPrice.text = null
                        }

                        nextCursor = null
                        loadAds()
                    }
                }
            }

            // The filter screen returns either a property filter, loaded here through
            // reloadWithPropertyFilter, or a choice in another category. In the second case its
            // extras are forwarded to AdListingActivity and this screen closes. RESULT_OK without
            // data just passes OK up and closes, and other result codes change nothing.
            116 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        propertyAdvanceFilter = data.getParcelableExtra(
                            ARGUMENT_PROPERTY_FILTER
                        )
                        val isPropertyFilter =
                            propertyAdvanceFilter?.categoryId == Conts.Category.PROPERTY_CATEGORY

                        if (isPropertyFilter) {
                            reloadWithPropertyFilter()
                        } else {
                            val categoryId = data.getIntExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", -1
                            )
                            data.getIntExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_USED_NEW", -1
                            )
                            val subCategoryId = data.getIntExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", -1
                            )
                            val searchQuery = data.getStringExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY"
                            )

                            val minPrice = data.getIntExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MIN_PRICE", 0
                            )
                            val maxPrice = data.getIntExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MAX_PRICE", 0
                            )
                            val motorbikeBrand = data.getStringExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_BRAND_ID"
                            )
                            val motorbikeModel = data.getStringExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_MODEL_ID"
                            )
                            val motorbikeProductionYear = data.getIntExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_PRODUCTION_YEAR", 0
                            )
                            val fashionType = data.getStringExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_FASHION_TYPE"
                            )
                            val clotheSize = data.getStringExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_CLOTHE_SIZE"
                            )
                            val shoeSize = data.getFloatExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_SHOE_SIZE", 0f
                            )

                            // The generic listing screen takes over with the values the filter
                            // returned, and this activity finishes so back does not return to it.
                            val listingIntent = Intent(this, AdListingActivity::class.java)
                            listingIntent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", categoryId)
                            listingIntent.putExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", subCategoryId
                            )
                            listingIntent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MIN_PRICE", minPrice)
                            listingIntent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MAX_PRICE", maxPrice)
                            listingIntent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", searchQuery)
                            listingIntent.putExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_BRAND_ID", motorbikeBrand
                            )
                            listingIntent.putExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_MODEL_ID", motorbikeModel
                            )
                            listingIntent.putExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_PRODUCTION_YEAR",
                                motorbikeProductionYear
                            )
                            listingIntent.putExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_FASHION_TYPE", fashionType
                            )
                            listingIntent.putExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_CLOTHE_SIZE", clotheSize
                            )
                            listingIntent.putExtra(
                                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_SHOE_SIZE", shoeSize
                            )
                            startActivity(listingIntent)
                            finish()
                        }
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_property_listing, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            // Search replaces this screen: the current category, subcategory and query go to
            // SearchActivity and this activity finishes.
            R.id.action_search -> {
                val searchIntent = Intent(this, SearchActivity::class.java)
                searchIntent.putExtra("com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_CATEGORY_MODEL", selectedCategory)
                searchIntent.putExtra("com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_SUB_CATEGORY_ID", subCategoryId)
                searchIntent.putExtra("com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_SEARCH_QUERY", searchQuery)
                startActivity(searchIntent)
                finish()
                true
            }

            // isLoadingMore and algoliaCursor are cleared first, so a filter that comes back under
            // 116 starts a fresh cursor sequence from the first page.
            R.id.action_filter -> {
                isLoadingMore = false
                algoliaCursor = null
                val intent = Intent(this, FilterActivity::class.java)
                intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_PROPERTY_FILTER", propertyAdvanceFilter)
                intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CATEGORY", selectedCategory)
                intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_SUB_CATEGORY", selectedSubCategory)
                intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_PROPERTY_TYPE", propertyType)
                startActivityForResult(intent, 116)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onUserInteraction() {
        this.hasUserInteracted = true
        super.onUserInteraction()
    }

    /**
     * The filter key is read from both the launch intent and the FilterActivity result; the
     * from-search flag selects the search listing page and Conts flag for in-app messages.
     */
    companion object {
        const val ARGUMENT_PROPERTY_FILTER = "com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity.ARGUMENT_PROPERTY_FILTER"
        const val ARGUMENT_FROM_SEARCH = "com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity.ARGUMENT_FROM_SEARCH"
    }
}
