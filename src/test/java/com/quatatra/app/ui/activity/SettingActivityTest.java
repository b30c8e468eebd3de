/*
 * Drives SettingActivity under Robolectric as a user would, through taps, dialog rows and the
 * intents each tap starts. The terms test first runs the font selection screen so the
 * configuration is stored, then checks that the terms page shows its text. The language and font
 * test picks a row in each single-choice dialog, reads the stored value from the screen's
 * localRepository, and expects the splash screen to restart each time. The screen is reopened
 * between the two picks, so the new label proves the stored language is applied when the screen is
 * created.
 */
package com.quatatra.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity;
import com.quatatra.app.ui_kotlin.SplashScreenActivity;
import com.quatatra.app.ui_kotlin.view.activity.CommonSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings (legacy Home menu): language and font stored in the preferences, and the configuration's texts, as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AgainstBackend {
    /**
     * Launcher.open returns an Activity, so the cast is needed to reach localRepository.
     */
    private static SettingActivity openSettings() throws Exception {
        return (SettingActivity) Launcher.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    /** Picks a row of the single-choice dialog that the tap opened. */
    private static void choose(int row) {
        // Reads the list from the newest dialog, so it must run straight after the tap that opened
        // that dialog.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Performs the click with the adapter's own view for the row and uses the row index as the
        // id, as a real tap on that row would.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    @Test
    public void termsShowTheTextFromTheConfiguration() throws Exception {
        // The first start (font selection) stores the configuration, texts included.
        Launcher.next(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), FontSelectionActivity.class)));
        // Opened after font selection has stored the configuration, so the terms text is already
        // available locally.
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.terms_and_conditions_text_view).performClick();
        Intent terms = Launcher.next(settings);
        assertEquals(CommonSettingActivity.class.getName(), terms.getComponent().getClassName());
        Activity page = Launcher.open(terms);
        // trim lets surrounding whitespace in the configured text pass.
        assertEquals("Terms and conditions", ((TextView) page.findViewById(R.id.textViewDescription)).getText().toString().trim());
    }

    @Test
    public void languageAndFontAreStoredThenTheAppRestarts() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.change_language_text_view).performClick();
        choose(0); // Myanmar (the tests start in English)
        // The choice is stored at once, before any restart.
        assertTrue(settings.localRepository.isBurmeseLanguage());
        // Changing the language starts SplashScreenActivity to restart the app.
        assertEquals(SplashScreenActivity.class.getName(), Launcher.next(settings).getComponent().getClassName());

        // A new screen is opened, so its texts are read under the language stored above.
        settings = openSettings();
        // The label must now be the text for the chosen language, not the English one.
        assertEquals("ဘာသာစကား ပြောင်းရန်", ((TextView) settings.findViewById(R.id.change_language_text_view)).getText().toString());
        settings.findViewById(R.id.change_font_text_view).performClick();
        choose(1); // Zawgyi
        // The stored typeface value must be 101 after row 1 is chosen.
        assertEquals(101, settings.localRepository.getTypeFace());
        assertEquals(SplashScreenActivity.class.getName(), Launcher.next(settings).getComponent().getClassName());
    }
}
