/*
 * Tests that property ads can be posted and then found through the property listing, both through
 * its view model and through its screens. Two helpers cover the view-model path: postProperty
 * sends an ad through AdInsertViewModel, and listing queries PropertyAdListingViewModel.searchAds
 * and returns the titles in the order the backend gives them. The screen tests seed ads straight
 * into the backend with Seed and open HomeActivity before PropertyAdListingActivity. They then
 * drive the type toggle, the region picker or the filter screen, passing results back with
 * Screens.answer. Each screen test waits until the excluded title is gone before asserting. The
 * last test calls buildFilterQuery directly and polls getAlgoliaAds while idling the main looper.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Screens;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.property.Property;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.PropertyAdvanceFilter;
import com.quatatra.app.mvvm.data.model.WidthLengthArea;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModelTest;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** Property ads: posted as the property insert screen posts them, listed by the property listing's view model with its filters; the listing's For sale shows sale ads only. */
@RunWith(RobolectricTestRunner.class)
public class PropertyAdListingViewModelTest extends AgainstBackend {
    /**
     * Posts one ad that carries a Property with the given type and township, signed with the
     * seller's session token; the test stops here if the response has no ad id.
     */
    private static void postProperty(AdInsertViewModel insert, SignUpResponseModel.Data seller, String title, String type, String township, long price)
            throws InterruptedException {
        // The Property is attached after the base ad is built, so the type and township travel
        // with the post and are what the listing filters on.
        Property property = new Property();
        property.setType(type);
        property.setTownshipId(township);
        // AdInsertViewModelTest.ad supplies the rest of the ad; the title is the only field the
        // listing checks read back.
        AdModel ad = AdInsertViewModelTest.ad(title, 20, 201, price);
        ad.setProperty(property);
        // Asserting the returned ad id makes a failed post fail at this point, instead of showing
        // up later as a title missing from the listing.
        assertNotNull(AdInsertViewModelTest.post(insert, ad, seller.getSessionToken()).getData().getAdId());
    }

    /** The titles the property listing shows, as PropertyAdListingActivity builds its filter (newest first). */
    private static List<String> listing(String type, String township, long min, long max) throws InterruptedException {
        // Each call gets a new view model, so one query's result never stands in for the next.
        PropertyAdListingViewModel listing = AppViewModels.of(PropertyAdListingViewModel.class);
        // Only the type, township and the min and max price vary; callers pass -1 for both prices
        // when they want no price range, and the other fields stay null or zero.
        PropertyAdvanceFilter filter = new PropertyAdvanceFilter(20, type, null, township, null, null, null, null, null, null, null,
                new WidthLengthArea(0f, 0f, 0f, 0f), 0f, 0f, min, max, "ads", null, null);
        // searchAds runs inside await, which returns what getListingAds carries for that search.
        ListingAdsModel result = await(listing.getListingAds(), () -> listing.searchAds(filter, null, null, -1, null, new CompositeDisposable()))
                .getData();
        assertEquals(200, result.getStatus()); // the listing screen shows the ads only at 200
        List<String> titles = new ArrayList<>();
        // Titles keep the backend's order, and the tests compare whole lists, so a change in sort
        // order fails them.
        for (AdModel ad : result.getData().getAds()) {
            titles.add(ad.getTitle());
        }
        return titles;
    }

    @Test
    public void aPostedHouseIsListedUnderItsPropertyType() throws Exception {
        // Each test signs up its own seller with a different number, so the users never collide
        // within the shared backend.
        SignUpResponseModel.Data seller = AdInsertViewModelTest.verifiedUser(backend, "Ko House", "09420006001");
        AdInsertViewModel insert = AppViewModels.of(AdInsertViewModel.class);
        // A house and a condo are posted by the same seller, so only the type filter can separate
        // them.
        postProperty(insert, seller, "house in sanchaung", "house", "11", 900000000L);
        postProperty(insert, seller, "condo in bahan", "condo", "12", 500000000L);
        // Only the house comes back for type "house"; the condo posted after it is left out.
        assertEquals(List.of("house in sanchaung"), listing("house", null, -1, -1));
    }

    @Test
    public void townshipAndPriceRangeAreHonoured() throws Exception {
        SignUpResponseModel.Data seller = AdInsertViewModelTest.verifiedUser(backend, "Ko Land", "09420006002");
        AdInsertViewModel insert = AppViewModels.of(AdInsertViewModel.class);
        // Three land ads: two in township 31 priced 100,000,000 and 400,000,000, and one in
        // township 32 priced 200,000,000.
        postProperty(insert, seller, "land small", "land", "31", 100000000L);
        postProperty(insert, seller, "land big", "land", "31", 400000000L);
        postProperty(insert, seller, "land far", "land", "32", 200000000L);
        // Township 31 alone keeps "land big" and "land small", with the later post first; the ad
        // in township 32 drops out.
        assertEquals(List.of("land big", "land small"), listing("land", "31", -1, -1));
        // With no township and the range 50,000,000 to 300,000,000, the 400,000,000 ad drops out,
        // leaving the 200,000,000 and 100,000,000 ads, newer first.
        assertEquals(List.of("land far", "land small"), listing("land", null, 50000000L, 300000000L));
    }

    @Test
    public void forSaleListsTheSaleAdsOnly() throws Exception {
        // Two ads are seeded in category 20 that differ only in subCategory, 33 and 32; the test
        // expects the first to stay under For sale and the second to go.
        JsonObject seller = Seed.user(backend, "09420006003", "Ko Estate");
        Seed.ad(backend, seller, "{\"title\":\"house to buy\",\"listPrice\":90000000,\"category\":20,\"subCategory\":33}");
        Seed.ad(backend, seller, "{\"title\":\"room to let\",\"listPrice\":200000,\"category\":20,\"subCategory\":32}");
        // Home must be opened before the listing, which relies on what Home loads.
        Launcher.next(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), 20); // keeps the categories
        Activity listing = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), PropertyAdListingActivity.class)
                .putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", 20)); // Home's Property
        // Clicking the property type layout shows the choice that Screens.tap then picks by its
        // text.
        listing.findViewById(R.id.layout_property_type).performClick();
        Screens.tap(listing, "For sale");
        Launcher.until(() -> Launcher.find(listing.getWindow().getDecorView(), "room to let") == null); // the first page may still list both
        // Asserting again after the wait makes the missing rental ad part of the result, not only
        // the end of the wait.
        assertNull(Launcher.find(listing.getWindow().getDecorView(), "room to let"));
        // The sale ad must still show, so the filter narrowed the list rather than emptying it.
        assertNotNull(Launcher.shown(listing, "house to buy"));
    }

    @Test
    public void aPickedRegionAndTownshipListOnlyThatTownshipsAds() throws Exception {
        JsonObject seller = Seed.user(backend, "09420006004", "Ko Place");
        // Both ads are in region 1 and differ only in townshipId, 2 and 1; picking Bahan is
        // expected to keep the first.
        Seed.ad(backend, seller, "{\"title\":\"flat in bahan\",\"listPrice\":90000000,\"category\":20,\"property\":{\"regionOrStateId\":\"1\",\"townshipId\":\"2\"}}");
        Seed.ad(backend, seller, "{\"title\":\"flat in kamayut\",\"listPrice\":90000000,\"category\":20,\"property\":{\"regionOrStateId\":\"1\",\"townshipId\":\"1\"}}");
        Launcher.next(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), 20); // keeps the regions
        Activity listing = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), PropertyAdListingActivity.class)
                .putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", 20));
        // The Kamayut ad shows before any pick, so its later absence comes from the township
        // filter.
        assertNotNull(Launcher.shown(listing, "flat in kamayut"));
        listing.findViewById(R.id.edt_region).performClick();
        // openNext returns the screen the previous one started, here the region picker.
        Activity division = Screens.openNext(listing);
        Screens.tap(division, "Yangon Region");
        Activity township = Screens.openNext(division);
        Screens.tap(township, "Bahan");
        // Results go back innermost first: the township reaches the region picker, then the region
        // picker answers the listing.
        Screens.answer(division, township);
        Screens.answer(listing, division); // DivisionActivity returns the region with its township
        Launcher.until(() -> Launcher.find(listing.getWindow().getDecorView(), "flat in kamayut") == null);
        assertNull(Launcher.find(listing.getWindow().getDecorView(), "flat in kamayut"));
        assertNotNull(Launcher.shown(listing, "flat in bahan"));
    }

    @Test
    public void theFiltersOwnerListsTheOwnersCondosAndTheFilterReopensWithIt() throws Exception {
        // Two users each post a for-sale condo that differs only in sellerType, owner or agent.
        Seed.ad(backend, Seed.user(backend, "09420006005", "Ko Owner"), "{\"title\":\"owner condo\",\"listPrice\":900,\"category\":20,\"property\":{\"subcategory\":\"for-sale\",\"type\":\"condo\",\"sellerType\":\"owner\"}}");
        Seed.ad(backend, Seed.user(backend, "09420006006", "Ko Agent"), "{\"title\":\"agent condo\",\"listPrice\":900,\"category\":20,\"property\":{\"subcategory\":\"for-sale\",\"type\":\"condo\",\"sellerType\":\"agent\"}}");
        Launcher.next(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), 20); // keeps the categories and the configuration
        Activity listing = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), PropertyAdListingActivity.class)
                .putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", 20));
        listing.findViewById(R.id.action_filter).performClick();
        Activity filter = Screens.openNext(listing);
        Screens.tap(filter, "Condo");
        Launcher.shown(filter, "Owner").performClick(); // the condo's seller type
        filter.findViewById(R.id.buttonApply).performClick();
        // The listing receives the filter screen's result and reloads with it.
        Screens.answer(listing, filter);
        Launcher.until(() -> Launcher.find(listing.getWindow().getDecorView(), "agent condo") == null);
        assertNull(Launcher.find(listing.getWindow().getDecorView(), "agent condo"));
        assertNotNull(Launcher.shown(listing, "owner condo"));
        listing.findViewById(R.id.action_filter).performClick();
        // Reopening the filter must show Owner still checked, so the listing hands its current
        // filter back to the filter screen.
        assertTrue(((RadioButton) Screens.openNext(listing).findViewById(R.id.radioButtonOwner)).isChecked());
    }

    @Test
    public void theFiltersTownshipStaysWhenTheFilterIsReopenedAndAppliedAgain() throws Exception {
        JsonObject seller = Seed.user(backend, "09420006007", "Ko Flat");
        // Two apartments in region 1, in townships 2 and 1; Kamayut is expected to keep the
        // second.
        Seed.ad(backend, seller, "{\"title\":\"flat in bahan\",\"listPrice\":900,\"category\":20,\"property\":{\"type\":\"apartment\",\"regionOrStateId\":\"1\",\"townshipId\":\"2\"}}");
        Seed.ad(backend, seller, "{\"title\":\"flat in kamayut\",\"listPrice\":900,\"category\":20,\"property\":{\"type\":\"apartment\",\"regionOrStateId\":\"1\",\"townshipId\":\"1\"}}");
        Launcher.next(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), 20); // keeps the regions and the configuration
        Activity listing = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), PropertyAdListingActivity.class)
                .putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", 20));
        listing.findViewById(R.id.action_filter).performClick();
        Activity filter = Screens.openNext(listing);
        Screens.tap(filter, "Apartment");
        filter.findViewById(R.id.inputEditTextDivision).performClick();
        Activity division = Screens.openNext(filter);
        Screens.tap(division, "Yangon Region");
        Activity township = Screens.openNext(division);
        Screens.tap(township, "Kamayut");
        Screens.answer(division, township);
        // The township reaches the region picker, and the picker then answers the filter screen,
        // before Apply is pressed.
        Screens.answer(filter, division);
        filter.findViewById(R.id.buttonApply).performClick();
        Screens.answer(listing, filter);
        listing.findViewById(R.id.action_filter).performClick();
        Activity again = Screens.openNext(listing); // reopens with Kamayut, Yangon Region
        // Apply is pressed again without any change, so only the reopened state decides what the
        // listing shows.
        again.findViewById(R.id.buttonApply).performClick();
        Screens.answer(listing, again);
        // The Bahan ad must be gone after the second apply, so the township kept from the first
        // apply is still in effect.
        Launcher.until(() -> Launcher.find(listing.getWindow().getDecorView(), "flat in bahan") == null);
        assertNull(Launcher.find(listing.getWindow().getDecorView(), "flat in bahan"));
        assertNotNull(Launcher.shown(listing, "flat in kamayut"));
    }

    /** The filter screen's query (buildFilterQuery) with the filter's price-ascending index: that township's ads, cheapest first. */
    @Test
    public void theFilterQueryListsTheFilteredAdsInTheSortIndexsOrder() throws Exception {
        JsonObject seller = Seed.user(backend, "09420006008", "Ko Sort");
        // Township 7 has ads at 900 and 300; township 8 has the cheapest ad, at 100, which must
        // not appear.
        Seed.ad(backend, seller, "{\"title\":\"dear flat in hlaing\",\"listPrice\":900,\"category\":20,\"property\":{\"townshipId\":\"7\"}}");
        Seed.ad(backend, seller, "{\"title\":\"cheap flat in hlaing\",\"listPrice\":300,\"category\":20,\"property\":{\"townshipId\":\"7\"}}");
        Seed.ad(backend, seller, "{\"title\":\"flat in insein\",\"listPrice\":100,\"category\":20,\"property\":{\"townshipId\":\"8\"}}");
        PropertyAdListingViewModel listing = AppViewModels.of(PropertyAdListingViewModel.class);
        PropertyAdvanceFilter filter = new PropertyAdvanceFilter(20, null, null, "7", null, null, null, null, null, null, null,
                new WidthLengthArea(-1f, -1f, -1f, -1f), -1f, -1f, -1L, -1L, Conts.ALGOLIA_PRICE_ASC_INDEX, null, null); // as the filter screen leaves unset fields
        // buildFilterQuery publishes its hits to getAlgoliaAds asynchronously rather than
        // returning them.
        listing.buildFilterQuery(Conts.ALGOLIA_PRICE_ASC_INDEX, filter);
        // Polls up to 200 times, idling the main looper and sleeping 50 ms each time, about ten
        // seconds at most; if the value is still null, reading getHits below fails the test.
        for (int i = 0; i < 200 && listing.getAlgoliaAds().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> titles = new ArrayList<>();
        for (AdModel ad : listing.getAlgoliaAds().getValue().getHits()) {
            titles.add(ad.getTitle());
        }
        // The 100 ad is left out by township, and 300 comes before 900 under the price-ascending
        // index.
        assertEquals(List.of("cheap flat in hlaing", "dear flat in hlaing"), titles);
    }
}
