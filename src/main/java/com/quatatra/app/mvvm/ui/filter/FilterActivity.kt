/*
 * Lets the user build a search filter and hands the chosen values back to the calling screen or
 * opens a listing screen with them. Besides category, subcategory, price, sort order and new/used,
 * it has car, motorbike, fashion and property sections. onCreate copies intent extras into the
 * selected* fields, wires adapters and LiveData observers, then calls bindCategory. bindCategory
 * rebuilds the subcategory row and binds the section that matches the active subcategory. Values
 * come back from picker screens through onActivityResult (request codes 100 to 108) and from
 * bottom sheets through onSelected, all writing into the same fields. Search checks the price
 * range, then applySearch packs the fields into an Intent, so binding must be inflated and
 * category set before any of this runs.
 */
package com.quatatra.app.mvvm.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.car_model.CarBrandModel
import com.quatatra.app.data.model.car_model.CarConfigModel
import com.quatatra.app.data.model.property.CommonValue
import com.quatatra.app.data.model.property.Division
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.data.model.property.PropertyFilterField
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.data.model.property.Township
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.PropertyAdvanceFilter
import com.quatatra.app.mvvm.data.model.RoomType
import com.quatatra.app.mvvm.data.model.WidthLengthArea
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeModel
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity
import com.quatatra.app.mvvm.ui.car.CarAdListingActivity
import com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandActivityV3
import com.quatatra.app.mvvm.ui.car.v3.car_model.CarModelActivityV3
import com.quatatra.app.mvvm.ui.car.v3.filter.CarFilterActivity
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearActivityV3
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandActivity
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearActivity
import com.quatatra.app.mvvm.ui.property.filter.BottomSheetType
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity
import com.quatatra.app.mvvm.utils.replaceNumber
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity
import app.binding.FilterV2Binding
import me.myatminsoe.mdetect.Rabbit
import javax.inject.Inject
import app.ui.propertytype.PropertyTypeAdapter
import app.repository.AppPreferences
import app.repository.SortIndexResolver
import app.settings.LocalRepoCache
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Passing `this` to each SelectionBottomSheet makes this activity its ItemSelectedListener, so
 * bathroom, bedroom, hostel and room-type choices all return through onSelected and are told apart
 * by the bottom-sheet type name.
 */
class FilterActivity : Hilt_FilterActivity(), SelectionBottomSheet.ItemSelectedListener {

    /**
     * New/used choice, as mapped by updateUsedNewRadio: 0 checks New, 1 checks Used, and anything
     * else, the default -1 included, checks Any. It is sent unchanged as ARGUMENT_USED_NEW or
     * car_used_new, and bindCarFilter forces it back to -1 for the private and commercial car
     * subcategories.
     */
    private var usedNew = -1

    /**
     * The top-level category. The search button acts only while it is non-null, and applySearch,
     * openCarListing and the subcategory title dereference it; request 100 can replace it.
     */
    private var category: CategoriesModel.CategoryModel? = null

    // active/selected category slug
    private var subCategory: CategoriesModel.SubCategoryModel? = null
    /**
     * A non-null slug means a subcategory chip is active. The car, motorbike, fashion and property
     * sections stay hidden unless it is non-empty, and the listing intents include the sub
     * category id only when both this and subCategory are set. subCategory can keep an object
     * after this is cleared by a second tap.
     */
    private var selectedSubCategorySlug: String? = null

    /**
     * Supplies language and typeface flags, the stored sort order and the motorbike, fashion and
     * property configurations read throughout this screen.
     */
    @Inject
    lateinit var viewModel: AppPreferences

    @Inject
    lateinit var subCategoryListAdapter: SubCategoryAdapter


    /**
     * Seeded from extras, where 0 means no bound; bindCategory writes a value into its text field
     * only when it is above 0.
     */
    private var selectedMinPrice: Long = 0
    /**
     * At search time the listing methods overwrite both prices from the text fields, and
     * openPropertyListing stores -1 for an empty field.
     */
    private var selectedMaxPrice: Long = 0
    /**
     * Carried from the incoming extra to the outgoing intent unchanged; nothing on this screen
     * edits it.
     */
    private var selectedSearchQuery: String? = null
    /**
     * 0 means no sort. The card listeners map 1 to Latest, 2 to Highest Price and 3 to Lowest
     * Price. It is read from viewModel.selectedSortBy in onCreate and written back only by
     * saveSortOrder at search, so leaving without searching discards sort changes.
     */
    private var sortOrder = 0

    //car filter params
    private var selectedCarBrand: CarBrandModel? = null
    /**
     * Set either by bindCarFilter, which resolves selectedCarModelId, or by request 102. Request
     * 102 clears selectedCarSuggestedModel whenever it sets this.
     */
    private var selectedCarModel: CarBrandModel.CarModel? = null
    /**
     * When this and selectedCarModel are both set, openCarListing writes this id last under
     * selected_car_model_id, so the suggested model's id is the one sent.
     */
    private var selectedCarSuggestedModel: CarBrandModel.CarSuggestedModel? = null
    /**
     * These ids come only from extras. bindCarFilter turns them into objects, and openCarListing
     * sends only the objects, so an id that cannot be matched in the car configuration is dropped
     * from the search.
     */
    private var selectedCarBrandId: String? = null
    private var selectedCarModelId: String? = null
    /**
     * 0 means no year; openCarListing sends the year only when it is above 0.
     */
    private var selectedCarYear: Int = 0

    //motorbike filter params
    private var selectedMotorbikeBrand: MotorbikeBrand? = null
    private var selectedMotorbikeModel: MotorbikeModel? = null
    /**
     * Extra-supplied ids, resolved against viewModel.motorbike in bindMotorbikeFilter. The listing
     * intents send only the resolved objects' ids.
     */
    private var selectedMotorbikeBrandId: String? = null
    private var selectedMotorbikeModelId: String? = null
    /**
     * 0 means no year. It is set from the extra or by parsing the request 106 result, and sent
     * only when positive.
     */
    private var selectedMotorbikeYear: Int = 0


    /**
     * Reports fashion-type taps through typeClicks.
     */
    @Inject
    lateinit var fashionTypeAdapter: FashionTypeAdapter

    @Inject
    lateinit var clothSizeAdapter: ClotheSizeAdapter

    @Inject
    lateinit var shoeSizeAdapter: ShoeSizeAdapter

    @Inject
    lateinit var filterRepository: SortIndexResolver


    /**
     * Set by the fashion-type observer or by matching selectedFashionTypeId in bindFashionFilter;
     * its id is what the listing intents send.
     */
    private var selectedFashionType: Fashion.Type? = null

    // for edit filter search
    private var selectedFashionTypeId: String? = null
    /**
     * Matched against the female or male clothes-size list depending on the subcategory's parent
     * category, and used only to preselect an entry.
     */
    private var selectedClotheSizeId: String? = null
    /**
     * Compared with usSize by exact float equality to preselect a shoe size; 0 means none.
     */
    private var selectedShoeSizeValue: Float = 0f


    /**
     * Filled by the clothes-size observer or the bindFashionFilter lookup; the listing intents
     * send its id.
     */
    private var selectedClotheSize: Fashion.ClotheSize? = null
    /**
     * Filled by the shoe-size observer or the bindFashionFilter lookup; the listing intents send
     * its usSize as a Float.
     */
    private var selectedShoeSize: Fashion.ShoeSize? = null

    // property filter params
    private var selectedPropertyType: PropertyType? = null
    /**
     * The filter passed in through the extras. bindPropertyFilter restores the property inputs
     * from it, and resetPropertyFilter sets it to null, so a later rebind starts from a blank
     * form.
     */
    private var selectedPropertyFilter: PropertyAdvanceFilter? = null
    /**
     * Division and township ids, set when a filter is restored or from the request 107 result, and
     * sent as the regionOrState and township arguments of PropertyAdvanceFilter.
     */
    private var selectedDivisionId: String? = null
    private var selectedTownshipId: String? = null
    /**
     * Cleared by resetPropertyFilter; nothing on this screen assigns it.
     */
    private var selectedRoomTypeName: String? = null
    private var selectedHostelType: String? = null
    /**
     * Set from the restored filter or from the BATHROOM bottom sheet; openPropertyListing passes
     * it as both bathroom arguments of PropertyAdvanceFilter.
     */
    private var selectedMinBathroom: Int? = null
    /**
     * Set from the restored filter or from the BEDROOM bottom sheet, and likewise passed as both
     * bedroom arguments.
     */
    private var selectedMinBedroom: Int? = null
    /**
     * The person count and bathroom flag of the chosen room type. They come from the ROOM_TYPE
     * bottom sheet or the restored filter, and openPropertyListing packs them into a RoomType.
     */
    private var selectedPersonCount: Int? = null
    private var selectedWithBathroom: Boolean? = null
    /**
     * "owner" or "agent", written by the seller-type radio group listener that
     * applyFilterVisibility installs.
     */
    private var selectedSellerType: String? = null

    @Inject
    lateinit var propertyAdapter: PropertyTypeAdapter
    /**
     * Loaded from viewModel in bindPropertyFilter. Until that first call it is null, so the label
     * helpers return null and the bathroom, bedroom, hostel and room-type clicks do nothing.
     */
    private var propertyConfiguration: PropertyConfiguration? = null

    /**
     * Resets every section, both prices and the sort highlight, drops the subcategory, then
     * rebinds the category. category, sortOrder, usedNew and the search query are kept.
     */
    private fun clearAll() {
        resetCarFilter()
        resetMotorbikeFilter()
        resetFashionFilter()
        resetPropertyFilter()
        selectedMinPrice = 0
        selectedMaxPrice = 0
        binding.parentLayout.textInputEditTextMinimumPrice.setText(null)
        binding.parentLayout.textInputEditTextMaximumPrice.setText(null)
        // A freshly created View matches none of the card ids, so updateSortSelection gives all
        // three cards their unselected colours; bindCategory below then repaints the card that
        // matches sortOrder.
        updateSortSelection(View(this))
        // Both must be cleared before bindCategory, which copies the slug from subCategory;
        // otherwise the old subcategory would be highlighted and its section bound again.
        selectedSubCategorySlug = null
        subCategory = null
        bindCategory(category)
    }

    /**
     * Shows the motorbike section, turns the stored brand, model and year into labels, and
     * installs the three picker listeners. Each picker answers in onActivityResult under request
     * 104, 105 or 106.
     */
    private fun bindMotorbikeFilter(subCategory: CategoriesModel.SubCategoryModel) {
        // Example: with the bikes slug and an active selection the section is VISIBLE; if the same
        // chip was tapped a second time the slug is null and the section is GONE.
        binding.parentLayout.motorbikeCategoryLayout.setVisibility(
            if ((Conts.SubCategory.SUB_CATEGORY_BIKES_SLUG == subCategory.slug) && selectedSubCategorySlug?.isNotEmpty() == true) View.VISIBLE else View.GONE
        )
        //binder motorbike brand
        if (!TextUtils.isEmpty(selectedMotorbikeBrandId)) {
            // The brand is resolved first because the model search below looks through
            // selectedMotorbikeBrand.models; an unknown brand id leaves the model unresolved too.
            val motorbike: Motorbike? = viewModel.motorbike as Motorbike?
            if (motorbike != null) {
                val brandList = motorbike.brand
                if (!brandList.isNullOrEmpty()) {
                    val brand =
                        brandList.firstOrNull { item -> selectedMotorbikeBrandId == item.id }
                    if (brand != null) {
                        selectedMotorbikeBrand = brand
                        binding.parentLayout.motorbikeLayout.textViewMotorbikeBrand.text = brand.name
                        binding.parentLayout.motorbikeLayout.textViewMotorbikeBrand.setTextColor(
                            ContextCompat.getColor(
                                this@FilterActivity,
                                R.color.primary
                            )
                        )
                    }
                }
            }
        }

        //bind motorbike model
        if (selectedMotorbikeModelId != null) {
            // If no brand was resolved, brand is null, so modelList is null and the stored model
            // id is ignored.
            val brand: MotorbikeBrand? = selectedMotorbikeBrand
            val modelList: List<MotorbikeModel>? = brand?.models
            if (modelList?.isNotEmpty() == true) {
                val model =
                    modelList.firstOrNull { value -> selectedMotorbikeModelId == value.id }
                if (model != null) {
                    selectedMotorbikeModel = model
                    binding.parentLayout.motorbikeLayout.textViewMotorbikeModel.text = model.name
                    binding.parentLayout.motorbikeLayout.textViewMotorbikeModel.setTextColor(
                        ContextCompat.getColor(
                            this@FilterActivity,
                            R.color.primary
                        )
                    )
                }
            }
        }

        //production year
        if (selectedMotorbikeYear > 0) {
            // The year label changes only for a positive year, so 0 keeps whatever label
            // resetMotorbikeFilter or the layout set.
            binding.parentLayout.motorbikeLayout.textViewMotorbikeProductionYear.text = selectedMotorbikeYear.toString()
            binding.parentLayout.motorbikeLayout.textViewMotorbikeProductionYear.setTextColor(
                ContextCompat.getColor(
                    this@FilterActivity,
                    R.color.primary
                )
            )
        }
        binding.parentLayout.motorbikeLayout.motorbikeBrandLayout.setOnClickListener(View.OnClickListener {
            // The current label text is passed to the brand picker under select_motorbike_brand;
            // the chosen brand comes back as JSON under the same key.
            val intent = Intent(this@FilterActivity, MotorbikeBrandActivity::class.java)
            intent.putExtra(
                "select_motorbike_brand",
                binding.parentLayout.motorbikeLayout.textViewMotorbikeBrand.text.toString()
            )
            startActivityForResult(intent, 104)
        })
        binding.parentLayout.motorbikeLayout.motorbikeModelLayout.setOnClickListener(View.OnClickListener {
            // Models belong to a brand, so the model picker opens only after a brand is chosen.
            // The brand goes to it as Gson JSON together with the current model label.
            if (selectedMotorbikeBrand != null) {
                val intent = Intent(this@FilterActivity, MotorbikeModelActivity::class.java)
                intent.putExtra(
                    "com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity.SELECTED_MOTORBIKE_BRAND",
                    Gson().toJson(selectedMotorbikeBrand)
                )
                intent.putExtra(
                    "com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity.SELECTED_MOTORBIKE_MODEL",
                    binding.parentLayout.motorbikeLayout.textViewMotorbikeModel.getText().toString()
                )
                startActivityForResult(
                    intent,
                    105
                )
            } else {
                Toast.makeText(
                    this@FilterActivity,
                    "Please select motorbike brand",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        binding.parentLayout.motorbikeLayout.motorbikeProductionYearLayout.setOnClickListener(View.OnClickListener {
            // The current year label goes to the year picker; the reply is a year string parsed
            // with toInt under request 106.
            val intent = Intent(
                this@FilterActivity,
                MotorbikeProductionYearActivity::class.java
            )
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearActivity.SELECTED_PRODUCTION_YEAR",
                binding.parentLayout.motorbikeLayout.textViewMotorbikeProductionYear.getText().toString()
            )
            startActivityForResult(intent, 106)
        })
    }


    /**
     * Clears every car field and puts label_any back on the three car labels in the common text
     * colour. The subcategory observer calls it before bindCarFilter, so ids that came from the
     * extras are erased and nothing is pre-resolved on that path.
     */
    private fun resetCarFilter() {
        selectedCarBrand = null
        selectedCarModel = null
        selectedCarSuggestedModel = null
        selectedCarBrandId = null
        selectedCarModelId = null
        selectedCarYear = 0
        binding.parentLayout.carLayout.textViewCarBrand.text = getString(R.string.label_any)
        binding.parentLayout.carLayout.textViewCarBrand.setTextColor(
            ContextCompat.getColor(
                this@FilterActivity,
                R.color.color_common_text_color
            )
        )
        binding.parentLayout.carLayout.textViewCarModel.text = getString(R.string.label_any)
        binding.parentLayout.carLayout.textViewCarModel.setTextColor(
            ContextCompat.getColor(
                this@FilterActivity,
                R.color.color_common_text_color
            )
        )
        binding.parentLayout.carLayout.textViewCarProductionYear.text = getString(R.string.label_any)
        binding.parentLayout.carLayout.textViewCarProductionYear.setTextColor(
            ContextCompat.getColor(
                this@FilterActivity,
                R.color.color_common_text_color
            )
        )
    }

    /**
     * Clears only the fields. The adapters show the new state when bindFashionFilter next calls
     * updateTypes, updateItems and setData.
     */
    private fun resetFashionFilter() {
        selectedFashionType = null
        selectedFashionTypeId = null
        selectedClotheSize = null
        selectedShoeSize = null
        selectedClotheSizeId = null
        selectedShoeSizeValue = 0f
    }

    /**
     * Counterpart of resetCarFilter for the motorbike fields and labels; it also clears the
     * extra-supplied ids.
     */
    private fun resetMotorbikeFilter() {
        selectedMotorbikeBrand = null
        selectedMotorbikeModel = null
        selectedMotorbikeBrandId = null
        selectedMotorbikeModelId = null
        selectedMotorbikeYear = 0
        binding.parentLayout.motorbikeLayout.textViewMotorbikeModel.text = getString(R.string.label_any)
        binding.parentLayout.motorbikeLayout.textViewMotorbikeModel.setTextColor(
            ContextCompat.getColor(
                this@FilterActivity,
                R.color.color_common_text_color
            )
        )
        binding.parentLayout.motorbikeLayout.textViewMotorbikeBrand.text = getString(R.string.label_any)
        binding.parentLayout.motorbikeLayout.textViewMotorbikeBrand.setTextColor(
            ContextCompat.getColor(
                this@FilterActivity,
                R.color.color_common_text_color
            )
        )
        binding.parentLayout.motorbikeLayout.textViewMotorbikeProductionYear.text = getString(R.string.label_any)
        binding.parentLayout.motorbikeLayout.textViewMotorbikeProductionYear.setTextColor(
            ContextCompat.getColor(
                this@FilterActivity,
                R.color.color_common_text_color
            )
        )
    }

    /**
     * Empties every property input and clears the stored choices. clearCheck notifies the
     * seller-type listener with -1, which sets "agent", so selectedSellerType must be nulled after
     * it.
     */
    private fun resetPropertyFilter() {
        binding.parentLayout.propertyLayout.inputEditTextDivision.setText(null)
        binding.parentLayout.propertyLayout.inputEditTextHostelType.setText(null)
        binding.parentLayout.propertyLayout.inputEditTextRoomType.setText(null)
        binding.parentLayout.propertyLayout.inputEditTextBedroom.setText(null)
        binding.parentLayout.propertyLayout.inputEditTextBathroom.setText(null)
        binding.parentLayout.propertyLayout.inputEditTextMinLength.setText(null)
        binding.parentLayout.propertyLayout.inputEditTextMaxLength.setText(null)
        binding.parentLayout.propertyLayout.inputEditTextMinWidth.setText(null)
        binding.parentLayout.propertyLayout.inputEditTextMaxWidth.setText(null)
        binding.parentLayout.propertyLayout.inputEditTextSquareFeet.setText(null)
        binding.parentLayout.propertyLayout.radioGroupOwnerOrAgent.clearCheck()
        binding.parentLayout.propertyLayout.radioButtonLengthWidth.setChecked(false)
        binding.parentLayout.propertyLayout.radioButtonSquareFeet.setChecked(false)
        selectedPropertyType = null
        selectedPropertyFilter = null
        selectedDivisionId = null
        selectedTownshipId = null
        selectedHostelType = null
        selectedRoomTypeName = null
        selectedPersonCount = null
        selectedWithBathroom = null
        selectedMinBathroom = null
        selectedMinBedroom = null
        selectedSellerType = null
    }

    /**
     * Shows the property section, fills the type chips for the chosen subcategory and, when an
     * incoming filter exists, writes its values back into the fields and labels. It ends by
     * applying the per-type row visibility.
     */
    private fun bindPropertyFilter(subCategory: CategoriesModel.SubCategoryModel) {
        binding.parentLayout.propertyCategoryLayout.setVisibility(
            if (selectedSubCategorySlug?.isNotEmpty() == true) View.VISIBLE else View.GONE
        )
        // Read fresh from viewModel on each bind and kept in propertyConfiguration, where the
        // label helpers and click handlers read it.
        propertyConfiguration = viewModel.propertyConfiguration
        propertyConfiguration?.let { config ->
            if (config.propertyTypes != null) {
                // Sale and rent subcategory ids pick their own type lists. Every other id, the
                // "All" entry's -1 included, uses the other list.
                val types = when (subCategory.subCategoryId) {
                    Conts.SubCategory.SUB_CATEGORY_PROPERTY_FOR_SALE -> propertyConfiguration?.propertyTypes?.saleType
                    Conts.SubCategory.SUB_CATEGORY_PROPERTY_FOR_RENT -> propertyConfiguration?.propertyTypes?.rentType
                    else -> propertyConfiguration?.propertyTypes?.other
                }
                if (!types.isNullOrEmpty()) {
                    // Passing the current selectedPropertyType lets the adapter show an already
                    // chosen type.
                    propertyAdapter.setItems(types, selectedPropertyType)
                }
                if (selectedPropertyFilter != null) {
                    val selectedPropertyFilter =
                        selectedPropertyFilter ?: run { return@let }

                    val types = when (subCategory.subCategoryId) {
                        Conts.SubCategory.SUB_CATEGORY_PROPERTY_FOR_SALE -> propertyConfiguration?.propertyTypes?.saleType
                        Conts.SubCategory.SUB_CATEGORY_PROPERTY_FOR_RENT -> propertyConfiguration?.propertyTypes?.rentType
                        else -> propertyConfiguration?.propertyTypes?.other
                    }
                    if (!types.isNullOrEmpty()) {
                        // forEach has no break, so if several types share the id the last one
                        // wins. The bathroom and bedroom labels below depend on this assignment,
                        // because both helpers switch on selectedPropertyType.
                        types.forEach {
                            if (it.id == selectedPropertyFilter.propertyType) {
                                selectedPropertyType = it
                            }
                        }
                    }
                    if (selectedPropertyFilter.regionOrState != null) {
                        val location = propertyConfiguration?.division
                        if (!location.isNullOrEmpty()) {
                            val division =
                                location.firstOrNull { it.id == selectedPropertyFilter.regionOrState }
                            if (division != null) {
                                selectedDivisionId = division.id
                                if (selectedPropertyFilter.townShip != null) {
                                    // The matched township is assigned onto the Division instance
                                    // taken from the configuration, so the label code below can
                                    // read it from division.township.
                                    division.townshipList.forEach { township ->
                                        if (township.id == selectedPropertyFilter.townShip) {
                                            division.township = township
                                        }
                                    }
                                }
                                // When isEnglishLanguage() is true the Mm names are used, run
                                // through FontConverter.convert unless typeface is 101; otherwise
                                // the En names are used. Example: township T in division D gives
                                // "T, D". Without a township only the division name is shown.
                                val city = if (division.township != null) {
                                    selectedTownshipId = division.township?.id
                                    val head = division.township
                                    if (viewModel.isEnglishLanguage()) {
                                        if (viewModel.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                            "${head!!.nameMm}, ${division.nameMm}"
                                        } else {
                                            Rabbit.uni2zg("${head!!.nameMm}, ${division.nameMm}")
                                        }
                                    } else {
                                        "${head!!.nameEn}, ${division.nameEn}"
                                    }
                                } else {
                                    if (viewModel.isEnglishLanguage()) {
                                        if (viewModel.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                            division.nameMm
                                        } else {
                                            Rabbit.uni2zg(division.nameMm)
                                        }
                                    } else {
                                        division.nameEn
                                    }
                                }
                                binding.parentLayout.propertyLayout.inputEditTextDivision.setText(city)
                            }
                        }
                    }



                    if (selectedPropertyFilter.minBathRoom != null) {
                        selectedMinBathroom = selectedPropertyFilter.minBathRoom
                        // getBathroomLabel returns null when nothing matches, and setText(null)
                        // then leaves the field empty while the count is still kept.
                        binding.parentLayout.propertyLayout.inputEditTextBathroom.setText(getBathroomLabel(selectedPropertyFilter.minBathRoom))
                    }
                    if (selectedPropertyFilter.minBedRoom != null) {
                        selectedMinBedroom = selectedPropertyFilter.minBedRoom
                        binding.parentLayout.propertyLayout.inputEditTextBedroom.setText(getBedroomLabel(selectedPropertyFilter.minBedRoom))
                    }
                    if (selectedPropertyFilter.hostelType != null) {
                        selectedHostelType = selectedPropertyFilter.hostelType
                        // The chain of !! throws if the configuration lacks hostel validation
                        // data; only a missing values list is allowed and yields no label.
                        val hostelType =
                            propertyConfiguration!!.propertyValidation!!.hostel!!.hostelType!!.values?.firstOrNull { it.hostelType == selectedPropertyFilter.hostelType }
                        if (hostelType != null) {
                            binding.parentLayout.propertyLayout.inputEditTextHostelType.setText(
                                if (viewModel.isEnglishLanguage()) {
                                    if (viewModel.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                        hostelType.nameMm
                                    } else {
                                        Rabbit.uni2zg(hostelType.nameMm)
                                    }
                                } else {
                                    hostelType.nameEn
                                }
                            )
                        }
                    }

                    if (selectedPropertyFilter.roomType != null) {
                        // A room type is identified by two values: the label lookup below needs
                        // both personCount and withBathroom to match.
                        selectedPersonCount = selectedPropertyFilter.roomType!!.minPersonCount
                        selectedWithBathroom = selectedPropertyFilter.roomType!!.withBathRoom
                        val roomType =
                            propertyConfiguration!!.propertyValidation!!.room!!.roomType!!.rentValue?.firstOrNull { it.personCount == selectedPersonCount && it.withBathroom == selectedWithBathroom }
                        if (roomType != null) {
                            binding.parentLayout.propertyLayout.inputEditTextRoomType.setText(
                                if (viewModel.isEnglishLanguage()) {
                                    if (viewModel.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                        roomType.nameMm
                                    } else {
                                        Rabbit.uni2zg(roomType.nameMm)
                                    }
                                } else {
                                    roomType.nameEn
                                }
                            )
                        }
                    }

                    if (selectedPropertyFilter.sellerType != null) {
                        // Only the exact string "agent" checks the agent button; any other
                        // non-null value checks owner. selectedSellerType itself is written by the
                        // radio group listener that applyFilterVisibility installs.
                        if (selectedPropertyFilter.sellerType == "agent") {
                            binding.parentLayout.propertyLayout.radioButtonAgent.setChecked(true)
                        } else {
                            binding.parentLayout.propertyLayout.radioButtonOwner.setChecked(true)
                        }
                    }

                    if (selectedPropertyFilter.lengthWidthArea.maxLength > 0) {
                        // Any positive dimension opens all four length and width rows and ticks
                        // the checkbox, so a filter with only one dimension still shows the whole
                        // group. 0 or below means unset.
                        binding.parentLayout.propertyLayout.textInputLayoutMinLength.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMaxLength.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMinWidth.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMaxWidth.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.inputEditTextMaxLength.setText("${selectedPropertyFilter.lengthWidthArea.maxLength}")
                        binding.parentLayout.propertyLayout.radioButtonLengthWidth.setChecked(true)
                    }
                    if (selectedPropertyFilter.lengthWidthArea.minLength > 0) {
                        binding.parentLayout.propertyLayout.textInputLayoutMinLength.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMaxLength.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMinWidth.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMaxWidth.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.inputEditTextMinLength.setText("${selectedPropertyFilter.lengthWidthArea.minLength}")
                        binding.parentLayout.propertyLayout.radioButtonLengthWidth.setChecked(true)
                    }
                    if (selectedPropertyFilter.lengthWidthArea.maxWidth > 0) {
                        binding.parentLayout.propertyLayout.textInputLayoutMinLength.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMaxLength.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMinWidth.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMaxWidth.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.inputEditTextMaxWidth.setText("${selectedPropertyFilter.lengthWidthArea.maxWidth}")
                        binding.parentLayout.propertyLayout.radioButtonLengthWidth.setChecked(true)
                    }
                    if (selectedPropertyFilter.lengthWidthArea.minWidth > 0) {
                        binding.parentLayout.propertyLayout.textInputLayoutMinLength.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMaxLength.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMinWidth.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.textInputLayoutMaxWidth.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.inputEditTextMinWidth.setText("${selectedPropertyFilter.lengthWidthArea.minWidth}")
                        binding.parentLayout.propertyLayout.radioButtonLengthWidth.setChecked(true)
                    }
                    if (selectedPropertyFilter.minSquareFeet > 0) {
                        // Only a positive minimum opens the square-feet row and fills its value.
                        binding.parentLayout.propertyLayout.textInputLayoutSquareFeet.visibility = View.VISIBLE
                        binding.parentLayout.propertyLayout.inputEditTextSquareFeet.setText("${selectedPropertyFilter.minSquareFeet}")
                        binding.parentLayout.propertyLayout.radioButtonSquareFeet.setChecked(true)
                    }

                    if (selectedPropertyFilter.propertyType != null) {
                        // selectedPropertyType must have been found in the type list above,
                        // otherwise the !! throws; this call sets the row visibility and installs
                        // the property click listeners.
                        applyPropertyTypeFilter(selectedPropertyType!!)
                    }
                }
            }
        }
    }

    /**
     * Collects the bathroom options for the current property type, picks the first whose bathroom
     * equals the argument, and localizes its name the same way as the region label. It returns
     * null for an unknown type, a missing configuration or no match.
     */
    private fun getBathroomLabel(bathroom: Int?): String? {
        var labels: MutableList<CommonValue> = mutableListOf()
        when (selectedPropertyType?.id) {
            "land" -> {
                propertyConfiguration?.propertyValidation?.land?.bathroom?.values?.let {
                    labels.addAll(it)
                }
            }
            "hostel" -> {
                propertyConfiguration?.propertyValidation?.hostel?.bathroom?.values?.let {
                    labels.addAll(it)
                }
            }
            "apartment" -> {
                propertyConfiguration?.propertyValidation?.apartment?.bathroom?.values?.let {
                    labels.addAll(it)
                }
            }
            "condo" -> {
                propertyConfiguration?.propertyValidation?.condo?.bathroom?.values?.let {
                    labels.addAll(it)
                }
            }
            "house" -> {
                propertyConfiguration?.propertyValidation?.house?.bathroom?.values?.let {
                    labels.addAll(it)
                }
            }
            "room" -> {
                propertyConfiguration?.propertyValidation?.room?.bathroom?.values?.let {
                    labels.addAll(it)
                }
            }
        }
        // For a null argument, only an option whose bathroom is also null matches.
        if (labels.isNotEmpty()) {
            var label = labels.firstOrNull { it.bathroom == bathroom }
            if (label != null) {
                return if (viewModel.isEnglishLanguage()) {
                    if (viewModel.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                        label.nameMm
                    } else {
                        Rabbit.uni2zg(label.nameMm)
                    }
                } else {
                    label.nameEn
                }
            }
        }
        return null
    }

    /**
     * Picks the filter-field configuration for the type id and passes it to applyFilterVisibility.
     * An unlisted id does nothing, and a null filter block skips the call; a missing per-type
     * entry throws at the !!.
     */
    private fun applyPropertyTypeFilter(type: PropertyType) {
        when (type.id) {
            "land" -> {
                if (propertyConfiguration?.filter != null) {
                    applyFilterVisibility(propertyConfiguration!!.filter!!.land!!)
                }
            }
            "hostel" -> {
                if (propertyConfiguration?.filter != null) {
                    applyFilterVisibility(propertyConfiguration!!.filter!!.hostel!!)
                }
            }
            "apartment" -> {
                if (propertyConfiguration?.filter != null) {
                    applyFilterVisibility(propertyConfiguration!!.filter!!.apartment!!)
                }
            }
            "condo" -> {
                if (propertyConfiguration?.filter != null) {
                    applyFilterVisibility(propertyConfiguration!!.filter!!.condo!!)
                }
            }
            "house" -> {
                if (propertyConfiguration?.filter != null) {
                    applyFilterVisibility(propertyConfiguration!!.filter!!.house!!)
                }
            }
            "room" -> {
                if (propertyConfiguration?.filter != null) {
                    applyFilterVisibility(propertyConfiguration!!.filter!!.room!!)
                }
            }
        }
    }

    /**
     * Same lookup as getBathroomLabel over the bedroom option lists, matched on the bedroom value.
     */
    private fun getBedroomLabel(bedroom: Int?): String? {
        var labels: MutableList<CommonValue> = mutableListOf()
        when (selectedPropertyType?.id) {
            "land" -> {
                propertyConfiguration?.propertyValidation?.land?.bedroom?.values?.let {
                    labels.addAll(it)
                }
            }
            "hostel" -> {
                propertyConfiguration?.propertyValidation?.hostel?.bedroom?.values?.let {
                    labels.addAll(it)
                }
            }
            "apartment" -> {
                propertyConfiguration?.propertyValidation?.apartment?.bedroom?.values?.let {
                    labels.addAll(it)
                }
            }
            "condo" -> {
                propertyConfiguration?.propertyValidation?.condo?.bedroom?.values?.let {
                    labels.addAll(it)
                }
            }
            "house" -> {
                propertyConfiguration?.propertyValidation?.house?.bedroom?.values?.let {
                    labels.addAll(it)
                }
            }
            "room" -> {
                propertyConfiguration?.propertyValidation?.room?.bedroom?.values?.let {
                    labels.addAll(it)
                }
            }
        }
        if (labels.isNotEmpty()) {
            var label = labels.firstOrNull { it.bedroom == bedroom }
            if (label != null) {
                return if (viewModel.isEnglishLanguage()) {
                    if (viewModel.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                        label.nameMm
                    } else {
                        Rabbit.uni2zg(label.nameMm)
                    }
                } else {
                    label.nameEn
                }
            }
        }
        return null
    }

    /**
     * Inflated in onCreate; every bind, reset and listener method reads it, so none may run before
     * onCreate sets it.
     */
    lateinit var binding: FilterV2Binding

    /**
     * Ordering matters: the binding is inflated and set as content first, extras are read into the
     * fields next, and adapters and observers are wired before bindCategory, which consumes all of
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilterV2Binding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbarFilter)

        binding.toolbarFilter.setNavigationIcon(R.drawable.ic_close_white_24dp)

        // Missing extras fall back to -1 for usedNew, 0 for prices, years and shoe size, and null
        // for ids, which the bind methods read as not set.
        usedNew = intent.getIntExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_USED_NEW", -1)

        category = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CATEGORY")

        subCategory = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_SUB_CATEGORY")

        selectedSearchQuery = intent.getStringExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SEARCH_QUERY")

        selectedMinPrice = intent.getLongExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MIN_PRICE", 0)

        selectedMaxPrice = intent.getLongExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MAX_PRICE", 0)

        selectedCarBrandId = intent.getStringExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CAR_BRAND_ID")

        selectedCarModelId = intent.getStringExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CAR_MODEL_ID")

        selectedCarYear = intent.getIntExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CAR_YEAR", 0)

        selectedMotorbikeBrandId = intent.getStringExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MOTORBIKE_BRAND_ID")

        selectedMotorbikeModelId = intent.getStringExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MOTORBIKE_MODEL_ID")

        selectedMotorbikeYear = intent.getIntExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MOTORBIKE_YEAR", 0)

        // These three ids are only lookup keys; bindFashionFilter turns them into the objects that
        // are actually sent.
        selectedFashionTypeId = intent.getStringExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_FASHION_TYPE")
        selectedClotheSizeId = intent.getStringExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CLOTHE_SIZE")
        selectedShoeSizeValue = intent.getFloatExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_SHOE_SIZE", 0f)

        selectedPropertyType = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_PROPERTY_TYPE")
        // Parcelable property type and filter; bindPropertyFilter restores the form from them once
        // a property subcategory is bound.
        selectedPropertyFilter = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_PROPERTY_FILTER")

        // Loaded from preferences so the matching sort card is highlighted in bindCategory.
        sortOrder = viewModel.selectedSortBy

        // Each of the four chip lists is horizontal and spaced by ItemSpacingDecoration.
        binding.parentLayout.recyclerViewSubCategory.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentLayout.recyclerViewSubCategory.adapter = subCategoryListAdapter
        binding.parentLayout.recyclerViewSubCategory.addItemDecoration(SpacingItemDecoration())

        binding.parentLayout.fashionLayout.recyclerFashionType.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentLayout.fashionLayout.recyclerFashionType.addItemDecoration(SpacingItemDecoration())
        binding.parentLayout.fashionLayout.recyclerFashionType.adapter = fashionTypeAdapter

        binding.parentLayout.fashionLayout.recyclerClothSize.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentLayout.fashionLayout.recyclerClothSize.addItemDecoration(SpacingItemDecoration())
        binding.parentLayout.fashionLayout.recyclerClothSize.adapter = clothSizeAdapter

        binding.parentLayout.fashionLayout.recyclerShoeSize.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentLayout.fashionLayout.recyclerShoeSize.addItemDecoration(SpacingItemDecoration())
        binding.parentLayout.fashionLayout.recyclerShoeSize.adapter = shoeSizeAdapter

        binding.parentLayout.propertyLayout.recyclerViewPropertyType.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentLayout.propertyLayout.recyclerViewPropertyType.addItemDecoration(SpacingItemDecoration())
        binding.parentLayout.propertyLayout.recyclerViewPropertyType.adapter = propertyAdapter

        // Handles a subcategory tap. Tapping a new slug selects it and tapping the active one
        // clears it. For example, tapping private_car stores "private_car"; tapping it again
        // stores null, and bindCarFilter then hides the car section. The matching section is reset
        // before it is bound.
        subCategoryListAdapter.selectedSubCategoryLiveDataValue.observe(this) { item ->
            item?.let {
                subCategory = it
                selectedSubCategorySlug =
                    if (it.slug != selectedSubCategorySlug) it.slug else null
                if (subCategory?.parentCategoryId == Conts.Category.CAR_CATEGORY) {
                    resetCarFilter()
                    bindCarFilter(subCategory!!)
                } else {
                    if (subCategory?.parentCategoryId == Conts.Category.MOTORBIKE_CATEGORY) {
                        resetMotorbikeFilter()
                        bindMotorbikeFilter(subCategory!!)
                    } else {
                        if (subCategory?.parentCategoryId == Conts.Category.MEN_FASHION_CATEGORY) {
                            resetFashionFilter()
                            bindFashionFilter(subCategory!!)
                        } else if (subCategory?.parentCategoryId == Conts.Category.WOMEN_FASHION_CATEGORY) {
                            resetFashionFilter()
                            bindFashionFilter(subCategory!!)
                        } else if (subCategory?.parentCategoryId == Conts.Category.PROPERTY_CATEGORY) {
                            resetPropertyFilter()
                            // All property rows are hidden first so only the rows switched on by
                            // applyFilterVisibility reappear; new/used does not apply to property.
                            binding.parentLayout.layoutUsedNew.visibility = View.GONE
                            binding.parentLayout.propertyLayout.textInputLayoutDivision.visibility = View.GONE
                            binding.parentLayout.propertyLayout.textInputLayoutHostelType.visibility = View.GONE
                            binding.parentLayout.propertyLayout.textInputLayoutRoomType.visibility = View.GONE
                            binding.parentLayout.propertyLayout.textInputLayoutBathroom.visibility = View.GONE
                            binding.parentLayout.propertyLayout.textInputLayoutBedroom.visibility = View.GONE
                            binding.parentLayout.propertyLayout.layoutSellerType.visibility = View.GONE
                            binding.parentLayout.propertyLayout.layoutArea.visibility = View.GONE
                            bindPropertyFilter(subCategory!!)
                        }
                    }
                }
            }
        }

        // Null emissions are ignored, so the last non-null type stays selected until
        // resetFashionFilter.
        fashionTypeAdapter.typeClicks.observe(this) { item ->
            item?.let {
                selectedFashionType = it
            }
        }

        // Same pattern: only non-null sizes replace the stored clothes size.
        clothSizeAdapter.sizeClicks.observe(this) { size ->
            size?.let {
                selectedClotheSize = it
            }
        }

        // Only non-null values replace the stored shoe size.
        shoeSizeAdapter.selectedSizeLiveDataValue.observe(this) {
            it?.let {
                selectedShoeSize = it
            }
        }

        // Tapping the selected type again deselects it. Example: with "house" selected, a second
        // "house" tap sets null, resets the property inputs and only recomputes the section's
        // visibility; a different type applies that type's rows instead.
        propertyAdapter.selectedType.observe(this) {
            it?.let { type ->
                selectedPropertyType =
                    if (selectedPropertyType != null && selectedPropertyType == type) null else type
                propertyAdapter.setSelectedId(selectedPropertyType?.id)
                if (selectedPropertyType != null) {
                    applyPropertyTypeFilter(selectedPropertyType!!)
                } else {
                    resetPropertyFilter()
                    binding.parentLayout.propertyCategoryLayout.setVisibility(
                        if (selectedSubCategorySlug?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    )
                }
            }
        }

        binding.parentLayout.textInputEditTextCategory.setOnClickListener(View.OnClickListener {
            // The current category goes to the picker, whose reply is handled under request 100.
            val intent = Intent(this@FilterActivity, CategoryListActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CATEGORY", category)
            startActivityForResult(intent, 100)
        })


        // The radio listeners are installed and the radios set from usedNew before bindCategory,
        // which may hide the new/used row for car or property.
        setupUsedNewListeners()

        updateUsedNewRadio()

        bindCategory(category)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home behaves like back and leaves without a result; the clear-all item resets the form but
     * keeps the screen open.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_clear_all -> {
                clearAll()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun saveSortOrder() {
        // Called only from applySearch, so sort changes persist only when a search is run.
        viewModel.selectedSortBy = sortOrder
    }

    /**
     * Shows the bathroom option list for the current property type. Nothing happens without a type
     * or when the configuration has no values for it. The sheet gets the values, the BATHROOM tag,
     * this activity as listener, the typeface == 102 flag and getAppTypeface(); show is then called
     * with supportFragmentManager and its tag.
     */
    private fun onBathroomFilterClick() {
        when (selectedPropertyType?.id) {
            "land" -> {
                propertyConfiguration?.propertyValidation?.land?.bathroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BATHROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
            "hostel" -> {
                propertyConfiguration?.propertyValidation?.hostel?.bathroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BATHROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
            "apartment" -> {
                propertyConfiguration?.propertyValidation?.apartment?.bathroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BATHROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
            "condo" -> {
                propertyConfiguration?.propertyValidation?.condo?.bathroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BATHROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
            "house" -> {
                propertyConfiguration?.propertyValidation?.house?.bathroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BATHROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
            "room" -> {
                propertyConfiguration?.propertyValidation?.room?.bathroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BATHROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
        }
    }

    /**
     * Same as onBathroomFilterClick but over the bedroom lists, tagged BEDROOM so onSelected
     * updates the bedroom field.
     */
    private fun onBedroomFilterClick() {
        when (selectedPropertyType?.id) {
            "land" -> {
                propertyConfiguration?.propertyValidation?.land?.bedroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BEDROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
            "hostel" -> {
                propertyConfiguration?.propertyValidation?.hostel?.bedroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BEDROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
            "apartment" -> {
                propertyConfiguration?.propertyValidation?.apartment?.bedroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BEDROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
            "condo" -> {
                propertyConfiguration?.propertyValidation?.condo?.bedroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BEDROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
            "house" -> {
                propertyConfiguration?.propertyValidation?.house?.bedroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BEDROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
            "room" -> {
                propertyConfiguration?.propertyValidation?.room?.bedroom?.values?.let {
                    SelectionBottomSheet(
                        it,
                        BottomSheetType.BEDROOM.name,
                        this,
                        viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        getAppTypeface()
                    ).apply {
                        this.show(
                            supportFragmentManager,
                            this.tag
                        )
                    }
                }
            }
        }
    }

    /**
     * All three are unchecked before one is checked, so exactly one ends checked; any usedNew
     * other than 0 or 1 lands on Any.
     */
    private fun updateUsedNewRadio() {
        binding.parentLayout.radioNew.setChecked(false)
        binding.parentLayout.radioAll.setChecked(false)
        binding.parentLayout.radioUsed.setChecked(false)
        when (usedNew) {
            0 -> binding.parentLayout.radioNew.setChecked(true)
            1 -> binding.parentLayout.radioUsed.setChecked(true)
            else -> binding.parentLayout.radioAll.setChecked(true)
        }
    }

    /**
     * Each listener updates usedNew and unchecks the other two buttons itself, keeping the three
     * mutually exclusive.
     */
    private fun setupUsedNewListeners() {
        binding.parentLayout.radioAll.setOnClickListener {
            usedNew = -1
            binding.parentLayout.radioUsed.setChecked(false)
            binding.parentLayout.radioNew.setChecked(false)
        }
        binding.parentLayout.radioNew.setOnClickListener {
            usedNew = 0
            binding.parentLayout.radioAll.setChecked(false)
            binding.parentLayout.radioUsed.setChecked(false)
        }
        binding.parentLayout.radioUsed.setOnClickListener {
            usedNew = 1
            binding.parentLayout.radioAll.setChecked(false)
            binding.parentLayout.radioNew.setChecked(false)
        }
    }

    /**
     * Empty fields count as 0, meaning no bound, so the comparison runs only when both are set.
     * Example: min 500 and max 500 are rejected because min >= max; min 0 and max 100 pass.
     */
    private fun isPriceRangeValid(): Boolean {
        val minPrice: Long
        val maxPrice: Long
        if (TextUtils.isEmpty(binding.parentLayout.textInputEditTextMinimumPrice.text.toString())) {
            minPrice = 0
        } else {
            minPrice = replaceNumber(binding.parentLayout.textInputEditTextMinimumPrice.text.toString()).toLong()
        }
        if (TextUtils.isEmpty(binding.parentLayout.textInputEditTextMaximumPrice.text.toString())) {
            maxPrice = 0
        } else {
            maxPrice = replaceNumber(binding.parentLayout.textInputEditTextMaximumPrice.text.toString()).toLong()
        }
        if (minPrice != 0L && maxPrice != 0L && minPrice >= maxPrice) {
            Toast.makeText(
                this@FilterActivity,
                R.string.activity_filter_message_min_more_than_max,
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    /**
     * Sort is saved before routing. Car goes to openCarListing, property to openPropertyListing,
     * and everything else to openAdListing. category is non-null because the search button checks
     * it.
     */
    private fun applySearch() {
        saveSortOrder()
        if (category!!.categoryId == Conts.Category.CAR_CATEGORY) {
            openCarListing()
        } else if (category!!.categoryId == Conts.Category.PROPERTY_CATEGORY) {
            openPropertyListing()
        } else {
            openAdListing()
        }
    }

    /**
     * Returns private_car, then commercial_car, then the category's own entry at index 1; fewer
     * than two subcategories throws IndexOutOfBoundsException. The first two entries are built
     * here and are not in categoryModel.subCategoryModels.
     */
    private fun getCarSubCategories(categoryModel: CategoriesModel.CategoryModel): MutableList<CategoriesModel.SubCategoryModel> {
        val carItemList: MutableList<CategoriesModel.SubCategoryModel> = ArrayList()

        val commercialCar: CategoriesModel.SubCategoryModel =
            CategoriesModel.SubCategoryModel(
                null,
                36,
                5,
                "\u101c\u102f\u1015\u1039\u1004\u1014\u1039\u1038\u101e\u102f\u1036\u1038\u1000\u102c\u1038",
                "Commercial Car",
                "\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u101e\u102f\u1036\u1038\u1000\u102c\u1038",
                70,
                "commercial_car",
                false
            )

        val privateCar: CategoriesModel.SubCategoryModel =
            CategoriesModel.SubCategoryModel(
                null,
                36,
                5,
                "\u1021\u102d\u1019\u1039\u1005\u102e\u1038\u1000\u102c\u1038",
                "Private Car",
                "\u1021\u102d\u1019\u103a\u1005\u102e\u1038\u1000\u102c\u1038",
                70,
                "private_car",
                false
            )

        val default = categoryModel.subCategoryModels[1]
        carItemList.add(privateCar)
        carItemList.add(commercialCar)
        carItemList.add(default)
        return carItemList
    }

    /**
     * Parses editTextMaxLength through replaceNumber and returns -1f when it is empty. toFloat
     * throws NumberFormatException for text that is not a number.
     */
    private fun getMinWidth2(): Float {
        if (binding.parentLayout.propertyLayout.inputEditTextMaxLength.text.toString().length > 0) {
            val value =
                replaceNumber(binding.parentLayout.propertyLayout.inputEditTextMaxLength.text.toString()).toFloat()
            return value
        } else {
            return -1f
        }
    }

    /**
     * Parses editTextMaxWidth; -1f when empty.
     */
    private fun getMaxWidth2(): Float {
        if (binding.parentLayout.propertyLayout.inputEditTextMaxWidth.text.toString().length > 0) {
            val value =
                replaceNumber(binding.parentLayout.propertyLayout.inputEditTextMaxWidth.text.toString()).toFloat()
            return value
        } else {
            return -1f
        }
    }

    /**
     * Parses editTextMinLength; -1f when empty.
     */
    private fun getMinLength2(): Float {
        if (binding.parentLayout.propertyLayout.inputEditTextMinLength.text.toString().length > 0) {
            val value =
                replaceNumber(binding.parentLayout.propertyLayout.inputEditTextMinLength.text.toString()).toFloat()
            return value
        } else {
            return -1f
        }
    }

    /**
     * Parses editTextMinWidth; -1f when empty.
     */
    private fun getMaxLength2(): Float {
        if (binding.parentLayout.propertyLayout.inputEditTextMinWidth.text.toString().length > 0) {
            val value =
                replaceNumber(binding.parentLayout.propertyLayout.inputEditTextMinWidth.text.toString()).toFloat()
            return value
        } else {
            return -1f
        }
    }

    /**
     * Prepends an "All" entry with slug "all" and id -1 to the category's own list. Example: with
     * sale and rent it yields All, sale, rent.
     */
    private fun getPropertySubCategories(categoryModel: CategoriesModel.CategoryModel): MutableList<CategoriesModel.SubCategoryModel> {
        val carItemList: MutableList<CategoriesModel.SubCategoryModel> = ArrayList()

        val default: CategoriesModel.SubCategoryModel =
            CategoriesModel.SubCategoryModel(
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

        carItemList.add(0, default)

        carItemList.addAll(categoryModel.subCategoryModels)
        return carItemList
    }

    /**
     * Parses the square-feet field; -1f when empty, the same sentinel as the dimension helpers.
     * openPropertyListing calls it twice and passes both results.
     */
    private fun getMinSquareFeet(): Float {
        if (binding.parentLayout.propertyLayout.inputEditTextSquareFeet.text.toString().length > 0) {
            val value = replaceNumber(
                binding.parentLayout.propertyLayout.inputEditTextSquareFeet.text.toString()
            )
            return value.toFloat()
        } else {
            return -1f
        }
    }

    /**
     * Returns the types of the first fashion entry whose subCategoryID matches, or null when there
     * is no fashion configuration or no match.
     */
    private fun getFashionTypes(subCategoryID: Int): MutableList<Fashion.Type?>? {

        val fashion: Fashion? = viewModel.fashion as Fashion?
        if (fashion != null) {
            for (item in fashion.itemList) {
                if (subCategoryID == item.subCategoryID) {
                    return item.types;
                }
            }
        }
        return null
    }

    /**
     * Unlike the other two routes, this starts CarAdListingActivity and finishes, instead of
     * returning a result. Each optional value is added only when it is set.
     */
    private fun openCarListing() {
        val intent = Intent(this, CarAdListingActivity::class.java)
        if (category != null) {
            intent.putExtra("car_category_id", category!!.categoryId)
        }
        if (subCategory != null && selectedSubCategorySlug != null) {
            // The when yields the slug itself in every branch, so selected_car_type always equals
            // subCategory.slug.
            intent.putExtra("car_sub_category_id", subCategory!!.subCategoryId)
            intent.putExtra(
                "selected_car_type",
                when (subCategory!!.slug) {
                    Conts.SubCategory.SUB_CATEGORY_PRIVATE_CAR_SLUG -> Conts.SubCategory.SUB_CATEGORY_PRIVATE_CAR_SLUG
                    Conts.SubCategory.SUB_CATEGORY_COMMERCIAL_CAR_SLUG -> Conts.SubCategory.SUB_CATEGORY_COMMERCIAL_CAR_SLUG
                    else -> subCategory!!.slug
                }
            )
        }


        // The price is re-read from the text field rather than the stored value, so a value
        // cleared by the user is not sent.
        if (!TextUtils.isEmpty(binding.parentLayout.textInputEditTextMinimumPrice.text.toString())) {
            selectedMinPrice =
                replaceNumber(binding.parentLayout.textInputEditTextMinimumPrice.text.toString()).toLong()
            intent.putExtra("selected_car_min_price", selectedMinPrice)
        }
        if (!TextUtils.isEmpty(binding.parentLayout.textInputEditTextMaximumPrice.text.toString())) {
            selectedMaxPrice =
                replaceNumber(binding.parentLayout.textInputEditTextMaximumPrice.text.toString()).toLong()
            intent.putExtra(
                "selected_car_max_price",
                selectedMaxPrice
            )
        }
        intent.putExtra("selected_search_query", selectedSearchQuery)

        intent.putExtra("car_used_new", usedNew)

        if (selectedCarBrand != null) {
            intent.putExtra("selected_car_brand_id", selectedCarBrand!!.id)
            intent.putExtra("selected_car_brand_name", selectedCarBrand!!.name)
        }
        if (selectedCarModel != null) {
            intent.putExtra("selected_car_model_id", selectedCarModel!!.id)
            intent.putExtra("selected_car_model_name", selectedCarModel!!.name)
        }
        if (selectedCarSuggestedModel != null) {
            intent.putExtra("selected_car_model_id", selectedCarSuggestedModel!!.id)
        }
        if (selectedCarYear > 0) {
            intent.putExtra("selected_car_production_year", selectedCarYear)
        }
        startActivity(intent)
        finish()
    }

    private fun openPropertyListing() {
        // Returns a result instead of starting the activity; the intent is only the result
        // carrier. Empty prices become -1 in the PropertyAdvanceFilter. Example: empty min and
        // "5000" max give -1 and 5000.
        val intent = Intent(this, PropertyAdListingActivity::class.java)
        val filterIndex: String = filterRepository.getSortIndexName()
        val roomType = RoomType(
            this.selectedPersonCount,
            this.selectedPersonCount,
            this.selectedWithBathroom
        );
        val widthLengthArea = WidthLengthArea(
            getMaxLength2(),
            getMaxWidth2(),
            getMinLength2(),
            getMinWidth2()
        )
        selectedMinPrice =
            if (!TextUtils.isEmpty(binding.parentLayout.textInputEditTextMinimumPrice.text.toString())) replaceNumber(
                binding.parentLayout.textInputEditTextMinimumPrice.text.toString()
            ).toLong() else -1
        selectedMaxPrice =
            if (!TextUtils.isEmpty(binding.parentLayout.textInputEditTextMaximumPrice.text.toString())) replaceNumber(
                binding.parentLayout.textInputEditTextMaximumPrice.text.toString()
            ).toLong() else -1

        // The bathroom, bedroom and square-feet pairs each receive the same value twice.
        val filter = PropertyAdvanceFilter(
            category?.categoryId,
            selectedPropertyType?.id,
            selectedDivisionId,
            selectedTownshipId,
            selectedMinBathroom,
            selectedMinBathroom,
            selectedMinBedroom,
            selectedMinBedroom,
            roomType,
            selectedHostelType,
            selectedSellerType,
            widthLengthArea,
            getMinSquareFeet(),
            getMinSquareFeet(),
            selectedMinPrice,
            selectedMaxPrice,
            filterIndex, null, null
        )

        if (category != null) {
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", category!!.categoryId)
        }
        if (subCategory != null && selectedSubCategorySlug != null) {
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", subCategory!!.subCategoryId)
        }
        // These extras are written only for non-empty fields, while the filter built above already
        // holds -1 for an empty field.
        if (!TextUtils.isEmpty(binding.parentLayout.textInputEditTextMinimumPrice.text.toString())) {
            selectedMinPrice =
                replaceNumber(binding.parentLayout.textInputEditTextMinimumPrice.text.toString()).toLong()
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MIN_PRICE", selectedMinPrice)
        }
        if (!TextUtils.isEmpty(binding.parentLayout.textInputEditTextMaximumPrice.text.toString())) {
            selectedMaxPrice =
                replaceNumber(binding.parentLayout.textInputEditTextMaximumPrice.text.toString()).toLong()
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MAX_PRICE",
                selectedMaxPrice
            )
        }
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", selectedSearchQuery)

        if (selectedMotorbikeBrand != null) {
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_BRAND_ID",
                selectedMotorbikeBrand!!.id
            )
        }
        if (selectedMotorbikeModel != null) {
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_MODEL_ID",
                selectedMotorbikeModel!!.id
            )
        }
        if (selectedMotorbikeYear > 0) {
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_PRODUCTION_YEAR",
                selectedMotorbikeYear
            )
        }

        if (selectedFashionType != null) {
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_FASHION_TYPE",
                selectedFashionType!!.id
            )
        }

        if (selectedClotheSize != null) {
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_CLOTHE_SIZE", selectedClotheSize!!.id)
        }
        if (selectedShoeSize != null) {
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_SHOE_SIZE",
                selectedShoeSize!!.usSize.toFloat()
            )
        }
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_USED_NEW", usedNew)

        intent.putExtra(
            "com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity.ARGUMENT_PROPERTY_FILTER",
            filter
        )

        // The same key was written above; this second put replaces it with category?.categoryId.
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID",
            category?.categoryId
        )
        // The subcategory is returned as a Parcelable so the caller can reopen this screen with
        // it.
        intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_SUB_CATEGORY", subCategory)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Returns the common filters through setResult and finishes. Motorbike and fashion values go
     * in only when set; there is no car or property data.
     */
    private fun openAdListing() {
        val intent = Intent(this, AdListingActivity::class.java)
        if (category != null) {
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", category!!.categoryId)
        }
        if (subCategory != null && selectedSubCategorySlug != null) {
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", subCategory!!.subCategoryId)
        }
        if (!TextUtils.isEmpty(binding.parentLayout.textInputEditTextMinimumPrice.text.toString())) {
            selectedMinPrice =
                replaceNumber(binding.parentLayout.textInputEditTextMinimumPrice.text.toString()).toLong()
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MIN_PRICE", selectedMinPrice)
        }
        if (!TextUtils.isEmpty(binding.parentLayout.textInputEditTextMaximumPrice.text.toString())) {
            selectedMaxPrice =
                replaceNumber(binding.parentLayout.textInputEditTextMaximumPrice.text.toString()).toLong()
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MAX_PRICE",
                selectedMaxPrice
            )
        }
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", selectedSearchQuery)

        if (selectedMotorbikeBrand != null) {
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_BRAND_ID",
                selectedMotorbikeBrand!!.id
            )
        }
        if (selectedMotorbikeModel != null) {
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_MODEL_ID",
                selectedMotorbikeModel!!.id
            )
        }
        if (selectedMotorbikeYear > 0) {
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_PRODUCTION_YEAR",
                selectedMotorbikeYear
            )
        }

        if (selectedFashionType != null) {
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_FASHION_TYPE", selectedFashionType!!.id)
        }
        if (selectedClotheSize != null) {
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_CLOTHE_SIZE", selectedClotheSize!!.id)
        }
        if (selectedShoeSize != null) {
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_SHOE_SIZE",
                selectedShoeSize!!.usSize.toFloat()
            )
        }
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_USED_NEW", usedNew)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Hides all four sections and shows new/used, then rebuilds from categoryModel: the name
     * label, the subcategory row, the active subcategory's section, the sort highlight and the
     * prices. It also reinstalls the sort and search listeners, replacing the earlier ones.
     */
    private fun bindCategory(categoryModel: CategoriesModel.CategoryModel?) {
        binding.parentLayout.carCategoryLayout.setVisibility(View.GONE)
        binding.parentLayout.motorbikeCategoryLayout.setVisibility(View.GONE)
        binding.parentLayout.fashionCategoryLayout.setVisibility(View.GONE)
        binding.parentLayout.propertyCategoryLayout.setVisibility(View.GONE)
        binding.parentLayout.layoutUsedNew.visibility = View.VISIBLE
        // isEnglishLanguage() true shows nameMmUnicode when typeface is 102 and name otherwise;
        // false shows enName.
        if (categoryModel != null) {
            //level 0
            if (viewModel.isEnglishLanguage()) {
                if (viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                    binding.parentLayout.textInputEditTextCategory.setText(categoryModel.nameMmUnicode)
                } else {
                    binding.parentLayout.textInputEditTextCategory.setText(categoryModel.name)
                }
            } else {
                binding.parentLayout.textInputEditTextCategory.setText(categoryModel.enName)
            }
            binding.parentLayout.textViewSubCategoryLabel.setVisibility(
                if ((categoryModel.subCategoryModels?.isNotEmpty() == true)) View.VISIBLE else View.GONE
            )

            binding.parentLayout.imageViewSubCategory.visibility =
                if ((categoryModel.subCategoryModels?.isNotEmpty() == true)) View.VISIBLE else View.GONE
            binding.parentLayout.recyclerViewSubCategory.setVisibility(
                if ((categoryModel.subCategoryModels?.isNotEmpty() == true)) View.VISIBLE else View.GONE
            )
            binding.parentLayout.dividerSubCategoryLayout.setVisibility(
                if ((categoryModel.subCategoryModels?.isNotEmpty() == true)) View.VISIBLE else View.GONE
            )
            // The slug comes from subCategory, so clearAll and request 100, which null subCategory
            // first, leave no chip active.
            selectedSubCategorySlug = subCategory?.slug
            if (categoryModel.subCategoryModels?.isNotEmpty() == true) {
                // Car and property hide new/used and use the lists with extra leading entries;
                // other categories pass their own list as given.
                if (categoryModel.categoryId == Conts.Category.CAR_CATEGORY) {
                    binding.parentLayout.layoutUsedNew.visibility = View.GONE
                    val carSubCategory = getCarSubCategories(categoryModel)
                    subCategoryListAdapter.setData(
                        carSubCategory,
                        selectedSubCategorySlug
                    )
                } else if (categoryModel.categoryId == Conts.Category.PROPERTY_CATEGORY) {
                    binding.parentLayout.layoutUsedNew.visibility = View.GONE
                    val propertySubCategory = getPropertySubCategories(categoryModel)
                    subCategoryListAdapter.setData(
                        propertySubCategory,
                        selectedSubCategorySlug
                    )
                } else {
                    subCategoryListAdapter.setData(
                        categoryModel.subCategoryModels.toList(),
                        selectedSubCategorySlug
                    )
                }

                // Only the category's own list is searched, and the last match wins; a slug that
                // matches nothing keeps the current subCategory.
                for (item in categoryModel.subCategoryModels) {
                    if (item.slug == selectedSubCategorySlug) {
                        subCategory = item
                    }
                }

                //level 1
                if (subCategory != null) {
                    if (subCategory!!.parentCategoryId == Conts.Category.CAR_CATEGORY) {
                        bindCarFilter(subCategory!!)
                    } else if (subCategory!!.parentCategoryId == Conts.Category.MOTORBIKE_CATEGORY) {
                        bindMotorbikeFilter(subCategory!!)
                    } else if (subCategory!!.parentCategoryId == Conts.Category.PROPERTY_CATEGORY) {
                        bindPropertyFilter(subCategory!!)
                    } else if (subCategory!!.parentCategoryId == Conts.Category.MEN_FASHION_CATEGORY) {
                        bindFashionFilter(subCategory!!)
                    } else if (subCategory!!.parentCategoryId == Conts.Category.WOMEN_FASHION_CATEGORY) {
                        bindFashionFilter(subCategory!!)
                    }
                }


                // binder 2nd title text
                binding.parentLayout.textViewSubCategoryLabel.setText(
                    if (viewModel.isEnglishLanguage()) {
                        if (viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                            getString(
                                R.string.label_type_of_product,
                                category!!.nameMmUnicode
                            )
                        } else {
                            getString(R.string.label_type_of_product, category!!.name)
                        }
                    } else {
                        getString(
                            R.string.label_type_of_product,
                            category!!.enName
                        )
                    }
                )
            }
        }
        // A sortOrder of 0 skips the repaint, leaving the colours as they were.
        when (sortOrder) {
            1 -> updateSortSelection(binding.parentLayout.cardViewSortByLatest)
            2 -> updateSortSelection(binding.parentLayout.cardViewSortByHighestPrice)
            3 -> updateSortSelection(binding.parentLayout.cardViewSortByLowestPrice)
        }

        // Only positive prices are shown, so 0 and -1 leave the fields empty.
        if (selectedMinPrice > 0) {
            binding.parentLayout.textInputEditTextMinimumPrice.setText(selectedMinPrice.toString())
        }
        if (selectedMaxPrice > 0) {
            binding.parentLayout.textInputEditTextMaximumPrice.setText(selectedMaxPrice.toString())
        }
        binding.parentLayout.cardViewSortByLatest.setOnClickListener(View.OnClickListener {
            // Tapping the active card resets sortOrder to 0. Example: at 1, tapping Latest gives 0
            // and the card is repainted unselected; tapping Lowest Price gives 3.
            sortOrder =
                if (1 == sortOrder) 0 else 1
            updateSortSelection(binding.parentLayout.cardViewSortByLatest);
        })
        binding.parentLayout.cardViewSortByLowestPrice.setOnClickListener(View.OnClickListener {
            sortOrder =
                if (3 == sortOrder) 0 else 3
            updateSortSelection(binding.parentLayout.cardViewSortByLowestPrice)
        })
        binding.parentLayout.cardViewSortByHighestPrice.setOnClickListener(View.OnClickListener {
            sortOrder =
                if (2 == sortOrder) 0 else 2
            updateSortSelection(binding.parentLayout.cardViewSortByHighestPrice);
        })
        binding.parentLayout.buttonApply.setOnClickListener(View.OnClickListener {
            hideKeyboard()
            // Both the price check and a non-null category are required, or nothing happens.
            if (isPriceRangeValid() && category != null) {
                applySearch()
            }
        })
    }

    /**
     * A card is highlighted only if it is v and sortOrder equals its number (Latest 1, Lowest
     * Price 3, Highest Price 2). Passing a card that does not match sortOrder leaves all three
     * unselected.
     */
    private fun updateSortSelection(v: View) {
        binding.parentLayout.cardViewSortByLatest.setCardBackgroundColor(
            if ((v.id == binding.parentLayout.cardViewSortByLatest.id && 1 == sortOrder)) {
                ContextCompat.getColor(this@FilterActivity, R.color.primary)
            } else {
                ContextCompat.getColor(this@FilterActivity, R.color.color_background_card_view)
            }
        )
        binding.parentLayout.textViewSortByLatest.setTextColor(
            if ((v.id == binding.parentLayout.cardViewSortByLatest.id && 1 == sortOrder)) {
                ContextCompat.getColor(this@FilterActivity, R.color.color_white)
            } else {
                ContextCompat.getColor(
                    this@FilterActivity,
                    R.color.color_common_text_color
                )
            }
        )
        binding.parentLayout.cardViewSortByLowestPrice.setCardBackgroundColor(
            if ((v.id == binding.parentLayout.cardViewSortByLowestPrice.id && 3 == sortOrder)) {
                ContextCompat.getColor(this@FilterActivity, R.color.primary)
            } else {
                ContextCompat.getColor(this@FilterActivity, R.color.color_background_card_view)
            }
        )
        binding.parentLayout.textViewSortByLowestPrice.setTextColor(
            if ((v.id == binding.parentLayout.cardViewSortByLowestPrice.id && 3 == sortOrder)) {
                ContextCompat.getColor(this@FilterActivity, R.color.color_white)
            } else {
                ContextCompat.getColor(
                    this@FilterActivity,
                    R.color.color_common_text_color
                )
            }
        )
        binding.parentLayout.cardViewSortByHighestPrice.setCardBackgroundColor(
            if ((v.id == binding.parentLayout.cardViewSortByHighestPrice.id && 2 == sortOrder)) {
                ContextCompat.getColor(this@FilterActivity, R.color.primary)
            } else {
                ContextCompat.getColor(this@FilterActivity, R.color.color_background_card_view)
            }
        )
        binding.parentLayout.textViewSortByHighestPrice.setTextColor(
            if ((v.id == binding.parentLayout.cardViewSortByHighestPrice.id && 2 == sortOrder)) {
                ContextCompat.getColor(this@FilterActivity, R.color.color_white)
            } else {
                ContextCompat.getColor(
                    this@FilterActivity,
                    R.color.color_common_text_color
                )
            }
        )
    }

    /**
     * Reads each field's filterScreen flag and treats null as false. The region row shows when
     * either state or township is enabled, and the area row when any of length, width or square
     * feet is. The row listeners are then installed, replacing earlier ones.
     */
    private fun applyFilterVisibility(propertyFilterField: PropertyFilterField) {
        var townshipRequired = false
        val hasState: Boolean? = propertyFilterField.regionOrState?.filterScreen
        propertyFilterField.township?.filterScreen?.let {
            townshipRequired = it
        }
        val hasHostelType: Boolean? = propertyFilterField.hostelType?.filterScreen
        val hasRoomType: Boolean? = propertyFilterField.roomType?.filterScreen
        val hasSellerType: Boolean? = propertyFilterField.sellerType?.filterScreen
        val hasBathroom: Boolean? = propertyFilterField.bathroom?.filterScreen
        val hasBedroom: Boolean? = propertyFilterField.bedroom?.filterScreen
        val hasWidth: Boolean? = propertyFilterField.area?.width?.filterScreen
        val hasLength: Boolean? = propertyFilterField.area?.length?.filterScreen
        val hasSquareFeet: Boolean? = propertyFilterField.area?.squareFeet?.filterScreen
        val hasPrice: Boolean? = propertyFilterField.price?.filterScreen


        binding.parentLayout.propertyLayout.textInputLayoutDivision.visibility =
            if (hasState == true || townshipRequired) View.VISIBLE else View.GONE
        binding.parentLayout.propertyLayout.textInputLayoutHostelType.visibility =
            if (hasHostelType == true) View.VISIBLE else View.GONE
        binding.parentLayout.propertyLayout.textInputLayoutRoomType.visibility = if (hasRoomType == true) View.VISIBLE else View.GONE
        binding.parentLayout.propertyLayout.layoutSellerType.visibility =
            if (hasSellerType == true) View.VISIBLE else View.GONE
        binding.parentLayout.propertyLayout.textInputLayoutBathroom.visibility =
            if (hasBathroom == true) View.VISIBLE else View.GONE
        binding.parentLayout.propertyLayout.textInputLayoutBedroom.visibility =
            if (hasBedroom == true) View.VISIBLE else View.GONE
        binding.parentLayout.propertyLayout.layoutArea.visibility =
            if (hasLength == true || hasWidth == true || hasSquareFeet == true) View.VISIBLE else View.GONE
        // With square feet as the only area option the area-type row ends hidden; otherwise it is
        // shown.
        if (binding.parentLayout.propertyLayout.layoutArea.visibility == View.VISIBLE && hasSquareFeet == true && hasLength != true && hasWidth != true) {
            binding.parentLayout.propertyLayout.layoutSquareFeet.visibility = View.VISIBLE
            binding.parentLayout.propertyLayout.layoutLengthWidth.visibility = View.GONE
        } else {
            binding.parentLayout.propertyLayout.layoutLengthWidth.visibility = View.VISIBLE
            binding.parentLayout.propertyLayout.layoutSquareFeet.visibility = View.VISIBLE
        }
        binding.parentLayout.propertyLayout.inputEditTextDivision.setOnClickListener(View.OnClickListener {
            val intent =
                Intent(
                    this@FilterActivity,
                    DivisionActivity::class.java
                )
            // The township flag read above goes to the division picker, whose reply (the region
            // with its township) is handled under request 107.
            intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Township.Required", townshipRequired)
            startActivityForResult(intent, 107)
        })

        binding.parentLayout.propertyLayout.inputEditTextRoomType.setOnClickListener(View.OnClickListener {
            // Nothing happens without room rent values in the configuration; the sheet is tagged
            // ROOM_TYPE, and show is called with supportFragmentManager and its tag.
            propertyConfiguration?.propertyValidation?.room?.roomType?.rentValue?.let {
                SelectionBottomSheet(
                    propertyConfiguration!!.propertyValidation!!.room!!.roomType!!.rentValue!!,
                    BottomSheetType.ROOM_TYPE.name,
                    this,
                    viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                    getAppTypeface()
                ).apply {
                    this.show(
                        supportFragmentManager,
                        this.tag
                    )
                }
            }
        })
        binding.parentLayout.propertyLayout.inputEditTextHostelType.setOnClickListener(View.OnClickListener {
            // Same pattern for the hostel-type values, tagged HOSTEL.
            propertyConfiguration?.propertyValidation?.hostel?.hostelType?.values?.let {
                SelectionBottomSheet(
                    propertyConfiguration!!.propertyValidation!!.hostel!!.hostelType!!.values!!,
                    BottomSheetType.HOSTEL.name,
                    this,
                    viewModel.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                    getAppTypeface()
                ).apply {
                    this.show(
                        supportFragmentManager,
                        this.tag
                    )
                }
            }
        })
        binding.parentLayout.propertyLayout.inputEditTextBathroom.setOnClickListener(View.OnClickListener { this.onBathroomFilterClick() })
        binding.parentLayout.propertyLayout.inputEditTextBedroom.setOnClickListener(View.OnClickListener { this.onBedroomFilterClick() })

        // Any id other than the owner button sets "agent", including the -1 sent when clearCheck
        // runs.
        binding.parentLayout.propertyLayout.radioGroupOwnerOrAgent.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radioButtonOwner) {
                selectedSellerType = "owner"
            } else {
                selectedSellerType = "agent"
            }
        }

        // Length/width and square feet are exclusive: this toggles the four dimension rows, hides
        // and clears square feet, then sets the checkbox from the min-length row's visibility so
        // the two stay in step.
        binding.parentLayout.propertyLayout.radioButtonLengthWidth.setOnClickListener {
            binding.parentLayout.propertyLayout.textInputLayoutMinLength.setVisibility(if (binding.parentLayout.propertyLayout.textInputLayoutMinLength.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
            binding.parentLayout.propertyLayout.textInputLayoutMaxLength.setVisibility(if (binding.parentLayout.propertyLayout.textInputLayoutMaxLength.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
            binding.parentLayout.propertyLayout.textInputLayoutMinWidth.setVisibility(if (binding.parentLayout.propertyLayout.textInputLayoutMinWidth.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
            binding.parentLayout.propertyLayout.textInputLayoutMaxWidth.setVisibility(if (binding.parentLayout.propertyLayout.textInputLayoutMaxWidth.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
            binding.parentLayout.propertyLayout.textInputLayoutSquareFeet.setVisibility(View.GONE)
            binding.parentLayout.propertyLayout.radioButtonSquareFeet.setChecked(false)
            binding.parentLayout.propertyLayout.inputEditTextSquareFeet.setText(null)
            binding.parentLayout.propertyLayout.radioButtonLengthWidth.setChecked(binding.parentLayout.propertyLayout.textInputLayoutMinLength.getVisibility() == View.VISIBLE)
        }
        // The reverse toggle: it shows or hides square feet, hides and empties all four dimension
        // fields, and syncs its own checkbox from the square-feet row.
        binding.parentLayout.propertyLayout.radioButtonSquareFeet.setOnClickListener {
            binding.parentLayout.propertyLayout.textInputLayoutSquareFeet.setVisibility(if (binding.parentLayout.propertyLayout.textInputLayoutSquareFeet.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
            binding.parentLayout.propertyLayout.textInputLayoutMinLength.setVisibility(View.GONE)
            binding.parentLayout.propertyLayout.textInputLayoutMaxLength.setVisibility(View.GONE)
            binding.parentLayout.propertyLayout.textInputLayoutMinWidth.setVisibility(View.GONE)
            binding.parentLayout.propertyLayout.textInputLayoutMaxWidth.setVisibility(View.GONE)
            binding.parentLayout.propertyLayout.radioButtonLengthWidth.setChecked(false)
            binding.parentLayout.propertyLayout.inputEditTextMinLength.setText(null)
            binding.parentLayout.propertyLayout.inputEditTextMaxLength.setText(null)
            binding.parentLayout.propertyLayout.inputEditTextMinWidth.setText(null)
            binding.parentLayout.propertyLayout.inputEditTextMaxWidth.setText(null)
            binding.parentLayout.propertyLayout.radioButtonSquareFeet.setChecked(binding.parentLayout.propertyLayout.textInputLayoutSquareFeet.getVisibility() == View.VISIBLE)
        }
    }

    /**
     * Shows the car section only for private or commercial car with an active slug; any other slug
     * shows new/used instead. It resolves the stored ids against the cached car configuration and
     * installs the brand, model and year listeners (requests 101 to 103).
     */
    private fun bindCarFilter(item: CategoriesModel.SubCategoryModel) {
        if (item.slug == Conts.SubCategory.SUB_CATEGORY_COMMERCIAL_CAR_SLUG) {
            usedNew = -1
            binding.parentLayout.layoutUsedNew.visibility = View.GONE
            binding.parentLayout.carCategoryLayout.visibility =
                if (selectedSubCategorySlug?.isNotEmpty() == true) View.VISIBLE else View.GONE
        } else if (item.slug == Conts.SubCategory.SUB_CATEGORY_PRIVATE_CAR_SLUG) {
            usedNew = -1
            binding.parentLayout.layoutUsedNew.visibility = View.GONE
            binding.parentLayout.carCategoryLayout.visibility =
                if (selectedSubCategorySlug?.isNotEmpty() == true) View.VISIBLE else View.GONE
        } else {
            binding.parentLayout.layoutUsedNew.visibility = View.VISIBLE
            binding.parentLayout.carCategoryLayout.visibility = View.GONE
        }
        //binder car brand name
        val gson = Gson()
        // Brand objects come from LocalRepoCache, not viewModel; a null config or brand list
        // leaves the brand unresolved.
        val carModel: CarConfigModel? = LocalRepoCache.getInstance(this).carConfig
        if (selectedCarBrandId != null) {
            if (carModel != null) {
                if (carModel.data != null) {
                    if (carModel.data.carBrandModel != null) {
                        if (carModel.data.carBrandModel.isNotEmpty()) {
                            // The loop has no break, so the last brand with the id wins.
                            for (item in carModel.data.carBrandModel) {
                                if (selectedCarBrandId == item.id) {
                                    selectedCarBrand = item
                                    binding.parentLayout.carLayout.textViewCarBrand.text = selectedCarBrand!!.name
                                    binding.parentLayout.carLayout.textViewCarBrand.setTextColor(
                                        ContextCompat.getColor(
                                            this@FilterActivity,
                                            R.color.primary
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        //bind car model
        if (selectedCarModelId != null) {
            val brand: CarBrandModel? = selectedCarBrand
            // Both the regular and the suggested model lists are searched. If the id is in both,
            // the suggested model's name ends on the label and both fields are set.
            if (brand?.carModel?.isNotEmpty() == true) {
                val model =
                    brand.carModel.firstOrNull { item -> selectedCarModelId == item.id }
                if (model != null) {
                    selectedCarModel = model
                    binding.parentLayout.carLayout.textViewCarModel.text = selectedCarModel!!.name
                    binding.parentLayout.carLayout.textViewCarModel.setTextColor(
                        ContextCompat.getColor(
                            this@FilterActivity,
                            R.color.primary
                        )
                    )
                }
            }
            if (brand?.carSuggestedModels?.isNotEmpty() == true) {
                val suggestedModel =
                    brand.carSuggestedModels.firstOrNull { item -> selectedCarModelId == item.id }
                if (suggestedModel != null) {
                    selectedCarSuggestedModel = suggestedModel
                    binding.parentLayout.carLayout.textViewCarModel.text = suggestedModel.name
                    binding.parentLayout.carLayout.textViewCarModel.setTextColor(
                        ContextCompat.getColor(
                            this@FilterActivity,
                            R.color.primary
                        )
                    )
                }
            }
        }
        // Only a positive year updates the label.
        if (selectedCarYear > 0) {
            binding.parentLayout.carLayout.textViewCarProductionYear.text = selectedCarYear.toString()
            binding.parentLayout.carLayout.textViewCarProductionYear.setTextColor(
                ContextCompat.getColor(
                    this@FilterActivity,
                    R.color.primary
                )
            )
        }
        binding.parentLayout.carLayout.carBrandLayout.setOnClickListener(View.OnClickListener {
            val intent = Intent(
                this@FilterActivity,
                CarBrandActivityV3::class.java
            )
            intent.putExtra(
                "select_car_brand",
                binding.parentLayout.carLayout.textViewCarBrand.text.toString()
            )
            intent.putExtra(
                "from",
                2
            )
            startActivityForResult(intent, 101)
        })
        binding.parentLayout.carLayout.carModelLayout.setOnClickListener(View.OnClickListener {
            // The model picker needs a brand; it receives the brand as Gson JSON and the current
            // model label.
            if (selectedCarBrand != null) {
                val intent =
                    Intent(
                        this@FilterActivity,
                        CarModelActivityV3::class.java
                    )
                intent.putExtra(
                    "selected_car_brand",
                    gson.toJson(selectedCarBrand)
                )
                intent.putExtra(
                    "from",
                    2
                )
                intent.putExtra(
                    "selected_car_model",
                    binding.parentLayout.carLayout.textViewCarModel.text.toString()
                )
                intent.putExtra(
                    "from",
                    2
                )
                startActivityForResult(intent, 102)
            } else {
                Toast.makeText(
                    this@FilterActivity,
                    "Please select car brand",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        binding.parentLayout.carLayout.carProductionLayout.setOnClickListener(View.OnClickListener {
            val intent = Intent(
                this@FilterActivity,
                CarProductionYearActivityV3::class.java
            )
            intent.putExtra(
                "selected_production_year",
                binding.parentLayout.carLayout.textViewCarProductionYear.text.toString()
            )
            startActivityForResult(intent, 103)
        })
    }

    /**
     * Shows the fashion section for the bag, cloth and shoe subcategories while a slug is active.
     * It feeds the type, clothes-size and shoe-size adapters with the lists for the subcategory
     * and its men's or women's parent, preselecting entries from the stored ids.
     */
    private fun bindFashionFilter(item: CategoriesModel.SubCategoryModel) {
        when (item.subCategoryId) {
            Conts.SubCategory.SUB_CATEGORY_MEN_BAG_ID,
            Conts.SubCategory.SUB_CATEGORY_MEN_CLOTH_ID,
            Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID,
            Conts.SubCategory.SUB_CATEGORY_WOMEN_BAG_ID,
            Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID,
            Conts.SubCategory.SUB_CATEGORY_WOMEN_CLOTH_ID -> {
                binding.parentLayout.fashionCategoryLayout.setVisibility(
                    if (selectedSubCategorySlug?.isNotEmpty() == true) View.VISIBLE else View.GONE
                )
            }
            else -> {
                binding.parentLayout.fashionCategoryLayout.setVisibility(View.GONE)
            }
        }
        //binding fashion types
        val fashionTypes: MutableList<Fashion.Type?>? = getFashionTypes(item.subCategoryId)
        if (fashionTypes != null) {
            if (selectedFashionTypeId != null) {
                // The stored type id is turned into an object only when it is found, so an unknown
                // id keeps the previous selectedFashionType.
                var type: Fashion.Type? =
                    fashionTypes.firstOrNull { item -> item!!.id == selectedFashionTypeId }
                if (type != null) {
                    selectedFashionType = type
                }
            }
            fashionTypeAdapter.updateTypes(
                fashionTypes.filterNotNull(),
                item.subCategoryId,
                selectedFashionType
            )
        }
        val fashion: Fashion? = viewModel.fashion as Fashion?
        // The clothes-size row shows only for the men's and women's cloth subcategories, and the
        // shoe-size row only for the two shoe subcategories.
        binding.parentLayout.fashionLayout.layoutClothSize.setVisibility(
            if (item.subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_CLOTH_ID || item.subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_CLOTH_ID) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        binding.parentLayout.fashionLayout.layoutShoeSize.setVisibility(
            if (item.subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID || item.subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        // The parent category chooses the female or male size list; parents other than the two
        // fashion categories update nothing.
        if (fashion != null && fashion.clothesSizes != null) {
            //clothe size
            if (item.parentCategoryId == Conts.Category.WOMEN_FASHION_CATEGORY) {
                if (selectedClotheSizeId != null) {
                    var size: Fashion.ClotheSize? =
                        fashion.clothesSizes.femaleClotheSizeList.firstOrNull { itemClotheSize -> itemClotheSize!!.id == selectedClotheSizeId }
                    if (size != null) {
                        selectedClotheSize = size
                    }
                }
                clothSizeAdapter.updateItems(
                    fashion.clothesSizes.femaleClotheSizeList,
                    selectedClotheSize,
                    false
                )
            } else if (item.parentCategoryId == Conts.Category.MEN_FASHION_CATEGORY) {
                if (selectedClotheSizeId != null) {
                    var size: Fashion.ClotheSize? =
                        fashion.clothesSizes.maleClotheSizeList.firstOrNull { itemClotheSize -> itemClotheSize!!.id == selectedClotheSizeId }
                    if (size != null) {
                        selectedClotheSize = size
                    }
                }
                clothSizeAdapter.updateItems(
                    fashion.clothesSizes.maleClotheSizeList,
                    selectedClotheSize,
                    false
                )
            }
        }
        //shoe size
        val shoeSize: MutableList<Fashion.ShoeSize> = ArrayList()
        if (fashion != null && fashion.shoesSizes != null) {
            // The All radio is checked whenever shoe sizes exist, so binding starts with the
            // unfiltered view, mode 0.
            binding.parentLayout.fashionLayout.radioEU.setChecked(true)
            if (item.parentCategoryId == Conts.Category.WOMEN_FASHION_CATEGORY) {
                if (selectedShoeSizeValue > 0) {
                    var size: Fashion.ShoeSize? =
                        fashion.shoesSizes.femaleShoeSizeList.firstOrNull { itemClotheSize -> itemClotheSize!!.usSize == selectedShoeSizeValue }
                    if (size != null) {
                        selectedShoeSize = size
                    }
                }
                shoeSizeAdapter.setData(
                    fashion.shoesSizes.femaleShoeSizeList,
                    selectedShoeSize,
                    0,
                    false
                )
                shoeSize.addAll(fashion.shoesSizes.femaleShoeSizeList)
            } else if (item.parentCategoryId == Conts.Category.MEN_FASHION_CATEGORY) {
                if (selectedShoeSizeValue > 0) {
                    var size: Fashion.ShoeSize? =
                        fashion.shoesSizes.maleShoeSizeList.firstOrNull { itemClotheSize -> itemClotheSize!!.usSize == selectedShoeSizeValue }
                    if (size != null) {
                        selectedShoeSize = size
                    }
                }
                shoeSizeAdapter.setData(
                    fashion.shoesSizes.maleShoeSizeList,
                    selectedShoeSize,
                    0,
                    false
                )
                shoeSize.addAll(fashion.shoesSizes.maleShoeSizeList)
            }
        }
        // The third setData argument follows the radio: 1 for the men's button, 2 for the women's
        // button, 0 otherwise; the list and current selection stay the same.
        binding.parentLayout.fashionLayout.radioGroupShoeSize.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (checkedId == binding.parentLayout.fashionLayout.radioUS.id) {
                    shoeSizeAdapter.setData(
                        shoeSize,
                        selectedShoeSize,
                        1,
                        false
                    )
                } else if (checkedId == binding.parentLayout.fashionLayout.radioUK.id) {
                    shoeSizeAdapter.setData(
                        shoeSize,
                        selectedShoeSize,
                        2,
                        false
                    )
                } else {
                    shoeSizeAdapter.setData(
                        shoeSize,
                        selectedShoeSize,
                        0,
                        false
                    )
                }
            }
        })
    }

    /**
     * Routes a bottom-sheet choice by its type name: the label goes into the matching field and
     * the value into its field. A null type stores null; an unknown name is ignored.
     */
    override fun onSelected(
        type: CommonValue?,
        label: String?,
        bottomSheetType: String
    ) {
        if (bottomSheetType == BottomSheetType.HOSTEL.name) {
            binding.parentLayout.propertyLayout.inputEditTextHostelType.setText(label)
            selectedHostelType = type?.hostelType
        } else {
            if (bottomSheetType == BottomSheetType.ROOM_TYPE.name) {
                binding.parentLayout.propertyLayout.inputEditTextRoomType.setText(label)
                selectedPersonCount = type?.personCount
                selectedWithBathroom = type?.withBathroom
            } else {
                if (bottomSheetType == BottomSheetType.BATHROOM.name) {
                    binding.parentLayout.propertyLayout.inputEditTextBathroom.setText(label)
                    selectedMinBathroom = type?.bathroom
                } else {
                    if (bottomSheetType == BottomSheetType.BEDROOM.name) {
                        binding.parentLayout.propertyLayout.inputEditTextBedroom.setText(label)
                        selectedMinBedroom = type?.bedroom
                    }
                }
            }
        }
    }

    /**
     * Request codes match the startActivityForResult calls: 100 category, 101 to 103 car, 104 to
     * 106 motorbike, 107 division and 108 a dedicated filter screen. Only RESULT_OK replies with
     * data change anything, except 108, which needs no data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Car and property hand the search to their own filter screens under request 108. Any
            // other category clears the form, takes the new category and rebinds.
            100 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    subCategory = null
                    val categoryModel: CategoriesModel.CategoryModel? =
                        data.getParcelableExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CATEGORY")
                    if (categoryModel != null && categoryModel.categoryId == Conts.Category.CAR_CATEGORY) {
                        val intent =
                            Intent(this@FilterActivity, CarFilterActivity::class.java)
                        intent.putExtra("com.quatatra.app.mvvm.ui.car.v3.filter.ARGUMENT_IS_FROM_COMMON_FILTER", true)
                        startActivityForResult(intent, 108)
                    } else if (categoryModel != null && categoryModel.categoryId == Conts.Category.PROPERTY_CATEGORY) {
                        val intent =
                            Intent(this@FilterActivity, PropertyFilterActivity::class.java)
                        intent.putExtra("com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.ARGUMENT_FROM_FILTER", true)
                        startActivityForResult(
                            intent,
                            108
                        )
                    } else {
                        clearAll()
                        category = categoryModel
                        bindCategory(category)
                    }
                }
            }
            108 -> {
                // RESULT_OK is passed upward without data and the screen closes; a cancelled reply
                // keeps this screen open.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
            101 -> {
                // A new brand is parsed from JSON and resets selectedCarModel and the model label
                // to Any.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val carBrandJson = data.getStringExtra("select_car_brand")
                    if (carBrandJson?.isNotEmpty() == true) {
                        selectedCarBrand =
                            Gson().fromJson(carBrandJson, CarBrandModel::class.java)
                        binding.parentLayout.carLayout.textViewCarBrand.text = selectedCarBrand!!.name
                        binding.parentLayout.carLayout.textViewCarBrand.setTextColor(
                            ContextCompat.getColor(this@FilterActivity, R.color.primary)
                        )
                        selectedCarModel = null
                        selectedCarSuggestedModel = null
                        binding.parentLayout.carLayout.textViewCarModel.text = getString(R.string.label_any)
                    }
                }
            }
            102 -> {
                // The selected_car_type boolean tells whether selected_car_model holds a suggested
                // or a regular model; whichever is parsed clears the other field.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val isSuggestedModel =
                        data.getBooleanExtra("selected_car_type", false)
                    if (isSuggestedModel) {
                        val carModelJson = data.getStringExtra("selected_car_model")
                        if (carModelJson?.isNotEmpty() == true) {
                            selectedCarSuggestedModel =
                                Gson().fromJson(
                                    carModelJson,
                                    CarBrandModel.CarSuggestedModel::class.java
                                )
                            selectedCarModel = null
                            binding.parentLayout.carLayout.textViewCarModel.text = selectedCarSuggestedModel!!.name
                            binding.parentLayout.carLayout.textViewCarModel.setTextColor(
                                ContextCompat.getColor(this@FilterActivity, R.color.primary)
                            )
                        }
                    } else {
                        val carModelJson = data.getStringExtra("selected_car_model")
                        if (carModelJson?.isNotEmpty() == true) {
                            selectedCarModel =
                                Gson().fromJson(carModelJson, CarBrandModel.CarModel::class.java)
                            selectedCarSuggestedModel = null
                            binding.parentLayout.carLayout.textViewCarModel.text = selectedCarModel!!.name
                            binding.parentLayout.carLayout.textViewCarModel.setTextColor(
                                ContextCompat.getColor(this@FilterActivity, R.color.primary)
                            )
                        }
                    }
                }
            }
            103 -> {
                // The year string is parsed with toInt, which throws NumberFormatException for
                // text that is not a number.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val productionYear =
                        data.getStringExtra("selected_production_year")
                    if (productionYear?.isNotEmpty() == true) {
                        selectedCarYear = productionYear.toInt()
                        binding.parentLayout.carLayout.textViewCarProductionYear.text = selectedCarYear.toString()
                        binding.parentLayout.carLayout.textViewCarProductionYear.setTextColor(
                            ContextCompat.getColor(this@FilterActivity, R.color.primary)
                        )
                    }
                }
            }
            104 -> {
                // As with cars, a new motorbike brand resets selectedMotorbikeModel and its label.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val motorbikeBrandJson: String? =
                        data.getStringExtra("select_motorbike_brand")
                    if (motorbikeBrandJson?.isNotEmpty() == true) {
                        selectedMotorbikeBrand =
                            Gson().fromJson(motorbikeBrandJson, MotorbikeBrand::class.java)
                        binding.parentLayout.motorbikeLayout.textViewMotorbikeBrand.text = selectedMotorbikeBrand!!.name
                        binding.parentLayout.motorbikeLayout.textViewMotorbikeBrand.setTextColor(
                            ContextCompat.getColor(this@FilterActivity, R.color.primary)
                        )
                        selectedMotorbikeModel = null
                        binding.parentLayout.motorbikeLayout.textViewMotorbikeModel.text = getString(R.string.label_any)
                    }
                }
            }
            105 -> {
                // The model JSON comes back under the same key used to send the current model
                // label.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val motorbikeModelJson: String? =
                        data.getStringExtra("com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity.SELECTED_MOTORBIKE_MODEL")
                    if (motorbikeModelJson?.isNotEmpty() == true) {
                        selectedMotorbikeModel =
                            Gson().fromJson(motorbikeModelJson, MotorbikeModel::class.java)
                        binding.parentLayout.motorbikeLayout.textViewMotorbikeModel.text = selectedMotorbikeModel!!.name
                        binding.parentLayout.motorbikeLayout.textViewMotorbikeModel.setTextColor(
                            ContextCompat.getColor(this@FilterActivity, R.color.primary)
                        )
                    }
                }
            }
            106 -> {
                // Parsed with toInt like the car year; an empty string leaves the year unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val productionYear =
                        data.getStringExtra("com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearActivity.SELECTED_PRODUCTION_YEAR")
                    if (productionYear?.isNotEmpty() == true) {
                        selectedMotorbikeYear = productionYear.toInt()
                        binding.parentLayout.motorbikeLayout.textViewMotorbikeProductionYear.text = selectedMotorbikeYear.toString()
                        binding.parentLayout.motorbikeLayout.textViewMotorbikeProductionYear.setTextColor(
                            ContextCompat.getColor(this@FilterActivity, R.color.primary)
                        )
                    }
                }
            }

            107 -> {
                // The picker returns a Regions with its selected township, read as a Division; a
                // missing extra skips the update. The label follows the same language rules as the
                // restored region in bindPropertyFilter.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val division = data.getParcelableExtra<Regions>("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Division")?.run {
                        Division(id.orEmpty(), nameEn.orEmpty(), nameMmUnicode.orEmpty(), order ?: 0, listOf(),
                            selectedTownship?.run { Township(id.orEmpty(), nameEn.orEmpty(), nameMmUnicode.orEmpty(), order ?: 0, extra) })
                    }
                    if (division != null) {
                        selectedDivisionId = division.id
                        val label = if (division.township != null) {
                            selectedTownshipId = division.township?.id
                            val head = division.township
                            if (viewModel.isEnglishLanguage()) {
                                if (viewModel.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                    "${head!!.nameMm}, ${division.nameMm}"
                                } else {
                                    Rabbit.uni2zg("${head!!.nameMm}, ${division.nameMm}")
                                }
                            } else {
                                "${head!!.nameEn}, ${division.nameEn}"
                            }
                        } else {
                            if (viewModel.isEnglishLanguage()) {
                                if (viewModel.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                    division.nameMm
                                } else {
                                    Rabbit.uni2zg(division.nameMm)
                                }
                            } else {
                                division.nameEn
                            }
                        }
                        binding.parentLayout.propertyLayout.inputEditTextDivision.setText(label)
                    }
                }
            }
        }
        // super is called after every branch, so base-class and fragment result handling still
        // runs.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object

}
