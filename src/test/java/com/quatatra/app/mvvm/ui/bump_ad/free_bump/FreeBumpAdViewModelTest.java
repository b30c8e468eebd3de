package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Free bump (FreeBumpAd screen) through its view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FreeBumpAdViewModelTest extends AgainstBackend {
    /** The configured quota (seed.json: once a day) holds: a second one the same day gets 110, on which the screen offers a paid bump. */
    @Test
    public void oneFreeBumpADay() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Nu Nu", "09420013333");
        String adId = AppViewModels.postAd(backend, user);
        FreeBumpAdViewModel free = AppViewModels.of(FreeBumpAdViewModel.class);
        AppViewModels.storeSession(user.getSessionToken());
        assertEquals(200, await(free.getResult(), () -> free.loadBumpAd(adId, user.getSessionToken())).getData().getStatus());
        assertEquals(110, (int) ErrorResult.error(await(free.getResult(), () -> free.loadBumpAd(adId, user.getSessionToken())).getError()).getStatus());
    }
}
