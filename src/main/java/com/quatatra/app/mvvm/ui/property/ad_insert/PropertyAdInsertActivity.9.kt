/*
 * Backs the form for posting or editing a property ad, holding the user's picks as nullable fields
 * that are checked against a server config. validateForm runs fixed checks first, then the
 * per-subcategory, per-property-type mandatory list, then area and price. Each failing check only
 * makes its error view visible. Both submit handlers call it, lock the button, show a progress
 * dialog and start the photo upload through the view model. Coin-balance results are saved to
 * preferences and logged to analytics, and the floor and hostel helpers show, hide or fill fields
 * for the current property type.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import app.analytics.AnalyticsTracker
import android.view.View
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.bump_ads.CoinBalance
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.data.model.property.Floor
import com.quatatra.app.mvvm.data.model.property.HostelType
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertyCurrencyCode
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.RoomType
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    /**
     * Read as nested maps keyed first by subCategory id, then by propertyType id. This gives both
     * the mandatory field names and the price bounds, so a change to either selection changes
     * which rules apply.
     */
    private var propertyConfig: PropertyConfig? = null
    private var subCategory: PropertySubCategory? = null
    private var propertyType: PropertyType? = null
    /**
     * Apartment and condo floors are kept apart so that switching between the two types keeps each
     * selection. updateFloorField and validateForm pick one by propertyType id.
     */
    private var apartmentFloor: Floor? = null
    private var condoFloor: Floor? = null
    private var region: Regions? = null
    private var bedroomCount: Int? = null
    private var bathroomCount: Int? = null
    private var roomType: RoomType? = null
    private var hostelType: HostelType? = null
    /**
     * validatePrice reads the spinner's selected position through this adapter to learn the
     * currency id.
     */
    private var currencyAdapter: CurrencyAdapter? = null
    lateinit var floorAdapter: FloorAdapter

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private var hasLocationPermission = false
    /**
     * onEditSubmitClick submits only while this is non-null.
     */
    private var adModel: AdModel? = null

    /**
     * Every check runs even after one fails, so all missing fields show their errors in one pass.
     * The result is true only if no check cleared the flag. Error views are only made visible here
     * and are never hidden.
     */
    private fun validateForm(): Boolean {
        var isValid = true

        if (photoRecyclerViewAdapter.getPhotos().isEmpty() == true) {
            isValid = false
            photoRecyclerViewAdapter.showEmptyPhotoError()
            binding.scrollView.scrollTo(0, 0)
        }

        if (binding.edtSubCategory.text.toString().isEmpty()) {
            visible(binding.tvChooseSubCategoryError)
            isValid = false
        }

        if (propertyType == null) {
            visible(binding.tvEmptyPropertyError)
            isValid = false
        }

        if (binding.edtAdTitle.text.toString().isEmpty()) {
            visible(binding.tvEmptyAdTitleError)
            isValid = false
        }


        // If subCategory, propertyType or either map level is missing, this is null. All
        // conditional checks below are then skipped, and only photos, subcategory text, property
        // type, title and area are enforced.
        val list = propertyConfig?.data?.property?.mandatory?.get(subCategory?.id)?.get(propertyType?.id)

        if (!list.isNullOrEmpty()) {
            if (list.contains("region") || list.contains("township")) {
                // A field counts as filled if the in-memory choice is set or the edit text is
                // non-empty, so text filled in without a matching selection still passes.
                if (region == null && binding.edtRegion.text.toString().isEmpty()) {
                    visible(binding.tvEmptyRegionError)
                    isValid = false
                }
            }

            if (list.contains("level")) {
                // "level" is enforced only for apartment and condo. Any other type passes this
                // check even when "level" is in the list.
                if (propertyType?.id == "apartment") {
                    if (apartmentFloor == null && binding.parentPropertyType.edtFloor.text.toString().isEmpty()) {
                        visible(binding.parentPropertyType.tvEmptyFloorError)
                        isValid = false
                    }
                } else if (propertyType?.id == "condo") {
                    if (condoFloor == null && binding.parentPropertyType.edtFloor.text.toString().isEmpty()) {
                        visible(binding.parentPropertyType.tvEmptyFloorError)
                        isValid = false
                    }
                }
            }

            if (list.contains("bedroom")) {
                if (bedroomCount == null && binding.parentPropertyType.edtBedroom.text.toString().isEmpty()) {
                    visible(binding.parentPropertyType.tvEmptyBedroomError)
                    isValid = false
                }
            }

            if (list.contains("bathroom")) {
                if (bathroomCount == null && binding.parentPropertyType.edtBathroom.text.toString().isEmpty()) {
                    visible(binding.parentPropertyType.tvEmptyBathroomError)
                    isValid = false
                }
            }

            if (list.contains("hostelType")) {
                if (hostelType == null && binding.parentPropertyType.edtHostel.text.toString().isEmpty()) {
                    visible(binding.parentPropertyType.tvEmptyHostelTypeError)
                    isValid = false
                }
            }

            if (list.contains("roomType")) {
                if (roomType == null && binding.parentPropertyType.edtRoomType.text.toString().isEmpty()) {
                    visible(binding.parentPropertyType.tvEmptyRoomTypeError)
                    isValid = false
                }
            }

            if (list.contains("sellerType")) {
                // Passes when either radio button is checked.
                if (!binding.rbOwner.isChecked && !binding.rbAgent.isChecked) {
                    visible(binding.tvEmptySellerTypeError)
                    isValid = false
                }
            }
        }

        // The flag is threaded through: each helper gets the current result and returns it,
        // possibly set to false.
        isValid = validateAreaInputs(isValid)

        return validatePrice(isValid)
    }

    private fun validatePrice(isValid: Boolean): Boolean {
        var isFormValid = isValid
        val list =
            propertyConfig?.data?.property?.mandatory?.get(subCategory?.id)?.get(propertyType?.id)
        if (list != null && !(list.isEmpty())) if (list.contains("price")) {
            if (binding.edtPrice.text.toString().isEmpty()) {
                binding.tvEmptyAdPriceError.text =
                    getString(R.string.activity_classified_add_error_required_price)
                visible(binding.tvEmptyAdPriceError)
                isFormValid = false
            } else {
                val adPrice: Double

                // This is null when the adapter is null. Both bound lookups then use a null
                // currency key.
                val currencyModel = currencyAdapter
                    ?.getItem(binding.spinnerCurrency.selectedItemPosition) as PropertyCurrencyCode?

                val userEnteredPrice = binding.edtPrice.text.toString()
                adPrice = if (currencyModel?.id == "lakh") (userEnteredPrice.toDouble() * Conts.LAKH_IN_NUMBER) else userEnteredPrice.toDouble()

                val maxAllowedPrice =
                    propertyConfig?.data?.property?.price?.get(subCategory?.id)?.get(propertyType?.id)?.max?.get(
                        currencyModel?.id
                    )

                val minAllowedPrice =
                    propertyConfig?.data?.property?.price?.get(subCategory?.id)?.get(propertyType?.id)?.min?.get(
                        currencyModel?.id
                    )

                // Max is tested first and min only in the else branch, so a single message is
                // shown. A missing bound skips that side of the check.
                if (maxAllowedPrice != null && adPrice > maxAllowedPrice) {
                    binding.tvEmptyAdPriceError.text = getString(R.string.label_error_high_price)
                    visible(binding.tvEmptyAdPriceError)
                    isFormValid = false
                } else if (minAllowedPrice != null && adPrice < minAllowedPrice) {
                    binding.tvEmptyAdPriceError.text = getString(R.string.label_error_low_price)
                    visible(binding.tvEmptyAdPriceError)
                    isFormValid = false
                }
            }
        }
        return isFormValid
    }

    /**
     * On a valid form, sections are prepared and the button is disabled so repeated taps cannot
     * start a second upload. The dialog is shown and the photo upload begins. The view model call
     * comes last so that the UI is already locked when it starts.
     */
    private fun onSubmitClick(view: View) {
        if (validateForm()) {
            setupFormSections()
            binding.btnSubmit.isEnabled = false
            hasLocationPermission = true
            // Skips the dialog when the activity is closing, since it cannot attach a window then.
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(getActivityContext(), this)
            }
            adInsertViewModel.uploadPhotos(photoRecyclerViewAdapter.getPhotos())
        } else {
            if (photoRecyclerViewAdapter.getPhotos().isEmpty() == true) {
                binding.scrollView.N(0, 0)
            }
        }
    }

    /**
     * Like onSubmitClick, but it also needs adModel, and it disables the button before preparing
     * sections. When the first validation fails, nothing more happens beyond the error views that
     * validateForm already showed.
     */
    private fun onEditSubmitClick(view: View) {

        if (validateForm()) {
            if (validateForm() && adModel != null) {
                binding.btnSubmit.isEnabled = false
                hasLocationPermission = true
                setupFormSections()
                if (!isFinishing) {
                    DialogUtil.on().showProgressDialog(getActivityContext(), this)
                }
                adInsertViewModel.uploadPhotos(photoRecyclerViewAdapter.getPhotos())
            } else {
                if (photoRecyclerViewAdapter.getPhotos().isEmpty() == true) {
                    binding.scrollView.N(0, 0)
                }
            }
        }
    }

    /**
     * balance starts at 0 and is replaced only when the data is a CoinBalance with status 200 and
     * a non-null result. Example: status 500 in a SUCCESS resource saves 0. The success event is
     * tracked only in that same case.
     */
    private fun onCoinBalanceResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                var balance = 0
                if (resource.data != null) {
                    if ((resource.data as CoinBalance).status == 200) {
                        if ((resource.data as CoinBalance).result != null) {
                            analyticsTracker.trackApiResponse(
                                "GET /coin/user/{userId}/balance",
                                "success",
                                "200",
                                (resource.data as CoinBalance).status.toString(),
                                (resource.data as CoinBalance).message
                            )
                            balance = (resource.data as CoinBalance).result!!.balance
                        }
                    }
                }
                userPreferences.saveCoinBalance(balance)
            }

            // The error path saves no balance, so the value stored earlier in preferences stays.
            // The error is mapped through ErrorResult.error, and its HTTP code, status and message
            // go to analytics.
            Status.ERROR -> if (resource.error != null) {
                val er: RepositoryThrowable = ErrorResult.error(resource.error)
                analyticsTracker.trackApiResponse(
                    "GET /coin/user/{userId}/balance",
                    "fail",
                    er.httpResponseCode,
                    er.status?.toString(),
                    er.message
                )
            }

            else -> {}
        }
    }

    /**
     * Types other than apartment and condo give a null floor. Because TextView.setText(null) shows
     * empty text, the field is cleared.
     */
    private fun updateFloorField() {
        val floor = when (propertyType?.id) {
            "apartment" -> apartmentFloor
            "condo" -> condoFloor
            else -> null
        }
        // In Myanmar language, font type 102 selects nameMmUnicode and any other value selects
        // nameMm. Otherwise nameEn is shown.
        if (userPreferences.isMyanmarLanguage()) {
            if (userPreferences.getMyanmarFontType() == 102) {
                binding.parentPropertyType.edtFloor.setText(floor?.nameMmUnicode)
            } else {
                binding.parentPropertyType.edtFloor.setText(floor?.nameMm)
            }
        }else {
            binding.parentPropertyType.edtFloor.setText(floor?.nameEn)
        }

        // Show or hide floor section based on availability
        if (propertyConfig?.data?.property?.floor != null &&
            propertyConfig!!.data?.property?.floor?.get(propertyType?.id)?.isNotEmpty() == true) {
            // The label and input are shown only when the config has a non-empty floor list for
            // the current type id.
            visible(binding.parentPropertyType.tvFloor)
            visible(binding.parentPropertyType.edtFloor)
        } else {
            gone(binding.parentPropertyType.tvFloor)
            gone(binding.parentPropertyType.edtFloor)
        }
    }

    private fun updateHostelField() {
        // The hostel field appears only when the type id is "hostel" and the config's hostelTypes
        // is non-empty. Otherwise it is hidden, even for a hostel type without options.
        if (propertyType?.id == "hostel" &&
            propertyConfig?.data?.property?.hostelTypes != null &&
            propertyConfig!!.data?.property?.hostelTypes?.isNotEmpty() == true) {
            // Show hostel field for hostel property type
            visible(binding.parentPropertyType.tvHostel)
            visible(binding.parentPropertyType.edtHostel)
        } else {
            // Hide hostel field for other property types
            gone(binding.parentPropertyType.tvHostel)
            gone(binding.parentPropertyType.edtHostel)
        }
    }

    companion object
}
