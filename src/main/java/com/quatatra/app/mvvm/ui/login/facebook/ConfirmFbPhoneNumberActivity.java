/*
 * Screen where a user whose Facebook login failed enters a phone number to request a password
 * reset code. A button tap runs validate(), and only if it passes is a progress dialog shown and
 * requestFBPasswordReset started, with its subscription held in compositeDisposable. Success opens
 * PasswordResetCodeInsertActivity with the number. Error code 101 restarts the flow in
 * SignUpActivity, 104 shows a duplicate-number dialog, and other coded errors toast the server
 * message. Both callbacks hide the dialog first, and onDestroy releases the subscription holder.
 */
package com.quatatra.app.mvvm.ui.login.facebook;

import android.os.Bundle;
import android.text.TextUtils;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.quatatra.app.R;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.repository_implementaion.ResetPasswordRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogBuilder;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui.activity.PasswordResetCodeInsertActivity;
import com.quatatra.app.ui.activity.SignUpActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.text.Regex;

public final class ConfirmFbPhoneNumberActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * Server codes compared with the RepositoryThrowable code in onResetRequestError; 101 is
     * checked before 104.
     */
    private static final int ERROR_RESPONSE_CODE_DUPLICATE_PHONE_NUMBER = 104;
    private static final int ERROR_RESPONSE_CODE_NOT_REGISTER_PHONE_NUMBER = 101;
    final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Has a private constructor and no members; the static Companion field is its only instance.
     */
    public static final class Companion {
        private Companion() {
        }

    }

    /**
     * Checks run in order (empty, format, network) and stop at the first failure, each showing a
     * long Snackbar on root_layout; true only when all pass. A number must start with 09, 959 or
     * +959 and then fit one of five digit patterns. For example 09712345678 is 09, then 7, then
     * eight digits, matching the first pattern, while 0912 fits none and shows Invalid Phone.
     */
    final boolean validate() {
        EditText phoneNumberEditText = (EditText) findViewById(R.id.edt_phone_number);
        String phoneNumber = phoneNumberEditText.getText().toString();
        boolean valid = false;
        if (TextUtils.isEmpty(phoneNumber)) {
            Snackbar.make((RelativeLayout) findViewById(R.id.root_layout), "Phone is empty", Snackbar.LENGTH_LONG).N();
        } else if (!new Regex("^(09|\\+?959)7\\d{8}$").a(phoneNumber) && !new Regex("^(09|\\+?959)9\\d{8}$").a(phoneNumber)
                && !new Regex("^(09|\\+?959)6\\d{8}$").a(phoneNumber) && !new Regex("^(09|\\+?959)3\\d{7}$").a(phoneNumber)
                && !new Regex("^(09|\\+?959)(5\\d{6}|4\\d{7,8}|2\\d{6,8}|3\\d{7,8}|6\\d{6}|8\\d{6}|7\\d{7}|9(0|1|9)\\d{5,6})$")
                .a(phoneNumber)) {
            // None of the accepted phone number formats matched
            Snackbar.make((RelativeLayout) findViewById(R.id.root_layout), "Invalid Phone", Snackbar.LENGTH_LONG).N();
        } else if (!isNetworkConnected()) {
            // Reached only for a well-formed number, so a missing network never hides a format
            // error.
            Snackbar.make((RelativeLayout) findViewById(R.id.root_layout), getString(R.string.no_network), Snackbar.LENGTH_LONG).N();
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_confirm_fb_phone_number);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_request_otp_code)));
        Utils.Image.setImage(this, R.drawable.ic_logo, (ImageView) findViewById(R.id.logo_image_view));
        ((AppCompatButton) findViewById(R.id.btn_request_otp)).setOnClickListener(view -> {
            // On failure validate() has already shown its Snackbar, so the tap ends here.
            if (validate()) {
                hideKeyboard();
                if (!isFinishing()) {
                    DialogUtil.on().showProgressDialog(getTypeface(), this);
                }
                EditText phoneNumberEditText = (EditText) findViewById(R.id.edt_phone_number);
                // The number is read again from the field at tap time and sent with
                // Conts.FB_REASON.
                compositeDisposable.b(ResetPasswordRepositoryImpl.getInstance()
                        .requestFBPasswordReset(phoneNumberEditText.getText().toString(), Conts.FB_REASON)
                        .Q(Schedulers.b())
                        .H(AndroidSchedulers.mainThread())
                        .N((BaseModel model) -> onResetRequestSuccess(model),
                                (Throwable e) -> onResetRequestError(e)));
            }
        });
    }

    /**
     * A null model or any status other than 200 only dismisses the dialog, with no tracking or
     * navigation.
     */
    private void onResetRequestSuccess(BaseModel model) {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (model != null && model.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /reset/request", "success", "200",
                    String.valueOf(model.getStatus()), model.getMessage());
            AmplitudeEventTracker.getInstance().trackFBLoginFailRequestOTP("Success");
            Intent intent = new Intent(this, PasswordResetCodeInsertActivity.class);
            EditText phoneNumberEditText = (EditText) findViewById(R.id.edt_phone_number);
            // The number and a flag marking the Facebook phone confirmation are passed under these
            // literal key strings.
            intent.putExtra("com.quatatra.app.ui.activity.PasswordResetCodeInsertActivity", phoneNumberEditText.getText().toString());
            intent.putExtra("com.quatatra.app.ui.activity.PasswordResetCodeInsertActivity.ARGUMENT_IS_CONFIRM_FB_PHONE", true);
            startActivity(intent);
        }
    }

    private void onResetRequestError(Throwable e) {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        // A null throwable stops here once the dialog is hidden, before any tracking.
        if (e == null) {
            return;
        }
        // ErrorResult wraps the raw throwable so its HTTP code, status and message can be tracked
        // before any branch. A null status is tracked as null rather than as text.
        RepositoryThrowable throwable = ErrorResult.Companion.error(e);
        AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /reset/request", "fail", throwable.getHttpResponseCode(),
                throwable.getStatus() != null ? String.valueOf(throwable.getStatus()) : null, throwable.getMessage());
        Integer code = throwable.getCode();
        if (code != null && code.intValue() == ERROR_RESPONSE_CODE_NOT_REGISTER_PHONE_NUMBER) {
            // Unregistered number: send the user to sign up with this phone number
            Toast.makeText(this, getString(R.string.label_not_registered_phone_number), Toast.LENGTH_SHORT).show();
            AmplitudeEventTracker.getInstance()
                    .trackFBLoginFailRequestOTP("Not Registered Number And Request To Complete Mobile Phone Registration");
            Intent intent = new Intent(this, SignUpActivity.class);
            intent.putExtra("com.quatatra.app.ui.activity.SignUpActivity.ARGUMENT_FB_LOGIN_FAIL", true);
            EditText phoneNumberEditText = (EditText) findViewById(R.id.edt_phone_number);
            intent.putExtra("com.quatatra.app.ui.activity.SignUpActivity.ARGUMENT_PHONE_NUMBER", phoneNumberEditText.getText().toString());
            // NEW_TASK with CLEAR_TASK makes SignUpActivity the root of a fresh task. finish()
            // then also closes this screen, so Back cannot return to the code request.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        if (code != null && code.intValue() == ERROR_RESPONSE_CODE_DUPLICATE_PHONE_NUMBER) {
            AmplitudeEventTracker.getInstance().trackFBLoginFailRequestOTP("Duplicated Phone Number");
            showDuplicatePhoneDialog();
            return;
        }
        // Any other non-null code toasts the server message; a null code shows nothing further.
        if (throwable.getCode() != null) {
            Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the release when isDisposed already reports the holder disposed.
        if (!this.compositeDisposable.isDisposed()) {
            this.compositeDisposable.f();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home arrow is handled here, acting as Back; other items go to the
        // superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    /**
     * Shows an OK-only message with no title, and the user stays on this screen to enter another
     * number.
     */
    final void showDuplicatePhoneDialog() {
        new DialogBuilder().buildActivity(this).setTypeface(getTypeface()).showTitle(false).setMessage(getString(R.string.label_duplicate_phone_number)).setOkText(getString(R.string.label_ok_button)).showCancel(false).show();
    }
}
