/*
 * Shows a car ad's details and reacts to the results of several network calls, each delivered as a
 * Resource whose status is LOADING, SUCCESS or ERROR. Every handler takes the activity explicitly
 * and works on its fields: the detail handler stores and binds the ad, the bump handler logs and
 * confirms a bump, the subscription handler picks a premium or paid bump path, the comment-count
 * handler toggles a badge, and the delete handler returns a result and closes the screen. The ad
 * field is shared state, so the handlers that read it see only whatever the detail handler last
 * stored. Failures are reported to analytics through ErrorResult, and the blocking handlers treat
 * an error with no code, status or HTTP code as a missing network.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.content.Intent
import android.view.View
import binding.CarAdDetailActivityBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdDetailsModel
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdDeleteEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.PremiumUserResponse
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import common.ViewModelProviderFactory

/**
 * Screen for one car ad; the Resource handlers below are its only path from network results to the
 * UI, analytics and the activity result.
 */
class CarAdDetailActivity : BaseActivity() {

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProviderFactory

    private lateinit var binding: CarAdDetailActivityBinding
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Null until a successful detail response is stored; the bump, analytics and delete paths read
     * it and fall back to null values when it is missing.
     */
    private var ad: AdModel? = null
    /**
     * Compared with the ad creator's objectId to decide whether the owner-only UI is bound.
     */
    private var user: UserModel? = null
    /**
     * Sent along as the "sign_out_from" extra when the creator's profile is opened.
     */
    private var adDetailUnitId: String? = null
    private var pendingAdId: String? = null

    /**
     * Stays 0 until a delete succeeds, when it becomes 201 and is passed to setResult.
     */
    private var resultCode: Int = 0


    /**
     * Opens the ad creator's profile for result with request code 112 and does nothing while no ad
     * is loaded; the global Conts.isCarProfile flag is set first, so it is already true when the
     * profile screen starts.
     */
    private fun onMessageClicked() {
        if (ad != null) {
            Conts.isCarProfile = true
            val intent = Intent(this, ViewProfileV2Activity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", ad!!.createdBy?.objectId)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_MODEL", ad!!.createdBy?.displayName)
            intent.putExtra(
                "sign_out_from",
                adDetailUnitId
            )
            startActivityForResult(intent, 112)
        }

    }
    /**
     * Stops the pull-to-refresh spinner for every status, LOADING included, before branching on
     * the result.
     */
    private fun onAdDetailResource(activity: CarAdDetailActivity, resource: Resource<*>) {
        if (activity.binding.swipeContainer.isRefreshing) activity.binding.swipeContainer.isRefreshing =
            false
        when (resource.status) {
            Status.SUCCESS -> {
                activity.ad =
                    (resource.data as AdDetailsModel?)?.adModel
                // A response without an adModel leaves ad null, so nothing is bound and no success
                // is logged.
                if (activity.ad != null) {
                    activity.analyticsTracker.trackApiResponse("GET /ads/v2/ads/{adId}", "success", "200", "200",
                        "success")
                    activity.bindAdModel(activity.ad!!, false)
                    // Owner UI is bound only after the general binding, and only when a user is
                    // known and their id equals the creator's objectId; for any other viewer the
                    // ad shows in its public form.
                    if (activity.user != null && activity.user!!.id == activity.ad?.createdBy?.objectId) activity.bindOwnAd(
                        activity.ad!!
                    )
                }
            }
            // Detail failures are only logged; no toast is shown and the previously bound content
            // stays on screen.
            Status.ERROR -> {
                val error = resource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    activity.analyticsTracker.trackApiResponse("GET /ads/v2/ads/{adId}", "fail",
                        errorResult.httpResponseCode,
                        errorResult.status?.toString(), errorResult.message)
                }

            }

            Status.LOADING -> {
            }
            else -> {
            }
        }
    }

    /**
     * Branches on whether the free-bump button is visible: visible calls onUnfavoriteClicked,
     * otherwise onEditAd.
     */
    private fun onDetailsToggleClick(activity: CarAdDetailActivity, view: View) {

        if (activity.binding.buttonFreeBump.visibility == View.VISIBLE) {
            activity.onUnfavoriteClicked()
        } else {
            activity.onEditAd()
        }
    }
    /**
     * Handles the bump call: LOADING shows a blocking progress dialog, and both SUCCESS and ERROR
     * hide it again unless the activity is finishing.
     */
    private fun onAdMessagesResource(activity: CarAdDetailActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (!activity.isFinishing) DialogUtil.on().hideProgressDialog()
                // Success is decided by the body's status field, not by the resource status; a
                // null body or any status other than 200 falls to the toast branch.
                val data = resource.data as BumpSuccessModel?
                if (data != null && data.status == 200) {
                    activity.analyticsTracker.trackApiResponse("PUT /ads/{adId}/bump", "success",
                        "200", data.status.toString(), data.message)
                    // Starts at 1 so a first bump, with bumpedAt null or empty, is reported as
                    // "1".
                    var count = 1
                    val category =
                        if (activity.ad != null) Utils.getCategorySlug(activity,
                            activity.ad!!.category) else null
                    val subCategory =
                        if (activity.ad != null) Utils.getSubCategorySlug(activity,
                            activity.ad!!.category,
                            activity.ad!!.subCategory) else null
                    // An ad with earlier bumps counts them plus the current one
                    if (activity.ad?.bumpedAt != null && activity.ad?.bumpedAt != null && !(activity.ad?.bumpedAt != null && activity.ad?.bumpedAt!!.isEmpty())) {
                        // For example, an ad whose bumpedAt list holds 2 entries is reported with
                        // count 3.
                        count = activity.ad?.bumpedAt?.size!! + 1
                    }
                    activity.analyticsTracker.trackAdBumped(
                        activity.ad?.objectId,
                            category,
                            subCategory,
                            count.toString()
                        )
                    activity.showBumpSuccessDialog()
                } else {
                    // Shows the server's message for a rejected bump; with a null body the message
                    // passed is null.
                    ToastUtils.show(activity, data?.message, activity.getTypeface())
                }
            }
            Status.ERROR -> {
                if (!activity.isFinishing) DialogUtil.on().hideProgressDialog()
                val error = resource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    activity.analyticsTracker.trackApiResponse("PUT /ads/{adId}/bump",
                        "fail", errorResult.httpResponseCode, errorResult.status?.toString(),
                        errorResult.message)
                    // An error carrying no code, status or HTTP code is taken as a lost
                    // connection, and the return keeps the generic message toast from also
                    // showing.
                    if (errorResult.code == null && errorResult.status == null && errorResult.httpResponseCode == null) {
                        ToastUtils.show(activity,
                            activity.getString(R.string.no_network),
                            activity.getTypeface())
                        return
                    }
                    ToastUtils.show(activity, errorResult.message, activity.getTypeface())
                }
            }
            Status.LOADING -> {
                if (!activity.isFinishing) DialogUtil.on()
                    .showProgressDialog(activity.getTypeface(), activity)
            }
            else -> {
            }
        }

    }

    /**
     * Handles the premium-subscription check that precedes a bump, using the same progress-dialog
     * rules as the bump handler.
     */
    private fun onAdStatusResource(activity: CarAdDetailActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (!activity.isFinishing) DialogUtil.on().hideProgressDialog()
                val premiumUserResponse = resource.data as PremiumUserResponse?
                activity.analyticsTracker.trackApiResponse("GET /premiumuser/user/{userId}/subscription",
                    "success", "200",
                    premiumUserResponse?.status.toString(),
                    premiumUserResponse?.message)
                // A premium user with at least one remaining bump gets the in-place premium bump
                // dialog; a balance of 0 or no premium user sends the ad to BumpAdsActivity
                // instead.
                if (premiumUserResponse?.premiumUser != null && premiumUserResponse.premiumUser!!.remainingBalanceOfBump > 0) {
                    activity.showPremiumBumpDialog(premiumUserResponse.premiumUser!!)
                    return
                }
                val bumpIntent = Intent(activity, BumpAdsActivity::class.java)
                bumpIntent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.Ad", activity.ad)
                bumpIntent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.SOURCE", "Profile")
                bumpIntent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.FIREBASE_SOURCE", "profile")
                // Started without a result, so nothing on this screen changes when the bump screen
                // closes.
                activity.startActivity(bumpIntent)
            }
            Status.ERROR -> {
                if (!activity.isFinishing) DialogUtil.on().hideProgressDialog()
                val error = resource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    activity.analyticsTracker.trackApiResponse("GET /premiumuser/user/{userId}/subscription",
                        "fail", errorResult.httpResponseCode, errorResult.status?.toString(),
                        errorResult.message)
                    if (errorResult.code == null && errorResult.status == null && errorResult.httpResponseCode == null) {
                        ToastUtils.show(activity,
                            activity.getString(R.string.no_network),
                            activity.getTypeface())
                        return
                    }
                    ToastUtils.show(activity, errorResult.message, activity.getTypeface())
                }
            }
            Status.LOADING -> {
                if (!activity.isFinishing) DialogUtil.on()
                    .showProgressDialog(activity.getTypeface(), activity)
            }
            else -> {
            }
        }

    }

    /**
     * Handles the comment-count call, which only drives the count badge.
     */
    private fun onAdFavoritesResource(activity: CarAdDetailActivity, resource: Resource<*>) {

        when (resource.status) {
            Status.SUCCESS -> {
                val commentsByAdIdResultModel =
                    resource.data as GetCommentsByAdIdResultModel?
                if (commentsByAdIdResultModel != null) {
                    activity.analyticsTracker.trackApiResponse("GET /comments/ads/{adId}/comments/count",
                        "success", "200", "200", "success")

                    // A total of 0 hides the badge rather than showing "0"; a total of 5 shows it
                    // with the text "5".
                    if (commentsByAdIdResultModel.total > 0) {
                        activity.binding.tvCommentCount.visibility = View.VISIBLE
                        activity.binding.tvCommentCount.text = commentsByAdIdResultModel.total.toString()
                    } else {
                        activity.binding.tvCommentCount.visibility = View.GONE
                    }
                }
            }
            // A failed count request is only logged, so the badge keeps whatever state it had.
            Status.ERROR -> {
                val error = resource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    activity.analyticsTracker.trackApiResponse("GET /comments/ads/{adId}/comments/count", "fail",
                        errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            Status.LOADING -> {
            }

            else -> {}
        }
    }

    /**
     * Handles the ad deletion; only a body status of 200 closes the screen, and any other status
     * or a failure leaves the user on it.
     */
    private fun onAdReportsResource(activity: CarAdDetailActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val responseModelBaseModel = resource.data as BaseModel?
                if (responseModelBaseModel?.status == 200) {
                    val intent: Intent
                    // Set before setResult so the caller receives 201 rather than the default 0.
                    activity.resultCode = 201
                    activity.analyticsTracker.trackApiResponse("DELETE /ads/{adId}?reason", "success",
                        "200",
                        responseModelBaseModel.status.toString(),
                        responseModelBaseModel.message)
                    if (activity.ad != null) {
                        // The delete analytics event is sent only when an ad is loaded; each
                        // optional field is passed as null when its source value is missing, and
                        // the category and sub-category slugs come from Utils lookups.
                        activity.analyticsTracker.trackAdDeleted(
                            AdDeleteEvent(
                                "regular_install",
                                if (activity.ad!!.isPreloved) {
                                    "used"
                                } else {
                                    "new"
                                },
                                if (activity.user?.cityId != null) activity.user?.cityId.toString() else null,
                                if (activity.ad!!.category != null) activity.ad!!.category.toString() else null,
                                if (activity.ad!!.subCategory != null) activity.ad!!.subCategory.toString() else null,
                                activity.ad!!.objectId,
                                activity.ad!!.car?.type,
                                if (activity.ad!!.fashion != null) {
                                    // Only fashion ads carry an item type; every other ad reports
                                    // null here.
                                    activity.ad!!.fashion?.itemType
                                } else {
                                    null
                                },
                                if (activity.ad!!.price != null) Utils.formatPrice(activity.ad!!.price) else null,
                                if (activity.ad!!.category != null) Utils.getCategorySlug(activity,
                                    activity.ad!!.category) else null,
                                if (activity.ad!!.category != null && activity.ad!!.subCategory != null)
                                    Utils.getSubCategorySlug(activity,
                                        activity.ad!!.category,
                                        activity.ad!!.subCategory) else null,
                                if (activity.ad!!.car != null) activity.ad!!.car!!.subcategory else null,
                                if (activity.ad!!.property != null) activity.ad!!.property!!.type else null,
                                if (activity.ad!!.property != null) activity.ad!!.property!!.sellerType else null
                            ))
                    }
                    // The deleted ad goes back to the caller under the ARGUMENT_AD key; setResult
                    // runs before finish so the result is in place when the activity closes.
                    intent = Intent()
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", activity.ad)
                    activity.setResult(activity.resultCode, intent)
                    activity.finish()
                }
            }
            // A failed delete is only logged; no toast is shown and the screen stays open.
            Status.ERROR -> {
                val error = resource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    activity.analyticsTracker.trackApiResponse("DELETE /ads/{adId}?reason", "fail",
                        errorResult.httpResponseCode, errorResult.status?.toString(),
                        errorResult.message)
                }
            }

            else -> {}
        }
    }

}
