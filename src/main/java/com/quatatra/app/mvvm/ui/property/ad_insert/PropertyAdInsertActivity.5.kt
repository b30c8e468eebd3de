/*
 * Restores a saved property-ad draft into the insert form and records bedroom and bathroom picker
 * choices. The private fields hold the current selections. populateFromDraft copies each non-null
 * draft value into both those fields and the bound views, picking the display name by locale and
 * font type. The property type is restored near the end, after auto-save is switched off, and
 * setupFormSections then runs for that type. The companion functions take the activity explicitly
 * and write picker results back into its fields and labels.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.property.Floor
import com.quatatra.app.mvvm.data.model.property.HostelType
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertyCurrencyCode
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.RoomType
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import java.io.File

class PropertyAdInsertActivity : PropertyAdInsertActivityBase()
{
    private var subCategory: PropertySubCategory? = null
    private var propertyType: PropertyType? = null
    private var bedroomCount: Int? = null
    private var bathroomCount: Int? = null
    /**
     * Apartment and condo floors are kept apart; populateFromDraft picks one of them by the
     * draft's property type id.
     */
    private var apartmentFloor: Floor? = null
    private var condoFloor: Floor? = null
    private var hostelType: HostelType? = null
    private var roomType: RoomType? = null
    /**
     * A code's index in this list is used as its spinner position, so the order must match the
     * price unit spinner's entries.
     */
    private var currencyCodes = listOf<PropertyCurrencyCode>()
    private var region: Regions? = null
    private var adDraft: PropertyDraftModel? = null
    /**
     * Starts true and is cleared when a draft's property type is restored.
     */
    private var isAutoSaveEnabled: Boolean = true
    private var config: PropertyConfig? = null
    /**
     * Kept so the selection callbacks can dismiss the sheet that produced the choice.
     */
    private var bedroomDialog: BottomSheetDialog? = null
    private var bathroomDialog: BottomSheetDialog? = null

    /**
     * Only changes the visibility of the error labels in the property-type section; the entered
     * values are left untouched.
     */
    private fun hideAllErrors() {
        binding.parentPropertyType.tvEmptyFloorError.gone()
        binding.parentPropertyType.tvEmptyBedroomError.gone()
        binding.parentPropertyType.tvEmptyBathroomError.gone()
        binding.parentPropertyType.tvEmptySelectAreaError.gone()
        binding.parentPropertyType.tvEmptyWidthError.gone()
        binding.parentPropertyType.tvEmptyLengthError.gone()
        binding.parentPropertyType.tvEmptySquareFeetError.gone()
        binding.parentPropertyType.tvEmptyHostelTypeError.gone()
        binding.parentPropertyType.tvEmptyRoomTypeError.gone()
    }

    private fun populateFromDraft() {
        // Does nothing when there is no draft.
        adDraft?.let { draft ->
            adDraft?.photoList?.let { photoPaths ->
                val imageFiles = mutableListOf<String>()
                // A draft photo is kept only if its path contains the name of a file now in
                // filesDir/QuataTra. For example, path ".../QuataTra/a.jpg" matches local file
                // "a.jpg". If the folder is missing, localFiles is null and no photo is restored.
                val folderName = "QuataTra"
                val localFolder = File(filesDir, folderName)
                val localFiles = if (localFolder.isDirectory) localFolder.list() else null
                photoPaths.forEach { path ->
                    localFiles?.forEach { localFile ->
                        if (path.contains(localFile)) {
                            imageFiles.add(path)
                        }
                    }
                }
                // The view model and the adapter get the same filtered list, and neither is
                // touched when nothing matched.
                if (imageFiles.isNotEmpty()) {
                    viewModel.updatePhotos(imageFiles)
                    photoRecyclerViewAdapter.addPhotos(imageFiles)
                }
            }

            // Font type 101 shows the Zawgyi names, 102 the Unicode names
            if (adDraft?.subCategory != null) {
                subCategory = adDraft?.subCategory
                // The next button is refreshed as soon as the sub category is known.
                updateNextButton()
                if (LocaleSettings.isMyanmar()) {
                    // Here any font type other than 102 shows the Zawgyi name.
                    if (LocaleSettings.fontType() == 102) {
                        binding.edtChooseSubCategory.setText(subCategory?.nameMmUnicode)
                    } else {
                        binding.edtChooseSubCategory.setText(subCategory?.nameMmZawgyi)
                    }
                } else {
                    binding.edtChooseSubCategory.setText(subCategory?.nameEn)
                }
            }

            subCategory?.let {
                // Uses the subCategory field, so a value set before this call also loads its
                // property types.
                showPropertyTypes(it.id)
            }

            if (adDraft?.region != null) {
                region = adDraft?.region
                var value: String? = null
                // With a township the text is "township, region"; without one it is just the
                // region name. Here any font type other than 101 picks the Unicode names.
                if (region?.selectedTownship != null) {
                    value = region?.selectedTownship?.let {
                        if (LocaleSettings.isMyanmar()) {
                            if (LocaleSettings.fontType() == 101) {
                                it.nameMmZawgyi + ", " + region?.nameMmZawgyi
                            } else {
                                it.nameMmUnicode + ", " + region?.nameMmUnicode
                            }
                        } else {
                            it.nameEn + ", " + region?.nameEn
                        }

                    }
                } else {
                    value = if (LocaleSettings.isMyanmar()) {
                        if (LocaleSettings.fontType() == 101) {
                            region?.nameMmZawgyi

                        } else {
                            region?.nameMmUnicode
                        }
                    } else {
                        region?.nameEn
                    }
                }
                binding.edtRegion.setText(value)
            }

            if (adDraft?.floor != null) {
                // Only "apartment" and "condo" keep the floor in a field; for other type ids the
                // floor is only written into the text box.
                val id = adDraft?.propertyType?.id
                when (id) {
                    "apartment" -> {
                        apartmentFloor = adDraft?.floor
                    }
                    "condo" -> {
                        condoFloor = adDraft?.floor
                    }
                    else -> {}
                }

                if (LocaleSettings.isMyanmar()) {
                    // A Myanmar locale with font type 102 shows the Unicode floor name; every
                    // other case, Zawgyi included, shows the English name.
                    if (LocaleSettings.fontType() == 102) {
                        binding.parentPropertyType.edtFloor.setText(adDraft?.floor?.nameMmUnicode)
                    } else {
                        binding.parentPropertyType.edtFloor.setText(adDraft?.floor?.nameEn)
                    }
                } else {
                    binding.parentPropertyType.edtFloor.setText(adDraft?.floor?.nameEn)
                }
            }

            if (adDraft?.bedroom != null) {
                bedroomCount = adDraft?.bedroom
                // The count is turned into a string before formatting, so a count of 3 fills the
                // label's placeholder with "3".
                binding.parentPropertyType.tvBedroomCount.setText(
                    getString(
                        R.string.label_bedroom_count, bedroomCount.toString()
                    )
                )
            }

            if (adDraft?.bathroom != null) {
                bathroomCount = adDraft?.bathroom
                binding.parentPropertyType.tvBathroomCount.setText(
                    getString(
                        R.string.label_bathroom_count, bathroomCount.toString()
                    )
                )
            }

            // Only these two stored strings check a radio button; any other value leaves both
            // unchecked.
            if (adDraft?.measuredAreaType == "widthLength") {
                binding.parentPropertyType.radioButtonWidthLength.isChecked = true
            }
            if (adDraft?.measuredAreaType == "squareFeet") {
                binding.parentPropertyType.radioButtonSquareFeet.isChecked = true
            }

            // Either width or length alone is enough to show the width-length layout.
            if (adDraft?.width != null) {
                binding.parentPropertyType.edtWidth.setText(adDraft?.width)
                binding.parentPropertyType.layoutLengthWidth.visible()
            }
            if (adDraft?.length != null) {
                binding.parentPropertyType.edtLength.setText(adDraft?.length)
                binding.parentPropertyType.layoutLengthWidth.visible()
            }
            if (adDraft?.squareFeet != null) {
                binding.parentPropertyType.edtSquareFeet.setText(adDraft?.squareFeet)
                binding.parentPropertyType.edtSquareFeet.visible()
                // The square-feet label is shown only when the draft saved no measure type.
                if (adDraft?.measuredAreaType == null) {
                    binding.parentPropertyType.tvSquareFeet.visible()
                }
            }

            if (adDraft?.hostelType != null) {
                hostelType = adDraft?.hostelType
                if (LocaleSettings.isMyanmar()) {
                    // Hostel and room types use nameMm for font type 101 and the Unicode name
                    // otherwise.
                    if (LocaleSettings.fontType() == 101) {
                        binding.parentPropertyType.edtHostelType.setText(hostelType?.nameMm)
                    } else {
                        binding.parentPropertyType.edtHostelType.setText(hostelType?.nameMmUnicode)
                    }
                } else {
                    binding.parentPropertyType.edtHostelType.setText(hostelType?.nameEn)
                }
            }

            if (adDraft?.roomType != null) {
                roomType = adDraft?.roomType
                if (LocaleSettings.isMyanmar()) {
                    if (LocaleSettings.fontType() == 101) {
                        binding.parentPropertyType.edtRoomType.setText(roomType?.nameMm)
                    } else {
                        binding.parentPropertyType.edtRoomType.setText(roomType?.nameMmUnicode)
                    }
                } else {
                    binding.parentPropertyType.edtRoomType.setText(roomType?.nameEn)
                }
            }

            if (adDraft?.propertyType != null) {
                // Auto-save is switched off before setupFormSections runs for the restored type;
                // the adapter is first told which type to mark as selected.
                isAutoSaveEnabled = false
                propertyType = adDraft?.propertyType
                propertyAdapter.setSelectedTypeId(propertyType?.id)
                setupFormSections()
            }

            val adTitle = adDraft?.adTitle
            if (!adTitle.isNullOrEmpty()) {
                binding.edtAdTitle.setText(adTitle)
            }

            val priceString = adDraft?.price
            if (!priceString.isNullOrEmpty()) {
                val formattedAmount = Utils.formatPriceWithDecimal(priceString.toDouble(), false)
                binding.edtAdPrice.setText(formattedAmount.toString())
            }

            // If the codes are not loaded yet, the currency is not restored. If two codes share an
            // id, the later index wins.
            if (currencyCodes.isNotEmpty()) {
                currencyCodes.forEachIndexed { i, currencyCode ->
                    if (adDraft?.currencyCode == currencyCode.id) {
                        binding.spinnerPriceUnit.setSelection(i)
                    }
                }
            }

            // Only "owner" or "agent" checks a seller radio button.
            if (adDraft?.sellerType == "owner") {
                binding.radioButtonOwner.isChecked = true
            }
            if (adDraft?.sellerType == "agent") {
                binding.radioButtonAgent.isChecked = true
            }

            val description = adDraft?.description
            if (!description.isNullOrEmpty()) {
                binding.edtDescription.setText(adDraft?.description)
            }
        }
    }

    /**
     * These helpers get the activity as a parameter because a companion object has no instance; as
     * members of the class they can still reach its private fields and binding.
     */
    companion object {
        /**
         * A null count is stored as is, and the Int itself is passed to getString as the format
         * argument.
         */
        private fun onBedroomCountSelected(activity: PropertyAdInsertActivity, count: Int?) {
            activity.bedroomDialog?.dismiss()
            activity.bedroomCount = count

            activity.binding.parentPropertyType.tvBedroomCount.setText(
                activity.getString(
                    R.string.label_bedroom_count, count
                )
            )
        }

        private fun onBathroomCountSelected(activity: PropertyAdInsertActivity, count: Int?) {
            activity.bathroomDialog?.dismiss()
            activity.bathroomCount = count
            activity.binding.parentPropertyType.tvBathroomCount.setText(
                activity.getString(
                    R.string.label_bathroom_count, count
                )
            )
        }

        private fun onBathroomClick(activity: PropertyAdInsertActivity, view: View) {
            // The config's bathroom limits are looked up by the current property type id. No
            // entry, or an inactive one, means no picker is shown.
            val bathroomMax =
                activity.config?.data?.property?.bathroom?.get(activity.propertyType?.id)
            if (bathroomMax != null) {
                if (bathroomMax.active) {
                    val bathroomList = mutableListOf<Int>()
                    // The range is inclusive, so min 1 and max 4 give [1, 2, 3, 4]. If min is
                    // greater than max, the list is empty.
                    for (r in bathroomMax.min.rangeTo(bathroomMax.max)) {
                        bathroomList.add(r)
                    }
                    activity.showBathroomPicker(bathroomList)
                }
            }
        }
    }
}
