/*
 * Tests that Home's Sell sends a user whose profile has no region and city to
 * RegisterWithFacebookActivity. The test saves that screen, hands its result back to Home, and
 * checks that Sell then opens AdInsertActivity, both right away and when pressed again.
 */
package com.quatatra.app.mvvm.ui.signup;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Home's Sell asks a user whose profile lacks a region and city (a Facebook sign-up) to complete it; once saved, Sell opens the ad form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterWithFacebookActivityTest extends AgainstBackend {
    @Test
    public void aCompletedProfileIsNotAskedAgain() throws Exception {
        // The seeded user's regionId and cityId are removed before signing in, so the signed-in
        // profile looks incomplete.
        JsonObject user = Seed.user(backend, "09420018031", "Ma FbUser");
        user.remove("regionId");
        user.remove("cityId");
        Seed.signIn(user);
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.layout_sell).performClick();
        Intent complete = Launcher.next(home);
        // Sell sends the incomplete profile to the completion screen instead of the ad form.
        assertEquals(RegisterWithFacebookActivity.class.getName(), complete.getComponent().getClassName());

        Activity register = Launcher.open(complete);
        Launcher.until(() -> ((EditText) register.findViewById(R.id.city_text_input_edit_text)).length() > 0); // Save needs the city that shows once the regions arrive
        ((EditText) register.findViewById(R.id.mobile_number_text_input_edit_text)).setText("09420018031");
        // Save is pressed only after the city has filled in and the mobile number is typed.
        register.findViewById(R.id.save_app_compat_button).performClick();
        // The screen finishing marks the save as done.
        Launcher.until(register::isFinishing);
        // Home is handed the result code that the completion screen set, as it would get it on
        // returning.
        shadowOf(home).receiveResult(complete, shadowOf(register).getResultCode(), null);
        // With that result, Home moves on to the ad form.
        assertEquals(AdInsertActivity.class.getName(), Launcher.next(home).getComponent().getClassName());

        home.findViewById(R.id.layout_sell).performClick();
        // A second Sell goes straight to the ad form, so the saved profile is not asked for again.
        assertEquals(AdInsertActivity.class.getName(), Launcher.next(home).getComponent().getClassName());
    }
}
