/*
 * Robolectric tests of the car screens on a 360 by 640 dp phone: the car home, the car filter
 * feeding the Buy car tab, a search launch, and the Buy car brand adapter. A class-level seed
 * stores three car ads from one seller, and all four tests read them. The tests launch activities
 * through Launcher and step through pickers with the Screens helpers. They then find the Buy car
 * fragment in the support fragment manager by its tag, which is the fragment's class name, and
 * check the texts its view shows.
 */
package com.quatatra.app.mvvm.ui.car.v3;

import static com.quatatra.app.Screens.answer;
import static com.quatatra.app.Screens.openNext;
import static com.quatatra.app.Screens.settle;
import static com.quatatra.app.Screens.shows;
import static com.quatatra.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.data.model.car.Brands;
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BrandsAdapter;
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingFragment;
import com.quatatra.app.mvvm.ui.car.v3.filter.CarFilterActivity;
import com.quatatra.app.mvvm.ui.car.v3.home_listing.CarHomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** The car vertical on a phone's screen: its home shows what the car configuration lists, the car filter's brand and budget narrow the Buy car tab, and a search opens Buy car alone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CarAdListingV3ActivityTest extends AgainstBackend {
    /**
     * Runs once for the whole class, so the three ads below are shared by every test and none of
     * the tests creates its own.
     */
    @BeforeClass
    public static void seed() throws Exception {
        // The seller's JSON comes back from the backend and is passed to each Seed.ad as the ad's
        // owner.
        JsonObject seller = Seed.user(backend, "09420023001", "Ko Car");
        Seed.ad(backend, seller, "{\"title\":\"toyota vitz\",\"listPrice\":300,\"category\":5,\"car\":{\"subcategory\":\"car-used\",\"brandId\":\"toyota\"}}");
        Seed.ad(backend, seller, "{\"title\":\"honda fit\",\"listPrice\":200,\"category\":5,\"car\":{\"subcategory\":\"car-used\",\"brandId\":\"honda\"}}");
        // With brand toyota and a budget of 100 lakhs, the filter test expects this ad to drop out
        // on price (30,000,000 against 100 × 100,000 = 10,000,000) and the honda at 200 to drop
        // out on brand, which leaves only the vitz.
        Seed.ad(backend, seller, "{\"title\":\"toyota hilux\",\"listPrice\":30000000,\"category\":5,\"car\":{\"subcategory\":\"car-rental\",\"brandId\":\"toyota\"}}");
    }

    @Test
    public void homeShowsTheConfiguredCarTypesBodyTypesAndBrands() throws Exception {
        // One Intent serves both launches, so the second visit opens the same screen with the same
        // (empty) extras.
        Intent carHome = new Intent(RuntimeEnvironment.getApplication(), CarAdListingV3Activity.class);
        // Only this first visit's decor view is checked for the car type; it is not kept, because
        // the next checks run on a fresh launch.
        assertTrue(shows(Launcher.open(carHome).getWindow().getDecorView(), "Used cars"));
        // the body type and brand row and the ad sections read the configuration that the first visit kept
        View again = Launcher.open(carHome).getWindow().getDecorView();
        assertTrue(shows(again, "Sedan") && shows(again, "Toyota"));
        assertTrue(shows(again, "Latest used cars") && shows(again, "toyota vitz")); // a section's ads (view.homeAdListing)
    }

    @Test
    public void theFiltersBrandAndBudgetNarrowTheBuyCarTab() throws Exception {
        // The extra key is spelled out as a literal; the boolean reproduces the common filter's
        // launch, after which submit is expected to open the activity that holds Buy car.
        Activity filter = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarFilterActivity.class)
                .putExtra("com.quatatra.app.mvvm.ui.car.v3.filter.ARGUMENT_IS_FROM_COMMON_FILTER", true)); // as the common filter opens it
        settle();
        filter.findViewById(R.id.edt_brand).performClick();
        // openNext yields the brand picker the click started; answer then feeds that picker's
        // result back into the filter, so the brand is set before the price is typed.
        Activity brands = openNext(filter);
        tap(brands, "Toyota");
        answer(filter, brands);
        ((TextView) filter.findViewById(R.id.edt_max_price)).setText("100"); // lakhs
        filter.findViewById(R.id.btn_submit).performClick();
        // The cast is needed to reach the support fragment manager, where the Buy car fragment is
        // found by its class-name tag.
        FragmentActivity cars = (FragmentActivity) openNext(filter);
        View buyCar = cars.getSupportFragmentManager().findFragmentByTag(BuyCarListingFragment.class.getName()).getView();
        assertTrue(shows(buyCar, "toyota vitz"));
        // One assertion covers both exclusions: honda fails the brand and the hilux fails the
        // budget.
        assertFalse(shows(buyCar, "honda fit") || shows(buyCar, "toyota hilux"));
    }

    @Test
    public void aSearchOpensBuyCarAloneWithTheMatchingCars() throws Exception {
        // A search query extra alone, with no filter extras, is what this test expects to open Buy
        // car directly.
        FragmentActivity cars = (FragmentActivity) Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarAdListingV3Activity.class)
                .putExtra("selected_search_query", "toyota")); // as the search screen opens it for Cars
        View buyCar = cars.getSupportFragmentManager().findFragmentByTag(BuyCarListingFragment.class.getName()).getView();
        assertTrue(shows(buyCar, "toyota vitz"));
        assertFalse(shows(buyCar, "honda fit"));
        // A CarHomeFragment may still be attached; the check only fails if one is also visible.
        for (Fragment tab : cars.getSupportFragmentManager().getFragments()) {
            assertFalse(tab instanceof CarHomeFragment && tab.isVisible()); // the car home does not lie under Buy car
        }
    }

    @Test
    public void aRestoredBrandSelectionDropsTheBrandsTappedSince() throws Exception {
        // This is the same search launch as the previous test, used here only to get a live Buy
        // car fragment and its adapter.
        FragmentActivity cars = (FragmentActivity) Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarAdListingV3Activity.class)
                .putExtra("selected_search_query", "toyota"));
        settle();
        // The cast to BuyCarListingFragment is what exposes getBrandsAdapter.
        BrandsAdapter brands = ((BuyCarListingFragment) cars.getSupportFragmentManager().findFragmentByTag(BuyCarListingFragment.class.getName())).getBrandsAdapter();
        // Built by hand with ids matching the seeded brandId values; the last arguments, 1 and 2,
        // are used as given.
        Brands toyota = new Brands("toyota", true, "Toyota", "", Collections.emptyList(), 1);
        Brands honda = new Brands("honda", true, "Honda", "", Collections.emptyList(), 2);
        // Replaces the adapter's list, so toyota sits at position 0 and honda at position 1 for
        // the bind below.
        brands.setBrands(List.of(toyota, honda));
        // Toyota is selected before any row is bound, and this is exactly the selection the final
        // assertion expects to get back.
        brands.selectBrand(toyota);
        brands.restoreSelection();
        // A bare FrameLayout is enough as the parent, and view type 0 is used; the holder is then
        // bound to position 1 so that its click acts on Honda.
        BrandsAdapter.BrandViewHolder row = brands.onCreateViewHolder(new FrameLayout(cars), 0);
        brands.onBindViewHolder(row, 1);
        row.itemView.performClick(); // Honda
        brands.restoreSelection(); // cancel
        // Expect only toyota: Honda's click came after the first restoreSelection, and the second
        // call drops it.
        assertEquals(List.of(toyota), brands.getSelectedBrands(false));
    }
}
