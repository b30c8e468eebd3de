/*
 * Runs a Facebook sign-in and turns its outcome into a backend login. startFacebookLogin starts
 * the SDK login, and its success callback sends a Graph "me" request for the user's name. The
 * token, expiry and name then go to onFacebookTokenReceived, which stores them in fields and asks
 * the view model to log in. The view model's three LiveData streams are observed from onCreate and
 * routed to handleLoginResult, handleBlockedUsers and handlePhoneFallback. Body status 0 binds
 * Parse, logs analytics, fetches blocked ids, then leaves or opens registration; status 301 or
 * error status 103 open registration with the stored Facebook fields. SDK results reach the
 * callback only through onActivityResult.
 */
package com.quatatra.app.mvvm.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.analytics.AppAnalytics
import app.repository.AppPreferences
import app.settings.LocalRepoCache
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.gson.Gson
import com.quatatra.app.R
import com.quatatra.app.data.api_client.CommonAPIClient
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.FacebookLogin
import com.quatatra.app.data.model.FacebookUser
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.ui.home.HomeActivity
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity
import com.quatatra.app.mvvm.ui.reset_password.facebook.ConfirmFbPhoneNumberActivity
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.parse.ParseInstallation
import com.parse.ParsePush
import com.parse.ParseUser
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Open so that screens built on it can call startFacebookLogin; the flow ends by passing a result
 * through setResult and finish, or by moving to another screen.
 */
open class WithFacebookLoginActivity :  WithFacebookLoginActivityBase(){

    /**
     * Read in onCreate for the onboarding flag and in the SDK error callback, so it must be
     * injected before those run.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var analytics3: AppAnalytics

    /**
     * Created in onCreate; onActivityResult feeds it every result, and without that the
     * FacebookCallback registered in onCreate never fires.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * Set only by startFacebookLogin. It chooses home over onboarding or a plain result, and it is
     * passed on to registration.
     */
    private var forceRegister: Boolean = false
    private val viewModel: WithFacebookLoginViewModel by viewModels()

    /**
     * A snapshot taken in onCreate. goToOnBoarding clears the stored preference, but this field
     * keeps its value while the activity lives.
     */
    private var needsOnboarding: Boolean = false

    /**
     * These four fields are assigned only in onFacebookTokenReceived, which must run before a
     * login result arrives, because the 301 and 103 branches read them.
     */
    lateinit var accountId: String
    lateinit var accessToken: String
    lateinit var expirationDate: String
    lateinit var name: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics3 = AppAnalytics(this)
        callbackManager = CallbackManager.Factory.create()
        needsOnboarding = appPreferences.isForceRegisterFontSelection()

        // Registered on the shared LoginManager instance, with results delivered through
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                // Cancel only shows a toast; no field changes, and forceRegister keeps its last
                // value.
                Toast.makeText(this@WithFacebookLoginActivity, "Successfully Cancel", Toast.LENGTH_LONG).show()
            }

            override fun onError(error: FacebookException) {
                // The phone fallback needs a saved setting with usePhoneOnFBBan and an SDK message
                // containing CONNECTION_FAILURE; a missing setting or any other message just shows
                // the localized text.
                val fbAccount = appPreferences.getFacebookLogin() as FacebookLogin?
                if (fbAccount != null && fbAccount.usePhoneOnFBBan
                        && error.message != null
                        && error.message!!.contains("CONNECTION_FAILURE")) {
                    // The outcome comes back through the confirmation stream to
                    // handlePhoneFallback.
                    viewModel.requestConfirmation()
                } else {
                    Toast.makeText(this@WithFacebookLoginActivity, error.localizedMessage, Toast.LENGTH_LONG).show()
                }
            }

            override fun onSuccess(loginResult: LoginResult) {
                // The pattern puts a literal Z after the time, so the formatter is set to UTC with
                // ASCII digits.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                // This local shadows the expirationDate field; the Graph callback captures it, and
                // it reaches the field only in onFacebookTokenReceived.
                val expirationDate = formatter.format(loginResult.accessToken.expires)

                val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                    if (response != null && response.jsonObject != null) {
                        // Of the parsed profile, only name is used.
                        val fbUser = Gson().fromJson(response.jsonObject.toString(), FacebookUser::class.java)
                        // The callback runs only when the response and its JSON are both non-null;
                        // otherwise the error is shown as a toast.
                        onFacebookTokenReceived(loginResult.accessToken.userId, loginResult.accessToken.token, expirationDate, fbUser.name)
                    } else {
                        // Falls back to the no_network string when the response carries no error
                        // message.
                        Toast.makeText(this@WithFacebookLoginActivity, response?.error?.errorMessage ?: getString(R.string.no_network), Toast.LENGTH_LONG).show()
                    }
                }
                //Here we put the requested fields to be returned from the JSONObject
                val parameters = Bundle()
                // All four fields are requested, but only name is read from the result.
                parameters.putString("fields", "id, name, email, picture.width(10000).height(10000)")
                request.parameters = parameters
                request.executeAsync()
            }
        })

        observeViewModel()
    }

    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun goToOnBoarding() {
        appPreferences.setForceRegisterFontSelection(false)
        val intent = Intent(this, OnBoardingActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }


    private fun observeViewModel() {
        // LiveData gives a new observer its latest value, so a recreated activity receives the
        // last stored result again.
        viewModel.facebookLogin.observe(this) { resource -> handleLoginResult(resource) }
        viewModel.blockedUsers.observe(this) { resource -> handleBlockedUsers(resource) }
        viewModel.confirmation.observe(this) { resource -> handlePhoneFallback(resource) }
    }

    /**
     * SUCCESS means an HTTP answer whose body status picks the branch: 0 logs in, 301 registers,
     * and any other status only hides the dialog. ERROR means a thrown failure, decoded by
     * ErrorResult.
     */
    private fun handleLoginResult(resource: Resource<UserModelResponse?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                if (resource.data != null && resource.data.status == 0) {
                    val userModel = resource.data.data
                    val msg = resource.data.message
                    // Turns the server message into an analytics label, for example "Logged In"
                    // becomes "logged-in".
                    val logInMethod = msg.lowercase(Locale.getDefault()).replace(" ", "-")
                    appPreferences.setCurrentUser(resource.data)

                    // becomeInBackground makes the session token's user the Parse current user,
                    // then binds the installation to that user in its callback.
                    if (userModel?.sessionToken != null) {
                        ParseUser.becomeInBackground(userModel.sessionToken) { user, _ ->
                            if (user != null) {
                                ParseInstallation.getCurrentInstallation().put("userId", user)
                                ParseInstallation.getCurrentInstallation().saveInBackground()
                            }
                        }
                    }

                    // The channel is "push-" plus the object id, so id abc subscribes to
                    // "push-abc".
                    ParsePush.subscribeInBackground("push-" + userModel.objectId)


                    // Without a session token the installation is bound to the current user here;
                    // otherwise the becomeInBackground callback above binds it.
                    val parseUser = ParseUser.getCurrentUser()
                    if (parseUser != null && userModel?.sessionToken == null) {
                        ParseInstallation.getCurrentInstallation().put("userId", parseUser)
                        ParseInstallation.getCurrentInstallation().saveInBackground()
                    }

                    super.onLogIn()
                    val userId = resource.data.data.objectId
                    analytics.trackLoginSuccessfulEvent(userModel.objectId, "facebook", "regular_install", resource.data.data.phone, logInMethod, null, resource.data.status)
                    analytics3.logPaymentMethodEvent(userModel.objectId, userModel.phone, logInMethod, "facebook", "login")
                    analytics.trackAPIResponse("POST /users/v2/login", "success", "200", resource.data.status.toString(), resource.data.message)

                    // Blocked ids are fetched before any navigation below, so the request may
                    // still finish after this activity is gone. It is kept out of the view model,
                    // whose requests and observers end with this activity, so the ids are still saved.
                    CommonAPIClient.getInstance().getBlockedUserIds(userId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ handleBlockedUsers(Resource.success(it)) }) { handleBlockedUsers(Resource.error(it)) }

                    // A profile is complete only with a non-null phone and non-zero regionId and
                    // cityId, where null counts as 0; a phone with regionId 4 and cityId null goes
                    // to registration.
                    if (userModel.phone != null && userModel.regionId ?: 0 != 0 && userModel.cityId ?: 0 != 0) {
                        // forceRegister wins over needsOnboarding; with neither set, the caller
                        // gets RESULT_OK.
                        if (forceRegister) {
                            goToHome()
                        } else if (needsOnboarding) {
                            goToOnBoarding()
                        } else {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        return
                    }

                    // The account exists but its profile is incomplete, so only the name and an
                    // existing-account flag are sent. Request 101 makes this activity close with
                    // registration's result.
                    val intent = Intent(this, RegisterWithFacebookActivity::class.java)
                    intent.putExtra("facebook account name", name)
                    intent.putExtra("already exist account", true)
                    intent.putExtra("com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity.ARGUMENT_FORCE_REGISTER", forceRegister)
                    startActivityForResult(intent, 101)
                } else if (resource.data != null && resource.data.status == 301) {
                    analytics.trackAPIResponse("POST /users/v2/login", "fail", "200", resource.data.status.toString(), resource.data.message)
                    analytics3.logPaymentMethodEvent(null, null, resource.data.message, "facebook", "login")

                    // An unknown Facebook account opens registration with every stored Facebook
                    // field.
                    val intent = Intent(this, RegisterWithFacebookActivity::class.java)
                    intent.putExtra("facebookId", accountId)
                    intent.putExtra("facebook account token", accessToken)
                    intent.putExtra("expiration date", expirationDate)
                    intent.putExtra("facebook account name", name)
                    intent.putExtra("com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity.ARGUMENT_FORCE_REGISTER", forceRegister)
                    startActivityForResult(intent, 101)
                }
            }
            Status.ERROR -> {
                val error = resource.error
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                if (error != null) {
                    val result = ErrorResult.error(error)
                    analytics.trackAPIResponse("POST /users/v2/login", "fail", result.httpResponseCode, result.status?.toString(), result.message)
                    // The status is forced non-null here; a missing message is treated as empty.
                    result.status?.let {
                        // Status 103 opens registration like body status 301.
                        val status = result.status!!.toInt()
                        // Spaces become dashes before the toast and analytics, so "Invalid token"
                        // shows as "Invalid-token".
                        val message = result.message?.replace(" ", "-") ?: ""
                        when (status) {
                            103 -> {
                                val intent = Intent(this, RegisterWithFacebookActivity::class.java)
                                intent.putExtra("facebookId", accountId)
                                intent.putExtra("facebook account token", accessToken)
                                intent.putExtra("expiration date", expirationDate)
                                intent.putExtra("facebook account name", name)
                                intent.putExtra("com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity.ARGUMENT_FORCE_REGISTER", forceRegister)
                                startActivityForResult(intent, 101)
                            }
                            else -> {
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Logged for every decoded status, including 103.
                        analytics3.logPaymentMethodEvent(null, null, message, "facebook", "login")
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Called by the direct client subscription above and by the blockedUsers observer. Ids are
     * saved only when the body status is 200 and the id list is non-null.
     */
    private fun handleBlockedUsers(resource: Resource<GetBlockedUserIdsResultModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data != null && resource.data.status == 200) {
                    analytics.trackAPIResponse("GET /block/users/{userId}", "success", "200", resource.data.status.toString(), resource.data.message)
                    if (resource.data.resultModel != null && resource.data.resultModel.blockedUserIds != null) {
                        LocalRepoCache.getInstance(this).saveBlockedUserIds(resource.data.resultModel.blockedUserIds)
                    }
                }
            }
            Status.ERROR -> {
                val error = resource.error
                if (error != null) {
                    val result = ErrorResult.error(error)
                    analytics.trackAPIResponse("GET /block/users/{userId}", "fail", result.httpResponseCode, result.status?.toString(), result.message)
                }
            }
            else -> {}
        }
    }

    /**
     * Both outcomes open ConfirmFbPhoneNumberActivity. They differ in the tracked reason, and an
     * error also shows the no_network toast.
     */
    private fun handlePhoneFallback(resource: Resource<Void?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                analytics.trackFBLoginFailRequestWithPhone("ISP Bans Facebook")
                startActivity(Intent(this, ConfirmFbPhoneNumberActivity::class.java))
            }
            Status.ERROR -> {
                analytics.trackFBLoginFailRequestWithPhone("No Internet Connection")
                startActivity(Intent(this, ConfirmFbPhoneNumberActivity::class.java))
                Toast.makeText(this, getString(R.string.no_network), Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    /**
     * Returns at once while finishing. Otherwise it shows the progress dialog, which
     * handleLoginResult hides on either outcome, and it stores the four values before the request
     * so the result handlers can read them.
     */
    @SuppressLint("CheckResult")
    fun onFacebookTokenReceived(accountId: String, accessToken: String, expirationDate: String, name: String) {
        if (isFinishing) return
        if (!isFinishing) {
            DialogUtil.on().showProgressDialog(appTypeface, this)
        }
        this.name = name
        this.accountId = accountId
        this.accessToken = accessToken
        this.expirationDate = expirationDate
        viewModel.loginWithFacebookToken(accessToken)
    }

    /**
     * Starts the SDK login by clicking a new LoginButton that asks for public_profile and email;
     * onCreate must already have registered the callback.
     */
    fun startFacebookLogin(forceRegister: Boolean) {
        this.forceRegister = forceRegister
        val permissions = listOf("public_profile", "email")
        val loginButton = LoginButton(this)
        loginButton.setPermissions(permissions)
        loginButton.performClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Request 101 is the registration screen. Its result code becomes this activity's result,
        // and the activity closes.
        if (requestCode == 101) {
            setResult(resultCode)
            finish()
        }
    }

    companion object
}
