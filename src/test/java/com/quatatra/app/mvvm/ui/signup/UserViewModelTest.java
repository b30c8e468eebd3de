/*
 * Tests logging out through UserViewModel. A new user's token is shown to work,
 * UserViewModel.fetchProfile is called with it, and a later lookup by the same token must fail
 * with status 209.
 */
package com.quatatra.app.mvvm.ui.signup;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Log out from the profile menu (ViewProfileV2Activity.logOut, through its UserViewModel), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserViewModelTest extends AgainstBackend {
    @Test
    public void loggingOutEndsTheSession() throws Exception {
        String token = AppViewModels.signUp("Su Su", "09420008888").getSessionToken();
        // The token works before the call, so the later failure can only come from the logout.
        assertEquals("Su Su", AppViewModels.users().getUserInfoByTokenV2(token).blockingGet().getData().getDisplayName());
        UserViewModel users = AppViewModels.of(UserViewModel.class);
        // The profile action result carries status 0 for this call when it succeeds.
        assertEquals(0, await(users.getProfileActionResult(), () -> users.fetchProfile(token)).getData().getStatus());
        try {
            // blockingGet throws a RuntimeException when the lookup fails, and the catch reads
            // that error's status.
            AppViewModels.users().getUserInfoByTokenV2(token).blockingGet();
            // Reached only if the token still works after the call.
            fail("the session still works");
        } catch (RuntimeException e) {
            // ErrorResult.error reads the backend's status out of the thrown error.
            assertEquals(209, (int) ErrorResult.error(e).getStatus());
        }
    }
}
