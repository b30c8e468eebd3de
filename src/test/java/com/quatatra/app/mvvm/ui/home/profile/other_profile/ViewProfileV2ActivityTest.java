/*
 * Drives the profile screen with real touch events and menu actions against the backend. The first
 * test swipes twice up the whole window, checks that the header has collapsed, then taps the
 * centre of an ad row and expects the ad detail screen to be started next. The second edits the
 * display name in Edit profile and hands the result back to the profile, whose header must then
 * show the new name. The third blocks another user from their profile's menu and reads the blocked
 * id back from the preference store. swipeUp runs the main looper after each move and fails if the
 * screen never goes idle.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.storage.PreferenceStore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Screens;
import com.quatatra.app.Seed;
import com.quatatra.app.ui.activity.AdDetailViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My profile as posting opens it (jobs.md 57, edit my ad): a finger's swipes up fold the header away and scroll the live ads, and the screen settles after each move; the ad's row then opens the ad. Its Edit profile's new name shows in its header. */
@RunWith(RobolectricTestRunner.class)
public class ViewProfileV2ActivityTest extends AgainstBackend {
    @Test
    public void swipesFoldTheHeaderAndTheAdRowOpensTheAd() throws Exception {
        // The user owns one ad, which gives the profile a row to tap after the swipes.
        JsonObject me = Seed.user(backend, "09420004401", "Ma Swipe");
        Seed.ad(backend, me, "{\"title\":\"swiped phone\",\"category\":1}");
        Seed.signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileV2Activity.class);
        // The user id is passed under the activity's full argument key.
        intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", me.get("objectId").getAsString());
        Activity profile = Launcher.open(intent);
        // Waits until the ad's title is shown and keeps its row for the tap later on.
        View row = Launcher.shown(profile, "swiped phone");

        swipeUp(profile.getWindow().getDecorView()); // over the header, which folds away
        swipeUp(profile.getWindow().getDecorView()); // over the list
        View header = profile.findViewById(R.id.app_bar_layout);
        // A collapsed app bar is moved up, so its bottom edge is less than its own height.
        assertTrue(header.getBottom() < header.getHeight());

        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Tap point at the middle of the row, in window coordinates taken after the swipes have
        // moved it.
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, with no move between them, are read as a
        // tap on the row.
        profile.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        profile.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The next activity started from the profile must be the ad detail screen.
        assertEquals(AdDetailViewActivity.class.getName(), Launcher.next(profile).getComponent().getClassName());
    }

    @Test
    public void aNameSavedInEditProfileShowsInTheHeader() throws Exception {
        JsonObject me = Seed.user(backend, "09420004402", "Ma Before");
        Seed.signIn(me);
        Activity profile = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), ViewProfileV2Activity.class)
                .putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", me.get("objectId").getAsString()));
        Launcher.shown(profile, "Ma Before");
        ((Toolbar) profile.findViewById(R.id.fragment_container_frame_layout).findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_edit_profile, 0);
        // Opens the screen the edit action started.
        Activity edit = Screens.openNext(profile);
        ((TextView) edit.findViewById(R.id.edt_user_name)).setText("Ma After");
        edit.findViewById(R.id.btn_save).performClick();
        // Saving finishes the edit screen; the result is handed back only after that.
        Launcher.until(edit::isFinishing);
        // Passes the edit screen's result to the profile, which then reloads its header.
        Screens.answer(profile, edit);
        assertNotNull(Launcher.shown(profile, "Ma After"));
    }

    @Test
    public void aBlockedUserIsKeptInTheBlockedList() throws Exception {
        // The signed-in user blocks the other user from the other user's own profile.
        JsonObject me = Seed.user(backend, "09420004403", "Ma Blocker"), other = Seed.user(backend, "09420004404", "Ko Blocked");
        Seed.signIn(me);
        String otherId = other.get("objectId").getAsString();
        Activity profile = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), ViewProfileV2Activity.class)
                .putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", otherId));
        Launcher.shown(profile, "Ko Blocked");
        ((Toolbar) profile.findViewById(R.id.fragment_container_frame_layout).findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_block_user, 0);
        // Lets the menu action run so that its confirmation dialog exists before its positive
        // button is pressed.
        Screens.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Reads the blocked list through a fresh PreferenceStore built on the same application.
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication(), new Gson());
        // Waits until the store returns a value before reading the ids out of it.
        Launcher.until(() -> store.getBlockedUserIds() != null);
        assertEquals(List.of(otherId), List.of(store.getBlockedUserIds().blockingGet()));
    }

    /** A finger's drag from the window's bottom to its top; after each move the screen's work runs out. */
    private static void swipeUp(View window) {
        // Each move is followed by a bounded run of main-looper tasks, so a layout that keeps
        // posting work makes the assertion fail instead of looping forever.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Starts in the middle 10 px above the bottom; for a height of 810 that gives y 800.
        float x = window.getWidth() / 2f, y = window.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves 16 ms apart, each y/20 higher, so with y 800 each step is 40 px and move 20
        // lands on 0.
        for (int k = 1; k <= 20; k++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 16, MotionEvent.ACTION_MOVE, x, y - k * y / 20, 0));
            // At most 100 tasks run per move; if the looper is still busy after that, the
            // assertion below fails.
            for (int tasks = 0; tasks < 100 && !looper.isIdle(); tasks++) looper.runOneTask();
            assertTrue("the screen keeps laying itself out", looper.isIdle());
        }
        // The finger lifts at the top edge 400 ms after going down, and the looper then runs until
        // idle.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 0, 0));
        looper.idle();
    }
}
