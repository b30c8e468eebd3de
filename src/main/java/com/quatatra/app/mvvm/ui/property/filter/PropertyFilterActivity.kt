/*
 * Lets the user narrow a property ad search and hands the chosen filters back as an Intent.
 * onCreate runs a fixed sequence: it loads the property config from settings, builds the tabs and
 * the type list, selects the default region, wires the listeners, sets the sale subcategory and
 * then replays any filters passed in. The selections live in activity fields and in the text of
 * the EditTexts. The config's per-type "active" maps decide which inputs are shown. On apply,
 * buildFilterFields turns that state into a HashMap and a count. The map either goes back to the
 * caller or to PropertyAdListingV2Activity, depending on fromFilter.
 */
package com.quatatra.app.mvvm.ui.property.filter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.quatatra.app.R
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.WidthLengthArea
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.Townships
import com.quatatra.app.mvvm.data.model.property.TypeValues
import com.quatatra.app.mvvm.data.model.property.Values
import com.quatatra.app.mvvm.ui.property.PropertyAdListingV2Activity
import com.quatatra.app.mvvm.ui.property.ad_insert.FloorAdapter
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.mvvm.utils.expandBottomSheet
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.replaceNumber
import com.quatatra.app.mvvm.utils.setChipSortColor
import com.quatatra.app.mvvm.utils.visible
import app.settings.AppConfigPreferences
import app.repository.AppPreferences
import app.repository.SortIndexResolver
import app.ui.adapter.TypeValuesAdapter
import app.ui.location.RegionAdapter
import app.ui.location.TownshipGroupAdapter
import app.binding.BottomSheetPropertyInfoBinding
import app.binding.BottomSheetRegionTownshipBinding
import app.binding.PropertyFilterBinding
import com.quatatra.app.mvvm.ui.property.ad_insert.NumberSelectAdapter
import com.quatatra.app.mvvm.ui.property.ad_insert.CountSelectAdapter
import java.math.BigDecimal
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * All filter state is held in the fields below and read only when the apply button fires. Each
 * reset or type change must clear both the field and its on-screen text, or the two drift apart.
 */
class PropertyFilterActivity : HiltPropertyFilterActivity() {
    @Inject
    lateinit var filterRepository: SortIndexResolver

    @Inject
    lateinit var settings: AppPreferences

    @Inject
    lateinit var divisionListAdapter: RegionAdapter

    @Inject
    lateinit var townshipListAdapter: TownshipGroupAdapter

    /**
     * Holds the ids of selectedTownships. updateTownshipLabel rebuilds it and the show-result
     * button empties it, so it is only current after a label update.
     */
    private val selectedTownshipIds: MutableList<String> = mutableListOf()

    @Inject
    lateinit var floorAdapter: FloorAdapter

    @Inject
    lateinit var bedroomAdapter: ValuesSelectAdapter

    @Inject
    lateinit var bathroomAdapter: ValuesSelectAdapter

    @Inject
    lateinit var hostelTypeAdapter: ValuesSelectAdapter

    @Inject
    lateinit var roomTypeAdapter: ValuesSelectAdapter

    @Inject
    lateinit var adapter: TypeValuesAdapter

    /**
     * The townships shown on the township label and written under "township" by buildFilterFields.
     * showTownshipSheet moves its contents into the adapter while the sheet is open.
     */
    private var selectedTownships: MutableList<Townships> = mutableListOf()

    /**
     * Starts as the "yangon" region when the config has one. buildFilterFields treats that id as
     * the default and does not count it.
     */
    private var region: Regions? = null

    /**
     * The open dialog of each picker is kept so its adapter's selection observer can dismiss it
     * after a value is chosen. Each picker opening replaces it.
     */
    private var bedroomSheet: BottomSheetDialog? = null
    private var bathroomSheet: BottomSheetDialog? = null
    private var hostelSheet: BottomSheetDialog? = null
    private var roomTypeSheet: BottomSheetDialog? = null

    /**
     * Chosen values for the four pickers. Null means unset, and the value is then left out of the
     * filter map.
     */
    private var bedroom: Values? = null
    private var bathroom: Values? = null
    private var hostel: Values? = null
    private var room: Values? = null
    private var propertyType: TypeValues? = null
    private var sellerType: String? = null

    /**
     * Receives one of the Conts.SortBy constants from the chips, or the restored string. Null
     * means no sort chip is chosen.
     */
    private var sortBy: String? = null
    private var subCategory: String? = null
    /**
     * Set only by the tab handler and restoreFilters. While it is null, buildFilterFields falls
     * back to "for-sale" as soon as any other filter counts.
     */
    private var saleOrRent: String? = null
    private var currency: String? = null
    /**
     * Becomes true after any resetAll and is sent to the caller as ARGUMENT_IS_RESET. It is never
     * set back to false here.
     */
    private var isReset = false

    private var categoryId: Int? = null

    private var selectedPropertyType: String? = null

    private var config: PropertyConfig? = null
    private var selectedFilterFields: HashMap<String, Any>? = null
    /**
     * Taken from the launching Intent. When true, apply starts the listing screen itself instead
     * of returning a result.
     */
    private var fromFilter = false
    /**
     * Set true in onCreate so the first run of the tab handler skips resetAll and keeps the
     * restored filters. onCreate sets it back to false once the restore is done, so every later
     * run resets.
     */
    private var initialized = false

    companion object {
        /**
         * The extra that carries the HashMap built by buildFilterFields, read back in
         * readIntentExtras as a Serializable.
         */
        const val SELECTED_FILTER_FIELDS =
            "com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.SELECTED_FILTER_FIELDS"
        const val SELECTED_SORT_BY =
            "com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.SELECTED_SORT_BY"

        const val ARGUMENT_SELECTED_FILTER_FIELDS_COUNT =
            "com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.ARGUMENT_SELECTED_FILTER_FIELDS_COUNT"
        const val ARGUMENT_SELECTED_PROPERTY_TYPE =
            "com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.ARGUMENT_SELECTED_PROPERTY_TYPE"
        const val ARGUMENT_CATEGORY_ID =
            "com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.ARGUMENT_CATEGORY_ID"
        const val ARGUMENT_IS_RESET =
            "com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.ARGUMENT_IS_RESET"
        const val ARGUMENT_FROM_FILTER =
            "com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.ARGUMENT_FROM_FILTER"
        /**
         * Used to tell the listing screen's result apart in onActivityResult.
         */
        const val REQUEST_CODE_PROPERTY_AD_LISTING = 114
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_car_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home behaves like back and the reset item clears every filter. Handled items return true,
     * and any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.acton_reset -> resetAll()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Whatever the listing screen returns, this screen reports RESULT_OK and closes. The
        // result code and data are not looked at.
        if (requestCode == REQUEST_CODE_PROPERTY_AD_LISTING) {
            setResult(Activity.RESULT_OK)
            finish()

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    lateinit var binding: PropertyFilterBinding

    /**
     * The order matters. readIntentExtras loads config, and the later steps read it.
     * restoreFilters runs after the listeners, so its checked changes reach the radio-group
     * listeners. updateFieldVisibility(true) comes last so the restored area inputs are not
     * cleared.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PropertyFilterBinding.inflate(layoutInflater)
        initialized = true
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        readIntentExtras()
        setupViews()
        selectDefaultRegion()
        setupListeners()
        setDefaultSubCategory()
        restoreFilters()
        initialized = false
        updateFieldVisibility(true)
    }

    /**
     * Wires every click, selection and text listener. Each listener writes a field that
     * buildFilterFields later reads.
     */
    private fun setupListeners() {
        binding.parentLayout.cityChip.setTypeface(null, Typeface.BOLD)
        binding.parentLayout.townshipChip.setTypeface(null, Typeface.BOLD)
        setChipSortColor(binding.parentLayout.lowestChip, false)
        setChipSortColor(binding.parentLayout.newestChip, false)
        setChipSortColor(binding.parentLayout.highestChip, false)
        // Does nothing when the config has no regions.
        binding.parentLayout.cityChip.setOnClickListener {
            val regions = config?.data?.regions
            if (regions != null)
                showRegionSheet(regions)
        }
        binding.parentLayout.townshipChip.setOnClickListener {
            // The township picker opens only once a region with townships is set.
            region?.townships?.let { it ->
                showTownshipSheet(region!!, it)
            }
        }
        // A chosen bedroom value closes the open sheet and is stored. Only a non-null value is
        // written into the field, so a null leaves the old text in place.
        bedroomAdapter.selectedValue.observe(this) {
            bedroomSheet?.dismiss()
            bedroom = it
            if (it != null) {
                updateBedroomField()
            }
        }
        binding.parentLayout.bedroomEdit.setOnClickListener {
            config?.data?.filter?.bedroom?.values?.let {
                // Sorts the config's own list in place by order, so the config stays sorted for
                // later openings.
                it.sortBy { value -> value.order }
                showBedroomSheet(it)
            }
        }
        bathroomAdapter.selectedValue.observe(this) {
            bathroomSheet?.dismiss()
            bathroom = it
            if (it != null) {
                updateBathroomField()
            }
        }
        binding.parentLayout.bathroomEdit.setOnClickListener {
            config?.data?.filter?.bathroom?.values?.let { showBathroomSheet(it) }
        }
        hostelTypeAdapter.selectedValue.observe(this) {
            hostelSheet?.dismiss()
            hostel = it
            if (it != null) {
                updateHostelField()
            }
        }
        binding.parentLayout.hostelTypeEdit.setOnClickListener {
            config?.data?.filter?.hostelType?.values?.let { showHostelSheet(it) }
        }
        roomTypeAdapter.selectedValue.observe(this) {
            roomTypeSheet?.dismiss()
            room = it
            if (it != null) {
                updateRoomTypeField()
            }
        }
        binding.parentLayout.roomTypeEdit.setOnClickListener {
            config?.data?.filter?.roomType?.values?.let { showRoomTypeSheet(it) }
        }

        // Switching between square feet and length/width shows one set of inputs and empties the
        // other. This keeps only one kind of area from reaching buildFilterFields.
        binding.parentLayout.radioGroup.setOnCheckedChangeListener { radioGroup, id ->
            if (binding.parentLayout.squareFeetRadio.isChecked) {
                showAreaSquareFeetInputs()
                binding.parentLayout.minLengthEdit.setText("")
                binding.parentLayout.maxLengthEdit.setText("")
                binding.parentLayout.minWidthEdit.setText("")
                binding.parentLayout.maxWidthEdit.setText("")
            } else if (binding.parentLayout.areaRadio.isChecked) {
                showAreaLengthWidthInputs()
                binding.parentLayout.minSquareFeetEdit.setText("")
                binding.parentLayout.maxSquareFeetEdit.setText("")
            }
        }

        // Any checked id other than the owner button gives "agent". A clearCheck passes an id of
        // -1, which also gives "agent".
        binding.parentLayout.sellerTypeGroup.setOnCheckedChangeListener { radioGroup, id ->
            sellerType = if (id == binding.parentLayout.ownerRadio.id) "owner" else "agent"
        }

        // The three sort chips are exclusive: each click colors its own chip as selected, uncolors
        // the other two and stores its sort constant.
        binding.parentLayout.newestChip.setOnClickListener {
            setChipSortColor(binding.parentLayout.newestChip, true)
            setChipSortColor(binding.parentLayout.highestChip, false)
            setChipSortColor(binding.parentLayout.lowestChip, false)
            sortBy =
                Conts.SortBy.NEWEST
        }
        binding.parentLayout.lowestChip.setOnClickListener {
            setChipSortColor(binding.parentLayout.lowestChip, true)
            setChipSortColor(binding.parentLayout.newestChip, false)
            setChipSortColor(binding.parentLayout.highestChip, false)
            sortBy = Conts.SortBy.LOWEST_PRICE
        }
        binding.parentLayout.highestChip.setOnClickListener {
            setChipSortColor(binding.parentLayout.highestChip, true)
            setChipSortColor(binding.parentLayout.newestChip, false)
            setChipSortColor(binding.parentLayout.lowestChip, false)
            sortBy = Conts.SortBy.HIGHEST_PRICE
        }

        // Nothing happens when validateFilters shows an error toast.
        binding.parentLayout.applyButton.setOnClickListener {
            if (validateFilters()) {
                analytics.trackPropertyFilterApply()
                val intent = if (fromFilter) {
                    Intent(this, PropertyAdListingV2Activity::class.java)
                } else {
                    Intent()
                }
                intent.apply {
                    // buildFilterFields is evaluated first and rebuilds selectedFilterFields.
                    // Because of that, the map put on the next line is always the fresh one.
                    putExtra(
                        ARGUMENT_SELECTED_FILTER_FIELDS_COUNT,
                        buildFilterFields()
                    )
                    putExtra(
                        SELECTED_FILTER_FIELDS,
                        selectedFilterFields
                    )
                    putExtra(SELECTED_SORT_BY, sortBy)
                    putExtra(ARGUMENT_IS_RESET, isReset)
                    putExtra(ARGUMENT_FROM_FILTER, fromFilter)
                }
                if (fromFilter) {
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_PROPERTY_AD_LISTING
                    )
                } else {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        // A lone "0" typed into a numeric field is cleared again.
        binding.parentLayout.minPriceEdit.addTextChangedListener(object : TextWatcher {
            // The guard fires only when the whole text is "0". A value such as "05" is kept.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.toString() == "0") {
                    // The watcher is detached while the text is cleared so setText does not call
                    // back into it. It is then re-attached so later input is still checked.
                    binding.parentLayout.minPriceEdit.removeTextChangedListener(this)
                    binding.parentLayout.minPriceEdit.setText("")
                    binding.parentLayout.minPriceEdit.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // The max price, width, length and square-feet fields below use the same lone-"0" guard,
        // each detaching only its own watcher.
        binding.parentLayout.maxPriceEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.toString() == "0") {
                    binding.parentLayout.maxPriceEdit.removeTextChangedListener(this)
                    binding.parentLayout.maxPriceEdit.setText("")
                    binding.parentLayout.maxPriceEdit.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.parentLayout.minWidthEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.toString() == "0") {
                    binding.parentLayout.minWidthEdit.removeTextChangedListener(this)
                    binding.parentLayout.minWidthEdit.setText("")
                    binding.parentLayout.minWidthEdit.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.parentLayout.maxWidthEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.toString() == "0") {
                    binding.parentLayout.maxWidthEdit.removeTextChangedListener(this)
                    binding.parentLayout.maxWidthEdit.setText("")
                    binding.parentLayout.maxWidthEdit.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.parentLayout.minLengthEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == "0") {
                    binding.parentLayout.minLengthEdit.removeTextChangedListener(this)
                    binding.parentLayout.minLengthEdit.setText("")
                    binding.parentLayout.minLengthEdit.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.parentLayout.maxLengthEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == "0") {
                    binding.parentLayout.maxLengthEdit.removeTextChangedListener(this)
                    binding.parentLayout.maxLengthEdit.setText("")
                    binding.parentLayout.maxLengthEdit.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.parentLayout.minSquareFeetEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.toString() == "0") {
                    binding.parentLayout.minSquareFeetEdit.removeTextChangedListener(this)
                    binding.parentLayout.minSquareFeetEdit.setText("")
                    binding.parentLayout.minSquareFeetEdit.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.parentLayout.maxSquareFeetEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.toString() == "0") {
                    binding.parentLayout.maxSquareFeetEdit.removeTextChangedListener(this)
                    binding.parentLayout.maxSquareFeetEdit.setText("")
                    binding.parentLayout.maxSquareFeetEdit.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Sets the currency, the budget label and the area choice controls for the current subCategory
     * and propertyType. With keepArea false it also hides and empties the area inputs and unchecks
     * the area radio group.
     */
    private fun updateFieldVisibility(keepArea: Boolean = false) {
        config?.data?.filter?.price?.let { priceFilter ->
            val propertyTypeId =
                if (propertyType == null) "all" else propertyType?.id
            // The currency is found in two steps: first by subCategory, then by type id. For
            // example, "for-rent" with no type reads currencyCode["for-rent"]["all"].
            val currencyMap =
                config?.data?.filter?.price?.currencyCode?.get(
                    subCategory
                ) as HashMap<*, *>?
            if (currencyMap != null) {
                currency = currencyMap[propertyTypeId] as String?
                binding.parentLayout.budgetText.text =
                    if (currency == Conts.CurrencyLakh) {
                        getString(R.string.label_budget)
                    } else {
                        getString(R.string.label_budget_kyat)
                    }
            }
            val areaLengthEnabled = config?.data?.filter?.area?.length?.active?.get(
                propertyTypeId
            )
            val areaWidthEnabled = config?.data?.filter?.area?.width?.active?.get(
                propertyTypeId
            )
            val areaEnabled =
                config?.data?.filter?.area?.area?.active?.get(propertyTypeId)
            // The length/width radio shows when either length or width is active for this type id.
            if (areaLengthEnabled == true || areaWidthEnabled == true) {
                binding.parentLayout.areaRadio.visible()
            } else {
                binding.parentLayout.areaRadio.gone()
            }

            if (!keepArea) {
                hideAreaInputs()
                binding.parentLayout.radioGroup.clearCheck()
            }

            if (areaEnabled == true) {
                // When only square feet is active, its inputs are shown directly and its radio
                // button is hidden, because there is nothing to choose between.
                if (binding.parentLayout.areaRadio.visibility == View.GONE) {
                    binding.parentLayout.minSquareFeetEdit.visible()
                    binding.parentLayout.maxSquareFeetEdit.visible()
                    binding.parentLayout.squareFeetRadio.gone()
                } else {
                    binding.parentLayout.squareFeetRadio.visible()
                }
            } else {
                binding.parentLayout.squareFeetRadio.gone()
            }
        }
    }

    /**
     * Styles the tabs and fills the type list with types active for the "for-sale" subcategory. It
     * also registers the tab handler and the type-selection handler.
     */
    private fun setupViews() {
        binding.parentLayout.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#EE6055"))
        binding.parentLayout.tabLayout.setTabTextColors(
            Color.parseColor("#616161"),
            Color.parseColor("#EE6055")
        )
        // Tab text gets typefaceR only when settings.typeface is 101 and typefaceR returns a
        // non-null typeface.
        if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI && appTypeface != null) {
            setTabTypeface(binding.parentLayout.tabLayout.getTabAt(0), appTypeface!!)
            setTabTypeface(binding.parentLayout.tabLayout.getTabAt(1), appTypeface!!)
        }
        binding.parentLayout.cityChip.setTypeface(null, Typeface.BOLD)
        binding.parentLayout.townshipChip.setTypeface(null, Typeface.BOLD)
        // The tab handler is registered only when the config has at least one type value.
        config?.data?.filter?.type?.values?.let {
            if (it.isNotEmpty()) {
                adapter.setTypeface(appTypeface)
                var values =
                    config?.data?.filter?.subcategory?.values?.filter { v -> v.active && v.id == "for-sale" }

                config?.data?.filter?.type?.values?.let { it1 ->
                    if (values != null && values.isNotEmpty()) {
                        // Keeps a type only if its active map is true for the subcategory id. A
                        // missing entry counts as inactive.
                        val filterData = it1.filter { it.active?.get(values[0].id) == true }
                        adapter.setItems(filterData, null)
                    }
                }

                binding.parentLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // The type is cleared on every run of b. Because of this, the
                        // updateVisibilityForType call below is reached only when something else
                        // has set propertyType in between.
                        propertyType = null
                        if (!initialized) {
                            resetAll(true)
                        } else {
                            initialized = false
                        }

                        // The subcategory is chosen by comparing the tab text with label_for_sale.
                        // Any other tab counts as "for-rent", and the type list is refiltered for
                        // that subcategory.
                        if (tab!!.text.toString() == getString(R.string.label_for_sale)) {
                            subCategory = "for-sale"
                            saleOrRent = "for-sale"
                            var values =
                                config?.data?.filter?.subcategory?.values?.filter { v ->
                                    v.active && v.id == "for-sale"
                                }

                            config?.data?.filter?.type?.values?.let { it1 ->
                                if (values != null && values.isNotEmpty()) {
                                    val filterData = it1.filter { it.active?.get(values[0].id) == true }
                                    adapter.setItems(filterData, null)
                                }

                            }
                        } else {
                            subCategory = "for-rent"
                            saleOrRent = "for-rent"
                            var values =
                                config?.data?.filter?.subcategory?.values?.filter { v ->
                                    v.active && v.id == "for-rent"
                                }

                            config?.data?.filter?.type?.values?.let { it1 ->
                                if (values != null && values.isNotEmpty()) {
                                    val filterData = it1.filter { it.active?.get(values[0].id) == true }
                                    adapter.setItems(filterData, null)
                                }
                            }
                        }
                        if (propertyType != null) {
                            updateVisibilityForType(propertyType?.id!!)
                        }
                        // Called with keepArea false, so the area inputs are hidden, emptied and
                        // unchecked on every run.
                        updateFieldVisibility()
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }
                })
            }
        }

        adapter.selectionSubject.subscribe {
            // A type without an id is ignored. Otherwise it becomes the selected type, the inputs
            // for that type are shown, all entered values are cleared and the area controls are
            // reset.
            if (it != null && it.id != null) {
                propertyType = it
                adapter.setSelectedId(it.id)
                updateVisibilityForType(it.id!!)
                resetAllFields()
                updateFieldVisibility()
            }
        }

        binding.parentLayout.propertyRecycler.layoutManager =
            object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                // Each property type item takes a fifth of the list width.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Every item is forced to a fifth of the list width, so five types fit across.
                    // For example, a 1080 px list gives 216 px items.
                    lp.width = (this.width * 0.2).toInt()
                    return true
                }
            }
        binding.parentLayout.propertyRecycler.setHasFixedSize(true)
        binding.parentLayout.propertyRecycler.adapter = adapter
    }

    /**
     * Looks for the region with id "yangon". If none exists, region becomes null because run still
     * assigns this, and the label is left unchanged.
     */
    private fun selectDefaultRegion() {
        config?.data?.regions?.let { it ->
            if (it.isNotEmpty()) {
                it.find { it.id == "yangon" }.run {
                    region = this
                    if (this != null) {
                        // The label comes from one of the region's name variants, chosen by
                        // settings.isEnglishLanguage and settings.typeface.
                        val regionName = if (settings.isEnglishLanguage) {
                            if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                region?.nameMmZawgyi
                            } else {
                                region?.nameMmUnicode
                            }
                        } else {
                            region?.nameEn
                        }
                        binding.parentLayout.cityChip.text = regionName
                    }
                }
            }
        }
    }

    /**
     * Sets subCategory to the for-sale slug only when that subcategory is active in the config.
     * saleOrRent stays untouched.
     */
    private fun setDefaultSubCategory() {
        var values =
            config?.data?.filter?.subcategory?.values?.filter { v ->
                v.active && v.id == Conts.SubCategory.SUB_CATEGORY_PROPERTY_FOR_SALE_SLUG
            }

        if (values != null && values.isNotEmpty()) {
            subCategory = values[0].id
        }
    }

    /**
     * Replays a map built earlier by buildFilterFields into the fields and views, key by key. Keys
     * that are absent keep the defaults from onCreate.
     */
    private fun restoreFilters() {
        selectedFilterFields?.run {
            if (this.size > 0) {
                if (this.containsKey("saleOrRent")) {
                    subCategory = this["saleOrRent"] as String
                    // Tab index 1 is used for "for-rent" and index 0 for anything else.
                    val tab = binding.parentLayout.tabLayout.getTabAt(if (subCategory == "for-rent") 1 else 0)
                    tab?.select()
                }
                if (this.containsKey("region")) {
                    region = this["region"] as Regions
                    binding.parentLayout.cityChip.text = if (settings.isEnglishLanguage) {
                        if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                            region?.nameMmZawgyi
                        } else {
                            region?.nameMmUnicode
                        }
                    } else {
                        region?.nameEn
                    }
                }
                if (this.containsKey("township")) {
                    selectedTownships = this["township"] as MutableList<Townships>
                    updateTownshipLabel()
                }
                if (this.containsKey("currency")) {
                    currency = this["currency"] as String
                }
                if (this.containsKey("propertyType")) {
                    // The visibility is restored with keepArea true, so the area values restored
                    // below are not wiped.
                    propertyType = this["propertyType"] as TypeValues
                    adapter.setSelectedId(propertyType?.id)
                    updateVisibilityForType(propertyType?.id!!)
                    updateFieldVisibility(true)
                }
                if (this.containsKey("minPrice")) {
                    binding.parentLayout.minPriceEdit.setText(this["minPrice"] as String)
                }
                if (this.containsKey("maxPrice")) {
                    binding.parentLayout.maxPriceEdit.setText(this["maxPrice"] as String)
                }
                if (this.containsKey("bedroom")) {
                    bedroom = this["bedroom"] as Values
                    updateBedroomField()
                }
                if (this.containsKey("bathroom")) {
                    bathroom = this["bathroom"] as Values
                    updateBathroomField()
                }
                if (this.containsKey("hostel")) {
                    hostel = this["hostel"] as Values
                    updateHostelField()
                }
                if (this.containsKey("room")) {
                    room = this["room"] as Values
                    updateRoomTypeField()
                }
                if (this.containsKey("sellerType")) {
                    sellerType = this["sellerType"] as String
                    // Any stored text containing "owner" checks the owner button. Everything else
                    // checks the agent button.
                    if (sellerType?.contains("owner") == true) {
                        binding.parentLayout.ownerRadio.isChecked = true
                    } else {
                        binding.parentLayout.agentRadio.isChecked = true
                    }
                }
                if (this.containsKey("sortBy")) {
                    sortBy = this["sortBy"] as String
                    // Each chip is colored by whether the stored sort text contains its constant.
                    setChipSortColor(binding.parentLayout.newestChip,
                        sortBy?.contains(Conts.SortBy.NEWEST) == true)
                    setChipSortColor(binding.parentLayout.highestChip,
                        sortBy?.contains(Conts.SortBy.HIGHEST_PRICE) == true)
                    setChipSortColor(binding.parentLayout.lowestChip,
                        sortBy?.contains(Conts.SortBy.LOWEST_PRICE) == true)
                }
                if (this.containsKey("minSquareFeet")) {
                    // Checking the radio fires the area group listener, which shows the
                    // square-feet inputs and clears the length/width ones before the value is
                    // written.
                    binding.parentLayout.squareFeetRadio.isChecked = true
                    binding.parentLayout.minSquareFeetEdit.setText(
                        (this["minSquareFeet"] as Float).toString().replace("\\.?0*$".toRegex(), "")
                    )
                }
                if (this.containsKey("maxSquareFeet")) {
                    binding.parentLayout.squareFeetRadio.isChecked = true
                    showAreaSquareFeetInputs()
                    binding.parentLayout.maxSquareFeetEdit.setText(
                        (this["maxSquareFeet"] as Float).toString().replace("\\.?0*$".toRegex(), "")
                    )
                }
                if (this.containsKey("areaWidthLength")) {
                    binding.parentLayout.areaRadio.isChecked = true
                    showAreaLengthWidthInputs()
                    val lengthWidth = this["areaWidthLength"] as WidthLengthArea
                    // Only sides greater than zero are written back, because zero is what an empty
                    // input was stored as.
                    if (lengthWidth.minLength > 0F) {
                        binding.parentLayout.minLengthEdit.setText(lengthWidth.minLength.toString().replace("\\.?0*$".toRegex(), ""))
                    }

                    if (lengthWidth.maxLength > 0F) {
                        binding.parentLayout.maxLengthEdit.setText(
                            lengthWidth.maxLength.toString().replace("\\.?0*$".toRegex(), "")
                        )
                    }

                    if (lengthWidth.minWidth > 0F) {
                        binding.parentLayout.minWidthEdit.setText(
                            lengthWidth.minWidth.toString().replace("\\.?0*$".toRegex(), "")
                        )
                    }

                    if (lengthWidth.maxWidth > 0F) {
                        binding.parentLayout.maxWidthEdit.setText(
                            lengthWidth.maxWidth.toString().replace("\\.?0*$".toRegex(), "")
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds selectedFilterFields from the current state and returns how many filter groups are
     * set. Currency is stored but never counted.
     */
    private fun buildFilterFields(): Int {
        selectedFilterFields = HashMap()
        var count = 0
        selectedFilterFields?.let {
            // The region is written when it is not the default "yangon" one, or when townships are
            // chosen. In both cases it counts once.
            if ((region != null && region?.id != "yangon") || selectedTownships.isNotEmpty()) {
                it["region"] = region!!
                count++
            }
            if (selectedTownships.isNotEmpty()) {
                count++
                it["township"] = selectedTownships
            }
            if (propertyType != null) {
                count++
                it["propertyType"] = propertyType!!
            }
            if (currency != null) {
                it["currency"] = currency!!
            }
            // Min and max price together count as one filter, whichever of them is filled.
            if (binding.parentLayout.minPriceEdit.text!!.isNotEmpty() || binding.parentLayout.maxPriceEdit.text!!.isNotEmpty()) {
                count++
                if (binding.parentLayout.minPriceEdit.text!!.isNotEmpty()) {
                    it["minPrice"] = replaceNumber(binding.parentLayout.minPriceEdit.text!!.toString()).toString()
                }
                if (binding.parentLayout.maxPriceEdit.text!!.isNotEmpty()) {
                    it["maxPrice"] = replaceNumber(binding.parentLayout.maxPriceEdit.text!!.toString()).toString()
                }
            }
            if (bedroom != null) {
                count++
                it["bedroom"] = bedroom!!
            }
            if (bathroom != null) {
                count++
                it["bathroom"] = bathroom!!
            }
            if (hostel != null) {
                count++
                it["hostel"] = hostel!!
            }
            if (room != null) {
                count++
                it["room"] = room!!
            }
            if (sellerType != null) {
                count++
                it["sellerType"] = sellerType!!
            }
            if (sortBy != null) {
                count++
                it["sortBy"] = sortBy!!
            }
            // All four sides go into one WidthLengthArea, and zero stands for an empty side. They
            // count as one filter.
            if (getMinWidth() > 0F || getMaxWidth() > 0F || getMinLength() > 0F || getMaxLength() > 0F) {
                count++
                it["areaWidthLength"] = WidthLengthArea(
                    getMinWidth(),
                    getMaxWidth(),
                    getMinLength(),
                    getMaxLength()
                )
            }
            if (getMinSquareFeet() > 0F || getMaxSquareFeet() > 0F) {
                count++
                if (getMinSquareFeet() > 0F) {
                    it["minSquareFeet"] = getMinSquareFeet()
                }
                if (getMaxSquareFeet() > 0F) {
                    it["maxSquareFeet"] = getMaxSquareFeet()
                }
            }
            // filterCount is written before the saleOrRent step, so it can be one less than the
            // returned count.
            if (fromFilter) {
                it["filterCount"] = count
            }

            if (!saleOrRent.isNullOrEmpty()) {
                count++
                it["saleOrRent"] = saleOrRent!!
            } else {
                // With no tab chosen, any counted filter adds "for-sale" and one more to the
                // count. For example, a region other than "yangon" plus a min price gives 2, then
                // 3 is returned while filterCount holds 2. With nothing counted, the map stays
                // empty and 0 is returned.
                if (count > 0) {
                    count++
                    it["saleOrRent"] = "for-sale"
                } else {
                    it.remove("saleOrRent")
                }
            }
        }
        return count
    }

    /**
     * Builds a fresh two-column sheet of regions with the current one marked. It reuses the
     * injected adapter and replaces its regionClicks observer each time it opens.
     */
    private fun showRegionSheet(list: List<Regions>) {
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val binding = BottomSheetRegionTownshipBinding.inflate(layoutInflater, null, false)
        if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
            binding.titleLabel.typeface = appTypeface
        }
        binding.resetButton.gone()
        binding.closeIcon.visible()

        val layoutManager: GridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = divisionListAdapter
        divisionListAdapter.setTypeface(appTypeface)
        divisionListAdapter.setRegions(list, region)
        divisionListAdapter.regionClicks.removeObservers(this)
        var sheetShown = false
        divisionListAdapter.regionClicks.observe(this) {
            if (sheetShown && it != null) {
                // Choosing a different region empties the township selection and resets its label.
                // Choosing the same region only closes the sheet.
                if (region != it) {
                    region = it
                    // this.binding refers to the activity's layout, because the local binding in
                    // this method holds the sheet's views.
                    this.binding.parentLayout.townshipChip.text =
                        getString(R.string.label_select_city_township)
                    this.binding.parentLayout.countText.gone()
                    clearTownships()
                    this.binding.parentLayout.cityChip.text = if (settings.isEnglishLanguage) {
                        if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                            it.nameMmZawgyi
                        } else {
                            it.nameMmUnicode
                        }
                    } else {
                        it.nameEn
                    }
                }
                dialog.dismiss()
            }
        }

        sheetShown = true
        binding.closeIcon.setOnClickListener {
            dialog.dismiss()
        }

        expandBottomSheet(dialog)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Opens a township sheet for the region. The selection lives in the adapter while the sheet is
     * open and is copied back to selectedTownships only when the show-result button is pressed.
     */
    private fun showTownshipSheet(region: Regions, list: List<Townships>) {
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val binding = BottomSheetRegionTownshipBinding.inflate(layoutInflater, null, false)
        if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
            binding.titleLabel.typeface = appTypeface
        }
        binding.titleLabel.text = getString(R.string.label_select_city_township)
        binding.showResultButton.visible()
        binding.setSearchButtonState(true)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = townshipListAdapter
        // The adapter is styled and filled only when the config gives a maxChoice. The same value
        // is shown in the limit toast.
        config?.data?.filter?.township?.maxChoice?.let {

            townshipListAdapter.apply {
                setStyle(appTypeface, it)
                // Splits the townships by their extra flag, keeping the original order within each
                // group. The extra ones are passed as the second list.
                val featured = mutableListOf<Townships>()
                list.forEach {
                    if (it.extra) {
                        featured.add(it)
                    }
                }
                val others = mutableListOf<Townships>()
                list.forEach {
                    if (!it.extra) {
                        others.add(it)
                    }
                }
                setData(others, featured, region)

                limitReachedEvents.removeObservers(this@PropertyFilterActivity)
                limitReachedEvents.observe(this@PropertyFilterActivity) { isClicked ->
                    if (isClicked) {
                        ToastUtils.show(
                            this@PropertyFilterActivity,
                            getString(R.string.label_township_max_choice, it),
                            appTypeface
                        )
                    }
                }
            }
        }

        // The current selection is handed to the adapter so it appears checked, and the local list
        // is emptied until the sheet reports back or is dismissed, which puts the earlier list back.
        val previousTownships = selectedTownships.toList()
        var resultShown = false
        if (selectedTownships.isNotEmpty()) {
            townshipListAdapter.setSelectedTownships(selectedTownships)
            selectedTownships.clear()
        }

        binding.showResultButton.setOnClickListener {
            resultShown = true
            selectedTownshipIds.clear()
            // An empty adapter selection resets the label to the prompt instead of building a name
            // list.
            if (townshipListAdapter.selectedTownships.size > 0) {
                selectedTownships.clear()
                selectedTownships.addAll(townshipListAdapter.selectedTownships)
                this.binding.parentLayout.countText.gone()
                updateTownshipLabel()
            } else {
                selectedTownships.clear()
                this.binding.parentLayout.countText.gone()
                this.binding.parentLayout.townshipChip.text =
                    getString(R.string.label_select_city_township)
            }
            dialog.dismiss()
        }
        binding.resetButton.setOnClickListener {
            clearTownships()
        }
        dialog.setOnDismissListener {
            if (!resultShown) {
                selectedTownships.clear()
                selectedTownships.addAll(previousTownships)
            }
        }

        expandBottomSheet(dialog)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun setTabTypeface(tab: TabLayout.Tab?, typeface: Typeface) {
        if (tab != null) {
            val tabView = tab.view
            // Only the direct TextView children of the tab view get the typeface, so nested text
            // views are not changed.
            for (k in 0 until tabView.childCount) {
                val tabChild = tabView.getChildAt(k)
                if (tabChild is TextView) {
                    tabChild.typeface = typeface
                }
            }
        }
    }

    /**
     * Must run first in onCreate, because every later step reads config. The category id defaults
     * to -1 and fromFilter to false when the extras are missing.
     */
    private fun readIntentExtras() {
        config = settings.getPropertyConfig() as PropertyConfig?
        selectedPropertyType = intent.getStringExtra(ARGUMENT_SELECTED_PROPERTY_TYPE)
        selectedFilterFields =
            intent.getSerializableExtra(SELECTED_FILTER_FIELDS) as HashMap<String, Any>?

        categoryId = intent.getIntExtra(ARGUMENT_CATEGORY_ID, -1)
        fromFilter = intent.getBooleanExtra(ARGUMENT_FROM_FILTER, false)
    }

    /**
     * Enables or disables the show-result button and colors it with the primary or the disabled
     * color to match.
     */
    private fun BottomSheetRegionTownshipBinding.setSearchButtonState(enable: Boolean) {
        showResultButton.isEnabled = enable
        showResultButton.setBackgroundColor(
            ContextCompat.getColor(
                this@PropertyFilterActivity,
                if (enable) R.color.color_car_primary else R.color.color_disable
            )
        )
    }

    /**
     * Clears the selection in both places, so a reopened township sheet starts empty.
     */
    private fun clearTownships() {
        townshipListAdapter.clearSelectedTownships()
        selectedTownships.clear()
    }

    /**
     * Shows at most two names, joined by ",", and a "+N" count for the rest. For example, five
     * townships show "A,B" and "+3". tvCount is only made visible here, so callers hide it
     * beforehand.
     */
    private fun updateTownshipLabel() {
        selectedTownshipIds.clear()
        var townshipLabel = ""
        var numberRemaining = 0
        selectedTownships.forEachIndexed { index, it ->
            this.selectedTownshipIds.add(it.id!!)
            if (index < 2) {

                val name: String? =
                    if (settings.isEnglishLanguage) {
                        if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                            it.nameMmZawgyi
                        } else {
                            it.nameMmUnicode
                        }
                    } else {
                        it.nameEn
                    }
                if (townshipLabel.isNotEmpty()) {
                    townshipLabel += ","
                }
                townshipLabel += name

            } else if (index == 2) {
                // This is computed once, on the third item, as the total minus the two names
                // shown.
                numberRemaining = selectedTownships.size - 2
            }
        }

        binding.parentLayout.townshipChip.text = townshipLabel
        if (numberRemaining > 0) {
            binding.parentLayout.countText.visible()
            binding.parentLayout.countText.text = "+" + numberRemaining
        }
    }

    /**
     * An empty list opens nothing. Otherwise a new sheet is created and stored in bedroomSheet so
     * the selection observer can close it, and the adapter receives the current value.
     */
    private fun showBedroomSheet(list: List<Values>) {
        if (list.isNotEmpty()) {
            bedroomSheet = BottomSheetDialog(this, R.style.SheetDialog)
            val sheetBinding = BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)
            val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            sheetBinding.recyclerView.layoutManager = manager
            sheetBinding.recyclerView.adapter = bedroomAdapter
            sheetBinding.labelText.text = getString(R.string.label_select_bedroom)
            bedroomAdapter.setValues(list, bedroom, appTypeface)
            bedroomSheet?.setContentView(sheetBinding.root)
            bedroomSheet?.show()
        }
    }

    /**
     * Writes the chosen bedroom name into its field using the same language and typeface choice as
     * the region label. When typeface is 101, typefaceR is also applied if it is not null.
     */
    private fun updateBedroomField() {
        if (settings.isEnglishLanguage) {
            if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.parentLayout.bedroomEdit.setText(bedroom?.nameMmZawgyi.toString())
                if (appTypeface != null) {
                    binding.parentLayout.bedroomEdit.typeface = appTypeface
                }
            } else {
                binding.parentLayout.bedroomEdit.setText(bedroom?.nameMmUnicode)
            }
        } else {
            binding.parentLayout.bedroomEdit.setText(bedroom?.nameEn)
        }
    }

    /**
     * Same flow as the bedroom sheet, using bathroomSheet and bathroomAdapter.
     */
    private fun showBathroomSheet(list: List<Values>) {
        if (list.isNotEmpty()) {
            bathroomSheet = BottomSheetDialog(this, R.style.SheetDialog)
            val sheetBinding = BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)
            val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            sheetBinding.recyclerView.layoutManager = manager
            sheetBinding.recyclerView.adapter = bathroomAdapter
            sheetBinding.labelText.text = getString(R.string.label_select_bathroom)
            bathroomAdapter.setValues(
                list,
                bathroom,
                appTypeface
            )
            bathroomSheet?.setContentView(sheetBinding.root)
            bathroomSheet?.show()
        }
    }

    private fun updateBathroomField() {
        if (settings.isEnglishLanguage) {
            if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.parentLayout.bathroomEdit.setText(bathroom?.nameMmZawgyi.toString())
                if (appTypeface != null) {
                    binding.parentLayout.bathroomEdit.typeface = appTypeface
                }
            } else {
                binding.parentLayout.bathroomEdit.setText(bathroom?.nameMmUnicode)
            }
        } else {
            binding.parentLayout.bathroomEdit.setText(bathroom?.nameEn)
        }
    }

    /**
     * Same flow as the bedroom sheet, using hostelSheet and hostelTypeAdapter.
     */
    private fun showHostelSheet(list: List<Values>) {
        if (list.isNotEmpty()) {
            hostelSheet = BottomSheetDialog(this, R.style.SheetDialog)
            val sheetBinding = BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)
            val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            sheetBinding.recyclerView.layoutManager = manager
            sheetBinding.recyclerView.adapter = hostelTypeAdapter
            sheetBinding.labelText.text = getString(R.string.label_select_hostel_type)
            hostelTypeAdapter.setValues(
                list,
                hostel,
                appTypeface
            )
            hostelSheet?.setContentView(sheetBinding.root)
            hostelSheet?.show()
        }
    }

    private fun updateHostelField() {
        if (settings.isEnglishLanguage) {
            if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.parentLayout.hostelTypeEdit.setText(hostel?.nameMmZawgyi.toString())
                if (appTypeface != null) {
                    binding.parentLayout.hostelTypeEdit.typeface = appTypeface
                }
            } else {
                binding.parentLayout.hostelTypeEdit.setText(hostel?.nameMmUnicode)
            }
        } else {
            binding.parentLayout.hostelTypeEdit.setText(hostel?.nameEn)
        }
    }

    /**
     * Same flow as the bedroom sheet, using roomTypeSheet and roomTypeAdapter.
     */
    private fun showRoomTypeSheet(list: List<Values>) {
        if (list.isNotEmpty()) {
            roomTypeSheet = BottomSheetDialog(this, R.style.SheetDialog)
            val sheetBinding = BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)
            val manager = LinearLayoutManager(
                this, RecyclerView.VERTICAL,
                false
            )
            sheetBinding.recyclerView.layoutManager = manager
            sheetBinding.recyclerView.adapter = roomTypeAdapter
            sheetBinding.labelText.text = getString(R.string.label_select_room_type)
            roomTypeAdapter.setValues(list, room, appTypeface)
            roomTypeSheet?.setContentView(sheetBinding.root)
            roomTypeSheet?.show()
        }
    }

    private fun updateRoomTypeField() {
        if (settings.isEnglishLanguage) {
            if (settings.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.parentLayout.roomTypeEdit.setText(room?.nameMmZawgyi.toString())
                if (appTypeface != null) {
                    binding.parentLayout.roomTypeEdit.typeface = appTypeface
                }
            } else {
                binding.parentLayout.roomTypeEdit.setText(room?.nameMmUnicode)
            }
        } else {
            binding.parentLayout.roomTypeEdit.setText(room?.nameEn)
        }
    }

    /**
     * Returns every filter to its starting state and marks isReset. With keepTab true, the tab
     * selection is left alone.
     */
    private fun resetAll(keepTab: Boolean = false) {
        isReset = true
        binding.parentLayout.sellerTypeGroup.clearCheck()
        binding.parentLayout.radioGroup.clearCheck()

        binding.parentLayout.areaLayout.gone()
        adapter.clearSelection()
        if (!keepTab) {
            binding.parentLayout.tabLayout.getTabAt(0)?.select()
        }
        // The region is nulled first and then set again by selectDefaultRegion below, so the
        // result is the "yangon" default when the config has it.
        region = null
        selectedTownships.clear()
        subCategory = null
        saleOrRent = null
        propertyType = null
        sellerType = null
        sortBy = null
        hideAreaInputs()
        binding.parentLayout.roomTypeText.gone()
        binding.parentLayout.roomTypeEdit.gone()
        binding.parentLayout.hostelTypeText.gone()
        binding.parentLayout.hostelTypeEdit.gone()
        binding.parentLayout.roomText.gone()
        binding.parentLayout.bathroomEdit.gone()
        binding.parentLayout.bedroomEdit.gone()
        resetAllFields()
        selectDefaultRegion()
        binding.parentLayout.townshipChip.text = getString(R.string.label_select_city_township)
        binding.parentLayout.countText.gone()
        clearTownships()
        setChipSortColor(binding.parentLayout.lowestChip, false)
        setChipSortColor(binding.parentLayout.newestChip, false)
        setChipSortColor(binding.parentLayout.highestChip, false)
        // The map given by the caller is emptied too, so a later restoreFilters would find
        // nothing.
        selectedFilterFields?.clear()
    }

    private fun hideAreaInputs() {
        binding.parentLayout.minLengthEdit.gone()
        binding.parentLayout.maxLengthEdit.gone()
        binding.parentLayout.minWidthEdit.gone()
        binding.parentLayout.maxWidthEdit.gone()
        binding.parentLayout.minSquareFeetEdit.gone()
        binding.parentLayout.maxSquareFeetEdit.gone()
        clearAreaValues()
    }

    /**
     * Clears the typed values and the four picker selections but leaves visibility alone. A type
     * change uses it this way, while keeping the region, tab and sort.
     */
    private fun resetAllFields() {
        clearPriceInputs()
        clearAreaValues()
        clearValueSelections()
    }

    private fun clearValueSelections() {
        bedroom = null
        bathroom = null
        hostel = null
        room = null
        binding.parentLayout.roomTypeEdit.setText("")
        binding.parentLayout.bedroomEdit.setText("")
        binding.parentLayout.bathroomEdit.setText("")
        binding.parentLayout.hostelTypeEdit.setText("")
    }

    private fun clearPriceInputs() {
        binding.parentLayout.minPriceEdit.setText("")
        binding.parentLayout.maxPriceEdit.setText("")
    }

    private fun clearAreaValues() {
        binding.parentLayout.minLengthEdit.setText("")
        binding.parentLayout.maxLengthEdit.setText("")
        binding.parentLayout.minWidthEdit.setText("")
        binding.parentLayout.maxWidthEdit.setText("")
        binding.parentLayout.minSquareFeetEdit.setText("")
        binding.parentLayout.maxSquareFeetEdit.setText("")
    }

    /**
     * An empty field reads as 0F. Every caller treats zero as unset, so an entered 0 is the same
     * as no value.
     */
    private fun getMinWidth(): Float {
        return if (binding.parentLayout.minWidthEdit.text!!.toString().isNotEmpty()) {
            replaceNumber(binding.parentLayout.minWidthEdit.text!!.toString()).toFloat()
        } else {
            0F
        }
    }

    private fun getMinLength(): Float {
        return if (binding.parentLayout.minLengthEdit.text!!.toString().isNotEmpty()) {
            replaceNumber(binding.parentLayout.minLengthEdit.text!!.toString()).toFloat()
        } else {
            0F
        }
    }

    private fun getMaxWidth(): Float {
        return if (binding.parentLayout.maxWidthEdit.text!!.toString().isNotEmpty()) {
            replaceNumber(binding.parentLayout.maxWidthEdit.text!!.toString()).toFloat()
        } else {
            0F
        }
    }

    private fun getMaxLength(): Float {
        return if (binding.parentLayout.maxLengthEdit.text!!.toString().isNotEmpty()) {
            replaceNumber(binding.parentLayout.maxLengthEdit.text!!.toString()).toFloat()
        } else {
            0F
        }
    }

    private fun getMinSquareFeet(): Float {
        return if (binding.parentLayout.minSquareFeetEdit.text!!.toString().isNotEmpty()) {
            replaceNumber(binding.parentLayout.minSquareFeetEdit.text!!.toString()).toFloat()
        } else {
            0F
        }
    }

    private fun getMaxSquareFeet(): Float {
        return if (binding.parentLayout.maxSquareFeetEdit.text!!.toString().isNotEmpty()) {
            replaceNumber(binding.parentLayout.maxSquareFeetEdit.text!!.toString()).toFloat()
        } else {
            0F
        }
    }

    private fun showAreaSquareFeetInputs() {
        binding.parentLayout.minSquareFeetEdit.visible()
        binding.parentLayout.maxSquareFeetEdit.visible()
        binding.parentLayout.minLengthEdit.gone()
        binding.parentLayout.maxLengthEdit.gone()
        binding.parentLayout.minWidthEdit.gone()
        binding.parentLayout.maxWidthEdit.gone()
    }

    private fun showAreaLengthWidthInputs() {
        binding.parentLayout.minSquareFeetEdit.gone()
        binding.parentLayout.maxSquareFeetEdit.gone()
        binding.parentLayout.minLengthEdit.visible()
        binding.parentLayout.maxLengthEdit.visible()
        binding.parentLayout.minWidthEdit.visible()
        binding.parentLayout.maxWidthEdit.visible()
    }

    /**
     * Hides every type-specific input first, then shows each group whose config active map is true
     * for this id.
     */
    private fun updateVisibilityForType(id: String) {
        binding.parentLayout.areaLayout.gone()
        binding.parentLayout.roomText.gone()
        binding.parentLayout.bathroomEdit.gone()
        binding.parentLayout.bedroomEdit.gone()
        binding.parentLayout.roomTypeText.gone()
        binding.parentLayout.roomTypeEdit.gone()
        binding.parentLayout.hostelTypeText.gone()
        binding.parentLayout.hostelTypeEdit.gone()
        id?.let {
            val area = config?.data?.filter?.area
            if (area?.active?.get(it) == true) {
                binding.parentLayout.areaLayout.visible()
            }

            val bathroom = config?.data?.filter?.bathroom
            // A bathroom or a bedroom flag shows the same trio of room label, bedroom field and
            // bathroom field.
            if (bathroom?.active?.get(it) == true) {
                binding.parentLayout.roomText.visible()
                binding.parentLayout.bathroomEdit.visible()
                binding.parentLayout.bedroomEdit.visible()
            }

            val bedroom = config?.data?.filter?.bedroom
            if (bedroom?.active?.get(it) == true) {
                binding.parentLayout.roomText.visible()
                binding.parentLayout.bathroomEdit.visible()
                binding.parentLayout.bedroomEdit.visible()
            }

            val hostelType = config?.data?.filter?.hostelType
            if (hostelType?.active?.get(it) == true) {
                binding.parentLayout.hostelTypeText.visible()
                binding.parentLayout.hostelTypeEdit.visible()
            }

            val roomType = config?.data?.filter?.roomType
            if (roomType?.active?.get(it) == true) {
                binding.parentLayout.roomTypeText.visible()
                binding.parentLayout.roomTypeEdit.visible()
            }

            val sellerQ = config?.data?.filter?.sellerType
            // The seller-type layout is shown for types that have it, and hidden and cleared for
            // the rest.
            if (sellerQ?.active?.get(it) == true) {
                binding.parentLayout.sellerTypeLayout.visible()
            } else {
                binding.parentLayout.sellerTypeLayout.gone()
                binding.parentLayout.sellerTypeGroup.clearCheck()
                sellerType = null
            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, showing a toast for it and
     * returning false.
     */
    private fun validateFilters(): Boolean {
        var valid = true
        val minPrice =
            if (!TextUtils.isEmpty(binding.parentLayout.minPriceEdit.text!!.toString())) replaceNumber(
                binding.parentLayout.minPriceEdit.text!!.toString()
            ).toString().toBigDecimal() else BigDecimal.ZERO
        val maxPrice =
            if (!TextUtils.isEmpty(binding.parentLayout.maxPriceEdit.text!!.toString())) replaceNumber(
                binding.parentLayout.maxPriceEdit.text!!.toString()
            ).toString().toBigDecimal() else BigDecimal.ZERO
        // A price of 0 or an empty price skips the check, so only two set prices are compared. For
        // example, 500 and 200 fail, while 500 and an empty max pass.
        if (minPrice.signum() != 0 && maxPrice.signum() != 0 && minPrice > maxPrice) {
            valid = false
            Toast.makeText(this, R.string.activity_filter_message_min_more_than_max, Toast.LENGTH_SHORT).show()
        } else if (binding.parentLayout.maxLengthEdit.text!!.toString().isNotEmpty() && getMinLength() > getMaxLength()) {
            valid = false
            Toast.makeText(this, "Min length must not greater than max length", Toast.LENGTH_SHORT).show()
        } else if (binding.parentLayout.maxWidthEdit.text!!.toString().isNotEmpty() && getMinWidth() > getMaxWidth()) {
            valid = false
            Toast.makeText(this, "Min width must not greater than max width", Toast.LENGTH_SHORT).show()
        } else if (binding.parentLayout.maxSquareFeetEdit.text!!.toString().isNotEmpty() && getMinSquareFeet() > getMaxSquareFeet()) {
            valid = false
            Toast.makeText(this, "Min square feet must not greater than square feet", Toast.LENGTH_SHORT).show()
        }

        return valid
    }
}
