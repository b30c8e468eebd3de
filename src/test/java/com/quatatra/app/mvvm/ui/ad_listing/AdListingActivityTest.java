package com.quatatra.app.mvvm.ui.ad_listing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.ui.adapter.AdsRecyclerViewAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A category listing (jobs.md 3): a sub-category chip shows only its answer, and a guest picks a city (jobs.md 22) from the regions the splash cached. */
@RunWith(RobolectricTestRunner.class)
public class AdListingActivityTest extends AgainstBackend {
    @BeforeClass
    public static void seed() throws Exception {
        JsonObject seller = Seed.user(backend, "09420018001", "Ko Seller");
        Seed.ad(backend, seller, "{\"title\":\"laptop\",\"listPrice\":900000,\"category\":2,\"subCategory\":42,\"cityId\":1}");
        Seed.ad(backend, seller, "{\"title\":\"speaker\",\"listPrice\":90000,\"category\":2,\"subCategory\":43,\"cityId\":2}");
    }

    @Test
    public void aSubCategoryChipShowsOnlyItsAds() throws Exception {
        Activity listing = openCategory(2);
        RecyclerView chips = listing.findViewById(R.id.subcategories_recycler_view);
        chips.getChildAt(0).performClick(); // "Computers"
        Launcher.until(() -> titles(listing).size() != 2);
        assertEquals(List.of("laptop"), titles(listing));
    }

    @Test
    public void aGuestPicksACity() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Launcher.next(Launcher.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))); // the splash caches regions.json
        Activity listing = openCategory(2);
        listing.findViewById(R.id.selected_city_linear_layout).performClick();
        Intent pick = Launcher.next(listing);
        Activity cities = Launcher.open(pick);
        ArrayList<View> found = new ArrayList<>();
        cities.getWindow().getDecorView().findViewsWithText(found, "Bahan", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(listing).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        Launcher.until(() -> titles(listing).size() != 2);
        assertEquals("Bahan", ((TextView) listing.findViewById(R.id.selected_city_text_view)).getText().toString());
        assertEquals(List.of("speaker"), titles(listing));
    }

    private static Activity openCategory(int categoryId) throws Exception {
        Activity listing = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), AdListingActivity.class)
                .putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", categoryId));
        Launcher.until(() -> titles(listing).size() == 2);
        return listing;
    }

    /** The titles of the ads that the listing shows. */
    public static List<String> titles(Activity listing) {
        List<String> titles = new ArrayList<>();
        for (AdModel ad : ((AdsRecyclerViewAdapter) ((RecyclerView) listing.findViewById(R.id.ads_recycler_view)).getAdapter()).getAds()) {
            titles.add(ad.getTitle());
        }
        return titles;
    }
}
