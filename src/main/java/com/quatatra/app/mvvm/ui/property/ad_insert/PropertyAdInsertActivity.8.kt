/*
 * Handles the area part of a property ad form: switching which area inputs are shown and checking
 * the entered values against configured limits. onAreaTypeChanged runs when the area radio group
 * changes. It clears every area error and shows either the width/length layout or the square-feet
 * field. validateAreaInputs gets two things from propertyConfig, keyed by subCategory and
 * propertyType: whether "area" is a mandatory field, and the min/max limits for width, length and
 * area. It then checks the inputs that the checked radio button exposes and shows an error text
 * under each field that fails. binding must be initialized, and the three config fields set,
 * before validation can check anything.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import android.widget.RadioGroup
import com.quatatra.app.R
import com.quatatra.app.mvvm.data.model.property.MinMaxArea
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import app.binding.PropertyAdInsertBinding

class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    /**
     * lateinit, so every method here that touches the views needs it assigned first; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PropertyAdInsertBinding
    lateinit var locationImageAdapter: LocationImageAdapter
    lateinit var monthlyTermsAdapter: MonthlyAddRemoveAdapter
    lateinit var roomPropertyAdapter: LandPropertyPurposeAdapter
    lateinit var expectPropertyAdapter: ExpectPersonAdapter
    /**
     * When this, subCategory or propertyType is null, every lookup in validateAreaInputs yields
     * null, so validation checks no field and returns the caller's mandatoryCheck unchanged.
     */
    private var propertyConfig: PropertyConfig? = null
    private var subCategory: PropertySubCategory? = null
    private var propertyType: PropertyType? = null

    // Switches between the width/length inputs and the square-feet input
    private fun onAreaTypeChanged(radioGroup: RadioGroup, i: Int) {
        // All four errors are hidden first, so a message from the previous mode does not stay on
        // screen once its field is hidden.
        binding.parentPropertyType.tvEmptySelectAreaError.gone()
        binding.parentPropertyType.tvEmptyLengthError.gone()
        binding.parentPropertyType.tvEmptyWidthError.gone()
        binding.parentPropertyType.tvEmptySquareFeetError.gone()
        // i is the id of the newly checked button. Any other id goes to the square-feet branch,
        // including -1, which RadioGroup reports when the check is cleared.
        if (i == binding.parentPropertyType.radioButtonOwner.id) {
            binding.parentPropertyType.layoutLengthWidth.visible()
            binding.parentPropertyType.edtSquareFeet.gone()
        } else {
            binding.parentPropertyType.layoutLengthWidth.gone()
            binding.parentPropertyType.edtSquareFeet.visible()
        }
    }

    // Checks the entered area values against the limits configured for the selected property type
    private fun validateAreaInputs(mandatoryCheck: Boolean): Boolean {
        // Seeded from the caller's result, so an earlier failure carries through. Width failures
        // only clear this flag and keep going. Length, square-feet and missing-selection failures
        // return false at once.
        var valid = mandatoryCheck
        // The mandatory config is read as a map from subcategory id to a second map, from property
        // type id to a list of field names; "area" in that list makes area entry required.
        val mandatoryData =
            (propertyConfig?.data?.property?.mandatory?.get(subCategory?.id) as HashMap<String, List<String>>?)?.get(
                propertyType?.id
            )

        // Despite its name, min holds the width limits; minLength and minFt read the same per-type
        // map under "length" and "area".
        val min = (propertyConfig?.data?.property?.propertyArea?.get(propertyType?.id) as HashMap<String, MinMaxArea>?)?.get(
            "width"
        )
        val minLength =
            (propertyConfig?.data?.property?.propertyArea?.get(propertyType?.id) as HashMap<String, MinMaxArea>?)?.get(
                "length"
            )
        val minFt =
            (propertyConfig?.data?.property?.propertyArea?.get(propertyType?.id) as HashMap<String, MinMaxArea>?)?.get(
                "area"
            )
        // Required branch: an empty field is reported as an error. The else branch treats area as
        // optional and only checks values that were typed in.
        if (mandatoryData?.isNotEmpty() == true && mandatoryData.contains("area")) {
            // With all three limits configured, area can be entered either way, so one of the two
            // radio buttons must be checked.
            if (min != null && minFt != null && minLength != null) {

                // If neither button is checked, the outer else shows the select-area error and
                // returns false.
                if (binding.parentPropertyType.radioButtonAgent.isChecked || binding.parentPropertyType.radioButtonOwner.isChecked) {

                    if (binding.parentPropertyType.radioButtonOwner.isChecked) {
                        // Example: with width limits min 10 and max 100, "150" shows the high-area
                        // error, "5" shows the low-area error and "50" passes. Both bounds are
                        // inclusive, so exactly 100 passes.
                        if (binding.parentPropertyType.edtWidth.text.toString().isEmpty()) {
                            valid = false
                            binding.parentPropertyType.tvEmptyWidthError.text = getString(R.string.label_error_width_empty)
                            binding.parentPropertyType.tvEmptyWidthError.visible()
                        } else {
                            if (binding.parentPropertyType.edtWidth.text.toString().toDouble() > min.max) {
                                valid = false
                                binding.parentPropertyType.tvEmptyWidthError.text =
                                    getString(R.string.label_error_high_area)
                                binding.parentPropertyType.tvEmptyWidthError.visible()
                            } else if (binding.parentPropertyType.edtWidth.text.toString()
                                    .toDouble() < min.min
                            ) {
                                valid = false
                                binding.parentPropertyType.tvEmptyWidthError.text =
                                    getString(R.string.label_error_low_area)
                                binding.parentPropertyType.tvEmptyWidthError.visible()
                            }
                        }
                        // Length is checked even after a width failure, so both errors can be
                        // visible together. A length failure then ends the method with false.
                        if (binding.parentPropertyType.edtLength.text.toString().isEmpty()) {
                            binding.parentPropertyType.tvEmptyLengthError.text =
                                getString(R.string.label_error_length_empty)
                            binding.parentPropertyType.tvEmptyLengthError.visible()
                            return false
                        } else {
                            if (binding.parentPropertyType.edtLength.text.toString()
                                    .toDouble() > minLength.max
                            ) {
                                binding.parentPropertyType.tvEmptyLengthError.text =
                                    getString(R.string.label_error_high_area)
                                binding.parentPropertyType.tvEmptyLengthError.visible()
                                return false
                            } else if (binding.parentPropertyType.edtLength.text.toString()
                                    .toDouble() < minLength.min
                            ) {
                                binding.parentPropertyType.tvEmptyLengthError.text =
                                    getString(R.string.label_error_low_area)
                                binding.parentPropertyType.tvEmptyLengthError.visible()
                                return false
                            }
                        }
                    } else if (binding.parentPropertyType.radioButtonAgent.isChecked) {
                        // The radio button shows the square-feet field, so only that input is
                        // checked here.
                        if (binding.parentPropertyType.edtSquareFeet.text.toString().isEmpty()) {
                            binding.parentPropertyType.tvEmptySquareFeetError.text =
                                getString(R.string.label_error_square_feet_empty)
                            binding.parentPropertyType.tvEmptySquareFeetError.visible()
                            return false
                        } else {
                            if (binding.parentPropertyType.edtSquareFeet.text.toString()
                                    .toDouble() > minFt.max
                            ) {
                                binding.parentPropertyType.tvEmptySquareFeetError.text =
                                    getString(R.string.label_error_high_area)
                                binding.parentPropertyType.tvEmptySquareFeetError.visible()
                                return false
                            } else if (binding.parentPropertyType.edtSquareFeet.text.toString()
                                    .toDouble() < minFt.min
                            ) {
                                binding.parentPropertyType.tvEmptySquareFeetError.text =
                                    getString(R.string.label_error_low_area)
                                binding.parentPropertyType.tvEmptySquareFeetError.visible()
                                return false
                            }
                        }
                    }
                } else {
                    // Reached only when neither area radio button is checked.
                    binding.parentPropertyType.tvEmptySelectAreaError.visible()
                    return false
                }
            } else if (minFt != null) {
                // Only the area limit is configured, so the square-feet input is checked on its
                // own, whatever the radio state.
                if (binding.parentPropertyType.edtSquareFeet.text.toString().isEmpty()) {
                    binding.parentPropertyType.tvEmptySquareFeetError.text =
                        getString(R.string.label_error_square_feet_empty)
                    binding.parentPropertyType.tvEmptySquareFeetError.visible()
                    return false
                } else {
                    if (binding.parentPropertyType.edtSquareFeet.text.toString()
                            .toDouble() > minFt.max
                    ) {
                        binding.parentPropertyType.tvEmptySquareFeetError.text =
                            getString(R.string.label_error_high_area)
                        binding.parentPropertyType.tvEmptySquareFeetError.visible()
                        return false
                    } else if (binding.parentPropertyType.edtSquareFeet.text.toString()
                            .toDouble() < minFt.min
                    ) {
                        binding.parentPropertyType.tvEmptySquareFeetError.text =
                            getString(R.string.label_error_low_area)
                        binding.parentPropertyType.tvEmptySquareFeetError.visible()
                        return false
                    }
                }
            }
        } else {
            // Optional branch: limits still apply to typed values. Width and length must be given
            // together, but both may be left empty.
            if (min != null && minLength != null && minFt != null) {
                if (binding.parentPropertyType.radioButtonOwner.isChecked) {
                    // A width that was entered is range-checked like in the required branch. If
                    // width is empty but length is filled, the width-empty error shows; if both
                    // are empty, nothing is reported.
                    if (binding.parentPropertyType.edtWidth.text.toString().isNotEmpty()) {
                        if (binding.parentPropertyType.edtWidth.text.toString()
                                .toDouble() > min.max
                        ) {
                            valid = false
                            binding.parentPropertyType.tvEmptyWidthError.text =
                                getString(R.string.label_error_high_area)
                            binding.parentPropertyType.tvEmptyWidthError.visible()
                        } else if (binding.parentPropertyType.edtWidth.text.toString()
                                .toDouble() < min.min
                        ) {
                            valid = false
                            binding.parentPropertyType.tvEmptyWidthError.text =
                                getString(R.string.label_error_low_area)
                            binding.parentPropertyType.tvEmptyWidthError.visible()
                        }
                    } else if (binding.parentPropertyType.edtLength.text.toString().isNotEmpty()) {
                        valid = false
                        binding.parentPropertyType.tvEmptyWidthError.text =
                            getString(R.string.label_error_width_empty)
                        binding.parentPropertyType.tvEmptyWidthError.visible()
                    }
                    // Mirrors the width check: length is range-checked when present. A filled
                    // width with an empty length returns false with the length-empty error.
                    if (binding.parentPropertyType.edtLength.text.toString().isNotEmpty()) {
                        if (binding.parentPropertyType.edtLength.text.toString()
                                .toDouble() > minLength.max
                        ) {
                            binding.parentPropertyType.tvEmptyLengthError.text =
                                getString(R.string.label_error_high_area)
                            binding.parentPropertyType.tvEmptyLengthError.visible()
                            return false
                        } else if (binding.parentPropertyType.edtLength.text.toString()
                                .toDouble() < minLength.min
                        ) {
                            binding.parentPropertyType.tvEmptyLengthError.text =
                                getString(R.string.label_error_low_area)
                            binding.parentPropertyType.tvEmptyLengthError.visible()
                            return false
                        }
                    } else if (binding.parentPropertyType.edtWidth.text.toString().isNotEmpty()) {
                        binding.parentPropertyType.tvEmptyLengthError.text =
                            getString(R.string.label_error_length_empty)
                        binding.parentPropertyType.tvEmptyLengthError.visible()
                        return false
                    }
                } else if (binding.parentPropertyType.radioButtonAgent.isChecked) {
                    // An empty square-feet value is accepted here because area is not mandatory.
                    if (binding.parentPropertyType.edtSquareFeet.text.toString().isNotEmpty()) {
                        if (binding.parentPropertyType.edtSquareFeet.text.toString()
                                .toDouble() > minFt.max
                        ) {
                            binding.parentPropertyType.tvEmptySquareFeetError.text =
                                getString(R.string.label_error_high_area)
                            binding.parentPropertyType.tvEmptySquareFeetError.visible()
                            return false
                        } else if (binding.parentPropertyType.edtSquareFeet.text.toString()
                                .toDouble() < minFt.min
                        ) {
                            binding.parentPropertyType.tvEmptySquareFeetError.text =
                                getString(R.string.label_error_low_area)
                            binding.parentPropertyType.tvEmptySquareFeetError.visible()
                            return false
                        }
                    }
                }
            }
            else if (minFt != null) {
                // Only the area limit exists and area is optional: an entered value must lie
                // within min and max, and an empty one passes.
                if (binding.parentPropertyType.edtSquareFeet.text.toString().isNotEmpty()) {
                    if (binding.parentPropertyType.edtSquareFeet.text.toString()
                            .toDouble() > minFt.max
                    ) {
                        binding.parentPropertyType.tvEmptySquareFeetError.text =
                            getString(R.string.label_error_high_area)
                        binding.parentPropertyType.tvEmptySquareFeetError.visible()
                        return false
                    } else if (binding.parentPropertyType.edtSquareFeet.text.toString()
                            .toDouble() < minFt.min
                    ) {
                        binding.parentPropertyType.tvEmptySquareFeetError.text =
                            getString(R.string.label_error_low_area)
                        binding.parentPropertyType.tvEmptySquareFeetError.visible()
                        return false
                    }
                }
            }
        }
        // Reached only when no early return fired. The result is true only if mandatoryCheck was
        // true and no width error cleared the flag.
        return valid
    }

    companion object {
    }
}
