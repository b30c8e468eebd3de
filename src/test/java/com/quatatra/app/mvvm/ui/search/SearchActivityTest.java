/*
 * Tests keyword search from Home's search box and from SearchActivity, using two ads seeded once
 * for the class. The results helper types a keyword, submits it with an editor action, opens the
 * listing that follows and waits until it has titles. The keywords helper reads the recent-keyword
 * chips a search tab shows. The second test reopens the search screen to check that the keyword is
 * kept on the ads tab only.
 */
package com.quatatra.app.mvvm.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivityTest;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Search ads by keyword (jobs.md 23): from Home's search box, and on the search screen, which keeps each tab's recent keywords. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AgainstBackend {
    /**
     * Runs once for the class; both tests search these two ads, each of which matches only its own
     * keyword.
     */
    @BeforeClass
    public static void seed() throws Exception {
        JsonObject seller = Seed.user(backend, "09420018011", "Ko Seller");
        Seed.ad(backend, seller, "{\"title\":\"blue fan\",\"listPrice\":50000,\"category\":2}");
        Seed.ad(backend, seller, "{\"title\":\"red chair\",\"listPrice\":70000,\"category\":2}");
    }

    @Test
    public void homesSearchBoxFindsAnAdByKeyword() throws Exception {
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Clicking the home menu view starts the search screen; Launcher.next returns that intent,
        // and Launcher.open starts it.
        home.findViewById(R.id.home_menu_items_view).performClick();
        Activity search = Launcher.open(Launcher.next(home));
        // IME_ACTION_DONE submits the search, and "fan" matches only the first ad.
        assertEquals(List.of("blue fan"), results(search, "fan", EditorInfo.IME_ACTION_DONE));
    }

    @Test
    public void theSearchScreenFindsAnAdAndKeepsItsKeywordOnTheAdsTab() throws Exception {
        Intent searchScreen = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        // IME_ACTION_SEARCH also submits; "chair" matches only the second ad.
        assertEquals(List.of("red chair"), results(Launcher.open(searchScreen), "chair", EditorInfo.IME_ACTION_SEARCH));

        // A second launch of the same intent shows what the first search stored.
        SearchActivity again = (SearchActivity) Launcher.open(searchScreen);
        // The ads tab lists "chair" while the user tab stays empty, so recent keywords are kept
        // per tab.
        assertEquals(List.of("chair"), keywords(again.getSearchPagerAdapter().getAdsFragment()));
        assertEquals(List.of(), keywords(again.getSearchPagerAdapter().getUserFragment()));
    }

    /** Types a keyword and submits it as the keyboard does; the titles of the listing that opens. */
    private static List<String> results(Activity search, String keyword, int action) throws Exception {
        EditText query = search.findViewById(R.id.search_query_edit_text);
        query.setText(keyword);
        // onEditorAction sends the action as the keyboard would, so the screen's own listener runs
        // the search.
        query.onEditorAction(action);
        Activity listing = Launcher.open(Launcher.next(search));
        // Waits for a non-empty listing because the list is filled after the screen opens; a
        // search that found nothing would not end this wait.
        Launcher.until(() -> !AdListingActivityTest.titles(listing).isEmpty());
        return AdListingActivityTest.titles(listing);
    }

    private static List<String> keywords(SearchFragment tab) {
        // requireView throws if the tab's view has not been created yet.
        ViewGroup shown = tab.requireView().findViewById(R.id.recent_search_keywords_flexbox_layout);
        List<String> keywords = new ArrayList<>();
        for (int i = 0; i < shown.getChildCount(); i++) {
            // Reads each chip's keyword text in child order, so the list matches what is shown.
            keywords.add(((TextView) shown.getChildAt(i).findViewById(R.id.keyword_text_view)).getText().toString());
        }
        return keywords;
    }
}
