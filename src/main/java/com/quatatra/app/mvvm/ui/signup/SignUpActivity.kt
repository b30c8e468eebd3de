/*
 * Runs a phone-number sign-up screen: it collects name, city, phone and password, validates them,
 * sends them through UserViewModel and, on success, registers the new user with Parse push,
 * attribution and analytics before moving on to OTP verification. Clicks and text watchers call
 * into the view model, and four LiveData observers registered in onCreate route results into the
 * handle...Resource methods. Region picker, OTP and login screens report back through
 * onActivityResult, which either fills the city field or calls onAuthFinished to pick onboarding,
 * home, or returning RESULT_OK. Shared state is selectedCity, which gates submission, and
 * signUpResponse, whose session token is copied onto the user loaded afterwards.
 */
package com.quatatra.app.mvvm.ui.signup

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
import app.tracking.AppsFlyerTracker
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.ConfigurationModel
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.model.SignUpResponseModel
import com.quatatra.app.data.model.user.SignUpModelV2
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.event_tracker.TrackFromScreen
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FirebaseTokenGenerator
import com.quatatra.app.mvvm.ui.home.HomeActivity
import com.quatatra.app.mvvm.ui.login.LoginActivity
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity
import com.quatatra.app.mvvm.ui.region.RegionActivity
import com.quatatra.app.mvvm.ui.settings.CommonSettingActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.parse.ParseInstallation
import com.parse.ParsePush
import com.parse.ParseUser
import app.binding.SignUpBinding
import me.myatminsoe.mdetect.Rabbit
import com.google.android.gms.analytics.HitBuilders
import app.analytics.AccountTracker
import app.analytics.AppAnalytics
import app.analytics.FacebookEventLogger
import androidx.core.view.ViewCompat
import java.util.ArrayList
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class SignUpActivity : SignUpBaseActivity() {
	private lateinit var binding: SignUpBinding
	private lateinit var firebaseAnalytics: FirebaseAnalytics
	private lateinit var signUpEventLogger: AppAnalytics
	private val userViewModel: UserViewModel by viewModels()

	/**
	 * Regions from the last successful GET /regions; openRegionPicker casts this to ArrayList to
	 * pass it as a parcelable extra, so it must stay an ArrayList instance.
	 */
	private val regions: MutableList<RegionsModel.RegionModel> = ArrayList()
	/**
	 * Set only by the region picker result and cleared when the duplicate-phone dialog sends the
	 * user to login; both validateInputs and updateSubmitState require it to be non-null.
	 */
	private var selectedCity: RegionsModel.RegionModel.CityModel? = null
	/**
	 * Kept after sign-up succeeds so handleUserResource can copy its session token onto the user
	 * that loadUser returns.
	 */
	private var signUpResponse: SignUpResponseModel? = null
	/**
	 * From the launching intent; when true, a finished login or OTP goes to HomeActivity instead
	 * of returning a result, and back also calls finish.
	 */
	private var forceRegister = false
	/**
	 * When true, the Facebook button stays hidden whatever the keyboard-visibility signal says.
	 */
	private var fbLoginFailed = false
	/**
	 * Read from the force-register font-selection preference in onCreate and read again in
	 * onAuthFinished.
	 */
	private var needsOnboarding = false
	private var keyboardDisposable: io.reactivex.disposables.Disposable? = null
	private var phoneNumber: String? = null

	companion object {
		const val ARGUMENT_FORCE_REGISTER = "com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER"
		const val ARGUMENT_PHONE_NUMBER = "com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_PHONE_NUMBER"
		const val ARGUMENT_FB_LOGIN_FAIL = "com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FB_LOGIN_FAIL"

		/**
		 * Request codes keep the three child screens apart in onActivityResult; they only need to
		 * differ from each other.
		 */
		private const val REQUEST_CODE_REGION_SELECT = 100
		private const val REQUEST_CODE_OTP = 101
		private const val REQUEST_CODE_LOGIN = 102
	}

	/**
	 * The binding must be inflated before setSubmitEnabled and setupListeners touch views, and
	 * observers are attached before loadConfiguration so its result is delivered to
	 * handleConfigurationResource.
	 */
	override fun onCreate(savedInstanceState: android.os.Bundle?) {
		super.onCreate(savedInstanceState)
		binding = SignUpBinding.inflate(layoutInflater)
		setContentView(binding.root)

		FirebaseTokenGenerator.setupFCMToken()
		firebaseAnalytics = FirebaseAnalytics.getInstance(this)
		signUpEventLogger = AppAnalytics(this)

		forceRegister = intent.getBooleanExtra(ARGUMENT_FORCE_REGISTER, false)
		fbLoginFailed = intent.getBooleanExtra(ARGUMENT_FB_LOGIN_FAIL, false)
		phoneNumber = intent.getStringExtra(ARGUMENT_PHONE_NUMBER)
		needsOnboarding = appPreferences.isForceRegisterFontSelection

		// Submit starts disabled; only the terms checkbox or the field watchers can enable it.
		setSubmitEnabled(false)
		loadBlackListStatus()
		setupListeners()
		observeViewModel()
		userViewModel.loadConfiguration()
	}

	override fun onResume() {
		super.onResume()
		trackScreenView()
		// This subscription is added on every resume and removed again in onPause, so only one
		// is active at a time.
		keyboardDisposable = keyboardVisibilitySubject.subscribe(this::onFacebookVisibilityChanged)
		disposables.add(keyboardDisposable!!)
	}

	override fun onPause() {
		super.onPause()
		keyboardDisposable?.let { disposables.remove(it) }
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == android.R.id.home) {
			onBackPressed()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	/**
	 * The region picker fills the city field, while login or OTP results lead to onAuthFinished.
	 * An OTP return leads there whatever its result code, but a login return does only on
	 * RESULT_OK.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			REQUEST_CODE_REGION_SELECT -> {
				if (resultCode == Activity.RESULT_OK && data != null) {
					// selectedCity is assigned before setText below, so the city watcher's
					// updateSubmitState call already sees a non-null city.
					selectedCity = data.getParcelableExtra("selected_city")
					val selectedRegion = data.getParcelableExtra<RegionsModel.RegionModel>("selected_region")
					val selectedLocation = StringBuilder()
					// The language and typeface preferences choose which of the three name fields
					// is shown, using the same rule for city and region.
					selectedCity?.let {
						selectedLocation.append(
							if (appPreferences.isEnglishLanguage) {
								if (appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI) it.name else it.nameMmUnicode
							} else {
								it.enName
							}
						)
					}
					selectedRegion?.let {
						val regionName = if (appPreferences.isEnglishLanguage) {
							if (appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI) it.name else it.nameMmUnicode
						} else {
							it.enName
						}
						// The region is appended only after a city name; with city "A" and region
						// "B" the field reads "A / B", and with no city it stays empty.
						if (selectedLocation.isNotEmpty()) {
							selectedLocation.append(" / $regionName")
						}
					}
					binding.cityEditText.setText(selectedLocation)
				}
			}
			REQUEST_CODE_OTP -> onAuthFinished()
			REQUEST_CODE_LOGIN -> if (resultCode == Activity.RESULT_OK) {
				onAuthFinished()
			}
			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	/**
	 * When the screen was opened for forced registration or onboarding, finish is called after the
	 * default back handling.
	 */
	override fun onBackPressed() {
		super.onBackPressed()
		if (forceRegister || needsOnboarding) {
			finish()
		}
	}

	/**
	 * Every field gets two watchers: the shared phoneTextWatcher recomputes the submit state, and
	 * a field-specific one hides that field's error text as soon as the user types.
	 */
	private fun setupListeners() {
		binding.facebookLoginButton.setOnClickListener { onClickFacebookLogin() }
		binding.cityEditText.setOnClickListener { openRegionPicker() }
		binding.logInTextView.setOnClickListener { openLoginScreen() }
		binding.saveButton.setOnClickListener { submitSignUp() }
		binding.termsTextView.setOnClickListener { openTermsScreen() }

		binding.usernameEditText.addTextChangedListener(phoneTextWatcher)
		binding.cityEditText.addTextChangedListener(phoneTextWatcher)
		binding.mobileNumberEditText.addTextChangedListener(phoneTextWatcher)
		binding.passwordEditText.addTextChangedListener(phoneTextWatcher)

		binding.usernameEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				binding.userNameErrorTextView.visibility = View.GONE
			}
			override fun afterTextChanged(s: Editable) = Unit
		})

		binding.cityEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				binding.cityErrorTextView.visibility = View.GONE
			}
			override fun afterTextChanged(s: Editable) = Unit
		})

		binding.mobileNumberEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				binding.phoneErrorTextView.visibility = View.GONE
			}
			override fun afterTextChanged(s: Editable) = Unit
		})

		binding.passwordEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				binding.passwordErrorTextView.visibility = View.GONE
			}
			override fun afterTextChanged(s: Editable) = Unit
		})

		// Checking the box enables submit and Facebook login directly without looking at the
		// fields; the next edit in any watched field runs updateSubmitState, which also requires
		// all fields and a city. Unchecking disables both buttons and tints them grey.
		binding.checkboxTeamAndCondition.setOnClickListener {
			if (binding.checkboxTeamAndCondition.isChecked) {
				setSubmitEnabled(true)
				binding.facebookLoginButton.isEnabled = true
				ViewCompat.setBackgroundTintList(
					binding.facebookLoginButton,
					ColorStateList.valueOf(ContextCompat.getColor(this, R.color.com_facebook_blue))
				)
			} else {
				setSubmitEnabled(false)
				binding.facebookLoginButton.isEnabled = false
				ViewCompat.setBackgroundTintList(
					binding.facebookLoginButton,
					ColorStateList.valueOf(ContextCompat.getColor(this, R.color.button_disabled))
				)
			}
		}
	}

	/**
	 * Observers are tied to this activity's lifecycle, so results arriving while stopped are
	 * delivered on return.
	 */
	private fun observeViewModel() {
		userViewModel.regions.observe(this) { resource -> handleRegionsResource(resource) }
		userViewModel.configuration.observe(this) { resource -> handleConfigurationResource(resource) }
		userViewModel.userResponse.observe(this) { resource -> handleUserResource(resource) }
		userViewModel.signUpResponse.observe(this) { resource -> handleSignUpResource(resource) }
	}

	/**
	 * Regions are stored and added to the list only when the body's status is 200; any other
	 * status on a successful call is silently ignored, and a failed call is logged and shown as a
	 * toast.
	 */
	private fun handleRegionsResource(resource: Resource<*>) {
		when (resource.status) {
			Status.SUCCESS -> {
				val response = resource.data as RegionsModel?
				if (response != null && response.status == 200) {
					analytics.trackAPIResponse(
						"GET /regions",
						"success",
						"200",
						response.status.toString(),
						response.message
					)
					populateRegions(response)
				}
			}
			Status.ERROR -> resource.error?.let {
				val errorResult = ErrorResult.error(it)
				analytics.trackAPIResponse(
					"GET /regions",
					"fail",
					errorResult.httpResponseCode,
					errorResult.status?.toString(),
					errorResult.message
				)
				Toast.makeText(
					this,
					R.string.activity_register_with_facebook_message_error_problem_in_getting_regions,
					Toast.LENGTH_SHORT
				).show()
			}
			else -> Unit
		}
	}

	/**
	 * Copies every field of the configuration payload into appPreferences without checking the
	 * body status, so later screens read these values from preferences instead of this response. A
	 * failed call is only logged to analytics.
	 */
	private fun handleConfigurationResource(resource: Resource<*>) {
		when (resource.status) {
			Status.SUCCESS -> {
				val response = resource.data as ConfigurationModel?
				if (response != null) {
					analytics.trackAPIResponse(
						"GET /configuration",
						"success",
						"200",
						response.status.toString(),
						response.message
					)
					appPreferences.setUpdateApkVersion(response.data.latestVersionCode)
					appPreferences.setForceUpdateApk(response.data.isForceUpdateToLatestVersion)
					appPreferences.setLatestReleaseVersionMessage(response.data.latestVersionReleaseAlertMessage)
					appPreferences.setDeliveryDialogMessageBody(response.data.deliverWithRoyalExpressDialogBody)
					appPreferences.setDeliveryDialogMessageTitle(response.data.deliverWithRoyalExpressDialogTitle)
					appPreferences.setDeliveryEnableUsers(response.data.deliveryEnabledUsers)
					appPreferences.setDeliveryEnableCategories(response.data.deliveryEnabledCategories)
					appPreferences.setNewVersionCategory(response.data.versionDataCategory)
					appPreferences.setNewVersionRegion(response.data.versionDataRegion)
					appPreferences.setNewVersionVirtualCategory(response.data.versionDataVirtualCategory)
					appPreferences.setNewVersionCar(response.data.versionDataCar)
					appPreferences.setDefaultEncodingFromBackend(response.data.defaultEncodingFromBackend)
					appPreferences.setFashion(response.data.fashion)
					appPreferences.setCoin(response.data.coin)
					appPreferences.setAdsLimitLive(response.data.adsLimitLive)
					appPreferences.setPriceFilter(response.data.priceFilter)
					appPreferences.setIgnoredStatusCodes(response.data.ignoreStatusCodeTracking)
					appPreferences.setTermAndConditionEnglish(response.data.tncEn)
					appPreferences.setTermAndConditionMyanmar(response.data.tncMm)
					appPreferences.setPrivacyPolicyEnglish(response.data.privacyPolicyEn)
					appPreferences.setPrivacyPolicyMyanmar(response.data.privacyPolicyMm)
					appPreferences.setAboutUsEnglish(response.data.aboutUsEn)
					appPreferences.setAboutUsMyanmar(response.data.aboutUsMm)
					appPreferences.setSecurityGuideEnglish(response.data.securityGuideEn)
					appPreferences.setSecurityGuideMyanmar(response.data.securityGuideMm)
					appPreferences.setAdLimitVerifyUser(response.data.adLimitVerifyUser)
					appPreferences.setFacebookAudienceNetwork(response.data.facebookAudienceNetwork)
					appPreferences.setAdLimitMonthlyFree(response.data.adsLimitMonthlyFree)
					appPreferences.setFirebaseAppInvite(response.data.share)
					appPreferences.setPropertyAd(response.data.propertyConfiguration)
					appPreferences.setFacebookLogin(response.data.facebookLogin)
					appPreferences.setShareAppAfterPost(response.data.shareAppAfterPost)
					appPreferences.setMotorbike(response.data.bike)
				}
			}
			Status.ERROR -> resource.error?.let {
				val errorResult = ErrorResult.error(it)
				analytics.trackAPIResponse(
					"GET /configuration",
					"fail",
					errorResult.httpResponseCode,
					errorResult.status?.toString(),
					errorResult.message
				)
			}
			else -> Unit
		}
	}

	/**
	 * Completes the sign-up session: the user fetched after sign-up has the sign-up session token
	 * copied onto it before it is saved as the current user. It relies on handleSignUpResource
	 * having set signUpResponse before it calls loadUser.
	 */
	private fun handleUserResource(resource: Resource<*>) {
		when (resource.status) {
			Status.SUCCESS -> {
				val response = resource.data as UserModelResponse?
				if (!isFinishing) {
					DialogUtil.on().hideProgressDialog()
				}
				// Body status 0 means success here; any other body status leaves the current user
				// unset and shows nothing.
				if (response != null && response.status == 0) {
					analytics.trackAPIResponse(
						"GET /users/{userId}",
						"success",
						"200",
						response.status.toString(),
						response.message
					)
					if (signUpResponse?.data != null && response.data != null) {
						response.data?.sessionToken = signUpResponse?.data?.sessionToken
						appPreferences.setCurrentUser(response)
					}
				}
			}
			Status.ERROR -> {
				if (!isFinishing) {
					DialogUtil.on().hideProgressDialog()
				}
				resource.error?.let {
					val errorResult = ErrorResult.error(it)
					analytics.trackAPIResponse(
						"GET /users/{userId}",
						"fail",
						errorResult.httpResponseCode,
						errorResult.status?.toString(),
						errorResult.message
					)
					if (errorResult.message != null) {
						ToastUtils.show(this, errorResult.message, appTypeface)
					}
				}
			}
			else -> Unit
		}
	}

	/**
	 * Body status 0 on a successful call is a completed sign-up; other body statuses are business
	 * errors mapped to messages below. The save button is re-enabled on every outcome because
	 * submitSignUp disabled it before the request.
	 */
	private fun handleSignUpResource(resource: Resource<*>) {
		when (resource.status) {
			Status.SUCCESS -> {
				// Read before any later step can clear the field, and used for analytics and for
				// the duplicate-phone dialog.
				val mobileNumber = binding.mobileNumberEditText.text.toString().trim { it <= ' ' }
				signUpResponse = resource.data as SignUpResponseModel?
				binding.saveButton.isEnabled = true
				if (!isFinishing) {
					DialogUtil.on().hideProgressDialog()
				}
				signUpResponse?.let { response ->
					if (response.status == 0) {
						analytics.trackAPIResponse(
							"POST /users/v2/signup",
							"success",
							"200",
							response.status.toString(),
							response.message
						)

						// Lowercased and hyphenated for analytics; for example "Sign Up Success"
						// becomes "sign-up-success".
						val response_message = response.message.lowercase(Locale.getDefault()).replace(" ", "-")

						// Loads the full user only when no user is stored yet; handleUserResource
						// then saves it with this response's session token.
						if (userSession.getCurrentUser() == null) {
							userViewModel.loadUser(response.data.objectId, response.data?.sessionToken)
						}
						// Becoming the Parse user runs in the background; the installation is
						// tagged with the userId once it finishes with a user.
						response.data?.sessionToken?.let {
							ParseUser.becomeInBackground(it) { user, _ ->
								user?.let {
									ParseInstallation.getCurrentInstallation().put("userId", it)
									ParseInstallation.getCurrentInstallation().saveInBackground()
								}
							}
						}
						// Subscribes this installation to a per-user Parse channel named "push-"
						// plus the new objectId.
						ParsePush.subscribeInBackground("push-" + response.data.objectId)

						super.clearLocalData()
						AppsFlyerLib.getInstance().setCustomerUserId(response.data.objectId)
						AppsFlyerTracker.getInstance().trackCompleteRegistration(
							this,
							"Register with Mobile",
							response.data.phone,
							"regular_install"
						)
						analytics.setUserId(response.data.objectId)
						analytics.trackSignUpSuccessfulEvent(
							response.data.objectId,
							"Register with Mobile",
							"regular_install",
							mobileNumber,
							response_message,
							response.status
						)
						FacebookEventLogger(this).logCompleteRegistration("Mobile")
						signUpEventLogger.logPaymentMethodEvent(
							response.data.objectId,
							response.data.phone,
							"successful",
							"mobile_phone_number",
							"sign_up"
						)

						// Hands off to OTP verification; its return in onActivityResult under
						// REQUEST_CODE_OTP leads to onAuthFinished.
						val intent = Intent(this, RequestOTPActivity::class.java)
						intent.putExtra("new user", true)
						intent.putExtra("com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_FORCE_REGISTER", forceRegister)
						intent.putExtra(
							"com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE",
							"Account Register With Phone Number"
						)
						intent.putExtra("track screen from", TrackFromScreen.ACCOUNT_REGISTER_MOBILE.getLabel())
						intent.putExtra("already register phone number", binding.mobileNumberEditText.text.toString())
						startActivityForResult(intent, REQUEST_CODE_OTP)
					} else {
						val message = response.message
						// 107 shows an invalid-phone message, 104 offers the duplicate-phone
						// dialog, 103 shows an invalid-name message, and any other code shows the
						// server message. Every branch logs the failure first.
						when (response.status) {
							107 -> {
								reportSignUpError(message, response.status)
								ToastUtils.show(this, getString(R.string.invalid_phone_number), appTypeface)
							}
							104 -> {
								reportSignUpError(message, response.status)
								showDuplicatePhoneDialog(mobileNumber)
							}
							103 -> {
								reportSignUpError(message, response.status)
								ToastUtils.show(this, getString(R.string.invalid_display_name), appTypeface)
							}
							else -> {
								reportSignUpError(message, response.status)
								ToastUtils.show(this, response.message, appTypeface)
							}
						}
					}
				}
			}
			// A failed call is logged as a sign-up failure only when the error has both a status
			// and a message. Status 301 opens the duplicate-phone dialog, and any other status
			// with a message shows a toast.
			Status.ERROR -> {
				val error = resource.error
				binding.saveButton.isEnabled = true
				if (!isFinishing) {
					DialogUtil.on().hideProgressDialog()
				}
				error?.let {
					val mobileNumber = binding.mobileNumberEditText.text.toString().trim { it <= ' ' }
					val errorResult = ErrorResult.error(it)

					if (errorResult.status != null && errorResult.message != null) {
						// Spaces become hyphens without lowercasing, so "Phone Taken" is logged as
						// "Phone-Taken".
						val message = errorResult.message!!.replace(" ", "-")
						analytics.trackSignUpFailEvent(
							"Register with Mobile",
							"regular_install",
							binding.mobileNumberEditText.text.toString(),
							message,
							errorResult.status!!.toInt()
						)
						signUpEventLogger.logPaymentMethodEvent(
							null,
							mobileNumber,
							message,
							"mobile_phone_number",
							"login"
						)
					}

					if (errorResult.status?.toInt() == 301) {
						showDuplicatePhoneDialog(mobileNumber)
					} else if (errorResult.message != null) {
						ToastUtils.show(this, errorResult.message, appTypeface)
					}

					analytics.trackAPIResponse(
						"POST /users/v2/signup",
						"fail",
						errorResult.httpResponseCode,
						errorResult.status?.toString(),
						errorResult.message
					)
				}
			}
			else -> Unit
		}
	}

	/**
	 * Saves the whole model to preferences and appends its regions to the in-memory list that is
	 * passed to the region picker.
	 */
	private fun populateRegions(regionsModel: RegionsModel) {
		appPreferences.setRegions(regionsModel)
		regions.addAll(regionsModel.regionModels)
	}

	private fun openRegionPicker() {
		val intent = Intent(this, RegionActivity::class.java)
		intent.putParcelableArrayListExtra("region_list", regions as ArrayList<RegionsModel.RegionModel>)
		startActivityForResult(intent, REQUEST_CODE_REGION_SELECT)
	}

	/**
	 * Login's result comes back under REQUEST_CODE_LOGIN and finishes this screen through
	 * onAuthFinished only on RESULT_OK.
	 */
	private fun openLoginScreen() {
		val intent = Intent(this, LoginActivity::class.java)
		intent.putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER", forceRegister)
		startActivityForResult(intent, REQUEST_CODE_LOGIN)
	}

	private fun openTermsScreen() {
		val intent = Intent(this, CommonSettingActivity::class.java)
		intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "term and condition")
		intent.putExtra(
			"com.quatatra.app.ui_kotlin.view.activity.title",
			getString(R.string.activity_setting_label_terms_and_conditions)
		)
		startActivity(intent)
	}

	/**
	 * Reads the preference again instead of trusting the value from onCreate. For example, with
	 * the flag set and updateOnBoardingVersion 0 it goes to onboarding; with version 1 and
	 * forceRegister it goes home; otherwise it returns RESULT_OK to the caller.
	 */
	private fun onAuthFinished() {
		needsOnboarding = appPreferences.isForceRegisterFontSelection
		if (needsOnboarding && appPreferences.updateOnBoardingVersion < 1) {
			goToOnBoarding()
		} else if (forceRegister) {
			goToHome()
		} else {
			setResult(Activity.RESULT_OK)
			finish()
		}
	}

	/**
	 * Sends the screen view to both the application's analytics tracker and Firebase; it runs from
	 * onResume, so each return to the screen is counted.
	 */
	private fun trackScreenView() {
		val appController = application as AppController
		val mTracker = appController.getDefaultTracker()
		mTracker.enableAdvertisingIdCollection(true)
		mTracker.setScreenName("Sign Up Screen")
		mTracker.send(HitBuilders.ScreenViewBuilder().build())

		val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
		firebaseAnalytics.setCurrentScreen(this, "Sign Up Screen", null)
		val bundle = android.os.Bundle().apply {
			putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen")
			putString(FirebaseAnalytics.Param.ITEM_NAME, "Sign Up Screen")
		}
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
	}

	/**
	 * Keeps the save button's enabled state and its tint in step: primary when enabled, the
	 * disabled colour otherwise.
	 */
	private fun setSubmitEnabled(enabled: Boolean) {
		binding.saveButton.isEnabled = enabled
		ViewCompat.setBackgroundTintList(
			binding.saveButton,
			ColorStateList.valueOf(ContextCompat.getColor(this, if (enabled) R.color.primary else R.color.button_disabled))
		)
	}

	/**
	 * The flag is cleared before launching so a later onAuthFinished does not route to onboarding
	 * again; the clear-task flags make the new screen the task's only activity.
	 */
	private fun goToOnBoarding() {
		appPreferences.setForceRegisterFontSelection(false)
		val intent = Intent(this, OnBoardingActivity::class.java)
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
		startActivity(intent)
		finish()
	}

	private fun goToHome() {
		val intent = Intent(this, HomeActivity::class.java)
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
		startActivity(intent)
		finish()
	}

	/**
	 * The dialog is not cancelable, so it ends through OK, cancel or dismiss. Each reports a
	 * Boolean through its subject, and the subscriptions live in disposables so they are released
	 * with the others.
	 */
	private fun showDuplicatePhoneDialog(phoneNumber: String) {
		val dialogBuilder = DialogBuilder()
			.buildActivity(this)
			.isUnicode(appPreferences.typeface == PreferenceKey.TYPEFACE_DEFAULT)
			.showTitle(false)
			.setMessage(getString(R.string.label_message_dialog_sign_up))
			.setOkText(getString(R.string.label_ok_button_dialog_sign_up))
			.setCancelText(getString(R.string.label_cancel_button_dialog_sign_up))
			.setDialogCancelable(false)
			.setTypeface(appTypeface)
			.show()

		disposables.add(dialogBuilder.CLICKED_OK_SUBJECT.subscribe { onDuplicateDialogConfirmed(phoneNumber, it) })
		disposables.add(dialogBuilder.CLICKED_CANCEL_SUBJECT.subscribe { onDuplicateDialogCancelled(phoneNumber, it) })
		disposables.add(dialogBuilder.CLICKED_DISMISS_SUBJECT.subscribe { onDuplicateDialogDismissed(phoneNumber, it) })
	}

	/**
	 * On OK, opens login with the phone number prefilled and clears the form. selectedCity is
	 * reset before the city text is cleared, so the watcher disables submit.
	 */
	private fun onDuplicateDialogConfirmed(phoneNumber: String, clicked: Boolean) {
		if (clicked) {
			analytics.duplicatePhoneNumberPopupEvent("login", phoneNumber)
			val intent = Intent(this, LoginActivity::class.java)
			intent.putExtra("phone number", phoneNumber)
			intent.putExtra("From", "sign-up-duplicate-phone-number-forget-password")
			startActivityForResult(intent, REQUEST_CODE_LOGIN)
			binding.mobileNumberEditText.setText(null)
			binding.usernameEditText.setText(null)
			binding.passwordEditText.setText(null)
			selectedCity = null
			binding.cityEditText.setText(null)
		}
	}

	private fun onDuplicateDialogCancelled(phoneNumber: String, clicked: Boolean) {
		if (clicked) {
			analytics.duplicatePhoneNumberPopupEvent("cancel", phoneNumber)
		}
	}

	/**
	 * A dismiss is logged under the same "cancel" label as the cancel button.
	 */
	private fun onDuplicateDialogDismissed(phoneNumber: String, dismissed: Boolean) {
		if (dismissed) {
			analytics.duplicatePhoneNumberPopupEvent("cancel", phoneNumber)
		}
	}

	/**
	 * Logs a server-side rejection to both analytics paths; the phone goes to one event but not
	 * the other, and the message is hyphenated first.
	 */
	private fun reportSignUpError(message: String, statusCode: Int) {
		val errorMessage = message.replace(" ", "-")
		analytics.trackSignUpFailEvent(
			"Register with Mobile",
			"regular_install",
			binding.mobileNumberEditText.text.toString(),
			errorMessage,
			statusCode
		)
		signUpEventLogger.logPaymentMethodEvent(null, null, errorMessage, "mobile_phone_number", "login")
	}

	/**
	 * Checks every rule so that every error text is shown at once, then also requires the terms
	 * checkbox, which has no error text of its own. For example, a name of "Ko" trims to length 2,
	 * which is below 4, so the invalid-name message replaces the required-name one.
	 */
	private fun validateInputs(): Boolean {
		var isValid = true

		if (binding.mobileNumberEditText.text.toString().isEmpty()) {
			binding.phoneErrorTextView.visibility = View.VISIBLE
			isValid = false
		}

		if (binding.passwordEditText.text.toString().isEmpty()) {
			binding.passwordErrorTextView.visibility = View.VISIBLE
			isValid = false
		}

		if (binding.usernameEditText.text.toString().isEmpty()) {
			binding.userNameErrorTextView.text = getString(R.string.fragment_register_error_required_name)
			binding.userNameErrorTextView.visibility = View.VISIBLE
			isValid = false
		}

		// Only a trimmed name of one to three characters fails here; an empty field is already
		// handled by the required check.
		if (binding.usernameEditText.text.toString().trim { it <= ' ' }.isNotEmpty() &&
			binding.usernameEditText.text.toString().trim { it <= ' ' }.length < 4
		) {
			binding.userNameErrorTextView.text = getString(R.string.fragment_register_error_invalid_name)
			binding.userNameErrorTextView.visibility = View.VISIBLE
			isValid = false
		}

		if (selectedCity == null) {
			binding.cityErrorTextView.visibility = View.VISIBLE
			isValid = false
		}

		return isValid && binding.checkboxTeamAndCondition.isChecked
	}

	private fun onClickFacebookLogin() {
		val accountTracker = AccountTracker.getInstance()
		accountTracker.trackFbButtonClick()
		startFacebookLogin(forceRegister)
	}

	/**
	 * The button is hidden when the signal passed in is true or Facebook login has failed, and
	 * shown only when both are false.
	 */
	private fun setFacebookLoginVisible(visible: Boolean) {
		binding.facebookLoginButton.visibility = if (visible || fbLoginFailed) {
			View.GONE
		} else {
			View.VISIBLE
		}
	}

	private fun onFacebookVisibilityChanged(visible: Boolean) {
		setFacebookLoginVisible(visible)
	}

	/**
	 * The save button is disabled first so a second tap cannot send twice. It is re-enabled here
	 * when offline or invalid, otherwise by handleSignUpResource when the request settles.
	 */
	fun submitSignUp() {
		binding.saveButton.isEnabled = false
		hideKeyboard()
		if (!isNetworkConnected()) {
			binding.saveButton.isEnabled = true
			Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
			return
		}

		if (validateInputs()) {
			if (!isFinishing) {
				DialogUtil.on().showProgressDialog(appTypeface, this)
			}
			// The trimmed name is sent as is under the Zawgyi typeface; under any other typeface
			// it is first converted with Rabbit.uni2zg.
			var displayName: String? = binding.usernameEditText.text.toString().trim { it <= ' ' }
			if (appPreferences.typeface != PreferenceKey.TYPEFACE_ZAWGYI) {
				displayName = Rabbit.uni2zg(binding.usernameEditText.text.toString().trim { it <= ' ' })
			}
			val password = binding.passwordEditText.text.toString()
			val regionId = selectedCity?.regionId ?: -1
			val cityId = selectedCity?.cityId ?: -1
			val phone = binding.mobileNumberEditText.text.toString().trim { it <= ' ' }
			userViewModel.signUp(SignUpModelV2(displayName!!, phone, cityId, regionId, password, null, false))
		} else {
			binding.saveButton.isEnabled = true
		}
	}

	/**
	 * Shared by all four fields, so any edit recomputes the submit state from every field at once.
	 */
	private val phoneTextWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
			updateSubmitState()
		}
		override fun afterTextChanged(s: Editable) = Unit
	}

	/**
	 * Submit is enabled only when name, phone and password are non-empty, a city has been chosen
	 * and the terms box is checked. Unlike validateInputs, this does not trim or check the name
	 * length.
	 */
	private fun updateSubmitState() {
		val enabled = binding.usernameEditText.text.toString().isNotEmpty() &&
			binding.mobileNumberEditText.text.toString().isNotEmpty() &&
			binding.passwordEditText.text.toString().isNotEmpty() &&
			selectedCity != null &&
			binding.checkboxTeamAndCondition.isChecked
		setSubmitEnabled(enabled)
	}
}
