package com.quatatra.app.data.repository_implementaion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.ui.activity.AdDetailViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The notifications tab as the home screen runs it: GET /activity/user/{id}, and an item marked read when opened. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesRepositoryImplTest extends AgainstBackend {
    private static JsonObject seller, buyer;
    private static String adId;

    @BeforeClass
    public static void seed() throws Exception {
        seller = Seed.user(backend, "09420007001", "Ko Seller");
        adId = Seed.ad(backend, seller, "{\"title\":\"red bike\",\"listPrice\":300000,\"category\":3}");
        buyer = Seed.user(backend, "09420007002", "Ko Buyer");
    }

    private static List<ActivitiesModelV2.ActivityModelV2> feed(int skip) {
        return ActivitiesRepositoryImpl.getInstance().getActivitiesV2(seller.get("objectId").getAsString(), skip, 20).blockingGet()
                .getActivityModelV2List();
    }

    @Test
    public void aLoveOnMyAdShowsInMyFeedUntilRead() throws Exception {
        AdDetailViewModel buyersPage = AppViewModels.of(AdDetailViewModel.class);
        // await runs maintainLove and waits until the love status LiveData answers, so the feed is
        // read only after the love is stored.
        AppViewModels.await(buyersPage.getLoveStatus(), () -> buyersPage.maintainLove(adId, buyer.get("objectId").getAsString()));

        ActivitiesModelV2.ActivityModelV2 love = feed(0).get(0);
        assertEquals("Ko Buyer loved your ad red bike", love.getTitle());
        assertEquals("quatatra://ad/" + adId, love.getTitleTarget().getTarget()); // a tap opens the ad through the deep link handler
        assertEquals(false, love.isRead());

        // Waits up to 10 s and fails on any error the Completable reports.
        ActivitiesRepositoryImpl.getInstance().makeRead(seller.get("objectId").getAsString(), love.getObjectId())
                .test().awaitDone(10, TimeUnit.SECONDS).assertNoErrors(); // a success, as the app's handler counts it
        // Re-reads the feed: the same item is now read, and skipping it leaves nothing, so the one
        // love made exactly one entry.
        assertEquals(true, feed(0).get(0).isRead());
        assertEquals(0, feed(1).size());
    }
}
