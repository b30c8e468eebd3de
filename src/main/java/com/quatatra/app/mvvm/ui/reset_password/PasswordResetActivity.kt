/*
 * Lets a user choose a new password once a phone number and verification code have been passed in
 * as intent extras. onCreate reads those extras and wires up the screen. attemptReset checks both
 * password fields locally, shows a progress dialog and asks the view model to reset the password.
 * The observer registered in onCreate handles each result: it hides the dialog, records analytics,
 * and on a 200 status finishes with RESULT_OK. Text watchers clear a field's error as soon as the
 * user edits that field.
 */
package com.quatatra.app.mvvm.ui.reset_password

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import com.quatatra.app.R
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.utils.Status
import app.analytics.AppAnalytics
import app.binding.ActivityPasswordResetBinding

class PasswordResetActivity : PasswordResetActivityHiltBase() {
    lateinit var binding: ActivityPasswordResetBinding

    /**
     * Created in onCreate before observeResetState registers the observer, so the !! uses inside
     * that observer depend on this order.
     */
    private var eventTracker: AppAnalytics? = null

    private val viewModel: ResetPasswordViewModel by viewModels()

    private var phoneNumber: String? = null
    private var verificationCode: String? = null
    /**
     * Read from the literal "From" extra rather than a companion constant, and passed unchanged to
     * every analytics call, so it may be null there.
     */
    private var fromScreen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordResetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        eventTracker = AppAnalytics(this)
        // Either extra may be absent. validateInputs turns a null or empty value into a toast and
        // blocks the request, and the !! in attemptReset relies on that check.
        phoneNumber = intent.getStringExtra(ARGUMENT_PHONE_NUMBER)
        verificationCode = intent.getStringExtra(ARGUMENT_VERIFICATION_CODE)
        fromScreen = intent.getStringExtra("From")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        title = getString(R.string.title_activity_password_reset)
        Utils.Image.setImage(this, R.drawable.ic_logo, binding.logoImage)

        binding.newPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Clearing on every edit means a message set by validateInputs disappears as soon as
            // the user types, and comes back only on the next submit.
            override fun afterTextChanged(s: Editable) {
                binding.newPasswordLayout.isErrorEnabled = false
                binding.newPasswordLayout.error = null
            }
        })
        binding.confirmPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.confirmPasswordLayout.isErrorEnabled = false
                binding.confirmPasswordLayout.error = null
            }
        })

        binding.submitButton.setOnClickListener { attemptReset() }

        observeResetState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up acts like back, so no result is set and the caller receives the default
                // RESULT_CANCELED.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Converts the field's Editable to a String at call time, which is after validation has
     * passed.
     */
    private fun getNewPassword() = "${binding.newPasswordEditText.text}"

    /**
     * Runs every check rather than stopping at the first failure, so all errors show together, and
     * returns true only if none failed. Example: new password "" and confirmation "abc" give a
     * required error on the first field and a not-same error on the second, so the result is
     * false.
     */
    private fun validateInputs(): Boolean {
        var inputReady = true

        if (binding.newPasswordEditText.text!!.isEmpty()) {
            binding.newPasswordLayout.isErrorEnabled = true
            binding.newPasswordLayout.error = getString(R.string.activity_password_reset_message_required_new_passwords)
            inputReady = false
        }

        if (binding.confirmPasswordEditText.text!!.isEmpty()) {
            binding.confirmPasswordLayout.isErrorEnabled = true
            binding.confirmPasswordLayout.error = getString(R.string.activity_password_reset_message_required_confirm_passwords)
            inputReady = false
        } else if (binding.newPasswordEditText.text.toString() != binding.confirmPasswordEditText.text.toString()) {
            binding.confirmPasswordLayout.isErrorEnabled = true
            binding.confirmPasswordLayout.error = getString(R.string.activity_password_reset_message_error_passwords_not_same)
            inputReady = false
        }

        // The phone number and code are checked separately, so if both are missing the user sees
        // two identical toasts.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, getString(R.string.error_default_try_again_later), Toast.LENGTH_LONG)
                    .show()
            inputReady = false
        }

        if (TextUtils.isEmpty(verificationCode)) {
            Toast.makeText(this, getString(R.string.error_default_try_again_later), Toast.LENGTH_LONG)
                    .show()
            inputReady = false
        }

        return inputReady
    }

    private fun attemptReset() {
        hideKeyboard()

        if (validateInputs()) {
            // The dialog is skipped while the activity is finishing, but the request is still sent
            // either way.
            if (!isFinishing)
                DialogUtil.on().showProgressDialog(appTypeface, this)
            // The result is not returned here; it arrives later through the LiveData that
            // observeResetState watches.
            viewModel.resetPassword(phoneNumber!!, verificationCode!!, getNewPassword(), null)
        }
    }

    private fun observeResetState() {
        // The user is read once, when observing starts, so every later analytics call uses the id
        // from onCreate time.
        val userModel = userSession.getCurrentUser()
        viewModel.getResetResultData().observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val resetResult: BaseModel? = resource.data
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }

                    // A SUCCESS with a null body or a non-200 status only hides the dialog; the
                    // screen stays open and shows no message.
                    if (resetResult != null && resetResult.status == 200) {
                        analytics.trackAPIResponse("POST /reset", "success", "200", "${resetResult.status}", resetResult.message)
                        analytics.forgetPasswordEvent("Forget Password - Change New Password", fromScreen, phoneNumber, null)
                        eventTracker!!.logUserFailure("forget_password_new_password_change", userModel?.id, fromScreen, phoneNumber, null)
                        setResult(Activity.RESULT_OK)
                        finish()
                        Toast.makeText(this, R.string.activity_password_reset_message_success_reset_password, Toast.LENGTH_SHORT).show()
                    }
                }
                Status.ERROR -> {
                    val error = resource.error
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    if (error != null) {
                        // Converts the raw error into the response code, status and message used
                        // below. Every error is sent to trackAPIResponse, but only those with a
                        // non-null status also get the event and a toast.
                        with(ErrorResult.error(error)) {
                            analytics.trackAPIResponse("POST /reset", "fail", httpResponseCode, status?.toString(), message)
                            if (status != null) {
                                analytics.forgetPasswordEvent("Forget Password - Change New Password", fromScreen, phoneNumber, status)
                                eventTracker!!.logUserFailure("forget_password_new_password_change", userModel?.id, fromScreen, phoneNumber, status)
                                Toast.makeText(this@PasswordResetActivity, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Keys that callers must use on the starting intent so that onCreate can find the phone number
     * and code.
     */
    companion object {
        const val ARGUMENT_PHONE_NUMBER = "com.quatatra.app.mvvm.ui.forget_password.PasswordResetActivity.ARGUMENT_PHONE_NUMBER"
        const val ARGUMENT_VERIFICATION_CODE = "com.quatatra.app.mvvm.ui.forget_password.PasswordResetActivity.ARGUMENT_VERIFICATION_CODE"
    }
}
