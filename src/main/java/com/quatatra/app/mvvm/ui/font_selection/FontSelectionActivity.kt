/*
 * Lets the user pick between two Myanmar font encodings, Unicode rendered with pyidaungsu.ttf and
 * Zawgyi rendered with zawgyi.ttf, and then moves on to onboarding or sign-up. onCreate preselects
 * an encoding from MDetect, wires the click listeners, and starts two virtual-category observers
 * plus a configuration fetch that run while the user chooses. updateFontSelection is the one place
 * that restyles the screen and stores the choice, and it keeps isUnicode current for
 * saveFontAndContinue to read. Category results go into LocalRepoCache, and configuration goes
 * into appPreferences, including the value that later decides the redirect.
 */
package com.quatatra.app.mvvm.ui.font_selection

import app.analytics.AppAnalytics
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.FontSelectionBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.ConfigurationModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.UsedAppWithoutLogin
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingViewModel
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import me.myatminsoe.mdetect.MDetect
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.repository.AppPreferences
import app.repository.ConfigRepository
import app.settings.LocalRepoCache
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class FontSelectionActivity : Hilt_FontSelectionActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var configRepository: ConfigRepository

    lateinit var binding: FontSelectionBinding
    /**
     * Holds the current choice. It stays false until onCreate sets it, and every tap through
     * updateFontSelection overwrites it.
     */
    private var isUnicode = false
    /**
     * The OnBoardingViewModel is scoped to this activity by viewModels() and is used here only for
     * the two virtual-category requests.
     */
    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FontSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        Utils.Image.setImage(this, R.drawable.background_font_selection, binding.ivFontSelection)
        // The first highlighted option follows what MDetect reports for the device, so a
        // Unicode-rendering device opens with Unicode selected.
        isUnicode = MDetect.isUnicode()
        // This must run after the binding is inflated, because updateFontSelection touches binding
        // views and assets straight away.
        updateFontSelection(isUnicode)
        setClickListeners()
        // The observers and the configuration request start at once so their data can arrive while
        // the user is still choosing.
        observeViewModel()
        fetchConfiguration()
    }

    private fun selectUnicode() {
        updateFontSelection(true)
    }

    private fun selectZawgyi() {
        updateFontSelection(false)
    }

    /**
     * Styles the chosen card with the primary background and white text and the other card with a
     * white background and common text color. It then loads the matching font, applies it to the
     * heading and the button, and stores the typeface preference right away, so a tap alone
     * already changes the saved setting.
     */
    private fun updateFontSelection(selectedUnicode: Boolean) {
        if (selectedUnicode) {
            binding.rlZawgyi.setBackgroundColor(resources.getColor(R.color.color_white))
            binding.rlUnicode.setBackgroundColor(resources.getColor(R.color.primary))
            binding.tvUnicode.setTextColor(resources.getColor(R.color.color_white))
            binding.tvUnicodeText.setTextColor(resources.getColor(R.color.color_white))
            binding.tvZawgyi.setTextColor(resources.getColor(R.color.color_common_text_color))
            binding.tvZawgyiText.setTextColor(resources.getColor(R.color.color_common_text_color))
        } else {
            binding.rlZawgyi.setBackgroundColor(resources.getColor(R.color.primary))
            binding.rlUnicode.setBackgroundColor(resources.getColor(R.color.color_white))
            binding.tvUnicode.setTextColor(resources.getColor(R.color.color_common_text_color))
            binding.tvUnicodeText.setTextColor(resources.getColor(R.color.color_common_text_color))
            binding.tvZawgyi.setTextColor(resources.getColor(R.color.color_white))
            binding.tvZawgyiText.setTextColor(resources.getColor(R.color.color_white))
        }
        // This is assigned before the heading text below reads isUnicode, so the text and the
        // typeface always match.
        isUnicode = selectedUnicode
        // Each call builds a new Typeface from the asset file, so repeated taps reload the font.
        val typeface = if (selectedUnicode) Typeface.createFromAsset(assets, "pyidaungsu.ttf") else Typeface.createFromAsset(assets, "zawgyi.ttf")
        binding.tvChooseFont.typeface = typeface
        binding.applyAppCompatButton.typeface = typeface
        // The heading text is picked per encoding so that each string is displayed with the font
        // loaded just above.
        binding.tvChooseFont.text = if (isUnicode) "\u1016\u1031\u102c\u1004\u1037\u103a\u101b\u103d\u1031\u1038\u101b\u1014\u103a" else "\u1031\u1016\u102c\u1004\u1037\u1039\u1031\u1090\u103c\u1038\u101b\u1014\u1039"
        // 102 = Unicode, 101 = Zawgyi
        appPreferences.setTypeface(if (isUnicode) PreferenceKey.TYPEFACE_DEFAULT else PreferenceKey.TYPEFACE_ZAWGYI)
    }

    /**
     * Card taps only change the selection. Only the apply button commits the choice and leaves the
     * screen.
     */
    private fun setClickListeners() {
        binding.cardViewUnicode.setOnClickListener { selectUnicode() }
        binding.cardViewZawgyi.setOnClickListener { selectZawgyi() }
        binding.applyAppCompatButton.setOnClickListener { saveFontAndContinue() }
    }

    /**
     * Commits the choice. It writes the typeface again (the same value updateFontSelection
     * stored), sets the migration and force-register flags, and reports the choice to both
     * analytics paths. It then routes on the usedAppWithoutLogin value stored in appPreferences
     * and finishes this activity.
     */
    private fun saveFontAndContinue() {
        val selectedEncoding = if (isUnicode) PreferenceKey.TYPEFACE_DEFAULT else PreferenceKey.TYPEFACE_ZAWGYI
        
        // Save to AppPreferences
        appPreferences.setTypeface(selectedEncoding)
        appPreferences.setFirstTimeUnicodeMigration(false)
        
        // Update FontManager
        fontManager.setUserPropertiesChosenFont(this, if (isUnicode) "unicode" else "zawgyi")
        
        // The event tracker gets a capitalized label, while AppAnalytics below gets the lowercase
        // value.
        analytics.trackFontSelectionEvent(if (isUnicode) "Unicode" else "Zawgyi")
        appPreferences.setForceRegisterFontSelection(true)
        
        // Onboarding analytics
        val fontAnalytics = AppAnalytics(this)
        val zawgyiValue = if (isUnicode) "unicode" else "zawgyi"
        fontAnalytics.logOnboardingFontSelection(zawgyiValue)

        // Redirect logic
        val usedAppWithoutLogin = appPreferences.getUsedAppWithoutLogin() as UsedAppWithoutLogin?
        if (usedAppWithoutLogin != null && usedAppWithoutLogin.android && 567 >= usedAppWithoutLogin.minVersionAndroid) {
            // Reached only when a stored value exists, its android flag is true, and its
            // minVersionAndroid is at most 567. For example, 500 goes to onboarding, while 600, a
            // false flag or no stored value goes to sign-up.
            startActivity(Intent(this, OnBoardingActivity::class.java))
        } else {
            startActivity(Intent(this, SignUpActivity::class.java))
        }
        // The activity is finished after either start, so Back does not return to font selection.
        finish()
    }

    /**
     * Both LiveData results are observed with this activity as the lifecycle owner, so they are
     * delivered only while the activity is active.
     */
    private fun observeViewModel() {
        viewModel.fetchVirtualCategoriesAlt().observe(this, { onVCategoriesResult(it) })
        viewModel.fetchVirtualCategories().observe(this, { onVCategoriesByCategoryResult(it) })
    }

    /**
     * Only a SUCCESS with a non-null, non-empty array is tracked and cached with
     * saveVirtualCategories. An empty result leaves the cache untouched and is not reported. An
     * ERROR without an error object and any other status are ignored.
     */
    private fun onVCategoriesResult(res: Resource<Array<VirtualCategoriesModel.VirtualCategoryModel>>) {
        when (res.status) {
            Status.SUCCESS -> {
                val data = res.data
                if (data != null && data.isNotEmpty()) {
                    analytics.trackAPIResponse("GET /vcats", "success", "200", "200", "success")
                    LocalRepoCache.getInstance(this).saveVirtualCategories(data)
                }
            }
            Status.ERROR -> {
                res.error?.let {
                    val errorResult = ErrorResult.error(it)
                    analytics.trackAPIResponse("GET /vcats", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            else -> {}
        }
    }

    /**
     * Same rules as onVCategoriesResult, but for fetchVirtualCategories. It saves through
     * saveCarVirtualCategories and reports under the "?category" label.
     */
    private fun onVCategoriesByCategoryResult(res: Resource<Array<VirtualCategoriesModel.VirtualCategoryModel>>) {
        when (res.status) {
            Status.SUCCESS -> {
                val data = res.data
                if (data != null && data.isNotEmpty()) {
                    analytics.trackAPIResponse("GET /vcats?category", "success", "200", "200", "success")
                    LocalRepoCache.getInstance(this).saveCarVirtualCategories(data)
                }
            }
            Status.ERROR -> {
                res.error?.let {
                    val errorResult = ErrorResult.error(it)
                    analytics.trackAPIResponse("GET /vcats?category", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            else -> {}
        }
    }

    private fun fetchConfiguration() {
        // The request runs on the io scheduler and its callbacks run on the main thread. The
        // subscription goes into compositeDisposable so it can be disposed with the others there.
        compositeDisposable.add(
            configRepository.configuration
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { config -> onConfigurationLoaded(config) },
                    { throwable -> onConfigurationError(throwable) }
                )
        )
    }

    /**
     * A null configuration is dropped without tracking. Otherwise the values are stored first and
     * the success is reported afterwards with the server's status and message.
     */
    private fun onConfigurationLoaded(config: ConfigurationModel?) {
        config?.let {
            applyConfiguration(it)
            analytics.trackAPIResponse("GET /configuration", "success", "200", it.status.toString(), it.message)
        }
    }

    /**
     * A null throwable is ignored. Otherwise ErrorResult.error turns it into the response code,
     * status and message that are reported.
     */
    private fun onConfigurationError(throwable: Throwable?) {
        throwable?.let {
            val errorResult = ErrorResult.error(it)
            analytics.trackAPIResponse("GET /configuration", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
        }
    }

    /**
     * Copies server configuration into appPreferences. usedAppWithoutLogin, which is read in
     * saveFontAndContinue, is set here. If the user taps apply before this runs, the earlier
     * stored value decides the redirect.
     */
    private fun applyConfiguration(config: ConfigurationModel) {
        appPreferences.setUpdateApkVersion(config.getData().latestVersionCode)
        appPreferences.setForceUpdateApk(config.getData().isForceUpdateToLatestVersion)
        appPreferences.setLatestReleaseVersionMessage(config.getData()?.latestVersionReleaseAlertMessage)
        appPreferences.setDeliveryDialogMessageBody(config.getData()?.deliverWithRoyalExpressDialogBody)
        appPreferences.setDeliveryDialogMessageTitle(config.getData()?.deliverWithRoyalExpressDialogTitle)
        appPreferences.setDeliveryEnableUsers(config.getData()?.deliveryEnabledUsers)
        appPreferences.setDeliveryEnableCategories(config.getData()?.deliveryEnabledCategories)
        // The category version is stored as one below the server value, while the new category
        // version keeps the value itself. For example, 7 stores 6 and 7.
        appPreferences.setVersionCategory(config.getData().versionDataCategory - 1)
        appPreferences.setNewVersionCategory(config.getData().versionDataCategory)
        appPreferences.setNewVersionRegion(config.getData().versionDataRegion)
        appPreferences.setNewVersionCar(config.getData().versionDataCar)
        appPreferences.setDefaultEncodingFromBackend(config.getData()?.defaultEncodingFromBackend)
        appPreferences.setFashion(config.getData()?.fashion)
        appPreferences.setCoin(config.getData()?.coin)
        appPreferences.setAdsLimitLive(config.getData()?.adsLimitLive)
        appPreferences.setPriceFilter(config.getData()?.priceFilter)
        appPreferences.setIgnoredStatusCodes(config.getData().ignoreStatusCodeTracking)
        appPreferences.setTermAndConditionEnglish(config.getData()?.tncEn)
        appPreferences.setTermAndConditionMyanmar(config.getData()?.tncMm)
        appPreferences.setPrivacyPolicyEnglish(config.getData()?.privacyPolicyEn)
        appPreferences.setPrivacyPolicyMyanmar(config.getData()?.privacyPolicyMm)
        appPreferences.setAboutUsEnglish(config.getData()?.aboutUsEn)
        appPreferences.setAboutUsMyanmar(config.getData()?.aboutUsMm)
        appPreferences.setSecurityGuideEnglish(config.getData()?.securityGuideEn)
        appPreferences.setSecurityGuideMyanmar(config.getData()?.securityGuideMm)
        appPreferences.setAdLimitVerifyUser(config.getData()?.adLimitVerifyUser)
        appPreferences.setFacebookAudienceNetwork(config.getData()?.facebookAudienceNetwork)
        appPreferences.setAdLimitMonthlyFree(config.getData()?.adsLimitMonthlyFree)
        appPreferences.setFirebaseAppInvite(config.getData()?.share)
        appPreferences.setPropertyAd(config.getData()?.propertyConfiguration)
        appPreferences.setFacebookLogin(config.getData()?.facebookLogin)
        appPreferences.setShareAppAfterPost(config.getData()?.shareAppAfterPost)
        appPreferences.setMotorbike(config.getData()?.bike)
        // The safe-call chain yields null when the data or its account block is absent, and that
        // null is passed on to the setter.
        appPreferences.setUsedAppWithoutLogin(config.getData()?.account?.useAppWithoutLogin)
    }
}
