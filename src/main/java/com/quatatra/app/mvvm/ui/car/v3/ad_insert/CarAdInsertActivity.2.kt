package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.view.View
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.car.CarBrandModelYear
import com.quatatra.app.mvvm.data.model.car.CarDraftSaveModel
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.RegionCodes
import app.binding.CarAdInsertBinding
import java.io.File

class CarAdInsertActivity : BaseCarAdInsertActivity() {

    private lateinit var binding: CarAdInsertBinding
    private var carDraft: CarDraftSaveModel? = null

    private var regionCode: RegionCodes? = null
    private var selectedSubCategory: CarSubCategory? = null
    private var brandModelYear: CarBrandModelYear? = null
    private var fuelType: FuelTypes? = null

    // Restores the form fields from the saved draft.
    private fun populateDraft() {
        carDraft?.let {

            if (it.photoList != null && it.photoList?.isNotEmpty() == true) {
                //get saved photo on mobile only

                val photoListTemp = ArrayList<String>()

                val fileFromAppDir = File(
                    this.filesDir,
                    "QuataTra"
                )
                // list() is only called on an existing directory; when the folder is missing,
                // listFile is null and no draft photo is restored.
                val listFile = if (fileFromAppDir.isDirectory) {
                    fileFromAppDir.list()
                } else {
                    null
                }

                // Only draft paths whose string contains the name of a file currently in
                // filesDir/QuataTra are kept, so photos deleted since the draft was saved are
                // dropped. A path matching several file names is added once per match, so
                // duplicates are possible.
                for (path in carDraft?.photoList ?: emptyList()) {
                    listFile?.forEach { name ->
                        if (path.contains(name)) {
                            photoListTemp.add(path)
                        }
                    }
                }

                // When no saved photo survives the filter, the view model and adapter are left
                // untouched rather than set to an empty list.
                if (photoListTemp.isNotEmpty()) {
                    getViewModel().setDraftPhotoList(photoListTemp)
                    getPhotosRecyclerViewAdapter().updatePhotos(photoListTemp)
                }
            }

            selectedSubCategory = it.carSubCategory
            selectedSubCategory?.let {
                // Populate sub-category
                if (configProvider.isUnicode()) {
                    // 102 selects the Unicode font, anything else Zawgyi
                    if (configProvider.getFontType() == 102) {
                        binding.edtCarType.setText(selectedSubCategory!!.nameMmUnicode)
                    } else {
                        binding.edtCarType.setText(selectedSubCategory!!.nameMmZawgyi)
                    }
                } else {
                    binding.edtCarType.setText(selectedSubCategory!!.nameEn)
                }

                // Brand-new and sell sub-categories share the sell layout. Any id not matched
                // below hides every section, including the description.
                if (selectedSubCategory?.id == Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW || selectedSubCategory?.id == Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID) {
                    binding.layoutCarSell.visibility = View.VISIBLE
                    binding.layoutDescription.visibility = View.VISIBLE
                    binding.layoutCarBrandModelYear.visibility = View.VISIBLE
                    binding.layoutCarRent.visibility = View.GONE
                    binding.layoutCarAccessories.visibility = View.GONE
                } else if (selectedSubCategory?.id == Conts.SubCategory.SUB_CATEGORY_CAR_RENT_ID) {
                    binding.layoutCarRent.visibility = View.VISIBLE
                    binding.layoutDescription.visibility = View.VISIBLE
                    binding.layoutCarBrandModelYear.visibility = View.VISIBLE
                    binding.layoutCarSell.visibility = View.GONE
                    binding.layoutCarAccessories.visibility = View.GONE
                } else if (selectedSubCategory?.id == Conts.SubCategory.SUB_CATEGORY_CAR_ACCESSORIES_ID) {
                    binding.layoutCarRent.visibility = View.GONE
                    binding.layoutCarSell.visibility = View.GONE
                    binding.layoutCarBrandModelYear.visibility = View.GONE
                    binding.layoutCarAccessories.visibility = View.VISIBLE
                    binding.layoutDescription.visibility = View.VISIBLE
                } else {
                    binding.layoutCarRent.visibility = View.GONE
                    binding.layoutCarSell.visibility = View.GONE
                    binding.layoutCarBrandModelYear.visibility = View.GONE
                    binding.layoutCarAccessories.visibility = View.GONE
                    binding.layoutDescription.visibility = View.GONE
                }
            }

            brandModelYear = it.brandModelYear
            // This forces the brand-model-year row visible even when the sub-category branch above
            // hid it, so the draft's brand data wins over the accessories or unknown layout.
            brandModelYear?.let {
                // Populate brand-model-year
                binding.layoutCarBrandModelYear.visibility = View.VISIBLE
                // Fields are joined with single spaces, e.g. brand "Toyota", model "Vitz", year
                // 2010 gives "Toyota Vitz 2010".
                val text =
                    "${brandModelYear!!.brandName} ${brandModelYear!!.modelName} ${brandModelYear!!.manufacturedYear}"
                binding.edtCarBrandModelYear.setText(text)

            }

            if (it.enginePower != null) {
                binding.parentCarSell.edtEnginePower.setText(it.enginePower.toString())
            }

            fuelType = it.fuelTypes
            fuelType?.let {
                // Populate fuel type

                if (configProvider.isUnicode()) {
                    // Same rule as the sub-category: Unicode mode with font type 102 uses the
                    // Unicode name, other font types the Zawgyi name, and non-Unicode mode the
                    // English name.
                    if (configProvider.getFontType() == 102) {
                        binding.parentCarSell.edtFuelType.setText(fuelType!!.nameMmUnicode)
                    } else {
                        binding.parentCarSell.edtFuelType.setText(fuelType!!.nameMmZawgyi)
                    }
                } else {
                    binding.parentCarSell.edtFuelType.setText(fuelType!!.nameEn)
                }
            }

            // A null flag leaves both radio buttons and the hand-drive row as they were; true or
            // false checks exactly one button and shows the row.
            if (it.isLeftHandDrive != null) {
                binding.parentCarSell.layoutHandDrive.visibility = View.VISIBLE
                binding.parentCarSell.rbLeftHandDrive.isChecked = it.isLeftHandDrive == true
                binding.parentCarSell.rbRightHandDrive.isChecked = it.isLeftHandDrive == false
            }

            // Prices are shown through formatPriceWithDecimal with false as the second argument,
            // the same call used for the rent and accessories prices.
            if (it.carSellPrice != null) {
                // Populate price
                binding.parentCarSell.layoutSellInfo.edtSellPrice.setText(
                    Utils.formatPriceWithDecimal(
                        it.carSellPrice!!, false
                    )
                )
            }

            if (it.mileage != null) {
                // Populate mile
                binding.parentCarSell.layoutSellInfo.edtMileage.setText(it.mileage.toString())
            }

            regionCode = it.licenseDivision
            regionCode?.let {
                // updateLicenseInfo runs here before the division text is set, and again after the
                // license number is filled, so it sees both partial and complete states.
                updateLicenseInfo()

                // Populate region-code
                if (configProvider.isUnicode()) {
                    if (configProvider.getFontType() == 102) {
                        binding.parentCarSell.layoutSellInfo.edtLicenseDivision.setText(regionCode!!.nameMmUnicode)
                    } else {
                        binding.parentCarSell.layoutSellInfo.edtLicenseDivision.setText(regionCode!!.nameMmZawgyi)
                    }
                } else {
                    binding.parentCarSell.layoutSellInfo.edtLicenseDivision.setText(regionCode!!.nameEn)
                }
            }

            // The number is restored after the division, so the second updateLicenseInfo call runs
            // with both fields present.
            if (it.licenseNumber != null) {
                binding.parentCarSell.layoutSellInfo.edtLicenseNumber.setText(it.licenseNumber.toString())
                updateLicenseInfo()
            }

            if (it.seat != null) {
                binding.parentCarRent.edtSeat.setText(if (carDraft?.seat != null) carDraft?.seat.toString() else null)
            }

            if (it.description != null) {
                binding.edtDescription.setText(it.description)
            }

            if (it.carRentPrice != null) {
                binding.parentCarRent.edtRentPrice.setText(
                    Utils.formatPriceWithDecimal(
                        carDraft?.carRentPrice!!,
                        false
                    )
                )
            }

            if (it.productName != null)
                binding.parentCarAccessories.edtProductName.setText(it.productName)
            if (it.carAccessoriesPrice != null)
                binding.parentCarAccessories.edtAccessoriesPrice.setText(
                    Utils.formatPriceWithDecimal(
                        carDraft?.carAccessoriesPrice!!,
                        false
                    )
                )
            // rbUsed reads the flag through it while rbNew reads carDraft; both refer to the same
            // draft inside this let block.
            if (it.isUsed != null) {
                binding.parentCarAccessories.rbUsed.isChecked = it.isUsed == true
                binding.parentCarAccessories.rbNew.isChecked = carDraft?.isUsed == false
            }

        }
    }


}
