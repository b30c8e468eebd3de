/*
 * Exercises the comment view model against the test backend. One seller with an ad and one buyer
 * are seeded once for the whole class. Each test posts through the view model and reads the result
 * back through fetchComments or fetchCommentReplies. The comment and comments helpers reload the
 * shared ad's first page of 20 and assert status 200, so a missing page fails the test at once.
 * Comments from one test stay on the shared ad for the next. The paging test therefore uses its
 * own ad, which keeps its count of 25 exact.
 */
package com.quatatra.app.mvvm.ui.comment;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.repository_implementaion.CommentRepositoryImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Comments on an ad and replies, through the view model of CommentsActivity and CommentRepliesActivity, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentViewModelTest extends AgainstBackend {
    /**
     * The ids seeded once in seed are static so that every test in the class reads the same ad and
     * users.
     */
    private static String adId;
    private static String buyerId;
    private static String sellerId;

    @BeforeClass
    public static void seed() throws Exception {
        // Only the ids are kept from the seeded users; the tests act through the view model with
        // these ids rather than with the users' sessions.
        JsonObject seller = Seed.user(backend, "09420005001", "Ma Seller");
        sellerId = seller.get("objectId").getAsString();
        adId = Seed.ad(backend, seller, "{\"title\":\"rice cooker\",\"price\":50000,\"category\":3}");
        buyerId = Seed.user(backend, "09420005002", "Ma Buyer").get("objectId").getAsString();
    }

    @Test
    public void commentsOnAnAdThenEditsTheComment() throws Exception {
        CommentViewModel model = AppViewModels.of(CommentViewModel.class);
        CUDCommentResponseModel posted = await(model.getPostCommentResult(), () -> model.postComment(buyerId, adId, "Still new?")).getData();
        assertEquals(200, posted.getStatus()); // the screen adds the comment only at 200
        GetCommentsByAdIdResultModel.CommentModel shown = comment(model, posted.getCommentId());
        assertEquals(List.of(posted.getCommentId(), "Still new?", "Ma Buyer"),
                List.of(shown.getCommentId(), shown.getComment(), shown.getUser().getDisplayName()));

        // updateComment hands back the LiveData to watch, so there is nothing left to run and the
        // action passed to await is empty.
        assertEquals(200, await(model.updateComment(shown.getCommentId(), "Still new? Any scratches?"), () -> { }).getData().getStatus());
        GetCommentsByAdIdResultModel.CommentModel edited = comment(model, posted.getCommentId());
        assertEquals("Still new? Any scratches?", edited.getComment());
        // The edit keeps the earlier text: the first history entry is the comment as first posted.
        assertEquals("Still new?", edited.getHistoryList().get(0).getComment());
    }

    @Test
    public void aReplyLandsUnderItsCommentAndCountsThere() throws Exception {
        CommentViewModel model = AppViewModels.of(CommentViewModel.class);
        // Two comments are posted on the shared ad. Only the first gets a reply, which shows that
        // a reply attaches to one comment alone.
        String asked = await(model.getPostCommentResult(), () -> model.postComment(buyerId, adId, "Price negotiable?")).getData().getCommentId();
        String other = await(model.getPostCommentResult(), () -> model.postComment(buyerId, adId, "Where to meet?")).getData().getCommentId();
        assertEquals(200, await(model.getPostCommentReplyResult(), () -> model.postCommentReply(sellerId, asked, "A little")).getData().getStatus());

        List<GetCommentRepliesResultModel.ReplyModel> replies =
                await(model.getCommentRepliesResult(), () -> model.fetchCommentReplies(asked, 0, 20)).getData().getReplyModelList();
        assertEquals(List.of("A little", "Ma Seller"), List.of(replies.get(0).getReply(), replies.get(0).getUser().getDisplayName()));
        // An offset of 0 and a limit of 20 on the unreplied comment must return an empty list, not
        // the other comment's reply.
        assertEquals(0, await(model.getCommentRepliesResult(), () -> model.fetchCommentReplies(other, 0, 20)).getData().getReplyModelList().size());
        for (GetCommentsByAdIdResultModel.CommentModel c : comments(model)) {
            // Each comment on the first page must count one reply if it is the replied one and
            // zero otherwise. Comments left by the other tests have no replies, so they count zero
            // too.
            assertEquals(c.getCommentId().equals(asked) ? 1 : 0, c.getReplyCount());
        }
    }

    @Test
    public void scrollingUpPastTwentyCommentsShowsAllOfThem() throws Exception {
        String busyAd = Seed.ad(backend, Seed.user(backend, "09420005003", "Ko Seller"), "{\"title\":\"fan\",\"price\":30000,\"category\":3}");
        CommentViewModel model = AppViewModels.of(CommentViewModel.class);
        // Twenty-five comments are more than one page of 20, so a second page is needed for the
        // last 5.
        for (int i = 1; i <= 25; i++) {
            String text = "Comment " + i;
            await(model.getPostCommentResult(), () -> model.postComment(buyerId, busyAd, text));
        }
        // CommentsActivity asks from the comments it holds, 20 at a time, as the user scrolls up
        CommentsAdapter shown = new CommentsAdapter();
        for (int page = 0; page < 2; page++) {
            // Each page starts at the count already held, so the offsets are 0 and then 20. The
            // first page returns 20 comments and the second returns 5.
            shown.addAll(await(model.getCommentsByAdIdResult(), () -> model.fetchComments(busyAd, shown.getCommentCount(), 20)).getData().getCommentModelList());
        }
        assertEquals(25, shown.getCommentCount());
        // the older copy of the screen asks through CommentRepositoryImpl: its first page is the first 20
        assertEquals(20, CommentRepositoryImpl.getInstance().getCommentsByAdId(busyAd, 0, 20).blockingGet().getCommentModelList().size());
    }

    private static GetCommentsByAdIdResultModel.CommentModel comment(CommentViewModel model, String id) throws InterruptedException {
        // get() throws NoSuchElementException when the id is not among the first 20 comments. The
        // comment looked up must therefore be on the first page.
        return comments(model).stream().filter(c -> c.getCommentId().equals(id)).findFirst().get();
    }

    /** The ad's first page of comments, as CommentsActivity loads it (status 200, or it shows nothing). */
    private static List<GetCommentsByAdIdResultModel.CommentModel> comments(CommentViewModel model) throws InterruptedException {
        GetCommentsByAdIdResultModel page = await(model.getCommentsByAdIdResult(), () -> model.fetchComments(adId, 0, 20)).getData();
        // Asserting the status here makes every caller fail on a non-200 page instead of working
        // on an empty or null list.
        assertEquals(200, page.getStatus());
        return page.getCommentModelList();
    }
}
