/*
 * Shows a car ad's detail screen and handles what comes back from the screens and share pickers it
 * starts. Results from started activities arrive in onActivityResult, which routes each request
 * code to a reload of the ad, a rebind, a comment-count update, an opened chat or a share flow.
 * Sharing the app goes through showShareAppChooser, then the picked app's result, then a generated
 * invite link. Sharing the ad appends tracking query parameters to the ad URL. In-app message
 * dialogs report view and close actions through a view model, and their buttons open either a web
 * view or a deep link.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.appsflyer.share.ShareInviteHelper
import com.quatatra.app.AppController
import com.quatatra.app.R
import app.binding.CarAdDetailBinding
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModelKT
import com.quatatra.app.data.model.FirebaseAppInvite
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.data.model.InAppMessageButtonType
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.mvvm.utils.InAppMessageSingleton
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import analytics.EventBuilder
import app.tracking.AppsFlyerTracker
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

/**
 * Builds on CarAdDetailActivityBase, which supplies the view models, trackers, config providers,
 * recommendAdAdapter, bindAdModel and openChat used below.
 */
class CarAdDetailActivity : CarAdDetailActivityBase() {
    private lateinit var binding: CarAdDetailBinding
    /**
     * Ad id used as a fallback whenever ad is null, for reloads and share links.
     */
    private var adId: String? = null
    /**
     * Only the request code 127 branch reads it, and it must be non-null there before an update is
     * requested.
     */
    private var mainAdModel: AdModel? = null
    /**
     * The ad currently shown. It is rebound after some results and returned to the caller on back
     * press.
     */
    private var ad: AdModel? = null
    /**
     * Re-read from userProvider at the start of every onActivityResult, so a sign-in done in the
     * started screen is seen at once.
     */
    private var mCurrentUser: UserModel? = null
    /**
     * Result code handed back in onBackPressed. It starts at 0 and becomes 202 only after a
     * request 103 result of 101.
     */
    private var resultCode : Int = 0

    /**
     * The first four request codes are checked in an if/else chain. Every other code goes to the
     * when block, and unknown codes fall through to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCurrentUser = userProvider.getCurrentUser()
        if (requestCode == 112){
            // A 200 result is passed on to this screen's caller and the screen closes, so that
            // result reaches the screen further back.
            if (resultCode == 200){
                setResult(200)
                finish()
            }
        } else if (requestCode == 127) {
            // The update is requested only on RESULT_OK with both a signed-in user and
            // mainAdModel; otherwise nothing happens.
            if (resultCode == Activity.RESULT_OK && mCurrentUser != null && mainAdModel != null) {
                val adDetailViewModel = getAdDetailViewModel()
                adDetailViewModel.requestAdUpdate(mainAdModel!!.objectId, mCurrentUser?.id)
            }
        } else if (requestCode == 123) {
            // A 123 result is the intent picked in showShareAppChooser, and its component names
            // the chosen app. Without a component there is no app to name, and nothing happens.
            if (data != null && data.component != null) {
                val component = data.component
                val packageName = component!!.flattenToShortString()
                if (!TextUtils.isEmpty(packageName)) {
                    val pkManager = packageManager
                    try {
                        // The chosen app's visible label serves as the channel name in analytics
                        // and in the invite link. If the package cannot be found, the empty catch
                        // ends the branch silently.
                        val inviteFriendViaPackageName =
                                pkManager.getApplicationLabel(
                                        pkManager.getApplicationInfo(component?.packageName,
                                                PackageManager.GET_META_DATA)
                                ) as String

                        AppsFlyerTracker.getInstance().trackShareApp(this,
                                inviteFriendViaPackageName, Objects.requireNonNull<String>(
                                if (mCurrentUser != null) mCurrentUser!!.id else ""))
                        amplitudeEventTracker.trackShareAppDownloadViaAppName(inviteFriendViaPackageName, "Friend invite")
                        firebaseEventTracker.shareEvent(null, null, null, null, null, null
                                , null, inviteFriendViaPackageName, "share_app_download_link_via_app_name")

                        // The invite link uses the app label as both channel and campaign and
                        // carries the user id as a referral parameter. The link, together with the
                        // picked intent, is passed to ShareIntentListener.
                        val linkGenerator = ShareInviteHelper.generateInviteUrl(this)
                        linkGenerator.setChannel(inviteFriendViaPackageName)
                        linkGenerator.setCampaign(inviteFriendViaPackageName)
                        linkGenerator.addParameter("af_referral_user_id", if(mCurrentUser != null) mCurrentUser!!.id else null)

                        linkGenerator.generateLink(this@CarAdDetailActivity,
                                ShareIntentListener(data, this))

                    } catch (e: PackageManager.NameNotFoundException) {
                    }

                }
            }
        } else if (requestCode == 124) {
            if (data != null && data.component != null) {
                val component = data.component
                val packageName = component!!.flattenToShortString()
                if (!TextUtils.isEmpty(packageName)) {
                    val pkManager = packageManager
                    try {
                        // A 124 result carries a picked share intent for the ad. Its component's
                        // package decides the tag added to the ad link.
                        val friendInviteViaPackageName =
                                pkManager.getApplicationLabel(
                                        pkManager.getApplicationInfo(component.packageName,
                                                PackageManager.GET_META_DATA)
                                ) as String
                        amplitudeEventTracker.trackShareAd(friendInviteViaPackageName, "Share Button")

                        // The base URL uses the loaded ad's objectId, falling back to adId when
                        // the ad has not loaded yet.
                        var shareUrl = Conts.ItemUrl + if (ad != null) ad!!.objectId else adId
                        val packName = component.packageName
                        // Tags the shared link with the app it is sent through
                        val viaText: String = when (packName) {
                            "com.viber.voip" -> {
                                "?m=Viber"
                            }
                            "com.facebook.orca"  -> {
                                "?m=Messenger"
                            }
                            "com.facebook.katana" -> {
                                "?m=Facebook"
                            }
                            "com.facebook.lite"-> {
                                "?m=Facebook"
                            }

                            "com.facebook.mlite" -> {
                                "?m=Messenger"
                            }
                            else -> {
                                "?m=$friendInviteViaPackageName"
                            }
                        }
                        // Example: for objectId "abc", an app labelled "Mail" and user id "u1",
                        // the result is ItemUrl + "abc?m=Mail&u=u1". With no user or no id, it is
                        // ItemUrl + "abc?m=Mail".
                        shareUrl = if(mCurrentUser!=null){
                            if(mCurrentUser!!.id!=null){
                                "$shareUrl$viaText&u=${mCurrentUser!!.id}"
                            }else
                                "$shareUrl$viaText"
                        }else
                            "$shareUrl$viaText"

                        // Every ad share link ends with share=ad, whether or not a user part was
                        // added.
                        shareUrl = "$shareUrl&share=ad"
                        // The returned intent already targets the chosen component, so it is
                        // reused as is, with the link put in as the message text.
                        val shareIntend = data
                        shareIntend.putExtra(Intent.EXTRA_TEXT, shareUrl)
                        startActivity(shareIntend)
                    } catch (e: PackageManager.NameNotFoundException) {
                    }

                }
            }
        } else {
            when (requestCode) {
                100 -> {
                    if (data != null) {
                        // The extra key matches the one this screen itself sets in onBackPressed,
                        // so an ad opened from the recommendations can hand back its changes.
                        val adModel = data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
                        if (adModel != null) {
                            // Only the matching item in the recommendation list is refreshed; the
                            // main ad stays as it is.
                            recommendAdAdapter.updateAd(adModel)
                        }
                    }
                }
                // Codes 101, 102 and 104 all rebind the already loaded ad with false and make no
                // network request.
                101 -> if (ad != null) bindAdModel(ad!!, false)
                102 -> if (ad != null) bindAdModel(ad!!, false)
                104 -> if (ad != null) bindAdModel(ad!!, false)
                103 -> {
                    // Only a 101 result triggers the reload. The 202 that is stored reaches this
                    // screen's caller on back press.
                    if (resultCode == 101) {
                        this.resultCode = 202
                        val adDetailViewModel = getAdDetailViewModel()
                        // Uses the session token when a user is signed in, otherwise null, and the
                        // same ad-or-adId fallback as the share link.
                        adDetailViewModel.reloadAd(if (ad != null) ad!!.objectId else adId, if (mCurrentUser != null) mCurrentUser!!.sessionToken else null)
                    }
                }
                105 -> if (resultCode == Activity.RESULT_OK) {

                    if (data != null) {
                        // The comments screen returns its full list, and only its size is used. A
                        // null or empty list hides the counter, while a missing intent leaves the
                        // counter unchanged.
                        val commentModels: List<Parcelable>? = data
                                .getParcelableArrayListExtra<Parcelable>("com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_COMMENT_MODEL_LIST")

                        if (commentModels != null && commentModels.isNotEmpty()) {
                            binding.tvCommentCount.visibility = View.VISIBLE
                            binding.tvCommentCount.text = Integer.toString(commentModels.size)
                        } else {
                            binding.tvCommentCount.visibility = View.GONE
                        }
                    }
                }
                // Tracks the chat click with whether a user now exists, and opens the chat only
                // when one does.
                106 -> {
                    if (mCurrentUser != null) {
                        amplitudeEventTracker.trackChatButtonClick(false, true)
                        openChat()
                    } else {
                        amplitudeEventTracker.trackChatButtonClick(false, false)
                    }
                }
                107 -> {
                    // The chat opens only when the user has a phone, region and city all set.
                    // Otherwise the result is ignored.
                    val shouldOpenChatBox = mCurrentUser != null && mCurrentUser!!.phone != null && mCurrentUser!!.regionId != null
                            && mCurrentUser!!.cityId != null
                    if (shouldOpenChatBox) {
                        openChat()
                    }
                }
                // Only tracked, with a flag for whether a user is signed in; no navigation
                // follows.
                108, 109 -> {
                    if (mCurrentUser != null) {
                        amplitudeEventTracker.trackChatViewButtonClick(false, true)
                    } else {
                        amplitudeEventTracker.trackChatViewButtonClick(false, false)
                    }
                }

                else ->super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * With a loaded ad, the ad and the stored resultCode go back to the caller. Without one, the
     * default back handling runs and no result is set.
     */
    override fun onBackPressed() {
        if (ad != null) {
            val data = Intent()
            data.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
            setResult(resultCode, data)
            finish()
        } else super.onBackPressed()
    }

    /**
     * Reports the share action to both trackers, then offers the apps that can send plain text.
     */
    private fun showShareAppChooser() {
        AppController.getInstance().getTracker().send(
            EventBuilder()
               .setCategory("Action")
               .setAction("Share Apk")
               .build()
        )
        firebaseEventTracker.shareEvent(null, null, null, null, null, null, null, null, "share_app_download_link")

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.label_share_app_title))
        // Lists every activity that can handle the plain-text send intent. If the list is empty,
        // nothing is started.
        val resolved = packageManager.queryIntentActivities(shareIntent, 0)
        val targetedShareIntents = ArrayList<Intent>()
        if (resolved.isNotEmpty()) {
            // One targeted send intent per app that can handle plain text
            for (resolveInfo in resolved) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // Each targeted intent is bound to one package, giving one chooser entry per
                // resolved activity.
                intent.setPackage(resolveInfo.activityInfo.packageName.toLowerCase(Locale.getDefault()))
                targetedShareIntents.add(intent)
            }
            // ACTION_PICK_ACTIVITY returns the picked intent instead of starting it, so the choice
            // comes back to onActivityResult under code 123.
            val chooserIntent = Intent();
            chooserIntent.action = Intent.ACTION_PICK_ACTIVITY
            chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.label_share_app_title))
            chooserIntent.putExtra(Intent.EXTRA_INTENT, shareIntent)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray<Parcelable>())
            startActivityForResult(chooserIntent, 123)
        }
    }


    /**
     * Logs the mark-as-sold invite to both friend-invite trackers, sends the app share to a fixed
     * package and closes the dialog.
     */
    private fun onMarkSoldViberClicked(activity: CarAdDetailActivity, alertDialog : AlertDialog, view: View) {

        activity.friendInviteAmplitudeEventTracker.trackFriendInvite("mark-as-sold", "Viber")
        activity.friendInviteFirebaseEventTracker.trackFriendInvite("mark-as-sold","Viber")

        shareAppToPackage("com.viber.voip")


        alertDialog.dismiss()
    }

    /**
     * Shares the app with a single package, using either configured text or a generated invite
     * link.
     */
    private fun shareAppToPackage(packageName : String) {
        val appInviteTextModel = carConfigProvider.getFirebaseAppInvite() as FirebaseAppInvite?
        if(appInviteTextModel?.shareApp!=null && appInviteTextModel.enable){
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setPackage(packageName)
            sendIntent.type = "text/plain"
            // The configured shareApp value is formatted into the label_share_app_message string
            // resource.
            sendIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.label_share_app_message, appInviteTextModel.shareApp))

            startActivity(sendIntent)

        }else{
            // No configured share text: share an AppsFlyer invite link instead
            val linkGenerator = ShareInviteHelper.generateInviteUrl(this)
            // Channel and campaign are both the package name. The finished link goes to
            // PackageShareListener together with that package.
            linkGenerator.setChannel(packageName)
            linkGenerator.setCampaign(packageName)
            linkGenerator.addParameter("af_referral_user_id", if(mCurrentUser!=null) mCurrentUser?.id else null)
            linkGenerator.generateLink(this, PackageShareListener(packageName,this@CarAdDetailActivity))
        }
    }

    /**
     * Builds the in-app message dialog, records that it was viewed and wires its two buttons.
     */
    private fun showInAppMessage(inAppMessage: InAppMessage) {
        val buttonTypeList = inAppMessage.buttons


            val font = getAppTypeface()
            val dialog = InAppMessageSingleton.getInAppMessage(
                this,
                font!!,
                carConfigProvider.getFontMode() == 101,
                inAppMessage,
                amplitudeEventTracker,
            )

            // The global flag is set as soon as the dialog is built, whether or not a view action
            // is sent.
            Conts.doneShowingAdDetail = true
            // The view action needs a session token, so signed-out users' views are not reported.
            if ( mCurrentUser?.sessionToken !=null) {
                getInAppMessageViewModel().performAction(
                    mCurrentUser?.sessionToken!!,
                    inAppMessage.id,
                    InAppMessageAction.VIEW.action
                )
            }

        // Both observers are tied to this activity's lifecycle, so clicks are only handled while
        // the screen is alive.
        dialog.clickOkLiveData.observe(this, Observer<Boolean> { click ->
            onInAppMessageConfirmed(this, buttonTypeList, inAppMessage, click)
        })

            dialog.clickDismissLiveData.observe(this, Observer<Boolean> { click ->
                onBumpMessageDismissed(this, inAppMessage, click)
            })


    }

    /**
     * Acts only on an OK click by a signed-in user when at least one button exists, and only the
     * first button is used.
     */
    private fun onInAppMessageConfirmed(activity: CarAdDetailActivity, buttonTypeList: List<InAppMessageButtonType>?, inAppMessage: InAppMessage, isClickOk: Boolean) {
        if (isClickOk && mCurrentUser?.sessionToken!=null && buttonTypeList!=null && buttonTypeList.isNotEmpty()) {

            // Sends the close action together with the first button's slug.
            getInAppMessageViewModel().performActionWithButton(
                mCurrentUser?.sessionToken!!,
                inAppMessage.id,
                InAppMessageAction.CLOSE.action,
                buttonTypeList[0].slug!!,
            )

            // Web URLs open in a web view, anything else is treated as a deep link
            val deeplinkContent = buttonTypeList[0].link
            // Anything URLUtil does not accept as a valid URL goes to the deep link handler; valid
            // URLs open in a web view.
            if (!URLUtil.isValidUrl(deeplinkContent)) {
                activity.deepLinkHandler.openLink(activity, deeplinkContent!!)
            } else {
                WebLinkEndPoint.loadWebView(this, deeplinkContent)
            }
        }
    }

    /**
     * Sends in-app message delivery outcomes to the tracker's API failure event.
     */
    private fun reportMessageDelivered(activity: CarAdDetailActivity, it: Resource<BaseModelKT<Any>>) {
        when (it.status) {
            Status.SUCCESS -> {
                val data = it.data
                // A successful call whose body status is 0 is reported with the outcome "success"
                // and the code "200", along with the body's status and message.
                if (data?.status == 0) {
                    activity.amplitudeEventTracker.trackApiResponseFailure(
                        "POST /notification/inappmessages/{id}/delivered/{action}",
                        "success",
                        "200",
                        data.status.toString(),
                        data.message
                    )
                }
            }
            Status.ERROR -> {
                // Errors are converted by ErrorResult.error, which supplies the HTTP code, status
                // and message. An error resource with a null error is not reported.
                if (it.error != null) {
                    val errorResult = ErrorResult.error(it.error)
                    activity.amplitudeEventTracker.trackApiResponseFailure(
                        "POST /notification/inappmessages/{id}/delivered/{action}",
                        "fail",
                        errorResult.httpResponseCode,
                        errorResult.status?.toString(),
                        errorResult.message
                    )
                }
            }
        }
    }
}
