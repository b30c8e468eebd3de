/*
 * Shows the confirmation screen after a phone number is verified. onCreate reads from the intent
 * which flow opened the screen and loads the phone icon, and each resume logs a screen view to two
 * analytics trackers. Tapping OK logs an event for that flow, shows a progress dialog, and three
 * seconds later hides it and closes with RESULT_OK.
 */
package com.quatatra.app.ui.activity.mobile_verify;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.h_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.event_tracker.AccountRegisterAmplitudeEventTracker;
import com.quatatra.app.event_tracker.TrackFromScreen;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.ui.activity.BaseActivity;

public class SuccessfulVerifyActivity extends BaseActivity {

    public static final String ARGUMENT_TRACK_SCREEN = "track screen from";
    /**
     * Set in onCreate from the intent. It stays null if the caller sent no extra, and then ok()
     * logs no flow event.
     */
    private String trackScreenFrom;

    @BindView(R.id.imageView_phone_icon)
    ImageView imageViewPhoneIcon;

    @OnClick(R.id.button_ok)
    protected void ok() {

        // The constant is the receiver of equals, so a null field gives no match instead of an
        // exception. At most one of the three events fires.
        if (TrackFromScreen.ACCOUNT_REGISTER_FB.getValue().equals(trackScreenFrom)){
            AccountRegisterAmplitudeEventTracker.Companion.getInstance().trackAccountRegisterWithFBVerifyPhoneNumberSuccessConfirm();
        } else if (TrackFromScreen.ACCOUNT_REGISTER_MOBILE.getValue().equals(trackScreenFrom)){
            AccountRegisterAmplitudeEventTracker.Companion.getInstance().trackAccountRegisterWithMobileVerifyPhoneNumberSuccessConfirm();
        }else if (TrackFromScreen.VERIFIED_PHONE_NUMBER_EXISTING_USER.getValue().equals(trackScreenFrom)){
            AccountRegisterAmplitudeEventTracker.Companion.getInstance().trackVerifyPhoneUmberCompleteExistingUser();
        }

        showProgressDialog();
        // Keep the progress dialog up for a moment before closing with RESULT_OK
        new Handler().postDelayed(this::finishVerification, 3000L);
    }

    /**
     * Runs on the main thread once the 3000 ms delay started in ok() ends. The dialog is hidden
     * before finish(), so the isFinishing() check in hideProgressDialog still lets the hide
     * through.
     */
    private void finishVerification() {
        hideProgressDialog();
        setResult(RESULT_OK);
        finish();
    }

    private void showProgressDialog() {
        // Skipped once the activity is finishing, so no dialog is attached to a closing window.
        if (!this.isFinishing()) {
            DialogUtil.on().showProgressDialog(getTypeface(), this);
        }
    }

    private void hideProgressDialog() {
        if (!this.isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Only records RESULT_OK. Super is not called, so the back key does not close the screen.
        setResult(RESULT_OK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful_verify);
        ButterKnife.bind(this);
        // Read after binding. getStringExtra gives null when the extra is absent.
        trackScreenFrom = getIntent().getStringExtra(ARGUMENT_TRACK_SCREEN);

        Glide.with(this)
                .load(R.drawable.verification_phone_icon)
                .into(imageViewPhoneIcon);


    }

    @Override
    protected void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        // The same label goes to the app's default tracker and to Firebase.
        Tracker t = ((AppController) getApplication()).getDefaultTracker();
        String label = "RequestOTP Screen";
        t.G0(true);
        t.P0(label);
        t.K0(new h_2().a());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Firebase gets the label twice: once as the current screen and once in a view_item event
        // whose item category is "screen".
        firebaseAnalytics.setCurrentScreen(this, label, null);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }
}
