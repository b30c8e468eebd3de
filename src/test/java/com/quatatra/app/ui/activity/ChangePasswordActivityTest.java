package com.quatatra.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.parse.ParseUser;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Change password (jobs.md 15) on the screen that the profile's menu opens: the Parse SDK saves the user, and the next login takes the new password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends AgainstBackend {
    @Test
    public void theNewPasswordLogsIn() throws Exception {
        JsonObject user = Seed.user(backend, "09420031001", "Ko Secret");
        ParseUser.become(user.get("sessionToken").getAsString()); // as the login does (becomeInBackground)
        Activity screen = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        ((TextView) screen.findViewById(R.id.current_password_text_input_edit_text)).setText("secret");
        ((TextView) screen.findViewById(R.id.new_password_text_input_edit_text)).setText("better secret");
        ((TextView) screen.findViewById(R.id.confirm_password_text_input_edit_text)).setText("better secret");
        screen.findViewById(R.id.save_app_compat_button).performClick();
        waitFor(screen::isFinishing); // closes once the user is saved

        assertEquals("Ko Secret", AppViewModels.users().login("09420031001", "better secret").blockingGet().getData().getDisplayName());
    }

    /** A new password typed with a trailing space that its confirmation lacks is not the confirmed one: Save stays off. */
    @Test
    public void aNewPasswordThatDiffersFromItsConfirmationIsNotSaved() throws Exception {
        JsonObject user = Seed.user(backend, "09420031002", "Ma Secret");
        ParseUser.become(user.get("sessionToken").getAsString());
        Activity screen = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        ((TextView) screen.findViewById(R.id.current_password_text_input_edit_text)).setText("secret");
        ((TextView) screen.findViewById(R.id.new_password_text_input_edit_text)).setText("better secret ");
        ((TextView) screen.findViewById(R.id.confirm_password_text_input_edit_text)).setText("better secret");
        assertFalse(screen.findViewById(R.id.save_app_compat_button).isEnabled());
    }
}
