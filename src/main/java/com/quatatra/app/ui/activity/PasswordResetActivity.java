/*
 * Collects a new password twice and submits it, together with the phone number and verification
 * code taken from the launching Intent, to ResetPasswordRepositoryImpl.resetPassword. onCreate
 * reads the extras and binds the views. setupTextInputEditText clears a field's error as soon as
 * its text changes, and isInputsValid sets those errors again on each submit. onClickSubmit shows
 * a progress dialog and runs the request; on either outcome it hides the dialog and reports to the
 * Amplitude and Firebase trackers. On status 200 it returns RESULT_OK to its caller and closes,
 * and the code-entry screen uses that result to close itself in turn.
 */
package com.quatatra.app.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.ResetPasswordRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.ui.view.FixedTextInputEditText;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
public class PasswordResetActivity extends BaseActivity {

    public static final String ARGUMENT_PHONE_NUMBER = "com.quatatra.app.ui.activity.PasswordResetActivity.ARGUMENT_PHONE_NUMBER";
    public static final String ARGUMENT_VERIFICATION_CODE = "com.quatatra.app.ui.activity.PasswordResetActivity.ARGUMENT_VERIFICATION_CODE";
    /**
     * Extra keys read in onCreate. ARGUMENT_FROM_DUPLICATE_PHONE_NUMBER is the plain key "From",
     * the same string PasswordResetCodeInsertActivity uses, so a value that screen puts under its
     * own constant is read back here.
     */
    public static final String ARGUMENT_FROM_DUPLICATE_PHONE_NUMBER = "From";

    /**
     * Filled by PasswordResetActivity_ViewBinding when ButterKnife.bind runs. Each layout shows
     * the error for the edit text bound just below it.
     */
    @BindView(R.id.new_password_text_input_layout)
    TextInputLayout newPasswordTextInputLayout;
    @BindView(R.id.new_password_text_input_edit_text)
    FixedTextInputEditText newPasswordFixedTextInputEditText;
    @BindView(R.id.confirm_password_text_input_layout)
    TextInputLayout confirmPasswordTextInputLayout;
    @BindView(R.id.confirm_password_text_input_edit_text)
    FixedTextInputEditText confirmPasswordFixedTextInputEditText;

    /**
     * Copied once from the Intent in onCreate. Either may be null if the launcher left the extra
     * out, and isInputsValid then shows a toast instead of sending a request.
     */
    private String phoneNumber;
    private String verificationCode;
    private FirebaseEventTracker firebaseEventTracker;
    /**
     * Passed unchanged to both trackers' forgetPasswordEvent calls; it is null when the extra is
     * absent.
     */
    private String fromDuplicatePhoneNumber;

    /**
     * Every request chain started in onClickSubmit is passed to this object through b(...), and
     * onDestroy checks and acts on the same object before the activity goes away.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reset);
        // Must run after setContentView, because binding looks the views up in the inflated
        // layout. It must also run before setupTextInputEditText, which uses the bound fields.
        ButterKnife.bind(this);
        firebaseEventTracker = new FirebaseEventTracker(this);
        phoneNumber = getIntent().getStringExtra(ARGUMENT_PHONE_NUMBER);
        verificationCode = getIntent().getStringExtra(ARGUMENT_VERIFICATION_CODE);
        fromDuplicatePhoneNumber = getIntent().getStringExtra(ARGUMENT_FROM_DUPLICATE_PHONE_NUMBER);
        setupToolbar();
        setupTextInputEditText();
    }

    @Override
    protected void onDestroy() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    private void setupTextInputEditText() {
        newPasswordFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing on every edit means an error set by isInputsValid stays only until the
                // user changes that field.
                newPasswordTextInputLayout.setErrorEnabled(false);
                newPasswordTextInputLayout.setError(null);
            }
        });
        confirmPasswordFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits to the confirm field clear an error shown here. A mismatch error
                // stays on screen while the new-password field is being edited.
                confirmPasswordTextInputLayout.setErrorEnabled(false);
                confirmPasswordTextInputLayout.setError(null);
            }
        });
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Checks every rule instead of returning at the first failure, so all field errors appear at
     * once. For example, with both fields empty it sets two errors and returns false.
     */
    private boolean isInputsValid() {
        boolean isValid = true;
        if (newPasswordFixedTextInputEditText.getText().length() == 0) {
            newPasswordTextInputLayout.setErrorEnabled(true);
            newPasswordTextInputLayout.setError(getString(R.string.activity_password_reset_message_required_new_passwords));
            isValid = false;
        }
        // The match check runs only when confirm is non-empty, so an empty confirm field shows the
        // required message rather than the mismatch one. The comparison is exact, so case and
        // whitespace both count.
        if (confirmPasswordFixedTextInputEditText.getText().length() == 0) {
            confirmPasswordTextInputLayout.setErrorEnabled(true);
            confirmPasswordTextInputLayout.setError(getString(R.string.activity_password_reset_message_required_confirm_passwords));
            isValid = false;
        } else if (!newPasswordFixedTextInputEditText.getText().toString().equals(confirmPasswordFixedTextInputEditText.getText().toString())) {
            confirmPasswordTextInputLayout.setErrorEnabled(true);
            confirmPasswordTextInputLayout.setError(getString(R.string.activity_password_reset_message_error_passwords_not_same));
            isValid = false;
        }
        // The user cannot fix a missing phone number or code on this screen, so only a generic
        // toast is shown. If both are missing, two identical toasts are queued.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, getString(R.string.error_default_try_again_later), Toast.LENGTH_LONG)
                    .show();
            isValid = false;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            Toast.makeText(this, getString(R.string.error_default_try_again_later), Toast.LENGTH_LONG)
                    .show();
            isValid = false;
        }
        return isValid;
    }

    private String getNewPassword() {
        return newPasswordFixedTextInputEditText.getText().toString();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back key. No result is set on that path, so the
            // caller receives the default cancelled result.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Nothing is sent unless isInputsValid passes. The dialog shown here is hidden again in both
     * of the result lambdas below.
     */
    @OnClick(R.id.submit_app_compat_button)
    void onClickSubmit() {
        hideKeyboard();
        if (isInputsValid()) {
            // Skipped while the activity is finishing, so no dialog is attached to a closing
            // window.
            if (!isFinishing()) {
                DialogUtil.on()
                        .showProgressDialog(getTypeface(), this);
            }
            // Read once before the request and captured by both lambdas. A null user sends a null
            // id to Firebase.
            final UserModel currentCustomerUserInfo = UserRepositoryImpl.Companion
                    .getInstance()
                    .getCurrentUser();
            compositeDisposable.add(ResetPasswordRepositoryImpl.getInstance()
                    .resetPassword(phoneNumber, verificationCode, getNewPassword())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resetPasswordResponse -> {
                                if (!isFinishing()) {
                                    DialogUtil.on()
                                            .hideProgressDialog();
                                }
                                // Only status 200 counts as success. A null response or any other
                                // status leaves the screen open with the dialog hidden and nothing
                                // reported.
                                if (resetPasswordResponse != null && resetPasswordResponse.getStatus() == 200) {
                                    AmplitudeEventTracker.getInstance()
                                            .trackAPIResponse(this,
                                                    "POST /reset",
                                                    "success",
                                                    "200",
                                                    String.valueOf(resetPasswordResponse.getStatus()),
                                                    resetPasswordResponse.getMessage()
                                            );
                                    AmplitudeEventTracker.getInstance()
                                            .forgetPasswordEvent("Forget Password - Change New Password",
                                                    fromDuplicatePhoneNumber,
                                                    phoneNumber,
                                                    null
                                            );
                                    firebaseEventTracker.forgetPasswordEvent("forget_password_new_password_change",
                                            currentCustomerUserInfo != null ? currentCustomerUserInfo.getId() : null,
                                            fromDuplicatePhoneNumber,
                                            phoneNumber,
                                            null
                                    );

                                    // PasswordResetCodeInsertActivity.onActivityResult waits for
                                    // RESULT_OK before closing itself as well. The toast is raised
                                    // after finish has been called.
                                    setResult(RESULT_OK);
                                    finish();
                                    Toast.makeText(this, R.string.activity_password_reset_message_success_reset_password, Toast.LENGTH_SHORT)
                                            .show();
                                }
                            },
                            throwable -> {
                                if (!isFinishing()) {
                                    DialogUtil.on()
                                            .hideProgressDialog();
                                }
                                // ErrorResult converts the raw throwable so its HTTP code, status
                                // and message can be read. The failure is always tracked, but the
                                // events and the toast follow only when a status is present, so a
                                // failure without one shows the user nothing.
                                if (throwable != null) {
                                    final RepositoryThrowable error = ErrorResult.Companion.error(throwable);
                                    AmplitudeEventTracker.getInstance()
                                            .trackAPIResponse(this,
                                                    "POST /reset",
                                                    "fail",
                                                    error.getHttpResponseCode(),
                                                    (error.getStatus() != null) ? String.valueOf(error.getStatus()) : null,
                                                    error.getMessage()
                                            );
                                    if (error.getStatus() != null) {
                                        AmplitudeEventTracker.getInstance()
                                                .forgetPasswordEvent("Forget Password - Change New Password",
                                                        fromDuplicatePhoneNumber,
                                                        phoneNumber,
                                                        error.getStatus()
                                                );
                                        firebaseEventTracker.forgetPasswordEvent("forget_password_new_password_change",
                                                currentCustomerUserInfo != null ? currentCustomerUserInfo.getId() : null,
                                                fromDuplicatePhoneNumber,
                                                phoneNumber,
                                                error.getStatus()
                                        );
                                        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                }
                            }
                    ));
        }
    }
}
