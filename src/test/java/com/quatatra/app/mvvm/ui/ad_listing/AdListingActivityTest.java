package com.quatatra.app.mvvm.ui.ad_listing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A category listing (jobs.md, browse by category): a tap on a home category opens its listing, whose rows show that category's ads. */
@RunWith(RobolectricTestRunner.class)
public class AdListingActivityTest extends AgainstBackend {
    @Test
    public void aCategoryFromHomeListsItsAds() throws Exception {
        Seed.ad(backend, Seed.user(backend, "09420004201", "Ko Seller"), "{\"title\":\"old phone\",\"listPrice\":90000,\"category\":1,\"subCategory\":40}");
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Launcher.next(home);
        RecyclerView categories = home.findViewById(R.id.categories_recycler_view);
        categories.getChildAt(0).performClick(); // Mobile Phones

        Intent listing = Launcher.next(home);
        assertEquals(AdListingActivity.class.getName(), listing.getComponent().getClassName());
        Activity screen = Launcher.open(listing);
        Launcher.next(screen);
        View rows = screen.findViewById(R.id.ads_recycler_view);
        assertEquals("old phone", ((TextView) rows.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("90,000 Kyat", ((TextView) rows.findViewById(R.id.price_text_view)).getText().toString());
    }
}
