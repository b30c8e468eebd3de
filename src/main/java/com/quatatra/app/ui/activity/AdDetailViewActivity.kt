package com.quatatra.app.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.appsflyer.share.ShareInviteHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork
import com.quatatra.app.data.model.track_event_model.amplitude.DealEvents
import com.quatatra.app.data.model.track_event_model.appsflyer.CombineAfDealEvents
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfDealMessage
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import app.analytics.AdTracker
import app.analytics.AnalyticsTracker
import app.analytics.FacebookEventLogger
import app.analytics.FriendInviteAnalytics
import app.analytics.FriendInviteTracker
import app.analytics.PurchaseExtraAdAnalytics
import app.appsflyer.AppsFlyerTracker
import app.binding.AdDetailBinding
import app.repository.AppPreferences
import app.repository.UserRepository
import app.settings.AppPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdDetailViewActivity : AdDetailBaseActivity() {

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    @Inject
    lateinit var friendInviteAmplitudeEventTracker: FriendInviteTracker

    @Inject
    lateinit var secondaryTracker: PurchaseExtraAdAnalytics

    @Inject
    lateinit var adAnalytics: AdTracker

    @Inject
    lateinit var friendInviteFirebaseEventTracker: FriendInviteAnalytics

    @Inject
    lateinit var amplitudeTracker: AnalyticsTracker

    @Inject
    lateinit var dialogHelper: UserRepository

    @Inject
    lateinit var appConfig: AppPreferences

    @Inject
    lateinit var preferencesUtils: AppPrefs

    @Inject
    lateinit var appRouter: AdUpdateHandler

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    lateinit var binding: AdDetailBinding

    private var menu: Menu? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var currentUser: UserModel? = null
    private var ad: AdModel? = null
    private var adId: String? = null
    private var adSlug: String? = null
    private var phoneNumber: String? = null
    private var pendingAd: AdModel? = null

    private var isNegotiable: Boolean = false
    private var isFeatured: Boolean = false
    private var forPurchaseExtraAd: Boolean = false
    private var isFavorite: Boolean = false

    private var pendingCoinSource: String? = null

    private var shareDialog: ShareDialog? = null
    private var nativeAdAdapter: FBNativeAdAdapter? = null
    private var audienceNetwork: FacebookAudienceNetwork? = null
    private var nativeAd: NativeAd? = null

    private var selectedAbuseDescription: String? = null
    private var shareText: String? = null
    private var pendingAdId: String? = null
    private var isChatEnabled: Boolean = false
    private var isSold: Boolean = false
    private var premiumUser: PremiumUser? = null

    private val adDetailViewModel: AdDetailViewModel by viewModels()
    private val inAppMessageViewModel: InAppMessageViewModel by viewModels()

    private var abuseCategories: List<AbuseCategory> = ArrayList()

    private var resultCode = -1

    private fun shareAppInvite(packageName: String) {
        val appInvite = appConfig.firebaseAppInvite
        // A configured invite message is shared directly; otherwise an AppsFlyer invite link is generated
        if (appInvite?.shareApp != null && appInvite.enable) {
            val shareInviteIntent = Intent(Intent.ACTION_SEND).apply {
                setPackage(packageName)
                setType("text/plain")
                putExtra(Intent.EXTRA_TEXT, this@AdDetailViewActivity.getString(R.string.label_share_app_message, appInvite.shareApp))
            }
            startActivity(shareInviteIntent)
        } else {
            val shareInvite = ShareInviteHelper.generateInviteUrl(this@AdDetailViewActivity)
            // The target package name is used as both channel and campaign so the generated link
            // records which app it was shared through.
            shareInvite.setChannel(packageName)
            shareInvite.setCampaign(packageName)
            val referralId = currentUser?.id
            // The referral id may be null when no user is signed in.
            shareInvite.addParameter("af_referral_user_id", referralId)
            shareInvite.generateLink(this@AdDetailViewActivity, ShareLinkCallback(packageName, this@AdDetailViewActivity))
        }
    }

    private fun showFashionSizes(adModel: AdModel) {
            binding.fashionLayout!!.visibility = View.VISIBLE
            binding.propertyFrame!!.visibility = View.GONE
            binding.carCategoryLayout!!.visibility = View.GONE

            // Each size list is loaded only when fashion is present and the list has at least one
            // entry; an empty list is treated like null.
            if (adModel.fashion != null && adModel.fashion!!.clothSizes != null && adModel.fashion!!.clothSizes!!.size > 0) {
                adDetailViewModel.loadClotheSizeNames(adModel.fashion!!.clothSizes, adModel.category)
            } else {
                // Either empty list hides the shared size section, so a listing with cloth sizes
                // but no shoe sizes still ends with the size views hidden, whatever the cloth-size
                // load later does.
                binding.sizeLayout!!.visibility = View.GONE
                binding.sizeTitleTextView!!.visibility = View.GONE
            }

            if (adModel.fashion != null && adModel.fashion!!.shoeSizesInUs != null && adModel.fashion!!.shoeSizesInUs!!.size > 0) {
                adDetailViewModel.loadShoeSizeLabels(adModel.fashion!!.shoeSizesInUs, adModel.category)
            } else {
                binding.sizeLayout!!.visibility = View.GONE
                binding.sizeTitleTextView!!.visibility = View.GONE
            }

            // Color codes are requested whenever fashion exists, even with no sizes.
            if (adModel.fashion != null) {
                adDetailViewModel.loadColorCodes(adModel.fashion!!)
            }
    }


    private fun shareOnMessenger() {
        try {
            if (ad != null) {
                val eventBuilder = HitBuilders.EventBuilder().setCategory("Social").setAction("Share Ads on Messenger").build()
                AppController.getInstance().getDefaultTracker().send(eventBuilder)

                AnalyticsLogger.trackSocialShare("Messenger", "Social Media App Icon")

                val bundle = Bundle()
                bundle.putString("content_type", "facebook messenger")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
                AppsFlyerTracker.getInstance()
                    .trackShare(this@AdDetailViewActivity, "facebook messenger", Utils.formatPrice(ad!!.price))

                // The full Messenger app is preferred over Messenger Lite; if neither is enabled
                // the share events above are still logged but nothing is shared.
                if (this.isPackageEnabled("com.facebook.orca")) {
                    shareAdToPackage("com.facebook.orca", "Messenger")
                } else if (this.isPackageEnabled("com.facebook.mlite")) {
                    shareAdToPackage("com.facebook.mlite", "Messenger Lite")
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Error while sharing", Toast.LENGTH_SHORT).show()
        }
    }


    private fun showFriendInviteDialog() {
        friendInviteAmplitudeEventTracker.sendPopupShownEvent("mark-as-sold")
        friendInviteFirebaseEventTracker.sendPopupShownEvent("mark-as-sold")
        // The flag is saved before the dialog is built, so the popup counts as shown even if
        // inflation or show() fails afterward.
        preferencesUtils.saveFriendInviteAfterSoldOut("already show friend invite popup")

        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_friend_invite, null, false)

        val builder = AlertDialog.Builder(this@AdDetailViewActivity)

        val closeImage = view.findViewById<AppCompatImageView>(R.id.imageView_close)
        val iconImage = view.findViewById<AppCompatImageView>(R.id.imageView_icon)
        val facebookImage =
            view.findViewById<AppCompatImageView>(R.id.imageView_facebook)
        val messengerImage =
            view.findViewById<AppCompatImageView>(R.id.imageView_messenger)
        val viberImage = view.findViewById<AppCompatImageView>(R.id.imageView_viber)
        val shareOtherImage =
            view.findViewById<AppCompatImageView>(R.id.imageView_share_other)

        val titleText = view.findViewById<TextView>(R.id.textView_title_label)
        val messageText = view.findViewById<TextView>(R.id.textView_message_label_one)

        titleText.setTypeface(appTypeface, Typeface.BOLD)
        messageText.setTypeface(appTypeface)

        // Each share target stays in its layout default visibility unless at least one matching
        // package is enabled; the full and lite apps map to the same icon.
        when {
            isPackageEnabled("com.facebook.orca") -> {
                messengerImage.visibility = View.VISIBLE
            }
            isPackageEnabled("com.facebook.mlite") -> {
                messengerImage.visibility = View.VISIBLE
            }
        }

        when {
            isPackageEnabled("com.facebook.katana") -> {
                facebookImage.visibility = View.VISIBLE

            }
            isPackageEnabled("com.facebook.lite") -> {
                facebookImage.visibility = View.VISIBLE

            }
        }


        when {
            isPackageEnabled("com.viber.voip") -> {
                viberImage.visibility = View.VISIBLE

            }

        }

        ImageViewCompat.setImageTintList(closeImage, ColorStateList.valueOf(Color.parseColor("#333333")))

        Glide.with(this)
            .load(R.drawable.friend_invite_icon_v2)
            .apply(RequestOptions().e())
            .into(iconImage)

        builder.setView(view)
        val dialog = builder.create()
        // The dialog is shown before the listeners are attached; the close button, cancel and each
        // share icon all get the dialog so each handler can dismiss it.
        dialog.show()

        closeImage.setOnClickListener { onFriendInviteClosed(this@AdDetailViewActivity, dialog, it) }

        // A cancel (back press or outside tap) is reported separately from the close button.
        dialog.setOnCancelListener { sendMarkAsSoldDismissEvent(this@AdDetailViewActivity, dialog, it) }

        shareOtherImage.setOnClickListener { onOtherReasonSelected(dialog, this@AdDetailViewActivity, it) }

        facebookImage.setOnClickListener { onFacebookSoldClick(this@AdDetailViewActivity, dialog, it) }

        messengerImage.setOnClickListener { onMessengerSoldClick(this@AdDetailViewActivity, dialog, it) }

        viberImage.setOnClickListener { onViberSoldClick(this@AdDetailViewActivity, dialog, it) }
    }



    private fun callSeller() {
        ad?.let {
            // Ad status is requested for the current item and user before any tracking is sent; a
            // null currentUser passes a null userID rather than skipping the request.
            adDetailViewModel.loadAdStatus(itemID = ad?.objectId, userID = currentUser?.id)

            AppController.getInstance().getDefaultTracker().send(
                HitBuilders.EventBuilder().setCategory("Communication").setAction("Click Phone Call Button").build()
            )

            val bundle = Bundle()
            bundle.putString("action", "phone_call")
            bundle.putInt("category", it.category)
            firebaseAnalytics.logEvent("deal_phone_call", bundle)
            val dealEvent = EventAfDealMessage(
                "phone_call",
                currentUser?.id,
                it.createdBy?.objectId,
                it.objectId,
                "regular_install",
                Utils.formatPrice(it.price)
            )


            // Condition is derived from isPreloved: a preloved item reports "used", anything else
            // "new"; the same mapping is repeated for the Amplitude and Firebase events below so
            // all trackers agree.
            val afDealEvent = CombineAfDealEvents(
                if (it.isPreloved) "used" else "new",
                currentUser?.cityId?.toString(),
                it.category.toString(),
                it.subCategory.toString(),
                it.objectId,
                "regular_install",
                Utils.formatPrice(it.price)
            )


            AppsFlyerTracker.getInstance().trackDealMessage(this, dealEvent)
            AppsFlyerTracker.getInstance().trackCombinedDealEvent(this, afDealEvent)

            // Category and subcategory slugs are looked up once and shared by the Amplitude,
            // Firebase and Facebook events.
            val metaCat = Utils.getCategorySlug(this, it.category)
            val metaSubCat = Utils.getSubCategorySlug(this, it.category, it.subCategory)

            val amplitude = DealEvents(
                action = "regular_install",
                condition = if (it.isPreloved) "used" else "new",
                cityId = currentUser?.cityId?.toString(),
                category = it.category.toString(),
                subcategory = it.subCategory.toString(),
                itemId = it.objectId,
                type = it.car?.type,
                shoeSizesInUS = it.fashion?.itemType,
                price = Utils.formatPrice(it.price),
                metaCategory = metaCat,
                metaSubCategory = metaSubCat,
                subcategoryType = it.car?.subcategory,
                propertyType = it.property?.type,
                propertySellerType = it.property?.sellerType,
                negotiable = if (isNegotiable) "Yes" else "No",
                sponsoredItem = isFeatured,
                bumpedStatus = !it.bumpedAt.isNullOrEmpty()
            )

            amplitudeTracker.sendDealEvent(amplitude)
            // purchase() is logged on every call-button tap, before the dialer is opened or the
            // SIM is checked.
            firebaseEventTracker.purchase()
            firebaseEventTracker.dealPhoneCallEvent(
                category = it.category.toString(),
                condition = if (it.isPreloved) "used" else "new",
                cityId = currentUser?.cityId?.toString(),
                metaCategory = metaCat,
                metaSubCategory = metaSubCat,
                itemId = it.objectId,
                type = it.car?.type,
                shoeSizesInUS = it.fashion?.itemType
            )

            FacebookEventLogger(this).logContactEvent("phone", metaCat, metaSubCat)

            amplitudeTracker.sendPhoneCallEvent(
                categoryName = metaCat,
                categoryAdId = it.category.toString(),
                subCategoryName = metaSubCat,
                subCategoryAdid = it.subCategory.toString(),
                price = Utils.formatPrice(it.price),
                propertyType = it.property?.type,
                sellerType = it.property?.sellerType,
                fastday = if (isNegotiable) "Yes" else "No",
                sponsoredItem = isFeatured,
                bumpedStatus = !it.bumpedAt.isNullOrEmpty()
            )
        }
        // The dial step runs even when ad is null; only a null phoneNumber or a missing SIM stops
        // it, and both cases show the same cannot-open-phone message.
        phoneNumber?.let { phone ->
            if (this.isSimReady) {
                try {
                    val call = Uri.fromParts("tel", phone, null)
                    val intent = Intent(Intent.ACTION_DIAL, call)
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call; the resolveActivity check skips startActivity when nothing can handle
                    // tel: URIs, so the catch only covers a handler that disappears between the
                    // check and the launch.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, e.localizedMessage, Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(this, R.string.error_label_cannot_open_phone_call_app, Toast.LENGTH_SHORT).show()
            }
        } ?: run {
            Toast.makeText(this, R.string.error_label_cannot_open_phone_call_app, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private var adsIntervalInAdDetail = 10
        private var leastValueToShowFan = 3

        /**
         * Close logs the mark-as-sold popup-closed event to both trackers before dismissing, so
         * the dismissal does not also go through the cancel listener's event.
         */
        private fun onFriendInviteClosed(activity: AdDetailViewActivity, dialog: AlertDialog, v: View) {
            activity.friendInviteAmplitudeEventTracker.sendPopupClosedEvent("mark-as-sold")
            activity.friendInviteFirebaseEventTracker.sendPopupClosedEvent("mark-as-sold")
            dialog.dismiss()
        }
    }

}
