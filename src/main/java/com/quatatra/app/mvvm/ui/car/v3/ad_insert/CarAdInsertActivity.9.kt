package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.location.Location
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CreatedByModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.car_model.Car
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.car.CarBrandModelYear
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.RegionCodes
import com.quatatra.app.mvvm.utils.replaceNumber
import com.parse.ParseGeoPoint
import app.binding.BottomSheetFuelTypeBinding
import app.binding.CarAdInsertBinding
import font.FontConverter
import ub.MediaResultReader

class CarAdInsertActivity : CarAdInsertActivityBase() {

	private lateinit var binding: CarAdInsertBinding

	private var user: UserModel? = null
	private var carConfig: CarConfig? = null
	private var selectedSubCategory: CarSubCategory? = null
	private var fuelType: FuelTypes? = null
	private var brandModelYear: CarBrandModelYear? = null
	private var regionCode: RegionCodes? = null
	private var bottomSheetDialog: BottomSheetDialog? = null
	private var location: Location? = null
	private var editingAd: AdModel? = null
	private var isSubmitting = false

	private fun buildAndSubmitAd(imageArray: MutableList<Array<ImageType>>?) {
		isSubmitting = false
		val adModel = AdModel()
		adModel.category = Conts.Category.CAR_CATEGORY

		// With a null imageArray, adModel.images is never set and the replace and remove lists are
		// kept as they are.
		imageArray?.let { resultImageArray ->
			if (viewModel.replaceImageList.isNotEmpty()) {
				viewModel.replaceImageList.forEach { replaceIndexData ->
					if (replaceIndexData.replaceIndex != -1 && resultImageArray.size > replaceIndexData.replaceIndex) {
						resultImageArray[replaceIndexData.replaceIndex] = replaceIndexData.replaceImages
					}
				}
				// Both pending lists are emptied once applied, so a second submit does not apply
				// them again.
				viewModel.replaceImageList.clear()
			}

			if (viewModel.removeImagePositions.isNotEmpty()) {
				// Positions are removed in list order, and each removal shifts later items down by
				// one, so the order of removeImagePositions decides which images go.
				viewModel.removeImagePositions.forEach { removePosition ->
					if (resultImageArray.size > removePosition) {
						resultImageArray.removeAt(removePosition)
					}
				}
				viewModel.removeImagePositions.clear()
			}

			val imageList = ArrayList<ImageTypeList>()
			resultImageArray.forEach { resultImageTypeArray ->
				val resultTypeList = listOf(*resultImageTypeArray)
				imageList.add(ImageTypeList(resultTypeList))
			}
			adModel.images = imageList
		}

		val createdBy = CreatedByModel()
		createdBy.objectId = user?.id
		// In font mode 101 the plain name is always used; otherwise the Unicode name is preferred
		// whenever it exists.
		createdBy.displayName = when {
			CarConfigProvider.fontMode() == 101 -> user?.name
			user?.nameUnicode == null -> user?.name
			else -> user?.nameUnicode
		}
		createdBy.profileImage = user?.profileImageUrl
		adModel.createdBy = createdBy
		adModel.status = "active"

		location?.let {
			adModel.location = ParseGeoPoint(it.latitude, it.longitude)
		}

		// In mode 102 the field text is taken as Unicode and converted back; in any other mode it
		// is taken as converted text, so both description fields are always filled.
		if (CarConfigProvider.fontMode() == 102) {
			adModel.description = FontConverter.fromUnicode(binding.descriptionInput.text.toString())
			adModel.descriptionUnicode = binding.descriptionInput.text.toString()
		} else {
			adModel.description = binding.descriptionInput.text.toString()
			adModel.descriptionUnicode = FontConverter.toUnicode(binding.descriptionInput.text.toString())
		}

		val carModel = Car()
		selectedSubCategory?.let { selectedSubCategory -> carModel.subcategory = selectedSubCategory.id }

		// Any other subcategory id, or none, sends a Car carrying only the subcategory, if one is
		// set.
		when (selectedSubCategory?.id) {
			Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW, Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID -> {
				brandModelYear?.brandId?.let { brandId -> carModel.brandId = brandId }
				brandModelYear?.customBrandName?.let { customBrandName -> carModel.customBrandName = if (CarConfigProvider.fontMode() == 102) FontConverter.fromUnicode(customBrandName) else customBrandName }
				brandModelYear?.customModelName?.let { customModelName -> carModel.customModelName = if (CarConfigProvider.fontMode() == 102) FontConverter.fromUnicode(customModelName) else customModelName }
				brandModelYear?.modelId?.let { modelId -> carModel.modelId = modelId }
				brandModelYear?.buildType?.let { buildType -> carModel.customBuildType = buildType }

				val manufacturedYear = brandModelYear?.manufacturedYear
				// An empty year is skipped here, but a non-numeric year still throws from toInt.
				if (!manufacturedYear.isNullOrEmpty()) {
					carModel.productionYear = manufacturedYear.toInt()
				}

				fuelType?.let { fuelType -> carModel.fuelType = fuelType.id }

				// When neither radio is checked, leftOrRightHandDrive stays unset; if both were
				// checked, right-hand wins because it is written last.
				if (binding.parentCarSell.leftHandDriveRadio.isChecked) carModel.leftOrRightHandDrive = "left-hand-drive"
				if (binding.parentCarSell.rightHandDriveRadio.isChecked) carModel.leftOrRightHandDrive = "right-hand-drive"

				regionCode?.let { regionCode -> carModel.regionCode = regionCode.id }

				if (binding.parentCarSell.enginePowerInput.text.toString().isNotEmpty()) {
					if (binding.parentCarSell.enginePowerInput.text.toString().contains(".")) {
						val getPower = binding.parentCarSell.enginePowerInput.text.toString()
						// A lone "." has length 1 and is skipped here, so enginePower stays unset
						// instead of failing to parse.
						if (getPower.length > 1) {
							// A decimal power value is scaled by 1000 and cut to its integer part
							val replaceNumber = replaceNumber(getPower).toDouble() * 1000
							// Doubling then splitting on "." keeps only the integer part, so "1.5"
							// gives 1500.0 and stores 1500; any fraction below one thousandth is
							// dropped.
							val powerList = replaceNumber.toString().split(".")
							carModel.enginePower = powerList[0].toInt()
						}
					} else {
						carModel.enginePower = replaceNumber(binding.parentCarSell.enginePowerInput.text.toString()).toInt()
					}
				}
				if (binding.parentCarSell.sellDetails.mileageInput.text.toString().isNotEmpty()) {
					carModel.mileage = replaceNumber(binding.parentCarSell.sellDetails.mileageInput.text.toString()).toInt()
				}

				if (binding.parentCarSell.sellDetails.plateNumberInput.text.toString().isNotEmpty()) {
					carModel.plateNumber = binding.parentCarSell.sellDetails.plateNumberInput.text.toString()
				}

				if (binding.parentCarSell.sellDetails.priceInput.text.toString().isNotEmpty()) {
					adModel.listPrice = replaceNumber(binding.parentCarSell.sellDetails.priceInput.text.toString()).toDouble()
				}

				// Sell ads are always marked laks, even with no price; rent and accessory ads set
				// laks to false only when a price is entered.
				adModel.laks = true

				// An empty title leaves both title fields unset rather than storing an empty
				// string.
				if (binding.titleInput.text.toString().isNotEmpty()) {
					if (CarConfigProvider.fontMode() == 102) {
						adModel.title = FontConverter.fromUnicode(binding.titleInput.text.toString())
						adModel.titleUnicode = binding.titleInput.text.toString()
					} else {
						adModel.title = binding.titleInput.text.toString()
						adModel.titleUnicode = FontConverter.toUnicode(binding.titleInput.text.toString())
					}
				}
			}

			Conts.SubCategory.SUB_CATEGORY_CAR_RENT_ID -> {
				brandModelYear?.brandId?.let { brandId -> carModel.brandId = brandId }
				brandModelYear?.customBrandName?.let { customBrandName -> carModel.customBrandName = if (CarConfigProvider.fontMode() == 102) FontConverter.fromUnicode(customBrandName) else customBrandName }
				brandModelYear?.customModelName?.let { customModelName -> carModel.customModelName = if (CarConfigProvider.fontMode() == 102) FontConverter.fromUnicode(customModelName) else customModelName }
				brandModelYear?.modelId?.let { modelId -> carModel.modelId = modelId }
				brandModelYear?.buildType?.let { buildType -> carModel.customBuildType = buildType }
				// Unlike the sell branch, this one only checks for null, so an empty year string
				// throws from toInt.
				brandModelYear?.manufacturedYear?.let { manufacturedYear -> carModel.productionYear = manufacturedYear.toInt() }

				if (binding.titleInput.text.toString().isNotEmpty()) {
					if (CarConfigProvider.fontMode() == 102) {
						adModel.title = FontConverter.fromUnicode(binding.titleInput.text.toString())
						adModel.titleUnicode = binding.titleInput.text.toString()
					} else {
						adModel.title = binding.titleInput.text.toString()
						adModel.titleUnicode = FontConverter.toUnicode(binding.titleInput.text.toString())
					}
				}

				if (binding.parentCarRent.priceInput.text.toString().isNotEmpty()) {
					adModel.listPrice = replaceNumber(binding.parentCarRent.priceInput.text.toString()).toDouble()
					adModel.laks = false
				}

				if (binding.parentCarRent.seatCountInput.text.toString().isNotEmpty()) {
					carModel.numberOfSeat = replaceNumber(binding.parentCarRent.seatCountInput.text.toString()).toInt()
				}
			}

			Conts.SubCategory.SUB_CATEGORY_CAR_ACCESSORIES_ID -> {
				// Accessory ads read their title and price from their own section's fields, not
				// from the shared title input.
				if (binding.parentCarAccessories.titleInput.text.toString().isNotEmpty()) {
					if (CarConfigProvider.fontMode() == 102) {
						adModel.title = FontConverter.fromUnicode(binding.parentCarAccessories.titleInput.text.toString())
						adModel.titleUnicode = binding.parentCarAccessories.titleInput.text.toString()
					} else {
						adModel.title = binding.parentCarAccessories.titleInput.text.toString()
						adModel.titleUnicode = FontConverter.toUnicode(binding.parentCarAccessories.titleInput.text.toString())
					}
				}

				if (binding.parentCarAccessories.priceInput.text.toString().isNotEmpty()) {
					adModel.listPrice = replaceNumber(binding.parentCarAccessories.priceInput.text.toString()).toDouble()
					adModel.laks = false
				}

				adModel.preloved = binding.parentCarAccessories.prelovedCheckBox.isChecked
			}
		}
		adModel.car = carModel

		// The same built model goes to update while an ad is being edited, and to submit
		// otherwise.
		if (editingAd != null) {
			updateAd(adModel)
		} else {
			submitAd(adModel)
		}
	}

	private fun openImagePicker() {
		MediaResultReader().setMultiSelect(true).setMode(2).start(this, 101)
	}

	private fun showFuelTypeSheet() {
		// With no config or an empty fuel list, no sheet is shown and bottomSheetDialog keeps its
		// old value.
		carConfig?.data?.property?.fuelTypes?.let { fuelTypes ->
			if (fuelTypes.isNotEmpty()) {
				bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
				val sheetBinding: BottomSheetFuelTypeBinding = BottomSheetFuelTypeBinding.inflate(layoutInflater)

				// Font mode 101 applies the app typeface to the sheet title as well.
				if (CarConfigProvider.fontMode() == 101) {
					sheetBinding.titleText.typeface = appTypeface
				}

				val fuelTypeLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
				val fuelTypeDivider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
				sheetBinding.fuelTypeList.layoutManager = fuelTypeLayoutManager
				sheetBinding.fuelTypeList.addItemDecoration(fuelTypeDivider)
				sheetBinding.fuelTypeList.adapter = selectFuelTypeAdapter
				// The current fuelType is handed in so the adapter can mark it; it may be null.
				selectFuelTypeAdapter.submitList(fuelTypes, fuelType, appTypeface)

				bottomSheetDialog?.setContentView(sheetBinding.root)
				bottomSheetDialog?.show()
			}
		}
	}
}
