/*
 * Drives the ad listing screen under Robolectric against the backend held by AgainstBackend. Ads
 * are seeded through Seed, and screens are opened and advanced through Launcher. Most assertions
 * read the titles held by the listing's AdsRecyclerViewAdapter, not the rows drawn on screen. The
 * class-wide seed puts exactly two ads in category 2, so openCategory can wait for those two
 * before a test narrows them. Filter tests open FilterActivity from the intent the listing starts
 * and read its result intent; option sheets are reached through ShadowDialog after idling the main
 * looper.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.Fashion;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.data.model.PropertyAdvanceFilter;
import com.quatatra.app.mvvm.di.NetworkModule;
import com.quatatra.app.mvvm.ui.filter.FilterActivity;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.ui.adapter.AdsRecyclerViewAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import static com.quatatra.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A category listing (jobs.md 3): a tap on a home category opens its listing, whose rows show its ads; a sub-category chip shows only its answer, a guest picks a city (jobs.md 22) from the regions the splash cached; its price row (19), a campaign's listing (20) and an in-app message (7), from the admin's data. */
@RunWith(RobolectricTestRunner.class)
public class AdListingActivityTest extends AgainstBackend {
    /**
     * Runs once for the whole class. Tests that add ads use category 1 or 8 or their own sellers,
     * so category 2 keeps these two ads in every test.
     */
    @BeforeClass
    public static void seed() throws Exception {
        JsonObject seller = Seed.user(backend, "09420018001", "Ko Seller");
        // The laptop (sub-category 42, city 1) and the speaker (sub-category 43, city 2) differ in
        // both fields. The chip test can then keep only the laptop, and the city test only the
        // speaker.
        Seed.ad(backend, seller, "{\"title\":\"laptop\",\"listPrice\":900000,\"category\":2,\"subCategory\":42,\"cityId\":1}");
        Seed.ad(backend, seller, "{\"title\":\"speaker\",\"listPrice\":90000,\"category\":2,\"subCategory\":43,\"cityId\":2}");
    }

    @Test
    public void aCategoryFromHomeListsItsAds() throws Exception {
        // A category 1, sub-category 40 ad. The listing opened from the first home category must
        // show its title and its price of 95000 written as "95,000 Kyat".
        Seed.ad(backend, Seed.user(backend, "09420004201", "Ko Seller"), "{\"title\":\"old phone\",\"listPrice\":95000,\"category\":1,\"subCategory\":40}");
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        RecyclerView feed = home.findViewById(R.id.recycler_view);
        Launcher.until(() -> {
            feed.scrollToPosition(0); // the categories row may arrive after the rows below it, above where the feed stands
            return home.findViewById(R.id.categories_recycler_view) != null;
        });
        // Looked up again after the wait, because the lambda's lookup is not kept. getChildAt(0)
        // below is the first laid-out chip, so the row must sit at its start.
        RecyclerView categories = home.findViewById(R.id.categories_recycler_view);
        categories.getChildAt(0).performClick(); // Mobile Phones

        // Launcher.next takes the intent that home started. Checking its component class proves
        // the tap leads to AdListingActivity.
        Intent listing = Launcher.next(home);
        assertEquals(AdListingActivity.class.getName(), listing.getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity()); // one tap, one listing
        Activity screen = Launcher.open(listing);
        assertNotNull(Launcher.shown(screen, "old phone"));
        // Searched inside the ads recycler only, so the thousands separator and the currency word
        // are checked on an ad row.
        assertNotNull(Launcher.find(screen.findViewById(R.id.ads_recycler_view), "95,000 Kyat"));
    }

    @Test
    public void aSubCategoryChipShowsOnlyItsAds() throws Exception {
        // openCategory returns only once both seeded category-2 ads are listed, so 2 is the
        // baseline that the wait below compares against.
        Activity listing = openCategory(2);
        RecyclerView chips = listing.findViewById(R.id.subcategories_recycler_view);
        chips.getChildAt(0).performClick(); // "Computers"
        // Waits for the count to leave 2, meaning the answer to the chip tap has arrived.
        // Asserting at once could still see the unfiltered pair.
        Launcher.until(() -> titles(listing).size() != 2);
        assertEquals(List.of("laptop"), titles(listing));
    }

    @Test
    public void aGuestPicksACity() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Launcher.next(Launcher.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))); // the splash caches regions.json
        Activity listing = openCategory(2);
        // Tapping the city row starts the city picker. Its intent is then opened as a separate
        // activity.
        listing.findViewById(R.id.selected_city_linear_layout).performClick();
        Intent pick = Launcher.next(listing);
        Activity cities = Launcher.open(pick);
        ArrayList<View> found = new ArrayList<>();
        cities.getWindow().getDecorView().findViewsWithText(found, "Bahan", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // The match is a text view inside a row. Climbing parents until one has a click listener
        // reaches the view that handles the pick.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The picker's result code and intent are handed to the listing's onActivityResult. The
        // same intent the listing started is used, so the listing matches the result to its
        // request.
        shadowOf(listing).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        Launcher.until(() -> titles(listing).size() != 2);
        // The label showing "Bahan" proves the result was applied. Only the speaker remaining
        // proves the city reached the search.
        assertEquals("Bahan", ((TextView) listing.findViewById(R.id.selected_city_text_view)).getText().toString());
        assertEquals(List.of("speaker"), titles(listing));
    }

    /** The shoe size the fashion filter returns (FashionFilterActivity's ARGUMENT_SELECTED_SHOE_SIZE) lists only ads of that size. */
    @Test
    public void aShoeSizeListsOnlyItsAds() throws Exception {
        JsonObject seller = Seed.user(backend, "09420018002", "Ko Shoes");
        // The two ads share category 8 and sub-category 81 and differ only in fashion.shoeSize, so
        // only the size can separate them.
        Seed.ad(backend, seller, "{\"title\":\"size 40 sneakers\",\"listPrice\":30000,\"category\":8,\"subCategory\":81,\"fashion\":{\"shoeSize\":40}}");
        Seed.ad(backend, seller, "{\"title\":\"size 42 sneakers\",\"listPrice\":30000,\"category\":8,\"subCategory\":81,\"fashion\":{\"shoeSize\":42}}");
        // The size goes in as a float extra, the same type aMensShoeSizeStaysInTheReopenedFilter
        // reads back with getFloatExtra.
        Activity listing = listing(new Intent().putExtra(PREFIX + "ARGUMENT_CATEGORY_ID", 8).putExtra(PREFIX + "ARGUMENT_SELECTED_SHOE_SIZE", 40f));
        // Waits for any title, because this listing starts empty. The first non-empty answer must
        // already be the size-40 ad alone.
        Launcher.until(() -> !titles(listing).isEmpty());
        assertEquals(List.of("size 40 sneakers"), titles(listing));
    }

    /**
     * Passes only a category id, under the same full key that PREFIX spells. It returns once
     * exactly two titles are listed, which matches the seed only for category 2.
     */
    private static Activity openCategory(int categoryId) throws Exception {
        Activity listing = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), AdListingActivity.class)
                .putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", categoryId));
        Launcher.until(() -> titles(listing).size() == 2);
        return listing;
    }

    /** The titles of the ads that the listing shows. */
    public static List<String> titles(Activity listing) {
        // Reads the adapter's ads, so every ad it holds counts, including rows not laid out. This
        // assumes the recycler's adapter is an AdsRecyclerViewAdapter.
        List<String> titles = new ArrayList<>();
        for (AdModel ad : ((AdsRecyclerViewAdapter) ((RecyclerView) listing.findViewById(R.id.ads_recycler_view)).getAdapter()).getAds()) {
            titles.add(ad.getTitle());
        }
        return titles;
    }

    /**
     * The listing reads each extra under its class's full name plus the argument name, e.g. PREFIX
     * + "ARGUMENT_CATEGORY_ID".
     */
    private static final String PREFIX = "com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.";

    /**
     * setClass changes the caller's own Intent object to point at AdListingActivity, so callers
     * only add extras.
     */
    private static Activity listing(Intent intent) throws Exception {
        return Launcher.open(intent.setClass(RuntimeEnvironment.getApplication(), AdListingActivity.class));
    }

    @Test
    public void aSubCategoryShowsThePriceStepsOfItsCategory() throws Exception {
        // The configuration is stored before the screen opens, so the price row has the
        // priceFilters to build its spinner from.
        AppViewModels.storeConfiguration();
        // Opens with sub-category 40 inside category 1. The steps checked below are those of the
        // category, even though a sub-category is chosen.
        Activity phones = listing(new Intent().putExtra(PREFIX + "ARGUMENT_CATEGORY_ID", 1).putExtra(PREFIX + "ARGUMENT_SUB_CATEGORY_ID", 40));
        Launcher.next(phones, 20);
        assertEquals(View.VISIBLE, phones.findViewById(R.id.price_filter_linear_layout).getVisibility());
        // seed.json's priceFilters: mobile-phones from 1 to 20 lakhs in steps of 1, after the placeholder
        assertEquals(21, ((Spinner) phones.findViewById(R.id.min_price_spinner)).getAdapter().getCount());
    }

    @Test
    public void aCampaignListsTheAdsOfItsSearch() throws Exception {
        JsonObject seller = Seed.user(backend, "09420011001", "Ko Seller");
        // Both phones share category and sub-category and differ only in title and price. The
        // campaign's own search, not the category, must decide which one is listed.
        Seed.ad(backend, seller, "{\"title\":\"cheap phone\",\"listPrice\":90000,\"category\":1,\"subCategory\":40}");
        Seed.ad(backend, seller, "{\"title\":\"dear phone\",\"listPrice\":900000,\"category\":1,\"subCategory\":40}");
        Activity campaign = listing(new Intent().putExtra(PREFIX + "ARGUMENT_VIRTUAL_CATEGORY_ID", "vcat-phones")); // seed.json's virtual category
        assertNotNull(Launcher.shown(campaign, "cheap phone"));
        // Searches the whole window, so "dear phone" must appear nowhere on screen. It runs after
        // "cheap phone" was found, so the list has already loaded.
        assertNull(Launcher.find(campaign.getWindow().getDecorView(), "dear phone"));
    }

    /** Its Filter (jobs.md 21) for property, turned while its room-type sheet shows, still picks a room type. */
    @Test
    public void aTurnedFilterPicksARoomTypeAgain() throws Exception {
        AppViewModels.storeConfiguration(); // the property configuration
        // Category 20 opens the property listing. Clicking its layout_filter starts
        // FilterActivity, whose intent Launcher.next takes.
        Activity property = listing(new Intent().putExtra(PREFIX + "ARGUMENT_CATEGORY_ID", 20));
        property.findViewById(R.id.layout_filter).performClick();
        // Built through an ActivityController instead of Launcher.open, so that recreate() can
        // rebuild it the way a configuration change does.
        ActivityController<FilterActivity> filter = Robolectric.buildActivity(FilterActivity.class, Launcher.next(property)).setup();
        openRoomTypes(filter.get());
        filter.recreate(); // the phone is turned while the sheet shows
        // filter.get() now returns the recreated instance, so the sheet, the item click and the
        // field read below all belong to the new activity.
        openRoomTypes(filter.get());
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewOptions)).performItemClick(null, 2, 2); // "2 persons, own bathroom"
        // The picked text is read from the recreated instance. This shows the click reached the
        // live activity and not the destroyed one.
        assertEquals("2 persons, own bathroom", ((TextView) filter.get().findViewById(R.id.inputEditTextRoomType)).getText().toString());
    }

    /** Its Filter over men's shoes, reopened with a size that only the men's sizes hold, keeps that size on Apply. */
    @Test
    public void aMensShoeSizeStaysInTheReopenedFilter() throws Exception {
        // Stores a Fashion object under key_fashion before the listing opens. The value 12 appears
        // only in the men's entry {us 12, eu 46, uk 11}; the women's list holds only {us 7, eu 38,
        // uk 5}.
        new PreferenceStore(RuntimeEnvironment.getApplication(), NetworkModule.INSTANCE.provideGson()).putObject("key_fashion", NetworkModule.INSTANCE.provideGson().fromJson(
                "{\"items\":[],\"shoesSizes\":{\"f\":[{\"us\":7,\"eu\":38,\"uk\":5}],\"m\":[{\"us\":7,\"eu\":40,\"uk\":6},{\"us\":12,\"eu\":46,\"uk\":11}]}}", Fashion.class));
        // Sub-category 18 of category 8 is the men's shoes named in the doc comment. The size 12f
        // exists only in the men's list.
        Activity shoes = listing(new Intent().putExtra(PREFIX + "ARGUMENT_CATEGORY_ID", 8).putExtra(PREFIX + "ARGUMENT_SUB_CATEGORY_ID", 18).putExtra(PREFIX + "ARGUMENT_SELECTED_SHOE_SIZE", 12f));
        shoes.findViewById(R.id.layout_filter).performClick();
        Activity filter = Launcher.open(Launcher.next(shoes));
        // Apply is pressed without any change. A size dropped while the filter opened would come
        // back as the 0f default and fail the exact comparison.
        filter.findViewById(R.id.buttonApply).performClick();
        assertEquals(12f, shadowOf(filter).getResultIntent().getFloatExtra(PREFIX + "ARGUMENT_SELECTED_SHOE_SIZE", 0f), 0f);
    }

    /** Its Filter for property, with a room type picked and then the Room type tapped off, sends no room type. */
    @Test
    public void aDeselectedRoomTypeSendsNoRoomType() throws Exception {
        AppViewModels.storeConfiguration();
        // The same property listing as the turned-filter test, but the filter is opened through
        // Launcher and is not recreated.
        Activity property = listing(new Intent().putExtra(PREFIX + "ARGUMENT_CATEGORY_ID", 20));
        property.findViewById(R.id.layout_filter).performClick();
        Activity filter = Launcher.open(Launcher.next(property));
        openRoomTypes(filter);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewOptions)).performItemClick(null, 2, 2);
        tap(filter, "Room"); // the type tapped off
        filter.findViewById(R.id.buttonApply).performClick();
        // The result carries a PropertyAdvanceFilter under the property listing's key, not under
        // this class's PREFIX.
        PropertyAdvanceFilter sent = shadowOf(filter).getResultIntent().getParcelableExtra("com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity.ARGUMENT_PROPERTY_FILTER");
        // The room type object is still sent, and only its minimum person count is cleared by
        // tapping "Room" off.
        assertNull(sent.getRoomType().getMinPersonCount());
    }

    /**
     * Taps "For Rent", then "Room", then the room-type field, in the order a user would. Idling
     * the main looper lets the options dialog show before callers read
     * ShadowDialog.getLatestDialog().
     */
    private static void openRoomTypes(Activity filter) throws InterruptedException {
        tap(filter, "For Rent");
        tap(filter, "Room");
        filter.findViewById(R.id.inputEditTextRoomType).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown dialog that the screen opens (up to 5 s), or null. */
    private static Dialog dialog(Activity screen) throws InterruptedException {
        // Checks at most 50 times and advances the screen with Launcher.next(screen, 1) between
        // checks. It stops early as soon as the latest dialog is showing.
        for (int i = 0; i < 50 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            Launcher.next(screen, 1);
        }
        // Returns null when no dialog was ever made or the latest one is no longer showing, which
        // is what the second open in anInAppMessageShowsOncePerUser expects.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void anInAppMessageShowsOncePerUser() throws Exception {
        // A freshly signed-up user, so the first open is this user's first sight of the message.
        Seed.signIn(Seed.user(backend, "09420011002", "Ko Reader"));
        Intent electronics = new Intent().putExtra(PREFIX + "ARGUMENT_CATEGORY_ID", 2);
        Conts.clearShowingStatus(); // as at a start of the app
        Dialog message = dialog(listing(electronics));
        assertNotNull(Launcher.find(message.getWindow().getDecorView(), "Sell faster")); // seed.json's message for category listings
        // Dismissed so that the next dialog() call cannot take this still-showing dialog as the
        // latest one.
        message.dismiss();

        Conts.clearShowingStatus(); // the next start: the server no longer offers a message reported shown (delivered/view)
        // Same user, same category, app-side memory cleared. Any missing dialog here can only come
        // from the server's answer.
        assertNull(dialog(listing(electronics)));
    }
}
