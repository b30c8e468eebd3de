/*
 * Tests people search through UserSearchViewModel against seeded sellers and a buyer who also has
 * an ad. The search helper starts a query and polls getSearchUsers, idling the main looper, until
 * a value arrives. The tests check that a seller with several ads appears once and that the
 * signed-in user is left out. The last test starts SearchUsersActivity, cycles it through the
 * lifecycle and checks that reloading does not double the rows.
 */
package com.quatatra.app.mvvm.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.data.model.AlgoliaUserModel;
import com.quatatra.app.ui.activity.SearchUsersActivity;
import com.quatatra.app.ui.adapter.UsersRecyclerViewAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** People search through its view model: an Algolia query on the sellers' names, answered by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchViewModelTest extends AgainstBackend {
    /**
     * Kept static so a test can sign in as this user after the class seeding.
     */
    private static JsonObject buyer;

    @BeforeClass
    public static void seed() throws Exception {
        JsonObject koSeller = Seed.user(backend, "09420003001", "Ko Seller");
        Seed.ad(backend, koSeller, "{\"title\":\"red bike\",\"listPrice\":300000,\"category\":3}");
        // This seller has two ads, which is how the tests check that a match shows one row per
        // seller and not one per ad.
        Seed.ad(backend, koSeller, "{\"title\":\"blue bike\",\"listPrice\":100000,\"category\":3}");
        Seed.ad(backend, Seed.user(backend, "09420003002", "Ma Seller"), "{\"title\":\"sofa\",\"listPrice\":50000,\"category\":7}");
        buyer = Seed.user(backend, "09420003003", "Ko Buyer");
        // The buyer has an ad too, so "ko" would match the buyer if the signed-in user were not
        // removed.
        Seed.ad(backend, buyer, "{\"title\":\"lamp\",\"listPrice\":9000,\"category\":7}");
    }

    private static List<String> search(String query) throws InterruptedException {
        UserSearchViewModel model = AppViewModels.of(UserSearchViewModel.class);
        model.searchUsers(query, 0);
        // Polls up to 200 times at 50 ms each, about ten seconds; if the value is still null, the
        // loop below fails on it.
        for (int i = 0; i < 200 && model.getSearchUsers().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> names = new ArrayList<>();
        for (AlgoliaUserModel user : model.getSearchUsers().getValue()) {
            names.add(user.getName());
        }
        return names;
    }

    @Test
    public void findsEachMatchingSellerOnce() throws Exception {
        // Each seller appears once, in the order the search returns them.
        assertEquals(List.of("Ma Seller", "Ko Seller"), search("seller"));
    }

    @Test
    public void leavesOutTheSignedInUser() throws Exception {
        // Signing in as the buyer is what removes that user from a "ko" search that would
        // otherwise match both.
        Seed.signIn(buyer);
        assertEquals(List.of("Ko Seller"), search("ko"));
    }

    @Test
    public void comingBackToThePeopleListShowsEachSellerOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchUsersActivity.class)
                .putExtra(SearchUsersActivity.ARGUMENT_SEARCH_QUERY, "seller");
        // setup takes the activity through create, start and resume, so the first search starts
        // here.
        ActivityController<SearchUsersActivity> screen = Robolectric.buildActivity(SearchUsersActivity.class, intent).setup();
        RecyclerView rows = screen.get().findViewById(R.id.users_recycler_view);
        // The first load must finish before the counter subscribes, so only later reloads are
        // counted.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        AtomicInteger reloads = new AtomicInteger();
        ((UsersRecyclerViewAdapter) rows.getAdapter()).userListSubject.subscribe(users -> reloads.incrementAndGet());
        screen.pause().stop().restart().start().resume(); // back from a profile: the list reloads
        waitFor(() -> reloads.get() > 0);
        // After the reload the list still has two rows, so the reloaded users replace the old rows
        // and are not added to them.
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
