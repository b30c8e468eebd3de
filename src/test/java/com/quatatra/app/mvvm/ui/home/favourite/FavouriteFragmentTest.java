/*
 * Checks the Favourites tab of the home screen end to end against the backend. A seller's two ads
 * are seeded and a buyer loves one of them through the ad page's view model before signing in. The
 * test then opens the home screen, taps the favourite bottom tab and reads the pager's two page
 * titles. It checks the first page's recommended list, then switches to the second page and finds
 * the loved ad there.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.ui.activity.AdDetailViewModel;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Home's Favourites tab (jobs 73, 74): Recommended for you lists the live ads, Liked ads the ad the user loved. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteFragmentTest extends AgainstBackend {
    @Test
    public void theFavouritesTabShowsLovedAndRecommendedAds() throws Exception {
        // The seller owns both ads, so the recommended list has exactly two rows to wait for.
        JsonObject seller = Seed.user(backend, "09420019031", "Ma Seller");
        String loved = Seed.ad(backend, seller, "{\"title\":\"red bike\",\"listPrice\":300000,\"category\":3,\"images\":[]}");
        Seed.ad(backend, seller, "{\"title\":\"blue bike\",\"listPrice\":200000,\"category\":3,\"images\":[]}");
        JsonObject buyer = Seed.user(backend, "09420019032", "Ko Buyer");
        AdDetailViewModel love = AppViewModels.of(AdDetailViewModel.class); // the ad page's heart
        // The love is recorded under the buyer's id passed in directly, so it happens before any
        // sign-in; await waits on the love-status value while maintainLove runs.
        AppViewModels.await(love.getLoveStatus(), () -> love.maintainLove(loved, buyer.get("objectId").getAsString()));
        // Sign-in comes after seeding so that the home screen opens as the buyer whose liked ads
        // are checked.
        Seed.signIn(buyer);

        HomeActivity home = (HomeActivity) Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ((ViewGroup) home.findViewById(R.id.ah_bottom_navigation)).getChildAt(HomeActivity.BOTTOM_NAVIGATION_POSITION_FAVOURITE).performClick();
        // The favourite pager only exists once the tab's fragment has been attached, so looking it
        // up before this wait could return null.
        waitFor(() -> home.findViewById(R.id.view_pager_favourite) != null);
        ViewPager pages = home.findViewById(R.id.view_pager_favourite);
        assertEquals(List.of("Collection For You", "Liked Ads"), List.of(pages.getAdapter().getPageTitle(0), pages.getAdapter().getPageTitle(1)));
        RecyclerView recommended = pages.findViewById(R.id.recycler_view_ads);
        waitFor(() -> recommended.getChildCount() == 2);
        // The ad seeded second is expected first: blue bike before red bike.
        assertEquals(List.of("blue bike", "red bike"), titles(recommended));
        pages.setCurrentItem(1);
        RecyclerView liked = pages.findViewById(R.id.ads_recycler_view);
        // The first child must be an ad row carrying a title view, not only any child, because the
        // list can also hold a loading footer.
        waitFor(() -> liked.getChildCount() > 0 && liked.getChildAt(0).findViewById(R.id.title_text_view) != null);
        assertEquals("red bike", ((TextView) liked.getChildAt(0).findViewById(R.id.title_text_view)).getText().toString()); // then the loading footer
    }

    /**
     * Reads only the children that are laid out right now, in their on-screen order, and each one
     * must have a title view for the cast to succeed.
     */
    private static List<String> titles(RecyclerView ads) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ads.getChildCount(); i++) {
            titles.add(((TextView) ads.getChildAt(i).findViewById(R.id.title_text_view)).getText().toString());
        }
        return titles;
    }
}
