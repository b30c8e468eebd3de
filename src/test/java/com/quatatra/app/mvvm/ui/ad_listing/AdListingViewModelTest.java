/*
 * Calls AdListingViewModel directly, with no screen. listing() starts fetchListingAds with the
 * seller's session and takes the ListingAdsModel that AppViewModels.await reads from
 * getListingAds. algolia() calls buildSearchFilter and waits for getAlgoliaAds to change. The sort
 * is not part of the filter: sortBy writes it to the preferences the view model reads, so each
 * test sets it before the fetches it affects. The seed gives three bikes in category 3, priced
 * 300000, 100000 and 200000 in sub-categories 31, 32 and 31, plus a sofa in category 7 that no
 * bike search should return.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.motorbike.AlgoliaAdModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.storage.PreferenceStore;
import io.reactivex.disposables.CompositeDisposable;

import static org.robolectric.Shadows.shadowOf;

/** Category listing and ad search through the listing screen's view model: POST /ads/v2/ads and the Algolia indexes, answered by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdListingViewModelTest extends AgainstBackend {
    /**
     * Set once in seed(). Every fetch reads its session token.
     */
    private static JsonObject seller;

    @BeforeClass
    public static void seed() throws Exception {
        seller = Seed.user(backend, "09420002001", "Ko Seller");
        // Posting order red, blue, green gives the newest-first order green, blue, red.
        Seed.ad(backend, seller, "{\"title\":\"red bike\",\"listPrice\":300000,\"category\":3,\"subCategory\":31}");
        Seed.ad(backend, seller, "{\"title\":\"blue bike\",\"listPrice\":100000,\"category\":3,\"subCategory\":32}");
        Seed.ad(backend, seller, "{\"title\":\"green bike\",\"listPrice\":200000,\"category\":3,\"subCategory\":31}");
        Seed.ad(backend, seller, "{\"title\":\"old sofa\",\"listPrice\":50000,\"category\":7,\"subCategory\":71}");
    }

    /** Sort as the filter screen stores it (AppPreferences.setSelectedSortBy): 1 newest, 2 highest price, 3 lowest price. */
    private static void sortBy(int order) {
        new PreferenceStore(RuntimeEnvironment.getApplication(), new Gson()).putInt2("key_selected_sort_by", order);
    }

    private static List<String> listing(AlgoliaAdModel filter) throws InterruptedException {
        AdListingViewModel model = AppViewModels.of(AdListingViewModel.class);
        // fetchListingAds is the action passed to await, and getData() is the ListingAdsModel
        // posted on getListingAds. Only the stored sort carries over between calls.
        ListingAdsModel result = AppViewModels.await(model.getListingAds(),
                () -> model.fetchListingAds(filter, seller.get("sessionToken").getAsString(), null, new CompositeDisposable())).getData();
        return titles(result.getData().getAds());
    }

    private static List<String> titles(List<? extends AdModel> ads) {
        List<String> titles = new ArrayList<>();
        for (AdModel ad : ads) {
            titles.add(ad.getTitle());
        }
        return titles;
    }

    private static AlgoliaAdModel filter(int category, int subCategory, String query, long min, long max) {
        // Only category, sub-category, query and the price bounds vary; the tests pass -1 and 0
        // for the ones they leave unset.
        return new AlgoliaAdModel(category, subCategory, query, null, min, max, -1, null, null, 0, null, null, 0f);
    }

    @Test
    public void listsTheCategorysLiveAdsNewestFirst() throws Exception {
        sortBy(1);
        // Sort 1 (newest) over category 3: the last posted, green, comes first.
        assertEquals(List.of("green bike", "blue bike", "red bike"), listing(filter(3, -1, null, 0, 0)));
    }

    @Test
    public void honoursSubCategoryPriceRangeKeywordAndSort() throws Exception {
        sortBy(3);
        // Sort 3 (lowest price) over sub-category 31: green 200000, then red 300000.
        assertEquals(List.of("green bike", "red bike"), listing(filter(3, 31, null, 0, 0)));
        // The range 100000 to 250000 keeps blue at its lower bound and green, and drops red;
        // lowest first gives blue, green.
        assertEquals(List.of("blue bike", "green bike"), listing(filter(3, -1, null, 100000, 250000)));
        sortBy(2);
        // Sort 2 (highest price) for keyword "bike" in any category: red 300000, green 200000,
        // blue 100000. The sofa does not match the keyword.
        assertEquals(List.of("red bike", "green bike", "blue bike"), listing(filter(-1, -1, "bike", 0, 0)));
    }

    @Test
    public void searchesTheAlgoliaIndexThatTheSortNames() throws Exception {
        AdListingViewModel model = AppViewModels.of(AdListingViewModel.class);
        sortBy(3);
        assertEquals(List.of("blue bike", "green bike", "red bike"), algolia(model, "bike", "category:3", 0));
        sortBy(2);
        assertEquals(List.of("red bike", "green bike"), algolia(model, "bike", "subCategory:31", 0));
        // Page 1 of "bike" with no filter is empty: with paging from 0, the three bikes all fit on
        // page 0.
        assertEquals(List.of(), algolia(model, "bike", "", 1));
    }

    private static List<String> algolia(AdListingViewModel model, String query, String filters, int page) throws InterruptedException {
        AlgoliaAdsModel before = model.getAlgoliaAds().getValue();
        model.buildSearchFilter(query, new StringBuilder(filters), page);
        // Waits until getAlgoliaAds holds a different object than before, for at most 200 rounds
        // of idling and 50 ms sleeps (about 10 s). The comparison is by reference.
        for (int i = 0; i < 200 && model.getAlgoliaAds().getValue() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return titles(model.getAlgoliaAds().getValue().getHits());
    }
}
