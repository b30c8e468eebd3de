package com.quatatra.app.ui_kotlin.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Safety tips (Home menu) show the security guide of the configuration. */
@RunWith(RobolectricTestRunner.class)
public class SecurityGuideActivityTest extends AgainstBackend {
    @Test
    public void safetyTipsShowTheGuideFromTheConfiguration() throws Exception {
        // The first start (font selection) stores the configuration, the guide included.
        Launcher.next(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), FontSelectionActivity.class)));
        Intent tips = new Intent(RuntimeEnvironment.getApplication(), SecurityGuideActivity.class).putExtra("title", "Safety tips"); // as the Home menu
        TextView guide = Launcher.open(tips).findViewById(R.id.imageViewSecurityGuide);
        assertEquals("Safety tips", guide.getText().toString().trim());
    }
}
