/*
 * Handles the car ad detail screen's actions: calling the seller, confirming a premium bump,
 * opening the inbox for one ad, recording the screen view and highlighting text on a view. The ad
 * detail and in-app message view models carry every network-bound request, and the companion
 * helpers take the activity as a parameter and read its ad, adId and user fields. These nullable
 * fields are the state every path shares, so actions that need an ad do nothing until one is
 * loaded. One call tap is sent to several analytics sinks and is then passed to the system dialer.
 *
 * Renders one listing on the ad detail screen from an AdModel and switches the layout between the
 * owner's and a visitor's view. bindAdModel is the hub: it fills the image pager, favourite state,
 * title, price, description, time label and badge, then hands off to category-specific binders and
 * logs the view once. After that it asks the view models to load either the owner's ad data or the
 * seller's profile and latest message. The options menu, the pager counter and the native-ad
 * wrapper around the recommendation list are configured separately, and they share the current
 * user and the companion's interval settings.
 *
 * Shows a property ad's details inside a car-ad detail screen and lets a signed-in user report the
 * ad. bindAdDetails turns the ad's property data and the region/township config from
 * carConfigProvider into a location label and a list of icon-and-text items for
 * propertyInfoAdapter. updateContactButtons shows only the share buttons whose apps are installed.
 * showReportDialog either opens sign-up or lists abuse categories, and passes the chosen one to
 * adDetailViewModel.submitReview. Labels use Zawgyi, Unicode or English names depending on the
 * language setting and whether the font type is 101.
 *
 * Fills a car ad detail screen from ad, car and user models, and opens the sign-up or Facebook
 * registration screens for a result. bindAdCondition and bindCarSummary both attach the inherited
 * carInfoAdapter to the same RecyclerView with a vertical LinearLayoutManager. Each of them
 * submits a fresh list, so whichever runs last decides which rows are shown. bindUserInfo writes
 * only to the seller card and sets each row's visibility from which user fields are present.
 * Localized names depend on the language and font settings that CarConfigProvider reports.
 *
 * Shows the detail screen for a car ad. It turns the ad's Car fields into icon-and-text entries
 * for a two-column grid, loads a native ad for an adapter, opens chat with the seller and confirms
 * a bump with a dialog. Names for the region, fuel, body and drive codes are looked up by id in
 * carConfig and picked by the language and font settings of carConfigProvider. A loaded native ad
 * goes through a companion callback that checks the activity's lifecycle before keeping it. The
 * methods read ad, user, premiumUser, adapter and carConfig when called, so values set later are
 * not seen by earlier calls.
 *
 * Shows a car ad's detail screen and reports what the user does there to several analytics
 * services. It keeps the ad, the user and a few flags in fields, and its methods read them.
 * setupViews connects the screen's buttons and the adapter's live data to handlers. onHideAd logs
 * an SMS deal to every tracker and then opens the SMS composer. onCallClicked asks where the item
 * was sold and passes the answer to the view model. trackAdViewed sends view events only once per
 * activity instance. The binding and firebaseAnalytics must be assigned before any of these
 * methods run.
 *
 * Shows a car ad's details and reacts to the results of several network calls, each delivered as a
 * Resource whose status is LOADING, SUCCESS or ERROR. Every handler takes the activity explicitly
 * and works on its fields: the detail handler stores and binds the ad, the bump handler logs and
 * confirms a bump, the subscription handler picks a premium or paid bump path, the comment-count
 * handler toggles a badge, and the delete handler returns a result and closes the screen. The ad
 * field is shared state, so the handlers that read it see only whatever the detail handler last
 * stored. Failures are reported to analytics through ErrorResult, and the blocking handlers treat
 * an error with no code, status or HTTP code as a missing network.
 *
 * Drives the car and property ad detail screen on top of CarAdDetailActivityBase, which supplies
 * the view models, analytics helpers, love manager and adapters used here. Results from the view
 * model arrive as Resource objects and go to the on...Resource handlers. Each handler switches on
 * SUCCESS, ERROR and LOADING, updates the binding and reports the endpoint outcome to analytics.
 * Two ad fields are shared: ad is the listing on screen, while mainAdModel is set only while a
 * love toggle for a recommended ad is pending, and whether it is set decides which view a love
 * result updates. User actions such as contacting the seller, sharing, commenting and opening a
 * recommendation start other activities, each with its own request code.
 *
 * Shows the details of a car ad to its owner and handles the owner's actions on it: deleting,
 * marking as sold, sharing, bumping and editing. The fields ad, user and isSold hold the state
 * these handlers share, so the screen's current ad must be in ad before any handler runs. Results
 * from AdDetailViewModel requests arrive as Resource objects in the on…Resource and on…Result
 * handlers, which update the views and send analytics for each request. Editing opens an insert
 * screen for a result.
 *
 * Handles the car ad detail screen's reactions to user actions and server results: favourite taps,
 * the bump shortcut, a friend-invite share dialog, and the outcomes of the in-app message, abuse
 * report and recommended ads requests. Each result handler gets a Resource whose status (SUCCESS,
 * LOADING, ERROR) picks a branch. That branch logs the API outcome through analyticsTracker and
 * then updates dialogs, toasts or binding views. The fields user, ad, adId and adTitle are shared
 * state read by these handlers, so they must be filled before taps or results arrive. The lateinit
 * binding must be set before any recommended ads result is handled.
 *
 * Shows a car ad's detail screen and handles what comes back from the screens and share pickers it
 * starts. Results from started activities arrive in onActivityResult, which routes each request
 * code to a reload of the ad, a rebind, a comment-count update, an opened chat or a share flow.
 * Sharing the app goes through showShareAppChooser, then the picked app's result, then a generated
 * invite link. Sharing the ad appends tracking query parameters to the ad URL. In-app message
 * dialogs report view and close actions through a view model, and their buttons open either a web
 * view or a deep link.
 *
 * Shows the detail screen for one car ad. onCreate first works out which ad to show, then asks
 * AdDetailViewModel to load its detail, comments and related ads. It sets up a two-column grid for
 * those related ads and registers one LiveData observer per result stream. Each observer passes
 * its resource to a matching handle method. The menu reads the ad field, so what it shows depends
 * on whether a parcelled ad arrived and on its status.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import app.analytics.AdTracker
import app.repository.AppPreferences
import com.quatatra.app.event_tracker.AmplitudeEventTracker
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
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.core.widget.ImageViewCompat
import androidx.viewpager.widget.ViewPager
import com.quatatra.app.ui.adapter.ImageViewAdapter
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.utils.CarUtils
import com.quatatra.app.mvvm.utils.gone
import com.tooltip.Tooltip
import me.myatminsoe.mdetect.Rabbit
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.ocpsoft.prettytime.PrettyTime
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.ui.property.ad_insert.ImageTextItem
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import me.myatminsoe.mdetect.MDetect
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import com.quatatra.app.data.model.car_model.Car
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.mvvm.utils.visible
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.quatatra.app.mvvm.ui.chat.ChatActivity
import com.quatatra.app.ui.model.ChannelModel
import app.analytics.FriendInviteTracker
import android.content.DialogInterface
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewEvent
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import com.quatatra.app.data.model.AdDetailsModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdDeleteEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.data.model.PremiumUserResponse
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import androidx.lifecycle.ViewModelProvider
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.InboxModel
import com.quatatra.app.data.model.LatestMessageByTypeModel
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories
import com.quatatra.app.mvvm.ui.comment.CommentsActivity
import com.quatatra.app.ui.activity.AdDetailViewActivity
import java.util.ArrayList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.data.model.track_event_model.amplitude.AdMaskAsSoldEvent
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertActivity
import com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivity
import com.quatatra.app.ui_kotlin.utils.QuataTraBarChart
import java.io.IOException
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.quatatra.app.data.model.AdListModel
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent
import com.quatatra.app.mvvm.data.model.InAppMessageResponse
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity
import com.quatatra.app.mvvm.utils.InAppMessagePage
import com.bumptech.glide.request.RequestOptions
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Parcelable
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.lifecycle.Observer
import com.appsflyer.share.ShareInviteHelper
import com.quatatra.app.data.model.BaseModelKT
import com.quatatra.app.data.model.FirebaseAppInvite
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.mvvm.data.model.InAppMessageButtonType
import com.quatatra.app.mvvm.utils.InAppMessageSingleton
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import java.util.Objects
import android.view.MenuItem
import com.facebook.CallbackManager
import com.facebook.applinks.AppLinkData
import com.quatatra.app.ui.view.NpaGridLayoutManager
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Screen for one car ad; the Resource handlers below are its only path from network results to the
 * UI, analytics and the activity result.
 *
 * Builds on CarAdDetailActivityBase, which supplies the view models, trackers, config providers,
 * recommendAdAdapter, bindAdModel and openChat used below.
 */
@AndroidEntryPoint
class CarAdDetailActivity : CarAdDetailActivityBase() {

    /**
     * Defaults for native-ad placement, kept at class level so values overridden in
     * loadFacebookAds stay in effect for later instances in the same process.
     *
     * These live in the companion, so they are shared by every instance of the activity; because
     * they are var, a change to either affects all later recommendation results.
     */
    companion object {
        // Config
        // Default ads interval number in ads detail
        /**
         * Kept in the companion, so one value is shared by every instance of this activity in the
         * process rather than reset per screen.
         *
         * This value lives in the companion object, so every instance of the activity shares it.
         *
         * Lives in the companion, so it is shared by every instance of this activity rather than
         * reset per screen.
         */
        private var adsIntervalInAdDetail: Int = 10

        // Fan ads least return value, otherwise won't show ads, pass the ads interval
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

        /**
         * Request code for the sign-up screen that opens when a signed-out user tries to report the
         * ad.
         */
        private const val SIGN_UP_REQUEST = 126

        /**
         * Lives in the companion and takes the activity as a parameter, so all state it touches is
         * reached through that activity reference.
         */
        private fun onNativeAdLoaded(activity: CarAdDetailActivity, nativeAd: NativeAd) {
            // An ad that arrives after the activity is destroyed, finishing or being recreated is
            // destroyed at once, so no ad is kept for a screen that is going away.
            if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                nativeAd.destroy()
                return
            }

            // The previous ad is destroyed before being overwritten, so only one ad is held at a
            // time.
            if (activity.nativeAd != null) {
                activity.nativeAd?.destroy()
            }

            activity.nativeAd = nativeAd

            // The load time is recorded only when the ad is handed to an adapter.
            if (activity.adapter != null) {
                activity.adapter?.setNativeAd(activity.nativeAd)
                activity.carConfigProvider.setFanAdRequestedTime(System.currentTimeMillis())
            }
        }

        /**
         * Request code that onEditClicked passes to startActivityForResult for both insert
         * screens, so the returned result can be matched to an edit.
         */
        private const val REFRESH_REQUEST_CODE = 103
    }

    /*
     * Lazy delegate view model
     */
    private val adDetailViewModelDelegate = viewModels<AdDetailViewModel>()

    /**
     * Resolved on first access through the activity-scoped viewModels delegate, so the same
     * instance is returned for the activity's lifetime, including across configuration changes.
     *
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so it outlives configuration changes.
     *
     * Created lazily on first access and scoped to this activity, so the same view model outlives
     * configuration changes.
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

    /**
     * Starts empty and is indexed directly by the tapped position in the report dialog, so the list
     * shown and the list read must be the same.
     *
     * Collects the report-ad categories from onAbuseCategoriesResource; it must be initialized
     * before a successful response arrives, or the add throws.
     */
    var abuseCategories: MutableList<AbuseCategory> = ArrayList()

    /**
     * Stays 0 until a delete succeeds, when it becomes 201 and is passed to setResult.
     *
     * Set to 203 after a successful status change in onLocationResource.
     *
     * Result code handed back in onBackPressed. It starts at 0 and becomes 202 only after a
     * request 103 result of 101.
     */
    private var resultCode: Int = 0

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker
    @Inject
    lateinit var adTracker: AdTracker
    @Inject
    lateinit var analyticsTracker: AmplitudeEventTracker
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
    @Inject
    lateinit var carConfigProvider: AppPreferences

    // View binding for this class
    /**
     * Read by setupViews and by the mark-as-sold dialog callbacks; reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     *
     * View binding used by every handler; it must be assigned before any Resource callback touches
     * a view, since reading an unassigned lateinit property throws.
     */
    private lateinit var binding: CarAdDetailBinding

    // Firebase Analytics Instance
    /**
     * Not injected: it must be assigned before onHideAd or trackAdViewed calls logEvent, or the
     * lateinit access throws.
     *
     * Used by the three share handlers to log a share event; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created in onCreate; it stays null until then.
     */
    private var shareDialog: ShareDialog? = null

    private var optionsMenu: Menu? = null

    /**
     * Holds the full model once it is loaded; until then only adId identifies the ad, and
     * onRefreshAd relies on that fallback.
     *
     * onHideAd and onCallClicked return early while this is null. Because it is a mutable
     * property, Kotlin cannot smart-cast it after that check, which is why later reads use !! or
     * ?.
     *
     * Null until a successful detail response is stored; the bump, analytics and delete paths read
     * it and fall back to null values when it is missing.
     *
     * Listing shown on this screen; sharing, bumping and opening comments do nothing while it is
     * null.
     *
     * A null ad makes onUnfavoriteClicked do nothing and makes onFavoriteClicked skip event
     * tracking, though maintainLove is still called.
     *
     * The ad currently shown. It is rebound after some results and returned to the caller on back
     * press.
     *
     * Holds the parcelled ad from the Intent; it is null when the screen was opened by id alone,
     * and the menu then hides its ad actions.
     */
    private var ad: AdModel? = null
    /**
     * Only read when recommendations load successfully, and passed to trackRecommendedAds.
     *
     * Ad id used as a fallback whenever ad is null, for reloads and share links.
     *
     * Filled from the first source that yields a value: the explicit extra, then the Facebook app
     * link, then the Intent data URI, then the parcelled ad's objectId.
     */
    private var adId: String? = null
    private var adSessionToken: String? = null
    /**
     * Holds a recommended ad between onRecommendedAdLoaded and the love result.
     * onRecommendedAdClick clears it, so a later love result falls back to updating ad.
     *
     * Only the request code 127 branch reads it, and it must be non-null there before an update is
     * requested.
     */
    private var mainAdModel: AdModel? = null

    // signed-in user, null when nobody is logged in
    /**
     * Compared with the ad creator's objectId to decide whether the owner-only UI is bound.
     */
    private var user: UserModel? = null

    /**
     * Put straight into the smsto: URI that onHideAd builds.
     *
     * Filled from the nested data of a successful user response in onUserResource.
     */
    private var phoneNumber: String? = null

    /**
     * Set to true once a mark-as-sold request succeeds; onDeleteConfirmed reads it to choose which
     * delete dialog to show.
     */
    private var isSold: Boolean = false

    // Whether the ad was opened as a personalized ad.
    private var isPersonalizedAd: Boolean = false

    // Whether the ad was opened as a recommended ad.
    /**
     * Sent to trackers as the strings "Yes" or "No", while isPersonalizedAd is passed as a raw
     * Boolean.
     *
     * Private and only ever set to true, when a recommended ad reaches onRecommendedAdLoaded.
     */
    private var isRecommendedAd: Boolean = false
    /**
     * Guard for trackAdViewed: the first call sets it to true, so later calls on the same activity
     * instance send nothing.
     */
    private var isReportVisible: Boolean = false

    /**
     * Only read after a successful abuse report, and passed to trackReportAd.
     */
    private var adTitle: String? = null
    /**
     * Receives the native ad. While it is null, a loaded ad is only kept in nativeAd and no load
     * time is recorded.
     *
     * Nullable; when it is null, the interval adjustment after recommendations load is skipped
     * through the safe call.
     */
    private var adapter: FBNativeAdAdapter? = null
    private var facebookAudienceNetwork: FacebookAudienceNetwork? = null
    /**
     * Holds the current native ad. A newer ad destroys and replaces it in onNativeAdLoaded.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Sent along as the "sign_out_from" extra when the creator's profile is opened.
     */
    private var adDetailUnitId: String? = null

    private var premiumUser: PremiumUser? = null
    /**
     * bindCarSummary reads this to turn a car's build type id into a display name; while it is
     * null, no build type row is added.
     */
    private var carConfig: CarConfig? = null

    /**
     * Id passed to the detail-view analytics events in bindAdModel.
     */
    private var pendingAdId: String? = null

    private var shareLink: String? = null

    lateinit var presenter: PurchaseExtraAdAnalytics

    private var fbNativeAdAdapter: FBNativeAdAdapter? = null
    private var position = 0

    @Inject
    lateinit var friendInviteAmplitudeEventTracker: FriendInviteTracker

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var imageTextAdapter: ImageTextAdapter

    /**
     * Re-read from userProvider at the start of every onActivityResult, so a sign-in done in the
     * started screen is seen at once.
     */
    private var mCurrentUser: UserModel? = null

    @Inject
    lateinit var friendInviteFirebaseEventTracker: FriendInviteAnalytics

    @Inject
    lateinit var propertyInfoAdapter: ImageTextAdapter

    private var storedText: String? = null

    private var storedPosition: Int = 0

    /**
     * The tracking block runs only when ad is loaded, but the dialer step after it runs
     * regardless, so a known phoneNumber can still be dialled before the ad arrives.
     */
    private fun callSeller() {
        if (ad != null) {
            // Requests the ad's status for this user before any tracking is sent; with no user the
            // user id is passed as null.
            adDetailViewModel.loadAdStatus(ad?.objectId, user?.id)

            AppController.getInstance().defaultTracker.send(HitBuilders.EventBuilder().setCategory("Communication").setAction("Click Phone Call Button").build())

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
                            "phone_call",
                            user?.id,
                            ad!!.createdBy?.objectId,
                            ad!!.objectId,
                            "regular_install",
                            Utils.formatPrice(ad!!.price)
                    )
            )

            AppsFlyerTracker.getInstance().trackCombinedDealEvents(
                    this,
                    CombineAfDealEvents(
                            if (ad!!.isPreloved) "used" else "new",
                            user?.cityId?.toString(),
                            ad!!.category.toString(),
                            ad!!.subCategory.toString(),
                            ad!!.objectId,
                            "regular_install",
                            Utils.formatPrice(ad!!.price)
                    )
            )

            // The slugs are computed once and reused by the deal event, the Firebase tracker, the
            // Facebook credit log and the contact-seller event, so all of them report the same
            // category labels.
            val categorySlug = Utils.getCategorySlug(this, ad!!.category)
            val subCategorySlug = Utils.getSubCategorySlug(this, ad!!.category, ad!!.subCategory)

            // isSold is sent as the text "Yes" or "No", while isBumped is true only when bumpedAt
            // is neither null nor empty.
            analyticsTracker.trackDealPhoneCallEvent(
                    DealEvents(
                            "regular_install",
                            if (ad!!.isPreloved) "used" else "new",
                            user?.cityId?.toString(),
                            ad!!.category.toString(),
                            ad!!.subCategory.toString(),
                            ad!!.objectId,
                            ad!!.car?.type,
                            ad!!.fashion?.itemType,
                            Utils.formatPrice(ad!!.price),
                            categorySlug,
                            subCategorySlug,
                            ad?.car?.subcategory,
                            ad?.property?.type,
                            ad?.property?.sellerType,
                            if (isSold) "Yes" else "No",
                            isPersonalizedAd,
                            !ad!!.bumpedAt.isNullOrEmpty()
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
            analyticsTracker.trackDealContactSeller(
                    categorySlug,
                    ad?.category.toString(),
                    subCategorySlug,
                    ad!!.subCategory.toString(),
                    Utils.formatPrice(ad!!.price),
                    ad?.property?.type,
                    ad?.property?.sellerType,
                    if (isSold) "Yes" else "No",
                    isPersonalizedAd
            )
        }

        // A missing number and a device that cannot make calls both end in the same short toast.
        if (phoneNumber != null) {
            if (isSimReady()) {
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
            analyticsTracker.trackClickViewChatButton(true, null)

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

        tracker.enableAdvertisingIdCollection(true)
        tracker.setScreenName("Ads Detail Screen")

        val eventBuilder = HitBuilders.ScreenViewBuilder()

        // Custom dimension 3 is filled only when an ad is loaded and its category resolves to a
        // slug; otherwise the screen view is sent without it.
        if (ad != null) {
            val category = Utils.getCategorySlug(this, ad!!.category)

            if (category != null) {
                eventBuilder.setCustomDimension(3, category)
            }
        }

        tracker.send(eventBuilder.build())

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
            Tooltip.Builder(view)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.accent))
                    .setText(spannableStringBuilder)
                    .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                    .show()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Called for the first load and again for refetches; isRefetched only suppresses the one-time
     * analytics event, while every view and view-model request is applied again on each call.
     */
    private fun bindAdModel(model: AdModel, isRefetched: Boolean) {
        if(Conts.AdStatus.DELETED.equals(model.status, true)) {
            Toast.makeText(this, "This item is deleted", Toast.LENGTH_SHORT).show()
            finish()
        }

        // Does nothing until the options menu exists, so the menu must also be set from the model
        // once it is created.
        setupMenu(model)

        if (model.images != null) {
            // Each entry of model.images is a list of variants of one picture; the "origin"
            // variant is preferred, otherwise the first, and an empty entry adds no URL.
            val listImage: MutableList<String?> = ArrayList()

            model.images.forEach {
                val img = SushiHandler.findImageByField(it.toTypedArray(), "origin")
                if (img != null) listImage.add(SushiHandler.getImageUrl(img))
                else {
                    if (it.size > 0)
                        listImage.add(SushiHandler.getImageUrl(it.get(0)))
                }
            }

            // The counter is 1-based and counts model.images entries, so three images start at
            // "1/3".
            scrollPosition(1, model.images.size)
            val imageSliderAdapter = ImageViewAdapter(listImage)

            binding.pager.adapter = imageSliderAdapter
            binding.pager.clearOnPageChangeListeners()
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // ViewPager positions are 0-based, so selecting position 1 of three shows
                    // "2/3".
                    scrollPosition(position+1, model.images.size)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }

        /*
        * Ad Favorite Count
        * */
        if (model.isMyLove) {
            binding.ivFavourite.setImageResource(R.drawable.ic_favourite_after)
            ImageViewCompat.setImageTintList(
                binding.ivFavourite,
                ColorStateList.valueOf(Color.parseColor("#EE6055"))
            )
        } else {
            binding.ivFavourite.setImageResource(R.drawable.love_icon)
            ImageViewCompat.setImageTintList(
                binding.ivFavourite,
                ColorStateList.valueOf(Color.parseColor("#464B56"))
            )
        }

        // A count of zero hides the label instead of showing "0".
        binding.tvFavoriteCount.visibility = if (model.loveCount > 0) View.VISIBLE else View.GONE
        binding.tvFavoriteCount.setText(model.loveCount.toString())

        /*
            Ad Title & Price
        * */
        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
            if (model.titleUnicode != null)
                binding.tvAdName.setText(model.titleUnicode)
            else
                binding.tvAdName.setText(Rabbit.zg2uni(model.title))
        } else {
            binding.tvAdName.setText(model.title)
        }
        binding.tvAdPrice.setText(Utils.Price.getPriceToDisplay(this, model.listPrice, model.currencyCd))

        /*
           Ad Description
        * */
        var description: String? = null

        // Same font-type choice as the title; description stays null only when neither field is
        // present, which hides the text and its divider below.
        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
            if (model.descriptionUnicode != null) description = model.descriptionUnicode
            else
                if (model.description != null) description = Rabbit.zg2uni(model.description)
        } else
            description = model.description


        if (description != null)
            // Stored HTML breaks become real newlines, e.g. "Good<br>Cheap" shows on two lines.
            binding.tvDescription.setText(description.replace("<br>".toRegex(), "\n"))

        binding.tvDescription.visibility = if (description != null) View.VISIBLE else View.GONE
        binding.dividerDescription.visibility = if (description != null) View.VISIBLE else View.GONE

        var datetime: Date?
        try {
            // bump
            val sdf = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
            // Server timestamps are parsed in the app's fixed time zone, not the device's.
            sdf.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE))
            val format = PrettyTime()
            var timeDisplay: String? = null
            var isForUser = false

            // The bump time is shown only when the ad has a paid bump and the signed-in user
            // created it; everyone else sees the creation time.
            if (model.latestPaidBumpedAt != null) {
                if (user?.id != null && model.createdBy?.objectId != null && user?.id.equals(model.createdBy?.objectId))
                    isForUser = true
            }
            datetime = if (isForUser) {
                val bumpTime = sdf.parse(model.latestPaidBumpedAt)
                val timeToDisplay = format.format(bumpTime)
                timeDisplay =
                    getString(R.string.label_bumped) + " " + timeToDisplay
                sdf.parse(model.latestPaidBumpedAt)
            } else {
                sdf.parse(model.createdAt)
            }


            // A ParseException from either timestamp leaves the previous text in tvBumpTime
            // untouched.
            binding.tvBumpTime.setText(timeDisplay ?: format.format(datetime))
        } catch (pe: ParseException) {

        }


        /*
            Ad Badge
         */
        val analyticsData = StringBuilder()
        if (model.badge != null) {
            binding.layoutQuatatraProListing.setVisibility(View.VISIBLE)
            binding.tvProListingLabel.setText(model.badge.label)
            if (model.badge.backgroundColor != null) {
                binding.layoutQuatatraProListing.setBackground(
                    CarUtils.getDrawableWithRadius(
                        model.badge.backgroundColor!!
                    )
                )
                // Partial transparency is applied only when the badge supplies its own background
                // colour.
                binding.layoutQuatatraProListing.setAlpha(0.8f)
            }
            analyticsData.append(model.badge.label)
        } else {
            binding.layoutQuatatraProListing.setVisibility(View.GONE)
        }

        // Logged only on the first bind, and only for car and property categories; other
        // categories send no event.
        if (!isRefetched) {
            if (analyticsData.length > 0) analyticsData.append(", ")

            if (model.latestPaidBumpedAt != null) analyticsData.append("bumped ad")
            else analyticsData.append("normal ad")

            when (model.category) {
                Conts.Category.CAR_CATEGORY -> {
                    analyticsTracker.trackCarViewAdDetail(pendingAdId, analyticsData.toString())
                }
                Conts.Category.PROPERTY_CATEGORY -> {
                    analyticsTracker.trackPropertyViewAdDetail(pendingAdId, analyticsData.toString())
                }
            }

        }


        // Exactly one of the car and property sections is filled; any other category hides both.
        when (model.category) {
            Conts.Category.PROPERTY_CATEGORY -> {
                bindAdDetails(model)
            }
            Conts.Category.CAR_CATEGORY -> {
                bindCarInfo(model)
            }
            else -> {
                binding.layoutCarInfo.gone()
                binding.layoutPropertyInfo.gone()
            }
        }

        scheduleTooltip()

        updateContactButtons()

        //check Ad Owner for buy and sell items view
        val isOwner = user?.id.equals(model.createdBy?.objectId)
        isSold = Conts.AdStatus.SOLD == model.status

        if (isOwner) {
            bindUserInfo(user!!)
            binding.layoutSellerFooterView.visibility = View.VISIBLE
            binding.layoutBuyerFooterView.visibility = View.GONE

            // The owner sees seller tools, and sold ads lock the mark-as-sold control in the
            // checked state so it cannot be reverted here.
            adDetailViewModel.loadInbox(model.objectId, user?.sessionToken)
            binding.layoutMarkAsSoldAd.isEnabled = Conts.AdStatus.SOLD != model.status
            binding.markAsSoldCheckBox.isClickable = Conts.AdStatus.SOLD != model.status
            binding.markAsSoldCheckBox.isChecked = Conts.AdStatus.SOLD == model.status

        } else {
            // Visitors never see bump or chart sections; the buyer footer disappears once the ad
            // is sold.
            binding.layoutFreeBumpAd.visibility = View.GONE
            binding.layoutBumpAds.visibility = View.GONE
            binding.layoutBarChart.visibility = View.GONE
            binding.layoutSellerFooterView.visibility = View.GONE
            binding.layoutBuyerFooterView.visibility = if (isSold) View.GONE else View.VISIBLE
            // SMS and chat are hidden when the seller has turned chat off, while the phone option
            // stays visible.
            binding.layoutSendSms.visibility =
                if (model.createdBy.isOffChat) View.GONE else View.VISIBLE
            binding.layoutChatMessage.visibility = if (model.createdBy.isOffChat) View.GONE else View.VISIBLE
            binding.layoutPhoneCall.visibility = View.VISIBLE
            adDetailViewModel.loadUser(model.createdBy.objectId, user?.sessionToken)

            binding.buyerLayoutSoldOutView.visibility = if (isSold) View.VISIBLE else View.GONE

            if (isSold) {
                // For sold ads the latest message about the ad is loaded for the sold-out view.
                adDetailViewModel.loadLatestMessage(model.objectId, user?.id)
            }
        }

        trackAdViewed(model)
    }

    private fun setupMenu(model: AdModel) {
        if (optionsMenu == null) return

        // Only an owner viewing an ACTIVE ad can edit or delete it and cannot report it; otherwise
        // delete appears only for SOLD ads and report only for ads that are not SOLD, which also
        // applies to an owner's non-active ad.
        val isCurrentUserAdOwner = user?.id.equals(model.createdBy.objectId)
        val isActive = Conts.AdStatus.ACTIVE == model.status
        if (isCurrentUserAdOwner && isActive) {
            optionsMenu!!.findItem(R.id.action_edit).isVisible = true
            optionsMenu!!.findItem(R.id.action_delete).isVisible = true
            optionsMenu!!.findItem(R.id.action_report_item).isVisible = false
        } else {
            optionsMenu!!.findItem(R.id.action_edit).isVisible = false
            optionsMenu!!.findItem(R.id.action_delete).isVisible = Conts.AdStatus.SOLD == model.status
            optionsMenu!!.findItem(R.id.action_report_item).isVisible = Conts.AdStatus.SOLD != model.status
        }
    }

    private fun reloadAd() {
        // Uses the custom typeface for the tooltip text when one is available, otherwise plain
        // text.
        val tooltipText = if (getTypeface() != null) {
            FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.tooltip_profile))
        } else {
            SpannableStringBuilder(getString(R.string.tooltip_profile))
        }
        try {
            Tooltip.Builder(binding.userInfoBinding.userProfileImage)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.accent))
                .setText(tooltipText)
                .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                .show()
        } catch (e : Exception) {
            // retry once the view is ready
            Handler(Looper.getMainLooper()).postDelayed(
                { reloadAd() },
                500
            )
        }
    }

    /**
     * The car section is shown only when the ad carries car data; the property section is always
     * hidden here.
     */
    private fun bindCarInfo(model: AdModel) {
        binding.layoutPropertyInfo.gone()
        binding.layoutCarInfo.visibility =
            if (model.car != null) View.VISIBLE else View.GONE

        model.let {
            if (model.car != null) {
                when {
                    // Brand-new and for-sale cars show full specs, rentals a summary, accessories
                    // the ad condition; any other subcategory hides the car info container.
                    model.car.subcategory == Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW || model.car.subcategory == Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID -> showCarSpecs(model.car)
                    model.car.subcategory == Conts.SubCategory.SUB_CATEGORY_CAR_RENT_ID -> bindCarSummary(model.car)
                    model.car.subcategory == Conts.SubCategory.SUB_CATEGORY_CAR_ACCESSORIES_ID -> bindAdCondition(model)
                    else -> binding.carInfoBinding.root.visibility = View.GONE
                }
            }
        }
    }

    private fun scrollPosition(position: Int, totalSize: Int) {
        // Locale.ENGLISH keeps the digits Western regardless of the device language.
        binding.imageCountTextView.setText(String.format(Locale.ENGLISH, "%d/%d", position, totalSize))
        binding.imageCountTextView.visibility = View.VISIBLE
    }

    private fun loadFacebookAds() {
        // Native ads are set up only in production or staging builds and only when the remote
        // config is present.
        facebookAudienceNetwork = localRepository.getFacebookAudienceNetwork() as FacebookAudienceNetwork?
        if (Conts.isProductionOrStagingBuild()) {
            // An interval of -1 disables ads on this screen, a missing unit id or disabled Android
            // flag blocks them, and fromVersionAndroid must be at most 567.
            if (facebookAudienceNetwork != null
                && facebookAudienceNetwork!!.adsIntervalInAdDetailToShow != -1
                && facebookAudienceNetwork?.androidAdDetailAdUnitId != null
                && facebookAudienceNetwork!!.enableAndroid
                && 567 >= facebookAudienceNetwork!!.fromVersionAndroid
            ) {
                // Zero keeps the current interval; a positive value replaces the default of 10.
                if (facebookAudienceNetwork!!.adsIntervalInAdDetailToShow > 0) {
                    adsIntervalInAdDetail =
                        facebookAudienceNetwork!!.adsIntervalInAdDetailToShow
                }
                if (facebookAudienceNetwork!!.leastValueToShowFan > 0) {
                    // The stored threshold is one above the configured value, e.g. a configured 2
                    // becomes 3.
                    fanLeastValue = facebookAudienceNetwork!!.leastValueToShowFan + 1
                }
                // Wraps the recommendation adapter so native ads are inserted at the chosen
                // interval, then starts loading the ad for the configured unit id.
                adapter = FBNativeAdAdapter.Builder.forAdapter(recommendAdAdapter)
                    .setInterval(adsIntervalInAdDetail)
                    .build()
                loadNativeAd(facebookAudienceNetwork?.androidAdDetailAdUnitId!!)
            }
        }
    }

    private fun showReportDialog() {
        // A null user means nobody is signed in, so reporting goes to sign-up instead of opening the
        // dialog.
        if (user == null) {
            startActivityForResult(Intent(this, SignUpActivity::class.java), SIGN_UP_REQUEST)
        } else {
            val adapter = object : ArrayAdapter<AbuseCategory>(this, android.R.layout.select_dialog_item, abuseCategories) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    // Uses the platform dialog row layout, then replaces its text with the English
                    // description so the row does not show the item's toString.
                    val view = super.getView(position, convertView, parent) as TextView
                    view.text = getItem(position)?.descriptionEn
                    return view
                }
            }

            MaterialAlertDialogBuilder(this)
                .setTitle(if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    // With font type 101 the title is styled with the activity typeface when one exists;
                    // otherwise it falls back to the plain string.
                    if (getTypeface() != null) {
                        FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.report_ad_title))
                    } else {
                        getString(R.string.report_ad_title)
                    }
                } else {
                    getString(R.string.report_ad_title)
                })
                .setNegativeButton(if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI && !MDetect.isUnicode())
                    Rabbit.uni2zg(getString(R.string.DialogNo))
                else
                    getString(R.string.DialogNo), null)
                .setAdapter(adapter) { dialog, which ->
                    adTitle = abuseCategories[which].descriptionEn
                    // Sends the session token, the chosen category's id and the ad id; adTitle is stored
                    // first so it already holds the chosen description when the result comes back.
                    adDetailViewModel.submitReview(
                        user?.sessionToken,
                        abuseCategories[which].objectId,
                        ad?.objectId,
                        null
                    )
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun updateContactButtons() {
        // choose which buttons to be hidden according to installed apps
        binding.ivViber.visibility = if (isAppInstalled("com.viber.voip")) View.VISIBLE else View.GONE
        // Either the full or the lite messenger package makes the icon visible.
        binding.ivMessenger.visibility =
            if (isAppInstalled("com.facebook.orca")
                || isAppInstalled("com.facebook.mlite")
            ) View.VISIBLE else View.GONE
        binding.ivFacebook.visibility =
            if (isAppInstalled("com.facebook.katana")
                || isAppInstalled("com.facebook.lite")
            ) View.VISIBLE else View.GONE
        // Must run after the three icons are set, because it reads their visibility; the share row
        // hides when none of the apps is installed.
        binding.llShare.visibility =
            if (binding.ivViber.visibility == View.VISIBLE
                || binding.ivMessenger.visibility == View.VISIBLE
                || binding.ivFacebook.visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE
    }

    /**
     * Fills the property section from the ad; the car section is always hidden here, and all
     * property rows are skipped when ad.property is null.
     */
    private fun bindAdDetails(ad: AdModel) {
        // hide car layout
        binding.layoutCarInfo.gone()

        // show property layout
        binding.layoutPropertyInfo.visibility = if (ad.property != null) View.VISIBLE else View.GONE

        // A two-column grid; the layout manager and adapter are attached even when the ad has no
        // property.
        val itemDecoration = GridLayoutManager(this@CarAdDetailActivity, 2)
        binding.sellerTypeBinding.recyclerViewPropertyInfo.layoutManager = itemDecoration
        binding.sellerTypeBinding.recyclerViewPropertyInfo.adapter = propertyInfoAdapter

        if (ad.property != null) {
            val config = carConfigProvider.getPropertyConfig() as PropertyConfig?
            var township = ""
            // There is no break, so if several regions or townships match, the last match wins; with no
            // config or no match the string stays empty.
            config?.data?.regions?.let { regions ->
                for (region in regions) {
                    if (region.id == ad.property?.regionOrStateId && !region.townships.isNullOrEmpty()) {
                        for (township2 in region.townships!!) {
                            if (township2.id == ad.property?.townshipId) {
                                township = if (carConfigProvider.isEnglishLanguage())
                                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                                        String.format(
                                            "%s / %s",
                                            township2.nameMmZawgyi,
                                            region.nameMmZawgyi
                                        ) else String.format(
                                        "%s / %s",
                                        township2.nameMmUnicode,
                                        region.nameMmUnicode
                                    )
                                else
                                    String.format(
                                        "%s / %s",
                                        township2.nameEn,
                                        region.nameEn
                                    )
                            }
                        }
                    }
                }
            }

            binding.tvPropertyLocation.text = township
            // An empty township string, for example an unknown township id, hides the whole location
            // row.
            binding.layoutLocation.visibility = if (township.isNotEmpty()) View.VISIBLE else View.GONE

            if (ad.property?.sellerType != null) {
                binding.sellerTypeBinding.layoutSellerType.visibility = View.VISIBLE
                binding.sellerTypeBinding.tvSellerType.text =
                    if (ad.property?.sellerType == "owner")
                        getString(R.string.label_owner) else getString(R.string.label_agent)
            }

            val propertyList = ArrayList<ImageTextItem>()

            ad.property?.bedroomCount?.let {
                propertyList.add(
                    ImageTextItem(
                        getString(R.string.label_bedroom_count, it),
                        R.drawable.ic_bedroom_24dp
                    )
                )
            }

            ad.property?.bathroomCount?.let {
                propertyList.add(
                    ImageTextItem(
                        getString(R.string.label_bathroom_count, it),
                        R.drawable.ic_bathroom_24dp
                    )
                )
            }

            // Only these seven type strings add an item; any other type adds nothing.
            when (ad.property?.type) {
                "hostel" -> propertyList.add(
                    ImageTextItem(
                        getString(R.string.label_hostel),
                        R.drawable.ic_hostel_24dp
                    )
                )
                "land" -> propertyList.add(
                    ImageTextItem(
                        getString(R.string.label_land),
                        R.drawable.ic_land_24dp
                    )
                )
                "room" -> propertyList.add(
                    ImageTextItem(
                        getString(R.string.label_room),
                        R.drawable.ic_room_24dp
                    )
                )
                "shop" -> propertyList.add(
                    ImageTextItem(
                        getString(R.string.label_shop),
                        R.drawable.ic_shop_24dp
                    )
                )
                "condo" -> propertyList.add(
                    ImageTextItem(
                        getString(R.string.label_condo),
                        R.drawable.ic_condo_24dp
                    )
                )
                "house" -> propertyList.add(
                    ImageTextItem(
                        getString(R.string.label_house),
                        R.drawable.ic_house_24dp
                    )
                )
                "apartment" -> propertyList.add(
                    ImageTextItem(
                        getString(R.string.label_apartment),
                        R.drawable.ic_apartment_24dp
                    )
                )
            }

            (ad.property?.propertyArea?.length?.let { length ->
                ad.property?.propertyArea?.width?.let { width ->
                    getString(
                        R.string.label_area_value,
                        Utils.formatPriceWithDecimal(width.toString().replace("\\.?0*$".toRegex(), "").toDouble(), true),
                        Utils.formatPriceWithDecimal(length.toString().replace("\\.?0*$".toRegex(), "").toDouble(), true)
                    )
                }
            } ?: ad.property?.propertyArea?.squareFeet?.let {
                // Width and length together take priority. If either is null, the inner let gives null and
                // the elvis falls back to square feet, and if that is null too, no area item is added. The
                // regex drops a trailing ".0", so 20.0 prints as "20" before formatting.
                getString(
                    R.string.label_square_feet_value,
                    Utils.formatPriceWithDecimal(it.toString().replace("\\.?0*$".toRegex(), "").toDouble(), true)
                )
            })?.let {
                propertyList.add(
                    ImageTextItem(it, R.drawable.ic_area_24dp)
                )
            }

            run {
                config?.data?.property?.let { property ->
                    if (ad.property?.floor != null) {
                        // Floor options are looked up by the ad's property type; a type with no entry gives an
                        // empty list, so no floor item is added.
                        for (floor in property.floor?.get(ad.property?.type).orEmpty()) {
                            if (ad.property?.floor == floor.id)
                                propertyList.add(
                                    ImageTextItem(
                                        if (carConfigProvider.isEnglishLanguage()) if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) floor.nameMm else floor.nameMmUnicode else floor.nameEn,
                                        R.drawable.ic_level_floor_24dp
                                    )
                                )
                        }
                    }
                    if (ad.property?.hostel != null) {
                        for (type in property.hostelTypes.orEmpty()) {
                            if (ad.property?.hostel?.type == type.id) {
                                val hostelString: String?
                                val hostelImage: Int
                                hostelString = if (carConfigProvider.isEnglishLanguage())
                                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                                        type.nameMm else
                                        type.nameMmUnicode
                                else
                                    type.nameEn

                                // Both "all" and any unrecognized hostel type use the all-gender icon.
                                hostelImage = when (ad.property?.hostel?.type) {
                                    "male" -> R.drawable.ic_men_24dp
                                    "female" -> R.drawable.ic_women_24dp
                                    "all" -> R.drawable.ic_all_24dp
                                    else -> R.drawable.ic_all_24dp
                                }
                                propertyList.add(
                                    ImageTextItem(
                                        hostelString,
                                        hostelImage
                                    )
                                )
                            }
                        }
                    }
                    if (ad.property?.room != null) {
                        for (room in property.roomTypes.orEmpty()) {
                            // A room type matches by id or by the same bathroom flag and person count, so more
                            // than one room item can be added for one ad.
                            if (ad.property?.roomType == room.id
                                || (ad.property?.room?.withBathroom == room.withBathroom && ad.property?.room?.personCount == room.numberOfPerson)
                            ) {
                                propertyList.add(
                                    ImageTextItem(
                                        if (carConfigProvider.isEnglishLanguage()) if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) room.nameMm else room.nameMmUnicode else room.nameEn,
                                        R.drawable.ic_room_type_24dp
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // show the collected property info in the adapter
            propertyInfoAdapter.updateData(propertyList, getTypeface())
        }
    }

    /**
     * When adsData is null this does nothing and the list keeps its previous rows. Otherwise it
     * always submits exactly two rows: accessories first, then the preloved or new label.
     */
    private fun bindAdCondition(adsData: AdModel?) {
        if (adsData != null) {
            binding.carInfoBinding.recyclerViewCarInfo.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.carInfoBinding.recyclerViewCarInfo.adapter = carInfoAdapter

            var modelsAdapter = mutableListOf<CarInfoModel>()
            modelsAdapter.add(
                CarInfoModel(getString(R.string.label_car_accessories), R.drawable.ic_car_accessories)
            )

            // isPreloved changes only the label text; both branches use the same icon.
            if (adsData.isPreloved) {
                modelsAdapter.add(
                    CarInfoModel(getString(R.string.label_old_ad_spinner), R.drawable.ic_new_accessory)
                )
            } else {
                modelsAdapter.add(
                    CarInfoModel(getString(R.string.label_new_ad_spinner), R.drawable.ic_new_accessory)
                )
            }
     // submitList replaces any list that bindCarSummary already gave to the shared adapter.
     carInfoAdapter.submitList(modelsAdapter)
        }
    }

    /**
     * layoutUserInfo is made visible before any field is checked, so the card still shows when
     * every optional field is missing.
     */
    private fun bindUserInfo(userData: UserModel) {
        binding.layoutUserInfo.visible()
        // 102 is the Unicode font setting
        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
            // With font setting 102, nameUnicode is preferred; if only name exists, it goes
            // through Rabbit.zg2uni first. When both are null, the name text is left as it was.
            if (userData.nameUnicode != null) {
                binding.userInfoBinding.userName.text = userData.nameUnicode
            } else if (userData.name != null) {
                binding.userInfoBinding.userName.text = me.myatminsoe.mdetect.Rabbit.zg2uni(userData.name)
            }
        } else if (userData.name != null) {
            binding.userInfoBinding.userName.text = userData.name
        }

        // The join date text and its icon are shown or hidden together, based only on whether
        // createdAt is non-null.
        binding.userInfoBinding.joinedDate.visibility =
            if (userData.createdAt != null) VISIBLE else GONE
        binding.userInfoBinding.joinedDateIcon.visibility =
            if (userData.createdAt != null) VISIBLE else GONE

        if (userData.createdAt != null) {
            try {
                val simpleDateFormat = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
                val format = PrettyTime()
                simpleDateFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                // The label is built from format.format applied to createdAt; if a ParseException is
                // thrown, the join date text keeps whatever it already held.
                binding.userInfoBinding.joinedDate.text =
                    getString(R.string.label_join_date, format.format(userData.createdAt))
            } catch (e: ParseException) {
            }
        }

        //verifiedIcon
        if (userData.badge != null && userData.badge?.iconUrl != null) {
            // The icon shows only when both badge and its iconUrl are non-null. This branch only
            // ever makes it visible and never hides it.
            binding.userInfoBinding.verifiedBadge.visible()

            // The label is read when the icon is clicked, and the click does nothing if the label
            // is null at that moment.
            binding.userInfoBinding.verifiedBadge.setOnClickListener { view ->
                userData.badge?.label?.let {
                    showHighlightedText(
                        it,
                        binding.userInfoBinding.verifiedBadge
                    )
                }
            }

            Utils.Image.setImage(
                this,
                userData.badge?.iconUrl,
                binding.userInfoBinding.verifiedBadge, RequestOptions.centerCropTransform()
            )
        }

        // An empty facebookId counts the same as a null one and hides the icon.
        binding.userInfoBinding.verifiedByFacebookIcon.visibility =
            if (!userData.facebookId.isNullOrEmpty()) VISIBLE else GONE

        //phone verification icon
        when (userData.phone) {
            // A null phone hides the tick and skips the comparison below.
            null -> {
                binding.userInfoBinding.verifiedByPhoneIcon.visibility = GONE

            }

            else -> {
                // Kotlin's when compares with equals. So phone A with lastVerifiedPhoneNumber A
                // shows the tick, while phone A with B or with null hides it.
                when (userData.phone) {
                    userData.lastVerifiedPhoneNumber -> {
                        binding.userInfoBinding.verifiedByPhoneIcon.visibility = VISIBLE

                    }

                    else -> {
                        binding.userInfoBinding.verifiedByPhoneIcon.visibility = GONE
                    }

                }

            }
        }

        //hide the layout when no facebook and phone verification
        if (binding.userInfoBinding.verifiedByFacebookIcon.visibility == VISIBLE || binding.userInfoBinding.verifiedByPhoneIcon.visibility == VISIBLE) {

            // This reads the visibilities set just above, so it must stay after the Facebook and
            // phone steps. The verified and Facebook rows are always shown or hidden together.
            binding.userInfoBinding.layoutVerifiedRow.visibility = VISIBLE
            binding.userInfoBinding.layoutFacebookRow.visibility = VISIBLE


        } else {

            binding.userInfoBinding.layoutVerifiedRow.visibility = GONE
            binding.userInfoBinding.layoutFacebookRow.visibility = GONE

        }


        //user city
        val userCity = carConfigProvider.getCityLocationLabel(this, userData.cityId)
        // A null city from CarConfigProvider hides both the city text and its icon.
        if (userCity != null) {
            binding.userInfoBinding.location.visibility = VISIBLE
            binding.userInfoBinding.locationIcon.visibility = VISIBLE
            binding.userInfoBinding.location.text = userCity
        } else {
            binding.userInfoBinding.location.visibility = GONE
            binding.userInfoBinding.locationIcon.visibility = GONE
        }
        //user profile image
        if (userData.profileImage != null && userData.profileImage!!.isNotEmpty()) {
            // The medium_view image is preferred; if it is not found, the last entry of
            // profileImage is used. The non-empty check above keeps size - 1 at zero or more.
            val mediumImage =
                SushiHandler.findImageByField(
                    userData.profileImage,
                    "medium_view"
                )
            val user = mediumImage
                ?: userData.profileImage!![userData.profileImage!!.size - 1]
            val profileImage = SushiHandler.getImageUrl(user)
            Utils.Image.setProfileImage(
                this,
                profileImage,
                binding.userInfoBinding.userProfileImage,
                RequestOptions.circleCropTransform()
            )
        } else if (userData.profileImageUrl != null && userData.profileImageUrl!!.isNotEmpty()) {
            // This branch is reached only when profileImage is null or empty; the bundled default
            // photo is used when profileImageUrl is missing too.
            Utils.Image.setProfileImage(
                this,
                userData.profileImageUrl,
                binding.userInfoBinding.userProfileImage,
                RequestOptions.circleCropTransform()
            )
        } else {
            Utils.Image.setImage(
                this,
                R.drawable.default_profile_photo,
                binding.userInfoBinding.userProfileImage,
                RequestOptions.circleCropTransform()
            )
        }


    }
    /**
     * The result comes back through onActivityResult with the requestCode passed in here.
     */
    private fun startSignUp(requestCode: Int) {
        val intent = Intent(this, SignUpActivity::class.java)
        startActivityForResult(intent, requestCode)

    }
    /**
     * A null car is accepted and then yields only the rental row. Rows always come in this order:
     * rental, seat count when present, then build type when it matches the config.
     */
    private fun bindCarSummary(adsData: Car?) {

        binding.carInfoBinding.recyclerViewCarInfo.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
   binding.carInfoBinding.recyclerViewCarInfo.adapter = carInfoAdapter

        val modelsAdapter = mutableListOf<CarInfoModel>()
        modelsAdapter.add(
            CarInfoModel(getString(R.string.label_car_rental), R.drawable.ic_car_rental)
        )

        if (adsData?.numberOfSeat != null) {
            modelsAdapter.add(
                CarInfoModel(
                    adsData.numberOfSeat.toString(),
                    R.drawable.ic_car_seat
                )
            )
        }
        // buildType takes priority over customBuildType, and only one of them is ever used. If
        // both are null, the build type lookup is skipped.
        val typeOfBuild: String? = when {
            adsData?.buildType != null -> {
                adsData.buildType
            }
            adsData?.customBuildType != null -> {
                adsData.customBuildType
            }
            else -> {
                null
            }
        }
        // The lookup needs a non-empty buildTypes list in carConfig; otherwise the else branch
        // submits the list with no build type row.
        if (typeOfBuild != null && carConfig?.data?.property?.buildTypes?.isNotEmpty() == true) {
            carConfig?.data?.property?.buildTypes?.let { buildTypes ->
                for (buildType in buildTypes) {
                    // Ids must match exactly. The first match adds one row and breaks the loop;
                    // with no match, the list goes out unchanged.
                    if (buildType.id == typeOfBuild) {
                        // For Myanmar, the same font 102 check as in bindUserInfo chooses between
                        // the Unicode and Zawgyi names; any other language uses nameEn.
                        if (carConfigProvider.isEnglishLanguage()) {
                            if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                                modelsAdapter.add(
                                    CarInfoModel(
                                        buildType.nameMmUnicode,
                                        R.drawable.ic_car_build_type
                                    )
                                )
                            } else {
                                modelsAdapter.add(
                                    CarInfoModel(
                                        buildType.nameMmZawgyi,
                                        R.drawable.ic_car_build_type
                                    )
                                )
                            }
                        } else {
                  modelsAdapter.add(
                                CarInfoModel(
                                    buildType.nameEn,
                                    R.drawable.ic_car_build_type
                                )
                            )
                        }

                        break
                    }
                }
                // Submitting after the loop sends the list once, whether or not a build type
                // matched.
                carInfoAdapter.submitList(modelsAdapter)
            }
        } else {
            carInfoAdapter.submitList(modelsAdapter)
        }
    }

    /**
     * The extras are put under literal string keys, so the opened screen only sees them if it
     * reads those exact spellings. The existing-account flag is always true here.
     */
    private fun startFacebookRegister(facebookAccountName: String, requestCode: Int) {
        val intent = Intent(this, RegisterWithFacebookActivity::class.java)
        intent.putExtra("facebook account name", facebookAccountName)
        intent.putExtra("already exist account", true)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Builds a new list on each call and submits it to carInfoAdapter. Entries appear in the grid
     * in the order added: plate, engine power, fuel, body, drive, new or used. A null car yields
     * an empty list, and a field that is null or has no matching config id adds no entry.
     */
    private fun showCarSpecs(car: Car?) {
        val manager = GridLayoutManager(this, 2)
        binding.carInfoBinding.recyclerViewCarInfo.layoutManager = manager
        binding.carInfoBinding.recyclerViewCarInfo.adapter = carInfoAdapter
        carInfoAdapter.setTypeface(typeface)

        val builder = StringBuilder()

        val list = mutableListOf<CarInfoModel>()

        // The plate entry is added whenever regionCode is set, even when no config region matches.
        // In that case the text holds only the plate part, with its leading space.
        if (car?.regionCode != null) {
            carConfig?.data?.property?.regionCodes?.firstOrNull { it.id == car.regionCode }?.also { regionCode ->

                if (carConfigProvider.isEnglishLanguage()) {

                    // A font type of 102 selects the Unicode name, and any other value selects the
                    // Zawgyi name. The fuel, body and drive lookups below make the same choice.
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        builder.append(regionCode.nameMmUnicode)
                    } else {
                        builder.append(regionCode.nameMmZawgyi)
                    }

                } else {
                    builder.append(regionCode.nameEn)
                }
            }

            // The plate follows the region name after a space, e.g. a region name and plate 1234
            // give "<name> 1234".
            if (car.plateNumber != null) {
                builder.append(" ").append(car.plateNumber)
            }
            list.add(
                CarInfoModel(
                    builder.toString(),
                    R.drawable.ic_car_license_number
                )
            )
        }

        // The number goes into a formatted string resource, so the unit and wording come from the
        // current locale's resources.
        if (car?.enginePower != null) {
            list.add(
                CarInfoModel(
                    getString(
                        R.string.label_value_unique_engine_power,
                        car.enginePower.toString()
                    ), R.drawable.ic_engine_power
                )
            )
        }

        // No entry is added when the fuel id is set but matches no configured fuel type.
        if (car?.fuelType != null) {
            carConfig?.data?.property?.fuelTypes?.firstOrNull { it.id == car.fuelType }?.also {

                if (carConfigProvider.isEnglishLanguage()) {

                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        list.add(
                            CarInfoModel(
                                it.nameMmUnicode,
                                R.drawable.ic_fuel_type
                            )
                        )

                    } else {
                        list.add(
                            CarInfoModel(
                                it.nameMmZawgyi,
                                R.drawable.ic_fuel_type
                            )
                        )
                    }

                } else {
                    list.add(
                        CarInfoModel(
                            it.nameEn,
                            R.drawable.ic_fuel_type
                        )
                    )
                }
            }
        }

        if (car?.mileage != null) {
            list.add(
                CarInfoModel(
                    getString(R.string.label_value_unique_kilometer, car.mileage.toString()),
                    R.drawable.ic_mileage
                )
            )
        }

        (car?.buildType ?: car?.customBuildType)?.also { buildType ->
            carConfig?.data?.property?.buildTypes?.firstOrNull { it.id == buildType }?.also {
                // Reached only when a configured body type matches the id, taken from buildType
                // or, if that is null, from customBuildType. A set buildType always wins over
                // customBuildType.
                if (carConfigProvider.isEnglishLanguage()) {
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        list.add(
                            CarInfoModel(
                                it.nameMmUnicode,
                                R.drawable.ic_car_body
                            ),
                        )
                    } else {
                        list.add(
                            CarInfoModel(
                                it.nameMmZawgyi,
                                R.drawable.ic_car_body
                            )
                        )
                    }
                } else {
                    list.add(CarInfoModel(it.nameEn, R.drawable.ic_car_body))
                }
            }
        }

        // The drive side is stored as an id and shown by its configured name, like the fuel and
        // body types.
        if (car?.leftOrRightHandDrive != null) {
            carConfig?.data?.property?.leftOrRightHandDrives?.firstOrNull { it.id == car.leftOrRightHandDrive }
                ?.also {
                    if (carConfigProvider.isEnglishLanguage()) {

                        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                            list.add(
                                CarInfoModel(
                                    it.nameMmUnicode,
                                    R.drawable.ic_left_right
                                )
                            )
                        } else {

                            list.add(
                                CarInfoModel(
                                    it.nameMmZawgyi,
                                    R.drawable.ic_left_right
                                )
                            )
                        }
                    } else {
                        list.add(
                            CarInfoModel(
                                it.nameEn,
                                R.drawable.ic_left_right
                            )
                        )
                    }
                }
        }

        // Only the brand-new and sell subcategories add a badge. Any other value, or null, adds
        // none.
        when (car?.subcategory) {
            Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW -> {
                list.add(
                    CarInfoModel(
                        getString(R.string.label_new_car),
                        R.drawable.ic_new_car
                    )
                )
            }
            Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID -> {
                list.add(
                    CarInfoModel(
                        getString(R.string.label_used_car),
                        R.drawable.ic_used_car
                    )
                )
            }
        }

        // Submitting replaces the adapter's whole list, so repeated calls don't stack entries.
        carInfoAdapter.submitList(list)
    }

    /**
     * Starts an asynchronous load for the given ad unit. On success the result goes to
     * onNativeAdLoaded, and load events go to AdLoadListener.
     */
    private fun loadNativeAd(adUnitId: String) {
        val builder = AdLoader.Builder(this, adUnitId)
            .forNativeAd { nativeAd -> onNativeAdLoaded(this, nativeAd) }

        builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        val adLoader = builder.withAdListener(AdLoadListener()).build()
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * Does nothing while ad is null. Otherwise it passes the seller's name as the title, the
     * recommended and personalized flags and the ad itself to ChatActivity.
     */
    private fun openChat() {
        if (ad != null) {

            val intent = Intent(this, ChatActivity::class.java)
                .putExtra(
                    "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_TITLE",
                    ad!!.createdBy?.displayName
                )
                .putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_SHOW_HIGHLIGHT_SEND_FIRST_MESSAGE", true)
                .putExtra(
                    "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_IS_RECOMMENDED_AD",
                    isRecommendedAd
                )
                .putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_IS_PERSONALIZED_AD", isPersonalizedAd)
            // If ChannelModel throws EmptyValueException, the stack trace is printed and the chat
            // still opens, just without the channel extra.
            try {
                intent.putExtra(
                    "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL",
                    ChannelModel(ad!!.objectId, ad!!.createdBy?.objectId, user?.id)
                )
            } catch (e: ChannelModel.EmptyValueException) {
                e.printStackTrace()
            }

            intent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_AD", ad)

            // Chat is started for a result under request code 104.
            startActivityForResult(intent, 104)
        }
    }

    private fun showBumpSuccessDialog() {
        // Shows the balance after this bump. For example, a remaining balance of 5 shows 4.
        // Without a premium user it shows 0.
        val remainBump = premiumUser?.let { it.remainingBalanceOfBump - 1 } ?: 0

        // The OK click is observed with this activity as the lifecycle owner and forwarded to
        // onBumpDialogConfirmed with the clicked value.
        DialogBuilder().buildActivity(this)
            .setTitle(getString(R.string.label_success_alert_premium_user_bump_title))
            .setMessage(
                getString(
                    R.string.label_success_alert_premium_user_bump_message,
                    remainBump
                )
            )
            .setTypeface(typeface)
            .showCancel(false)
            .setOkText(getString(R.string.label_block_user_alert_ok_button))
            .show().clickOkLiveData.observe(this, { openBumpInsight(it) })
    }

    /**
     * Logs an SMS deal to the view model, the default tracker, Firebase, AppsFlyer, the analytics
     * tracker and Facebook, then opens an SMS app. All events are sent before the intent is tried,
     * so they are recorded even when no SMS app exists.
     */
    private fun onHideAd() {
        if (ad == null) return

        // user may be null, in which case a null user id is passed.
        adDetailViewModel.loadTrackStatus(ad?.objectId, user?.id)

        AppController.getInstance().getDefaultTracker()
            .send(EventBuilder().setCategory("Communication").setAction("Click SMS Button").build())

        val adDealBundle = Bundle()
        adDealBundle.putString("action", "sms")
        adDealBundle.putInt("category", ad!!.category)
        firebaseAnalytics.logEvent("deal_sms_send", adDealBundle)

        // Sends the viewer's id with the ad creator's id and the ad id, so both sides of the deal
        // appear in one event.
        AppsFlyerTracker.getInstance().trackDealSms(
            this, EventAfDealMessage("sms",
                user?.id,
                ad!!.createdBy?.objectId,
                ad?.objectId,
                "regular_install",
                Utils.formatPrice(ad!!.price)
            )
        )

        AppsFlyerTracker.getInstance().trackCombinedDealEvents(
            this,
            CombineAfDealEvents((if (ad!!.isPreloved) "used" else "new"),
                if (user?.cityId != null) user?.cityId.toString() else null,
                ad!!.category.toString(),
                ad!!.subCategory.toString(),
                ad!!.objectId,
                "regular_install",
                Utils.formatPrice(ad!!.price)

            )
        )

        // The slugs are computed once and reused by the deal, Firebase and Facebook events below.
        val category = Utils.getCategorySlug(
            this,
            ad!!.category
        )
        val subCategory = Utils.getSubCategorySlug(
            this,
            ad!!.category,
            ad!!.subCategory
        )

        analyticsTracker.trackDealSmsEvent(
            DealEvents(
                "regular_install",
                if ((ad!!.isPreloved)) "used" else "new",
                if (user?.cityId != null) user?.cityId.toString() else null,
                ad!!.category.toString(),
                ad!!.subCategory.toString(),
                ad!!.objectId,

                ad!!.car?.type,
                ad!!.fashion?.itemType,

                Utils.formatPrice(ad!!.price),
                category, subCategory,
                ad?.car?.subcategory,
                ad!!.property?.type,
                ad!!.property?.sellerType,
                if (isRecommendedAd) "Yes" else "No",
                isPersonalizedAd,
                ad!!.bumpedAt.isNullOrEmpty().not()
            )
        )

        firebaseEventTracker.purchase()

        firebaseEventTracker.dealSmsSendEvent(
            ad!!.category.toString(),
            if (ad!!.isPreloved) "used" else "new",
            if (user?.cityId != null) user?.cityId.toString() else null,
            category, subCategory,
            ad!!.objectId,
            ad!!.car?.type,
            ad!!.fashion?.itemType
        )

        FacebookEventLogger(this).logSpentCredits(
            "sms",
            category, subCategory
        )

        analyticsTracker.trackDealContactSeller(
            category,
            ad!!.category.toString(),
            subCategory,
            ad!!.subCategory.toString(),
            Utils.formatPrice(ad!!.price),
            ad!!.property?.type,
            ad!!.property?.sellerType,
            if (isRecommendedAd) "Yes" else "No",
            isPersonalizedAd
        )

        // ACTION_SENDTO with the smsto: scheme limits the chooser to messaging apps and fills in
        // the recipient.
        val uri = Uri.parse("smsto:${phoneNumber ?: ""}")
        val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
        // 102 selects the Unicode message text, anything else the Zawgyi one
        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
            // Uses the Unicode title when there is one and otherwise falls back to the plain
            // title.
            if (ad?.titleUnicode != null) {
                sendIntent.putExtra(
                    "sms_body",
                    ("ref: quatatra \u1010\u103d\u1004\u103a\u1010\u103d\u1031\u1037\u101e\u100a\u103a\u104b \n \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u1019\u100a\u103a: ${ad?.titleUnicode}\n")
                )
            } else {
                sendIntent.putExtra(
                    "sms_body",
                    ("ref: quatatra \u1010\u103d\u1004\u103a\u1010\u103d\u1031\u1037\u101e\u100a\u103a\u104b \n \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u1019\u100a\u103a: ${ad?.title}\n")
                )
            }
        } else {
            // Every other font setting gets a differently encoded text and always uses the plain
            // title.
            sendIntent.putExtra(
                "sms_body",
                ("ref: quatatra \u1010\u103c\u1004\u1039\u1031\u1010\u103c\u1095\u101e\u100a\u1039\u104b \n\u1015\u1005\u1065\u100a\u1039\u1038\u1021\u1019\u100a\u1039: ${ad?.title}\n")
            )
        }

        try {
            // When no app can handle the intent, nothing happens and the user gets no message; the
            // catch also swallows a launch failure silently.
            if (sendIntent.resolveActivity(packageManager) != null) {
                startActivity(sendIntent)
            }
        } catch (e: ActivityNotFoundException) {

        }
    }

    private fun openBumpInsight(result: Boolean?) {
        val intent = Intent(this, BumpAdInsightActivity::class.java)
        // putExtra resolves to its Parcelable or Serializable overload here, so AdModel must
        // implement one of them for this to compile.
        intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity.ARGUMENT_AD", ad)
        startActivity(intent)
    }

    /**
     * Shows a three-item chooser for where the item was sold and, once a choice is made, asks the
     * view model to mark the ad as sold.
     */
    private fun onCallClicked() {
        if (ad == null) return

        // The item order sets the which index in the click handler: 0, 1, then 2 for the styled
        // "others" label.
        val list = arrayOf<CharSequence>(
            "QuataTra",
            "Facebook",
            FontUtils.getInstance().getSpannableStringBuilder(
                typeface,
                getString(R.string.activity_chat_label_others)
            )
        )
        MaterialAlertDialogBuilder(this)
            .setTitle(
                FontUtils.getInstance().getSpannableStringBuilder(
                    typeface,
                    getString(R.string.activity_chat_label_choose_sold_from_title)
                )
            )
            .setItems(list) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()

                // For example, tapping the second item gives which = 1, so shareLink becomes
                // "facebook". Any index other than 0 or 1 becomes "others".
                when (which) {
                    0 -> shareLink = "quatatra"
                    1 -> shareLink = "facebook"
                    else -> shareLink = "others"
                }

                // Without a session token no request is sent, but the dialog still closes and the
                // checkbox stays checked.
                if (user?.sessionToken != null) {
                    adDetailViewModel.reportAd(
                        user?.sessionToken!!,
                        ad?.objectId,
                        shareLink.toString()
                    )
                }
            }
            .setNegativeButton(
                FontUtils.getInstance()
                    .getSpannableStringBuilder(typeface, getString(R.string.DialogNo))
            ) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // Unticks the checkbox so that refusing the dialog leaves the screen showing the
                // ad as unsold.
                binding.markAsSoldCheckBox.isChecked = false
            }
            .setOnCancelListener { dialog: DialogInterface ->
                dialog.dismiss()
                // Dismissing by back press or tapping outside the dialog resets the checkbox the
                // same way the No button does.
                binding.markAsSoldCheckBox.isChecked = false
            }
            .show()
    }

    /**
     * Must run after binding is assigned. Each listener passes this activity and the clicked view
     * to a numbered handler.
     */
    private fun setupViews() {
        val activity = this
        binding.layoutFavoriteAd.setOnClickListener { view: View -> onFavoriteClicked() }
        binding.ivShare.setOnClickListener { view: View -> onShareAppPicker() }
        binding.layoutShareAd.setOnClickListener { view: View -> onShareAppPicker() }
        binding.layoutCommentAd.setOnClickListener { view: View -> openComments() }
        binding.buttonBump.setOnClickListener { view: View -> bumpAd() }
        binding.layoutChatMessage.setOnClickListener { view: View -> onDetailsToggleClick(activity, view) }
        binding.textViewBumpAds.setOnClickListener { view: View -> bumpAd() }
        binding.btnBump.setOnClickListener { view: View -> bumpAd() }
        binding.textViewBumpAds.setOnClickListener { view: View -> bumpAd() }
        binding.userInfoBinding.btnContactSeller.setOnClickListener { view: View -> contactSeller() }
        binding.userInfoBinding.btnMessage.setOnClickListener { view: View -> onMessageClicked() }
        binding.ivFacebook.setOnClickListener { view: View -> onShareAd() }
        binding.ivMessenger.setOnClickListener { view: View -> onShareMessenger() }
        binding.ivViber.setOnClickListener { view: View -> onShareViber() }
        binding.layoutPhoneCall.setOnClickListener { view: View -> callSeller() }
        binding.layoutSendSms.setOnClickListener { view: View -> onHideAd() }
        binding.layoutReadChatMessage.setOnClickListener { view: View -> onShowReport() }
        binding.layoutMarkAsSoldAd.setOnClickListener { view: View -> onCallClicked() }
        binding.markAsSoldCheckBox.setOnClickListener { view: View -> onCallClicked() }
        binding.layoutBuyerFooterView.setOnClickListener { view: View -> contactSeller() }
        binding.buyerLayoutReadChatMessage.setOnClickListener { view: View -> openChat() }
        // These observers are tied to this activity's lifecycle, so they fire only while it is at
        // least started and are removed when it is destroyed.
        recommendAdAdapter.itemClicks.observe(this) { model2: AdModel -> onRecommendedAdClick(activity, model2) }
        recommendAdAdapter.favoriteClicks.observe(this) { data: AdModel -> onRecommendedAdLoaded(activity, data) }
        binding.scrollUpButton.setOnClickListener { view: View -> scrollToTop(activity, view) }
    }

    private fun scrollToTop(activity: CarAdDetailActivity, view: View) {
        activity.binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    // The scroll-up button is shown only once the content has been scrolled down.
    private fun onScrollChanged(activity: CarAdDetailActivity, view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        activity.binding.scrollUpButton.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
    }

    /**
     * Sends one ad-view event each to AppsFlyer, the analytics tracker, Firebase and Facebook, and
     * records the category in RecentlyViewed.
     */
    private fun trackAdViewed(ad: AdModel) {
        if (!isReportVisible) {
            isReportVisible = true

            val category = Utils.getCategorySlug(
                this,
                ad.category
            )
            val subCategory = Utils.getSubCategorySlug(
                this,
                ad.category, ad.subCategory
            )
            try {
                // "#.00" always gives two decimals and no leading zero: a price of 1500 becomes
                // "1500.00" and 0.5 becomes ".50".
                val formattedPrice = DecimalFormat("#.00").format(ad.price)

                AppsFlyerTracker.getInstance().trackContentView(
                    this,
                    ad.category.toString(),
                    formattedPrice,
                    ad.objectId
                )
            } catch (ex: NumberFormatException) {
                // A format failure only skips the AppsFlyer event; the other trackers below still
                // run.
                ex.printStackTrace()
            }

            analyticsTracker.trackAdViewEvent(
                AdViewEvent(
                    "regular_install",
                    if (ad.isPreloved) "used" else "new",
                    if (user?.cityId != null) user?.cityId.toString() else null,
                    ad.category.toString(),
                    ad.subCategory.toString(),
                    ad.objectId,
                    ad.car?.type,
                    ad.fashion?.itemType,
                    Utils.formatPrice(ad.price),
                    category, subCategory,
                    ad.car?.subcategory,
                    ad.property?.type,
                    ad.property?.sellerType,
                    adTitle,
                    isPersonalizedAd,
                    ad.bumpedAt.isNullOrEmpty().not()
                )
            )

            firebaseEventTracker.adViewItemEvent(
                if (ad.isPreloved) "used" else "new",
                if (user?.cityId != null) user?.cityId.toString() else null,
                category, subCategory,
                ad.objectId, null,
                ad.car?.type,
                ad.fashion?.itemType
            )

            val bundle = Bundle()
            // The numeric category goes into Firebase's standard CONTENT_TYPE slot of a
            // SELECT_CONTENT event, and the ad id and title fill ITEM_ID and ITEM_NAME.
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, ad.category.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, ad.objectId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, ad.title)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            analyticsTracker.setUserPropertyLastViewCategory(ad.category.toString())
            logFacebookContentView(ad)
        }
    }

    private fun logFacebookContentView(ad: AdModel) {
        // Uses Utils.getCategory rather than the slug helper used elsewhere, and logs a quantity
        // of 1 with the ad price.
        val category = Utils.getCategory(
            this,
            ad.category
        )
        val fbEventLogger = FacebookEventLogger(this)
        fbEventLogger.logContentView(category, ad.objectId, 1, ad.price)
    }

    /**
     * Unlike trackAdViewed it has no once-only guard, so each call sends another "Ad detail"
     * screen event with the category and subcategory slugs.
     */
    private fun trackAdDetailView(ad: AdModel) {
        val category = Utils.getCategorySlug(
            this,
            ad.category
        )

        val subCategory = Utils.getSubCategorySlug(
            this,
            ad.category, ad.subCategory
        )

        analyticsTracker.trackScreenEvent(
            "Ad detail",
            category,
            subCategory
        )
    }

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
                    activity.analyticsTracker.trackAPIResponse("GET /ads/v2/ads/{adId}", "success", "200", "200",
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
                    activity.analyticsTracker.trackAPIResponse("GET /ads/v2/ads/{adId}", "fail",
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
     * otherwise contactSeller (the buyer's chat).
     */
    private fun onDetailsToggleClick(activity: CarAdDetailActivity, view: View) {

        if (activity.binding.buttonFreeBump.visibility == View.VISIBLE) {
            activity.onUnfavoriteClicked()
        } else {
            activity.contactSeller()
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
                    activity.analyticsTracker.trackAPIResponse("PUT /ads/{adId}/bump", "success",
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
                    activity.analyticsTracker.trackBumpSuccessByProAccount(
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
                    activity.analyticsTracker.trackAPIResponse("PUT /ads/{adId}/bump",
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
                activity.analyticsTracker.trackAPIResponse("GET /premiumuser/user/{userId}/subscription",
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
                    activity.analyticsTracker.trackAPIResponse("GET /premiumuser/user/{userId}/subscription",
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
                    activity.analyticsTracker.trackAPIResponse("GET /comments/ads/{adId}/comments/count",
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
                    activity.analyticsTracker.trackAPIResponse("GET /comments/ads/{adId}/comments/count", "fail",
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
                    activity.analyticsTracker.trackAPIResponse("DELETE /ads/{adId}?reason", "success",
                        "200",
                        responseModelBaseModel.status.toString(),
                        responseModelBaseModel.message)
                    if (activity.ad != null) {
                        // The delete analytics event is sent only when an ad is loaded; each
                        // optional field is passed as null when its source value is missing, and
                        // the category and sub-category slugs come from Utils lookups.
                        activity.analyticsTracker.trackAdsDeleteEvent(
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
                    activity.analyticsTracker.trackAPIResponse("DELETE /ads/{adId}?reason", "fail",
                        errorResult.httpResponseCode, errorResult.status?.toString(),
                        errorResult.message)
                }
            }

            else -> {}
        }
    }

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
                        resource.data["loveCount"] as Int

                    // A pending recommended ad takes priority: its love state is written and its
                    // recommendation list entry refreshed, and the heart icon of the main ad is
                    // left untouched.
                    if (activity.mainAdModel != null) {
                        mainAdModel!!.setIsMyLove(isMyLove)
                        mainAdModel!!.loveCount = loveCount
                        // The local love cache is toggled by object id for whichever ad received
                        // the result.
                        activity.loveLocalStorage.updateLove(mainAdModel!!.objectId)

                        activity.recommendAdAdapter.updateAd(mainAdModel!!)
                    } else if (activity.ad != null) {
                        ad!!.setIsMyLove(isMyLove)
                        ad!!.loveCount = loveCount
                        activity.loveLocalStorage.updateLove(ad!!.objectId)

                        // Icon and tint follow isMyLove from the response: true selects
                        // ic_favourite_after with the first tint, false selects love_icon with the
                        // second.
                        if (ad!!.isMyLove) {
                            binding.ivFavourite.setImageResource(R.drawable.ic_favourite_after)
                            ImageViewCompat.setImageTintList(
                                binding.ivFavourite,
                                ColorStateList.valueOf(Color.parseColor("#EE6055"))
                            )
                        } else {
                            binding.ivFavourite.setImageResource(R.drawable.love_icon)
                            ImageViewCompat.setImageTintList(
                                binding.ivFavourite,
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
                    DialogUtil.on().showProgressDialog(activity.typeface, activity)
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
                    analytics.trackAPIResponse(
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
                    analytics.trackAPIResponse(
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
            analytics.trackBumpButtonClick("Ad detail")
            firebaseEventTracker.clickBump("ad_detail")

            // This local value shadows the user field; the request uses the current user from
            // userProvider.
            val user = userSession.getCurrentUser()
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

                analytics.trackAPIResponse(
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

                    analytics.trackAPIResponse(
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
            analytics.trackClickChatButton(true, null)
            openChat()
        } else {
            analytics.trackClickChatButton(true, null)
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
                analytics.trackShareAdEvent(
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

                if (isPackageEnabled("com.facebook.katana")) {
                    shareAd("com.facebook.katana", "Facebook")
                } else if (isPackageEnabled("com.facebook.lite")) {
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
                    val userModel = UserModel(resource.data)

                    analytics.trackAPIResponse(
                        "GET /users/{userId}",
                        "success",
                        "200",
                        "200",
                        "success"
                    )

// keep the loaded user's phone number
                    phoneNumber = resource.data.data.phone

                    bindUserInfo(userModel)
                }
            }

            Status.ERROR -> {
                if (resource.error != null) {
                    val errorException = ErrorResult.error(
                        resource.error!!
                    )

                    analytics.trackAPIResponse(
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
                analytics.trackShareAdEvent(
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

                if (isPackageEnabled("com.facebook.orca")) {
                    shareAd("com.facebook.orca", "Messenger")
                } else if (isPackageEnabled("com.facebook.mlite")) {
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
                analytics.trackShareAdEvent(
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

                    analytics.trackAPIResponse(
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
                    analytics.trackAPIResponse(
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

    /**
     * A sold ad gets a plain yes/no confirmation, while an unsold ad gets a list of reasons whose
     * choice is handled by onDeleteOptionClicked.
     */
    private fun onDeleteConfirmed() {
        if (isSold) {
            val builder = DialogBuilder().buildActivity(this)
            builder.setTitle(getString(R.string.label_delete_dialog_title))
                    .setMessage(getString(R.string.label_delete_dialog_message))
                    .setTypeface(getTypeface())
                    .setOkText(getString(R.string.DeleteYes))
                    .setCancelText(getString(R.string.DeleteNo))
                    .show()
            // Observed with the activity as lifecycle owner, so the callback stops once the
            // activity is destroyed; the OK result is passed on to loadAdWithDisposable.
            builder.clickOkLiveData
                    .observe(this) { isOk -> adDetailViewModel.deleteAd(ad?.objectId, compositeDisposable) }
        } else {
            // The order matters: onDeleteOptionClicked treats index 0 (the first reason) as a call
            // action and index 1 (the second reason) as delete.
            val items = arrayOf(
                    FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_delete_reason_1)),
                    FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_delete_reason_2))
            )
            MaterialAlertDialogBuilder(this)
                    .setTitle(FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_delete_ad_alert_dialog_title)))
                    .setItems(items) { di, i -> onDeleteOptionClicked(this, di, i) }
                    .setNegativeButton(FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.DeleteNo))) { di, i -> di.dismiss() }
                    .show()
        }
    }

    /**
     * Handles the result of the ad status request that marks the ad as sold, keeping the checkbox
     * and the local ad in step with the server.
     */
    private fun onLocationResource(target: CarAdDetailActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.ERROR -> {
                // On failure the mark-as-sold controls are enabled and the checkbox is cleared
                // again, so the owner can retry.
                target.binding.layoutMarkAsSoldAd.isEnabled = true
                target.binding.markAsSoldCheckBox.isClickable = true
                target.binding.markAsSoldCheckBox.isChecked = false

                resource.error?.let {
                    val errorResult = ErrorResult.error(it)
                    target.analyticsTracker.trackAPIResponse("POST /ads/{adId}/status", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                    // An IOException means the request never got a response, so a no-network
                    // message is shown instead of the exception text.
                    if (it is IOException) {
                        /* display no internet connection error */
                        ToastUtils.show(target, target.getString(R.string.no_network), target.getTypeface())
                    } else {
                        ToastUtils.show(target, it.message, target.getTypeface())
                    }
                }
            }
            Status.SUCCESS -> {
                /* data is null, no response body */
                resource.data as BaseModel? ?: return
                target.resultCode = 203
                target.analyticsTracker.trackAPIResponse("POST /ads/{adId}/status", "success", "200", "200", "success")

                // The controls are locked and checked so the ad cannot be marked as sold twice.
                target.binding.layoutMarkAsSoldAd.isEnabled = false
                target.binding.markAsSoldCheckBox.isClickable = false
                target.binding.markAsSoldCheckBox.isChecked = true
                target.isSold = true

                // The status is changed on the local copy so the rebuilt menu matches the new
                // state; fields missing from the ad or user are sent as null in the event.
                target.ad?.let {
                    it.status = Conts.AdStatus.SOLD
                    target.setupMenu(it)

                    /* track ad mask as sold event */
                    val categorySlug = Utils.getCategorySlug(target, it.category)
                    val subCategorySlug = Utils.getSubCategorySlug(target, it.category, it.subCategory)
                    target.analyticsTracker.trackMarkAsSoldEvent(AdMaskAsSoldEvent(
                            "regular_install",
                            if (it.isPreloved) "used" else "new",
                            target.user?.cityId?.toString(),
                            it.category.toString(),
                            it.subCategory.toString(),
                            it.objectId,
                            it.car?.type,
                            it.fashion?.itemType,
                            Utils.formatPrice(it.price),
                            categorySlug,
                            subCategorySlug,
                            it.car?.subcategory,
                            it.property?.type,
                            it.property?.sellerType,
                            "Ad Detail",
                            target.shareLink
                    ))
                }

                // The invite dialog appears only when no phone number is stored in the
                // preferences.
                if (target.preferencesUtils.readFriendInviteAfterSoldOut() == null) {
                    target.showFriendInviteDialog()
                }
            }
            else -> Unit
        }
    }

    /**
     * Builds "title for price" followed by the item link and hands it to the app named by
     * packageName; ad must be set, because every branch dereferences it with !!.
     */
    private fun shareAd(packageName: String, media: String) {
        // When the font type setting equals 102, the Unicode title is used if present, otherwise
        // the stored title is converted with FontConverter.
        val url: String = if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
            if (ad!!.titleUnicode != null) {
                ad!!.titleUnicode + " for " + ad!!.price + " " + Conts.ItemUrl + ad!!.objectId
            } else {
                Rabbit.zg2uni(ad!!.title) + " for " + ad!!.price + " " + Conts.ItemUrl + ad!!.objectId
            }
        } else {
            ad!!.title + " for " + ad!!.price + " " + Conts.ItemUrl + ad!!.objectId
        }

        // Example: with url ending in "abc", media "fb" and user id "u1" the text ends
        // "abc?m=fb&u=u1&share=ad"; with no user id the "&u=" part is left out.
        val shareUrl = "$url?m=$media${if (user?.id != null) "&u=" + user?.id else ""}&share=ad"

        val shareIntent = Intent(Intent.ACTION_SEND)
        // Setting the package sends the intent only to that one app rather than showing a chooser.
        shareIntent.setPackage(packageName)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)

        startActivity(shareIntent)
    }

    /**
     * Chooses which bump controls the owner sees from the coin settings and whether the user may
     * use them, then fills in the seven-day metrics panel.
     */
    private fun bindOwnAd(model: AdModel) {
        val coin = localRepository.getCoin()
        // Without a user or coin settings, both bump layouts are hidden.
        if (user != null && coin != null) {
            // When free coins are enabled, an allowed user gets the free bump layout; any other
            // user gets the bump layout with only the free bump button. A sold ad hides the layout
            // either way.
            if (coin.freeCoin != null && coin.freeCoin!!.enable) {
                if (coin.isPubliclyAccessible || coin.accessibleUsers.contains(user!!.id)) {
                    binding.layoutFreeBumpAd.visibility = if (Conts.AdStatus.SOLD == model.status) View.GONE else View.VISIBLE
                } else {
                    binding.layoutBumpAds.visibility = if (Conts.AdStatus.SOLD == model.status) View.GONE else View.VISIBLE
                    binding.btnBump.visibility = View.GONE
                    binding.btnFreeBump.visibility = View.VISIBLE
                }
            } else {
                // When free coins are off, an allowed user gets the paid bump button; anyone else
                // sees neither layout.
                if (coin.isPubliclyAccessible || coin.accessibleUsers.contains(user?.id)) {
                    binding.layoutBumpAds.visibility = if (Conts.AdStatus.SOLD == model.status) View.GONE else View.VISIBLE
                    binding.btnBump.visibility = View.VISIBLE
                    binding.btnFreeBump.visibility = View.GONE
                } else {
                    binding.layoutBumpAds.visibility = View.GONE
                    binding.layoutFreeBumpAd.visibility = View.GONE
                }
            }
        } else {
            binding.layoutBumpAds.visibility = View.GONE
            binding.layoutFreeBumpAd.visibility = View.GONE
        }

        // The metrics panel is shown only for an ad that has been bumped at least once.
        if (model.bumpedAt != null && model.bumpedAt.size > 0) {
            binding.layoutBarChart.visibility = View.VISIBLE
            // Only entries less than 7 days old by DateUtils.getDaysDifference are counted; for
            // example, entries of 5 views two days ago and 3 views ten days ago give 5.
            var views = 0
            if (model.views != null && model.views.size > 0) {
                for (value in model.views) {
                    if (DateUtils.getDaysDifference(DateUtils.getStringToDate(value.date), Date()) < 7L) {
                        views += value.count
                    }
                }
            }
            binding.metricInsightBinding.viewCountText.text = views.toString()
            // Contacts are summed over the same 7-day window as views.
            var contacts = 0
            if (model.contacts != null && model.contacts.size > 0) {
                for (value in model.contacts) {
                    if (DateUtils.getDaysDifference(DateUtils.getStringToDate(value.date), Date()) < 7L) {
                        contacts += value.count
                    }
                }
            }
            binding.metricInsightBinding.contactCountText.text = contacts.toString()
            // The chart is drawn from the whole model, not from the 7-day totals above.
            QuataTraBarChart.bindBarChart(model, binding.metricInsightBinding.barChart, this)
            binding.metricInsightBinding.aboutMetricText.setOnClickListener { v -> showAboutBottomSheet(this, v) }
        } else {
            binding.layoutBarChart.visibility = View.GONE
        }
    }

    /**
     * The dialog is dismissed before the null check, so it closes even when no ad is loaded.
     */
    private fun onDeleteOptionClicked(activity: CarAdDetailActivity, di: DialogInterface, position: Int) {
        di.dismiss()
        if (activity.ad == null) return
        when (position) {
            // The request is tied to the activity's compositeDisposable.
            1 -> activity.adDetailViewModel.deleteAd(activity.ad?.objectId, activity.compositeDisposable)
            0 -> activity.onCallClicked()
        }
    }

    /**
     * Only records analytics for the received-call count request; an error with no throwable is
     * not recorded.
     */
    private fun onCallCountResult(activity: CarAdDetailActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> activity.analyticsTracker.trackAPIResponse("PUT /ads/receivedphonecall/counts", "success", "200", "200", "success")
            Status.ERROR -> resource.error?.let {
                val errorResult = ErrorResult.error(it)
                activity.analyticsTracker.trackAPIResponse("PUT /ads/receivedphonecall/counts", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
            }
            else -> Unit
        }
    }

    /**
     * Shows a fixed explanation of the metrics in a bottom sheet; nothing is read back from it.
     */
    private fun showAboutBottomSheet(activity: CarAdDetailActivity, view: View) {
        val bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog.setContentView(R.layout.about_metic_bottom_sheet_dialog)
        bottomSheetDialog.show()
    }

    /**
     * When the chat button is visible, a tooltip is anchored to it, using the custom typeface when
     * one is set; otherwise the ad is reloaded.
     */
    private fun onAdUpdated() {
        if (binding.layoutChatMessage.visibility == View.VISIBLE) {
            val tooltip = if (getTypeface() != null) {
                FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.tooltip_chat))
            } else {
                SpannableStringBuilder(getString(R.string.tooltip_chat))
            }
            try {
                Tooltip.Builder(binding.layoutChatMessage)
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.accent))
                        .setText(tooltip)
                        .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                        .setOnDismissListener { reloadAd() }
                        .show()
            } catch (e: Exception) {
                // If showing the tooltip throws, onAdRefreshedOnRetry is run after 500 ms on the
                // main thread.
                Handler(Looper.getMainLooper()).postDelayed({ onAdUpdated() }, 500)
            }
        } else {
            reloadAd()
        }
    }

    private fun scheduleTooltip() {
        // The preference is marked before the 2-second delay ends, so the callback is scheduled at
        // most once, even if the screen closes first.
        if (!preferencesUtils.isTooltipShown(203)) {
            Handler(Looper.getMainLooper()).postDelayed({ onAdUpdated() }, 2000)
            preferencesUtils.markTooltipShown(203)
        }
    }

    /**
     * Only records analytics for the received-SMS count request; the screen itself is not changed.
     */
    private fun onDetailsResource(activity: CarAdDetailActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.ERROR -> resource.error?.let {
                val errorResult = ErrorResult.error(it)
                activity.analyticsTracker.trackAPIResponse("PUT /ads/receivedsms/counts", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
            }
            Status.SUCCESS -> activity.analyticsTracker.trackAPIResponse("PUT /ads/receivedsms/counts", "success", "200", "200", "success")
            else -> Unit
        }
    }

    private fun onEditClicked() {
        // Nothing happens when no ad is loaded, and only car and property ads open an editor.
        val category = ad?.category ?: return
        if (category == Conts.Category.CAR_CATEGORY) {
            val intent = Intent(this, CarAdInsertActivity::class.java)
            // Each insert screen gets the ad under its own extra key, and the key must match the
            // one that screen reads.
            intent.putExtra("com.quatatra.app.mvvm.ui.car.v3.ad_insert.ARGUMENT_AD", ad)
            startActivityForResult(intent, REFRESH_REQUEST_CODE)
        } else if (category == Conts.Category.PROPERTY_CATEGORY) {
            val intent = Intent(this, PropertyAdInsertActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_AD", ad)
            startActivityForResult(intent, REFRESH_REQUEST_CODE)
        }
    }

    /**
     * Logs the popup as shown with source "mark-as-sold" to both trackers and saves a preference
     * flag before any view is built. It then shows the invite dialog, where each share icon is
     * switched to VISIBLE only if its target package is installed. Otherwise an icon keeps the
     * visibility set in the layout.
     */
    private fun showFriendInviteDialog() {
        friendInviteAmplitudeEventTracker.logShowPopup("mark-as-sold")
        friendInviteFirebaseEventTracker.logShowAlert("mark-as-sold")

        // Written before the dialog is inflated, so the flag is saved even if the user closes the
        // popup at once.
        preferencesUtils.saveFriendInviteAfterSoldOut("already show friend invite popup")
        val viewDialog: View = LayoutInflater.from(this).inflate(R.layout.dialog_friend_invite, null, false)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val imageViewClose = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_close)
        val imageViewIcon = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_icon)
        val imageViewFacebook = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_facebook)
        val imageViewMessenger = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_messenger)
        val imageViewViber = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_viber)
        val imageViewShareOther = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_share_other)
        val textViews = viewDialog.findViewById<TextView>(R.id.textView_title_label)
        val textView2 = viewDialog.findViewById<TextView>(R.id.textView_message_label_one)
        textViews.setTypeface(this.typeface, Typeface.BOLD)
        textView2.setTypeface(this.typeface)
        // The first package is checked, and the second is a fallback; either one being installed makes
        // the icon visible.
        if (this.isPackageEnabled("com.facebook.orca")) {
            imageViewMessenger.visibility = View.VISIBLE
        } else {
            if (this.isPackageEnabled("com.facebook.mlite")) {
                imageViewMessenger.visibility = View.VISIBLE
            }
        }

        if (this.isPackageEnabled("com.facebook.katana")) {
            imageViewFacebook.visibility = View.VISIBLE
        } else {
            if (this.isPackageEnabled("com.facebook.lite")) {
                imageViewFacebook.visibility = View.VISIBLE
            }
        }

        if (this.isPackageEnabled("com.viber.voip")) {
            imageViewViber.visibility = View.VISIBLE
        }
        ImageViewCompat.setImageTintList(imageViewClose, ColorStateList.valueOf(Color.parseColor("#333333")))

        Glide.with(this)
            .load(R.drawable.friend_invite_icon_v2)
            .apply(RequestOptions().centerCrop())
            .into(imageViewIcon)

        builder.setView(viewDialog)

        // Listeners are attached after show(); this works because taps can only arrive once the dialog
        // is on screen.
        val alertDialog = builder.create()
        alertDialog.show()


        // The close icon and a cancel (back press or outside tap) both log "closed". dismiss() does
        // not fire the cancel listener, so one close is never logged twice. Share taps do not log a
        // close.
        imageViewClose.setOnClickListener {
            friendInviteAmplitudeEventTracker.logCancel("mark-as-sold")
            friendInviteFirebaseEventTracker.logCancel("mark-as-sold")
            alertDialog.dismiss()
        }

        alertDialog.setOnCancelListener {
            friendInviteAmplitudeEventTracker.logCancel("mark-as-sold")
            friendInviteFirebaseEventTracker.logCancel("mark-as-sold")
            alertDialog.dismiss()
        }
        // Unlike the other share icons, this one dismisses first and then opens the general chooser
        // instead of a specific package.
        imageViewShareOther.setOnClickListener {
            alertDialog.dismiss()
            friendInviteAmplitudeEventTracker.logShare("mark-as-sold", "Other")
            friendInviteFirebaseEventTracker.logShare("mark-as-sold", "Other")
            showShareAppChooser()
        }
        imageViewFacebook.setOnClickListener {
            friendInviteAmplitudeEventTracker.logShare("mark-as-sold", "Facebook")
            friendInviteFirebaseEventTracker.logShare("mark-as-sold", "Facebook")
            // Installation is checked again at tap time with the same order as the visibility check; if
            // neither package is installed by then, null is passed on.
            val packageName = if (this.isPackageEnabled("com.facebook.katana")) {
                "com.facebook.katana"
            } else if (this.isPackageEnabled("com.facebook.lite")){
                "com.facebook.lite"
            } else {
                null
            }

            shareAppToPackage(packageName)
            alertDialog.dismiss()
        }
        imageViewMessenger.setOnClickListener {
            friendInviteAmplitudeEventTracker.logShare("mark-as-sold", "Messenger")
            friendInviteFirebaseEventTracker.logShare("mark-as-sold", "Messenger")
            val packageName = if (this.isPackageEnabled("com.facebook.orca")) {
                "com.facebook.orca"
            } else if (this.isPackageEnabled("com.facebook.mlite")){
                "com.facebook.mlite"
            } else {
                null
            }

            shareAppToPackage(packageName)
            alertDialog.dismiss()
        }
        imageViewViber.setOnClickListener {
            friendInviteAmplitudeEventTracker.logShare("mark-as-sold", "Viber")
            friendInviteFirebaseEventTracker.logShare("mark-as-sold", "Viber")
            // There is a single package with no fallback, matching the single visibility check above.
            val packageName = "com.viber.voip"
            shareAppToPackage(packageName)
            alertDialog.dismiss()
        }
    }

    /**
     * There are three outcomes: with no user it calls startSignUp(101); with a user missing phone,
     * regionId or cityId it calls startFacebookRegister with 102; otherwise it tracks the event and
     * calls maintainLove. For example, a user with phone and regionId but a null cityId goes to
     * registration and is never tracked.
     */
    private fun onFavoriteClicked() {
        if (user != null) {
            if (user!!.phone == null || user!!.regionId == null || user!!.cityId == null) {
                // Profile is incomplete, ask the user to finish registration first
                startFacebookRegister(user!!.username, 102)
            } else {
                if (ad != null) {
                    val categorySlug = Utils.getCategorySlug(this, ad!!.category)
                    val subCategorySlug =
                        Utils.getSubCategorySlug(this, ad!!.category, ad!!.subCategory)
                    // cityId was checked for null just above, so user!!.cityId!! cannot throw here; the same
                    // "used"/"new" choice from isPreloved is sent to both trackers.
                    analyticsTracker.trackDealFavouriteEvent(DealFavouriteAndCommentEvent("regular_install",
                        if (ad!!.isPreloved) "used" else "new",
                        user!!.cityId!!.toString(),
                        ad!!.category.toString(),
                        ad!!.subCategory.toString(),
                        ad!!.objectId,
                        ad!!.car?.type,
                        ad!!.fashion?.itemType,
                        Utils.formatPrice(ad!!.price),
                        categorySlug,
                        subCategorySlug,
                        user!!.id, ad!!.property?.type, ad!!.property?.sellerType))

                    firebaseEventTracker.dealFavouriteEvent(
                        ad!!.category.toString(),
                        if (ad!!.isPreloved) "used" else "new",
                        user!!.cityId!!.toString(),
                        categorySlug,
                        subCategorySlug,
                        ad!!.objectId,
                        ad!!.car?.type,
                        ad!!.fashion?.itemType
                    )
                }
                // Runs even when ad is null, in which case the objectId passed is null.
                adDetailViewModel.maintainLove(ad?.objectId, user?.id)
            }
        } else {
            startSignUp(101)
        }
    }

    /**
     * Opens the free bump screen for the current ad and passes the ad with the display source "Ad
     * detail" and the analytics source "ad_detail"; it does nothing when ad is null.
     */
    private fun onUnfavoriteClicked() {
        if (ad != null) {
            // Runs before the intent is built, so the ad put into the extra is the one already prepared.
            trackAdDetailView(ad!!)
            val intent = Intent(this, FreeBumpAdActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.Ad", ad)
            intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.SOURCE", "Ad detail")
            intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.FIREBASE_SOURCE", "ad_detail")
            startActivity(intent)
        }
    }

    /**
     * Only registers observers for in-app messages and their delivery, tied to this activity's
     * lifecycle; calling it again adds another pair of observers.
     */
    private fun loadAdDetails() {
        inAppMessageViewModel.getInAppMessage().observe(this) {
            handleInAppMessageResult(this, it)
        }
        inAppMessageViewModel.getActionResult().observe(this) {
            reportMessageDelivered(this, it)
        }
    }

    /**
     * Only SUCCESS and ERROR are handled; LOADING is ignored. On success, it shows the first message
     * whose pages include the ad detail page. For messages A(pages=[home]), B(pages=[ad detail,
     * home]) and C(pages=[ad detail]), only B is shown because the loop breaks after it.
     */
    private fun handleInAppMessageResult(
        activity: CarAdDetailActivity,
        inAppMessageResource: Resource<*>) {
        when (inAppMessageResource.status) {
            Status.SUCCESS -> {
                val it = inAppMessageResource.data as InAppMessageResponse?
                if (it != null && it.status == 0) {
                    activity.analyticsTracker.trackAPIResponse("GET /notification/inappmessages",
                                                                                                         "success",
                                                                                                         "200",
                                                                                                         it.status.toString(),
                                                                                                         it.message)
                    if (it.result != null && it.result.isNotEmpty()) {
                        // Show the first message that targets the ad detail page
                        for (message in it.result) {
                            if (message.pages != null) {
                                val page = message.pages?.firstOrNull { p ->
                                    p == InAppMessagePage.AD_DETAIL.page
                                }
                                if (page != null) {
                                    activity.showInAppMessage(message)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // The error is logged only when it is non-null; the user sees nothing either way.
            Status.ERROR -> {
                if (inAppMessageResource.error != null) {
                    val errorResult = ErrorResult.error(inAppMessageResource.error)
                    activity.analyticsTracker.trackAPIResponse("GET /notification/inappmessages",
                                                                                                         "fail",
                                                                                                         errorResult.httpResponseCode,
                                                                                                         errorResult.status?.toString(),
                                                                                                         errorResult.message)
                }
            }
            else -> {}
        }
    }

    /**
     * The progress dialog is shown on LOADING and hidden on SUCCESS or ERROR, always skipped while
     * the activity is finishing. A status of 0 gives a success toast and two tracking events; an
     * error gives a short toast with the server message.
     */
    private fun handleReportAbuseResult(
        activity: CarAdDetailActivity,
        it: Resource<*>
    ) {
        when (it.status) {
            Status.SUCCESS -> {
                if (!activity.isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                // A SUCCESS whose body is null or has a non-zero status only hides the progress dialog,
                // with no toast and no tracking.
                val result = it.data as BaseModel?
                if (result != null && result.status == 0) {
                    activity.analyticsTracker.trackAPIResponse("POST /report/abuse",
                                                                                                         "success",
                                                                                                         "200",
                                                                                                         it.data!!.status.toString(),
                                                                                                         it.data!!.message)
                    activity.analyticsTracker.trackReportAdSuccess(activity!!.adTitle)
                    ToastUtils.show(activity,
                                                    activity.getString(R.string.label_successful_report_ad),
                                                    activity.typeface)
                }
            }
            Status.LOADING -> {
                if (!activity.isFinishing) {
                    DialogUtil.on()
                        .showProgressDialog(activity.typeface, activity)
                }
            }
            Status.ERROR -> {
                if (!activity.isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                if (it.error != null) {
                    val errorResult = ErrorResult.error(it.error)
                    activity.analyticsTracker.trackAPIResponse("POST /report/abuse",
                                                                                                         "fail",
                                                                                                         errorResult.httpResponseCode,
                                                                                                         errorResult.status?.toString(),
                                                                                                         errorResult.message)
                    Toast.makeText(activity, errorResult.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * The recycler view, "displayed all" text and label are always shown or hidden together. LOADING
     * has no branch, so during loading they keep their earlier visibility.
     */
    private fun handleRecommendedAdsResult(
        activity: CarAdDetailActivity,
        resource: Resource<*>
    ) {
        val listModel = resource.data as AdListModel?
        when (resource.status) {
            Status.SUCCESS -> {
                if (listModel != null && listModel.adModelList != null && listModel.adModelList.size > 0) {
                    // Fixed "200" and "success" values are logged, not fields from the response.
                    activity.analyticsTracker.trackAPIResponse("GET /recommendation/ads/{adId}",
                                                                                                         "success",
                                                                                                         "200",
                                                                                                         "200",
                                                                                                         "success")
                    activity.analyticsTracker.trackRecommendationViewList(activity.adId)
                    activity.binding.adsRecyclerView.visibility = View.VISIBLE
                    activity.binding.tvDisplayedAll.visibility = View.VISIBLE
                    activity.binding.tvRecommendedLabel.visibility = View.VISIBLE

                    // Set Ad Recyclerview Related
                    if (fanLeastValue < adsIntervalInAdDetail && listModel.adModelList.size in fanLeastValue until adsIntervalInAdDetail) {
                        activity.adapter?.setAdInterval(listModel.adModelList.size)
                    }
                    // The interval is adjusted before the list is replaced.
                    activity.recommendAdAdapter.replaceAds(listModel.adModelList)
                    // Attached only after a non-empty result; each later success replaces the earlier
                    // listener, because the view keeps one scroll listener.
                    activity.binding.nestedScrollView.setOnScrollChangeListener(
                        NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                            onScrollChanged(activity, v, scrollX, scrollY, oldScrollX, oldScrollY)
                        })
                } else {
                    activity.binding.adsRecyclerView.visibility = View.GONE
                    activity.binding.tvDisplayedAll.visibility = View.GONE
                    activity.binding.tvRecommendedLabel.visibility = View.GONE
                }
            }
            Status.ERROR -> {
                if (resource.error != null) {
                    val errorResult = ErrorResult.error(resource.error)
                    activity.analyticsTracker.trackAPIResponse("GET /recommendation/ads/{adId}",
                                                                                                         "fail",
                                                                                                         errorResult.httpResponseCode,
                                                                                                         errorResult.status?.toString(),
                                                                                                         errorResult.message)
                }
                // The section is hidden on any error, even when the error is null and nothing was logged.
                activity.binding.adsRecyclerView.visibility = View.GONE
                activity.binding.tvDisplayedAll.visibility = View.GONE
                activity.binding.tvRecommendedLabel.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * The first four request codes are checked in an if/else chain. Every other code goes to the
     * when block, and unknown codes fall through to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCurrentUser = userSession.getCurrentUser()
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
                val adDetailViewModel = adDetailViewModel
                adDetailViewModel.maintainLove(mainAdModel!!.objectId, mCurrentUser?.id)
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
                                ).toString()

                        AppsFlyerTracker.getInstance().trackShareApp(this,
                                inviteFriendViaPackageName, Objects.requireNonNull<String>(
                                if (mCurrentUser != null) mCurrentUser!!.id else ""))
                        amplitudeEventTracker.trackShareAppViaEvent(inviteFriendViaPackageName, "Friend invite")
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
                                ).toString()
                        amplitudeEventTracker.trackShareAdEvent(friendInviteViaPackageName, "Share Button")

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
                // Codes 101, 102 and 104 all rebind the already loaded ad with true and make no
                // network request.
                101 -> if (ad != null) bindAdModel(ad!!, true)
                102 -> if (ad != null) bindAdModel(ad!!, true)
                104 -> if (ad != null) bindAdModel(ad!!, true)
                REFRESH_REQUEST_CODE -> {
                    // Only a 101 result triggers the reload. The 202 that is stored reaches this
                    // screen's caller on back press.
                    if (resultCode == 101) {
                        this.resultCode = 202
                        val adDetailViewModel = adDetailViewModel
                        // Uses the session token when a user is signed in, otherwise null, and the
                        // same ad-or-adId fallback as the share link.
                        adDetailViewModel.loadAdDetail(if (ad != null) ad!!.objectId else adId, if (mCurrentUser != null) mCurrentUser!!.sessionToken else null)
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
                        amplitudeEventTracker.trackClickChatButton(false, true)
                        openChat()
                    } else {
                        amplitudeEventTracker.trackClickChatButton(false, false)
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
                        amplitudeEventTracker.trackClickViewChatButton(false, true)
                    } else {
                        amplitudeEventTracker.trackClickViewChatButton(false, false)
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
        AppController.getInstance().getDefaultTracker().send(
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

        activity.friendInviteAmplitudeEventTracker.logShare("mark-as-sold", "Viber")
        activity.friendInviteFirebaseEventTracker.logShare("mark-as-sold","Viber")

        shareAppToPackage("com.viber.voip")


        alertDialog.dismiss()
    }

    /**
     * Shares the app with a single package, using either configured text or a generated invite
     * link.
     */
    private fun shareAppToPackage(packageName : String?) {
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
            val dialog = InAppMessageSingleton.INSTANCE.getInAppMessage(
                this,
                font!!,
                carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI,
                inAppMessage,
                amplitudeEventTracker,
            )

            // The global flag is set as soon as the dialog is built, whether or not a view action
            // is sent.
            Conts.doneShowingAdDetail = true
            mCurrentUser = userSession.getCurrentUser()
            // The view action needs a session token, so signed-out users' views are not reported.
            if ( mCurrentUser?.sessionToken !=null) {
                inAppMessageViewModel.performAction(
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
            inAppMessageViewModel.performActionWithButton(
                mCurrentUser?.sessionToken!!,
                inAppMessage.id,
                InAppMessageAction.CLOSE.action,
                buttonTypeList[0].slug!!,
            )

            // Web URLs open in a web view, anything else is treated as a deep link
            val deeplinkContent = buttonTypeList[0].link
            // Any other non-null link that URLUtil does not accept as a valid URL goes to the deep
            // link handler; valid URLs open in a web view.
            if (deeplinkContent != null && !URLUtil.isValidUrl(deeplinkContent)) {
                activity.deepLinkHandler.openLink(activity, deeplinkContent)
            } else if (deeplinkContent != null) {
                WebLinkEndPoint.loadWebView(this, deeplinkContent)
            }
        }
    }

    /**
     * Sends in-app message delivery outcomes to the tracker's API failure event.
     */
    private fun reportMessageDelivered(activity: CarAdDetailActivity, it: Resource<BaseModelKT>) {
        when (it.status) {
            Status.SUCCESS -> {
                val data = it.data
                // A successful call whose body status is 0 is reported with the outcome "success"
                // and the code "200", along with the body's status and message.
                if (data?.status == 0) {
                    activity.amplitudeEventTracker.trackAPIResponse(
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
                    activity.amplitudeEventTracker.trackAPIResponse(
                        "POST /notification/inappmessages/{id}/delivered/{action}",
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarAdDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        firebaseEventTracker.addToCard()

        // A missing extra gives null for strings and false for the boolean flags, so every later
        // step must allow for an unknown ad.
        ad = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
        adId = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID")
        adSessionToken = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_PARENT_AD_ID")
        adDetailUnitId = intent.getStringExtra("sign_out_from")
        isRecommendedAd = intent.getBooleanExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_RECOMMENDED_AD", false)
        isPersonalizedAd = intent.getBooleanExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_PERSONALIZED_AD", false)
        pendingAdId = intent.getStringExtra("track_car_ad_detail_event")

        loadFacebookAds()

        // Facebook app link data
        val appLinkData = AppLinkData.createFromAlApplinkData(intent)
        // Used only when no explicit id was passed; it takes the last path segment of the link's
        // target URI. Any exception is swallowed and leaves adId null, so the data URI fallback
        // below still runs.
        if (adId == null && appLinkData != null) {
            try {
                val appLinkData = AppLinkData.createFromAlApplinkData(intent)

                val uri = appLinkData!!.targetUri
                adId = uri!!.lastPathSegment
            } catch (e: Exception) {
            }

        }

        // Keeps the text after the last slash. A scheme-specific part ending in /ad/42 yields 42,
        // one with no slash yields the whole string, and one ending in a slash yields an empty id.
        if (adId == null && intent.data != null) {
            val data = intent.data
            val dataString = data!!.encodedSchemeSpecificPart.substringBefore("?")
            val startIndex = dataString.lastIndexOf("/") + 1
            val endIndex = dataString.length
            adId = dataString.substring(startIndex, endIndex)
        }

        val callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
        // Share results from the dialog are routed to FacebookShareCallback through this callback
        // manager.
        shareDialog!!.registerCallback(callbackManager, FacebookShareCallback())

        user = userSession.getCurrentUser()
        carConfig = carConfigProvider.getCarConfig()

        // When the ad was parcelled but no id came with it, the id is taken from the model. The
        // owner check compares the current user's id with the creator's objectId, so two nulls (no
        // signed-in user and no creator) also count as a match and take the refreshAdDetailSelf
        // path.
        if (adId == null && ad != null) {
            adId = ad!!.objectId
            val currentUserId = if (user == null) null else user!!.id
            if (currentUserId == (if (ad!!.createdBy == null) null else ad!!.createdBy!!.objectId)) {
                bindOwnAd(ad!!)
            } else {
                bindAdModel(ad!!, true)
            }
        }
        // Prefers the parcelled ad's objectId over adId. The session token is null when nobody is
        // signed in.
        adDetailViewModel.loadAdDetail(if (ad != null) ad!!.objectId else adId,
                if (user == null) null else user!!.sessionToken)

        binding.swipeContainer.setOnRefreshListener { onRefreshAd(this) }

        adDetailViewModel.loadComments(adId)

        val gridLayoutManager = NpaGridLayoutManager(this, 2)
        // The check reads the adapter field on every call, so it follows whichever adapter the
        // field holds when layout runs. With no native-ad adapter, the last position reported by
        // the layout manager spans both columns.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The last row and items of view type 900 take both columns
                return if (adapter != null && (position == adapter!!.itemCount - 1 || adapter!!.getItemViewType(position) == 900)) {
                    2
                } else if (adapter == null && position == gridLayoutManager.itemCount - 1) {
                    2
                } else 1

            }
        }
        binding.adsRecyclerView.layoutManager = gridLayoutManager
        binding.adsRecyclerView.addItemDecoration(PaddingItemDecoration())
        binding.adsRecyclerView.setHasFixedSize(true)
        // Uses the native-ad adapter when it was created, otherwise the injected recommendation
        // adapter.
        binding.adsRecyclerView.adapter = if (adapter != null) adapter else recommendAdAdapter
        adDetailViewModel.loadAdList(adId, if (user == null) null else user!!.sessionToken)

        setupViews()

        // A shared flag in Conts decides whether loadAdDetails runs. Because it is global, another
        // screen setting it also skips this call here.
        if (!Conts.doneShowingAdDetail) {
            loadAdDetails()
        }

        // Observers are registered after the loads are started. This loses nothing, because
        // LiveData hands each observer the latest value once the activity reaches the started
        // state.
        observeAdDetail()
        observeAdOwner()
        observeAdFavorites()
        observeAdComments()
        observeAdShares()
        observeAdPrice()
        observeAdLocation()
        observeAdReports()
        observeAdRecommendations()
        observeAdViews()
        observeAdSimilar()
        observeAdStatus()
        observeAdMessages()
        observeAdImages()
        observeAdDetails()
    }

    /**
     * The edit, delete and report items are hidden when no parcelled ad exists or its status
     * equals DELETED, ignoring case. Otherwise setupMenu decides what to show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_classified_view, menu)
        optionsMenu = menu

        val ad = ad
        if (ad == null || Conts.AdStatus.DELETED.equals(ad.status, ignoreCase = true)) {
            optionsMenu!!.findItem(R.id.action_edit).isVisible = false
            optionsMenu!!.findItem(R.id.action_delete).isVisible = false
            optionsMenu!!.findItem(R.id.action_report_item).isVisible = false
        } else {
            setupMenu(ad)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home, delete and edit fall through to return true, so the event counts as handled. Any
     * unknown item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_delete -> onDeleteConfirmed()
            R.id.action_edit -> onEditClicked()
            R.id.action_report_item -> {
                // While the category list is empty, the tap only requests it, and no dialog opens.
                // The report dialog appears only on a tap made when the list already holds
                // categories.
                if (abuseCategories.isEmpty()) {
                    adDetailViewModel.loadAbuseCategories()
                } else {
                    showReportDialog()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Runs every time the screen returns to the foreground, including the first start right after
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }

    /**
     * Bound to this activity's lifecycle, so updates stop while it is stopped and the observer is
     * removed when it is destroyed.
     */
    private fun observeAdDetail() {
        adDetailViewModel.adDetails.observe(this) { resource -> onAdDetailResource(this, resource) }
    }

    private fun observeAdMessages() {
        adDetailViewModel.bumpSuccess.observe(this) { resource -> onAdMessagesResource(this, resource) }
    }

    private fun observeAdStatus() {
        adDetailViewModel.premiumUser.observe(this) { resource -> onAdStatusResource(this, resource) }
    }

    private fun observeAdFavorites() {
        adDetailViewModel.comments.observe(this) { resource -> onAdFavoritesResource(this, resource) }
    }

    private fun observeAdReports() {
        adDetailViewModel.deleteStatus.observe(this) { resource -> onAdReportsResource(this, resource) }
    }

    private fun observeAdComments() {
        adDetailViewModel.loveStatus.observe(this) { resource -> onLoveResource(this, resource) }
    }

    private fun observeAdShares() {
        adDetailViewModel.inbox.observe(this) { resource -> onChatInboxResource(this, resource) }
    }

    private fun observeAdViews() {
        adDetailViewModel.abuseCategories.observe(this) { resource -> onAbuseCategoriesResource(this, resource) }
    }

    private fun observeAdOwner() {
        adDetailViewModel.user.observe(this) { resource -> onUserResource(this, resource) }
    }

    private fun observeAdPrice() {
        adDetailViewModel.latestMessage.observe(this) { resource -> onLatestMessageResource(this, resource) }
    }

    private fun observeAdLocation() {
        adDetailViewModel.sendResponse.observe(this) { resource -> onLocationResource(this, resource) }
    }

    private fun observeAdImages() {
        adDetailViewModel.adStatus.observe(this) { resource -> onCallCountResult(this, resource) }
    }

    /**
     * Feeds the adImages stream into handleAdDetails, so each image resource update also reaches
     * that handler.
     */
    private fun observeAdDetails() {
        adDetailViewModel.reply.observe(this) { resource -> onDetailsResource(this, resource) }
    }

    private fun observeAdSimilar() {
        adDetailViewModel.reportStatus.observe(this) { resource -> handleReportAbuseResult(this, resource) }
    }

    /**
     * Recommendation results arrive here separately from the ad list requested in onCreate.
     */
    private fun observeAdRecommendations() {
        adDetailViewModel.adList.observe(this) { resource -> handleRecommendedAdsResult(this, resource) }
    }
}
