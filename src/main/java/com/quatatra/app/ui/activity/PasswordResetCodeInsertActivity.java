/*
 * Reads a four-digit code typed into four separate fields and verifies it for the phone number
 * received through the Intent. When ARGUMENT_IS_CONFIRM_FB_PHONE is set, verification goes through
 * verifyFBPasswordRequestCode, and on success the screen hands off to NewPasswordActivity and
 * closes. Otherwise it uses verifyPasswordRequestCode, and on success it opens
 * PasswordResetActivity for a result. A RESULT_OK from that screen is passed back to this screen's
 * own caller, so the whole reset flow closes together. Focus moves from field to field as they
 * change, a resend link asks for a new code, and every request outcome goes to Amplitude, with the
 * plain path also reporting to Firebase.
 */
package com.quatatra.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.quatatra.app.R;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.ResetPasswordRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.mvvm.ui.login.facebook.NewPasswordActivity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
public class PasswordResetCodeInsertActivity extends BaseActivity {

    /**
     * This key is the bare class name, and callers must use this constant to pass the phone
     * number. ARGUMENT_FROM_DUPLICATE_PHONE_NUMBER is the same "From" string that
     * PasswordResetActivity reads.
     */
    public static final String ARGUMENT_PHONE_NUMBER = "com.quatatra.app.ui.activity.PasswordResetCodeInsertActivity";
    public static final String ARGUMENT_IS_CONFIRM_FB_PHONE = "com.quatatra.app.ui.activity.PasswordResetCodeInsertActivity.ARGUMENT_IS_CONFIRM_FB_PHONE";
    public static final String ARGUMENT_FROM_DUPLICATE_PHONE_NUMBER = "From";
    /**
     * Matched in onActivityResult to recognise the result coming back from PasswordResetActivity.
     */
    private static final int REQUEST_CODE_PASSWORD_RESET = 101;

    @BindView(R.id.code_1_edit_text)
    EditText code1EditText;
    @BindView(R.id.code_2_edit_text)
    EditText code2EditText;
    @BindView(R.id.code_3_edit_text)
    EditText code3EditText;
    @BindView(R.id.code_4_edit_text)
    EditText code4EditText;
    @BindView(R.id.reset_password_app_compat_button)
    AppCompatButton resetPasswordAppCompatButton;

    /**
     * May be null when the extra is missing. onClickResetPassword then shows only a toast.
     */
    private String phoneNumber;
    /**
     * Defaults to false when the extra is absent. That selects the plain verify path, the resource
     * title, and a null reason on resend.
     */
    private boolean isFBPhoneConfirm;
    private FirebaseEventTracker firebaseEventTracker;
    private String fromDuplicatePhoneNumber;

    /**
     * Every request chain started here is passed to this object through b(...), and onDestroy
     * checks and acts on the same object.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reset_code_insert);
        ButterKnife.bind(this);
        firebaseEventTracker = new FirebaseEventTracker(this);
        phoneNumber = getIntent().getStringExtra(ARGUMENT_PHONE_NUMBER);
        isFBPhoneConfirm = getIntent().getBooleanExtra(ARGUMENT_IS_CONFIRM_FB_PHONE, false);
        fromDuplicatePhoneNumber = getIntent().getStringExtra(ARGUMENT_FROM_DUPLICATE_PHONE_NUMBER);
        setupToolbar();
        setupEditText();
    }

    private void setupEditText() {
        // Giving the first field focus at start means typing begins at digit one, and onTextChange
        // can advance focus from there.
        code1EditText.requestFocus();
    }

    @Override
    protected void onDestroy() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is set only when the support action bar exists. The FB confirmation path
            // uses a literal title and the other path uses a string resource.
            if (isFBPhoneConfirm) {
                setTitle("Phone number verification");
            } else {
                setTitle(getString(R.string.title_activity_password_reset_code_insert));
            }
        }
        // getActionBar returns the framework bar, which is separate from the support bar set
        // above, so it is checked on its own.
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnFocusChange({R.id.code_1_edit_text, R.id.code_2_edit_text, R.id.code_3_edit_text, R.id.code_4_edit_text})
    void onFocusChange(View view, boolean hasFocus) {
        // Selecting all on focus means the next keystroke replaces the field's content instead of
        // adding to it. post delays the selection until the focus change has been handled.
        if (hasFocus && view instanceof EditText) {
            final EditText editText = (EditText) view;
            editText.post(editText::selectAll);
        }
    }

    // Moves focus on to the next code field as digits are typed
    @OnTextChanged({R.id.code_1_edit_text, R.id.code_2_edit_text, R.id.code_3_edit_text, R.id.code_4_edit_text})
    void onTextChange() {
        // Acts on whichever field has focus rather than the one whose text changed. Any change
        // advances focus, including a deletion: clearing field 2 moves focus to field 3.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            switch (currentFocus.getId()) {
                case R.id.code_1_edit_text:
                    code2EditText.requestFocus();
                    break;
                case R.id.code_2_edit_text:
                    code3EditText.requestFocus();
                    break;
                case R.id.code_3_edit_text:
                    code4EditText.requestFocus();
                    break;
                case R.id.code_4_edit_text:
                    // After the fourth field, focus moves to the button and the keyboard closes.
                    // Nothing is submitted until the button is pressed.
                    resetPasswordAppCompatButton.requestFocus();
                    hideSoftKeyboard();
                    break;
            }
        }
    }

    @OnClick(R.id.reset_password_app_compat_button)
    void onClickResetPassword() {
        hideKeyboard();
        // Without a phone number nothing is sent, and only the generic toast in the else branch is
        // shown.
        if (phoneNumber != null) {
            // Read once before branching, so the exact code that gets verified is also the one
            // passed on to the next screen.
            final String inputConfirmationCode = getInputVerificationCode();
            if (!isFinishing()) {
                DialogUtil.on()
                        .showProgressDialog(getTypeface(), this);
            }
            final UserModel currentCustomerUserInfo = UserRepositoryImpl.Companion
                    .getInstance()
                    .getCurrentUser();
            if (isFBPhoneConfirm) {
                compositeDisposable.add(ResetPasswordRepositoryImpl.getInstance()
                        .verifyFBPasswordRequestCode(phoneNumber, inputConfirmationCode, Conts.FB_REASON)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseModel -> {
                                    if (!isFinishing()) {
                                        DialogUtil.on()
                                                .hideProgressDialog();
                                    }
                                    // Only status 200 leads on; any other response just hides the
                                    // dialog.
                                    if (baseModel != null && baseModel.getStatus() == 200) {
                                        AmplitudeEventTracker.getInstance()
                                                .trackAPIResponse(PasswordResetCodeInsertActivity.this,
                                                        "POST /reset/verify",
                                                        "success",
                                                        "200",
                                                        String.valueOf(baseModel.getStatus()),
                                                        baseModel.getMessage()
                                                );
                                        AmplitudeEventTracker.getInstance()
                                                .trackFBLoginFailVerifyOTPSuccess();
                                        // These extra keys are written out as strings, so they
                                        // must match what NewPasswordActivity reads. This screen
                                        // finishes at once instead of waiting for a result.
                                        Intent intentNewPassword = new Intent(this, NewPasswordActivity.class);
                                        intentNewPassword.putExtra("com.quatatra.app.mvvm.ui.login.facebook.NewPasswordActivity.ARGUMENT_PHONE_NUMBER", phoneNumber);
                                        intentNewPassword.putExtra("com.quatatra.app.mvvm.ui.login.facebook.NewPasswordActivity.ARGUMENT_VERIFICATION_CODE", inputConfirmationCode);
                                        startActivity(intentNewPassword);
                                        finish();
                                    }
                                },
                                throwable -> {
                                    if (!isFinishing()) {
                                        DialogUtil.on()
                                                .hideProgressDialog();
                                    }
                                    // The FB path tracks the failure and shows the server message
                                    // when a status exists, but it sends no forget-password
                                    // events.
                                    if (throwable != null) {
                                        final RepositoryThrowable error = ErrorResult.Companion.error(throwable);
                                        AmplitudeEventTracker.getInstance()
                                                .trackAPIResponse(this,
                                                        "POST /reset/verify",
                                                        "fail",
                                                        error.getHttpResponseCode(),
                                                        (error.getStatus() != null) ? String.valueOf(error.getStatus()) : null,
                                                        error.getMessage()
                                                );
                                        if (error.getStatus() != null) {
                                            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT)
                                                    .show();
                                        }
                                    }
                                }
                        ));
            } else {
                compositeDisposable.add(ResetPasswordRepositoryImpl.getInstance()
                        .verifyPasswordRequestCode(phoneNumber, inputConfirmationCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseModel -> {
                                    if (!isFinishing()) {
                                        DialogUtil.on()
                                                .hideProgressDialog();
                                    }
                                    if (baseModel != null && baseModel.getStatus() == 200) {
                                        AmplitudeEventTracker.getInstance()
                                                .trackAPIResponse(PasswordResetCodeInsertActivity.this,
                                                        "POST /reset/verify",
                                                        "success",
                                                        "200",
                                                        String.valueOf(baseModel.getStatus()),
                                                        baseModel.getMessage()
                                                );
                                        AmplitudeEventTracker.getInstance()
                                                .forgetPasswordEvent("Forget Password - Verify OTP",
                                                        fromDuplicatePhoneNumber,
                                                        phoneNumber,
                                                        null
                                                );
                                        firebaseEventTracker.forgetPasswordEvent("forget_password_otp_verify",
                                                currentCustomerUserInfo != null ? currentCustomerUserInfo.getId() : null,
                                                fromDuplicatePhoneNumber,
                                                phoneNumber,
                                                null
                                        );
                                        // The phone number, the verified code and the "From" value
                                        // are forwarded so PasswordResetActivity can send them
                                        // with the new password. This screen stays open underneath
                                        // until a result comes back.
                                        Intent intent = new Intent(this, PasswordResetActivity.class);
                                        intent.putExtra(PasswordResetActivity.ARGUMENT_PHONE_NUMBER, phoneNumber);
                                        intent.putExtra(PasswordResetActivity.ARGUMENT_VERIFICATION_CODE, inputConfirmationCode);
                                        intent.putExtra(PasswordResetCodeInsertActivity.ARGUMENT_FROM_DUPLICATE_PHONE_NUMBER, fromDuplicatePhoneNumber);
                                        startActivityForResult(intent, REQUEST_CODE_PASSWORD_RESET);
                                    }
                                },
                                throwable -> {
                                    if (!isFinishing()) {
                                        DialogUtil.on()
                                                .hideProgressDialog();
                                    }
                                    if (throwable != null) {
                                        final RepositoryThrowable error = ErrorResult.Companion.error(throwable);
                                        AmplitudeEventTracker.getInstance()
                                                .trackAPIResponse(this,
                                                        "POST /reset/verify",
                                                        "fail",
                                                        error.getHttpResponseCode(),
                                                        (error.getStatus() != null) ? String.valueOf(error.getStatus()) : null,
                                                        error.getMessage()
                                                );
                                        // The events and the toast follow only when a status is
                                        // present. A failure without one is tracked but shows the
                                        // user nothing.
                                        if (error.getStatus() != null) {
                                            AmplitudeEventTracker.getInstance()
                                                    .forgetPasswordEvent("Forget Password - Verify OTP",
                                                            fromDuplicatePhoneNumber,
                                                            phoneNumber,
                                                            error.getStatus()
                                                    );
                                            firebaseEventTracker.forgetPasswordEvent("forget_password_otp_verify",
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
        } else {
            Toast.makeText(this, getString(R.string.error_default_try_again_later), Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Both paths call requestFBPasswordReset and differ only in the reason passed: Conts.FB_REASON
     * when isFBPhoneConfirm is set, null otherwise. The code fields are left as they are.
     */
    @OnClick(R.id.send_code_again_app_compat_text_view)
    void onClickSendCodeAgain() {
        if (!isFinishing()) {
            DialogUtil.on()
                    .showProgressDialog(getTypeface(), this);
        }
        String fbReason = null;
        if (isFBPhoneConfirm) {
            fbReason = Conts.FB_REASON;
        }
        compositeDisposable.add(ResetPasswordRepositoryImpl
                .getInstance()
                .requestFBPasswordReset(phoneNumber, fbReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestPasswordResetResponse -> {
                            if (!isFinishing()) {
                                DialogUtil.on()
                                        .hideProgressDialog();
                            }
                            // On any status other than 200 the dialog is hidden and no message is
                            // shown.
                            if (requestPasswordResetResponse != null && requestPasswordResetResponse.getStatus() == 200) {
                                AmplitudeEventTracker.getInstance()
                                        .trackAPIResponse(PasswordResetCodeInsertActivity.this,
                                                "POST /reset/request",
                                                "success",
                                                "200",
                                                String.valueOf(requestPasswordResetResponse.getStatus()),
                                                requestPasswordResetResponse.getMessage()
                                        );
                                Toast.makeText(this, "Sent password reset code again", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        },
                        throwable -> {
                            if (!isFinishing()) {
                                DialogUtil.on()
                                        .hideProgressDialog();
                            }
                            // A failed resend is tracked only as an API result with no
                            // forget-password events, and a toast follows only when a status is
                            // present.
                            if (throwable != null) {
                                final RepositoryThrowable error = ErrorResult.Companion.error(throwable);
                                AmplitudeEventTracker.getInstance()
                                        .trackAPIResponse(PasswordResetCodeInsertActivity.this,
                                                "POST /reset/request",
                                                "fail",
                                                error.getHttpResponseCode(),
                                                (error.getStatus() != null) ? String.valueOf(error.getStatus()) : null,
                                                error.getMessage()
                                        );
                                if (error.getStatus() != null) {
                                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        }
                ));

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Joins the non-empty fields in order and skips blanks, so the result can be shorter than four
     * characters: fields "1", "", "3", "4" give "134". The length is not checked before the code
     * is sent.
     */
    private String getInputVerificationCode() {
        String verificationCode = "";
        if (code1EditText.length() > 0) {
            verificationCode += code1EditText.getText()
                    .toString();
        }
        if (code2EditText.length() > 0) {
            verificationCode += code2EditText.getText()
                    .toString();
        }
        if (code3EditText.length() > 0) {
            verificationCode += code3EditText.getText()
                    .toString();
        }
        if (code4EditText.length() > 0) {
            verificationCode += code4EditText.getText()
                    .toString();
        }
        return verificationCode;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only RESULT_OK from PasswordResetActivity closes this screen, and it passes RESULT_OK
        // on. Backing out of that screen returns here, where another code can be entered.
        switch (requestCode) {
            case REQUEST_CODE_PASSWORD_RESET:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Takes the window token from the focused view, which is the button right after onTextChange
     * has moved focus there. Does nothing if no view has focus or the service is unavailable.
     */
    private void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
