/*
 * Tests password reset through ResetPasswordViewModel, whose request, verify and reset calls each
 * report on their own LiveData, read with await. The success test reads the code from Sms.lastCode
 * on the backend and ends by logging in with the new password. The refusal test reads error
 * statuses through ErrorResult.error. The Facebook test runs under DeviceAppController, types a
 * number with a trailing space into ConfirmFbPhoneNumberActivity and checks the number handed to
 * the next screen.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.DeviceAppController;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.mvvm.ui.reset_password.facebook.ConfirmFbPhoneNumberActivity;
import com.quatatra.backend.Sms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Forgot password (ForgotPassword, PasswordResetCodeInsert, PasswordReset screens) through their view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetPasswordViewModelTest extends AgainstBackend {
    /** Each step moves the screens on only on a body status of 200, as they check it. */
    @Test
    public void theCodeSetsANewPassword() throws Exception {
        // signUp creates the account, and its phone is the number the reset works on.
        String phone = AppViewModels.signUp("Hla Hla", "09420003333").getPhone();
        ResetPasswordViewModel reset = AppViewModels.of(ResetPasswordViewModel.class);
        assertEquals(200, await(reset.getRequestResultData(), () -> reset.requestPasswordReset(phone, null)).getData().getStatus());
        // The code is read only after the request, so it is the one that request sent.
        String code = Sms.lastCode(backend, phone);
        assertEquals(200, await(reset.getVerifyResultData(), () -> reset.verifyPasswordResetCode(phone, code, null)).getData().getStatus());
        // Reset takes the same code again after verify, so the code still has to be valid at the
        // last step.
        assertEquals(200, await(reset.getResetResultData(), () -> reset.resetPassword(phone, code, "newsecret", null)).getData().getStatus());
        // Logging in with the new password and getting back the signed-up display name shows the
        // password really changed.
        assertEquals("Hla Hla", AppViewModels.users().login(phone, "newsecret").blockingGet().getData().getDisplayName());
    }

    @Test
    public void aWrongCodeOrAnUnknownPhoneIsRefused() throws Exception {
        String phone = AppViewModels.signUp("Hla Hla", "09420004444").getPhone();
        ResetPasswordViewModel reset = AppViewModels.of(ResetPasswordViewModel.class);
        // A number that was never signed up is refused at the request with status 302.
        assertEquals(302, (int) ErrorResult.error(await(reset.getRequestResultData(),
                () -> reset.requestPasswordReset("09429999999", null)).getError()).getStatus());
        // A code other than the one sent gives 205 at verify, and again at reset, so reset checks
        // the code itself and does not rely on the verify step.
        assertEquals(205, (int) ErrorResult.error(await(reset.getVerifyResultData(),
                () -> reset.verifyPasswordResetCode(phone, "0000", null)).getError()).getStatus());
        assertEquals(205, (int) ErrorResult.error(await(reset.getResetResultData(),
                () -> reset.resetPassword(phone, "0000", "newsecret", null)).getError()).getStatus());
    }

    /** Facebook's reset (ConfirmFbPhoneNumber): a number typed with a trailing space gets its code, and the code screen is given that same number. */
    @Test
    @Config(application = DeviceAppController.class)
    public void theFacebookResetGivesTheCodeScreenTheNumberTheCodeWentTo() throws Exception {
        String phone = AppViewModels.signUp("Hla Hla", "09420005555").getPhone();
        // The screen is opened with no extras; the number comes only from what is typed.
        Activity confirm = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmFbPhoneNumberActivity.class));
        ((EditText) confirm.findViewById(R.id.edt_phone_number)).setText(phone + " ");
        confirm.findViewById(R.id.btn_request_otp).performClick();
        Intent codeScreen = Launcher.next(confirm);
        // The extra must equal the signed-up number without the space, so the code screen gets the
        // number the code was sent to.
        assertEquals(phone, codeScreen.getStringExtra("com.quatatra.app.mvvm.ui.forget_password.PasswordResetCodeInsertActivity"));
    }
}
