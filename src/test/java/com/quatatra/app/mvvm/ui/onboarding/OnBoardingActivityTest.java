/*
 * Opens onboarding as a real activity and pages through it with Next, checking the visibility of
 * the footer buttons after each page. It then reads the intent that Start fired to see which
 * screen it opens.
 */
package com.quatatra.app.mvvm.ui.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Onboarding (jobs.md 3): Next walks the four pages, Start shows on the last one only and opens Home. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest extends AgainstBackend {
    @Test
    public void nextWalksThePagesAndStartOpensHome() throws Exception {
        Activity onboarding = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class));
        View next = onboarding.findViewById(R.id.btn_footer_control_next);
        View start = onboarding.findViewById(R.id.btn_footer_control_start);
        // Three taps move from page 1 to page 4. Before each tap the current page is not the last
        // one, so Start must still be hidden.
        for (int page = 1; page < 4; page++) {
            assertFalse(start.isShown());
            next.performClick();
            // Idling the main looper lets the page change and the footer update run before isShown
            // is read again.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(start.isShown());
        assertFalse(next.isShown());

        start.performClick();
        // Launcher.next reads the intent Start fired, so its target class is checked without Home
        // being started.
        assertEquals(HomeActivity.class.getName(), Launcher.next(onboarding).getComponent().getClassName());
    }
}
