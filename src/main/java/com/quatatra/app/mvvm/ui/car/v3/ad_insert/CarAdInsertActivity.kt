/*
 * Drives a car-ad form that either creates a new ad or edits an existing one, switching between
 * sale (also used for brand-new), rent and accessories sections by the chosen sub-category.
 * onCreate loads the cached car config, any ad passed in for editing and the stored draft, then
 * fills the form, wires listeners and subscribes handlers to the view model's live data.
 * Submitting runs in stages: a tap validates the form, sets isSubmitting and uploads the photos;
 * an upload observer calls buildAndSubmitAd once the uploaded count matches, which updates the
 * edited ad or posts a new one. The post or update result then leads to tracking, coin deduction,
 * limit, phone-verification or suspension dialogs, sharing and the profile screen. Child screens
 * report back through onActivityResult by request code, and leaving a filled new-ad form offers to
 * save a draft.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.location.Location
import android.view.View.VISIBLE
import androidx.activity.viewModels
import app.analytics.AdTracker
import app.repository.AppPreferences
import app.analytics.ForceVerifyAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import app.binding.CarAdInsertBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.car.CarBrandModelYear
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.CarDraftSaveModel
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.RegionCodes
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel
import app.repository.ConfigRepository
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.KeyboardManager
import me.myatminsoe.mdetect.Rabbit
import com.google.android.gms.location.FusedLocationProviderClient
import javax.inject.Inject
import android.view.View
import java.io.File
import com.quatatra.app.R
import com.quatatra.app.misc.FontUtils
import com.quatatra.library.imagepicker.ImagePicker
import io.reactivex.Observable
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioGroup
import com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandActivityV3
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.replaceNumber
import com.quatatra.app.mvvm.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.license_division.LicenseDivisionActivity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.misc.DialogBuilder
import app.binding.BottomSheetCarTypeBinding
import android.os.Parcelable
import android.widget.Toast
import com.quatatra.app.data.model.AdLimitVerifyUser
import com.quatatra.app.data.model.UpdateAdResultModel
import com.quatatra.app.data.model.bump_ads.CoinBalance
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import java.util.Locale
import android.app.Dialog
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import app.analytics.FacebookEventLogger
import com.quatatra.app.data.model.PostAdResponseModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertEvent
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfAdInsert
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.ui.activity.BaseAppActivity
import com.parse.ParseUser
import com.parse.SaveCallback
import java.io.IOException
import app.tracking.AppsFlyerTracker
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.model.CreatedByModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.model.car_model.Car
import com.parse.ParseGeoPoint
import app.binding.BottomSheetFuelTypeBinding
import android.os.Bundle
import android.view.MenuItem
import com.quatatra.app.event_tracker.PurchaseExtraAdFirebaseEventTracker
import com.quatatra.app.event_tracker.VerifyPhoneNumberFirebaseEventTracker
import com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter
import com.parse.ParseException
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Car ad creation and editing screen.
 */
@AndroidEntryPoint
class CarAdInsertActivity : CarAdInsertActivityBase() {

    // Form State
    private lateinit var binding: CarAdInsertBinding

    /**
     * Created in setupViews during onCreate; onResume and onPause dereference it with !!, so
     * setupViews has to run before the activity first resumes.
     */
    private var keyboardManager: KeyboardManager? = null
    /**
     * Current user, read in onCreate and read again at the start of every onActivityResult; its
     * id, names, session token and profile image feed the posted ad, tracking, the share URL and
     * the profile screen.
     */
    private var user: UserModel? = null

    // Fetched Configurations
    private var carConfig: CarConfig? = null
    private var selectedCategory: String? = null
    /**
     * Decides which form section is visible, which validator validateForm runs and which fields
     * buildAndSubmitAd copies into the ad; updateSubmitButton keeps the post button disabled while
     * it is null.
     */
    private var selectedSubCategory: CarSubCategory? = null
    /**
     * Chosen fuel type, from the fuel sheet, the draft or the edited ad; validateEngineFields
     * shows an error while it is null, and buildAndSubmitAd sends its id.
     */
    private var fuelType: FuelTypes? = null
    /**
     * Brand, model and year selection, set by the brand picker result (request 102), the draft or
     * the edited ad; validateForm requires it only while the brand-model-year row is visible.
     */
    private var brandModelYear: CarBrandModelYear? = null

    /**
     * Licence division; when its id equals Conts.LicenseDivision.SATI the licence number field is
     * cleared and hidden by updateLicenseVisibility, and validatePriceAndMileage fails while it is
     * null.
     */
    private var regionCode: RegionCodes? = null
    /**
     * Fuel-type bottom sheet, kept so onFuelTypeSelected can dismiss it after a pick;
     * showFuelTypeSheet replaces it with a new sheet on every call.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Sub-category bottom sheet, replaced on every showSubCategorySheet call and dismissed by
     * onSubCategorySelected.
     */
    private var modelBottomSheet: BottomSheetDialog? = null
    /**
     * Form snapshot: onCreate loads the stored copy, collectDraft rebuilds it on back press,
     * onSaveDraftAndExit persists it, and openProfileAfterPost and onDiscardDraftAndExit reset it
     * to null.
     */
    private var carDraft: CarDraftSaveModel? = null

    /**
     * When non-null, buildAndSubmitAd stores its latitude and longitude on the ad as a
     * ParseGeoPoint.
     */
    private var location: Location? = null
    private var imageLoader: FusedLocationProviderClient? = null

    @Inject
    lateinit var adInsertHelper: PurchaseExtraAdAnalytics

    @Inject
    lateinit var priceHelper: ForceVerifyAnalytics

    @Inject
    lateinit var eventTracker: FirebaseEventTracker

    @Inject
    lateinit var carConfigProvider: AppPreferences

    /**
     * Last ad passed to submitAd; onPostAdResult stamps the server id on it and reads it for
     * tracking, the error dialogs and the ad id sent to the profile screen.
     */
    private var adModel: AdModel? = null
    // Edit Mode
    private var editingAd: AdModel? = null
    /**
     * When true, both update and post results also report a coin purchase confirmation carrying
     * the ad's coin amount and category slug.
     */
    private var changingCategory: Boolean = false
    /**
     * Set from the verify-phone dialog's isRepost argument; after a successful post it selects the
     * bump success dialog instead of the share or profile step, and cancelling the share dialog
     * passes it to openProfileAfterPost.
     */
    private var bumpAfterPost: Boolean = false

    /**
     * Set when the user chooses to verify the phone number or skips it; submitAd copies it into
     * the ad with setSkip, so an ad resubmitted after skipping is sent with the skip flag true.
     */
    private var awaitingOtpResult = false
    private var isFromSavedAd: Boolean = false

    /**
     * Photo paths handed over through the intent; setupViews adds and uploads them only in its
     * last branch, when isFromSplash is true and there is neither an edited ad nor a draft.
     */
    private var oldVersionPhotoList: List<String>? = null
    /**
     * Gate between a submit tap and the upload observers: set by onPostAdClicked and
     * onUpdateAdClicked, checked by onCategoryListLoaded and onPhotoUploadResult, and cleared
     * first thing in buildAndSubmitAd so later upload emissions do not build a second ad.
     */
    private var isSubmitting: Boolean = false

    private val adInsertViewModel: AdInsertViewModel by viewModels()

    @Inject
    lateinit var adInsertNavigator: AdImageAdapter

    @Inject
    lateinit var carAdInsertHelper: ConfigRepository

    @Inject
    lateinit var carAdInsertManager: AppPreferences

    /**
     * Upper bound on photos, replaced by the stored image limit when that limit is above zero; the
     * multi-select picker is given only the remaining slots.
     */
    private var maxImageCount: Int = 10
    /**
     * Adapter position of the photo being replaced, recorded on an image tap and passed to
     * viewModel.replaceImage once the single-choice picker returns; stays -1 until a photo is
     * tapped while the list is non-empty.
     */
    private var pendingAdCount: Int = -1
    /**
     * Cleared when an edited ad or a draft is loaded, and each time the sub-category sheet is
     * opened.
     */
    private var isNewAd = true

    @Inject
    lateinit var activeInActiveAmplitudeEventTracker: AdTracker

    /**
     * URL of the tapped photo, which onPhotoUrlReady swaps for the newly picked, resized file in
     * the adapter.
     */
    private var pendingImageUrl: String? = null

    lateinit var carFormState: CarSubCategoryAdapter

    private var selectedCarType: String? = null

    private var region: RegionCodes? = null

    /**
     * setupViews restores the form through populateDraft only when this is non-null and no ad is
     * being edited.
     */
    private var carDraftSaveModel: CarDraftSaveModel? = null

    private var isBumpFlow: Boolean = false

    private var isPostAdFlow: Boolean = false

    /**
     * Chooses between the last two branches of setupViews for a new ad without a draft: false
     * opens the photo picker straight away, true loads the intent's photos and opens the
     * sub-category sheet.
     */
    private var isFromSplash = false

    /**
     * viewModels() keys the instance by class inside this activity, so adInsertViewModel,
     * viewModel and vm resolve to the same AdInsertViewModel; uploads started through one are seen
     * by observers registered through another.
     */
    private val viewModel: AdInsertViewModel by viewModels()

    private var selectedSubCategoryId: String? = null

    private var photoKey: String? = null

    @Inject
    lateinit var purchaseExtraAdFirebaseEventTracker: PurchaseExtraAdFirebaseEventTracker

    @Inject
    lateinit var verifyPhoneNumberFirebaseEventTracker: VerifyPhoneNumberFirebaseEventTracker

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    /**
     * Holds the photo paths shown in the horizontal list; its images are the source for drafts,
     * validation and uploads, and its add, tap and remove events are observed in setupListeners.
     */
    @Inject
    lateinit var photosRecyclerViewAdapter: AdImageAdapter

    @Inject
    lateinit var selectFuelTypeAdapter: FuelTypesAdapter

    @Inject
    lateinit var selectCarTypeAdapter: CarSubCategoryAdapter

    private val vm: AdInsertViewModel by viewModels()
    private var carTypeName: String? = null
    private var carSubCategory: CarSubCategory? = null
    private var fuelTypes: FuelTypes? = null
    private var carBrandModelYear: CarBrandModelYear? = null
    private var regionCodes: RegionCodes? = null
    /**
     * When true, a result for request 100 relaunches the multi-select picker before the returned
     * paths are handled.
     */
    private var reopenPicker = false
    /**
     * Last known fix stored by onLocationResult after requestLocationPermission asks the location
     * client for it.
     */
    private var currentLocation: Location? = null
    private var locationClient: com.google.android.gms.location.FusedLocationProviderClient? = null
    /**
     * When set, its object id is appended to the shared ad URL built for request 105; otherwise
     * the URL ends at Conts.ItemUrl before the query part.
     */
    private var postedAd: AdModel? = null
    private var isForPurchaseExtraAd = false
    /**
     * Set when a paid ad is posted from the limit screen (request 106); passed as showToast to
     * openProfileAfterPost after sharing, so a true value suppresses the success toast.
     */
    private var isPaidAdPosted = false

    /**
     * Fills the accessories section from editingAd; under the default typeface the title is shown
     * from titleUnicode, or from the stored title converted with Rabbit.zg2uni when that is
     * missing, and other typefaces show the stored title.
     */
    private fun populateBasicFields() {
        // Language id 102 shows the Unicode variant of the text
        editingAd?.title?.let { binding.parentCarAccessories.edtProductName.setText(
            if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT)
                editingAd?.titleUnicode ?: Rabbit.zg2uni(editingAd?.title)
            else editingAd?.title
        ) }
        // A price stored in lakhs (currencyCd equal to Conts.LAKH) is multiplied by
        // Conts.LAKH_IN_NUMBER so the field holds the full amount; replace(".0", "") strips each
        // ".0" sequence, so a whole amount formatted as 250.0 shows as 250.
        editingAd?.listPrice?.let {
            val sellPrice = if (editingAd?.currencyCd == Conts.LAKH) {
                Utils.formatPriceWithDecimal(it * Conts.LAKH_IN_NUMBER, false)
            } else {
                Utils.formatPriceWithDecimal(it, false)
            }
            binding.parentCarAccessories.edtCarAccessoriesPrice.setText(sellPrice.replace(".0", ""))
        }

        // Only a non-null isPreloved checks a button: true selects Used and false selects New,
        // while null leaves both unchecked so validateRequiredFields still asks for a choice.
        editingAd?.isPreloved?.let {
            if (editingAd?.isPreloved == true) {
                binding.parentCarAccessories.radioCarAccessoriesUsed.isChecked = true
            } else {
                binding.parentCarAccessories.radioCarAccessoriesNew.isChecked = true
            }
        }
    }

    /**
     * Fills the rent section with the seat count and the rent price, using the same lakh scaling
     * and ".0" stripping as the accessories price.
     */
    private fun populateSeatsAndPrice() {
        editingAd?.car?.numberOfSeat?.let {
            binding.parentCarRent.seatEdit.setText(it.toString())
        }
        editingAd?.listPrice?.let {
            val sellPrice = if (editingAd?.currencyCd == Conts.LAKH) {
                Utils.formatPriceWithDecimal(it * Conts.LAKH_IN_NUMBER, false)
            } else {
                Utils.formatPriceWithDecimal(it, false)
            }
            binding.parentCarRent.carRentPriceEdit.setText(sellPrice.replace(".0", ""))
        }
    }

    /**
     * Fills the sale section from editingAd.car, resolving stored ids to config objects so display
     * and validation work the same as after a fresh pick.
     */
    private fun populateCarDetails() {
        // Engine power and mileage of zero or below leave their fields empty instead of showing 0.
        editingAd?.car?.enginePower?.let {
            if (it > 0) binding.parentCarSell.edtEnginePower.setText(it.toString())
        }

        editingAd?.car?.plateNumberRaw?.let {
            binding.parentCarSell.parentCarInfo.licenseEdit.setText(it)
        }

        // Resolves the stored fuel type id against the config list; with no match or no config,
        // fuelType keeps its earlier value and the field is left as it is.
        editingAd?.car?.fuelType?.let { type ->
            for (t in carConfig?.data?.property?.fuelTypes ?: listOf()) {
                if (t.id == type) {
                    fuelType = t
                    break
                }
            }
        }

        // When isEnglishLanguage() is true the Myanmar name is shown, Unicode under the default
        // typeface and Zawgyi otherwise; when false the English name is shown. Region codes,
        // sub-categories and fuel types use the same branching throughout this class.
        if (null != fuelType) {
            if (carConfigProvider.isEnglishLanguage()) {
                if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    binding.parentCarSell.edtFuelType.setText(fuelType?.nameMmUnicode)
                } else {
                    binding.parentCarSell.edtFuelType.setText(fuelType?.nameMmZawgyi)
                }
            } else binding.parentCarSell.edtFuelType.setText(fuelType?.nameEn)
        }

        // Any stored drive side reveals the car-info block; a value equal to LEFT_HAND checks Left
        // and every other value checks Right.
        editingAd?.car?.leftOrRightHandDrive?.let {
            binding.parentCarSell.layoutCarInfo.visibility = VISIBLE

            if (it == LEFT_HAND) binding.parentCarSell.radioLeft.isChecked = true
            else binding.parentCarSell.radioRight.isChecked = true
        }

        editingAd?.car?.mileage?.let {
            if (it > 0) {
                binding.parentCarSell.parentCarInfo.mileAgeEdit.setText(it.toString())
            }
        }

        // The sale price is shown as stored, with no lakh scaling; buildAndSubmitAd sends sale
        // prices as entered and marks them with isLaks set to true.
        editingAd?.listPrice?.let {
            val sellPrice = Utils.formatPriceWithDecimal(it, false)
            binding.parentCarSell.parentCarInfo.carSellPriceEdit.setText(sellPrice.replace(".0", ""))
        }

        // The stored region code id is matched against the config's region codes, and the label
        // below is written only when a match was found or regionCode was already set.
        editingAd?.car?.regionCode?.let { code ->
            for (c in carConfig?.data?.property?.regionCodes ?: listOf()) {
                if (c.id == code) {
                    regionCode = c
                    break
                }
            }
        }

        if (null != regionCode) {
            if (carConfigProvider.isEnglishLanguage()) {
                if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    binding.parentCarSell.parentCarInfo.licenseDivisionEdit.setText(regionCode?.nameMmUnicode)
                } else {
                    binding.parentCarSell.parentCarInfo.licenseDivisionEdit.setText(regionCode?.nameMmZawgyi)
                }
            } else binding.parentCarSell.parentCarInfo.licenseDivisionEdit.setText(regionCode?.nameEn)
        }
    }

    // Restores the form fields from the saved draft.
    private fun populateDraft() {
        // Does nothing without a draft. Each restored selection is written back to its field
        // (selectedSubCategory, brandModelYear, fuelType, regionCode), so validation and
        // buildAndSubmitAd see it as if it had just been picked.
        carDraft?.let {

            if (it.photoList != null && it.photoList?.isNotEmpty() == true) {
                //get saved photo on mobile only

                val photoListTemp = ArrayList<String>()

                // Draft photos are kept only if matching files still exist under
                // filesDir/QuataTra; a missing folder or a plain file gives a null list, so no
                // draft photo survives.
                val fileFromAppDir = File(
                    this.filesDir,
                    "QuataTra"
                )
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

                // Surviving photos are shown and their upload starts; the upload observers build
                // an ad from them only once a submit is in progress.
                if (photoListTemp.isNotEmpty()) {
                    viewModel.uploadImages(photoListTemp)
                    photosRecyclerViewAdapter.addImages(photoListTemp)
                }
            }

            // Sets the draft's sub-category; the label and section layout below are applied only
            // when it is non-null.
            selectedSubCategory = it.carSubCategory
            selectedSubCategory?.let {
                // Populate sub-category
                if (carConfigProvider.isEnglishLanguage()) {
                    // 102 selects the Unicode font, anything else Zawgyi
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        binding.edtCarType.setText(selectedSubCategory!!.nameMmUnicode)
                    } else {
                        binding.edtCarType.setText(selectedSubCategory!!.nameMmZawgyi)
                    }
                } else {
                    binding.edtCarType.setText(selectedSubCategory!!.nameEn)
                }

                // Sale and brand-new show the sale, description and brand rows; rent shows the
                // rent, description and brand rows; accessories hides the brand row; any other id
                // hides every section.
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

            // The brand field shows brand name, model name and year joined by spaces, e.g.
            // brandName X, modelName Y and year 2015 give "X Y 2015".
            brandModelYear = it.brandModelYear
            brandModelYear?.let {
                // Populate brand-model-year
                binding.layoutCarBrandModelYear.visibility = View.VISIBLE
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

                if (carConfigProvider.isEnglishLanguage()) {
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        binding.parentCarSell.edtFuelType.setText(fuelType!!.nameMmUnicode)
                    } else {
                        binding.parentCarSell.edtFuelType.setText(fuelType!!.nameMmZawgyi)
                    }
                } else {
                    binding.parentCarSell.edtFuelType.setText(fuelType!!.nameEn)
                }
            }

            // Both radios are set explicitly, so a stored false checks Right and unchecks Left,
            // and the car-info block is revealed for either value.
            if (it.isLeftHandDrive != null) {
                binding.parentCarSell.layoutCarInfo.visibility = View.VISIBLE
                binding.parentCarSell.radioLeft.isChecked = it.isLeftHandDrive == true
                binding.parentCarSell.radioRight.isChecked = it.isLeftHandDrive == false
            }

            // The stored sale price is formatted by Utils.formatPriceWithDecimal and shown as that
            // call returns it.
            if (it.carSellPrice != null) {
                // Populate price
                binding.parentCarSell.parentCarInfo.carSellPriceEdit.setText(
                    Utils.formatPriceWithDecimal(
                        it.carSellPrice!!, false
                    )
                )
            }

            if (it.mileage != null) {
                // Populate mile
                binding.parentCarSell.parentCarInfo.mileAgeEdit.setText(it.mileage.toString())
            }

            // updateLicenseVisibility runs before the label is written, so a SATI division clears
            // and hides the licence number; the licenceNumber step below writes the number and
            // calls it again, which clears it once more for SATI.
            regionCode = it.licenseDivision
            regionCode?.let {
                updateLicenseVisibility()

                // Populate region-code
                if (carConfigProvider.isEnglishLanguage()) {
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        binding.parentCarSell.parentCarInfo.licenseDivisionEdit.setText(regionCode!!.nameMmUnicode)
                    } else {
                        binding.parentCarSell.parentCarInfo.licenseDivisionEdit.setText(regionCode!!.nameMmZawgyi)
                    }
                } else {
                    binding.parentCarSell.parentCarInfo.licenseDivisionEdit.setText(regionCode!!.nameEn)
                }
            }

            if (it.licenseNumber != null) {
                binding.parentCarSell.parentCarInfo.licenseEdit.setText(it.licenseNumber.toString())
                updateLicenseVisibility()
            }

            if (it.seat != null) {
                // The seat count is shown only when the draft has one; its toString gives the
                // plain integer text.
                binding.parentCarRent.seatEdit.setText(if (carDraft?.seat != null) carDraft?.seat.toString() else null)
            }

            if (it.description != null) {
                binding.edtDescription.setText(it.description)
            }

            if (it.carRentPrice != null) {
                binding.parentCarRent.carRentPriceEdit.setText(
                    Utils.formatPriceWithDecimal(
                        carDraft?.carRentPrice!!,
                        false
                    )
                )
            }

            if (it.productName != null)
                binding.parentCarAccessories.edtProductName.setText(it.productName)
            if (it.carAccessoriesPrice != null)
                binding.parentCarAccessories.edtCarAccessoriesPrice.setText(
                    Utils.formatPriceWithDecimal(
                        carDraft?.carAccessoriesPrice!!,
                        false
                    )
                )
            // Both condition radios are set from the stored flag, so false checks New and unchecks
            // Used.
            if (it.isUsed != null) {
                binding.parentCarAccessories.radioCarAccessoriesUsed.isChecked = it.isUsed == true
                binding.parentCarAccessories.radioCarAccessoriesNew.isChecked = carDraft?.isUsed == false
            }

        }
    }

    // Fills the form fields from the ad being edited: photos, sub-category, brand,
    // model, year, description and the section views shown for the sub-category.
    private fun populateAdData() {
        // Runs only for an edit, after carConfig has been loaded in onCreate, since sub-category
        // and brand lookups search the config.
        if (editingAd != null) {
            // Each image group contributes at most one display URL, from its first entry whose
            // field is "medium_view"; every group still goes into imageTypesList, and the URLs go
            // into uploadedPaths so existing photos count as already uploaded when
            // onCategoryListLoaded compares sizes.
            if (!editingAd?.getImages()
                    .isNullOrEmpty()
            ) {
                val imagesPaths = ArrayList<String>()
                for (imageTypeList in editingAd!!.getImages()) {
                    for (imageType in imageTypeList) {
                        if ("medium_view" == imageType.field) {
                            viewModel.getImageUrl(imageType)?.let { imagesPaths.add(it) }
                            break
                        }
                    }
                    viewModel.imageTypesList.add(imageTypeList.toTypedArray())
                }
                photosRecyclerViewAdapter.addImages(imagesPaths)
                viewModel.uploadedPaths.addAll(imagesPaths)
            }
            // The ad's car subcategory id is matched against the config list; without a config
            // selectedSubCategory stays null, and the section switch below then hides every
            // section.
            if (carConfig?.data?.property?.carSubcategories != null) {
                for (subCategory in carConfig?.data?.property?.carSubcategories!!) {
                    if (editingAd?.getCar()?.subcategory == subCategory.id) {
                        selectedSubCategory = subCategory
                        break
                    }
                }
            }
            if (selectedSubCategory != null) {
                if (carConfigProvider.isEnglishLanguage()) {
                    // 102 selects the Unicode font
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        binding.edtCarType.setText(selectedSubCategory?.nameMmUnicode)
                    } else {
                        binding.edtCarType.setText(selectedSubCategory?.nameMmZawgyi)
                    }
                } else {
                    binding.edtCarType.setText(selectedSubCategory?.nameEn)
                }
            }
            // A fresh CarBrandModelYear is built and assigned to brandModelYear at the end, so
            // after an edit is loaded brandModelYear is non-null even when no brand matched, and
            // the brand check in validateForm passes.
            val year = CarBrandModelYear()
            val brandList = carConfig?.data?.brands
            if (brandList != null) {
                // Brand id "other" copies the custom brand and model names straight from the ad.
                // Otherwise the brand is looked up by id; model id "other" keeps the custom model
                // name, else the model is looked up in that brand's models. The year is copied
                // only when a model matched or a custom one was used.
                if (editingAd?.getCar()?.brandId != "other") {
                    for (selectedBrand in brandList) {
                        if (editingAd?.getCar()?.brandId == selectedBrand.id) {
                            year.brandId = selectedBrand.id
                            year.brandName = selectedBrand.name
                            if (editingAd?.getCar()?.modelId == "other") {
                                year.modelId = editingAd?.getCar()?.modelId
                                year.customModelName = editingAd?.getCar()?.customModelName
                                year.manufacturedYear = editingAd?.getCar()?.productionYear.toString()
                            } else if (selectedBrand.models.isNotEmpty()) {
                                for (selectedModel in selectedBrand.models) {
                                    if (selectedModel.id == editingAd?.getCar()?.modelId) {
                                        year.modelId = selectedModel.id
                                        year.modelName = selectedModel.name
                                        year.manufacturedYear = editingAd?.getCar()?.productionYear.toString()
                                        break
                                    }
                                }
                            }
                            break
                        }
                    }
                } else {
                    year.brandId = editingAd?.getCar()?.brandId
                    year.customBrandName = editingAd?.getCar()?.customBrandName
                    year.modelId = editingAd?.getCar()?.modelId
                    year.customModelName = editingAd?.getCar()?.customModelName
                    year.manufacturedYear = editingAd?.getCar()?.productionYear.toString()
                }
            }
            brandModelYear = year
            binding.layoutCarBrandModelYear.visibility = View.VISIBLE
            // Joins whichever of brand, custom brand, model, custom model and year are present,
            // each followed by a space except the year; e.g. brandName X, customModelName Y and
            // year 2015 give "X Y 2015".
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
            // The description is shown in the encoding of the current typeface: the default
            // typeface prefers descriptionUnicode and converts the Zawgyi description only when
            // that is missing; other typefaces convert descriptionUnicode to Zawgyi and fall back
            // to the stored description.
            if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                if (editingAd?.getDescriptionUnicode() != null) {
                    binding.edtDescription.setText(editingAd?.getDescriptionUnicode())
                } else if (editingAd?.getDescription() != null) {
                    binding.edtDescription.setText(
                        Rabbit.zg2uni(editingAd?.getDescription())
                    )
                }
            } else {
                if (editingAd?.getDescriptionUnicode() != null) {
                    binding.edtDescription.setText(
                        Rabbit.uni2zg(editingAd?.getDescriptionUnicode())
                    )
                } else if (editingAd?.getDescription() != null) {
                    binding.edtDescription.setText(editingAd?.getDescription())
                }
            }
            // The section layout and its populate helper follow the sub-category: sale and
            // brand-new fill engine, fuel, drive, mileage, price and licence; rent fills seats and
            // price; accessories fills title, price and condition.
            if (editingAd?.getCar() != null) {
                val subCategoryId = selectedSubCategory?.id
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

    /**
     * Launches the multi-select image picker under request 100 with room for maxImageCount minus
     * the photos already listed, e.g. 10 − 4 = 6, plus a toast in the app typeface for choosing
     * more than that.
     */
    private fun showImageLimitMessage() {
        ImagePicker()
            .setMaxNumber(maxImageCount - photosRecyclerViewAdapter.getImages().size)
            .setCameraButtonStyle(2)
            .setToastMessageForOverMaximumChoose(
                FontUtils.getInstance().getSpannableStringBuilder(
                    appTypeface,
                    getString(R.string.ef_msg_limit_images, maxImageCount)
                )
            )
            .start(this, 100)
    }

    /**
     * Wires every input once, from onCreate after setupViews; photo events come from the adapter's
     * live data, picks from the two sheet adapters' selection events, and each numeric field gets
     * a TextWatcher tied to its own error label.
     */
    private fun setupListeners() {
        photosRecyclerViewAdapter.getAddClickEvent().observe(this) {
            onAddPhotoClick()
        }
        // Tapping an existing photo stores its URL and position, then opens the single-choice
        // picker (request 101); onPhotoUrlReady swaps in the picked file.
        photosRecyclerViewAdapter.getImageClickEvent().observe(this) {
            if (it != null) {
                pendingImageUrl = it
                if (photosRecyclerViewAdapter.getImages().isEmpty().not()) {
                    pendingAdCount = photosRecyclerViewAdapter.getImages().indexOf(it)
                }
                openImagePicker()
            }
        }
        // Removal positions are recorded only once image types exist in the view model;
        // buildAndSubmitAd deletes those positions from the image array when the ad is built.
        photosRecyclerViewAdapter.getRemoveClickEvent().observe(this) {
            if (it != null && adInsertViewModel.getImageTypesList().isEmpty().not()) {
                adInsertViewModel.addRemovedIndex(it)
            }
        }
        // The counter starts at 0 before any text, and the watcher below rewrites it with the
        // current length on every change, e.g. 120 typed characters show 120.
        binding.tvDescription.text =
            binding.root.context.getString(R.string.label_description, "0")
        binding.edtDescription.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Update the character count label with the current length of the text
                val charCount = s.toString().length
                val labelText = binding.root.context.getString(
                    R.string.label_description,
                    charCount.toString(),
                )
                binding.tvDescription.text = labelText
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.edtCarType.setOnClickListener {
            showSubCategorySheet()
        }
        binding.edtCarBrandModelYear.setOnClickListener {
            openBrandPicker(it)
        }
        // A change in the drive-side group reveals the car-info block and clears the drive-side
        // error.
        binding.parentCarSell.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onPriceTypeChanged(group, checkedId)
        }
        binding.parentCarSell.parentCarInfo.licenseDivisionEdit.setOnClickListener {
            onLicenseDivisionClicked()
        }
        binding.parentCarSell.edtFuelType.setOnClickListener {
            showFuelTypeSheet()
        }
        selectFuelTypeAdapter.getSelectionEvents().observe(this) {
            onFuelTypeSelected(it)
        }
        selectCarTypeAdapter.getSelectionEvents().observe(this) {
            onSubCategorySelected(it)
        }
        binding.parentCarSell.edtEnginePower.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarSell.tvCarEngineError),
        )
        binding.parentCarSell.parentCarInfo.carSellPriceEdit.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarSell.parentCarInfo.priceError),
        )
        binding.parentCarSell.parentCarInfo.mileAgeEdit.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarSell.parentCarInfo.mileAgeError),
        )
        binding.parentCarRent.seatEdit.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarRent.carSeatError),
        )
        binding.parentCarRent.carRentPriceEdit.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarRent.carRentPriceError),
        )
        binding.parentCarAccessories.edtProductName.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarAccessories.tvProductNameError),
        )
        binding.parentCarAccessories.edtCarAccessoriesPrice.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarAccessories.tvCarAccessoriesPriceError),
        )
        // Choosing Used or New clears the condition error shown by validateRequiredFields.
        binding.parentCarAccessories.radioGroupUsedNew.setOnCheckedChangeListener { group, checkedId ->
            onConditionChecked()
        }
        // Post and Edit share the same validation and upload path; only one is visible, chosen in
        // setupViews by whether editingAd is set.
        binding.btnPostAd.setOnClickListener {
            onPostAdClicked()
        }
        binding.btnEditAd.setOnClickListener {
            onUpdateAdClicked()
        }
    }

    /**
     * On API 23 and above only: with isPermissionOnly it asks for fine and coarse location when
     * neither is granted, and without it it asks for location plus storage read when storage read
     * is missing, both under request code 108. The last known location is then requested whatever
     * the grant state, and a non-null fix lands in currentLocation through onLocationResult.
     */
    private fun requestLocationPermission(isPermissionOnly: Boolean) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (isPermissionOnly && (
                    ContextCompat.checkSelfPermission(
                        this@CarAdInsertActivity,
                        "android.permission.ACCESS_FINE_LOCATION",
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this@CarAdInsertActivity,
                        "android.permission.ACCESS_COARSE_LOCATION",
                    ) != PackageManager.PERMISSION_GRANTED
                    )
            ) {
                requestPermissions(
                    arrayOf<String>(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                    ),
                    108,
                )
            } else if (!isPermissionOnly && ContextCompat.checkSelfPermission(
                    this@CarAdInsertActivity,
                    "android.permission.READ_EXTERNAL_STORAGE",
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf<String>(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.READ_EXTERNAL_STORAGE",
                    ),
                    108,
                )
            }
            // locationClient is created in onCreate before this method runs there, so the !! holds
            // on that path.
            locationClient!!.getLastLocation().addOnSuccessListener(this) {
                onLocationResult(it)
            }
        }
    }

    /**
     * Copies the freshly built fields onto editingAd, keeping its identity and every field not
     * listed, then sends it through adInsertViewModel.updateAd, whose result reaches
     * handleUpdateAdResult. Images are cleared and refilled from adModel, so an empty image list
     * leaves the edited ad with none. Does nothing when no ad is being edited.
     */
    private fun updateEditedAd(adModel: AdModel) {
        editingAd?.let {
            editingAd!!.category = adModel.category
            editingAd!!.subCategory = adModel.subCategory
            editingAd!!.titleUnicode = adModel.titleUnicode
            editingAd!!.title = adModel.title
            editingAd!!.images?.clear()
            if (adModel.images.isNullOrEmpty().not()) {
                editingAd!!.images?.addAll(adModel.images)
            }
            editingAd!!.descriptionUnicode = adModel.descriptionUnicode
            editingAd!!.description = adModel.description
            editingAd!!.listPrice = adModel.listPrice
            editingAd!!.currencyCd = adModel.currencyCd
            editingAd!!.car = adModel.car
            editingAd!!.isPreloved = adModel.isPreloved
            editingAd!!.createdBy = adModel.createdBy
            adInsertViewModel.updateAd(editingAd!!, user?.sessionToken)
        }
    }

    /**
     * For SATI the licence number is emptied as well as hidden, so neither collectDraft nor
     * buildAndSubmitAd picks up a stale number; any other or missing division shows the field and
     * its label.
     */
    private fun updateLicenseVisibility() {
        if (regionCode?.id != null && regionCode?.id == Conts.LicenseDivision.SATI) {
            binding.parentCarSell.parentCarInfo.licenseEdit.setText("")
            binding.parentCarSell.parentCarInfo.licenseEdit.gone()
            binding.parentCarSell.parentCarInfo.licenseText
                .gone()
        } else {
            binding.parentCarSell.parentCarInfo.licenseEdit.visible()
            binding.parentCarSell.parentCarInfo.licenseText
                .visible()
        }
    }

    /**
     * Starts the brand picker with from set to 1 under request code 102; the chosen
     * CarBrandModelYear comes back as the select_custom_car_brand extra.
     */
    private fun openBrandPicker(view: View) {
        val intent = Intent(this@CarAdInsertActivity, CarBrandActivityV3::class.java)
        intent.putExtra("from", 1)
        startActivityForResult(intent, 102)
    }

    /**
     * Any change in the drive-side group reveals the car-info block holding price, mileage and
     * licence, and hides the drive-side error.
     */
    private fun onPriceTypeChanged(group: RadioGroup, checkedId: Int) {
        binding.parentCarSell.parentCarInfo.root.visibility = View.VISIBLE
        binding.parentCarSell.tvLeftRightDriveError.visibility = View.GONE
    }

    private fun collectDraft(): Boolean {
        var isDraft = false
        carDraft = CarDraftSaveModel()
        if (photosRecyclerViewAdapter.getImages().isEmpty().not()) {
            carDraft?.photoList = photosRecyclerViewAdapter.getImages()
            isDraft = true
        }
        selectedSubCategory?.let {
            carDraft?.carSubCategory = it
            isDraft = true
        }
        brandModelYear?.let {
            carDraft?.brandModelYear = it
            isDraft = true
        }
        if (binding.parentCarSell.edtEnginePower.text
                .toString().isNotEmpty()
        ) {
            carDraft?.enginePower =
                binding.parentCarSell.edtEnginePower.text
                    .toString()
                    .replaceNumber()
                    .toDouble()
            isDraft = true
        }
        fuelType?.let {
            carDraft?.fuelTypes = it
            isDraft = true
        }
        if (binding.parentCarSell.radioLeft.isChecked) {
            carDraft?.isLeftHandDrive = true
            isDraft = true
        }
        if (binding.parentCarSell.radioRight.isChecked) {
            carDraft?.isLeftHandDrive = false
            isDraft = true
        }
        if (binding.parentCarSell.parentCarInfo.carSellPriceEdit
                .text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.carSellPrice =
                binding.parentCarSell.parentCarInfo.carSellPriceEdit.text
                    .toString()
                    .replaceNumber()
                    .toDouble()
            isDraft = true
        }
        if (binding.parentCarSell.parentCarInfo.mileAgeEdit
                .text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.mileage =
                binding.parentCarSell.parentCarInfo.mileAgeEdit.text
                    .toString()
                    .replaceNumber()
                    .toDouble()
            isDraft = true
        }
        regionCode?.let {
            carDraft?.licenseDivision = it
            isDraft = true
        }
        if (binding.parentCarSell.parentCarInfo.licenseEdit
                .text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.licenseNumber =
                binding.parentCarSell.parentCarInfo.licenseEdit
                    .text
                    .toString()
            isDraft = true
        }
        if (binding.parentCarRent.seatEdit.text.toString().isNotEmpty()) {
            carDraft?.seat =
                binding.parentCarRent.seatEdit.text
                    .toString()
                    .replaceNumber()
                    .toInt()
            isDraft = true
        }
        if (binding.parentCarRent.carRentPriceEdit.text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.carRentPrice =
                binding.parentCarRent.carRentPriceEdit.text
                    .toString()
                    .replaceNumber()
                    .toDouble()
            isDraft = true
        }
        if (binding.parentCarAccessories.edtProductName.text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.productName = binding.parentCarAccessories.edtProductName.text.toString()
            isDraft = true
        }
        if (binding.parentCarAccessories.edtCarAccessoriesPrice.text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.carAccessoriesPrice =
                binding.parentCarAccessories.edtCarAccessoriesPrice.text
                    .toString()
                    .replaceNumber()
                    .toDouble()
            isDraft = true
        }
        if (binding.parentCarAccessories.radioCarAccessoriesUsed.isChecked) {
            carDraft?.isUsed = true
            isDraft = true
        }
        if (binding.parentCarAccessories.radioCarAccessoriesNew.isChecked) {
            carDraft?.isUsed = false
            isDraft = true
        }
        if (binding.edtDescription.text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.description = binding.edtDescription.text.toString()
            isDraft = true
        }
        return isDraft
    }

    /**
     * Opens the licence division list under request 103 with the current division passed in as
     * selected_licence_division.
     */
    private fun onLicenseDivisionClicked(){
        val i = Intent(this, LicenseDivisionActivity::class.java).apply {
            putExtra("selected_licence_division", regionCode)
        }
        startActivityForResult(i, 103)
    }
    /**
     * Applies a fuel sheet pick: closes the sheet, stores the choice, clears the fuel error and
     * labels the field using the same language and typeface branching as elsewhere.
     */
    private fun onFuelTypeSelected(fuelTypes: FuelTypes?) {
        bottomSheetDialog?.dismiss()
        fuelType = fuelTypes
        binding.parentCarSell.tvCarFuelTypeError.visibility = View.GONE
        if (carConfigProvider.isEnglishLanguage) {
            if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                binding.parentCarSell.edtFuelType.setText(
                    fuelType?.nameMmUnicode)
            } else {
                binding.parentCarSell.edtFuelType.setText(
                    fuelType?.nameMmZawgyi)
            }
        } else {
            binding.parentCarSell.edtFuelType.setText(
                fuelType?.nameEn)
        }
    }

    /**
     * Applies a sub-category sheet pick: closes the sheet, stores it, enables the post button,
     * clears the error, labels the field and switches the sections.
     */
    private fun onSubCategorySelected(selCategory: CarSubCategory?) {
        modelBottomSheet?.dismiss()
        selectedSubCategory = selCategory
        updateSubmitButton()
        binding.tvCarTypeError.visibility = View.GONE
        if (carConfigProvider.isEnglishLanguage) {
            if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                binding.edtCarType.setText(
                    selCategory?.nameMmUnicode)
            } else {
                binding.edtCarType.setText(
                    selCategory?.nameMmZawgyi)
            }
        } else {
            binding.edtCarType.setText(
                selCategory?.nameEn)
        }
        // Sale, brand-new and rent go straight on to the brand picker under request 102;
        // accessories and unknown ids do not open it.
        when (selCategory?.id) {
            Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW,
            Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID -> {
                binding.layoutCarSell.visibility = View.VISIBLE
                binding.layoutDescription.visibility = View.VISIBLE
                binding.layoutCarBrandModelYear.visibility = View.VISIBLE
                binding.layoutCarRent.visibility = View.GONE
                binding.layoutCarAccessories.visibility = View.GONE
                val i = Intent(this, CarBrandActivityV3::class.java)
                i.putExtra("from", 1)
                startActivityForResult(i, 102)
            }

            Conts.SubCategory.SUB_CATEGORY_CAR_RENT_ID -> {
                binding.layoutCarRent.visibility = View.VISIBLE
                binding.layoutDescription.visibility = View.VISIBLE
                binding.layoutCarBrandModelYear.visibility = View.VISIBLE
                binding.layoutCarSell.visibility = View.GONE
                binding.layoutCarAccessories.visibility = View.GONE
                val i = Intent(this, CarBrandActivityV3::class.java)
                i.putExtra("from", 1)
                startActivityForResult(i, 102)
            }

            Conts.SubCategory.SUB_CATEGORY_CAR_ACCESSORIES_ID -> {
                binding.layoutCarRent.visibility = View.GONE
                binding.layoutCarSell.visibility = View.GONE
                binding.layoutCarBrandModelYear.visibility = View.GONE
                binding.layoutCarAccessories.visibility = View.VISIBLE
                binding.layoutDescription.visibility = View.VISIBLE
            }

            else -> {
                binding.layoutCarRent.visibility = View.GONE
                binding.layoutCarSell.visibility = View.GONE
                binding.layoutCarBrandModelYear.visibility = View.GONE
                binding.layoutCarAccessories.visibility = View.GONE
                binding.layoutDescription.visibility = View.GONE
            }
        }
    }

    /**
     * A valid form starts the submit pipeline: keyboard hidden, progress dialog shown unless
     * finishing, isSubmitting set and every listed photo sent for upload; the upload observers
     * then call buildAndSubmitAd.
     */
    private fun onPostAdClicked() {
        val isFormValid = validateForm()

        if (isFormValid) {
            hideKeyboard()
            binding.btnEditAd.isEnabled = false
            isSubmitting = true
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            viewModel.uploadImages(photosRecyclerViewAdapter.getImages())
        } else {
            // An invalid form with no photos scrolls back to the top, where the photo list sits.
            if(photosRecyclerViewAdapter.getImages().isEmpty()) {
                binding.nestedScrollView.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Same pipeline as onPostAdClicked, used for edits; it also requires editingAd, and
     * buildAndSubmitAd then routes the result to updateEditedAd.
     */
    private fun onUpdateAdClicked() {
        val isFormValid = validateForm()
        if (isFormValid && editingAd != null) {
            binding.btnEditAd.isEnabled = false
            isSubmitting = true
            hideKeyboard()
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            viewModel.uploadImages(photosRecyclerViewAdapter.getImages())
        } else {
            if(photosRecyclerViewAdapter.getImages().isEmpty()) {
                binding.nestedScrollView.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Runs once from onCreate; the branch order means an edited ad wins over a draft, and only a
     * fresh ad reaches the picker or the intent's photos.
     */
    private fun setupViews() {
        if (carConfigProvider.getImageLimit() > 0) {
            maxImageCount = carConfigProvider.getImageLimit()
        }
        // With no cached config one is requested; handleCarConfig stores it and opens the
        // sub-category sheet when it arrives.
        if (carConfig == null) {
            viewModel.loadCarConfigForModel(user?.sessionToken)
        }

        when {
            // Editing loads the ad's values, then applies the SATI licence rule to the restored
            // division.
            editingAd != null -> {
                isNewAd = false
                populateAdData()
                updateLicenseVisibility()
            }
            carDraftSaveModel != null -> {
                isNewAd = false
                populateDraft()
            }
            // A fresh ad not marked isFromSplash opens the multi-select picker at once.
            !isFromSplash -> showImageLimitMessage()
            else -> {
                oldVersionPhotoList?.let {
                    if (it.isNotEmpty()) {
                        photosRecyclerViewAdapter.addImages(it)
                        viewModel.uploadImages(it)
                    }
                }
                showSubCategorySheet()
            }
        }

        // Exactly one submit button is shown: Edit for an existing ad, Post otherwise.
        binding.btnPostAd.visibility = if (editingAd != null) View.GONE else View.VISIBLE
        binding.btnEditAd.visibility = if (editingAd != null) View.VISIBLE else View.GONE

        keyboardManager = KeyboardManager()
        // The photo list scrolls horizontally and uses the injected adapter whose images drive
        // validation and uploads.
        binding.photosRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                this@CarAdInsertActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = photosRecyclerViewAdapter
        }
        photosRecyclerViewAdapter.setTypeface(appTypeface)
        binding.photosRecyclerView.addItemDecoration(CarAdInsertSpacingDecoration())
        // Hide the keyboard once the form has been scrolled to its bottom.
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            val nestedScrollView = binding.nestedScrollView
            // diff is the distance from the visible bottom to the content bottom; e.g. content
            // bottom 2000, view height 800 and scrollY 1200 give 0, which hides the keyboard.
            val diff =
                nestedScrollView.getChildAt(0).bottom - (nestedScrollView.height + nestedScrollView.scrollY)

            if (diff <= 0) {
                hideKeyboard()
            }
        }
        // Applies the post button's enabled state and colour for whatever sub-category the
        // branches above restored.
        updateSubmitButton()
    }

    /**
     * Offers sharing after a post. Share closes it and opens the chooser; Not now tracks the
     * checkbox state and opens the profile with isBumpFlow; cancelling stores the checkbox as a
     * flag and opens the profile with bumpAfterPost.
     */
    private fun showShareDialog() {
        analytics.adInsertShowShareAlert()
        val dialog = MaterialAlertDialogBuilder(this).create()
        val view = layoutInflater.inflate(R.layout.alert_dialog_share_on_social_media, null, false)
        val title = view.findViewById<TextView>(R.id.textViewTitle)
        val message = view.findViewById<TextView>(R.id.textViewMessage)
        val checkBox = view.findViewById<AppCompatCheckBox>(R.id.checkbox)
        val share = view.findViewById<AppCompatButton>(R.id.buttonShare)
        val notNow = view.findViewById<AppCompatButton>(R.id.buttonNotNow)

        // The dialog's views take appTypeface only under the Zawgyi typeface setting.
        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            title.typeface = appTypeface
            message.typeface = appTypeface
            share.typeface = appTypeface
            notNow.typeface = appTypeface
            checkBox.typeface = appTypeface
        }
        // Ticking the checkbox stores its state straight away, before the dialog is closed.
        checkBox.setOnClickListener {
            onDoNotShowAgainClick(checkBox)
        }

        share.setOnClickListener {
            dialog.dismiss()

            showShareChooser()
        }

        notNow.setOnClickListener {
            analytics.adInsertShareAlertClickCancel(checkBox.isChecked)
            dialog.dismiss()

            openProfileAfterPost(isBumpFlow)
        }


        // Back or outside taps go through onCheckBoxAlertConfirmed, which also leads to the
        // profile screen.
        dialog.setOnCancelListener {
            onCheckBoxAlertConfirmed(checkBox, dialog, it)
        }

        dialog.setView(view)
        dialog.show()
    }

    /**
     * Post is enabled, and coloured with the car primary colour, only once a sub-category is
     * chosen; otherwise it uses the disabled colour.
     */
    private fun updateSubmitButton() {
        binding.btnPostAd.isEnabled = selectedSubCategory != null
        binding.btnPostAd.setBackgroundColor(if (selectedSubCategory != null) ContextCompat.getColor(this, R.color.color_car_primary) else ContextCompat.getColor(this, R.color.color_disable))
    }

    // Shows an error for each empty required field of the accessories form.
    private fun validateRequiredFields(): Boolean {
        // Every check runs so all missing accessories fields show their errors together; the
        // result is false if any check failed.
        var isValid = true

        if (binding.parentCarAccessories.edtProductName.text.toString().isEmpty()) {
            binding.parentCarAccessories.tvProductNameError.visibility = View.VISIBLE
            isValid = false
        }

        if (binding.parentCarAccessories.edtCarAccessoriesPrice.text.toString().isEmpty()) {
            binding.parentCarAccessories.tvCarAccessoriesPriceError.visibility = View.VISIBLE
            isValid = false
        }

        if (!binding.parentCarAccessories.radioCarAccessoriesNew.isChecked && !binding.parentCarAccessories.radioCarAccessoriesUsed.isChecked) {
            binding.parentCarAccessories.tvCarAccessoriesUsedNewError.visibility = View.VISIBLE
            isValid = false
        }

        return isValid
    }

    /**
     * Checks sale price, mileage and licence division against the config limits, marking each
     * failed field with its own message; a limit missing from the config is skipped.
     */
    private fun validatePriceAndMileage(): Boolean {
        var isValid = true

        if (binding.parentCarSell.parentCarInfo.carSellPriceEdit.text.toString().isEmpty()) {
            isValid = false
            binding.parentCarSell.parentCarInfo.priceError.visibility = View.VISIBLE
            binding.parentCarSell.parentCarInfo.priceError.text =
                getString(R.string.label_error_car_price_error)
        } else {
            // The entered price is scaled by 100000 before it is compared with the limits
            val price =
                replaceNumber(binding.parentCarSell.parentCarInfo.carSellPriceEdit.text.toString()).toDouble() * Conts.LAKH_IN_NUMBER
            // The scaled price is compared in full units, e.g. an entered 50 becomes 50 ×
            // Conts.LAKH_IN_NUMBER before sellMax and sellMin are checked; a price outside both
            // bounds keeps the message set last.
            carConfig?.data?.property?.price?.sellMax?.let {
                if (price > it) {
                    isValid = false
                    binding.parentCarSell.parentCarInfo.priceError.visibility = View.VISIBLE
                    binding.parentCarSell.parentCarInfo.priceError.text =
                        getString(R.string.label_error_high_price)
                }
            }

            carConfig?.data?.property?.price?.sellMin?.let {
                if (price < it) {
                    isValid = false
                    binding.parentCarSell.parentCarInfo.priceError.visibility = View.VISIBLE
                    binding.parentCarSell.parentCarInfo.priceError.text =
                        getString(R.string.label_error_low_price)
                }
            }
        }

        if (binding.parentCarSell.parentCarInfo.mileAgeEdit.text.toString().isEmpty()) {
            isValid = false
            binding.parentCarSell.parentCarInfo.mileAgeError.visibility = View.VISIBLE
            binding.parentCarSell.parentCarInfo.mileAgeError.text =
                getString(R.string.label_error_car_mile_age_error)
        } else {
            // Mileage is parsed as Int; a value above max shows the exceed message, while one
            // below min shows the same message as an empty field.
            val mileage =
                replaceNumber(binding.parentCarSell.parentCarInfo.mileAgeEdit.text.toString()).toInt()
            carConfig?.data?.property?.mileage?.max?.let {
                if (mileage > it) {
                    isValid = false
                    binding.parentCarSell.parentCarInfo.mileAgeError.text =
                        getString(R.string.label_exceed_input_value)
                    binding.parentCarSell.parentCarInfo.mileAgeError.visibility = View.VISIBLE
                }
            }

            carConfig?.data?.property?.mileage?.min?.let {
                if (mileage < it) {
                    isValid = false
                    binding.parentCarSell.parentCarInfo.mileAgeError.text =
                        getString(R.string.label_error_car_mile_age_error)
                    binding.parentCarSell.parentCarInfo.mileAgeError.visibility = View.VISIBLE
                }
            }
        }

        // The division must be chosen for sale ads even when the licence number itself is hidden
        // for SATI.
        if (regionCode == null) {
            binding.parentCarSell.parentCarInfo.licenseDivisionError.visibility = View.VISIBLE
            isValid = false
        }

        return isValid
    }

    /**
     * Cancel handler of the share dialog: stores the checkbox state as a flag, closes the dialog
     * and opens the profile with bumpAfterPost.
     */
    private fun onCheckBoxAlertConfirmed(
        checkBox: AppCompatCheckBox,
        alertDialog: AlertDialog,
        dialog: DialogInterface
    ) {
        carConfigProvider.setBooleanFlag(checkBox.isChecked)
        alertDialog.dismiss()
        openProfileAfterPost(bumpAfterPost)
    }

    /**
     * Checks seats and rent price as entered, without lakh scaling; a seat count outside either
     * bound shows the exceed message, and a price outside the rent bounds shows the high or low
     * price message.
     */
    private fun validateRentFields(): Boolean {
        var isValid = true
        if (binding.parentCarRent.seatEdit.text.toString().isEmpty()) {
            binding.parentCarRent.carSeatError.visibility = View.VISIBLE
            isValid = false
        } else {
            // Seats are compared as a Double, so an entry such as 7 is checked against the
            // config's min and max as 7.0.
            val seats = replaceNumber(binding.parentCarRent.seatEdit.text.toString()).toDouble()
            carConfig?.data?.property?.numberOfSeats?.max?.let {
                if (seats > it) {
                    isValid = false
                    binding.parentCarRent.carSeatError.visibility = View.VISIBLE
                    binding.parentCarRent.carSeatError.text = getString(R.string.label_exceed_input_value)
                }
            }
            carConfig?.data?.property?.numberOfSeats?.min?.let {
                if (seats < it) {
                    isValid = false
                    binding.parentCarRent.carSeatError.visibility = View.VISIBLE
                    binding.parentCarRent.carSeatError.text = getString(R.string.label_exceed_input_value)
                }
            }
        }

        if (binding.parentCarRent.carRentPriceEdit.text.toString().isEmpty()) {
            isValid = false
            binding.parentCarRent.carRentPriceError.visibility = View.VISIBLE
            binding.parentCarRent.carRentPriceError.text =
                getString(R.string.label_error_car_price_error)
        } else {
            val price = replaceNumber(binding.parentCarRent.carRentPriceEdit.text.toString()).toDouble()
            carConfig?.data?.property?.price?.rentMax?.let {
                if (price > it) {
                    isValid = false
                    binding.parentCarRent.carRentPriceError.visibility = View.VISIBLE
                    binding.parentCarRent.carRentPriceError.text =
                        getString(R.string.label_error_high_price)
                }
            }

            carConfig?.data?.property?.price?.rentMin?.let {
                if (price < it) {
                    isValid = false
                    binding.parentCarRent.carRentPriceError.visibility = View.VISIBLE
                    binding.parentCarRent.carRentPriceError.text =
                        getString(R.string.label_error_low_price)
                }
            }
        }
        return isValid
    }

    /**
     * Builds a new bottom sheet on each call from a copy of the config sub-categories; with no
     * config or an empty list nothing is shown. The pick returns through selectCarTypeAdapter's
     * selection events to onSubCategorySelected.
     */
    private fun showSubCategorySheet() {
        isNewAd = false
        carConfig?.data?.property?.carSubcategories?.let {
            if (it.isNotEmpty()) {
                modelBottomSheet = BottomSheetDialog(this, R.style.SheetDialog)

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
                // The current selection and typeface are passed along so the list can mark the
                // chosen row and render labels.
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

    /**
     * Sale and brand-new checks: engine power required and within the config bounds, a fuel type
     * chosen, a drive side checked, then price, mileage and licence division through
     * validatePriceAndMileage.
     */
    private fun validateEngineFields(): Boolean {
        var isValid = true
        if (binding.parentCarSell.edtEnginePower.text.toString().isEmpty()) {
            isValid = false
            binding.parentCarSell.tvCarEngineError.text =
                getString(R.string.label_error_input_car_engine)
            binding.parentCarSell.tvCarEngineError.visibility = View.VISIBLE
        } else {
            val enginePower =
                replaceNumber(binding.parentCarSell.edtEnginePower.text.toString()).toDouble()
            carConfig?.data?.property?.enginePowers?.max?.let {
                if (enginePower > it) {
                    isValid = false
                    binding.parentCarSell.tvCarEngineError.text =
                        getString(R.string.label_exceed_input_value)
                    binding.parentCarSell.tvCarEngineError.visibility = View.VISIBLE
                }
            }
            carConfig?.data?.property?.enginePowers?.min?.let {
                if (enginePower < it) {
                    isValid = false
                    binding.parentCarSell.tvCarEngineError.text =
                        getString(R.string.label_error_input_car_engine)
                    binding.parentCarSell.tvCarEngineError.visibility = View.VISIBLE
                }
            }
        }

        // Fuel and drive side are checked even when engine power already failed, so every error is
        // shown in one pass.
        if (fuelType == null) {
            binding.parentCarSell.tvCarFuelTypeError.visibility = View.VISIBLE
            isValid = false
        }

        if (!(binding.parentCarSell.radioLeft.isChecked || binding.parentCarSell.radioRight.isChecked)) {
            binding.parentCarSell.tvLeftRightDriveError.visibility = View.VISIBLE
            isValid = false
        }

        // Price, mileage and division are checked only while layoutEnginePower is visible.
        if (binding.parentCarSell.layoutEnginePower.visibility == View.VISIBLE && !validatePriceAndMileage())
            isValid = false

        return isValid
    }

    /**
     * OK-only alert shown when an update fails with status 112.
     */
    private fun showEditPaidAdAlert() {
        val alertBuilder = DialogBuilder().buildActivity(this)
            .isUnicode(preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT)
            .setTitle(getString(R.string.label_edit_paid_ad_alert_popup_title))
            .setMessage(getString(R.string.label_edit_paid_ad_alert_popup_message))
            .setOkText(getString(R.string.label_ok_button))
            .showCancel(false)
            .setTypeface(getAppTypeface())
        alertBuilder.show()
    }

    /**
     * Runs every validator without stopping at the first failure, so each problem gets its error
     * label in one pass.
     */
    private fun validateForm(): Boolean {
        var isFormValid = true
        val sub = selectedSubCategory
        if (sub == null) {
            binding.tvCarTypeError.visibility = View.VISIBLE
            isFormValid = false
        } else {
            // Sub-category ids outside the four handled here count as valid, with no field checks.
            val subInvalid = when (sub.id) {
                Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW,
                Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID -> !validateEngineFields()
                Conts.SubCategory.SUB_CATEGORY_CAR_RENT_ID -> !validateRentFields()
                Conts.SubCategory.SUB_CATEGORY_CAR_ACCESSORIES_ID -> !validateRequiredFields()
                else -> false
            }
            if (subInvalid) isFormValid = false
        }

        // At least one photo is required for every sub-category; the adapter marks the error and
        // the form scrolls to the top.
        if (photosRecyclerViewAdapter.images.isEmpty()) {
            photosRecyclerViewAdapter.showError()
            binding.nestedScrollView.scrollTo(0, 0)
            isFormValid = false
        }

        // The brand row is required only while visible, so accessories ads, which hide it, skip
        // this check.
        if (binding.layoutCarBrandModelYear.visibility == View.VISIBLE && brandModelYear == null) {
            binding.tvCarBrandError.visibility = View.VISIBLE
            isFormValid = false
        }
        return isFormValid
    }

    /**
     * Opens the ad-limit screen with the ad; a new ad uses label "Ad Insert" and request 106, a
     * category change uses "Change Category" and request 107, and onActivityResult then posts or
     * updates the returned paid ad.
     */
    private fun openAdInsertLimit(ad: AdModel, isNew: Boolean) {
        val categoryName = if (isNew) "Ad Insert" else "Change Category"
        val openAdInsertLimitIntent = Intent(this, AdInsertLimitActivity::class.java)
        openAdInsertLimitIntent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD", ad as Parcelable)
        openAdInsertLimitIntent.putExtra("which screen come from", categoryName)
        startActivityForResult(openAdInsertLimitIntent, if (isNew) 106 else 107)
    }

    /**
     * Lists every activity that accepts a text/plain send and offers each as a package-targeted
     * intent in an ACTION_PICK_ACTIVITY chooser. The pick returns as request 105 with the chosen
     * component in the result intent, which onActivityResult fills with the share text and
     * launches. With no matching activity nothing is started.
     */
    private fun showShareChooser() {
        val shareIntents: MutableList<Intent> = ArrayList()
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, "Choose sharing method")
        // Flag 0 returns every matching activity, and each gets its own intent restricted to its
        // lowercased package name.
        val resInfo = packageManager.queryIntentActivities(share, 0)
        if (resInfo.isNotEmpty()) {
            for (resolveInfo in resInfo) {
                val targetedShare = Intent(Intent.ACTION_SEND)
                targetedShare.type = "text/plain"
                val packageName: String =
                    resolveInfo.activityInfo.packageName
                targetedShare.setPackage(
                    packageName.lowercase(Locale.getDefault()))
                shareIntents.add( targetedShare)
            }
            val chooserIntent = Intent()
            chooserIntent.action = Intent.ACTION_PICK_ACTIVITY
            chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.label_share_app_title))
            chooserIntent.putExtra(Intent.EXTRA_INTENT, share)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                shareIntents.toTypedArray())
            startActivityForResult(chooserIntent, 105)
        }
    }

    /**
     * Handles the config request started in setupViews; errors are only tracked and loading is
     * ignored.
     */
    private fun handleCarConfig(result: Resource<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                // Only a success whose body has status 0 is used: it becomes carConfig, opens the
                // sub-category sheet and is saved for the next launch.
                val data = result.data as CarConfig?
                if (data?.status == 0) {
                    this.carConfig = result.data
                    showSubCategorySheet()
                    carConfigProvider.saveCarConfig(this.carConfig)
                    analytics.trackAPIResponse("GET /car/v2/config", "success", "200", "200", "success")
                }
            }
            Status.ERROR -> {
                result.error?.let {
                    val errorResult = ErrorResult.error(it)
                    analytics.trackAPIResponse("GET /car/v2/config", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            Status.LOADING -> {
            }
        }
    }

    /**
     * Shown when posting fails with status 113. It tracks the alert, builds the message, and on OK
     * opens the limit screen under request 106, the same path as status 111; Cancel only tracks.
     */
    private fun showSuspendedUserDialog(ad: AdModel) {
        val slug = Utils.getCategorySlug(this, ad.category)
        activeInActiveAmplitudeEventTracker
            .trackExceedLimitAlert(ad.category, slug)

        // Pick per-category message based on current ad category, falling back to the last catch-all (-1) entry
        val conf = carConfigProvider.adsLimitMonthlyFree
        val catLimit: com.quatatra.app.data.model.ads.Category? =
            conf?.byCategory?.firstOrNull { it.categoryId == ad.category }
                ?: conf?.byCategory?.lastOrNull { it.categoryId == -1 }

        // Stays empty when no limit entry is found, the user data is missing or the needed name or
        // message is null; otherwise %s is replaced by the display name, e.g. "Hi %s" with name N
        // gives "Hi N".
        var msg = ""
        if (catLimit != null && this.user?.user != null) {
            // isEnglishLanguage() true takes messageMy, converted with uni2zg and filled with
            // displayNameUnicode under the default typeface, or filled with displayName otherwise;
            // false takes messageEn with displayName.
            if (carConfigProvider.isEnglishLanguage()) {
                if (PreferenceKey.TYPEFACE_DEFAULT == carConfigProvider.typeface) {
                    if (user?.user?.data?.displayNameUnicode != null && catLimit.messageMy != null) {
                        msg = Rabbit.uni2zg(catLimit.messageMy)!!
                            .replace("%s", user?.user?.data?.displayNameUnicode!!)
                    }
                } else {
                    if (user?.user?.data?.displayName != null && catLimit.messageMy != null) {
                        msg = catLimit.messageMy!!
                            .replace("%s", user?.user?.data?.displayName!!)
                    }
                }
            } else {
                if (user?.user?.data?.displayName != null && catLimit.messageEn != null) {
                    msg = catLimit.messageEn!!
                        .replace("%s", user?.user?.data?.displayName!!)
                }
            }
        }

        val builder = DialogBuilder()
            .buildActivity(this)
            .setTitle(getString(R.string.label_suspend_user_title))
            .setMessage(msg)
            .isUnicode(carConfigProvider.typeface == PreferenceKey.TYPEFACE_DEFAULT)
            .setOkText(getString(R.string.label_ok_button))
            .setCancelText(getString(R.string.label_verify_phone_number_popup_cancel_button))
            .setTypeface(appTypeface)
            .show()

        // The OK and Cancel observers are tied to this activity's lifecycle, so they stop once it
        // is destroyed.
        builder.clickOkLiveData.observe(this) { isClickOk ->
            if (isClickOk) {
                activeInActiveAmplitudeEventTracker
                    .trackExceedLimitOk(ad.category, slug)

                val openAdInsertLimitIntent = Intent(this, AdInsertLimitActivity::class.java)
                openAdInsertLimitIntent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD", ad as Parcelable)
                openAdInsertLimitIntent.putExtra("which screen come from", "Ad Insert")
                startActivityForResult(openAdInsertLimitIntent, 106)
            }
        }

        builder.clickCancelLiveData.observe(this) { isCancelClick ->
            if (isCancelClick) {
                activeInActiveAmplitudeEventTracker
                    .trackExceedLimitCancel(ad.category, slug)
            }
        }
    }

    /**
     * Stores the balance fetched in onCreate when the cached value was -1.
     */
    private fun handleCoinBalance(result: Resource<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                // A success stores the returned balance, or 0 when status is not 200 or result is
                // null; the success tracking call is made only in the first case.
                val data = result.data as CoinBalance?
                val balance = if (data?.status == 200 && data.result != null) {
                    analytics.trackAPIResponse("GET /coin/user/{userId}/balance", "success", "200", data.status.toString(), data.message)
                    data.result!!.balance
                } else {
                    0
                }
                carConfigProvider.currentCoinBalance = balance
            }
            // On error carConfigProvider.currentCoinBalance is left untouched, so the previous value
            // stays in place.
            Status.ERROR -> {
                result.error?.let {
                    val errorResult = ErrorResult.error(it)
                    analytics.trackAPIResponse("GET /coin/user/{userId}/balance", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            Status.LOADING -> {
            }
        }
    }

    /**
     * Shown when posting fails with status 203. Verify opens the OTP screen; Cancel only tracks;
     * Skip appears only when the stored AdLimitVerifyUser is skipable and resubmits the ad through
     * onRepostConfirmed.
     */
    private fun showVerifyPhoneDialog(ad: AdModel, screen: String?, isRepost: Boolean) {
        analytics.adInsertVerifyPhoneNumberShowAlert()
        verifyPhoneNumberFirebaseEventTracker.forceVerifyPhoneNumberStart("ad_insert")
        val adLimitVerifyUser = carConfigProvider.adLimitVerifyUser as AdLimitVerifyUser?
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)

        val isUnicode = carConfigProvider.typeface == PreferenceKey.TYPEFACE_DEFAULT
        val typeface = appTypeface

        // Under the default typeface, or with no app typeface, labels are plain strings; otherwise
        // each is wrapped in a span that applies appTypeface.
        alertDialogBuilder.setTitle(
            if (isUnicode || typeface == null)
                getString(R.string.label_verify_phone_number_popup_title)
            else FontUtils.getInstance().getSpannableStringBuilder(
                typeface, getString(R.string.label_verify_phone_number_popup_title)
            )
        )

        alertDialogBuilder.setMessage(
            if (isUnicode || typeface == null)
                getString(R.string.label_verify_phone_number_popup_message)
            else FontUtils.getInstance().getSpannableStringBuilder(
                typeface, getString(R.string.label_verify_phone_number_popup_message)
            )
        )

        alertDialogBuilder.setPositiveButton(
            if (isUnicode || typeface == null)
                getString(R.string.label_verify_phone_number_popup_ok_button)
            else FontUtils.getInstance().getSpannableStringBuilder(
                typeface, getString(R.string.label_verify_phone_number_popup_ok_button)
            )
        ) { dialog: DialogInterface, _:Int ->
            analytics.adInsertVerifyPhoneNumberClickVerify(if (adLimitVerifyUser?.skipable == true)
                "Show" else "Hide")
            verifyPhoneNumberFirebaseEventTracker.forceVerifyPhoneNumberVerify("ad_insert")
            val intent = Intent(this, RequestOTPActivity::class.java)
            intent.putExtra("new user", false)
            intent.putExtra(
                "com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE",
                "Ad Insert - Request Phone Number Verification Alert"
            )
            // Request code 104 has no branch in onActivityResult, so its result goes to super;
            // awaitingOtpResult and bumpAfterPost are set here for the next submit.
            startActivityForResult(intent, 104)

            awaitingOtpResult = true
            bumpAfterPost = isRepost
            dialog.dismiss()
        }

        alertDialogBuilder.setNegativeButton(
            if (isUnicode || typeface == null)
                getString(R.string.label_verify_phone_number_popup_cancel_button)
            else FontUtils.getInstance().getSpannableStringBuilder(
                typeface, getString(R.string.label_verify_phone_number_popup_cancel_button)
            )
        ) { dialog: DialogInterface, _: Int ->
            verifyPhoneNumberFirebaseEventTracker.forceVerifyPhoneNumberCancel("ad_insert")
            analytics.adInsertVerifyPhoneNumberClickCancel(if (adLimitVerifyUser?.skipable == true)
                "Show" else "Hide")
            dialog.dismiss()
        }

        // The Skip button exists only when skipping is allowed, and the tracked labels report Show
        // or Hide from the same flag.
        if (adLimitVerifyUser?.skipable == true) {
            alertDialogBuilder.setNeutralButton(
                if (isUnicode || typeface == null)
                    getString(R.string.label_skip)
                else FontUtils.getInstance().getSpannableStringBuilder(
                    typeface, getString(R.string.label_skip)
                )
            ) { dialog: DialogInterface, which: Int ->
                onRepostConfirmed(this, ad, dialog, which)
            }
        }

        val alertDialog: AlertDialog = alertDialogBuilder.create()
        // The dialog is created even when finishing but shown only otherwise; the cancel listener
        // attached after show handles back or outside taps.
        if (!isFinishing) {
            alertDialog.show()
        }
        alertDialog.setOnCancelListener { dialog: DialogInterface ->
            onSkipDialogDismiss(this, adLimitVerifyUser, alertDialog, dialog)
        }
    }

    /**
     * Hides the progress dialog on every emission, including loading, then handles the update
     * started by updateEditedAd or request 107.
     */
    private fun handleUpdateAdResult(result: Resource<*>) {
        if (!isFinishing) {
            DialogUtil.on().hideProgressDialog()
        }
        val updateAdResult = result.data as UpdateAdResultModel?
        when (result.status) {
            Status.SUCCESS -> {
                // Success needs isSuccess and an edited ad: it tracks, deducts coins for a paid
                // ad, shows the server message and finishes with result 101.
                if (updateAdResult != null && updateAdResult.isSuccess && editingAd != null) {
                    analytics.trackAPIResponse("PUT /ads/{adId}", "success", "200", updateAdResult.status.toString(), updateAdResult.message)
                    analytics.trackAdEdit(updateAdResult.message)
                    firebaseEventTracker.adEdit("success")
                    if (changingCategory) {
                        val slug = Utils.getCategorySlug(this, editingAd!!.category)
                        activeInActiveAmplitudeEventTracker.trackBuyConfirm("Success", slug, editingAd!!.coinAmount, "Change Category")
                        purchaseExtraAdFirebaseEventTracker.purchaseExtraAdConfirm("success", slug)
                    }
                    deductCoinsIfPaid(editingAd!!)
                    Toast.makeText(
                        this,
                        updateAdResult.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    setResult(101)
                    finish()
                }
            }
            Status.ERROR -> {
                binding.btnEditAd.isEnabled = true
                result.error?.let {
                    val errorResult = ErrorResult.error(it)
                    analytics.trackAPIResponse("PUT /ads/{adId}", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                    analytics.trackAdEdit(errorResult.message)
                    editingAd?.let { ad ->
                        if (changingCategory) {
                            val slug = Utils.getCategorySlug(this, ad.category)
                            activeInActiveAmplitudeEventTracker.trackBuyConfirm("Fail", slug, ad.coinAmount, "Change Category")
                            purchaseExtraAdFirebaseEventTracker.purchaseExtraAdConfirm("fail", slug)
                        }
                        // Status 111 opens the limit screen for a category change (request 107),
                        // 112 shows the paid-ad alert, and any other status a toast.
                        when (errorResult.status) {
                            111 -> {
                                openAdInsertLimit(ad, false)
                            }
                            112 -> {
                                showEditPaidAdAlert()
                            }
                            else -> {
                                Toast.makeText(
                                    this,
                                    if (errorResult.status != null)
                                        errorResult.message
                                    else
                                        getString(R.string.activity_classified_add_label_post_ad_unsuccessful),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
            Status.LOADING -> {
            }
        }
    }

    /**
     * Skip path of the verify dialog: awaitingOtpResult is set before submitAd, so the resubmitted
     * ad carries setSkip(true).
     */
    private fun onRepostConfirmed(
        activity: CarAdInsertActivity,
        model: AdModel,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        activity.analytics.adInsertVerifyPhoneNumberClickSkip()
        dialogInterface.dismiss()
        // Must be set before submitAd, which reads it when stamping the skip flag.
        activity.awaitingOtpResult = true
        DialogUtil.on().showProgressDialog(activity.getAppTypeface(), activity)
        activity.submitAd(model)
    }

    /**
     * Cancel handler of the verify dialog: tracks the cancel with Show or Hide from the skipable
     * flag and closes the dialog.
     */
    private fun onSkipDialogDismiss(
        activity: CarAdInsertActivity,
        adLimitVerifyUser: AdLimitVerifyUser?,
        dialog: AlertDialog,
        di: DialogInterface
    ) {
        activity.verifyPhoneNumberFirebaseEventTracker.forceVerifyPhoneNumberCancel("ad_insert")
        activity.analytics.adInsertVerifyPhoneNumberClickCancel(
            if (adLimitVerifyUser != null && adLimitVerifyUser.getSkipable()) "Show" else "Hide"
        )
        dialog.dismiss()
    }

    /**
     * Image-type upload progress: while a submit is pending, the ad is built once the count of
     * image groups equals the count of uploaded paths, e.g. 3 and 3; fewer uploads wait for a
     * later emission.
     */
    private fun onCategoryListLoaded(activity: CarAdInsertActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (activity.isSubmitting) {
                    val totalImages = activity.viewModel.getImageTypesList().size
                    val uploaded = activity.viewModel.getUploadedPaths().size
                    // For an edit, groups and paths from the existing ad were added in pairs by
                    // populateAdData, so only new photos change the balance.
                    if (totalImages == uploaded) {
                        activity.buildAndSubmitAd(activity.viewModel.getImageTypesList())
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Replacement-photo upload progress: the ad is built once carImageList and the replaced URIs
     * have the same size.
     */
    private fun onPhotoUploadResult(activity: CarAdInsertActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (activity.isSubmitting) {
                    val totalImages = activity.viewModel.getCarImageList().size
                    val uploaded = activity.viewModel.getReplacedImageUris().size
                    if (totalImages == uploaded) {
                        activity.buildAndSubmitAd(activity.viewModel.getImageTypesList())
                    }
                }
            }
            Status.ERROR -> {
                val error = resource.error
                // An upload error re-enables both buttons, hides progress and shows a no-network
                // text for IOException, else the error's own message.
                activity.binding.btnPostAd.setEnabled(true)
                activity.binding.btnEditAd.setEnabled(true)
                if (!activity.isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                ToastUtils.show(
                    activity,
                    if (error is IOException) activity.getString(R.string.no_network) else error?.message,
                    activity.getAppTypeface()
                )
            }
            else -> {}
        }
    }

    /**
     * Adds newly picked, resized paths to the list and starts their upload; the list comes from
     * the rx chain for request 100.
     */
    private fun onPhotoListUpdated(activity: CarAdInsertActivity, list: List<*>?) {
        val adapter = activity.photosRecyclerViewAdapter
        adapter.addImages(list!! as List<String>)
        activity.viewModel.uploadImages(list as List<String>)
    }

    private fun onPhotoLoadError(activity: CarAdInsertActivity, th: Throwable) {
        Toast.makeText(activity, "Wrong photo", Toast.LENGTH_LONG).show()
    }

    /**
     * Swaps the tapped photo for the resized pick in the adapter, and records the replacement at
     * pendingAdCount in the view model when a path came back.
     */
    private fun onPhotoUrlReady(activity: CarAdInsertActivity, uri: String?) {
        activity.photosRecyclerViewAdapter.replaceImage(activity.pendingImageUrl, uri)
        if (uri != null) {
            activity.viewModel.replaceImage(uri, activity.pendingAdCount)
        }
    }

    /**
     * Handles the post response after hiding progress. Success stamps the new id on adModel,
     * deducts coins for a paid ad, sends tracking, clears the saved draft, bumps the user's
     * counters and then opens the bump dialog, the share dialog or the profile; errors route by
     * server status.
     */
    private fun onPostAdResult(activity: CarAdInsertActivity, resource: Resource<PostAdResponseModel>?) {
        val response: PostAdResponseModel?
        if (!activity.isFinishing) {
            DialogUtil.on().hideProgressDialog()
        }
        response = resource?.data
        when (resource!!.status) {
            Status.SUCCESS -> {
                if (response != null && response.isSuccess()) {
                    activity.analytics.trackAPIResponse(
                        "POST /ads", "success", "200",
                        response.status.toString(), response.message
                    )
                    // Without an adModel the success is left unhandled after tracking the
                    // response.
                    val adModel = activity.adModel ?: return
                    adModel.setObjectId(response.adId)
                    activity.deductCoinsIfPaid(activity.adModel!!)
                    val cate = Utils.getCategorySlug(activity, adModel.category)
                    val subcate = Utils.getSubCategorySlug(activity, adModel.category, adModel.subCategory)
                    // Prices entered in lakhs are converted to the full amount
                    var price: Double
                    // buildAndSubmitAd sets isLaks for sale ads, so their price is scaled here;
                    // rent and accessories ads with a price are sent with isLaks false and
                    // reported as entered.
                    if (activity.adModel!!.isLaks()) {
                        price = activity.adModel!!.listPrice.toDouble() * Conts.LAKH_IN_NUMBER
                    } else {
                        price = activity.adModel!!.listPrice.toDouble()
                    }
                    val car = activity.adModel?.car
                    val brand = car?.brandId
                    val branName = car?.customBrandName
                    val model = car?.modelId
                    val modelName = car?.customModelName
                    (activity.firebaseEventTracker).adInsertEvent(
                        if (activity.adModel!!.isPreloved) "used" else "new",
                        activity.user?.cityId?.toString(),
                        cate,
                        subcate,
                        activity.adModel!!.objectId,
                        activity.adModel!!.category.toString(),
                        activity.adModel?.fashion?.itemType
                    )

                    AppsFlyerTracker.getInstance().trackAdInsert(
                        activity,
                        EventAfAdInsert(
                            adModel.category.toString(),
                            activity.user?.id,
                            price.toString(),
                            activity.adModel!!.title, activity.user?.phone, "regular_install"
                        )
                    )
                    activity.analytics.trackAdsInsertEvent(
                        AdInsertEvent(
                            "regular_install",
                            if (activity.adModel!!.isPreloved) "used" else "new",
                            activity.user?.cityId?.toString(),
                            activity.adModel!!.category.toString(),
                            if (activity.adModel!!.subCategory != -1) activity.adModel!!.subCategory.toString() else null,
                            activity.adModel!!.objectId,
                            activity.adModel?.fashion?.itemType,
                            Utils.formatPriceWithDecimal(price, false)
                            ,cate,subcate,
                            brand,
                            branName,
                            model,
                            modelName,
                            activity.adModel?.car?.subcategory,
                            "Off",null,null
                        )
                    )
                    if (activity.changingCategory) {
                        activity.activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                            "Success",
                            cate,
                            activity.adModel!!.coinAmount,
                            "Ad Insert"
                        )
                        activity.purchaseExtraAdFirebaseEventTracker.purchaseExtraAdConfirm(
                            "success",
                            cate
                        )
                    }

                    FacebookEventLogger(activity).logAddPaymentInfo(response.isSuccess, cate, subcate)
                    activity.carConfigProvider.saveDraftAd(null)
                    // Increments insertedUsedAds for a preloved ad or insertedNewAds otherwise,
                    // e.g. 4 used becomes 5 with new unchanged; the other counters are put back as
                    // read.
                    val currentUser = ParseUser.getCurrentUser()
                    if (currentUser != null) {
                        if (adModel.isPreloved) {
                            currentUser.put(
                                "insertedUsedAds",
                                currentUser.getInt("insertedUsedAds") + 1
                            )
                            currentUser.put(
                                "insertedNewAds",
                                currentUser.getInt("insertedNewAds")
                            )
                        } else {
                            currentUser.put(
                                "insertedUsedAds",
                                currentUser.getInt("insertedUsedAds")
                            )
                            currentUser.put(
                                "insertedNewAds",
                                currentUser.getInt("insertedNewAds") + 1
                            )
                        }
                        // The sold counters are re-put unchanged before the background save, whose
                        // result ignoreSaveResult discards.
                        currentUser.put("soldUsedAds", currentUser.getInt("soldUsedAds"))
                        currentUser.put("soldNewAds", currentUser.getInt("soldNewAds"))
                        currentUser.saveInBackground(SaveCallback { e ->
                            activity.ignoreSaveResult(
                                e
                            )
                        })
                    }

                    val userModel = activity.user
                    if (userModel != null) {
                        activity.analytics.trackIdentify(
                            userModel.insertedNewAds,
                            userModel.insertedUsedAds,
                            userModel.soldNewAds,
                            userModel.soldUsedAds
                        )

                        // trimCache receives the stored count plus one, while the share check
                        // below uses the count read before that call.
                        val adInsertCount = activity.carConfigProvider.getStoredCount()
                        activity.carConfigProvider.trimCache(adInsertCount+1)
                        // The bump dialog shows the balance after deductCoinsIfPaid above has
                        // lowered it.
                        if (activity.bumpAfterPost) {
                            activity.showBumpSuccessDialog()
                        } else {
                            val config =
                                activity.carConfigProvider.getShareAppAfterPost()
                            // Offers sharing the app every configured number of posted ads
                            if (activity.carConfigProvider.isUserLoggedIn().not()) {
                                if (config != null) {
                                    // Reached only when isUserLoggedIn() is false and a config
                                    // exists: e.g. frequency 3 with count 6 shows the share dialog
                                    // and returns, count 7 falls through to the profile; frequency
                                    // 0 is skipped before the modulo, which would otherwise divide
                                    // by zero.
                                    if ( config.frequency != 0 && adInsertCount % config.frequency == 0) {
                                        activity.showShareDialog()
                                        return
                                    }
                                }
                            }

                            // Any case not shown the share dialog opens the profile, passing
                            // bumpAfterPost as showToast.
                            activity.openProfileAfterPost(activity.bumpAfterPost)
                        }
                    }
                }
            }
            // The post button is re-enabled first; without an error object or an adModel nothing
            // more happens.
            Status.ERROR -> {
                activity.binding.btnPostAd.setEnabled(true)
                val err = resource.error ?: return
                val errorResult = ErrorResult.error(err)
                activity.analytics.trackAPIResponse(
                    "POST /ads", "fail", errorResult.httpResponseCode,
                    if (errorResult.status != null) errorResult.status.toString() else null,
                    errorResult.message
                )
                val adModel = activity.adModel ?: return
                if (activity.changingCategory) {
                    val cateName = Utils.getCategorySlug(activity, adModel.category)
                    activity.activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                        "Fail",
                        cateName,
                        adModel.coinAmount, "Ad Insert"
                    )
                    activity.purchaseExtraAdFirebaseEventTracker.purchaseExtraAdConfirm(
                        "success",
                        cateName
                    )
                }
                // Status 203 asks for phone verification and stops; 111 tracks the failure and
                // opens the limit screen under request 106.
                if (errorResult.status == 203) {
                    activity.showVerifyPhoneDialog(adModel, activity.user?.sessionToken, activity.bumpAfterPost)
                    return
                }

                if (errorResult.status == 111) {
                    activity.analytics.trackAdInsertFail(
                        "Exceed Free Live Ads Limit",
                        adModel.category.toString(),
                        Utils.getCategorySlug(activity, adModel.category)
                    )
                    activity.openAdInsertLimit(activity.adModel!!, true)
                } else {
                    // 113 shows the suspension dialog; 107 with a message shows it through
                    // showMessage; anything else toasts the server message when a status exists,
                    // or a generic failure text.
                    if (errorResult.status == 113) {
                        activity.showSuspendedUserDialog(activity.adModel!!)
                    } else {
                        if (errorResult.status == 107 && errorResult.message != null) {
                            activity.showMessage(errorResult.message)
                            return
                        }

                        Toast.makeText(
                            activity,
                            if (errorResult.status != null) errorResult.message else activity.getString(
                                R.string.activity_classified_add_label_post_ad_unsuccessful
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Stores the draft collectDraft has just built and finishes with -1, the value of RESULT_OK.
     */
    private fun onSaveDraftAndExit(
        activity: CarAdInsertActivity,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        activity.carConfigProvider.setCarDraftModel(activity.carDraft)
        activity.setResult(-1)
        activity.finish()
    }

    /**
     * Drops the draft in memory and in storage, then finishes with -1, the value of RESULT_OK.
     */
    private fun onDiscardDraftAndExit(
        activity: CarAdInsertActivity,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        activity.carDraft = null
        activity.carConfigProvider.setCarDraftModel(null)
        activity.setResult(-1)
        activity.finish()
    }

    /**
     * Ends a successful post: clears the draft in memory and under the
     * save_car_draft_model_in_local key, then opens the user's profile with the new ad id.
     */
    private fun openProfileAfterPost(showToast: Boolean) {
        carDraft = null
        carConfigProvider.removeKey("save_car_draft_model_in_local")

        // Conts.isCarProfile is set only when an ad exists, true for car or property ads and false
        // for others.
        adModel?.let {
            Conts.isCarProfile =
                adModel!!.category == Conts.Category.CAR_CATEGORY || adModel!!.category == Conts.Category.PROPERTY_CATEGORY
        }

        val intent = Intent(this, ViewProfileV2Activity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
            user?.id
        )
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_MODEL",
            user
        )
        intent.putExtra("ad_id", adModel?.objectId)
        // Request 110's result finishes this screen with RESULT_OK, and FLAG_ACTIVITY_CLEAR_TOP
        // clears activities above an existing profile instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, 110)

        // The success toast shows only when showToast is false.
        if (!showToast) {
            Toast.makeText(
                this,
                R.string.activity_classified_add_label_post_ad_successfully,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Success dialog after a bumped post, showing the stored coin balance with the success and
     * coin images loaded into it.
     */
    private fun showBumpSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val rootView =
            LayoutInflater.from(this).inflate(R.layout.dialog_successful_bump_ads, null)
        getAppTypeface()?.let { BaseAppActivity.applyTypefaceRecursively(rootView, it) }

        val title = rootView.findViewById<TextView>(R.id.textViewBumpSuccessful)
        val coinAmount = rootView.findViewById<TextView>(R.id.textViewCoinAmount)
        rootView.findViewById<TextView>(R.id.textViewExpireDate).visibility = View.GONE
        val okButton = rootView.findViewById<TextView>(R.id.textViewOk)
        val successImage = rootView.findViewById<ImageView>(R.id.imageViewBumpAds)
        val coinImage = rootView.findViewById<ImageView>(R.id.imageViewCoinIcon)

        title.setText(R.string.label_successful_ad_insert)

        builder.setView(rootView)
        val dialog: Dialog = builder.create()
        // Not cancelable, so OK, which finishes the activity without setting a result, is the only
        // way out.
        dialog.setCancelable(false)
        dialog.show()

        Utils.Image.setImage(
            this,
            R.drawable.paid_ad_insert_success,
            successImage,
            RequestOptions()
        )
        Utils.Image.setImage(this, R.drawable.ic_coin, coinImage, RequestOptions())
        // The balance is read after deductCoinsIfPaid ran in onPostAdResult, so it already
        // excludes this ad's coins.
        coinAmount.text = Utils.formatPrice(carConfigProvider.getCurrentCoinBalance().toDouble(), true)
        okButton.setOnClickListener { view -> finish() }
    }

    /**
     * For a paid ad the stored balance drops by its coin amount, e.g. 50 − 20 = 30; free ads leave
     * the balance unchanged.
     */
    private fun deductCoinsIfPaid(model: AdModel) {
        if (model.isPaidAd()) {
            val updatedCoinAmount =
                carConfigProvider.getCurrentCoinBalance() - model.coinAmount
            carConfigProvider.setCurrentCoinBalance(updatedCoinAmount)
        }
    }

    /**
     * Posts a new ad: tracks the start, keeps the model in adModel for onPostAdResult, and calls
     * postAd with the session token, the package name and 567. A null model is ignored.
     */
    private fun submitAd(model: AdModel?) {
        if (model != null) {

            analytics.trackAdInsertStartEvent()

            // awaitingOtpResult is true after the verify or skip choice, so resubmissions from
            // that dialog carry the skip flag.
            model.setSkip(awaitingOtpResult)

            this.adModel = model
            val packageName = packageName
            viewModel.postAd(model, user?.sessionToken, packageName, 567)
        }
    }

    /**
     * Called by an upload observer once uploads catch up; it merges the uploaded image groups with
     * replacements and removals, fills author, status, location, description and sub-category
     * fields, and hands the ad to updateEditedAd or submitAd.
     */
    private fun buildAndSubmitAd(imageArray: MutableList<Array<ImageType>>?) {
        // Cleared first so further upload emissions cannot build another ad until the next submit
        // tap sets it again.
        isSubmitting = false
        val adModel = AdModel()
        adModel.category = Conts.Category.CAR_CATEGORY

        imageArray?.let { resultImageArray ->
            if (viewModel.carImageList.isNotEmpty()) {
                // Each recorded replacement overwrites the group at its index when that index is
                // in range, e.g. replaceIndex 1 in a 3-group list swaps the second group; -1 and
                // out-of-range entries are skipped, and the list is cleared afterwards.
                viewModel.carImageList.forEach { replaceIndexData ->
                    if (replaceIndexData.replaceIndex != -1 && resultImageArray.size > replaceIndexData.replaceIndex) {
                        resultImageArray[replaceIndexData.replaceIndex] = replaceIndexData.replaceImages
                    }
                }
                viewModel.carImageList.clear()
            }

            if (viewModel.removedIndices.isNotEmpty()) {
                // Removal positions are applied in stored order, each against the list as already
                // shortened and skipped when not below its size, e.g. positions 2 then 0 on 4
                // groups remove the third group and then the first; the list is cleared
                // afterwards.
                viewModel.removedIndices.forEach { removePosition ->
                    if (resultImageArray.size > removePosition) {
                        resultImageArray.removeAt(removePosition)
                    }
                }
                viewModel.removedIndices.clear()
            }

            // Each image group becomes an ImageTypeList; with a null imageArray the ad keeps its
            // default images.
            val imageList = ArrayList<ImageTypeList>()
            resultImageArray.forEach { resultImageTypeArray ->
                val resultTypeList = listOf(*resultImageTypeArray)
                imageList.add(ImageTypeList(resultTypeList))
            }
            adModel.images = imageList
        }

        val createdBy = CreatedByModel()
        createdBy.objectId = user?.id
        // Zawgyi typeface uses the plain name; otherwise the Unicode name is used, falling back to
        // the plain name when it is null.
        createdBy.displayName = when {
            carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI -> user?.name
            user?.nameUnicode == null -> user?.name
            else -> user?.nameUnicode
        }
        createdBy.profileImage = user?.profileImageUrl
        adModel.createdBy = createdBy
        adModel.status = "active"

        // Applied only when a location is held; otherwise the ad's location is left unset.
        location?.let {
            adModel.location = ParseGeoPoint(it.latitude, it.longitude)
        }

        // Both encodings of the description are sent, one typed and one converted with Rabbit,
        // chosen by the current typeface; titles below follow the same rule.
        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
            adModel.description = Rabbit.uni2zg(binding.edtDescription.text.toString())
            adModel.descriptionUnicode = binding.edtDescription.text.toString()
        } else {
            adModel.description = binding.edtDescription.text.toString()
            adModel.descriptionUnicode = Rabbit.zg2uni(binding.edtDescription.text.toString())
        }

        val carModel = Car()
        selectedSubCategory?.let { selectedSubCategory -> carModel.subcategory = selectedSubCategory.id }

        // Sale and brand-new copy brand, model, custom names, build type, year, fuel, drive side,
        // region, engine power, mileage and plate number, send the sale price marked as lakhs and
        // use the brand text as title.
        when (selectedSubCategory?.id) {
            Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW, Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID -> {
                brandModelYear?.brandId?.let { brandId -> carModel.brandId = brandId }
                // Under the default typeface custom brand and model names are converted to Zawgyi
                // before sending; other typefaces send them as typed.
                brandModelYear?.customBrandName?.let { customBrandName -> carModel.customBrandName = if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) Rabbit.uni2zg(customBrandName) else customBrandName }
                brandModelYear?.customModelName?.let { customModelName -> carModel.customModelName = if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) Rabbit.uni2zg(customModelName) else customModelName }
                brandModelYear?.modelId?.let { modelId -> carModel.modelId = modelId }
                brandModelYear?.buildType?.let { buildType -> carModel.customBuildType = buildType }

                val manufacturedYear = brandModelYear?.manufacturedYear
                if (!manufacturedYear.isNullOrEmpty()) {
                    carModel.productionYear = manufacturedYear.toInt()
                }

                fuelType?.let { fuelType -> carModel.fuelType = fuelType.id }

                // The left literal equals LEFT_HAND, which populateCarDetails compares against
                // when an ad is edited.
                if (binding.parentCarSell.radioLeft.isChecked) carModel.leftOrRightHandDrive = "left-hand-drive"
                if (binding.parentCarSell.radioRight.isChecked) carModel.leftOrRightHandDrive = "right-hand-drive"

                // Only the region id is sent; a SATI division also leaves the plate number empty
                // because updateLicenseVisibility cleared it.
                regionCode?.let { regionCode -> carModel.regionCode = regionCode.id }

                if (binding.parentCarSell.edtEnginePower.text.toString().isNotEmpty()) {
                    // A decimal value is scaled by 1000 and cut at the point, e.g. "1.5" gives
                    // 1500.0, then "1500", stored as 1500; "2000" without a point is stored as
                    // 2000, and a lone "." is too short and leaves enginePower unset.
                    if (binding.parentCarSell.edtEnginePower.text.toString().contains(".")) {
                        val getPower = binding.parentCarSell.edtEnginePower.text.toString()
                        if (getPower.length > 1) {
                            // A decimal power value is scaled by 1000 and cut to its integer part
                            val replaceNumber = replaceNumber(getPower).toDouble() * 1000
                            val powerList = replaceNumber.toString().split(".")
                            carModel.enginePower = powerList[0].toInt()
                        }
                    } else {
                        carModel.enginePower = replaceNumber(binding.parentCarSell.edtEnginePower.text.toString()).toInt()
                    }
                }
                if (binding.parentCarSell.parentCarInfo.mileAgeEdit.text.toString().isNotEmpty()) {
                    carModel.mileage = replaceNumber(binding.parentCarSell.parentCarInfo.mileAgeEdit.text.toString()).toInt()
                }

                if (binding.parentCarSell.parentCarInfo.licenseEdit.text.toString().isNotEmpty()) {
                    carModel.plateNumber = binding.parentCarSell.parentCarInfo.licenseEdit.text.toString()
                }

                if (binding.parentCarSell.parentCarInfo.carSellPriceEdit.text.toString().isNotEmpty()) {
                    adModel.listPrice = replaceNumber(binding.parentCarSell.parentCarInfo.carSellPriceEdit.text.toString()).toDouble()
                }

                // isLaks is set for sale ads even when the price field is empty, and
                // onPostAdResult scales the tracked price by it.
                adModel.isLaks = true

                if (binding.edtCarBrandModelYear.text.toString().isNotEmpty()) {
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        adModel.title = Rabbit.uni2zg(binding.edtCarBrandModelYear.text.toString())
                        adModel.titleUnicode = binding.edtCarBrandModelYear.text.toString()
                    } else {
                        adModel.title = binding.edtCarBrandModelYear.text.toString()
                        adModel.titleUnicode = Rabbit.zg2uni(binding.edtCarBrandModelYear.text.toString())
                    }
                }
            }

            // Rent copies the same brand fields and the year, uses the brand text as title, sends
            // the rent price marked as not lakhs and stores the seat count.
            Conts.SubCategory.SUB_CATEGORY_CAR_RENT_ID -> {
                brandModelYear?.brandId?.let { brandId -> carModel.brandId = brandId }
                brandModelYear?.customBrandName?.let { customBrandName -> carModel.customBrandName = if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) Rabbit.uni2zg(customBrandName) else customBrandName }
                brandModelYear?.customModelName?.let { customModelName -> carModel.customModelName = if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) Rabbit.uni2zg(customModelName) else customModelName }
                brandModelYear?.modelId?.let { modelId -> carModel.modelId = modelId }
                brandModelYear?.buildType?.let { buildType -> carModel.customBuildType = buildType }
                // The year is parsed with toInt whenever it is non-null.
                brandModelYear?.manufacturedYear?.let { manufacturedYear -> carModel.productionYear = manufacturedYear.toInt() }

                if (binding.edtCarBrandModelYear.text.toString().isNotEmpty()) {
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        adModel.title = Rabbit.uni2zg(binding.edtCarBrandModelYear.text.toString())
                        adModel.titleUnicode = binding.edtCarBrandModelYear.text.toString()
                    } else {
                        adModel.title = binding.edtCarBrandModelYear.text.toString()
                        adModel.titleUnicode = Rabbit.zg2uni(binding.edtCarBrandModelYear.text.toString())
                    }
                }

                // isLaks is cleared only when a rent price is entered.
                if (binding.parentCarRent.carRentPriceEdit.text.toString().isNotEmpty()) {
                    adModel.listPrice = replaceNumber(binding.parentCarRent.carRentPriceEdit.text.toString()).toDouble()
                    adModel.isLaks = false
                }

                if (binding.parentCarRent.seatEdit.text.toString().isNotEmpty()) {
                    carModel.numberOfSeat = replaceNumber(binding.parentCarRent.seatEdit.text.toString()).toInt()
                }
            }

            // Accessories use the product name as title in both encodings, send the price marked
            // as not lakhs and set isPreloved from the Used radio.
            Conts.SubCategory.SUB_CATEGORY_CAR_ACCESSORIES_ID -> {
                if (binding.parentCarAccessories.edtProductName.text.toString().isNotEmpty()) {
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        adModel.title = Rabbit.uni2zg(binding.parentCarAccessories.edtProductName.text.toString())
                        adModel.titleUnicode = binding.parentCarAccessories.edtProductName.text.toString()
                    } else {
                        adModel.title = binding.parentCarAccessories.edtProductName.text.toString()
                        adModel.titleUnicode = Rabbit.zg2uni(binding.parentCarAccessories.edtProductName.text.toString())
                    }
                }

                if (binding.parentCarAccessories.edtCarAccessoriesPrice.text.toString().isNotEmpty()) {
                    adModel.listPrice = replaceNumber(binding.parentCarAccessories.edtCarAccessoriesPrice.text.toString()).toDouble()
                    adModel.isLaks = false
                }

                // Unchecked Used, including both unchecked, sends the ad as not preloved.
                adModel.isPreloved = binding.parentCarAccessories.radioCarAccessoriesUsed.isChecked
            }
        }
        adModel.car = carModel

        // An edit copies the built fields onto editingAd and updates it; anything else posts a new
        // ad.
        if (editingAd != null) {
            updateEditedAd(adModel)
        } else {
            submitAd(adModel)
        }
    }

    /**
     * Single-choice picker under request 101, used to replace a tapped photo.
     */
    private fun openImagePicker() {
        ImagePicker().setSingleChoice(true).setCameraButtonStyle(2).start(this, 101)
    }

    /**
     * Builds a new fuel sheet on each call from the config's fuel types; with no config or an
     * empty list nothing is shown, and a pick returns through selectFuelTypeAdapter to
     * onFuelTypeSelected.
     */
    private fun showFuelTypeSheet() {
        carConfig?.data?.property?.fuelTypes?.let { fuelTypes ->
            if (fuelTypes.isNotEmpty()) {
                bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
                val sheetBinding: BottomSheetFuelTypeBinding = BottomSheetFuelTypeBinding.inflate(layoutInflater)

                if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    sheetBinding.titleText.typeface = appTypeface
                }

                val fuelTypeLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                val fuelTypeDivider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                sheetBinding.fuelTypeList.layoutManager = fuelTypeLayoutManager
                sheetBinding.fuelTypeList.addItemDecoration(fuelTypeDivider)
                sheetBinding.fuelTypeList.adapter = selectFuelTypeAdapter
                // The current fuel type is passed so the list can mark the chosen row.
                selectFuelTypeAdapter.submitList(fuelTypes, fuelType, appTypeface)

                bottomSheetDialog?.setContentView(sheetBinding.root)
                bottomSheetDialog?.show()
            }
        }
    }

    /**
     * Refreshes user first so every branch sees the current account, then dispatches by the
     * request code each launcher used; codes without a branch, including 104, go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        user = userRepository.getCurrentUser()
        when (requestCode) {
            // Multi-select picker result; a true reopenPicker relaunches the picker before the
            // returned paths are handled.
            100 -> {
                if (reopenPicker) {
                    showImageLimitMessage()
                }
                // Each returned path is resized in an rx chain held by compositeDisposable; the
                // list goes to onPhotoListUpdated and a failure to onPhotoLoadError.
                if (resultCode == RESULT_OK && data != null) {
                    val paths = ImagePicker.getImagePaths(data)
                    if (paths != null) {
                        compositeDisposable.add(
                            Observable.fromIterable(paths).map { path -> Utils.Image.resizeImage(this, path, true) }.toList()
                                .subscribe({ list -> onPhotoListUpdated(this, list) }, { e -> onPhotoLoadError(this, e) })
                        )
                    }
                }
            }
            // Replacement pick: only the first path is resized and passed to onPhotoUrlReady, and
            // a failure shows a toast.
            101 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val paths = ImagePicker.getImagePaths(data)
                    if (paths != null) {
                        compositeDisposable.add(
                            Observable.fromIterable(paths).firstOrError().map { path -> Utils.Image.resizeImage(this, path, true) }
                                .subscribe({ path -> onPhotoUrlReady(this, path) }, {
                                    Toast.makeText(this, "Wrong photo", Toast.LENGTH_LONG).show()
                                })
                        )
                    }
                }
            }
            // The brand row is shown and its error cleared even when the picker was cancelled;
            // only an OK result replaces brandModelYear and rebuilds its text the same way as
            // populateAdData.
            102 -> {
                binding.layoutCarBrandModelYear.visibility = View.VISIBLE
                binding.tvCarBrandError.visibility = View.GONE
                if (resultCode == RESULT_OK && data != null) {
                    brandModelYear = data.getParcelableExtra("select_custom_car_brand")
                    if (brandModelYear != null) {
                        val builder = StringBuilder()
                        if (brandModelYear?.brandName != null) {
                            builder.append("${brandModelYear?.brandName} ")
                        }
                        if (brandModelYear?.customBrandName != null) {
                            builder.append("${brandModelYear?.customBrandName} ")
                        }
                        if (brandModelYear?.modelName != null) {
                            builder.append("${brandModelYear?.modelName} ")
                        }
                        if (brandModelYear?.customModelName != null) {
                            builder.append("${brandModelYear?.customModelName} ")
                        }
                        if (brandModelYear?.manufacturedYear != null) {
                            builder.append(brandModelYear?.manufacturedYear)
                        }
                        binding.edtCarBrandModelYear.setText(builder)
                    }
                }
            }
            // Licence division result: stores it, shows the matching submit button again, labels
            // the field, applies the SATI rule and clears the division error.
            103 -> {
                if (resultCode == RESULT_OK && data != null) {
                    regionCode = data.getParcelableExtra("selected_licence_division")
                    if (editingAd != null) {
                        binding.btnEditAd.visibility = View.VISIBLE
                    } else {
                        binding.btnPostAd.visibility = View.VISIBLE
                    }
                    // This branch shows Myanmar names when isBurmeseLanguage() is true and English
                    // names otherwise.
                    if (localRepository.isBurmeseLanguage()) {
                        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
                            binding.parentCarSell.parentCarInfo.licenseDivisionEdit
                                .setText(regionCode?.nameMmUnicode)
                        } else {
                            binding.parentCarSell.parentCarInfo.licenseDivisionEdit
                                .setText(regionCode?.nameMmZawgyi)
                        }
                    } else {
                        binding.parentCarSell.parentCarInfo.licenseDivisionEdit
                            .setText(regionCode?.nameEn)
                    }
                    updateLicenseVisibility()
                    binding.parentCarSell.parentCarInfo.licenseDivisionError.visibility = View.GONE
                }
            }
            // The share URL is Conts.ItemUrl plus the posted ad's id, a ?m= tag from the target's
            // package, &u= with the user id when signed in, and &share=ad; e.g. label L for an
            // unlisted package and user U give "?m=L&u=U&share=ad" after the id. The launch
            // returns as request 109.
            105 -> {
                if (resultCode == RESULT_OK && data != null && data.component != null) {
                    val shortName: CharSequence = data.component!!.flattenToShortString()
                    if (shortName.length > 0) {
                        val manager = packageManager
                        try {
                            val packageName = data.component!!.packageName
                            val applicationLabel = manager.getApplicationLabel(
                                manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                            ).toString()
                            amplitudeEventTracker.trackShareAppViaEvent(applicationLabel, null)
                            // A few messaging package names map to fixed tags; every other package
                            // uses its application label as the tag.
                            val adUrl = Conts.ItemUrl + if (postedAd != null) postedAd!!.objectId else ""
                            val source = when (packageName) {
                                "com.facebook.mlite" -> "?m=Messenger"
                                "com.viber.voip" -> "?m=Viber"
                                "com.facebook.katana" -> "?m=Facebook"
                                "com.facebook.lite" -> "?m=Facebook"
                                "com.facebook.orca" -> "?m=Messenger"
                                else -> "?m=$applicationLabel"
                            }
                            val shareUrl = adUrl + source
                            amplitudeEventTracker.trackShareAdEvent(applicationLabel)
                            data.putExtra(
                                Intent.EXTRA_TEXT,
                                (if (user != null) "$shareUrl&u=${user?.id}" else shareUrl) + "&share=ad"
                            )
                            startActivityForResult(data, 109)
                            return
                        } catch (e: PackageManager.NameNotFoundException) {
                            // An unknown package ends the flow here without opening the profile.
                            return
                        }
                    }
                }
                // A cancelled chooser, or a result without a component, goes straight to the
                // profile.
                openProfileAfterPost(isPaidAdPosted)
            }
            // Limit screen result for a new ad: the returned ad is marked paid with its coin
            // amount (0 when the extra is missing), isPaidAdPosted is set and the ad is posted
            // again; a missing ad or user ignores the result.
            106 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val ad = data.getParcelableExtra<AdModel>(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD"
                    )
                    val coinAmount = data.getIntExtra(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0
                    )
                    isForPurchaseExtraAd = data.getBooleanExtra("for purchase extra ad", false)
                    if (ad != null && user != null) {
                        ad.setPaidAd(true)
                        ad.setCoinAmount(coinAmount)
                        if (!isFinishing) {
                            DialogUtil.on().showProgressDialog(getTypeface(), this)
                        }
                        isPaidAdPosted = true
                        submitAd(ad)
                    }
                }
            }
            // Same for a category change, except the paid ad is sent as an update and handled by
            // handleUpdateAdResult.
            107 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val ad = data.getParcelableExtra<AdModel>(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD"
                    )
                    val coinAmount = data.getIntExtra(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0
                    )
                    isForPurchaseExtraAd = data.getBooleanExtra("for purchase extra ad", false)
                    if (ad != null && user != null) {
                        ad.setPaidAd(true)
                        ad.setCoinAmount(coinAmount)
                        if (!isFinishing) {
                            DialogUtil.on().showProgressDialog(getTypeface(), this)
                        }
                        vm.updateAd(ad, user?.sessionToken)
                    }
                }
            }
            // Returning from the share target leads to the profile.
            109 -> openProfileAfterPost(isPaidAdPosted)
            // Returning from the profile closes this screen with RESULT_OK.
            110 -> {
                setResult(RESULT_OK)
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only a new ad with at least one filled field asks whether to keep a draft; edits and an
     * empty form go back directly, and either dialog answer finishes with -1.
     */
    override fun onBackPressed() {
        if (editingAd == null && collectDraft()) {
            val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                .setMessage(
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getTypeface(),
                        getString(R.string.activity_classified_add_label_save_or_not_draft)
                    )
                )
            // A font type of 101 with the check on MDetect.isUnicode passes the button labels through
            // Rabbit.zg2uni before they are shown. In every other case the plain strings are used.
            val saveText = if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI && me.myatminsoe.mdetect.MDetect.isUnicode()) {
                me.myatminsoe.mdetect.Rabbit.zg2uni(getString(R.string.activity_classified_add_label_save))
            } else {
                getString(R.string.activity_classified_add_label_save)
            }
            builder.setPositiveButton(saveText) { dialog, which -> onSaveDraftAndExit(this, dialog, which) }
                .setNegativeButton(
                    if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI && me.myatminsoe.mdetect.MDetect.isUnicode()) {
                        me.myatminsoe.mdetect.Rabbit.zg2uni(getString(R.string.activity_classified_add_label_not_save))
                    } else {
                        getString(R.string.activity_classified_add_label_not_save)
                    }
                ) { dialog, which -> onDiscardDraftAndExit(this, dialog, which) }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Order matters: the cached config and the edited ad must be loaded before setupViews fills
     * the form, locationClient must exist before requestLocationPermission reads it, and
     * setupViews must run before the first onResume uses keyboardManager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarAdInsertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Read before setupViews so populateAdData can resolve sub-category, brand, fuel and
        // region ids without waiting for the network.
        carConfig = carConfigProvider.getCarConfig()

        user = userRepository.getCurrentUser()

        // Check if editing existing ad
        editingAd = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.car.v3.ad_insert.ARGUMENT_AD")

        // Read the saved car draft, if any
        carDraft = carConfigProvider.getCarDraftSaveModel() as CarDraftSaveModel?

        locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)

        // Old version photo list handling
        isFromSavedAd = intent.getBooleanExtra("select_from_post_ad_old_version", false)
        // Handed to setupViews, which uses these paths only in its last branch.
        oldVersionPhotoList = intent.getStringArrayListExtra("selected_photo_list_from_post_ad_old_version")

        // Set title
        title = getString(if (editingAd == null) R.string.post_ad else R.string.product_edit_title)

        // Setup UI
        updateSubmitButton()

        // Fetch coin balance if not cached
        if (localRepository.getCoinBalance() == -1) {
            // Requested only when the cached balance is -1; the result lands in handleCoinBalance
            // through observeAdCreated.
            vm.fetchCoinBalance(user?.id, compositeDisposable)
        }

        // Fills the form before listeners are attached, so restored text does not pass through the
        // description counter's initial setup twice.
        setupViews()
        setupListeners()
        // Handlers subscribed: observeCarTypes to config, observeSubcategories to image types,
        // observeRegionCodes to car images, observeErrors to post results, observeAdCreated to
        // coin balance and observeAdUpdated to update results.
        observeCarTypes()
        observeSubcategories()
        observeRegionCodes()
        observeErrors()
        observeAdCreated()
        observeAdUpdated()
        // Asks only for location here; the last known fix is then fetched whatever the grant
        // state.
        requestLocationPermission(true)
    }

    /**
     * The toolbar's home button hides the keyboard and goes through onBackPressed, so the draft
     * prompt applies there too.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            hideKeyboard()
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * While the keyboard is up the visible submit button is hidden and emptyView shown; when it
     * goes down the button returns, and emptyView is hidden again only for a new ad. Registered on
     * resume and removed on pause.
     */
    override fun onResume() {
        super.onResume()
        keyboardManager!!.registerKeyboardListener(object : KeyboardManager.OnKeyboardListener {
            override fun onKeyboardVisible() {
                with(binding) {
                    emptyView.visibility = View.VISIBLE
                    if (editingAd != null) {
                        btnEditAd.visibility = View.GONE
                    } else {
                        btnPostAd.visibility = View.GONE
                    }
                }
            }

            override fun onKeyboardHidden() {
                with(binding) {
                    if (editingAd != null) {
                        btnEditAd.visibility = View.VISIBLE
                    } else {
                        btnPostAd.visibility = View.VISIBLE
                        emptyView.visibility = View.GONE
                    }
                }
            }
        }, findViewById(android.R.id.content))
    }

    /**
     * Pairs with the registration in onResume so the listener is not kept while paused.
     */
    override fun onPause() {
        super.onPause()
        keyboardManager!!.unregisterKeyboardListener()
    }

    // ============= Event Handlers =============

    private fun onLocationResult(location: Location?) {
        // A null fix keeps whatever location was stored before.
        if (location != null) {
            currentLocation = location
        }
    }

    private fun onAddPhotoClick() {
        showImageLimitMessage()
    }

    /**
     * Posts the last built adModel again; a null adModel is ignored by submitAd.
     */
    private fun onSubmitClick() {
        submitAd(adModel)
    }

    /**
     * Clears the condition error as soon as Used or New is picked.
     */
    private fun onConditionChecked() {
        binding.parentCarAccessories.tvCarAccessoriesUsedNewError.visibility = View.GONE
    }

    /**
     * Shows the verify-phone dialog for the last built ad, passing bumpAfterPost as the repost
     * flag; nothing happens without an ad.
     */
    private fun onPhoneVerificationChanged() {
        adModel?.let { showVerifyPhoneDialog(it, user?.sessionToken, bumpAfterPost) }
    }

    /**
     * Stores the share dialog checkbox state as a boolean flag.
     */
    private fun onDoNotShowAgainClick(checkBox: AppCompatCheckBox) {
        carConfigProvider.setBooleanFlag(checkBox.isChecked)
    }

    /**
     * Opens the profile, passing isPaidAdPosted as showToast.
     */
    private fun onPublishResultClick() {
        openProfileAfterPost(isPaidAdPosted)
    }

    // The result of the background save is ignored.
    private fun ignoreSaveResult(e: ParseException?) {}

    // ============= Observers =============

    private fun observeCarTypes() {
        // Config results go to handleCarConfig.
        vm.carConfigLiveData.observe(this) { resource -> handleCarConfig(resource) }
    }

    /**
     * Update results go to handleUpdateAdResult.
     */
    private fun observeAdUpdated() {
        vm.updateAdLiveData.observe(this) { resource -> handleUpdateAdResult(resource) }
    }

    /**
     * Coin balance results go to handleCoinBalance.
     */
    private fun observeAdCreated() {
        vm.coinBalanceLiveData.observe(this) { resource -> handleCoinBalance(resource) }
    }

    /**
     * Post results go to onPostAdResult.
     */
    private fun observeErrors() {
        vm.postAdLiveData.observe(this) { resource -> onPostAdResult(this, resource) }
    }

    /**
     * Replacement-photo upload results go to onPhotoUploadResult.
     */
    private fun observeRegionCodes() {
        vm.carImageLiveData.observe(this) { resource -> onPhotoUploadResult(this, resource) }
    }

    /**
     * Image-type upload results go to onCategoryListLoaded, which may build and submit the ad.
     */
    private fun observeSubcategories() {
        vm.imageTypesLiveData.observe(this) { resource -> onCategoryListLoaded(this, resource) }
    }

    companion object {
        /**
         * Drive-side value compared in populateCarDetails; buildAndSubmitAd writes the same
         * literal for the left radio.
         */
        private const val LEFT_HAND: String = "left-hand-drive"
    }
}
