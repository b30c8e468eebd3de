/*
 * Shows a paged listing of either car ads or property ads in one RecyclerView, picking the mode
 * from whichever listing AppPreferences holds when the screen is created. loadListings builds a
 * JSON filter from the stored listing filter, the paging cursor, the search text and, after a
 * filter screen returns, the selectedFilters map, and hands it to the view model. observeViewModel
 * takes the response, stores the next cursor and either replaces or appends rows depending on
 * isReset. Scrolling to the end, pull-to-refresh, search and filter results all feed back into
 * loadListings. Detail, filter and sign-up screens are started for result and handled in
 * onActivityResult by request code.
 */
package com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing

import com.quatatra.app.event_tracker.AmplitudeEventTracker
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.Area
import com.quatatra.app.mvvm.data.model.Car
import com.quatatra.app.mvvm.data.model.Hostel
import com.quatatra.app.mvvm.data.model.Property
import com.quatatra.app.mvvm.data.model.Room
import com.quatatra.app.mvvm.data.model.WidthLengthArea
import com.quatatra.app.mvvm.data.model.car.Brands
import com.quatatra.app.mvvm.data.model.car.BuildTypes
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.HomeAdListing
import com.quatatra.app.mvvm.data.model.car.Models
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertyHomeSegment
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.Townships
import com.quatatra.app.mvvm.data.model.property.TypeValues
import com.quatatra.app.mvvm.data.model.property.Values
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingRecyclerViewAdapter
import com.quatatra.app.mvvm.ui.car.v3.filter.CarFilterActivity
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity
import com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingRecyclerViewAdapter
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.CarUtils
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.view.NpaGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.VerifiedAdListingBinding
import app.repository.AppPreferences
import app.settings.LoveAdManager
import javax.inject.Inject

@AndroidEntryPoint
class QuataTraProListingActivity : QuataTraProListingBaseActivity() {

	private val viewModel by viewModels<QuataTraProListingViewModel>()

	/**
	 * Read once in onCreate and read again when the sign-up screen returns; its presence decides
	 * whether a favourite tap toggles right away or sends the user to sign up first.
	 */
	private var user: UserModel? = null
	/**
	 * Only ever 1 or 2; 1 gives full-width list rows and 2 gives a two-column grid, and it is kept
	 * in step with the layout manager and both adapters.
	 */
	private var spanCount = 2
	/**
	 * Remembered between the request and the response so the observer knows whether to replace the
	 * rows (first page) or append them (later pages).
	 */
	private var isReset = false
	/**
	 * Paging token from the last successful response; null before the first load and again once
	 * the server sends no further cursor, which is what the scroll listener treats as the end of
	 * the list.
	 */
	private var cursor: String? = null
	/**
	 * Sort index returned by CarFilterActivity and turned into a sort string by
	 * CarUtils.getSortBy.
	 */
	private var sortType = 0
	/**
	 * Set when a request starts and cleared by a successful response or a thrown exception, so the
	 * scroll listener does not fire a second page load while one is in flight.
	 */
	private var isLoading = false
	private var layoutManager: NpaGridLayoutManager? = null
	/**
	 * Filter selections keyed by name ("brand", "model", "township", "minPrice" and so on);
	 * replaced only by a filter screen's result and sent back to that screen so it can prefill its
	 * fields.
	 */
	var selectedFilters: HashMap<String, Any>? = null
		private set
	private var carListing: HomeAdListing? = null
	private var propertySegment: PropertyHomeSegment? = null
	private var propertySortBy: String? = null
	private var searchQuery: String? = null
	/**
	 * Ad whose favourite tap arrived while signed out, held until the sign-up screen returns with
	 * request code 101.
	 */
	private var pendingAd: AdModel? = null
	/**
	 * Set from the property filter's reset flag and consumed once by the next loadListings, which
	 * then empties the search box and the query.
	 */
	private var clearSearch = false
	private var propertyConfig: PropertyConfig? = null

	@Inject
	lateinit var tracker: AmplitudeEventTracker

	@Inject
	lateinit var favoriteRepository: LoveAdManager

	@Inject
	lateinit var adapter: BuyCarListingRecyclerViewAdapter

	@Inject
	lateinit var propertyAdapter: PropertyListingRecyclerViewAdapter

	@Inject
	lateinit var carConfigProvider: AppPreferences

	lateinit var binding: VerifiedAdListingBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = VerifiedAdListingBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setSupportActionBar(binding.toolbar)
		user = userRepository?.currentUser
		// isGridLayout true maps to one column, matching the layout toggle in setupListeners,
		// which stores true when it switches to one column.
		spanCount = if (carConfigProvider.isGridLayout) 1 else 2
		layoutManager = NpaGridLayoutManager(this, spanCount)

		// Determine mode, car listing vs property
		carListing = carConfigProvider.homeAdListing
		propertySegment = carConfigProvider.propertyProListing as PropertyHomeSegment?

		// Setup for either car or property listing
		if (carListing != null) {
			adapter.setLayoutMode(spanCount)
			// View types 3 and 900 take the whole row and every other item takes one column; with
			// spanCount 2, a type-900 row spans 2 columns while two ads share the next row.
			layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
				override fun getSpanSize(position: Int): Int {
					return when (adapter.getItemViewType(position)) {
						3, 900 ->
							spanCount

						else -> 1
					}
				}
			}
			binding.recyclerViewVerifiedAd.adapter = adapter
		} else {
			propertyConfig = carConfigProvider.propertyConfig as PropertyConfig?
			propertyAdapter.setLayoutMode(spanCount)
			layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
				override fun getSpanSize(position: Int): Int {
					return when (propertyAdapter.getItemViewType(position)) {
						3, 900 ->
							spanCount

						else -> 1
					}
				}
			}
			binding.recyclerViewVerifiedAd.adapter = propertyAdapter
		}
		binding.recyclerViewVerifiedAd.layoutManager = layoutManager
		binding.recyclerViewVerifiedAd.setHasFixedSize(true)
		// Pagination by scrolling: this runs only on downward scrolls and checks whether the last
		// adapter position is on screen.
		binding.recyclerViewVerifiedAd.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				if (dy > 0) {
					val totalItemCount = recyclerView.layoutManager!!.itemCount
					val visibleItemCount = recyclerView.layoutManager!!.childCount
					// This cast assumes the grid layout manager is a LinearLayoutManager subtype,
					// which GridLayoutManager is.
					val firstVisibleItem =
						(recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
					// For example, with 20 items, the first visible at position 16 and 4 children
					// shown, 4 + 16 >= 20, so the end has been reached.
					if (visibleItemCount + firstVisibleItem >= totalItemCount) {
						if (!isLoading && cursor != null) {
							// Show footer for either adapter
							if (carListing != null) {
								adapter.showProgress()
							} else {
								propertyAdapter.showProgress()
							}
							// The next page is loaded with reset false so the rows are appended,
							// and with applyFilters false so sort and filter fields are not
							// rebuilt here.
							if (!isLoading) loadListings(false, false)
						} else if (cursor == null) {
							// No more pages to load
							if (carListing != null) {
								adapter.setEndOfListVisible(true)
							} else {
								propertyAdapter.updateFooter(true)
							}
						}
					}
				}
			}
		})

		loadListings(true)
		observeViewModel()
		setupListeners()
	}

	/**
	 * A count of zero or below hides the badge, including the -1 default used when a filter result
	 * carries no count.
	 */
	private fun showFilterCount(count: Int) {
		if (count > 0) {
			binding.tvFilterCount.visible()
			binding.tvFilterCount.text = count.toString()
		} else {
			binding.tvFilterCount.gone()
		}
	}

	/**
	 * The reset flag clears the cursor so page one is requested; applyFilters is true only after a
	 * filter screen returns, and only then are the sort and the selectedFilters entries written
	 * into the request. Any failed cast or null assertion while building the filter drops into the
	 * catch block, which stops all loading indicators without sending a request.
	 */
	private fun loadListings(reset: Boolean, applyFilters: Boolean = false) {
		isReset = reset
		if (reset) cursor = null
		isLoading = true
		try {
			// Set filter query either for car or for property.
			var filter: JsonObject?
			filter = if (propertySegment == null) {
				carListing?.filter
			} else {
				propertySegment?.filter
			}
			if (filter != null) {
				// Gson writes a null cursor or query as JSON null, which also overwrites any value
				// an earlier call put in the same filter.
				filter.addProperty("cursor", cursor)
				if (clearSearch) {
					searchQuery = null
					clearSearch = false
					binding.edtSearchQuery.setText("")
				}
				filter.addProperty("searchQuery", searchQuery)
				if (applyFilters) {
					filter.addProperty(
						"sortBy",
						if (propertySegment == null) CarUtils.getSortBy(
							sortType
						) else propertySortBy
					)
				}
				// Each car filter key becomes a one-element id list, and lists left empty are
				// passed to Car as null so Gson, which skips nulls by default, leaves them out of
				// the "car" object.
				if (applyFilters && selectedFilters != null && !selectedFilters!!.isEmpty()) {
					if (carListing != null) {
						// for car listing
						val modelId = ArrayList<String>()
						val fuelTypeId = ArrayList<String>()
						val years = ArrayList<Int>()
						val buildTypeId = ArrayList<String>()
						val areas = ArrayList<String>()
						val cityId = ArrayList<Int>()
						val regionId = ArrayList<Int>()
						val brandId = ArrayList<String>()
						if (selectedFilters!!.containsKey("brand")) {
							val brand = selectedFilters!!["brand"] as Brands?
							brandId.add(
								brand!!.id!!
							)
						}
						if (selectedFilters!!.containsKey("model")) {
							val model = selectedFilters!!["model"] as Models?
							modelId.add(
								model!!.id!!
							)
						}
						if (selectedFilters!!.containsKey("buildType")) {
							val buildType =
								selectedFilters!!["buildType"] as BuildTypes?
							buildTypeId.add(
								buildType!!.id!!
							)
						}
						if (selectedFilters!!.containsKey("fuelType")) {
							val fuelType =
								selectedFilters!!["fuelType"] as FuelTypes?
							fuelTypeId.add(
								fuelType!!.id!!
							)
						}
						if (selectedFilters!!.containsKey("year")) {
							val year = selectedFilters!!["year"] as String
							years.add(year.toInt())
						}
						// A "sortBy" entry in the map replaces the sortBy property added above,
						// since addProperty overwrites an existing key.
						if (selectedFilters!!.containsKey("sortBy")) {
							val sortBy =
								selectedFilters!!["sortBy"] as Int
							filter.addProperty("sortBy", CarUtils.getSortBy(sortBy))
						}
						// The "location" key only acts as a flag; the ids are read from separate
						// "region" and "city" entries, and a missing one fails the null assertion
						// and ends up in the catch block.
						if (selectedFilters!!.containsKey("location")) {
							val region = selectedFilters!!["region"] as Int?
							val city = selectedFilters!!["city"] as Int?
							regionId.add(region!!)
							cityId.add(city!!)
							filter.add(
								"includeRegionId",
								Gson().toJsonTree(regionId)
							)
							filter.add("includeCityId", Gson().toJsonTree(cityId))
						}
						val car = Car(
							if (brandId.isEmpty()) null else brandId,
							if (buildTypeId.isEmpty()) null else buildTypeId,
							null,
							if (fuelTypeId.isEmpty()) null else fuelTypeId,
							if (modelId.isEmpty()) null else modelId,
							if (areas.isEmpty()) null else areas,
							if (years.isEmpty()) null else years
						)
						filter.add(
							"car",
							JsonParser.parseString(Gson().toJson(car).toString()).asJsonObject
						)
						// Car prices are entered in units of 100000, so an entry of "25" is sent
						// as 2500000.
						if (selectedFilters!!.containsKey("minPrice")) filter.addProperty(
							"minPrice", (selectedFilters!!["minPrice"] as String).toLong() * Conts.LAKH_IN_NUMBER
						)
						if (selectedFilters!!.containsKey("maxPrice")) filter.addProperty(
							"maxPrice", (selectedFilters!!["maxPrice"] as String).toLong() * Conts.LAKH_IN_NUMBER
						)
					} else {
						// for property listing
						val categoryIds = ArrayList<Int>()
						// Property filters are gathered into id lists that are passed to Property
						// even when empty, unlike the car branch.
						categoryIds.add(Conts.Category.PROPERTY_CATEGORY)
						val saleOrRentType = ArrayList<String>()
						if (selectedFilters!!.containsKey("saleOrRent")) {
							// The chosen sale-or-rent id counts only if it matches an active
							// subcategory value in the property config; with no config or no
							// match, no type is sent.
							val values =
								propertyConfig?.data?.filter?.subcategory?.values?.filter {
									it.active && it.id == selectedFilters!!["saleOrRent"] as String
								}
							if (!values.isNullOrEmpty()) saleOrRentType.add(
								values[0].id!!
							)
						}
						val townships = ArrayList<String>()
						if (selectedFilters!!.containsKey("township")) {
							@Suppress("UNCHECKED_CAST")
							val townshipsList =
								selectedFilters!!["township"] as MutableList<Townships>
							townships.addAll(townshipsList.map {
								it.id!!
							})
						}
						val regionId = ArrayList<String>()
						if (selectedFilters!!.containsKey("region")) {
							val regions = selectedFilters!!["region"] as Regions?
							regionId.add(regions!!.id!!)
						}
						val sellerType = ArrayList<String>()
						if (selectedFilters!!.containsKey("sellerType")) {
							sellerType.add(
								selectedFilters!!["sellerType"] as String
							)
						}
						val propertyType = ArrayList<String>()
						if (selectedFilters!!.containsKey("propertyType")) {
							val apartment =
								selectedFilters!!["propertyType"] as TypeValues?
							propertyType.add(apartment!!.id!!)
						}
						val hostelValue = ArrayList<String>()
						if (selectedFilters!!.containsKey("hostel")) {
							val hostel = selectedFilters!!["hostel"] as Values?
							hostelValue.add(hostel!!.id!!)
						}
						val hostel = Hostel(hostelValue)
						val room: Room?
						room = if (selectedFilters!!.containsKey("room")) {
							val values =
								selectedFilters!!["room"] as Values?
							Room(values!!.min, values.max, values.withBathroom)
						} else {
							null
						}
						// Square-feet bounds go into Area on their own, and the width and length
						// bounds are added only when "areaWidthLength" is present.
						val minSquareFeet: Float? =
							if (selectedFilters!!.containsKey("minSquareFeet")) (selectedFilters!!["minSquareFeet"] as Float) else null
						val maxSquareFeet: Float? =
							if (selectedFilters!!.containsKey("maxSquareFeet")) (selectedFilters!!["maxSquareFeet"] as Float) else null
						var area = Area(null, null, maxSquareFeet, null, null, minSquareFeet)
						if (selectedFilters!!.containsKey("areaWidthLength")) {
							val widthLengthArea =
								selectedFilters!!["areaWidthLength"] as WidthLengthArea?
							val minLength: Float? =
								if (widthLengthArea!!.minLength > 0) widthLengthArea.minLength else null
							val maxLength: Float? =
								if (widthLengthArea.maxLength > 0) widthLengthArea.maxLength else null
							val minWidth: Float? =
								if (widthLengthArea.minWidth > 0) widthLengthArea.minWidth else null
							val maxWidth: Float? =
								if (widthLengthArea.maxWidth > 0) widthLengthArea.maxWidth else null
							area = Area(
								maxLength,
								maxWidth,
								maxSquareFeet,
								minLength,
								minWidth,
								minSquareFeet
							)
						}
						val property = Property(
							area,
							hostel,
							regionId,
							sellerType,
							saleOrRentType,
							townships,
							propertyType,
							null,
							null,
							null,
							null,
							room
						)
						// Bedroom and bathroom counts are copied only when at least one of min or
						// max is set, so an empty range leaves the property fields untouched.
						if (selectedFilters!!.containsKey("bedroom")) {
							val values =
								selectedFilters!!["bedroom"] as Values?
							if (values!!.min != null || values.max != null) {
								property.minBedroomCount = values.min
								property.maxBedroomCount = values.max
							}
						}
						if (selectedFilters!!.containsKey("bathroom")) {
							val batValues =
								selectedFilters!!["bathroom"] as Values?
							if (batValues!!.min != null || batValues.max != null) {
								property.minBathroomCount = batValues.min
								property.maxBathroomCount = batValues.max
							}
						}
						filter.add(
							"property",
							JsonParser.parseString(Gson().toJson(property).toString()).asJsonObject
						)
						// With the currency equal to Conts.CurrencyLakh, a "25" entry is sent as
						// 25 times LAKH_IN_NUMBER; any other currency, or none, sends 25
						// unchanged.
						val factor =
							if (selectedFilters!!.containsKey("currency")) (if ((selectedFilters!!["currency"] as String) == Conts.CurrencyLakh) Conts.LAKH_IN_NUMBER else 1) else 1
						if (selectedFilters!!.containsKey("minPrice")) filter.addProperty(
							"minPrice", (selectedFilters!!["minPrice"] as String).toInt() * factor
						)
						if (selectedFilters!!.containsKey("maxPrice")) filter.addProperty(
							"maxPrice", (selectedFilters!!["maxPrice"] as String).toInt() * factor
						)
					}
				}
				viewModel.loadAds(filter, user?.sessionToken)
				// The analytics label always begins with "sorting", so the separator is always
				// added, and the label reads "sorting, list view" when one column is showing.
				val sortingBuilder = StringBuilder()
				sortingBuilder.append("sorting")
				val isListLayoutSelected = layoutManager?.spanCount == 1
				if (isListLayoutSelected) {
					if (sortingBuilder.isNotEmpty()) sortingBuilder.append(", ")
					sortingBuilder.append("list view")
				}
				if (carListing?.id != null) tracker.trackCarViewAdList(
					carListing?.id, sortingBuilder.toString()
				)
				else if (propertySegment?.id != null) tracker.trackPropertyViewAdList(
					propertySegment?.id,
					sortingBuilder.toString()
				)
			}
		} catch (e: Exception) {
			isLoading = false
			binding.swipeRefreshLayout.isRefreshing = false
			binding.progressBar.visibility = View.GONE
			if (carListing != null) adapter.setEndOfListVisible()
			else propertyAdapter.updateFooter()
		}
	}

	private fun observeViewModel() {
		// Pull-to-refresh is stopped on every emission, whatever its status.
		viewModel.ads.observe(this) { adsResource ->
			binding.swipeRefreshLayout.isRefreshing = false
			when (adsResource.status) {
				Status.SUCCESS -> {
					if (carListing != null) adapter.setEndOfListVisible()
					else propertyAdapter.updateFooter()
					binding.progressBar.visibility =
						View.GONE
					isLoading = false
					// Rows change only when the body reports status 200; for any other body the
					// list is swapped for the empty-data view, even when a later page was being
					// loaded.
					if (adsResource.data != null && adsResource.data!!.data != null && adsResource.data!!.status == 200) {
						// Storing a null cursor here marks the last page, and the scroll listener
						// then shows the end-of-list footer instead of loading again.
						cursor = adsResource.data!!.data!!.cursor
						if (adsResource.data!!.data != null
							&& adsResource.data!!.data!!.ads != null
							&& adsResource.data!!.data!!.ads!!.isNotEmpty()
						) {
							binding.recyclerViewVerifiedAd.visible()
							binding.tvEmptyData.gone()
							// Each ad's favourite flag is set from the local LoveAdManager before
							// the rows are handed to the adapter.
							for (ad in adsResource.data!!.data!!.ads!!) {
								ad.isMyLove = favoriteRepository.isLoved(ad.objectId)
							}
							if (carListing != null) adapter.setAds(
								adsResource.data!!.data!!.ads,
								isReset,
								true
							)
							else propertyAdapter.setItems(
								adsResource.data!!.data!!.ads,
								isReset,
								true
							)
						} else if (isReset) {
							binding.recyclerViewVerifiedAd.gone()
							binding.tvEmptyData.visible()
						}
					} else {
						binding.recyclerViewVerifiedAd.gone()
						binding.tvEmptyData.visible()
					}
				}

				// Both footers are reset here and the progress bar is hidden, while the rows
				// already shown are kept.
				Status.ERROR -> {
					if (carListing != null) adapter.setEndOfListVisible()
					else propertyAdapter.updateFooter()
					binding.progressBar.visibility =
						View.GONE
				}

				else -> {}
			}
		}
	}

	private fun setupListeners() {
		// Refresh reloads page one without applyFilters, so the sort and filter fields are not
		// rebuilt for this request.
		binding.swipeRefreshLayout.setOnRefreshListener { loadListings(true) }
		// The property filter button wins when its segment allows it; otherwise the car listing's
		// showFilter flag decides, and with neither the button is hidden.
		if (propertySegment?.showFilter != null && propertySegment!!.showFilter == true) {
			binding.layoutFilter.visible()
			binding.layoutFilter.setOnClickListener { view ->
				val intent = Intent(this, PropertyFilterActivity::class.java)
				intent.putExtra(
					"com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.SELECTED_FILTER_FIELDS",
					selectedFilters
				)
				intent.putExtra(
					"com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.SELECTED_SORT_BY",
					CarUtils.getSortBy(sortType)
				)
				// Request code 103 is handled in onActivityResult, which reads the property
				// filter's selections, sort and reset flag.
				startActivityForResult(intent, 103)
			}
		} else if (carListing?.showFilter != null) {
			if (carListing!!.showFilter == true) {
				binding.layoutFilter.visible()
				binding.layoutFilter.setOnClickListener { view ->
					val intent = Intent(this, CarFilterActivity::class.java)
					intent.putExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_FILTER_FIELDS", selectedFilters)
					intent.putExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_SORT_BY", sortType)
					// Request code 102 returns the car filter selections, their count and the sort
					// index.
					startActivityForResult(intent, 102)
				}
			} else {
				binding.layoutFilter.gone()
			}
		} else {
			binding.layoutFilter.gone()
		}
		binding.ivListViewLayout.setImageResource(
			if (carConfigProvider.isGridLayout) R.drawable.ic_baseline_grid_view_24 else R.drawable.ic_list_bulleted_24
		)
		// Flips between one and two columns, saves the choice so the next onCreate starts in the
		// same layout, and rebinds every row so each item redraws for the new mode.
		binding.ivListViewLayout.setOnClickListener { view ->
			if (layoutManager?.spanCount == 2) {
				spanCount = 1
				carConfigProvider.isGridLayout = true
				binding.ivListViewLayout.setImageResource(R.drawable.ic_baseline_grid_view_24)
			} else {
				spanCount = 2
				carConfigProvider.isGridLayout = false

				binding.ivListViewLayout.setImageResource(R.drawable.ic_list_bulleted_24)
			}
			layoutManager?.spanCount = spanCount
			if (carListing != null) {
				adapter.setLayoutMode(spanCount)
				adapter.notifyItemRangeChanged(0, adapter.itemCount)
			} else {
				propertyAdapter.setLayoutMode(spanCount)
				propertyAdapter.notifyItemRangeChanged(0, propertyAdapter.itemCount)
			}
		}
		binding.edtSearchQuery.setOnEditorActionListener { v, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				hideKeyboard()
				// A search reloads from page one with the new query; returning false lets the
				// editor continue its default action handling.
				searchQuery = binding.edtSearchQuery.text.toString()
				loadListings(true)
			}
			false
		}
		// Handle adapter clicks for either car or property adapter
		adapter.itemClicks.observe(this) { ad: AdModel? ->
			if (ad != null) {
				// Car and property ads open CarAdDetailActivity, while other categories open
				// AdDetailViewActivity; both use request code 100 so the returned ad can update or
				// remove its row.
				if (ad.category == Conts.Category.CAR_CATEGORY || ad.category == Conts.Category.PROPERTY_CATEGORY) {
					val intent = Intent(this, CarAdDetailActivity::class.java)
					intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
					intent.putExtra("track_car_ad_detail_event", "Acme pro listing")
					startActivityForResult(
						intent,
						100
					)
				} else {
					val intent = Intent(this, AdDetailViewActivity::class.java)
					intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
					startActivityForResult(
						intent,
						100
					)
				}
			}
		}
		adapter.favouriteClicks.observe(this) { ad: AdModel? ->
			if (ad != null) {
				// A signed-in user toggles at once and the row updates from the returned LiveData;
				// a signed-out user's ad is parked in pendingAd until sign-up returns with 101.
				if (user != null) favoriteRepository.toggleFavourite(ad)
					.observe(this) { model -> if (model != null) adapter.updateAd(model) }
				else {
					pendingAd = ad
					startActivityForResult(
						Intent(this, SignUpActivity::class.java),
						101
					)
				}
			}
		}
		propertyAdapter.itemClickEvents.observe(this) { ad: AdModel? ->
			if (ad != null) {
				if (ad.category == Conts.Category.CAR_CATEGORY || ad.category == Conts.Category.PROPERTY_CATEGORY) {
					val intent = Intent(this, CarAdDetailActivity::class.java)
					intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
					intent.putExtra("track_car_ad_detail_event", "Acme pro listing")
					startActivityForResult(
						intent,
						100
					)
				} else {
					val intent = Intent(this, AdDetailViewActivity::class.java)
					intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
					startActivityForResult(
						intent,
						100
					)
				}
			}
		}
		propertyAdapter.favouriteClickEvents.observe(this) { ad: AdModel? ->
			if (ad != null) {
				if (user != null) favoriteRepository.toggleFavourite(ad)
					.observe(this) { model -> if (model != null) propertyAdapter.updateAd(model) }
				else {
					pendingAd = ad
					startActivityForResult(
						Intent(this, SignUpActivity::class.java),
						101
					)
				}
			}
		}
		// A new empty RecyclerView.State is passed in, because smoothScrollToPosition on the
		// layout manager requires one.
		binding.scrollUpButton.setOnClickListener { v ->
			binding.recyclerViewVerifiedAd.layoutManager?.smoothScrollToPosition(
				binding.recyclerViewVerifiedAd,
				RecyclerView.State(),
				0
			)
		}
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			102 -> {
				// The car filter result is applied only when the result carries data; the listing
				// is read from preferences again and page one is loaded with the filters applied.
				data?.run {
					val count = getIntExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_FILTER_FIELDS_COUNT", -1)
					sortType = getIntExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_SORT_BY", 0)
					selectedFilters = getSerializableExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_FILTER_FIELDS") as HashMap<String, Any>?
					showFilterCount(count)
					carListing = carConfigProvider.homeAdListing
					loadListings(true, true)
				}
			}

			103 -> run {
				if (data != null) {
					val count =
						data.getIntExtra("com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.ARGUMENT_SELECTED_FILTER_FIELDS_COUNT", -1)
					propertySortBy =
						data.getStringExtra("com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.SELECTED_SORT_BY")
					// A reset from the property filter clears the search text on the next load
					// through clearSearch.
					clearSearch = data.getBooleanExtra("com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.ARGUMENT_IS_RESET", false)
					selectedFilters =
						data.getSerializableExtra("com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.SELECTED_FILTER_FIELDS") as HashMap<String, Any>?
					showFilterCount(count)
					propertySegment = carConfigProvider.propertyProListing as PropertyHomeSegment?
					loadListings(true, true)
				}
			}

			100 -> {
				// Result 201 removes the ad's row, 202 refreshes it with the returned copy, and
				// 203 removes it only when the returned ad is marked SOLD.
				when (resultCode) {
					201 -> if (data != null) {
						val ad =
							data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
						if (ad != null) {
							if (carListing != null) adapter.removeAd(ad)
							else propertyAdapter.removeAd(ad)
						}
					}

					202 -> if (data != null) {
						val ad =
							data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
						if (ad != null) {
							if (carListing != null) adapter.updateAd(ad)
							else propertyAdapter.updateAd(ad)
						}
					}

					203 -> if (data != null) {
						val ad =
							data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
						if (ad != null && ad.status == Conts.AdStatus.SOLD) {
							if (carListing != null) adapter.removeAd(ad)
							else propertyAdapter.removeAd(ad)
						}
					}
				}
			}

			101 -> {
				// The user is read again because sign-up may have just signed someone in; the
				// parked favourite is toggled only if that worked.
				user = userRepository.currentUser
				if (user != null && pendingAd != null) favoriteRepository.toggleFavourite(pendingAd!!)
					.observe(this) { model: AdModel? ->
						if (model != null) {
							if (carListing != null) adapter.updateAd(model)
							else propertyAdapter.updateAd(model)
						}
					}
			}

			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The toolbar's up arrow behaves like the back button.
		if (item.itemId == android.R.id.home) {
			onBackPressed()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	companion object
}
