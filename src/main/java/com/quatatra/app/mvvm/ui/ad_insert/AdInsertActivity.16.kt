/*
 * Handles what happens after an ad is posted or edited, from the result of the post request
 * through the follow-up screen. On success it stamps the new id on the ad and deducts coins. It
 * then sends the ad's details to several analytics trackers, clears the draft and updates the
 * user's ad counters. Last, it chooses a Facebook share, a bump dialog, an app-share prompt or the
 * profile screen. On failure it re-enables saving and maps the returned status to a dialog or a
 * toast. originalAd, currentUser, categoryChanged, isEditing and binding are shared state and must
 * be set before a result arrives.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.PostAdResponseModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.active_inactive.ShareAppAfterPost
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertEvent
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertProperty
import com.quatatra.app.data.model.track_event_model.amplitude.MotorbikeProperty
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfAdInsert
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandListAdapter
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.parse.ParseUser
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import analytics.AdInsertEventLogger
import app.analytics.AnalyticsTracker
import app.analytics.PurchaseExtraAdAnalytics
import app.binding.AdInsertBinding
import app.repository.AppPreferences
import repository.AdRepository
import app.tracking.AppsFlyerTracker

@AndroidEntryPoint
class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {
    lateinit var binding: AdInsertBinding
    /**
     * When true, a result also records a buy-confirm event and a purchase-extra-ad confirm event,
     * as "Success"/"success" or "Fail"/"fail".
     */
    private var categoryChanged = false
    /**
     * The ad being posted; both result branches do nothing beyond logging and re-enabling save
     * unless this is non-null, and on success its objectId is overwritten with the returned id.
     */
    private var originalAd: AdModel? = null
    /**
     * Supplies the city id, id and phone for analytics; while it is null, the success path skips
     * the daily counts, cache trimming and every follow-up navigation.
     */
    private var currentUser: UserModel? = null
    /**
     * Chooses the bump-success dialog over the share/profile path after success, and is passed on
     * to the phone-verification dialog and to profile navigation.
     */
    private var isEditing = false
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    /**
     * Despite its type, this holds the draft ad, the stored count used for share prompting, the
     * share-after-post settings and the logged-in flag.
     */
    @Inject
    lateinit var adRepository: AppPreferences
    @Inject
    lateinit var adRepo: AdRepository
    @Inject
    lateinit var carBrandAdapter: CarBrandAdapter
    @Inject
    lateinit var motorbikeHelper: MotorbikeBrandListAdapter
    @Inject
    lateinit var purchaseExtraAdFirebaseEventTracker: PurchaseExtraAdAnalytics
    /**
     * Read only when building the room type for property ads; while it is null, no room type is
     * set.
     */
    private var propertyConfiguration: PropertyConfiguration? = null
    private var awaitingImageUpload: Boolean = false
    private var selectedIndex: Int? = null
    private var categorySlug: String? = null
    private var selectedMotorbikeBrand: MotorbikeBrand? = null

    /**
     * Routes a post result: SUCCESS with an isSuccess body runs the full post-success flow, ERROR
     * runs the failure flow, and any other status is ignored. resource must not be null.
     */
    private fun handlePostAdResult(resource: Resource<PostAdResponseModel>?) {
        // The progress dialog is hidden only while the activity is not finishing.
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog()
        }
        val data = resource?.data
        when (resource!!.status) {
            Status.SUCCESS -> {
                // A SUCCESS status whose body is null or not isSuccess falls through and does
                // nothing more.
                if (data != null && data.isSuccess) {
                    analyticsTracker.trackApiResponseFailure(
                        "POST /ads",
                        "success",
                        "200",
                        data.status.toString(),
                        data.message
                    )
                    originalAd?.let {
                        // set the objectId returned for the posted ad
                        it.objectId = data.adId
                        deductPaidAdCoins(it)
                        val categoryId =
                            Utils.getCategorySlug(this@AdInsertActivity, it.category)
                        val subCategoryId = Utils.getSubCategorySlug(
                            this@AdInsertActivity,
                            it.category,
                            it.subCategory
                        )
                        // When isLaks is set, listPrice is scaled by 100000 before tracking, e.g.
                        // 5 becomes 500000; otherwise it is used as is.
                        val price =
                            if (it.isLaks) it.listPrice * 100000 else it.listPrice
                        val carBrandId = it.car?.brandId
                        val carBrand = it.car?.customBrandName
                        val carModelId = it.car?.modelId
                        val carModel = it.car?.customModelName
                        val eventTracker = firebaseEventTracker
                        val condition = if (it.isPreloved) "used" else "new"
                        var cityId: String? = null
                        // cityId stays null for a missing user and is otherwise the user's city id
                        // as text.
                        if (currentUser != null) cityId =
                            currentUser!!.cityId.toString()
                        val objectId = it.objectId
                        val category = it.category.toString()
                        var itemType: String? = null
                        if (it.fashion != null) itemType = it.fashion!!.itemType
                        eventTracker.adInsertEvent(
                            condition,
                            cityId,
                            categoryId,
                            subCategoryId,
                            objectId,
                            category,
                            itemType
                        )
                        AppsFlyerTracker.getInstance().trackAdInsert(
                            this@AdInsertActivity,
                            EventAfAdInsert(
                                it.category.toString(),
                                currentUser?.id,
                                price.toString(),
                                it.title,
                                currentUser?.phone,
                                "regular_install"
                            )
                        )
                        // Stays null for ads without a property, so non-property ads send no
                        // property details.
                        var adInsertProperty: AdInsertProperty? = null
                        if (it.property != null) {
                            adInsertProperty = AdInsertProperty()
                            adInsertProperty.propertyType = it.property?.type
                            adInsertProperty.propertySellerType = it.property?.sellerType
                            // Any length or width marks the area as "Length*Width", and a
                            // square-feet value then overrides it.
                            if (it.property?.propertyArea?.length != null) {
                                adInsertProperty.propertyArea = "Length*Width"
                            } else if (it.property?.propertyArea?.width != null) {
                                adInsertProperty.propertyArea = "Length*Width"
                            }
                            if (it.property?.propertyArea?.squareFeet != null) {
                                adInsertProperty.propertyArea = "Square Feet"
                            }
                            if (it.property?.hostel?.type != null) {
                                adInsertProperty.hostelType = it.property?.hostel?.type
                            }
                            // Room type is looked up only when person count, bathroom flag and the
                            // room validation config are all present.
                            if (it.property?.room?.personCount != null && it.property?.room?.withBathroom != null && propertyConfiguration?.propertyValidation?.room != null) {
                                for (i in propertyConfiguration?.propertyValidation?.room?.roomType?.rentValue.orEmpty()) {
                                    // Both person count and bathroom flag must match a rent-value
                                    // entry; if several entries match, the last one wins,
                                    // lowercased with the default locale.
                                    if (i.personCount != null && i.personCount == it.property?.room?.personCount && i.withBathroom != null && i.withBathroom == it.property?.room?.withBathroom) {
                                        adInsertProperty.roomType = i.nameEn.lowercase(Locale.getDefault())
                                    }
                                }
                            }
                        }
                        // The event repeats several earlier values and adds more. A subCategory of
                        // -1 is sent as null, the Facebook switch is sent as "On" or "Off", and a
                        // MotorbikeProperty is always built, even if bike is null.
                        analyticsTracker.trackAdInsert(
                            AdInsertEvent(
                                "regular_install",
                                if (it.isPreloved) "used" else "new",
                                if (currentUser != null) {
                                    currentUser!!.cityId.toString()
                                } else {
                                    null
                                },
                                it.category.toString(),
                                if (it.subCategory != -1) {
                                    it.subCategory.toString()
                                } else {
                                    null
                                },
                                it.objectId,
                                it.fashion?.itemType,
                                Utils.formatPriceWithDecimal(price, false),
                                categoryId,
                                subCategoryId,
                                carBrandId,
                                carBrand,
                                carModelId,
                                carModel,
                                it.car?.subcategory,
                                if (binding.shareOnFacebookWallSwitch.isChecked) {
                                    "On"
                                } else {
                                    "Off"
                                },
                                adInsertProperty,
                                MotorbikeProperty(
                                    it.bike?.brandId,
                                    it.bike?.modelId,
                                    it.bike?.customBrandName,
                                    it.bike?.customModelName
                                )
                            )
                        )

                        // A paid category change is confirmed as a success, with the ad's
                        // coinAmount attached.
                        if (categoryChanged) {
                            // track buy confirm event
                            activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                                "Success",
                                categoryId,
                                it.coinAmount,
                                "Ad Insert"
                            )

                            purchaseExtraAdFirebaseEventTracker.logPurchaseExtraAdConfirm(
                                "success",
                                categoryId
                            )
                        }

                        // response success
                        AdInsertEventLogger(this@AdInsertActivity).logEvent(data.isSuccess, categoryId, subCategoryId)
                        //delete draft cache
                        adRepository.saveDraftAd(null)
                        //update user's ad counts
                        val user = ParseUser.getCurrentUser()
                        // These start at zero and keep that value when no Parse user is logged in.
                        var insertedUserAdUsedCount = 0
                        var insertedUserAdNewCount = 0

                        if (user != null) {
                            // Only one counter grows, chosen by isPreloved. For a preloved ad with
                            // insertedUsedAds at 4, it becomes 5 and insertedNewAds is written
                            // back unchanged.
                            if (it.isPreloved) {
                                insertedUserAdUsedCount = user.getInt("insertedUsedAds") + 1
                                user.put("insertedUsedAds", insertedUserAdUsedCount)
                                insertedUserAdNewCount = user.getInt("insertedNewAds")
                                user.put("insertedNewAds", insertedUserAdNewCount)
                            } else {
                                insertedUserAdUsedCount = user.getInt("insertedUsedAds")
                                user.put("insertedUsedAds", insertedUserAdUsedCount)
                                insertedUserAdNewCount = user.getInt("insertedNewAds") + 1
                                user.put("insertedNewAds", insertedUserAdNewCount)
                            }
                            // The sold counters are read and written back with their current
                            // values, so the save carries all four counters.
                            val soldUsedAds = user.getInt("soldUsedAds")
                            val soldNewAds = user.getInt("soldNewAds")
                            user.put("soldUsedAds", soldUsedAds)
                            user.put("soldNewAds", soldNewAds)
                            // The save runs in the background, and any error goes to
                            // ignoreParseError instead of interrupting the flow.
                            user.saveInBackground { e -> ignoreParseError(e) }
                        }

                        // The counts sent here come from currentUser's fields, not from the
                        // ParseUser values written just above.
                        currentUser?.let { parseUser ->
                            analyticsTracker.trackDailyAdCounts(
                                parseUser.insertedNewAds,
                                parseUser.insertedUsedAds,
                                parseUser.soldNewAds,
                                parseUser.soldUsedAds
                            )

                            // storedCount is read before trimCache receives storedCount + 1, so
                            // the share check below uses the earlier value.
                            val storedCount = adRepository.storedCount
                            adRepository.trimCache(storedCount + 1)

                            // Priority: a checked Facebook switch wins, then editing shows the
                            // bump dialog, and only a new, unshared ad reaches the share prompt or
                            // the profile.
                            if (binding.shareOnFacebookWallSwitch.isChecked) {
                                shareToFacebook(it)
                            } else if (isEditing) {
                                showBumpSuccessDialog()
                            } else {
                                val post: ShareAppAfterPost? = adRepository.shareAppAfterPost
                                // show app sharing dialog
                                if (!adRepository.isUserLoggedIn && post != null && post.frequency != 0 && storedCount % post.frequency == 0) {
                                    showShareOnSocialMediaDialog()
                                } else {

                                    //navigate to profile
                                    navigateToProfile(isEditing)
                                }
                            }
                        }
                    }

                }
            }

            // Save is re-enabled first, so the user can retry even when the error carries no
            // details.
            Status.ERROR -> {
                binding.saveButton.isEnabled = true

                resource.error?.let { error ->
                    val errorData = ErrorResult.error(error)
                    analyticsTracker.trackApiResponseFailure(
                        "POST /ads",
                        "fail",
                        errorData.httpResponseCode,
                        errorData.status?.toString(),
                        errorData.message
                    )
                    // The error-specific handling below runs only when an original ad is present.
                    originalAd?.let { it ->
                        // when category is changed
                        if (categoryChanged) {
                            val categoryId = Utils.getCategorySlug(this, it.category)

                            // track buy confirm event
                            activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                                "Fail",
                                categoryId,
                                it.coinAmount,
                                "Ad Insert"
                            )

                            purchaseExtraAdFirebaseEventTracker.logPurchaseExtraAdConfirm(
                                "fail",
                                categoryId
                            )
                        }

                        // Statuses are checked in order: 203 opens phone verification with the
                        // session token, 111 logs the free-live-ads limit and opens the limit
                        // screen, and 113 shows the suspend dialog. 107 shows its message only
                        // when a message exists.
                        if (errorData.status != null && errorData.status == 203) {
                            showVerifyPhoneDialog(it, currentUser?.sessionToken, isEditing)
                        } else if (errorData.status != null && errorData.status == 111) {
                            analyticsTracker.trackAdInsertFail(
                                "Exceed Free Live Ads Limit",
                                it.category.toString(),
                                Utils.getCategorySlug(this, it.category)
                            )
                            openAdInsertLimit(it, true)
                        } else if (errorData.status != null && errorData.status == 113) {
                            showSuspendDialog(it)
                        } else if (errorData.status != null && errorData.message != null && errorData.status == 107) {
                            showErrorMessage(errorData.message)
                        } else {
                            // Any other error shows a short toast with the server message when a
                            // status exists, and otherwise the generic unsuccessful-post string.
                            Toast.makeText(
                                this@AdInsertActivity,
                                if (errorData.status != null) {
                                    errorData.message
                                } else {
                                    getString(R.string.activity_classified_add_label_post_ad_unsuccessful)
                                }, Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Closes the dialog and then starts app sharing; no navigation follows here.
     */
    private fun onAlertCancelClick(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
        shareApp()
    }

    /**
     * Records whether the checkbox was ticked, closes the dialog and goes to the profile,
     * honouring isEditing.
     */
    private fun onAlertConfirmClick(alertDialog: AlertDialog, view: View, checkBox: AppCompatCheckBox) {
        analyticsTracker.trackAdInsertShareCancel(checkBox.isChecked)
        alertDialog.dismiss()

        //navigate to profile
        navigateToProfile(isEditing)
    }

    /**
     * Hides all property field views.
     */
    private fun hideUnusedFieldViews() {
        // GONE rather than INVISIBLE, so the hidden property fields leave no empty space in the
        // layout.
        binding.parentProperty.specificRegion.visibility = View.GONE
        binding.parentProperty.defaultRegion.visibility = View.GONE
        binding.parentProperty.townhouse.visibility = View.GONE
        binding.parentProperty.country.visibility = View.GONE
        binding.parentProperty.type.visibility = View.GONE
        binding.parentProperty.sellerType.visibility = View.GONE
        binding.parentProperty.landProperty.visibility = View.GONE
        binding.parentProperty.length.visibility = View.GONE
        binding.parentProperty.width.visibility = View.GONE
        binding.parentProperty.squareFeet.visibility = View.GONE
        binding.parentProperty.decorative.visibility = View.GONE
        binding.parentProperty.conditionType.visibility = View.GONE
        binding.parentProperty.area.visibility = View.GONE
    }

    companion object
}
