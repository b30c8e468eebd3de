/*
 * Runs the phone-number OTP screen. It reads the number and flow flags from the launching intent,
 * runs a two-minute resend countdown, and listens for an SMS Retriever code that is filled in and
 * submitted automatically. A submitted code goes to VerifyOTPViewModel.verifyOtp. On success, the
 * stored user gets the number as last verified and is re-fetched, and that fetch, whether it
 * succeeds or fails, opens SuccessfulVerifyActivity. When that screen returns, or the user skips,
 * the activity finishes with RESULT_OK; three LiveData observers route the verify, user and resend
 * results and share one progress dialog.
 */
package com.quatatra.app.mvvm.ui.mobile_verify

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.analytics.AccountTracker
import app.binding.VerifyOtpBinding
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.OTPResultModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.event_tracker.TrackFromScreen
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.receiver.AppSignatureHelper
import com.quatatra.app.receiver.SmsBroadcastReceiver
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.tracking.AppsFlyerTracker
import java.util.Locale

class VerifyOTPActivity : VerifyOTPActivityBase() {

    companion object {

        /**
         * Request code for SuccessfulVerifyActivity; onActivityResult finishes this screen
         * whenever a result arrives with this code, whatever its result code.
         */
        private const val VERIFY_MOBILE_NUMBER_REQUEST_CODE = 100
    }


    /*
     *====-------------------------------------------------------------------------------------
     *  Field Region
     *====-------------------------------------------------------------------------------------
     */
    // View Binding
    lateinit var binding: VerifyOtpBinding

    lateinit var firebaseEventTracker: FirebaseEventTracker

    /**
     * Session user loaded in onCreate. Its sessionToken and id go with every view-model request,
     * and they are passed as null when no user is stored.
     */
    private var user: UserModel? = null

    private var phoneNumber: String? = null
    private var trackScreenFrom: String? = null
    private var source: String? = null
    /**
     * When true, the skip link shows and the close icon hides; when false, it is the reverse.
     */
    private var newUser = false
    private var forceRegister = false

    /**
     * Only chooses the "autofill" or "manual" label in submitOtp's tracking. The SMS callback sets
     * it to true and the confirm button sets it to false, just before each submit.
     */
    private var isAutofill = false

    /**
     * The single running timer. startCountdownTimer cancels any previous one first, so a resend
     * never leaves two timers updating the same views.
     */
    private var countDownTimer: CountDownTimer? = null

    private val viewModel: VerifyOTPViewModel by viewModels()

    lateinit var userStorage: AppPreferences
    lateinit var userManager: UserRepository

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerifyOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        phoneNumber = intent.getStringExtra("phone_number")
        trackScreenFrom = intent.getStringExtra("track_screen_from")
        source = intent.getStringExtra("source")
        newUser = intent.getBooleanExtra("new_user", false)
        forceRegister = intent.getBooleanExtra("force_register", false)

        // Restore user session from storage
        user = userManager.getCurrentUser()

        binding.textViewLabelWithPhone.text = getString(R.string.label_with_phone_number, phoneNumber)

        Utils.Image.setImage(this, R.drawable.verification_phone_icon, binding.imageView)

        binding.textViewSkip.visibility = if (newUser) View.VISIBLE else View.GONE

        binding.imageViewClose.visibility = if (newUser) View.GONE else View.VISIBLE

        // Started before the listeners are attached. Each tick sets the resend link unclickable,
        // which overrides the clickable state that setOnClickListener gives it, so resend stays
        // blocked until the timer finishes.
        startCountdownTimer()


        // A received code is written into the input and submitted at once, without a press of the
        // confirm button; a timeout only logs.
        SmsBroadcastReceiver.setOneTimeCodeSmsRetrieverCallback(object : SmsBroadcastReceiver.OneTimeCodeSmsRetrieverCallback {
            override fun onSuccess(oneTimeCode: String) {
                // Autofill OTP input
                binding.editTextOtp.setText(oneTimeCode)
                isAutofill = true
                submitOtp()
            }

            override fun onTimeout() {
                Log.e("SMSRetrieverAPI", "onTimeout()")
            }
        })
        // Started after the callback is registered, so a code that arrives early still has a
        // handler.
        startSmsRetriever()

        setupListeners()
    }

    /*
     *====-------------------------------------------------------------------------------------
     *  Lifecycle Region
     *====-------------------------------------------------------------------------------------
     */

    override fun onResume() {
        logScreenView()
        super.onResume()

    }

    /**
     * Cancelling here stops ticks from writing to the views of a destroyed activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /*
     *====-------------------------------------------------------------------------------------
     *  UI Region
     *====-------------------------------------------------------------------------------------
     */

    fun setupListeners() {
        binding.textViewResendOtp.setOnClickListener { resendOtp() }
        binding.textViewSkip.setOnClickListener { onSkipClick() }
        binding.imageViewClose.setOnClickListener { onBackClick() }
        binding.confirmButton.setOnClickListener { onSubmitClick() }

        // Verify results trigger the user fetch, whose result observeUserInfo handles; together
        // these observers form the chain from submit to finish.
        viewModel.baseResult.observe(this) { handleVerifyResult(it) }
        observeUserInfo()
        observeOtpResult()
    }

    private fun onSubmitClick() {
        // Reset so that a manual confirm after an earlier autofill attempt is tracked as manual.
        isAutofill = false
        submitOtp()
    }

    private fun resendOtp() {
        firebaseEventTracker.phoneNumberVerifyEvent("verify_phone_number_api_call_again")

        AppsFlyerTracker.getInstance().trackVerifyPhoneRequestAgain(this)

        analytics.trackResendOTP()

        // Each screen label gets its own resend event. A trackScreenFrom that matches none of them
        // fires only the generic events above.
        if (TrackFromScreen.ACCOUNT_REGISTER_FB.getLabel() == trackScreenFrom) {
            AccountTracker.getInstance().trackFbResendOtp()
        }

        if (TrackFromScreen.ACCOUNT_REGISTER_MOBILE.getLabel() == trackScreenFrom) {
            AccountTracker.getInstance().trackMobileResendOtp()
        }

        if (TrackFromScreen.VERIFIED_PHONE_NUMBER_EXISTING_USER.getLabel() == trackScreenFrom) {
            AccountTracker.getInstance().trackExistingUserResendOtp()
        }

        // Restarting the timer disables resend again for two minutes, before the request is even
        // sent.
        startCountdownTimer()

        val appSignature = AppSignatureHelper(this)
        val hashArray = appSignature.appSignatures
        viewModel.requestOtp(user?.sessionToken, phoneNumber, hashArray[0])
    }

    fun submitOtp() {
        hideKeyboard()

        firebaseEventTracker.phoneNumberVerifyEvent("verify_phone_number_confirm")
        // Tracking happens before the empty check, so an empty submit is still counted as a
        // confirm attempt.
        if (isAutofill) {
            AppsFlyerTracker.getInstance().trackVerifyPhoneConfirm(this, "autofill")
            analytics.trackVerifyOTP("autofill", source)
        } else {
            AppsFlyerTracker.getInstance().trackVerifyPhoneConfirm(this, "manual")
            analytics.trackVerifyOTP("manual", source)
        }
        // Empty input shows a snackbar and sends no request. Non-empty text is sent unchanged,
        // with no length or digit check.
        if (binding.editTextOtp.text.toString().isEmpty()) {
            Snackbar.make(binding.layoutOtp, getString(R.string.error_empty_otp), Snackbar.LENGTH_LONG).show()
        } else {
            firebaseEventTracker.phoneNumberVerifyEvent("verify_phone_number_api_call")

            viewModel.verifyOtp(user?.sessionToken, phoneNumber, binding.editTextOtp.text.toString())
        }
    }

    private fun onSkipClick() {
        skipVerification()
    }

    private fun onBackClick() {
        onBackPressed()
    }

    /*
     *====-------------------------------------------------------------------------------------
     *  API Callback Region
     *====-------------------------------------------------------------------------------------
     */

    private fun observeUserInfo() {
        viewModel.userResult.observe(this) { handleUserResult(it) }
    }

    private fun observeOtpResult() {
        viewModel.otpResult.observe(this) { handleOtpResendResult(it) }
    }

    /**
     * Reports the screen both to the tracker from AppController and to Firebase, as a
     * current-screen call plus a VIEW_ITEM event. It runs on every onResume, so each return to the
     * screen is counted again.
     */
    private fun logScreenView() {
        // Set screen name.
        val mTracker = (this.application as AppController).getDefaultTracker()
        mTracker!!.enableAdvertisingIdCollection(true)
        mTracker.setScreenName("VerifyOTP Screen")
        mTracker.send(HitBuilders.ScreenViewBuilder().build())

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setCurrentScreen(this, "VerifyOTP Screen", null /* class override */)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "VerifyOTP Screen")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    /**
     * Handles verifyOtp results. LOADING shows the shared progress dialog and ERROR hides it;
     * SUCCESS saves the number and starts the user fetch.
     */
    private fun handleVerifyResult(result: Resource<BaseModel>) {
        val data = result.data
        when (result.status) {
            // The progress dialog is left open on success and closed later by handleUserResult
            // once the fetch finishes. With null data, nothing in this branch runs, including the
            // fetch.
            Status.SUCCESS -> data?.run {
                analytics.trackAPIResponse("POST /verify-phone-number/verify", "success", "200", status.toString(), message)
                firebaseEventTracker.phoneNumberVerifyEvent("verify_phone_number_complete")
                AppsFlyerTracker.getInstance().trackVerifyPhoneComplete(this@VerifyOTPActivity, "success")
                analytics.trackResultVerifyOTP("success", source)
                if (TrackFromScreen.ACCOUNT_REGISTER_FB.getLabel() == trackScreenFrom) {
                    AccountTracker.getInstance().trackFbVerifyOtp("Success")
                } else if (TrackFromScreen.ACCOUNT_REGISTER_MOBILE.getLabel() == trackScreenFrom) {
                    AccountTracker.getInstance().trackMobileVerifyOtp("Success")
                } else if (TrackFromScreen.VERIFIED_PHONE_NUMBER_EXISTING_USER.getLabel() == trackScreenFrom) {
                    AccountTracker.getInstance().trackExistingUserOtpVerified("Success")
                }
                // Records the verified number on the stored user and persists it before
                // re-fetching, so the saved session reflects the verification even if the fetch
                // fails.
                user?.run {
                    if (user != null) {
                        user!!.data.setLastVerifiedPhoneNumber(phoneNumber)
                        userStorage.setCurrentUser(user)
                    }
                }
                // The result of this call arrives through userResult and handleUserResult.
                viewModel.fetchUser(user?.id, user?.sessionToken)
            }
            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                // Every error is tracked. The snackbar appears whenever the parsed message is
                // non-null, even if it is empty.
                result.error?.run {
                    val errorResult = ErrorResult.error(this)
                    val httpResponseCode = errorResult.httpResponseCode
                    val statusCode = errorResult.status
                    analytics.trackAPIResponse("POST /verify-phone-number/verify", "fail", httpResponseCode, statusCode?.toString(), errorResult.message)
                    errorResult.message?.also {
                        Snackbar.make(
                            binding.layoutOtp,
                            it,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
            // The isFinishing guards keep the dialog from being shown or hidden on an activity
            // that is closing.
            Status.LOADING -> if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            else -> Unit
        }
    }

    /**
     * Both success and error open SuccessfulVerifyActivity, because the number was already
     * verified before this fetch; only the tracked outcome differs. A success with null data, or
     * an error with a null error, opens nothing and leaves the screen as it is.
     */
    private fun handleUserResult(result: Resource<UserModelResponse>) {
        val data = result.data
        when (result.status) {
            Status.SUCCESS -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                data?.run {
                    analytics.trackAPIResponse("GET /users/{userId}", "success", "200", status.toString(), message)

                    val intent =
                        Intent(this@VerifyOTPActivity, SuccessfulVerifyActivity::class.java)
                    intent.putExtra("track_screen_from", trackScreenFrom)
                    // Waits for that screen's result instead of finishing now; onActivityResult
                    // then closes this activity.
                    startActivityForResult(intent, VERIFY_MOBILE_NUMBER_REQUEST_CODE)
                }
            }
            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                result.error?.run {
                    val errorResult = ErrorResult.error(this)
                    val httpResponseCode = errorResult.httpResponseCode
                    val statusCode = errorResult.status
                    analytics.trackAPIResponse("GET /users/{userId}", "fail", httpResponseCode, statusCode?.toString(), errorResult.message)

                    val intent =
                        Intent(this@VerifyOTPActivity, SuccessfulVerifyActivity::class.java)
                    intent.putExtra("track_screen_from", trackScreenFrom)
                    startActivityForResult(intent, VERIFY_MOBILE_NUMBER_REQUEST_CODE)
                }
            }
            else -> Unit
        }
    }

    private fun handleOtpResendResult(result: Resource<OTPResultModel?>) {
        val data = result.data
        when (result.status) {
            Status.SUCCESS -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                // Only status 0 counts as sent. Any other status, or null data, just closes the
                // dialog, with no toast and no tracking.
                data?.takeIf{ it.status == 0 }?.run {
                    analytics.trackAPIResponse("POST /verify-phone-number/onetimecode", "success", "200", status.toString(), message)

                    Toast.makeText(this@VerifyOTPActivity, "Successfully send OTP", Toast.LENGTH_LONG).show()
                }

            }
            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                result.error?.run {
                    val errorResult = ErrorResult.error(this)
                    val httpResponseCode = errorResult.httpResponseCode
                    val statusCode = errorResult.status
                    analytics.trackAPIResponse("POST /verify-phone-number/onetimecode", "fail", httpResponseCode, statusCode?.toString(), errorResult.message)

                    // Unlike handleVerifyResult, an empty message here shows no snackbar.
                    errorResult.message?.takeIf { it.isNotEmpty() }?.run {
                        Snackbar.make(binding.layoutOtp, this, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
            Status.LOADING ->
                if (!isFinishing) {
                    DialogUtil.on().showProgressDialog(appTypeface, this)
                }
            else -> Unit
        }
    }

    private fun skipVerification() {
        firebaseEventTracker.phoneNumberVerifyEvent("verify_phone_number_skip")

        // Only the FB and mobile registration flows have skip events here; other screen labels get
        // only the generic events below.
        if (TrackFromScreen.ACCOUNT_REGISTER_FB.getLabel() == trackScreenFrom) {
            AccountTracker.getInstance().trackFbVerifyOtpSkip()
        } else if (TrackFromScreen.ACCOUNT_REGISTER_MOBILE.getLabel() == trackScreenFrom) {
            AccountTracker.getInstance().trackMobileVerifyOtpSkip()
        }

        AppsFlyerTracker.getInstance().trackVerifyPhoneSkip(this)

        analytics.trackRequestOTPSkip()

        // Skipping returns the same RESULT_OK as a completed verification, so the caller cannot
        // tell the two apart by result code.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == VERIFY_MOBILE_NUMBER_REQUEST_CODE) {
            // The resultCode and data from SuccessfulVerifyActivity are not read; any return with
            // this request code finishes this screen with RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    private fun startCountdownTimer() {

        countDownTimer?.cancel()
        // The timer runs 1000 * 60 * 2 = 120000 ms in total and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer((1000 * 60 * 2).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Example: 95400 ms left gives 95 s, so minutes is 1 and seconds is 95 - 60 = 35,
                // shown as "01:35".
                val totalCountdown = (millisUntilFinished / 1000).toInt()
                val minutes = totalCountdown / 60
                val seconds = totalCountdown - minutes * 60
                val textMin = String.format(Locale.getDefault(), "%02d", minutes)
                val textSec = String.format(Locale.getDefault(), "%02d", seconds)
                val time = "$textMin:$textSec"
                binding.textViewTimer.visibility = View.VISIBLE
                binding.textViewTimer.text = time
                // Reapplied on every tick, so the link stays disabled and grey for the whole
                // countdown.
                binding.textViewResendOtp.isClickable = false
                binding.textViewResendOtp.setTextColor(Color.GRAY)
            }

            override fun onFinish() {
                binding.textViewTimer.visibility = View.GONE
                // The only place that makes the resend link visible, blue and clickable again.
                binding.textViewResendOtp.visibility = View.VISIBLE
                binding.textViewResendOtp.setTextColor(Color.BLUE)
                binding.textViewResendOtp.isClickable = true
            }
        }
        countDownTimer?.start()
    }

    private fun startSmsRetriever() {
        val activity = this
        // Both outcomes only log, so if the retriever fails to start, the code has to be typed in
        // by hand or resent.
        SmsRetriever.getClient(activity).startSmsRetriever()
            .addOnSuccessListener(this::onRetrieverStarted)
            .addOnFailureListener(this::onRetrieverFailed)
    }

    private fun onRetrieverStarted(void: Void?) {
        Log.e("SMSRetrieverAPI", "Successfully started retriever")
    }

    private fun onRetrieverFailed(e: Exception) {
        Log.e("SMSRetrieverAPI", "Fail to start retriever")
    }

}
