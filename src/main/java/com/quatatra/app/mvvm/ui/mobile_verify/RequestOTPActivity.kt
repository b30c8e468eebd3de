/*
 * Lets a user submit a phone number to request a one-time code, then opens VerifyOTPActivity to
 * enter that code. onCreate reads the launch extras, fills the phone field and observes the view
 * model's otpResult. The confirm button calls requestOtp, and each loading, success or error state
 * comes back through onVerifyResult. On success the verify screen starts for a result, and its
 * RESULT_OK is passed up before this screen finishes. Skip and back both end in onBackPressed,
 * which may reset the task to onboarding or home. The flags read in onCreate are forwarded to the
 * next screen and decide which tracking events fire.
 */
package com.quatatra.app.mvvm.ui.mobile_verify

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.model.OTPResultModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.event_tracker.TrackFromScreen
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.home.HomeActivity
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.receiver.AppSignatureHelper
import com.quatatra.app.ui.activity.BaseAppActivity
import app.binding.RequestOtpBinding
import com.google.android.gms.analytics.HitBuilders
import javax.inject.Inject
import app.tracking.AppsFlyerTracker
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.analytics.AccountTracker

class RequestOTPActivity : RequestOTPActivityBase() {
    @Inject
    lateinit var userStore: UserRepository
    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker
    lateinit var binding: RequestOtpBinding
    /**
     * Scoped to this activity by the androidx viewModels delegate, so it outlives configuration
     * changes and a pending result still reaches the observer registered in onCreate.
     */
    private val viewModel : RequestOTPViewModel by viewModels()
    /**
     * When true, the skip link shows and the back arrow hides; it is also forwarded to the verify
     * screen.
     */
    private var newUser = false
    /**
     * When true, back opens HomeActivity in a fresh task instead of simply closing, unless the
     * onboarding check in onBackPressed wins first.
     */
    private var forceRegister = false
    /**
     * Read again in requestOtp so the session token sent is the one current at click time; a null
     * user sends a null token.
     */
    private var user: UserModel? = null
    private var trackScreenFrom: String? = null
    private var source: String? = null
    /**
     * Used only to prefill the phone field when there is no current user.
     */
    private var alreadyRegisteredPhone: String? = null

    /**
     * The two task flags make HomeActivity the only activity in a new task, so no result is
     * returned to whoever launched this screen.
     */
    private fun openHomeActivity() {
        val homeIntent = Intent(this, HomeActivity::class.java)
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(homeIntent)
        finish()
    }

    private fun openOnBoardingActivity() {
        val onBoardingIntent = Intent(this, OnBoardingActivity::class.java)
        onBoardingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(onBoardingIntent)
        finish()
    }

    /**
     * Routes each Resource state from the view model. LOADING shows the progress dialog, and
     * SUCCESS and ERROR hide it before doing their own work.
     */
    private fun onVerifyResult(it: Resource<*>) {
        // The cast is nullable, so a Resource without data gives null. A SUCCESS with null data
        // then only hides the dialog.
        val model = it.data as OTPResultModel?
        when (it.status) {
            Status.SUCCESS -> {
                // Dialog calls are skipped once the activity is finishing.
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                model?.let {
                    firebaseEventTracker.phoneNumberVerifyEvent("verify_phone_number_api_success")
                    analytics.trackRequestOTPSuccess()
                    // The three label checks are independent ifs, so every one that matches
                    // trackScreenFrom fires its event.
                    if (TrackFromScreen.ACCOUNT_REGISTER_FB.label == trackScreenFrom) {
                        AccountTracker.getInstance().trackFbVerifyPhone("Success")
                    }
                    if (TrackFromScreen.ACCOUNT_REGISTER_MOBILE.label == trackScreenFrom) {
                        AccountTracker.getInstance().trackMobileVerifyPhone("Success")
                    }
                    if (TrackFromScreen.VERIFIED_PHONE_NUMBER_EXISTING_USER.label == trackScreenFrom) {
                        AccountTracker.getInstance().trackExistingUserPhoneVerified("Success")
                    }
                    analytics.trackAPIResponse(
                        "POST /verify-phone-number/onetimecode",
                        "success",
                        "200",
                        it.status.toString(),
                        it.message
                    )
                    // The extras carry this screen's launch state forward under literal keys that
                    // differ from the constants in the companion object. The GO_TO_VERIFY_FC
                    // request code is matched in onActivityResult.
                    val intent = Intent(this, VerifyOTPActivity::class.java)
                    intent.putExtra("phone_number", binding.phoneInput.text.toString())
                    intent.putExtra("new_user", newUser)
                    intent.putExtra("force_register", forceRegister)
                    intent.putExtra("source", source)
                    intent.putExtra("track_screen_from", trackScreenFrom)
                    startActivityForResult(intent, RequestOTPActivity.GO_TO_VERIFY_FC)
                }
            }
            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                // An ERROR with a null error only hides the dialog.
                it.error?.let {
                        val error = ErrorResult.error(it)
                        analytics.trackAPIResponse(
                            "POST /verify-phone-number/onetimecode",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                        )
                        firebaseEventTracker.phoneNumberVerifyEvent("verify_phone_number_api_fail")
                        if (TrackFromScreen.ACCOUNT_REGISTER_FB.label == trackScreenFrom) {
                            AccountTracker.getInstance().trackFbVerifyPhone(error.message)
                        }
                        if (TrackFromScreen.ACCOUNT_REGISTER_MOBILE.label == trackScreenFrom) {
                            AccountTracker.getInstance().trackMobileVerifyPhone(error.message)
                        }
                        if (TrackFromScreen.VERIFIED_PHONE_NUMBER_EXISTING_USER.label == trackScreenFrom) {
                            AccountTracker.getInstance().trackExistingUserPhoneVerified(error.message)
                        }
                    // A null status is logged as -1, which falls through to the numeric-string
                    // branch of showErrorReason.
                    showErrorReason(error.status ?: -1)
                    // Status 9 opens the contact-admin dialog and 101 shows the fixed
                    // invalid-number text, and both return before the server message. Any other
                    // non-null status shows error.message if it has one. A null status shows no
                    // snackbar.
                    if (error.status != null) {
                        if (error.status == 9) {
                            showContactAdminDialog()
                            return
                        } else if (error.status == 101) {
                            Snackbar.make(binding.contentLayout, getString(R.string.invalid_phone_number), Snackbar.LENGTH_LONG)
                                .show()
                            return
                        }
                        error.message?.let {
                            Snackbar.make(binding.contentLayout, it, Snackbar.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            }
            Status.LOADING -> {
                if (!isFinishing) {
                    DialogUtil.on().showProgressDialog(getAppTypeface(), this)
                }
            }
        }
    }

    /**
     * Sends one screen view to the Google Analytics tracker and a view-item event to Firebase. It
     * runs from onResume, so every return to the screen counts again.
     */
    private fun trackScreenView() {
        val t = (application as AppController).getDefaultTracker()
        t.enableAdvertisingIdCollection(true)
        t.setScreenName("RequestOTP Screen")
        t.send(HitBuilders.ScreenViewBuilder().build())
        val fa = FirebaseAnalytics.getInstance(this)
        fa.setCurrentScreen(this, "RequestOTP Screen", null)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "RequestOTP Screen")
        fa.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    /**
     * Hides the keyboard first so the snackbar from a failed validation is not covered. The first
     * app signature from AppSignatureHelper goes along with the number and token.
     */
    private fun requestOtp() {
        user = userStore.getCurrentUser()
        hideKeyboard()
        if (validatePhoneNumber()) {
            AppsFlyerTracker.getInstance().trackVerifyPhoneRequest(this)
            analytics.trackRequestOTP()
            val appSignatures = AppSignatureHelper(this).appSignatures
            firebaseEventTracker.phoneNumberVerifyEvent("verify_phone_number_api_call")
            viewModel.requestOtp(user?.sessionToken, binding.phoneInput.text.toString(), appSignatures[0])
        }
    }

    /**
     * Builds the dialog from a custom layout; each view lookup uses !!, so a missing id throws
     * here. Tapping outside does not close it, so only the two buttons or back dismiss it.
     * Listeners are attached after show, and both buttons dismiss the dialog.
     */
    private fun showContactAdminDialog() {
        analytics.trackShowContactToAdminDialog()

        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        val view: View = layoutInflater.inflate(R.layout.dialog_contact_to_admin, null, false)
        val title: TextView = view.findViewById<TextView>(R.id.textView_title)!!
        val message: TextView = view.findViewById<TextView>(R.id.textView_message)!!
        val ok: AppCompatButton = view.findViewById<AppCompatButton>(R.id.ok_app_compat_button)!!
        val cancel: AppCompatButton = view.findViewById<AppCompatButton>(R.id.cancel_app_compat_button)!!
        title.visibility = View.VISIBLE
        title.text = getString(R.string.label_not_verified_phone_title)
        message.text = getString(R.string.label_not_verified_phone_body)
        ok.setText(R.string.label_not_verified_phone_contact)
        cancel.text = getString(R.string.label_not_verified_phone_cancel)
        BaseAppActivity.applyTypefaceRecursively(view, getAppTypeface())
        alertDialog.setView(view)
        val dialog: AlertDialog = alertDialog.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        cancel.setOnClickListener { onDialogDismissClick(dialog, it) }
        ok.setOnClickListener { onContactAdminClick(dialog, it) }
    }

    private fun onDialogDismissClick(dialog: AlertDialog, v: View) {
        analytics.trackClickContactToAdminCancel()
        dialog.dismiss()
    }

    /**
     * Starts the intent prebuilt in Conts. If no installed app can handle it, a toast asks for the
     * needed app instead. The dialog is dismissed in either case.
     */
    private fun onContactAdminClick(dialog: AlertDialog, v: View) {
        analytics.trackClickContactToAdmin()
        try {
            startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                R.string.activity_setting_label_need_facebook_messenger_to_contact_admin,
                Toast.LENGTH_SHORT
            ).show()
        }
        dialog.dismiss()
    }

    /**
     * Only the Facebook and mobile registration labels have skip events. Ending in onBackPressed
     * gives skip the same navigation as back: onboarding, home or a plain close.
     */
    private fun skipVerification() {
        firebaseEventTracker.phoneNumberVerifyEvent("verify_phone_number_skip")
        if (TrackFromScreen.ACCOUNT_REGISTER_FB.label == trackScreenFrom) {
            AccountTracker.getInstance().trackFbVerifyPhoneSkip()
        }
        if (TrackFromScreen.ACCOUNT_REGISTER_MOBILE.label == trackScreenFrom) {
            AccountTracker.getInstance().trackMobileVerifyPhoneSkip()
        }
        AppsFlyerTracker.getInstance().trackVerifyPhoneSkip(this)
        analytics.trackRequestOTPSkip()
        onBackPressed()
    }

    /**
     * Turns a numeric status into a label for trackRequestOTPFail. Codes not listed are passed as
     * their number, so 42 becomes "42" and a null status (sent as -1) becomes "-1".
     */
    private fun showErrorReason(responseStatus: Int) {
        val reason = when (responseStatus) {
            1 -> "unknown_reason"
            2 -> "incomplete_query"
            3 -> "already_verified_phone_number"
            4 -> "invalid_verification_code"
            5 -> "expired_verification_code"
            6 -> "not_over_sms_undeliverable_duration"
            7 -> "user_not_found"
            8 -> "invalid_session_token"
            9 -> "phone_number_already_exists"
            101 -> "invalid_phone_number"
            else -> responseStatus.toString()
        }

        analytics.trackRequestOTPFail(reason)
    }

    /**
     * Checks only for emptiness; TextUtils.isEmpty treats "  " as non-empty, so a blank-looking
     * number passes and goes to the server.
     */
    private fun validatePhoneNumber(): Boolean {
        var result = true
        if (TextUtils.isEmpty(binding.phoneInput.text.toString())) {
            Snackbar.make(binding.contentLayout, "Phone is empty", Snackbar.LENGTH_LONG).show()
            result = false
        }
        return result
    }

    /**
     * Only RESULT_OK from the verify screen is passed up and closes this screen. A cancel leaves
     * this screen open so the user can edit the number and retry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GO_TO_VERIFY_FC) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The order matters: the onboarding condition is checked before forceRegister. For example,
     * with the font-selection flag true and onboarding version 0, onboarding opens even when
     * forceRegister is true.
     */
    override fun onBackPressed() {
        if (preferences.isForceRegisterFontSelection() && preferences.getUpdateOnBoardingVersion() < 1) {
            openOnBoardingActivity()
        } else if (forceRegister) {
            openHomeActivity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RequestOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing boolean extras default to false and missing string extras to null.
        forceRegister = intent.getBooleanExtra(RequestOTPActivity.ARGUMENT_FORCE_REGISTER, false)
        newUser = intent.getBooleanExtra(RequestOTPActivity.ARGUMENT_IS_NEW_USER, false)
        trackScreenFrom = intent.getStringExtra(RequestOTPActivity.TRACK_SCREEN_FROM)
        source = intent.getStringExtra(RequestOTPActivity.ARGUMENT_SOURCE)
        alreadyRegisteredPhone = intent.getStringExtra(RequestOTPActivity.ALREADY_REGISTER_PHONE_NUMBER)
        Utils.Image.setImage(
            this,
            R.drawable.verification_phone_icon,
            binding.imageView
        )
        binding.skipText.visibility = if (newUser) View.VISIBLE else View.GONE
        binding.backImage.visibility = if (newUser) View.GONE else View.VISIBLE
        // A stored user's phone takes precedence. The passed number is used only when
        // getCurrentUser returns null.
        user = userStore.getCurrentUser()
        user?.let {
            binding.phoneInput.setText(it.phone)
        } ?: run {
            alreadyRegisteredPhone?.let {
                binding.phoneInput.setText(it)
            }
        }
        binding.confirmButton.setOnClickListener { onRequestOtpClick(it) }
        binding.skipText.setOnClickListener { onSkipClick(it) }
        binding.backImage.setOnClickListener { onBackClick(it) }
        // The observer is bound to this activity's lifecycle, so results delivered while stopped
        // arrive on the next start.
        viewModel.otpResult.observe(this) { onVerifyResult(it) }
    }

    /**
     * Tracking runs before super.onResume, on every resume, not only the first.
     */
    override fun onResume() {
        trackScreenView()
        super.onResume()
    }

    private fun onRequestOtpClick(v: View) {
        requestOtp()
    }

    private fun onSkipClick(v: View) {
        skipVerification()
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    companion object {
        /**
         * Callers must build their intents with these constants. Two keys are full qualified
         * strings and the rest are plain phrases, so a typo in either form silently reads the
         * default.
         */
        const val GO_TO_VERIFY_FC = 1
        const val ARGUMENT_FORCE_REGISTER = "com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_FORCE_REGISTER"
        const val ARGUMENT_IS_NEW_USER = "new user"
        const val ALREADY_REGISTER_PHONE_NUMBER = "already register phone number"
        const val TRACK_SCREEN_FROM = "track screen from"
        const val ARGUMENT_SOURCE = "com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE"
    }
}
