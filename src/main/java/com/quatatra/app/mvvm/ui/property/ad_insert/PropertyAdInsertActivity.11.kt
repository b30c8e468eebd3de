/*
 * Handles the server's answer to posting a property ad. A companion helper receives the activity
 * and the post call's Resource, hides the progress dialog and branches on the status. On success
 * it stores the new ad id, deducts coins, sends events to several analytics services, updates the
 * Parse user's ad counters, clears the draft and opens one follow-up screen. On error it
 * re-enables the post button, logs the failure and maps server status codes to dialogs or a toast.
 * Both paths read the activity's fields (ad, user, propertyConfig, categoryChanged,
 * finishAfterPost), so these must be set before the result is handled.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import app.analytics.AnalyticsTracker
import app.analytics.FacebookEventLogger
import android.widget.Toast
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.PostAdResponseModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertEvent
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertProperty
import com.quatatra.app.data.model.track_event_model.amplitude.MotorbikeProperty
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfAdInsert
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.property.Floor
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.parse.ParseUser
import javax.inject.Inject
import app.tracking.AppsFlyerTracker

/**
 * Screen for inserting a property ad, holding the injected trackers and the state that
 * handlePostAdResult reads once the post call returns.
 */
class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    /**
     * Receives the API response, ad insert, daily count and insert failure events.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var roomTypeAdapter: RoomTypeAdapter

    @Inject
    lateinit var floorAdapter: FloorAdapter

    private var mUploadPhotoSize = 0
    /**
     * When true, both the success and error paths also send buy-confirm and ad-insert-purchase
     * events that carry the ad's coinAmount.
     */
    private var categoryChanged = false
    /**
     * On success, true shows the bump success dialog and skips the share and profile steps. It is
     * also passed to the verify-phone dialog.
     */
    private var finishAfterPost = false
    /**
     * The ad being posted. The success path stops early when it is null, and the error path only
     * shows dialogs or the toast when it is set.
     */
    private var ad: AdModel? = null
    /**
     * Supplies the city id, id, phone, counters and session token for events and dialogs. When it
     * is null, daily counts, the post counter and all follow-up navigation are skipped.
     */
    private var user: UserModel? = null
    /**
     * Its room-type list turns the ad's room type id into a readable name for the insert event.
     */
    private var propertyConfig: PropertyConfig? = null
    private var apartmentFloor: Floor? = null

    companion object {

        /**
         * Takes the activity as a parameter instead of capturing it, and does all its work through
         * that reference.
         */
        private fun handlePostAdResult(activity: PropertyAdInsertActivity, resource: Resource<*>) {
            // Hides the dialog only while the activity is not finishing. The status handling below
            // runs in either case.
            if (!activity.isFinishing) {
                DialogUtil.on().hideProgressDialog()
            }
            // Cast to a nullable response, so a SUCCESS with null data, or with isSuccess false,
            // does nothing except hide the dialog.
            val response = resource.data as PostAdResponseModel?
            when (resource.status) {
                Status.SUCCESS -> if (response?.isSuccess == true) {
                    activity.analyticsTracker.trackApiResponse(
                        "POST /ads",
                        "success",
                        "200",
                        response.status.toString(),
                        response.message
                    )
                    val data = activity.ad
                    if (data == null) return
                    // The server's ad id is written before deductCoins and every event below, so
                    // all of them carry the new objectId.
                    data.objectId = response.adId
                    activity.deductCoins(data)
                    val catSlug = Utils.getCategorySlug(activity, data.category)
                    val subCatSlug: String? = Utils.getSubCategorySlug(
                        activity,
                        data.category,
                        data.subCategory
                    )
                    // Prices entered in lakhs are converted to the full amount
                    val price: Double = if (data.isLaks) {
                        (data.listPrice * 100000).toDouble()
                    } else {
                        // Otherwise the list price is used as is. For example, listPrice 25 gives
                        // 2500000.0 when isLaks is set and 25.0 when it is not.
                        data.listPrice.toDouble()
                    }
                    // All four car values are null for ads without car data.
                    val carBrand: String? = data.car?.brandId
                    val carBrandOth: String? = data.car?.customBrandName
                    val carModel: String? = data.car?.modelId
                    val carModelOth: String? = data.car?.customModelName
                    // Condition is "used" for preloved ads, else "new". The city id is sent as a
                    // string only when a user is loaded.
                    activity.firebaseEventTracker.adInsertEvent(
                        if (data.isPreloved) "used" else "new",
                        activity.user?.let { user -> "${user.cityId}" },
                        catSlug,
                        subCatSlug,
                        data.objectId,
                        "${data.category}",
                        data.fashion?.itemType
                    )
                    // Sends the converted price as a string, with "regular_install" as the install
                    // source.
                    AppsFlyerTracker.getInstance().trackAdInsert(
                        activity,
                        EventAfAdInsert(
                            "${data.category}",
                            activity.user?.id,
                            "$price",
                            data.title,
                            activity.user?.phone,
                            "regular_install"
                        )
                    )
                    // Stays null for ads without property data, so the insert event then carries
                    // no property details.
                    var adInsertProperty: AdInsertProperty? = null
                    val property = data.property
                    if (property != null) {
                        adInsertProperty = AdInsertProperty()
                        adInsertProperty.propertyType = property.type
                        adInsertProperty.propertySellerType = property.sellerType
                        // Length or width gives "Length*Width". The squareFeet check below runs
                        // afterwards and overrides it, so squareFeet wins when both are present.
                        val area = property.propertyArea
                        if (area?.length != null) {
                            adInsertProperty.propertyArea = "Length*Width"
                        } else if (area?.width != null) {
                            adInsertProperty.propertyArea = "Length*Width"
                        }
                        if (property.propertyArea?.squareFeet != null) {
                            adInsertProperty.propertyArea = "Square Feet"
                        }
                        // Hostel type is copied only when the ad has one.
                        if (property.hostel?.type != null) {
                            adInsertProperty.hostelType = property.hostel?.type
                        }
                        // Matches the ad's room type id against the configured list and stores the
                        // lowercase English name. The last matching entry wins, and no match
                        // leaves roomType null.
                        if (!data.property?.roomType.isNullOrEmpty()) {
                            val roomTypes = activity.propertyConfig?.data?.property?.roomTypes
                            if (!roomTypes.isNullOrEmpty()) {
                                roomTypes.forEach { roomType ->
                                    if (roomType.id == data.property?.roomType) {
                                        adInsertProperty.roomType =
                                            roomType.nameEn.lowercase()
                                    }
                                }
                            }
                        }
                    }
                    // A subCategory of -1 is sent as null, the price is formatted with
                    // formatPriceWithDecimal, and the motorbike property is always built even when
                    // every bike field is null.
                    activity.analyticsTracker.trackAdInsert(
                        AdInsertEvent(
                            "regular_install",
                            if (data.isPreloved) "used" else "new",
                            activity.user?.let { user -> "${user.cityId}" },
                            "${data.category}",
                            if (data.subCategory != -1) "${data.subCategory}" else null,
                            data.objectId,
                            data.fashion?.itemType,
                            Utils.formatPriceWithDecimal(price, false),
                            catSlug,
                            subCatSlug,
                            carBrand,
                            carBrandOth,
                            carModel,
                            carModelOth,
                            data.car?.subcategory,
                            "Off",
                            adInsertProperty,
                            MotorbikeProperty(
                                data.bike?.brandId,
                                data.bike?.modelId,
                                data.bike?.customBrandName,
                                data.bike?.customModelName
                            )
                        )
                    )
                    // Purchase events are sent only when the category was changed on this screen.
                    if (activity.categoryChanged) {
                        activity.activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                            "Success",
                            catSlug,
                            data.coinAmount,
                            "Ad Insert"
                        )
                        activity.purchaseExtraAdFirebaseEventTracker.trackAdInsertPurchase(
                            "success",
                            catSlug
                        )
                    }
                    FacebookEventLogger(activity).logAddPaymentInfo(
                        response.isSuccess,
                        catSlug,
                        subCatSlug
                    )

                    // The saved draft is cleared only after a successful post.
                    activity.adPostPrefs.setAdDraft(null)

                    // Only the inserted-ads counter matching the ad's condition grows by one
                    val currentUser = ParseUser.getCurrentUser()
                    // A missing Parse key reads as 0, so the first preloved post stores
                    // insertedUsedAds as 1. The other counters are written back with their current
                    // values.
                    if (currentUser != null) {
                        if (data.isPreloved) {
                            currentUser.put("insertedUsedAds",currentUser.getInt("insertedUsedAds") + 1)
                            currentUser.put("insertedNewAds",currentUser.getInt("insertedNewAds"))
                        } else {
                            currentUser.put("insertedUsedAds",currentUser.getInt("insertedUsedAds"))
                            currentUser.put("insertedNewAds",currentUser.getInt("insertedNewAds") + 1)
                        }

                        currentUser.put("soldUsedAds",currentUser.getInt("soldUsedAds"))
                        currentUser.put("soldNewAds",currentUser.getInt("soldNewAds"))


                        // Saved without waiting, and any exception goes to ignoreParseException,
                        // so the flow below never depends on the save.
                        currentUser.saveInBackground { e ->
                            ignoreParseException(e)
                        }
                    }


                    // Counts come from the activity's UserModel, not from the Parse user just
                    // updated above.
                    if (activity.user != null) {
                        activity.analyticsTracker.trackDailyAdCounts(
                            activity.user!!.insertedNewAds,
                            activity.user!!.insertedUsedAds,
                            activity.user!!.soldNewAds,
                            activity.user!!.soldUsedAds
                        )

                        // The count read before the increment drives the share check. With
                        // frequency 3, stored counts 0, 3 and 6 show the share dialog, so it can
                        // appear on the very first post.
                        val adPostCount = activity.adPostPrefs.getAdPostCount()
                        activity.adPostPrefs.setAdPostCount(adPostCount + 1)

                        // The bump dialog ends the flow, so neither the share dialog nor the
                        // profile opens.
                        if (activity.finishAfterPost) {
                            activity.showBumpSuccessDialog()
                            return
                        }

                        val config = activity.adPostPrefs.getShareAppAfterPost()
                        // The non-zero frequency check keeps the modulo from dividing by zero. The
                        // share dialog is never shown again once the app is marked as shared.
                        if (!activity.adPostPrefs.isAppShared() && config != null && config.frequency != 0 && adPostCount % config.frequency == 0) {
                            activity.showShareDialog()
                            return
                        }

                        // Reached only when neither dialog was shown. It saves the draft state and
                        // opens the profile.
                        activity.saveDraftAndOpenProfile(activity.finishAfterPost)
                    }
                }
                Status.ERROR -> {
                    // Re-enabled first so the user can retry, even when the error is null or no
                    // dialog follows.
                    activity.binding.btnPostAd.isEnabled = true
                    resource.error?.let {
                        // Turns the raw error into a model with an HTTP code, a server status and
                        // a message, all used below.
                        val model = ErrorResult.error(it)
                        activity.analyticsTracker.trackApiResponse(
                            "POST /ads",
                            "fail",
                            model.httpResponseCode,
                            if (model.status != null) model.status.toString() else null,
                            model.message
                        )
                        // Every dialog and toast below needs the ad, so a null ad ends error
                        // handling after logging.
                        activity.ad?.let { data ->
                            if (activity.categoryChanged) {
                                // Computed here because the success path's slug is not in scope on
                                // this branch.
                                val catSlug =
                                    Utils.getCategorySlug(activity, data.category)
                                activity.activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                                    "Fail",
                                    catSlug,
                                    data.coinAmount,
                                    "Ad Insert"
                                )
                                activity.purchaseExtraAdFirebaseEventTracker.trackAdInsertPurchase(
                                    "success",
                                    catSlug
                                )
                            }
                            // Status 203 asks for phone verification and passes the session token,
                            // so the post can be resumed afterwards.
                            if (model.status != null && model.status == 203) {
                                activity.showVerifyPhoneDialog(
                                    data,
                                    activity.user?.sessionToken,
                                    activity.finishAfterPost
                                )
                                return
                            } else if (model.status != null && model.status == 111) {

                                // Status 111 means the free live ads limit was exceeded. A failure
                                // event is logged before the limit screen opens.
                                activity.analyticsTracker.trackAdInsertFail(
                                    "Exceed Free Live Ads Limit",
                                    "${data.category}",
                                    Utils.getCategorySlug(activity, data.category)
                                )

                                activity.startAdInsertLimit(data, true)
                                return
                            } else if (model.status != null && model.status == 113) {
                                // Status 113 shows the suspended-user dialog for this ad.
                                activity.showSuspendUserDialog(data)
                                return
                            } else if (model.status != null && model.message != null && model.status == 107) {
                                // Status 107 shows the server's own message, but only when there
                                // is one.
                                activity.showMessageDialog(model.message)
                                return
                            } else {
                                // Any other case falls back to a toast. It shows the server
                                // message when a status is present, otherwise the generic
                                // post-failed string.
                                Toast.makeText(
                                    activity,
                                    if (model.status != null) model.message else activity.getString(
                                        R.string.activity_classified_add_label_post_ad_unsuccessful
                                    ),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
                else -> {}
            }
        }

    }
}
