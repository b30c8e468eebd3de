package com.quatatra.app.mvvm.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.data.model.AlgoliaUserModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** People search through its view model: an Algolia query on the sellers' names, answered by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchViewModelTest extends AgainstBackend {
    private static JsonObject buyer;

    @BeforeClass
    public static void seed() throws Exception {
        JsonObject koSeller = Seed.user(backend, "09420003001", "Ko Seller");
        Seed.ad(backend, koSeller, "{\"title\":\"red bike\",\"listPrice\":300000,\"category\":3}");
        Seed.ad(backend, koSeller, "{\"title\":\"blue bike\",\"listPrice\":100000,\"category\":3}");
        Seed.ad(backend, Seed.user(backend, "09420003002", "Ma Seller"), "{\"title\":\"sofa\",\"listPrice\":50000,\"category\":7}");
        buyer = Seed.user(backend, "09420003003", "Ko Buyer");
        Seed.ad(backend, buyer, "{\"title\":\"lamp\",\"listPrice\":9000,\"category\":7}");
    }

    private static List<String> search(String query) throws InterruptedException {
        UserSearchViewModel model = AppViewModels.of(UserSearchViewModel.class);
        model.searchUsers(query, 0);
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
        assertEquals(List.of("Ma Seller", "Ko Seller"), search("seller"));
    }

    @Test
    public void leavesOutTheSignedInUser() throws Exception {
        Seed.signIn(buyer);
        assertEquals(List.of("Ko Seller"), search("ko"));
    }
}
