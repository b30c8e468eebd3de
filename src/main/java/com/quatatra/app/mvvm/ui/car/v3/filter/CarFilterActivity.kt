/*
 * Collects car search filters (body type, brand, model, year, price range, sort order, fuel type
 * and city with region) and hands them back, either as an activity result or by opening the
 * listing screen. onCreate builds the binding and uses the car config's header filter list to
 * choose which filter sections the Flow layout shows. It then wires adapters and listeners and
 * restores earlier choices from the serialized map in the intent. Brand, model and year come from
 * separate picker activities through onActivityResult, while sort, fuel type, region and city use
 * bottom sheets whose choices arrive as adapter LiveData events. On submit the price range is
 * checked, and collectFilterFields rebuilds the map and counts the active filter groups; both
 * travel out under the companion keys.
 */
package com.quatatra.app.mvvm.ui.car.v3.filter

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.car.Brands
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.Models
import com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3Activity
import com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3ViewModel
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.FuelTypesAdapter
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuildTypesAdapter
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.CityListAdapter
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.RegionListAdapter
import com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandActivityV3
import com.quatatra.app.mvvm.ui.car.v3.car_model.CarModelActivityV3
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearActivityV3
import com.quatatra.app.mvvm.utils.KeyboardManager
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.replaceNumber
import com.quatatra.app.mvvm.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import app.binding.BottomSheetCityBinding
import app.binding.BottomSheetFuelTypeBinding
import app.binding.BottomSheetRegionsBinding
import app.binding.CarFilterBinding
import app.binding.SortByBinding
import app.repository.AppPreferences
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Hilt injects the four list adapters below. carConfigProvider, eventTracker and typeface are used
 * here without being declared in this class.
 */
@AndroidEntryPoint
class CarFilterActivity : HiltCarFilterActivity() {

    /**
     * The same keys are read from the incoming intent and written to the outgoing one, so whoever
     * opens this screen can pass back a previous result unchanged to restore it.
     */
    companion object {
        /**
         * Int count of active filter groups, as returned by collectFilterFields.
         */
        const val ARGUMENT_SELECTED_FILTER_FIELDS_COUNT =
                "com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_FILTER_FIELDS_COUNT"
        /**
         * A HashMap<String, Any> keyed "brand", "model", "year", "minPrice", "maxPrice", "sortBy",
         * "carBody", "buildType", "fuelType", "location", "region" and "city". It is read back by
         * restoreSelections, so every value must be Serializable.
         */
        const val ARGUMENT_SELECTED_FILTER_FIELDS =
                "com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_FILTER_FIELDS"
        /**
         * Sort option index: 0 gives the latest label, 1 the ascending price label, and any other
         * value the descending price label (see updateSortLabel).
         */
        const val ARGUMENT_SELECTED_SORT_BY =
                "com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_SORT_BY"
        /**
         * When true, submit opens CarAdListingV3Activity for a result instead of returning a
         * result to the caller.
         */
        const val ARGUMENT_IS_FROM_COMMON_FILTER =
                "com.quatatra.app.mvvm.ui.car.v3.filter.ARGUMENT_IS_FROM_COMMON_FILTER"

        /**
         * Request codes let onActivityResult tell the picker results apart. Code 103 marks the
         * listing screen that was opened from the common filter path.
         */
        private const val REQUEST_CODE_SELECT_BRAND = 100
        private const val REQUEST_CODE_SELECT_MODEL = 101
        private const val REQUEST_CODE_SELECT_YEAR = 102
        private const val REQUEST_CODE_SELECT_FROM_COMMON = 103
    }

    /**
     * Assigned in initBindingAndFilters, which onCreate runs before anything else touches views.
     */
    private lateinit var binding: CarFilterBinding
    /**
     * Used only for loadConfig and configLiveData, when the provider has no cached config.
     */
    private val viewModel: CarAdListingV3ViewModel by viewModels()

    /**
     * Body type list. Its selected position is stored as "carBody" and its build type as
     * "buildType".
     */
    @Inject
    lateinit var carBodyRecyclerViewAdapter: BuildTypesAdapter
    @Inject
    lateinit var regionListAdapter: RegionListAdapter
    @Inject
    lateinit var cityListAdapter: CityListAdapter
    @Inject
    lateinit var selectFuelTypeAdapter: FuelTypesAdapter
    @Inject
    lateinit var carConfigProvider: AppPreferences

    /**
     * Required before the model picker can open. collectFilterFields stores it whenever the brand
     * field has text.
     */
    private var selectedBrand: Brands? = null
    private var selectedModel: Models? = null
    /**
     * Created in initBindingAndFilters. onPause and onResume dereference it with !!, so it must
     * exist before the first onResume.
     */
    private var keyboardManager: KeyboardManager? = null

    /**
     * Kept in step with the sort label by updateSortLabel, which is the only method besides
     * restoreSelections and resetFilters that writes it.
     */
    private var sortBy: Int = 0
    /**
     * -1 means no region was chosen. resetFilters restores -1, and a city click sets the real ids.
     */
    private var regionId: Int = -1
    private var cityId: Int = -1
    /**
     * Taken from the provider in initViews, or from loadConfig when the provider has none.
     * showFuelTypeSheet reads fuel types only from this field and opens nothing while it holds none.
     */
    private var carConfig: CarConfig? = null
    private var isFromCommonFilter: Boolean = false
    private var selectedFuelType: FuelTypes? = null
    /**
     * Arrives from the intent, and collectFilterFields replaces it with a fresh map on every
     * submit.
     */
    private var selectedFilterFields: HashMap<String, Any>? = null

    //Bottom sheets
    private var fuelTypeDialog: BottomSheetDialog? = null

    /**
     * Reads the incoming extras and sets up the horizontal body type list. It fills that list from
     * the cached config, or asks the view model to load the config when nothing is cached.
     */
    private fun initViews() {

        // An unchecked cast. The value stays null when the caller passed no map, and
        // restoreSelections then does nothing.
        selectedFilterFields =
                intent.getSerializableExtra(ARGUMENT_SELECTED_FILTER_FIELDS) as HashMap<String, Any>?
        sortBy = intent.getIntExtra(ARGUMENT_SELECTED_SORT_BY, 0)
        isFromCommonFilter = intent.getBooleanExtra(ARGUMENT_IS_FROM_COMMON_FILTER, false)
        // This always gives tvSortBy text, even for the default 0, so sorting counts as an active
        // field in collectFilterFields unless a reset has emptied the label.
        updateSortLabel(sortBy)

        // The row's size does not depend on its contents, so fixed size lets RecyclerView skip
        // remeasuring when items change.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Adds the spacing from ItemSpacingDecoration: gaps after each card, plus a leading gap
        // before the first card.
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        binding.recyclerView.adapter = carBodyRecyclerViewAdapter

        // With a cached config the build types fill the adapter right away. Otherwise loadConfig
        // runs and observeConfig, already registered, fills it on SUCCESS.
        carConfig = carConfigProvider.getCarConfig()
        if (carConfig == null) {
            viewModel.loadConfig()
        } else {
            carConfig?.data?.filter?.buildTypes?.let { carBodyRecyclerViewAdapter.setBuildTypes(it) }
        }
    }

    /**
     * Wires every click and selection event. selectedRegion is a local captured by both the region
     * and city observers: a region click stores it and opens the city sheet, and the next city
     * click combines the city with that region.
     */
    private fun bindListeners() {

        val regionsModel = carConfigProvider.getRegions()
        var selectedRegion: RegionsModel.RegionModel? = null

        //select fuel type adapter
        selectFuelTypeAdapter.selectionEvents.observe(
                this,
                {
                    // Closes the sheet before updating, because fuelTypeDialog holds the sheet
                    // opened most recently.
                    fuelTypeDialog?.dismiss()
                    selectedFuelType = it
                    // In Myanmar font mode, fontType() 102 picks nameMmUnicode and any other type
                    // picks nameMmZawgyi. Otherwise nameEn is used.
                    if (carConfigProvider.isEnglishLanguage()) {
                        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                            binding.tvFuelType.text = it?.nameMmUnicode
                        } else {
                            binding.tvFuelType.text = it?.nameMmZawgyi
                        }
                    } else {
                        binding.tvFuelType.text = it?.nameEn
                    }
                }
        )

        // A null event is ignored, so only a real region replaces selectedRegion and opens its
        // city sheet.
        regionListAdapter.getRegionClickEvent().observe(
                this,
                {
                    if (it != null) {
                        selectedRegion = it
                        showCitySheet(it)
                    }
                }
        )

        // The label reads "city/region". For example, city "Yankin" in region "Yangon" shows
        // "Yankin/Yangon" in English mode. fontType() 101 uses the name fields, and other Myanmar
        // types use the nameMmUnicode fields.
        cityListAdapter.getCityClickEvent().observe(
                this,
                {
                    if (selectedRegion != null && it != null) {
                        if (carConfigProvider.isEnglishLanguage()) {
                            binding.tvLocation.text = if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                it.name + "/" + selectedRegion!!.name
                            } else {
                                it.nameMmUnicode + "/" + selectedRegion!!.nameMmUnicode
                            }
                        } else {
                            binding.tvLocation.text = it.enName + "/" + selectedRegion!!.enName
                        }
                        // The ids are stored separately from the label, because
                        // collectFilterFields writes "region" and "city" next to the "location"
                        // text.
                        cityId = it.cityId
                        regionId = selectedRegion!!.regionId
                    }
                }
        )

        // The brand picker's result comes back in onActivityResult under
        // REQUEST_CODE_SELECT_BRAND, carrying "select_car_brand".
        binding.edtBrand.setOnClickListener {
            val intent = Intent(this, CarBrandActivityV3::class.java)
            intent.putExtra("from", 2)
            startActivityForResult(intent, REQUEST_CODE_SELECT_BRAND)
        }

        // The model picker receives the chosen brand as an extra. Without a brand it shows a toast
        // and opens nothing.
        binding.edtModel.setOnClickListener {
            if (selectedBrand != null) {
                val intent = Intent(this, CarModelActivityV3::class.java)
                intent.putExtra("selected_car_brand", selectedBrand)
                intent.putExtra("from", 2)
                startActivityForResult(intent, REQUEST_CODE_SELECT_MODEL)
            } else {
                Toast.makeText(
                        this@CarFilterActivity,
                        "Please select car brand",
                        Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The year comes back as the "selected_production_year" string extra.
        binding.edtYear.setOnClickListener {
            val intent = Intent(this, CarProductionYearActivityV3::class.java)
            startActivityForResult(intent, REQUEST_CODE_SELECT_YEAR)
        }

        // Nothing leaves this screen when validatePriceRange fails. Its toast has already
        // explained why.
        binding.btnSubmit.setOnClickListener {
            if (validatePriceRange()) {
                analytics.trackCarFilterApply()
                val intent = if (isFromCommonFilter) Intent(this, CarAdListingV3Activity::class.java) else Intent()
                // This must run before the next line. collectFilterFields builds a new
                // selectedFilterFields, and putting the field first would send the old map.
                intent.putExtra(ARGUMENT_SELECTED_FILTER_FIELDS_COUNT, collectFilterFields())
                intent.putExtra(ARGUMENT_SELECTED_FILTER_FIELDS, selectedFilterFields)
                intent.putExtra(ARGUMENT_SELECTED_SORT_BY, sortBy)
                intent.putExtra(ARGUMENT_IS_FROM_COMMON_FILTER, isFromCommonFilter)
                // On the common filter path the listing screen opens for a result. When it
                // returns, onActivityResult finishes this screen with RESULT_OK.
                if (isFromCommonFilter) {
                    startActivityForResult(intent, REQUEST_CODE_SELECT_FROM_COMMON)
                } else {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

        // Hides the keyboard once the content's bottom is in view. For example, a child bottom of
        // 2000 with a view height of 800 and scrollY of 1200 gives 2000 <= 2000, so the keyboard
        // is dismissed.
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            val contentViewHeight = binding.nestedScrollView.getChildAt(0).bottom
            val scrollViewHeight = binding.nestedScrollView.height
            val scrollOffsetY = scrollViewHeight + binding.nestedScrollView.scrollY

            // checking if scrolled to bottom
            if (contentViewHeight <= scrollOffsetY) {
                hideKeyboard()
            }
        }

        //sort by
        binding.tvSortByLabel.setOnClickListener { showSortSheet() }
        binding.tvSortBy.setOnClickListener { showSortSheet() }

        //fuel type
        binding.tvFuelTypeLabel.setOnClickListener { showFuelTypeSheet() }
        binding.tvFuelType.setOnClickListener { showFuelTypeSheet() }

        //location
        binding.tvLocation.setOnClickListener {
            // The region sheet opens only when the provider had regions at bind time. regionsModel
            // is read once, when the listeners are bound.
            if (regionsModel?.regionModels != null) {
                showRegionSheet(regionsModel.regionModels!!.toList())
            }
        }
        binding.tvLocationLabel.setOnClickListener {
            if (regionsModel?.regionModels != null) {
                showRegionSheet(regionsModel.regionModels!!.toList())
            }
        }
    }

    /**
     * Adds the reset action from menu_car_filter to the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_car_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home closes the keyboard before going back. Reset clears the fields and keeps the screen
     * open.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                hideKeyboard()

                onBackPressed()
                true
            }
            R.id.acton_reset -> {
                resetFilters()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Order matters here. The binding is created before setContentView uses it. The config
     * observer is registered before initViews may call loadConfig. restoreSelections runs last, so
     * its saved sortBy overrides the intent extra and can use adapters that are already set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBindingAndFilters()
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        observeConfig()

        initViews()
        bindListeners()

        restoreSelections()
    }

    /**
     * Paired with the registration in onResume, so the listener lives only while the screen is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        keyboardManager!!.unregisterKeyboardListener()
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom card while the keyboard is up and shows it again when the keyboard
        // closes.
        keyboardManager!!.registerKeyboardListener(object : KeyboardManager.OnKeyboardListener {
            override fun onKeyboardVisible() {
                binding.cardView.visibility = View.GONE
            }

            override fun onKeyboardHidden() {
                binding.cardView.visibility = View.VISIBLE
            }

        }, findViewById(android.R.id.content)!!)
    }

    /**
     * Chooses which filter sections appear. The order of referencedIds, which follows the config
     * order, sets the order in which the Flow helper arranges them. The same call also creates the
     * binding and the keyboard manager that later lifecycle methods rely on.
     */
    private fun initBindingAndFilters() {
        binding = CarFilterBinding.inflate(layoutInflater)
        title = "Filter"

        keyboardManager = KeyboardManager()

        val referencedIds = mutableListOf<Int>()

        val headerFilterData = carConfigProvider.getCarConfig()?.data?.headerView?.filter

        // A missing or empty header filter list falls back to showing all nine sections in a fixed
        // order.
        if (headerFilterData.isNullOrEmpty()) {
            referencedIds.add(binding.layoutBodyType.id)
            referencedIds.add(binding.layoutBrand.id)
            referencedIds.add(binding.layoutModel.id)
            referencedIds.add(binding.layoutYear.id)
            referencedIds.add(binding.layoutPrice.id)
            referencedIds.add(binding.layoutOther.id)
            referencedIds.add(binding.layoutSorting.id)
            referencedIds.add(binding.layoutFuelType.id)
            referencedIds.add(binding.layoutCity.id)

            binding.layoutBodyType.visible()
            binding.layoutBrand.visible()
            binding.layoutModel.visible()
            binding.layoutYear.visible()
            binding.layoutPrice.visible()
            binding.layoutOther.visible()
            binding.layoutSorting.visible()
            binding.layoutFuelType.visible()
            binding.layoutCity.visible()
        } else {
            // Only entries marked active are kept, and ids matching no known section are ignored.
            // If none is active, the Flow gets an empty array.
            val available = headerFilterData.filter { it.active }
            if (available.isNotEmpty())
                for (item in available) {
                    when (item.id) {
                        Conts.CarFilter.CAR_FILTER_CAR_BODY_TYPE -> {
                            referencedIds.add(binding.layoutBodyType.id)
                            binding.layoutBodyType.visible()
                        }
                        Conts.CarFilter.CAR_FILTER_CAR_BRAND -> {
                            referencedIds.add(binding.layoutBrand.id)
                            binding.layoutBrand.visible()
                        }

                        Conts.CarFilter.CAR_FILTER_CAR_MODEL -> {
                            referencedIds.add(binding.layoutModel.id)
                            binding.layoutModel.visible()
                        }
                        Conts.CarFilter.CAR_FILTER_CAR_MANUFACTURED_YEAR -> {
                            referencedIds.add(binding.layoutYear.id)
                            binding.layoutYear.visible()
                        }

                        Conts.CarFilter.CAR_FILTER_PRICE -> {
                            referencedIds.add(binding.layoutPrice.id)
                            binding.layoutPrice.visible()
                        }

                        Conts.CarFilter.CAR_FILTER_OTHER -> {
                            referencedIds.add(binding.layoutOther.id)
                            binding.layoutOther.visible()
                        }
                        Conts.CarFilter.CAR_FILTER_SORT_BY -> {
                            referencedIds.add(binding.layoutSorting.id)
                            binding.layoutSorting.visible()
                        }
                        Conts.CarFilter.CAR_FILTER_FUEL_TYPE -> {
                            referencedIds.add(binding.layoutFuelType.id)
                            binding.layoutFuelType.visible()
                        }
                        Conts.CarFilter.CAR_FILTER_CITY -> {
                            referencedIds.add(binding.layoutCity.id)
                            binding.layoutCity.visible()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
        }
        // Sections left out of this array are not laid out by the Flow, even if they are visible.
        binding.flow.referencedIds = referencedIds.toIntArray()
    }

    /**
     * Puts the saved map back into the views and fields. Each cast expects the type that
     * collectFilterFields stores under that key, so a key holding a different type would throw
     * ClassCastException.
     */
    private fun restoreSelections() {
        selectedFilterFields?.let { filterFiledMap ->
            if (filterFiledMap.size > 0) {

                if (filterFiledMap.containsKey("brand")) {
                    val brand = filterFiledMap["brand"] as Brands
                    selectedBrand = brand
                    binding.edtBrand.setText(brand.name)
                }
                if (filterFiledMap.containsKey("model")) {
                    val model = filterFiledMap["model"] as Models
                    selectedModel = model
                    binding.edtModel.setText(model.name)
                }
                if (filterFiledMap.containsKey("year")) {
                    binding.edtYear.setText(filterFiledMap["year"] as String)
                }
                if (filterFiledMap.containsKey("minPrice")) {
                    binding.edtMinPrice.setText(filterFiledMap["minPrice"] as String)
                }
                if (filterFiledMap.containsKey("maxPrice")) {
                    binding.edtMaxPrice.setText(filterFiledMap["maxPrice"] as String)
                }

                if (filterFiledMap.containsKey("sortBy")) {
                    // A saved "sortBy" overrides the ARGUMENT_SELECTED_SORT_BY value applied in
                    // initViews.
                    sortBy = filterFiledMap["sortBy"] as Int
                    updateSortLabel(sortBy)
                }

                if (filterFiledMap.containsKey("carBody")) {
                    val carBodyId = filterFiledMap["carBody"] as Int
                    // A negative id means no body type was selected, so the adapter is left alone.
                    if (carBodyId >= 0) {
                        carBodyRecyclerViewAdapter.setSelectedPosition(carBodyId)
                    }
                }

                if (filterFiledMap.containsKey("fuelType")) {
                    val fueltype = filterFiledMap["fuelType"] as FuelTypes
                    selectedFuelType = fueltype
                    if (carConfigProvider.isEnglishLanguage()) {
                        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                            binding.tvFuelType.text = fueltype.nameMmUnicode
                        } else {
                            binding.tvFuelType.text = fueltype.nameMmZawgyi
                        }
                    } else {
                        binding.tvFuelType.text = fueltype.nameEn
                    }
                }

                // collectFilterFields writes "location", "region" and "city" together, so the
                // presence of "location" implies the two Int keys are there too.
                if (filterFiledMap.containsKey("location")) {
                    binding.tvLocation.text = filterFiledMap["location"] as String
                    regionId = filterFiledMap["region"] as Int
                    cityId = filterFiledMap["city"] as Int
                }
            }
        }
    }

    /**
     * Logs the config request and fills the body type list. On SUCCESS only a body status of 0
     * counts. An ERROR is tracked with the code and message parsed by ErrorResult, and other
     * statuses are ignored.
     */
    private fun observeConfig() {
        viewModel.configLiveData.observe(
                this,
                { response ->
                    when (response.status) {
                        Status.SUCCESS -> {
                            if (response.data != null && response.data?.status == 0) {
                                //track config api success
                                analytics.trackAPIResponse(
                                        "GET /car/v2/config",
                                        "success",
                                        "200",
                                        response.data?.status.toString(),
                                        response.data?.message
                                )

                                // The loaded config is kept for the fuel type sheet, and its
                                // body types fill the adapter.
                                carConfig = response.data
                                response.data?.data?.filter?.buildTypes?.let {
                                    carBodyRecyclerViewAdapter.setBuildTypes(it)
                                }
                            }
                        }
                        Status.ERROR -> {
                            if (response.error != null) {
                                val error = ErrorResult.error(response.error)
                                analytics.trackAPIResponse(
                                        "GET /car/v2/config",
                                        "fail",
                                        error.httpResponseCode,
                                        error.status?.toString(),
                                        error.message
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
        )
    }

    /**
     * Builds a new city sheet for the given region on each call. It lists that region's cities,
     * filters them as the search text changes, and closes when a city is clicked, while the
     * observer in bindListeners writes the label and ids.
     */
    private fun showCitySheet(regionItem: RegionsModel.RegionModel) {

        val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val bindingSheet: BottomSheetCityBinding = BottomSheetCityBinding.inflate(layoutInflater, null, false)

        // fontType() 101 applies the activity typeface to the title and search field. Other types
        // keep the layout's fonts.
        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            bindingSheet.titleLabel.typeface = typeface
            bindingSheet.searchEditText.typeface = typeface
        }

        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        bindingSheet.cityRecyclerView.layoutManager = mLayoutManager
        bindingSheet.cityRecyclerView.addItemDecoration(mDividerItemDecoration)
        bindingSheet.cityRecyclerView.adapter = cityListAdapter

        cityListAdapter.setTypeface(typeface)
        cityListAdapter.submitCities(regionItem.cities.toList())
        // Each opening registers an observer on the same event, removed again when this sheet is
        // dismissed. A non-null click dismisses this sheet.
        val cityClickObserver = Observer<Any?> { if (it != null) bottomSheetDialog.dismiss() }
        cityListAdapter.getCityClickEvent().observe(this, cityClickObserver)
        bottomSheetDialog.setOnDismissListener {
            cityListAdapter.getCityClickEvent().removeObserver(cityClickObserver)
        }

        bindingSheet.searchEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {}
                    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                        cityListAdapter.filter.filter(charSequence)
                    }
                }
        )

        // Back closes the city sheet and reopens the region sheet with fresh regions from the
        // provider.
        bindingSheet.backButton.setOnClickListener {
            bottomSheetDialog.dismiss()
            val regionsModel = carConfigProvider.getRegions()
            if (regionsModel?.regionModels != null) {
                showRegionSheet(regionsModel.regionModels!!.toList())
            }
        }

        bindingSheet.searchEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {}
                    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                        cityListAdapter.filter.filter(charSequence)
                    }
                }
        )

        // The show listener has to be set before show() so that it fires when the sheet first
        // appears.
        setSheetShowListener(bottomSheetDialog)
        bottomSheetDialog.setContentView(bindingSheet.root)
        bottomSheetDialog.show()
    }

    /**
     * Does nothing when carConfig has no fuel types. The dialog is stored in fuelTypeDialog so the
     * selection observer in bindListeners can dismiss it.
     */
    private fun showFuelTypeSheet() {

        val fuelTypes = carConfig?.data?.filter?.fuelTypes
        if (!fuelTypes.isNullOrEmpty()) {
            fuelTypeDialog = BottomSheetDialog(this, R.style.SheetDialog)
            val bindingSheet: BottomSheetFuelTypeBinding = BottomSheetFuelTypeBinding.inflate(layoutInflater)

            if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                bindingSheet.titleText.typeface = typeface
            }

            val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

            bindingSheet.fuelTypeList.layoutManager = mLayoutManager
            bindingSheet.fuelTypeList.addItemDecoration(mDividerItemDecoration)
            bindingSheet.fuelTypeList.adapter = selectFuelTypeAdapter
            // The current selectedFuelType is passed with the list, so the adapter can mark the
            // existing choice.
            selectFuelTypeAdapter.submitList(fuelTypes, selectedFuelType, typeface)
            fuelTypeDialog?.setContentView(bindingSheet.root)
            fuelTypeDialog?.show()
        }
    }

    /**
     * Shows the regions in a two-column grid. A click closes this sheet, and the observer
     * registered in bindListeners then opens the city sheet for that region.
     */
    private fun showRegionSheet(regions: List<RegionsModel.RegionModel>) {

        val bottomSheet = BottomSheetDialog(this, R.style.SheetDialog)
        val bindingSheet: BottomSheetRegionsBinding = BottomSheetRegionsBinding.inflate(layoutInflater, null, false)

        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            bindingSheet.titleLabel.typeface = typeface
        }

        val mLayoutManager = GridLayoutManager(this, 2)

        bindingSheet.regionList.layoutManager = mLayoutManager
        bindingSheet.regionList.adapter = regionListAdapter

        regionListAdapter.setTypeface(typeface)
        regionListAdapter.submitRegions(regions)
        val regionClickObserver = Observer<Any?> {
            if (it != null) {
                bottomSheet.dismiss()
            }
        }
        regionListAdapter.getRegionClickEvent().observe(this, regionClickObserver)
        bottomSheet.setOnDismissListener {
            regionListAdapter.getRegionClickEvent().removeObserver(regionClickObserver)
        }

        // Opens fully expanded through setSheetShowListener.
        setSheetShowListener(bottomSheet)
        bottomSheet.setContentView(bindingSheet.root)
        bottomSheet.show()
    }

    /**
     * Opens the sort sheet with the current option checked. Clicking a label checks its radio
     * button by hand, while clicking a radio button checks itself. Either way updateSortLabel
     * records the choice and the sheet closes.
     */
    private fun showSortSheet() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)

        val bindingSheet: SortByBinding = SortByBinding.inflate(layoutInflater, null, false)

        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            bindingSheet.tvTitle.typeface = typeface
            bindingSheet.tvNewest.typeface = typeface
            bindingSheet.tvLowest.typeface = typeface
            bindingSheet.tvHighest.typeface = typeface
        }

        if (sortBy >= 0) {
            checkSortOption(bindingSheet)
        }

        bindingSheet.tvNewest.setOnClickListener {
            updateSortLabel(0)
            bindingSheet.rbNewest.isChecked = true
            bottomSheetDialog.dismiss()
        }

        bindingSheet.rbNewest.setOnClickListener {
            updateSortLabel(0)
            bottomSheetDialog.dismiss()
        }

        bindingSheet.tvLowest.setOnClickListener {
            updateSortLabel(1)
            bindingSheet.rbLowest.isChecked = true
            bottomSheetDialog.dismiss()
        }

        bindingSheet.rbLowest.setOnClickListener {
            updateSortLabel(1)
            bottomSheetDialog.dismiss()
        }

        bindingSheet.tvHighest.setOnClickListener {
            updateSortLabel(2)
            bindingSheet.rbHighest.isChecked = true
            bottomSheetDialog.dismiss()
        }

        bindingSheet.rbHighest.setOnClickListener {
            updateSortLabel(2)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(bindingSheet.root)
        bottomSheetDialog.show()
    }

    /**
     * Expands the sheet fully and sets peekHeight to the sheet's own height, so a collapse does
     * not stop at a partial height. design_bottom_sheet is the Material sheet container's view id.
     */
    private fun setSheetShowListener(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.setOnShowListener { dialog ->
            val dialogPadding = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(dialogPadding)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = dialogPadding.height
        }
    }

    /**
     * Each field's text goes through replaceNumber before toLong, and an empty field counts as 0.
     * When either bound is 0 the range is not compared. For example, 5000 and 3000 fails with a
     * toast, 3000 and 3000 also fails because min must be strictly less, and 5000 with an empty
     * max passes.
     */
    private fun validatePriceRange(): Boolean {
        val min = if (binding.edtMinPrice.text!!.isNotEmpty())
            replaceNumber(binding.edtMinPrice.text!!.toString()).toLong()
        else
            0L

        val max = if (binding.edtMaxPrice.text!!.isNotEmpty())
            replaceNumber(binding.edtMaxPrice.text!!.toString()).toLong()
        else
            0L

        if (min == 0L || max == 0L) {
            return true
        }

        if (min >= max) {
            Toast.makeText(this, R.string.activity_filter_message_min_more_than_max, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Rebuilds selectedFilterFields from the current views and returns how many filter groups are
     * active. Minimum and maximum price together count once. For example, a brand, the sort label,
     * and both prices give 3.
     */
    private fun collectFilterFields(): Int {
        var activeFieldCount = 0

        // A fresh map means fields cleared since the last submit disappear from the result.
        selectedFilterFields = HashMap()

        if (binding.edtBrand.text!!.isNotEmpty()) {
            activeFieldCount++
            selectedFilterFields!!["brand"] = selectedBrand!!
        }
        if (binding.edtModel.text!!.isNotEmpty()) {
            activeFieldCount++
            selectedFilterFields!!["model"] = selectedModel!!
        }
        if (binding.edtYear.text!!.isNotEmpty()) {
            activeFieldCount++
            val yearString = binding.edtYear.text!!.toString()
            selectedFilterFields!!["year"] = replaceNumber(yearString).toString()
        }

        // The sort label is set in initViews, so sorting counts unless resetFilters has emptied
        // the label.
        if (binding.tvSortBy.text.isNotEmpty()) {
            activeFieldCount++
            selectedFilterFields!!["sortBy"] = sortBy
        }

        if (binding.tvFuelType.text.isNotEmpty()) {
            activeFieldCount++
            selectedFilterFields!!["fuelType"] = selectedFuelType!!
        }

        if (binding.tvLocation.text.isNotEmpty()) {
            activeFieldCount++
            selectedFilterFields!!["location"] = binding.tvLocation.text.toString()
            selectedFilterFields!!["region"] = regionId
            selectedFilterFields!!["city"] = cityId
        }

        // Each bound is stored only when its field has text. The caller can tell an open-ended
        // range by the missing key.
        if (binding.edtMinPrice.text!!.isNotEmpty() || binding.edtMaxPrice.text!!.isNotEmpty()) {
            activeFieldCount++
            if (binding.edtMinPrice.text!!.isNotEmpty()) {
                selectedFilterFields!!["minPrice"] = replaceNumber(binding.edtMinPrice.text!!.toString()).toString()
            }
            if (binding.edtMaxPrice.text!!.isNotEmpty()) {
                selectedFilterFields!!["maxPrice"] = replaceNumber(binding.edtMaxPrice.text!!.toString()).toString()
            }
        }

        // A negative position means no body type is selected, and then neither "carBody" nor
        // "buildType" is written.
        val carBodyId = carBodyRecyclerViewAdapter.getSelectedPosition()
        if (carBodyId >= 0) {
            activeFieldCount++
            selectedFilterFields!!["carBody"] = carBodyId
            selectedFilterFields!!["buildType"] = carBodyRecyclerViewAdapter.getSelectedBuildType()
        }

        // The listing screen on the common path also receives the count and the sort option inside
        // the map. In that case sortBy is written even when the label is empty.
        if (isFromCommonFilter) {
            selectedFilterFields!!["filterCount"] = activeFieldCount
            selectedFilterFields!!["sortBy"] = sortBy
        }

        return activeFieldCount
    }

    /**
     * Empties every field and the body type selection. It also clears the existing map in place
     * rather than replacing it. selectedBrand and selectedModel keep their values, but their text
     * fields are empty, so collectFilterFields skips them.
     */
    private fun resetFilters() {
        sortBy = 0
        regionId = -1
        cityId = -1
        selectedFuelType = null
        binding.edtBrand.text!!.clear()
        binding.edtModel.text!!.clear()
        binding.edtYear.text!!.clear()
        binding.edtMinPrice.text!!.clear()
        binding.edtMaxPrice.text!!.clear()
        binding.tvSortBy.setText("")
        binding.tvFuelType.setText("")
        binding.tvLocation.setText("")
        carBodyRecyclerViewAdapter.clearSelection()
        if (selectedFilterFields != null) {
            selectedFilterFields!!.clear()
        }
    }

    /**
     * Unchecks all three buttons first, so exactly one ends up checked. Any sortBy other than 0 or
     * 1 checks the highest price option.
     */
    private fun checkSortOption(bindingSheet: SortByBinding) {
        bindingSheet.rbNewest.isChecked = false
        bindingSheet.rbLowest.isChecked = false
        bindingSheet.rbHighest.isChecked = false
        when (sortBy) {
            0 -> bindingSheet.rbNewest.isChecked = true
            1 -> bindingSheet.rbLowest.isChecked = true
            else -> bindingSheet.rbHighest.isChecked = true
        }
    }

    /**
     * Writing sortBy here keeps the field and the label in step whenever a sheet option is chosen.
     */
    private fun updateSortLabel(option: Int) {
        sortBy = option
        when (option) {
            0 -> binding.tvSortBy.setText(getString(R.string.activity_filter_label_latest))
            1 -> binding.tvSortBy.setText(getString(R.string.activity_filter_label_price_ascending))
            else -> binding.tvSortBy.setText(getString(R.string.activity_filter_label_price_descending))
        }
    }

    /**
     * Applies the picker results. Brand, model and year change only on RESULT_OK with data
     * present. The common filter listing closes this screen whatever its result code.
     */
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        when (requestCode) {
            // A returned brand replaces the stored one, and the brand text changes only when a
            // brand parcel came back.
            REQUEST_CODE_SELECT_BRAND -> if (resultCode == Activity.RESULT_OK && data != null) {
                val previousBrand = selectedBrand
                selectedBrand = data.getParcelableExtra("select_car_brand")

                if (selectedBrand != null) {
                    binding.edtBrand.setText(selectedBrand!!.name)
                    if (selectedBrand != previousBrand) {
                        selectedModel = null
                        binding.edtModel.text!!.clear()
                    }
                }
            }
            REQUEST_CODE_SELECT_MODEL -> if (resultCode == Activity.RESULT_OK && data != null) {
                val model: Models? = data.getParcelableExtra("selected_car_model")

                // A null model leaves both selectedModel and the model text as they were.
                if (model != null) {
                    selectedModel = model
                    binding.edtModel.setText(selectedModel!!.name)
                }
            }
            REQUEST_CODE_SELECT_YEAR -> if (resultCode == Activity.RESULT_OK && data != null) {
                binding.edtYear.setText(data.getStringExtra("selected_production_year"))
            }
            // The listing screen's result is not forwarded; this screen simply reports RESULT_OK
            // to its own caller.
            REQUEST_CODE_SELECT_FROM_COMMON -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Every card gets right and bottom spacing, and the first card also gets left spacing. The
     * horizontal row therefore has the same gap at both ends and between cards. Both dimensions
     * are read again on every call.
     */
    private class ItemSpacingDecoration() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            val spacingX = parent.context.resources.getDimension(R.dimen.view_padding_horizontal_xsmall).toInt()
            val spacingY = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()
            outRect.bottom = spacingY
            outRect.right = spacingX
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = spacingX
            }
        }
    }
}
