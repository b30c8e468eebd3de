/*
 * Shows one classified ad and drives every action a viewer or owner can take on it. onCreate
 * resolves the ad or its id from the intent, an app link or the intent data, asks
 * adDetailViewModel for details, comments and recommendations, and subscribes a handler to each
 * LiveData. Most handlers bind views and log the API outcome to Amplitude, and populateAdDetails
 * is the central binder that runs again after each reload. User actions (call, SMS, chat, love,
 * share, report, delete, mark as sold, bump) log analytics, then either call the view model or
 * start another screen with a request code that onActivityResult routes back. The fields ad,
 * currentUser, pendingAd and resultCode are shared across these paths, and onBackPressed returns
 * ad and resultCode to the caller.
 */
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
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import app.analytics.FacebookEventLogger
import app.analytics.FriendInviteAnalytics
import app.analytics.FriendInviteTracker
import app.analytics.PurchaseExtraAdAnalytics
import app.binding.AdDetailBinding
import app.repository.AppPreferences
import app.settings.AppPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.quatatra.app.ui.adapter.ImageViewAdapter
import android.content.DialogInterface
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.utils.CarUtils
import com.quatatra.app.mvvm.utils.visible
import org.ocpsoft.prettytime.PrettyTime
import me.myatminsoe.mdetect.Rabbit
import com.quatatra.app.mvvm.data.repository.UserRepository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.content.pm.ResolveInfo
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.ui.chat.InboxByAdActivity
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.mvvm.utils.InAppMessageSingleton
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import com.quatatra.app.data.model.AdDetailsModel
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.mvvm.data.model.InAppMessageButtonType
import com.quatatra.app.mvvm.data.model.PremiumUserResponse
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.data.model.FirebaseAppInvite
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.AdLoadListener
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.FacebookShareCallback
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.PackageShareListener
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.ShareIntentListener
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.PaddingItemDecoration
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.tooltip.Tooltip
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdDeleteEvent
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import me.myatminsoe.mdetect.MDetect
import kotlin.jvm.internal.Ref
import android.app.Activity
import com.quatatra.app.data.model.InboxModel
import com.quatatra.app.data.model.LatestMessageByTypeModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdMaskAsSoldEvent
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewEvent
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories
import app.tracking.AppsFlyerTracker
import java.io.IOException
import java.text.DecimalFormat
import android.widget.Button
import androidx.core.widget.NestedScrollView
import com.quatatra.app.data.model.AdListModel
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity
import com.quatatra.app.mvvm.ui.chat.ChatActivity
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.ui.model.ChannelModel
import androidx.core.view.isVisible
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.BaseModelKT
import com.quatatra.app.mvvm.data.model.InAppMessageResponse
import com.quatatra.app.mvvm.ui.comment.CommentsActivity
import com.quatatra.app.mvvm.utils.InAppMessagePage
import android.content.pm.PackageManager
import android.os.Parcelable
import android.text.TextUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity
import com.quatatra.app.ui_kotlin.utils.QuataTraBarChart
import java.util.Objects
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.CallbackManager
import com.facebook.applinks.AppLinkData
import com.quatatra.app.ui.view.NpaGridLayoutManager
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Screen that shows one ad; bindProperty fills the property section from the ad and the property
 * configuration in appConfig.
 *
 * Ad detail screen. It reacts to results from sign-up, profile, comment, share, bump and coin
 * screens, and hands the latest ad back to the caller when closed.
 */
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
    lateinit var amplitudeTracker: AmplitudeEventTracker

    /**repository to get [UserModel] details **/
    @Inject
    lateinit var dialogHelper: UserRepository

    /**
     * Gives the typeface setting, the remote config objects (firebaseAppInvite,
     * facebookAudienceNetwork, coin, propertyConfiguration) and city labels; the binders read its
     * typeface to choose between Unicode and legacy text.
     */
    @Inject
    lateinit var appConfig: AppPreferences

    /**
     * Holds the marker that the friend-invite popup was shown; onAdStatusUpdated opens the popup
     * only while readFriendInviteAfterSoldOut returns null.
     */
    @Inject
    lateinit var preferencesUtils: AppPrefs

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Inflated first thing in onCreate; view code reached before that would hit an uninitialized
     * lateinit and throw.
     */
    lateinit var binding: AdDetailBinding

    /**
     * Set in onCreateOptionsMenu. Until then updateMenuVisibility returns early, so
     * onCreateOptionsMenu applies the menu rules itself when the menu is created after the ad has
     * loaded.
     */
    private var menu: Menu? = null
    /**
     * Assigned in onCreate before any event is logged; the share, call, SMS, view and screen
     * trackers all log through it.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Read from dialogHelper in onCreate and again at the top of onActivityResult, so a sign-in
     * finished in another screen is visible when its result arrives. Null means signed out;
     * ownership is decided by comparing its id with ad.createdBy.objectId.
     */
    private var currentUser: UserModel? = null
    /**
     * Starts as the parcel passed in the intent, which is null when only an id or link was given,
     * and is replaced by each successful details load in handleAdDetailsResult. onBackPressed
     * hands it back to the caller.
     */
    private var ad: AdModel? = null
    /**
     * Resolved in onCreate in this order: the ARGUMENT_AD_ID extra, the app-link target's last
     * path segment, the last segment of the intent data, then the passed ad's objectId. Loads use
     * it whenever ad is null.
     */
    private var adId: String? = null
    /**
     * Read from ARGUMENT_PARENT_AD_ID, which onRecommendedAdClicked fills with the parent screen's
     * adId; it is only forwarded in the ad view event.
     */
    private var adSlug: String? = null
    /**
     * Filled only by onUserResource, that is after the seller's user record loads for a viewer who
     * is not the owner. Until then callSeller shows the cannot-open-phone toast and sendSms opens
     * with an empty recipient.
     */
    private var phoneNumber: String? = null
    /**
     * The recommended ad whose love toggle is in flight. onLoveResource applies the server answer
     * to it and clears it; when it is null the answer goes to ad. trackDealAndRefresh clears it
     * first so the main ad receives the result.
     */
    private var pendingAd: AdModel? = null

    /**
     * Read from the ARGUMENT_IS_RECOMMENDED_AD extra, which is true when this screen was opened
     * from a recommended ad. It is reported as "Yes" or "No" in the deal events and passed to
     * chat.
     */
    private var isNegotiable: Boolean = false
    /**
     * Read from the ARGUMENT_IS_PERSONALIZED_AD extra; passed to chat and to the deal and view
     * events.
     */
    private var isFeatured: Boolean = false
    private var forPurchaseExtraAd: Boolean = false
    /**
     * Set to true when the coin screen returns (request 125) and sent along with updateAd.
     */
    private var isFavorite: Boolean = false

    private var pendingCoinSource: String? = null

    /**
     * Created in onCreate with a FacebookShareCallback registered on a new CallbackManager.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Non-null only when initFacebookAds accepts the config. It then wraps recommendAdAdapter,
     * becomes the RecyclerView adapter, and drives the span sizes set in onCreate.
     */
    private var nativeAdAdapter: FBNativeAdAdapter? = null
    /**facebook audience network ads**/
    private var audienceNetwork: FacebookAudienceNetwork? = null
    /**
     * The native ad currently shown; onNativeAdLoaded destroys the previous one before storing a
     * new one, so one ad is held at a time.
     */
    private var nativeAd: NativeAd? = null

    /**
     * English description of the chosen abuse category, kept until the report result arrives so
     * the success event can name it.
     */
    private var selectedAbuseDescription: String? = null
    /**
     * Read from the "sign_out_from" extra and forwarded under the same key when the seller profile
     * is opened.
     */
    private var shareText: String? = null
    /**
     * Holds the reason picked in the sold dialog ("quatatra", "facebook" or "others"); it is sent
     * with reportAd and included in the mark-as-sold event.
     */
    private var pendingAdId: String? = null
    /**
     * Set true the first time trackAdView runs, so view analytics fire once per screen instance
     * although populateAdDetails runs after every load.
     */
    private var isChatEnabled: Boolean = false
    /**
     * Set from the ad's status by bindAdDetails and to true by onAdStatusUpdated;
     * showDeleteAdDialog reads it to choose the plain confirm dialog over the reason list.
     */
    private var isSold: Boolean = false
    /**
     * Stored when the premium bump confirm dialog opens; showBumpSuccessDialog subtracts one from
     * its remaining balance.
     */
    private var premiumUser: PremiumUser? = null

    /**
     * Both view models are scoped to this activity, so their LiveData survive a configuration
     * change and the observers registered again in onCreate receive the latest value.
     */
    private val adDetailViewModel: AdDetailViewModel by viewModels()
    private val inAppMessageViewModel: InAppMessageViewModel by viewModels()

    /**
     * Filled by onAbuseCategoriesLoaded with entries of type REPORT_AD_TYPE. While it is empty,
     * the report menu item only requests the load and a later tap opens the dialog.
     * onAbuseCategorySelected indexes it by the tapped position, so its order must match the list
     * ReportCategoryListener shows.
     */
    private var abuseCategories: MutableList<AbuseCategory> = ArrayList<AbuseCategory>()

    /**
     * Result sent by onBackPressed. It starts at -1, the value of Activity.RESULT_OK, becomes
     * RESULT_ADD (202) after an edit and RES_AD_MASK_SOLD (203) after marking sold; the delete
     * path sets 201 and finishes with it directly.
     */
    private var resultCode = -1
    private var extraText: String? = null

    @Inject
    lateinit var adTracker: AdTracker

    /**
     * A second AmplitudeEventTracker reference, used here only for the chat-button clicks in
     * checkUserBeforeContact.
     */
    @Inject
    lateinit var analyticsTracker: AmplitudeEventTracker
    private var counter: Int = 0
    /**
     * A getter, not a copy: each read returns currentUser, so it sees the refresh done at the top
     * of onActivityResult.
     */
    private val mUserModel: UserModel? get() = currentUser

    /**
     * The ad from the latest successful details load, null if that load carried no ad. The bump
     * confirmation, the bump result and the BumpAdsActivity launch read this rather than ad.
     */
    private var mSelectedAdModel: AdModel? = null
    /**
     * Only its readTypeface is used, to label the delete reasons.
     */
    @Inject
    lateinit var configRepository: AppPrefs
    /**
     * Holds the recommended list; its itemClicks and favoriteClicks LiveData are observed in
     * onCreate.
     */
    @Inject lateinit var recommendAdAdapter: AdListAdapter
    lateinit var appPreferences: AppPreferences
    private lateinit var adDetailViewModelHolder: kotlin.Lazy<AdDetailViewModel>
    private lateinit var analyticsTrackerHolder: kotlin.Lazy<AmplitudeEventTracker>
    private var pendingAction: String? = null
    /**
     * Bit 203 records that scheduleOneTimeCallback already posted its delayed refresh for this
     * instance.
     */
    private val oneTimeFlags = java.util.BitSet()

    /**
     * Sends an app invite toward packageName, which comes from the friend-invite popup icons. With
     * an enabled firebaseAppInvite that has shareApp text, the text goes straight to that package;
     * otherwise an AppsFlyer invite link is built and PackageShareListener receives it once
     * generated.
     */
    private fun shareAppInvite(packageName: String?) {
        val appInvite = appConfig.firebaseAppInvite as FirebaseAppInvite?
        // A configured invite message is shared directly; otherwise an AppsFlyer invite link is generated
        if (appInvite?.shareApp != null && appInvite.enable) {
            val shareInviteIntent = Intent(Intent.ACTION_SEND).apply {
                // A null packageName clears the package restriction, so the intent is matched
                // against every text/plain handler.
                setPackage(packageName)
                setType("text/plain")
                putExtra(Intent.EXTRA_TEXT, this@AdDetailViewActivity.getString(R.string.label_share_app_message, appInvite.shareApp))
            }
            startActivity(shareInviteIntent)
        } else {
            val shareInvite = ShareInviteHelper.generateInviteUrl(this@AdDetailViewActivity)
            // Channel and campaign both carry the package name; the referral parameter is
            // currentUser's id, or null when signed out.
            shareInvite.setChannel(packageName)
            shareInvite.setCampaign(packageName)
            val referralId = currentUser?.id
            shareInvite.addParameter("af_referral_user_id", referralId)
            shareInvite.generateLink(this@AdDetailViewActivity, PackageShareListener(packageName, this@AdDetailViewActivity))
        }
    }

    /**
     * Shows the fashion section and hides the car and property sections. Size labels and color
     * codes are requested from the view model, and renderClotheSizes, renderShoeSizes and
     * renderColors fill the views when the LiveData observed in observeAdLoaded emit. The hiding
     * here only sets the starting state for ads that lack a list.
     */
    private fun showFashionSizes(adModel: AdModel) {
            binding.fashionLayout!!.visibility = View.VISIBLE
            binding.propertyFrame!!.visibility = View.GONE
            binding.carCategoryLayout!!.visibility = View.GONE

            if (adModel.fashion != null && adModel.fashion!!.clothSizes != null && adModel.fashion!!.clothSizes!!.size > 0) {
                // The category is passed with the sizes; the labels come back on clotheSizeNames.
                adDetailViewModel.loadClotheSizeNames(adModel.fashion!!.clothSizes, adModel.category)
            } else {
                binding.sizeLayout!!.visibility = View.GONE
                binding.sizeTitleTextView!!.visibility = View.GONE
            }

            // Shoe sizes share sizeLayout with cloth sizes and each renderer clears it first, so
            // when both lists exist the list whose result arrives last is the one that stays on
            // screen.
            if (adModel.fashion != null && adModel.fashion!!.shoeSizesInUs != null && adModel.fashion!!.shoeSizesInUs!!.size > 0) {
                adDetailViewModel.loadShoeSizeLabels(adModel.fashion!!.shoeSizesInUs, adModel.category)
            } else {
                binding.sizeLayout!!.visibility = View.GONE
                binding.sizeTitleTextView!!.visibility = View.GONE
            }

            // Codes come back on colorCodes as strings; renderColors turns each into a colored
            // button.
            if (adModel.fashion != null) {
                adDetailViewModel.loadColorCodes(adModel.fashion!!)
            }
    }

    /**
     * Logs the share to Google Analytics, Amplitude, Firebase and AppsFlyer, then sends the ad
     * text to Messenger. When neither Messenger package is enabled only the events are sent. Any
     * exception, including a failed startActivity inside shareAdToPackage, ends in the error
     * toast.
     */
    private fun shareOnMessenger() {
        try {
            if (ad != null) {
                val eventBuilder = HitBuilders.EventBuilder().setCategory("Social").setAction("Share Ads on Messenger").build()
                AppController.getInstance().getDefaultTracker().send(eventBuilder)

                amplitudeTracker.trackShareAdEvent("Messenger", "Social Media App Icon")

                val bundle = Bundle()
                bundle.putString("content_type", "facebook messenger")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
                AppsFlyerTracker.getInstance()
                    .trackShare(this@AdDetailViewActivity, "facebook messenger", Utils.formatPrice(ad!!.price))

                // When both are installed, com.facebook.orca is picked over com.facebook.mlite.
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

    /**
     * Friend-invite popup opened after a successful mark-as-sold. The marker saved first makes
     * readFriendInviteAfterSoldOut non-null, so onAdStatusUpdated does not open it again. Share
     * icons appear for enabled apps; each tap logs the channel to both trackers, shares an invite
     * and closes the popup.
     */
    private fun showFriendInviteDialog() {
        friendInviteAmplitudeEventTracker.logShowPopup("mark-as-sold")
        friendInviteFirebaseEventTracker.logShowAlert("mark-as-sold")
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

        // This code sets only VISIBLE; an icon whose apps are missing keeps the visibility
        // declared in the layout. Either Messenger package is enough to show the Messenger icon.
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
            .apply(RequestOptions().centerCrop())
            .into(iconImage)

        builder.setView(view)
        // Listeners are attached after show(). A cancel (back key or outside tap) logs the same
        // cancel events as the close icon.
        val dialog = builder.create()
        dialog.show()

        closeImage.setOnClickListener { onFriendInviteClosed(this@AdDetailViewActivity, dialog, it) }

        dialog.setOnCancelListener { sendMarkAsSoldDismissEvent(this@AdDetailViewActivity, dialog, it) }

        shareOtherImage.setOnClickListener { onOtherReasonSelected(dialog, this@AdDetailViewActivity, it) }

        facebookImage.setOnClickListener { onFacebookSoldClick(this@AdDetailViewActivity, dialog, it) }

        messengerImage.setOnClickListener { onMessengerSoldClick(this@AdDetailViewActivity, dialog, it) }

        viberImage.setOnClickListener { onViberSoldClick(this@AdDetailViewActivity, dialog, it) }
    }

    /**
     * Phone-call action. With an ad loaded, it first reports the call to the view model (the
     * answer reaches onCallCountUpdated through adStatus) and logs deal events to Google
     * Analytics, Firebase, AppsFlyer, Amplitude and Facebook. Dialing does not depend on ad: it
     * needs phoneNumber from onUserResource and a ready SIM, and ACTION_DIAL opens the dialer with
     * the number rather than placing the call.
     */
    private fun callSeller() {
        ad?.let {
            adDetailViewModel.loadAdStatus(ad?.objectId, currentUser?.id)

            AppController.getInstance().getDefaultTracker().send(
                HitBuilders.EventBuilder().setCategory("Communication").setAction("Click Phone Call Button").build()
            )

            val bundle = Bundle()
            bundle.putString("action", "phone_call")
            bundle.putInt("category", it.category)
            firebaseAnalytics.logEvent("deal_phone_call", bundle)
            // The AppsFlyer deal event names caller, seller and ad; the combined event instead
            // carries the condition ("used" for preloved ads, else "new"), the caller's city and
            // the category ids.
            val dealEvent = EventAfDealMessage(
                "phone_call",
                currentUser?.id,
                it.createdBy?.objectId,
                it.objectId,
                "regular_install",
                Utils.formatPrice(it.price)
            )


            val afDealEvent = CombineAfDealEvents(
                if (it.isPreloved) "used" else "new",
                currentUser?.cityId?.toString(),
                it.category.toString(),
                it.subCategory.toString(),
                it.objectId,
                "regular_install",
                Utils.formatPrice(it.price)
            )


            AppsFlyerTracker.getInstance().trackDealPhoneCall(this, dealEvent)
            AppsFlyerTracker.getInstance().trackCombinedDealEvents(this, afDealEvent)

            // Slugs are resolved once here and reused by the Amplitude, Firebase and Facebook
            // events below.
            val metaCat = Utils.getCategorySlug(this, it.category)
            val metaSubCat = Utils.getSubCategorySlug(this, it.category, it.subCategory)

            val amplitude = DealEvents(
                "regular_install",
                if (it.isPreloved) "used" else "new",
                currentUser?.cityId?.toString(),
                it.category.toString(),
                it.subCategory.toString(),
                it.objectId,
                it.car?.type,
                it.fashion?.itemType,
                Utils.formatPrice(it.price),
                metaCat,
                metaSubCat,
                it.car?.subcategory,
                it.property?.type,
                it.property?.sellerType,
                if (isNegotiable) "Yes" else "No",
                isFeatured,
                !it.bumpedAt.isNullOrEmpty()
            )

            amplitudeTracker.trackDealPhoneCallEvent(amplitude)
            // purchase() is logged on every phone-call tap, the same as sendSms does for SMS.
            firebaseEventTracker.purchase()
            firebaseEventTracker.dealPhoneCallEvent(
                it.category.toString(),
                if (it.isPreloved) "used" else "new",
                currentUser?.cityId?.toString(),
                metaCat,
                metaSubCat,
                it.objectId,
                it.car?.type,
                it.fashion?.itemType
            )

            FacebookEventLogger(this).logSpentCredits("phone", metaCat, metaSubCat)

            amplitudeTracker.trackDealContactSeller(
                metaCat,
                it.category.toString(),
                metaSubCat,
                it.subCategory.toString(),
                Utils.formatPrice(it.price),
                it.property?.type,
                it.property?.sellerType,
                if (isNegotiable) "Yes" else "No",
                isFeatured,
            )
        }
        // Checks run in this order: no number, then SIM not ready; both show the same cannot-open
        // toast. An ActivityNotFoundException shows its own message instead.
        phoneNumber?.let { phone ->
            if (this.isSimReady) {
                try {
                    val call = Uri.fromParts("tel", phone, null)
                    val intent = Intent(Intent.ACTION_DIAL, call)
                    // When no app can handle the dial intent, nothing happens and no message is
                    // shown.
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

    /**
     * Central binder, called after each details load, from onCreate with the intent's ad, and
     * after returning from sign-up, register and chat. It fills the gallery, title, price,
     * description, time, category section and badge, then the footer and the seller header.
     * skipBindAdDetails is true only from onCreate, so the footer waits for the freshly loaded ad.
     */
    private fun populateAdDetails(adModel: AdModel, skipBindAdDetails: Boolean) {
        if (Conts.AdStatus.DELETED.equals(adModel.status, ignoreCase = true)) {
            Toast.makeText(this, "This item is deleted", Toast.LENGTH_SHORT).show()
            finish()
        }
        // The menu is refreshed on every bind, which picks up ownership that changed after a
        // sign-in.
        updateMenuVisibility(adModel)
        adModel.images?.let {
            val imageUrls: MutableList<String> =
                mutableListOf()
            // For each entry the rendition whose field is "origin" is preferred, else the first
            // element; an empty entry adds no page.
            for (imageTypeList: ImageTypeList in adModel.images) {
                val origin = SushiHandler.findImageByField(imageTypeList.toTypedArray(), "origin")
                if (origin != null) {
                    imageUrls.add(SushiHandler.getImageUrl(origin))
                } else if (imageTypeList.size > 0) {
                    imageUrls.add(SushiHandler.getImageUrl(imageTypeList[0]))
                }
            }
            // The counter starts at 1 of the number of entries: with 4 entries it reads "1/4"
            // until another page is selected.
            updateImageCounter(1, adModel.images.size)
            val pagerAdapter = ImageViewAdapter(imageUrls)
            binding.pager.adapter = pagerAdapter
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                // ViewPager positions start at 0, so selecting position 1 shows "2/4".
                override fun onPageSelected(state: Int) {
                    updateImageCounter(state + 1, adModel.images.size)
                }

            })
        }

        // With typeface 102 the Unicode title is preferred; otherwise the legacy title is passed
        // through Rabbit.zg2uni. Any other typeface shows the title as stored.
        if (appConfig.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
            if (adModel.titleUnicode != null) {
                binding.productNameTextView.text = adModel.titleUnicode
            } else {
                binding.productNameTextView.text = Rabbit.zg2uni(adModel.title)
            }
        } else {
            binding.productNameTextView.text = adModel.title
        }


        // The displayed price comes from listPrice and currencyCd, while the share text and the
        // tracking code use price.
        binding.priceTextView.text = Utils.Price.getPriceToDisplay(
            this,
            adModel.listPrice,
            adModel.currencyCd
        )

        // Under TYPEFACE_DEFAULT descriptionUnicode wins, else description is passed through
        // Rabbit.uni2zg; other typefaces show description as stored. Null in both fields leaves
        // description null.
        var description: CharSequence? = null
        if (appConfig.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
            if (adModel.descriptionUnicode != null) {
                description = adModel.descriptionUnicode
            } else if (adModel.description != null) {
                description = Rabbit.uni2zg(adModel.description)
            }
        } else if (adModel.description != null) {
            description = adModel.description
        }

        if (description != null) {
            // Each "<br>" becomes a newline: "Red<br>Size M" shows as two lines.
            description = description.replace(Regex("<br>"), "\n")
            binding.descriptionTextView.text = description
        }

        // A non-null but empty description still shows the label and text view; only the divider
        // checks for emptiness, and updateShareButtons, called later in this method, sets the
        // divider again.
        binding.descriptionTextView.visibility =
            if (description != null) View.VISIBLE else View.GONE
        binding.descriptionLabelTextView.visibility =
            if (description != null) View.VISIBLE else View.GONE
        binding.dividerDescription.visibility =
            if (description != null && description.isNotEmpty()) View.VISIBLE else View.GONE

        try {
            // Timestamps are parsed with Conts.TIME_FORMAT in Conts.TIME_ZONE and shown as
            // relative text by PrettyTime, such as "3 days ago"; a ParseException leaves the time
            // text unchanged.
            val adFormat = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
            adFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
            val formatter = PrettyTime()
            // Only the owner of an ad with a paid bump sees the bumped label with the time of
            // latestPaidBumpedAt; everyone else sees the relative creation time.
            val isOwner =
                (adModel.latestPaidBumpedAt != null
                        && currentUser?.id != null && adModel.createdBy?.objectId != null && currentUser!!.id == adModel.createdBy?.objectId)
            if (isOwner) {
                val date: Date? = adFormat.parse(adModel.latestPaidBumpedAt)
                val time = "${getString(R.string.label_bumped)} ${formatter.format(date)}"
                binding.timeTextView.text = time
            } else {
                val date: Date? = adFormat.parse(adModel.createdAt)
                binding.timeTextView.text = formatter.format(date)
            }
        } catch (e: ParseException) {

        }
        // Each category binder shows its own section and hides the other two. An ad in a listed
        // category whose sub-model is null leaves the section visibility untouched; any other
        // category hides all three.
        when (adModel.category) {
            Conts.Category.CAR_CATEGORY -> {
                if (adModel.car != null) bindCarDetails(adModel)
            }
            Conts.Category.WOMEN_FASHION_CATEGORY, Conts.Category.MEN_FASHION_CATEGORY -> {
                if (adModel.fashion != null) showFashionSizes(adModel)
            }

            Conts.Category.PROPERTY_CATEGORY -> {
                if (adModel.property != null) bindProperty(adModel)
            }
            else -> {
                binding.carCategoryLayout.visibility = View.GONE
                binding.propertyFrame.visibility = View.GONE
                binding.fashionLayout.visibility = View.GONE
            }
        }

        // The badge tints the pro-listing pill with its background color at 0.8 alpha; a badge
        // without a color keeps the layout's background but still shows its label.
        if (adModel.badge != null) {
            binding.proListingLayout.visibility = View.VISIBLE
            if (adModel.badge.backgroundColor != null) {
                val color = adModel.badge.backgroundColor
                binding.proListingLayout.background =
                    CarUtils.getDrawableWithRadius(color!!)
                binding.proListingLayout.alpha = 0.8f
            }
            binding.proListingLabel.text = adModel.badge.label
        } else {
            binding.proListingLayout.visibility = View.GONE
        }

        // Schedules one refresh two seconds after the first bind of this instance; later binds do
        // nothing here.
        scheduleOneTimeCallback()
        // Runs after the description divider was set, so the divider ends up shown exactly when
        // the share row is.
        updateShareButtons()

        if (!skipBindAdDetails)
            bindAdDetails(adModel)

        // For the owner, the header is bound from the signed-in user's own model. For anyone else
        // the bump and chart frames are hidden and the seller is fetched with loadUser;
        // onUserResource then fills the header and phoneNumber.
        val isOwnAd = currentUser != null && currentUser?.id == adModel.createdBy.objectId
        if (isOwnAd) {
            bindSellerInfo(currentUser!!)
        } else {
            //we cant display the free bump thing to non owner
            binding.freeBumpFrame.visibility = View.GONE
            binding.freeBumpFrame.visibility = View.GONE
            binding.barChartFrame.visibility = View.GONE
            adDetailViewModel.loadUser(adModel.createdBy.objectId, currentUser?.sessionToken)
        }
        // Called on every bind, but trackAdView reports only on its first call.
        trackAdView(adModel)
    }

    /**
     * Opens the seller's profile with request 112. Conts.isCarProfile is a process-wide flag set
     * true for car and property ads and false for others before the profile starts. If the profile
     * finishes with 200, onActivityResult finishes this screen with 200 too.
     */
    private fun openSellerProfile() {
        ad?.let {
            if (it.category == Conts.Category.CAR_CATEGORY) {
                Conts.isCarProfile = true
            } else Conts.isCarProfile = it.category == Conts.Category.PROPERTY_CATEGORY

            val intent = Intent(this@AdDetailViewActivity, ViewProfileV2Activity::class.java)
            val user = it.createdBy
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
                user?.objectId
            )
            // The display name is sent under the ARGUMENT_USER_MODEL key as a plain string.
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_MODEL",
                user?.displayName
            )
            intent.putExtra(
                "sign_out_from",
                shareText
            )

            startActivityForResult(intent, 112)
        }
    }

    /**
     * Cancel listener of the friend-invite popup: logs the cancel to both trackers and dismisses.
     */
    private fun sendMarkAsSoldDismissEvent(me: AdDetailViewActivity, dialog: AlertDialog, d: DialogInterface) {
        me.friendInviteAmplitudeEventTracker.logCancel("mark-as-sold")
        me.friendInviteFirebaseEventTracker.logCancel("mark-as-sold")
        dialog.dismiss()
    }

    /**
     * Turns on native ads in the recommended grid from the facebookAudienceNetwork config. All
     * must hold: a production or staging build, an interval other than -1, an ad unit id,
     * enableAndroid, and fromVersionAndroid no greater than 567. It must run before onCreate picks
     * the RecyclerView adapter, which uses nativeAdAdapter when it is set.
     */
    private fun initFacebookAds() {
        audienceNetwork = appConfig.facebookAudienceNetwork as FacebookAudienceNetwork?
        if(Conts.isProductionOrStagingBuild() && audienceNetwork?.adsIntervalInAdDetailToShow != -1
            && audienceNetwork?.androidAdDetailAdUnitId != null
            && audienceNetwork!!.enableAndroid
            && 567 >= audienceNetwork!!.fromVersionAndroid) {
            // A positive config interval replaces the shared default of 10; zero or a negative
            // value keeps the current one.
            if (audienceNetwork!!.adsIntervalInAdDetailToShow > 0) {
                Companion.adsIntervalInAdDetail = audienceNetwork!!.adsIntervalInAdDetailToShow
            }
            if (audienceNetwork!!.leastValueToShowFan > 0) {
                // The stored threshold is the config value plus one, so a config value of 2 gives
                // 3; a non-positive value keeps the current one (default 3).
                leastValueToShowFan = audienceNetwork!!.leastValueToShowFan + 1
            }
            // The builder wraps recommendAdAdapter so recommended items and ad slots live in one
            // adapter.
            nativeAdAdapter = FBNativeAdAdapter.Builder.forAdapter(recommendAdAdapter)
                .setInterval(Companion.adsIntervalInAdDetail)
                .build()
            // Loaded right away; onNativeAdLoaded hands the result to the adapter.
            loadNativeAd(audienceNetwork?.androidAdDetailAdUnitId!!)
        }
    }

    /**
     * Gate for the chat button. Signed-out users go to sign-up (106); users missing phone, region
     * or city go to the register screen (107); everyone else opens chat. onActivityResult resumes
     * the flow: 106 opens chat whenever a user exists afterwards, 107 only when the profile is
     * complete.
     */
    private fun checkUserBeforeContact() {
        when {
            currentUser == null -> openSignUp(106)
            currentUser?.phone == null || currentUser?.regionId == null || currentUser?.cityId == null -> {
                analyticsTracker.trackClickChatButton(true, null)
                openFacebookRegister(currentUser?.username, 107)
            }
            else -> {
                analyticsTracker.trackClickChatButton(true, null)
                openChat()
            }
        }
    }

    /**
     * The popup's "other" icon: closes the popup, logs "Other" to both trackers and opens the
     * generic app-share chooser.
     */
    private fun onOtherReasonSelected(dialog: AlertDialog, me: AdDetailViewActivity, view: View) {
        dialog.dismiss()
        me.friendInviteAmplitudeEventTracker.logShare("mark-as-sold", "Other")
        me.friendInviteFirebaseEventTracker.logShare("mark-as-sold", "Other")
        me.shareApp()
    }

    /**
     * Fills the seller header from a UserModel; it is called when the viewer owns the ad, so the
     * header shows the viewer's own profile. Name, join date, badge, verification icons, city and
     * photo each hide or fall back when their data is missing.
     */
    private fun bindSellerInfo(user: UserModel) {
        binding.header.visible()
        binding.dividerHeader.visible()
        if (appConfig.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
            if (user.nameUnicode != null) {
                binding.usernameTextView.text = user.nameUnicode
            } else if (user.name != null) {
                binding.usernameTextView.text = Rabbit.uni2zg(user.name)
            }
        } else if (user.name != null) {
            binding.usernameTextView.text = user.name
        }
        // The join-date row shows only when createdAt is set; PrettyTime formats it as relative
        // text.
        binding.joinedDateLayout.visibility = if (user.createdAt != null) View.VISIBLE else View.GONE
        if (user.createdAt != null) {
            try {
                val adFormat = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
                val formatter = PrettyTime()
                adFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                binding.joinedDateTextView.text = getString(R.string.label_join_date, formatter.format(user.createdAt))
            } catch (e: ParseException) {

            }
        }
        // A badge with an icon URL shows the icon, and a tap on it shows the badge label as a
        // tooltip.
        if (user.badge != null && user.badge?.iconUrl != null) {
            binding.verifiedIconImageView.visible()
            val activity = this
            binding.verifiedIconImageView.setOnClickListener { view ->
                onVerifiedBadgeClick(user, activity, view)
            }
            Utils.Image.setImage(this, user.badge?.iconUrl, binding.verifiedIconImageView, RequestOptions())
        }
        binding.verifiedByFacebookImageView.visibility =
            if (user.facebookId != null && user.facebookId.length > 0) View.VISIBLE else View.GONE
        // The phone counts as verified only when it equals lastVerifiedPhoneNumber; a null phone
        // hides the icon.
        if (user.phone != null) {
            binding.verifiedByPhoneImageView.visibility =
                if (user.phone == user.lastVerifiedPhoneNumber) View.VISIBLE else View.GONE
        } else {
            binding.verifiedByPhoneImageView.visibility = View.GONE
        }
        // The "verified by" row shows when at least one of the two icons is visible.
        if (binding.verifiedByFacebookImageView.visibility == View.VISIBLE
            || binding.verifiedByPhoneImageView.visibility == View.VISIBLE
        ) {
            binding.verifiedByLayout.visibility = View.VISIBLE
        } else {
            binding.verifiedByLayout.visibility = View.GONE
        }

        // A null label from getCityLocationLabel hides the location row.
        val cityData = appConfig.getCityLocationLabel(this, user.cityId)
        if (cityData != null) {
            binding.locationLayout.visibility = View.VISIBLE
            binding.locationTextView.text = cityData
        } else {
            binding.locationLayout.visibility = View.GONE
        }

        // Prefers the "medium_view" rendition, else the last entry of profileImage, then
        // profileImageUrl, then the default photo; each is circle-cropped.
        if (user.profileImage != null && user.profileImage.isNotEmpty()) {
            val mediumViewProfileImage =
                SushiHandler.findImageByField(user.profileImage, "medium_view")
            val imageUrl =
                if (mediumViewProfileImage == null) SushiHandler.getImageUrl(user.profileImage[user.profileImage.size - 1]) else {
                    SushiHandler.getImageUrl(mediumViewProfileImage)
                }
            Utils.Image.setProfileImage(
                this,
                imageUrl,
                binding.profileImageView,
                RequestOptions.circleCropTransform()
            )
        } else if (user.profileImageUrl != null && (user.profileImageUrl.length > 0)) {
            Utils.Image.setProfileImage(
                this,
                user.profileImageUrl,
                binding.profileImageView,
                RequestOptions.circleCropTransform()
            )
        } else {
            Utils.Image.setImage(
                this,
                R.drawable.default_profile_photo,
                binding.profileImageView,
                RequestOptions.circleCropTransform()
            )
        }
    }

    /**
     * SMS action, run only with an ad loaded. It reports the SMS to the view model with
     * loadTrackStatus, logs the same deal events as callSeller with "sms" in place of the phone
     * call, then opens an SMS app addressed to phoneNumber with a prefilled body.
     */
    private fun sendSms() {
        if (ad != null) {
            adDetailViewModel.loadTrackStatus(ad?.objectId, mUserModel?.id)
            AppController.getInstance().defaultTracker.send(HitBuilders.EventBuilder().setCategory("Communication").setAction("Click SMS Button").build())
            val firebaseBundle = Bundle()
            firebaseBundle.putString("action", "sms")
            firebaseBundle.putInt("category", ad!!.category)
            firebaseAnalytics.logEvent("deal_sms_send", firebaseBundle)
            // AppsFlyer receives the SMS deal event and the combined deal event, with the same
            // fields callSeller sends.
            AppsFlyerTracker.getInstance()
                .trackDealSms(this, EventAfDealMessage(
                    "sms",
                    mUserModel?.id,
                    ad!!.createdBy?.objectId,
                    ad?.objectId,
                    "regular_install",
                    Utils.formatPrice(ad!!.price)
                ))

            AppsFlyerTracker.getInstance().trackCombinedDealEvents(this, CombineAfDealEvents(
                if (ad!!.isPreloved) "used" else "new",
                mUserModel?.cityId?.toString(),
                ad!!.category.toString(),
                ad!!.subCategory.toString(),
                ad!!.objectId,
                "regular_install",
                Utils.formatPrice(ad!!.price)
            ))

            // Slugs are shared by the Amplitude, Firebase and Facebook events below.
            val categorySlug = Utils.getCategorySlug(this, ad!!.category)
            val subCategorySlug = Utils.getSubCategorySlug(this, ad!!.category, ad!!.subCategory)
            amplitudeTracker.trackDealSmsEvent(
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

            // Facebook logs the SMS as spent credits under the same slugs, like the phone call
            // does.
            FacebookEventLogger(this).logSpentCredits("sms", categorySlug, subCategorySlug)

            // amplitude events
            amplitudeTracker.trackDealContactSeller(
                categorySlug,
                ad!!.category.toString(),
                subCategorySlug,
                ad!!.subCategory.toString(),
                Utils.formatPrice(ad!!.price),
                ad!!.property?.type,
                ad!!.property?.sellerType,
                if (isNegotiable) "Yes" else "No",
                isFeatured,
            )


            // phoneNumber is put into the URI as it stands; when it is null the recipient is left
            // empty.
            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${phoneNumber ?: ""}"))
            // 102 selects the Unicode message text
            if (appConfig.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                // The body is a fixed prefix followed by titleUnicode when it is set, else the
                // stored title; the other typeface branch uses its own fixed prefix with the
                // stored title.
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

            // With no app able to take the intent nothing opens, and an ActivityNotFoundException
            // is swallowed without a message.
            try {
                if (smsIntent.resolveActivity(packageManager) != null) {
                    startActivity(smsIntent)
                }
            } catch (ignore: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Popup Facebook icon: logs the channel, shares the invite through com.facebook.katana if
     * enabled, else com.facebook.lite, then closes. Null is passed only when neither is enabled,
     * the same check that keeps the icon hidden.
     */
    private fun onFacebookSoldClick(
        activity: AdDetailViewActivity,
        dialog: AlertDialog,
        view: View
    ) {
        with(activity) {
            friendInviteAmplitudeEventTracker.logShare("mark-as-sold", "Facebook")
            friendInviteFirebaseEventTracker.logShare("mark-as-sold", "Facebook")
            shareAppInvite(if (isPackageEnabled("com.facebook.katana")) "com.facebook.katana" else if (isPackageEnabled(
                    "com.facebook.lite"
                )
            ) "com.facebook.lite" else null)
        }
        dialog.dismiss()
    }

    /**
     * Shows the badge label as a tooltip on the verified icon; a badge without a label shows
     * nothing.
     */
    private fun onVerifiedBadgeClick(
        userModel: UserModel,
        activity: AdDetailViewActivity,
        view: View
    ) {
        userModel.badge?.label?.let {
            with(activity) {
                showSpannableTooltip(it, binding.verifiedIconImageView)
            }
        }
    }

    /**
     * Opens a chooser for sharing the app. One ACTION_SEND intent pinned to each text/plain
     * handler is added as an initial intent, and ACTION_PICK_ACTIVITY returns the picked intent as
     * the activity result instead of launching it. onActivityResult with
     * REQUEST_FACEBOOK_SHARE_CHOOSER then logs the app and builds the invite link. When no app
     * handles text/plain nothing opens.
     */
    private fun shareApp() {
        AppController.getInstance().defaultTracker.send(HitBuilders.EventBuilder().setCategory("Action").setAction("Share Apk").build())
        firebaseEventTracker.shareEvent(null, null, null, null, null, null, null, null, "share_app_download_link")
        val targetShareIntents: MutableList<Intent> = ArrayList()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.label_share_app_title))
        val resolveInfos: List<ResolveInfo> =
            packageManager.queryIntentActivities(shareIntent, 0)

        if (!resolveInfos.isEmpty()) {
            for (info in resolveInfos) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"

                val packageName = info.activityInfo.packageName
                // Each package name is lower-cased with the device locale before pinning.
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
            chooserIntent.putExtra(Intent.EXTRA_INTENT, shareIntent)
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                targetShareIntents.toTypedArray()
            )

            // The result carries the picked component, which onActivityResult reads to name the
            // app.
            startActivityForResult(chooserIntent, REQUEST_FACEBOOK_SHARE_CHOOSER)
        }
    }

    /**
     * Popup Messenger icon: logs the channel, shares the invite through com.facebook.orca if
     * enabled, else com.facebook.mlite, then closes.
     */
    private fun onMessengerSoldClick(
        activity: AdDetailViewActivity,
        dialog: AlertDialog,
        view: View
    ) {
        with(activity) {
            friendInviteAmplitudeEventTracker.logShare("mark-as-sold", "Messenger")
            friendInviteFirebaseEventTracker.logShare("mark-as-sold", "Messenger")
            shareAppInvite(if (isPackageEnabled("com.facebook.orca")) "com.facebook.orca" else if (isPackageEnabled(
                    "com.facebook.mlite"
                )
            ) "com.facebook.mlite" else null)
        }
        dialog.dismiss()
    }

    /**
     * Requests one native ad for adUnitId; a loaded ad goes to onNativeAdLoaded, and
     * AdLoadListener is attached as the ad listener.
     */
    private fun loadNativeAd(adUnitId: String?) {
        val builder = AdLoader.Builder(this, adUnitId)
        builder.forNativeAd { nativeAd: NativeAd ->
            onNativeAdLoaded(this@AdDetailViewActivity, nativeAd)
        }
        builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        val adLoader = builder
            .withAdListener(AdLoadListener())
            .build()
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * Viber share, built like shareOnMessenger but without an installed check here. The icon is
     * visible only when the package is enabled (updateShareButtons), and a failed start ends in
     * the error toast.
     */
    private fun shareOnViber() {
        try {
            if (ad != null) {
                AppController.getInstance().defaultTracker.send(HitBuilders.EventBuilder().setCategory("Social").setAction("Share Ads on Viber").build())
                amplitudeTracker.trackShareAdEvent("Viber", "Social Media App Icon")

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

    /**
     * Popup Viber icon: logs the channel, shares the invite pinned to com.viber.voip, then closes.
     */
    private fun onViberSoldClick(
        activity: AdDetailViewActivity,
        dialog: AlertDialog,
        view: View
    ) {
        with(activity) {
            friendInviteAmplitudeEventTracker.logShare("mark-as-sold", "Viber")
            friendInviteFirebaseEventTracker.logShare("mark-as-sold", "Viber")
            shareAppInvite(
                "com.viber.voip"
            )
        }
        dialog.dismiss()
    }

    /**
     * The load finishes asynchronously, so the screen may be destroyed, finishing or being
     * recreated by then; the new ad is then destroyed instead of kept. Otherwise the previous ad
     * is destroyed, the new one stored and given to the adapter, and the request time saved.
     */
    private fun onNativeAdLoaded(
        activity: AdDetailViewActivity,
        nativeAd: NativeAd
    ) {
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }
        if (activity.nativeAd != null) {
            activity.nativeAd?.destroy()
        }
        activity.nativeAd = nativeAd
        if (activity.nativeAdAdapter != null) {
            activity.nativeAdAdapter?.setNativeAd(activity.nativeAd)
            // The time is saved only when an adapter exists to show the ad.
            activity.appConfig.setFanAdRequestedTime(System.currentTimeMillis())
        }
    }

    /**
     * Opens the chat list for this ad; nothing happens when ad is null.
     */
    private fun openInbox() {
        ad?.let {
            amplitudeTracker.trackClickViewChatButton(true, null)
            val intent = Intent(this@AdDetailViewActivity, InboxByAdActivity::class.java)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.chat.InboxByAdActivity.ARGUMENT_AD_ID",
                it.objectId
            )
            startActivity(intent)
        }
    }

    /**
     * Shows a server in-app message. Setting the process-wide Conts.doneShowingAdDetail makes
     * later instances skip setupObservers while it stays true. A VIEW action is reported when a
     * session exists, and the OK and dismiss clicks are reported through the companion handlers.
     */
    private fun showInAppMessage(message: InAppMessage) {
        val activity = this
        val buttons = message.buttons
        val dialog = InAppMessageSingleton.INSTANCE.getInAppMessage(
            this,
            appTypeface!!,
            appConfig.typeface == PreferenceKey.TYPEFACE_ZAWGYI,
            message,
            amplitudeEventTracker
        )
        Conts.doneShowingAdDetail = true
        if (mUserModel?.sessionToken != null) {
            inAppMessageViewModel.performAction(
                mUserModel?.sessionToken!!,
                message.id,
                InAppMessageAction.VIEW.action
            )
        }
        dialog.clickOkLiveData.observe(this) { ok -> handleInAppMessageClick(activity, buttons, message, ok) }
        dialog.clickDismissLiveData.observe(this) { ok -> handleInAppMessageDismiss(activity, message, ok) }
    }

    /**
     * Reloads details for ad's id, else adId, with the session when signed in; the result reaches
     * handleAdDetailsResult. Swipe-to-refresh and the delayed refreshes call it.
     */
    private fun refreshAdDetail(activity: AdDetailViewActivity) {
        activity.adDetailViewModel.loadAdDetail(
            if (activity.ad != null) activity.ad!!.objectId else activity.adId,
            activity.mUserModel?.sessionToken
        )
    }

    /**
     * Asks a premium user to spend one bump from the remaining balance. The OK emission goes to
     * onBumpConfirmed, which bumps mSelectedAdModel.
     */
    private fun showPremiumBumpDialog(premiumUser: PremiumUser) {
        this.premiumUser = premiumUser

        DialogBuilder().buildActivity(this@AdDetailViewActivity)
            .setTitle(getString(R.string.label_confirm_alert_premium_user_bump_title))
            .setMessage(
                getString(
                    R.string.label_confirm_alert_premium_user_bump_message,
                    premiumUser.remainingBalanceOfBump
                )
            )
            .setTypeface(appTypeface)
            .setOkText(getString(R.string.label_block_user_alert_ok_button))
            .setCancelText(getString(R.string.label_block_user_alert_cancel_button))
            .show()
            .clickOkLiveData
            .observe(
                this@AdDetailViewActivity,
                { dialogResult: Boolean -> onBumpConfirmed(this@AdDetailViewActivity, dialogResult) })
    }

    /**
     * Anchors a tooltip on view; the text gets typeface spans when appTypeface is set, and any
     * failure to show it is ignored.
     */
    private fun showSpannableTooltip(text: String?, view: View) {
        val tooltipText = if (null == appTypeface) {
            SpannableStringBuilder(text)
        } else {
            FontUtils.getInstance().getSpannableStringBuilder(appTypeface, text)
        }

        try {
            Tooltip.Builder(view)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.accent))
                .setText(tooltipText)
                .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                .show()
        } catch (e: Exception) {
            // Tooltip failures are ignored
        }
    }

    /**
     * Tooltip on the profile photo. If it cannot be shown, a details refresh is posted 500 ms
     * later through postRefreshAdState.
     */
    private fun showProfileTooltip() {
        val text = getString(R.string.tooltip_profile)
        val tooltipText = if (null == appTypeface) {
            SpannableStringBuilder(text)
        } else {
            FontUtils.getInstance().getSpannableStringBuilder(appTypeface, text)
        }

        try {
            Tooltip.Builder(binding.profileImageView)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.accent))
                .setText(tooltipText)
                .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                .show()
        } catch (exception: Exception) {
            Handler(Looper.getMainLooper())
                .postDelayed({ postRefreshAdState(this) }, 500)
        }
    }

    /**
     * Binds a property ad's details (location, type and area or count fields) to the views.
     */
    private fun bindProperty(model: AdModel) {
        val property = model.property
        if (property != null && property.type != null) {
            // configuration may be null; then the type-specific rows stay hidden and only the
            // seller type and address are bound.
            val configuration = appConfig!!.propertyConfiguration
            binding!!.propertyFrame.visibility = View.VISIBLE
            binding!!.carCategoryLayout.visibility = View.GONE
            binding!!.fashionLayout.visibility = View.GONE
            if (property.sellerType != null) {
                binding!!.propertyParent.layoutSellerType.visibility = View.VISIBLE
                // Any non-null seller type other than "owner" shows the agent label.
                val sellerType = if (property.sellerType == "owner")
                    getString(R.string.label_owner)
                else
                    getString(R.string.label_agent)
                binding!!.propertyParent.tvSellerType.text = sellerType
            }
            // Stays empty when no division and township match; the address text is then set to ""
            // while layoutAddress keeps its visibility.
            var locationValue = ""
            if (configuration?.division != null) {
                // The label lets break@label leave both loops at once.
                label@ for (division in configuration.division!!) {
                    if (property.regionOrStateId != null && property.regionOrStateId == division.id) {
                        for (township in division.townshipList!!) {
                            if (township.id != null && property.townshipId == township.id) {
                                binding!!.propertyParent.layoutAddress.visibility = View.VISIBLE
                                // The language flag and typeface together pick the name. When
                                // typeface is 101 the Mm name is used as stored; any other
                                // typeface passes it through Rabbit.uni2zg. When the flag
                                // is false, the En names are used. The same rule applies to
                                // floors, hostel types and room types below.
                                if (appConfig!!.isEnglishLanguage) {
                                    if (appConfig!!.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                        locationValue = String.format("%s, %s", township.nameMm, division.nameMm)
                                    } else {
                                        locationValue = String.format("%s, %s", Rabbit.uni2zg(township.nameMm), Rabbit.uni2zg(division.nameMm))
                                    }
                                } else {
                                    locationValue = String.format("%s, %s", township.nameEn, division.nameEn)
                                }

                                break@label
                            }
                        }
                        // Only the first division with a matching id is searched.
                        break@label
                    }
                }
            }
            binding!!.propertyParent.tvAddress.text = locationValue

            // Every optional row is hidden before the type switch, so a rebind for another type
            // leaves no rows from the earlier one.
            binding!!.propertyParent.layoutApartment.visibility = View.GONE
            binding!!.propertyParent.layoutCondo.visibility = View.GONE
            binding!!.propertyParent.layoutHouse.visibility = View.GONE
            binding!!.propertyParent.layoutLand.visibility = View.GONE
            binding!!.propertyParent.layoutHostel.visibility = View.GONE
            binding!!.propertyParent.layoutRoom.visibility = View.GONE
            binding!!.propertyParent.layoutArea.visibility = View.GONE
            binding!!.propertyParent.layoutBathrooms.visibility = View.GONE
            binding!!.propertyParent.layoutBedroom.visibility = View.GONE
            binding!!.propertyParent.layoutLevel.visibility = View.GONE
            binding!!.propertyParent.layoutHostelType.visibility = View.GONE
            binding!!.propertyParent.layoutRoomType.visibility = View.GONE
            if (configuration != null) {
                when (property.type) {
                    "apartment" -> {
                        binding!!.propertyParent.layoutApartment.visibility = View.VISIBLE
                        binding!!.propertyParent.tvApartment.setText(R.string.label_apartment)
                        // Width by length wins over square feet. The regex drops a trailing zero
                        // decimal: a width whose string is "25.0" shows as "25", while "12.5"
                        // stays.
                        if (property.propertyArea != null && property.propertyArea!!.length != null && property.propertyArea!!.width != null) {
                            binding!!.propertyParent.layoutArea.visibility = View.VISIBLE
                            binding!!.propertyParent.tvArea.text =
                                    getString(R.string.label_area_value,
                                            property.propertyArea!!.width!!.toString().replace("\\.?0*$".toRegex(), ""),
                                            property.propertyArea!!.length!!.toString().replace("\\.?0*$".toRegex(), ""))
                        } else if (property.propertyArea != null && property.propertyArea!!.squareFeet != null) {
                            binding!!.propertyParent.layoutArea.visibility = View.VISIBLE
                            binding!!.propertyParent.tvArea.text =
                                    getString(R.string.label_square_feet_value, property.propertyArea!!.squareFeet!!.toString().replace("\\.?0*$".toRegex(), ""))
                        }
                        if (property.bedroomCount != null) {
                            binding!!.propertyParent.layoutBedroom.visibility = View.VISIBLE
                            binding!!.propertyParent.tvBedroom.text =
                                    getString(R.string.label_bedroom_count, property.bedroomCount)
                        }
                        if (property.bathroomCount != null) {
                            binding!!.propertyParent.layoutBathrooms.visibility = View.VISIBLE
                            binding!!.propertyParent.tvBathrooms.text =
                                    getString(R.string.label_bathroom_count, property.bathroomCount)
                        }
                        // The floor label is looked up in the configured apartment floor values;
                        // the first value whose floor equals property.floor is used.
                        if (configuration.propertyValidation?.apartment != null
                                && configuration.propertyValidation!!.apartment!!.floor != null
                                && configuration.propertyValidation!!.apartment!!.floor!!.values != null) {
                            for (floor in configuration.propertyValidation!!.apartment!!.floor!!.values!!) {
                                if (property.floor != null && property.floor!! == floor.floor!!) {
                                    binding!!.propertyParent.layoutLevel.visibility = View.VISIBLE
                                    if (appConfig!!.isEnglishLanguage) {
                                        if (appConfig!!.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                            binding!!.propertyParent.tvLevel.text = floor.nameMm
                                        } else {
                                            binding!!.propertyParent.tvLevel.text = Rabbit.uni2zg(floor.nameMm)
                                        }
                                    } else {
                                        binding!!.propertyParent.tvLevel.text = floor.nameEn
                                    }
                                    break
                                }
                            }
                        }
                    }
                    "condo" -> {
                        binding!!.propertyParent.layoutCondo.visibility = View.VISIBLE
                        binding!!.propertyParent.tvCondo.setText(R.string.label_condo)
                        if (property.propertyArea != null && property.propertyArea!!.length != null && property.propertyArea!!.width != null) {
                            binding!!.propertyParent.layoutArea.visibility = View.VISIBLE
                            binding!!.propertyParent.tvArea.text =
                                    getString(R.string.label_area_value,
                                            property.propertyArea!!.width!!.toString().replace("\\.?0*$".toRegex(), ""),
                                            property.propertyArea!!.length!!.toString().replace("\\.?0*$".toRegex(), ""))
                        } else if (property.propertyArea != null && property.propertyArea!!.squareFeet != null) {
                            binding!!.propertyParent.layoutArea.visibility = View.VISIBLE
                            binding!!.propertyParent.tvArea.text =
                                    getString(R.string.label_square_feet_value, property.propertyArea!!.squareFeet!!.toString().replace("\\.?0*$".toRegex(), ""))
                        }
                        if (property.bedroomCount != null) {
                            binding!!.propertyParent.layoutBedroom.visibility = View.VISIBLE
                            binding!!.propertyParent.tvBedroom.text =
                                    getString(R.string.label_bedroom_count, property.bedroomCount)
                        }
                        if (property.bathroomCount != null) {
                            binding!!.propertyParent.layoutBathrooms.visibility = View.VISIBLE
                            binding!!.propertyParent.tvBathrooms.text =
                                    getString(R.string.label_bathroom_count, property.bathroomCount)
                        }
                        // Condos use their own configured floor values, matched the same way.
                        if (configuration.propertyValidation?.condo != null
                                && configuration.propertyValidation!!.condo!!.floor != null
                                && configuration.propertyValidation!!.condo!!.floor!!.values != null) {
                            for (floor in configuration.propertyValidation!!.condo!!.floor!!.values!!) {
                                if (property.floor != null && property.floor!! == floor.floor!!) {
                                    binding!!.propertyParent.layoutLevel.visibility = View.VISIBLE
                                    if (appConfig!!.isEnglishLanguage) {
                                        if (appConfig!!.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                            binding!!.propertyParent.tvLevel.text = floor.nameMm
                                        } else {
                                            binding!!.propertyParent.tvLevel.text = Rabbit.uni2zg(floor.nameMm)
                                        }
                                    } else {
                                        binding!!.propertyParent.tvLevel.text = floor.nameEn
                                    }
                                    break
                                }
                            }
                        }
                    }
                    "house" -> {
                        // Houses show area, bedrooms and bathrooms but no floor lookup.
                        binding!!.propertyParent.layoutHouse.visibility = View.VISIBLE
                        binding!!.propertyParent.tvHouse.setText(R.string.label_house)
                        if (property.propertyArea != null && property.propertyArea!!.length != null && property.propertyArea!!.width != null) {
                            binding!!.propertyParent.layoutArea.visibility = View.VISIBLE
                            binding!!.propertyParent.tvArea.text =
                                    getString(R.string.label_area_value,
                                            property.propertyArea!!.width!!.toString().replace("\\.?0*$".toRegex(), ""),
                                            property.propertyArea!!.length!!.toString().replace("\\.?0*$".toRegex(), ""))
                        } else if (property.propertyArea != null && property.propertyArea!!.squareFeet != null) {
                            binding!!.propertyParent.layoutArea.visibility = View.VISIBLE
                            binding!!.propertyParent.tvArea.text =
                                    getString(R.string.label_square_feet_value, property.propertyArea!!.squareFeet!!.toString().replace("\\.?0*$".toRegex(), ""))
                        }
                        if (property.bedroomCount != null) {
                            binding!!.propertyParent.layoutBedroom.visibility = View.VISIBLE
                            binding!!.propertyParent.tvBedroom.text =
                                    getString(R.string.label_bedroom_count, property.bedroomCount)
                        }
                        if (property.bathroomCount != null) {
                            binding!!.propertyParent.layoutBathrooms.visibility = View.VISIBLE
                            binding!!.propertyParent.tvBathrooms.text =
                                    getString(R.string.label_bathroom_count, property.bathroomCount)
                        }
                    }
                    "land" -> {
                        // Land shows only the area row.
                        binding!!.propertyParent.layoutLand.visibility = View.VISIBLE
                        binding!!.propertyParent.tvLand.setText(R.string.label_land)
                        if (property.propertyArea != null && property.propertyArea!!.length != null && property.propertyArea!!.width != null) {
                            binding!!.propertyParent.layoutArea.visibility = View.VISIBLE
                            binding!!.propertyParent.tvArea.text =
                                    getString(R.string.label_area_value,
                                            property.propertyArea!!.width!!.toString().replace("\\.?0*$".toRegex(), ""),
                                            property.propertyArea!!.length!!.toString().replace("\\.?0*$".toRegex(), ""))
                        } else if (property.propertyArea != null && property.propertyArea!!.squareFeet != null) {
                            binding!!.propertyParent.layoutArea.visibility = View.VISIBLE
                            binding!!.propertyParent.tvArea.text =
                                    getString(R.string.label_square_feet_value, property.propertyArea!!.squareFeet!!.toString().replace("\\.?0*$".toRegex(), ""))
                        }
                    }
                    "hostel" -> {
                        binding!!.propertyParent.layoutHostel.visibility = View.VISIBLE
                        binding!!.propertyParent.tvHostel.setText(R.string.label_hostel)
                        // The hostel type label is the configured value whose hostelType equals
                        // hostel.type; the first match wins.
                        if (property.hostel != null
                                && configuration.propertyValidation?.hostel != null
                                && configuration.propertyValidation!!.hostel!!.hostelType != null
                                && configuration.propertyValidation!!.hostel!!.hostelType!!.values != null) {
                            for (value in configuration.propertyValidation!!.hostel!!.hostelType!!.values!!) {
                                if (property.hostel!!.type != null && property.hostel!!.type == value.hostelType) {
                                    binding!!.propertyParent.layoutHostelType.visibility = View.VISIBLE
                                    if (appConfig!!.isEnglishLanguage) {
                                        if (appConfig!!.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                            binding!!.propertyParent.tvHostelType.text = value.nameMm
                                        } else {
                                            binding!!.propertyParent.tvHostelType.text = Rabbit.uni2zg(value.nameMm)
                                        }
                                    } else {
                                        binding!!.propertyParent.tvHostelType.text = value.nameEn
                                    }
                                    break
                                }
                            }
                        }
                    }
                    "room" -> {
                        binding!!.propertyParent.layoutRoom.visibility = View.VISIBLE
                        binding!!.propertyParent.tvRoom.setText(R.string.label_room)
                        // A room type matches on both withBathroom and personCount: a room with a
                        // bathroom for 2 people needs a rentValue with the same two values.
                        if (property.room != null
                                && configuration.propertyValidation?.room != null
                                && configuration.propertyValidation!!.room!!.roomType != null
                                && configuration.propertyValidation!!.room!!.roomType!!.rentValue != null) {
                            for (value in configuration.propertyValidation!!.room!!.roomType!!.rentValue!!) {
                                if (property.room!!.withBathroom != null && property.room!!.personCount != null
                                        && property.room!!.withBathroom == value.withBathroom
                                        && property.room!!.personCount!! == value.personCount!!) {
                                    binding!!.propertyParent.layoutRoomType.visibility = View.VISIBLE
                                    if (appConfig!!.isEnglishLanguage) {
                                        if (appConfig!!.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                            binding!!.propertyParent.tvRoomType.text = value.nameMm
                                        } else {
                                            binding!!.propertyParent.tvRoomType.text = Rabbit.uni2zg(value.nameMm)
                                        }
                                    } else {
                                        binding!!.propertyParent.tvRoomType.text = value.nameEn
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A missing property or type hides the whole property frame.
            binding!!.propertyFrame.visibility = View.GONE
        }
    }

    /**
     * Handler of the bump section's free-bump button: while that button is visible it opens
     * FreeBumpAdActivity, otherwise it runs the paid bump check.
     */
    private fun toggleDescription(view: View) {
        if (binding.bumpAdParent.freeBumpButton.visibility == View.VISIBLE) {
            startFreeBump()
        } else {
            onBumpClick()
        }

    }

    /**
     * Shows each share icon only when its app is enabled, the share row only when at least one
     * icon shows, and the description divider only with the row.
     */
    private fun updateShareButtons() {

        binding.viberImageView.visibility = if (isPackageEnabled("com.viber.voip")) VISIBLE else GONE
        binding.messengerImageView.visibility =
            if (isPackageEnabled("com.facebook.orca") || isPackageEnabled("com.facebook.mlite")) VISIBLE else GONE
        binding.facebookImageView.visibility =
            if (isPackageEnabled("com.facebook.katana") || isPackageEnabled("com.facebook.lite")) VISIBLE else GONE

        binding.shareLayout.visibility = if (binding.viberImageView.visibility == VISIBLE || binding.messengerImageView.visibility == VISIBLE || binding.facebookImageView.visibility == VISIBLE) VISIBLE else GONE
        binding.dividerDescription.visibility =
            if (binding.shareLayout.visibility == VISIBLE) VISIBLE else GONE
    }

    /**
     * Delete result. A success counts only with status 200; then a delete event is logged when ad
     * exists, result 201 with the ad is set and the screen finishes. Loading does nothing, and
     * errors are only logged.
     */
    private fun onDeleteResult(result: Resource<BaseModel>) {
        when (result.status) {
            Status.SUCCESS -> {
                if (result.data == null || result.data!!.status != 200) {
                    return
                }
                // The field is set to 201 as well, though setResult below passes 201 directly.
                resultCode = 201
                analytics.trackAPIResponse(
                    "DELETE /ads/{adId}?reason",
                    "success",
                    "200",
                    result.data!!.status.toString(), result.data!!.message)

                if (ad != null) {

                    var condition = if (ad!!.isPreloved) "used" else "new"

                    val cityId = currentUser?.cityId?.toString()
                    val categoryName = ad!!.category.toString()
                    val subCategoryName = ad!!.subCategory.toString()
                    val objectId = ad!!.objectId
                    val carTypeName = ad!!.car?.type
                    val itemTypeName = ad!!.fashion?.itemType
                    val price = Utils.formatPrice(ad!!.price)
                    val categorySlug = Utils.getCategorySlug(this, ad!!.category)
                    val subCategorySlug = Utils.getSubCategorySlug(
                        this, ad!!.category,
                        ad!!.subCategory
                    )
                    val carSubCategoryName = ad!!.car?.subcategory
                    val propertyType = ad!!.property?.type
                    val sellerType = ad!!.property?.sellerType

                    val adDeleteEvent = AdDeleteEvent(
                        "regular_install",
                        condition,
                        cityId,
                        categoryName,
                        subCategoryName,
                        objectId,
                        carTypeName,
                        itemTypeName,
                        price,
                        categorySlug,
                        subCategorySlug,
                        carSubCategoryName,
                        propertyType,
                        sellerType
                    )

                    amplitudeTracker.trackAdsDeleteEvent(adDeleteEvent)

                }

                val data = Intent()
                data.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)

                setResult(201, data)
                finish()
            }
            Status.LOADING -> {
            }
            Status.ERROR -> {
                if (result.error != null) {
                    val errorResult = ErrorResult.error(result.error!!)
                    analytics.trackAPIResponse(
                        "DELETE /ads/{adId}?reason",
                        "fail",
                        errorResult.httpResponseCode,
                        errorResult.status?.toString(),
                        errorResult.message
                    )
                }
            }
        }
    }

    /**
     * Asks where the item sold. The third label is converted depending on typeface and
     * MDetect.isUnicode. An IntRef lets the item listener and the positive button share the chosen
     * index; it starts at 0, so the first item is preselected and confirming without a tap reports
     * "quatatra".
     */
    private fun showSoldDialog() {
        if (ad == null) {
            return
        }
        val reasons = arrayOfNulls<CharSequence>(3)
        reasons[0] = "QuataTra"
        reasons[1] = "Facebook"

        val othersStr = if (appConfig.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
            getString(R.string.activity_chat_label_others).let {
                // Under TYPEFACE_DEFAULT the label goes through Rabbit.uni2zg when the device is
                // not Unicode; under other typefaces through Rabbit.zg2uni when it is. In the
                // remaining two cases it is used as is.
                if (!MDetect.isUnicode()) {
                    Rabbit.uni2zg(it)
                } else {
                    it
                }
            }
        } else {
            getString(R.string.activity_chat_label_others).let {
                if (MDetect.isUnicode()) {
                    Rabbit.zg2uni(it)
                } else {
                    it
                }
            }
        }

        reasons[2] = othersStr

        val selectedReason = Ref.IntRef()

        MaterialAlertDialogBuilder(this)
            .setTitle(
                FontUtils.getInstance().getSpannableStringBuilder(
                    appTypeface,
                    getString(R.string.activity_chat_label_choose_sold_from_title)
                )
            )
            .setSingleChoiceItems(reasons, selectedReason.element) { di, i -> onReasonSelected(selectedReason, di, i) }
            .setPositiveButton(
                FontUtils.getInstance().getSpannableStringBuilder(
                    appTypeface,
                    getString(R.string.DialogYes)
                )
            ) { di, i -> onSoldReasonConfirmed(selectedReason, di, i) }
            .setNegativeButton(
                FontUtils.getInstance().getSpannableStringBuilder(
                    appTypeface,
                    getString(R.string.DialogNo)
                )
            ) { di, i -> onSoldDialogNo(di, i) }
            .setOnCancelListener { di -> onSoldDialogCancel(di) }
            .show()
    }

    /**
     * Subscribes to the three fashion LiveData that showFashionSizes feeds.
     */
    private fun observeAdLoaded() {

        adDetailViewModel.clotheSizeNames.observe(this, Observer {
            renderClotheSizes(it)
        })
        adDetailViewModel.shoeSizeLabels.observe(this, Observer(function = {
            renderShoeSizes(it)
        }))
        adDetailViewModel.colorCodes.observe(this, Observer(function = {
            renderColors(it)
        }))
    }

    /**
     * Fills sizeLayout with one chip per cloth size label, or hides the size row when the list is
     * empty.
     */
    private fun renderClotheSizes(clotheSizeNames: List<String>) {
        if (clotheSizeNames.isNotEmpty()) {
            binding.sizeLayout.visibility = VISIBLE
            binding.sizeTitleTextView.visibility = VISIBLE

            // Cleared before adding so a second emission does not append duplicates; each chip is
            // inflated without a parent and sizeLayout supplies its layout params on addView.
            binding.sizeLayout.removeAllViews()
            for (item in clotheSizeNames) {
                val sizeItem =
                    LayoutInflater.from(this).inflate(R.layout.item_size, null, false)
                val textViewSize: TextView =
                    sizeItem.findViewById(R.id.textView_size_name)
                textViewSize.text = item
                binding.sizeLayout.addView(sizeItem)
            }
        } else {
            binding.sizeLayout.visibility = GONE
            binding.sizeTitleTextView.visibility = GONE
        }
    }

    private fun onSoldReasonConfirmed(selectedReason: Ref.IntRef, di: DialogInterface, i: Int) {
        di.dismiss()
        // The reason index follows the order of the reasons array: 0 is "quatatra", 1 is
        // "facebook", 2 is "others". Any other index also falls back to "others".
        pendingAdId = when (selectedReason.element) {
            0 -> "quatatra"
            1 -> "facebook"
            2 -> "others"
            else -> "others"
        }
        // Without a session token nothing is sent and the checkbox stays checked.
        currentUser?.sessionToken?.let {
            adDetailViewModel.reportAd(it, ad?.objectId, this.pendingAdId.toString())
        }
    }

    /**
     * Closing the sold dialog resets the checkbox, which the tap that opened the dialog had
     * already checked.
     */
    private fun onSoldDialogCancel(di: DialogInterface) {
        di.dismiss()
        binding.markAsSoldCheckBox.isChecked = false
    }

    /**
     * "No" resets the checkbox the same way as a cancel.
     */
    private fun onSoldDialogNo(di: DialogInterface, i: Int) {
        di.dismiss()
        binding.markAsSoldCheckBox.isChecked = false
    }

    /**
     * Fills sizeLayout with shoe size labels, or hides the size row when the list is empty.
     */
    private fun renderShoeSizes(shoeSizeLabels: List<String>) {
        if (shoeSizeLabels.isNotEmpty()) {
            binding.sizeLayout.visibility = VISIBLE
            binding.sizeTitleTextView.visibility = VISIBLE

            binding.sizeLayout.removeAllViews()
            for (item in shoeSizeLabels) {
                val sizeItem =
                    LayoutInflater.from(this).inflate(R.layout.item_size, null, false)
                val textViewSize: TextView =
                    sizeItem.findViewById(R.id.textView_size_name)
                textViewSize.text = item
                binding.sizeLayout.addView(sizeItem)
            }
        } else {
            binding.sizeLayout.visibility = GONE
            binding.sizeTitleTextView.visibility = GONE
        }
    }

    /**
     * Adds one colored button per code. A code Color.parseColor rejects gets a white background
     * and no tint; a null or empty list hides the color row.
     */
    private fun renderColors(colors: List<String>?) {
        if (!colors.isNullOrEmpty()) {
            binding.colorLayout.visibility = VISIBLE
            binding.colorTitleTextView.visibility = VISIBLE

            binding.colorLayout.removeAllViews()
            for (item in colors) {
                val colorItem =
                    LayoutInflater.from(this).inflate(R.layout.item_color, null, false)
                val fabColor: FloatingActionButton =
                    colorItem.findViewById(R.id.fab_color)
                try {
                    fabColor.setBackgroundColor(Color.parseColor(item))
                    fabColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item))
                } catch (e: IllegalArgumentException) {
                    fabColor.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                binding.colorLayout.addView(colorItem)
            }
        } else {
            binding.colorLayout.visibility = GONE
            binding.colorTitleTextView.visibility = GONE
        }
    }

    /**
     * Opens the recommended ad in a new instance of this screen with request 100. The current adId
     * becomes the child's parent id, and the recommended flag sets the child's isNegotiable. The
     * child returns its ad on back, and case 100 puts it into the adapter.
     */
    private fun onRecommendedAdClicked(ad: AdModel?) {
        ad ?: return
        pendingAd = null

        val intent = Intent(this, AdDetailViewActivity::class.java)
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID", ad.objectId)
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_PARENT_AD_ID", adId)
        intent.putExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_RECOMMENDED_AD", true)
        startActivityForResult(intent, 100)
    }

    /**
     * Toggles love on a recommended ad, with pendingAd marking it as the target. Signed out, it
     * opens sign-up with 127, and onActivityResult retries the toggle on RESULT_OK.
     */
    private fun onRecommendedLoveClicked(ad: AdModel?) {
        ad ?: return
        pendingAd = ad
        if (currentUser == null) {
            startActivityForResult(Intent(this, SignUpActivity::class.java), 127)
            return
        }
        adDetailViewModel.maintainLove(ad.objectId, currentUser?.id)
    }

    /**
     * Love toggle result. Loading shows a progress dialog. On success the server's isMyLove and
     * loveCount go to pendingAd when set (and to the adapter), otherwise to the main ad and its
     * heart icon and count. Errors show the try-again toast.
     */
    private fun onLoveResource(resource: Resource<Map<String, Any?>>) {
        when (resource.status) {
            Status.LOADING -> {
                if (!isFinishing) {
                    DialogUtil.on().showProgressDialog(appTypeface, this)
                }
            }
            Status.SUCCESS -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                if (resource.data != null) {
                    // The map must carry isMyLove as a Boolean and loveCount as an Int for these
                    // casts to succeed.
                    val isMyLove = (resource.data as Map<String, Any>)["isMyLove"] as Boolean
                    val loveCount = resource.data["loveCount"] as Int

                    pendingAd?.let { recommendedAd ->
                        recommendedAd.isMyLove = isMyLove
                        recommendedAd.loveCount = loveCount
                        // The local love cache is flipped only when it disagrees, so it ends up
                        // matching the server's answer.
                        if (dataCache.isLoved(recommendedAd.objectId) != isMyLove) dataCache.updateLove(recommendedAd.objectId)
                        recommendAdAdapter.updateAd(recommendedAd)
                        pendingAd = null

                    } ?: run {  // If pendingAd is null, use this.ad instead
                        ad?.let { mainAd ->
                            mainAd.isMyLove = isMyLove
                            mainAd.loveCount = loveCount
                            if (dataCache.isLoved(mainAd.objectId) != isMyLove) dataCache.updateLove(mainAd.objectId)

                            // Loved shows the filled icon tinted red, not loved the outline icon
                            // tinted gray; the count hides at zero.
                            if (mainAd.isMyLove) {
                                binding.favouriteImageView.setImageResource(R.drawable.ic_favourite_after)
                                ImageViewCompat.setImageTintList(
                                    binding.favouriteImageView,
                                    ColorStateList.valueOf(Color.parseColor("#EE6055"))
                                )
                            } else {
                                binding.favouriteImageView.setImageResource(R.drawable.love_icon)
                                ImageViewCompat.setImageTintList(
                                    binding.favouriteImageView,
                                    ColorStateList.valueOf(Color.parseColor("#464B56"))
                                )
                            }

                            binding.favouriteCountTextView.visibility = if (mainAd.loveCount > 0) VISIBLE else GONE
                            binding.favouriteCountTextView.text = mainAd.loveCount.toString()
                        }
                    }
                }
            }
            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                Toast.makeText(this, R.string.error_default_try_again_later, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Confirms a premium bump. The balance shown is the remaining balance minus the one just
     * spent, so 5 shows as 4; without a premium user it shows 0. OK opens the bump insight screen.
     */
    private fun showBumpSuccessDialog() {

        val balance = when {
            premiumUser != null -> (premiumUser?.remainingBalanceOfBump?.minus(1))
            else -> 0
        }

        DialogBuilder()
            .buildActivity(this)
            .setTitle(getString(R.string.label_success_alert_premium_user_bump_title))
            .setMessage(getString(R.string.label_success_alert_premium_user_bump_message, balance))
            .setTypeface(appTypeface)
            .showCancel(false)
            .setOkText(getString(R.string.label_block_user_alert_ok_button))
            .show()
            .clickOkLiveData
            .observe(this) { isOk ->
                openBumpInsight(isOk)
            }
    }

    /**
     * Opens the bump insight screen for the current ad.
     */
    private fun openBumpInsight(isOk: Boolean?) {
        val intent = Intent(this, BumpAdInsightActivity::class.java)
        intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity.ARGUMENT_AD", this.ad)
        startActivity(intent)
    }

    /**
     * Logs the ad view to AppsFlyer, Amplitude, Firebase and Facebook, and sets the
     * last-viewed-category user property. The isChatEnabled flag makes it run once per instance.
     */
    private fun trackAdView(ad: AdModel) {
        if (!isChatEnabled) {
            isChatEnabled = true
            val categorySlug = Utils.getCategorySlug(this, ad.category)
            val subcategorySlug = Utils.getSubCategorySlug(this, ad.category, ad.subCategory)
            try {
                // "#.00" always prints two decimals: 1500 gives "1500.00" and 0.5 gives ".50".
                val formatPrice = DecimalFormat("#.00")
                val quantity = formatPrice.format(ad.price)
                AppsFlyerTracker.getInstance().trackContentView(this, ad.category.toString(), quantity, ad.objectId)
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }

            // The Amplitude event carries adSlug (the parent ad id) and a bumped flag that is true
            // when bumpedAt is non-empty.
            amplitudeTracker.trackAdViewEvent(
                AdViewEvent(
                    "regular_install",
                    if (ad.isPreloved) "used" else "new",
                     currentUser?.cityId?.toString(),
                     ad.category.toString(),
                    ad.subCategory.toString(),
                    ad.objectId,
                    ad.car?.type.takeIf { ad.car != null },
                    ad.fashion?.itemType.takeIf { ad.fashion != null },
                    ad.price.let{Utils.formatPrice(it)},
                    categorySlug,
                    subcategorySlug,
                    ad.car?.subcategory.takeIf { ad.car != null },
                    ad.property?.type.takeIf { ad.property != null },
                    ad.property?.sellerType.takeIf { ad.property != null },
                    adSlug,
                    isFeatured,
                    !(ad.bumpedAt == null || ad.bumpedAt.isEmpty())
                )
            )

            //Firebase Analytics
            firebaseEventTracker.adViewItemEvent(
                if (ad.isPreloved) "used" else "new",
                currentUser?.cityId?.toString(),
                categorySlug,
                subcategorySlug,
                ad.objectId,
                null,
                ad.car?.type.takeIf { ad.car != null },
                ad.fashion?.itemType.takeIf { ad.fashion != null }
                )

            //Firebase Analytic: Select Content Event
            val bundle = Bundle()
            // Firebase select_content uses the category id as its content type.
            bundle.putString("content_type", ad.category.toString())
            bundle.putString("item_id", ad.objectId)
            bundle.putString("item_name", ad.title)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            amplitudeTracker.setUserPropertyLastViewCategory(ad.category.toString())
            showPromotion(ad)
        }
    }

    /**
     * Logs a Facebook content view with the category name, the ad id, quantity 1 and the price.
     */
    private fun showPromotion(ad: AdModel) {
        val category = Utils.getCategory(this, ad.category)
        FacebookEventLogger(this).logContentView(category, ad.objectId, 1, ad.price)
    }

    /**
     * Logs the "Ad detail" screen with category slugs; startFreeBump calls it before opening the
     * free bump screen.
     */
    private fun trackAdDetailEvent(ad: AdModel) {
        val categorySlug = Utils.getCategorySlug(this, ad.category)
        val subcategorySlug = Utils.getSubCategorySlug(this, ad.category, ad.subCategory)
        amplitudeTracker.trackScreenEvent("Ad detail", categorySlug , subcategorySlug)
    }

    /**
     * Owners see delete and, unless the ad is SOLD, edit, but no report; other users, including
     * signed-out ones, see only report. The share item is not changed here.
     */
    private fun updateMenuVisibility(ad: AdModel) {
        if(this.menu == null){
            return
        }

        val currentUser = currentUser
        val isAdOwner = currentUser != null && currentUser.id == ad.createdBy.objectId

        val adNotSold =  Conts.AdStatus.ACTIVE == ad.status

        if (isAdOwner) {
            menu!!.findItem(R.id.action_edit).isVisible = Conts.AdStatus.SOLD != ad.status
            menu!!.findItem(R.id.action_delete).isVisible = true
            menu!!.findItem(R.id.action_report_item).isVisible = false
        } else {
            menu!!.findItem(R.id.action_edit).isVisible = false
            menu!!.findItem(R.id.action_delete).isVisible = false
            menu!!.findItem(R.id.action_report_item).isVisible = true
        }
    }

    /**
     * Runs on every resume: a Google Analytics screen hit with advertising id collection and, when
     * ad is known, its category slug as custom dimension 3, then the Firebase current screen and a
     * view_item event.
     */
    private fun trackScreenView() {
        //Google Analytics
        val application = application as AppController
        val googleAnalyticsTracker = application.defaultTracker
        googleAnalyticsTracker.enableAdvertisingIdCollection(true)
        googleAnalyticsTracker.setScreenName("Ads Detail Screen")

        val builder = HitBuilders.ScreenViewBuilder()

        if (ad != null) {
            val categorySlug = Utils.getCategorySlug(this, ad!!.category)
            if (categorySlug != null) {
                builder.setCustomDimension(3, categorySlug)
            }
        }

        googleAnalyticsTracker.send(builder.build())

        firebaseAnalytics.setCurrentScreen(this, "Ads Detail Screen", null)

        //Firebase Analytic: View Item
        val bundle = Bundle()
        bundle.putString("item_category", "screen")
        bundle.putString("item_name", "Ads Detail Screen")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    private fun updateImageCounter(position: Int, max: Int) {
        // Locale.ENGLISH keeps ASCII digits whatever the device locale.
        binding.imageCountTextView.text = String.format(Locale.ENGLISH, "%d/%d", position, max)
        binding.imageCountTextView.visibility = View.VISIBLE
    }

    /**
     * Signed out, it opens sign-up with REQ_REPORT_AD. Otherwise it lists the loaded categories
     * through ReportCategoryListener, and a choice goes to onAbuseCategorySelected. The title gets
     * typeface spans only under the Zawgyi typeface with appTypeface set.
     */
    private fun showReportDialog() {
        if (currentUser == null) {
            val startActivity = Intent(this@AdDetailViewActivity, SignUpActivity::class.java)
            startActivityForResult(startActivity, REQ_REPORT_AD)
            return
        }

        val listener = ReportCategoryListener(this@AdDetailViewActivity, abuseCategories)
        val reportTitle = if (appConfig.typeface == PreferenceKey.TYPEFACE_ZAWGYI && appTypeface != null) {
            FontUtils.getInstance().getSpannableStringBuilder(appTypeface, getString(R.string.report_ad_title))
        } else
            getString(R.string.report_ad_title)

        // The "No" text goes through Rabbit.uni2zg only under the Zawgyi typeface on a Unicode
        // device.
        val offText = if (appConfig.typeface == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode())
            Rabbit.uni2zg(getString(R.string.DialogNo))
        else
            getString(R.string.DialogNo)

        val dialogBuilder = MaterialAlertDialogBuilder(this)
        dialogBuilder
                .setTitle(reportTitle)
                .setNegativeButton(offText, null)
                .setAdapter(listener) { dialog, which -> onAbuseCategorySelected(dialog, which) }
                .show()
    }

    /**
     * Sold ads get a plain confirm dialog whose OK deletes through onDeleteConfirmed. Unsold ads
     * get a reason list: the first reason hands off to showSoldDialog, the second deletes. OK
     * starts disabled and gray and is enabled once a reason is picked.
     */
    private fun showDeleteAdDialog() {
        if (isSold) {
            val builder = DialogBuilder().buildActivity(this)
            builder.setTitle(getString(R.string.label_delete_dialog_title))
                    .setMessage(getString(R.string.label_delete_dialog_message))
                    .setTypeface(appTypeface)
                    .setOkText(getString(R.string.DeleteYes))
                    .setCancelText(getString(R.string.DeleteNo))
                    .show()
            builder.clickOkLiveData.observe(this) { confirmed -> onDeleteConfirmed(this, confirmed) }
        } else {
            var selectedItem = -1
            val reasons: MutableList<String> = ArrayList()
            // Both reason labels are converted with the same rule as the sold dialog's "others"
            // label, reading the typeface from configRepository.
            val firstReason: String = if (configRepository.readTypeface() == PreferenceKey.TYPEFACE_DEFAULT && !MDetect.isUnicode()) {
                Rabbit.uni2zg(getString(R.string.label_delete_reason_1))
            } else if (configRepository.readTypeface() != PreferenceKey.TYPEFACE_DEFAULT && MDetect.isUnicode()) {
                Rabbit.zg2uni(getString(R.string.label_delete_reason_1))
            } else {
                getString(R.string.label_delete_reason_1)
            }
            val secondReason: String = if (configRepository.readTypeface() == PreferenceKey.TYPEFACE_DEFAULT && !MDetect.isUnicode()) {
                Rabbit.uni2zg(getString(R.string.label_delete_reason_2))
            } else if (configRepository.readTypeface() != PreferenceKey.TYPEFACE_DEFAULT && MDetect.isUnicode()) {
                Rabbit.zg2uni(getString(R.string.label_delete_reason_2))
            } else {
                getString(R.string.label_delete_reason_2)
            }
            reasons.add(firstReason)
            reasons.add(secondReason)
            var okButton: Button? = null
            val dialog = MaterialAlertDialogBuilder(this).setTitle(
                    FontUtils.getInstance().getSpannableStringBuilder(appTypeface, getString(R.string.label_delete_ad_alert_dialog_title)))
                    .setSingleChoiceItems(reasons.toTypedArray(), selectedItem) { dialog, which ->
                        selectedItem = which
                        okButton?.let {
                            it.isEnabled = true
                            it.setTextColor(ContextCompat.getColor(this@AdDetailViewActivity, R.color.primary))
                        }
                    }
                    .setNegativeButton(FontUtils.getInstance().getSpannableStringBuilder(appTypeface, getString(R.string.DeleteNo))) { dialog, which -> dismissDialog(dialog, which) }
                    .setPositiveButton(FontUtils.getInstance().getSpannableStringBuilder(appTypeface, getString(R.string.DeleteYes))) { dialog, which ->
                        dialog.dismiss()
                        ad?.let {
                            if (selectedItem == 0) {
                                showSoldDialog()
                            } else if (selectedItem == 1) {
                                adDetailViewModel.deleteAd(it.objectId, disposables)
                            }
                        }
                    }.create()
            dialog.show()
            // getButton returns the button only after show(), so it is captured here for the item
            // listener to enable. Before any tap selectedItem is -1, which matches neither branch,
            // and the disabled button keeps it from being used.
            okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            okButton!!.isEnabled = false
            okButton!!.setTextColor(ContextCompat.getColor(this, R.color.grayText))
        }
    }

    /**
     * Only logs the SMS-count API outcome; the screen does not change.
     */
    private fun handleReceivedSmsCountResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> amplitudeTracker.trackAPIResponse("PUT /ads/receivedsms/counts", "success", "200", "200", "success")
            Status.ERROR -> {
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    amplitudeTracker.trackAPIResponse("PUT /ads/receivedsms/counts",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                           errorResult.message)
                }
            }
            Status.LOADING -> { }
            else -> { }
        }
    }

    /**
     * which indexes abuseCategories in the order the dialog lists them. submitReview's answer
     * arrives on reportStatus and reaches handleReportAbuseResult.
     */
    private fun onAbuseCategorySelected(dialog: DialogInterface, which: Int) {
        selectedAbuseDescription = abuseCategories!![which].descriptionEn
        adDetailViewModel.submitReview(
                currentUser?.sessionToken,
                abuseCategories!![which].objectId,
                ad?.objectId,
                null
        )
        dialog.dismiss()
    }

    private fun openSignUp(requestCode: Int) {
        startActivityForResult(Intent(this, SignUpActivity::class.java), requestCode)
    }

    /**
     * Shows the recommended section when the list is non-empty and hides it on an empty list or an
     * error; success and failure are logged to Amplitude.
     */
    private fun handleRecommendedAds(resource: Resource<AdListModel>?) {
        val adListModel = resource?.data
        when (resource!!.status) {
            Status.SUCCESS -> {
                if (adListModel != null && adListModel.adModelList != null && adListModel.adModelList.size > 0) {
                    amplitudeTracker.trackAPIResponse("GET /recommendation/ads/{adId}", "success", "200", "200", "success")
                    amplitudeTracker.trackRecommendationViewList(adId)
                    binding.adsRecyclerView.visibility = View.VISIBLE
                    binding.displayedAllTextView.visibility = View.VISIBLE
                    binding.recommendedLabel.visibility = View.VISIBLE
                    // When the threshold is below the interval and the list is shorter than the
                    // interval but at least the threshold, the interval becomes the list size:
                    // with the defaults 3 and 10 and 6 ads it is set to 6.
                    if (leastValueToShowFan < adsIntervalInAdDetail) {
                        if (leastValueToShowFan <= adListModel.adModelList.size && adListModel.adModelList.size < adsIntervalInAdDetail) {
                            nativeAdAdapter?.setAdInterval(adListModel.adModelList.size)
                        }
                    }
                    recommendAdAdapter.replaceAds(adListModel.adModelList)
                    // The scroll listener is attached once recommendations show; onScrollChanged
                    // toggles the scroll-up button.
                    binding.nestedScrollView.setOnScrollChangeListener(
                        NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                            onScrollChanged(
                                this@AdDetailViewActivity,
                                view,
                                scrollX,
                                scrollY,
                                oldScrollX,
                                oldScrollY
                            )
                        }
                    )
                } else {
                    binding.adsRecyclerView.visibility = View.GONE
                    binding.displayedAllTextView.visibility = View.GONE
                    binding.recommendedLabel.visibility = View.GONE
                }
            }
            Status.ERROR -> {
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    amplitudeTracker.trackAPIResponse("GET /recommendation/ads/{adId}",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message)
                }
                binding.adsRecyclerView.visibility = View.GONE
                binding.displayedAllTextView.visibility = View.GONE
                binding.recommendedLabel.visibility = View.GONE
            }
            Status.LOADING -> { }
            else -> { }
        }
    }

    /**
     * Opens the register screen prefilled with the account name and flagged as an existing
     * account.
     */
    private fun openFacebookRegister(accName: String?, requestCode: Int) {
        val regIntent = Intent(this, RegisterWithFacebookActivity::class.java)
        regIntent.putExtra("facebook account name", accName)
        regIntent.putExtra("already exist account", true)
        startActivityForResult(regIntent, requestCode)
    }

    /**
     * Opens chat with the seller for this ad with request 104. If ChannelModel throws
     * EmptyValueException the chat still opens, only without the channel extra. On return, case
     * 104 shows the send-message layout and rebinds.
     */
    private fun openChat() {
        ad?.let {
            val chatIntent = Intent(this, ChatActivity::class.java)
            chatIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_TITLE", it.createdBy?.displayName)
            chatIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_SHOW_HIGHLIGHT_SEND_FIRST_MESSAGE", true)
            chatIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_IS_RECOMMENDED_AD", isNegotiable)
            chatIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_IS_PERSONALIZED_AD", isFeatured)
            try {
                chatIntent.putExtra(
                    "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL",
                    ChannelModel(
                        it.objectId,
                        it.createdBy?.objectId,
                        currentUser?.id
                    )
                )
            } catch (e: ChannelModel.EmptyValueException) {
                e.printStackTrace()
            }
            chatIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_AD", it)
            startActivityForResult(chatIntent, 104)
        }
    }

    /**
     * populateAdDetails calls this on every load. The first call posts a refresh two seconds later
     * and sets bit 203; that refresh rebinds and calls this again, finds the bit set and posts
     * nothing, so it does not loop.
     */
    private fun scheduleOneTimeCallback() {
        if (!oneTimeFlags.get(203)) {
            Handler(Looper.getMainLooper()).postDelayed({ delayedRefreshAdState(this) }, 2000)
            oneTimeFlags.set(203)
        }
    }

    /**
     * Report result. Success shows the thank-you toast only when the body status is 0; any other
     * status just hides the progress dialog. Errors show the server message.
     */
    private fun handleReportAbuseResult(resource: Resource<BaseModel>) {
        when (resource!!.status) {
            Status.SUCCESS -> {
                if (!isFinishing) DialogUtil.on().hideProgressDialog()
                if (resource.data?.status == 0) {
                    amplitudeTracker.trackAPIResponse("POST /report/abuse",
                            "success", "200",
                          resource.data!!.status.toString(),
                            resource.data!!.message)
                    amplitudeTracker.trackReportAdSuccess(selectedAbuseDescription)
                    ToastUtils.show(this, getString(R.string.label_successful_report_ad), appTypeface)
                }
            }
            Status.ERROR -> {
                if (!isFinishing) DialogUtil.on().hideProgressDialog()
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    amplitudeTracker.trackAPIResponse("POST /report/abuse",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message)
                    Toast.makeText(this, errorResult.message, Toast.LENGTH_SHORT).show()
                }
            }
            Status.LOADING -> {
                if (!isFinishing) DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            else -> { }
        }
    }

    /**
     * Binds the footer for the current viewer. Ownership, the sold status and the seller's
     * off-chat flag pick the layouts; owners also load the inbox and buyers of sold ads load the
     * latest message. It then binds the love state and locks the mark-as-sold checkbox once sold.
     */
    private fun bindAdDetails(ad: AdModel) {
        binding.footerLayout.visibility = View.VISIBLE
        val isOwner = currentUser != null && currentUser?.id == ad.createdBy.objectId
        isSold = Conts.AdStatus.SOLD == ad.status
        // A non-owner viewing an unsold ad from an off-chat seller sees only the car buyer footer.
        if (ad.createdBy.isOffChat && !isOwner && !isSold) {
            binding.carBuyerFooterLayout.visibility = View.VISIBLE
            binding.sellerFooterLayout.visibility = if (isOwner) View.VISIBLE else View.GONE
            binding.buyerFooterLayout.visibility = View.GONE
            binding.buyerSoldOutLayout.visibility = View.GONE
        } else {
            // Otherwise a non-owner of a sold ad sees the sold-out layout and no contact buttons,
            // while the owner sees the seller footer with mark-as-sold.
            binding.buyerFooterLayout.visibility = if (!isOwner && isSold) View.GONE else View.VISIBLE
            binding.buyerSoldOutLayout.visibility = if (!isOwner && isSold) View.VISIBLE else View.GONE
            binding.sellerFooterLayout.visibility = if (isOwner) View.VISIBLE else View.GONE
            binding.carBuyerFooterLayout.visibility = View.GONE
            binding.callPhoneLayout.visibility = if (isOwner || isSold) View.GONE else View.VISIBLE
            binding.sendSmsLayout.visibility = if (isOwner || isSold) View.GONE else View.VISIBLE
            binding.sendMessageLayout.visibility = if (isOwner || isSold) View.GONE else View.VISIBLE
            binding.readMessageLayout.visibility = if (isOwner || isSold) View.GONE else View.VISIBLE
            binding.markAsSoldLayout.visibility = if (isOwner) View.VISIBLE else View.GONE
            // The latest-message answer reaches onLatestMessageLoaded, which shows
            // buyerReadChatLayout when a buy chat exists.
            if (!isOwner && isSold) {
                adDetailViewModel.loadLatestMessage(ad.objectId, currentUser?.id)
            }
        }
        if (ad.isMyLove) {
            binding.favouriteImageView.setImageResource(R.drawable.ic_favourite_after)
            ImageViewCompat.setImageTintList(binding.favouriteImageView,
                    ColorStateList.valueOf(Color.parseColor("#EE6055")))
        } else {
            binding.favouriteImageView.setImageResource(R.drawable.love_icon)
            ImageViewCompat.setImageTintList(binding.favouriteImageView,
                    ColorStateList.valueOf(Color.parseColor("#464B56")))
        }
        binding.favouriteCountTextView.visibility = if (ad.loveCount <= 0) View.GONE else View.VISIBLE
        binding.favouriteCountTextView.text = ad.loveCount.toString()
        // Once sold, both the layout and the checkbox are disabled, and the checkbox shows
        // checked.
        binding.markAsSoldLayout.isEnabled = !isSold
        binding.markAsSoldCheckBox.isEnabled = !isSold
        binding.markAsSoldCheckBox.isChecked = isSold
        if (isOwner) {
            // The inbox answer reaches onInboxLoaded, which may show readMessageLayout again for
            // the owner.
            adDetailViewModel.loadInbox(ad.objectId, currentUser?.sessionToken)
        }
        // A tap on the checkbox goes to onChatClick, which opens the sold-reason dialog for an
        // unsold ad.
        binding.markAsSoldCheckBox.setOnClickListener { v -> onChatClick(v) }
    }

    /**
     * Opens the edit screen with the current ad, request 103; a result of 101 sets RESULT_ADD and
     * reloads.
     */
    private fun openAdEdit() {
        val adEditIntent = Intent(this, AdInsertActivity::class.java)
        adEditIntent.putExtra("from", false)
        adEditIntent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_AD", ad)
        startActivityForResult(adEditIntent, 103)
    }

    /**
     * Seller header for a viewer who is not the owner, built from the loaded user; success also
     * stores the seller's phone for calls and SMS. Errors are only logged.
     */
    private fun onUserResource(resource: Resource<UserModelResponse>) {
        when(resource.status) {
            Status.SUCCESS -> {
                if(resource.data?.data != null) {
                    amplitudeTracker.trackAPIResponse("GET /users/{userId}", "success", "200", "200", "success")

                    binding.header.visible()
                    binding.dividerHeader.visible()
                    // The only place phoneNumber is assigned.
                    this.phoneNumber = resource.data.data.phone

                    // 102 is the language setting that needs converted display names
                    if(appConfig.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                        if(resource.data.data.displayNameUnicode != null) {
                            binding.usernameTextView.text = resource.data.data.displayNameUnicode
                        } else if(resource.data.data.displayName != null) {
                            binding.usernameTextView.text = Rabbit.uni2zg(resource.data.data.displayName)
                        }
                    } else {
                        if(resource.data.data.displayName != null) {
                            binding.usernameTextView.text = resource.data.data.displayName
                        }
                    }

                    // Prefers the "medium_view" rendition, else the last image, then the
                    // profileImage string, then the default photo.
                    if(resource.data.data.profileImages != null && resource.data.data.profileImages.isNotEmpty()) {
                        val adImage = SushiHandler.findImageByField(resource.data.data.profileImages, "medium_view") ?: resource.data.data.profileImages[resource.data.data.profileImages.size-1]
                        Utils.Image.setProfileImage(this, SushiHandler.getImageUrl(adImage), binding.profileImageView, RequestOptions.circleCropTransform())
                    } else if(resource.data.data.profileImage != null && resource.data.data.profileImage.isNotEmpty()) {
                        Utils.Image.setProfileImage(this, resource.data.data.profileImage, binding.profileImageView, RequestOptions.circleCropTransform())
                    } else {
                        Utils.Image.setImage(this, R.drawable.default_profile_photo, binding.profileImageView, RequestOptions.circleCropTransform())
                    }

                    binding.joinedDateLayout.isVisible = resource.data.data.createdAt != null
                    try {
                        if (resource.data.data.createdAt != null) {
                            val simpleDateFormat = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
                            val dateFormatter = PrettyTime()
                            simpleDateFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                            // createdAt is turned into a string and parsed with the server format;
                            // a ParseException leaves the date text unchanged.
                            val date = simpleDateFormat.parse(resource.data.data.createdAt.toString())
                            binding.joinedDateTextView.text = getString(R.string.label_join_date, dateFormatter.format(date))
                        }
                    } catch (e: ParseException) {

                    }

                    binding.verifiedByFacebookImageView.isVisible = resource.data.data?.facebookId?.isNotEmpty() == true
                    if (resource.data.data.phone != null) {
                        if (resource.data.data.phone == resource.data.data.lastVerifiedPhoneNumber) {
                            binding.verifiedByPhoneImageView.visibility = View.VISIBLE
                        } else {
                            binding.verifiedByPhoneImageView.visibility = View.GONE
                        }
                    } else {
                        binding.verifiedByPhoneImageView.visibility = View.GONE
                    }

                    val visibleStatus = binding.verifiedByFacebookImageView.visibility == View.VISIBLE ||
                            binding.verifiedByPhoneImageView.visibility == View.VISIBLE

                    binding.verifiedByLayout.isVisible = visibleStatus

                    val township = appConfig.getCityLocationLabel(this, resource.data.data?.cityId)
                    if (township != null) {
                        binding.locationLayout.visibility = View.VISIBLE
                        binding.locationTextView.text = township
                    } else {
                        binding.locationLayout.visibility = View.GONE
                    }
                }
            }
            Status.ERROR -> {
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    amplitudeTracker.trackAPIResponse(
                            "GET /users/{userId}",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                    )
                }
            }
            else -> {}
        }
    }

    // Disables the chat buttons of a sold ad
    private fun onChatClick(view: View) {
        // For a SOLD ad this disables the buyer footer and the send-message layout; any other
        // status opens the sold-reason dialog.
        if(ad?.status == Conts.AdStatus.SOLD) {
            binding.buyerFooterLayout.isEnabled = false
            binding.sendMessageLayout.isEnabled = false
        } else {
            showSoldDialog()
        }
    }

    /**
     * Subscribes to the in-app message list and the action result; onCreate calls it only while
     * Conts.doneShowingAdDetail is false.
     */
    private fun setupObservers() {
        inAppMessageViewModel.inAppMessage.observe(this, Observer { response ->
            onInAppMessageResource(response)
        })
        inAppMessageViewModel.actionResult.observe(this, Observer { response ->
            onMessageDelivered(response)
        })
    }

    /**
     * Chooser for sharing the ad, built like shareApp but with request 124; onActivityResult adds
     * the ad link to the picked intent and starts it.
     */
    private fun showShareChooser() {
        try {
            val intentList = ArrayList<Intent>()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Choose sharing method")
            val resolveInfos = packageManager.queryIntentActivities(shareIntent, 0)
            if (resolveInfos.isNotEmpty()) {
                for (info in resolveInfos) {
                    val targetIntent = Intent(Intent.ACTION_SEND)
                    targetIntent.type = "text/plain"
                    targetIntent.setPackage(info.activityInfo.packageName.lowercase(Locale.getDefault()))
                    intentList.add(targetIntent)
                }
                val chooserIntent = Intent()
                chooserIntent.action = Intent.ACTION_PICK_ACTIVITY
                chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.label_share_app_title))
                chooserIntent.putExtra(Intent.EXTRA_INTENT, shareIntent)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                startActivityForResult(chooserIntent, 124)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles the in-app message list. Only a body with status 0 is used, and the first message
     * whose pages include AD_DETAIL is shown.
     */
    private fun onInAppMessageResource(resource: Resource<InAppMessageResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.takeIf { it.status == 0 }?.let { response ->
                    amplitudeTracker.trackAPIResponse("GET /notification/inappmessages", "success", "200", response.status.toString(), response.message)
                    response.result?.takeIf { it.isNotEmpty() }?.forEach { message ->
                        if (message.pages?.firstOrNull { it == InAppMessagePage.AD_DETAIL.page } != null) {
                            showInAppMessage(message)
                            // forEach is inline, so this return leaves onInAppMessageResource, and
                            // at most one message is shown per result.
                            return
                        }
                    }
                }
            }
            Status.ERROR -> {
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    amplitudeTracker.trackAPIResponse("GET /notification/inappmessages", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            else -> {}
        }
    }

    /**
     * @param packageName: Name of external app receiving the ad data
     * add required information for sharing on external apps
     */
    private fun shareAdToPackage(packageName: String, medium: String) {
        var adWithTitle : String
        ad!!.let {
            if (appConfig.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                if (it.titleUnicode != null)
                    adWithTitle = "${it.titleUnicode} for ${it.price} ${Conts.ItemUrl}${it.objectId}"
                else
                    adWithTitle = "${Rabbit.zg2uni(it.title)} for ${it.price} ${Conts.ItemUrl}${it.objectId}"
            } else
                adWithTitle = "${it.title} for ${it.price} ${Conts.ItemUrl}${it.objectId}"

            adWithTitle = "$adWithTitle?m=$medium"

            if (this.currentUser?.id != null)
                adWithTitle = "$adWithTitle&u=${this.currentUser?.id}"
        }
        adWithTitle = "$adWithTitle&share=ad"

        val share = Intent(Intent.ACTION_SEND)
        share.setPackage(packageName)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, adWithTitle)
        this.startActivity(share)
    }

    /**
     * Logs the in-app message action result, only when the body status is 0 or on error.
     */
    private fun onMessageDelivered(resource: Resource<BaseModelKT>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.takeIf { it.status == 0 }?.let { response ->
                    amplitudeTracker.trackAPIResponse("POST /notification/inappmessages/{id}/delivered/{action}", "success", "200", response.status.toString(), response.message)
                }
            }
            Status.ERROR -> {
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    amplitudeTracker.trackAPIResponse("POST /notification/inappmessages/{id}/delivered/{action}", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            else -> {}
        }
    }

    /**
     * Inflating items from [AdModel] when item is a car
     */
    private fun bindCarDetails(ad: AdModel) {
        // Shows the car section and hides the fashion and property sections.
        binding.carCategoryLayout.visibility = View.VISIBLE
        binding.fashionLayout.visibility = View.GONE
        binding.propertyFrame.visibility = View.GONE
        binding.kilometerTextView.visibility = View.VISIBLE
        binding.carKilometerImageView.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.car_kilometer).into(binding.carKilometerImageView)
        binding.enginePowerTextView.visibility = View.VISIBLE
        binding.carEngineImageView.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.car_engine).into(binding.carEngineImageView)
        // Mileage and engine power are turned into strings and inserted into their format strings.
        binding.kilometerTextView.text = getString(R.string.label_value_unique_kilometer, ad.car.mileage.toString())
        binding.enginePowerTextView.text = getString(R.string.label_value_unique_engine_power, ad.car.enginePower.toString())
    }

    private fun onBumpClick() {
        // With no ad nothing is sent or logged.
        if (ad != null) {
            amplitudeTracker.trackBumpButtonClick("Ad detail")
            firebaseEventTracker.clickBump("ad_detail")
            val user = dialogHelper.getCurrentUser()
            if (user != null) {
                // The user's bump balance is checked first (handlePremiumUserResult), only when both
                // an ad and a current user exist. Without a user, the click is logged but nothing is sent.
                adDetailViewModel.loadPremiumUser(user.id, user.sessionToken, compositeDisposable)
            }
        }
    }

    /**
     * Chains the chat tooltip and the profile tooltip: dismissing the chat tooltip opens the
     * profile one; if the chat tooltip fails, the profile one follows 500 ms later; with the
     * send-message layout hidden, the profile tooltip shows at once.
     */
    private fun showChatTooltip() {
        if (binding.sendMessageLayout.isVisible) {

            val simpleTip = if (getTypeface() != null) {
                FontUtils
                        .getInstance()
                        .getSpannableStringBuilder(getTypeface(), getString(R.string.tooltip_chat))
            } else {
                SpannableStringBuilder(getString(R.string.tooltip_chat))
            }
            try {
                Tooltip.Builder(binding.sendMessageLayout)
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.accent))
                        .setText(simpleTip)
                        .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                        .setOnDismissListener { this.showProfileTooltip() }
                        .show()
            }catch (e: Exception) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showProfileTooltip()
                },500)
            }
        } else {
            this.showProfileTooltip()
        }
    }

    /**
     * Opens comments for this ad with request 105; the returned comment list updates the count.
     */
    private fun openComments() {
        if (ad != null) {
            val intent = Intent(this, CommentsActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_AD", ad)
            intent.putExtra("com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_AD_ID", ad!!.objectId)
            startActivityForResult(intent, 105)
        }
    }

    /**
     * Share the ads to other media apps
     */
    private fun shareOnFacebook() {
        try {
            if (ad != null) {
                AppController.getInstance().defaultTracker.send(HitBuilders.EventBuilder().setCategory("Social").setAction("Share Ads on Facebook").build())
                amplitudeTracker.trackShareAdEvent("Facebook", "Social Media App Icon")

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "facebook messenger")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params)
                AppsFlyerTracker.getInstance().trackShare(this, "facebook messenger", Utils.formatPrice(ad!!.price))
                // These checks use isAppInstalled rather than isPackageEnabled;
                // com.facebook.katana is picked over com.facebook.lite, and with neither installed
                // only the events are sent.
                when {
                    isAppInstalled("com.facebook.katana") -> shareAdToPackage("com.facebook.katana", "Facebook")
                    isAppInstalled("com.facebook.lite") -> shareAdToPackage("com.facebook.lite", "Facebook Lite")
                }
            }
        } catch(e: Exception) {
            Toast.makeText(this, "Error while sharing", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Love button for the main ad. Signed out opens sign-up (101) and an incomplete profile opens
     * register (102); both only rebind on return. Otherwise it logs favourite events when ad
     * exists, clears pendingAd so onLoveResource updates the main ad, and toggles love.
     */
    private fun trackDealAndRefresh() {
        if (currentUser == null) {
            openSignUp(101)
            return
        }
        if (currentUser!!.phone == null || currentUser!!.regionId == null || currentUser!!.cityId == null) {
            openFacebookRegister(currentUser!!.username, 102)
        } else {
            if(ad!=null) {
                val categorySlug = Utils.getCategorySlug(this, ad!!.category)
                val subCategorySlug = Utils.getSubCategorySlug(this, ad!!.category, ad!!.subCategory)
                val condition = if(ad!!.isPreloved) "used" else "new"
                amplitudeTracker.trackDealFavouriteEvent(
                    DealFavouriteAndCommentEvent(
                        "regular_install",
                        condition,
                        currentUser!!.cityId?.toString(),
                        ad!!.category.toString(),
                        ad!!.subCategory.toString(),
                        ad!!.objectId,
                        ad!!.car?.type,
                        ad!!.fashion?.itemType,
                        Utils.formatPrice(ad!!.price),
                        categorySlug,
                        subCategorySlug,
                        currentUser!!.id,
                        ad!!.property?.type,
                        ad!!.property?.sellerType
                    )
                )
                firebaseEventTracker.dealFavouriteEvent(
                    ad!!.category.toString(),
                    condition,
                    currentUser!!.cityId?.toString(),
                    categorySlug,
                    subCategorySlug,
                    ad!!.objectId,
                    ad!!.car?.type,
                    ad!!.fashion?.itemType
                )
            }
            pendingAd = null
            adDetailViewModel.maintainLove(
                ad?.objectId,
                currentUser?.id
            )
        }
    }

    /**
     * Owner-only bump controls and view chart. Without a user or coin config both bump frames
     * hide. With free coin enabled and the user allowed (public access or listed), the free bump
     * frame shows; with free coin enabled but not allowed, the bump frame shows the free-bump
     * button; with free coin off, allowed users see the paid bump button and others see nothing. A
     * SOLD ad hides whichever frame would show.
     */
    private fun bindBumpStats(ad: AdModel) {
        val coinBehaviorProperty = appConfig.coin
        if (currentUser == null || coinBehaviorProperty == null) {
            binding.freeBumpFrame.visibility = GONE
            binding.bumpAdsFrame.visibility = GONE
        } else if (
            coinBehaviorProperty.freeCoin?.enable == true &&
            (coinBehaviorProperty.isPubliclyAccessible || coinBehaviorProperty.accessibleUsers.contains(
                currentUser!!.id
            )))
        {
            binding.freeBumpFrame.visibility = if(Conts.AdStatus.SOLD == ad.status) GONE else VISIBLE
        } else if (coinBehaviorProperty.freeCoin?.enable == true) {
            binding.bumpAdsFrame.visibility = if(Conts.AdStatus.SOLD == ad.status) GONE else VISIBLE
            binding.bumpAdParent.bumpButton.visibility = GONE
            binding.bumpAdParent.freeBumpButton.visibility = VISIBLE
        } else {
            if (coinBehaviorProperty.isPubliclyAccessible || coinBehaviorProperty.accessibleUsers.contains(
                    currentUser!!.id
                )
            ) {
                binding.bumpAdsFrame.visibility = if(Conts.AdStatus.SOLD == ad.status) GONE else VISIBLE
                binding.bumpAdParent.bumpButton.visibility = VISIBLE
                binding.bumpAdParent.freeBumpButton.visibility = GONE
            } else {
                binding.freeBumpFrame.visibility = GONE
                binding.bumpAdsFrame.visibility = GONE
            }
        }
        //QuataTra Bar Chart
        if (ad.bumpedAt != null && ad.bumpedAt.size > 0){
            // The chart shows only for ads that were bumped at least once.
            binding.barChartFrame.visibility = VISIBLE
            var totalViewCount = 0
            if (ad.views != null && ad.views.isNotEmpty()){
                for (counts in ad.views){
                    // Only entries less than 7 days old count: views dated 2 and 9 days ago with
                    // counts 4 and 6 give 4.
                    if (DateUtils.getDaysDifference(DateUtils.getStringToDate(counts.date), Date()) < 7){
                        totalViewCount += counts.count
                    }
                }
            }
            binding.barChartParent.viewCountText.setText(totalViewCount.toString())//view count for chart main view.
            var totalCallCount = 0
            if (ad.contacts != null && ad.contacts.isNotEmpty()){
                for (counts in ad.contacts){
                    // Contacts are summed over the same 7-day window.
                    if (DateUtils.getDaysDifference(DateUtils.getStringToDate(counts.date), Date()) < 7){
                        totalCallCount += counts.count
                    }
                }
            }
            binding.barChartParent.contactCountText.setText(totalCallCount.toString())//call count for chart main view.
            val barChart = binding.barChartParent.barChart
            // QuataTraBarChart.bindBarChart draws the chart from the ad itself.
            QuataTraBarChart.bindBarChart(ad, barChart, this)
            val activity = this
            binding.barChartParent.metricIcon.setOnClickListener {
                showMeticInfoSheet(activity, it)
            }
        } else {
            binding.barChartFrame.visibility = GONE
        }
    }

    /**
     * Logs the screen event, then opens the free bump screen with the ad and its source labels;
     * nothing happens without an ad.
     */
    private fun startFreeBump() {
        if (ad != null) {
            trackAdDetailEvent(ad!!)
            val intent = Intent(this, FreeBumpAdActivity::class.java)

            intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.Ad", ad)
            intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.SOURCE", "Ad detail")
            intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.FIREBASE_SOURCE", "ad_detail")
            startActivity(intent)
        }
    }

    /**
     * Shows a static bottom sheet that explains the chart metrics.
     */
    private fun showMeticInfoSheet(activity: AdDetailViewActivity, view: View) {
        val bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog.setContentView(R.layout.about_metic_bottom_sheet_dialog)
        bottomSheetDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultStatus: Int, dataBack: Intent?) {
        // Refreshed first so each branch sees a sign-in or register completed in the screen that
        // just closed.
        currentUser = dialogHelper.getCurrentUser()

        when (requestCode) {
            // A recommended ad opened from here returns its latest copy, which replaces the
            // adapter's item.
            100 -> {
                if (dataBack != null) {
                    val updateAdObject =
                        dataBack.getParcelableExtra<AdModel?>(AD_DETAIL_VIEW_MODEL_ARGUMENT_AD)
                    if (updateAdObject != null) {
                        recommendAdAdapter.updateAd(updateAdObject)
                    }
                }
            }
            // The profile screen returned 200, so this screen also finishes with 200.
            112 -> {
                if (resultStatus == 200) {
                    setResult(200)
                    finish()
                }
            }

            // Return from sign-up or register started by the love button; the ad is rebound, but
            // the love is not retried.
            101 -> {
                if (ad != null) {
                    populateAdDetails(ad!!, false)
                }
            }

            102 -> {
                if (ad != null) {
                    populateAdDetails(ad!!, false)
                }
            }
            // Love retry for a recommended ad after sign-up, only when the user now exists and
            // pendingAd is still set.
            127 -> {
                if (resultStatus == Activity.RESULT_OK) {
                    if (currentUser != null && pendingAd != null) {
                        adDetailViewModel.maintainLove(pendingAd?.objectId, currentUser?.id)
                    }
                }
            }

            // The edit screen returned 101: the result becomes RESULT_ADD and the details are
            // reloaded.
            103 -> {
                if (resultStatus == 101) {
                    resultCode = RESULT_ADD
                    adDetailViewModel.loadAdDetail(
                        if (ad != null) ad!!.objectId else adId,
                        if(currentUser!=null && currentUser!=null) currentUser?.sessionToken else null
                    )
                }
            }
            // Back from chat: the send-message layout is shown and the ad rebound.
            104 -> {
                if (ad != null) {
                    binding.sendMessageLayout.visibility = View.VISIBLE
                    populateAdDetails(ad!!, false)
                }
            }
            // Comments returned their list: the count shows the list size, or hides when the list
            // is empty.
            105 -> {
                if (resultStatus == Activity.RESULT_OK && dataBack != null) {
                    val newCommentList: ArrayList<Parcelable>? = dataBack.getParcelableArrayListExtra("com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_COMMENT_MODEL_LIST")
                    if (newCommentList.orEmpty().isNotEmpty()) {
                        binding.commentCountTextView.visibility = View.VISIBLE
                        binding.commentCountTextView.text = newCommentList?.count()?.toString()
                    } else {
                        binding.commentCountTextView.visibility = View.GONE
                    }
                }
            }
            // Both choosers return the picked intent with its component; an empty component or a
            // package that no longer exists ends the flow silently.
            REQUEST_FACEBOOK_SHARE_CHOOSER, 124 -> {
                if (dataBack != null && dataBack.component != null) {
                    val target = dataBack.component
                    if (!TextUtils.isEmpty(target!!.flattenToShortString())) {
                        val pm = packageManager
                        try {
                            val componentName = dataBack.component
                            val ai = pm.getApplicationInfo(
                                componentName!!.packageName,
                                PackageManager.GET_META_DATA
                            )
                            val app_name = pm.getApplicationLabel(ai).toString()


                            // The app-share chooser: logs the app to AppsFlyer (with "" as user id
                            // when signed out), Amplitude and Firebase, then generates the invite
                            // link tagged with the app label; ShareIntentListener gets the picked
                            // intent.
                            if (requestCode == REQUEST_FACEBOOK_SHARE_CHOOSER) {
                                val userId =
                                    if (currentUser != null) currentUser!!.id else ""
                                AppsFlyerTracker.getInstance()
                                    .trackShareApp(this, app_name, Objects.requireNonNull(userId))

                                amplitudeTracker.trackShareAppViaEvent(
                                    app_name,
                                    "Friend invite"
                                )
                                firebaseEventTracker.shareEvent(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    app_name,
                                    "share_app_download_link_via_app_name"
                                )

                                // Generate invite link
                                val linkGenerator = ShareInviteHelper.generateInviteUrl(this)
                                linkGenerator.setChannel(app_name)
                                linkGenerator.setCampaign(app_name)

                                linkGenerator.addParameter(
                                    "af_referral_user_id",
                                    if (currentUser != null) currentUser!!.id

                                    else null
                                )
                                linkGenerator.generateLink(
                                    this,
                                    ShareIntentListener(
                                        dataBack,
                                        this
                                    )
                                )
                            } else {
                                amplitudeTracker.trackShareAdEvent(
                                    app_name,
                                    "Share Button"
                                )
                                // The ad-share chooser: the link is Conts.ItemUrl plus the ad id
                                // with a medium suffix. Picking Viber gives "?m=Viber" and an
                                // unlisted app gives "?m=" plus its label; then "&u=" and the user
                                // id when signed in, and "&share=ad", before the picked intent
                                // starts.
                                val url =
                                    Conts.ItemUrl + if (ad != null) ad!!.objectId else adId
                                val androidApp: String
                                androidApp = when (dataBack.component!!.packageName) {
                                    "com.facebook.orca" -> "?m=Messenger"
                                    "com.viber.voip" -> "?m=Viber"
                                    "com.facebook.katana" -> "?m=Facebook"
                                    "com.facebook.lite" -> "?m=Facebook"
                                    "com.facebook.mlite" -> "?m=Messenger"
                                    else -> "?m=$app_name"
                                }

                                var shareLink = url + androidApp
                                if (currentUser != null && currentUser!!.id != null) {
                                    shareLink += "&u=" + currentUser!!.id
                                }
                                dataBack.putExtra(Intent.EXTRA_TEXT, "$shareLink&share=ad")
                                startActivity(dataBack)
                            }
                        } catch (ignored: PackageManager.NameNotFoundException) {
                        }
                    }
                }
            }
            // Return from sign-up started by the chat button: chat opens when a user now exists,
            // and both outcomes are tracked.
            106 -> {
                if (currentUser != null) {
                    amplitudeTracker.trackClickChatButton(false, true)
                    openChat()
                } else {
                    amplitudeTracker.trackClickChatButton(false,false)
                }
            }
            // These codes only track the view-chat button outcome.
            108, 109 -> {
                if (currentUser != null) {
                    amplitudeTracker.trackClickViewChatButton(false,true)
                } else {
                    amplitudeTracker.trackClickViewChatButton(false,false)
                }
            }
            // The coin screen returned an ad: the coin amount is set on it and, when signed in,
            // updateAd is sent with the coin source and the favourite flag.
            125 -> {
                if (resultStatus == Activity.RESULT_OK && dataBack != null) {
                    val updateAdObject =
                        dataBack.getParcelableExtra<AdModel?>(AD_DETAIL_VIEW_MODEL_ARGUMENT_AD)
                    val coinAmount = dataBack.getIntExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0)
                    forPurchaseExtraAd =
                        dataBack.getBooleanExtra("for purchase extra ad", false)
                    isFavorite = true
                    if (updateAdObject != null && currentUser != null) {
                        updateAdObject.setCoinAmount(coinAmount)
                        adDetailViewModel.updateAd(
                            currentUser?.sessionToken,
                            updateAdObject.objectId,
                            pendingCoinSource,
                            isFavorite
                        )
                    }
                }
            }
            // Return from register started by the chat button: chat opens only if phone, region
            // and city are now all set.
            107 -> {
                if (currentUser != null && currentUser!!.phone != null
                    && currentUser!!.regionId != null && currentUser!!.cityId != null) {
                    openChat()
                }
            }
            else -> super.onActivityResult(requestCode, resultStatus, dataBack)
        }
    }

    /**
     * Hands the current ad and resultCode back to the caller, which reads the ad under the
     * ARGUMENT_AD key; without an ad the default back behavior runs.
     */
    override fun onBackPressed() {
        if (ad != null) {
            val intent = Intent()
            intent.putExtra(AD_DETAIL_VIEW_MODEL_ARGUMENT_AD, ad)
            setResult(resultCode, intent)
            finish()
        } else super.onBackPressed()
    }

    /**
     * Builds the screen in a fixed order: binding and toolbar, intent extras, current user, native
     * ads (before the adapter is chosen), the ad id from links, an early bind of the passed ad,
     * the loads, click listeners, the grid, then every observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // An add-to-cart event is logged each time the screen is created.
        firebaseEventTracker.addToCard()
        ad = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
        adId = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID")

        adSlug = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_PARENT_AD_ID")

        isNegotiable = intent.getBooleanExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_RECOMMENDED_AD", false)
        isFeatured = intent.getBooleanExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_PERSONALIZED_AD", false)

        shareText = intent.getStringExtra("sign_out_from")

        currentUser = dialogHelper.getCurrentUser()
        initFacebookAds()

        val appLinkData = AppLinkData.createFromAlApplinkData(intent)
        // For an app link the id is the last path segment of the target URI; failures are ignored
        // and adId stays null.
        if (adId == null && appLinkData != null) {
            try {
                val appLinkData: AppLinkData = AppLinkData.createFromAlApplinkData(intent)!!
                val targerUri: Uri = appLinkData.targetUri!!
                adId = targerUri.getLastPathSegment()
            }
            catch (e: Exception) {
            }
        }

        if (adId == null && intent.data != null) {
            val link: Uri? = intent.getData()
            // The id is whatever follows the last slash: "//host/item/abc123" gives "abc123", and
            // a part with no slash gives the whole string, since lastIndexOf returns -1.
            val fullPath: String = link!!.getEncodedSchemeSpecificPart()
            // The ad id is whatever follows the last slash of the link.
            val indexIs = fullPath.lastIndexOf("/")
            adId = fullPath.substring(indexIs + 1)
        }

        val callbackManager: CallbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this@AdDetailViewActivity).apply {
            this.registerCallback(callbackManager, FacebookShareCallback())
        }

        // Only when an ad was passed without an id: the id is taken from it, owners get the bump
        // stats bound at once, and other viewers get an early bind that skips the footer until the
        // fresh load arrives.
        if (adId == null && ad != null) {
            adId = ad!!.objectId
            when {
                currentUser != null && currentUser!!.id == ad!!.createdBy?.objectId -> bindBumpStats(ad!!)
                else -> populateAdDetails(ad!!, true)
            }
        }

        // The details are always reloaded, even when an ad was passed in.
        adDetailViewModel.loadAdDetail(if (ad != null) ad!!.objectId else adId, if (currentUser != null) currentUser!!.sessionToken else null)
        binding.swipeContainer.setOnRefreshListener { refreshAdDetail(this) }
        adDetailViewModel.loadComments(adId)

        // Click wiring: profile photo and name open the seller profile, comments opens comments,
        // favourite toggles love, share opens the chooser, both call views call, SMS sends SMS,
        // send-message checks the user before chat, read-message opens the inbox, buyer read-chat
        // opens chat, and the three icons share to Viber, Messenger and Facebook.
        binding.profileImageView.setOnClickListener { onRefreshClicked(this, it) }
        binding.usernameTextView.setOnClickListener { onEditClicked(this, it) }
        binding.commentLayout.setOnClickListener { onBackClicked(this, it) }
        binding.favouriteLayout.setOnClickListener { onPhoneClicked(this, it) }
        binding.shareAdLayout.setOnClickListener { onShareIconClicked(this, it) }
        binding.callPhoneLayout.setOnClickListener { onDetailsClicked(this, it) }
        binding.callPhoneButton.setOnClickListener { onDescriptionClicked(this, it) }
        binding.sendSmsLayout.setOnClickListener { onMapClicked(this, it) }
        binding.sendMessageLayout.setOnClickListener { onLocationClicked(this, it) }
        binding.readMessageLayout.setOnClickListener { onReportClicked(this, it) }
        binding.buyerReadChatLayout.setOnClickListener { onReportItemClicked(this, it) }
        binding.viberImageView.setOnClickListener { onSaveClicked(this, it) }
        binding.messengerImageView.setOnClickListener { onFavoriteClicked(this, it) }
        binding.facebookImageView.setOnClickListener { onCallClicked(this, it) }
        // Bump section buttons: bump runs the paid check, free-bump chooses between the free and
        // paid flows, info buttons open the metric sheet; the free-bump frame's bump button starts
        // the free bump.
        binding.bumpAdParent.bumpButton.setOnClickListener { onProfileClicked(this, it) }
        binding.bumpAdParent.freeBumpButton.setOnClickListener { toggleDescription(it) }
        binding.bumpAdParent.infoButton.setOnClickListener { onMessageClicked(this, it) }
        binding.freeBumpParent.bumpButton.setOnClickListener { onShareClicked(this, it) }
        binding.freeBumpParent.infoButton.setOnClickListener { onEmailClicked(this, it) }
        binding.scrollUpButton.setOnClickListener { onScrollTopClicked(this, it) }
        val layoutManager: NpaGridLayoutManager = NpaGridLayoutManager(this@AdDetailViewActivity, 2)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A native-ad item (view type 900) and the position equal to nativeAdAdapter's
                // item count span both columns. Without a native adapter only the last item does:
                // with 7 items, positions 0 to 5 take one column and 6 takes two.
                return if (nativeAdAdapter != null && (position == nativeAdAdapter!!.getItemCount() || nativeAdAdapter!!.getItemViewType(position) == 900)) {
                    2
                }
                else {
                    if (nativeAdAdapter == null && position == layoutManager.getItemCount() - 1) 2 else 1
                }
            }
        })
        binding.adsRecyclerView.layoutManager = layoutManager
        binding.adsRecyclerView.setHasFixedSize(true)
        binding.adsRecyclerView.addItemDecoration(PaddingItemDecoration())
        // Uses the native-ad wrapper when initFacebookAds created one, otherwise the plain
        // adapter.
        binding.adsRecyclerView.adapter = if (nativeAdAdapter != null) nativeAdAdapter else recommendAdAdapter
        recommendAdAdapter.itemClicks.observe(this@AdDetailViewActivity, Observer { model -> onRecommendedAdClicked(model) })
        recommendAdAdapter.favoriteClicks.observe(this@AdDetailViewActivity, Observer { model -> onRecommendedLoveClicked(model) })
        adDetailViewModel.loadAdList(adId, if (currentUser != null) currentUser!!.sessionToken else null)
        // Observers are registered after the loads are requested; LiveData hands the latest value
        // to a newly active observer, so results that arrive first are still delivered.
        observeAdResource()
        if (!Conts.doneShowingAdDetail) {
            setupObservers()
        }
        observeAdDetail()
        observeRecommended()
        observeAdReport()
        observeAbuseCategories()
        observeRelatedAds()
        observeSimilarAds()
        observeAdPhotos()
        observeAdPromotion()
        observeAdLoaded()
        observeAdShare()
        observeContactInfo()
        observeAdFavorite()
        observeAdPremium()
        observeAdFlags()
        observeAdStatus()
    }

    /**
     * The menu may be built before or after the ad loads. A deleted ad or no ad hides edit, delete
     * and report; a later populateAdDetails applies the owner rules once the menu exists.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_classified_view, menu)
        this.menu = menu
        if (ad != null && !Conts.AdStatus.DELETED.equals(ad!!.status, ignoreCase = true)) {
            updateMenuVisibility(ad!!)
        }
        else {
            (this.menu as Menu).findItem(R.id.action_edit).setVisible(false)
            (this.menu as Menu).findItem(R.id.action_delete).setVisible(false)
            (this.menu as Menu).findItem(R.id.action_report_item).setVisible(false)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ads the wrapper holds.
        if (nativeAdAdapter != null) {
            nativeAdAdapter!!.destroyAds()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var isHandled = true
        when (item.itemId) {
            // Up navigation goes through onBackPressed so the caller still receives the ad and
            // resultCode.
            android.R.id.home   -> {
                onBackPressed()
            }
            R.id.action_edit   -> {
                openAdEdit()
            }
            R.id.action_delete   -> {
                showDeleteAdDialog()
            }
            R.id.action_share   -> {
                showShareChooser()
            }
            // Before the categories have loaded, this tap only starts the load; the dialog opens
            // on a tap after onAbuseCategoriesLoaded fills the list.
            R.id.action_report_item   -> {
                if (abuseCategories.isEmpty()) {
                    adDetailViewModel.loadAbuseCategories()
                }
                else {
                    showReportDialog()
                }
                return true
            }
            else   -> {
                isHandled = super.onOptionsItemSelected(item)
            }
        }
        return isHandled
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs the screen again.
        trackScreenView()
    }

    private fun observeAdResource() {
        // Detail results go to handleAdDetailsResult, which binds the ad.
        adDetailViewModel.adDetails.observe(this, Observer { resource -> handleAdDetailsResult(this, resource) })
    }

    private fun observeAdStatus() {
        // adStatus carries the phone-call count result, handled by onCallCountUpdated.
        adDetailViewModel.adStatus.observe(this, Observer { resource -> onCallCountUpdated(this, resource) })
    }

    private fun observeAdFlags() {
        // sendResponse carries the mark-as-sold status result, handled by onAdStatusUpdated.
        adDetailViewModel.sendResponse.observe(this, Observer { resource -> onAdStatusUpdated(this, resource) })
    }

    private fun observeAdDetail() {
        // Despite the name, this observes the comment count.
        adDetailViewModel.comments.observe(this, Observer { resource -> handleCommentCountResult(this, resource) })
    }

    private fun observeAdPremium() {
        // Premium user lookups started by onBumpClick.
        adDetailViewModel.premiumUser.observe(this, Observer { resource -> handlePremiumUserResult(this, resource) })
    }

    private fun observeRecommended() {
        // Recommended ads for the grid.
        adDetailViewModel.adList.observe(this, Observer { resource -> handleRecommendedAds(resource) })
    }

    private fun observeRelatedAds() {
        // Despite the name, this observes the owner's inbox for this ad.
        adDetailViewModel.inbox.observe(this, Observer { resource -> onInboxLoaded(this, resource) })
    }

    private fun observeContactInfo() {
        // Despite the name, this observes the latest buyer message for a sold ad.
        adDetailViewModel.latestMessage.observe(this, Observer { resource -> onLatestMessageLoaded(this, resource) })
    }

    private fun observeSimilarAds() {
        // Despite the name, this observes the seller's user record.
        adDetailViewModel.user.observe(this, Observer { resource -> onUserResource(resource) })
    }

    private fun observeAbuseCategories() {
        adDetailViewModel.abuseCategories.observe(this, Observer { resource -> onAbuseCategoriesLoaded(this, resource) })
    }

    private fun observeAdPhotos() {
        // Despite the name, this observes love toggle results.
        adDetailViewModel.loveStatus.observe(this, Observer { resource -> onLoveResource(resource) })
    }

    private fun observeAdPromotion() {
        // Despite the name, this observes bump results.
        adDetailViewModel.bumpSuccess.observe(this, Observer { resource -> handleBumpResult(this, resource) })
    }

    private fun observeAdShare() {
        // Despite the name, this observes the SMS count result.
        adDetailViewModel.reply.observe(this, Observer { resource -> handleReceivedSmsCountResult(resource) })
    }

    private fun observeAdFavorite() {
        // Despite the name, this observes delete results.
        adDetailViewModel.deleteStatus.observe(this, Observer { resource -> onDeleteResult(resource) })
    }

    private fun observeAdReport() {
        // Abuse report results.
        adDetailViewModel.reportStatus.observe(this, Observer { resource -> handleReportAbuseResult(resource) })
    }

    /**
     * These handlers receive the activity as a parameter and reach its state only through that
     * reference.
     *
     * These static handlers take the activity as an explicit argument instead of capturing it.
     */
    companion object {
        /**
         * Companion values are shared across all instances of this activity, so a value set from
         * config stays for later screens in the same process.
         *
         * Shared across all instances through the companion object; used by handleRecommendedAds
         * when sizing the native ad interval.
         */
        private var adsIntervalInAdDetail = 10
        /**
         * Minimum list size for shortening the native ad interval; initFacebookAds may raise it to
         * the config value plus one.
         */
        private var leastValueToShowFan = 3

        /**
         * Close icon of the friend-invite popup: logs the cancel to both trackers and dismisses.
         */
        private fun onFriendInviteClosed(activity: AdDetailViewActivity, dialog: AlertDialog, v: View) {
            activity.friendInviteAmplitudeEventTracker.logCancel("mark-as-sold")
            activity.friendInviteFirebaseEventTracker.logCancel("mark-as-sold")
            dialog.dismiss()
        }

        private const val REQUEST_FACEBOOK_SHARE_CHOOSER = 123

        /**
         * Bumps the last loaded ad with the current session; nothing is sent when mSelectedAdModel
         * is null. The result reaches handleBumpResult.
         */
        private fun onBumpConfirmed(
            activity: AdDetailViewActivity,
            dialogResult: Boolean
        ) {
            val user = activity.dialogHelper.getCurrentUser()

            activity.mSelectedAdModel?.let {
                activity.adDetailViewModel.bumpAd(
                    it.objectId,
                    user?.sessionToken,
                    activity.compositeDisposable
                )
            }
        }

        /**
         * Premium user lookup. A premium user with a remaining balance above 0 gets the confirm
         * dialog; anything else, including no subscription or a balance of 0, opens
         * BumpAdsActivity with the "Profile" source. Errors show a toast.
         */
        private fun handlePremiumUserResult(
            activity: AdDetailViewActivity,
            result: Resource<Any>
        ) {
            when (result.status) {
                Status.SUCCESS -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }

                    val model = result.data as PremiumUserResponse?
                    activity.amplitudeTracker.trackAPIResponse(
                        "GET /premiumuser/user/{userId}/subscription",
                        "success",
                        "200",
                        model?.status.toString(),
                        model?.message
                    )

                    // let if remaininBalanceOfBump greater than 0, show premium user bump dialog
                    if (model != null && model.premiumUser != null && model.premiumUser.remainingBalanceOfBump > 0) {
                        activity.showPremiumBumpDialog(model.premiumUser)
                    } else {
                        // The bump screen receives mSelectedAdModel, which is null when no load
                        // has succeeded yet.
                        val intent = Intent(
                            activity,
                            BumpAdsActivity::class.java
                        )
                        intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.Ad", activity.mSelectedAdModel)
                        intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.SOURCE", "Profile")
                        intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.FIREBASE_SOURCE", "profile")
                        activity.startActivity(intent)
                    }
                }
                Status.ERROR -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }

                    result.error?.let {
                        val model = ErrorResult.error(it)
                        var statusCode: String? = null
                        if (model.status != null) {
                            statusCode = model.status.toString()
                        }
                        activity.amplitudeTracker.trackAPIResponse(
                            "GET /premiumuser/user/{userId}/subscription",
                            "fail",
                            model.httpResponseCode,
                            statusCode,
                            model.message
                        )

                        // An error with no code, status or HTTP code gets the no-network message;
                        // any other error shows its own message.
                        if (model.code == null && model.status == null && model.httpResponseCode == null) {
                            ToastUtils.show(
                                activity, activity
                                    .getString(R.string.no_network), activity.appTypeface
                            )
                        } else {
                            ToastUtils.show(activity, model.message, activity.appTypeface)
                        }
                    }
                }
                Status.LOADING -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().showProgressDialog(activity.appTypeface, activity)
                    }
                }
            }
        }

        /**
         * Bump result. A status of 200 logs success and the bump count and opens the success
         * dialog; any other status shows the server message. Errors follow the same toast rule as
         * the premium lookup.
         */
        private fun handleBumpResult(
            activity: AdDetailViewActivity,
            result: Resource<Any>
        ) {
            when (result.status) {
                Status.SUCCESS -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }

                    var model = result.data as BumpSuccessModel?
                    if (model != null && model.status == 200) {
                        activity.amplitudeTracker.trackAPIResponse(
                            "PUT /ads/{adId}/bump",
                            "success",
                            "200",
                            model.status.toString(),
                            model.message
                        )
                        val categorySlug = activity.mSelectedAdModel?.let {
                            Utils.getCategorySlug(
                                activity,
                                it.category
                            )
                        }
                        val subCategorySlug = activity.mSelectedAdModel?.let {
                            Utils.getSubCategorySlug(
                                activity,
                                it.category, it.subCategory
                            )
                        }

                        // Counts the earlier bumps plus this one
                        var bumpCount = 1
                        // An ad bumped twice before reports "3".
                        if (activity.mSelectedAdModel?.bumpedAt != null && activity.mSelectedAdModel?.bumpedAt?.size != 0) {
                            bumpCount += activity.mSelectedAdModel?.bumpedAt?.size!!
                        }

                        activity.amplitudeTracker.trackBumpSuccessByProAccount(
                            activity.mSelectedAdModel?.objectId,
                            categorySlug,
                            subCategorySlug,
                            bumpCount.toString()
                        )
                        activity.showBumpSuccessDialog()
                    } else {
                        ToastUtils.show(
                            activity,
                            model?.message,
                            activity.appTypeface
                        )
                    }
                }
                Status.ERROR -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }

                    result.error?.let {
                        val model = ErrorResult.error(it)
                        var statusCode: String? = null
                        if (model.status != null) {
                            statusCode = model.status.toString()
                        }
                        activity.amplitudeTracker.trackAPIResponse(
                            "PUT /ads/{adId}/bump",
                            "fail",
                            model.httpResponseCode,
                            statusCode,
                            model.message
                        )
                        if (model.code == null && model.status == null && model.httpResponseCode == null) {
                            ToastUtils.show(
                                activity, activity
                                    .getString(R.string.no_network), activity.appTypeface
                            )
                        } else {
                            ToastUtils.show(activity, model.message, activity.appTypeface)
                        }
                    }
                }
                Status.LOADING -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().showProgressDialog(activity.appTypeface, activity)
                    }
                }
            }
        }

        /**
         * Reports a CLOSE action when the message was dismissed and a session exists.
         */
        private fun handleInAppMessageDismiss(
            activity: AdDetailViewActivity,
            message: InAppMessage,
            isDismiss: Boolean
        ) {
            if (isDismiss) {
                if (null != activity.mUserModel?.sessionToken) {
                    activity.inAppMessageViewModel
                        .performAction(
                            activity.mUserModel?.sessionToken!!,
                            message.id,
                            InAppMessageAction.CLOSE.action
                        )
                }
            }
        }

        /**
         * On OK, with a session and at least one button, reports CLOSE with the first button's
         * slug and then opens that button's link.
         */
        private fun handleInAppMessageClick(
            activity: AdDetailViewActivity,
            buttons: List<InAppMessageButtonType>?,
            message: InAppMessage,
            isClickOk: Boolean
        ) {
            if (isClickOk) {
                if (null != activity.mUserModel?.sessionToken && buttons != null && buttons.isNotEmpty()) {
                    activity.inAppMessageViewModel
                        .performActionWithButton(
                            activity.mUserModel?.sessionToken!!,
                            message.id,
                            InAppMessageAction.CLOSE.action,
                            buttons[0].slug!!
                        )

                    val link = buttons[0].link

                    // Well-formed URLs open in the web view. Any other non-null link is handed to the deep
                    // link handler as an in-app link.
                    if (URLUtil.isValidUrl(link)) {
                        WebLinkEndPoint.loadWebView(activity, link)
                    } else if (link != null) {
                        activity.deepLinkHandler.openLink(
                            activity,
                            link
                        )
                    }
                }
            }
        }

        /**
         * Detail load result. The refresh spinner stops for every status, loading included.
         * Success stores the ad and rebinds it, and the owner also gets the bump stats; errors are
         * only logged.
         */
        private fun handleAdDetailsResult(
            activity: AdDetailViewActivity,
            result: Resource<*>
        ) {
            if (activity.binding.swipeContainer.isRefreshing) {
                activity.binding.swipeContainer.isRefreshing = false
            }

            when (result.status) {
                Status.SUCCESS -> {
                    // mSelectedAdModel is replaced even when the model is null, which clears the
                    // selection for the bump flow.
                    val model = result.data as AdDetailsModel?
                    activity.mSelectedAdModel = model?.adModel

                    activity.mSelectedAdModel?.let {
                        activity.amplitudeTracker.trackAPIResponse(
                            "GET /ads/v2/ads/{adId}",
                            "success",
                            "200",
                            "200",
                            "success"
                        )

                        // The loaded ad replaces any earlier copy, so the screen's actions (love, report, call) act on this ad.
                        activity.ad = it
                        activity.populateAdDetails(it, false)

                        activity.mUserModel?.let { currentUser ->
                            if (currentUser.id == activity.mSelectedAdModel!!.createdBy?.objectId) {
                                activity.bindBumpStats(activity.mSelectedAdModel!!)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    result.error?.let {
                        val model = ErrorResult.error(it)
                        activity.amplitudeTracker.trackAPIResponse(
                            "GET /ads/v2/ads/{adId}",
                            "fail",
                            model.httpResponseCode,
                            model.status?.toString(),
                            model.message
                        )
                    }
                }
                else -> {}
            }
        }

        private fun handleCommentCountResult(
            activity: AdDetailViewActivity,
            result: Resource<Any>
        ) {

            when (result.status) {
                Status.SUCCESS -> {
                    val model = result.data as GetCommentsByAdIdResultModel?
                    if (model != null) {
                        activity.amplitudeTracker.trackAPIResponse(
                            "GET /comments/ads/{adId}/comments/count",
                            "success",
                            "200",
                            "200",
                            "success"
                        )

                        // A total of 0 hides the count; 4 shows "4".
                        if (model.total > 0) {
                            activity.binding.commentCountTextView.visibility = View.VISIBLE
                            activity.binding.commentCountTextView.text = model.total.toString()
                        } else {
                            activity.binding.commentCountTextView.visibility = View.GONE
                        }
                    }
                }
                Status.ERROR -> {
                    result.error?.let {
                        val error = ErrorResult.error(it)
                        activity.amplitudeTracker.trackAPIResponse(
                            "GET /comments/ads/{adId}/comments/count",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                        )
                    }
                }
                else -> {}
            }
        }

        /**
         * Sign-up request code used when a signed-out user reports an ad.
         */
        private const val REQ_REPORT_AD = 126
        /**
         * Result sent to the caller after a successful mark-as-sold.
         */
        private const val RES_AD_MASK_SOLD = 203

        /**
         * Appends the categories of type REPORT_AD_TYPE to the activity's list; earlier entries
         * are kept, and an empty result adds nothing and logs nothing.
         */
        @JvmStatic private fun onAbuseCategoriesLoaded(activity: AdDetailViewActivity, resource: Resource<*>) {
            val res = resource.data as ResponseAbuseCategories?

            when (resource.status) {
                Status.SUCCESS -> {
                    if (res != null && res.result.abuseCategories.isNotEmpty()) {
                        for (abuseCategory in res.result.abuseCategories) {
                            if (Conts.ReportAdOrUser.REPORT_AD_TYPE == abuseCategory.type) {
                                activity.abuseCategories.add(abuseCategory)
                            }
                        }
                        activity.amplitudeTracker.trackAPIResponse("GET /report/config", "success", "200", "200", "success")
                    }
                }
                Status.ERROR -> {
                    resource.error?.let {
                        val errorData = ErrorResult.error(it)
                        activity.amplitudeTracker.trackAPIResponse("GET /report/config", "fail", errorData.httpResponseCode, errorData.status?.toString(), errorData.message)
                    }
                }
                else -> {}
            }
        }

        /**
         * Mark-as-sold result. Any non-null body counts as success: resultCode becomes 203, the
         * checkbox is locked checked, the local ad becomes SOLD, the event carries the chosen
         * reason, and the friend-invite popup opens once. An error unlocks and unchecks the
         * checkbox and shows a toast.
         */
        @JvmStatic private fun onAdStatusUpdated(activity: AdDetailViewActivity, result: Resource<*>) {
            when (result.status) {
                Status.SUCCESS -> {
                    if ( result.data as BaseModel? != null) {
                        //update activity result
                        activity.resultCode = RES_AD_MASK_SOLD

                        //Amplitude tracking
                        activity.amplitudeTracker.trackAPIResponse("POST /ads/{adId}/status", "success", "200", "200", "success")

                        //show sold badge and lock the sold switch
                        activity.binding.markAsSoldLayout.visibility = View.VISIBLE
                        // The layout is disabled and the checkbox made unclickable, so the sold
                        // state cannot be toggled back here.
                        activity.binding.markAsSoldLayout.isEnabled = false
                        activity.binding.markAsSoldCheckBox.isClickable = false
                        activity.binding.markAsSoldCheckBox.isChecked = true

                        //update activity model
                        activity.isSold= true
                        // The status is changed on the local copy, which onBackPressed returns to
                        // the caller.
                        activity.ad?.let {
                            it.status = Conts.AdStatus.SOLD

                            val categorySlug = Utils.getCategorySlug(activity, it.category)
                            val subCategorySlug = Utils.getSubCategorySlug(activity, it.category, it.subCategory)
                            activity.amplitudeTracker.trackMarkAsSoldEvent(
                                AdMaskAsSoldEvent(
                                    "regular_install",
                                    if (activity.ad?.isPreloved == true) "used" else "new",
                                    activity.currentUser?.cityId?.toString(),
                                    activity.ad?.category.toString(),
                                    activity.ad?.subCategory.toString(),
                                    activity.ad?.objectId,
                                    activity.ad?.car?.type.takeIf { activity.ad != null && activity.ad?.car != null },
                                    activity.ad?.fashion?.itemType.takeIf { activity.ad != null && activity.ad?.fashion != null },
                                    it.price.let{Utils.formatPrice(it)},
                                    categorySlug,
                                    subCategorySlug,
                                    activity.ad?.car?.subcategory.takeIf { activity.ad != null && activity.ad?.car != null },
                                    activity.ad?.property?.type.takeIf { activity.ad != null && activity.ad?.property != null },
                                    activity.ad?.property?.sellerType.takeIf { activity.ad != null && activity.ad?.property != null },
                                     "Ad Detail",
                                    activity.pendingAdId
                                )
                            )
                        }

                        // The friend-invite dialog is shown only when it has not been shown
                        // before.
                        if(activity.preferencesUtils.readFriendInviteAfterSoldOut() == null) {
                            activity.showFriendInviteDialog()
                        }

                    }
                }
                // On failure the checkbox is unchecked and clickable again, so the user can retry.
                Status.ERROR -> {
                    //show enabled badge
                    activity.binding.markAsSoldLayout.visibility = View.VISIBLE
                    activity.binding.markAsSoldLayout.isEnabled = true
                    activity.binding.markAsSoldCheckBox.isClickable = true
                    activity.binding.markAsSoldCheckBox.isChecked = false

                    result.error?.let { error->
                        val errorData= ErrorResult.error(error)

                        activity.amplitudeTracker.trackAPIResponse("POST /ads/{adId}/status", "fail", errorData.httpResponseCode, errorData?.status?.toString(), errorData.message)
                        // An IOException shows the no-network message; other errors show their own
                        // message.
                        if (error is IOException) {
                            ToastUtils.show(activity, activity.getString(R.string.no_network), activity.appTypeface)
                        } else {
                            ToastUtils.show(activity, error.message, activity.appTypeface)
                        }
                    }
                }
                else -> {}
            }
        }

        /**
         * Only logs the phone-call count outcome.
         */
        @JvmStatic private fun onCallCountUpdated(activity: AdDetailViewActivity, resource: Resource<*>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    activity.amplitudeTracker.trackAPIResponse("PUT /ads/receivedphonecall/counts", "success", "200", "200", "success")
                }
                Status.ERROR -> {
                    resource.error?.let {
                        val errorData = ErrorResult.error(it)

                        activity.amplitudeTracker.trackAPIResponse("PUT /ads/receivedphonecall/counts", "fail", errorData.httpResponseCode, errorData.status?.toString(), errorData.message)
                    }
                }
                else -> {}
            }
        }

        /**
         * Owner inbox result: the read-message layout shows only when there is at least one chat
         * and the first one is not off-chat.
         */
        @JvmStatic private fun onInboxLoaded(activity: AdDetailViewActivity, result: Resource<*>) {
            val res = result.data as InboxModel?

            when (result.status) {
                Status.SUCCESS -> {
                    if (res != null) {
                        activity.binding.readMessageLayout.visibility =
                            if (res.chatModelList.isNullOrEmpty() || res.chatModelList.size <= 0 || (res.chatModelList[0] as InboxModel.ChatModel).isOffChat) View.GONE
                            else View.VISIBLE
                        activity.amplitudeTracker.trackAPIResponse("GET /chat/ads/{adId}", "success", "200", "200", "success")
                    }
                }

                Status.ERROR -> {
                    result.error?.let {
                        val errorData = ErrorResult.error(it)
                        activity.amplitudeTracker.trackAPIResponse("GET /chat/ads/{adId}", "fail", errorData.httpResponseCode, errorData.status?.toString(), errorData.message)
                    }

                }
                else -> {}
            }
        }

        /**
         * Buyer of a sold ad: the read-chat layout shows when the result has a buy chat.
         */
        @JvmStatic private fun onLatestMessageLoaded(activity: AdDetailViewActivity, result: Resource<*>) {
            val res = result.data as LatestMessageByTypeModel?

            when (result.status) {
                Status.SUCCESS -> {
                    if (res != null) {
                        activity.binding.buyerReadChatLayout.visibility =
                            if (res.result?.chatToBuy != null) View.VISIBLE
                            else View.GONE
                        activity.amplitudeTracker.trackAPIResponse("GET /chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype", "success", "200", "200", "success")
                    }
                }

                Status.ERROR -> {
                    result.error?.let {
                        val errorData = ErrorResult.error(it)
                        activity.amplitudeTracker.trackAPIResponse("GET /chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype", "fail", errorData.httpResponseCode, errorData.status?.toString(), errorData.message)
                    }
                }
                else -> {}
            }
        }

        /**
         * Extra key under which the ad is passed in and returned to the caller.
         */
        private const val AD_DETAIL_VIEW_MODEL_ARGUMENT_AD = "com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD"
        /**
         * Result set after the edit screen reports 101.
         */
        private const val RESULT_ADD = 202

        /**
         * Bound to the profile photo; opens the seller profile.
         */
        private fun onRefreshClicked(activity: AdDetailViewActivity, view: View) {
            activity.openSellerProfile()
        }

        /**
         * Bound to the seller name; opens the seller profile.
         */
        private fun onEditClicked(activity: AdDetailViewActivity, view: View) {
            activity.openSellerProfile()
        }

        /**
         * Bound to the comment layout; opens comments.
         */
        private fun onBackClicked(activity: AdDetailViewActivity, view: View) {
            activity.openComments()
        }

        /**
         * Bound to the favourite layout; runs the love toggle for the main ad.
         */
        private fun onPhoneClicked(activity: AdDetailViewActivity, view: View) {
            activity.trackDealAndRefresh()
        }

        /**
         * Bound to the share-ad layout; opens the share chooser.
         */
        private fun onShareIconClicked(activity: AdDetailViewActivity, view: View) {
            activity.showShareChooser()
        }

        /**
         * Bound to the call layout; starts the phone call.
         */
        private fun onDetailsClicked(activity: AdDetailViewActivity, view: View) {
            activity.callSeller()
        }

        /**
         * Bound to the call button; starts the phone call.
         */
        private fun onDescriptionClicked(activity: AdDetailViewActivity, view: View) {
            activity.callSeller()
        }

        /**
         * Bound to the SMS layout; sends an SMS.
         */
        private fun onMapClicked(activity: AdDetailViewActivity, view: View) {
            activity.sendSms()
        }

        /**
         * Bound to the send-message layout; checks the user before opening chat.
         */
        private fun onLocationClicked(activity: AdDetailViewActivity, view: View) {
            activity.checkUserBeforeContact()
        }

        /**
         * Bound to the read-message layout; opens the chat list for the ad.
         */
        private fun onReportClicked(activity: AdDetailViewActivity, view: View) {
            activity.openInbox()
        }

        /**
         * Bound to the buyer read-chat layout; opens chat.
         */
        private fun onReportItemClicked(activity: AdDetailViewActivity, view: View) {
            activity.openChat()
        }

        /**
         * Bound to the Viber icon.
         */
        private fun onSaveClicked(activity: AdDetailViewActivity, view: View) {
            activity.shareOnViber()
        }

        /**
         * Bound to the Messenger icon.
         */
        private fun onFavoriteClicked(activity: AdDetailViewActivity, view: View) {
            activity.shareOnMessenger()
        }

        /**
         * Bound to the Facebook icon.
         */
        private fun onCallClicked(activity: AdDetailViewActivity, view: View) {
            activity.shareOnFacebook()
        }

        /**
         * Bound to the bump section's bump button; starts the paid bump check.
         */
        private fun onProfileClicked(activity: AdDetailViewActivity, view: View) {
            activity.onBumpClick()
        }

        /**
         * Bound to the bump section's info button; opens the metric sheet.
         */
        private fun onMessageClicked(activity: AdDetailViewActivity, view: View) {
            activity.showMeticInfoSheet(activity, view)
        }

        /**
         * Bound to the free-bump frame's bump button; starts the free bump.
         */
        private fun onShareClicked(activity: AdDetailViewActivity, view: View) {
            activity.startFreeBump()
        }

        /**
         * Bound to the free-bump frame's info button; opens the metric sheet.
         */
        private fun onEmailClicked(activity: AdDetailViewActivity, view: View) {
            activity.showMeticInfoSheet(activity, view)
        }

        /**
         * Scrolls the content back to the top.
         */
        private fun onScrollTopClicked(activity: AdDetailViewActivity, view: View) {
            activity.binding.nestedScrollView.smoothScrollTo(0, 0)
        }

        private fun postRefreshBumpState(activity: AdDetailViewActivity) {
            activity.refreshAdDetail(activity)
        }

        private fun delayedRefreshBumpState(activity: AdDetailViewActivity) {
            activity.refreshAdDetail(activity)
        }

        /**
         * Used after the profile tooltip fails to show.
         */
        private fun postRefreshAdState(activity: AdDetailViewActivity) {
            activity.refreshAdDetail(activity)
        }

        /**
         * Used by the delayed refresh that scheduleOneTimeCallback posts.
         */
        private fun delayedRefreshAdState(activity: AdDetailViewActivity) {
            activity.refreshAdDetail(activity)
        }

        /**
         * Records the tapped index in the IntRef that the sold dialog's positive button reads.
         */
        private fun onReasonSelected(selectedReason: Ref.IntRef, dialog: DialogInterface, which: Int) {
            selectedReason.element = which
        }

        /**
         * Deletes the current ad; the result reaches onDeleteResult.
         */
        private fun onDeleteConfirmed(activity: AdDetailViewActivity, confirmed: Boolean?) {
            val objectId = activity.ad?.objectId
            activity.adDetailViewModel.deleteAd(objectId, activity.compositeDisposable)
        }

        /**
         * Negative button of the delete-reason dialog: closes it without acting.
         */
        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        // The scroll-up button is shown only once the content has been scrolled down.
        private fun onScrollChanged(activity: AdDetailViewActivity, view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            activity.binding.scrollUpButton.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        }
    }
}
