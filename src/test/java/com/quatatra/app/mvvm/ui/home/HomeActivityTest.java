package com.quatatra.app.mvvm.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.BuildConfig;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.storage.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A guest on the home screen (jobs.md 0): the categories from the stand-in show, and the Message tab sends the guest to sign-up; the update check compares the app's own version. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AgainstBackend {
    @Test
    public void guestSeesTheListingAndMessagesSendsToSignUp() throws Exception {
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertNull(Launcher.next(home)); // the guest stays on home while its data arrives
        RecyclerView categories = home.findViewById(R.id.recycler_view).findViewById(R.id.categories_recycler_view);
        TextView first = categories.getChildAt(0).findViewById(R.id.category_label_text_view);
        assertEquals("Mobile Phones", first.getText().toString());

        ((ViewGroup) home.findViewById(R.id.ah_bottom_navigation)).getChildAt(HomeActivity.BOTTOM_NAVIGATION_POSITION_MESSAGE).performClick();
        Intent signUp = Launcher.next(home);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        Launcher.open(signUp);
    }

    /** The configuration's latest version (stored by the splash) brings the update dialog only when it is above the app's own. */
    @Test
    public void theUpdateDialogShowsOnlyForANewerVersion() throws Exception {
        PreferenceStore preferences = new PreferenceStore(RuntimeEnvironment.getApplication(), new Gson());
        preferences.putInt2("update apk version", BuildConfig.VERSION_CODE);
        Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertFalse(updateDialogShows());
        preferences.putInt2("update apk version", BuildConfig.VERSION_CODE + 1);
        Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(updateDialogShows());
    }

    private static boolean updateDialogShows() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.download_from_play_store_image_view) != null;
    }
}
