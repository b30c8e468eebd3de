package com.quatatra.app.mvvm.ui.reset_password;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.backend.Sms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Forgot password (ForgotPassword, PasswordResetCodeInsert, PasswordReset screens) through their view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetPasswordViewModelTest extends AgainstBackend {
    /** Each step moves the screens on only on a body status of 200, as they check it. */
    @Test
    public void theCodeSetsANewPassword() throws Exception {
        String phone = AppViewModels.signUp("Hla Hla", "09420003333").getPhone();
        ResetPasswordViewModel reset = AppViewModels.of(ResetPasswordViewModel.class);
        assertEquals(200, await(reset.getRequestResultData(), () -> reset.requestPasswordReset(phone, null)).getData().getStatus());
        String code = Sms.lastCode(backend, phone);
        assertEquals(200, await(reset.getVerifyResultData(), () -> reset.verifyPasswordResetCode(phone, code, null)).getData().getStatus());
        assertEquals(200, await(reset.getResetResultData(), () -> reset.resetPassword(phone, code, "newsecret", null)).getData().getStatus());
        assertEquals("Hla Hla", AppViewModels.users().login(phone, "newsecret").blockingGet().getData().getDisplayName());
    }

    @Test
    public void aWrongCodeOrAnUnknownPhoneIsRefused() throws Exception {
        String phone = AppViewModels.signUp("Hla Hla", "09420004444").getPhone();
        ResetPasswordViewModel reset = AppViewModels.of(ResetPasswordViewModel.class);
        assertEquals(302, (int) ErrorResult.error(await(reset.getRequestResultData(),
                () -> reset.requestPasswordReset("09429999999", null)).getError()).getStatus());
        assertEquals(205, (int) ErrorResult.error(await(reset.getVerifyResultData(),
                () -> reset.verifyPasswordResetCode(phone, "0000", null)).getError()).getStatus());
        assertEquals(205, (int) ErrorResult.error(await(reset.getResetResultData(),
                () -> reset.resetPassword(phone, "0000", "newsecret", null)).getError()).getStatus());
    }
}
