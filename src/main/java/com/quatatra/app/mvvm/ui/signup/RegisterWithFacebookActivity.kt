/*
 * Collects a mobile number and a city for someone arriving from Facebook login, then either
 * creates a new account through the view model's V2 sign-up or, when a user session already
 * exists, updates that user's profile with the entered phone and city. onCreate reads the Facebook
 * details from intent extras and registers four LiveData observers; a submit validates the input,
 * shows a progress dialog and calls signUpV2 or editUser, and the matching observer hides the
 * dialog and routes the outcome. A successful sign-up loads the new user, stores it with the
 * sign-up session token and opens OTP request under request code 101, whose result, like the
 * duplicate-phone login flow's 102, ends this screen. The forceRegister flag decides on every exit
 * whether the caller gets a result or the task restarts at HomeActivity.
 */
package com.quatatra.app.mvvm.ui.signup

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.tracking.AppsFlyerTracker
import com.appsflyer.AppsFlyerLib
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.EditUserModel
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.model.RegionsModel.RegionModel
import com.quatatra.app.data.model.RegionsModel.RegionModel.CityModel
import com.quatatra.app.data.model.SignUpResponseModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.user.SignUpModelV2
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.event_tracker.TrackFromScreen
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.ErrorHandler
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.mvvm.ui.home.HomeActivity
import com.quatatra.app.mvvm.ui.login.LoginActivity
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity
import com.quatatra.app.mvvm.ui.region.RegionActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.parse.ParseInstallation
import com.parse.ParsePush
import com.parse.ParseUser
import app.binding.RegisterWithFacebookBinding
import java.util.Locale
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.GoogleAnalytics
import app.settings.AppConfigPreferences
import app.settings.LocalRepoCache
import app.analytics.AppAnalytics
import app.analytics.FacebookEventLogger
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * The mutable fields are shared between the click handlers, onActivityResult and the LiveData
 * handlers, all of which run on the main thread, so their values at submit time decide which
 * request is sent.
 */
class RegisterWithFacebookActivity : RegisterWithFacebookBaseActivity() {
    private val viewModel: UserViewModel by viewModels()
    private lateinit var binding: RegisterWithFacebookBinding
    /**
     * Filled by populateRegions, which appends on every successful regions result and never clears
     * it; the whole list is handed to the region picker.
     */
    private val regionList = ArrayList<RegionsModel.RegionModel>()
    /**
     * Set either to the first city with a positive id when regions arrive or to the picker's
     * returned city; validateInput refuses to submit while it is null, and its ids feed both the
     * sign-up and the edit request.
     */
    private var selectedCity: CityModel? = null
    /**
     * Read once in onCreate from the user session; null selects the sign-up path in
     * submitRegistration, a non-null user selects the profile edit path.
     */
    private var user: UserModel? = null
    /**
     * Defaults to 0 and is overwritten from selectedCity just before sign-up; 0 is also what is
     * sent when the selected city carries a null id.
     */
    private var cityId = 0
    private var regionId = 0
    /**
     * When true, every way out of this screen (success, child result, back) starts a fresh task
     * instead of returning to the caller.
     */
    private var forceRegister = false
    private var facebookId: String? = null
    /**
     * Only read from the intent when the "already exist account" extra is false; otherwise it
     * stays null and sign-up sends a null token.
     */
    private var facebookAccessToken: String? = null
    private var expirationDate: String? = null
    private var facebookAccountName: String? = null
    /**
     * Kept from the sign-up response so handleUserResult can attach it to the loaded user; that
     * handler does nothing further while it is null.
     */
    private var sessionToken: String? = null
    private lateinit var tracker: AppAnalytics
    /**
     * Holds the current keyboard-visibility subscription so onPause can take exactly that one out
     * of disposables.
     */
    private var keyboardDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Views are inflated and wired before the observers are registered, so any result delivered on
     * registration can already touch binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterWithFacebookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tracker = AppAnalytics(this)
        setSupportActionBar(binding.toolbar)
        // The title is built as a spannable with appTypeface so it renders in the app's chosen
        // font.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            title = FontUtils.getInstance().getSpannableStringBuilder(
                appTypeface, getString(R.string.register)
            )
        }
        forceRegister = intent.getBooleanExtra(
            "com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity.ARGUMENT_FORCE_REGISTER",
            false
        )
        facebookAccountName = intent.getStringExtra("facebook account name")
        user = userSession.getCurrentUser()
        // For an existing account only the button label changes; the Facebook id, token and expiry
        // fields stay null.
        if (intent.getBooleanExtra("already exist account", false)) {
            binding.saveButton.setText(R.string.activity_edit_my_profile_label_save)
        } else {
            facebookId = intent.getStringExtra("facebookId")
            facebookAccessToken = intent.getStringExtra("facebook account token")
            expirationDate = intent.getStringExtra("expiration date")
            binding.saveButton.setText(R.string.register)
        }
        // The account name extra is formatted into the welcome string; a missing extra is passed
        // to the format as null.
        binding.welcomeText.text = getString(
            R.string.activity_register_with_facebook_label_welcome,
            facebookAccountName
        )
        // Any edit to the number clears its error and re-enables the save button, which
        // submitRegistration disabled.
        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The error is disabled and its text cleared together so no stale message remains
                // visible.
                binding.mobileNumberLayout.isErrorEnabled = false
                binding.saveButton.isEnabled = true
                binding.mobileNumberLayout.error = null
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.saveButton.setOnClickListener { view: View ->
            onSubmitClick(
                view
            )
        }
        binding.cityEditText.setOnClickListener { view: View -> onCityClick(view) }
        // All four observers must be registered before any request result arrives, otherwise that
        // result would go unhandled on this screen.
        observeSignUp()
        observeUpdateResult()
        observeRegions()
        observeUser()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through onBackPressed so the force-register redirect
                // and the Facebook logout apply to it too.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is reported on every resume, so returning from the picker or OTP screen
        // counts again.
        trackScreen()
        // The subscription is added to disposables and removed again in onPause, so only one
        // keyboard listener is active at a time.
        keyboardDisposable = keyboardVisibilitySubject.subscribe { keyboardVisible: Boolean ->
            setWelcomeVisibility(
                keyboardVisible
            )
        }
        disposables.add(keyboardDisposable!!)
    }

    override fun onPause() {
        super.onPause()
        // Only the subscription made in the matching onResume is removed; other entries in
        // disposables, such as dialog subscriptions, remain.
        keyboardDisposable?.let { disposables.remove(it) }
    }

    override fun onStart() {
        super.onStart()
        // Paired with reportActivityStop in onStop so Google Analytics sees the activity's visible
        // span.
        GoogleAnalytics.getInstance(this).reportActivityStart(this)
    }

    override fun onStop() {
        super.onStop()
        GoogleAnalytics.getInstance(this).reportActivityStop(this)
    }

    /**
     * The full region list and the current selection go to RegionActivity; its answer comes back
     * to onActivityResult under request code 100.
     */
    private fun openRegionPicker() {
        val intent = Intent(this, RegionActivity::class.java)
        intent.putParcelableArrayListExtra(
            "com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_REGION_LIST",
            regionList
        )
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SELECTED_CITY",
            selectedCity
        )
        startActivityForResult(intent, 100)
    }

    /**
     * Hides the welcome text while the soft keyboard is shown and shows it otherwise, so the form
     * keeps room above the keyboard.
     */
    private fun setWelcomeVisibility(keyboardVisible: Boolean) {
        binding.welcomeText.visibility = if (keyboardVisible) View.GONE else View.VISIBLE
        binding.welcomeText.visibility = if (!keyboardVisible) View.VISIBLE else View.GONE
    }

    /**
     * Starts by disabling the save button; when validation fails it stays disabled until the
     * number is edited or a city is picked, since those are the places that re-enable it.
     */
    private fun submitRegistration() {
        binding.saveButton.isEnabled = false
        if (validateInput()) {
            // The progress dialog is skipped while the activity is finishing, because showing a
            // dialog on a finishing activity can fail.
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            // No session user means a brand-new account; otherwise the existing profile is edited.
            if (user == null) {
                if (selectedCity != null) {
                    // Copies the city's ids into the fields; a null id becomes 0.
                    cityId = selectedCity?.cityId?:0
                    regionId = selectedCity?.regionId?:0
                }
                // The account name is asserted non-null here, so a missing "facebook account name"
                // extra throws at this point; the other nulls and the false flag are passed as
                // written.
                viewModel.signUpV2(
                    SignUpModelV2(
                        facebookAccountName!!,
                        binding.mobileNumberEditText.text.toString(),
                        cityId,
                        regionId,
                        null,
                        facebookAccessToken,
                        false
                    )
                )
            } else {
                // On the edit path the button is re-enabled at once instead of waiting for the
                // response.
                binding.saveButton.isEnabled = true
                val user = user!!
                // The edit model is rebuilt from the stored user, copying only non-null fields, so
                // fields absent on the user are left at the model's defaults.
                val editUserModel =  EditUserModel()
                if (selectedCity != null) {
                    editUserModel.cityId = selectedCity?.cityId?:0
                    editUserModel.regionId = selectedCity?.regionId?:0
                }
                if (user.profileImage != null) editUserModel.profileImages = user.profileImage
                // With the Zawgyi typeface only about is used; otherwise aboutUnicode wins and
                // about is the fallback, e.g. aboutUnicode null and about "hi" sends "hi".
                if (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                    if (user.about != null) editUserModel.about = user.about
                } else {
                    if (user.aboutUnicode!=null) editUserModel.about = user.aboutUnicode
                    else if (user.about!=null) {
                        editUserModel.about = user.about
                    }
                }
                if (user.name != null) {
                    // displayName follows the same rule as about, but only when name itself is
                    // non-null: a user with only nameUnicode set gets no displayName.
                    editUserModel.displayName = if (AppConfigPreferences.INSTANCE.getInt("key_typeface") != PreferenceKey.TYPEFACE_ZAWGYI) {
                        if (user.nameUnicode != null) user.nameUnicode else user.name
                    } else {
                        user.name
                    }
                }
                if (user.uniqueUsername != null) editUserModel.profileName = user.uniqueUsername
                // The phone always comes from the input, which validateInput has already checked
                // is not empty.
                editUserModel.phone = binding.mobileNumberEditText.text.toString()
                editUserModel.sessionToken = user.sessionToken
                val token = user.sessionToken
                // Without a session token the request is not sent; the dialog is hidden and
                // ErrorHandler shows error 1 instead.
                if (token != null) {
                    viewModel.editUser(
                        token,
                        user.id, editUserModel
                    )
                } else {
                    DialogUtil.on().hideProgressDialog()
                    ErrorHandler.showError(this, 1)
                }
            }
        }
    }

    /**
     * Sends one Google Analytics screen view with advertising-id collection on, sets the Firebase
     * current screen, and logs a Firebase VIEW_ITEM event whose category is "screen" and item name
     * is the screen name.
     */
    private fun trackScreen() {
        val analyticsTracker = (application as AppController).getDefaultTracker()
        analyticsTracker.enableAdvertisingIdCollection(true)
        analyticsTracker.setScreenName("Register With Facebook Screen")
        analyticsTracker.send(HitBuilders.ScreenViewBuilder().build())
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.setCurrentScreen(this, "Register With Facebook Screen", null /* class override */)
        val params = Bundle()
        params.putString(
            FirebaseAnalytics.Param.ITEM_CATEGORY,
            "screen"
        )
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Register With Facebook Screen")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
    }

    /**
     * Used after a successful profile edit: force-register goes home, otherwise the caller
     * receives RESULT_OK.
     */
    private fun finishWithSuccess() {
        if (forceRegister) {
            goToHome()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Passes through the result code from the OTP or login screen; in force-register mode the code
     * is ignored and home is opened for any outcome.
     */
    private fun finishWithResult(resultCode: Int) {
        if (forceRegister) {
            goToHome()
        } else {
            setResult(resultCode)
            finish()
        }
    }

    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops the whole back stack, so back from home cannot return to
        // sign-up.
        intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Caches the regions locally, appends them to regionList and preselects a default city, so a
     * fresh form can be submitted without opening the picker.
     */
    private fun populateRegions(regionsModel: RegionsModel) {
        LocalRepoCache.getInstance(this).saveRegions(regionsModel)
        val regions = regionsModel.regionModels
        regionList.addAll(listOf(*regions))
        // Preselect the first city with a valid id
        regionLoop@ for (region in regionsModel.regionModels) {
            // Regions without a city list are skipped; when no city has a positive id,
            // selectedCity keeps its previous value.
            if (region.cities == null) continue
            for (city in region.cities) {
                if (city.cityId > 0) {
                    selectedCity = city
                    // With key_language true the label is name under Zawgyi or nameMmUnicode
                    // otherwise; with it false the English name is shown.
                    binding.cityEditText.setText(if (AppConfigPreferences.INSTANCE.getBoolean("key_language")) if (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) city.name else city.nameMmUnicode else city.enName)
                    break@regionLoop
                }
            }
        }
    }

    /**
     * Shows a non-cancelable dialog and subscribes to its OK, cancel and dismiss subjects; the
     * subscriptions live in disposables with the activity's other subscriptions.
     */
    private fun showDuplicatePhoneDialog(phone: String) {
        // The dialog text is treated as Unicode only when the typeface preference is the default
        // one.
        val subscriber = DialogBuilder().isUnicode(preferences.typeFace == PreferenceKey.TYPEFACE_DEFAULT)
                .buildActivity(this).showTitle(false)
                .setMessage(getString(R.string.label_message_dialog_sign_up))
                .setOkText(getString(R.string.label_ok_button_dialog_sign_up))
                .setCancelText(getString(R.string.label_cancel_button_dialog_sign_up))
                .setDialogCancelable(false)
                .setTypeface(appTypeface)
                .show()
        disposables.add(subscriber.CLICKED_OK_SUBJECT.subscribe { value: Boolean ->
            onDuplicatePhoneConfirmed(
                phone,
                value
            )
        })
        disposables.add(subscriber.CLICKED_CANCEL_SUBJECT.subscribe { value: Boolean ->
            onDuplicatePhoneCancelled(
                phone,
                value
            )
        })
        disposables.add(subscriber.CLICKED_DISMISS_SUBJECT.subscribe { value: Boolean ->
            onDuplicatePhoneDismissed(
                phone,
                value
            )
        })
    }

    /**
     * On OK the Facebook session is logged out, the number cleared, and LoginActivity opened with
     * that number and the force-register flag; its result under 102 ends this screen.
     */
    private fun onDuplicatePhoneConfirmed(phone: String, value: Boolean) {
        if (value) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
            analytics.duplicatePhoneNumberPopupEvent("login", phone)
            binding.mobileNumberEditText.text = null
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("phone number", phone)
            intent.putExtra(
                "From",
                "sign-up-duplicate-phone-number-forget-password"
            )
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity.ARGUMENT_FORCE_REGISTER",
                true
            )
            startActivityForResult(intent, 102)
        }
    }

    /**
     * Cancel and dismiss log the same "cancel" popup event, so analytics cannot tell them apart.
     */
    private fun onDuplicatePhoneCancelled(phone: String, value: Boolean) {
        if (value) {
            analytics.duplicatePhoneNumberPopupEvent("cancel", phone)
        }
    }

    private fun onDuplicatePhoneDismissed(phone: String, value: Boolean) {
        if (value) {
            analytics.duplicatePhoneNumberPopupEvent("cancel", phone)
        }
    }

    // Reports a failed registration attempt to both analytics trackers
    private fun trackRegisterFailure(message: String, status: Int) {
        // Spaces become hyphens with case kept, e.g. "Invalid phone number" gives
        // "Invalid-phone-number"; the success path also lowercases its code.
        val failureCode = message.replace(" ", "-")
        analytics.trackSignUpFailEvent(
            "Register with Facebook",
            "regular_install",
            binding.mobileNumberEditText.text.toString(),
            failureCode,
            status
        )
        tracker.logPaymentMethodEvent(
            null,
            null,
            failureCode,
            "facebook",
            "login"
        )
    }

    /**
     * Both checks always run, so an empty number and a missing city show their errors together;
     * only an empty string fails, so a number of spaces passes.
     */
    private fun validateInput(): Boolean {
        var valid = true
        if (binding.mobileNumberEditText.getText().toString().isEmpty()) {
            binding.mobileNumberLayout.isErrorEnabled = true
            binding.mobileNumberLayout.error = getString(R.string.activity_register_with_facebook_error_required_mobile_number)
            valid = false
        }
        if (selectedCity == null) {
            binding.cityLayout.isErrorEnabled = true
            binding.cityLayout.error = getString(R.string.fragment_register_error_required_city)
            valid = false
        }
        return valid
    }

    private fun onSubmitClick(view: View) {
        submitRegistration()
    }

    private fun onCityClick(view: View) {
        openRegionPicker()
    }

    /**
     * Request code 100 is the region picker; 101 and 102 come from the OTP and login screens, and
     * both end this activity.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The returned city replaces the selection even when the extra is absent,
                    // which leaves selectedCity null and blocks the next submit.
                    selectedCity = data.getParcelableExtra("selected_city") as CityModel?
                    val region =
                        data.getParcelableExtra("selected_region") as RegionModel?
                    val sb: StringBuilder = StringBuilder()
                    // The label picks name, nameMmUnicode or English name by the same language and
                    // typeface rule used in populateRegions.
                    if (selectedCity != null) sb.append(
                        if (preferences.isBurmeseLanguage) if (preferences.typeFace == PreferenceKey.TYPEFACE_ZAWGYI) selectedCity!!.name else selectedCity!!.getNameMmUnicode() else selectedCity!!.getEnName()
                    )
                    if (region != null) {
                        val regionName: String? = if (preferences.isBurmeseLanguage) if (preferences.typeFace == PreferenceKey.TYPEFACE_ZAWGYI) region.name else region.getNameMmUnicode() else region.getEnName()
                        // The region is appended only after a city name, e.g. city "A" and region
                        // "B" give "A / B"; with no city the field is left empty.
                        if (sb.isNotEmpty()) sb.append(" / $regionName")
                    }
                    binding.cityEditText.setText(sb)
                    // A picked city re-enables save and turns off the city error.
                    binding.saveButton.isEnabled = true
                    binding.cityLayout.isErrorEnabled = false
                }
            }
            // The child result is handed to finishWithResult first, so this screen is already
            // finishing when super runs.
            101, 102 -> {
                finishWithResult(resultCode)
                super.onActivityResult(requestCode, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * In force-register mode back restarts SignUpActivity in a fresh task with its own
     * force-register flag; otherwise normal back handling runs.
     */
    override fun onBackPressed() {
        if (forceRegister) {
            val intent = Intent(this, SignUpActivity::class.java)
            intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER", true)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
        // Either way the Facebook session is logged out after leaving, so returning to Facebook
        // login starts a new session.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * Observing with the activity as owner ties delivery to its lifecycle, so results arrive only
     * while it is started and stop after destroy.
     */
    private fun observeUpdateResult() {
        viewModel.editUserResult.observe(this) { resource ->
            handleUpdateUserResult(resource)
        }
    }

    private fun observeRegions() {
        viewModel.regions.observe(this) { resource ->
            handleRegionsResult(resource)
        }
    }

    private fun observeSignUp() {
        viewModel.signUpResponse.observe(this) { resource ->
            handleSignUpResult(resource)
        }
    }

    private fun observeUser() {
        viewModel.userResponse.observe(this) { resource ->
            handleUserResult(resource)
        }
    }

    /**
     * A success counts only when the body is a BaseModel with status 0; any other body just hides
     * the dialog with no message or tracking.
     */
    private fun handleUpdateUserResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val baseModel = resource.data as? BaseModel
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }

                if (baseModel != null && baseModel.status == 0) {
                    analytics.trackAPIResponse(
                        "PUT /users/{id}",
                        "success",
                        "200",
                        baseModel.status.toString(),
                        baseModel.message
                    )
                    // The stored user takes the saved phone and city, so the next Sell finds the
                    // profile complete.
                    user?.user?.data?.let {
                        // The saved phone and, when a city is chosen, its city and region ids are
                        // written into the user held in memory before it is stored.
                        it.phone = binding.mobileNumberEditText.text.toString()
                        selectedCity?.let { city -> it.cityId = city.cityId; it.regionId = city.regionId }
                        preferences.setCurrentUser(user!!.user)
                    }
                    finishWithSuccess()
                }
            }

            Status.ERROR -> {
                val errorModel = resource.error
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }

                if (errorModel != null) {
                    val error = ErrorResult.error(errorModel)
                    // Error status 301 opens the duplicate-phone dialog with the entered number;
                    // other errors show their message if there is one, and every error with a
                    // model is tracked.
                    if (error.status == 301) {
                        showDuplicatePhoneDialog(binding.mobileNumberEditText.text.toString())
                    } else if (error.message != null) {
                        ToastUtils.show(this, error.message, appTypeface)
                    }

                    analytics.trackAPIResponse(
                        "PUT /users/{id}",
                        "fail",
                        error.httpResponseCode,
                        error.status?.toString(),
                        error.message
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Regions succeed only with status 200, unlike the user endpoints here which expect 0; a
     * failure with an error model is tracked and shows a generic toast.
     */
    private fun handleRegionsResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val regionsModel = resource.data as? RegionsModel
                if (regionsModel != null && regionsModel.status == 200) {
                    analytics.trackAPIResponse(
                        "GET /regions",
                        "success",
                        "200",
                        regionsModel.status.toString(),
                        regionsModel.message
                    )
                    populateRegions(regionsModel)
                }
            }

            Status.ERROR -> {
                val errorModel = resource.error
                if (errorModel != null) {
                    val error = ErrorResult.error(errorModel)
                    analytics.trackAPIResponse(
                        "GET /regions",
                        "fail",
                        error.httpResponseCode,
                        error.status?.toString(),
                        error.message
                    )
                    Toast.makeText(
                        this,
                        R.string.activity_register_with_facebook_message_error_problem_in_getting_regions,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Every success response re-enables save and hides the dialog first; the body's status then
     * picks the outcome, with 0 as the only one that continues.
     */
    private fun handleSignUpResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }

                val signUpResponseModel = resource.data as? SignUpResponseModel
                binding.saveButton.isEnabled = true

                if (signUpResponseModel != null) {
                    when (signUpResponseModel.status) {
                        0 -> {
                            // The tracking code is the message lowercased with spaces turned to
                            // hyphens, e.g. "User Created" gives "user-created".
                            val authority = signUpResponseModel.message
                                .lowercase(Locale.getDefault())
                                .replace(" ", "-")

                            // Without data the handler returns before any Parse, AppsFlyer or
                            // analytics call, so a status-0 response with no user is left silent.
                            if (signUpResponseModel.data != null) {
                                // Loading the user drives handleUserResult, which needs
                                // sessionToken set to go on to OTP.
                                viewModel.loadUser(
                                    signUpResponseModel.data.objectId,
                                    signUpResponseModel.data?.sessionToken
                                )
                                sessionToken = signUpResponseModel.data?.sessionToken
                            } else {
                                return
                            }

                            // The Parse session is switched to the new user, and the user
                            // subscribes to the push channel "push-" plus the objectId. The
                            // installation is linked once the switch finishes with a user.
                            ParseUser.becomeInBackground(signUpResponseModel.data?.sessionToken) { currentUser, _ ->
                                if (currentUser != null) {
                                    ParseInstallation.getCurrentInstallation()
                                        .put("userId", currentUser)
                                    ParseInstallation.getCurrentInstallation().saveInBackground()
                                }
                            }
                            // Subscribes the installation to the push channel "push-" followed by
                            // the objectId.
                            ParsePush.subscribeInBackground("push-${signUpResponseModel.data?.objectId}")

                            // Local data from any earlier session is cleared before the new user's
                            // ids are given to the trackers.
                            super.clearLocalData()
                            // The new objectId becomes the AppsFlyer customer id and the analytics
                            // user id, so later events attach to this account.
                            AppsFlyerLib.getInstance()
                                .setCustomerUserId(signUpResponseModel.data.objectId)
                            AppsFlyerTracker.getInstance().trackCompleteRegistration(
                                this,
                                "Register with Facebook",
                                null,
                                "regular_install"
                            )
                            analytics.setUserId(signUpResponseModel.data.objectId)
                            analytics.trackSignUpSuccessfulEvent(
                                signUpResponseModel.data.objectId,
                                "Register with Facebook",
                                "regular_install",
                                binding.mobileNumberEditText.text.toString(),
                                authority,
                                signUpResponseModel.status
                            )
                            FacebookEventLogger(this).logCompleteRegistration("Facebook")
                            tracker.logPaymentMethodEvent(
                                signUpResponseModel.data.objectId,
                                signUpResponseModel.data?.phone,
                                authority,
                                "facebook",
                                "login"
                            )
                            analytics.trackAPIResponse(
                                "POST /users/v2/signup",
                                "success",
                                "200",
                                signUpResponseModel.status.toString(),
                                signUpResponseModel.message
                            )
                        }

                        // Statuses 102, 103 and 107 each show their own fixed message; 104 opens
                        // the duplicate-phone dialog instead; any other status shows the server
                        // message. All of them are tracked as failures.
                        102 -> {
                            trackRegisterFailure(signUpResponseModel.message, signUpResponseModel.status)
                            ToastUtils.show(
                                this,
                                getString(R.string.invalid_facebook_authorization_data),
                                appTypeface
                            )
                        }

                        103 -> {
                            trackRegisterFailure(signUpResponseModel.message, signUpResponseModel.status)
                            ToastUtils.show(
                                this,
                                getString(R.string.invalid_display_name),
                                appTypeface
                            )
                        }

                        107 -> {
                            trackRegisterFailure(signUpResponseModel.message, signUpResponseModel.status)
                            ToastUtils.show(
                                this,
                                getString(R.string.invalid_phone_number),
                                appTypeface
                            )
                        }

                        104 -> {
                            trackRegisterFailure(signUpResponseModel.message, signUpResponseModel.status)
                            showDuplicatePhoneDialog(binding.mobileNumberEditText.text.toString())
                        }

                        else -> {
                            trackRegisterFailure(signUpResponseModel.message, signUpResponseModel.status)
                            ToastUtils.show(
                                this,
                                signUpResponseModel.message,
                                appTypeface
                            )
                        }
                    }
                }
            }

            // On a transport or server error the button and dialog are reset first; failure events
            // need both a status and a message, and the dialog or toast needs a status.
            Status.ERROR -> {
                binding.saveButton.isEnabled = true
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }

                val errorModel = resource.error
                if (errorModel != null) {
                    val error = ErrorResult.error(errorModel)
                    analytics.trackAPIResponse(
                        "POST /users/v2/signup",
                        "fail",
                        error.httpResponseCode,
                        error.status?.toString(),
                        error.message
                    )

                    val status = error.status
                    if (status != null) {
                        val message = error.message
                        if (message != null) {
                            val failureCode = message.replace(" ", "-")
                            analytics.trackSignUpFailEvent(
                                "Register with Facebook",
                                "regular_install",
                                binding.mobileNumberEditText.text.toString(),
                                failureCode,
                                status
                            )
                            tracker.logPaymentMethodEvent(
                                null,
                                null,
                                failureCode,
                                "facebook",
                                "login"
                            )
                        }

                        // Error status 301 is handled the same way as the 104 body status: the
                        // duplicate-phone dialog opens with the entered number.
                        if (error.status == 301) {
                            showDuplicatePhoneDialog(binding.mobileNumberEditText.text.toString())
                        } else if (error.message != null) {
                            ToastUtils.show(this, error.message, appTypeface)
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Continues only for a status-0 response with data, and only when sign-up left a session
     * token; an error shows the message when present.
     */
    private fun handleUserResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val userResponse = resource.data as? UserModelResponse
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }

                if (userResponse != null && userResponse.status == 0) {
                    analytics.trackAPIResponse(
                        "GET /users/{userId}",
                        "success",
                        "200",
                        userResponse.status.toString(),
                        userResponse.message
                    )

                    if (sessionToken != null && userResponse.data != null) {
                        // The sign-up token is written into the loaded user before it is stored
                        // under "current_user", so the stored user carries a session token.
                        userResponse.data?.sessionToken = sessionToken

                        AppConfigPreferences.putObject(
                            "current_user",
                            userResponse
                        )
                        // RequestOTPActivity gets a new-user flag, the force-register flag, a
                        // source label and a tracking label; its result returns under 101 and ends
                        // this screen.
                        val intent = Intent(
                            this@RegisterWithFacebookActivity,
                            RequestOTPActivity::class.java
                        )
                        intent.putExtra("new user", true)
                        intent.putExtra(
                            "com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_FORCE_REGISTER",
                            forceRegister
                        )
                        intent.putExtra(
                            "com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE",
                            "Account Register With Facebook"
                        )
                        intent.putExtra(
                            "track screen from",
                            TrackFromScreen.ACCOUNT_REGISTER_FB.getLabel()
                        )
                        startActivityForResult(intent, 101)
                    }
                }
            }

            Status.ERROR -> {
                val errorModel = resource.error
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }

                if (errorModel != null) {
                    val error = ErrorResult.error(errorModel)
                    analytics.trackAPIResponse(
                        "GET /users/{userId}",
                        "fail",
                        error.httpResponseCode,
                        error.status?.toString(),
                        error.message
                    )
                    if (error.message != null) {
                        ToastUtils.show(this, error.message, appTypeface)
                    }
                }
            }

            else -> {
            }
        }
    }

    companion object
}
