/*
 * Drives the car and property ad detail screen on top of CarAdDetailActivityBase, which supplies
 * the view models, analytics helpers, love manager and adapters used here. Results from the view
 * model arrive as Resource objects and go to the on...Resource handlers. Each handler switches on
 * SUCCESS, ERROR and LOADING, updates the binding and reports the endpoint outcome to analytics.
 * Two ad fields are shared: ad is the listing on screen, while mainAdModel is set only while a
 * love toggle for a recommended ad is pending, and whether it is set decides which view a love
 * result updates. User actions such as contacting the seller, sharing, commenting and opening a
 * recommendation start other activities, each with its own request code.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import app.analytics.PurchaseExtraAdAnalytics
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.core.widget.ImageViewCompat
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.InboxModel
import com.quatatra.app.data.model.LatestMessageByTypeModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories
import com.quatatra.app.mvvm.ui.comment.CommentsActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.AdDetailViewActivity
import app.binding.CarAdDetailBinding
import java.util.ArrayList
import java.util.Locale
import app.tracking.AppsFlyerTracker

class CarAdDetailActivity : CarAdDetailActivityBase() {

    lateinit var presenter: PurchaseExtraAdAnalytics

    /**
     * View binding used by every handler; it must be assigned before any Resource callback touches
     * a view, since reading an unassigned lateinit property throws.
     */
    private lateinit var binding: CarAdDetailBinding

    /**
     * Used by the three share handlers to log a share event; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var optionsMenu: Menu? = null
    /**
     * Listing shown on this screen; sharing, bumping and opening comments do nothing while it is
     * null.
     */
    private var ad: AdModel? = null
    private var adId: String? = null
    /**
     * Holds a recommended ad between onRecommendedAdLoaded and the love result.
     * onRecommendedAdClick clears it, so a later love result falls back to updating ad.
     */
    private var mainAdModel: AdModel? = null

    // signed-in user, null when nobody is logged in
    private var user: UserModel? = null
    /**
     * Filled from the nested data of a successful user response in onUserResource.
     */
    private var phoneNumber: String? = null
    /**
     * Private and only ever set to true, when a recommended ad reaches onRecommendedAdLoaded.
     */
    private var isRecommendedAd = false
    private var isSold = false


    /**
     * Collects the report-ad categories from onAbuseCategoriesResource; it must be initialized
     * before a successful response arrives, or the add throws.
     */
    private lateinit var abuseCategories: MutableList<AbuseCategory>


    /**
     * Applies the result of a love toggle. On success the data must be a Map holding a Boolean
     * under isMyLove and an Int under loveCount; a missing key or a value of another type makes
     * the cast throw. The progress dialog is shown and hidden only while the activity is not
     * finishing.
     */
    private fun onLoveResource(activity: CarAdDetailActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (!activity.isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }

                if (resource.data != null) {
                    val isMyLove =
                        (resource.data as Map<*, *>)["isMyLove"] as Boolean
                    val loveCount =
                        (resource.data as Map<*, *>)["loveCount"] as Int

                    // A pending recommended ad takes priority: its love state is written and its
                    // recommendation list entry refreshed, and the heart icon of the main ad is
                    // left untouched.
                    if (activity.mainAdModel != null) {
                        mainAdModel!!.setIsMyLove(isMyLove)
                        mainAdModel!!.loveCount = loveCount
                        // The local love cache is toggled by object id for whichever ad received
                        // the result.
                        activity.loveAdManager.toggleLocalLove(mainAdModel!!.objectId)

                        activity.recommendAdAdapter.updateAd(mainAdModel!!)
                    } else if (activity.ad != null) {
                        ad!!.setIsMyLove(isMyLove)
                        ad!!.loveCount = loveCount
                        activity.loveAdManager.toggleLocalLove(ad!!.objectId)

                        // Icon and tint follow isMyLove from the response: true selects
                        // ic_favourite_after with the first tint, false selects love_icon with the
                        // second.
                        if (ad!!.isMyLove) {
                            binding.ivFavorite.setImageResource(R.drawable.ic_favourite_after)
                            ImageViewCompat.setImageTintList(
                                binding.ivFavorite,
                                ColorStateList.valueOf(Color.parseColor("#EE6055"))
                            )
                        } else {
                            binding.ivFavorite.setImageResource(R.drawable.love_icon)
                            ImageViewCompat.setImageTintList(
                                binding.ivFavorite,
                                ColorStateList.valueOf(Color.parseColor("#464B56"))
                            )
                        }

                        // The count is hidden at zero or below and shown otherwise. For example,
                        // loveCount 0 hides it and 3 shows it; the text is set in both cases.
                        if (activity.ad!!.loveCount <= 0) {
                            binding.tvFavoriteCount.visibility = View.GONE
                        } else {
                            binding.tvFavoriteCount.visibility = View.VISIBLE
                        }

                        binding.tvFavoriteCount.text = ad!!.loveCount.toString()
                    }
                }
            }

            // A failure only hides the dialog and shows a generic toast; the ad's love state stays
            // as it was.
            Status.ERROR -> {
                if (!activity.isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }

                Toast.makeText(
                    activity,
                    R.string.error_default_try_again_later,
                    Toast.LENGTH_SHORT
                ).show()
            }

            Status.LOADING ->
                if (!activity.isFinishing) {
                    // LOADING shows the progress dialog, which the SUCCESS or ERROR branch hides
                    // later.
                    DialogUtil.on().showProgressDialog(loadingContext, activity)
                }

            else -> {
            }
        }
    }

    /**
     * Decides whether the read-message row and the mark-as-sold row are shown for this ad, and
     * reports the chat endpoint outcome.
     */
    private fun onChatInboxResource(
        activity: CarAdDetailActivity,
        resource: Resource<*>?
    ) {
        val chatInboxModel =
            if (resource == null) null else resource.data as InboxModel?
        when (resource!!.status) {
            Status.SUCCESS -> {
                // show the read-message layout only if this ad has an open chat session
                if (chatInboxModel != null) {
                    val hasSession =
                        chatInboxModel.chatModelList != null && !chatInboxModel.chatModelList.isEmpty()

                    // Visible only when the inbox has at least one chat and the first chat is not
                    // marked isOffChat. An empty list, or a first chat with isOffChat true, both
                    // give GONE; later entries are never checked.
                    binding.layoutReadChatMessage.visibility =
                        if (!hasSession) View.GONE else {
                            if (chatInboxModel.chatModelList.size > 0 && (chatInboxModel.chatModelList[0] as InboxModel.ChatModel).isOffChat) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                    // The mark-as-sold row is shown on a success that carries data and on any
                    // error. It keeps its previous visibility when a success carries no data.
                    binding.layoutMarkAsSoldAd.visibility = View.VISIBLE

                    // Success is reported through the same trackApiResponseFailure call used for
                    // failures, with the result set to success and 200 as both code values.
                    analytics.trackApiResponseFailure(
                        "GET /chat/ads/{adId}",
                        "success",
                        "200",
                        "200",
                        "success"
                    )
                }
            }

            Status.ERROR -> {
                binding.layoutMarkAsSoldAd.visibility = View.VISIBLE
                if (resource.error != null) {
                    // ErrorResult.error turns the raw error into the HTTP code, status and message
                    // sent to analytics. A null status is sent as null, not as the text null.
                    val errorException = ErrorResult.error(
                        resource.error!!
                    )
                    analytics.trackApiResponseFailure(
                        "GET /chat/ads/{adId}",
                        "fail",
                        errorException.httpResponseCode,
                        if (errorException.status != null) errorException.status.toString() else null,
                        errorException.message
                    )
                }
            }

            Status.LOADING -> {}
            else -> {}
        }
    }

    /**
     * Logs the bump click to both trackers, then asks the view model to load premium-user data for
     * the current user, tying the request to compositeDisposable. With no ad nothing happens; with
     * no signed-in user only the analytics are sent.
     */
    private fun bumpAd() {
        if (ad != null) {
            analytics.trackBumpClickBump("Ad detail")
            firebaseEventTracker.clickBump("ad_detail")

            // This local value shadows the user field; the request uses the current user from
            // userProvider.
            val user = userProvider.getCurrentUser()
            if (user != null) {
                adDetailViewModel.loadPremiumUser(
                    user.id,
                    user.sessionToken,
                    compositeDisposable
                )
            }
        }
    }

    /**
     * Keeps only the categories whose type is the report-ad type and appends them to
     * abuseCategories without clearing it first, so a repeated success adds the same entries
     * again.
     */
    private fun onAbuseCategoriesResource(
        activity: CarAdDetailActivity,
        resource: Resource<*>?
    ) {
        val data: ResponseAbuseCategories? =
            if (resource == null)
                null
            else
                resource.data
                        as ResponseAbuseCategories?
        when (resource!!.status) {
            // An empty category list counts as no data: nothing is added and no analytics call is
            // made.
            Status.SUCCESS -> if (data != null && !data.result.abuseCategories.isEmpty()) {
                for (abuseCategory in data.result.abuseCategories) {
                    if (abuseCategory.type == Conts.ReportAdOrUser.REPORT_AD_TYPE) {
                        activity.abuseCategories.add(abuseCategory)
                    }
                }

                analytics.trackApiResponseFailure(
                    "GET /report/config",
                    "success",
                    "200",
                    "200",
                    "success"
                )
            }

            Status.ERROR ->
                if (resource.error != null) {
                    val errorException = ErrorResult.error(
                        resource.error!!
                    )

                    analytics.trackApiResponseFailure(
                        "GET /report/config",
                        "fail",
                        errorException.httpResponseCode,
                        if (errorException.status != null) errorException.status.toString() else null,
                        errorException.message
                    )
                }

            Status.LOADING -> {}
            else -> {}
        }
    }

    /**
     * Routes a chat request by profile state. With no user, sign-up starts. A user with phone,
     * region and city opens the chat. A user missing any of the three goes to the Facebook
     * registration flow with their username; for example, a user with a phone but no cityId takes
     * this last branch. Both signed-in branches log the chat click first.
     */
    private fun contactSeller() {
        if (user == null) {
            startSignUp(106)
        } else if (user != null && user!!.phone != null
            && user!!.regionId != null && user!!.cityId != null
        ) {
            analytics.trackChatButtonClick(true, null)
            openChat()
        } else {
            analytics.trackChatButtonClick(true, null)
            startFacebookRegister(
                user!!.username,
                107
            )
        }
    }

    /**
     * Logs the share to the Google Analytics tracker, the app analytics, Firebase and AppsFlyer
     * with the formatted price. It then shares through the Facebook app if installed, else through
     * Facebook Lite. If neither is installed, only the tracking happens. Any exception, including
     * one from the tracking calls, ends in the error toast.
     */
    private fun onShareAd() {
        try {
            if (ad != null) {
                AppController.getInstance().getDefaultTracker().send(
                    HitBuilders.EventBuilder().setCategory("Social").setAction(
                        "Share Ads on Facebook"
                    ).build()
                )
                analytics.trackShareAd(
                    "Facebook",
                    "Social Media App Icon"
                )

                val params = Bundle()
                params.putString(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    "facebook messenger"
                )
                firebaseAnalytics.logEvent("share", params)
                AppsFlyerTracker.getInstance().trackShare(
                    this,
                    "facebook messenger",
                    Utils.formatPrice(ad!!.price)
                )

                if (isPackageInstalled("com.facebook.katana")) {
                    shareAd("com.facebook.katana", "Facebook")
                } else if (isPackageInstalled("com.facebook.lite")) {
                    shareAd("com.facebook.lite", "Facebook Lite")
                }
            }
        } catch (e1: Exception) {
            Toast.makeText(this, "Error while sharing", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On a successful user load, wraps the response in a UserModel, keeps its phone number and
     * binds the user's details. A response whose nested data is null is ignored, and the success
     * analytics are skipped with it.
     */
    private fun onUserResource(activity: CarAdDetailActivity, resource: Resource<*>) {

        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data != null && (resource.data as UserModelResponse).data != null) {

// Convert from UserModelResponse to UserModel (2 different model : UserModelResponse is model Response from the API and contains the nested model data)
                    val userModel = UserModel(resource.data as UserModelResponse)

                    analytics.trackApiResponseFailure(
                        "GET /users/{userId}",
                        "success",
                        "200",
                        "200",
                        "success"
                    )

// keep the loaded user's phone number
                    phoneNumber = (resource.data as UserModelResponse).data.phone

                    bindUserInfo(userModel)
                }
            }

            Status.ERROR -> {
                if (resource.error != null) {
                    val errorException = ErrorResult.error(
                        resource.error!!
                    )

                    analytics.trackApiResponseFailure(
                        "GET /users/{userId}",
                        "fail",
                        errorException.httpResponseCode,
                        if (errorException.status != null) errorException.status.toString() else null,
                        errorException.message
                    )
                }
            }

            Status.LOADING -> {}
            else -> {}
        }
    }

    /**
     * Handles a love tap on a recommended ad by storing it in mainAdModel, so the love result
     * updates the recommendation list. Without a signed-in user, sign-up opens instead of the love
     * request, and mainAdModel stays set.
     */
    private fun onRecommendedAdLoaded(activity: CarAdDetailActivity, ad: AdModel?) {
        if (ad != null) {
            mainAdModel = ad
            isRecommendedAd = true
            if (user == null) {
                val intent = Intent(activity, SignUpActivity::class.java)
                startActivityForResult(intent, 127)
            } else {
                adDetailViewModel.maintainLove(ad.objectId, user?.id)
            }
        }
    }

    /**
     * Same tracking as the Facebook share, then prefers Messenger over Messenger Lite; with
     * neither installed, nothing opens.
     */
    private fun onShareMessenger() {
        try {
            if (ad != null) {
                AppController.getInstance().getDefaultTracker().send(
                    HitBuilders.EventBuilder().setCategory("Social").setAction(
                        "Share Ads on Messenger"
                    ).build()
                )
                analytics.trackShareAd(
                    "Messenger",
                    "Social Media App Icon"
                )

                val params = Bundle()
                params.putString(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    "facebook messenger"
                )
                firebaseAnalytics.logEvent("share", params)
                AppsFlyerTracker.getInstance().trackShare(
                    this,
                    "facebook messenger",
                    Utils.formatPrice(ad!!.price)
                )

                if (isPackageInstalled("com.facebook.orca")) {
                    shareAd("com.facebook.orca", "Messenger")
                } else if (isPackageInstalled("com.facebook.mlite")) {
                    shareAd("com.facebook.mlite", "Messenger Lite")
                }
            }
        } catch (e1: Exception) {
            Toast.makeText(this, "Error while sharing", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens a tapped recommendation. Car and property ads open another instance of this activity,
     * with the current adId as parent and with the recommended flag and tracking source set. Every
     * other category goes to AdDetailViewActivity without the tracking extra. Both paths use the
     * same request code.
     */
    private fun onRecommendedAdClick(activity: CarAdDetailActivity, ad: AdModel?) {
        if (ad != null) {
            // reset main ad model
            mainAdModel = null

            if (ad.category == Conts.Category.CAR_CATEGORY
                || ad.category == Conts.Category.PROPERTY_CATEGORY
            ) {
                val intent = Intent(activity, CarAdDetailActivity::class.java)
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID", ad.objectId)
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_PARENT_AD_ID", adId)
                intent.putExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_RECOMMENDED_AD", true)
                intent.putExtra(
                    "track_car_ad_detail_event",
                    "recommended listing"
                )
                startActivityForResult(intent, 100)
            } else {
                val intent = Intent(activity, AdDetailViewActivity::class.java)
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID", ad.objectId)
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_PARENT_AD_ID", adId)
                intent.putExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_RECOMMENDED_AD", true)
                startActivityForResult(intent, 100)
            }
        }
    }

    /**
     * Unlike the Facebook and Messenger shares, no install check is made before shareAd targets
     * the Viber package. Any exception from tracking or sharing shows the error toast.
     */
    private fun onShareViber() {
        try {
            if (ad != null) {
                AppController.getInstance().getDefaultTracker().send(
                    HitBuilders.EventBuilder().setCategory("Social").setAction(
                        "Share Ads on Viber"
                    ).build()
                )
                analytics.trackShareAd(
                    "Viber",
                    "Social Media App Icon"
                )

                val params = Bundle()
                params.putString(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    "viber"
                )
                firebaseAnalytics.logEvent("share", params)
                AppsFlyerTracker.getInstance().trackShare(
                    this,
                    "viber",
                    Utils.formatPrice(ad!!.price)
                )

                shareAd("com.viber.voip", "Viber")
            }
        } catch (e1: Exception) {
            Toast.makeText(this, "Error while sharing", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the buyer's read-message row only when the latest-message result has a chatToBuy
     * entry; a null result or a null chatToBuy hides it.
     */
    private fun onLatestMessageResource(
        activity: CarAdDetailActivity,
        resource: Resource<*>?
    ) {
        val latestMessageByTypeModel =
            if (resource == null) null else resource.data as LatestMessageByTypeModel?
        when (resource!!.status) {
            Status.SUCCESS -> {
                // show the buyer's read-message layout only if a buying chat exists
                if (latestMessageByTypeModel != null) {
                    val hasSession =
                        latestMessageByTypeModel.result != null && latestMessageByTypeModel.result!!.chatToBuy != null

                    binding.buyerLayoutReadChatMessage.visibility =
                        if (hasSession) View.VISIBLE else View.GONE

                    analytics.trackApiResponseFailure(
                        "GET /chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype",
                        "success",
                        "200",
                        "200",
                        "success"
                    )
                }
            }

            Status.ERROR -> {
                if (resource.error != null) {
                    val errorException = ErrorResult.error(
                        resource.error!!
                    )
                    analytics.trackApiResponseFailure(
                        "GET /chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype",
                        "fail",
                        errorException.httpResponseCode,
                        if (errorException.status != null) errorException.status.toString() else null,
                        errorException.message
                    )
                }
            }

            Status.LOADING -> {}
            else -> {}
        }
    }

    /**
     * Opens the comments screen with both the whole ad and its objectId as extras; with no ad,
     * nothing opens.
     */
    private fun openComments() {
        if (ad != null) {
            val intent =
                Intent(this, CommentsActivity::class.java)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_AD",
                ad
            )
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_AD_ID",
                ad!!.objectId
            )
            startActivityForResult(
                intent,
                105
            )
        }
    }

    /**
     * Builds a custom share chooser. Every activity that accepts a plain-text ACTION_SEND gets its
     * own intent pinned to its package, and these are offered as initial intents of an
     * ACTION_PICK_ACTIVITY chooser. The base send intent carries only a subject. If no activity
     * matches, nothing is shown.
     */
    private fun onShareAppPicker() {
        try {
            val targetShareIntents: MutableList<Intent> = ArrayList()
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Choose sharing method")
            val resInfos = packageManager
                .queryIntentActivities(sendIntent, 0)
            if (!resInfos.isEmpty()) {
                for (resolveInfo in resInfos) {
                    val packageName = resolveInfo.activityInfo.packageName
                    val targetedShareIntent =
                        Intent(Intent.ACTION_SEND)
                    targetedShareIntent.type = "text/plain"
                    // The package name is lowercased with the default locale before it is set on
                    // the intent.
                    targetedShareIntent.setPackage(packageName.lowercase(Locale.getDefault()))
                    targetShareIntents.add(targetedShareIntent)
                }
                val chooserIntent = Intent()
                chooserIntent.action = Intent.ACTION_PICK_ACTIVITY
                chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.label_share_app_title))
                chooserIntent.putExtra(Intent.EXTRA_INTENT, sendIntent)

                val intentArr = targetShareIntents.toTypedArray<Intent>()
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArr)
                startActivityForResult(
                    chooserIntent,
                    124
                )
            }
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here; any other exception from the query or
            // the launch propagates.
            Toast.makeText(this, R.string.label_something_went_wrong, Toast.LENGTH_SHORT)
                .show()
        }
    }

}
