/*
 * Drives the property vertical's screens against the backend. seed runs once for the class and
 * posts one rent apartment, so every test starts with an ad to list. Most tests open the
 * vertical's home first, which loads the property configuration that the filter and the Sell form
 * then read. Navigation uses the Launcher and Screens helpers: openNext starts the activity a tap
 * launched, tap clicks a shown text, and answer returns a child screen's result to its caller.
 * Posted ads are checked by querying the backend's listing for category 20, not by reading the
 * screen.
 */
package com.quatatra.app.mvvm.ui.property;

import static com.quatatra.app.Screens.answer;
import static com.quatatra.app.Screens.listed;
import static com.quatatra.app.Screens.listedAds;
import static com.quatatra.app.Screens.openNext;
import static com.quatatra.app.Screens.settle;
import static com.quatatra.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Screens;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivity;
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/** The property vertical: its home lists the configured sections on the first visit, its filter lists the types of sale or rent, its listing's filter lists its budget (in lakhs) and shows its count, and its Sell posts an apartment, or saves it as a draft that a later Sell posts. */
@RunWith(RobolectricTestRunner.class)
public class PropertyAdListingV2ActivityTest extends AgainstBackend {
    /**
     * BeforeClass posts the ad once and shares it with every test here, so tests that list ads see
     * it next to their own.
     */
    @BeforeClass
    public static void seed() throws Exception {
        Seed.ad(backend, Seed.user(backend, "09420077001", "Ko Prop"),
                "{\"title\":\"flat one\",\"listPrice\":900000,\"category\":20,\"property\":{\"subCategory\":\"for-rent\",\"type\":\"apartment\"}}");
    }

    /**
     * The extra key under which picked images come back; the draft test rewrites the list stored
     * under this key.
     */
    private static final String PHOTOS = "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_SELECTED_IMAGE_LIST";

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
        // The home is opened and waited on only for its side effect; the returned screen is not
        // used.
        Launcher.shown(home(), "Latest property"); // keeps the property configuration
        Activity filter = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), PropertyFilterActivity.class));
        ((TabLayout) filter.findViewById(R.id.tab_layout)).getTabAt(1).select(); // For rent
        assertNotNull(Launcher.shown(filter, "Hostel"));
        // Land is missing from the list, which shows that the list keeps to the types of the
        // selected tab.
        assertNull(Launcher.find(filter.getWindow().getDecorView(), "Land"));
        tap(filter, "Condo");
        assertNotNull(Launcher.shown(filter, "Owner")); // its seller type
    }

    @Test
    public void theListingsFilterListsItsBudgetInLakhsAndShowsItsCount() throws Exception {
        // Its 500 lakhs lies inside the 10 to 600 range typed below, so the filter must keep this
        // ad.
        Seed.ad(backend, Seed.user(backend, "09420077003", "Ko Sale"), "{\"title\":\"flat for sale\",\"listPrice\":500,\"currencyCd\":\"lakh\","
                + "\"category\":20,\"property\":{\"subcategory\":\"for-sale\",\"type\":\"apartment\"}}"); // as the property form posts it
        Activity home = home();
        ((ViewGroup) home.findViewById(R.id.ah_bottom_navigation)).getChildAt(1).performClick(); // Listing
        // Waiting for the seeded ad makes sure the listing has loaded before the filter is opened.
        Launcher.shown(home, "flat one");
        home.findViewById(R.id.iv_filter).performClick();
        Activity filter = openNext(home);
        ((TextView) filter.findViewById(R.id.edt_min_price)).setText("10");
        ((TextView) filter.findViewById(R.id.edt_max_price)).setText("600"); // lakhs, as the filter's budget for sale reads
        filter.findViewById(R.id.btn_apply).performClick();
        // The filter's result goes back to home, and only then are the count badge and the sale ad
        // checked.
        answer(home, filter);
        assertTrue(home.findViewById(R.id.tv_filter_count).isShown());
        assertNotNull(Launcher.shown(home, "flat for sale"));
    }

    @Test
    public void sellPostsAnApartmentForSale() throws Exception {
        Seed.signIn(Seed.user(backend, "09420077002", "Ma Flat"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Launcher.shown(home(), "Latest property"); // keeps the property configuration
        Activity form = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), PropertyAdInsertActivity.class).putExtra("from", true)); // as Sell opens it
        // Screens.photos(1) builds a result holding one photo, and receiveResult delivers it to
        // the request the form started.
        shadowOf(form).receiveResult(Launcher.next(form), Activity.RESULT_OK, Screens.photos(1)); // the form opens the image picker first
        form.findViewById(R.id.edt_choose_sub_category).performClick();
        tap(form, "For sale");
        tap(form, "Apartment");
        ((TextView) form.findViewById(R.id.edt_ad_title)).setText("sunny flat");
        ((TextView) form.findViewById(R.id.edt_ad_price)).setText("500");
        pickKamayut(form);
        form.findViewById(R.id.btn_post_ad).performClick();
        assertNotNull(Launcher.next(form)); // the seller's profile, once posted
        // The post is checked at the backend through the category 20 listing, not on the screen.
        assertTrue(listed(backend, "{\"includeCategoryId\":[20]}").contains("sunny flat"));
    }

    @Test
    public void aDraftKeepsItsRoomsAndItsPriceInLakhsForThePost() throws Exception {
        Seed.signIn(Seed.user(backend, "09420077004", "Ma Draft"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Launcher.shown(home(), "Latest property");
        Intent sell = new Intent(RuntimeEnvironment.getApplication(), PropertyAdInsertActivity.class).putExtra("from", true);
        Activity form = Launcher.open(sell);
        Intent picked = Screens.photos(1);
        // The picker's result holds plain paths; the first one is read out here so it can be
        // rewritten.
        String photo = picked.getStringArrayListExtra(PHOTOS).get(0);
        picked.putStringArrayListExtra(PHOTOS, new ArrayList<>(Collections.singletonList("file://" + photo))); // as a content address, which the form copies into its folder, where the draft finds it
        shadowOf(form).receiveResult(Launcher.next(form), Activity.RESULT_OK, picked);
        form.findViewById(R.id.edt_choose_sub_category).performClick();
        tap(form, "For sale");
        tap(form, "Apartment");
        form.findViewById(R.id.edt_bedroom).performClick();
        tap(form, "2");
        form.findViewById(R.id.edt_bathroom).performClick();
        tap(form, "1");
        ((TextView) form.findViewById(R.id.edt_ad_title)).setText("draft flat");
        ((TextView) form.findViewById(R.id.edt_ad_price)).setText("1500"); // in lakhs, the form's default unit
        form.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick(); // "Save"
        // Pending work is allowed to finish here so the saved draft exists before the form is
        // opened again.
        settle();

        Activity again = Launcher.open(sell); // resumes the draft
        pickKamayut(again);
        again.findViewById(R.id.btn_post_ad).performClick();
        assertNotNull(Launcher.next(again));
        // The loop keeps the last listed ad titled draft flat. If none is found, ad stays null and
        // the checks below fail.
        JsonObject ad = null;
        for (JsonElement e : listedAds(backend, "{\"includeCategoryId\":[20]}")) {
            ad = "draft flat".equals(e.getAsJsonObject().get("title").getAsString()) ? e.getAsJsonObject() : ad;
        }
        // A lakh is 100,000, so 1,500 × 100,000 gives 150,000,000, the price the backend must have
        // stored.
        assertEquals(150000000, ad.get("price").getAsDouble(), 0); // 1,500 lakhs in kyat
        // Two bedrooms and one bathroom were picked before the draft was saved, so these checks
        // show that the draft kept them across the reopen.
        assertEquals(2, ad.getAsJsonObject("property").get("bedroomCount").getAsInt());
        assertEquals(1, ad.getAsJsonObject("property").get("bathroomCount").getAsInt());
    }

    /** The form's region field: Yangon Region, then its township Kamayut, handed back as the pickers do. */
    private static void pickKamayut(Activity form) throws Exception {
        form.findViewById(R.id.edt_region).performClick();
        // openNext starts the region picker that the field's tap launched.
        Activity regions = openNext(form);
        tap(regions, "Yangon Region");
        // Choosing a region opens its township picker from the region screen.
        Activity townships = openNext(regions);
        tap(townships, "Kamayut");
        // Results go back in the reverse order of opening, townships to regions first and then
        // regions to the form, the way nested screens finish.
        answer(regions, townships);
        answer(form, regions);
    }
}
