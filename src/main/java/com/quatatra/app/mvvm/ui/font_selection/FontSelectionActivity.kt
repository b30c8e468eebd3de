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

@AndroidEntryPoint
class FontSelectionActivity : Hilt_FontSelectionActivity() {

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var configRepository: ConfigRepository

    lateinit var binding: FontSelectionBinding
    private var isUnicode = false
    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FontSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        Utils.Image.setImage(this, R.drawable.background_font_selection, binding.fontSelectionIcon)
        // The initial highlight follows the device's current encoding. updateFontSelection also
        // writes that choice to preferences before the user taps anything.
        isUnicode = MDetect.isUnicode()
        updateFontSelection(isUnicode)
        setClickListeners()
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
     * Paints the chosen card with the primary colour and the other card white, switches the
     * preview font, and saves the typeface preference right away. A later tap on apply saves it
     * again.
     */
    private fun updateFontSelection(selectedUnicode: Boolean) {
        if (selectedUnicode) {
            binding.zawgyiLayout.setBackgroundColor(resources.getColor(R.color.color_white))
            binding.unicodeLayout.setBackgroundColor(resources.getColor(R.color.primary))
            binding.unicodeLabel.setTextColor(resources.getColor(R.color.color_white))
            binding.unicodeText.setTextColor(resources.getColor(R.color.color_white))
            binding.zawgyiLabel.setTextColor(resources.getColor(R.color.color_common_text_color))
            binding.zawgyiText.setTextColor(resources.getColor(R.color.color_common_text_color))
        } else {
            binding.zawgyiLayout.setBackgroundColor(resources.getColor(R.color.primary))
            binding.unicodeLayout.setBackgroundColor(resources.getColor(R.color.color_white))
            binding.unicodeLabel.setTextColor(resources.getColor(R.color.color_common_text_color))
            binding.unicodeText.setTextColor(resources.getColor(R.color.color_common_text_color))
            binding.zawgyiLabel.setTextColor(resources.getColor(R.color.color_white))
            binding.zawgyiText.setTextColor(resources.getColor(R.color.color_white))
        }
        // isUnicode must be updated before the text and preference lines below, because they read
        // the field and not the parameter.
        isUnicode = selectedUnicode
        // Each call loads a new Typeface from assets, so every tap on a card repeats the asset
        // read.
        val typeface = if (selectedUnicode) Typeface.createFromAsset(assets, "pyidaungsu.ttf") else Typeface.createFromAsset(assets, "zawgyi.ttf")
        binding.chooseFontText.typeface = typeface
        binding.applyButton.typeface = typeface
        // The two strings differ in byte order because each one is encoded for the typeface chosen
        // above. Showing one under the other font renders it wrongly, so the text and the typeface
        // must switch together.
        binding.chooseFontText.text = if (isUnicode) "\u1016\u1031\u102c\u1004\u1037\u103a\u101b\u103d\u1031\u1038\u101b\u1014\u103a" else "\u1031\u1016\u102c\u1004\u1037\u1039\u1031\u1090\u103c\u1038\u101b\u1014\u1039"
        // 102 = Unicode, 101 = Zawgyi
        preferences.setTypeface(if (isUnicode) 102 else 101)
    }

    private fun setClickListeners() {
        binding.unicodeCard.setOnClickListener { selectUnicode() }
        binding.zawgyiCard.setOnClickListener { selectZawgyi() }
        binding.applyButton.setOnClickListener { saveFontAndContinue() }
    }

    private fun saveFontAndContinue() {
        // The same 102/101 mapping is used in updateFontSelection. Both places must agree on the
        // codes.
        val selectedEncoding = if (isUnicode) 102 else 101
        
        // Save to AppPreferences
        preferences.setTypeface(selectedEncoding)
        preferences.setFirstTimeUnicodeMigration(false)
        
        // Update FontManager
        fontManager.setEncoding(this, if (isUnicode) "unicode" else "zawgyi")
        
        analytics.logFontSelected(if (isUnicode) "Unicode" else "Zawgyi")
        preferences.setForceRegisterFontSelection(true)
        
        // Onboarding analytics
        val fontAnalytics = AppAnalytics(this)
        val zawgyiValue = if (isUnicode) "unicode" else "zawgyi"
        fontAnalytics.logOnboardingFontSelection(zawgyiValue)

        // Redirect logic
        val usedAppWithoutLogin = preferences.getUsedAppWithoutLogin()
        // 567 is compared as this build's version code, so the screen-less onboarding path opens
        // only when the server flag is on and this build is at or above minVersionAndroid. A null
        // config also sends the user to sign-up.
        if (usedAppWithoutLogin != null && usedAppWithoutLogin.android && 567 >= usedAppWithoutLogin.minVersionAndroid) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
        } else {
            startActivity(Intent(this, SignUpActivity::class.java))
        }
        // finish() removes this screen from the back stack, so pressing back from onboarding or
        // sign-up does not return to font selection.
        finish()
    }

    private fun observeViewModel() {
        // Both fetches start when the screen is created, so the virtual categories are cached
        // while the user is still choosing a font.
        viewModel.fetchVirtualCategoriesAlt().observe(this, { onVCategoriesResult(it) })
        viewModel.fetchVirtualCategories().observe(this, { onVCategoriesByCategoryResult(it) })
    }

    private fun onVCategoriesResult(res: Resource<Array<VirtualCategoriesModel.VirtualCategoryModel>>) {
        when (res.status) {
            Status.SUCCESS -> {
                val data = res.data
                // A null or empty result is neither cached nor logged, so existing cached
                // categories are kept.
                if (data != null && data.isNotEmpty()) {
                    analytics.logApiResponse("GET /vcats", "success", "200", "200", "success")
                    LocalRepoCache.getInstance(this).saveVirtualCategories(data)
                }
            }
            Status.ERROR -> {
                // An error with no throwable is dropped without being logged.
                res.error?.let {
                    val errorResult = ErrorResult.error(it)
                    analytics.logApiResponse("GET /vcats", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            else -> {}
        }
    }

    private fun onVCategoriesByCategoryResult(res: Resource<Array<VirtualCategoriesModel.VirtualCategoryModel>>) {
        when (res.status) {
            Status.SUCCESS -> {
                val data = res.data
                if (data != null && data.isNotEmpty()) {
                    analytics.logApiResponse("GET /vcats?category", "success", "200", "200", "success")
                    LocalRepoCache.getInstance(this).saveCarVirtualCategories(data)
                }
            }
            Status.ERROR -> {
                res.error?.let {
                    val errorResult = ErrorResult.error(it)
                    analytics.logApiResponse("GET /vcats?category", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            else -> {}
        }
    }

    /**
     * The configuration is read on the io scheduler and handled on the main thread. The
     * subscription is added to compositeDisposable so it can be cleared with the activity.
     */
    private fun fetchConfiguration() {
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
     * A null configuration is ignored, so no preferences change and no success is logged.
     */
    private fun onConfigurationLoaded(config: ConfigurationModel?) {
        config?.let {
            applyConfiguration(it)
            analytics.logApiResponse("GET /configuration", "success", "200", it.status.toString(), it.message)
        }
    }

    private fun onConfigurationError(throwable: Throwable?) {
        throwable?.let {
            val errorResult = ErrorResult.error(it)
            analytics.logApiResponse("GET /configuration", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
        }
    }

    /**
     * Copies server configuration into preferences. usedAppWithoutLogin, which is read in
     * saveFontAndContinue, is set here. If the user taps apply before this runs, the earlier
     * stored value decides the redirect.
     */
    private fun applyConfiguration(config: ConfigurationModel) {
        // Unlike most fields below, this line and several others call getData() without ?. and so
        // assume the data object is present.
        preferences.setUpdateApkVersion(config.getData().latestVersionCode)
        preferences.setForceUpdateApk(config.getData().isForceUpdateToLatestVersion)
        preferences.setLatestReleaseVersionMessage(config.getData()?.latestVersionReleaseAlertMessage)
        preferences.setDeliveryDialogMessageBody(config.getData()?.deliverWithRoyalExpressDialogBody)
        preferences.setDeliveryDialogMessageTitle(config.getData()?.deliverWithRoyalExpressDialogTitle)
        preferences.setDeliveryEnableUsers(config.getData()?.deliveryEnabledUsers)
        preferences.setDeliveryEnableCategories(config.getData()?.deliveryEnabledCategories)
        // Stores one below the server's category data version, so the stored old version never
        // equals the new one and category data is seen as stale and fetched again. For example, a
        // server value of 7 stores 6 as the version and 7 as the new version.
        preferences.setVersionCategory(config.getData().versionDataCategory - 1)
        preferences.setNewVersionCategory(config.getData().versionDataCategory)
        preferences.setNewVersionRegion(config.getData().versionDataRegion)
        preferences.setNewVersionCar(config.getData().versionDataCar)
        preferences.setDefaultEncodingFromBackend(config.getData()?.defaultEncodingFromBackend)
        preferences.setFashion(config.getData()?.fashion)
        preferences.setCoin(config.getData()?.coin)
        preferences.setAdsLimitLive(config.getData()?.adsLimitLive)
        preferences.setPriceFilter(config.getData()?.priceFilter)
        preferences.setIgnoredStatusCodes(config.getData().ignoreStatusCodeTracking)
        preferences.setTermAndConditionEnglish(config.getData()?.tncEn)
        preferences.setTermAndConditionMyanmar(config.getData()?.tncMm)
        preferences.setPrivacyPolicyEnglish(config.getData()?.privacyPolicyEn)
        preferences.setPrivacyPolicyMyanmar(config.getData()?.privacyPolicyMm)
        preferences.setAboutUsEnglish(config.getData()?.aboutUsEn)
        preferences.setAboutUsMyanmar(config.getData()?.aboutUsMm)
        preferences.setSecurityGuideEnglish(config.getData()?.securityGuideEn)
        preferences.setSecurityGuideMyanmar(config.getData()?.securityGuideMm)
        preferences.setAdLimitVerifyUser(config.getData()?.adLimitVerifyUser)
        preferences.setFacebookAudienceNetwork(config.getData()?.facebookAudienceNetwork)
        preferences.setAdLimitMonthlyFree(config.getData()?.adsLimitMonthlyFree)
        preferences.setFirebaseAppInvite(config.getData()?.share)
        preferences.setPropertyAd(config.getData()?.propertyConfiguration)
        preferences.setFacebookLogin(config.getData()?.facebookLogin)
        preferences.setShareAppAfterPost(config.getData()?.shareAppAfterPost)
        preferences.setMotorbike(config.getData()?.bike)
        preferences.setUsedAppWithoutLogin(config.getData()?.account?.useAppWithoutLogin)
    }
}
