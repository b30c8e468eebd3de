/*
 * Tests CarAdListNewActivity for category 5 under Robolectric, with ads seeded inside each test.
 * Each test opens the list with intent extras, lets loading finish with settle, and reads the
 * screen through the Screens helpers and AdListingActivityTest.titles. Picker screens are answered
 * by feeding a result intent back with receiveResult instead of running the picker, except for the
 * city list, which is opened and tapped. Spinner selections follow onUserInteraction. Several
 * tests apply one filter and then another and expect titles to hold each ad exactly once. One test
 * turns on robolectric.useRealSpinnerSelection and clears it in a finally block.
 */
package com.quatatra.app.ui.activity.car_category;

import static com.quatatra.app.Screens.openNext;
import static com.quatatra.app.Screens.settle;
import static com.quatatra.app.Screens.shows;
import static com.quatatra.app.Screens.tap;
import static com.quatatra.app.mvvm.ui.ad_listing.AdListingActivityTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The car list that Home's Cars opens: it lists the car ads, its price spinners narrow them, and its Filter's Apply opens the car listing with them. */
@RunWith(RobolectricTestRunner.class)
public class CarAdListNewActivityTest extends AgainstBackend {
    @Test
    public void homesCarsListsTheCarAdsAndTheFilterAppliesToTheCarListing() throws Exception {
        // posted as the car form posts it: the car's own sub-category, no category sub-category
        Seed.ad(backend, Seed.user(backend, "09420022001", "Ko Car"), "{\"title\":\"toyota vitz\",\"listPrice\":300,\"isLaks\":true,"
                + "\"category\":5,\"car\":{\"subcategory\":\"car-used\",\"brandId\":\"toyota\",\"modelId\":\"vitz\",\"year\":2015}}");
        // Category 5 opens the car list.
        Activity list = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarAdListNewActivity.class)
                .putExtra(CarAdListNewActivity.ARGUMENT_CATEGORY_ID, 5)); // HomeActivity.showAdListingWithCategory
        settle();
        // shows searches the window's view tree for a view with this text.
        assertTrue(shows(list.getWindow().getDecorView(), "toyota vitz"));

        list.findViewById(R.id.imageView_filter).performClick();
        // The Filter tap starts a screen, and openNext opens it from that intent.
        Activity filter = openNext(list);
        // no car type chosen yet: the code keeps every category's section hidden
        assertNull(Launcher.find(filter.getWindow().getDecorView(), filter.getString(R.string.label_car_brand)));
        assertNull(Launcher.find(filter.getWindow().getDecorView(), filter.getString(R.string.label_activity_motorbike_brand)));
        // Applying with nothing chosen must still open the car listing with the seeded car in it.
        tap(filter, "Apply");
        Activity cars = openNext(filter);
        assertTrue(shows(cars.getWindow().getDecorView(), "toyota vitz"));
    }

    @Test
    public void aMinimumPriceNarrowsTheList() throws Exception {
        JsonObject seller = Seed.user(backend, "09420022002", "Ko Cars");
        // Both ads use the same currency code, with prices 80 and 700 on either side of the
        // minimum chosen below.
        Seed.ad(backend, seller, "{\"title\":\"cheap swift\",\"listPrice\":80,\"currencyCd\":\"\u101e\u102d\u1014\u1039\u1038\",\"category\":5,\"car\":{\"subcategory\":\"car-used\"}}");
        Seed.ad(backend, seller, "{\"title\":\"dear hilux\",\"listPrice\":700,\"currencyCd\":\"\u101e\u102d\u1014\u1039\u1038\",\"category\":5,\"car\":{\"subcategory\":\"car-used\"}}");
        Activity list = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarAdListNewActivity.class)
                .putExtra(CarAdListNewActivity.ARGUMENT_CATEGORY_ID, 5));
        assertTrue(shows(list.getWindow().getDecorView(), "dear hilux"));
        RecyclerView ads = list.findViewById(R.id.ads_recycler_view);
        // The older ad is bound only once its row is scrolled into view, so the list is scrolled
        // to the last position before settling.
        ads.scrollToPosition(ads.getAdapter().getItemCount() - 1); // the older ad, below the newer one's picture
        settle();
        assertTrue(shows(list.getWindow().getDecorView(), "cheap swift"));

        list.onUserInteraction(); // the tap that opens the spinner
        ((Spinner) list.findViewById(R.id.spinner_min_price)).setSelection(4); // 500 lakhs
        // After the minimum is chosen, 700 stays and 80 drops out; find returns null when no view
        // in the tree carries the text.
        settle();
        assertTrue(shows(list.getWindow().getDecorView(), "dear hilux"));
        assertNull(Launcher.find(list.getWindow().getDecorView(), "cheap swift"));
    }

    @Test
    public void aChipAfterUsedListsEachAdOnce() throws Exception {
        JsonObject seller = Seed.user(backend, "09420022003", "Ko Used");
        Seed.ad(backend, seller, "{\"title\":\"used corolla\",\"listPrice\":150,\"isPreloved\":true,\"category\":5,\"car\":{\"subcategory\":\"car-used\",\"type\":\"commercial\"}}");
        // The mats ad has subCategory 37 and no car block, so it is expected only once the Car
        // Accessories chip is chosen.
        Seed.ad(backend, seller, "{\"title\":\"corolla mats\",\"listPrice\":1,\"isPreloved\":true,\"category\":5,\"subCategory\":37}");
        Activity list = commercialCars("corolla");
        assertTrue(shows(list.getWindow().getDecorView(), "used corolla"));
        list.onUserInteraction();
        chip(list, "Car Accessories"); // the chip that enables used/new
        ((Spinner) list.findViewById(R.id.used_new_ad_spinner)).setSelection(1); // used
        settle();
        // The used filter must still show the used accessory.
        assertTrue(shows(list.getWindow().getDecorView(), "corolla mats"));

        chip(list, "Commercial Car");
        // Going back to Commercial Car with the used filter set must list the car once, with no
        // leftover or repeated rows.
        assertEquals(List.of("used corolla"), titles(list));
    }

    @Test
    public void aCityAfterAMinimumPriceListsEachAdOnce() throws Exception {
        // The price of 700 clears the minimum of 50 set below, so the ad must survive both
        // filters.
        Seed.ad(backend, Seed.user(backend, "09420022004", "Ko Mark"), "{\"title\":\"mark ii\",\"listPrice\":700,\"currencyCd\":\"\u101e\u102d\u1014\u1039\u1038\","
                + "\"category\":5,\"car\":{\"subcategory\":\"car-used\",\"type\":\"commercial\"}}");
        Activity list = commercialCars("mark");
        assertTrue(shows(list.getWindow().getDecorView(), "mark ii"));
        list.onUserInteraction();
        ((Spinner) list.findViewById(R.id.spinner_min_price)).setSelection(1); // 50 lakhs
        settle();
        assertTrue(shows(list.getWindow().getDecorView(), "mark ii"));

        list.findViewById(R.id.selected_city_linear_layout).performClick();
        // The intent the city tap started is kept, because receiveResult below must be given the
        // same request.
        Intent pick = Launcher.next(list);
        Activity cities = Launcher.open(pick);
        View row = Launcher.find(cities.getWindow().getDecorView(), "Kamayut"); // the seller's city
        // The text's view is seldom the clickable one, so the loop climbs parents until it reaches
        // a view with a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Robolectric does not hand one activity's result to another, so the city screen's result
        // code and intent are fed back to the list by hand.
        shadowOf(list).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        settle();
        // After the city, the one ad must appear exactly once.
        assertEquals(List.of("mark ii"), titles(list));
    }

    /** Its Filter, after a suggested model of one brand and then another brand, asks the car listing for no model. */
    @Test
    public void anotherBrandInTheFilterDropsTheSuggestedModel() throws Exception {
        Activity list = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarAdListNewActivity.class)
                .putExtra(CarAdListNewActivity.ARGUMENT_CATEGORY_ID, 5));
        list.findViewById(R.id.imageView_filter).performClick();
        Activity filter = openNext(list);
        // A car type is chosen first, because without one the brand and model sections stay
        // hidden.
        tap(filter, "Private Car");
        pick(filter, R.id.carBrandLayout, new Intent().putExtra("select_car_brand", "{\"id\":\"toyota\",\"name\":\"Toyota\"}"));
        pick(filter, R.id.carModelLayout, new Intent().putExtra("selected_car_type", true).putExtra("selected_car_model", "{\"id\":\"vitz\",\"name\":\"Vitz\"}"));
        // A second brand follows the Vitz model, so the model picked for Toyota no longer matches
        // the brand.
        pick(filter, R.id.carBrandLayout, new Intent().putExtra("select_car_brand", "{\"id\":\"honda\",\"name\":\"Honda\"}"));
        tap(filter, "Apply");
        // The intent Apply starts must carry no model id at all.
        assertNull(Launcher.next(filter).getStringExtra("selected_car_model_id"));
    }

    /** Taps the filter's field and answers its picker with this reply. */
    /** The car listing opened on commercial cars with this search, as the Cars screen's chip and search bar open it. */
    private static Activity commercialCars(String query) throws ClassNotFoundException {
        // Extras for the commercial car type and a search query, so each test sees only the ads
        // whose titles match its own word.
        return Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarAdListNewActivity.class)
                .putExtra(CarAdListNewActivity.ARGUMENT_CATEGORY_ID, 5).putExtra(CarAdListNewActivity.ARGUMENT_CAR_TYPE, "commercial_car")
                .putExtra(CarAdListNewActivity.ARGUMENT_SEARCH_QUERY, query));
    }

    private static void pick(Activity filter, int field, Intent reply) throws InterruptedException {
        filter.findViewById(field).performClick();
        // The intent the field's click started is passed as the request, so the reply matches what
        // the filter expects back.
        shadowOf(filter).receiveResult(Launcher.next(filter), Activity.RESULT_OK, reply);
    }

    @Test
    public void aMinimumAboveTheMaximumPagesOn() throws Exception {
        // The property is cleared in finally, so other tests keep Robolectric's default spinner
        // behaviour even when this one fails.
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // one selection event, as on a device
        try {
            JsonObject seller = null;
            // A new seller is made on every seventh ad: i = 0, 7 and 14 give i / 7 = 0, 1 and 2,
            // so the phone numbers end in 100, 101 and 102, with seven ads each.
            for (int i = 0; i < 21; i++) { // a page and one more, 7 live ads a seller
                // seller starts as null, but i = 0 always makes the first user, so Seed.ad never
                // receives null.
                seller = i % 7 == 0 ? Seed.user(backend, "0942002210" + i / 7, "Ko Range") : seller;
                Seed.ad(backend, seller, "{\"title\":\"range alphard\",\"listPrice\":700,\"currencyCd\":\"\u101e\u102d\u1014\u1039\u1038\",\"category\":5,\"car\":{\"subcategory\":\"car-used\",\"type\":\"commercial\"}}");
            }
            Activity list = commercialCars("range");
            assertTrue(shows(list.getWindow().getDecorView(), "range alphard"));
            list.onUserInteraction();
            ((Spinner) list.findViewById(R.id.spinner_max_price)).setSelection(2); // 100 lakhs
            settle();
            ((Spinner) list.findViewById(R.id.spinner_min_price)).setSelection(4); // 500 lakhs, above the maximum
            settle();
            ((RecyclerView) list.findViewById(R.id.ads_recycler_view)).scrollBy(0, 100000); // to the end: the next page
            settle();
            // 21 titles means both pages arrived in full despite the inverted range, with no ad
            // lost or repeated.
            assertEquals(21, titles(list).size());
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void thePriceSpinnersCountThePricesThatArriveLater() throws Exception {
        Activity list = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarAdListNewActivity.class)
                .putExtra(CarAdListNewActivity.ARGUMENT_CATEGORY_ID, 5)); // no car config kept: it comes from the network
        // With no stored car config the prices come from the network, so settle must run before
        // the spinner is counted.
        settle();
        assertEquals(7, ((Spinner) list.findViewById(R.id.spinner_min_price)).getCount()); // the placeholder and the config's 6 prices
    }

    /** Taps the sub-category chip that shows this name and lets its ads arrive. */
    private static void chip(Activity list, String name) throws InterruptedException {
        View chips = list.findViewById(R.id.recycler_view_subcategories);
        // The chips load after the list opens, so the wait ends only when one shows this name.
        Launcher.until(() -> Launcher.find(chips, name) != null);
        View chip = Launcher.find(chips, name);
        // The chip's text view is climbed up to the nearest ancestor with a click listener, as in
        // the city picker.
        while (!chip.hasOnClickListeners()) {
            chip = (View) chip.getParent();
        }
        chip.performClick();
        // settle lets the chip's ads arrive before the caller reads the list.
        settle();
    }
}
