package com.quatatra.app.mvvm.ui.profile;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Edit my profile (EditUserProfile screen) through its view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditUserProfileViewModelTest extends AgainstBackend {
    @Test
    public void savedNameAndAboutShowOnTheProfile() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Ko Ko", "09420005555");
        EditUserProfileViewModel edit = AppViewModels.of(EditUserProfileViewModel.class);
        EditUserModel map = new EditUserModel();
        map.setDisplayName("Ko Ko Gyi");
        map.setAbout("Phones and tablets");
        map.setSessionToken(user.getSessionToken());
        assertEquals(0, await(edit.getBase(), () -> edit.updateUser(user.getSessionToken(), user.getObjectId(), map)).getData().getStatus());
        UserModelResponse.Data saved = await(edit.getUser(), () -> edit.fetchUserProfile(user.getSessionToken())).getData().getData();
        assertEquals("Ko Ko Gyi", saved.getDisplayName());
        assertEquals("Phones and tablets", saved.getAbout());
    }

    /** A new phone answers status 8 (the screen then asks for an OTP) and is not taken before it is verified. */
    @Test
    public void aNewPhoneWaitsForVerification() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Ko Ko", "09420006666");
        EditUserProfileViewModel edit = AppViewModels.of(EditUserProfileViewModel.class);
        EditUserModel map = new EditUserModel();
        map.setPhone("09420007777");
        assertEquals(8, (int) ErrorResult.error(await(edit.getBase(),
                () -> edit.updateUser(user.getSessionToken(), user.getObjectId(), map)).getError()).getStatus());
        assertEquals(0, await(edit.getOtp(), () -> edit.requestOtp(user.getSessionToken(), "09420007777", "hash")).getData().getStatus());
        assertEquals("09420006666", await(edit.getUser(), () -> edit.fetchUserProfile(user.getSessionToken())).getData().getData().getPhone());
    }
}
