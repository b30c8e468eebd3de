/*
 * Turns the ad-insert form into an AdModel and sends it to be created or updated. postAd is the
 * entry point and needs a selected category and a current user. It applies pending image
 * replacements and removals to the image list, then sets the author, location and description. It
 * then picks one fill method by category and subcategory, and that method writes its fields into
 * the same AdModel from the binding's inputs and the selection fields. Text is stored twice, once
 * as typed and once converted, with the direction set by adRepository.typeface; navigateToProfile
 * ends the flow, and the companion handlers receive the activity explicitly and act on its state.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import app.analytics.AnalyticsTracker
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.facebook.share.widget.ShareDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdLimitVerifyUser
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.CreatedByModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.car_model.Car
import com.quatatra.app.data.model.car_model.CarBrandModel
import com.quatatra.app.data.model.car_model.CustomCarBrand
import com.quatatra.app.data.model.property.Property
import com.quatatra.app.data.model.property.PropertyArea
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.ui.property.filter.BottomSheetType
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.utils.replaceNumber
import com.parse.ParseGeoPoint
import font.FontConverter
import app.repository.AppPreferences

class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * the limit-dialog and post-confirm handlers read it.
     */
    lateinit var adsManager: AnalyticsTracker

    /**
     * In-memory draft; navigateToProfile nulls it together with the stored "key_draft_ad" entry,
     * so neither copy outlives a finished post.
     */
    private var draftAd: DraftAdModel? = null

    /**
     * navigateToProfile reads its category to set Conts.isCarProfile and passes its objectId as
     * the "ad_id" extra.
     */
    private var originalAd: AdModel? = null

    /**
     * When non-null, postAd sends the built ad through updateAd instead of submitAd.
     */
    private var editingAd: AdModel? = null
    private var currentUser: UserModel? = null

    /**
     * postAd always clears this first, even when it then returns without building an ad.
     */
    private var awaitingImageUpload = false

    /**
     * postAd builds nothing unless this is set, and its categoryId selects the fill method.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    /**
     * Optional; its slug or subCategoryId refines the fill method, and null falls back to
     * fillCommonDetails for car, motorbike and fashion categories.
     */
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null

    private var isPosted = false

    /**
     * postAd converts it to a ParseGeoPoint, and when it is null the ad gets no location.
     */
    private var location: Location? = null

    private var shareDialog: ShareDialog? = null

    /**
     * fillCarDetails builds a title from this brand only when carModel or suggestedCarModel is
     * also set and a year is typed.
     */
    private var carBrand: CarBrandModel? = null
    private var propertyType: PropertyType? = null

    /**
     * When set, fillCarDetails writes "other" for both ids and builds the title from its brand,
     * model and year.
     */
    private var customCarBrand: CustomCarBrand? = null
    /**
     * fillCarDetails applies this before carModel, so carModel's ids win when both are set, and
     * customCarBrand overrides both.
     */
    private var suggestedCarModel: CarBrandModel.CarSuggestedModel? = null
    private var carModel: CarBrandModel.CarModel? = null

    /**
     * onUploadFinished resets it to false before reopening the image picker.
     */
    private var adSubmitted = false
    /**
     * Room counts and floor are copied into a Property only when non-null, so the model keeps its
     * own default otherwise.
     */
    private var bedroomCount: Int? = null
    private var bathroomCount: Int? = null

    private var floor: Int? = null

    private var propertyConfiguration: PropertyConfiguration? = null
    /**
     * lateinit; its typeface value sets the text conversion direction and the displayName choice,
     * and removeKey clears the stored draft.
     */
    lateinit var adRepository: AppPreferences

    private fun postAd(imagesUri: MutableList<Array<ImageType>>?) {
        awaitingImageUpload = false

        // Local copies let Kotlin smart-cast after the null check, which it cannot do on mutable
        // properties.
        val selectedCategory = this@AdInsertActivity.selectedCategory
        val currentUser = this@AdInsertActivity.currentUser

        // Without a category or a user the method returns silently.
        if (selectedCategory != null && currentUser != null) {
            val ad = AdModel()
            ad.category = selectedCategory.categoryId

            selectedSubCategory?.let {
                ad.subCategory = it.subCategoryId
            }

            // A null or empty image list leaves ad.images unset.
            if (!imagesUri.isNullOrEmpty()) {

                //Check if car Images has to be replace the existing one
                if (viewModel.carImageList.isNotEmpty()) {
                    // Replacements run before removals, so replaceIndex refers to positions in the
                    // list as received. With three image arrays, replaceIndex 1 overwrites the
                    // second one, while -1 and 5 are skipped because 5 is not below the size 3.
                    viewModel.carImageList.forEach { item ->
                        if (item.replaceIndex != -1 && imagesUri.size > item.replaceIndex) {
                            imagesUri[item.replaceIndex] = item.replaceImages
                        }
                    }
                    // Clearing each pending list after use keeps it from being applied again on a
                    // later post.
                    viewModel.carImageList.clear()
                }

                if (viewModel.removedIndices.isNotEmpty()) {
                    // Indices at or beyond the current size are ignored instead of throwing.
                    viewModel.removedIndices.forEach { index ->
                        if (imagesUri.size > index) {
                            imagesUri.removeAt(index)
                        }
                    }
                    viewModel.removedIndices.clear()
                }

                // Each Array<ImageType> becomes one ImageTypeList in the same outer order.
                val imagesList = ArrayList<ImageTypeList>()
                imagesUri.forEach { imageTypes ->
                    imagesList.add(ImageTypeList(imageTypes.toList()))
                }
                ad.images = imagesList
            }

            val createdBy = CreatedByModel()
            createdBy.objectId = currentUser.id
            // Typeface 101 uses the plain name; any other value uses nameUnicode and falls back to
            // name when it is null.
            createdBy.displayName = if (adRepository.typeface == 101) {
                currentUser.name
            } else {
                if (currentUser.nameUnicode == null) currentUser.name else currentUser.nameUnicode
            }

            createdBy.profileImage = currentUser.profileImageUrl
            ad.createdBy = createdBy

            // Every ad built here is marked "active", including updates.
            ad.status = "active"

            location?.let {
                ad.location = ParseGeoPoint(it.latitude, it.longitude)
            }

            // With 102, the typed text goes to descriptionUnicode and its convertToUnicode form
            // goes to description. With any other value, the typed text goes to description and
            // its convertToZawgyi form goes to descriptionUnicode.
            if (adRepository.typeface == 102) {
                ad.description =
                    FontConverter.convertToUnicode(binding.descriptionTextInputEditText.text.toString())
                ad.descriptionUnicode = binding.descriptionTextInputEditText.text.toString()
            } else {
                ad.description = binding.descriptionTextInputEditText.text.toString()
                ad.descriptionUnicode =
                    FontConverter.convertToZawgyi(binding.descriptionTextInputEditText.text.toString())
            }

            when (selectedCategory.categoryId) {
                // Only the sell subcategory, matched by slug, gets the car form; other car
                // subcategories use the common form.
                Conts.Category.CAR_CATEGORY -> if (this@AdInsertActivity.selectedSubCategory != null && this@AdInsertActivity.selectedSubCategory!!.slug == Conts.SubCategory.SUB_CATEGORY_CAR_SELL_SLUG) {
                    fillCarDetails(ad)
                } else {
                    fillCommonDetails(ad)
                }

                Conts.Category.MOTORBIKE_CATEGORY -> if (this@AdInsertActivity.selectedSubCategory != null && this@AdInsertActivity.selectedSubCategory!!.slug == Conts.SubCategory.SUB_CATEGORY_BIKES_SLUG) {
                    fillVehicleDetails(ad)
                } else {
                    fillCommonDetails(ad)
                }


                // Matched by subCategoryId: only the cloth, shoe and bag ids get fashion fields,
                // and everything else, null included, gets the common fields.
                Conts.Category.WOMEN_FASHION_CATEGORY -> when (this@AdInsertActivity.selectedSubCategory?.subCategoryId) {
                    Conts.SubCategory.SUB_CATEGORY_WOMEN_CLOTH_ID, Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID, Conts.SubCategory.SUB_CATEGORY_WOMEN_BAG_ID -> fillFashionDetails(
                        ad
                    )

                    else -> fillCommonDetails(ad)
                }

                Conts.Category.MEN_FASHION_CATEGORY -> when (this@AdInsertActivity.selectedSubCategory?.subCategoryId) {
                    Conts.SubCategory.SUB_CATEGORY_MEN_CLOTH_ID, Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID, Conts.SubCategory.SUB_CATEGORY_MEN_BAG_ID -> fillFashionDetails(
                        ad
                    )

                    else -> fillCommonDetails(ad)
                }


                // Property ads always use fillPropertyDetails, whatever the subcategory.
                Conts.Category.PROPERTY_CATEGORY -> fillPropertyDetails(ad)
                else -> fillCommonDetails(ad)

            }

            if (editingAd != null) {
                updateAd(ad)
            } else {
                submitAd(ad)
            }
        }
    }

    /**
     * An area value is read only when its input is non-empty and its layout is VISIBLE, so text
     * left in hidden fields is ignored. A fresh PropertyArea is assigned even when no value is
     * read. Each value passes through replaceNumber before toFloat.
     */
    private fun fillPropertyAttributes(model: Property) {
        floor?.let {
            model.floor = it
        }


        bedroomCount?.let {
            model.bedroomCount = it
        }

        bathroomCount?.let {
            model.bathroomCount = it
        }

        val propertyArea = PropertyArea()
        val propertyLayout = binding.parentProperty

        if (propertyLayout.lengthInput.text.toString().isNotEmpty()) {
            if (propertyLayout.lengthLayout.visibility == View.VISIBLE) {
                propertyArea.length =
                    replaceNumber(propertyLayout.lengthInput.text.toString()).toFloat()
            }
        }

        if (propertyLayout.widthInput.text.toString().isNotEmpty()) {
            if (propertyLayout.widthLayout.visibility == View.VISIBLE) {
                propertyArea.width =
                    replaceNumber(propertyLayout.widthInput.text.toString()).toFloat()
            }
        }

        if (propertyLayout.squareFeetInput.text.toString().isNotEmpty()) {
            if (propertyLayout.squareFeetLayout.visibility == View.VISIBLE) {

                propertyArea.squareFeet =
                    replaceNumber(propertyLayout.squareFeetInput.text.toString()).toFloat()
            }
        }
        model.propertyArea = propertyArea
    }

    private fun fillCarDetails(ad: AdModel) {
        // Car ads always set laks to true, regardless of the price input.
        ad.laks = true

        val car = Car()


        suggestedCarModel?.let {
            car.setModelId(it.id)
            car.setBrandId(it.brandId)
            // An "other" model id marks the model name as custom, so it is kept as
            // customModelName.
            if (it.id == "other") {
                car.customModelName = it.name
            }
        }


        //check if the carModel is selected
        carModel?.let {
            car.setModelId(it.id)
            car.setBrandId(it.brandId)
            if (it.id == "other") {
                car.customModelName = it.name
            }
        }


        //check if a custom car brand is entered
        customCarBrand?.let {
            car.setModelId("other")
            car.setBrandId("other")
            car.customBrandName = it.brand
            car.customModelName = it.model

            // This title keeps the typed text in title and its convertToZawgyi form in
            // titleUnicode, whatever the typeface.
            ad.title = getString(
                R.string.label_selected_car_brand_model_year,
                it.brand,
                it.model,
                it.year
            ).also { title ->
                ad.titleUnicode = FontConverter.convertToZawgyi(title)
            }
        }

        // This block runs after the custom-brand block, so when its conditions hold its title
        // replaces the one set there.
        carBrand?.let { brand ->
            if (carModel != null || suggestedCarModel != null) {
                if (binding.parentCarCategory.yearInput.text.toString().isNotEmpty()) {
                    // The model name prefers carModel over suggestedCarModel; the !! is reached
                    // only after the check that at least one of them is set.
                    val title = getString(
                        R.string.label_selected_car_brand_model_year,
                        brand.name,
                        if (carModel != null) carModel!!.name else suggestedCarModel!!.name,
                        binding.parentCarCategory.yearInput.text.toString()
                    )

                    if (adRepository.typeface == 102) {
                        ad.title = FontConverter.convertToUnicode(title)
                        ad.titleUnicode = title
                    } else {
                        ad.title = title
                        ad.titleUnicode = FontConverter.convertToZawgyi(title)
                    }
                }

            }
        }



        if (binding.parentCarCategory.mileageInput.text.toString().isNotEmpty()) {
            car.mileage = replaceNumber(binding.parentCarCategory.mileageInput.text.toString()).toInt()
            // Mileage also decides preloved: "0" gives false and "12000" gives true, while an
            // empty input leaves both fields unset.
            ad.preloved = replaceNumber(binding.parentCarCategory.mileageInput.text.toString()).toInt() > 0
        }


        if (binding.parentCarCategory.enginePowerInput.text.toString().isNotEmpty()) {
            // The check is on the raw text. A value with a decimal point is scaled by 1000 and
            // truncated: "1.5" becomes 1500.0, "1500.0" splits at the point, and 1500 is stored.
            // "1800" is stored as 1800 directly.
            if (binding.parentCarCategory.enginePowerInput.text.toString().contains(".")) {
                val enginePower = (replaceNumber(binding.parentCarCategory.enginePowerInput.text.toString()).toDouble() * 1000).toString().split(".")
                car.enginePower = enginePower[0].toInt()
            } else {
                car.enginePower = replaceNumber(binding.parentCarCategory.enginePowerInput.text.toString()).toInt()
            }
        }

        // An empty year leaves productionYear unset; the same input also feeds the brand title
        // above.
        if (binding.parentCarCategory.yearInput.text.toString().isNotEmpty()) {
            car.productionYear = replaceNumber(binding.parentCarCategory.yearInput.text.toString()).toInt()
        }


        if (binding.parentCarCategory.priceInput.text.toString().isNotEmpty()) {
            // Car ads read the price from the car form's own input, not the common one.
            ad.listPrice = replaceNumber(binding.parentCarCategory.priceInput.text.toString()).toDouble()
        }

        ad.car = car

    }


    private fun navigateToProfile(editingAd: Boolean) {
        // Both the field and the stored preference are cleared, so the draft is dropped in memory
        // and on disk.
        draftAd = null
        adRepository.removeKey("key_draft_ad")

        //car and property ads open the car profile
        originalAd?.let {
            // Conts.isCarProfile is shared state read after this activity ends; when originalAd is
            // null it keeps its earlier value.
            Conts.isCarProfile = it.category == Conts.Category.CAR_CATEGORY || it.category == Conts.Category.PROPERTY_CATEGORY
        }

        val intent = Intent(this@AdInsertActivity, ViewProfileV2Activity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
            currentUser?.id
        )
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_MODEL", currentUser
        )
        intent.putExtra("ad_id", originalAd?.objectId)
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing profile instance in the task and clears what
        // sits above it, and finish then closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)

        // Only new posts show the success toast; edits go to the profile silently.
        if (!editingAd) Toast.makeText(
            this@AdInsertActivity,
            R.string.activity_classified_add_label_post_ad_successfully,
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }


    private fun fillCommonDetails(ad: AdModel) {

        // Title and price are written only when their inputs are non-empty; the title follows the
        // same typeface rule as the description.
        if (binding.parentCommonCategory.titleInput.text.toString().isNotEmpty()) {
            if (adRepository.typeface == 102) {
                ad.title = FontConverter.convertToUnicode(binding.parentCommonCategory.titleInput.text.toString())
                ad.titleUnicode = binding.parentCommonCategory.titleInput.text.toString()
            } else {
                ad.title = binding.parentCommonCategory.titleInput.text.toString()
                ad.titleUnicode = FontConverter.convertToZawgyi(binding.parentCommonCategory.titleInput.text.toString())
            }
        }
        if (binding.parentCommonCategory.priceInput.text.toString().isNotEmpty()) {
            ad.listPrice = replaceNumber(binding.parentCommonCategory.priceInput.text.toString()).toDouble()
        }

        //the price counts as laks if it contains "." or the second spinner entry is selected
        ad.laks = !(!binding.parentCommonCategory.priceInput.text.toString().contains(".") && binding.parentCommonCategory.laksSpinner.selectedItemPosition != 1)

        // Unlike car ads, where mileage decides preloved, here it comes straight from the
        // checkbox.
        ad.preloved = binding.parentCommonCategory.prelovedCheckbox.isChecked

    }


    /**
     * These handlers are static and take the activity as a parameter, reaching its private fields
     * through it.
     */
    companion object {

        private fun onLimitDialogDismissed(
            activity: AdInsertActivity,
            adLimitVerifyUser: AdLimitVerifyUser?,
            dialog: AlertDialog,
            di: DialogInterface
        ) {
            activity.verifyPhoneNumberFirebaseEventTracker.logEvent("ad_insert")
            // Reports "Show" only when the limit data exists and is skipable, otherwise "Hide".
            activity.adsManager.trackPhoneVerificationCancel(if (adLimitVerifyUser != null && adLimitVerifyUser.skipable) "Show" else "Hide")
            dialog.dismiss()

        }

        private fun onUploadFinished(activity: AdInsertActivity, b: Boolean?) {
            // Resets adSubmitted before reopening the picker, so a later submission starts from
            // false.
            activity.adSubmitted = false
            activity.showImagePicker()

        }

        private fun onRoomTypeClick(activity: AdInsertActivity, v: View?) {
            // Only room properties with rentValue present open the sheet; otherwise the click does
            // nothing. The activity is passed as the listener because it implements
            // ItemSelectedListener, and the ROOM_TYPE name tags the selection that comes back.
            if (activity.propertyType?.id == "room") {
                val data = activity.propertyConfiguration?.propertyValidation?.room?.roomType?.rentValue
                if(data!=null){
                    val values = activity.propertyConfiguration?.propertyValidation?.room?.roomType?.rentValue
                    val selectionBottomSheet = SelectionBottomSheet(
                        values!!, BottomSheetType.ROOM_TYPE.name, activity,
                        activity.adRepository.typeface == 102,
                        activity.currentTypeface()
                    )
                    selectionBottomSheet.show(
                        activity.supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
        }


        /**
         * Order matters: track the skip, dismiss the dialog, mark isPosted, show progress, then
         * submit the already-built ad.
         */
        private fun onPostConfirmed(activity: AdInsertActivity, ad: AdModel, dialogInterface: DialogInterface, i: Int) {
            activity.adsManager.trackPhoneVerificationSkip()
            dialogInterface.dismiss()
            activity.isPosted = true
            DialogUtil.on().showProgressDialog(activity.currentTypeface(), activity)
            activity.submitAd(ad)
        }
    }


}
