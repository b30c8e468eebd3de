/*
 * Runs the property ad insert form. Clicks on views and selections posted as LiveData by injected
 * adapters go to handlers. The handlers store the chosen sub-category, property type, region,
 * floor, counts, hostel type and room type in fields, then show each choice in its text field.
 * Floor and bedroom pickers are filled from propertyConfig, looked up by the selected property
 * type's id. buildAdDraft later reads those fields and the form's inputs into a new AdDraft. Each
 * handler takes the activity as a parameter and works on its fields.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import analytics.AdTracker
import app.analytics.AnalyticsTracker
import app.analytics.ForceVerifyAnalytics
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.misc.TextWatcher
import com.quatatra.app.mvvm.data.model.property.Floor
import com.quatatra.app.mvvm.data.model.property.HostelType
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertyCurrencyCode
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.RoomType
import com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity
import javax.inject.Inject

class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var adTracker: AdTracker

    @Inject
    lateinit var forceVerifyAnalytics: ForceVerifyAnalytics

    @Inject
    lateinit var eventTracker: FirebaseEventTracker

    @Inject
    lateinit var photoRecyclerViewAdapter: AdImageAdapter

    /**
     * Its selected-type LiveData drives onPropertyTypeSelected, which calls setSelectedId back on
     * it so the list marks the chosen id.
     */
    @Inject
    lateinit var propertyAdapter: PropertyTypeSelector

    @Inject
    lateinit var selectedSubCategoryAdapter: SubCategoryAdapter

    @Inject
    lateinit var floorAdapter: FloorAdapter

    @Inject
    lateinit var bedroomAdapter: BedroomAdapter

    @Inject
    lateinit var bathroomAdapter: BathroomAdapter

    @Inject
    lateinit var hostelTypeAdapter: HostelTypeAdapter

    @Inject
    lateinit var roomTypeAdapter: RoomTypeAdapter

    /**
     * Read by buildAdDraft at the currency spinner's selected position; while it is null the
     * draft's currency is null.
     */
    private var mCurrencyAdapter: CurrencyAdapter? = null

    /**
     * Path of the photo last tapped in the photo list, set just before the image picker opens.
     */
    private var adPhotoId: String? = null

    private var propertyConfig: PropertyConfig? = null

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var floorDialog: BottomSheetDialog? = null

    private var selectedSubCategory: PropertySubCategory? = null

    private var selectedPropertyType: PropertyType? = null

    /**
     * Floor picked while the type was apartment, kept apart from condoFloor so each one survives
     * switching between the two types. buildAdDraft uses only the one that matches the current
     * type.
     */
    private var apartmentFloor: Floor? = null

    private var condoFloor: Floor? = null

    private var selectedRegion: Regions? = null

    /**
     * Null until a count is picked, and buildAdDraft copies it only when set; the same holds for
     * bathroom.
     */
    private var bedroom: Int? = null

    private var bathroom: Int? = null

    private var roomType: RoomType? = null

    private var hostelType: HostelType? = null

    private var adDraft: AdDraft? = null

    private val adInsertViewModel: AdInsertViewModel by viewModels()

    /**
     * Position of the tapped photo in the adapter's image list, taken from indexOf, so it is -1
     * when the path is not in the list.
     */
    private var index: Int = 0

    /**
     * Set true whenever a sub-category or property type is picked.
     */
    private var hasChanges: Boolean = false

    companion object

    /**
     * Observers use this activity as lifecycle owner, so they deliver only while it is at least
     * started and are dropped when it is destroyed. Calling this more than once adds second
     * listeners and text watchers, so each handler would then run twice.
     */
    private fun setupListeners() {
        photoRecyclerViewAdapter.getLoading().observe(this) { onLoadingChanged(this, it) }
        photoRecyclerViewAdapter.getSelectedImage().observe(this) { onPhotoSelected(this, it) }
        photoRecyclerViewAdapter.getRemovedPosition().observe(this) { onPhotoRemoved(this, it) }
        binding.edtSubCategory.setOnClickListener { view -> onPostButtonClick(this, view) }
        selectedSubCategoryAdapter.getSelectedSubCategory().observe(this) { onSubCategorySelected(this, it) }
        propertyAdapter.getSelectedPropertyType().observe(this) { onPropertyTypeSelected(this, it) }
        binding.edtRegion.setOnClickListener { view -> onRegionClick(this, view) }
        binding.parentPropertyType.edtFloor.setOnClickListener { view -> onFloorClick(this, view) }
        floorAdapter.getSelectedFloor().observe(this) { onFloorSelected(this, it) }
        binding.parentPropertyType.edtBedroom.setOnClickListener { view -> onBedroomClick(this, view) }
        bedroomAdapter.getSelectedCount().observe(this) { onBedroomCountSelected(this, it) }
        binding.parentPropertyType.edtBathroom.setOnClickListener { view -> onBathroomClick(this, view) }
        bathroomAdapter.getSelectedCount().observe(this) { onBathroomCountSelected(this, it) }
        binding.parentPropertyType.edtHostelType.setOnClickListener { view -> onHostelTypeClicked(this, view) }
        hostelTypeAdapter.getSelectedHostelType().observe(this) { onHostelTypeSelected(this, it) }
        binding.parentPropertyType.edtRoomType.setOnClickListener { view -> onRoomTypeClicked(this, view) }
        roomTypeAdapter.getSelectedRoomType().observe(this) { onRoomTypeSelected(this, it) }
        binding.parentPropertyType.rgAreaType.setOnCheckedChangeListener { group, checkedId ->
            onAreaTypeChanged(this, group, checkedId)
        }
        binding.rgSellerType.setOnCheckedChangeListener { group, checkedId ->
            onSellerTypeChecked(this, group, checkedId)
        }
        // Each required field gets its own watcher, built with that field's error label. A new
        // required field needs the same pairing by hand.
        binding.edtSubCategory.addTextChangedListener(TextWatcher(binding.tvChooseSubCategoryError))
        binding.edtRegion.addTextChangedListener(TextWatcher(binding.tvEmptyRegionError))
        binding.edtAdTitle.addTextChangedListener(TextWatcher(binding.tvEmptyAdTitleError))
        binding.edtAdPrice.addTextChangedListener(TextWatcher(binding.tvEmptyAdPriceError))
        binding.parentPropertyType.edtFloor.addTextChangedListener(
            TextWatcher(binding.parentPropertyType.tvEmptyFloorError)
        )
        binding.parentPropertyType.edtBedroom.addTextChangedListener(
            TextWatcher(binding.parentPropertyType.tvEmptyBedroomError)
        )
        binding.parentPropertyType.edtBathroom.addTextChangedListener(
            TextWatcher(binding.parentPropertyType.tvEmptyBathroomError)
        )
        binding.parentPropertyType.edtSquareFeet.addTextChangedListener(
            TextWatcher(binding.parentPropertyType.tvEmptySquareFeetError)
        )
        // Width and length allow one more character when the value holds a decimal point.
        binding.parentPropertyType.edtWidth.addTextChangedListener(object : android.text.TextWatcher {
            // Example: "12.5" has four characters and a dot, so the limit becomes 5 and "12.55"
            // can be typed. At five characters the condition fails and the limit drops back to 4,
            // which blocks further typing without cutting the existing text.
            override fun afterTextChanged(editable: Editable?) {
                binding.parentPropertyType.tvEmptyWidthError.gone()
                if (editable != null) {
                    if (editable.toString().length < 5 && editable.toString().contains(".")) {
                        binding.parentPropertyType.edtWidth.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                    } else {
                        binding.parentPropertyType.edtWidth.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                    }
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.parentPropertyType.edtLength.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.parentPropertyType.tvEmptyLengthError.gone()
                if (editable != null) {
                    if (editable.toString().length < 5 && editable.toString().contains(".")) {
                        binding.parentPropertyType.edtLength.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                    } else {
                        binding.parentPropertyType.edtLength.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                    }
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.parentPropertyType.edtHostelType.addTextChangedListener(
            TextWatcher(binding.parentPropertyType.tvEmptyHostelTypeError)
        )
        binding.parentPropertyType.edtRoomType.addTextChangedListener(
            TextWatcher(binding.parentPropertyType.tvEmptyRoomTypeError)
        )
        // New ads and edits submit through separate buttons and handlers.
        binding.btnSubmit.setOnClickListener { view -> onSubmitClick(this, view) }
        binding.btnEditSubmit.setOnClickListener { view -> onEditSubmitClick(this, view) }
    }

    // Fills a fresh draft from the form and returns whether anything was entered.
    private fun buildAdDraft(): Boolean {
        // Each call replaces the previous draft, so no value from an earlier build carries over.
        adDraft = AdDraft()
        var isDraft = true
        var hasInput: Boolean
        // hasInput starts from whether there are photos. Each later filled value sets it true, and
        // nothing sets it back to false.
        if (!photoRecyclerViewAdapter.getImages().isEmpty()) {
            adDraft?.photos = photoRecyclerViewAdapter.getImages()
            hasInput = true
        } else {
            hasInput = false
        }
        // A sub-category is stored but does not count as input. With only a sub-category chosen,
        // no description and nothing else set, the method returns false.
        val subCategory = selectedSubCategory
        if (subCategory != null) {
            adDraft?.subCategory = subCategory
        }
        val propertyType = selectedPropertyType
        if (propertyType != null) {
            adDraft?.propertyType = propertyType
            hasInput = true
        }
        val region = selectedRegion
        if (region != null) {
            adDraft?.region = region
            hasInput = true
        }
        // Only the floor that matches the current type is saved. For any other type, or no type,
        // the draft's floor stays unset.
        if (apartmentFloor != null && selectedPropertyType?.id == "apartment") {
            adDraft?.floor = apartmentFloor
            hasInput = true
        }
        if (condoFloor != null && selectedPropertyType?.id == "condo") {
            adDraft?.floor = condoFloor
            hasInput = true
        }
        val bedroomCount = bedroom
        if (bedroomCount != null) {
            adDraft?.bedroom = bedroomCount
            hasInput = true
        }
        val bathroomCount = bathroom
        if (bathroomCount != null) {
            adDraft?.bathroom = bathroomCount
            hasInput = true
        }
        val selectedHostelType = hostelType
        if (selectedHostelType != null) {
            adDraft?.hostelType = selectedHostelType
            hasInput = true
        }
        val selectedRoomType = roomType
        if (selectedRoomType != null) {
            adDraft?.roomType = selectedRoomType
            hasInput = true
        }
        // Besides recording the measure type, these branches clear the unused measurement fields
        // on screen before the fields are read below. So the draft holds either width and length
        // or square feet, never both, and calling this method changes the form.
        if (binding.parentPropertyType.rbWidthLength.isChecked) {
            adDraft?.measureType = "widthLength"
            binding.parentPropertyType.edtSquareFeet.setText("")
            hasInput = true
        }
        if (binding.parentPropertyType.rbSquareFeet.isChecked) {
            adDraft?.measureType = "squareFeet"
            binding.parentPropertyType.edtWidth.setText("")
            binding.parentPropertyType.edtLength.setText("")
            hasInput = true
        }
        if (binding.parentPropertyType.edtWidth.text.toString().isNotEmpty()) {
            adDraft?.width = binding.parentPropertyType.edtWidth.text.toString()
            hasInput = true
        }
        if (binding.parentPropertyType.edtLength.text.toString().isNotEmpty()) {
            adDraft?.length = binding.parentPropertyType.edtLength.text.toString()
            hasInput = true
        }
        if (binding.parentPropertyType.edtSquareFeet.text.toString().isNotEmpty()) {
            adDraft?.squareFeet = binding.parentPropertyType.edtSquareFeet.text.toString()
            hasInput = true
        }
        if (binding.rbOwner.isChecked) {
            adDraft?.sellerType = "owner"
            hasInput = true
        }
        if (binding.rbAgent.isChecked) {
            adDraft?.sellerType = "agent"
            hasInput = true
        }
        if (binding.edtAdTitle.text.toString().isNotEmpty()) {
            adDraft?.adTitle = binding.edtAdTitle.text.toString()
            hasInput = true
        }
        if (binding.edtAdPrice.text.toString().isNotEmpty()) {
            adDraft?.price = binding.edtAdPrice.text.toString()
            hasInput = true
        }
        // Currency is written on every call, and is null when no adapter is set or it returns no
        // item.
        val code: PropertyCurrencyCode? =
            mCurrencyAdapter?.getItem(binding.spinnerCurrency.selectedItemPosition)
        adDraft?.currency = code?.id
        // The result is true whenever a description exists; otherwise it equals hasInput. Example:
        // a typed title and no description gives true, while no photos, no selections, no checked
        // radio and empty fields gives false.
        if (binding.edtDescription.text.toString().isNotEmpty()) {
            adDraft?.description = binding.edtDescription.text.toString()
        } else {
            isDraft = hasInput
        }
        return isDraft
    }

    /**
     * A null path is ignored. Otherwise the tapped path and its list position are recorded before
     * the picker opens, so the picker's result can be tied to that slot.
     */
    private fun onPhotoSelected(activity: PropertyAdInsertActivity, path: String?) {
        if (path != null) {
            activity.adPhotoId = path
            if (!activity.photoRecyclerViewAdapter.getImages().isEmpty()) {
                activity.index = activity.photoRecyclerViewAdapter.getImages().indexOf(path)
            }
            activity.openImagePicker()
        }
    }

    private fun onPhotoRemoved(activity: PropertyAdInsertActivity, position: Int?) {
        // Touches only the view model's uploaded-image list, and only when that list is non-empty,
        // so a position reported while it is empty is ignored.
        if (position != null && !activity.adInsertViewModel.getUploadedImages().isEmpty()) {
            activity.adInsertViewModel.removeUploadedImage(position)
        }
    }

    /**
     * The sheet is dismissed and the selection stored even when subCategory is null. A null value
     * still marks changes and refreshes the next button, but leaves the label, the error and the
     * property types untouched.
     */
    private fun onSubCategorySelected(activity: PropertyAdInsertActivity, subCategory: PropertySubCategory?) {
        activity.bottomSheetDialog?.dismiss()
        activity.selectedSubCategory = subCategory
        activity.hasChanges = true
        activity.updateNextButton()
        if (subCategory != null) {
            activity.binding.tvChooseSubCategoryError.gone()
            // In Myanmar language, the name shown is nameMmUnicode when the font type is 102 and
            // nameMmZawgyi otherwise. Any other language shows nameEn.
            if (activity.preferences.isMyanmarLanguage()) {
                if (activity.preferences.getFontType() == 102) {
                    activity.binding.edtSubCategory.setText(subCategory.nameMmUnicode)
                } else {
                    activity.binding.edtSubCategory.setText(subCategory.nameMmZawgyi)
                }
            } else {
                activity.binding.edtSubCategory.setText(subCategory.nameEn)
            }
            // The property types offered depend on the chosen sub-category's id.
            activity.showPropertyTypes(subCategory.id)
        }
    }

    /**
     * A null type is ignored, so the previous selection and the form sections stay as they were.
     */
    private fun onPropertyTypeSelected(activity: PropertyAdInsertActivity, propertyType: PropertyType?) {
        if (propertyType != null) {
            activity.selectedPropertyType = propertyType
            activity.binding.tvEmptyPropertyError.gone()
            activity.propertyAdapter.setSelectedId(propertyType.id)
            activity.hasChanges = true
            // Runs only after the new type is stored, because the form sections depend on the
            // selected property type.
            activity.setupFormSections()
        }
    }

    /**
     * The current region goes in as an extra so the division screen can start from it. The picked
     * region returns through the activity result under request code 113.
     */
    private fun onRegionClick(activity: PropertyAdInsertActivity, view: View) {
        val intent = Intent(activity, DivisionActivity::class.java)
        intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Division", activity.selectedRegion)
        activity.startActivityForResult(intent, 113)
    }

    private fun onFloorClick(activity: PropertyAdInsertActivity, view: View) {
        // Floors are a map from property type id to a list. The list for the current type is
        // sorted by order before it is shown. If the current type has no entry or an empty list,
        // the floor label and field are hidden instead of opening a picker.
        if (activity.propertyConfig?.data?.property?.floor != null) {
            val floors = activity.propertyConfig?.data?.property?.floor!![activity.selectedPropertyType?.id]
            if (!floors.isNullOrEmpty()) {
                activity.showFloorPicker(floors.sortedBy { it.order })
            } else {
                activity.binding.parentPropertyType.tvFloor.gone()
                activity.binding.parentPropertyType.edtFloor.gone()
            }
        }
    }

    /**
     * For types other than apartment and condo, the floor name is still shown in the field but is
     * kept in neither variable, so buildAdDraft leaves it out.
     */
    private fun onFloorSelected(activity: PropertyAdInsertActivity, floor: Floor) {
        activity.floorDialog?.dismiss()
        activity.floorAdapter.setSelectedFloor(floor)
        val typeId = activity.selectedPropertyType?.id
        if (typeId == "apartment") {
            activity.apartmentFloor = floor
        } else if (typeId == "condo") {
            activity.condoFloor = floor
        }
        // Picks the display name by the same language and font-type rule as the sub-category,
        // using nameMm in place of the Zawgyi name.
        if (activity.preferences.isMyanmarLanguage()) {
            if (activity.preferences.getFontType() == 102) {
                activity.binding.parentPropertyType.edtFloor.setText(floor.nameMmUnicode)
            } else {
                activity.binding.parentPropertyType.edtFloor.setText(floor.nameMm)
            }
        } else {
            activity.binding.parentPropertyType.edtFloor.setText(floor.nameEn)
        }
    }

    private fun onBedroomClick(activity: PropertyAdInsertActivity, view: View) {
        // Nothing opens when the config has no bedroom map, no entry for the current type, or an
        // inactive range.
        if (activity.propertyConfig?.data?.property?.bedroom != null) {
            val bedroomRange =
                activity.propertyConfig?.data?.property?.bedroom!![activity.selectedPropertyType?.id]
            if (bedroomRange != null && bedroomRange.active) {
                val list = ArrayList<Int>()
                // The range is inclusive: min 1 and max 4 give [1, 2, 3, 4]. If min is greater
                // than max, the loop adds nothing and the picker gets an empty list.
                for (count in bedroomRange.min..bedroomRange.max) {
                    list.add(count)
                }
                activity.showBedroomPicker(list)
            }
        }
    }
}
