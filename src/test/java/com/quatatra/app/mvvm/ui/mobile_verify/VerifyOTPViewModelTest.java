/*
 * Exercises the two verification view models directly, with no screens: AppViewModels.of builds
 * each one, and await pairs an action with the result it is read from. The order of steps matters.
 * The code exists only after requestOtp has texted it, and verifyOtp must succeed before fetchUser
 * reports the phone as verified.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.ui_kotlin.utils.Resource;
import com.quatatra.app.mvvm.utils.Status;
import com.quatatra.backend.Sms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Phone verification (RequestOTP, then VerifyOTP screen) through the screens' view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyOTPViewModelTest extends AgainstBackend {
    @Test
    public void theTextedCodeVerifiesThePhoneAndAWrongCodeIsRefused() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Mya Mya", "09420002222");
        String token = user.getSessionToken(), phone = user.getPhone();
        RequestOTPViewModel request = AppViewModels.of(RequestOTPViewModel.class);
        // Status 0 in the reply body marks a code that was sent. The code is read from Sms right
        // after this, once it exists.
        assertEquals(0, await(request.getOtpResult(), () -> request.requestOtp(token, phone, "hash")).getData().getStatus());
        String code = Sms.lastCode(backend, phone);

        VerifyOTPViewModel verify = AppViewModels.of(VerifyOTPViewModel.class);
        // The wrong code is tried first, while the phone is still unverified. Status 205 is read
        // from the error body that ErrorResult parses, because a refusal comes back as an error,
        // not as data.
        Resource<BaseModel> wrong = await(verify.getBaseResult(), () -> verify.verifyOtp(token, phone, "0000"));
        assertEquals(205, (int) ErrorResult.error(wrong.getError()).getStatus());
        assertEquals(Status.SUCCESS, await(verify.getBaseResult(), () -> verify.verifyOtp(token, phone, code)).getStatus());
        // The user is fetched again to show that the verification was stored and not just answered
        // with success. The fetch result wraps the user in two layers, hence the two getData
        // calls.
        assertEquals(phone, await(verify.getUserResult(), () -> verify.fetchUser(user.getObjectId(), token))
                .getData().getData().getLastVerifiedPhoneNumber());
    }
}
