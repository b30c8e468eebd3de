/*
 * Shows the detail screen for one car ad. onCreate first works out which ad to show, then asks
 * AdDetailViewModel to load its detail, comments and related ads. It sets up a two-column grid for
 * those related ads and registers one LiveData observer per result stream. Each observer passes
 * its resource to a matching handle method. The menu reads the ad field, so what it shows depends
 * on whether a parcelled ad arrived and on its status.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.FriendInviteAnalytics
import app.analytics.FriendInviteTracker
import app.binding.CarAdDetailBinding
import app.settings.AppPrefs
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
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.ui.property.ad_insert.ImageTextAdapter
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.ui.activity.AdDetailViewModel
import com.quatatra.app.ui.activity.AdListAdapter
import com.quatatra.app.ui.view.NpaGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CarAdDetailActivity : CarAdDetailActivityBase() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this activity rather than
         * reset per screen.
         */
        private var adsIntervalInAdDetail = 10
    }

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    @Inject
    lateinit var friendInviteAmplitudeEventTracker: FriendInviteTracker

    @Inject
    lateinit var friendInviteFirebaseEventTracker: FriendInviteAnalytics

    @Inject
    lateinit var preferencesUtils: AppPrefs

    @Inject
    lateinit var carInfoAdapter: CarInfoAdapter

    @Inject
    lateinit var propertyInfoAdapter: ImageTextAdapter

    @Inject
    lateinit var recommendAdAdapter: AdListAdapter

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Created lazily on first access and scoped to this activity, so the same view model outlives
     * configuration changes.
     */
    private val adDetailViewModel: AdDetailViewModel by viewModels()

    private val inAppMessageViewModel: InAppMessageViewModel by viewModels()

    private lateinit var binding: CarAdDetailBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created in onCreate; it stays null until then.
     */
    private var shareDialog: ShareDialog? = null

    private var optionsMenu: Menu? = null

    /**
     * Holds the parcelled ad from the Intent; it is null when the screen was opened by id alone,
     * and the menu then hides its ad actions.
     */
    private var ad: AdModel? = null

    /**
     * Filled from the first source that yields a value: the explicit extra, then the Facebook app
     * link, then the Intent data URI, then the parcelled ad's objectId.
     */
    private var adId: String? = null

    private var adSessionToken: String? = null

    private var user: UserModel? = null

    private var storedText: String? = null

    private var isRecommendedAd = false

    private var isPersonalizedAd = false

    private var adTitle: String? = null

    private var adapter: FBNativeAdAdapter? = null

    private var adDetailUnitId: String? = null

    private var abuseCategories: List<AbuseCategory> = ArrayList()

    private var premiumUser: PremiumUser? = null

    private var carConfig: CarConfig? = null

    private var storedPosition: Int = 0

    private var pendingAdId: String? = null

    private var shareLink: String? = null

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
            val dataString = data!!.encodedSchemeSpecificPart
            val startIndex = dataString.lastIndexOf("/") + 1
            val endIndex = dataString.length
            adId = dataString.substring(startIndex, endIndex)
        }

        val callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
        // Share results from the dialog are routed to FacebookShareCallback through this callback
        // manager.
        shareDialog!!.registerCallback(callbackManager, FacebookShareCallback())

        user = UserProvider.getCurrentUser()
        carConfig = CarConfigProvider.getCarConfig()

        // When the ad was parcelled but no id came with it, the id is taken from the model. The
        // owner check compares the current user's id with the creator's objectId, so two nulls (no
        // signed-in user and no creator) also count as a match and take the refreshAdDetailSelf
        // path.
        if (adId == null && ad != null) {
            adId = ad!!.objectId
            val currentUserId = if (user == null) null else user!!.id
            if (currentUserId == (if (ad!!.createdBy == null) null else ad!!.createdBy!!.objectId)) {
                refreshAdDetailSelf(ad!!)
            } else {
                bindAdModel(ad!!, true)
            }
        }
        // Prefers the parcelled ad's objectId over adId. The session token is null when nobody is
        // signed in.
        adDetailViewModel.loadAdDetail(if (ad != null) ad!!.objectId else adId,
                if (user == null) null else user!!.sessionToken)

        binding.swipeContainer.setOnRefreshListener { onRefreshAd() }

        adDetailViewModel.loadComments(adId)

        val gridLayoutManager = NpaGridLayoutManager(this, 2)
        // The check reads the adapter field on every call, so it follows whichever adapter the
        // field holds when layout runs. With no native-ad adapter, the last position reported by
        // the layout manager spans both columns.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The last row and items of view type 900 take both columns
                return if (adapter != null && (position == adapter!!.itemCount || adapter!!.getItemViewType(position) == 900)) {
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

    /**
     * Bound to this activity's lifecycle, so updates stop while it is stopped and the observer is
     * removed when it is destroyed.
     */
    private fun observeAdDetail() {
        adDetailViewModel.adDetail.observe(this) { resource -> handleAdDetail(resource) }
    }

    private fun observeAdMessages() {
        adDetailViewModel.adMessages.observe(this) { resource -> handleAdMessages(resource) }
    }

    private fun observeAdStatus() {
        adDetailViewModel.adStatus.observe(this) { resource -> handleAdStatus(resource) }
    }

    private fun observeAdFavorites() {
        adDetailViewModel.adFavorites.observe(this) { resource -> handleAdFavorites(resource) }
    }

    private fun observeAdReports() {
        adDetailViewModel.adReports.observe(this) { resource -> handleAdReports(resource) }
    }

    private fun observeAdComments() {
        adDetailViewModel.adComments.observe(this) { resource -> handleAdComments(resource) }
    }

    private fun observeAdShares() {
        adDetailViewModel.adShares.observe(this) { resource -> handleAdShares(resource) }
    }

    private fun observeAdViews() {
        adDetailViewModel.adViews.observe(this) { resource -> handleAdViews(resource) }
    }

    private fun observeAdOwner() {
        adDetailViewModel.adOwner.observe(this) { resource -> handleAdOwner(resource) }
    }

    private fun observeAdPrice() {
        adDetailViewModel.adPrice.observe(this) { resource -> handleAdPrice(resource) }
    }

    private fun observeAdLocation() {
        adDetailViewModel.adLocation.observe(this) { resource -> handleAdLocation(resource) }
    }

    private fun observeAdImages() {
        adDetailViewModel.adImages.observe(this) { resource -> handleAdImages(resource) }
    }

    /**
     * Feeds the adImages stream into handleAdDetails, so each image resource update also reaches
     * that handler.
     */
    private fun observeAdDetails() {
        adDetailViewModel.adImages.observe(this) { resource -> handleAdDetails(resource) }
    }

    private fun observeAdSimilar() {
        adDetailViewModel.adSimilar.observe(this) { resource -> handleAdSimilar(resource) }
    }

    /**
     * Recommendation results arrive here separately from the ad list requested in onCreate.
     */
    private fun observeAdRecommendations() {
        adDetailViewModel.adRecommendations.observe(this) { resource -> handleAdRecommendations(resource) }
    }
}
