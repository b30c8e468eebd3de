/*
 * Drives the car and property parts of the ad form: the car view is set up once, then the observed
 * car config fills the brand list and, when an ad being edited or a draft is present, fills in its
 * car and price fields. For property ads, the validation rules combined with the sale or rent flag
 * decide which inputs are visible before the form is filled from the edited ad or the draft.
 * editingAd, draftAd, validationField and isSale are state shared by these steps and must be set
 * before they run. An edited ad takes new values from a submitted model and is then sent through
 * the view model. A permission helper asks for location or storage access and then reads the last
 * known location.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import app.analytics.AdTracker
import app.analytics.AnalyticsTracker
import app.analytics.PurchaseExtraAdAnalytics
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.car_model.CarConfigModel
import com.quatatra.app.data.model.property.PropertyTypeValidationField
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.TextWatcher
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import font.FontConverter
import javax.inject.Inject
import location.LocationClient
import app.repository.AppPreferences

// Property and car form handling of AdInsertActivity: fills the fields from an
// existing ad or a draft, shows or hides the inputs for each property type, and
// handles the car config response and the location permission.
// Members used here and declared elsewhere in this class:
//   fun bindCarDetails(car: Car, model: CarConfigModel)
//   val isAreaRequired: Boolean?
//   val isBathroomRequired: Boolean?
//   val isBedroomRequired: Boolean?
//   val isFloorRequired: Boolean?
//   val isSquareFeetRequired: Boolean?
//   val isTownshipRequired: Boolean?
//   val hasAreaLengthField: Boolean?
//   val hasAreaWidth: Boolean?
//   val required: Boolean?
//   fun fillPropertyForm(property: Property?)
//   fun hideUnusedFieldViews()
//   fun onLocationReceived(activity: AdInsertActivity, location: Location)
//   val binding: AdInsertBinding
//   val carBrandAdapter: CarBrandAdapter
//   val viewModel: AdInsertViewModel
class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    /**
     * Read here only for its typeface setting, which decides how an edited ad's title is shown.
     */
    @JvmField
    @Inject
    var adRepository: AppPreferences? = null

    /**
     * Receives the outcome of the car config request, on both success and error.
     */
    @JvmField
    @Inject
    var adsManager: AnalyticsTracker? = null

    @JvmField
    @Inject
    var activeInActiveAmplitudeEventTracker: AdTracker? = null

    @JvmField
    @Inject
    var adConfig: PurchaseExtraAdAnalytics? = null
    /**
     * The ad being edited; when set, updateAd copies submitted values into it and bindAdFields
     * fills the property form from it ahead of any draft.
     */
    private var editingAd: AdModel? = null
    /**
     * A saved draft used to fill the form; onCarConfigLoaded checks it before editingAd, while
     * bindAdFields checks it after.
     */
    private var draftAd: DraftAdModel? = null
    /**
     * Supplies the session token passed along with an ad update; a null user sends a null token.
     */
    private var currentUser: UserModel? = null
    /**
     * Rules for the current property type; while null, bindAdFields does nothing and every
     * required getter returns null.
     */
    private var validationField: PropertyTypeValidationField? = null
    /**
     * Picks the sale or rent variant of each rule; null means neither variant applies, so only a
     * general required flag counts.
     */
    private var isSale: Boolean? = null
    /**
     * Source of the last known location; it must be set before requestLocationPermission runs on
     * API 23 or later, or the !! throws.
     */
    private var adLoader: LocationClient? = null

    companion object

    /**
     * Below API 23 nothing happens at all, not even the location lookup. When forLocationAccess is
     * false, all three permissions are requested only if storage read is denied. Otherwise
     * location is requested only when both fine and coarse are denied. Both requests use code 106.
     */
    private fun requestLocationPermission(forLocationAccess: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!forLocationAccess) {
                val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
                if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions(arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 106)
                }
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 106)
            }
            // requestPermissions does not wait for the user's answer, so the last location lookup
            // starts right after the request is made, whether or not a dialog was shown.
            adLoader!!.lastLocation.addOnSuccessListener(this) { location -> onLocationReceived(this, location) }
        }
    }

    /**
     * Shows only the car section of the form, sets up the brand list, and starts observing the car
     * config, so this must run before the config arrives for it to be handled.
     */
    private fun initViews2() {
        binding?.commonCategoryLayout?.visibility = View.GONE
        binding?.carCategoryLayout?.visibility = View.VISIBLE
        binding?.motorbikeCategoryLayout?.visibility = View.GONE
        binding?.fashionCategoryLayout?.visibility = View.GONE
        binding?.propertyCategoryLayout?.visibility = View.GONE

        // Two rows that scroll sideways, so brands fill column by column.
        val gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        binding?.parentCarCategoryLayout?.carBrandRecyclerView?.layoutManager = gridLayoutManager
        binding?.parentCarCategoryLayout?.carBrandRecyclerView?.adapter = carBrandAdapter

        viewModel!!.carConfigModelLiveData.observe(this, this::onCarConfigLoaded)

        binding?.parentCarCategoryLayout?.carPanel?.setOnClickListener(this::onCarPanelClick)

        // Each car input gets a TextWatcher paired with its matching error TextView.
        binding.parentCarCategoryLayout.kmEditText.addTextChangedListener(TextWatcher(
            binding.parentCarCategoryLayout.textViewKmError
        ))
        binding.parentCarCategoryLayout.enginePowerEditText.addTextChangedListener(TextWatcher(
            binding.parentCarCategoryLayout.textViewEnginePowerError
        ))
        binding.parentCarCategoryLayout.carPriceEditText.addTextChangedListener(TextWatcher(
            binding.parentCarCategoryLayout.textViewCarPriceError
        ))
    }

    /**
     * Handles only SUCCESS with a non-empty brand list and ERROR; any other status, or a success
     * with no brands, leaves the view unchanged.
     */
    private fun onCarConfigLoaded(resource: Resource<CarConfigModel?>) {
        val response = resource.data
        when (resource.status) {
            Status.SUCCESS -> {
                if (response?.data != null && response?.data!!.carBrandModel != null && response?.data!!.carBrandModel!!.isNotEmpty()) {
                    // A success is reported with fixed values, status "success" and code "200".
                    adsManager!!.trackApiResponseFailure("GET /car/config", "success", "200", "200", "success")
                    // A draft wins over an edited ad; the price is set only when it is above zero,
                    // so a stored price of 0 leaves the field empty.
                    if (draftAd != null) {
                        bindCarDetails(draftAd!!.car, response)
                        if (draftAd!!.listPrice > 0) {
                            binding?.parentCarCategoryLayout?.carPriceEditText?.setText(
                                com.quatatra.app.misc.Utils.formatPrice(
                                    draftAd!!.listPrice,
                                    false
                                )
                            )
                        }
                    } else if (editingAd != null) {
                        bindCarDetails(editingAd!!.car, response)
                        if (editingAd!!.listPrice > 0) {
                            binding?.parentCarCategoryLayout?.carPriceEditText?.setText(
                                com.quatatra.app.misc.Utils.formatPrice(
                                    editingAd!!.listPrice,
                                    false
                                )
                            )
                        }
                    } else {
                        // With nothing to fill in, the brand list is shown at once in place of the
                        // placeholder, as a click on the car panel would do.
                        binding?.parentCarCategoryLayout?.carBrandRecyclerView?.visibility = View.VISIBLE
                        binding?.parentCarCategoryLayout?.carBrandPlaceholder?.visibility = View.GONE
                    }
                    // Brands are loaded in every success case with data, after any details have
                    // been bound.
                    carBrandAdapter!!.setBrands(response.data.carBrandModel)
                }
            }
            Status.ERROR -> {
                // A failed config hides the whole car section, so no car details can be entered.
                binding?.carCategoryLayout?.visibility = View.GONE
                // The failure is reported only when the resource carries an error that
                // ErrorResult.error turns into a non-null result.
                val res = resource.error?.let { ErrorResult.error(it) }
                if (res != null) {
                    adsManager!!.trackApiResponseFailure("GET /car/config", "fail", res.httpResponseCode, res.status?.toString(), res.message)
                }
            }
            else -> {
            }
        }
    }

    private fun onCarPanelClick(view: View) {
        binding?.parentCarCategoryLayout?.carBrandRecyclerView?.visibility = View.VISIBLE
        binding?.parentCarCategoryLayout?.carBrandPlaceholder?.visibility = View.GONE
    }

    /**
     * Every getter is read once into a local. A null flag counts as false through the == true
     * checks, so its input is hidden.
     */
    private fun bindAdFields() {
        if (validationField != null) {
            hideUnusedFieldViews()
            val isRegionOrStateRequired = isRegionOrStateRequired
            val isTownshipRequired = isTownshipRequired
            val isFloorRequired = isFloorRequired
            val isBedroomRequired = isBedroomRequired
            val isBathroomRequired = isBathroomRequired
            val isAreaRequired = isAreaRequired
            val hasAreaLengthField = hasAreaLengthField
            val hasAreaWidthField = hasAreaWidth
            val isSquareFeetRequired = isSquareFeetRequired
            val isPriceRequired = isPriceRequired
            val isSellerTypeRequired = isSellerTypeRequired
            val isRoomTypeRequired = isRoomTypeRequired
            val isRequired = required

            // Clears any checked area type first, so a choice left from an earlier property type
            // does not remain.
            binding?.parentProperty?.areaTypeRadioGroup?.clearCheck()
            binding?.parentProperty?.regionTownshipLayout?.visibility = if (isRegionOrStateRequired == true || isTownshipRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.floorLayout?.visibility = if (isFloorRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.bedroomLayout?.visibility = if (isBedroomRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.bathroomLayout?.visibility = if (isBathroomRequired == true) View.VISIBLE else View.GONE
            // The area type choice and the area input need all three flags to be true at once.
            binding?.parentProperty?.areaTypeRadioGroup?.visibility =
                if (isAreaRequired == true && hasAreaLengthField == true && hasAreaWidthField == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.areaLayout?.visibility =
                if (isAreaRequired == true && hasAreaLengthField == true && hasAreaWidthField == true) View.VISIBLE else View.GONE
            // Length and width inputs appear only when filling from an edited ad or a draft, never
            // for a new ad.
            binding?.parentProperty?.areaLengthLayout?.visibility =
                if (hasAreaLengthField == true && (editingAd != null || draftAd != null)) View.VISIBLE else View.GONE
            binding?.parentProperty?.areaWidthLayout?.visibility =
                if (hasAreaWidthField == true && (editingAd != null || draftAd != null)) View.VISIBLE else View.GONE

            // Square feet is shown only when a length or width flag is null, not merely false. For
            // example, required with hasAreaLengthField = false and hasAreaWidth = false hides it;
            // with hasAreaLengthField = null it shows.
            binding?.parentProperty?.squareFeetLayout?.visibility =
                if (isSquareFeetRequired == true && (hasAreaLengthField == null || hasAreaWidthField == null)) View.VISIBLE else View.GONE
            // The price field and the currency spinner are always shown or hidden together.
            binding?.parentProperty?.priceEditText?.visibility = if (isPriceRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.lakSpinner?.visibility = if (isPriceRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.sellerTypeLayout?.visibility = if (isSellerTypeRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.roomTypeLayout?.visibility = if (isRoomTypeRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.requiredLayout?.visibility = if (isRequired == true) View.VISIBLE else View.GONE

            // Here an edited ad wins over a draft, unlike the car config handler.
            if (editingAd != null) {
                if (editingAd!!.title != null) {
                    // with typeface setting 102 the title is converted, unless a Unicode title is stored
                    binding?.parentProperty?.titleEditText?.setText(
                        if (adRepository!!.typeface == 102)
                            if (editingAd?.titleUnicode == null)
                                FontConverter.convert(editingAd?.title)
                            else
                                editingAd?.titleUnicode
                        else
                            editingAd?.title
                    )
                }
                // Property prices use formatPriceWithDecimal, while car prices use formatPrice; a
                // price of 0 or below leaves the field empty.
                if (editingAd!!.listPrice > 0) {
                    binding?.parentProperty?.priceEditText?.setText(
                        Utils.formatPriceWithDecimal(editingAd!!.listPrice, false)
                    )
                }
                // Spinner index 1 selects laks and index 0 the other unit, so the ad's flag must
                // match the spinner's item order.
                binding?.parentProperty?.lakSpinner?.setSelection(if (editingAd!!.isLaks) 1 else 0)
                fillPropertyForm(editingAd?.property)
            } else if (draftAd != null) {
                // Draft titles are set as stored, with no typeface conversion.
                if (draftAd!!.title != null) {
                    binding?.parentProperty?.titleEditText?.setText(draftAd!!.title)
                }
                if (draftAd!!.listPrice > 0) {
                    binding?.parentProperty?.priceEditText?.setText(
                        Utils.formatPriceWithDecimal(draftAd!!.listPrice, false)
                    )
                }
                binding?.parentProperty?.lakSpinner?.setSelection(if (draftAd!!.laks) 1 else 0)
                fillPropertyForm(draftAd!!.property)
            }
        }
    }
    /**
     * The four getters below share one order: a general required flag wins even when false, then
     * the sale or rent flag picked by isSale. For example, required = null, isSale = false and
     * rentRequired = true give true, while isSale = null gives null.
     */
    private val isPriceRequired: Boolean?
        private get() {
            if (validationField?.price?.required != null) {
                return validationField?.price?.required
            }
            if (isSale == true && validationField?.price?.saleRequired != null) {
                return validationField?.price?.saleRequired
            }
            return if (isSale == false && validationField?.price?.rentRequired != null) {
                validationField?.price?.rentRequired
            } else null
        }
    private val isSellerTypeRequired: Boolean?
        private get() {
            if (validationField?.sellerType?.required != null) {
                return validationField?.sellerType?.required
            }
            if (isSale == true && validationField?.sellerType?.saleRequired != null) {
                return validationField?.sellerType?.saleRequired
            }
            return if (isSale == false && validationField?.sellerType?.rentRequired != null) {
                validationField?.sellerType?.rentRequired
            } else null
        }
    private val isRoomTypeRequired: Boolean?
        private get() {
            if (validationField?.roomType?.required != null) {
                return validationField?.roomType?.required
            }
            if (isSale == true && validationField?.roomType?.saleRequired != null) {
                return validationField?.roomType?.saleRequired
            }
            return if (isSale == false && validationField?.roomType?.rentRequired != null) {
                validationField?.roomType?.rentRequired
            } else null
        }
    private val isRegionOrStateRequired: Boolean?
        private get() {
            if (validationField?.regionOrState?.required != null) {
                return validationField?.regionOrState?.required
            }
            if (isSale == true && validationField?.regionOrState?.saleRequired != null) {
                return validationField?.regionOrState?.saleRequired
            }
            return if (isSale == false && validationField?.regionOrState?.rentRequired != null) {
                validationField?.regionOrState?.rentRequired
            } else null
        }

    /**
     * Does nothing unless an ad is being edited. It copies the submitted fields into that ad, so
     * fields not listed here keep their earlier values, and then asks the view model to save it.
     */
    private fun updateAd(adModel: AdModel) {
        if (editingAd != null) {
            editingAd!!.category = adModel.category
            editingAd!!.subCategory = adModel.subCategory
            editingAd!!.titleUnicode = adModel.titleUnicode
            editingAd!!.title = adModel.title
            // The image list is cleared and refilled in place rather than replaced; if the edited
            // ad has no list, both calls are skipped and no images are copied.
            editingAd!!.images?.clear()
            if (adModel.images != null && adModel.images.isNotEmpty()) {
                editingAd!!.images?.addAll(adModel.images)
            }
            editingAd!!.descriptionUnicode = adModel.descriptionUnicode
            editingAd!!.description = adModel.description
            editingAd!!.listPrice = adModel.listPrice
            editingAd!!.currencyCd = adModel.currencyCd
            editingAd!!.car = adModel.car
            editingAd!!.bike = adModel.bike
            editingAd!!.property = adModel.property
            editingAd!!.fashion = adModel.fashion
            editingAd!!.isPreloved = adModel.isPreloved
            editingAd!!.createdBy = adModel.createdBy
            // Sends the same edited object that was just changed.
            viewModel!!.updateAd(editingAd!!, currentUser?.sessionToken)
        }
    }
}
