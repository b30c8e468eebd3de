/*
 * Drives the ad-posting screen: it lets the seller pick property attributes, sends a blocked user
 * to phone verification, and hands the finished ad to the view model for posting. Each picker
 * reads its allowed values from propertyConfiguration for the current propertyType, then opens a
 * SelectionBottomSheet that reports the choice back to this activity as its listener. The
 * verification dialog and submitAd share the isPosted flag. Choosing to verify sets it, and a
 * later submitAd copies it into the ad's skip field before calling viewModel.postAd. Labels use
 * the typeface setting stored in AppPreferences to decide whether to style text with the app
 * typeface.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import analytics.AdTracker
import app.analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.facebook.share.widget.ShareDialog
import com.google.android.material.snackbar.Snackbar
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity
import com.quatatra.app.mvvm.ui.property.filter.BottomSheetType
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import dialog.AlertDialogBuilder
import javax.inject.Inject
import app.repository.AppPreferences
import repository.AdRepository

@AndroidEntryPoint
class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    lateinit var adsRepository: AdRepository
    /**
     * Holds the allowed bedroom, bathroom, floor and hostel-type values for each property type;
     * while it is null, no picker opens anything.
     */
    private var propertyConfiguration: PropertyConfiguration? = null
    lateinit var dialogHelper: ShoeSizeAdapter
    private var adSubmitted = false
    /**
     * Holds the last ad passed to submitAd, assigned just before that ad is posted.
     */
    private var originalAd: AdModel? = null
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    /**
     * Set to true once the user accepts phone verification; submitAd writes it into ad.skip, so
     * any ad posted after that point carries skip = true.
     */
    private var isPosted = false
    /**
     * Records the edit mode given to showVerifyPhoneDialog when the user leaves to verify.
     */
    private var isEditing = false
    private var currentUser: UserModel? = null
    private var shareDialog: ShareDialog? = null
    /**
     * Its id decides which branch of propertyConfiguration each picker reads; an id that no picker
     * handles makes the tap do nothing.
     */
    private var propertyType: PropertyType? = null

    lateinit var adsManager: AnalyticsTracker

    lateinit var activeInActiveAmplitudeEventTracker: AdTracker

    /**
     * Supplies the typeface setting, which is compared with 102 to set the isBurmese flag, and the
     * adLimitVerifyUser settings used by the verification dialog.
     */
    @Inject
    lateinit var adRepository: AppPreferences

    /**
     * Shows bedroom choices for apartment, condo or house only; for example, id "hostel" or a null
     * propertyType matches no branch and nothing is shown. A matching branch also does nothing
     * when its bedroom values are missing.
     */
    private fun showBedroomPicker(view: View) {
        when (propertyType?.id) {
            "apartment" -> {
                // The null check comes first so that the !! on the next read does not throw while
                // the configuration stays unchanged in between.
                if (propertyConfiguration?.propertyValidation?.apartment?.bedroom?.values != null) {
                    val values =
                        propertyConfiguration?.propertyValidation?.apartment?.bedroom?.values!!
                    // The sheet is tagged with this activity's class name and sends the selection
                    // back through this activity as ItemSelectedListener. It also receives the
                    // typeface flag and the app typeface so its labels match the screen.
                    SelectionBottomSheet(
                        values, BottomSheetType.BEDROOM.name, this,
                        adRepository.typeface == 102, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
            "condo" -> {
                if (propertyConfiguration?.propertyValidation?.condo?.bedroom?.values != null) {
                    val values = propertyConfiguration?.propertyValidation?.condo?.bedroom?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.BEDROOM.name, this,
                        adRepository.typeface == 102, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
            "house" -> {
                if (propertyConfiguration?.propertyValidation?.house?.bedroom?.values != null) {
                    val values = propertyConfiguration?.propertyValidation?.house?.bedroom?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.BEDROOM.name, this,
                        adRepository.typeface == 102, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Follows the same pattern as the bedroom picker but passes BATHROOM as the sheet type, so the
     * listener can tell which field the chosen value belongs to.
     */
    private fun showBathroomPicker(view: View) {
        when (propertyType?.id) {
            "apartment" -> {
                if (propertyConfiguration?.propertyValidation?.apartment?.bathroom?.values != null) {
                    val values =
                        propertyConfiguration?.propertyValidation?.apartment?.bathroom?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.BATHROOM.name, this,
                        adRepository.typeface == 102, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
            "condo" -> {
                if (propertyConfiguration?.propertyValidation?.condo?.bathroom?.values != null) {
                    val values =
                        propertyConfiguration?.propertyValidation?.condo?.bathroom?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.BATHROOM.name, this,
                        adRepository.typeface == 102, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
            "house" -> {
                if (propertyConfiguration?.propertyValidation?.house?.bathroom?.values != null) {
                    val values =
                        propertyConfiguration?.propertyValidation?.house?.bathroom?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.BATHROOM.name, this,
                        adRepository.typeface == 102, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Only a "hostel" property type has hostel-type values; any other id shows nothing.
     */
    private fun showHostelTypePicker(view: View) {
        when (propertyType?.id) {
            "hostel" -> {
                if (propertyConfiguration?.propertyValidation?.hostel?.hostelType?.values != null) {
                    val values =
                        propertyConfiguration?.propertyValidation?.hostel?.hostelType?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.HOSTEL.name, this,
                        adRepository.typeface == 102, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Floors are offered only for apartment and condo; a "house" id falls through and no sheet
     * opens.
     */
    private fun showFloorPicker(view: View) {
        when (propertyType?.id) {
            "apartment" -> {
                if (propertyConfiguration?.propertyValidation?.apartment?.floor?.values != null) {

                    val values =
                        propertyConfiguration?.propertyValidation?.apartment?.floor?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.FLOOR.name, this,
                        adRepository.typeface == 102, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
            "condo" -> {
                if (propertyConfiguration?.propertyValidation?.condo?.floor?.values != null) {

                    val values = propertyConfiguration?.propertyValidation?.condo?.floor?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.FLOOR.name, this,
                        adRepository.typeface == 102, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Offers a way to the system settings after a permission is refused; the duration 0 is
     * Snackbar's long length, and tapping OK opens this app's details page.
     */
    private fun showPermissionDenied() {
        Snackbar.make(
            binding.rootConstraint, "Please open setting to allow permission", 0
        )
            .setAction("OK") { v ->
                openAppSettings(v)
            }
            .show()
    }

    /**
     * Builds the system app-details intent for this package, so the user lands directly on this
     * app's settings; the result returns under request code 105.
     */
    private fun openAppSettings(v: View) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityForResult(intent, 105)
    }

    /**
     * Records the submission for analytics, then posts the ad with the current user's session
     * token, the package name and the value 567; a null currentUser sends a null token.
     */
    private fun submitAd(ad: AdModel) {
        adsManager.trackAdSubmitted()
        val theme = packageName
        // isPosted becomes true only after the user chooses to verify, so an ad submitted through
        // Skip before that keeps skip = false.
        ad.skip = isPosted
        originalAd = ad
        viewModel.postAd(ad, currentUser?.sessionToken, theme, 567)
    }

    /**
     * Asks the user to verify their phone number before the ad goes out. This dialog posts the ad
     * only from its Skip button, and it keeps isEditMode for when the user returns from
     * verification.
     */
    private fun showVerifyPhoneDialog(ad: AdModel, source: String, isEditMode: Boolean) {
        adsManager.trackVerifyPopupShown()
        verifyPhoneNumberFirebaseEventTracker.logPopupShown("ad_insert")
        // Read once here so that every button and the cancel handler agree on whether skipping is
        // allowed.
        val adLimitVerifyUser = adRepository.adLimitVerifyUser

        val builder = AlertDialogBuilder(this)

        // Each label below is styled with the app typeface only when this flag is false and a
        // typeface exists. For example, a stored typeface of 102 gives plain strings, and so does
        // any other value when getAppTypeface() returns null.
        var isBurmese = adRepository.typeface == 102

        builder.setTitle(
            if (!isBurmese) {
                if (getAppTypeface() != null)
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getAppTypeface(),
                        getString(R.string.label_verify_phone_number_popup_title)
                    )
                else
                    getString(R.string.label_verify_phone_number_popup_title)
            } else getString(R.string.label_verify_phone_number_popup_title)
        )
        builder.setMessage(
            if (!isBurmese) {
                if (getAppTypeface() != null)
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getAppTypeface(),
                        getString(R.string.label_verify_phone_number_popup_message)
                    )
                else
                    getString(R.string.label_verify_phone_number_popup_message)
            } else getString(R.string.label_verify_phone_number_popup_message)
        )
        // The verify button reports whether Skip was offered ("Show" or "Hide") and opens
        // RequestOTPActivity with request code 109. After that it sets isPosted and isEditing for
        // when verification returns.
        builder.setPositiveButton(
            if (!isBurmese) {
                if (getAppTypeface() != null)
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getAppTypeface(),
                        getString(R.string.label_verify_phone_number_popup_ok_button)
                    )
                else
                    getString(R.string.label_verify_phone_number_popup_ok_button)
            } else getString(R.string.label_verify_phone_number_popup_ok_button)
        ) { dialog, _ ->
            adsManager.trackVerifyPopupVerifyClicked(if (adLimitVerifyUser?.skipable == true) "Show" else "Hide")
            verifyPhoneNumberFirebaseEventTracker.logPopupVerifyClicked("ad_insert")

            // User would like to verify their phone number now
            val intent = Intent(this, RequestOTPActivity::class.java)
            // Marks the caller as an existing user and names this screen as the source for the
            // verification flow.
            intent.putExtra("new user", false)
            intent.putExtra(
                "com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE",
                "Ad Insert - Request Phone Number Verification Alert"
            )

            // Start the activity
            startActivityForResult(intent, 109)

            // These flags are set inside the click handler, which finishes before any activity
            // result can be delivered, so they are already in place when verification comes back.
            isPosted = true
            this.isEditing = isEditMode
            dialog.dismiss()
        }
        // Cancel only logs the click and closes the dialog; the ad is not submitted.
        builder.setNegativeButton(
            if (!isBurmese) {
                if (getAppTypeface() != null)
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getAppTypeface(),
                        getString(R.string.label_verify_phone_number_popup_cancel_button)
                    )
                else
                    getString(R.string.label_verify_phone_number_popup_cancel_button)
            } else getString(R.string.label_verify_phone_number_popup_cancel_button)
        ) { dialog, _ ->
            verifyPhoneNumberFirebaseEventTracker.logPopupCancelClicked("ad_insert")
            adsManager.trackVerifyPopupCancelClicked(if (adLimitVerifyUser?.skipable == true) "Show" else "Hide")
            dialog.dismiss()
        }
        // Skip appears only when adLimitVerifyUser exists and is skipable, and a null setting
        // hides it. Skip posts the ad at once, using whatever isPosted currently holds.
        if (adLimitVerifyUser?.skipable == true) {
            builder.setNeutralButton(
                if (!isBurmese) {
                    if (getAppTypeface() != null)
                        FontUtils.getInstance()
                            .getSpannableStringBuilder(getAppTypeface(), getString(R.string.label_skip))
                    else
                        getString(R.string.label_skip)
                } else getString(R.string.label_skip)
            ) { dialog, _ ->
                submitAd(ad)
                dialog.dismiss()
            }
        }
        val dialog = builder.create()
        // The dialog is not shown once the activity is finishing, but the cancel listener below is
        // still attached.
        if (!isFinishing)
            dialog.show()

        // Handles a back press or an outside tap. When skipping is allowed, the dialog closes and
        // "Show" is tracked; otherwise it is shown again at once, so the user can leave only
        // through Verify or Cancel.
        dialog.setOnCancelListener {
            verifyPhoneNumberFirebaseEventTracker.logPopupDismissed("ad_insert")

            if (adLimitVerifyUser?.skipable == true) {
                adsManager.trackVerifyPopupDismissed("Show")
                dialog.dismiss()
            } else {
                dialog.show()
                adsManager.trackVerifyPopupDismissed("Hide")
            }
        }
    }

    companion object
}
