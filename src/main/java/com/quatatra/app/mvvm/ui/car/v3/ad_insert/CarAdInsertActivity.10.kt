package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import analytics.ActiveInActiveAmplitudeEventTracker
import analytics.PurchaseExtraAdFirebaseEventTracker
import analytics.VerifyPhoneNumberFirebaseEventTracker
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.car.CarBrandModelYear
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.CarDraftSaveModel
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.RegionCodes
import com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.KeyboardManager
import com.parse.ParseException
import app.binding.CarAdInsertBinding
import javax.inject.Inject

/**
 * Car ad creation and editing screen.
 */
class CarAdInsertActivity : CarAdInsertActivityBase() {

    @Inject
    lateinit var activeInActiveAmplitudeEventTracker: ActiveInActiveAmplitudeEventTracker

    @Inject
    lateinit var purchaseExtraAdFirebaseEventTracker: PurchaseExtraAdFirebaseEventTracker

    @Inject
    lateinit var verifyPhoneNumberFirebaseEventTracker: VerifyPhoneNumberFirebaseEventTracker

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    @Inject
    lateinit var photosRecyclerViewAdapter: AdImageAdapter

    @Inject
    lateinit var selectFuelTypeAdapter: SelectFuelTypeAdapter

    @Inject
    lateinit var selectCarTypeAdapter: SelectCarTypeAdapter

    private val vm: AdInsertViewModel by viewModels()

    // Form State
    private lateinit var binding: CarAdInsertBinding
    private var keyboardManager: KeyboardManager? = null
    private var user: UserModel? = null

    // Fetched Configurations
    private var carConfig: CarConfig? = null
    private var carTypeName: String? = null
    private var pendingAdCount = 0
    private var carSubCategory: CarSubCategory? = null
    private var fuelTypes: FuelTypes? = null
    private var carBrandModelYear: CarBrandModelYear? = null
    private var regionCodes: RegionCodes? = null
    private var reopenPicker = false
    private var carDraft: CarDraftSaveModel? = null
    private var currentLocation: Location? = null
    private var locationClient: k6.b_2? = null
    private var postedAd: AdModel? = null

    // Edit Mode
    private var editingAd: AdModel? = null
    private var isForPurchaseExtraAd = false
    private var isPaidAdPosted = false
    private var isFromSavedAd = false
    private var oldVersionPhotoList: List<String>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        user = userRepository.getCurrentUser()
        when (requestCode) {
            // Request 100 returns from the photo picker. When reopenPicker is set, the picker
            // opens again before this result is handled, so several rounds of selection can happen
            // one after another.
            100 -> {
                if (reopenPicker) {
                    openPhotoPicker()
                }
                if (resultCode == RESULT_OK && data != null) {
                    // A null result from reading the picked paths means nothing usable was chosen,
                    // and the result is dropped without an error.
                    val paths = ub.a_2.a(data)
                    if (paths != null) {
                        // Every picked path is resized, and the results are collected into one
                        // list. onPhotosResized therefore runs once for the whole batch, and a
                        // single failure goes to onPhotoResizeError. The subscription is added to
                        // compositeDisposable so it can be disposed with the screen.
                        compositeDisposable.b(
                            yc.h_2.z(paths).C { path -> Utils.Image.resizeImage(this, path, true) }.Q()
                                .a({ list -> onPhotosResized(list) }, { e -> onPhotoResizeError(e) })
                        )
                    }
                }
            }
            // Request 101 replaces a single selected photo. Each path is resized on its own, and
            // any failure shows a toast instead of changing the photo.
            101 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val paths = ub.a_2.a(data)
                    if (paths != null) {
                        compositeDisposable.b(
                            yc.h_2.z(paths).t().b { path -> Utils.Image.resizeImage(this, path, true) }
                                .c({ path -> onSelectedPhotoResized(path) }, {
                                    Toast.makeText(this, "Wrong photo", Toast.LENGTH_LONG).show()
                                })
                        )
                    }
                }
            }
            102 -> {
                // The chosen-brand layout is shown even when the picker was cancelled. This means
                // the brand selector is swapped out whatever the result.
                binding.selectedCarBrandLayout.visibility = View.VISIBLE
                binding.selectCarBrandLayout.visibility = View.GONE
                if (resultCode == RESULT_OK && data != null) {
                    carBrandModelYear = data.getParcelableExtra("select_custom_car_brand")
                    if (carBrandModelYear != null) {
                        // The brand label puts each non-null part in the order brand, custom
                        // brand, model, custom model, year, with a space after each text part.
                        // Brand "A", model "B" and year 2015 give "A B 2015".
                        val builder = StringBuilder()
                        if (carBrandModelYear?.brandName != null) {
                            builder.append("${carBrandModelYear?.brandName} ")
                        }
                        if (carBrandModelYear?.customBrandName != null) {
                            builder.append("${carBrandModelYear?.customBrandName} ")
                        }
                        if (carBrandModelYear?.modelName != null) {
                            builder.append("${carBrandModelYear?.modelName} ")
                        }
                        if (carBrandModelYear?.customModelName != null) {
                            builder.append("${carBrandModelYear?.customModelName} ")
                        }
                        if (carBrandModelYear?.manufacturedYear != null) {
                            builder.append(carBrandModelYear?.manufacturedYear)
                        }
                        binding.carBrandTextView.text = builder
                    }
                }
            }
            103 -> {
                if (resultCode == RESULT_OK && data != null) {
                    regionCodes = data.getParcelableExtra("selected_licence_division")
                    // Picking a licence division shows whichever submit button fits the mode, the
                    // edit button when an ad is being edited and the post button otherwise.
                    if (editingAd != null) {
                        binding.btnEditAd.visibility = View.VISIBLE
                    } else {
                        binding.btnPostAd.visibility = View.VISIBLE
                    }
                    // The division name follows the language and font settings. A font type of 102
                    // uses the Unicode Myanmar name, any other font type uses the Zawgyi name, and
                    // a non-Myanmar language uses the English name.
                    if (localRepository.isMyanmarLanguage()) {
                        if (localRepository.getFontType() == 102) {
                            binding.carDetailsLayout.licenceLayout.licenceDivisionEditText
                                .setText(regionCodes?.nameMmUnicode)
                        } else {
                            binding.carDetailsLayout.licenceLayout.licenceDivisionEditText
                                .setText(regionCodes?.nameMmZawgyi)
                        }
                    } else {
                        binding.carDetailsLayout.licenceLayout.licenceDivisionEditText
                            .setText(regionCodes?.nameEn)
                    }
                    validateInputs()
                    binding.carDetailsLayout.licenceLayout.licenceDivisionErrorTextView.visibility = View.GONE
                }
            }
            105 -> {
                // Request 105 returns the share target the user picked. When the result is
                // cancelled or has no component or name, the code skips to onAdPublished so the
                // publish flow still ends.
                if (resultCode == RESULT_OK && data != null && data.component != null) {
                    val shortName: CharSequence = data.component!!.flattenToShortString()
                    if (shortName.length > 0) {
                        val manager = packageManager
                        try {
                            val packageName = data.component!!.packageName
                            val applicationLabel = manager.getApplicationLabel(
                                manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                            ) as String
                            amplitudeEventTracker.trackShareClicked(applicationLabel, null)
                            // With no posted ad, the link falls back to the bare item URL.
                            val adUrl = Conts.ItemUrl + if (postedAd != null) postedAd!!.objectId else ""
                            // Some packages map to fixed tags, with the Facebook variants
                            // collapsed to "Facebook" or "Messenger". Any other app is tagged with
                            // its visible label.
                            val source = when (packageName) {
                                "com.facebook.mlite" -> "?m=Messenger"
                                "com.viber.voip" -> "?m=Viber"
                                "com.facebook.katana" -> "?m=Facebook"
                                "com.facebook.lite" -> "?m=Facebook"
                                "com.facebook.orca" -> "?m=Messenger"
                                else -> "?m=$applicationLabel"
                            }
                            val shareUrl = adUrl + source
                            amplitudeEventTracker.trackShared(applicationLabel)
                            data.putExtra(
                                Intent.EXTRA_TEXT,
                                (if (user != null) "$shareUrl&u=${user?.id}" else shareUrl) + "&share=ad"
                            )
                            // The share intent is launched again with the link attached, and its
                            // result comes back as 109. The early return keeps onAdPublished from
                            // running twice.
                            startActivityForResult(data, 109)
                            return
                        } catch (e: PackageManager.NameNotFoundException) {
                            // When the target app cannot be resolved, nothing is shared and
                            // onAdPublished is not called.
                            return
                        }
                    }
                }
                onAdPublished(isPaidAdPosted)
            }
            // Request 106 comes back after an extra ad has been bought for a new post. The ad is
            // marked as paid with the coin amount, which defaults to 0, and then posted.
            // isPaidAdPosted is set so that the later publish steps know a paid ad was posted.
            106 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val ad = data.getParcelableExtra<AdModel>(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD"
                    )
                    val coinAmount = data.getIntExtra(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0
                    )
                    isForPurchaseExtraAd = data.getBooleanExtra("for purchase extra ad", false)
                    if (ad != null && user != null) {
                        ad.setPaidAd(true)
                        ad.setCoinAmount(coinAmount)
                        // The progress dialog is skipped while the activity is finishing, so it is
                        // not attached to a window that is going away.
                        if (!isFinishing) {
                            DialogUtil.on().showProgressDialog(getTypeface(), this)
                        }
                        isPaidAdPosted = true
                        postAd(ad)
                    }
                }
            }
            // Request 107 is the edit version of 106. The paid ad is sent through updateAd with
            // the user's session token rather than being posted as new.
            107 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val ad = data.getParcelableExtra<AdModel>(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD"
                    )
                    val coinAmount = data.getIntExtra(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0
                    )
                    isForPurchaseExtraAd = data.getBooleanExtra("for purchase extra ad", false)
                    if (ad != null && user != null) {
                        ad.setPaidAd(true)
                        ad.setCoinAmount(coinAmount)
                        if (!isFinishing) {
                            DialogUtil.on().showProgressDialog(getTypeface(), this)
                        }
                        vm.updateAd(ad, user?.sessionToken)
                    }
                }
            }
            109 -> onAdPublished(isPaidAdPosted)
            // Request 110 ends this screen with RESULT_OK so the caller can respond to it.
            110 -> {
                setResult(RESULT_OK)
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The save-or-discard prompt appears only when a new ad has unsaved changes. Leaving an ad
        // that is being edited never prompts.
        if (editingAd == null && hasUnsavedChanges()) {
            val builder = v6.b_2(this)
                .h(
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getTypeface(),
                        getString(R.string.activity_classified_add_label_save_or_not_draft)
                    )
                )
            // A font type of 101 with the check on pe.a_2.e passes the button labels through
            // pe.b_2.c before they are shown. In every other case the plain strings are used.
            val saveText = if (localRepository.getFontType() == 101 && pe.a_2.e.c()) {
                pe.b_2.c(getString(R.string.activity_classified_add_label_save))
            } else {
                getString(R.string.activity_classified_add_label_save)
            }
            builder.o(saveText) { dialog, which -> onSaveDraftClick(dialog, which) }
                .j(
                    if (localRepository.getFontType() == 101 && pe.a_2.e.c()) {
                        pe.b_2.c(getString(R.string.activity_classified_add_label_not_save))
                    } else {
                        getString(R.string.activity_classified_add_label_not_save)
                    }
                ) { dialog, which -> onDiscardDraftClick(dialog, which) }
                .v()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarAdInsertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // The car config and current user are read before anything below uses them.
        carConfig = localRepository.getCarConfig()

        user = userRepository.getCurrentUser()

        // Check if editing existing ad
        editingAd = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.car.v3.ad_insert.ARGUMENT_AD")

        // Read the saved car draft, if any
        carDraft = localRepository.getCarDraft() as CarDraftSaveModel?

        locationClient = k6.d_2.a(this)

        // Old version photo list handling
        isFromSavedAd = intent.getBooleanExtra("select_from_post_ad_old_version", false)
        oldVersionPhotoList = intent.getStringArrayListExtra("selected_photo_list_from_post_ad_old_version")

        // Set title
        title = getString(if (editingAd == null) R.string.post_ad else R.string.product_edit_title)

        // Setup UI
        setLoadingState(true)

        // Fetch coin balance if not cached
        if (localRepository.getCoinBalance() == -1) {
            vm.fetchCoinBalance(user?.id, compositeDisposable)
        }

        // Form setup and the observers are registered before loadInitialData, so results arriving
        // from that load have a handler ready.
        setupFormFields()
        setupListeners()
        observeCarTypes()
        observeSubcategories()
        observeRegionCodes()
        observeErrors()
        observeAdCreated()
        observeAdUpdated()
        loadInitialData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            hideKeyboard()
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard listener is tied to onResume and onPause so that it is active only while
        // the screen is in the foreground. Without an unregister call to match each register, the
        // listener would stay attached.
        keyboardManager!!.registerKeyboardListener(object : KeyboardManager.OnKeyboardListener {
            override fun onKeyboardVisible() {
                with(binding) {
                    // The empty view stands in for the hidden submit button while the keyboard is
                    // open.
                    emptyView.visibility = View.VISIBLE
                    if (editingAd != null) {
                        btnEditAd.visibility = View.GONE
                    } else {
                        btnPostAd.visibility = View.GONE
                    }
                }
            }

            override fun onKeyboardHidden() {
                with(binding) {
                    if (editingAd != null) {
                        btnEditAd.visibility = View.VISIBLE
                    } else {
                        btnPostAd.visibility = View.VISIBLE
                        // In edit mode, emptyView is not hidden again when the keyboard closes.
                        emptyView.visibility = View.GONE
                    }
                }
            }
        }, findViewById(android.R.id.content))
    }

    override fun onPause() {
        super.onPause()
        keyboardManager!!.unregisterKeyboardListener()
    }

    // ============= Event Handlers =============

    private fun onLocationResult(location: Location?) {
        // A null location leaves the last known location as it was.
        if (location != null) {
            currentLocation = location
        }
    }

    private fun onAddPhotoClick() {
        openPhotoPicker()
    }

    private fun onSubmitClick() {
        submitAd()
    }

    private fun onConditionChecked() {
        binding.conditionLayout.conditionErrorTextView.visibility = View.GONE
    }

    private fun onPhoneVerificationChanged() {
        checkPhoneVerification()
    }

    private fun onDoNotShowAgainClick(checkBox: AppCompatCheckBox) {
        localRepository.setDoNotShowAgain(checkBox.isChecked)
    }

    private fun onPublishResultClick() {
        onAdPublished(isPaidAdPosted)
    }

    // The result of the background save is ignored.
    private fun ignoreSaveResult(e: ParseException?) {}

    // ============= Observers =============

    private fun observeCarTypes() {
        vm.carConfigLiveData.h(this) { resource -> handleCarTypes(resource) }
    }

    private fun observeAdUpdated() {
        vm.updateAdLiveData.h(this) { resource -> handleAdUpdated(resource) }
    }

    private fun observeAdCreated() {
        vm.coinBalanceLiveData.h(this) { resource -> handleAdCreated(resource) }
    }

    private fun observeErrors() {
        vm.postAdLiveData.h(this) { resource -> handleErrors(resource) }
    }

    private fun observeRegionCodes() {
        vm.carImageLiveData.h(this) { resource -> handleRegionCodes(resource) }
    }

    private fun observeSubcategories() {
        vm.imageTypesLiveData.h(this) { resource -> handleSubcategories(resource) }
    }

    companion object
}
