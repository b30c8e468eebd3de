package com.quatatra.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.share.ShareInviteHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity
import com.quatatra.app.ui_kotlin.utils.QuataTraBarChart
import java.util.Date
import java.util.Objects
import javax.inject.Inject
import app.repository.AppPreferences
import repository.UserRepository
import tracking.AppsFlyerTracker

/**
 * Ad detail screen. It reacts to results from sign-up, profile, comment, share, bump and coin
 * screens, and hands the latest ad back to the caller when closed.
 */
class AdDetailViewActivity : AdDetailBaseActivity() {

    @Inject
    lateinit var dialogHelper: UserRepository

    @Inject
    lateinit var appConfig: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Read again from the repository at the start of every onActivityResult, because a child
     * screen may have signed the user in or out.
     */
    private var currentUser: UserModel? = null

    private var ad: AdModel? = null
    private var adId: String? = null
    /**
     * The ad whose favourite is waiting for result 127. Its love is applied only when that screen
     * returns RESULT_OK and a user exists.
     */
    private var pendingAd: AdModel? = null
    private var forPurchaseExtraAd = false
    private var isFavorite = false
    /**
     * Passed with the ad update after a coin purchase returns under request 125.
     */
    private var pendingCoinSource: String? = null

    private val adDetailViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(AdDetailViewModel::class.java)
    }
    val recommendAdAdapter by lazy {
        AdListAdapter(
            eventListener = { ad, position ->
                recommendedAdEventListener(ad, position)
            }
        )
    }


    /**
     * Sent back to the caller in onBackPressed. It stays 0 unless request 103 reports 101, which
     * sets it to RESULT_ADD (202).
     */
    private var resultCode = 0

    /**
     * Gate for favouriting. With no user, sign-up opens under 101. With a user missing a phone,
     * region or city, profile completion opens under 102. Both results repopulate the ad, so this
     * runs again only when the user acts again.
     */
    private fun trackDealAndRefresh() {
        if (currentUser == null) {
            openSignUp(101)
            return
        }
        if (currentUser!!.phone == null || currentUser!!.regionId == null || currentUser!!.cityId == null) {
            openFacebookRegister(currentUser!!.username, 102)
        } else {
            // Tracking needs the ad, but the love toggle below still runs with a null ad id when
            // the ad is absent.
            if(ad!=null) {
                val categorySlug = Utils.getCategorySlug(this, ad!!.category)
                val subCategorySlug = Utils.getSubCategorySlug(this, ad!!.category, ad!!.subCategory)
                // Analytics condition label: a preloved ad is "used", any other is "new".
                val condition = if(ad!!.isPreloved) "used" else "new"
                amplitudeTracker.trackDealFavourite(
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
                        categorySlug = categorySlug,
                        subCategorySlug = subCategorySlug,
                        userId = currentUser!!.id,
                        propertyType = ad!!.property?.type,
                        sellerType = ad!!.property?.sellerType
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
            adDetailViewModel.maintainLove(
                ad?.objectId,
                currentUser?.id
            )
        }
    }

    /**
     * Chooses between the free-bump frame and the paid or free bump buttons from the coin config
     * and the user's access. A sold ad hides the bump frame in every branch. With no user or no
     * config, both frames are hidden.
     */
    private fun bindBumpStats(ad: AdModel) {
        val coinBehaviorProperty = appConfig.coin
        if (currentUser == null || coinBehaviorProperty == null) {
            binding.freeBumpFrame.visibility = GONE
            binding.bumpAdFrame.visibility = GONE
        } else if (
            coinBehaviorProperty.freeCoin?.enable == true &&
            (coinBehaviorProperty.isPubliclyAccessible || coinBehaviorProperty.accessibleUsers.contains(
                currentUser!!.id
            )))
        {
            binding.freeBumpFrame.visibility = if(Conts.AdStatus.SOLD == ad.status) GONE else VISIBLE
        } else if (coinBehaviorProperty.freeCoin?.enable == true) {
            binding.bumpAdFrame.visibility = if(Conts.AdStatus.SOLD == ad.status) GONE else VISIBLE
            binding.bumpAdParent.bumpButton.visibility = GONE
            binding.bumpAdParent.freeBumpButton.visibility = VISIBLE
        } else {
            if (coinBehaviorProperty.isPubliclyAccessible || coinBehaviorProperty.accessibleUsers.contains(
                    currentUser!!.id
                )
            ) {
                binding.bumpAdFrame.visibility = if(Conts.AdStatus.SOLD == ad.status) GONE else VISIBLE
                binding.bumpAdParent.bumpButton.visibility = VISIBLE
                binding.bumpAdParent.freeBumpButton.visibility = GONE
            } else {
                binding.freeBumpFrame.visibility = GONE
                binding.bumpAdFrame.visibility = GONE
            }
        }
        //QuataTra Bar Chart
        if (ad.bumpedAt != null && ad.bumpedAt.size > 0){
            binding.barChartFrame.visibility = VISIBLE
            var totalViewCount = 0
            if (ad.views != null && ad.views.isNotEmpty()){
                for (counts in ad.views){
                    // Only entries dated under 7 days before now are counted. For example, daily
                    // counts 3 (today), 5 (2 days ago) and 9 (8 days ago) give 8.
                    if (DateUtils.getDaysDifference(DateUtils.getStringToDate(counts.date), Date()) < 7){
                        totalViewCount += counts.count
                    }
                }
            }
            binding.barChartParentLayout.viewCountTextView.setText(totalViewCount.toString())//view count for chart main view.
            var totalCallCount = 0
            if (ad.contacts != null && ad.contacts.isNotEmpty()){
                for (counts in ad.contacts){
                    if (DateUtils.getDaysDifference(DateUtils.getStringToDate(counts.date), Date()) < 7){
                        totalCallCount += counts.count
                    }
                }
            }
            binding.barChartParentLayout.contactCountTextView.setText(totalCallCount.toString())//call count for chart main view.
            val barChart = binding.barChartParentLayout.barChart
            QuataTraBarChart.bindBarChart(ad, barChart, this)
            val activity = this
            binding.barChartParentLayout.aboutMetricImageView.setOnClickListener {
                showMeticInfoSheet(activity, it)
            }
        } else {
            binding.barChartFrame.visibility = GONE
        }
    }

    /**
     * Does nothing when the ad has not loaded. The ad and both source labels travel to
     * FreeBumpAdActivity through the keys below.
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

    private fun showMeticInfoSheet(activity: AdDetailViewActivity, view: View) {
        val bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog.setContentView(R.layout.about_metic_bottom_sheet_dialog)
        bottomSheetDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultStatus: Int, dataBack: Intent?) {
        currentUser = dialogHelper.getCurrentUser()

        // Request codes: 101 sign-up, 102 profile, 103 reload after an edit, 105 comments, 123 app
        // invite share, 124 ad share, 125 coin purchase, 127 pending favourite.
        when (requestCode) {
            100 -> {
                if (dataBack != null) {
                    val updateAdObject =
                        dataBack.getParcelableExtra<AdModel?>(AD_DETAIL_VIEW_MODEL_ARGUMENT_AD)
                    if (updateAdObject != null) {
                        recommendAdAdapter.updateAd(updateAdObject)
                    }
                }
            }
            112 -> {
                // A child reporting 200 closes this screen too, passing 200 on to the caller.
                if (resultStatus == 200) {
                    setResult(200)
                    finish()
                }
            }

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
            127 -> {
                if (resultStatus == Activity.RESULT_OK) {
                    if (currentUser != null && pendingAd != null) {
                        adDetailViewModel.maintainLove(pendingAd?.objectId, currentUser?.id)
                    }
                }
            }

            103 -> {
                if (resultStatus == 101) {
                    resultCode = RESULT_ADD
                    // Reload by the loaded ad's id, or by the id this screen was opened with when
                    // no ad has loaded yet.
                    adDetailViewModel.loadAdDetail(
                        if (ad != null) ad!!.objectId else adId,
                        if(currentUser!=null && currentUser!=null) currentUser?.sessionToken else null
                    )
                }
            }
            104 -> {
                if (ad != null) {
                    binding.sendMessageLayout.visibility = View.VISIBLE
                    populateAdDetails(ad!!, false)
                }
            }
            105 -> {
                if (resultStatus == Activity.RESULT_OK && dataBack != null) {
                    val newCommentList: ArrayList<Parcelable>? = dataBack.getParcelableArrayListExtra("com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_COMMENT_MODEL_LIST")
                    // A null list counts as empty and hides the badge. Otherwise the badge shows
                    // the list size.
                    if (newCommentList.orEmpty().isNotEmpty()) {
                        binding.commentCountTextView.visibility = View.VISIBLE
                        binding.commentCountTextView.text = newCommentList?.count()?.toString()
                    } else {
                        binding.commentCountTextView.visibility = View.GONE
                    }
                }
            }
            // dataBack is the chooser's chosen share intent. Its component gives the target app,
            // whose label becomes the channel and source name.
            123, 124 -> {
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
                            // A NameNotFoundException from the lookup above skips the whole share
                            // silently.
                            val app_name = pm.getApplicationLabel(ai) as String


                            // Invite flow. The link is built asynchronously, and ShareLinkListener
                            // receives dataBack to send it once the link is ready.
                            if (requestCode == 123) {
                                val userId =
                                    if (currentUser != null) currentUser!!.id else ""
                                AppsFlyerTracker.getInstance()
                                    .logInviteEvent(this, app_name, Objects.requireNonNull(userId))

                                amplitudeTracker.trackShareAppDownloadViaAppName(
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

                                // Referral id is null for guests.
                                linkGenerator.addParameter(
                                    "af_referral_user_id",
                                    if (currentUser != null) currentUser!!.id

                                    else null
                                )
                                linkGenerator.generateLink(
                                    this,
                                    ShareLinkListener(
                                        dataBack,
                                        this
                                    )
                                )
                            } else {
                                amplitudeTracker.trackShareAd(
                                    app_name,
                                    "Share Button"
                                )
                                // Ad share link. Some known apps map to fixed source tags, and any
                                // other app uses its label. Example: Viber with user id 42 gives
                                // ItemUrl + id + "?m=Viber&u=42&share=ad".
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
                                // "&u=" is added only for a signed-in user with an id. "&share=ad"
                                // is always appended, so the query always begins with "?m=".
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
            106 -> {
                if (currentUser != null) {
                    amplitudeTracker.trackChatButtonClick(false, true)
                    openChat()
                } else {
                    amplitudeTracker.trackChatButtonClick(false,false)
                }
            }
            108, 109 -> {
                if (currentUser != null) {
                    amplitudeTracker.trackChatViewButtonClick(false,true)
                } else {
                    amplitudeTracker.trackChatViewButtonClick(false,false)
                }
            }
            125 -> {
                if (resultStatus == Activity.RESULT_OK && dataBack != null) {
                    val updateAdObject =
                        dataBack.getParcelableExtra<AdModel?>(AD_DETAIL_VIEW_MODEL_ARGUMENT_AD)
                    val coinAmount = dataBack.getIntExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0)
                    forPurchaseExtraAd =
                        dataBack.getBooleanExtra("for purchase extra ad", false)
                    // A purchase from this screen always marks the update as a favourite.
                    isFavorite = true
                    if (updateAdObject != null && currentUser != null) {
                        // The coin amount is set on the returned copy only. Only its id, the coin
                        // source and the flag go to updateAd.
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
            107 -> {
                // Chat opens after the profile screen only if the profile is now complete.
                if (currentUser != null && currentUser!!.phone != null
                    && currentUser!!.regionId != null && currentUser!!.cityId != null) {
                    openChat()
                }
            }
            else -> super.onActivityResult(requestCode, resultStatus, dataBack)
        }
    }

    /**
     * When an ad is loaded, it is returned with resultCode so the list can replace its copy.
     * Without an ad, default back handling runs.
     */
    override fun onBackPressed() {
        if (ad != null) {
            val intent = Intent()
            intent.putExtra(AD_DETAIL_VIEW_MODEL_ARGUMENT_AD, ad)
            setResult(resultCode, intent)
            finish()
        } else super.onBackPressed()
    }

    companion object {
        private const val AD_DETAIL_VIEW_MODEL_ARGUMENT_AD = "com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD"
        private const val RESULT_ADD = 202

    }
}
