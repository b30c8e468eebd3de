/*
 * Opens BumpAdInsightActivity for a seeded ad after recording activity on it with direct Seed.call
 * requests. A buyer's GET of the ad counts a view, and the PUT to ads/receivedphonecall/counts
 * counts a contact. The seller signs in before the screen opens, and the screen gets an AdModel
 * holding only id and title, so every number shown comes from its own reload. The tests read the
 * two counters and the bar chart's left axis.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump_insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.AdModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An ad's insight (jobs.md 69): this week's views and contacts. */
@RunWith(RobolectricTestRunner.class)
public class BumpAdInsightActivityTest extends AgainstBackend {
    @Test
    public void showsTheWeeksViewsAndContacts() throws Exception {
        JsonObject seller = Seed.user(backend, "09420014001", "Ko Seller");
        JsonObject buyer = Seed.user(backend, "09420014002", "Ma Buyer");
        String adId = Seed.ad(backend, seller, "{\"title\":\"old guitar\",\"listPrice\":90000,\"category\":2}");
        Seed.call(backend, "GET", "ads/v2/ads/" + adId, buyer.get("sessionToken").getAsString(), null); // a buyer opens it
        Seed.call(backend, "PUT", "ads/receivedphonecall/counts", null, "{\"adId\":\"" + adId + "\",\"buyerId\":\"" + buyer.get("objectId").getAsString() + "\"}");
        // Signed in after the buyer's calls, so the screen's reload runs with the seller's
        // session.
        Seed.signIn(seller);
        AdModel ad = new AdModel();
        ad.setObjectId(adId);
        ad.setTitle("old guitar");

        Activity insight = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), BumpAdInsightActivity.class)
                .putExtra(BumpAdInsightActivity.ARGUMENT_AD, ad));
        assertNotNull(Launcher.shown(insight, "1")); // the screen reloads the ad and sums its {count, date} rows
        assertEquals("1", ((TextView) insight.findViewById(R.id.tvViewCount)).getText().toString());
        // One contact, from the single PUT.
        assertEquals("1", ((TextView) insight.findViewById(R.id.tvContactCount)).getText().toString());
    }

    @Test
    public void aDayOfFortyViewsIsNotCutOffAtThirty() throws Exception {
        JsonObject seller = Seed.user(backend, "09420014101", "Ko Seller");
        JsonObject buyer = Seed.user(backend, "09420014102", "Ma Buyer");
        String adId = Seed.ad(backend, seller, "{\"title\":\"old guitar\",\"listPrice\":90000,\"category\":2}");
        // Forty GETs by the same buyer within this run, so today's views total 40.
        for (int i = 0; i < 40; i++) {
            Seed.call(backend, "GET", "ads/v2/ads/" + adId, buyer.get("sessionToken").getAsString(), null);
        }
        Seed.signIn(seller);
        AdModel ad = new AdModel();
        ad.setObjectId(adId);
        ad.setTitle("old guitar");

        Activity insight = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), BumpAdInsightActivity.class)
                .putExtra(BumpAdInsightActivity.ARGUMENT_AD, ad));
        assertNotNull(Launcher.shown(insight, "40"));
        // Read after "40" is on screen. The axis top must reach at least 40 so that today's bar is
        // not cut at a lower maximum such as 30.
        float top = ((BarChart) insight.findViewById(R.id.barChart)).getAxisLeft().getAxisMaximum();
        assertTrue("today's bar of 40 views reaches " + top, top >= 40f);
    }
}
