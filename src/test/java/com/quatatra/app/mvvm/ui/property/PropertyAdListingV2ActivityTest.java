package com.quatatra.app.mvvm.ui.property;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The property vertical (LanvoTra): its home lists the configured sections on the first visit, and its filter lists the types of sale or rent. */
@RunWith(RobolectricTestRunner.class)
public class PropertyAdListingV2ActivityTest extends AgainstBackend {
    @BeforeClass
    public static void seed() throws Exception {
        Seed.ad(backend, Seed.user(backend, "09420077001", "Ko Prop"),
                "{\"title\":\"flat one\",\"listPrice\":900000,\"category\":20,\"property\":{\"subCategory\":\"for-rent\",\"type\":\"apartment\"}}");
    }

    private static Activity home() throws Exception {
        return Launcher.open(new Intent(RuntimeEnvironment.getApplication(), PropertyAdListingV2Activity.class));
    }

    @Test
    public void theFirstVisitListsTheLatestProperty() throws Exception {
        Activity home = home();
        assertNotNull(Launcher.shown(home, "Latest property"));
        assertNotNull(Launcher.shown(home, "flat one"));
        assertNull(Launcher.find(home.getWindow().getDecorView(), home.getString(R.string.label_view_all))); // one ad, under the section's preview count
    }

    @Test
    public void theFilterListsTheTypesOfRent() throws Exception {
        Launcher.shown(home(), "Latest property"); // keeps the property configuration
        Activity filter = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), PropertyFilterActivity.class));
        ((TabLayout) filter.findViewById(R.id.tab_layout)).getTabAt(1).select(); // For rent
        assertNotNull(Launcher.shown(filter, "Hostel"));
        assertNull(Launcher.find(filter.getWindow().getDecorView(), "Land"));
    }
}
