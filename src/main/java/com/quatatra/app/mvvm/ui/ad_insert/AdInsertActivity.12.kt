/*
 * Gathers everything entered in the ad-insert form into one draft ad, reading text fields,
 * spinners and radio buttons through binding and the selection fields kept on the activity.
 * buildDraftAd goes through the common inputs first, then the car, motorbike, fashion and property
 * sections, and builds every section object whatever category is chosen. Each input that holds a
 * value sets one shared flag, and the method returns null when no input ever sets it. The price
 * travels through the local motoPrice, so a section that runs later overwrites a price set by an
 * earlier one. The selection fields and adRepository must be set before the call, because they are
 * only read here.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.car_model.Car
import com.quatatra.app.data.model.car_model.CarBrandModel
import com.quatatra.app.data.model.car_model.CustomCarBrand
import com.quatatra.app.data.model.property.Division
import com.quatatra.app.data.model.property.Hostel
import com.quatatra.app.data.model.property.Property
import com.quatatra.app.data.model.property.PropertyArea
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.data.model.property.Room
import com.quatatra.app.mvvm.data.model.motorbike.Bike
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeModel
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.utils.replaceNumber
import app.repository.AppPreferences

/**
 * Keeps the non-text form choices as nullable fields and mutable lists; null or empty means the
 * user has not picked anything, and buildDraftAd then leaves that part out of the draft.
 */
class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {
    
    /*        Form Inputs         */
    // Common
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null

    // Cars
    private var suggestedCarModel: CarBrandModel.CarSuggestedModel? = null
    private var carModel: CarBrandModel.CarModel? = null

    // Motorbike
    private var motorbikeModel: MotorbikeModel? = null
    private var customMotorbikeBrand: CustomCarBrand? = null

    // Fashion
    private var fashionType: Fashion.Type? = null
    /**
     * Only a non-empty list is handed to the fashion section of the draft and counted as input.
     */
    private val colors: MutableList<String> = mutableListOf()
    private val clothSizes: MutableList<String> = mutableListOf()
    private val selectedShoeSizes = mutableListOf<Float>()

    // Property
    private var propertyType: PropertyType? = null
    private var selectedDivision: Division? = null
    /**
     * Null means the count was never chosen; any non-null value, zero included, is copied into the
     * property and counts as input.
     */
    private var bedroomCount: Int? = null
    private var bathroomCount: Int? = null
    private var floor: Int? = null
    /**
     * Never null; buildDraftAd uses it only once both personCount and withBathroom are set.
     */
    private var room = Room()
    /**
     * Never null; buildDraftAd uses it only once its type is set.
     */
    private var hostel = Hostel()

    /**
     * Being lateinit, it must be assigned before buildDraftAd reads the thousand field without a
     * dot, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adRepository: AppPreferences

    companion object

    // Returns null when nothing has been entered in the form
    private fun buildDraftAd(): DraftAdModel? {
        // Set by every section that finds a value; it alone decides between a DraftAdModel and
        // null at the end.
        var isSomethingInForm = false
        var title: String? = null
        // Stays 0.0 when the common price field is empty, which matters for the motorbike fallback
        // below.
        var price = 0.0
        var isUsed: Boolean? = null


        // Photos
        if (!photosRecyclerViewAdapter.images.isNullOrEmpty()) {
            isSomethingInForm = true
        }

        // Title
        if (binding.parentCommonCategory.titleTextInputEditText.text.toString().isNotEmpty()) {
            isSomethingInForm = true
            title = binding.parentCommonCategory.titleTextInputEditText.text.toString()
        }

        // Category and sub category
        selectedCategory?.let {
            isSomethingInForm = true
        }
        selectedSubCategory?.let {
            isSomethingInForm = true
        }

        // Price
        if (binding.parentCommonCategory.priceTextInputEditText.text.toString().isNotEmpty()) {
            isSomethingInForm = true
            price = binding.parentCommonCategory.priceTextInputEditText.text.toString().replaceNumber().toDouble()
        }

        // Is negotiable
        var negotiable = binding.parentCommonCategory.negotiableSpinner.selectedItemPosition == 1

        // Description
        if (binding.descriptionTextInputEditText.text.toString().isNotEmpty()) {
            isSomethingInForm = true
        }

        // IS NEW
        if (binding.parentCommonCategory.usedRadioButton.isChecked) {
            isUsed = true
            isSomethingInForm = true
        }
        // Runs after the used check, so if both radios were checked, isUsed ends up false.
        if (binding.parentCommonCategory.newRadioButton.isChecked) {
            isUsed = false
            isSomethingInForm = true
        }


        /*
        ***************
        * CARS CATEGORY
        ***************
        */

        val car = Car().apply {
            // set brand and model from suggested model
            suggestedCarModel?.let {
                // The suggested model is applied first, and the carModel block below overwrites
                // brandId and modelId when both are present.
                brandId = it.brandId
                modelId = it.id
                // customModel should have "other"model and customModel name
                if (it.id == "other") {
                    // Only the "other" model id carries a free-text name; known model ids leave
                    // customModelName unset.
                    customModelName = it.name
                }
                isSomethingInForm = true
            }
            // set brand and model from selected car model
            carModel?.let { carBrandModel ->
                modelId = carBrandModel.id
                brandId = carBrandModel.brandId
                // customModel should have "other"model and customModel name
                if (carBrandModel.id == "other") {
                    customModelName = carBrandModel.name
                }
                isSomethingInForm = true
            }

            // The year is only read when a model text is also shown, so a year entered on its own
            // is ignored and not counted.
            if (binding.parentCarCategory.carModelTextView.text.toString().isNotEmpty() && binding.parentCarCategory.carYearTextView.text.toString().isNotEmpty()) {
                productionYear = binding.parentCarCategory.carYearTextView.text.toString().replaceNumber().toInt()
                isSomethingInForm = true
            }
            // Mileage
            if (binding.parentCarCategory.mileageTextInputEditText.text.toString().isNotEmpty()) {
                mileage = binding.parentCarCategory.mileageTextInputEditText.text.toString().replaceNumber().toInt()
                isSomethingInForm = true
            }
            //Engine Power
            if (binding.parentCarCategory.enginePowerTextInputEditText.text.toString().isNotEmpty()) {
                if (binding.parentCarCategory.enginePowerTextInputEditText.text.toString().contains(".")){
                    if (binding.parentCarCategory.enginePowerTextInputEditText.text.toString().length > 1){
                        // A value with a dot is read as thousands and cut at its decimal point by
                        // splitting the string, for example "1.5" gives 1500.0, then "1500.0",
                        // then 1500; a plain "1500" is taken as it is, and a lone "." sets nothing
                        // but still counts as input.
                        val value = binding.parentCarCategory.enginePowerTextInputEditText.text.toString().replaceNumber().toDouble() * 1000
                        val split = value.toString().split(".")
                        enginePower = split[0].toInt()
                    }
                }else{
                    enginePower = binding.parentCarCategory.enginePowerTextInputEditText.text.toString().replaceNumber().toInt()
                }
                isSomethingInForm = true
            }

            // Price
            if (binding.parentCarCategory.carPriceTextInputEditText.text.toString().isNotEmpty()) {
                price = binding.parentCarCategory.carPriceTextInputEditText.text.toString().replaceNumber().toDouble()
                isSomethingInForm = true
            }
        }


        /*
        * MOTORBIKE CATEGORY
        */
        val bike = Bike().apply {
            // Same rule as the car year: the bike year needs a model text beside it.
            if (binding.parentMotorbike.bikeModelTextView.text.toString().isNotEmpty() && binding.parentMotorbike.bikeYearTextView.text.toString().isNotEmpty()) {
                productionYear = binding.parentMotorbike.bikeYearTextView.text.toString().replaceNumber().toInt()
                isSomethingInForm = true
            }
            motorbikeModel?.let { motorbike ->
                modelId = motorbike.id
                brandId = motorbike.brandId
                // customModel should have "other"model and customModel name
                if (motorbike.id == "other") {
                    customModelName = motorbike.name
                }
                isSomethingInForm = true
            }
            customMotorbikeBrand?.let { customBrand ->
                modelId = "other"
                // Applied after motorbikeModel, so a custom brand replaces both ids with "other"
                // and supplies both free-text names.
                brandId = "other"
                customBrandName = customBrand.brand
                customModelName = customBrand.model
                isSomethingInForm = true
            }
        }
        // The lakh field is multiplied by 100000, so "3" gives 300000.0; an empty field adds
        // nothing.
        val millionPart = if (binding.parentMotorbike.lakhTextInputEditText.text.toString().isNotEmpty()) {
            isSomethingInForm = true
            (binding.parentMotorbike.lakhTextInputEditText.text.toString().replaceNumber().toInt() * 100000).toDouble()
        } else {
            0.0
        }
        val thousandPart = if (binding.parentMotorbike.thousandTextInputEditText.text.toString().isNotEmpty()) {
            isSomethingInForm = true
            if (binding.parentMotorbike.thousandTextInputEditText.text.toString().contains(".")){
                val split = binding.parentMotorbike.thousandTextInputEditText.text.toString().split(".")
                if (split.size > 1){
                    // With a dot, the digits before it count as ten-thousands and the digits after
                    // it as thousands, so "5.5" gives 50000 + 5000 = 55000.0, and "12.3" gives
                    // 123000.0.
                    val output = 10000 * split[0].toInt() + split[1].toInt() * 1000

                    output.toDouble()

                }else{
                    0.0
                }
            }else{
                // Without a dot, English mode reads the number as ten-thousands ("4" gives
                // 40000.0), while any other language reads it as thousands ("4" gives 4000.0).
                if (adRepository.isEnglishLanguage()){
                    (binding.parentMotorbike.thousandTextInputEditText.text.toString().replaceNumber().toInt() * 10000).toDouble()
                }else{
                    (binding.parentMotorbike.thousandTextInputEditText.text.toString().replaceNumber().toInt() * 1000).toDouble()
                }
            }
        } else {
            0.0
        }
        // For example, lakh "3" and thousand "5.5" give 355000.0; a sum of zero or less falls back
        // to the common price.
        var motoPrice = millionPart + thousandPart
        if (motoPrice <= 0) {
            motoPrice = price
        }
        // These radios run after the common ones, so a checked bike radio overrides the isUsed
        // chosen there.
        if (binding.parentMotorbike.bikeNewRadioButton.isChecked){
            isUsed = false
            isSomethingInForm = true
        }
        if (binding.parentMotorbike.bikeUsedRadioButton.isChecked){
            isUsed = true
            isSomethingInForm = true
        }


        var fashion = DraftAdModel.Fashion()
        // FASHION CATEGORY
        fashion.apply {

            // Title
            if (binding.parentFashion.fashionTitleTextInputEditText.text.toString().isNotEmpty()) {
                title = binding.parentFashion.fashionTitleTextInputEditText.text.toString()
                isSomethingInForm = true
            }

            // Price
            if (binding.parentFashion.fashionPriceTextInputEditText.text.toString().isNotEmpty()) {
                // Overwrites the motorbike or common price; the property price further down can
                // overwrite it again.
                motoPrice = binding.parentFashion.fashionPriceTextInputEditText.text.toString().replaceNumber().toDouble()
                isSomethingInForm = true
            }

            // Item type
            fashionType?.let { fashionType ->
                itemType = fashionType.id
                // The fashion spinner is only read once a fashion type has been picked.
                negotiable = binding.parentFashion.fashionNegotiableSpinner.selectedItemPosition == 1
                isSomethingInForm = true
            }


            if (clothSizes.isNotEmpty()) {
                setClothSizes(clothSizes)
                isSomethingInForm = true
            }


            if (colors.isNotEmpty()) {
                setColors(colors)
                isSomethingInForm = true
            }


            if (selectedShoeSizes.isNotEmpty()) {
                setShoeSizesInUs(selectedShoeSizes)
                isSomethingInForm = true
            }
        }


        val property = Property().apply {
            if (propertyType != null) {
                // The negotiable spinner of the property section is only read when a property type
                // is set.
                type = propertyType!!.id
                // rent is NEGOTIABLE
                negotiable = binding.parentProperty.propertyNegotiableSpinner.selectedItemPosition == 1
                isSomethingInForm = true
            }
            // Region
            if (selectedDivision != null) {
                regionOrStateId = selectedDivision!!.id
                // The township id is copied only when the division carries a township, so a region
                // alone can be saved.
                if (selectedDivision?.township != null) {
                    townshipId = selectedDivision?.township!!.id
                }
                isSomethingInForm = true
            }
            // The this@AdInsertActivity qualifier is needed because, inside apply, an unqualified
            // name resolves to the Property member of the same name.
            if (this@AdInsertActivity.bedroomCount != null) {
                bedroomCount = this@AdInsertActivity.bedroomCount
                isSomethingInForm = true
            }
            // BATHROOM COUNT
            if (this@AdInsertActivity.bathroomCount != null) {
                bathroomCount = this@AdInsertActivity.bathroomCount
                isSomethingInForm = true
            }
            // FLOOR
            if (this@AdInsertActivity.floor != null) {
                floor = this@AdInsertActivity.floor
                isSomethingInForm = true
            }
            // Room
            if (this@AdInsertActivity.room.personCount != null && this@AdInsertActivity.room.withBathroom != null) {
                room = this@AdInsertActivity.room
                isSomethingInForm = true
            }
            // Hostel
            if (this@AdInsertActivity.hostel.type != null) {
                // A hostel counts as input only once its type has been chosen.
                hostel = this@AdInsertActivity.hostel
                isSomethingInForm = true
            }
        }
        // Each field is set only when its text is non-empty; an empty field leaves the area's own
        // default in place.
        val propertyArea = PropertyArea().apply {
            // LENGTH
            if (binding.parentProperty.lengthTextInputEditText.text.toString().isNotEmpty()) {
                length = binding.parentProperty.lengthTextInputEditText.text.toString().replaceNumber().toFloat()
                isSomethingInForm = true
            }
            // WIDTH
            if (binding.parentProperty.widthTextInputEditText.text.toString().isNotEmpty()) {
                width = binding.parentProperty.widthTextInputEditText.text.toString().replaceNumber().toFloat()
                isSomethingInForm = true
            }
            // SQUARE FEET
            if (binding.parentProperty.squareFeetTextInputEditText.text.toString().isNotEmpty()) {
                squareFeet = binding.parentProperty.squareFeetTextInputEditText.text.toString().replaceNumber().toFloat()
                isSomethingInForm = true
            }
            // TITLE
            if (binding.parentProperty.propertyTitleTextInputEditText.text.toString().isNotEmpty()) {
                title = binding.parentProperty.propertyTitleTextInputEditText.text.toString()
                isSomethingInForm = true
            }
            // PRICE
            if (binding.parentProperty.propertyPriceTextInputEditText.text.toString().isNotEmpty()) {
                // Runs last of all the price assignments, so a property price wins over fashion,
                // motorbike and common prices.
                motoPrice = binding.parentProperty.propertyPriceTextInputEditText.text.toString().replaceNumber().toDouble()
                isSomethingInForm = true
            }

        }
        // Attached even when every area field is empty, so the property always carries an area
        // object.
        property.propertyArea = propertyArea
        if (binding.parentProperty.ownerRadioButton.isChecked) {
            // SELER TYPE IS OWNER
            property.sellerType = "owner"
            isSomethingInForm = true
        }
        // Checked after owner, so agent wins if both radios were checked.
        if (binding.parentProperty.agentRadioButton.isChecked) {
            // SELLER TYPE IS AGENT
            property.sellerType = "agent"
            isSomethingInForm = true
        }

        // Every section object is included whatever the category, the description is passed even
        // when empty, and price always comes from motoPrice.
        return if (isSomethingInForm) {
            DraftAdModel(
                photos = photosRecyclerViewAdapter.images,
                title = title,
                category = selectedCategory,
                subCategory = selectedSubCategory,
                fashion = fashion,
                car = car,
                motorbike = bike,
                property = property,
                price = motoPrice,
                isNegotiable = negotiable,
                description = binding.descriptionTextInputEditText.text.toString(),
                isUsed = isUsed,
            )
        } else {
            // Reached only when no photo, text, choice or radio was found in any section.
            null
        }
    }

}
