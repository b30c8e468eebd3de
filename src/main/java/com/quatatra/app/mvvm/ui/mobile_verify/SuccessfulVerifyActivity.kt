/*
 * Shows a confirmation screen after phone verification. Tapping OK logs the completion event that
 * matches trackScreenFrom, shows a progress dialog, and posts finishVerification on the
 * main-thread handler. After three seconds that step sets RESULT_OK and finishes. onDestroy clears
 * the same handler's queue, so the delayed step and screen teardown depend on that one shared
 * object.
 */
package com.quatatra.app.mvvm.ui.mobile_verify

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.event_tracker.TrackFromScreen
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import app.binding.ActivityVerifySuccessBinding
import com.google.android.gms.analytics.HitBuilders
import app.analytics.AccountTracker

class SuccessfulVerifyActivity : SuccessfulVerifyActivityBase() {
    lateinit var binding: ActivityVerifySuccessBinding
    private var trackScreenFrom: String? = null
    /**
     * Bound to the main looper, so the delayed callback runs on the UI thread where dialog and
     * finish calls are allowed.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun showSuccessAndFinish() {
        // An else-if chain, so at most one completion event fires per tap. An unmatched or null
        // label fires none.
        if (TrackFromScreen.ACCOUNT_REGISTER_FB.label == trackScreenFrom) {
            AccountTracker.getInstance().trackFbVerifyPhoneConfirm()
        } else if (TrackFromScreen.ACCOUNT_REGISTER_MOBILE.label == trackScreenFrom) {
            AccountTracker.getInstance().trackMobileVerifyPhoneConfirm()
        } else if (TrackFromScreen.VERIFIED_PHONE_NUMBER_EXISTING_USER.label == trackScreenFrom) {
            AccountTracker.getInstance().trackExistingUserVerifyPhoneComplete()
        }
        if(!isFinishing){
            DialogUtil.on().showProgressDialog(getAppTypeface(), this)
        }

        // The progress dialog stays for three seconds before the result is set. If the screen
        // is destroyed in the meantime, the posted callback is removed in onDestroy.
        handler.postDelayed({
            finishVerification()

        }, 3000)
    }

    /**
     * Hides the dialog before finishing so it is not left showing over the next screen. RESULT_OK
     * tells the launching screen that verification completed.
     */
    private fun finishVerification() {
        if(!isFinishing){
            DialogUtil.on().hideProgressDialog()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The key is private here, so launchers must pass the same "track_screen_from" literal or
        // trackScreenFrom stays null.
        trackScreenFrom = intent.getStringExtra(TRACK_SCREEN_FROM)
        Utils.Image.setImage(
            this
            , R.drawable.verification_phone_icon
            , binding.phoneIconView
        )
        binding.buttonOk.setOnClickListener { onContinueClick(it) }
    }

    /**
     * Screen tracking runs before super.onResume and repeats on every resume.
     */
    override fun onResume() {
        trackScreenView()
        super.onResume()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        // A finishing screen has already hidden its dialog in finishVerification; the shared
        // dialog may by then belong to the next screen.
        if (!isFinishing) {
            DialogUtil.on().hideProgressDialog()
        }
        super.onDestroy()
    }

    private fun onContinueClick(v: View) {
        showSuccessAndFinish()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
    }

    companion object {
        private const val TRACK_SCREEN_FROM = "track_screen_from"
    }
}
