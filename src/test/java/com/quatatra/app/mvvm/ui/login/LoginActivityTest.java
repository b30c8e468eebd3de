package com.quatatra.app.mvvm.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.data.local.SharedPreferencesStorage;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.settings.LocalRepoCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-out from Home opens the forced sign-up (its Facebook button starts the Facebook SDK's screen); logging in
 * from there lands on Home, with the signed-in user's session token where the session-token client reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AgainstBackend {
    @Test
    public void signOutThenLoginLandsOnHome() throws Exception {
        Seed.signIn(Seed.user(backend, "09420018021", "Ma User"));
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        shadowOf(home).clickMenuItem(R.id.action_sign_out);
        Activity signUp = Launcher.open(Launcher.next(home));
        signUp.findViewById(R.id.facebook_login_button).performClick();
        assertEquals("com.facebook.FacebookActivity", Launcher.next(signUp).getComponent().getClassName());

        signUp.findViewById(R.id.log_in_text_view).performClick();
        Activity login = Launcher.open(Launcher.next(signUp));
        ((EditText) login.findViewById(R.id.loginIdFixedTextInputEditText)).setText("09420018021");
        ((EditText) login.findViewById(R.id.passwordFixedTextInputEditText)).setText("secret");
        login.findViewById(R.id.mAppCompatCheckBox).performClick();
        login.findViewById(R.id.loginAppCompatButton).performClick();
        assertEquals(HomeActivity.class.getName(), Launcher.next(login).getComponent().getClassName());

        String token = AppViewModels.users().getCurrentUser().getSessionToken();
        assertNotNull(token);
        assertEquals(token, new SharedPreferencesStorage(RuntimeEnvironment.getApplication(), new Gson()).getString("key_session_token"));
    }

    /** A Facebook login with a complete profile finishes the screen at once; the user's blocked list, which comes after the screen is gone, is still kept. */
    @Test
    public void aFacebookLoginKeepsTheBlockedUsersAfterTheScreenIsGone() throws Exception {
        String id = Seed.call(backend, "POST", "users/signup", null, "{\"phone\":\"09420018022\",\"displayName\":\"Ma FbLogin\",\"regionId\":1,\"cityId\":1,\"facebookAccountAccessToken\":\"fb-token-22\"}")
                .getAsJsonObject("data").get("objectId").getAsString();
        Seed.call(backend, "POST", "block", null, "{\"blocker\":\"" + id + "\",\"blockTarget\":\"blocked-user\"}");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().onFacebookTokenReceived("fb-22", "fb-token-22", "2030-01-01T00:00:00.000Z", "Ma FbLogin"); // as the Facebook SDK's callback does
        assertEquals(List.of("blocked-user"), blockedUsersKeptOnceGone(login));
    }

    /** A phone login with a complete profile finishes the screen at once too; the blocked list is still kept. */
    @Test
    public void aPhoneLoginKeepsTheBlockedUsersAfterTheScreenIsGone() throws Exception {
        String id = Seed.user(backend, "09420018023", "Ma Blocker").get("objectId").getAsString();
        Seed.call(backend, "POST", "block", null, "{\"blocker\":\"" + id + "\",\"blockTarget\":\"blocked-user\"}");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.loginIdFixedTextInputEditText)).setText("09420018023");
        ((EditText) login.get().findViewById(R.id.passwordFixedTextInputEditText)).setText("secret");
        login.get().findViewById(R.id.mAppCompatCheckBox).performClick();
        login.get().findViewById(R.id.loginAppCompatButton).performClick();
        assertEquals(List.of("blocked-user"), blockedUsersKeptOnceGone(login));
    }

    /** Runs the login until the screen finishes and the system ends it, the stand-in answering nothing more meanwhile; then the blocked ids the app keeps. */
    private static List<String> blockedUsersKeptOnceGone(ActivityController<LoginActivity> login) throws InterruptedException {
        for (int i = 0; i < 200 && !login.get().isDestroyed(); i++) {
            Thread.sleep(50);
            synchronized (backend) {
                shadowOf(Looper.getMainLooper()).idle();
                if (login.get().isFinishing()) login.pause().stop().destroy();
            }
        }
        waitFor(() -> LocalRepoCache.getInstance(RuntimeEnvironment.getApplication()).getBlockedUserIds() != null);
        return List.of(LocalRepoCache.getInstance(RuntimeEnvironment.getApplication()).getBlockedUserIds().blockingGet());
    }
}
