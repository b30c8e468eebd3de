/*
 * Runs the phone-and-password login screen: it keeps the login button in step with the form, sends
 * credentials through the view model, and routes the outcome to Home, back to the caller, or to a
 * reset-password prompt. Four view-model LiveData streams (login, blocked IDs, virtual categories,
 * configuration) each feed their own handler method. All taps go through one listener into
 * onClick, and the login path runs attemptLogin, then validateInputs, then viewModel2.login, then
 * handleLoginResult. onCreate must assign binding before it registers observers and listeners,
 * because every handler reads it. compositeDisposable holds the dialog and keyboard subscriptions
 * until onDestroy.
 */
package com.quatatra.app.mvvm.ui.login

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.api_client.CommonAPIClient
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.ConfigurationModel
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.ui.home.HomeActivity
import com.quatatra.app.mvvm.ui.reset_password.ForgotPasswordActivity
import com.quatatra.app.mvvm.ui.settings.CommonSettingActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.ToastUtils
import com.parse.ParseInstallation
import com.parse.ParsePush
import com.parse.ParseUser
import app.analytics.AppAnalytics
import app.binding.LoginBinding
import app.repository.AppPreferences
import app.settings.LocalRepoCache
import app.tracking.AppsFlyerTracker
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Login screen
 * - Handles phone/password input, checkbox terms agreement, login API call
 * - Navigates to Home on success, SignUp on register, ForgotPassword on forgot password
 * - Supports Facebook login (via LoginActivityBase)
 */
class LoginActivity : LoginActivityBase() {

    /**
     * Assigned in onCreate before any observer or listener is registered; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginBinding
    /**
     * Nullable, but onCreate always sets it, and the login handlers dereference it with !!.
     */
    private var loginTracker: AppAnalytics? = null
    /**
     * Holds the reset-dialog subscriptions and the current keyboard subscription. Once onDestroy
     * disposes it, RxJava disposes anything added later straight away.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keeps the keyboard subscription added in onResume so that onPause can remove it.
     * CompositeDisposable.remove also disposes it.
     */
    private var keyboardDisposable: Disposable? = null

    /**
     * Must be assigned before a status-0 login result reaches handleLoginResult, which calls
     * setCurrentUser on it.
     */
    lateinit var localRepo: AppPreferences

    /**
     * Created lazily and scoped to this activity, so the view model and its LiveData outlive a
     * configuration change.
     */
    private val viewModel2: LoginViewModel by viewModels()

    /**
     * Read from the intent in onCreate. After a login or sign-up succeeds, it chooses between
     * clearing the task to Home (true) and returning RESULT_OK to the caller (false). It is also
     * forwarded to SignUp and to the Facebook login.
     */
    private var forceRegister2 = false
    /**
     * Read only by onBackPressed, to send back-navigation to a fresh SignUp task.
     */
    private var forceRegisterWithFacebook = false
    /**
     * Private and only ever incremented: once for each body-status 301 response and once for each
     * error that carries a status. It keeps growing for the life of this activity instance.
     */
    private var loginAttempts = 0
    /**
     * Comes from the "From" extra and may be null. It is passed into the analytics events and
     * forwarded to ForgotPassword.
     */
    private var fromScreen: String? = null

    // Track screen view in Google Analytics / Firebase
    private fun logScreenView() {
        // Sends a screen-view hit to the Analytics tracker, then sets the Firebase current screen
        // and logs a view_item event with category "screen". It runs on every onResume, so each
        // return to this screen records another view.
        val appController = application as AppController
        val tracker = appController.getDefaultTracker()
        tracker.enableAdvertisingIdCollection(true)
        tracker.setScreenName("Login Screen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setCurrentScreen(this, "Login Screen", null)
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "Login Screen")
        }
        firebaseAnalytics.logEvent("view_item", params)
    }

    // Apply feature flags returned from backend configuration
    // Covers: versioning, force update, delivery config, monetization flags, auth config
    private fun applyConfiguration(model: ConfigurationModel) {
        // A configuration whose data is null is skipped here before anything is saved.
        if (model.data == null) return
        // Copies each backend field into appPreferences one by one. It returns nothing, so callers
        // only see the effect through later preference reads.
        appPreferences.setUpdateApkVersion(model.data.latestVersionCode)
        appPreferences.setForceUpdateApk(model.data.isForceUpdateToLatestVersion)
        appPreferences.setLatestReleaseVersionMessage(model.data?.latestVersionReleaseAlertMessage)
        appPreferences.setDeliveryDialogMessageBody(model.data?.deliverWithRoyalExpressDialogBody)
        appPreferences.setDeliveryDialogMessageTitle(model.data?.deliverWithRoyalExpressDialogTitle)
        appPreferences.setDeliveryEnableUsers(model.data?.deliveryEnabledUsers)
        appPreferences.setDeliveryEnableCategories(model.data?.deliveryEnabledCategories)
        // Stores one less than the backend value here, and the raw value in the next call. For
        // example, versionDataCategory 7 stores 6 as the version category and 7 as the new version
        // category.
        appPreferences.setVersionCategory(model.data.versionDataCategory - 1)
        appPreferences.setNewVersionCategory(model.data.versionDataCategory)
        appPreferences.setNewVersionRegion(model.data.versionDataRegion)
        appPreferences.setNewVersionCar(model.data.versionDataCar)
        appPreferences.setDefaultEncodingFromBackend(model.data?.defaultEncodingFromBackend)
        appPreferences.setFashion(model.data?.fashion)
        appPreferences.setCoin(model.data?.coin)
        appPreferences.setAdsLimitLive(model.data?.adsLimitLive)
        appPreferences.setPriceFilter(model.data?.priceFilter)
        appPreferences.setIgnoredStatusCodes(model.data.ignoreStatusCodeTracking)
        appPreferences.setTermAndConditionEnglish(model.data?.tncEn)
        appPreferences.setTermAndConditionMyanmar(model.data?.tncMm)
        appPreferences.setPrivacyPolicyEnglish(model.data?.privacyPolicyEn)
        appPreferences.setPrivacyPolicyMyanmar(model.data?.privacyPolicyMm)
        appPreferences.setAboutUsEnglish(model.data?.aboutUsEn)
        appPreferences.setAboutUsMyanmar(model.data?.aboutUsMm)
        appPreferences.setSecurityGuideEnglish(model.data?.securityGuideEn)
        appPreferences.setSecurityGuideMyanmar(model.data?.securityGuideMm)
        appPreferences.setAdLimitVerifyUser(model.data?.adLimitVerifyUser)
        appPreferences.setFacebookAudienceNetwork(model.data?.facebookAudienceNetwork)
        appPreferences.setAdLimitMonthlyFree(model.data?.adsLimitMonthlyFree)
        appPreferences.setFirebaseAppInvite(model.data?.share)
        appPreferences.setPropertyAd(model.data?.propertyConfiguration)
        appPreferences.setFacebookLogin(model.data?.facebookLogin)
        appPreferences.setShareAppAfterPost(model.data?.shareAppAfterPost)
        appPreferences.setMotorbike(model.data?.bike)
        // A null account makes this setting null, through the safe call.
        appPreferences.setUsedAppWithoutLogin(model.data?.account?.useAppWithoutLogin)
    }

    // Enable/disable login button visually based on form validation
    private fun setLoginButtonEnabled(enabled: Boolean) {
        // Changes the enabled state and the tint together, so the button's look always matches
        // whether it responds: primary when enabled, button_disabled when not.
        binding.loginAppCompatButton.setEnabled(enabled)
        val colorRes = if (enabled) R.color.primary else R.color.button_disabled
        ViewCompat.setBackgroundTintList(binding.loginAppCompatButton, ColorStateList.valueOf(ContextCompat.getColor(this, colorRes)))
    }

    // Set up text watchers for phone and password, and the click listeners
    private fun setupTextWatchers() {
        // These first two watchers hide the error labels that validateInputs shows, as soon as the
        // user edits the matching field.
        binding.loginIdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.textViewPhoneError.setVisibility(View.GONE)
            }
            override fun afterTextChanged(s: Editable) {}
        })
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.textViewPasswordError.setVisibility(View.GONE)
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // Live-validation: enable login button only when fields are non-empty and checkbox checked
        binding.loginIdEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setLoginButtonEnabled(binding.loginIdEditText.text.toString().isNotEmpty() &&
                        binding.passwordEditText.text.toString().isNotEmpty() &&
                        binding.checkBox.isChecked)
            }
        })
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setLoginButtonEnabled(binding.loginIdEditText.text.toString().isNotEmpty() &&
                        binding.passwordEditText.text.toString().isNotEmpty() &&
                        binding.checkBox.isChecked)
            }
        })

        // Register all click listeners via shared handler
        binding.backButton.setOnClickListener(clickListener)
        binding.tvForgetPassword.setOnClickListener(clickListener)
        binding.facebookLoginAppCompatButton.setOnClickListener(clickListener)
        binding.loginAppCompatButton.setOnClickListener(clickListener)
        binding.tvSignUp.setOnClickListener(clickListener)
        binding.tvTermAndCondition.setOnClickListener(clickListener)
        binding.checkBox.setOnClickListener(clickListener)
    }

    // Observe all ViewModel LiveData streams and handle each response type
    private fun observeViewModel2() {
        // Each observer is tied to this activity's lifecycle, so results are delivered only while
        // it is started and stop after it is destroyed.
        viewModel2.loginResponse.observe(this) { resource -> handleLoginResult(resource) }
        viewModel2.blockedUserIds.observe(this) { resource -> handleBlockedUsersResult(resource) }
        viewModel2.getVirtualCategories().observe(this) { resource -> handleVirtualCategoriesResult(resource) }
        viewModel2.configuration.observe(this) { resource -> handleConfigurationResult(resource) }
    }

    // Core login result handler: branches on success, error, or specific status codes
    // success → save prefs → subscribe push → track analytics → fetch blocks → go home or finish
    // status 301 → track analytics → show reset-password dialog
    // error status 103 → show reset-password dialog, other errors → toast
    private fun handleLoginResult(resource: Resource<UserModelResponse?>) {
        // Only SUCCESS and ERROR are handled; any other resource status leaves the UI untouched,
        // including the progress dialog.
        when (resource.status) {
            com.quatatra.app.mvvm.utils.Status.SUCCESS -> {
                val data = resource.data
                // The progress dialog opened by attemptLogin is hidden before branching, so every
                // outcome below clears it.
                hideProgress()
                // A SUCCESS resource can still be a failed login. Body status 0 logs in, 301 takes
                // the reset-password path, and any other status with a message shows a toast. All
                // three are logged as HTTP "200".
                if (data != null && data.status == 0) {
                    // The message is lowercased and its spaces become hyphens. For example, "Login
                    // Success" becomes "login-success".
                    val slug = data.message.lowercase(Locale.ROOT).replace(" ", "-")
                    localRepo.setCurrentUser(data)
                    // The session token is only handed to Parse when present; the installation is
                    // linked once Parse has switched to that user.
                    if (data.data?.sessionToken != null) ParseUser.becomeInBackground(data.data.sessionToken) { user, e ->
                        if (e == null) linkInstallation(user)
                    } else linkInstallation(ParseUser.getCurrentUser())
                    // Subscribes to a per-user push channel named "push-" plus the objectId;
                    // objectId "abc" gives "push-abc".
                    ParsePush.subscribeInBackground("push-" + data.data.objectId)
                    super.onLogIn()
                    AppsFlyerTracker.getInstance().trackLogin(this, data.data.objectId, "app_login")
                    analytics.setUserId(data.data.objectId)
                    analytics.trackLoginSuccessfulEvent(
                        data.data.objectId,
                        "app_login",
                        "regular_install",
                        binding.loginIdEditText.text.toString(),
                        slug,
                        fromScreen,
                        data.status
                    )
                    // Throws if loginTracker is null, which can only happen if onCreate has not
                    // run.
                    loginTracker!!.logPaymentMethodEvent(
                        data.data.objectId,
                        binding.loginIdEditText.text.toString(),
                        slug,
                        "mobile_phone_number",
                        "login"
                    )
                    analytics.trackAPIResponse(
                        "POST /users/v2/login",
                        "success",
                        "200",
                        data.status.toString(),
                        data.message
                    )
                    val userId = data.data.objectId
                    // Blocked-user IDs are fetched after login because the endpoint is keyed by
                    // the new user's objectId; the result arrives through
                    // handleBlockedUsersResult. The request is kept out of the view model, whose
                    // requests and observers end with this activity, which finishes at once below.
                    CommonAPIClient.getInstance().getBlockedUserIds(userId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ handleBlockedUsersResult(Resource.success(it)) }) { handleBlockedUsersResult(Resource.error(it)) }
                    dataCache.init()
                    // With forceRegister2 set, the task is cleared and Home opens. Otherwise the
                    // caller receives RESULT_OK and this screen closes.
                    if (forceRegister2) {
                        goToHome()
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else if (data != null && data.status == 301) {
                    // Counted before the check below, so loginAttempts is at least 1 when that
                    // check is evaluated.
                    loginAttempts++
                    val phoneInput = binding.loginIdEditText.text.toString()
                    // Records the failure as HTTP "200" with the body status, because the request
                    // itself went through.
                    analytics.trackAPIResponse(
                        "POST /users/v2/login",
                        "fail",
                        "200",
                        data.status.toString(),
                        data.message
                    )
                    analytics.trackLoginFailEvent(
                        "app_login",
                        "regular_install",
                        phoneInput,
                        data.message,
                        fromScreen,
                        data.status
                    )
                    // Passes null as the user ID because no user is signed in on this path.
                    loginTracker!!.logPaymentMethodEvent(
                        null,
                        phoneInput,
                        data.message,
                        "mobile_phone_number",
                        "login"
                    )
                    if (loginAttempts < 1) {
                        if (data.message != null) ToastUtils.show(this, data.message, getAppTypeface())
                    } else {
                        showLoginConfirmDialog(phoneInput)
                    }
                } else if (data?.message != null) {
                    val phoneInput = binding.loginIdEditText.text.toString()
                    analytics.trackAPIResponse(
                        "POST /users/v2/login",
                        "fail",
                        "200",
                        data.status.toString(),
                        data.message
                    )
                    analytics.trackLoginFailEvent(
                        "app_login",
                        "regular_install",
                        phoneInput,
                        data.message,
                        fromScreen,
                        data.status
                    )
                    ToastUtils.show(this, data.message, getAppTypeface())
                }
            }

            // The throwable is wrapped by ErrorResult.error into an HTTP code, a status and a
            // message, and those are logged.
            com.quatatra.app.mvvm.utils.Status.ERROR -> {
                val resErr = resource.error
                hideProgress()
                if (resErr != null) {
                    val result = ErrorResult.error(resErr)
                    analytics.trackAPIResponse(
                        "POST /users/v2/login",
                        "fail",
                        result.httpResponseCode,
                        result.status?.toString(),
                        result.message
                    )
                    // An error without a status is treated as a connectivity problem and shows the
                    // long internet-connection toast, with no attempt counted.
                    if (result.status != null) {
                        val statusInt = result.status!!.toInt()
                        // A missing message gives an empty slug.
                        val msgSlug = result.message.orEmpty().replace(" ", "-")
                        val phoneInput = binding.loginIdEditText.text.toString()
                        loginAttempts++
                        if (result.status != null && result.status == 103 && loginAttempts >= 1) {
                            showLoginConfirmDialog(phoneInput)
                        } else {
                            if (result.message != null) {
                                ToastUtils.show(this, result.message, getAppTypeface())
                            }
                        }
                        // Logs the hyphenated message slug, whereas the SUCCESS branch logs the
                        // raw message.
                        analytics.trackLoginFailEvent(
                            "app_login",
                            "regular_install",
                            phoneInput,
                            msgSlug,
                            fromScreen,
                            statusInt
                        )
                        loginTracker!!.logPaymentMethodEvent(
                            null,
                            phoneInput,
                            msgSlug,
                            "mobile_phone_number",
                            "login"
                        )
                    } else {
                        Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_LONG).show()
                    }
                }
            }

            else -> {}
        }
    }

    // Save blocked-user IDs to the local cache
    private fun handleBlockedUsersResult(resource: Resource<GetBlockedUserIdsResultModel?>) {
        // Called from the LiveData observer and, after a login, directly from the Rx subscription
        // in handleLoginResult.
        when (resource.status) {
            com.quatatra.app.mvvm.utils.Status.SUCCESS -> {
                val data = resource.data
                // Only body status 200 counts as success. A missing result model or a missing list
                // is logged but leaves the cache as it is.
                if (data != null && data.status == 200) {
                    analytics.trackAPIResponse(
                        "GET /block/users/{userId}",
                        "success",
                        "200",
                        data.status.toString(),
                        data.message
                    )
                    if (data.resultModel != null && data.resultModel!!.blockedUserIds != null) {
                        LocalRepoCache.getInstance(this).saveBlockedUserIds(data.resultModel!!.blockedUserIds)
                    }
                }
            }

            com.quatatra.app.mvvm.utils.Status.ERROR -> {
                val resErr = resource.error
                if (resErr != null) {
                    val result = ErrorResult.error(resErr)
                    analytics.trackAPIResponse(
                        "GET /block/users/{userId}",
                        "fail",
                        result.httpResponseCode,
                        result.status?.toString(),
                        result.message
                    )
                }
            }

            else -> {}
        }
    }

    // Cache virtual categories
    private fun handleVirtualCategoriesResult(resource: Resource<Array<VirtualCategoriesModel.VirtualCategoryModel>?>) {
        when (resource.status) {
            com.quatatra.app.mvvm.utils.Status.SUCCESS -> {
                val data = resource.data
                // A null or empty array is neither logged nor saved, so nothing already cached is
                // overwritten by this response.
                if (data != null && data.isNotEmpty()) {
                    analytics.trackAPIResponse("GET /vcats", "success", "200", "200", "success")
                    LocalRepoCache.getInstance(this).saveVirtualCategories(data)
                }
            }

            com.quatatra.app.mvvm.utils.Status.ERROR -> {
                val resErr = resource.error
                if (resErr != null) {
                    val result = ErrorResult.error(resErr)
                    analytics.trackAPIResponse(
                        "GET /vcats",
                        "fail",
                        result.httpResponseCode,
                        result.status?.toString(),
                        result.message
                    )
                }
            }

            else -> {}
        }
    }

    // Apply backend feature flags immediately after configuration fetch
    private fun handleConfigurationResult(resource: Resource<ConfigurationModel?>) {
        when (resource.status) {
            com.quatatra.app.mvvm.utils.Status.SUCCESS -> {
                val data = resource.data
                // The settings are applied before the success is logged. When data.data is null,
                // applyConfiguration returns early but success is still logged.
                if (data != null) {
                    applyConfiguration(data)
                    analytics.trackAPIResponse(
                        "GET /configuration",
                        "success",
                        "200",
                        data.status.toString(),
                        data.message
                    )
                }
            }

            com.quatatra.app.mvvm.utils.Status.ERROR -> {
                val resErr = resource.error
                if (resErr != null) {
                    val result = ErrorResult.error(resErr)
                    analytics.trackAPIResponse(
                        "GET /configuration",
                        "fail",
                        result.httpResponseCode,
                        result.status?.toString(),
                        result.message
                    )
                }
            }

            else -> {}
        }
    }

    // Dialog after a failed login: OK → ForgotPassword, Cancel/dismiss → analytics only
    private fun showLoginConfirmDialog(phone: String) {
        // isUnicode is true only when the stored typeface equals TYPEFACE_DEFAULT. Because the
        // dialog is not cancelable, the user has to choose OK or Cancel.
        val dialog = DialogBuilder()
            .buildActivity(this)
            .isUnicode(appPreferences.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT)
            .showTitle(false)
            .setMessage(getString(R.string.label_message_dialog_login))
            .setOkText(getString(R.string.label_ok_button_dialog_login))
            .setCancelText(getString(R.string.label_cancel_button_dialog_login))
            .setDialogCancelable(false)
            .setTypeface(getAppTypeface())
            .show()
        // Each emission is cast to Boolean before dispatch. All three subscriptions go into
        // compositeDisposable and are disposed only in onDestroy, so each time the dialog is
        // shown, three more are added.
        compositeDisposable.add(dialog.CLICKED_OK_SUBJECT.subscribe { ok -> onLoginDialogOk(phone, ok as Boolean) })
        compositeDisposable.add(
            dialog.CLICKED_CANCEL_SUBJECT.subscribe { cancel -> onLoginDialogCancel(phone, cancel as Boolean) })
        compositeDisposable.add(dialog.CLICKED_DISMISS_SUBJECT.subscribe { disposed -> onLoginDialogDismiss(phone, disposed as Boolean) })
    }

    // OK in reset-password dialog → analytics → launch ForgotPassword screen
    private fun onLoginDialogOk(phone: String, ok: Boolean) {
        if (ok) {
            analytics.incorrectPasswordPopupEvent("reset", phone)
            // Hands the typed phone to ForgotPassword under the "Phone number" key, along with the
            // origin screen.
            val intent = Intent(this, ForgotPasswordActivity::class.java).apply {
                putExtra("Phone number", phone)
                putExtra("From", fromScreen)
            }
            startActivity(intent)
            // Clearing the password fires the password watchers, which hide its error label and
            // disable the login button until new text is entered.
            binding.passwordEditText.setText(null)
        }
    }

    // Client-side form validation: phone required, password required, terms must be checked
    // Shows the error views for empty fields
    private fun validateInputs(): Boolean {
        val phone = binding.loginIdEditText.text.toString()
        val password = binding.passwordEditText.text.toString()
        var valid = true

        // The trim removes leading and trailing characters up to and including space, control
        // characters among them. "   " therefore counts as empty and shows the phone error.
        if (phone.trim { it <= ' ' }.isEmpty()) {
            binding.textViewPhoneError.setVisibility(View.VISIBLE)
            valid = false
        }
        if (password.trim { it <= ' ' }.isEmpty()) {
            binding.textViewPasswordError.setVisibility(View.VISIBLE)
            valid = false
        }
        // An unchecked terms box fails validation without showing any error view. All three checks
        // always run, so both error labels can appear together.
        if (!binding.checkBox.isChecked) {
            valid = false
        }
        return valid
    }

    // Navigate to HomeActivity and clear back stack
    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so pressing back from Home
        // does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    // Hide the Facebook button while the keyboard is visible
    private fun onKeyboardVisibilityChanged(visible: Boolean) {
        // visible means the keyboard is showing, and it is passed straight through.
        // setFacebookButtonVisibility inverts it into GONE or VISIBLE.
        setFacebookButtonVisibility(visible)
    }

    // Cancel in reset-password dialog → analytics only
    private fun onLoginDialogCancel(phone: String, cancel: Boolean) {
        if (cancel) {
            analytics.incorrectPasswordPopupEvent("cancel", phone)
        }
    }

    // Dismiss reset-password dialog → same analytics as cancel
    private fun onLoginDialogDismiss(phone: String, disposed: Boolean) {
        if (disposed) {
            analytics.incorrectPasswordPopupEvent("cancel", phone)
        }
    }

    private fun linkInstallation(currentUser: ParseUser?) {
        if (currentUser != null) {
            // Links the current Parse installation to the user under the "userId" key and saves it
            // in the background. A null user leaves the installation unchanged.
            ParseInstallation.getCurrentInstallation().put("userId", currentUser)
            ParseInstallation.getCurrentInstallation().saveInBackground()
        }
    }

    // Safe progress-dialog hide guard
    private fun hideProgress() {
        // The hide call is skipped once the activity is finishing.
        if (!isFinishing) {
            DialogUtil.on().hideProgressDialog()
        }
    }

    // Toggle Facebook login button visibility
    private fun setFacebookButtonVisibility(visible: Boolean) {
        // Inverted on purpose: true hides the button and false shows it.
        binding.facebookLoginAppCompatButton.setVisibility(if (visible) View.GONE else View.VISIBLE)
    }

    // Lifecycle: init binding, resolve intents, observe VM, configure UI
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before the observers and watchers are set up, because all of
        // them read it.
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loginTracker = AppAnalytics(this)
        // The extra keys are fully qualified strings that have to match what the launching screens
        // put in.
        forceRegister2 = intent.getBooleanExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER", false)
        forceRegisterWithFacebook = intent.getBooleanExtra("com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity.ARGUMENT_FORCE_REGISTER", false)
        fromScreen = intent.getStringExtra("From")
        // This preset is applied before setupTextWatchers runs, so it fires no watcher. The cursor
        // is moved to the end of the text.
        val presetPhone = intent.getStringExtra("phone number")
        if (presetPhone != null) {
            binding.loginIdEditText.setText(presetPhone)
            binding.loginIdEditText.setSelection(binding.loginIdEditText.length())
        }
        observeViewModel2()
        setupTextWatchers()
        // The button starts disabled whatever was preset, so the user must still fill both fields
        // and check the box.
        setLoginButtonEnabled(false)
        loadBlackListStatus()
    }

    // Lifecycle: clean up RxJava subscriptions
    override fun onDestroy() {
        // Disposed before super.onDestroy, so the dialog and keyboard callbacks stop before the
        // views are torn down.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    // Lifecycle: handle toolbar back button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through onBackPressed, so the Facebook-registration
        // redirect applies here too.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Lifecycle: re-bind keyboard listener + screen tracking when activity resumes
    override fun onResume() {
        super.onResume()
        logScreenView()
        // Subscribes on every resume and releases in onPause, so only one keyboard
        // subscription is active.
        compositeDisposable.add(keyboardVisibilitySubject.subscribe { visible ->
            onKeyboardVisibilityChanged(visible as Boolean)
        }.also { keyboardDisposable = it })
    }

    override fun onPause() {
        // Removing it from the composite also disposes it, so no keyboard events arrive while the
        // activity is paused.
        keyboardDisposable?.let { compositeDisposable.remove(it) }
        keyboardDisposable = null
        super.onPause()
    }

    // Lifecycle: route results from SignUpActivity
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 is the one the tvSignUp branch uses. A RESULT_OK from sign-up finishes
        // this screen the same way a successful login does, and other request codes go to the base
        // class.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (forceRegister2) {
                    goToHome()
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // When opened from Facebook registration, go back to a fresh SignUp screen
    override fun onBackPressed() {
        // When opened from Facebook registration, back starts a new SignUp task in force-register
        // mode instead of returning to the previous screen.
        if (forceRegisterWithFacebook) {
            val intent = Intent(this, SignUpActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER", true)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    // Handle click events for all interactive UI elements
    private val clickListener = View.OnClickListener { view -> onClick(view) }

    // Dispatch click events by view ID
    // - back_button → exit screen
    // - loginAppCompatButton → attempt login
    // - mAppCompatCheckBox → enable/disable login button + Facebook button
    // - tvForgetPassword → navigate to ForgotPassword
    // - facebookLoginAppCompatButton → Facebook SDK login
    // - tvSignUp → navigate to SignUp with force-register flag
    // - tvTermAndCondition → show terms and conditions settings page
    private fun onClick(v: View?) {
        // A null view or an unknown ID matches no branch and does nothing.
        when (v?.id) {
            R.id.back_button -> onBackPressed()

            // Hands the force-register flag to the base class's Facebook login.
            R.id.facebookLoginAppCompatButton -> super.startFacebookLogin(forceRegister2)

            R.id.loginAppCompatButton -> attemptLogin()

            // Checking the box enables the login button even when a field is empty. validateInputs
            // still blocks empty fields when the button is tapped. The Facebook button follows the
            // box, tinted Facebook blue or disabled.
            R.id.mAppCompatCheckBox -> {
                if (binding.checkBox.isChecked) {
                    setLoginButtonEnabled(true)
                    binding.facebookLoginAppCompatButton.setEnabled(true)
                    ViewCompat.setBackgroundTintList(
                        binding.facebookLoginAppCompatButton,
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.com_facebook_blue))
                    )
                } else {
                    setLoginButtonEnabled(false)
                    binding.facebookLoginAppCompatButton.setEnabled(false)
                    ViewCompat.setBackgroundTintList(
                        binding.facebookLoginAppCompatButton,
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.button_disabled))
                    )
                }
            }

            R.id.tvForgetPassword -> {
                val intent = Intent(this, ForgotPasswordActivity::class.java).apply {
                    putExtra("From", fromScreen)
                }
                startActivity(intent)
            }

            R.id.tvSignUp -> {
                val intent = Intent(this, SignUpActivity::class.java).apply {
                    // Forwards forceRegister2 and starts SignUp with request code 100, whose
                    // result comes back in onActivityResult.
                    putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER", forceRegister2)
                }
                startActivityForResult(intent, 100)
            }

            R.id.tvTermAndCondition -> {
                val intent = Intent(this, CommonSettingActivity::class.java).apply {
                    // CommonSettingActivity receives the page to show, "term and condition", and a
                    // localized title.
                    putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "term and condition")
                    putExtra(
                        "com.quatatra.app.ui_kotlin.view.activity.title",
                        getString(R.string.activity_setting_label_terms_and_conditions)
                    )
                }
                startActivity(intent)
            }
        }
    }

    // Validate inputs and call ViewModel login
    private fun attemptLogin() {
        // The connectivity check runs before validation, so when offline only the toast appears
        // and no field errors are shown.
        hideKeyboard()
        if (!isNetworkConnected()) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            return
        }
        if (validateInputs()) {
            // The progress dialog is shown only while the activity is not finishing;
            // handleLoginResult hides it again through hideProgress.
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(getAppTypeface(), this)
            }
            // Sends the raw, untrimmed text of both fields to the view model.
            viewModel2.login(
                binding.loginIdEditText.text.toString(),
                binding.passwordEditText.text.toString()
            )
        }
    }

    companion object
}
