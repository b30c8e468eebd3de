package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.binding.CarAdInsertBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.AdLimitVerifyUser
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UpdateAdResultModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.CoinBalance
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.car.CarBrandModelYear
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity
import com.quatatra.app.mvvm.utils.KeyboardManager
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import dialog.AlertDialogBuilder
import font.FontConverter
import java.util.Locale

@AndroidEntryPoint
class CarAdInsertActivity : CarAdInsertActivityBase() {

    private lateinit var binding: CarAdInsertBinding
    private var keyboardManager: KeyboardManager? = null
    private var user: UserModel? = null
    private var carConfig: CarConfig? = null
    private var selectedSubCategoryId: String? = null
    private var selectedSubCategory: CarSubCategory? = null
    private var brandModelYear: CarBrandModelYear? = null
    private var editingAd: AdModel? = null
    private var changingCategory: Boolean = false
    private var bumpAfterPost: Boolean = false
    private var awaitingOtpResult: Boolean = false

    private fun validateForm(): Boolean {
        var isFormValid = true
        val sub = selectedSubCategory
        if (sub == null) {
            binding.tvCarTypeError.visibility = View.VISIBLE
            isFormValid = false
        } else {
            // Only these four subcategory ids have extra field checks; any other subcategory
            // passes this step. The brand/new and sell ids share the engine-field check.
            val subInvalid = when (sub.id) {
                Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW,
                Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID -> !validateEngineFields()
                Conts.SubCategory.SUB_CATEGORY_CAR_RENT_ID -> !validateRentFields()
                Conts.SubCategory.SUB_CATEGORY_CAR_ACCESSORIES_ID -> !validateAccessories()
                else -> false
            }
            // Each check runs even after an earlier one fails. This lets every error indicator
            // show in one pass instead of stopping at the first.
            if (subInvalid) isFormValid = false
        }

        if (photosRecyclerViewAdapter.photos.isEmpty()) {
            photosRecyclerViewAdapter.showPhotoError()
            // Scrolls to the top so the photo error is visible. Later checks still run and may
            // show their own errors.
            binding.nestedScrollView.scrollTo(0, 0)
            isFormValid = false
        }

        // The brand/model/year choice is required only while its section is visible. For
        // subcategories that hide it, a null brandModelYear is allowed.
        if (binding.layoutCarBrandModelYear.visibility == View.VISIBLE && brandModelYear == null) {
            binding.tvCarBrandError.visibility = View.VISIBLE
            isFormValid = false
        }
        return isFormValid
    }

    private fun openAdInsertLimit(ad: AdModel, isNew: Boolean) {
        // The label sent to AdInsertLimitActivity must match the request code. "Ad Insert" goes
        // with 106 and "Change Category" goes with 107, so both change together.
        val categoryName = if (isNew) "Ad Insert" else "Change Category"
        val openAdInsertLimitIntent = Intent(this, AdInsertLimitActivity::class.java)
        openAdInsertLimitIntent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD", ad as Parcelable)
        openAdInsertLimitIntent.putExtra("which screen come from", categoryName)
        startActivityForResult(openAdInsertLimitIntent, if (isNew) 106 else 107)
    }


    private fun showShareChooser() {
        val shareIntents: MutableList<Intent> = ArrayList()
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, "Choose sharing method")
        // If no activity can handle ACTION_SEND, resInfo is empty and no chooser opens at all.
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

    private fun handleCarConfig(result: Resource<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                val data = result.data as CarConfig?
                if (data?.status == 0) {
                    this.carConfig = result.data as CarConfig?
                    showSubCategorySheet()
                    // The config is shown before it is saved, so the sheet can appear even if
                    // saving has side effects later.
                    carConfigProvider.saveCarConfig(this.carConfig)
                    analytics.trackApiResponseFailure("GET /car/v2/config", "success", "200", "200", "success")
                }
            }
            Status.ERROR -> {
                result.error?.let {
                    val errorResult = ErrorResult.error(it)
                    analytics.trackApiResponseFailure("GET /car/v2/config", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            Status.LOADING -> {
            }
        }
    }

    private fun showSuspendedUserDialog(ad: AdModel) {
        val slug = Utils.getCategorySlug(this, ad.category)
        getActiveInActiveAmplitudeEventTracker()
            .trackExceedLimitAlert(ad.category, slug)

        // Pick per-category message based on current ad category, falling back to the last catch-all (-1) entry
        val conf = carConfigProvider.adsLimitMonthlyFree
        // Prefers the entry whose categoryId matches the ad's category. Only when none matches
        // does it use the last entry with categoryId -1, so a specific entry always wins over a
        // catch-all, even when the catch-all comes first.
        val catLimit: com.quatatra.app.data.model.ads.Category? =
            conf?.byCategory?.firstOrNull { it.categoryId == ad.category }
                ?: conf?.byCategory?.lastOrNull { it.categoryId == -1 }

        // Stays empty unless a limit entry, the user, a display name and the matching language
        // message are all present. In that case the dialog still shows, only with an empty body.
        var msg = ""
        if (catLimit != null && this.user?.user != null) {
            if (carConfigProvider.isUnicodeEnabled()) {
                // Language id 102 is the same value that drives isUnicode() on the dialog below.
                // On that path messageMy goes through FontConverter and is filled with
                // displayNameUnicode instead of displayName.
                if (102 == carConfigProvider.chosenLanguageId) {
                    if (user?.user?.data?.displayNameUnicode != null && catLimit.messageMy != null) {
                        // Replaces every "%s" in the message with the display name as plain text,
                        // not through String.format. A message without "%s" shows unchanged.
                        msg = FontConverter.convert(catLimit.messageMy)!!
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
            .isUnicode(carConfigProvider.chosenLanguageId == 102)
            .setOkText(getString(R.string.label_ok_button))
            .setCancelText(getString(R.string.label_verify_phone_number_popup_cancel_button))
            .setTypeface(appTypeface)
            .show()

        // The LiveData is tied to this activity's lifecycle, so the OK and cancel handlers stop
        // when the activity is destroyed.
        builder.clickOkLiveData.observe(this) { isClickOk ->
            if (isClickOk) {
                getActiveInActiveAmplitudeEventTracker()
                    .trackExceedLimitOk(ad.category, slug)

                val openAdInsertLimitIntent = Intent(this, AdInsertLimitActivity::class.java)
                // This extra key and request code 106 are the same as in openAdInsertLimit(ad,
                // true). A result from this path is therefore handled exactly like the new-ad
                // limit path.
                openAdInsertLimitIntent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD", ad as Parcelable)
                openAdInsertLimitIntent.putExtra("which screen come from", "Ad Insert")
                startActivityForResult(openAdInsertLimitIntent, 106)
            }
        }

        builder.clickCancelLiveData.observe(this) { isCancelClick ->
            if (isCancelClick) {
                getActiveInActiveAmplitudeEventTracker()
                    .trackExceedLimitCancel(ad.category, slug)
            }
        }
    }


    private fun handleCoinBalance(result: Resource<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                val data = result.data as CoinBalance?
                val balance = if (data?.status == 200 && data.result != null) {
                    analytics.trackApiResponseFailure("GET /coin/user/{userId}/balance", "success", "200", data.status.toString(), data.message)
                    data.result!!.balance
                } else {
                    0
                }
                carConfigProvider.coinBalance = balance
            }
            // On error carConfigProvider.coinBalance is left untouched, so the previous value
            // stays in place.
            Status.ERROR -> {
                result.error?.let {
                    val errorResult = ErrorResult.error(it)
                    analytics.trackApiResponseFailure("GET /coin/user/{userId}/balance", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            Status.LOADING -> {
            }
        }
    }

    private fun showVerifyPhoneDialog(ad: AdModel, screen: String, isRepost: Boolean) {
        analytics.trackPhoneVerificationShow()
        verifyPhoneNumberFirebaseEventTracker.trackDialogShown("ad_insert")
        // This may be null. Every later use checks skipable == true, so a missing config behaves
        // as not skippable.
        val adLimitVerifyUser = carConfigProvider.adLimitVerifyUser as AdLimitVerifyUser?
        val alertDialogBuilder = AlertDialogBuilder(this)

        val isUnicode = carConfigProvider.chosenLanguageId == 102
        val typeface = appTypeface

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
            analytics.trackPhoneVerificationVerify(if (adLimitVerifyUser?.skipable == true)
                "Show" else "Hide")
            verifyPhoneNumberFirebaseEventTracker.trackDialogOk("ad_insert")
            val intent = Intent(this, RequestOTPActivity::class.java)
            intent.putExtra("new user", false)
            intent.putExtra(
                "com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE",
                "Ad Insert - Request Phone Number Verification Alert"
            )
            startActivityForResult(intent, 104)

            // These flags are set after startActivityForResult and before the result returns. They
            // record that request 104 came from this dialog and whether the flow was a repost.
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
            verifyPhoneNumberFirebaseEventTracker.trackDialogCancel("ad_insert")
            analytics.trackPhoneVerificationCancel(if (adLimitVerifyUser?.skipable == true)
                "Show" else "Hide")
            dialog.dismiss()
        }

        // The Skip button is added only when the server marks verification as skippable.
        if (adLimitVerifyUser?.skipable == true) {
            alertDialogBuilder.setNeutralButton(
                if (isUnicode || typeface == null)
                    getString(R.string.label_skip)
                else FontUtils.getInstance().getSpannableStringBuilder(
                    typeface, getString(R.string.label_skip)
                )
            ) { dialog: DialogInterface, which: Int ->
                onRepostConfirmed(ad, dialog, which)
            }
        }

        val alertDialog: AlertDialog = alertDialogBuilder.create()
        // Showing a dialog on a finishing activity can throw, so show() is skipped in that case.
        // The cancel listener is still attached either way.
        if (!isFinishing) {
            alertDialog.show()
        }
        alertDialog.setOnCancelListener { dialog: DialogInterface ->
            onSkipDialogDismiss(adLimitVerifyUser, alertDialog, dialog)
        }
    }


    private fun handleUpdateAdResult(result: Resource<*>) {
        // The progress dialog is hidden before the status is checked, so it is dismissed for
        // SUCCESS, ERROR and even LOADING.
        if (!isFinishing) {
            DialogUtil.on().hideProgressDialog()
        }
        val updateAdResult = result.data as UpdateAdResultModel?
        when (result.status) {
            Status.SUCCESS -> {
                // A SUCCESS without isSuccess, or with editingAd null, does nothing. The screen
                // stays open and the edit button keeps whatever enabled state it had.
                if (updateAdResult != null && updateAdResult.isSuccess && editingAd != null) {
                    analytics.trackApiResponseFailure("PUT /ads/{adId}", "success", "200", updateAdResult.status.toString(), updateAdResult.message)
                    analytics.trackAdEdit(updateAdResult.message)
                    getFirebaseEventTracker().adEdit("success")
                    if (changingCategory) {
                        val slug = Utils.getCategorySlug(this, editingAd!!.category)
                        getActiveInActiveAmplitudeEventTracker().trackBuyConfirm("Success", slug, editingAd!!.coinAmount, "Change Category")
                        getPurchaseExtraAdFirebaseEventTracker().logChangeCategory("success", slug)
                    }
                    // Coins are deducted only after the server confirms the update, so a failed
                    // edit never charges.
                    deductCoinsIfPaid(editingAd!!)
                    Toast.makeText(
                        this,
                        updateAdResult.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Result code 101 tells the caller the edit succeeded.
                    setResult(101)
                    finish()
                }
            }
            Status.ERROR -> {
                // The button is re-enabled only on ERROR, so the user can retry after a failure.
                binding.btnEditAd.isEnabled = true
                result.error?.let {
                    val errorResult = ErrorResult.error(it)
                    analytics.trackApiResponseFailure("PUT /ads/{adId}", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                    analytics.trackAdEdit(errorResult.message)
                    editingAd?.let { ad ->
                        if (changingCategory) {
                            val slug = Utils.getCategorySlug(this, ad.category)
                            getActiveInActiveAmplitudeEventTracker().trackBuyConfirm("Fail", slug, ad.coinAmount, "Change Category")
                            getPurchaseExtraAdFirebaseEventTracker().logChangeCategory("fail", slug)
                        }
                        when (errorResult.status) {
                            // Status 111 sends the user to the change-category limit screen with
                            // request code 107. Status 112 shows the paid-ad edit alert instead of
                            // a toast.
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


    companion object
}
