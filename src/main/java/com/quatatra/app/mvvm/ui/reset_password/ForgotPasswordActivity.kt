/*
 * Lets a user request a password-reset code for a mobile number and then hands off to the
 * code-entry screen. The number may be prefilled from the launching intent; on submit it is
 * trimmed, checked for emptiness, and passed to ResetPasswordViewModel while a progress dialog
 * shows. The observer registered in onCreate handles the reply: a 200 status logs analytics and
 * starts PasswordResetCodeInsertActivity for a result, while an error is logged and its message
 * toasted. When that screen returns RESULT_OK this activity finishes with RESULT_OK too, and
 * screen-view tracking runs on every resume.
 */
package com.quatatra.app.mvvm.ui.reset_password

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ForgotPasswordBinding
import app.analytics.AppAnalytics
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders

@AndroidEntryPoint
class ForgotPasswordActivity : ForgotPasswordActivityHiltBase() {

    companion object {
        /**
         * Intent extra key for the entry point; its value is forwarded unchanged to the next
         * screen and passed into the analytics calls.
         */
        const val KEY_FROM = "From"
    }

    private val resetViewModel: ResetPasswordViewModel by viewModels()
    lateinit var binding: ForgotPasswordBinding
    /**
     * Starts as the prefilled value and is overwritten in requestOtp with the submitted, trimmed
     * number, which later analytics and the next intent use.
     */
    private var phoneNumber: String? = null
    private var from: String? = null
    private var otpAnalytics: AppAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        otpAnalytics = AppAnalytics(this)
        phoneNumber = intent.getStringExtra("Phone number")
        from = intent.getStringExtra(KEY_FROM)
        if (phoneNumber != null) {
            binding.mobileNumberEditText.setText(phoneNumber)
            // Places the cursor after the prefilled number.
            binding.mobileNumberEditText.setSelection(binding.mobileNumberEditText.length())
        }
        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Any edit clears the error that validateMobileNumber shows.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.mobileNumberInputLayout.isErrorEnabled = false
                binding.mobileNumberInputLayout.error = null
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.sendVerificationCodeButton.setOnClickListener {
            submitPhoneNumber()
        }
        // Registered once here with the activity as lifecycle owner, so replies are delivered only
        // while the activity is at least started.
        observeResetRequest()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow acts like back, and the call still falls through to super.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun submitPhoneNumber() {
        hideKeyboard()
        if (validateMobileNumber()) {
            // Trimming with it <= ' ' drops leading and trailing spaces and control characters, so
            // "  0912 " is sent as "0912".
            val phoneNumber: String = binding.mobileNumberEditText.getText().toString().trim { it <= ' ' }
            requestOtp(phoneNumber)
        }
    }

    private fun requestOtp(phoneNo: String) {
        // Skips the dialog while the activity is finishing, so no dialog is attached to a closing
        // screen.
        if (!isFinishing) {
            DialogUtil.on().showProgressDialog(appTypeface, this)
        }
        this.phoneNumber = phoneNo
        resetViewModel.requestPasswordReset(phoneNo, null)
    }

    private fun observeResetRequest() {
        // Read once when the observer is set up, so every logged user id reflects the session as
        // of onCreate.
        val user = userSession.getCurrentUser()
        resetViewModel.requestResultData.observe(this) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val data = response.data
                    // A SUCCESS reply with no body, or whose body status is not 200, only hides
                    // the dialog; nothing else happens.
                    if (data?.status == 200) {
                        analytics.trackAPIResponse("POST /reset/request", "success", "200", data.status.toString(), data.message)
                        analytics.forgetPasswordEvent("Forget Password - Request OTP", from, phoneNumber, null)
                        otpAnalytics!!.logUserFailure(
                            "forget_password_otp_request",
                            user?.id, from, phoneNumber, null
                        )
                        val intent = Intent(
                            this@ForgotPasswordActivity,
                            PasswordResetCodeInsertActivity::class.java
                        )
                        // Extras are looked up by key, so these key strings must stay in step with
                        // what the next screen reads.
                        intent.putExtra("com.quatatra.app.mvvm.ui.forget_password.PasswordResetCodeInsertActivity", phoneNumber)
                        intent.putExtra("From", from)
                        // Request code 101 is matched in onActivityResult so this screen can close
                        // once that screen returns RESULT_OK.
                        startActivityForResult(intent, 101)
                    }
                }
                Status.ERROR -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val errorResult = response.error
                    if (errorResult != null) {
                        // ErrorResult.error turns the raw error into fields that may each be null;
                        // the event logs need a status and the toast needs a message, so each is
                        // guarded separately.
                        val error = ErrorResult.error(errorResult)
                        analytics.trackAPIResponse("POST /reset/request", "fail", error.httpResponseCode, error.status?.toString(), error.message)
                        if(error.status != null) {
                            analytics.forgetPasswordEvent("Forget Password - Request OTP", from, phoneNumber, error.status)
                            otpAnalytics!!.logUserFailure(
                                "forget_password_otp_request",
                                user?.id, from, phoneNumber, error.status
                            )
                        }
                        if (error.message != null) {
                            Toast.makeText(this@ForgotPasswordActivity, error.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun validateMobileNumber(): Boolean {
        // Only emptiness is checked; an all-whitespace entry counts as empty and shows the
        // required-number error.
        if (binding.mobileNumberEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.mobileNumberInputLayout.isErrorEnabled = true
            binding.mobileNumberInputLayout.error = getString(R.string.activity_forgot_password_message_required_mobile_number)
            return false
        }
        return true
    }

    /**
     * Sends the screen view to both Google Analytics and Firebase Analytics; it is called from
     * onResume, so it repeats each time the screen returns to the foreground.
     */
    private fun trackScreen() {
        val tracker = (application as AppController).getDefaultTracker()
        tracker.enableAdvertisingIdCollection(true)
        tracker.setScreenName("Forgot Password Screen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setCurrentScreen(this, "Forgot Password Screen", null)
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen")
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Forgot Password Screen")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
    }

    override
    fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101) {
            // Any other result from the code screen leaves the user here to try again, and other
            // request codes go to super.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with reportActivityStop in onStop for Google Analytics activity tracking.
        GoogleAnalytics.getInstance(this).reportActivityStart(this)
    }

    override fun onStop() {
        super.onStop()
        GoogleAnalytics.getInstance(this).reportActivityStop(this)
    }
}
