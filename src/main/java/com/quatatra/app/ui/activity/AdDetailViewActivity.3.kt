package com.quatatra.app.ui.activity

import analytics.EventBuilder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import appsflyer.AppsFlyerTracker
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.DealEvents
import com.quatatra.app.data.model.track_event_model.appsflyer.CombineAfDealEvents
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfDealMessage
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.ui.chat.InboxByAdActivity
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.mvvm.utils.InAppMessageSingleton
import app.repository.AppPreferences
import app.analytics.FacebookEventLogger
import java.util.Locale

class AdDetailViewActivity : AdDetailBaseActivity() {

    lateinit var appConfig: AppPreferences
    private var mUserModel: UserModel? = null
    private var ad: AdModel? = null
    private var adId: String? = null
    private var phoneNumber: String? = null
    private var isNegotiable = false
    private var isFeatured = false
    private var shareDialog: ShareDialog? = null
    private var nativeAdAdapter: FBNativeAdAdapter? = null
    private var nativeAd: NativeAd? = null
    private var pendingAdId: String? = null

    companion object {
        private const val REQUEST_FACEBOOK_SHARE_CHOOSER = 123
    }

    private fun sendSms() {
        // Every tracker call below uses ad!!, so this null check is the only guard that keeps them
        // from throwing.
        if (ad != null) {
            adDetailViewModel.loadTrackStatus(ad?.objectId, mUserModel?.id)
            // The same SMS contact is reported to several analytics backends. Their event names
            // and fields differ, so each call is kept separate.
            AppController.getInstance().defaultTracker.send(EventBuilder().setCategory("Communication").setAction("Click SMS Button").build())
            val firebaseBundle = Bundle()
            firebaseBundle.putString("action", "sms")
            firebaseBundle.putInt("category", ad!!.category)
            firebaseAnalytics.logEvent("deal_sms_send", firebaseBundle)
            AppsFlyerTracker.getInstance()
                .trackDealMessage(this, EventAfDealMessage(
                    "sms",
                    mUserModel?.id,
                    ad!!.createdBy?.objectId,
                    ad?.objectId,
                    "regular_install",
                    Utils.formatPrice(ad!!.price)
                ))

            AppsFlyerTracker.getInstance().trackCombineDeal(this, CombineAfDealEvents(
                if (ad!!.isPreloved) "used" else "new",
                mUserModel?.cityId?.toString(),
                ad!!.category.toString(),
                ad!!.subCategory.toString(),
                ad!!.objectId,
                "regular_install",
                Utils.formatPrice(ad!!.price)
            ))

            // The slugs are computed once here and reused by the Amplitude, Firebase and Facebook
            // calls below.
            val categorySlug = Utils.getCategorySlug(this, ad!!.category)
            val subCategorySlug = Utils.getSubCategorySlug(this, ad!!.category, ad!!.subCategory)
            amplitudeTracker.trackDealEvent(
                DealEvents(
                    "regular_install",
                    if (ad!!.isPreloved) "used" else "new",
                    mUserModel?.cityId?.toString(),
                    ad!!.category.toString(),
                    ad!!.subCategory.toString(),
                    ad!!.objectId,
                    ad!!.car?.type,
                    ad!!.fashion?.itemType,
                    Utils.formatPrice(ad!!.price),
                    categorySlug,
                    subCategorySlug,
                    ad?.car?.subcategory,
                    ad!!.property?.type,
                    ad!!.property?.sellerType,
                    if (isNegotiable) "Yes" else "No",
                    isFeatured,
                    !ad!!.bumpedAt.isNullOrEmpty()
                )
            )


            //firebase send sms
            firebaseEventTracker.purchase()
            firebaseEventTracker.dealSmsSendEvent(
                ad!!.category.toString(),
                if (ad!!.isPreloved) "used" else "new",
                mUserModel?.cityId?.toString(),
                categorySlug,
                subCategorySlug,
                ad!!.objectId,
                ad!!.car?.type,
                ad!!.fashion?.itemType
            )

            FacebookEventLogger(this).logContactEvent("sms", categorySlug, subCategorySlug)

            // amplitude events
            amplitudeTracker.trackDealDetails(
                categorySlug,
                ad!!.category.toString(),
                subCategorySlug,
                ad!!.subCategory.toString(),
                Utils.formatPrice(ad!!.price),
                ad!!.property?.type,
                ad!!.property?.sellerType,
                if (isNegotiable) "Yes" else "No",
                isFeatured,
                !ad!!.bumpedAt.isNullOrEmpty()
            )


            // phoneNumber is put into the URI as it stands; when it is null the URI becomes
            // "smsto:null".
            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
            // 102 selects the Unicode message text
            if (appConfig.typeface == 102) {
                // With the Unicode typeface the Unicode title is preferred and the plain title is
                // used only when titleUnicode is null. The other typeface always uses the plain
                // title with its own prefix text.
                if (ad?.titleUnicode != null) {
                    smsIntent.putExtra(
                        "sms_body",
                        "ref: shopzone \u1010\u103d\u1004\u103a\u1010\u103d\u1031\u1037\u101e\u100a\u103a\u104b \n \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u1019\u100a\u103a: ${ad?.titleUnicode}\n"
                    )
                } else {
                    smsIntent.putExtra(
                        "sms_body",
                        "ref: shopzone \u1010\u103d\u1004\u103a\u1010\u103d\u1031\u1037\u101e\u100a\u103a\u104b \n \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u1019\u100a\u103a: ${ad?.title}\n"
                    )
                }
            } else {
                smsIntent.putExtra(
                    "sms_body",
                    "ref: shopzone \u1010\u103c\u1004\u1039\u1031\u1010\u103c\u1095\u101e\u100a\u1039\u104b \n\u1015\u1005\u1065\u100a\u1039\u1038\u1021\u1019\u100a\u1039: ${ad?.title}\n"
                )
            }

            try {
                // resolveActivity returning null means no app handles smsto, so the intent is
                // skipped instead of launched; the catch still covers a handler that disappears
                // between the check and the launch.
                if (smsIntent.resolveActivity(packageManager) != null) {
                    startActivity(smsIntent)
                }
            } catch (ignore: ActivityNotFoundException) {
            }
        }
    }

    private fun onFacebookSoldClick(
        activity: AdDetailViewActivity,
        dialog: AlertDialog,
        view: View
    ) {
        with(activity) {
            friendInviteAmplitudeEventTracker.logInviteEvent("mark-as-sold", "Facebook")
            friendInviteFirebaseEventTracker.sendInviteEvent("mark-as-sold", "Facebook")
            // The full Facebook app is preferred, then Lite. If neither is enabled, null is passed
            // to shareAppInvite.
            shareAppInvite(if (isPackageEnabled("com.facebook.katana")) "com.facebook.katana" else if (isPackageEnabled(
                    "com.facebook.lite"
                )
            ) "com.facebook.lite" else null)
        }
        dialog.dismiss()
    }



    private fun onVerifiedBadgeClick(
        userModel: UserModel,
        activity: AdDetailViewActivity,
        view: View
    ) {
        // No tooltip is shown when the badge or its label is null.
        userModel.badge?.label?.let {
            with(activity) {
                showBadgeTooltip(it, binding.ivVerifiedIcon)
            }
        }
    }

    private fun shareApp() {
        AppController.getInstance().defaultTracker.send(EventBuilder().setCategory("Action").setAction("Share Apk").build())
        firebaseEventTracker.shareEvent(null, null, null, null, null, null, null, null, "share_app_download_link")
        val targetShareIntents: MutableList<Intent> = ArrayList()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.label_share_app_title))
        val resolveInfos: List<ResolveInfo> =
            packageManager.queryIntentActivities(shareIntent, 0)

        // When no activity handles plain-text ACTION_SEND, no chooser is started and the method
        // ends after logging the analytics events.
        if (!resolveInfos.isEmpty()) {
            for (info in resolveInfos) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"

                val packageName = info.activityInfo.packageName
                // The package name is lowercased with the device's default locale before it is
                // used as the target package.
                intent.setPackage(packageName.lowercase(Locale.getDefault()))
                targetShareIntents.add(intent)

            }
            val chooserIntent =
                Intent()
            chooserIntent.action = Intent.ACTION_PICK_ACTIVITY
            chooserIntent.putExtra(
                Intent.EXTRA_TITLE,
                getString(R.string.label_share_app_title)
            )
            // shareIntent stays the base intent for the picker. The per-package copies are offered
            // as initial entries, so each app in the list appears as its own target.
            chooserIntent.putExtra(Intent.EXTRA_INTENT, shareIntent)
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                targetShareIntents.toTypedArray()
            )

            // The result comes back under REQUEST_FACEBOOK_SHARE_CHOOSER, even though this is a
            // general app share and not only a Facebook one.
            startActivityForResult(chooserIntent, REQUEST_FACEBOOK_SHARE_CHOOSER)
        }
    }

    private fun onMessengerSoldClick(
        activity: AdDetailViewActivity,
        dialog: AlertDialog,
        view: View
    ) {
        with(activity) {
            friendInviteAmplitudeEventTracker.logInviteEvent("mark-as-sold", "Messenger")
            friendInviteFirebaseEventTracker.sendInviteEvent("mark-as-sold", "Messenger")
            // The full Messenger app is preferred, then Messenger Lite. If neither is enabled,
            // null is passed to shareAppInvite.
            shareAppInvite(if (isPackageEnabled("com.facebook.orca")) "com.facebook.orca" else if (isPackageEnabled(
                    "com.facebook.mlite"
                )
            ) "com.facebook.mlite" else null)
        }
        dialog.dismiss()
    }

    private fun loadNativeAd(adUnitId: String?) {
        val builder = AdLoader.Builder(this, adUnitId)
        // Loaded ads are delivered through onNativeAdLoaded, which decides whether to keep or
        // destroy them.
        builder.forNativeAd { nativeAd: NativeAd ->
            onNativeAdLoaded(this@AdDetailViewActivity, nativeAd)
        }
        builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        val adLoader = builder
            .withAdListener(AdLoadListener())
            .build()
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    private fun shareOnViber() {
        // The catch covers the tracking calls as well as the share, so any failure here shows one
        // generic toast.
        try {
            if (ad != null) {
                AppController.getInstance().defaultTracker.send(EventBuilder().setCategory("Social").setAction("Share Ads on Viber").build())
                amplitudeEventTracker.trackSocialShare("Viber", "Social Media App Icon")

                val firebaseBundle = Bundle()
                firebaseBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "viber")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, firebaseBundle)
                AppsFlyerTracker.getInstance()
                    .trackShare(this, "viber", Utils.formatPrice(ad!!.price))

                shareAdToPackage("com.viber.voip", "Viber")
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Error while sharing", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onViberSoldClick(
        activity: AdDetailViewActivity,
        dialog: AlertDialog,
        view: View
    ) {
        with(activity) {
            friendInviteAmplitudeEventTracker.logInviteEvent("mark-as-sold", "Viber")
            friendInviteFirebaseEventTracker.sendInviteEvent("mark-as-sold", "Viber")
            // Unlike Facebook and Messenger, Viber is passed without checking whether it is
            // enabled.
            shareAppInvite(
                "com.viber.voip"
            )
        }
        dialog.dismiss()
    }

    private fun onNativeAdLoaded(
        activity: AdDetailViewActivity,
        nativeAd: NativeAd
    ) {
        // An ad that arrives after the screen is finishing, destroyed or being recreated is
        // destroyed at once, so it is never attached to a view that is gone.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }
        // Only one NativeAd is held at a time. The previous one is destroyed before the new one
        // replaces it, so a second load never leaves an undestroyed ad behind.
        if (activity.nativeAd != null) {
            activity.nativeAd?.destroy()
        }
        activity.nativeAd = nativeAd
        // The request time is recorded only when an adapter exists to show the ad. A load with no
        // adapter keeps the ad but does not update the timestamp.
        if (activity.nativeAdAdapter != null) {
            activity.nativeAdAdapter?.setNativeAd(activity.nativeAd)
            activity.appConfig.setFanAdRequestedTime(System.currentTimeMillis())
        }
    }

    private fun openInbox() {
        // Nothing happens until an ad is loaded, because the inbox is opened by the ad's objectId.
        ad?.let {
            amplitudeTracker.trackInboxOpened(true, null)
            val intent = Intent(this@AdDetailViewActivity, InboxByAdActivity::class.java)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.chat.InboxByAdActivity.ARGUMENT_AD_ID",
                it.objectId
            )
            startActivity(intent)
        }
    }

    private fun showInAppMessage(message: InAppMessage) {
        val activity = this
        val buttons = message.buttons
        val dialog = InAppMessageSingleton.getInAppMessage(
            this,
            appTypeface!!,
            appConfig.typeface == 101,
            message,
            amplitudeEventTracker
        )
        // This flag is set before the view action is reported and before the click observers are
        // attached.
        Conts.doneShowingAdDetail = true
        // The VIEW action is reported only for a user with a session token, so anonymous users
        // never send it.
        if (mUserModel?.sessionToken != null) {
            inAppMessageViewModel.performAction(
                mUserModel?.sessionToken!!,
                message.id,
                InAppMessageAction.VIEW.action
            )
        }
        // Both observers are tied to this activity's lifecycle and stop when it is destroyed.
        dialog.clickOkLiveData.observe(this) { ok -> handleInAppMessageClick(activity, buttons, message, ok) }
        dialog.clickDismissLiveData.observe(this) { ok -> handleInAppMessageDismiss(activity, message, ok) }
    }

    private fun refreshAdDetail(activity: AdDetailViewActivity) {
        // The loaded ad's objectId is used when an ad exists, otherwise adId. A null session token
        // is passed through unchanged.
        activity.adDetailViewModel.loadAdDetail(
            if (activity.ad != null) activity.ad!!.objectId else activity.adId,
            activity.mUserModel?.sessionToken
        )
    }
}
