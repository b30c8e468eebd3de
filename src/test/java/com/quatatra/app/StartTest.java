package com.quatatra.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The start, as a user opens the app: a new install reaches font selection, and applying a font opens what the configuration says. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AgainstBackend {
    @Test
    public void newInstallChoosesAFontThenFollowsTheConfiguration() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = Launcher.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent fontIntent = Launcher.next(splash);
        assertEquals(FontSelectionActivity.class.getName(), fontIntent.getComponent().getClassName());

        Activity fonts = Launcher.open(fontIntent);
        Launcher.next(fonts); // the configuration from the stand-in arrives
        fonts.findViewById(R.id.card_view_unicode).performClick();
        fonts.findViewById(R.id.apply_app_compat_button).performClick();
        // The stand-in's configuration lets guests use the app on Android (useAppWithoutLogin), so onboarding follows.
        assertEquals(OnBoardingActivity.class.getName(), Launcher.next(fonts).getComponent().getClassName());
    }
}
