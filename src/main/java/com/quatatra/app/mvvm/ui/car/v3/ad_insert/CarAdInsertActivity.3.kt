package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.view.View
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.mvvm.data.model.car.CarBrandModelYear
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import app.binding.CarAdInsertBinding
import font.FontConverter
import media.MediaResultReader

class CarAdInsertActivity : CarAdInsertActivityBase() {
    private lateinit var binding: CarAdInsertBinding
    private var maxImageCount = 0
    private var editingAd: AdModel? = null
    private var brandModelYear: CarBrandModelYear? = null
    private var selectedSubCategory: CarSubCategory? = null
    private var carConfig: CarConfig? = null

    // Fills the form fields from the ad being edited: photos, sub-category, brand,
    // model, year, description and the section views shown for the sub-category.
    private fun populateAdData() {
        if (editingAd != null) {
            if (!editingAd?.getImages()
                    .isNullOrEmpty()
            ) {
                val imagesPaths = ArrayList<String>()
                for (imageTypeList in editingAd!!.getImages()) {
                    for (imageType in imageTypeList) {
                        // Only the "medium_view" entry of each image group becomes a preview path,
                        // and only the first one found; a group without it adds no path but still
                        // has its full entry list kept below.
                        if ("medium_view" == imageType.field) {
                            viewModel.getImageUrl(imageType)?.let { imagesPaths.add(it) }
                            break
                        }
                    }
                    // Every image group is kept in the view model even when it gave no preview
                    // path, so this list can be longer than the preview list.
                    viewModel.imageTypesList.add(imageTypeList.toTypedArray())
                }
                photosRecyclerViewAdapter.setImagePaths(imagesPaths)
                // The preview paths count as already uploaded, so the photos the ad already has
                // are kept when it is saved.
                viewModel.uploadedPaths.addAll(imagesPaths)
            }
            // If the ad's sub-category id is not in the config, selectedSubCategory stays null,
            // the car type field is left empty, and the final else branch hides every section.
            if (carConfig?.data?.property?.carSubcategories != null) {
                for (subCategory in carConfig?.data?.property?.carSubcategories!!) {
                    if (editingAd?.getCar()?.getSubcategory() == subCategory.id) {
                        selectedSubCategory = subCategory
                        break
                    }
                }
            }
            if (selectedSubCategory != null) {
                if (userPreferences.isMyanmarLanguage()) {
                    // 102 selects the Unicode font
                    if (userPreferences.getFontType() == 102) {
                        binding.edtCarType.setText(selectedSubCategory?.nameMmUnicode)
                    } else {
                        binding.edtCarType.setText(selectedSubCategory?.nameMmZawgyi)
                    }
                } else {
                    binding.edtCarType.setText(selectedSubCategory?.nameEn)
                }
            }
            // The brand, model and year holder is always built and shown, even when nothing
            // matched; in that case the text field stays empty.
            val year = CarBrandModelYear()
            val brandList = carConfig?.data?.brands
            if (brandList != null) {
                // "other" marks a brand typed in by the user, so its name is taken from the ad
                // rather than looked up in the config brand list.
                if (editingAd?.getCar()?.getBrandId() != "other") {
                    for (selectedBrand in brandList) {
                        if (editingAd?.getCar()?.getBrandId() == selectedBrand.id) {
                            year.brandId = selectedBrand.id
                            year.brandName = selectedBrand.name
                            // A typed-in model under a listed brand keeps the config brand name
                            // but takes the model name from the ad.
                            if (editingAd?.getCar()?.getModelId() == "other") {
                                year.modelId = editingAd?.getCar()?.getModelId()
                                year.customModelName = editingAd?.getCar()?.getCustomModelName()
                                // toString() on a null year gives the text "null", so
                                // manufacturedYear is never null once a model is set; a brand with
                                // no matching model leaves the year unset.
                                year.manufacturedYear = editingAd?.getCar()?.getProductionYear().toString()
                            } else if (selectedBrand.models.isNotEmpty()) {
                                for (selectedModel in selectedBrand.models) {
                                    if (selectedModel.id == editingAd?.getCar()?.getModelId()) {
                                        year.modelId = selectedModel.id
                                        year.modelName = selectedModel.name
                                        year.manufacturedYear = editingAd?.getCar()?.getProductionYear().toString()
                                        break
                                    }
                                }
                            }
                            break
                        }
                    }
                } else {
                    year.brandId = editingAd?.getCar()?.getBrandId()
                    year.customBrandName = editingAd?.getCar()?.getCustomBrandName()
                    year.modelId = editingAd?.getCar()?.getModelId()
                    year.customModelName = editingAd?.getCar()?.getCustomModelName()
                    year.manufacturedYear = editingAd?.getCar()?.getProductionYear().toString()
                }
            }
            brandModelYear = year
            binding.layoutCarBrandModelYear.visibility = View.VISIBLE
            // Built from whichever parts are set, each followed by a space, for example "Toyota
            // Vitz 2015"; a custom brand uses customBrandName in place of brandName.
            val sb = StringBuilder()
            if (brandModelYear?.brandName != null) {
                sb.append(brandModelYear?.brandName + " ")
            }
            if (brandModelYear?.customBrandName != null) {
                sb.append(brandModelYear?.customBrandName + " ")
            }
            if (brandModelYear?.modelName != null) {
                sb.append(brandModelYear?.modelName + " ")
            }
            if (brandModelYear?.customModelName != null) {
                sb.append(brandModelYear?.customModelName + " ")
            }
            if (brandModelYear?.manufacturedYear != null) {
                sb.append(brandModelYear?.manufacturedYear)
            }
            binding.edtCarBrandModelYear.setText(sb)
            // The description is shown in the user's font: stored Unicode text is converted to
            // Zawgyi for non-Unicode users, and stored Zawgyi text is converted to Unicode for
            // Unicode users. The Unicode copy is preferred when both exist.
            if (userPreferences.getFontType() == 102) {
                if (editingAd?.getDescriptionUnicode() != null) {
                    binding.edtDescription.setText(editingAd?.getDescriptionUnicode())
                } else if (editingAd?.getDescription() != null) {
                    binding.edtDescription.setText(
                        FontConverter.zawgyiToUnicode(editingAd?.getDescription())
                    )
                }
            } else {
                if (editingAd?.getDescriptionUnicode() != null) {
                    binding.edtDescription.setText(
                        FontConverter.unicodeToZawgyi(editingAd?.getDescriptionUnicode())
                    )
                } else if (editingAd?.getDescription() != null) {
                    binding.edtDescription.setText(editingAd?.getDescription())
                }
            }
            if (editingAd?.getCar() != null) {
                val subCategoryId = selectedSubCategory?.id
                // Brand new and used sale ads share the same sell layout and detail fields.
                if (subCategoryId == Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW ||
                    subCategoryId == Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID
                ) {
                    binding.layoutCarSell.visibility = View.VISIBLE
                    binding.layoutDescription.visibility = View.VISIBLE
                    binding.layoutCarBrandModelYear.visibility = View.VISIBLE
                    binding.layoutCarRent.visibility = View.GONE
                    binding.layoutCarAccessories.visibility = View.GONE
                    populateCarDetails()
                } else if (subCategoryId == Conts.SubCategory.SUB_CATEGORY_CAR_RENT_ID) {
                    binding.layoutCarRent.visibility = View.VISIBLE
                    binding.layoutDescription.visibility = View.VISIBLE
                    binding.layoutCarBrandModelYear.visibility = View.VISIBLE
                    binding.layoutCarSell.visibility = View.GONE
                    binding.layoutCarAccessories.visibility = View.GONE
                    populateSeatsAndPrice()
                } else if (subCategoryId == Conts.SubCategory.SUB_CATEGORY_CAR_ACCESSORIES_ID) {
                    binding.layoutCarRent.visibility = View.GONE
                    binding.layoutCarSell.visibility = View.GONE
                    // Accessory ads have no brand, model or year, so this hides the layout that
                    // was made visible above.
                    binding.layoutCarBrandModelYear.visibility = View.GONE
                    binding.layoutCarAccessories.visibility = View.VISIBLE
                    binding.layoutDescription.visibility = View.VISIBLE
                    populateBasicFields()
                } else {
                    binding.layoutCarRent.visibility = View.GONE
                    binding.layoutCarSell.visibility = View.GONE
                    binding.layoutCarBrandModelYear.visibility = View.GONE
                    binding.layoutCarAccessories.visibility = View.GONE
                    binding.layoutDescription.visibility = View.GONE
                }
            }
        }
    }

    private fun showImageLimitMessage() {
        MediaResultReader()
            .setLimit(maxImageCount - photosRecyclerViewAdapter.getImagePaths().size)
            .setMode(2)
            .setLimitMessage(
                FontUtils.getInstance().getSpannableStringBuilder(
                    appTypeface,
                    getString(R.string.ef_msg_limit_images, maxImageCount)
                )
            )
            .start(this, 100)
    }
}
