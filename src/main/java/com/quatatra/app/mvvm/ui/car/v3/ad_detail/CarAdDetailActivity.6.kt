/*
 * Shows a car ad's detail screen and reports what the user does there to several analytics
 * services. It keeps the ad, the user and a few flags in fields, and its methods read them.
 * setupViews connects the screen's buttons and the adapter's live data to handlers. onHideAd logs
 * an SMS deal to every tracker and then opens the SMS composer. onCallClicked asks where the item
 * was sold and passes the answer to the view model. trackAdViewed sends view events only once per
 * activity instance. The binding and firebaseAnalytics must be assigned before any of these
 * methods run.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import app.analytics.FacebookEventLogger
import app.analytics.FriendInviteAnalytics
import app.analytics.FriendInviteTracker
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.CarAdDetailBinding
import com.facebook.share.widget.ShareDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewEvent
import com.quatatra.app.data.model.track_event_model.amplitude.DealEvents
import com.quatatra.app.data.model.track_event_model.appsflyer.CombineAfDealEvents
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfDealMessage
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.ui.activity.AdDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialog.AlertDialogBuilder
import events.EventBuilder
import java.text.DecimalFormat
import javax.inject.Inject
import app.tracking.AppsFlyerTracker

@AndroidEntryPoint
class CarAdDetailActivity : CarAdDetailActivityBase() {


    /**
     * Read by setupViews and by the mark-as-sold dialog callbacks; reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CarAdDetailBinding
    lateinit var carInfoAdapter: CarInfoAdapter
    private lateinit var shareDialog: ShareDialog
    private var fbNativeAdAdapter: FBNativeAdAdapter? = null
    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so it outlives configuration changes.
     */
    private val adDetailViewModel: AdDetailViewModel by viewModels()

    private var adId: String? = null
    /**
     * onHideAd and onCallClicked return early while this is null. Because it is a mutable
     * property, Kotlin cannot smart-cast it after that check, which is why later reads use !! or
     * ?.
     */
    private var ad: AdModel? = null
    private var adSessionToken: String? = null
    private var user: UserModel? = null
    /**
     * Put straight into the smsto: URI that onHideAd builds.
     */
    private var phoneNumber: String? = null
    /**
     * Sent to trackers as the strings "Yes" or "No", while isPersonalizedAd is passed as a raw
     * Boolean.
     */
    private var isRecommendedAd = false
    private var isPersonalizedAd = false
    /**
     * Guard for trackAdViewed: the first call sets it to true, so later calls on the same activity
     * instance send nothing.
     */
    private var isReportVisible = false
    private var isSold = false
    private var adTitle: String? = null
    private var adDetailUnitId: String? = null
    private var shareLink: String? = null
    private var position = 0

    companion object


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
        AppsFlyerTracker.getInstance().trackDealMessage(
            this, EventAfDealMessage("sms",
                user?.id,
                ad!!.createdBy?.objectId,
                ad?.objectId,
                "regular_install",
                Utils.formatPrice(ad!!.price)
            )
        )

        AppsFlyerTracker.getInstance().trackCombinedDealEvent(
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

        analyticsTracker.trackDealEvent(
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

        analyticsTracker.trackDeal(
            category,
            ad!!.category.toString(),
            subCategory,
            ad!!.subCategory.toString(),
            Utils.formatPrice(ad!!.price),
            ad!!.property?.type,
            ad!!.property?.sellerType,
            if (isRecommendedAd) "Yes" else "No",
            isPersonalizedAd,
            ad!!.bumpedAt.isNullOrEmpty().not()
        )

        // ACTION_SENDTO with the smsto: scheme limits the chooser to messaging apps and fills in
        // the recipient.
        val uri = Uri.parse("smsto:$phoneNumber")
        val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
        // 102 selects the Unicode message text, anything else the Zawgyi one
        if (preferencesHelper.getSelectedFont() == 102) {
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
                getFontStyle(),
                getString(R.string.activity_chat_label_others)
            )
        )
        AlertDialogBuilder(this)
            .setTitle(
                FontUtils.getInstance().getSpannableStringBuilder(
                    getFontStyle(),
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
                    adDetailViewModel.markAdAsSold(
                        user?.sessionToken!!,
                        ad?.objectId,
                        shareLink.toString()
                    )
                }
            }
            .setNegativeButton(
                FontUtils.getInstance()
                    .getSpannableStringBuilder(getFontStyle(), getString(R.string.DialogNo))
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

    @Inject
    lateinit var friendInviteAmplitudeEventTracker: FriendInviteTracker

    /**
     * Not injected: it must be assigned before onHideAd or trackAdViewed calls logEvent, or the
     * lateinit access throws.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var adTracker: FriendInviteAnalytics

    /**
     * Must run after binding is assigned. Each listener passes this activity and the clicked view
     * to a numbered handler.
     */
    private fun setupViews() {
        val activity = this
        binding.layoutFavoriteAd.setOnClickListener { view: View -> onFirstActionClick(activity, view) }
        binding.ivShare.setOnClickListener { view: View -> onSecondActionClick(activity, view) }
        binding.layoutShareAd.setOnClickListener { view: View -> onThirdActionClick(activity, view) }
        binding.buttonBump.setOnClickListener { view: View -> onFourthActionClick(activity, view) }
        binding.layoutChatMessage.setOnClickListener { view: View -> onDetailsToggleClick(activity, view) }
        binding.textViewBumpAds.setOnClickListener { view: View -> onFifthActionClick(activity, view) }
        binding.btnBump.setOnClickListener { view: View -> onSixthActionClick(activity, view) }
        binding.textViewBumpAds.setOnClickListener { view: View -> onSeventhActionClick(activity, view) }
        binding.layoutParentUserInfo.btnContactSeller.setOnClickListener { view: View -> onEighthActionClick(activity, view) }
        binding.layoutParentUserInfo.btnMessage.setOnClickListener { view: View -> onNinthActionClick(activity, view) }
        binding.ivFacebook.setOnClickListener { view: View -> onTenthActionClick(activity, view) }
        binding.ivMessenger.setOnClickListener { view: View -> onEleventhActionClick(activity, view) }
        binding.ivViber.setOnClickListener { view: View -> onTwelfthActionClick(activity, view) }
        binding.layoutPhoneCall.setOnClickListener { view: View -> onThirteenthActionClick(activity, view) }
        binding.layoutSendSms.setOnClickListener { view: View -> onFourteenthActionClick(activity, view) }
        binding.layoutReadChatMessage.setOnClickListener { view: View -> onFifteenthActionClick(activity, view) }
        binding.layoutMarkAsSoldAd.setOnClickListener { view: View -> onSixteenthActionClick(activity, view) }
        binding.markAsSoldCheckBox.setOnClickListener { view: View -> onSeventeenthActionClick(activity, view) }
        binding.layoutBuyerFooterView.setOnClickListener { view: View -> onEighteenthActionClick(activity, view) }
        binding.buyerLayoutReadChatMessage.setOnClickListener { view: View -> onNineteenthActionClick(activity, view) }
        // These observers are tied to this activity's lifecycle, so they fire only while it is at
        // least started and are removed when it is destroyed.
        recommendAdAdapter.adLiveData().observe(this) { model2: AdModel -> onAdLoaded(activity, model2) }
        recommendAdAdapter.statsLiveData().observe(this) { data: AdModel -> onStatsLoaded(activity, data) }
        binding.scrollUpButton.setOnClickListener { view: View -> scrollToTop(activity, view) }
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

            analyticsTracker.trackAdView(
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

            RecentlyViewed.add(this, ad.category.toString())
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

        analyticsTracker.trackScreen(
            "Ad detail",
            category,
            subCategory
        )
    }
}
