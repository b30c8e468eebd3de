package com.quatatra.app.mvvm.ui.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import app.storage.PreferenceStore;

import com.google.gson.Gson;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Terms and Conditions page that Sign-up and Login link to shows the text of the configuration. */
@RunWith(RobolectricTestRunner.class)
public class CommonSettingActivityTest extends AgainstBackend {
    @Test
    public void termsShowTheTextFromTheConfiguration() throws Exception {
        // The first start (font selection) stores the configuration, texts included.
        Launcher.next(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), FontSelectionActivity.class)));
        Intent terms = new Intent(RuntimeEnvironment.getApplication(), CommonSettingActivity.class)
                .putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "term and condition"); // as SignUpActivity.openTermsScreen
        TextView text = Launcher.open(terms).findViewById(R.id.textViewDescription);
        assertEquals("Terms and conditions", text.getText().toString().trim());
    }

    /** A user who chose English reads the English terms, though the Myanmar ones differ. */
    @Test
    public void anEnglishUserReadsTheEnglishTerms() throws Exception {
        Launcher.next(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), FontSelectionActivity.class)));
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication(), new Gson());
        store.putBoolean2("key_language", false); // English, as the language dialog stores it
        store.putString2("term and condition myanmar", "\u1005\u100a\u103a\u1038\u1019\u103b\u1009\u103a\u1038");
        Intent terms = new Intent(RuntimeEnvironment.getApplication(), CommonSettingActivity.class)
                .putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "term and condition");
        TextView text = Launcher.open(terms).findViewById(R.id.textViewDescription);
        assertEquals("Terms and conditions", text.getText().toString().trim());
    }
}
