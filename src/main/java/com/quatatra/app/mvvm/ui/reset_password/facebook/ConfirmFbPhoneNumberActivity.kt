/*
 * Asks for the phone number to use for a password reset after a Facebook login failure. The number
 * is checked and sent through ResetPasswordViewModel.requestPasswordReset with Conts.FB_REASON,
 * and a progress dialog is shown while the request runs. Results come back through
 * altRequestResultData into handleResetResponse. A 200 response opens the code-entry screen with
 * the number; error codes lead to sign-up, a duplicate-number dialog or a toast. The phoneNumber
 * field links the two halves: it is set just before the request and read again when the response
 * arrives.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.binding.ConfirmFbPhoneNumberBinding
import com.google.android.material.snackbar.Snackbar
import com.quatatra.app.R
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.reset_password.PasswordResetCodeInsertActivity
import com.quatatra.app.mvvm.ui.reset_password.ResetPasswordViewModel
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class ConfirmFbPhoneNumberActivity : BaseFacebookResetActivity() {
    
    companion object {
    }
    
    /**
     * Inflated at the start of onCreate; the click listener and validateInput read views through
     * it, so it must be set before either can run.
     */
    private lateinit var binding: ConfirmFbPhoneNumberBinding
    
    /**
     * Obtained through the viewModels delegate, so the instance is tied to this activity and kept
     * across configuration changes.
     */
    private val viewModel by viewModels<ResetPasswordViewModel>()
    
    /**
     * Stays null until a submit passes validation; handleResetResponse forwards it to the next
     * screen.
     */
    private var phoneNumber: String? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmFbPhoneNumberBinding.inflate(layoutInflater)
        
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The title is a spannable built with the app typeface rather than a plain string.
        title = FontUtils.getInstance().getSpannableStringBuilder(getAppTypeface(),
                                                                  getString(R.string.label_request_otp_code))
        
        Utils.Image.setImage(this, R.drawable.ic_logo, binding.ivLogo)
        binding.btnRequestOtp.setOnClickListener {
            onSubmitClick(it)
        }
        // Registered once per onCreate; later results are delivered to handleResetResponse only
        // while this activity's lifecycle is active.
        observeViewModel()
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // The toolbar home arrow is handled the same way as the system back action.
                onBackPressed()
                return true
            }
            
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
    private fun onSubmitClick(view: View) {
        // A failed check has already shown a snackbar, so nothing is sent and no dialog appears.
        if (validateInput()) {
            hideKeyboard()
            // The dialog is shown only on an activity that is not finishing, because its window
            // may already be going away.
            if (!isFinishing)
                DialogUtil.on().showProgressDialog(getAppTypeface(), this)
            // Strips leading and trailing control characters and spaces
            phoneNumber = binding.edtPhoneNumber.text.toString().trim { it <= ' ' }
            // The !! cannot fail here: phoneNumber was assigned from a non-null trimmed string on
            // the line above.
            viewModel.requestPasswordReset(phoneNumber!!, Conts.FB_REASON);
            
        }
        
    }
    
    
    private fun handleResetResponse(response: Resource<BaseModel?>) {
        when (response.status) {
            Status.SUCCESS -> {
                // The progress dialog is closed for both SUCCESS and ERROR; any other status
                // leaves it on screen.
                if (!isFinishing)
                    DialogUtil.on().hideProgressDialog()
                // Null data, or any status other than 200, ends handling with just the dialog
                // closed.
                response.data?.run {
                    if (status == 200) {
                        analytics.trackAPIResponse("POST /reset/request", "success", "200", status.toString(), message)
                        analytics.trackFBLoginFailRequestOTP("Success")
                        
                        startActivity(Intent(this@ConfirmFbPhoneNumberActivity, PasswordResetCodeInsertActivity::class.java).apply {
                            // The extra carries the trimmed phoneNumber sent in the request.
                            putExtra("com.quatatra.app.mvvm.ui.forget_password.PasswordResetCodeInsertActivity", phoneNumber)
                            // The boolean extra tells the code-entry screen that it was opened
                            // from this Facebook confirmation path.
                            putExtra("com.quatatra.app.mvvm.ui.forget_password.PasswordResetCodeInsertActivity.ARGUMENT_IS_CONFIRM_FB_PHONE", true)
                        })
                    }
                }
            }
            
            Status.ERROR  -> {
                if (!isFinishing)
                    DialogUtil.on().hideProgressDialog()
                
                response.error?.run {
                    // Turns the raw error into an object exposing code, status, httpResponseCode
                    // and message, which the branches below read.
                    val error = ErrorResult.error(this)
                    analytics.trackAPIResponse("POST /reset/request", "fail", error.httpResponseCode, error.status?.toString(), error.message)
                    
                    // 101: phone number is not registered
                    if (error.code != null && error.code == 101) {
                        Toast.makeText(this@ConfirmFbPhoneNumberActivity, getString(R.string.label_not_registered_phone_number), Toast.LENGTH_SHORT).show()
                        analytics.trackFBLoginFailRequestOTP("Not Registered Number And Request To Complete Mobile Phone Registration")
                        val intent = Intent(this@ConfirmFbPhoneNumberActivity, SignUpActivity::class.java).apply {
                            putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FB_LOGIN_FAIL", true)
                            putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_PHONE_NUMBER", phoneNumber)
                            // With NEW_TASK and CLEAR_TASK the current task is cleared, so sign-up
                            // becomes the root and back cannot return here; finish and return then
                            // stop any further handling.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        startActivity(intent)
                        finish()
                        return
                    }
                    // 104: phone number is already in use
                    if (error.code != null && error.code == 104) {
                        analytics.trackFBLoginFailRequestOTP("Duplicated Phone Number")
                        showDuplicatePhoneDialog()
                        // The return skips the generic message toast further down.
                        return
                    }
                    
                    // An error without a code is only logged to analytics; after the dialog
                    // closes, the user sees nothing.
                    if(error.code != null){
                        Toast.makeText(this@ConfirmFbPhoneNumberActivity, error.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else          -> {
            }
        }
        
    }
    
    /**
     * A single OK button with no title or cancel; preferences.getTypeFace() == 102 selects the
     * Unicode text mode.
     */
    private fun showDuplicatePhoneDialog() {
        DialogBuilder()
          .buildActivity(this@ConfirmFbPhoneNumberActivity)
          .isUnicode(preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT)
          .setTypeface(getAppTypeface())
          .showTitle(false)
          .setMessage(getString(R.string.label_duplicate_phone_number))
          .setOkText(getString(R.string.label_ok_button))
          .showCancel(false)
          .show()
    }
    
    
    /**
     * Conditions are checked in order and the first failure wins. For example, blank input with no
     * network shows only "Phone is empty".
     */
    private fun validateInput(): Boolean {
        return when {
            // An empty field, or one holding only spaces and control characters, is rejected here.
            TextUtils.isEmpty(binding.edtPhoneNumber.text.toString().trim { it <= ' ' })-> {
                Snackbar.make(binding.contentLayout, "Phone is empty", Snackbar.LENGTH_LONG).show()
                false
            }
            !isNetworkConnected() -> {
                Snackbar.make(binding.contentLayout, getString(R.string.no_network), Snackbar.LENGTH_LONG).show()
                false
            }
            else                -> {
                true
            }
        }
        
    }
    
    
    private fun observeViewModel() {
        // Each Resource emitted by the view model, with status SUCCESS, ERROR or any other, is
        // passed to handleResetResponse.
        viewModel.altRequestResultData.observe(this, Observer { response ->
            handleResetResponse(response)
        })
        
    }
    
    
}
