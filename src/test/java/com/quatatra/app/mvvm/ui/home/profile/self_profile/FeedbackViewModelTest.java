/*
 * Exercises feedback after a deal through FeedbackViewModel and the feedback repository against
 * the backend. One seller and one ad are seeded once for the class. Each buyer leaves feedback
 * through a combined eligibility check and submit, and the tests then read the seller's feedback
 * list and the counts per rating. Because the seller is shared, the list is searched by buyer and
 * the counts are compared against a baseline taken first.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.data.repository_implementaion.FeedbackRepositoryImpl;
import com.quatatra.app.misc.Conts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Feedback after a deal (LeaveFeedbackActivity through FeedbackViewModel), the seller's feedback list (FeedbackListActivity)
 * and the rating counts on the profile (ViewProfileFragment), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackViewModelTest extends AgainstBackend {
    /**
     * Shared by both tests, so feedback from one test is also in the seller's data for the other.
     */
    private static String sellerId;
    private static String adId;

    @BeforeClass
    public static void seed() throws Exception {
        JsonObject seller = Seed.user(backend, "09420007001", "Daw Seller");
        sellerId = seller.get("objectId").getAsString();
        adId = Seed.ad(backend, seller, "{\"title\":\"wooden table\",\"price\":80000,\"category\":3}");
    }

    @Test
    public void aBuyerLeavesFeedbackThatTheSellersListShows() throws Exception {
        String buyerId = Seed.user(backend, "09420007002", "Daw Buyer").get("objectId").getAsString();
        // A new buyer each time, so the eligibility check for this ad and buyer cannot meet
        // earlier feedback from the same buyer.
        assertEquals(200, leave(buyerId, Conts.Feedback.Good, "Smooth deal").getStatus()); // the screen closes only at 200

        FeedbackViewModel model = AppViewModels.of(FeedbackViewModel.class);
        // Waits on the feedback list while loadFeedbackCount is called for the seller with 1.
        FeedbackListResponseModel list = await(model.getFeedbackList(), () -> model.loadFeedbackCount(sellerId, 1)).getData();
        assertEquals(200, list.getStatus());
        // Looks the entry up by the buyer's id, since other buyers may already have left feedback
        // for the shared seller.
        FeedbackListResponseModel.FeedbackListModel.FeedbackModel shown = list.getFeedbackListModel().getFeedbackModelList().stream()
                .filter(f -> f.getFeedbackFrom().getObjectId().equals(buyerId)).findFirst().get();
        // The rating comes back as the string "Good", along with the message and the buyer's
        // display name.
        assertEquals(List.of("Smooth deal", "Good", "Daw Buyer"), List.of(shown.getMessage(), shown.getRating(), shown.getFeedbackFrom().getDisplayName()));
    }

    @Test
    public void theProfileCountsFeedbackByRating() throws Exception {
        // Baseline counts, since other tests add feedback to the same seller.
        FeedbackCountModel.CountModel before = counts();
        leave(Seed.user(backend, "09420007003", "Ko Good").get("objectId").getAsString(), Conts.Feedback.Good, "Fine");
        leave(Seed.user(backend, "09420007004", "Ko Bad").get("objectId").getAsString(), Conts.Feedback.Bad, "Late");
        FeedbackCountModel.CountModel after = counts();
        // One good and one bad feedback: good and bad each rise by one and neutral is unchanged.
        assertEquals(List.of(before.getGood() + 1, before.getNeutral(), before.getBad() + 1), List.of(after.getGood(), after.getNeutral(), after.getBad()));
    }

    /** LeaveFeedbackActivity.submitFeedback: the eligibility check, then the feedback. */
    private static com.quatatra.app.data.model.BaseModel leave(String buyerId, String rating, String text) throws InterruptedException {
        FeedbackViewModel model = AppViewModels.of(FeedbackViewModel.class);
        // Eligibility is asked for this ad and buyer with true, then the feedback is sent; the
        // value waited on is the final base result.
        return await(model.getBaseResult(), () -> model.checkAndLeaveFeedback(new LeaveFeedbackParameterModel(adId, buyerId, sellerId, rating, text),
                new CheckFeedbackEligibilityRequestModel(adId, buyerId, true))).getData();
    }

    /** The rating counts the profile shows (legacy ViewProfileFragment: GET /feedbacks/counts/user/{id}, used only at 200). */
    private static FeedbackCountModel.CountModel counts() {
        // Blocks on the repository call itself, without a view model, and checks 200 before the
        // counts are used.
        FeedbackCountModel model = FeedbackRepositoryImpl.getInstance().getFeedbackCount(sellerId).blockingGet();
        assertEquals(200, model.getStatus());
        return model.getCountModel();
    }
}
