/*
 * Lets a user request a password-reset code for a mobile number. The number may arrive prefilled
 * through the ARGUMENT_PHONE_NUMBER extra. Tapping the send button hides the keyboard, checks that
 * the field is not blank and sends the trimmed number to
 * ResetPasswordRepositoryImpl.requestPasswordReset. The reply goes to onPasswordResetResponse or
 * onPasswordResetError, which close the progress dialog and log Amplitude and Firebase events.
 * They then either show the server message as a toast or open PasswordResetCodeInsertActivity for
 * a result. A RESULT_OK from that screen is passed back to this screen's caller, and this screen
 * closes.
 */
package com.quatatra.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.h_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.ResetPasswordRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public class ForgotPasswordActivity extends BaseActivity {
    /**
     * These are intent extra keys read in onCreate. ARGUMENT_FROM_DUPLICATE_PHONE_NUMBER holds the
     * same "From" key that is used later to forward the origin to PasswordResetCodeInsertActivity.
     */
    public final static String ARGUMENT_PHONE_NUMBER = "Phone number";
    public final static String ARGUMENT_FROM_DUPLICATE_PHONE_NUMBER = "From";
    /**
     * Links the startActivityForResult call in onPasswordResetResponse to the check in
     * onActivityResult, so both places must use this same value.
     */
    private final static int REQUEST_CODE_CONFIRMATION_CODE = 101;

    @BindView(R.id.mobile_number_text_input_layout)
    TextInputLayout mobileNumberTextInputLayout;
    @BindView(R.id.mobile_number_text_input_edit_text)
    FixedTextInputEditText mobileNumberFixedTextInputEditText;
    @BindView(R.id.send_verification_code_app_compat_button)
    AppCompatButton sendVerificationCodeAppCompatButton;

    /**
     * Origin value taken from the launching intent, which may be null. It is passed unchanged to
     * every forget-password tracking event and to the code-entry screen.
     */
    private String fromDuplicatePhoneNumber;
    private FirebaseEventTracker firebaseEventTracker;
    /**
     * The reset request chains built in forgotPassword are passed to this object, and onDestroy
     * handles it before calling super.onDestroy.
     */
    private final j.c.w.a compositeDisposable = new j.c.w.a();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.tbQuataTra));
        if(getSupportActionBar() != null) {
            getSupportActionBar().t(true);
        }

        firebaseEventTracker = new FirebaseEventTracker(this);

        // Both extras are optional; without a phone number the field starts empty.
        String phoneNumber = getIntent().getStringExtra(ARGUMENT_PHONE_NUMBER);
        fromDuplicatePhoneNumber = getIntent().getStringExtra(ARGUMENT_FROM_DUPLICATE_PHONE_NUMBER);
        if(phoneNumber != null) {
            mobileNumberFixedTextInputEditText.setText(phoneNumber);
            // Puts the cursor after the prefilled number so that typing continues at its end.
            mobileNumberFixedTextInputEditText.setSelection(mobileNumberFixedTextInputEditText.length());
        }

        mobileNumberFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                // Any edit clears the error that validate set, so the message goes away as soon as
                // the user starts correcting the field.
                mobileNumberTextInputLayout.setErrorEnabled(false);
                mobileNumberTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop, so Google Analytics sees the span during which
        // the activity is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the code-entry screen logs another screen
        // view.
        recordScreenView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        if (compositeDisposable != null && !compositeDisposable.h()) {
            compositeDisposable.f();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar up arrow acts like the back button, and the result of super is still
        // returned afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only a RESULT_OK from the code-entry screen ends this screen, which then reports
        // RESULT_OK to its own caller. A cancel or any other result leaves the user here to try
        // again, and other request codes go to the base class.
        if(requestCode == REQUEST_CODE_CONFIRMATION_CODE) {
            if(resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.send_verification_code_app_compat_button)
    protected void onConfirmClick() {
        hideKeyboard();
        // Nothing is sent when validate fails. The server receives the trimmed text, so " 0912 "
        // is sent as "0912".
        if(validate()) {
            forgotPassword(mobileNumberFixedTextInputEditText.getText().toString().trim());
        }
    }

    private boolean validate() {
        // Whitespace-only input counts as empty, because the text is trimmed before its length is
        // checked.
        if(mobileNumberFixedTextInputEditText.getText().toString().trim().length() == 0){
            mobileNumberTextInputLayout.setErrorEnabled(true);
            mobileNumberTextInputLayout.setError(getString(R.string.activity_forgot_password_message_required_mobile_number));
            return false;
        }
        return true;
    }

    private void forgotPassword(String phoneNumber){
        // Skips showing the dialog when the activity is already finishing; both response handlers
        // use the same check before hiding it.
        if(!isFinishing()) {
            DialogUtil.on().showProgressDialog(getTypeface(), this);
        }
        // The current user is read once here and may be null. Both handlers reuse it only to
        // supply the user id for the Firebase event.
        UserModel user = UserRepositoryImpl.Companion.getInstance().getCurrentUser();
        // The lambdas capture the trimmed phone number and that user, so each handler logs exactly
        // the number that was requested.
        compositeDisposable.b(ResetPasswordRepositoryImpl.getInstance().requestPasswordReset(phoneNumber)
                .Q(j.c.d0.a.b())
                .H(j.c.v.b.a.a())
                .N(baseModel -> onPasswordResetResponse(phoneNumber, user, baseModel), throwable -> onPasswordResetError(phoneNumber, user, throwable)));
    }

    private void onPasswordResetResponse(String phoneNumber, UserModel user, BaseModel baseModel) throws Exception {
        if(!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        // Status 200 is the only success case. For example, a reply with status 400 takes the
        // failure branch, logs "fail" to Amplitude, records 400 in both forget-password events and
        // shows the server message as a toast.
        if(baseModel == null || baseModel.getStatus() != 200) {
            // A null reply ends here, after the dialog has been hidden, with no event and no
            // toast.
            if (baseModel == null) {
                return;
            }
            // The reply's status and message are turned into a RepositoryThrowable through
            // ErrorResult, so this failure is logged in the same shape as a thrown error.
            RepositoryThrowable throwable = ErrorResult.Companion.error(new RepositoryThrowable(baseModel.getStatus(),
                    baseModel.getMessage(),
                    "200"));
            String responseStatusString;
            if(throwable.getStatus() != null) {
                responseStatusString = String.valueOf(throwable.getStatus());
            } else {
                responseStatusString = null;
            }
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /reset/request", "fail", throwable.getHttpResponseCode(), responseStatusString, throwable.getMessage());
            AmplitudeEventTracker.getInstance().forgetPasswordEvent("Forget Password - Request OTP", fromDuplicatePhoneNumber, phoneNumber, baseModel.getStatus());
            firebaseEventTracker.forgetPasswordEvent("forget_password_otp_request", user != null? user.getId() : null, fromDuplicatePhoneNumber, phoneNumber, baseModel.getStatus());
            Toast.makeText(this, baseModel.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /reset/request", "success", "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage());
            // Success events pass null where the failure branch passes the status code.
            AmplitudeEventTracker.getInstance().forgetPasswordEvent("Forget Password - Request OTP", fromDuplicatePhoneNumber, phoneNumber, null);
            firebaseEventTracker.forgetPasswordEvent("forget_password_otp_request", user != null? user.getId() : null, fromDuplicatePhoneNumber, phoneNumber, null);
            // The code-entry screen receives the phone number and the origin. It is started for a
            // result, so its outcome comes back to onActivityResult under
            // REQUEST_CODE_CONFIRMATION_CODE.
            Intent intent = new Intent(this, PasswordResetCodeInsertActivity.class);
            intent.putExtra("com.quatatra.app.ui.activity.PasswordResetCodeInsertActivity", phoneNumber);
            intent.putExtra("From", fromDuplicatePhoneNumber);
            startActivityForResult(intent, REQUEST_CODE_CONFIRMATION_CODE);
        }
    }

    private void onPasswordResetError(String phoneNumber, UserModel user, Throwable throwable) throws Exception {
        if(!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        // A null throwable returns after the dialog is hidden, without logging anything.
        if (throwable == null) {
            return;
        }
        // The error is normalized through ErrorResult so that its HTTP code, status and message
        // can be read in one way.
        RepositoryThrowable t = ErrorResult.Companion.error(throwable);
        String responseStatusString;
        if(t.getStatus() != null) {
            responseStatusString = String.valueOf(t.getStatus());
        } else {
            responseStatusString = null;
        }
        // The API failure is always logged, even when no status is available.
        AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /reset/request", "fail", t.getHttpResponseCode(), responseStatusString, t.getMessage());
        // Without a status the method stops here, so such errors show no toast and record no
        // forget-password event.
        if(t.getStatus() == null) {
            return;
        }
        AmplitudeEventTracker.getInstance().forgetPasswordEvent("Forget Password - Request OTP", fromDuplicatePhoneNumber, phoneNumber, t.getStatus());
        firebaseEventTracker.forgetPasswordEvent("forget_password_otp_request", user != null? user.getId() : null, fromDuplicatePhoneNumber, phoneNumber, t.getStatus());
        Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports this screen to the Google Analytics tracker held by AppController and also to
     * Firebase. In Firebase it is set as the current screen and sent as a VIEW_ITEM event whose
     * category is "screen".
     */
    private void recordScreenView() {
        // Obtain the shared Tracker instance.
        String screenName = "Forgot Password Screen";
        Tracker mTracker = ((AppController) getApplication()).getDefaultTracker();
        mTracker.G0(true);
        mTracker.P0(screenName);
        mTracker.send(new h_2().a());

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, screenName, null);


        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }
}
