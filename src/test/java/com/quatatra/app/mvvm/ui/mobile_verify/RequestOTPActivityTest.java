/*
 * Drives phone verification through the real activities under Robolectric, against the backend
 * that AgainstBackend supplies. Each test first signs in a freshly signed-up user, then opens
 * RequestOTPActivity, types the same phone and taps Confirm. Launcher.next reads the intent that a
 * tap started, and Launcher.open starts it, which gives the code screen. The code the backend
 * texted is read back with Sms.lastCode, so no test has to know it in advance.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Screens;
import com.quatatra.app.Seed;
import com.quatatra.backend.Sms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Phone verification on its screens: Confirm with the phone texts a code (with the app's signature hash), and Confirm with the code verifies the phone. */
@RunWith(RobolectricTestRunner.class)
public class RequestOTPActivityTest extends AgainstBackend {
    @Test
    public void confirmVerifiesThePhone() throws Exception {
        // The signed-up user's data is turned into a Gson JsonObject because that is the form
        // Seed.signIn takes here.
        Seed.signIn(new Gson().toJsonTree(AppViewModels.signUp("Ma New", "09420018051")).getAsJsonObject());
        Activity request = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), RequestOTPActivity.class));
        ((EditText) request.findViewById(R.id.phone_editText)).setText("09420018051");
        request.findViewById(R.id.confirm_button).performClick();

        Activity verify = Launcher.open(Launcher.next(request));
        ((EditText) verify.findViewById(R.id.editText_otp)).setText(Sms.lastCode(backend, "09420018051"));
        verify.findViewById(R.id.confirm_button).performClick();
        // Both the next screen and the stored user are checked, so the test fails if the success
        // screen opens without the phone being recorded on the current user.
        assertEquals(SuccessfulVerifyActivity.class.getName(), Launcher.next(verify).getComponent().getClassName());
        assertEquals("09420018051", AppViewModels.users().getCurrentUser().getLastVerifiedPhoneNumber());
    }

    @Test
    public void closingTheCodeScreenKeepsThePhoneScreen() throws Exception {
        Seed.signIn(new Gson().toJsonTree(AppViewModels.signUp("Ma Close", "09420018052")).getAsJsonObject());
        Activity request = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), RequestOTPActivity.class));
        ((EditText) request.findViewById(R.id.phone_editText)).setText("09420018052");
        request.findViewById(R.id.confirm_button).performClick();

        Activity verify = Launcher.open(Launcher.next(request));
        verify.findViewById(R.id.imageView_close).performClick();
        // The closed code screen's outcome is delivered back to the request screen before the
        // check, so the assertion sees how the request screen reacts to it.
        Screens.answer(request, verify);
        assertFalse(request.isFinishing()); // the phone is not verified, so the caller is not told it is
    }
}
