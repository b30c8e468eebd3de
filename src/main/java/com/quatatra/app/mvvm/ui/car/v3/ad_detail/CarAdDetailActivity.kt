/*
 * Handles the car ad detail screen's actions: calling the seller, confirming a premium bump,
 * opening the inbox for one ad, recording the screen view and highlighting text on a view. The ad
 * detail and in-app message view models carry every network-bound request, and the companion
 * helpers take the activity as a parameter and read its ad, adId and user fields. These nullable
 * fields are the state every path shares, so actions that need an ad do nothing until one is
 * loaded. One call tap is sent to several analytics sinks and is then passed to the system dialer.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import app.analytics.AdTracker
import analytics.AnalyticsTracker
import app.analytics.FacebookEventLogger
import app.analytics.FriendInviteAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.binding.CarAdDetailBinding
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
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.ui.chat.InboxByAdActivity
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.ui.property.ad_insert.ImageTextAdapter
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.ui.activity.AdDetailViewModel
import com.quatatra.app.ui.activity.AdListAdapter
import javax.inject.Inject
import app.settings.AppPrefs
import app.tracking.AppsFlyerTracker
import widget.ColorSpanBuilder

class CarAdDetailActivity : CarAdDetailActivityBase() {

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance of this activity in the
         * process rather than reset per screen.
         */
        private var adsIntervalInAdDetail: Int = 10

        private var fanLeastValue = 3

        /**
         * Uses the loaded ad's objectId when there is one and falls back to adId, so a refresh
         * works both before and after the first load; the session token is null when no user is
         * signed in.
         */
        private fun onRefreshAd(activity: CarAdDetailActivity) {
            activity.adDetailViewModel.loadAdDetail(
                    if (activity.ad != null) activity.ad!!.objectId else activity.adId,
                    activity.user?.sessionToken
            )
        }

        /**
         * Only a dismissal by a signed-in user sends the CLOSE action for the message id; a
         * non-dismiss or a missing token sends nothing.
         */
        private fun onBumpMessageDismissed(activity: CarAdDetailActivity, message: InAppMessage, isDismiss: Boolean) {
            if (isDismiss) {
                if (activity.user?.sessionToken != null) {
                    activity.inAppMessageViewModel.performAction(activity.user?.sessionToken!!, message.id, InAppMessageAction.CLOSE.action)
                }
            }
        }

        /**
         * The session token comes from the repository's current user, not the activity's user
         * field, and the bump is requested only once an ad is loaded; the activity's
         * compositeDisposable is handed to the view model with the call.
         */
        private fun onPremiumBumpConfirmed(activity: CarAdDetailActivity, isConfirmed: Boolean?) {
            val token = activity.userRepository.currentUser

            if (activity.ad != null) {
                activity.adDetailViewModel.bumpAd(activity.ad!!.objectId, token?.sessionToken, activity.compositeDisposable)
            }
        }
    }

    /*
     * Lazy delegate view model
     */
    private val adDetailViewModelDelegate = viewModels<AdDetailViewModel>()

    /**
     * Resolved on first access through the activity-scoped viewModels delegate, so the same
     * instance is returned for the activity's lifetime, including across configuration changes.
     */
    private val adDetailViewModel: AdDetailViewModel
        get() = adDetailViewModelDelegate.value

    private val inAppMessageViewModelDelegate = viewModels<InAppMessageViewModel>()

    /**
     * Resolved lazily in the same way as adDetailViewModel; the companion helpers reach it through
     * the activity they are passed.
     */
    private val inAppMessageViewModel: InAppMessageViewModel
        get() = inAppMessageViewModelDelegate.value

    private var abuseCategories: List<AbuseCategory> = ArrayList()

    private var resultCode: Int = -1

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker
    @Inject
    lateinit var adTracker: AdTracker
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    lateinit var friendInviteAnalytics: FriendInviteAnalytics
    @Inject
    lateinit var purchaseExtraAdAnalytics: PurchaseExtraAdAnalytics
    @Inject
    lateinit var preferencesUtils: AppPrefs
    @Inject
    lateinit var recommendAdAdapter: AdListAdapter
    @Inject
    lateinit var carInfoAdapter: CarInfoAdapter

    @Inject
    lateinit var propertyAdInsertHelper: ImageTextAdapter

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private lateinit var binding: CarAdDetailBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var shareDialog: ShareDialog? = null

    private var optionsMenu: Menu? = null

    /**
     * Holds the full model once it is loaded; until then only adId identifies the ad, and
     * onRefreshAd relies on that fallback.
     */
    private var ad: AdModel? = null
    private var adId: String? = null
    private var adSessionToken: String? = null
    private var mainAdModel: AdModel? = null

    private var user: UserModel? = null

    private var phoneNumber: String? = null

    private var isSold: Boolean = false

    private var isPersonalizedAd: Boolean = false

    private var isRecommendedAd: Boolean = false
    private var isReportVisible: Boolean = false

    private var adTitle: String? = null
    private var adapter: FBNativeAdAdapter? = null
    private var facebookAudienceNetwork: FacebookAudienceNetwork? = null
    private var nativeAd: NativeAd? = null

    private var adDetailUnitId: String? = null

    private var premiumUser: PremiumUser? = null
    private var carConfig: CarConfig? = null

    private var pendingAdId: String? = null

    private var shareLink: String? = null

    /**
     * The tracking block runs only when ad is loaded, but the dialer step after it runs
     * regardless, so a known phoneNumber can still be dialled before the ad arrives.
     */
    private fun callSeller() {
        if (ad != null) {
            // Requests the ad's status for this user before any tracking is sent; with no user the
            // user id is passed as null.
            adDetailViewModel.loadAdStatus(ad?.objectId, user?.id)

            AppController.getInstance().defaultTracker.send(HitBuilders.EventBuilder().e("Communication").d("Click Phone Call Button").a())

            // The category is stored as an Int here, while the sinks below receive it as text
            // through toString.
            val params = Bundle()
            params.putString("action", "phone_call")
            params.putInt("category", ad!!.category)

            firebaseAnalytics.logEvent("deal_phone_call", params)

            // The item condition passed to the sinks below is "used" when isPreloved is true and
            // "new" otherwise; location is null whenever the user or its cityId is missing.
            AppsFlyerTracker.getInstance().trackDealPhoneCall(
                    this,
                    EventAfDealMessage(
                            type = "phone_call",
                            userId = user?.id,
                            sellerId = ad!!.createdBy?.objectId,
                            adsId = ad!!.objectId,
                            installType = "regular_install",
                            price = Utils.formatPrice(ad!!.price)
                    )
            )

            AppsFlyerTracker.getInstance().trackCombinedDealEvents(
                    this,
                    CombineAfDealEvents(
                            itemCondition = if (ad!!.isPreloved) "used" else "new",
                            location = user?.cityId?.toString(),
                            category = ad!!.category.toString(),
                            subcategory = ad!!.subCategory.toString(),
                            adId = ad!!.objectId,
                            installType = "regular_install",
                            price = Utils.formatPrice(ad!!.price)
                    )
            )

            // The slugs are computed once and reused by the deal event, the Firebase tracker, the
            // Facebook credit log and the contact-seller event, so all of them report the same
            // category labels.
            val categorySlug = Utils.getCategorySlug(this, ad!!.category)
            val subCategorySlug = Utils.getSubCategorySlug(this, ad!!.category, ad!!.subCategory)

            // isSold is sent as the text "Yes" or "No", while isBumped is true only when bumpedAt
            // is neither null nor empty.
            analyticsLogger.trackDealPhoneCall(
                    DealEvents(
                            installType = "regular_install",
                            itemCondition = if (ad!!.isPreloved) "used" else "new",
                            location = user?.cityId?.toString(),
                            category = ad!!.category.toString(),
                            subcategory = ad!!.subCategory.toString(),
                            adId = ad!!.objectId,
                            carBrand = ad!!.car?.type,
                            fashionBrand = ad!!.fashion?.itemType,
                            adPrice = Utils.formatPrice(ad!!.price),
                            dealCategory = categorySlug,
                            dealSubCategory = subCategorySlug,
                            dealItemSubCategory = ad?.car?.subcategory,
                            propertyType = ad?.property?.type,
                            sellerType = ad?.property?.sellerType,
                            isSold = if (isSold) "Yes" else "No",
                            isPersonalized = isPersonalizedAd,
                            isBumped = !ad!!.bumpedAt.isNullOrEmpty()
                    )
            )

            firebaseEventTracker.purchase()

            // The city is converted to text only when present and is otherwise sent as null
            // instead of the string "null".
            firebaseEventTracker.dealPhoneCallEvent(ad!!.category.toString(),
                    if (ad!!.isPreloved) "used" else "new",
                    if (user?.cityId != null) user?.cityId.toString() else null,
                    categorySlug,
                    subCategorySlug,
                    ad?.objectId,
                    ad?.car?.type,
                    ad?.fashion?.itemType)

            FacebookEventLogger(this).logSpentCredits(
                    "phone",
                    categorySlug,
                    subCategorySlug,
            )

            // Repeats the same fields as the deal event under the contact-seller name; the bumped
            // flag is passed as isBall.
            analyticsLogger.trackDealContactSeller(
                    dealCategory = categorySlug,
                    category = ad?.category.toString(),
                    dealSubCategory = subCategorySlug,
                    subCategory = ad!!.subCategory.toString(),
                    price = Utils.formatPrice(ad!!.price),
                    propertyType = ad?.property?.type,
                    sellerType = ad?.property?.sellerType,
                    isSold = if (isSold) "Yes" else "No",
                    isPersonalize = isPersonalizedAd,
                    isBall = !ad!!.bumpedAt.isNullOrEmpty()
            )
        }

        // A missing number and a device that cannot make calls both end in the same short toast.
        if (phoneNumber != null) {
            if (canMakePhoneCall()) {
                try {
                    // fromParts builds a tel URI from the raw number, and ACTION_DIAL only opens
                    // the dialer with that number filled in; it does not place the call.
                    val uri = Uri.fromParts("tel", phoneNumber, null)
                    val callIntent = Intent(Intent.ACTION_DIAL, uri)

                    // When no app handles the intent, nothing is started and nothing is shown; the
                    // catch handles a dialer that cannot be launched and shows the system's
                    // message.
                    if (callIntent.resolveActivity(packageManager) != null) {
                        startActivity(callIntent)
                    }
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(this, ex.localizedMessage, Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(
                        this,
                        R.string.error_label_cannot_open_phone_call_app,
                        Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                    this,
                    R.string.error_label_cannot_open_phone_call_app,
                    Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Stores the premium user for later use; the message is formatted with remainingBalanceOfBump,
     * so a balance of 3 fills 3 into the confirmation text.
     */
    private fun showPremiumBumpDialog(premiumUser: PremiumUser) {
        this.premiumUser = premiumUser

        val activity = this

        // The OK live data is observed with this activity as lifecycle owner, so the bump callback
        // stops once the activity is destroyed.
        DialogBuilder()
                .buildActivity(this)
                .setTitle(getString(R.string.label_confirm_alert_premium_user_bump_title))
                .setMessage(getString(R.string.label_confirm_alert_premium_user_bump_message, premiumUser.remainingBalanceOfBump))
                .setTypeface(typeface)
                .setOkText(getString(R.string.label_block_user_alert_ok_button))
                .setCancelText(getString(R.string.label_block_user_alert_cancel_button))
                .show()
                .clickOkLiveData
                .observe(this) { onPremiumBumpConfirmed(activity, it) }
    }

    /**
     * Does nothing until ad is loaded; otherwise it records the chat button click and opens
     * InboxByAdActivity for this ad.
     */
    private fun onShowReport() {
        if (ad != null) {
            analyticsLogger.trackChatViewButtonClick(true, null)

            val intent = Intent(this, InboxByAdActivity::class.java)
            // The fully qualified extra key must match the key InboxByAdActivity reads, or the
            // inbox opens without an ad id.
            intent.putExtra("com.quatatra.app.mvvm.ui.chat.InboxByAdActivity.ARGUMENT_AD_ID", ad!!.objectId)

            startActivity(intent)
        }
    }

    /**
     * Sends the screen name to both Google Analytics and Firebase, so the two report the same
     * screen under the same label.
     */
    private fun refreshOnResume() {
        val tracker = (application as AppController).defaultTracker

        tracker.b(true)
        tracker.t("Ads Detail Screen")

        val eventBuilder = HitBuilders.ScreenViewBuilder()

        // Custom dimension 3 is filled only when an ad is loaded and its category resolves to a
        // slug; otherwise the screen view is sent without it.
        if (ad != null) {
            val category = Utils.getCategorySlug(this, ad!!.category)

            if (category != null) {
                eventBuilder.setCustomDimension(3, category)
            }
        }

        tracker.send(eventBuilder.a())

        firebaseAnalytics.setCurrentScreen(this, "Ads Detail Screen", null)

        val params = Bundle()
        // Logged as a view_item event tagged as a screen so it can be told apart from item views.
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen")
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Ads Detail Screen")

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
    }

    /**
     * Uses the font-aware builder when a typeface is set and a plain SpannableStringBuilder
     * otherwise, so the highlight matches the screen's font when one is available.
     */
    private fun showHighlightedText(text: String, view: View) {
        val spannableStringBuilder = if (typeface != null) {
            FontUtils.getInstance().getSpannableStringBuilder(typeface, text)
        } else {
            SpannableStringBuilder(text)
        }

        // Shows the text in white on the accent colour; any exception from building or showing it
        // is swallowed, so the caller carries on without the highlight.
        try {
            ColorSpanBuilder()
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.accent))
                    .setText(spannableStringBuilder)
                    .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                    .show(view)
        } catch (ignore: Exception) {
        }
    }
}
