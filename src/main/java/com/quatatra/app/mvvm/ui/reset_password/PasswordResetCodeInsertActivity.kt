/*
 * Shows a screen where the user types, or receives by SMS, a one-time code for the phone number
 * passed in the launching Intent, then asks ResetPasswordViewModel to verify it or to send it
 * again. onCreate reads the Intent extras, starts a two-minute countdown that reveals the resend
 * link, starts the SMS retriever and registers four LiveData observers. Each verify or resend
 * request passes Conts.FB_REASON or null depending on isConfirmFbPhone. A 200 response on the alt
 * verify stream opens NewPasswordActivity and finishes. A 200 on the plain verify stream opens
 * PasswordResetActivity for a result and closes this screen only when that activity returns
 * RESULT_OK.
 */
package com.quatatra.app.mvvm.ui.reset_password

import app.analytics.AppAnalytics
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.quatatra.app.R
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.receiver.SmsBroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PasswordResetCodeBinding
import java.util.Locale

/**
 * Hilt annotation so the activity can receive injected dependencies and the Hilt-aware
 * viewModels() delegate below.
 */
@AndroidEntryPoint
class PasswordResetCodeInsertActivity : PasswordResetCodeInsertActivityHiltBase() {

    /**
     * Scoped to this activity, so the same instance and its LiveData outlive configuration changes
     * while observers are re-registered in each onCreate.
     */
    private val viewModel: ResetPasswordViewModel by viewModels()
    lateinit var binding: PasswordResetCodeBinding

    /**
     * Phone number read from the ARGUMENT_USER_NAME extra; when it is null, verify and resend show
     * a generic toast instead of calling the view model.
     */
    private var phoneNumber: String? = null

    /**
     * Raw "From" extra; may be null, and is only forwarded to analytics and to
     * PasswordResetActivity.
     */
    private var from: String? = null

    /**
     * Assigned in onCreate before observeViewModel runs, which is what the !! dereferences inside
     * the verify observers depend on.
     */
    private var analytics4: AppAnalytics? = null

    /**
     * Defaults to false when the extra is absent; chooses the reason argument passed to every
     * verify and resend call and the toolbar title.
     */
    private var isConfirmFbPhone: Boolean = false

    /**
     * Held so onDestroy can cancel it; without that, ticks would keep writing to the binding after
     * the activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be inflated before any other step, because every later call in onCreate and
        // all the callbacks read views through it.
        binding = PasswordResetCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analytics4 = AppAnalytics(this)

        // The ARGUMENT_USER_NAME key carries the phone number used for every request on this
        // screen.
        phoneNumber = intent.getStringExtra(ARGUMENT_USER_NAME)

        isConfirmFbPhone = intent.getBooleanExtra(ARGUMENT_IS_CONFIRM_FB_PHONE, false)

        // Same "From" key is written again when launching PasswordResetActivity, so the value
        // passes through unchanged.
        from = intent.getStringExtra("From")

        Glide.with(this)
            .load(R.drawable.verification_phone_icon)
            .into(binding.logoImage)

        binding.phoneLabelText.text = getString(R.string.label_with_phone_number, phoneNumber)

        setSupportActionBar(binding.toolbar)

        // The title is applied with setTitle only when a support action bar exists, after
        // setSupportActionBar has installed the toolbar.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            val title =
                if (isConfirmFbPhone) "Phone number verification" else getString(R.string.title_activity_password_reset_code_insert)
            setTitle(title)
        }

        // Show back button
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Start count down
        startCountdownTimer()

        // Set on SmsBroadcastReceiver before registerSmsRetriever starts listening. A received
        // code only fills the input; the user must still tap the reset button to verify it.
        SmsBroadcastReceiver.setOneTimeCodeSmsRetrieverCallback(
            object : SmsBroadcastReceiver.OneTimeCodeSmsRetrieverCallback {
                override fun onSuccess(code: String) {
                    binding.otpInput.setText(code)
                }

                // A timeout is only logged; the code can still be typed by hand.
                override fun onTimeout() {
                    Log.e("SMSRetrieverAPI", "onTimeout()")
                }

            }
        )

        // Starts listening for the SMS whose code the callback above receives.
        registerSmsRetriever()

        // Method references; the clicked View argument is ignored by both handlers.
        binding.resetButton.setOnClickListener(this::onVerifyClick)
        binding.resendOtpText.setOnClickListener(this::onResendClick)

        observeViewModel()
    }

    /**
     * Timer is cancelled and dropped before super.onDestroy so no further onTick or onFinish
     * touches the views.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar's up arrow behaves like back, leaving without setting a result.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /***
     * Handle when user click verify
     * button with OTP code
     */
    private fun onVerifyClick(view: View) {
        verifyOtp()
    }

    private fun onResendClick(view: View) {
        resendResetCode()
    }

    private fun verifyOtp() {

        // The keyboard is hidden first so the snackbar or progress dialog is not covered.
        hideKeyboard()

        // Only an empty field is rejected; whitespace such as " " passes this check and is sent as
        // the code.
        if (TextUtils.isEmpty(binding.otpInput.text.toString())) {
            Snackbar.make(binding.container, getString(R.string.error_empty_otp), Snackbar.LENGTH_LONG)
                .show()
            return
        }

        // Make sure phone number is known
        phoneNumber?.let {
            val code = binding.otpInput.text.toString()

            // Show progress dialog
            if (!isFinishing) {
                // The dialog is shown only while the activity is alive; the observers hide it on
                // SUCCESS or ERROR, and any other status leaves it showing.
                DialogUtil.on().showProgressDialog(appTypeface, this@PasswordResetCodeInsertActivity)
            }

            // Only the third argument differs between the two paths: Conts.FB_REASON when
            // confirming the phone, otherwise null.
            if (isConfirmFbPhone) {
                viewModel.verifyPasswordResetCode(it, code, Conts.FB_REASON)
            } else {
                viewModel.verifyPasswordResetCode(it, code, null)
            }
        } ?: run {
            // Show a message for error
            val message = getString(R.string.error_default_try_again_later)
            // Reached only when no phone number was passed in; no dialog was opened, so none needs
            // hiding.
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Unlike verifyOtp, there is no input check here; it needs only the phone number and the same
     * reason choice.
     */
    private fun resendResetCode() {

        // Make sure phone number is known
        phoneNumber?.let {
            // Show progress dialog
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this@PasswordResetCodeInsertActivity)
            }

            if (isConfirmFbPhone) {
                viewModel.requestPasswordReset(it, Conts.FB_REASON)
            } else {
                viewModel.requestPasswordReset(it, null)
            }
        } ?: run {
            // Show a message for error
            val message = getString(R.string.error_default_try_again_later)
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun observeViewModel() {

        // Read once when the observers are registered, so the user id logged later reflects the
        // session at that moment.
        val currentUser: UserModel? = userSession.currentUser
        // Each observer is bound to this activity's lifecycle and handles only SUCCESS and ERROR;
        // other statuses fall through to the empty branch.
        viewModel.altVerifyResultData.observe(this) { result: Resource<*> ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    // Success requires a non-null body with status 200. A non-200 body shows its
                    // message, and a null body only hides the dialog.
                    val resp = result.data as BaseModel?
                    if (resp != null && resp.status == 200) {
                        // The code is re-read from the input at response time and forwarded to the
                        // next screen along with the phone number.
                        val code = binding.otpInput.text.toString()
                        analytics.trackAPIResponse("POST /reset/verify", "success", "200", resp.status.toString(), resp.message)
                        analytics.trackFBLoginFailVerifyOTPSuccess()
                        val intent = Intent(this, NewPasswordActivity::class.java)
                        // Extras go under literal string keys, so these strings must stay
                        // identical to the ones the receiving activity reads.
                        intent.putExtra("com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivity.ARGUMENT_PHONE_NUMBER", phoneNumber)
                        intent.putExtra("com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivity.ARGUMENT_VERIFICATION_CODE", code)
                        startActivity(intent)
                        // Finishing removes this screen, so back from NewPasswordActivity does not
                        // return here.
                        finish()
                    } else if (resp != null) {
                        Toast.makeText(this, resp.message, Toast.LENGTH_SHORT).show()
                    }
                }
                Status.ERROR -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    // With no error object, only the dialog is hidden. Otherwise ErrorResult.error
                    // converts it and the failure is always tracked, but the toast appears only
                    // when the converted status is non-null.
                    result.error?.let { error ->
                        val throwable: RepositoryThrowable = ErrorResult.error(error)
                        analytics.trackAPIResponse(
                            "POST /reset/verify", "fail", throwable.httpResponseCode,
                            throwable.status?.toString(), throwable.message
                        )
                        if (throwable.status != null) {
                            Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else -> {
                }
            }
        }

        // Regular whithout facebook
        viewModel.verifyResultData.observe(this) { result: Resource<*> ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    // Same success rule as the alt verify observer: a non-null body whose status
                    // equals 200.
                    val resp = result.data as BaseModel?
                    if (resp != null && resp.status == 200) {
                        val code = binding.otpInput.text.toString()
                        analytics.trackAPIResponse("POST /reset/verify", "success", "200", resp.status.toString(), resp.message)
                        analytics.forgetPasswordEvent("Forget Password - Verify OTP", from, phoneNumber, null)
                        // Logged with the same event name as the failure branch below; there the
                        // status is passed instead of null.
                        analytics4!!.logUserFailure(
                            "forget_password_otp_verify",
                            currentUser?.id,
                            from,
                            phoneNumber,
                            null
                        )
                        val intent = Intent(this, PasswordResetActivity::class.java)
                        intent.putExtra("com.quatatra.app.mvvm.ui.forget_password.PasswordResetActivity.ARGUMENT_PHONE_NUMBER", phoneNumber)
                        intent.putExtra("com.quatatra.app.mvvm.ui.forget_password.PasswordResetActivity.ARGUMENT_VERIFICATION_CODE", code)
                        intent.putExtra("From", from)
                        // This screen stays open underneath; onActivityResult finishes it only
                        // when PasswordResetActivity reports RESULT_OK.
                        startActivityForResult(intent, RC_PASSWORD_RESET_ACTIVITY)
                    } else if (resp != null) {
                        Toast.makeText(this, resp.message, Toast.LENGTH_SHORT).show()
                    }
                }
                Status.ERROR -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    result.error?.let { error ->
                        val throwable: RepositoryThrowable = ErrorResult.error(error)
                        analytics.trackAPIResponse(
                            "POST /reset/verify", "fail", throwable.httpResponseCode,
                            throwable.status?.toString(), throwable.message
                        )
                        // Both analytics calls and the toast depend on a non-null status; an error
                        // without one is recorded only by trackAPIResponse.
                        if (throwable.status != null) {
                            analytics.forgetPasswordEvent("Forget Password - Verify OTP", from, phoneNumber, throwable.status)
                            analytics4!!.logUserFailure(
                                "forget_password_otp_verify",
                                currentUser?.id,
                                from,
                                phoneNumber,
                                throwable.status
                            )
                            Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else -> {
                }
            }
        }

        // For resend facebook
        viewModel.altRequestResultData.observe(this) { result: Resource<*> ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    // Resend success shows a fixed confirmation, while a non-200 body is silently
                    // ignored after the dialog is hidden.
                    val resp = result.data as BaseModel?
                    if (resp != null && resp.status == 200) {
                        analytics.trackAPIResponse("POST /reset/request", "success", "200", resp.status.toString(), resp.message)
                        Toast.makeText(this, "Sent password reset code again", Toast.LENGTH_SHORT).show()
                    }
                }
                Status.ERROR -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    result.error?.let { error ->
                        val throwable: RepositoryThrowable = ErrorResult.error(error)
                        analytics.trackAPIResponse(
                            "POST /reset/request", "fail", throwable.httpResponseCode,
                            throwable.status?.toString(), throwable.message
                        )
                        if (throwable.status != null) {
                            Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else -> {
                }
            }
        }

        // For resend without facebook
        viewModel.requestResultData.observe(this) { result: Resource<*> ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    // Same handling as the alt resend observer; neither resend observer touches
                    // the countdown or the resend link.
                    val resp = result.data as BaseModel?
                    if (resp != null && resp.status == 200) {
                        analytics.trackAPIResponse("POST /reset/request", "success", "200", resp.status.toString(), resp.message)
                        Toast.makeText(this, "Sent password reset code again", Toast.LENGTH_SHORT).show()
                    }
                }
                Status.ERROR -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    result.error?.let { error ->
                        val throwable: RepositoryThrowable = ErrorResult.error(error)
                        analytics.trackAPIResponse(
                            "POST /reset/request", "fail", throwable.httpResponseCode,
                            throwable.status?.toString(), throwable.message
                        )
                        if (throwable.status != null) {
                            Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun startCountdownTimer() {
        // 1 * 120000 ms is two minutes, ticking every 1000 ms. For example, at 95400 ms left: 95
        // s, so minutes = 1 and remainedSeconds = 35, and the label reads "01:35".
        countDownTimer = object : CountDownTimer((1 * 120000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {

                val seconds = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                val remainedSeconds = seconds % 60

                // %02d zero-pads each part so the label keeps the mm:ss width, e.g. 5 seconds
                // shows as "05".
                val minText = String.format(Locale.getDefault(), "%02d", minutes)
                val secText = String.format(Locale.getDefault(), "%02d", remainedSeconds)

                val timerText = "$minText:$secText"

                // Visibility is set on every tick, so the label shows from the first tick onward.
                binding.timerText.visibility = View.VISIBLE
                binding.timerText.text = timerText
            }

            // At expiry the label is removed and the resend link becomes visible, blue and
            // clickable, which is the only place this code enables it.
            override fun onFinish() {
                binding.timerText.visibility = View.GONE
                binding.resendOtpText.visibility = View.VISIBLE
                binding.resendOtpText.setTextColor(Color.BLUE)
                binding.resendOtpText.isClickable = true
            }
        }.start()
    }

    private fun registerSmsRetriever() {
        // A successful task only means listening has begun; the code itself arrives later through
        // the SmsBroadcastReceiver callback set in onCreate.
        val client = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this)
        client.startSmsRetriever().run {
            addOnSuccessListener(this@PasswordResetCodeInsertActivity::onRetrieverStarted)
            addOnFailureListener(this@PasswordResetCodeInsertActivity::onRetrieverFailed)
        }
    }

    /**
     * Both listeners only log, so a failure to start leaves manual entry as the only way in.
     */
    private fun onRetrieverStarted(unused: Void?) {
        Log.e("SMSRetrieverAPI", "Successfully started retriever")
    }

    private fun onRetrieverFailed(e: Exception) {
        Log.e("SMSRetrieverAPI", "Fail to start retriever")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK from PasswordResetActivity closes this screen, passing RESULT_OK up to
        // whoever launched it; any other result code keeps it open so the user can retry.
        if (requestCode == RC_PASSWORD_RESET_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Despite its name, this key carries the phone number read in onCreate.
         */
        const val ARGUMENT_USER_NAME = "com.quatatra.app.mvvm.ui.forget_password.PasswordResetCodeInsertActivity"

        /**
         * Boolean extra; when it is absent the activity takes the path that passes a null reason.
         */
        const val ARGUMENT_IS_CONFIRM_FB_PHONE =
            "com.quatatra.app.mvvm.ui.forget_password.PasswordResetCodeInsertActivity.ARGUMENT_IS_CONFIRM_FB_PHONE"

        /**
         * Request code matched in onActivityResult; any other request code is passed to the
         * superclass.
         */
        private const val RC_PASSWORD_RESET_ACTIVITY = 101
    }
}
