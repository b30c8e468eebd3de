/*
 * Runs the property ad-insert screen. It keeps the user's current property selections and shows or
 * hides form sections based on the loaded PropertyConfig. It also handles results from launched
 * activities by request code. Picked photos are resized through a reactive stream and passed to
 * the photo adapter and view model. Ad-limit results mark the ad paid and then submit or update
 * it, a region result fills the region field, and a share-target result builds a tracked item
 * link. The companion-object handlers act on the activity passed to them, reading and writing
 * fields such as finishAfterPost, adPhotoId and selectedIndex.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.data.model.property.Floor
import com.quatatra.app.mvvm.data.model.property.HostelType
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.RoomType
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import datasource.CategoryLoader
import java.io.IOException
import media.MediaResultReader

class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {
    /**
     * Lateinit fields must be assigned before first access, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var featureAdapter: HostelTypeAdapter

    /**
     * Read by updateSellerTypeVisibility and updateRoomTypeVisibility; while it is null, both the
     * seller type and room type sections are hidden.
     */
    private var propertyConfig: PropertyConfig? = null

    // Selection state
    private var subCategory: PropertySubCategory? = null
    private var propertyType: PropertyType? = null
    private var apartmentFloor: Floor? = null
    private var region: Regions? = null
    private var bathroomCount: Int? = null
    private var roomType: RoomType? = null
    private var hostelType: HostelType? = null
    lateinit var roomTypeAdapter: RoomTypeAdapter

    // User data
    private var user: UserModel? = null
    /**
     * Gates the automatic submit in onResourceStatus: while this is false, a successful resource
     * never triggers submitAdWithImages.
     */
    private var hasLocationPermission = false

    // Ad editing state
    private var ad: AdModel? = null
    private var adDraft: PropertyDraftModel? = null
    /**
     * Overwritten from the "for purchase extra ad" extra on request codes 111 and 112, and becomes
     * false when that extra is absent.
     */
    private var categoryChanged = false
    /**
     * Set to true only just before submitAd in request 111, and passed to saveDraftAndOpenProfile
     * once the share flow ends.
     */
    private var finishAfterPost = false
    /**
     * Together with adPhotoId, identifies which photo a request 102 result replaces in the adapter
     * and the view model.
     */
    private var selectedIndex = 0
    private var adPhotoId: String? = null

    /**
     * When true, returning from request 101 reopens the sub-category dialog, whatever the result.
     */
    private var isFirstLoad = false

    /**
     * The seller section is shown only when the config lists at least one seller type. Owner and
     * agent buttons follow their own active flag, and other ids are ignored. Example: [owner
     * active, agent inactive] shows the label, the group and the owner button, and hides the agent
     * button.
     */
    private fun updateSellerTypeVisibility() {
        val propertyType = propertyConfig?.data?.property?.sellerTypes
        if (!propertyType.isNullOrEmpty()) {
            binding.tvSellerType.visible()
            binding.radioGroupSellerType.visible()
            for (sellerType in propertyType) {
                if (sellerType.id == "owner") {
                    binding.radioButtonOwner.visibility =
                        if (sellerType.active) View.VISIBLE else View.GONE
                }
                if (sellerType.id == "agent") {
                    binding.radioButtonAgent.visibility =
                        if (sellerType.active) View.VISIBLE else View.GONE
                }
            }
        } else {
            binding.tvSellerType.gone()
            binding.radioGroupSellerType.gone()
        }
    }

    /**
     * Makes the property-type layout visible, clears errors, then refreshes each dependent
     * section. The room type and seller type updates read propertyType and propertyConfig, so
     * those must be set before this runs for their sections to appear.
     */
    private fun setupFormSections() {

        with(binding.layoutPropertyType) {
            this.visible()

            hideAllErrors()

            // Floor section
            updateFloorField()

            // Bedroom and Bathroom sections
            updateBedroomVisibility()
            updateBathroomVisibility()

            // Hostel type section
            updateHostelField()

            updateRoomTypeVisibility()
            // Area and price fields
            setupAreaFields()
            setupPriceUnitSpinner()
            updateSellerTypeVisibility()
        }
    }

    private fun updateRoomTypeVisibility() {
        // Shown only when the selected type id is "room" and the config has room types; a null
        // type or config hides the fields.
        if (propertyType?.id == "room" && !propertyConfig?.data?.property?.roomTypes.isNullOrEmpty()) {
            binding.parentPropertyType.tvRoomType.visible()
            binding.parentPropertyType.edtRoomType.visible()
        } else {
            binding.parentPropertyType.tvRoomType.gone()
            binding.parentPropertyType.edtRoomType.gone()
        }
    }

    /**
     * Builds a dialog from a custom layout and hands each action to a companion handler. Share
     * dismisses the dialog and calls shareApp. Not-now and cancel both record the checkbox state
     * and then continue to saveDraftAndOpenProfile.
     */
    private fun showShareDialog() {

        analyticsTracker.trackAdInsertShareAlert()

        val alertDialog = MaterialAlertDialogBuilder(this).create()
        val alertDialogContent =
            layoutInflater.inflate(R.layout.alert_dialog_share_on_social_media, null, false)
        val tvTitle: TextView = alertDialogContent.findViewById(R.id.textViewTitle)
        val tvMessage: TextView = alertDialogContent.findViewById(R.id.textViewMessage)
        val checkBox: AppCompatCheckBox = alertDialogContent.findViewById(R.id.checkbox)
        val buttonShare: AppCompatButton = alertDialogContent.findViewById(R.id.buttonShare)
        val buttonNotNow: AppCompatButton = alertDialogContent.findViewById(R.id.buttonNotNow)

        // Only font type 101 applies the activity typeface to the dialog's views; any other value
        // keeps the layout's fonts.
        if (CarConfigProvider.getFontType() == 101) {
            tvTitle.typeface = typeface
            tvMessage.typeface = typeface
            buttonShare.typeface = typeface
            buttonNotNow.typeface = typeface
            checkBox.typeface = typeface
        }

        checkBox.setOnClickListener { view ->
            onCheckBoxClick(this, checkBox, view)
        }

        buttonShare.setOnClickListener { view ->
            onShareConfirmed(alertDialog, this, view)
        }

        buttonNotNow.setOnClickListener { view ->
            onShareDeclined(this, checkBox, alertDialog, view)
        }

        // A cancel is treated like "not now", so a dismissed dialog still moves the flow on to
        // saveDraftAndOpenProfile.
        alertDialog.setOnCancelListener { dialog ->
            onShareDialogCanceled(this, checkBox, alertDialog, dialog)
        }
        // The custom content is installed before show so the dialog displays it.
        alertDialog.setView(alertDialogContent)
        alertDialog.show()
    }

    /**
     * A single OK-button alert; isUnicode is true only when the font type is 102.
     */
    private fun showEditPaidAdAlert() {
        DialogBuilder().buildActivity(this)
            .isUnicode(CarConfigProvider.getFontType() == 102)
            .setTitle(getString(R.string.label_edit_paid_ad_alert_popup_title))
            .setMessage(getString(R.string.label_edit_paid_ad_alert_popup_message))
            .setOkText(getString(R.string.label_ok_button))
            .showCancel(false)
            .setTypeface(typeface)
            .show()
    }


    /**
     * Each request code has its own branch, and any unmatched code falls through to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            101 -> {
                // This runs before the result check, so with isFirstLoad set even a cancelled pick
                // reopens the sub-category dialog.
                if (isFirstLoad) {
                    showSubCategoryDialog()
                }
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val photoPaths = MediaResultReader.readResults(data)
                    if (photoPaths != null) {
                        // Every picked path is resized, and toList gathers them so the adapter and
                        // upload receive the whole batch at once. The subscription goes into
                        // disposables so it is disposed along with them.
                        val loader = CategoryLoader.from(photoPaths)
                        val resizedPaths = loader.mapEach { photoPath ->
                            resizePhoto(this@PropertyAdInsertActivity, photoPath)
                        }
                        disposables.add(
                            resizedPaths.toList().subscribe({ photoPathList ->
                                onPhotosSelected(this@PropertyAdInsertActivity, photoPathList)
                            }, { throwable ->
                                onPhotoError(this@PropertyAdInsertActivity, throwable)
                            })
                        )
                    }
                }
            }

            102 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val selectedPaths = MediaResultReader.readResults(data)
                    if (selectedPaths != null) {
                        val loader = CategoryLoader.from(selectedPaths)
                        // Each resized URL is emitted on its own and replaces the photo at
                        // adPhotoId and selectedIndex; failures show the wrong-photo error.
                        val resizedPath = loader.observe().map { photoPath: String ->
                            resizeSelectedPhoto(
                                this@PropertyAdInsertActivity, photoPath
                            )
                        }
                        disposables.add(
                            resizedPath.subscribe({ resizedUrl ->
                                onPhotoUrlReceived(this@PropertyAdInsertActivity, resizedUrl)
                            }, { throwable ->
                                showWrongPhotoError(this@PropertyAdInsertActivity, throwable)
                            })
                        )
                    }
                }
            }

            111 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Requests 111 and 112 both read the ad and a coin amount (default 0) and mark
                    // the ad paid. Request 111 then posts it through submitAd, while 112 sends it
                    // to updateAd with the user's session token.
                    val limitAd =
                        data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD")
                    val adInsertLimitCoinAmount =
                        data.getIntExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0)
                    this.categoryChanged =
                        data.getBooleanExtra("for purchase extra ad", false)
                    // Nothing happens unless both the ad and a user exist. The progress dialog is
                    // shown only while the activity is not finishing.
                    if (limitAd != null && this.user != null) {
                        limitAd.paidAd = (true)
                        limitAd.coinAmount = (adInsertLimitCoinAmount)
                        if (!this.isFinishing) {
                            DialogUtil.on().showProgressDialog(this.typeface, this)
                        }
                        this.finishAfterPost = true
                        this.submitAd(limitAd)
                    }
                }
            }

            112 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val limitAd =
                        data.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD") as AdModel?
                    val adInsertCoinAmount2 = data.getIntExtra(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0
                    )
                    this.categoryChanged =
                        data.getBooleanExtra("for purchase extra ad", false)
                    if (limitAd != null && this.user != null) {
                        limitAd.paidAd = (true)
                        limitAd.coinAmount = adInsertCoinAmount2
                        if (!this@PropertyAdInsertActivity.isFinishing) {
                            DialogUtil.on().showProgressDialog(this.typeface, this)
                        }
                        // The non-null assertion on user relies on the check in the enclosing
                        // condition.
                        val adInsertViewModel = this.adInsertViewModel
                        adInsertViewModel.updateAd(limitAd, this.user!!.sessionToken)
                    }
                }
            }

            113 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Region is overwritten even when the extra is missing; a null result then
                    // leaves the text field unchanged.
                    this.region =
                        data.getParcelableExtra<Regions>("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Division")
                    if (this.region != null) {
                        // With a township selected, the label is "township, region"; otherwise it
                        // is the region alone. In Myanmar language, font type 101 picks the
                        // nameMmZawgyi fields and any other font picks nameMmUnicode; other
                        // languages use nameEn. Example: township nameEn "A" and region nameEn "B"
                        // give "A, B".
                        val adDivision =
                            if (this.region != null && this.region!!.selectedTownship != null) {
                                if (CarConfigProvider.isMyanmarLanguage()) {
                                    if (CarConfigProvider.getFontType() == 101) {
                                        this.region!!.selectedTownship!!.nameMmZawgyi + ", " + this.region!!.nameMmZawgyi
                                    } else {
                                        this.region!!.selectedTownship!!.nameMmUnicode + ", " + this.region!!.nameMmUnicode
                                    }
                                } else {
                                    this.region!!.selectedTownship!!.nameEn + ", " + this.region!!.nameEn
                                }
                            } else if (CarConfigProvider.isMyanmarLanguage()) {
                                if (CarConfigProvider.getFontType() == 101) {
                                    this.region!!.nameMmZawgyi
                                } else {
                                    this.region!!.nameMmUnicode
                                }
                            } else {
                                this.region!!.nameEn
                            }
                        this.binding.edtRegion.setText(adDivision)
                    }
                }
            }

            114 -> {
                // A usable result needs a component whose short name is non-empty. A cancel or a
                // missing component goes straight to saveDraftAndOpenProfile instead.
                if (resultCode == Activity.RESULT_OK && data != null && data.component != null && data.component!!.flattenToShortString().length > 0) {
                    val pm = this.packageManager
                    try {
                        val ai =
                            pm.getApplicationInfo(data.component!!.packageName, 128)
                        // The application label is used both for analytics and as the m tag for
                        // unlisted packages.
                        val appName = pm.getApplicationLabel(ai) as String
                        this.analyticsTracker.trackShareAd(appName, null)
                        // The URL is Conts.ItemUrl plus the ad's object id, or nothing when there
                        // is no ad, followed by an m tag. Listed package names map to fixed tags.
                        // Example: an unlisted app labelled "Mail" and user id "u1" give ItemUrl +
                        // id + "?m=Mail&u=u1&share=ad".
                        var url: String? = Conts.ItemUrl + if (this.ad != null) {
                            this.ad!!.getObjectId()
                        } else {
                            ""
                        }
                        url += when (data.component!!.packageName) {
                            "com.facebook.lite" -> "?m=Facebook"
                            "com.facebook.orca" -> "?m=Messenger"
                            "com.facebook.katana" -> "?m=Facebook"
                            "com.viber.voip" -> "?m=Viber"
                            "com.facebook.mlite" -> "?m=Messenger"
                            else -> "?m=" + appName
                        }

                        this.analyticsTracker.trackAdInsertShareShare(appName)
                        // The returned intent is started again with the link as its text extra, so
                        // the chosen app opens directly; its return arrives as request 115.
                        val shareIntent = data
                        val stringExtra =
                            if (this.user != null) url + "&u=" + this.user!!.id else url
                        shareIntent.putExtra("android.intent.extra.TEXT", stringExtra + "&share=ad")
                        this.startActivityForResult(shareIntent, 115)
                    } catch (e: PackageManager.NameNotFoundException) {
                        return
                    }
                } else {
                    this.saveDraftAndOpenProfile(this.finishAfterPost)
                }
            }

            // Returning from the share target ends the flow with saveDraftAndOpenProfile.
            115 -> this.saveDraftAndOpenProfile(this.finishAfterPost)
            // Passes a result back to the caller and closes the screen.
            200 -> {
                this.setResult(-1)
                this.finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    companion object {
        /**
         * On success, images are submitted only when the location flag is set and carImageList and
         * replacedImageUris have equal sizes. On error, both post buttons are re-enabled, the
         * progress dialog is hidden and a toast is shown. An IOException shows the no_network
         * text, and other errors show their message, which may be null. Other statuses are
         * ignored.
         */
        private fun onResourceStatus(activity: PropertyAdInsertActivity, resource: Resource<*>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    if (activity.hasLocationPermission) {
                        if (activity.adInsertViewModel.carImageList.size == activity.adInsertViewModel.replacedImageUris.size) {
                            activity.submitAdWithImages(activity.adInsertViewModel.imageTypesList)
                        }
                    }
                }

                Status.ERROR -> {
                    val error: Throwable? = resource.error
                    activity.binding.btnPostAd.isEnabled = (true)
                    activity.binding.btnEditAd.isEnabled = (true)
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    if (error is IOException) {
                        ToastUtils.show(
                            activity, activity.getString(R.string.no_network), activity.typeface
                        )
                    } else {
                        ToastUtils.show(activity, error?.message, activity.typeface)
                    }
                }
                else -> {}
            }
        }

        /**
         * The photos are shown in the adapter first, then the same list is passed to the view
         * model for upload.
         */
        private fun onPhotosSelected(activity: PropertyAdInsertActivity, list: List<String>) {
            activity.photoRecyclerViewAdapter.addImages(list)
            activity.adInsertViewModel.uploadImages(list)
        }

        private fun onShareConfirmed(
            alertDialog: AlertDialog, activity: PropertyAdInsertActivity, view: View
        ) {
            alertDialog.dismiss()
            activity.shareApp()
        }

        private fun onPhotoError(activity: PropertyAdInsertActivity, e: Throwable) {
            Toast.makeText(activity, "Wrong photo", Toast.LENGTH_LONG).show()
        }

        /**
         * Records the checkbox state with the cancel event before dismissing, then continues with
         * the stored finishAfterPost flag.
         */
        private fun onShareDeclined(
            activity: PropertyAdInsertActivity,
            checkBox: AppCompatCheckBox,
            alertDialog: AlertDialog,
            view: View
        ) {
            activity.analyticsTracker.trackAdInsertShareCancel(checkBox.isChecked)
            alertDialog.dismiss()
            activity.saveDraftAndOpenProfile(activity.finishAfterPost)
        }

        /**
         * Same steps as the not-now button, so cancelling the dialog and declining end in the same
         * place.
         */
        private fun onShareDialogCanceled(
            activity: PropertyAdInsertActivity,
            checkBox: AppCompatCheckBox,
            alertDialog: AlertDialog,
            di: DialogInterface
        ) {
            activity.analyticsTracker.trackAdInsertShareCancel(checkBox.isChecked)
            alertDialog.dismiss()
            activity.saveDraftAndOpenProfile(activity.finishAfterPost)
        }

        /**
         * The adapter is updated even with a null URL, but the view model's image at selectedIndex
         * changes only when a URL is present.
         */
        private fun onPhotoUrlReceived(activity: PropertyAdInsertActivity, s: String?) {
            activity.photoRecyclerViewAdapter.replaceImage(activity.adPhotoId, s)
            if (s != null) {
                activity.adInsertViewModel.replaceImage(s, activity.selectedIndex)
            }
        }
    }
}
