/*
 * Drives the form for posting a new property ad or editing an existing one. onCreate reads the
 * incoming ad, photo URLs and title from the intent, loads the category config and current user,
 * and starts a location request. It fetches the coin balance only when none is cached, then sets
 * up views, binds listeners and registers observers, in that order. Coin balance, ad update, ad
 * post and image type results come back through AdInsertViewModel LiveData to handlers that take
 * the activity as an argument. Back navigation offers to save a draft, and companion functions act
 * on whichever activity instance is passed to them.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import analytics.AdTracker
import app.analytics.ForceVerifyAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import app.binding.PropertyAdInsertBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel
import com.quatatra.app.mvvm.ui.ad_insert.AdPhotoManager
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.gone
import com.parse.ParseException
import font.FontConverter
import font.FontEncoding
import javax.inject.Inject

class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    /**
     * Assigned in onCreate before setContentView, so companion callbacks that read
     * activity.binding must only run after onCreate.
     */
    lateinit var binding: PropertyAdInsertBinding

    @Inject
    lateinit var activeInActiveAmplitudeEventTracker: AdTracker

    @Inject
    lateinit var purchaseExtraAdFirebaseEventTracker: PurchaseExtraAdAnalytics

    @Inject
    lateinit var verifyPhoneNumberFirebaseEventTracker: ForceVerifyAnalytics

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    @Inject
    lateinit var photoRecyclerViewAdapter: AdPhotoManager

    @Inject
    lateinit var propertyAdapter: PropertyTypeAdapter

    @Inject
    lateinit var selectedSubCategoryAdapter: SubCategoryAdapter

    @Inject
    lateinit var floorAdapter: FloorAdapter

    @Inject
    lateinit var bedroomAdapter: CountSelectAdapter

    @Inject
    lateinit var bathroomAdapter: NumberSelectAdapter

    @Inject
    lateinit var hostelTypeAdapter: HostelTypeAdapter

    @Inject
    lateinit var roomTypeAdapter: RoomTypeAdapter

    private lateinit var currencyAdapter: CurrencyAdapter

    /**
     * Created lazily on first access and scoped to this activity, so it and its LiveData outlive
     * configuration changes.
     */
    private val adInsertViewModel: AdInsertViewModel by viewModels()

    private var pageSize: Int = 0
    /**
     * Filled in onCreate by a nullable cast, so getCategoryConfig must return null or a
     * PropertyConfig; any other type throws ClassCastException.
     */
    private var propertyConfig: PropertyConfig? = null
    private var bathroomDialog: BottomSheetDialog? = null
    private var propertyTitle: String? = null
    private var bathroomCount: Int? = null
    /**
     * Only replaced by non-null fixes in onLocationReceived, so the last known location survives a
     * null update.
     */
    private var location: Location? = null
    private var locationClient: k6.b_2? = null
    private var user: UserModel? = null
    private var adModel: AdModel? = null
    /**
     * Passed unchanged to saveDraftAndOpenProfile by onToggleSellerTypeClick.
     */
    private var finishAfterPost = false
    private var imageUrls: MutableList<String>? = null
    private var fromSavedState: Boolean = false
    private var isPermissionGranted = false

    // region Initialization

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PropertyAdInsertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.r(true)
        title = getString(R.string.post_ad)

        // A null result means a new ad, which is the only case where onBackPressed may offer a
        // draft.
        adModel = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_AD")
        imageUrls = intent.getStringArrayListExtra(SELECTED_PHOTO_LIST_OLD_POST_AD_KEY)
        fromSavedState = intent.getBooleanExtra(SELECT_FROM_POST_AD_OLD_KEY, false)
        propertyTitle = intent.getStringExtra(SELECTED_SUBCATEGORY_DETAIL_FROM_MAIN_HOME_AD_INSERT_KEY)

        // A non-null config of any type other than PropertyConfig makes this cast throw.
        propertyConfig = carConfigProvider.getCategoryConfig() as PropertyConfig?

        user = userProvider.getCurrentUser()

        updateNextButton()

        locationClient = k6.d_2.a(this)
        requestLocation(true)

        // A cached value of -1 is taken to mean no balance is known yet. The fetched result
        // reaches coinBalanceLiveData, whose observer is registered a few lines later. LiveData
        // still delivers that value because it sends the latest value to an observer when it
        // becomes active.
        if (carConfigProvider.getCoinBalance() == -1) {
            adInsertViewModel.fetchCoinBalance(user?.id, compositeDisposable)
        }

        // Views are set up before listeners are bound, and all observers exist before
        // onViewsCreated runs.
        setupViews()
        bindListeners()
        observeFloorState()
        observeRoomState()
        observePropertyState()
        observeSellerTypeState()
        onViewsCreated()
    }
    // endregion

    // region Nav
    override fun onBackPressed() {
        // The prompt appears only for a new ad and only when buildFilter() returns true. Otherwise
        // the default back behaviour runs. The button labels go through FontConverter only when
        // the font type equals 101 and FontEncoding allows conversion.
        if (adModel == null && buildFilter()) {

            v6.b_2(this)
                .h(
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getContext(),
                        getString(R.string.activity_classified_add_label_save_or_not_draft)
                    )
                )
                .o(
                    if ((carConfigProvider.getFontType() == 101
                                && FontEncoding.instance.shouldConvert())
                    ) FontConverter.convert(getString(R.string.activity_classified_add_label_save))
                    else getString(R.string.activity_classified_add_label_save)
                ) { dialog, which -> onExitConfirmed(this, dialog, which) }
                .j(
                    if ((carConfigProvider.getFontType() == 101
                                && FontEncoding.instance.shouldConvert())
                    ) FontConverter.convert(getString(R.string.activity_classified_add_label_not_save))
                    else getString(R.string.activity_classified_add_label_not_save)
                ) { dialog, which -> onExitCancelled(this, dialog, which) }
                .v()

        } else
            super.onBackPressed()
    }

    /**
     * The toolbar home button goes through onBackPressed, so it gets the same draft prompt, and
     * the event is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // An empty grantResults array shows nothing. Request codes other than
        // REQUEST_CODE_PERMISSION fall through to the superclass.
        when (requestCode) {
            // Only a denied request needs handling here
            REQUEST_CODE_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED)
                showPermissionSnackbar()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // endregion

    private fun observeSellerTypeState() {
        // Observes the coin balance result, despite the method's name.
        adInsertViewModel.coinBalanceLiveData.observe(this) { resource -> onCoinBalanceResult(this, resource) }
    }

    private fun observePropertyState() {
        // Observers are bound to this activity's lifecycle, so they stop when it is destroyed.
        adInsertViewModel.updateAdLiveData.observe(this) { resource -> handleUpdateResult(this, resource) }
    }

    private fun observeRoomState() {
        adInsertViewModel.postAdLiveData.observe(this) { resource -> handlePostAdResult(this, resource) }
    }

    private fun observeFloorState() {
        // Image type results are handed to onResourceStatus.
        adInsertViewModel.imageTypesLiveData.observe(this) { resource -> onResourceStatus(this, resource) }
    }

    companion object {
        /**
         * Must match the code used when requesting permission, or the denial snackbar never
         * appears.
         */
        private const val REQUEST_CODE_PERMISSION = 106
        private const val SELECTED_SUBCATEGORY_DETAIL_FROM_MAIN_HOME_AD_INSERT_KEY =
            "selected_sub_category_from_main_home_ad_insert"
        /**
         * When this extra is absent, fromSavedState defaults to false.
         */
        private const val SELECT_FROM_POST_AD_OLD_KEY = "select_from_post_ad_old_version"
        private const val SELECTED_PHOTO_LIST_OLD_POST_AD_KEY = "selected_photo_list_from_post_ad_old_version"

        /**
         * Ignores the clicked view and always opens the subcategory dialog.
         */
        private fun onPostButtonClick(activity: PropertyAdInsertActivity, v: View) {
            activity.showSubCategoryDialog()
        }

        /**
         * Hides the empty seller type error as soon as any option is checked. Which option was
         * chosen is ignored.
         */
        private fun onSellerTypeChecked(activity: PropertyAdInsertActivity, group: RadioGroup, checkedId: Int) {
            activity.binding.tvEmptySellerTypeError.gone()
        }

        private fun onToggleSellerTypeClick(activity: PropertyAdInsertActivity, v: View) {
            activity.saveDraftAndOpenProfile(activity.finishAfterPost)
        }

        /**
         * Null fixes are dropped, keeping the previous location.
         */
        private fun onLocationReceived(activity: PropertyAdInsertActivity, location: Location?) {
            if (location != null) {
                activity.location = location
            }
        }

        /**
         * Stores the checkbox's current checked state in carConfigProvider.
         */
        private fun onCheckBoxClick(activity: PropertyAdInsertActivity, checkbox: AppCompatCheckBox, v: View) {
            activity.carConfigProvider.setCheckBoxState(checkbox.isChecked)
        }

        /**
         * Opens the image picker whatever isLoading holds, including null.
         */
        private fun onLoadingChanged(activity: PropertyAdInsertActivity, isLoading: Boolean?) {
            activity.openImagePickerWithLimit()
        }

        /**
         * Shows a fixed message and discards the exception's details.
         */
        private fun showWrongPhotoError(activity: PropertyAdInsertActivity, e: Throwable) {
            Toast.makeText(activity, "Wrong photo", Toast.LENGTH_LONG).show()
        }

        private fun ignoreParseException(e: ParseException) {
        }

        /**
         * Differs from resizeSelectedPhoto only in declaring a non-null return type, so a null
         * result from resizeImage would throw here.
         */
        private fun resizePhoto(activity: PropertyAdInsertActivity, path: String): String =
            Utils.Image.resizeImage(activity, path, true)

        private fun resizeSelectedPhoto(
            activity: PropertyAdInsertActivity,
            path: String
        ): String? = Utils.Image.resizeImage(activity, path, true)
    }
}
