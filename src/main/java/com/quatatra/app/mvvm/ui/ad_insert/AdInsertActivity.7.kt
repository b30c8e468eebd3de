/*
 * Prefills an ad-posting screen from an existing ad and opens the image picker. The activity keeps
 * the current choices in mutable fields (motorbike brand and model, division, floor and room
 * counts, hostel, room), which the fill methods set. fillMotorbikeForm matches brand and model ids
 * against the motorbike data in adRepository, then writes the brand row, the split price and the
 * negotiable choice into the motorbike layout. fillPropertyForm matches location, floor, bedroom,
 * bathroom, hostel and room values against propertyConfiguration and validationField. Both must be
 * set before it runs, or the location is skipped and the labels are left empty.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.text.InputFilter
import android.view.View
import com.quatatra.app.R
import com.quatatra.app.data.model.car_model.CustomCarBrand
import com.quatatra.app.data.model.property.Division
import com.quatatra.app.data.model.property.Hostel
import com.quatatra.app.data.model.property.Property
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.data.model.property.PropertyTypeValidationField
import com.quatatra.app.data.model.property.Room
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.mvvm.data.model.motorbike.Bike
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeModel
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import font.FontConverter
import imagepicker.MediaResultReader
import app.repository.AppPreferences

/**
 * Also receives item picks from SelectionBottomSheet as its ItemSelectedListener.
 */
class AdInsertActivity :
    AdInsertBaseActivity(),
    SelectionBottomSheet.ItemSelectedListener {

    companion object

    /**
     * Property rules for the chosen type. They supply the value lists that map stored numbers to
     * labels, and the hostel required flags. While this is null, every label lookup in
     * fillPropertyForm gives null text.
     */
    private var validationField: PropertyTypeValidationField? = null
    lateinit var adRepository: AppPreferences

    /**
     * Null means neither sale nor rent is known, so getRequired skips both the sale and the rent
     * flag.
     */
    private var isSale: Boolean? = null

    /**
     * Upper bound on photos for one ad; showImagePicker subtracts the photos already added.
     */
    private var maxImageCount = 0

    private var selectedMotorbikeBrand: MotorbikeBrand? = null
    private var motorbikeModel: MotorbikeModel? = null
    private var customMotorbikeBrand: CustomCarBrand? = null

    /**
     * Once true, showImagePicker returns at once and opens nothing.
     */
    private var adSubmitted: Boolean = false

    /**
     * Set only by the first division that matches in fillPropertyForm; later calls keep it and do
     * not replace it.
     */
    private var selectedDivision: Division? = null
    private var propertyConfiguration: PropertyConfiguration? = null
    private var bedroomCount: Int? = null
    private var bathroomCount: Int? = null
    private var floor: Int? = null

    var hostel: Hostel? = null
    var room: Room? = null

    /**
     * Picks the hostel required flag in a set order. The general required value wins; otherwise
     * saleRequired is used when isSale is true, and rentRequired when it is false. Null means no
     * rule applies, for example when isSale is null and required is unset.
     */
    private fun getRequired(): Boolean? {
        if (validationField != null && validationField?.hostelType?.required != null) {
            return validationField?.hostelType?.required
        } else if (isSale != null && isSale == true && validationField?.hostelType?.saleRequired != null) {
            return validationField?.hostelType?.saleRequired
        } else if (isSale != null && isSale == false && validationField?.hostelType?.rentRequired != null) {
            return validationField?.hostelType?.rentRequired
        }
        return null
    }

    /**
     * Assigns selectedMotorbikeBrand, motorbikeModel and customMotorbikeBrand but never clears
     * them, so a value from an earlier call stays when no id matches now.
     */
    private fun fillMotorbikeForm(
        motorbike: Bike,
        selectedPrice: Double,
        selectedIsNegotiable: Boolean?
    ) {

        var selectedModelName = ""

        (this.adRepository.motorbike as Motorbike?)?.brand?.let { brands ->
            if ("other" != motorbike.brandId) {
                for (brand in brands) {
                    if (brand.id == motorbike.brandId) {
                        selectedMotorbikeBrand = brand
                        break
                    }
                }
            } else {
                customMotorbikeBrand = CustomCarBrand(
                    motorbike.customBrandName ?: "",
                    motorbike.customModelName ?: "",
                    motorbike.productionYear.toString(),
                    null
                )

            }
        }

        // The model is looked up only when a catalogue brand was found, so a custom brand never
        // gets a motorbikeModel here.
        selectedMotorbikeBrand?.models?.let {
            if (selectedMotorbikeBrand != null) {
                if ("other" != motorbike.modelId) {
                    for (model in it) {
                        if (model.id == motorbike.modelId) {
                            motorbikeModel = model
                            break
                        }
                    }
                } else {
                    selectedModelName = motorbike.customModelName ?: ""
                    // A custom model becomes a placeholder with id "other". brandId must be
                    // non-null here, or the !! throws.
                    motorbikeModel =
                        MotorbikeModel("other", selectedModelName, motorbike.brandId!!, 0)
                }
            }
        }

        val selectedYear = motorbike.productionYear.toString()

        //fill selectedBrand
        if (motorbike.productionYear ?: -1 > 0) {
            // A catalogue model takes priority over a custom brand when choosing how to show the
            // brand row.
            if (motorbikeModel != null) {
                showMotorbikeBrandModel(
                    motorbikeModel!!.name,
                    selectedYear,
                    motorbike.brandId
                )

            } else if (customMotorbikeBrand != null) {
                showEmptyCarBrand(customMotorbikeBrand!!)
            }
        } else {
            // Otherwise the empty brand selector comes back and the filled brand row is hidden.
            binding.parentMotorbike.selectBrandView.visibility = View.VISIBLE
            binding.parentMotorbike.selectedBrandView.visibility = View.GONE
        }

        // the price is split into lakhs (100,000) and the remainder
        if (selectedPrice > 0) {
            // Example: 1,250,000 gives lakhCount 12 and lakhCountRemainder 50000.0.
            val lakhCount = (selectedPrice / 100000).toInt()
            val lakhCountRemainder = selectedPrice % 100000

            //fill price
            if (lakhCount > 0) {
                binding.parentMotorbike.lakhPriceEditText.filters = arrayOf(InputFilter.LengthFilter(3))
                binding.parentMotorbike.lakhPriceEditText.setText(lakhCount.toString())
            }

            // The English path splits a remainder of 10,000 or more into ten-thousands and
            // thousands. For 50000.0, tenThousands is 5.0 and thousand is 0.0, so the text "5.0"
            // becomes "5" once ".0" is removed.
            if (lakhCountRemainder >= 10000) {
                val tenThousands = (lakhCountRemainder / 10000)
                val thousand = (lakhCountRemainder % 10000) / 1000

                if (adRepository.isEnglishLanguage) {
                    val tenThousandValue = when {
                        tenThousands > 0 && thousand > 0 -> "$tenThousands" + "." + "$thousand"
                        tenThousands > 0 && thousand <= 0 -> "$tenThousands"//1 သောင်း
                        tenThousands <= 0 && thousand > 0 -> "$thousand"//5 ထောင်
                        else -> null
                    }

                    binding.parentMotorbike.thousandPriceEditText.filters = arrayOf(InputFilter.LengthFilter(3))
                    binding.parentMotorbike.thousandPriceEditText.setText(tenThousandValue?.replace(".0", ""))
                } else {
                    // Outside English, the whole remainder is written as its Double text under a
                    // two-character filter.
                    binding.parentMotorbike.thousandPriceEditText.filters = arrayOf(InputFilter.LengthFilter(2))
                    binding.parentMotorbike.thousandPriceEditText.setText("$lakhCountRemainder")
                }

            } else {
                // A remainder under 10,000 shows whole thousands only. For 1,205,000 the remainder
                // 5000.0 gives "5.0", which is shown as "5". A remainder under 1,000 leaves the
                // field empty.
                val thousand = (lakhCountRemainder / 1000)
                val thousandValue = when {
                    thousand > 0 -> "$thousand"//5 ထောင်
                    else -> null
                }
                binding.parentMotorbike.thousandPriceEditText.setText(thousandValue?.replace(".0", ""))
            }
        }

        // A null choice leaves both radio buttons as they are.
        selectedIsNegotiable?.let {
            if (selectedIsNegotiable) {
                binding.parentMotorbike.negotiableRadioButton.isChecked = true
            } else {
                binding.parentMotorbike.nonNegotiableRadioButton.isChecked = true
            }
        }
    }

    private fun showImagePicker() {

        if (adSubmitted) {
            return
        }

        // The limit counts only the free slots. Example: with maxImageCount 10 and 3 images in the
        // adapter, the picker allows 7 more.
        MediaResultReader()
            .setLimit(maxImageCount - photosRecyclerViewAdapter.images.size)
            .setMode(2)
            .setTitle(
                FontUtils.getInstance()
                    .getSpannableStringBuilder(
                        fontType(), getString(
                            R.string.ef_msg_limit_images, maxImageCount
                        )
                    )
            )
            .start(this, 101)
    }

    /**
     * Returns true or null, never false, so callers must treat null as meaning no length field.
     */
    private fun hasAreaLengthField(): Boolean? {
        return if (validationField?.area?.length != null) true else null
    }

    /**
     * Inside property.run, plain names such as floor, hostel and room refer to the Property's
     * members, because run's receiver is the innermost one. The activity's own fields are written
     * through this@AdInsertActivity.
     */
    private fun fillPropertyForm(property: Property?) {

        if (property == null) return

        property.run {
            if (regionOrStateId != null || townshipId != null) {

                if (propertyConfiguration?.division != null) {

                    for (division in propertyConfiguration?.division!!) {
                        // The selectedDivision == null check makes the first match final for this
                        // activity.
                        if (division.id == regionOrStateId && selectedDivision == null) {

                            selectedDivision = division

                            if (division.townshipList.isNotEmpty()) {
                                for (township in division.townshipList) {
                                    if (township.id == townshipId) {
                                        // Writes the matched township onto the Division object
                                        // taken from propertyConfiguration, because
                                        // selectedDivision refers to that same instance.
                                        selectedDivision?.township = township
                                        break
                                    }
                                }
                            }

                            break
                        }
                    }

                }

                selectedDivision?.let { division ->

                    val divisionValue = if (division.township != null) {
                        if (adRepository.isEnglishLanguage) {

                            if (adRepository.typeface == 101) {
                                "${selectedDivision?.township?.nameMm}, ${selectedDivision?.nameMm}"
                            } else {
                                FontConverter.convert(
                                    "${selectedDivision?.township?.nameMm}, ${selectedDivision?.nameMm}"
                                )
                            }

                        } else {
                            "${selectedDivision?.township?.nameEn}, ${selectedDivision?.nameEn}"
                        }

                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface != 101) {
                                FontConverter.convert(selectedDivision?.nameMm)
                            } else {
                                selectedDivision?.nameMm
                            }
                        } else {
                            selectedDivision?.nameEn
                        }
                    }

                    binding.parentProperty.locationTextView.text = divisionValue
                    binding.parentProperty.locationContainer.visibility = View.VISIBLE


                }
            }

            if (floor != null) {
                this@AdInsertActivity.floor = floor

                // Finds the label whose floor equals the stored floor. Without a list or a match
                // the text view is cleared, not left unchanged.
                val value = validationField?.floor?.values?.find {
                    it.floor != null && it.floor == floor
                }

                binding.parentProperty.run {
                    floorTextView.text = if (validationField?.floor?.values == null || value == null) {
                        null
                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface == 101) {
                                value.nameMm
                            } else {
                                FontConverter.convert(value.nameMm)
                            }
                        } else {
                            value.nameEn
                        }
                    }
                }
            }

            if (bedroomCount != null) {
                this@AdInsertActivity.bedroomCount = bedroomCount

                // Same lookup as for floor, keyed by the bedroom count, with the same language and
                // typeface choice of label.
                val value = validationField?.bedroom?.values?.find {
                    it.bedroom != null && it.bedroom == bedroomCount
                }

                binding.parentProperty.run {
                    bedroomTextView.text = if (validationField?.bedroom?.values == null || value == null) {
                        null
                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface == 101) {
                                value.nameMm
                            } else {
                                FontConverter.convert(value.nameMm)
                            }
                        } else {
                            value.nameEn
                        }
                    }
                }
            }

            if (bathroomCount != null) {
                this@AdInsertActivity.bathroomCount = bathroomCount

                // Same lookup keyed by the bathroom count; a missing list or a missing match
                // clears the label.
                val value = validationField?.bathroom?.values?.find {
                    it.bathroom != null && it.bathroom == bathroomCount
                }

                binding.parentProperty.run {
                    bathroomTextView.text = if (validationField?.bathroom?.values == null || value == null) {
                        null
                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface == 101) {
                                value.nameMm
                            } else {
                                FontConverter.convert(value.nameMm)
                            }
                        } else {
                            value.nameEn
                        }
                    }
                }
            }

            if (hostel != null) {
                this@AdInsertActivity.hostel = hostel

                // The hostel label is matched on the hostel's type, not on the whole Hostel
                // object.
                val value = validationField?.hostelType?.values?.find {
                    it.hostelType != null && it.hostelType == property.hostel?.type
                }

                binding.parentProperty.run {
                    hostelTypeTextView.text = if (validationField?.hostelType?.values == null || value == null) {
                        null
                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface == 101) {
                                value.nameMm
                            } else {
                                FontConverter.convert(value.nameMm)
                            }
                        } else {
                            value.nameEn
                        }
                    }
                }
            }

            if (room != null) {
                this@AdInsertActivity.room = room

                // A room type matches only when both personCount and withBathroom are equal, and
                // only rentValue entries are searched.
                val value = validationField?.roomType?.rentValue?.find {
                    it.personCount == room?.personCount && it.withBathroom == room?.withBathroom
                }

                binding.parentProperty.run {
                    roomTypeTextView.text = if (validationField?.roomType?.rentValue == null || value == null) {
                        null
                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface == 101) {
                                value.nameMm
                            } else {
                                FontConverter.convert(value.nameMm)
                            }
                        } else {
                            value.nameEn
                        }
                    }

                }
            }

            // the regex drops a trailing decimal point and zeros
            when {
                // Length and width together take priority over square feet, so an area holding
                // both fills only the length and width fields. The area-type radio is checked only
                // while its group is visible.
                propertyArea?.length != null && propertyArea?.width != null -> {
                    if (binding.parentProperty.areaTypeGroup.visibility == View.VISIBLE) {
                        binding.parentProperty.lengthWidthRadioButton.isChecked = true
                    }

                    binding.parentProperty.apply {
                        // Example: a length of 1200.0 prints as "1200.0" and is shown as "1200".
                        lengthEditText.setText(
                            property.propertyArea?.length.toString()
                                .replace(Regex("\\.?0*\$"), "")
                        )
                        widthEditText.setText(
                            property.propertyArea?.width.toString()
                                .replace(Regex("\\.?0*\$"), "")
                        )
                    }

                }

                propertyArea?.squareFeet != null -> {

                    if (binding.parentProperty.areaTypeGroup.visibility == View.VISIBLE) {
                        binding.parentProperty.squareFeetRadioButton.isChecked = true
                    }

                    // Used only when length or width is missing.
                    binding.parentProperty.squareFeetEditText.setText(
                        property.propertyArea?.squareFeet.toString()
                            .replace(Regex("\\.?0*\$"), "")
                    )
                }
            }

            // Any other sellerType, including null, leaves the radio button unchanged.
            when (sellerType) {
                "owner" -> binding.parentProperty.sellerTypeRadioButton.isChecked = true
                "agent" -> binding.parentProperty.sellerTypeRadioButton.isChecked = true
            }

        }
    }

}
