package com.quatatra.app.mvvm.ui.ad_listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.misc.Conts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A category's listing screen: its price row (jobs.md 19), a campaign's listing (20) and an in-app message (7), from the admin's data. */
@RunWith(RobolectricTestRunner.class)
public class AdListingActivityTest extends AgainstBackend {
    private static final String PREFIX = "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.";

    private static Activity listing(Intent intent) throws Exception {
        return Launcher.open(intent.setClass(RuntimeEnvironment.getApplication(), AdListingActivity.class));
    }

    @Test
    public void aSubCategoryShowsThePriceStepsOfItsCategory() throws Exception {
        AppViewModels.storeConfiguration();
        Activity phones = listing(new Intent().putExtra(PREFIX + "ARGUMENT_CATEGORY_ID", 1).putExtra(PREFIX + "ARGUMENT_SUB_CATEGORY_ID", 40));
        Launcher.next(phones, 20);
        assertEquals(View.VISIBLE, phones.findViewById(R.id.price_filter_linear_layout).getVisibility());
        // seed.json's priceFilters: mobile-phones from 1 to 20 lakhs in steps of 1, after the placeholder
        assertEquals(21, ((Spinner) phones.findViewById(R.id.min_price_spinner)).getAdapter().getCount());
    }

    @Test
    public void aCampaignListsTheAdsOfItsSearch() throws Exception {
        JsonObject seller = Seed.user(backend, "09420011001", "Ko Seller");
        Seed.ad(backend, seller, "{\"title\":\"cheap phone\",\"listPrice\":90000,\"category\":1,\"subCategory\":40}");
        Seed.ad(backend, seller, "{\"title\":\"dear phone\",\"listPrice\":900000,\"category\":1,\"subCategory\":40}");
        Activity campaign = listing(new Intent().putExtra(PREFIX + "ARGUMENT_VIRTUAL_CATEGORY_ID", "vcat-phones")); // seed.json's virtual category
        assertNotNull(Launcher.shown(campaign, "cheap phone"));
        assertNull(Launcher.find(campaign.getWindow().getDecorView(), "dear phone"));
    }

    /** The shown dialog that the screen opens (up to 5 s), or null. */
    private static Dialog dialog(Activity screen) throws InterruptedException {
        for (int i = 0; i < 50 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            Launcher.next(screen, 1);
        }
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void anInAppMessageShowsOncePerUser() throws Exception {
        Seed.signIn(Seed.user(backend, "09420011002", "Ko Reader"));
        Intent electronics = new Intent().putExtra(PREFIX + "ARGUMENT_CATEGORY_ID", 2);
        Conts.clearShowingStatus(); // as at a start of the app
        Dialog message = dialog(listing(electronics));
        assertNotNull(Launcher.find(message.getWindow().getDecorView(), "Sell faster")); // seed.json's message for category listings
        message.dismiss();

        Conts.clearShowingStatus(); // the next start: the server no longer offers a message reported shown (delivered/view)
        assertNull(dialog(listing(electronics)));
    }
}
