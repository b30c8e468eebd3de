/*
 * Lets a user set a new password using a phone number and verification code passed in by intent,
 * then logs them straight in with that password. The confirm button validates the form, shows a
 * progress dialog and asks ResetPasswordViewModel to reset. The reset observer starts a
 * LoginViewModel login with the same typed password when the reset returns status 200. The login
 * observer then saves the user, links the Parse installation, subscribes to a push channel,
 * records analytics and opens the home screen, or shows a dialog leading to the forgot-password
 * screen on status 301. The progress dialog stays up from the click until a failed reset or any
 * login result hides it.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.quatatra.app.R
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.ErrorHandler
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.home.HomeActivity
import com.quatatra.app.mvvm.ui.login.LoginViewModel
import com.quatatra.app.mvvm.ui.reset_password.ForgotPasswordActivity
import com.quatatra.app.mvvm.ui.reset_password.ResetPasswordViewModel
import com.quatatra.app.mvvm.utils.Status
import com.parse.LogInCallback
import com.parse.ParseInstallation
import com.parse.ParsePush
import com.parse.ParseUser
import app.analytics.AppAnalytics
import app.binding.NewPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import app.repository.AppPreferences
import app.tracking.AppsFlyerTracker
import java.util.Locale
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class NewPasswordActivity : BaseResetPasswordActivity() {
    /**
     * Both view models are scoped to this activity, and their results are observed in
     * observeViewModels rather than returned to the caller.
     */
    private val resetViewModel by viewModels<ResetPasswordViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    /**
     * Both are read from intent extras in onCreate and stay null if an extra is missing.
     * validateInputs rejects the click when either is null or empty, so the !! uses below run only
     * with non-null values.
     */
    private var phoneNumber: String? = null
    private var verificationCode: String? = null

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Created in onCreate before the observers are registered, which the !! calls in the login
     * observer rely on.
     */
    private var loginEventTracker: AppAnalytics? = null

    /**
     * Assigned in onCreate before any listener, observer or validateInputs can read it.
     */
    private lateinit var binding: NewPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A local copy so the listeners below capture a non-lateinit reference.
        val binding = NewPasswordBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        title =
            FontUtils.getInstance().getSpannableStringBuilder(appTypeface, getString(R.string.label_set_new_password_to_login))
        Utils.Image.setImage(this, R.drawable.ic_logo, binding.logoImageView)
        
        loginEventTracker = AppAnalytics(this)

        
        phoneNumber = intent.getStringExtra(ARGUMENT_PHONE_NUMBER)
        verificationCode = intent.getStringExtra(ARGUMENT_VERIFICATION_CODE)

        // Only afterTextChanged does work. Any edit clears the error that validateInputs set on
        // this field, so the message disappears on the next keystroke.
        @Suppress("EmptyFunctionBlock")
        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                binding.inputLayoutNewPassword.isErrorEnabled = false
                binding.inputLayoutNewPassword.error = null
            }

        })

        // Does the same for the confirm field, clearing its required or mismatch error on edit.
        @Suppress("EmptyFunctionBlock")
        binding.confirmPasswordInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                binding.inputLayoutConfirmNewPassword.isErrorEnabled = false
                binding.inputLayoutConfirmNewPassword.error = null
            }

        })
        // The keyboard is hidden first, and nothing is sent unless validation passes. The dialog
        // shown here is hidden later by the observers, not by this listener.
        binding.confirmButton.setOnClickListener {
            hideKeyboard()
            if (!validateInputs()) return@setOnClickListener
            if (!isFinishing) DialogUtil.on().showProgressDialog(appTypeface, this)
            // Conts.FB_REASON is passed as the reset reason. The outcome arrives asynchronously on
            // altResetResultData.
            resetViewModel.resetPassword(phoneNumber!!,
                verificationCode!!, binding.newPasswordInput.text.toString(), Conts.FB_REASON)
        }

        observeViewModels()
    }

    /**
     * Every check runs even after an earlier one fails, so all field errors and snackbars appear
     * at once. The mismatch check runs only when the confirm field is non-empty. For example, new
     * "" and confirm "x" gives a required error on the new field and a mismatch error on the
     * confirm field, while new "abc" and confirm "abd" gives only the mismatch error. Returns
     * false if any check failed.
     */
    private fun validateInputs(): Boolean {
        var validated = true
        if (binding.newPasswordInput.text.toString().isEmpty()) {
            validated = false
            binding.inputLayoutNewPassword.isErrorEnabled = true
            binding.inputLayoutNewPassword.error =
                getString(R.string.activity_password_reset_message_required_new_passwords)
        }
        if (binding.confirmPasswordInput.text.toString().isEmpty()) {
            validated = false
            binding.inputLayoutConfirmNewPassword.isErrorEnabled = true
            binding.inputLayoutConfirmNewPassword.error =
                getString(R.string.activity_password_reset_message_required_confirm_passwords)
        } else {
            val newPassword = binding.newPasswordInput.text.toString()
            val passwordConfirm = binding.confirmPasswordInput.text.toString()
            if (newPassword != passwordConfirm) {
                validated = false
                binding.inputLayoutConfirmNewPassword.isErrorEnabled = true
                binding.inputLayoutConfirmNewPassword.error =
                    getString(R.string.activity_password_reset_message_error_passwords_not_same)
            }
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            validated = false
            val errorMessage = getString(R.string.error_default_try_again_later)
            Snackbar.make(binding.contentLayout, errorMessage, Snackbar.LENGTH_LONG).show()
        }

        if (TextUtils.isEmpty(verificationCode)) {
            validated = false
            val errorMessage = getString(R.string.error_default_try_again_later)
            Snackbar.make(binding.contentLayout, errorMessage, Snackbar.LENGTH_LONG).show()
        }

        // The network check runs last, so it adds its snackbar after any missing-argument
        // snackbars.
        if (!isNetworkConnected) {
            validated = false
            Snackbar.make(binding.contentLayout, getString(R.string.no_network), Snackbar.LENGTH_LONG).show()
        }

        return validated
    }

    /**
     * Maps the toolbar home arrow to the same handling as the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun observeViewModels() {
        // A reset counts as done only when the body is non-null and its status is 200. In that
        // case the dialog stays visible while login starts. Any other body hides the dialog and
        // shows a generic retry snackbar.
        resetViewModel.altResetResultData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val dataResponse = resource.data
                    if (dataResponse != null && dataResponse.status == 200) {
                        analytics.trackAPIResponse(
                            "POST /reset",
                            "success",
                            "200",
                            dataResponse.status.toString(),
                            dataResponse.message
                        )
                        analytics.trackFBLoginFailSetNewPasswordSuccess()
                        // The password is read from the input again when the response arrives, not
                        // taken from the value sent on click.
                        loginViewModel.login(phoneNumber, binding.newPasswordInput.text.toString())
                    } else {
                        if (!isFinishing) DialogUtil.on().hideProgressDialog()
                        Snackbar.make(binding.contentLayout, getString(R.string.error_default_try_again_later), Snackbar.LENGTH_LONG).show()
                    }
                }
                // The dialog is hidden even when no error object is present. A toast appears only
                // when the parsed error carries a status.
                Status.ERROR -> {
                    val error = resource.error
                    if (!isFinishing) DialogUtil.on().hideProgressDialog()

                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        analytics.trackAPIResponse(
                            "POST /reset/verify",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                        )
                        errorResult.status?.let {
                            Toast.makeText(this, errorResult.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else -> {}
            }
        }

        // A success result hides the dialog first. Status 0 logs in, 301 offers the password-reset
        // dialog, any other non-null status is passed to ErrorHandler, and a null body does
        // nothing more.
        loginViewModel.loginResponse.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val response = resource.data
                    if (!isFinishing) DialogUtil.on().hideProgressDialog()
                    if (response != null && response.status == 0) {


                        // The analytics label comes from the server message, lowercased in the
                        // default locale with spaces turned into hyphens. For example, "Login
                        // Successful" becomes "login-successful".
                        val url = "${response.message.toLowerCase(Locale.getDefault()).replace(" ", "-")}"

                        // The user is saved to preferences before any Parse or tracking work runs.
                        appPreferences.setCurrentUser(response)

                        // becomeInBackground is asynchronous, so the installation is tied to the
                        // new user in its callback; without a session token, the installation is
                        // only tied to a current user when one is present.
                        if (response.data?.sessionToken != null) {
                            ParseUser.becomeInBackground(response.data.sessionToken, LogInCallback { newUser, e ->
                                if (e == null && newUser != null) {
                                    ParseInstallation.getCurrentInstallation().put("userId", newUser)
                                    ParseInstallation.getCurrentInstallation().saveInBackground()
                                }
                            })
                        }
                        // Runs whether or not a session token was present. An objectId of "abc"
                        // subscribes to the channel "push-abc".
                        ParsePush.subscribeInBackground("push-" + response.data.objectId)
                        // Read right after becomeInBackground starts, so with a session token this
                        // value is not used; the callback above handles the link instead.
                        val user = ParseUser.getCurrentUser()
                        if (response.data?.sessionToken == null && user != null) {
                            ParseInstallation.getCurrentInstallation().put("userId", user)
                            ParseInstallation.getCurrentInstallation().saveInBackground()
                        }

                        // onLogIn and the trackers run before navigateToHome, which finishes this
                        // activity.
                        onLogIn()
                        AppsFlyerTracker.getInstance().trackLogin(this, response.data.objectId, "app_login")
                        analytics.setUserId(response.data.objectId)
                        analytics.trackLoginSuccessfulEvent(response.data.objectId, "app_login", "regular_install", phoneNumber, url, null, response.status)
                        loginEventTracker!!.logPaymentMethodEvent(response.data.objectId, phoneNumber, url, "mobile_phone_number", "login")
                        analytics.trackAPIResponse(
                            "POST /users/v2/login",
                            "success",
                            "200",
                            response.status.toString(),
                            response.message
                        )
                        navigateToHome()
                    } else if (response != null && response.status == 301) {
                        // phoneNumber is non-null here because the reset was started from a
                        // validated click. This outcome is tracked as a failure with HTTP code
                        // "200" before the dialog opens.
                        val phone = phoneNumber!!.toString()
                        analytics.trackAPIResponse(
                            "POST /users/v2/login",
                            "fail",
                            "200",
                            response.status.toString(),
                            response.message
                        )
                        analytics.trackLoginFailEvent("app_login", "regular_install", phone, response.message, null, response.status)
                        loginEventTracker!!.logPaymentMethodEvent(null, phone, response.message, "mobile_phone_number", "login")
                        showLoginDialog(phone)
                    } else if (response != null) {
                        // Status codes other than 0 and 301 are turned into user-facing errors by
                        // ErrorHandler.
                        ErrorHandler.showError(this, response.status)
                    }
                }
                // The dialog is hidden first. The failure events are logged only when the parsed
                // error has a status, and then its message is assumed non-null.
                Status.ERROR -> {
                    if (!isFinishing) DialogUtil.on().hideProgressDialog()
                    val error = resource.error
                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        analytics.trackAPIResponse(
                            "POST /users/v2/login",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                        )
                        errorResult.status?.let {
                            // Spaces become hyphens, so "Wrong password" is logged as
                            // "Wrong-password". The status is converted with toInt for the fail
                            // event.
                            val message = errorResult.message!!.replace(" ", "-")
                            analytics.trackLoginFailEvent("app_login", "regular_install", phoneNumber, message, null, it.toInt())
                            loginEventTracker!!.logPaymentMethodEvent(null, phoneNumber, message, "mobile_phone_number", "login")
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled and reacts to each button only when its subject
     * emits true. The subscriptions are kept in disposables.
     */
    private fun showLoginDialog(phone: String) {
        val loginDialog = DialogBuilder()
            .buildActivity(this)
            .isUnicode(appPreferences.typeface == PreferenceKey.TYPEFACE_DEFAULT)
            .showTitle(false)
            .setMessage(getString(R.string.label_message_dialog_login))
            .setOkText(getString(R.string.label_ok_button_dialog_login))
            .setCancelText(getString(R.string.label_cancel_button_dialog_login))
            .setDialogCancelable(false)
            .setTypeface(appTypeface)
            .show()

        // OK opens ForgotPasswordActivity with the phone number and the "From" flag set to true.
        disposables.add(loginDialog.CLICKED_OK_SUBJECT.subscribe {
            if (it) {
                analytics.incorrectPasswordPopupEvent("reset", phone)
                val intent = Intent(this, ForgotPasswordActivity::class.java)
                intent.putExtra("Phone number", phone)
                intent.putExtra("From", true)
                startActivity(intent)
                // Clears only the new-password field, leaving the confirm field as typed.
                binding.newPasswordInput.setText(null)
            }
        })

        // Cancel and dismiss are both reported as "cancel".
        disposables.add(loginDialog.CLICKED_CANCEL_SUBJECT.subscribe {
            if (it) {
                analytics.incorrectPasswordPopupEvent("cancel", phone)
            }
        })

        disposables.add(loginDialog.CLICKED_DISMISS_SUBJECT.subscribe {
            if (it) {
                analytics.incorrectPasswordPopupEvent("cancel", phone)
            }
        })
    }

    /**
     * CLEAR_TASK with NEW_TASK makes HomeActivity the root of a fresh task, so back cannot return
     * to the reset flow, and finish() also closes this screen.
     */
    private fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Callers must put both extras under these exact keys, or validateInputs blocks every submit
     * with a retry snackbar.
     */
    companion object {
        const val ARGUMENT_PHONE_NUMBER =
            "com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivity.ARGUMENT_PHONE_NUMBER"

        const val ARGUMENT_VERIFICATION_CODE =
            "com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivity.ARGUMENT_VERIFICATION_CODE"
    }
}
