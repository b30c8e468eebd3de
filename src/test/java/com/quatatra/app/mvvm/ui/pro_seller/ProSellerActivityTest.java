/*
 * Seeds two users, adds both to the backend's pro-seller seed data, then opens the directory and
 * looks for each display name on the screen.
 */
package com.quatatra.app.mvvm.ui.pro_seller;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.Seed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pro-seller directory (jobs.md 27): the sellers the admin badges as pro. */
@RunWith(RobolectricTestRunner.class)
public class ProSellerActivityTest extends AgainstBackend {
    @Test
    public void listsTheAdminsProSellers() throws Exception {
        Seed.user(backend, "09420015001", "Royal Homes");
        Seed.user(backend, "09420015002", "Golden Cars");
        // The entries refer to sellers only by phone and badge, but the screen is searched for
        // display names, which only the seeded users carry.
        backend.seedData.getAsJsonArray("proSellers").add(JsonParser.parseString("{\"phone\":\"09420015001\",\"badge\":{\"label\":\"Pro\"}}"));
        backend.seedData.getAsJsonArray("proSellers").add(JsonParser.parseString("{\"phone\":\"09420015002\",\"badge\":{\"label\":\"Pro\"}}"));
        // The activity is opened after both entries are added, so its first load already sees
        // them.
        Activity list = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), ProSellerActivity.class));
        assertNotNull(Launcher.shown(list, "Royal Homes"));
        assertNotNull(Launcher.shown(list, "Golden Cars")); // each row as tall as its seller, not the list
    }
}
