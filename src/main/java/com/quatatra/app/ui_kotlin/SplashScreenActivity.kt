/*
 * Decides where the app goes at launch and records the launch in analytics. onCreate first handles
 * a push-notification link if one was passed in, then fills any missing catalogue data from
 * bundled JSON assets and starts background configuration requests. It then chooses font
 * selection, onboarding, home or sign-up from the user and flags stored in AppPreferences, and
 * finishes itself. Configuration results are written into the same preferences asynchronously, so
 * routing in one launch reads values saved by an earlier launch.
 */
package com.quatatra.app.ui_kotlin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.URLUtil
import app.analytics.AppAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.gson.Gson
import com.quatatra.app.AppController
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.ConfigurationModel
import com.quatatra.app.data.model.DeepLink
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import com.quatatra.app.event_tracker.CommonEventTracker
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.UsedAppWithoutLogin
import com.quatatra.app.mvvm.data.model.property.PropertyConfigVersion
import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity
import com.quatatra.app.mvvm.ui.home.HomeActivity
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import me.myatminsoe.mdetect.MDetect
import app.repository.AppPreferences
import app.repository.ConfigRepository
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class SplashScreenActivity : Hilt_SplashScreenActivity() {
    companion object {

        /**
         * Builds a plain intent for this activity, with no extras or flags.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashScreenActivity::class.java)
        }

        /**
         * Log tag used only when resolving a dynamic link fails.
         */
        private val TAG = SplashScreenActivity::class.java.simpleName
    }

    @Inject
    lateinit var apiLogger: AmplitudeEventTracker

    @Inject
    lateinit var encodingManager: CommonEventTracker

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var sharedPreference: PreferencesUtils

    /**
     * Cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreenView()
        // Every launch records exactly one open event: "push" with the campaign id when
        // campaign_id is present, otherwise an event with all-null arguments.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            if (bundle!!.get("campaign_id") != null) {
                val information = bundle.get("campaign_id").toString()
                apiLogger.trackGotPushNotification("marketing", information)
                apiLogger.trackOpenEvent("push", null, null, information)
            } else {
                apiLogger.trackOpenEvent(null, null, null, null)
            }
            // A push link takes over the launch: it opens as a web view if URLUtil accepts it as a
            // URL, otherwise DeepLinkHandler opens it. The activity then finishes and returns, so
            // asset loading, the remote fetch and routing are all skipped.
            if (bundle.get(Conts.ActivityInfo.PUSH_NOTIFICATION_LINK) != null) {
                val link = bundle.get(Conts.ActivityInfo.PUSH_NOTIFICATION_LINK).toString()
                if (URLUtil.isValidUrl(link)) {
                    WebLinkEndPoint.loadWebView(this, link)

                } else {
                    deepLinkHandler.openLink(this, link)
                }
                finish()
                Thread.sleep(100)
                return
            }
        } else {
            apiLogger.trackOpenEvent(null, null, null, null)
        }
        // Each asset loader runs only while its preference is still null. A failed read leaves the
        // value null, so the load is tried again on the next launch.
        if (preferences.fashion == null) {
            loadFashion()
        }
        if (preferences.categoriesList == null) {
            loadCategories()
        }
        if (preferences.regions == null) {
            loadRegions()
        }
        encodingManager.setUserPropertiesSystemFont(this,
            if (MDetect.isUnicode()) "unicode" else "zawgyi")
        // Runs before the brought-to-front check below, so requests start even when the activity
        // finishes straight away.
        if (Utils.System.isNetworkConnected(this)) {
            fetchRemoteData()
        }
        // This flag is set when an intent resumes an existing task whose activity was brought to
        // the front. Finishing here returns the user to that screen without routing them again.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // The tracker gets the logged-in user's id, or has its id removed when there is no current
        // user.
        val userModel = userRepository.currentUser
        userModel?.let {
            apiLogger.setUserId(it.id)
        } ?: apiLogger.removeUserId()
        // Only the first launch after install, with both flags set, looks for a pending dynamic
        // link and logs "app_first_open". Every other launch logs "app_open".
        if (preferences.isFirstTimeAfterInstall && preferences.isFirstTimeOpen) {
            resolveDynamicLink()
            preferences.setFirstTimeOpenAfterInstall(false)
            apiLogger.trackInstallMediaSource("regular_install")

            AppAnalytics(this).logUserSourceEvent(userModel?.id, null, "app_first_open")
        } else {
            AppAnalytics(this).logUserSourceEvent(userModel?.id, null, "app_open")
        }

        // The flags are read again here, after the setter call above. Only when both are false
        // does the returning-user routing run; otherwise the else branch handles font and
        // onboarding first.
        if (!preferences.isFirstTimeAfterInstall && !preferences.isFirstTimeOpen) {
            if (userModel != null) {
                // A logged-in user whose stored onboarding version is below 1, for example 0, sees
                // onboarding again; the back-press flag is cleared first.
                if (preferences.updateOnBoardingVersion < 1)
                {
                    preferences.setOnBoardingBackPress(false)
                    openOnBoarding()
                }
                else {
                    openHome()
                }
            } else {
                // The guest-access setting is saved by applyConfiguration. With no setting saved,
                // the user goes home.
                val usedAppWithoutLogin = preferences.usedAppWithoutLogin as UsedAppWithoutLogin?
                if (null == usedAppWithoutLogin) {
                    openHome()
                } else if (usedAppWithoutLogin.android && 567 >= usedAppWithoutLogin.minVersionAndroid) { // 567: app version code
                    openHome()
                } else {
                    openSignUp()
                }
            }
        } else {
            val typeface = preferences.typeface
            val itsFirstTimeMigrated = preferences.isFirstTimeUnicodeMigration
            // && binds tighter than ||. Font selection therefore opens when the stored typeface is
            // neither zawgyi nor default, or whenever the first-time migration flag is set,
            // whatever the typeface.
            if (typeface != PreferenceKey.TYPEFACE_ZAWGYI && typeface != PreferenceKey.TYPEFACE_DEFAULT || itsFirstTimeMigrated) {
                val intent = Intent(this, FontSelectionActivity::class.java)
                startActivity(intent)
                finish()
            } else if (preferences.isOnBoardingBackPress && preferences.isFirstTimeOpen) {
                preferences.setOnBoardingBackPress(false)
                openOnBoarding()
            } else if (userModel != null) {
                openHome()
            } else {
                // Guest routing matches the returning-user branch above, with the same rule on
                // minVersionAndroid.
                val usedAppWithoutLogin = preferences.usedAppWithoutLogin as UsedAppWithoutLogin?
                if (null == usedAppWithoutLogin) {
                    openHome()
                } else if (usedAppWithoutLogin.android && 567 >= usedAppWithoutLogin.minVersionAndroid) { // 567: app version code
                    openHome()
                } else {
                    openSignUp()
                }
            }
        }
    }

    /**
     * Together with the call in onCreate, a fresh launch sends two screen-view hits.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Both listeners are registered with this activity, so they are scoped to its lifecycle. A
     * resolved link is saved in preferences as a DeepLink flagged true, for later screens to read;
     * nothing is opened here.
     */
    private fun resolveDynamicLink() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData != null && pendingDynamicLinkData.link != null) {
                    val deepLink = pendingDynamicLinkData.link
                    preferences.setCurrentDeepLink(DeepLink(deepLink.toString(), true))
                }
            }
            .addOnFailureListener(this) { e: Exception? ->
                Log.w(
                    TAG,
                    "getDynamicLink:onFailure",
                    e
                )
            }
    }

    /**
     * Each navigation helper starts its target and finishes the splash, so Back does not return
     * here.
     */
    private fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openOnBoarding() {
        val intent = Intent(this, OnBoardingActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openSignUp() {
        val signUpIntent = Intent(this, SignUpActivity::class.java)
        // The extra is set to true so that SignUpActivity can read it under this full key string.
        signUpIntent.putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER", true)
        startActivity(signUpIntent)
        finish()
    }

    /**
     * Reports the same screen name through three channels: a Google Analytics screen-view hit with
     * advertising-id collection on, Firebase's current screen, and a Firebase VIEW_ITEM event
     * whose category is "screen".
     */
    private fun trackScreenView() {
        val screenName = "Splash Screen"
        // [START screen_view_hit]
        val tracker = (application as AppController).getDefaultTracker()
        tracker.enableAdvertisingIdCollection(true)
        tracker.setScreenName(screenName)
        val analytics = HitBuilders.ScreenViewBuilder().build()
        tracker.send(analytics)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.setCurrentScreen(this, screenName, null)
        // [END screen_view_hit]
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    /**
     * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 JSON with
     * Gson and stores the category list. An IOException is swallowed, so nothing is stored.
     */
    private fun loadCategories() {
        try {
            val inputStream = assets.open("category.json")
            val size = inputStream.available()


            val buffer = ByteArray(size)

            inputStream.read(buffer)

            inputStream.close()

            val categoriesModel =
                Gson().fromJson(String(buffer, Charsets.UTF_8), CategoriesModel::class.java)
            preferences.saveCategories(categoriesModel.categoryModels)
        } catch (ignored: IOException) {
        }
    }

    /**
     * The whole fetch is gated on the stored bike configuration. applyConfiguration saves
     * response.data.bike, so once a non-null bike value is stored, later launches skip both
     * requests.
     */
    private fun fetchRemoteData() {
        // only fetched while no bike configuration is stored
        if (preferences.motorbike == null) {
            // The two requests below run independently and may complete in either order. Each one
            // logs its outcome to the tracker under its endpoint name.
            configRepository.getConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ configResponse: ConfigurationModel? ->
                    if (configResponse != null) {
                        // Results arrive on the main thread, possibly after navigation has begun;
                        // both requests run to completion even after this activity finishes.
                        applyConfiguration(configResponse)
                        apiLogger.trackAPIResponse("GET /configuration",
                            "success",
                            "200",
                            configResponse.status.toString(),
                            configResponse.message)
                    }
                }) { throwable: Throwable? ->
                    if (throwable != null) {
                        // ErrorResult turns the throwable into the HTTP code, status and message
                        // sent with the "fail" event.
                        val errorResult = ErrorResult.error(throwable)
                        apiLogger.trackAPIResponse("GET /configuration",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message)
                    }
                }

            configRepository.propertyConfigVersion
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: PropertyConfigVersion? ->
                    if (response != null) {
                        // Stores the whole version response, including its status and message
                        // fields.
                        preferences.setPropertyConfigVersion(response)
                        apiLogger.trackAPIResponse("GET /property/config/version",
                            "success",
                            "200",
                            response.status.toString(),
                            response.message)
                    }
                }) { throwable: Throwable? ->
                    if (throwable != null) {
                        val errorResult = ErrorResult.error(throwable)
                        apiLogger.trackAPIResponse("GET /property/config/version",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message)
                    }
                }
        }
    }

    /**
     * Same read-and-parse steps as loadCategories. The fashion stored here is replaced by the
     * fashion field of any later configuration response.
     */
    private fun loadFashion() {
        try {
            val inputStream = assets.open("fashion.json")
            val size = inputStream.available()


            val buffer = ByteArray(size)

            inputStream.read(buffer)

            inputStream.close()

            val fashion = Gson().fromJson(String(buffer, Charsets.UTF_8), Fashion::class.java)
            preferences.setFashion(fashion)
        } catch (ignored: IOException) {
        }
    }

    /**
     * Same read-and-parse steps, assigning the parsed model directly to the regions property.
     */
    private fun loadRegions() {
        try {
            val inputStream = assets.open("regions.json")
            val size = inputStream.available()


            val buffer = ByteArray(size)

            inputStream.read(buffer)

            inputStream.close()

            val regionsModel =
                Gson().fromJson(String(buffer, Charsets.UTF_8), RegionsModel::class.java)
            preferences.regions = regionsModel
        } catch (ignored: IOException) {
        }
    }

    /**
     * Copies configuration fields one by one into preferences on the main thread. Several of them,
     * such as the guest-access setting and the bike value, control this activity's routing and
     * fetching on later launches.
     */
    private fun applyConfiguration(configurationResponse: ConfigurationModel) {
        preferences.updateApkVersion = configurationResponse.data.latestVersionCode
        preferences.setForceUpdateApk(configurationResponse.data.isForceUpdateToLatestVersion)
        preferences.setLatestReleaseVersionMessage(configurationResponse.data?.latestVersionReleaseAlertMessage)

        preferences.setDeliveryDialogMessageBody(configurationResponse.data?.deliverWithRoyalExpressDialogBody)
        preferences.setDeliveryDialogMessageTitle(configurationResponse.data?.deliverWithRoyalExpressDialogTitle)
        preferences.setDeliveryEnableUsers(configurationResponse.data?.deliveryEnabledUsers)
        preferences.setDeliveryEnableCategories(configurationResponse.data?.deliveryEnabledCategories)

        // The current category version is stored as one below the new one. Example:
        // versionDataCategory 5 stores 4 as the current version and 5 as the new one.
        preferences.setVersionCategory(configurationResponse.data.versionDataCategory - 1)
        preferences.setNewVersionCategory(configurationResponse.data.versionDataCategory)
        preferences.setNewVersionRegion(configurationResponse.data.versionDataRegion)
        preferences.setNewVersionCar(configurationResponse.data.versionDataCar)
        preferences.setDefaultEncodingFromBackend(configurationResponse.data?.defaultEncodingFromBackend)
        // Overwrites whatever fashion value loadFashion may have stored from the asset during this
        // launch.
        preferences.setFashion(configurationResponse.data?.fashion)
        preferences.setCoin(configurationResponse.data?.coin)
        preferences.setAdsLimitLive(configurationResponse.data?.adsLimitLive)
        preferences.setPriceFilter(configurationResponse.data?.priceFilter)
        preferences.setIgnoredStatusCodes(configurationResponse.data.ignoreStatusCodeTracking)
        preferences.termAndConditionEnglish = configurationResponse.data?.tncEn
        preferences.termAndConditionMyanmar = configurationResponse.data?.tncMm
        preferences.privacyPolicyEnglish = configurationResponse.data?.privacyPolicyEn
        preferences.privacyPolicyMyanmar = configurationResponse.data?.privacyPolicyMm
        preferences.aboutUsEnglish = configurationResponse.data?.aboutUsEn
        preferences.aboutUsMyanmar = configurationResponse.data?.aboutUsMm
        preferences.securityGuideEnglish = configurationResponse.data?.securityGuideEn
        preferences.securityGuideMyanmar = configurationResponse.data?.securityGuideMm
        preferences.setAdLimitVerifyUser(configurationResponse.data?.adLimitVerifyUser)
        preferences.setFacebookAudienceNetwork(configurationResponse.data?.facebookAudienceNetwork)
        preferences.setAdLimitMonthlyFree(configurationResponse.data?.adsLimitMonthlyFree)
        preferences.setFirebaseAppInvite(configurationResponse.data?.share)
        preferences.setPropertyAd(configurationResponse.data?.propertyConfiguration)
        preferences.setFacebookLogin(configurationResponse.data?.facebookLogin)
        preferences.shareAppAfterPost = configurationResponse.data?.shareAppAfterPost
        // Storing the bike value here is what fetchRemoteData checks, so a non-null bike stops
        // further configuration fetches.
        preferences.setMotorbike(configurationResponse.data?.bike)
        // Read back as usedAppWithoutLogin in onCreate to choose between home and sign-up for
        // users who are not logged in.
        preferences.setUsedAppWithoutLogin(configurationResponse.data?.account?.useAppWithoutLogin)
    }

}
