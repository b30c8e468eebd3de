/*
 * Runs the profile-edit view model against the backend: each test signs up a user, sends an edit
 * or an upload through the view model, and reads the answer through await. Saves are checked by
 * fetching the profile again, not by trusting the save reply. The upload test points the static
 * SKParseConfig.SUSHI_HOST at the backend's image path and restores it in finally, so later tests
 * see the original host.
 */
package com.quatatra.app.mvvm.ui.profile;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.misc.SKParseConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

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
        // Status 0 in the reply body is a save that went through. The fetch after it reads what
        // the backend actually kept.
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
        // Status 8 arrives as an error, so it is read from the error body through ErrorResult, not
        // through getData.
        assertEquals(8, (int) ErrorResult.error(await(edit.getBase(),
                () -> edit.updateUser(user.getSessionToken(), user.getObjectId(), map)).getError()).getStatus());
        // An OTP can be requested for the new number while the profile still holds the old one.
        assertEquals(0, await(edit.getOtp(), () -> edit.requestOtp(user.getSessionToken(), "09420007777", "hash")).getData().getStatus());
        // The profile still shows the phone used at sign-up, so the unverified number was not
        // saved.
        assertEquals("09420006666", await(edit.getUser(), () -> edit.fetchUserProfile(user.getSessionToken())).getData().getData().getPhone());
    }

    /** A new profile photo goes up to the photo host, and its image types come back for Save. */
    @Test
    public void aNewProfilePhotoUploads() throws Exception {
        String host = SKParseConfig.SUSHI_HOST;
        // SUSHI_HOST is a static field, so the change is visible to every upload until the finally
        // block puts back the saved value.
        SKParseConfig.SUSHI_HOST = backend.baseUrl() + "images/"; // as the stand-in's Parse config gives it
        try {
            File photo = File.createTempFile("photo", ".jpg");
            // The photo is three arbitrary bytes, not a real JPEG; only its path is handed to
            // uploadImages.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            EditUserProfileViewModel edit = AppViewModels.of(EditUserProfileViewModel.class);
            // One path goes in and one array of image types comes back per path, which the two
            // checks below rely on.
            List<ImageType[]> images = await(edit.getImageTypes(), () -> edit.uploadImages(List.of(photo.getPath()), null)).getData();
            assertEquals(1, images.size());
            assertTrue(images.get(0).length > 0);
        } finally {
            SKParseConfig.SUSHI_HOST = host;
        }
    }
}
