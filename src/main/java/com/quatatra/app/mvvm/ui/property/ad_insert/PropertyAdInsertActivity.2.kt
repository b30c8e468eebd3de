/*
 * Turns the property listing form into an AdModel and then either updates an existing ad or
 * submits a new one. It also opens bottom-sheet pickers for floor, bedroom and bathroom, starts
 * image pickers, requests location and handles the phone-verification dialog. Picker choices are
 * kept in fields such as propertyType, the floors, the counts, roomType, hostelType and region.
 * buildAndSubmitAd reads those fields together with which form sections are visible, so only
 * inputs that are currently shown reach the Property. Image edits queued on adInsertViewModel are
 * applied to the image list and then cleared. The companion handlers set awaitingVerification and
 * finishAfterPost on the activity.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.binding.BottomSheetPropertyInfoBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdLimitVerifyUser
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CreatedByModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.property.Hostel
import com.quatatra.app.data.model.property.Property
import com.quatatra.app.data.model.property.PropertyArea
import com.quatatra.app.data.model.property.Room
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.mvvm.data.model.property.Floor
import com.quatatra.app.mvvm.data.model.property.HostelType
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.RoomType
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.ImageReplaceRequest
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity
import com.quatatra.app.mvvm.utils.replaceNumber
import com.parse.ParseGeoPoint
import font.FontConverter
import imagepicker.MediaResultReader
import javax.inject.Inject

class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Stays null until a currency adapter is attached; while it is null a price is sent without a
     * currency code.
     */
    private var currencyAdapter: CurrencyAdapter? = null

    /**
     * Each picker builds a new dialog every time it opens, so these fields only hold the most
     * recent dialog.
     */
    private var floorDialog: BottomSheetDialog? = null
    private var bedroomDialog: BottomSheetDialog? = null
    private var bathroomDialog: BottomSheetDialog? = null

    private var subCategory: PropertySubCategory? = null

    private var propertyType: PropertyType? = null

    /**
     * Apartment and condo keep separate floor choices; buildAndSubmitAd and showFloorPicker pick
     * one of them by propertyType id.
     */
    private var apartmentFloor: Floor? = null
    private var condoFloor: Floor? = null

    private var region: Regions? = null

    /**
     * Null until the user picks a value; a count is written into Property only when it is set and
     * its layout is visible.
     */
    private var bedroomCount: Int? = null
    private var bathroomCount: Int? = null

    private var roomType: RoomType? = null
    private var hostelType: HostelType? = null

    private var location: Location? = null
    private var locationClient: FusedLocationProviderClient? = null

    private var user: UserModel? = null

    private var hasLocationPermission = false

    /**
     * Set true by the verify and confirm-submit handlers in the companion object.
     */
    private var awaitingVerification = false

    /**
     * adModel being non-null switches buildAndSubmitAd to the update path, while ad supplies the
     * category and objectId used when opening the profile.
     */
    private var ad: AdModel? = null
    private var adModel: AdModel? = null

    private var adDraft: PropertyDraftModel? = null

    private var finishAfterPost = false

    /**
     * Upper bound on photos: openImagePickerWithLimit allows pageSize minus the photos already
     * added, so pageSize 10 with 3 photos allows 7 more.
     */
    private var pageSize = 0

    /**
     * Builds a new AdModel from the form fields and picker state, then hands it to updateAdModel
     * or submitAd. A null images argument leaves adModel.images unset.
     */
    private fun buildAndSubmitAd(images: MutableList<Array<ImageType>>?) {
        hasLocationPermission = false
        val adModel = AdModel()
        adModel.category = Conts.Category.PROPERTY_CATEGORY
        if (images != null) {
            // Replacements run before removals, so replaceIndex refers to positions before any
            // removal. An index of -1 or one past the end of the list is skipped.
            if (adInsertViewModel.imageReplaceRequests.isNotEmpty()) {
                //Replace
                for (imageRequest: ImageReplaceRequest in adInsertViewModel.imageReplaceRequests) {
                    if (imageRequest.replaceIndex != -1 && images.size > imageRequest.replaceIndex) {
                        images[imageRequest.replaceIndex] = imageRequest.replaceImages
                    }
                }
                // Clearing the queue keeps a later submit from applying the same replacements
                // again.
                adInsertViewModel.imageReplaceRequests.clear()
            }

            if (adInsertViewModel.imageRemoveIndices.isNotEmpty()) {
                //Remove
                for (index: Int in adInsertViewModel.imageRemoveIndices) {
                    if (images.size > index) {
                        images.removeAt(index)
                    }
                }
                // Removals are cleared too, so a failed or repeated submit starts with an empty
                // queue.
                adInsertViewModel.imageRemoveIndices.clear()
            }

            // Each inner Array<ImageType> becomes its own ImageTypeList, so the outer order of
            // images is kept in adModel.images.
            val imageTypeLists = mutableListOf<ImageTypeList>().apply {
                for (imageTypes: Array<ImageType> in images) {
                    val imageTypeList = ImageTypeList(mutableListOf(*imageTypes))
                    add(imageTypeList)
                }
            }

            adModel.images = imageTypeLists
        }

        val createdByModel = CreatedByModel()
        createdByModel.objectId = user?.id

        // Font setting 101 keeps the plain name, otherwise the Unicode name is preferred
        createdByModel.displayName = if (localRepository.getFontType() == 101) {
            user?.name
        } else {
            // Falls back to the plain name when nameUnicode is null; both branches can still yield
            // null when user is null.
            if (user?.nameUnicode == null) user?.name else user?.nameUnicode
        }
        createdByModel.profileImage = user?.profileImageUrl

        adModel.createdBy = createdByModel

        adModel.status = Conts.AdStatus.ACTIVE
        // Copying the mutable field into a local val lets Kotlin smart-cast it to non-null inside
        // the check.
        val location = this@PropertyAdInsertActivity.location
        if (location != null) {
            adModel.location = ParseGeoPoint(location.latitude, location.longitude)
        }

        // An empty title leaves both title and titleUnicode unset.
        if (binding.edtAdTitle.text.toString().isNotEmpty()) {
            // With font setting 102 the typed text is Unicode
            if (localRepository.getFontType() == 102) {
                // Both encodings are always stored as a pair; which one is converted depends on
                // the font setting.
                adModel.title = FontConverter.zawgyi(binding.edtAdTitle.text.toString())
                adModel.titleUnicode = binding.edtAdTitle.text.toString()
            } else {
                adModel.title = binding.edtAdTitle.text.toString()
                adModel.titleUnicode =
                    FontConverter.unicode(binding.edtAdTitle.text.toString())
            }
        }
        if (binding.edtAdPrice.text.toString().isNotEmpty()) {
            val amount = binding.edtAdPrice.text.toString().replaceNumber().toDouble()
            adModel.listPrice = amount
            if (currencyAdapter != null) {
                // The spinner's selected position indexes into the currency adapter, and the
                // item's id becomes the currency code.
                val currencyCode =
                    binding.spinnerPriceUnit.selectedItemPosition.let { currencyAdapter?.getItem(it) }
                adModel.currencyCode = currencyCode?.id
            }
        }

        // Unlike the title, the description is always written, even when the field is empty.
        if (localRepository.getFontType() == 102) {
            adModel.description = FontConverter.zawgyi(binding.edtDescription.text.toString())
            adModel.descriptionUnicode = binding.edtDescription.text.toString()
        } else {
            adModel.description = binding.edtDescription.text.toString()
            adModel.descriptionUnicode =
                FontConverter.unicode(binding.edtDescription.text.toString())
        }

        val property = Property()
        propertyType?.let {
            property.type = it.id
        }

        // A floor is sent only while the floor field is shown. Apartment uses apartmentFloor and
        // condo uses condoFloor; any other type sends no floor.
        if (binding.parentPropertyType.edtFloor.visibility == View.VISIBLE) {
            if (propertyType?.id == "apartment" && apartmentFloor != null) {
                apartmentFloor?.let {
                    property.floor = it.id
                }
            } else if (propertyType?.id == "condo") {
                condoFloor?.let {
                    property.floor = it.id
                }
            }
        }

        if (binding.parentPropertyType.layoutBedroom.visibility == View.VISIBLE) {
            bedroomCount?.let {
                property.bedroomCount = it
            }
        }

        if (binding.parentPropertyType.layoutBathroom.visibility == View.VISIBLE) {
            bathroomCount?.let {
                property.bathroomCount = it
            }
        }

        // Each dimension is filled only if its input is visible and non-empty, and the area is
        // attached below only when at least one is set.
        val propertyArea = PropertyArea()

        if (binding.parentPropertyType.layoutLengthWidth.visibility == View.VISIBLE) {
            if (binding.parentPropertyType.edtLength.text.toString().isNotEmpty()) {
                propertyArea.length =
                    binding.parentPropertyType.edtLength.text.toString().replaceNumber().toFloat()
            }
        }

        if (binding.parentPropertyType.layoutLengthWidth.visibility == View.VISIBLE) {
            if (binding.parentPropertyType.edtWidth.text.toString().isNotEmpty()) {
                propertyArea.width =
                    binding.parentPropertyType.edtWidth.text.toString().replaceNumber().toFloat()
            }
        }

        if (binding.parentPropertyType.edtSquareFeet.visibility == View.VISIBLE) {
            if (binding.parentPropertyType.edtSquareFeet.text.toString().isNotEmpty()) {
                propertyArea.squareFeet =
                    binding.parentPropertyType.edtSquareFeet.text.toString().replaceNumber().toFloat()
            }
        }

        // With length "20" and width and square feet left empty, the area is still attached with
        // only length 20.0 and the others null.
        if (propertyArea.width != null || propertyArea.length != null || propertyArea.squareFeet != null) {
            property.propertyArea = propertyArea
        }

        // The hostel is sent only while its field is visible and a hostel type has been picked.
        if (binding.parentPropertyType.edtHostel.visibility == View.VISIBLE) {
            if (hostelType != null) {
                property.hostel = Hostel(hostelType?.id)
            }
        }

        // A single room-type choice supplies both the roomType id and the Room details (person
        // count and bathroom flag).
        if (binding.parentPropertyType.edtRoomType.visibility == View.VISIBLE) {
            roomType?.let {
                property.roomType = it.id
                property.room =
                    Room(it.numberOfPerson, it.withBathroom)
            }
        }

        // The region id is always sent once a region is chosen; a township id is added only if
        // that region carries a selected township.
        region?.let {
            property.regionOrStateId = it.id
            if (it.selectedTownship != null) {
                property.townshipId = it.selectedTownship?.id
            }
        }

        property.subCategory = subCategory?.id

        // The checks run in order, so if both buttons were checked "owner" would win; with neither
        // checked, sellerType stays unset.
        if (binding.radioButtonAgent.isChecked) {
            property.sellerType = "agent"
        }

        if (binding.radioButtonOwner.isChecked) {
            property.sellerType = "owner"
        }
        adModel.property = property

        // this@ is needed because the local adModel shadows the field. A non-null field means an
        // existing ad is being edited.
        if (this@PropertyAdInsertActivity.adModel != null) {
            updateAdModel(adModel)
        } else {
            submitAd(adModel)
        }
    }

    /**
     * Multi-select picker that requires at least two items; its result returns under request code
     * 102.
     */
    private fun openImagePicker() {
        MediaResultReader()
            .setMultiSelect(true)
            .setMinCount(2)
            .start(this, 102)
    }

    /**
     * Does nothing for an empty list. Passing the current bedroomCount to the adapter lets it
     * reflect the earlier choice.
     */
    private fun showBedroomPicker(bedroomList: List<Int>) {
        if (bedroomList.isNotEmpty()) {
            bedroomDialog = BottomSheetDialog(this, R.style.SheetDialog)

            val bindingDialog = BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)

            val mLayoutManager =
                LinearLayoutManager(this@PropertyAdInsertActivity, LinearLayoutManager.VERTICAL, false)
            bindingDialog.recyclerView.layoutManager = mLayoutManager
            bindingDialog.recyclerView.adapter = bedroomAdapter

            bindingDialog.labelText.text = getString(R.string.label_select_bedroom)
            bindingDialog.labelText.typeface = typeface

            bedroomAdapter.setValues(bedroomList, bedroomCount)

            bedroomDialog?.setContentView(bindingDialog.root)
            bedroomDialog?.show()
        }
    }

    /**
     * Same flow as the bedroom picker, using bathroomAdapter and bathroomCount.
     */
    private fun showBathroomPicker(bathroomList: List<Int>) {
        if (bathroomList.isNotEmpty()) {
            bathroomDialog = BottomSheetDialog(this, R.style.SheetDialog)

            val bindingDialog = BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)

            val mLayoutManager =
                LinearLayoutManager(this@PropertyAdInsertActivity, LinearLayoutManager.VERTICAL, false)
            bindingDialog.recyclerView.layoutManager = mLayoutManager
            bindingDialog.recyclerView.adapter = bathroomAdapter

            bindingDialog.labelText.text = getString(R.string.label_select_bathroom)
            bindingDialog.labelText.typeface = typeface

            bathroomAdapter.setValues(bathroomList, bathroomCount)

            bathroomDialog?.setContentView(bindingDialog.root)
            bathroomDialog?.show()
        }
    }

    /**
     * The maximum is the room left under pageSize; the message shows pageSize itself. The result
     * returns under request code 101.
     */
    private fun openImagePickerWithLimit() {
        MediaResultReader()
            .setMaxCount(pageSize - photoRecyclerViewAdapter.photos.size)
            .setMinCount(2)
            .setMessage(
                FontUtils.getInstance()
                    .getSpannableStringBuilder(typeface, getString(R.string.ef_msg_limit_images, pageSize))
            )
            .start(this, 101)
    }

    /**
     * A null or empty list opens nothing. Only apartment and condo hand floors to the adapter,
     * each with its own current selection.
     */
    private fun showFloorPicker(floorList: MutableList<Floor>?) {
        if (floorList != null && floorList.isNotEmpty()) {
            floorDialog = BottomSheetDialog(this, R.style.SheetDialog)

            val bindingDialog = BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)

            val mLayoutManager =
                LinearLayoutManager(this@PropertyAdInsertActivity, LinearLayoutManager.VERTICAL, false)
            bindingDialog.recyclerView.layoutManager = mLayoutManager
            bindingDialog.recyclerView.adapter = floorAdapter

            bindingDialog.labelText.text = getString(R.string.label_select_level_floor)
            bindingDialog.labelText.typeface = typeface

            if (propertyType?.id == "apartment") {
                floorAdapter.setFloors(floorList, typeface, apartmentFloor)
            } else if (propertyType?.id == "condo") {
                floorAdapter.setFloors(floorList, typeface, condoFloor)
            }

            floorDialog?.setContentView(bindingDialog.root)
            floorDialog?.show()
        }
    }

    /**
     * Clears the in-memory draft and the stored draft key before leaving, so the posted ad is not
     * offered again as a draft.
     */
    private fun saveDraftAndOpenProfile(isAdRequestAllInsight: Boolean) {
        adDraft = null
        localRepository.remove("save_property_draft_model_in_local")
        // Conts.isCarProfile changes only when the ad has a category; otherwise its previous value
        // stays.
        ad?.category?.let {
            Conts.isCarProfile = (ad?.category == Conts.Category.CAR_CATEGORY)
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
        intent.putExtra("ad_id", ad?.objectId)
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing profile instance instead of
        // stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, 200)

        // The success toast is skipped when isAdRequestAllInsight is true.
        if(!isAdRequestAllInsight){
            Toast.makeText(
                this@PropertyAdInsertActivity,
                R.string.activity_classified_add_label_post_ad_successfully,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * On the first call, permission is requested only when both location permissions are missing.
     * On later calls, location and storage permissions are requested together whenever storage
     * permission is missing. Below API M the method does nothing.
     */
    private fun requestLocation(isFirstTime: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isFirstTime) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        106
                    )
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        this@PropertyAdInsertActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        106
                    )
                }
            }

            // The last known location is read without waiting for the permission result; a null
            // locationClient skips the read, and the result goes to onLocationReceived.
            locationClient?.lastLocation?.addOnSuccessListener(
                this
            ) { location -> onLocationReceived(this, location) }
        }
    }

    companion object {
        /**
         * Positive button of the verification dialog: tracks the event, opens RequestOTPActivity
         * under request code 109, and records on the activity that it is waiting for verification
         * and whether to finish after posting.
         */
        private fun onVerifyPositive(
            activity: PropertyAdInsertActivity,
            verifyConfig: AdLimitVerifyUser?,
            finishActivityAfterPostWithoutVerify: Boolean,
            dialog: DialogInterface, which: Int
        ) {
            // The label is "Show" only when a config exists and verification can be skipped;
            // otherwise it is "Hide".
            activity.analyticsTracker.trackPhoneVerificationVerify(if (verifyConfig != null && verifyConfig.skipable) "Show" else "Hide")
            activity.verifyPhoneNumberFirebaseEventTracker.trackVerifyStart("ad_insert")
            val intent = Intent(activity, RequestOTPActivity::class.java)
            intent.putExtra("new user", false)
            intent.putExtra(
                "com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE",
                "Ad Insert - Request Phone Number Verification Alert"
            )
            activity.startActivityForResult(intent, 109)
            activity.awaitingVerification = true
            activity.finishAfterPost = finishActivityAfterPostWithoutVerify
            dialog.dismiss()
        }

        /**
         * Negative button: records the cancel with both trackers and only closes the dialog,
         * leaving activity state untouched.
         */
        private fun onVerifyNegative(
            activity: PropertyAdInsertActivity,
            verifyConfig: AdLimitVerifyUser?,
            dialog: DialogInterface,
            which: Int
        ) {
            activity.verifyPhoneNumberFirebaseEventTracker.trackVerifyCancel("ad_insert")
            activity.analyticsTracker.trackPhoneVerificationCancel(if (verifyConfig != null && verifyConfig.skipable) "Show" else "Hide")
            dialog.dismiss()
        }

        /**
         * Skip path: shows a progress dialog and submits the given ad without verification, still
         * marking awaitingVerification true.
         */
        private fun onConfirmSubmitAd(
            activity: PropertyAdInsertActivity,
            adModel: AdModel,
            dialog: DialogInterface,
            which: Int
        ) {
            activity.analyticsTracker.trackPhoneVerificationSkip()
            dialog.dismiss()
            activity.awaitingVerification = true
            DialogUtil.on().showProgressDialog(activity.typeface, activity)
            activity.submitAd(adModel)
        }

        /**
         * Runs when the dialog is dismissed without a button. It logs the same cancel events as
         * the negative button and dismisses the AlertDialog itself rather than the interface
         * passed in.
         */
        private fun onVerifyDismissed(
            activity: PropertyAdInsertActivity,
            verifyConfig: AdLimitVerifyUser?,
            alertDialog: AlertDialog,
            dialog: DialogInterface?
        ) {
            activity.verifyPhoneNumberFirebaseEventTracker.trackVerifyCancel("ad_insert")
            activity.analyticsTracker.trackPhoneVerificationCancel(if (verifyConfig != null && verifyConfig.skipable) "Show" else "Hide")
            alertDialog.dismiss()
        }

    }
}
