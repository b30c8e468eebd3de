/*
 * Shows a filter screen for car rental listings and returns the chosen sort order, location, price
 * range and body type to the calling screen. onCreate builds the layout from the intent extras and
 * the car config, wires the click handlers, and then restores earlier selections from the
 * passed-in filter map. The bottom sheets for sort, region and city write their choices into the
 * fields sortBy, regionId and cityId and into the screen's text views. On submit, the map is
 * rebuilt from those views and returned along with a count of the filter groups in use.
 */
package com.quatatra.app.mvvm.ui.car.v3.filter

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomSheetCityBinding
import app.binding.BottomSheetRegionsBinding
import app.binding.CarRentalFilterActivityBinding
import app.binding.SortByBinding
import app.repository.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3ViewModel
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuildTypesAdapter
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.CityListAdapter
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.RegionListAdapter
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.replaceNumber
import com.quatatra.app.mvvm.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class CarRentalFilterActivity : HiltCarRentalFilterActivity() {

    /**
     * Inflated in initViews before setContentView, so every method that touches views must run
     * after initViews.
     */
    private lateinit var binding: CarRentalFilterActivityBinding

    @Inject
    lateinit var carBodyRecyclerViewAdapter: BuildTypesAdapter
    @Inject
    lateinit var regionListAdapter: RegionListAdapter
    @Inject
    lateinit var cityListAdapter: CityListAdapter
    @Inject
    lateinit var carConfigProvider: AppPreferences

    /**
     * Filter map passed in by the caller and later rebuilt by countAppliedFilters; its keys
     * (sortBy, location, region, city, minPrice, maxPrice, carBody, buildType) are the ones
     * restoreFilters reads back.
     */
    private var filterFields: HashMap<String, Any>? = null
    private var carConfig: CarConfig? = null
    /**
     * 0 sorts by latest, 1 by price ascending, and any other value by price descending, as mapped
     * in setSortBy.
     */
    private var sortBy = 0
    private var carAccessories = false
    private val viewModel: CarAdListingV3ViewModel by viewModels()

    /**
     * -1 means no location has been picked; the city sheet overwrites both ids with the chosen
     * city and its region.
     */
    private var regionId = -1
    private var cityId = -1

    private fun initViews() {
        binding = CarRentalFilterActivityBinding.inflate(layoutInflater)
        title = "Filter"
        // When this flag is set, the body type list is never set up, shown, counted or restored.
        carAccessories = intent.getBooleanExtra("com.quatatra.app.mvvm.ui.car.v3.filter.IS_CAR_ACCESSORIES", false)

        sortBy = intent.getIntExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_SORT_BY", 0)
        // Filling tvSortBy here means the sort order counts as applied on submit, unless Reset
        // clears the label first.
        setSortBy(sortBy)

        filterFields = intent.getSerializableExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_FILTER_FIELDS") as HashMap<String, Any>?
        if (!carAccessories) setupCarBodyList()
        val ids = ArrayList<Int>()
        val config = carConfigProvider.getCarConfig()
        val headerViews = config?.data?.headerView?.filter
        // Active header filters from the config decide which sections appear and, through ids, the
        // order the flow places them in; inactive entries and unknown ids are skipped.
        if (headerViews.isNullOrEmpty().not()) {
            val filtersToShow = headerViews?.filter { it.active }
            if (filtersToShow.isNullOrEmpty().not()) {
                filtersToShow?.forEach {
                    when (it.id) {
                        Conts.CarFilter.CAR_FILTER_CAR_BODY_TYPE -> {
                            if (!carAccessories) {
                                ids.add(binding.layoutBodyType.id)
                                binding.layoutBodyType.visible()
                            } else binding.layoutBodyType.gone()
                        }
                        Conts.CarFilter.CAR_FILTER_PRICE -> {
                            ids.add(binding.layoutPrice.id)
                            binding.layoutPrice.visible()
                        }
                        Conts.CarFilter.CAR_FILTER_SORT_BY -> {
                            ids.add(binding.layoutSortBy.id)
                            binding.layoutSortBy.visible()
                        }
                        Conts.CarFilter.CAR_FILTER_CITY -> {
                            ids.add(binding.layoutCity.id)
                            binding.layoutCity.visible()
                        }
                    }
                }
            }
        } else {
            if (!carAccessories) ids.add(binding.layoutBodyType.id).also {
                binding.layoutBodyType.visible()
            } else binding.layoutBodyType.gone()
            ids.add(binding.layoutPrice.id).also {
                binding.layoutPrice.visible()
            }
            ids.add(binding.layoutSortBy.id).also {
                binding.layoutSortBy.visible()
            }
            ids.add(binding.layoutCity.id).also {
                binding.layoutCity.visible()
            }
        }
        // Only the layouts in this array are arranged by the flow, so a section left out of ids is
        // not placed.
        binding.flow.referencedIds = ids.toIntArray()
    }

    private fun showRegionPicker(list: List<RegionsModel.RegionModel>) {
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val binding = BottomSheetRegionsBinding.inflate(layoutInflater, null, false)
        // The title typeface is replaced only when getLanguage() returns 101; the list adapter
        // gets the typeface in every case.
        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            binding.titleLabel.typeface = getTypeface()
        }
        val layoutManager = GridLayoutManager(this, 2)
        binding.regionList.layoutManager = layoutManager
        binding.regionList.adapter = regionListAdapter
        regionListAdapter.setTypeface(getTypeface())
        regionListAdapter.submitRegions(list)
        // Picking a region closes this sheet, and the observer registered in observeRegions then
        // opens the city sheet for that region.
        val clickObserver = Observer<Any?> {
            if (it != null) {
                dialog.dismiss()
            }
        }
        regionListAdapter.getRegionClickEvent().observe(this, clickObserver)
        dialog.setOnDismissListener { regionListAdapter.getRegionClickEvent().removeObserver(clickObserver) }
        applyExpandOnShow(dialog)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Clears the views and state but leaves the screen open; with tvSortBy empty, sort is not
     * counted as a filter until the user picks one again.
     */
    private fun resetFilters() {
        sortBy = 0
        regionId = -1
        cityId = -1
        binding.edtMinPrice.text!!.clear()
        binding.edtMaxPrice.text!!.clear()
        binding.tvSortBy.text = ""
        binding.tvLocation.text = ""
        carBodyRecyclerViewAdapter.clearSelection()
        filterFields?.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_car_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.acton_reset -> {
                resetFilters()
                true
            }
            android.R.id.home -> {
                hideKeyboard()
                // The back path never calls setResult, so changes are returned only through the
                // submit button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showSortByDialog() {
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val sortByBinding = SortByBinding.inflate(layoutInflater, null, false)
        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            sortByBinding.tvTitle.typeface = getTypeface()
            sortByBinding.tvNewest.typeface = getTypeface()
            sortByBinding.tvLowest.typeface = getTypeface()
            sortByBinding.tvHighest.typeface = getTypeface()
        }

        // sortBy is never below 0 in the shown code, so the radio that matches the current value
        // is always checked when the sheet opens.
        if (sortBy >= 0) checkSortRadio(sortByBinding)

        // Each option has two listeners, one on its label and one on its radio button, and both
        // set the value and close the sheet; the label listener also checks the radio.
        sortByBinding.tvNewest.setOnClickListener {
            setSortBy(0)
            sortByBinding.rbNewest.isChecked = true
            dialog.dismiss()
        }

        sortByBinding.rbNewest.setOnClickListener {
            setSortBy(0)
            dialog.dismiss()
        }

        sortByBinding.tvLowest.setOnClickListener {
            setSortBy(1)
            sortByBinding.rbLowest.isChecked = true
            dialog.dismiss()
        }

        sortByBinding.rbLowest.setOnClickListener {
            setSortBy(1)
            dialog.dismiss()
        }

        sortByBinding.tvHighest.setOnClickListener {
            setSortBy(2)
            sortByBinding.rbHighest.isChecked = true
            dialog.dismiss()
        }

        sortByBinding.rbHighest.setOnClickListener {
            setSortBy(2)
            dialog.dismiss()
        }

        dialog.setContentView(sortByBinding.root)
        dialog.show()
    }

    /**
     * Unchecks all three radios before checking one, because they are set by hand here rather than
     * by a group.
     */
    private fun checkSortRadio(binding: SortByBinding) {
        binding.rbNewest.isChecked = false
        binding.rbLowest.isChecked = false
        binding.rbHighest.isChecked = false
        when (sortBy) {
            0 -> binding.rbNewest.isChecked = true
            1 -> binding.rbLowest.isChecked = true
            else -> binding.rbHighest.isChecked = true
        }
    }

    private fun setSortBy(sortBy: Int) {
        this.sortBy = sortBy
        when (sortBy) {
            0 -> binding.tvSortBy.text = getString(R.string.activity_filter_label_latest)
            1 -> binding.tvSortBy.text = getString(R.string.activity_filter_label_price_ascending)
            else -> binding.tvSortBy.text = getString(R.string.activity_filter_label_price_descending)
        }
    }

    /**
     * Rebuilds filterFields from scratch out of what the views show, then returns the number of
     * groups in use (sort, location, price, body type), not the number of keys. For example, with
     * sort set, min 100, no max and no location, it stores sortBy and minPrice and returns 2.
     */
    private fun countAppliedFilters(): Int {
        filterFields = HashMap()
        var fieldCount = 0

        (if (binding.tvSortBy.text.isEmpty()) false else {
            filterFields!!["sortBy"] = sortBy
            true
        }).let {
            if (it) fieldCount++
        }

        // The location group is counted by its label alone and writes the label along with both
        // ids.
        if (binding.tvLocation.text.isNotEmpty()) {
            fieldCount++
            filterFields!!["location"] = binding.tvLocation.text.toString()
            filterFields!!["region"] = regionId
            filterFields!!["city"] = cityId
        }

        // The min and max prices together count as one group, and each is stored as a String only
        // when its field has text.
        if (binding.edtMinPrice.text!!.isNotEmpty() || binding.edtMaxPrice.text!!.isNotEmpty()) {
            fieldCount++
            if (binding.edtMinPrice.text!!.isNotEmpty())
                filterFields!!["minPrice"] = replaceNumber(binding.edtMinPrice.text.toString()).toString()
            if (binding.edtMaxPrice.text!!.isNotEmpty())
                filterFields!!["maxPrice"] = replaceNumber(binding.edtMaxPrice.text.toString()).toString()

        }

        // A body type counts only when the adapter reports a position of 0 or more; both the
        // position and its build type are stored.
        if (!carAccessories && carBodyRecyclerViewAdapter.getSelectedPosition() >= 0) {
            fieldCount++
            filterFields!!["carBody"] = carBodyRecyclerViewAdapter.getSelectedPosition()
            filterFields!!["buildType"] = carBodyRecyclerViewAdapter.getSelectedBuildType()
        }

        return fieldCount
    }

    /**
     * An empty field counts as 0, which means no bound. With min 500 and max 300 the check fails
     * and a toast is shown; with min 500 and an empty max it passes, and equal values fail because
     * of >=.
     */
    private fun validatePriceRange(): Boolean {
        var valid = true

        val minPrice = if (TextUtils.isEmpty(binding.edtMinPrice.text.toString())) 0L else replaceNumber(binding.edtMinPrice.text.toString()).toLong()
        val maxPrice = if (TextUtils.isEmpty(binding.edtMaxPrice.text.toString())) 0L else replaceNumber(binding.edtMaxPrice.text.toString()).toLong()

        if (minPrice != 0L && maxPrice != 0L && minPrice >= maxPrice) {
            Toast.makeText(this, R.string.activity_filter_message_min_more_than_max, Toast.LENGTH_SHORT).show()
            valid = false
        }

        return valid
    }

    private fun setupCarBodyList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The decoration is added each time this runs, so it should run only once per
        // RecyclerView, as onCreate does.
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        binding.recyclerView.adapter = carBodyRecyclerViewAdapter
        carConfig = carConfigProvider.getCarConfig()
        // With no cached config, the build types come later through observeConfig once loadConfig
        // returns.
        if (carConfig == null) viewModel.loadConfig()
        else carConfig?.data?.filter?.buildTypes?.let {
            carBodyRecyclerViewAdapter.setBuildTypes(it)
        }
    }

    /**
     * Spaces the horizontal body type items: every item gets the small horizontal padding on its
     * right and vertical padding below it, and only the first item also gets it on its left, so
     * the row has equal gaps at both ends.
     */
    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val space = parent.context.resources.getDimension(R.dimen.view_padding_horizontal_xsmall).toInt()
            outRect.bottom = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()
            outRect.right = space
            if (parent.getChildAdapterPosition(view) == 0) outRect.left = space
        }
    }

    private fun observeRegions() {
        val config = carConfigProvider.getRegions()
        // This local value is shared by the two observers below: the region observer sets it and
        // the city observer reads it to build the label.
        var selectedRegion: RegionsModel.RegionModel? = null
        regionListAdapter.getRegionClickEvent().observe(this) {
            if (null != it) {
                selectedRegion = it
                showCityDialog(it)
            }
        }
        cityListAdapter.getCityClickEvent().observe(this) {
            if (null != selectedRegion && it != null) {
                val region = selectedRegion

                var location: String? = null
                // The label is written as city/region, using the plain names when getLanguage()
                // returns 101, the MmUnicode names for other Myanmar settings, and the English
                // names otherwise.
                if (carConfigProvider.isEnglishLanguage()) {
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) location = "${it.name}/${region!!.name}"
                    else location = "${it.nameMmUnicode}/${region!!.nameMmUnicode}"
                } else location = "${it.enName}/${region!!.enName}"
                binding.tvLocation.text = location
                cityId = it.cityId
                regionId = region.regionId
            }
        }
        binding.layoutSorting.setOnClickListener {
            showSortByDialog()
        }

        binding.layoutLocation.setOnClickListener {
            // Nothing opens if getRegions() returns null or has no region list.
            config?.regionModels?.toList()?.let {
                showRegionPicker(it)
            }
        }

        binding.btnSubmit.setOnClickListener {
            // The keyboard is hidden and the result set only after the price range passes
            // validation.
            if (validatePriceRange()) {
                hideKeyboard()
                analytics.trackCarFilterApply()
                val returnIntent = Intent()
                // countAppliedFilters must be evaluated before the next extra is put, because it
                // replaces filterFields with the rebuilt map that is then returned.
                returnIntent.putExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_FILTER_FIELDS_COUNT", countAppliedFilters())
                returnIntent.putExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_FILTER_FIELDS", filterFields)
                returnIntent.putExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_SORT_BY", sortBy)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * Reverses the writes made by countAppliedFilters using the same keys and types (the prices as
     * String, the rest as Int). Only the body type position is restored; the stored buildType is
     * not read back.
     */
    private fun restoreFilters() {
        filterFields?.let {
            if (it.size > 0) {
                if (it.containsKey("minPrice")) binding.edtMinPrice.setText(it["minPrice"] as String)
                if (it.containsKey("maxPrice")) binding.edtMaxPrice.setText(it["maxPrice"] as String)
                if (it.containsKey("sortBy")) {
                    // This overrides the sort value taken from the intent in initViews, because
                    // restoreFilters runs later in onCreate.
                    sortBy = it["sortBy"] as Int
                    setSortBy(sortBy)
                }

                if (!carAccessories) {
                    if (it.containsKey("carBody")) {
                        val pos = it["carBody"] as Int
                        if (pos >= 0) {
                            carBodyRecyclerViewAdapter.setSelectedPosition(pos)
                        }
                    }
                }
                if (it.containsKey("location")) {
                    binding.tvLocation.text = it["location"] as String
                    regionId = it["region"] as Int
                    cityId = it["city"] as Int
                }
            }
        }
    }

    /**
     * Lists the chosen region's cities in two columns; picking a city closes the sheet, and the
     * observer in observeRegions writes the label and the ids.
     */
    private fun showCityDialog(region: RegionsModel.RegionModel) {
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val binding = BottomSheetCityBinding.inflate(layoutInflater, null, false)
        val layoutManager = GridLayoutManager(this, 2)
        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            binding.titleLabel.typeface = getTypeface()
            binding.searchEditText.typeface = getTypeface()
        }
        binding.cityRecyclerView.layoutManager = layoutManager
        binding.cityRecyclerView.adapter = cityListAdapter
        cityListAdapter.setTypeface(getTypeface())
        cityListAdapter.submitCities(region.cities.toList())
        val clickObserver = Observer<Any?> {
            if (it != null) {
                dialog.dismiss()
            }
        }
        cityListAdapter.getCityClickEvent().observe(this, clickObserver)
        dialog.setOnDismissListener { cityListAdapter.getCityClickEvent().removeObserver(clickObserver) }
        // Going back reloads the region list from the provider and opens a new region sheet.
        binding.backButton.setOnClickListener {
            dialog.dismiss()
            val regions = carConfigProvider.getRegions()
            regions?.regionModels?.toList()?.let { showRegionPicker(it) }
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typed text is passed to the city adapter's filter.
                cityListAdapter.filter.filter(s)
            }
        })
        applyExpandOnShow(dialog)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    // Opens the bottom sheet fully expanded, with its peek height set to the sheet's height.
    private fun applyExpandOnShow(dialog: BottomSheetDialog) {
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the container view that Material's BottomSheetDialog wraps
            // its content in; its height is read in the show listener, after the sheet has been
            // laid out.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheet.height
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews must come first because it inflates binding, which setContentView and every
        // later step use.
        initViews()
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        observeConfig()
        observeRegions()
        restoreFilters()
    }

    /**
     * Delivers the build types from loadConfig to the body type adapter. Only a successful
     * response whose status is 0 updates the list; both that case and errors are logged to the
     * tracker.
     */
    private fun observeConfig() {
        viewModel.configLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { config ->
                        if (config.status == 0) {
                            analytics.trackAPIResponse("GET /car/v2/config", "success", "200", config.status.toString(), config.message)
                            config.data?.filter?.buildTypes?.let {
                                carBodyRecyclerViewAdapter.setBuildTypes(it)
                            }
                        }

                    }
                }
                Status.ERROR -> {
                    it.error?.let { err ->
                        val e = ErrorResult.error(err)
                        analytics.trackAPIResponse("GET /car/v2/config", "fail", e.httpResponseCode, e.status?.toString(), e.message)
                    }
                }
                else -> {
                }
            }
        }

    }

    companion object
}
