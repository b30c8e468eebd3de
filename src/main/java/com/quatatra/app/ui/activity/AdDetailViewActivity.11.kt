package com.quatatra.app.ui.activity

import app.analytics.AnalyticsTracker
import app.analytics.FriendInviteAnalytics
import app.analytics.FriendInviteTracker
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.AdDetailBinding
import com.facebook.CallbackManager
import com.facebook.applinks.AppLinkData
import com.facebook.share.widget.ShareDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.ui.view.NpaGridLayoutManager
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import repository.UserRepository
import app.settings.AppPrefs

class AdDetailViewActivity : AdDetailBaseActivity() {

    /**
     * Parcelled or loaded ad. Null until one arrives, and most actions read it through a null
     * check.
     */
    private var ad: AdModel? = null
    private var adId: String? = null
    private var adSlug: String? = null
    private var isNegotiable = false
    private var isFeatured = false
    private var shareText: String? = null
    private var isChatEnabled = false
    private var isSold = false
    private var currentUser: UserModel? = null

    @Inject lateinit var dialogHelper: UserRepository
    @Inject lateinit var recommendAdAdapter: AdListAdapter
    @Inject lateinit var friendInviteAmplitudeEventTracker: FriendInviteAnalytics
    @Inject lateinit var preferencesUtils: AppPrefs
    @Inject lateinit var friendInviteFirebaseEventTracker: FriendInviteTracker
    @Inject lateinit var firebaseEventTracker: FirebaseEventTracker
    @Inject lateinit var amplitudeTracker: AnalyticsTracker
    @Inject lateinit var deepLinkHandler: DeepLinkHandler

    private val adDetailViewModel: AdDetailViewModel by viewModels()
    lateinit var binding: AdDetailBinding
    private val inAppMessageViewModel: InAppMessageViewModel by viewModels()
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var pendingCoinSource: String? = null
    private var pendingAction: String? = null
    private var pendingAd: AdModel? = null

    private var nativeAdAdapter: FBNativeAdAdapter? = null
    private var menu: Menu? = null
    private var premiumUser: PremiumUser? = null
    private var abuseCategories: List<AbuseCategory> = emptyList()
    private var forPurchaseExtraAd: Boolean = false
    private var isFavorite = false
    private var shareDialog: ShareDialog? = null

    companion object {

        private fun onRefreshClicked(activity: AdDetailViewActivity, view: View) {
            activity.openSellerProfile()
        }

        private fun onEditClicked(activity: AdDetailViewActivity, view: View) {
            activity.openSellerProfile()
        }

        private fun onBackClicked(activity: AdDetailViewActivity, view: View) {
            activity.openComments()
        }

        private fun onPhoneClicked(activity: AdDetailViewActivity, view: View) {
            activity.toggleFavourite()
        }

        private fun onShareIconClicked(activity: AdDetailViewActivity, view: View) {
            activity.shareViaChooser()
        }

        private fun onDetailsClicked(activity: AdDetailViewActivity, view: View) {
            activity.callSeller()
        }

        private fun onDescriptionClicked(activity: AdDetailViewActivity, view: View) {
            activity.callSeller()
        }

        private fun onMapClicked(activity: AdDetailViewActivity, view: View) {
            activity.sendSms()
        }

        private fun onLocationClicked(activity: AdDetailViewActivity, view: View) {
            activity.sendMessage()
        }

        private fun onReportClicked(activity: AdDetailViewActivity, view: View) {
            activity.openChat()
        }

        private fun onReportItemClicked(activity: AdDetailViewActivity, view: View) {
            activity.openChat()
        }

        private fun onSaveClicked(activity: AdDetailViewActivity, view: View) {
            activity.shareToViber()
        }

        private fun onFavoriteClicked(activity: AdDetailViewActivity, view: View) {
            activity.shareToMessenger()
        }

        private fun onCallClicked(activity: AdDetailViewActivity, view: View) {
            activity.shareToFacebook()
        }

        private fun onProfileClicked(activity: AdDetailViewActivity, view: View) {
            activity.startBumpAd()
        }

        private fun onMessageClicked(activity: AdDetailViewActivity, view: View) {
            activity.showBumpInfo()
        }

        private fun onShareClicked(activity: AdDetailViewActivity, view: View) {
            activity.startBumpAd()
        }

        private fun onEmailClicked(activity: AdDetailViewActivity, view: View) {
            activity.showBumpInfo()
        }

        private fun onScrollTopClicked(activity: AdDetailViewActivity, view: View) {
            activity.binding.nestedScrollView.N(0, 0)
        }

        private fun postRefreshBumpState(activity: AdDetailViewActivity) {
            activity.refreshBumpState()
        }

        private fun delayedRefreshBumpState(activity: AdDetailViewActivity) {
            activity.refreshBumpState()
        }

        private fun postRefreshAdState(activity: AdDetailViewActivity) {
            activity.refreshAdState()
        }

        private fun delayedRefreshAdState(activity: AdDetailViewActivity) {
            activity.refreshAdState()
        }

        /**
         * Only the index of the chosen reason is kept. The IntRef lets the dialog click callback
         * write a value the caller reads later.
         */
        private fun onReasonSelected(selectedReason: Ref.IntRef, dialog: DialogInterface, which: Int) {
            selectedReason.element = which
        }

        /**
         * The delete request uses the ad currently held, whose objectId may be null if no ad has
         * loaded. The confirmation value itself is not checked.
         */
        private fun onDeleteConfirmed(activity: AdDetailViewActivity, confirmed: Boolean?) {
            val objectId = activity.ad?.objectId
            activity.adDetailViewModel.deleteAd(objectId, activity.compositeDisposable)
        }

        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        // The scroll-up button is shown only once the content has been scrolled down.
        private fun onScrollChanged(activity: AdDetailViewActivity, view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            activity.binding.scrollUpButton.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.r(true)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        firebaseEventTracker.addToCard()
        ad = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
        adId = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID")

        adSlug = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_PARENT_AD_ID")

        // Both flags default to false when the launching intent does not set them.
        isNegotiable = intent.getBooleanExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_RECOMMENDED_AD", false)
        isFeatured = intent.getBooleanExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_PERSONALIZED_AD", false)

        shareText = intent.getStringExtra("sign_out_from")

        // The user is read once, before the views and the id fallbacks. Later ownership checks and
        // session tokens all use this snapshot.
        currentUser = dialogHelper.getCurrentUser()
        initViews()

        val appLinkData = AppLinkData.createFromAlApplinkData(intent)
        // The link that opened the activity is tried only when no ad id came as an extra. Any
        // failure while reading the target link, such as a missing target, is swallowed so adId
        // stays null and the next source below can still fill it.
        if (adId == null && appLinkData != null) {
            try {
                val appLinkData: AppLinkData = AppLinkData.createFromAlApplinkData(intent)!!
                val targerUri: Uri = appLinkData.targetUri!!
                adId = targerUri.getLastPathSegment()
            }
            catch (e: Exception) {
            }
        }

        // Third source of the id: the raw intent data, used only when neither the extra nor the
        // app link supplied one.
        if (adId == null && intent.data != null) {
            val link: Uri? = intent.getData()
            // For a scheme-specific part like "//host/ad/abc123", the id becomes "abc123". With no
            // slash, lastIndexOf gives -1 and the whole string is kept. A trailing slash gives an
            // empty id, not null.
            val fullPath: String = link!!.getEncodedSchemeSpecificPart()
            // The ad id is whatever follows the last slash of the link.
            val indexIs = fullPath.lastIndexOf("/")
            adId = fullPath.substring(indexIs + 1)
        }

        // The callback manager is local to onCreate and only passed to the share dialog's callback
        // registration.
        val callbackManager: CallbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this@AdDetailViewActivity).apply {
            this.registerCallback(callbackManager, ShareCallback())
        }

        // Last fallback: a parcelled ad supplies its own id. It is also drawn at once, before the
        // network load finishes. The owner of the ad gets the bump stats view and anyone else gets
        // the normal detail view.
        if (adId == null && ad != null) {
            adId = ad!!.objectId
            when {
                // Ownership is decided by comparing the signed-in user's id with the ad creator's
                // objectId. When signed out or the creator is missing, the viewer is treated as
                // not the owner.
                currentUser != null && currentUser!!.id == ad!!.createdBy?.objectId -> bindBumpStats(ad!!)
                else -> populateAdDetails(ad!!, true)
            }
        }

        // A parcelled ad's objectId wins over adId. The session token is sent only when a user is
        // signed in, otherwise null.
        adDetailViewModel.loadAdDetail(if (ad != null) ad!!.objectId else adId, if (currentUser != null) currentUser!!.sessionToken else null)
        // Pull-to-refresh reloads through the same activity instance.
        binding.swipeContainer.setOnRefreshListener { refreshAdDetail(this) }
        adDetailViewModel.loadComments(adId)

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
        binding.bumpAdParent.bumpButton.setOnClickListener { onProfileClicked(this, it) }
        binding.bumpAdParent.descriptionToggle.setOnClickListener { toggleDescription(this, it) }
        binding.bumpAdParent.infoButton.setOnClickListener { onMessageClicked(this, it) }
        binding.freeBumpParent.bumpButton.setOnClickListener { onShareClicked(this, it) }
        binding.freeBumpParent.infoButton.setOnClickListener { onEmailClicked(this, it) }
        binding.scrollUpButton.setOnClickListener { onScrollTopClicked(this, it) }
        // Two columns. Span sizes above are measured against this count, so a full-width item must
        // return 2.
        val layoutManager: NpaGridLayoutManager = NpaGridLayoutManager(this@AdDetailViewActivity, 2)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Full-width rows take both spans of the two-column grid; every other item takes
                // one. With a native ad adapter, the position equal to its item count and any view
                // of type 900 span the full width. Without one, only the last position spans both.
                // For 7 items, positions 0 to 5 pair up and position 6 fills a whole row.
                return if (nativeAdAdapter != null && (position == nativeAdAdapter!!.getItemCount() || nativeAdAdapter!!.getItemViewType(position) == 900)) {
                    2
                }
                else {
                    // The layout manager's own count is used here because no native ad adapter
                    // exists to ask.
                    if (nativeAdAdapter == null && position == layoutManager.getItemCount() - 1) 2 else 1
                }
            }
        })
        binding.adsRecyclerView.layoutManager = layoutManager
        // The recycler is told its size does not depend on adapter contents.
        binding.adsRecyclerView.setHasFixedSize(true)
        binding.adsRecyclerView.addItemDecoration(AdItemDecoration())
        // The recycler gets whichever adapter exists at this point. The span lookup above reads
        // the same field, so both must agree on which adapter is in use.
        binding.adsRecyclerView.adapter = if (nativeAdAdapter != null) nativeAdAdapter else recommendAdAdapter
        recommendAdAdapter.getItemClicks().observe(this@AdDetailViewActivity, Observer { model -> onRecommendedAdClicked(this, model) })
        recommendAdAdapter.getFavoriteClicks().observe(this@AdDetailViewActivity, Observer { model -> onRecommendedLoveClicked(this, model) })
        adDetailViewModel.loadAdList(adId, if (currentUser != null) currentUser!!.sessionToken else null)
        observeAdResource()
        // The extra observers are registered only while this global flag is unset, so their
        // effects never run once it is set.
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

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_classified_view, menu)
        this.menu = menu
        // Owner and report actions are shown or hidden per ad only for a loaded ad that is not
        // deleted. With no ad yet, or a deleted one, edit, delete and report are all hidden.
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
        // Native ads held by the adapter are released when the screen goes away; nothing is
        // released when no adapter was created.
        if (nativeAdAdapter != null) {
            nativeAdAdapter!!.destroyAds()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every listed item counts as handled. Only unknown ids are passed to the superclass.
        var isHandled = true
        when (item.itemId) {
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
                shareViaChooser()
            }
            R.id.action_report_item   -> {
                // Abuse categories load lazily on the first report tap. That tap only starts the
                // load and shows no dialog. A later tap, with the list filled, opens the report
                // dialog.
                if (abuseCategories.isEmpty()) {
                    adDetailViewModel.loadAbuseCategories()
                }
                else {
                    showReportDialog()
                }
                // Returns here directly, so the shared isHandled result is skipped for this item.
                return true
            }
            else   -> {
                isHandled = super.onOptionsItemSelected(item)
            }
        }
        return isHandled
    }


    /**
     * The screen view is tracked on every resume, so returning from another screen counts again.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    private fun observeAdResource() {
        adDetailViewModel.adDetails.observe(this, Observer { resource -> handleAdDetailsResult(this, resource) })
    }

    private fun observeAdStatus() {
        adDetailViewModel.adStatus.observe(this, Observer { resource -> onAdStatusResult(this, resource) })
    }

    private fun observeAdFlags() {
        adDetailViewModel.adFlags.observe(this, Observer { resource -> onAdFlagsResult(this, resource) })
    }

    private fun observeAdDetail() {
        adDetailViewModel.adDetailResult.observe(this, Observer { resource -> onAdDetailResult(this, resource) })
    }

    private fun observeAdPremium() {
        adDetailViewModel.premiumResult.observe(this, Observer { resource -> onPremiumResult(this, resource) })
    }

    private fun observeRecommended() {
        adDetailViewModel.recommendedAds.observe(this, Observer { resource -> onRecommendedResult(this, resource) })
    }

    private fun observeRelatedAds() {
        adDetailViewModel.relatedAds.observe(this, Observer { resource -> onRelatedAdsResult(this, resource) })
    }

    private fun observeContactInfo() {
        adDetailViewModel.contactInfo.observe(this, Observer { resource -> onContactInfoResult(this, resource) })
    }

    private fun observeSimilarAds() {
        adDetailViewModel.similarAds.observe(this, Observer { resource -> onSimilarAdsResult(this, resource) })
    }

    private fun observeAbuseCategories() {
        adDetailViewModel.abuseCategories.observe(this, Observer { resource -> onAbuseCategoriesResult(this, resource) })
    }

    private fun observeAdPhotos() {
        adDetailViewModel.adPhotos.observe(this, Observer { resource -> onAdPhotosResult(this, resource) })
    }

    private fun observeAdPromotion() {
        adDetailViewModel.adPhotos.observe(this, Observer { resource -> onAdPromotionResult(this, resource) })
    }

    private fun observeAdShare() {
        adDetailViewModel.shareResult.observe(this, Observer { resource -> onShareResult(this, resource) })
    }

    private fun observeAdFavorite() {
        adDetailViewModel.favoriteResult.observe(this, Observer { resource -> onFavoriteResult(this, resource) })
    }

    private fun observeAdReport() {
        adDetailViewModel.reportResult.observe(this, Observer { resource -> onReportResult(this, resource) })
    }

}
