package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.analytics.FacebookEventLogger
import app.binding.CarAdInsertBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.AdLimitVerifyUser
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.PostAdResponseModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertEvent
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfAdInsert
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.car.CarDraftSaveModel
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.ui.activity.BaseAppActivity
import com.parse.ParseUser
import com.parse.SaveCallback
import java.io.IOException
import tracking.AppsFlyerTracker
import image.ImageOptions

class CarAdInsertActivity : CarAdInsertActivityBase() {

    private lateinit var binding: CarAdInsertBinding

    lateinit var carFormState: CarSubCategoryAdapter

    private var user: UserModel? = null

    private var photoKey: String? = null

    private var fuelType: FuelTypes? = null

    private var carDraft: CarDraftSaveModel? = null

    private var adModel: AdModel? = null

    private var changingCategory = false

    private var bumpAfterPost = false

    private var awaitingOtpResult = false

    private var isFromSavedAd = false

    private var isSubmitting = false

    private var maxImageCount = 0
    private var pendingAdCount = 0

    private fun onRepostConfirmed(
        activity: CarAdInsertActivity,
        model: AdModel,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        activity.analytics.trackPhoneVerificationSkip()
        dialogInterface.dismiss()
        // Setting this flag makes submitAd mark the ad as skipped, so the repost goes ahead
        // without phone verification.
        activity.awaitingOtpResult = true
        DialogUtil.on().showProgressDialog(activity.getAppTypeface(), activity)
        activity.submitAd(model)
    }

    private fun onSkipDialogDismiss(
        activity: CarAdInsertActivity,
        adLimitVerifyUser: AdLimitVerifyUser?,
        dialog: AlertDialog,
        di: DialogInterface
    ) {
        activity.verifyPhoneNumberFirebaseEventTracker.trackCancel("ad_insert")
        activity.analytics.trackPhoneVerificationCancel(
            if (adLimitVerifyUser != null && adLimitVerifyUser.getSkipable()) "Show" else "Hide"
        )
        dialog.dismiss()
    }

    private fun onCategoryListLoaded(activity: CarAdInsertActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Posting only continues once every image type has an uploaded path, so an earlier
                // result cannot submit the ad with images missing.
                if (activity.isSubmitting) {
                    val totalImages = activity.viewModel.getImageTypesList().size
                    val uploaded = activity.viewModel.getUploadedPaths().size
                    if (totalImages == uploaded) {
                        activity.buildAndSubmitAd(activity.viewModel.getImageTypesList())
                    }
                }
            }
            else -> {}
        }
    }

    private fun onPhotoUploadResult(activity: CarAdInsertActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (activity.isSubmitting) {
                    val totalImages = activity.viewModel.getCarImageList().size
                    val uploaded = activity.viewModel.getReplacedImageUris().size
                    // Only when every car image has a replaced URI is the ad built, which stops a
                    // partial image set from being posted.
                    if (totalImages == uploaded) {
                        activity.buildAndSubmitAd(activity.viewModel.getImageTypesList())
                    }
                }
            }
            Status.ERROR -> {
                val error = resource.error
                // Both buttons are enabled again so the user can retry once the upload fails.
                activity.binding.btnPostAd.setEnabled(true)
                activity.binding.btnEditAd.setEnabled(true)
                // The progress dialog is hidden only while the activity is alive, because touching
                // a dialog after finish can fail.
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

    private fun onPhotoListUpdated(activity: CarAdInsertActivity, list: List<*>?) {
        val adapter = activity.photosRecyclerViewAdapter
        // The list must be non-null and hold Uri items. The cast is not checked per element, so
        // other item types would only fail later inside the upload.
        adapter.addImages(list!!)
        activity.viewModel.uploadImages(list as List<Uri>)
    }

    private fun onPhotoLoadError(activity: CarAdInsertActivity, th: Throwable) {
        Toast.makeText(activity, "Wrong photo", Toast.LENGTH_LONG).show()
    }

    private fun onPhotoUrlReady(activity: CarAdInsertActivity, uri: String?) {
        activity.photosRecyclerViewAdapter.replaceImage(activity.photoKey, uri)
        // The adapter slot is updated even for a null URI, but the view model only gets a real
        // one.
        if (uri != null) {
            activity.viewModel.replaceImage(uri, activity.pendingAdCount)
        }
    }

    private fun onPostAdResult(activity: CarAdInsertActivity, resource: Resource<PostAdResponseModel>?) {
        val response: PostAdResponseModel?
        if (!activity.isFinishing) {
            DialogUtil.on().hideProgressDialog()
        }
        response = resource?.data
        when (resource!!.status) {
            Status.SUCCESS -> {
                if (response != null && response.isSuccess()) {
                    activity.analytics.trackApiResponseFailure(
                        "POST /ads", "success", "200",
                        response.status.toString(), response.message
                    )
                    // If no ad model is kept, the success path stops here and records no tracking
                    // and no counts.
                    val adModel = activity.adModel ?: return
                    adModel.setObjectId(response.adId)
                    // The local coin balance goes down only after the server accepts the post, so
                    // a failed post leaves it as it was.
                    activity.deductCoinsIfPaid(activity.adModel!!)
                    val cate = Utils.getCategorySlug(activity, adModel.category)
                    val subcate = Utils.getSubCategorySlug(activity, adModel.category, adModel.subCategory)
                    // Prices entered in lakhs are converted to the full amount
                    var price: Double
                    if (activity.adModel!!.isLaks()) {
                        // A lakh is 100,000, so a list price of 12.5 becomes 1,250,000 before it
                        // is sent to the trackers.
                        price = activity.adModel!!.listPrice.toDouble() * 100000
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

                    AppsFlyerTracker.getInstance().logEvent(
                        activity,
                        EventAfAdInsert(
                            adModel.category.toString(),
                            activity.user?.id,
                            price.toString(),
                            activity.adModel!!.title, activity.user?.phone, "regular_install"
                        )
                    )
                    activity.analytics.trackAdInsert(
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
                        activity.purchaseExtraAdFirebaseEventTracker.logPurchaseResult(
                            "success",
                            cate
                        )
                    }

                    FacebookEventLogger(activity).logAddPaymentInfo(response.isSuccess, cate, subcate)
                    // The saved draft is cleared once the ad is live so it is not offered again.
                    activity.carConfigProvider.saveAdDraft(null)
                    val currentUser = ParseUser.getCurrentUser()
                    if (currentUser != null) {
                        if (adModel.isPreloved) {
                            // The existing used and new counters are written back even when they
                            // do not change, so both fields are always set on the saved user.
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
                        // The sold counters are written back as they are, which keeps them present
                        // on the record.
                        currentUser.put("soldUsedAds", currentUser.getInt("soldUsedAds"))
                        currentUser.put("soldNewAds", currentUser.getInt("soldNewAds"))
                        // Saving runs in the background. A failure goes to onParseError and does
                        // not undo the post.
                        currentUser.saveInBackground(SaveCallback { e ->
                            activity.onParseError(
                                e
                            )
                        })
                    }

                    val userModel = activity.user
                    if (userModel != null) {
                        activity.analytics.trackDailyAdCounts(
                            userModel.insertedNewAds,
                            userModel.insertedUsedAds,
                            userModel.soldNewAds,
                            userModel.soldUsedAds
                        )

                        val adInsertCount = activity.carConfigProvider.getAdInsertCount()
                        // The insert count goes up only when a user model exists, and the share
                        // check below reads the value before this increment.
                        activity.carConfigProvider.setAdInsertCount(adInsertCount+1)
                        if (activity.bumpAfterPost) {
                            activity.showBumpSuccessDialog()
                        } else {
                            val config =
                                activity.carConfigProvider.getShareAppAfterPost()
                            // Offers sharing the app every configured number of posted ads
                            if (activity.carConfigProvider.hasSharedApp().not()) {
                                if (config != null) {
                                    // A frequency of 0 is skipped so the modulo never divides by
                                    // zero. The count read here is the value before this post was
                                    // added, so with frequency 3 the dialog shows on counts 0, 3,
                                    // 6 and so on. Returning here skips opening the profile.
                                    if ( config.frequency != 0 && adInsertCount % config.frequency == 0) {
                                        activity.showShareAppDialog()
                                        return
                                    }
                                }
                            }

                            activity.openProfileAfterPost(activity.bumpAfterPost)
                        }
                    }
                }
            }
            Status.ERROR -> {
                activity.binding.btnPostAd.setEnabled(true)
                // The post button is enabled again before anything else, even when no error object
                // is present.
                val err = resource.error ?: return
                val errorResult = ErrorResult.error(err)
                activity.analytics.trackApiResponseFailure(
                    "POST /ads", "fail", errorResult.httpResponseCode,
                    if (errorResult.status != null) errorResult.status.toString() else null,
                    errorResult.message
                )
                // Without a stored ad model nothing further can be shown, since every branch below
                // needs it.
                val adModel = activity.adModel ?: return
                if (activity.changingCategory) {
                    val cateName = Utils.getCategorySlug(activity, adModel.category)
                    activity.activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                        "Fail",
                        cateName,
                        adModel.coinAmount, "Ad Insert"
                    )
                    activity.purchaseExtraAdFirebaseEventTracker.logPurchaseResult(
                        "success",
                        cateName
                    )
                }
                // Status 203 asks for phone verification first. The dialog keeps the ad and the
                // bump flag so it can be posted again afterwards.
                if (errorResult.status == 203) {
                    activity.showVerifyPhoneDialog(adModel, activity.user?.sessionToken, activity.bumpAfterPost)
                    return
                }

                // Status 111 means the free live ad limit was reached, and the limit screen is
                // opened for this ad.
                if (errorResult.status == 111) {
                    activity.analytics.trackAdInsertFail(
                        "Exceed Free Live Ads Limit",
                        adModel.category.toString(),
                        Utils.getCategorySlug(activity, adModel.category)
                    )
                    activity.openAdInsertLimit(activity.adModel!!, true)
                } else {
                    if (errorResult.status == 113) {
                        activity.showSuspendedUserDialog(activity.adModel!!)
                    } else {
                        // Status 107 shows the server message only when there is one. Otherwise it
                        // falls through to the generic toast.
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

    private fun onSaveDraftAndExit(
        activity: CarAdInsertActivity,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // The current draft is kept for later, and result code -1 (RESULT_OK) is returned to the
        // caller.
        activity.carConfigProvider.saveCarDraft(activity.carDraft)
        activity.setResult(-1)
        activity.finish()
    }

    private fun onDiscardDraftAndExit(
        activity: CarAdInsertActivity,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // The field and the stored draft are both cleared, so neither this screen nor a later one
        // brings it back.
        activity.carDraft = null
        activity.carConfigProvider.saveCarDraft(null)
        activity.setResult(-1)
        activity.finish()
    }

    private fun openProfileAfterPost(showToast: Boolean) {
        carDraft = null
        // The locally saved car draft key is removed as well, so a new insert starts empty.
        carConfigProvider.removeKey("save_car_draft_model_in_local")

        adModel?.let {
            // The car profile flag is set only when an ad model exists, and it is true for car and
            // property ads.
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
        // CLEAR_TOP removes the screens above an existing profile screen, so back does not return
        // to the form.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, 110)

        // The success toast is skipped when true is passed.
        if (!showToast) {
            Toast.makeText(
                this,
                R.string.activity_classified_add_label_post_ad_successfully,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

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
        // The dialog cannot be dismissed by cancelling, so the OK button is the only way out.
        dialog.setCancelable(false)
        dialog.show()

        Utils.Image.setImage(
            this,
            R.drawable.paid_ad_insert_success,
            successImage,
            ImageOptions().build()
        )
        Utils.Image.setImage(this, R.drawable.ic_coin, coinImage, ImageOptions().build())
        // The balance shown already has the coin deduction for a paid ad taken off.
        coinAmount.text = Utils.formatPrice(carConfigProvider.getCoinBalance(), true)
        okButton.setOnClickListener { view -> onRetryClick(this, view) }
    }

    private fun deductCoinsIfPaid(model: AdModel) {
        // Only paid ads change the balance. The result is not held at zero, so it can go negative
        // if the stored balance is too low.
        if (model.isPaidAd()) {
            val updatedCoinAmount =
                carConfigProvider.getCoinBalance() - model.coinAmount
            carConfigProvider.setCoinBalance(updatedCoinAmount)
        }
    }

    private fun submitAd(model: AdModel?) {
        if (model != null) {

            analytics.trackAdSubmit()

            // The skip flag follows awaitingOtpResult, so it is true only after the user chose to
            // repost without verifying.
            model.setSkip(awaitingOtpResult)

            // The model is kept so the post result handler can read it back.
            this.adModel = model
            val packageName = packageName
            viewModel.postAd(model, user?.sessionToken, packageName, 567)
        }
    }

    companion object

}
