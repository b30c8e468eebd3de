/*
 * Runs a four-page onboarding walkthrough in a ViewPager. In the background it fetches the app
 * configuration and two virtual-category lists, and copies successful results into AppPreferences.
 * onCreate starts the data observers through initData before building the indicator images and the
 * pager. After that, the page-change listener keeps currentPage, the indicators and the next/start
 * buttons in step. Skip, start and request codes 100 and 101 all end in navigateToHome, while the
 * lifecycle callbacks keep the onboarding back-press flag true whenever the screen is not resumed.
 */
package com.quatatra.app.mvvm.ui.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.OnboardingActivityBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.ConfigurationModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.mvvm.ui.home.HomeActivity
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingActivity : BaseOnBoardingActivity(), View.OnClickListener {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    /**
     * viewModels() scopes the view model to this activity, so the data requests it holds outlive a
     * configuration change.
     */
    private val viewModel: OnBoardingViewModel by viewModels()

    lateinit var binding: OnboardingActivityBinding
    /**
     * One image per page, in page order; updateIndicators matches array index to pager position,
     * so order and count must follow the adapter's pages.
     */
    private lateinit var indicators: Array<ImageView>
    /**
     * Zero-based index of the shown page. onPageSelected sets it, and the next button increments
     * it before moving the pager, so both paths agree.
     */
    private var currentPage = 0

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before initData and the findViewById
        // calls below, which read views from this layout.
        binding = OnboardingActivityBinding.inflate(layoutInflater)
        // Because initData runs before the pager exists, its response handlers must stay
        // independent of pager and indicator views.
        setContentView(binding.root)

        // Initialize data
        initData()

        // Initialize UI components
        indicators = arrayOf(
            findViewById(R.id.footer_control_indicator_1),
            findViewById(R.id.footer_control_indicator_2),
            findViewById(R.id.footer_control_indicator_3),
            findViewById(R.id.footer_control_indicator_4)
        )

        // Setup ViewPager
        val adapter = OnBoardingPagerAdapter(supportFragmentManager, appTypeface)
        // The adapter uses this activity's fragment manager, so the page fragments belong to this
        // activity.
        binding.pager.adapter = adapter
        binding.pager.setBackgroundColor(Color.WHITE)

        // Page change listener
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Left empty because only the settled page drives the footer state.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires for swipes and for setCurrentItem from the next button. For example, position
            // 3 (the fourth page) hides next and shows start, while position 2 does the reverse.
            override fun onPageSelected(position: Int) {
                currentPage = position
                updateIndicators(position)
                binding.parentLayout.nextButton
                    .visibility = if (position == 3) View.GONE else View.VISIBLE
                binding.parentLayout.startButton
                    .visibility = if (position == 3) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Setup click listeners
        setupFooterClickListeners()
    }

    /**
     * Stores the fetched app configuration in the preferences
     */
    private fun applyConfiguration(model: ConfigurationModel) {
        // The !! reads throw if data or those fields are null, which ends the apply part-way. The
        // ?. reads pass null straight into the preferences.
        appPreferences.updateApkVersion = (model.data!!.latestVersionCode)
        appPreferences.setForceUpdateApk(model.data!!.isForceUpdateToLatestVersion)
        appPreferences.latestReleaseVersionMessage = (model.data?.latestVersionReleaseAlertMessage)
        appPreferences.deliveryDialogMessageBody = (model.data?.deliverWithRoyalExpressDialogBody)
        appPreferences.deliveryDialogMessageTitle = (model.data?.deliverWithRoyalExpressDialogTitle)
        appPreferences.setDeliveryEnableUsers(model.data?.deliveryEnabledUsers)
        appPreferences.setDeliveryEnableCategories(model.data?.deliveryEnabledCategories)
        // Stores one less than the backend value, while newVersionCategory below gets the value
        // itself; a backend 7 gives 6 here and 7 next.
        appPreferences.versionCategory = (model.data!!.versionDataCategory) - 1
        appPreferences.newVersionCategory = (model.data!!.versionDataCategory)
        appPreferences.newVersionRegion = (model.data!!.versionDataRegion)
        appPreferences.newVersionCar = (model.data!!.versionDataCar)
        appPreferences.setDefaultEncodingFromBackend(model.data?.defaultEncodingFromBackend)
        appPreferences.setFashion(model.data?.fashion)
        appPreferences.coin = (model.data?.coin)
        appPreferences.setAdsLimitLive(model.data?.adsLimitLive)
        appPreferences.setPriceFilter(model.data?.priceFilter)
        appPreferences.setIgnoredStatusCodes(model.data!!.ignoreStatusCodeTracking)
        appPreferences.termAndConditionEnglish = (model.data?.tncEn)
        appPreferences.termAndConditionMyanmar = (model.data?.tncMm)
        appPreferences.privacyPolicyEnglish = (model.data?.privacyPolicyEn)
        appPreferences.privacyPolicyMyanmar = (model.data?.privacyPolicyMm)
        appPreferences.aboutUsEnglish = (model.data?.aboutUsEn)
        appPreferences.aboutUsMyanmar = (model.data?.aboutUsMm)
        appPreferences.securityGuideEnglish = (model.data?.securityGuideEn)
        appPreferences.securityGuideMyanmar = (model.data?.securityGuideMm)
        appPreferences.setAdLimitVerifyUser(model.data?.adLimitVerifyUser)
        appPreferences.setFacebookAudienceNetwork(model.data?.facebookAudienceNetwork)
        appPreferences.setAdLimitMonthlyFree(model.data?.adsLimitMonthlyFree)
        appPreferences.setFirebaseAppInvite(model.data?.share)
        appPreferences.setPropertyAd(model.data?.propertyConfiguration)
        appPreferences.setFacebookLogin(model.data?.facebookLogin)
        appPreferences.shareAppAfterPost = (model.data?.shareAppAfterPost)
        appPreferences.setMotorbike(model.data?.bike)
        appPreferences.versionVirtualCategory = (model.data!!.versionDataVirtualCategory)
        // Null reaches the preference when the account block is missing.
        appPreferences.setUsedAppWithoutLogin(model.data?.account?.useAppWithoutLogin)
    }
    
    /**
     * Observes the virtual categories responses
     */
    private fun observeViewModel() {
        // Each stream has its own handler. A null emission throws at resource!!, and the two
        // responses write to different preference methods.
        viewModel.fetchVirtualCategoriesAlt().observe(this) { resource: Resource<*>? ->
            handleVirtualCategoriesResult(
                resource!!
            )
        }
        viewModel.fetchVirtualCategories().observe(this) { resource: Resource<*>? ->
            handleCategoryVirtualCategoriesResult(
                resource!!
            )
        }
    }
    
    /**
     * Handle virtual categories loading response
     */
    private fun handleVirtualCategoriesResult(resource: Resource<*>) {
        // Only a non-null, non-empty array is tracked and stored. An empty or null array, an error
        // without a payload and any other status all leave preferences untouched.
        when (resource.status) {
            Status.SUCCESS -> {
                val virtualCategoryModels =
                    resource.data as Array<VirtualCategoriesModel.VirtualCategoryModel?>?
                if (virtualCategoryModels != null && virtualCategoryModels.isNotEmpty()) {
                    // The success tracking sends fixed "200" codes rather than values read from
                    // the response.
                    analytics.trackAPIResponse(
                        "GET /vcats",
                        "success",
                        "200",
                        "200",
                        "success"
                    )
                    // Uses refreshVirtualCategories, whereas the category stream uses
                    // saveVirtualCategories.
                    appPreferences.refreshVirtualCategories(virtualCategoryModels)
                }
            }

            Status.ERROR -> {
                val apiError = resource.error
                if (apiError != null) {
                    // ErrorResult turns the raw error into the HTTP code, status and message that
                    // are sent to tracking.
                    val errorResult = ErrorResult.error(apiError)
                    analytics.trackAPIResponse(
                        "GET /vcats",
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
    
    /**
     * Handle category virtual categories loading response
     */
    private fun handleCategoryVirtualCategoriesResult(resource: Resource<*>) {
        // Mirrors handleVirtualCategoriesResult, but it stores through saveVirtualCategories and
        // tags events "GET /vcats?category".
        when (resource.status) {
            Status.SUCCESS -> {
                val virtualCategoryModels =
                    resource.data as Array<VirtualCategoriesModel.VirtualCategoryModel?>?
                if (virtualCategoryModels != null && virtualCategoryModels.isNotEmpty()) {
                    analytics.trackAPIResponse(
                        "GET /vcats?category",
                        "success",
                        "200",
                        "200",
                        "success"
                    )
                    appPreferences.saveVirtualCategories(virtualCategoryModels)
                }
            }

            Status.ERROR -> {
                val apiError = resource.error
                if (apiError != null) {
                    val errorResult = ErrorResult.error(apiError)
                    analytics.trackAPIResponse(
                        "GET /vcats?category",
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
    
    /**
     * Marks onboarding as done and opens the home screen
     */
    private fun navigateToHome() {
        // Both preferences are written before Home starts. finish then drops onboarding from the
        // back stack, so back from Home does not return here.
        appPreferences.setFirstTimeOpen(false)
        appPreferences.updateOnBoardingVersion = 1
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
    
    /**
     * Setup footer click listeners for navigation
     */
    private fun setupFooterClickListeners() {
        // All three buttons share this activity's onClick, which branches on the view id.
        binding.parentLayout.skipButton.setOnClickListener(this)
        binding.parentLayout.nextButton.setOnClickListener(this)
        binding.parentLayout.startButton.setOnClickListener(this)
    }
    
    /**
     * Starts observing data and loads the configuration
     */
    private fun initData() {
        // Both category observers are attached first, then the configuration load is requested and
        // its observer attached.
        observeViewModel()
        viewModel.loadConfiguration()
        viewModel.configuration.observe(this) { resource: Resource<*>? ->
            handleConfigurationResult(
                resource!!
            )
        }
    }
    
    /**
     * Handle configuration loading response
     */
    private fun handleConfigurationResult(resource: Resource<*>) {
        // On success the preferences are written before the response is tracked. If
        // applyConfiguration throws on a missing field, tracking is skipped.
        when (resource.status) {
            Status.SUCCESS -> {
                val configModel = resource.data as ConfigurationModel?
                if (configModel != null) {
                    applyConfiguration(configModel)
                    // Unlike the category handlers, this reports the model's own status and
                    // message.
                    analytics.trackAPIResponse(
                        "GET /configuration",
                        "success",
                        "200",
                        configModel.status.toString(),
                        configModel.message
                    )
                }
            }

            Status.ERROR -> {
                val apiError = resource.error
                if (apiError != null) {
                    val errorResult = ErrorResult.error(apiError)
                    analytics.trackAPIResponse(
                        "GET /configuration",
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

    /**
     * Selects exactly the indicator at position. Position 2 marks the third image selected and the
     * other three unselected, while an out-of-range position leaves all four unselected.
     */
    private fun updateIndicators(position: Int) {
        for (i in indicators.indices) {
            if (i == position) {
                indicators[i].setImageResource(R.drawable.indicator_selected)
            } else {
                indicators[i].setImageResource(R.drawable.indicator_unselected)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes 100 and 101 go home whatever resultCode holds; all other codes go to the default
        // handling.
        if (requestCode == 100 || requestCode == 101) {
            navigateToHome()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onBackPressed() {
        // The default back handling finishes the activity. The flag set here is written again by
        // onPause and onDestroy as the screen closes.
        super.onBackPressed()
        appPreferences.setOnBoardingBackPress(true)
        finish()
    }

    /**
     * Dispatches by view id, and any id other than next or skip is treated as start.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_footer_control_next -> {
                // Incremented before the pager moves, so the label names the destination index:
                // pressing next on the first page logs "Page 1".
                currentPage++
                binding.pager.setCurrentItem(currentPage, true)
                analytics.trackOnBoardingEvent("Next", String.format("Page %s", currentPage))
                firebaseEventTracker.onBoardingEvent("onboarding_next")
            }

            R.id.btn_footer_control_skip -> {
                // Logs the current page one-based, so skipping from the first page also logs "Page
                // 1".
                analytics.trackOnBoardingEvent(
                    "Skip",
                    String.format("Page %s", currentPage + 1)
                )
                firebaseEventTracker.onBoardingEvent("onboarding_skip")
                navigateToHome()
            }

            else -> {
                analytics.trackOnBoardingEvent("Start", null)
                firebaseEventTracker.onBoardingEvent("onboarding_start")
                navigateToHome()
            }
        }
    }

    override fun onDestroy() {
        // Written before super.onDestroy, while the injected preferences are still in use.
        appPreferences.setOnBoardingBackPress(true)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this keeps the flag true whenever the screen is not in the
        // foreground.
        appPreferences.setOnBoardingBackPress(true)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every return to the foreground, including the first show after onCreate.
        appPreferences.setOnBoardingBackPress(false)
    }
}
