/*
 * Tests the ad page's view model without a screen. AppViewModels.of builds it, and
 * AppViewModels.await runs an action and returns a Resource read from the given LiveData. A
 * seller's ad and a buyer are seeded once for the class. The love test toggles twice for the same
 * buyer and ad, so the order matters: the first call loves and the second takes the love back. The
 * report test keeps only reasons of type "ad" and submits one with the buyer's token and then
 * without a token. The parcel test round-trips an AdModel with no backend call.
 */
package com.quatatra.app.ui.activity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.mvvm.data.model.AbuseCategory;
import com.quatatra.app.ui_kotlin.utils.Resource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The ad page through its view model: the ad from GET /ads/v2/ads/{id}, love through Parse's maintainLove, report through /report/*. */
@RunWith(RobolectricTestRunner.class)
public class AdDetailViewModelTest extends AgainstBackend {
    private static JsonObject buyer;
    private static String adId;

    @BeforeClass
    public static void seed() throws Exception {
        adId = Seed.ad(backend, Seed.user(backend, "09420004001", "Ko Seller"), "{\"title\":\"red bike\",\"listPrice\":300000,\"category\":3}");
        buyer = Seed.user(backend, "09420004002", "Ko Buyer");
    }

    @Test
    public void opensTheAdAndLovesItThenTakesTheLoveBack() throws Exception {
        AdDetailViewModel model = AppViewModels.of(AdDetailViewModel.class);
        // The ad is loaded with the buyer's session token, not the owner's.
        AdModel ad = AppViewModels.await(model.getAdDetails(), () -> model.loadAdDetail(adId, token(buyer))).getData().getAdModel();
        assertEquals("red bike", ad.getTitle());
        // getListPrice is compared as a floating value with a delta of 0, so 300000 must come back
        // exactly.
        assertEquals(300000, ad.getListPrice(), 0);

        // maintainLove toggles, so this first call moves the buyer to loved and the count from 0
        // to 1.
        Map<String, Object> loved = AppViewModels.await(model.getLoveStatus(), () -> model.maintainLove(adId, id(buyer))).getData();
        assertEquals(List.of(true, 1), List.of(loved.get("isMyLove"), loved.get("loveCount")));
        // The same call again reverses it, giving false and a count of 0; running the calls in the
        // other order would break both assertions.
        Map<String, Object> unloved = AppViewModels.await(model.getLoveStatus(), () -> model.maintainLove(adId, id(buyer))).getData();
        assertEquals(List.of(false, 0), List.of(unloved.get("isMyLove"), unloved.get("loveCount")));
    }

    /** The ad reaches the ad page as a Parcelable extra; its Unicode description must come through for a Unicode reader. */
    @Test
    public void theUnicodeDescriptionCrossesTheIntent() throws Exception {
        AdModel ad = new AdModel();
        ad.setDescription("red bike, one owner");
        // The Unicode description differs from the plain one, so writing or reading the two fields
        // in swapped order would fail one of the assertions.
        ad.setDescriptionUnicode("\u1005\u1000\u103a\u1018\u102e\u1038");
        Parcel parcel = Parcel.obtain();
        ad.writeToParcel(parcel, 0);
        // The read position is rewound to the start; otherwise createFromParcel would begin where
        // writing stopped.
        parcel.setDataPosition(0);
        AdModel passed = AdModel.CREATOR.createFromParcel(parcel);
        // The parcel goes back to its pool only after the model has been read from it.
        parcel.recycle();
        assertEquals("\u1005\u1000\u103a\u1018\u102e\u1038", passed.getDescriptionUnicode());
        assertEquals("red bike, one owner", passed.getDescription());
    }

    @Test
    public void reportsTheAdForAReasonOfTypeAdAndOnlyWhenSignedIn() throws Exception {
        AdDetailViewModel model = AppViewModels.of(AdDetailViewModel.class);
        List<AbuseCategory> reasons = new ArrayList<>();
        // The action is empty: no call is made, and the categories are expected on
        // getAbuseCategories without a request from the test.
        for (AbuseCategory c : AppViewModels.await(model.getAbuseCategories(), () -> { }).getData().getResult().getAbuseCategories()) {
            if ("ad".equals(c.getType())) {
                reasons.add(c);
            }
        }
        // Spam is expected to come first among the ad-type reasons, so this depends on the order
        // the backend returns.
        assertEquals("Spam", reasons.get(0).getDescriptionEn());
        // the screen's call: onAbuseCategorySelected
        String reason = reasons.get(0).getObjectId();
        // A signed-in report is expected to answer with status 0.
        assertEquals(0, AppViewModels.await(model.getReportStatus(), () -> model.submitReview(token(buyer), reason, adId, null)).getData().getStatus());
        Resource<?> guest = AppViewModels.await(model.getReportStatus(), () -> model.submitReview(null, reason, adId, null));
        // With a null token the error is parsed through ErrorResult and must carry status 209.
        assertEquals(209, ErrorResult.error(guest.getError()).getStatus().intValue());
    }

    private static String token(JsonObject user) {
        return user.get("sessionToken").getAsString();
    }

    private static String id(JsonObject user) {
        return user.get("objectId").getAsString();
    }
}
