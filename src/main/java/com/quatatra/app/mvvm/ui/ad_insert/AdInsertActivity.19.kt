/*
 * Runs the screen for posting a new ad or editing an existing one. onCreate reads the ad to edit,
 * the daily limit and the draft-origin flag from the intent. It then loads the current user and
 * any saved draft, sets up the Facebook share callback and the location client, and fills the
 * views from the draft and the edited ad. After that it subscribes to the view model's live data,
 * and each emission goes to a matching handler. Going back rebuilds a draft and, on screens opened
 * from a draft, asks whether to keep it. Flags and choices are stored through the injected
 * AppPreferences.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import analytics.AdTracker
import app.analytics.ForceVerifyAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import app.binding.AdInsertBinding
import app.repository.AppPreferences
import repository.UserRepository
import app.ui.propertytype.PropertyTypeAdapter
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.ads.DailyAdLimitModel
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.filter.ClotheSizeAdapter
import com.quatatra.app.mvvm.ui.filter.FashionTypeAdapter
import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandListAdapter
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.ui.webview.PoliciesWebViewActivity
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.parse.ParseException
import color.AdRepository
import font.FontConverter
import font.FontEncoding
import geolocation.LocationClient
import geolocation.LocationProvider
import dialog.AlertDialogBuilder
import javax.inject.Inject

/**
 * The lateinit injected fields throw if read before injection assigns them, so nothing here may
 * touch them before super.onCreate runs.
 */
class AdInsertActivity : AdInsertBaseActivity(),
    SelectionBottomSheet.ItemSelectedListener {

    companion object {
        /**
         * Intent extra key for the AdModel to edit. When it is absent, the screen posts a new ad
         * and uses the post title.
         */
        const val ARGUMENT_AD: String = "com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_AD"
        /**
         * Intent extra key for a DailyAdLimitModel. onCreate reads it into dailyAdLimit.
         */
        const val ARGUMENT_DAILY_AD_LIMIT: String =
            "com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_DAILY_AD_LIMIT"
        /**
         * Boolean extra that defaults to true when missing, so callers that omit it get draft
         * loading and the save-or-discard prompt.
         */
        private const val ARGUMENT_FROM: String = "from"
    }

    @Inject
    @JvmField
    var adInsertService: UserRepository? = null

    /**
     * Store for the draft, the font type, the coin balance and several persisted flags. Every use
     * asserts non-null.
     */
    @Inject
    @JvmField
    var adRepository: AppPreferences? = null


    @Inject
    lateinit var photosRecyclerViewAdapter: AdPhotoManager


    @Inject
    lateinit var activeInActiveAmplitudeEventTracker: AdTracker

    @Inject
    lateinit var purchaseExtraAdFirebaseEventTracker: PurchaseExtraAdAnalytics

    @Inject
    lateinit var verifyPhoneNumberFirebaseEventTracker: ForceVerifyAnalytics

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker


    @Inject
    lateinit var carBrandAdapter: CarBrandAdapter

    @Inject
    lateinit var motorbikeBrandAdapter: MotorbikeBrandListAdapter

    @Inject
    lateinit var fashionTypeAdapter: FashionTypeAdapter

    @Inject
    lateinit var clothSizeAdapter: ClotheSizeAdapter

    @Inject
    lateinit var shoeSizeAdapter: ShoeSizeAdapter

    @Inject
    lateinit var colorAdapter: AdRepository

    @Inject
    lateinit var propertyAdapter: PropertyTypeAdapter

    lateinit var binding: AdInsertBinding


    /**
     * Stays true unless the caller passes false for the from extra. It controls both draft loading
     * and the exit prompt.
     */
    private var fromDraft = false
    private var editingAd: AdModel? = null
    private var currentUser: UserModel? = null
    private var dailyAdLimit: DailyAdLimitModel? = null
    private var draftAd: DraftAdModel? = null
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    private var isPosted = false
    private var isEditing = false
    private var location: Location? = null
    /**
     * Assigned in onCreate from LocationProvider. Any read before that throws.
     */
    private lateinit var adLoader: LocationClient
    private lateinit var shareDialog: ShareDialog
    private lateinit var callbackManager: CallbackManager
    private var pendingUrl: String? = null
    private var photoIndex = 0

    /**
     * Scoped to this activity by viewModels, so it outlives configuration changes that recreate
     * the activity.
     */
    val viewModel by viewModels<AdInsertViewModel>()

    /**
     * Rebuilds the draft from the current fields first. If nothing could be built, or the screen
     * was not opened from a draft, it leaves at once. Otherwise it asks whether to save before
     * leaving.
     */
    override fun onBackPressed() {
        draftAd = buildDraftAd()
        if (draftAd == null || !fromDraft) {
            super.onBackPressed()
            return
        }

        val message = FontUtils.getInstance().getSpannableStringBuilder(
            getContext(),
            getString(R.string.activity_classified_add_label_save_or_not_draft)
        )

        // Button labels are converted when the chosen font type needs it
        val saveText = if (adRepository!!.getFontType() == 101 && FontEncoding.instance.isActive()) {
            // For example, with font type 101 and the encoding active, the label passes through
            // FontConverter. Any other font type uses the resource string unchanged.
            FontConverter.convert(getString(R.string.activity_classified_add_label_save))
        } else {
            getString(R.string.activity_classified_add_label_save)
        }

        val notSaveText = if (adRepository!!.getFontType() == 101 && FontEncoding.instance.isActive()) {
            FontConverter.convert(getString(R.string.activity_classified_add_label_not_save))
        } else {
            getString(R.string.activity_classified_add_label_not_save)
        }

        // Save and discard hand the dialog and button index to onExitConfirmed and
        // onDiscardConfirmed.
        AlertDialogBuilder(this)
            .setMessage(message)
            .setPositiveButton(saveText) { di, i1 -> onExitConfirmed(di, i1) }
            .setNegativeButton(notSaveText) { di, i1 -> onDiscardConfirmed(di, i1) }
            .show()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = AdInsertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.r(true)

        fromDraft = intent.getBooleanExtra(ARGUMENT_FROM, true)

        editingAd = intent.getParcelableExtra(ARGUMENT_AD)
        dailyAdLimit = intent.getParcelableExtra(ARGUMENT_DAILY_AD_LIMIT)
        // The title is chosen once here from whether an ad to edit was passed.
        setTitle(getString(if (editingAd == null) R.string.post_ad else R.string.product_edit_title))


        // Asserts the repository is injected. currentUser may still be null, and later uses go
        // through safe calls.
        currentUser = adInsertService!!.getCurrentUser()


        // Only screens opened from a draft restore it. Otherwise draftAd stays null and
        // bindDraftAd is skipped.
        if (fromDraft) {
            draftAd = adRepository!!.getDraftAd()
        }

        shareDialog = ShareDialog(this)
        callbackManager = CallbackManager.Factory.create()
        // Cancel, error and success are handled alike. New ads go to the profile with the current
        // isEditing value, while edits finish with result code 101.
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onCancel() {
                if (editingAd == null) {
                    navigateToProfile(isEditing)
                } else {
                    setResult(101)
                    finish()
                }
            }

            override fun onError(error: FacebookException) {
                if (editingAd == null) {
                    navigateToProfile(isEditing)
                } else {
                    setResult(101)
                    finish()
                }
            }

            override fun onSuccess(result: Sharer.Result) {
                if (editingAd == null) {
                    navigateToProfile(isEditing)
                } else {
                    setResult(101)
                    finish()
                }
            }
        })
        // The share switch starts from the stored pending flag.
        binding.shareOnFacebookWallSwitch.setChecked(adRepository!!.hasPendingFlag())
        adLoader = LocationProvider.getClient(this)


        // The balance is fetched only when the stored value is -1. The request is tied to
        // compositeDisposable, and a null user passes a null id.
        if (adRepository!!.getCurrentCoinBalance() == -1) {
            viewModel.fetchCoinBalance(currentUser?.getId(), compositeDisposable)
        }

        // Views must exist before bindDraftAd and bindAd fill them. When both a draft and an
        // edited ad are present, bindAd runs last, so its values win for any field both set.
        initViews()

        if (draftAd != null) {
            bindDraftAd(draftAd!!)
        }
        if (editingAd != null) {
            bindAd(editingAd!!)
        }

        // Start observing
        observeUploadState()
        // Observers are registered after binding. LiveData delivers any value already held once
        // the activity is at least started.
        observeAdPosted()
        observeProperties()
        observeTownships()
        observeCategories()
        loadAdditionalData()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_policies_ad_insert, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The toolbar home button goes through onBackPressed, so the draft prompt also applies to the
     * up arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.action_policies -> {
                startActivity(Intent(this, PoliciesWebViewActivity::class.java))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only request code 106 is handled here. A denied first permission shows the denial message,
     * an empty result array does nothing, and other codes go to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 106) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDenied()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Sends each imageTypesLiveData emission to handleAdResource for as long as this activity's
     * lifecycle allows.
     */
    private fun observeUploadState() {
        viewModel.imageTypesLiveData.observe(
            this
        ) { resource ->
            handleAdResource(resource)
        }
    }

    /**
     * Passes the path to Utils.Image.resizeImage with the flag true and returns the string it
     * gives back.
     */
    private fun resizeGalleryPhoto(s1: String): String {
        return Utils.Image.resizeImage(this,s1,true)
    }

    private fun resizeCapturedPhoto(s1: String): String {
        return Utils.Image.resizeImage(this,s1,true)
    }

    private fun showWrongPhotoError(e1: Throwable) {
        Toast.makeText(this, "Wrong photo", Toast.LENGTH_LONG).show()
    }

    private fun onSubmitClicked(view: View) {
        openDivisionSelection(isTownshipRequired())
    }

    /**
     * A null index is ignored. Any other value is recorded on the view model through
     * addRemovedIndex.
     */
    private fun selectCategory(integer: Int?) {
        if (integer != null) {
            viewModel.addRemovedIndex(integer)
        }
    }

    /**
     * Stores the new checked state through setPersistentFlag every time the button toggles.
     */
    private fun onNegotiableChanged(button: CompoundButton, z: Boolean) {
        adRepository!!.setPersistentFlag(z)
    }

    private fun onPostClicked(view: View) {
        navigateToProfile(isEditing)
    }

    /**
     * Each call registers another observer, so calling it twice makes every emission reach
     * handleCategoryResource twice.
     */
    private fun observeCategoryResource(i1: Int, i2: Int) {
        viewModel.categoriesLiveData.observe(this) { resource -> handleCategoryResource(i1,i2,resource) }
    }

    /**
     * A null location keeps the last one received.
     */
    private fun onLocationReceived(newLocation: Location?) {
        if (newLocation != null) {
            location = newLocation
        }
    }

    /**
     * Each hide helper ignores its group and checked id and sets one fixed layout to GONE.
     */
    private fun hideNegotiateLayout(group: RadioGroup, i1: Int) {
        binding.parentCommonCategory.carCategoryLayout.setVisibility(View.GONE)
    }

    private fun hideAmountLayout(group: RadioGroup, i1: Int) {
        binding.parentCommonCategory.carCategoryLayout.setVisibility(View.GONE)
    }

    private fun hideFeeLayout(group: RadioGroup, i1: Int) {
        binding.parentFashion.feeLayout.setVisibility(View.GONE)
    }

    private fun hideTermsLayout(group: RadioGroup, i1: Int) {
        binding.parentMotorbike.termsLayout.setVisibility(View.GONE)
    }

    private fun hideWarrantyLayout(group: RadioGroup, i1: Int) {
        binding.parentProperty.warrantyLayout.setVisibility(View.GONE)
    }

    /**
     * Each observe helper ties one view model stream to one handler, bound to this activity's
     * lifecycle so updates stop once it is destroyed.
     */
    private fun observeCategories() {
        viewModel.coinBalanceLiveData.observe(
            this) { resource -> handleCategories(resource) }
    }

    private fun observeTownships() {
        viewModel.updateAdLiveData.observe(this) { resource -> handleTownships(resource) }
    }

    private fun observeProperties() {
        viewModel.postAdLiveData.observe(this) { resource -> handlePostAdResult(resource) }
    }

    private fun observeAdPosted() {
        viewModel.carImageLiveData.observe(this) { resource -> handleAdPosted(resource) }
    }

    /**
     * Stores the checkbox's current checked state through setBooleanFlag.
     */
    private fun onAgreeClicked(checkBox: AppCompatCheckBox, view: View) {
        adRepository!!.setBooleanFlag(checkBox.isChecked)
    }

    private fun ignoreParseError(e1: ParseException) {
    }
}
