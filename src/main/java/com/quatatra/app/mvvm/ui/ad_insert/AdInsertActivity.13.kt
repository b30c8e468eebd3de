/*
 * Checks a property ad form held in the shared view binding and marks each invalid field by
 * showing its description view. Three fields feed the checks: the chosen property type must be
 * present, the sale or rent flag picks which extra price and area limits apply, and the optional
 * limits object supplies the numeric bounds. validateForm reads these fields and the visible rows,
 * so they must be set before it runs or the matching checks are skipped. Each field shows its own
 * error, and the method returns whether all checks passed.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.view.View
import com.quatatra.app.R
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.data.model.property.PropertyTypeValidationField
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.utils.replaceNumber

/**
 * Form screen that keeps the property choices made through the selection sheet and validates the
 * ad form against them.
 */
class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    /**
     * Tri-state flag: true runs the sale limits, false runs the rent limits, and null runs
     * neither, so only the general min and max bounds apply.
     */
    private var isSale: Boolean? = null

    /**
     * Optional bounds for price and for length, width and square feet; when null, every range
     * check is skipped and only the empty-field checks remain.
     */
    private var validationField: PropertyTypeValidationField? = null

    /**
     * Only its presence matters in validateForm; a null value fails the form.
     */
    private var propertyType: PropertyType? = null

    companion object

    /**
     * Checks the property form and shows an error next to each invalid field.
     * Within the price, length, width and square feet groups only the first failing limit is shown.
     *
     * @return true if every field is valid, false otherwise
     */
    private fun validateForm(): Boolean {
        // Starts true and is only ever set to false, with no early return from the method, so one
        // call marks every invalid field at once rather than stopping at the first.
        var formValid = true

        // A property type must be chosen before anything else can pass; this check does not depend
        // on which rows are visible.
        if (propertyType == null) {
            binding.ad.propertyTypeDescription.visibility = View.VISIBLE
            formValid = false
        }

        if (binding.ad.status.text.toString().isEmpty()) {
            binding.ad.statusDescription.visibility = View.VISIBLE
            formValid = false
        }

        // An empty price gets the "required" message; the range checks below run only when some
        // price text exists.
        if (binding.ad.price.text.toString().isEmpty()) {
            binding.ad.priceDescription.text = getString(R.string.activity_classified_add_error_required_price)
            binding.ad.priceDescription.visibility = View.VISIBLE
            formValid = false
        } else run checkPrice@{
            var priceValue: Double = binding.ad.price.text.toString().replaceNumber().toDouble()

            // The limits are compared in base units. With the second unit entry selected, an entry
            // of 25 becomes 2,500,000 before any bound is applied.
            if (binding.ad.priceMeasurementUnit.selectedItemPosition == 1) {
                //Lakh
                priceValue *= 100000
            }

            // Bounds run in a fixed order: general min, general max, then the sale or rent min and
            // max. Only the first one that fails sets the message. For example, with min 100000
            // and a price of 50000, the "low price" text is shown and the later bounds are not
            // checked.
            if (validationField?.price?.min != null) {
                // The non-null assertion relies on the null check just above reading the same
                // property chain.
                if (validationField?.price?.min!! > priceValue) {
                    binding.ad.priceDescription.text = getString(R.string.label_error_low_price)
                    binding.ad.priceDescription.visibility = View.VISIBLE
                    formValid = false
                    return@checkPrice
                }
            }

            // The upper bound fails only when the price is strictly greater, so a price equal to
            // max passes; the same holds for min with a price equal to it.
            if (validationField?.price?.max != null) {
                if (validationField?.price?.max!! < priceValue) {
                    binding.ad.priceDescription.text = getString(R.string.label_error_high_price)
                    binding.ad.priceDescription.visibility = View.VISIBLE
                    formValid = false
                    return@checkPrice
                }
            }

            // Sale-specific bounds apply only when isSale is exactly true; a null flag skips both
            // these and the rent bounds.
            if (isSale == true) {
                if (validationField?.price?.saleMin != null) {
                    if (validationField?.price?.saleMin!! > priceValue) {
                        binding.ad.priceDescription.text = getString(R.string.label_error_low_price)
                        binding.ad.priceDescription.visibility = View.VISIBLE
                        formValid = false
                        return@checkPrice
                    }
                }
            }

            if (isSale == true) {
                if (validationField?.price?.saleMax != null) {
                    if (validationField?.price?.saleMax!! < priceValue) {
                        binding.ad.priceDescription.text = getString(R.string.label_error_high_price)
                        binding.ad.priceDescription.visibility = View.VISIBLE
                        formValid = false
                        return@checkPrice
                    }
                }
            }

            // Rent-specific bounds apply only when isSale is exactly false.
            if (isSale == false) {
                if (validationField?.price?.rentMin != null) {
                    if (validationField?.price?.rentMin!! > priceValue) {
                        binding.ad.priceDescription.text = getString(R.string.label_error_low_price)
                        binding.ad.priceDescription.visibility = View.VISIBLE
                        formValid = false
                        return@checkPrice
                    }
                }
            }

            // This is the last price bound, so it needs no labelled return; the block ends here
            // either way.
            if (isSale == false) {
                if (validationField?.price?.rentMax != null) {
                    if (validationField?.price?.rentMax!! < priceValue) {
                        binding.ad.priceDescription.text = getString(R.string.label_error_high_price)
                        binding.ad.priceDescription.visibility = View.VISIBLE
                        formValid = false
                    }
                }
            }
        }

        // Requires one of the two sale or rent options to be checked, whichever property type is
        // chosen.
        if (!binding.ad.forSale.isChecked && !binding.ad.forRent.isChecked) {
            binding.ad.forSaleOrRentDescription.visibility = View.VISIBLE
            formValid = false
        }

        // Rows are required only while visible, so the layout's visibility state decides which of
        // these checks count. A hidden bedroom row is never checked, even when empty.
        if (binding.ad.bedRooms.visibility == View.VISIBLE && binding.ad.bedRoomsValue.text.toString().isEmpty()) {
            binding.ad.bedRoomsDescription.text = getString(R.string.label_error_bedroom_empty)
            binding.ad.bedRoomsDescription.visibility = View.VISIBLE
            formValid = false
        }

        if (binding.ad.bathRooms.visibility == View.VISIBLE && binding.ad.bathRoomsValue.text.toString().isEmpty()) {
            binding.ad.bathRoomsDescription.text = getString(R.string.label_error_bathroom_empty)
            binding.ad.bathRoomsDescription.visibility = View.VISIBLE
            formValid = false
        }

        // Floors use the description's existing text, since only its visibility is changed here.
        if (binding.ad.floors.visibility == View.VISIBLE && binding.ad.floorsValue.text.toString().isEmpty()) {
            binding.ad.floorsDescription.visibility = View.VISIBLE
            formValid = false
        }

        // When this row is visible, at least one of the home and office options must be checked.
        if (binding.ad.propertyFor.visibility == View.VISIBLE && !binding.ad.propertyForHome.isChecked && !binding.ad.propertyForOffice.isChecked) {
            binding.ad.propertyForDescription.visibility = View.VISIBLE
            formValid = false
        }

        // An empty length shows the shared area description; only its visibility is changed, and
        // its current text is left as it is.
        if (binding.ad.length.visibility == View.VISIBLE && binding.ad.lengthValue.text.toString().isEmpty()) {
            binding.ad.areaDescription.visibility = View.VISIBLE
            formValid = false
        }

        // Runs only when the length row is visible and has text, so it never overlaps with the
        // empty check above. return@checkLength leaves just this block after the first failing
        // bound.
        if (binding.ad.length.visibility == View.VISIBLE && binding.ad.lengthValue.text.toString().isNotEmpty()) run checkLength@{
            // Length is parsed as Float through replaceNumber, and toFloat throws
            // NumberFormatException if the result is not numeric.
            val lengthValue: Float = binding.ad.lengthValue.text.toString().replaceNumber().toFloat()
            // Same bound order as the price: general min, general max, then the sale or rent pair
            // chosen by isSale. Each failure writes the low or high area message into
            // areaDescription.
            if (validationField?.area?.length?.min != null) {
                if (validationField?.area?.length?.min!! > lengthValue) {
                    binding.ad.areaDescription.text = getString(R.string.label_error_low_area)
                    binding.ad.areaDescription.visibility = View.VISIBLE
                    formValid = false
                    return@checkLength
                }
            }

            if (validationField?.area?.length?.max != null) {
                if (validationField?.area?.length?.max!! < lengthValue) {
                    binding.ad.areaDescription.text = getString(R.string.label_error_high_area)
                    binding.ad.areaDescription.visibility = View.VISIBLE
                    formValid = false
                    return@checkLength
                }
            }

            // Sale-specific length bounds are checked only after both general bounds have passed.
            if (isSale == true) {
                if (validationField?.area?.length?.saleMin != null) {
                    if (validationField?.area?.length?.saleMin!! > lengthValue) {
                        binding.ad.areaDescription.text = getString(R.string.label_error_low_area)
                        binding.ad.areaDescription.visibility = View.VISIBLE
                        formValid = false
                        return@checkLength
                    }
                }
            }

            if (isSale == true) {
                if (validationField?.area?.length?.saleMax != null) {
                    if (validationField?.area?.length?.saleMax!! < lengthValue) {
                        binding.ad.areaDescription.text = getString(R.string.label_error_high_area)
                        binding.ad.areaDescription.visibility = View.VISIBLE
                        formValid = false
                        return@checkLength
                    }
                }
            }

            // Rent-specific length bounds run only when isSale is false.
            if (isSale == false) {
                if (validationField?.area?.length?.rentMin != null) {
                    if (validationField?.area?.length?.rentMin!! > lengthValue) {
                        binding.ad.areaDescription.text = getString(R.string.label_error_low_area)
                        binding.ad.areaDescription.visibility = View.VISIBLE
                        formValid = false
                        return@checkLength
                    }
                }
            }

            if (isSale == false) {
                if (validationField?.area?.length?.rentMax != null) {
                    if (validationField?.area?.length?.rentMax!! < lengthValue) {
                        binding.ad.areaDescription.text = getString(R.string.label_error_high_area)
                        binding.ad.areaDescription.visibility = View.VISIBLE
                        formValid = false
                    }
                }
            }
        }

        // Width errors go to areaDescription2, so width and length messages can be shown side by
        // side without overwriting each other.
        if (binding.ad.width.visibility == View.VISIBLE && binding.ad.widthValue.text.toString().isEmpty()) {
            binding.ad.areaDescription2.visibility = View.VISIBLE
            formValid = false
        }

        // Mirrors the length block for width, parsing a Float and stopping at the first failing
        // bound through return@checkWidth.
        if (binding.ad.width.visibility == View.VISIBLE && binding.ad.widthValue.text.toString().isNotEmpty()) run checkWidth@{
            val widthValue: Float = binding.ad.widthValue.text.toString().replaceNumber().toFloat()
            if (validationField?.area?.width?.min != null) {
                if (validationField?.area?.width?.min!! > widthValue) {
                    binding.ad.areaDescription2.text = getString(R.string.label_error_low_area)
                    binding.ad.areaDescription2.visibility = View.VISIBLE
                    formValid = false
                    return@checkWidth
                }
            }
            // Reached only when the width is not below the general min.
            if (validationField?.area?.width?.max != null) {
                if (validationField?.area?.width?.max!! < widthValue) {
                    binding.ad.areaDescription2.text = getString(R.string.label_error_high_area)
                    binding.ad.areaDescription2.visibility = View.VISIBLE
                    formValid = false
                    return@checkWidth
                }
            }

            // The sale width bounds are skipped when isSale is false or null.
            if (isSale == true) {
                if (validationField?.area?.width?.saleMin != null) {
                    if (validationField?.area?.width?.saleMin!! > widthValue) {
                        binding.ad.areaDescription2.text = getString(R.string.label_error_low_area)
                        binding.ad.areaDescription2.visibility = View.VISIBLE
                        formValid = false
                        return@checkWidth
                    }
                }
            }

            if (isSale == true) {
                if (validationField?.area?.width?.saleMax != null) {
                    if (validationField?.area?.width?.saleMax!! < widthValue) {
                        binding.ad.areaDescription2.text = getString(R.string.label_error_high_area)
                        binding.ad.areaDescription2.visibility = View.VISIBLE
                        formValid = false
                        return@checkWidth
                    }
                }
            }

            // The rent width bounds are skipped when isSale is true or null.
            if (isSale == false) {
                if (validationField?.area?.width?.rentMin != null) {
                    if (validationField?.area?.width?.rentMin!! > widthValue) {
                        binding.ad.areaDescription2.text = getString(R.string.label_error_low_area)
                        binding.ad.areaDescription2.visibility = View.VISIBLE
                        formValid = false
                        return@checkWidth
                    }
                }
            }

            if (isSale == false) {
                if (validationField?.area?.width?.rentMax != null) {
                    if (validationField?.area?.width?.rentMax!! < widthValue) {
                        binding.ad.areaDescription2.text = getString(R.string.label_error_high_area)
                        binding.ad.areaDescription2.visibility = View.VISIBLE
                        formValid = false
                    }
                }
            }
        }

        // Square feet errors use a third description view, areaDescription3, separate from the
        // length and width messages.
        if (binding.ad.squareFeet.visibility == View.VISIBLE && binding.ad.squareFeetValue.text.toString().isEmpty()) {
            binding.ad.areaDescription3.visibility = View.VISIBLE
            formValid = false
        }

        // Mirrors the length and width blocks for square feet, with the same bound order and the
        // labelled return@checkSquareFeet.
        if (binding.ad.squareFeet.visibility == View.VISIBLE && binding.ad.squareFeetValue.text.toString().isNotEmpty()) run checkSquareFeet@{
            val squareFeetValue: Float = binding.ad.squareFeetValue.text.toString().replaceNumber().toFloat()
            if (validationField?.area?.squareFeet?.min != null) {
                if (validationField?.area?.squareFeet?.min!! > squareFeetValue) {
                    binding.ad.areaDescription3.text = getString(R.string.label_error_low_area)
                    binding.ad.areaDescription3.visibility = View.VISIBLE
                    formValid = false
                    return@checkSquareFeet
                }
            }

            // A value equal to the general max passes; only a strictly larger value fails.
            if (validationField?.area?.squareFeet?.max != null) {
                if (validationField?.area?.squareFeet?.max!! < squareFeetValue) {
                    binding.ad.areaDescription3.text = getString(R.string.label_error_high_area)
                    binding.ad.areaDescription3.visibility = View.VISIBLE
                    formValid = false
                    return@checkSquareFeet
                }
            }

            // The sale square feet bounds require isSale to be exactly true.
            if (isSale == true) {
                if (validationField?.area?.squareFeet?.saleMin != null) {
                    if (validationField?.area?.squareFeet?.saleMin!! > squareFeetValue) {
                        binding.ad.areaDescription3.text = getString(R.string.label_error_low_area)
                        binding.ad.areaDescription3.visibility = View.VISIBLE
                        formValid = false
                        return@checkSquareFeet
                    }
                }
            }

            if (isSale == true) {
                if (validationField?.area?.squareFeet?.saleMax != null) {
                    if (validationField?.area?.squareFeet?.saleMax!! < squareFeetValue) {
                        binding.ad.areaDescription3.text = getString(R.string.label_error_high_area)
                        binding.ad.areaDescription3.visibility = View.VISIBLE
                        formValid = false
                        return@checkSquareFeet
                    }
                }
            }

            // The rent square feet bounds require isSale to be exactly false.
            if (isSale == false) {
                if (validationField?.area?.squareFeet?.rentMin != null) {
                    if (validationField?.area?.squareFeet?.rentMin!! > squareFeetValue) {
                        binding.ad.areaDescription3.text = getString(R.string.label_error_low_area)
                        binding.ad.areaDescription3.visibility = View.VISIBLE
                        formValid = false
                        return@checkSquareFeet
                    }
                }
            }

            if (isSale == false) {
                if (validationField?.area?.squareFeet?.rentMax != null) {
                    if (validationField?.area?.squareFeet?.rentMax!! < squareFeetValue) {
                        binding.ad.areaDescription3.text = getString(R.string.label_error_high_area)
                        binding.ad.areaDescription3.visibility = View.VISIBLE
                        formValid = false
                    }
                }
            }
        }

        // Building age is checked only for emptiness, with no range bounds.
        if (binding.ad.buildingAge.visibility == View.VISIBLE && binding.ad.buildingAgeValue.text.toString().isEmpty()) {
            binding.ad.buildingAgeDescription.visibility = View.VISIBLE
            formValid = false
        }

        // Extra detail, when its row is visible, must not be empty.
        if (binding.ad.extraDetail.visibility == View.VISIBLE && binding.ad.extraDetailValue.text.toString().isEmpty()) {
            binding.ad.extraDetailDescription.visibility = View.VISIBLE
            formValid = false
        }

        // Returns false if any check above failed; the error views shown along the way stay
        // visible for the user to see.
        return formValid
    }
}
