package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.RegionCodes
import com.quatatra.app.mvvm.utils.replaceNumber
import app.binding.BottomSheetCarTypeBinding
import app.binding.CarAdInsertBinding

class CarAdInsertActivity : CarAdInsertActivityBase() {

    private var fuelType: FuelTypes? = null
    private var regionCode: RegionCodes? = null

    private var selectedSubCategory: CarSubCategory? = null
    private var modelBottomSheet: BottomSheetDialog? = null

    private var isNewAd: Boolean = false

    private lateinit var binding: CarAdInsertBinding

    private var carConfig: CarConfig? = null

    private var bumpAfterPost: Boolean = false

    /**
     * All checks run even after one fails, so isValid only ever moves from true to false. An error
     * is only ever made visible here and is never hidden again, so clearing stale errors has to
     * happen elsewhere.
     */
    private fun validatePriceAndMileage(): Boolean {
        var isValid = true

        if (binding.parentCarSell.priceMileage.edtPrice.text.toString().isEmpty()) {
            isValid = false
            binding.parentCarSell.priceMileage.errorPrice.visibility = View.VISIBLE
            binding.parentCarSell.priceMileage.errorPrice.text =
                getString(R.string.label_error_car_price_error)
        } else {
            // The entered price is scaled by 100000 before it is compared with the limits
            val price =
                replaceNumber(binding.parentCarSell.priceMileage.edtPrice.text.toString()).toDouble() * 100000
            // Each bound is applied only when the config supplies it. If there is no config or the
            // limit is null, that check is skipped and any non-empty price passes.
            carConfig?.data?.property?.price?.sellMax?.let {
                if (price > it) {
                    isValid = false
                    binding.parentCarSell.priceMileage.errorPrice.visibility = View.VISIBLE
                    binding.parentCarSell.priceMileage.errorPrice.text =
                        getString(R.string.label_error_high_price)
                }
            }

            // This runs after the max check, so if both fail the low-price message replaces the
            // high-price one. With sensible limits a single price cannot break both, so only one
            // message appears.
            carConfig?.data?.property?.price?.sellMin?.let {
                if (price < it) {
                    isValid = false
                    binding.parentCarSell.priceMileage.errorPrice.visibility = View.VISIBLE
                    binding.parentCarSell.priceMileage.errorPrice.text =
                        getString(R.string.label_error_low_price)
                }
            }
        }

        if (binding.parentCarSell.priceMileage.edtMileage.text.toString().isEmpty()) {
            isValid = false
            binding.parentCarSell.priceMileage.errorMileage.visibility = View.VISIBLE
            binding.parentCarSell.priceMileage.errorMileage.text =
                getString(R.string.label_error_car_mile_age_error)
        } else {
            // The mileage is parsed as an Int, unlike the prices, which are Doubles. It still goes
            // through replaceNumber first, like every numeric field here, before it is compared
            // with the config limits.
            val mileage =
                replaceNumber(binding.parentCarSell.priceMileage.edtMileage.text.toString()).toInt()
            carConfig?.data?.property?.mileage?.max?.let {
                if (mileage > it) {
                    isValid = false
                    binding.parentCarSell.priceMileage.errorMileage.text =
                        getString(R.string.label_exceed_input_value)
                    binding.parentCarSell.priceMileage.errorMileage.visibility = View.VISIBLE
                }
            }

            // Falling below the minimum shows the same "mileage error" text as an empty field.
            // Going above the maximum shows the generic "exceeds input value" text instead.
            carConfig?.data?.property?.mileage?.min?.let {
                if (mileage < it) {
                    isValid = false
                    binding.parentCarSell.priceMileage.errorMileage.text =
                        getString(R.string.label_error_car_mile_age_error)
                    binding.parentCarSell.priceMileage.errorMileage.visibility = View.VISIBLE
                }
            }
        }

        // No message text is set here. Only the visibility changes, so errorRegion relies on text
        // it already has.
        if (regionCode == null) {
            binding.parentCarSell.priceMileage.errorRegion.visibility = View.VISIBLE
            isValid = false
        }

        return isValid
    }

    private fun onCheckBoxAlertConfirmed(
        checkBox: AppCompatCheckBox,
        alertDialog: AlertDialog,
        dialog: DialogInterface
    ) {
        // The checkbox state is saved before the dialog is dismissed and the profile is opened.
        // The saved preference therefore reflects the user's choice at the moment of confirming.
        dialogPreferences.saveCheckedState(checkBox.isChecked)
        alertDialog.dismiss()
        // This forwards the bumpAfterPost flag as it stands when the confirmation happens.
        openProfileAfterPost(bumpAfterPost)
    }

    private fun validateRentFields(): Boolean {
        var isValid = true
        if (binding.parentCarRent.edtSeats.text.toString().isEmpty()) {
            binding.parentCarRent.errorSeats.visibility = View.VISIBLE
            isValid = false
        } else {
            // The seats value is parsed as a Double, so a fractional entry that replaceNumber
            // passes through will parse. It is then checked only against the configured min and
            // max.
            val seats = replaceNumber(binding.parentCarRent.edtSeats.text.toString()).toDouble()
            carConfig?.data?.property?.numberOfSeats?.max?.let {
                if (seats > it) {
                    isValid = false
                    binding.parentCarRent.errorSeats.visibility = View.VISIBLE
                    binding.parentCarRent.errorSeats.text = getString(R.string.label_exceed_input_value)
                }
            }
            // Values below the minimum show the same "exceeds input value" text as values above
            // the maximum.
            carConfig?.data?.property?.numberOfSeats?.min?.let {
                if (seats < it) {
                    isValid = false
                    binding.parentCarRent.errorSeats.visibility = View.VISIBLE
                    binding.parentCarRent.errorSeats.text = getString(R.string.label_exceed_input_value)
                }
            }
        }

        if (binding.parentCarRent.edtRentPrice.text.toString().isEmpty()) {
            isValid = false
            binding.parentCarRent.errorRentPrice.visibility = View.VISIBLE
            binding.parentCarRent.errorRentPrice.text =
                getString(R.string.label_error_car_price_error)
        } else {
            // Unlike the sell price, the rent price is compared without any scaling. It is checked
            // directly against rentMax and rentMin.
            val price = replaceNumber(binding.parentCarRent.edtRentPrice.text.toString()).toDouble()
            carConfig?.data?.property?.price?.rentMax?.let {
                if (price > it) {
                    isValid = false
                    binding.parentCarRent.errorRentPrice.visibility = View.VISIBLE
                    binding.parentCarRent.errorRentPrice.text =
                        getString(R.string.label_error_high_price)
                }
            }

            carConfig?.data?.property?.price?.rentMin?.let {
                if (price < it) {
                    isValid = false
                    binding.parentCarRent.errorRentPrice.visibility = View.VISIBLE
                    binding.parentCarRent.errorRentPrice.text =
                        getString(R.string.label_error_low_price)
                }
            }
        }
        return isValid
    }

    private fun showSubCategorySheet() {
        // isNewAd is cleared every time the sheet is requested, even when no sheet is shown
        // because the subcategory list is missing or empty.
        isNewAd = false
        carConfig?.data?.property?.carSubcategories?.let {
            if (it.isNotEmpty()) {
                // A new BottomSheetDialog is created on each call and replaces the stored
                // reference. The previous instance is not dismissed here.
                modelBottomSheet = BottomSheetDialog(this, R.style.SheetDialog)

                // The subcategories are copied into a new list, so the adapter receives a list
                // separate from the one held in the config.
                val subCategories: MutableList<CarSubCategory> = ArrayList()
                subCategories.addAll(it)

                val bindingBottomSheet = BottomSheetCarTypeBinding.inflate(layoutInflater, null, false)

                val linearLayoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                val dividerItemDecoration =
                    DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                bindingBottomSheet.carTypeList.layoutManager = linearLayoutManager
                bindingBottomSheet.carTypeList.addItemDecoration(dividerItemDecoration)
                bindingBottomSheet.carTypeList.adapter = selectCarTypeAdapter
                // The current selection is passed in so the adapter can mark it. It may be null
                // before the user has picked anything.
                selectCarTypeAdapter.submitList(
                    subCategories,
                    selectedSubCategory,
                    getAppTypeface()
                )

                modelBottomSheet?.setContentView(bindingBottomSheet.root)
                modelBottomSheet?.show()
            }
        }
    }

    private fun validateEngineFields(): Boolean {
        var isValid = true
        if (binding.parentCarSell.edtEngine.text.toString().isEmpty()) {
            isValid = false
            binding.parentCarSell.errorEngine.text =
                getString(R.string.label_error_input_car_engine)
            binding.parentCarSell.errorEngine.visibility = View.VISIBLE
        } else {
            val enginePower =
                replaceNumber(binding.parentCarSell.edtEngine.text.toString()).toDouble()
            carConfig?.data?.property?.enginePowers?.max?.let {
                if (enginePower > it) {
                    isValid = false
                    binding.parentCarSell.errorEngine.text =
                        getString(R.string.label_exceed_input_value)
                    binding.parentCarSell.errorEngine.visibility = View.VISIBLE
                }
            }
            // An engine value under the minimum reuses the "input car engine" message shown for an
            // empty field.
            carConfig?.data?.property?.enginePowers?.min?.let {
                if (enginePower < it) {
                    isValid = false
                    binding.parentCarSell.errorEngine.text =
                        getString(R.string.label_error_input_car_engine)
                    binding.parentCarSell.errorEngine.visibility = View.VISIBLE
                }
            }
        }

        if (fuelType == null) {
            binding.parentCarSell.errorFuelType.visibility = View.VISIBLE
            isValid = false
        }

        // Ownership passes if at least one of the two owner options is checked.
        if (!(binding.parentCarSell.checkedOption1.isChecked || binding.parentCarSell.checkedOption2.isChecked)) {
            binding.parentCarSell.errorOwner.visibility = View.VISIBLE
            isValid = false
        }

        // Price and mileage are validated only while the engine layout is visible. In that case
        // their errors are added to the engine errors, and the methods never short-circuit, so
        // every invalid field shows its error together.
        if (binding.parentCarSell.layoutEngine.visibility == View.VISIBLE && !validatePriceAndMileage())
            isValid = false

        return isValid
    }

    private fun showEditPaidAdAlert() {
        val alertBuilder = DialogBuilder().buildActivity(this)
            .isUnicode(preferences.getFontType() == 102)
            .setTitle(getString(R.string.label_edit_paid_ad_alert_popup_title))
            .setMessage(getString(R.string.label_edit_paid_ad_alert_popup_message))
            .setOkText(getString(R.string.label_ok_button))
            .showCancel(false)
            .setTypeface(getAppTypeface())
        alertBuilder.show()
    }

}
