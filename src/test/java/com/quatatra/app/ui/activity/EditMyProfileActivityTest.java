/*
 * Changes the signed-in user's phone number on the edit profile screen, then follows the screens
 * this starts. Saving leads to a verify screen for the new number, the code sent to that number is
 * typed in, and confirming leads to the success screen and records the number as verified.
 */
package com.quatatra.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.mobile_verify.SuccessfulVerifyActivity;
import com.quatatra.backend.Sms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Editing the profile with a new phone number: the stand-in asks to verify it (status 8), a code goes to the new number, and its code verifies it. */
@RunWith(RobolectricTestRunner.class)
public class EditMyProfileActivityTest extends AgainstBackend {
    @Test
    public void aPhoneChangeVerifiesTheNewNumber() throws Exception {
        Seed.signIn(Seed.user(backend, "09420018041", "Ma Old"));
        Activity edit = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), EditMyProfileActivity.class));
        ((EditText) edit.findViewById(R.id.mobile_number_text_input_edit_text)).setText("09420018042");
        edit.findViewById(R.id.save_app_compat_button).performClick();

        // Launcher.next takes the intent that Save started, and Launcher.open turns it into the
        // verify screen.
        Activity verify = Launcher.open(Launcher.next(edit));
        assertEquals("Code sent to 09420018042", ((TextView) verify.findViewById(R.id.textView_label_with_phone)).getText().toString());
        ((EditText) verify.findViewById(R.id.editText_otp)).setText(Sms.lastCode(backend, "09420018042"));
        verify.findViewById(R.id.confirm_button).performClick();
        assertEquals(SuccessfulVerifyActivity.class.getName(), Launcher.next(verify).getComponent().getClassName());
        // The current user's last verified number must now be the new one, not the seeded
        // 09420018041.
        assertEquals("09420018042", AppViewModels.users().getCurrentUser().getLastVerifiedPhoneNumber());
    }
}
