/*
 * Checks following and follower lists through FollowViewModel, UserViewModel, the follow
 * repository and UserListActivity against the backend. A seller and two buyers are seeded once;
 * follow calls toggle a relation, so a second call on the same pair undoes the first. Server-side
 * results are read back through the repository's first 50 followers, and list screens are built
 * with Robolectric and read row by row. Other tests cover marks for a signed-in viewer, a
 * signed-out visitor, a sign-in in the middle of a follow tap, a failed likes page and a second
 * scroll while a page is loading.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.R;
import com.quatatra.app.Screens;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity;
import com.quatatra.app.mvvm.ui.signup.UserViewModel;
import com.quatatra.backend.Outage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.repository.FollowRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Another user's profile and its Follow button (ViewProfileV2Activity with ViewProfileFragment: UserViewModel, FollowViewModel)
 * and the followers list (UserListActivity), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowViewModelTest extends AgainstBackend {
    /**
     * Seeded once and shared, so the seller's follower count already includes follows from earlier
     * tests; counts are compared against a baseline.
     */
    private static JsonObject buyer;
    private static JsonObject otherBuyer;
    private static String sellerId;

    @BeforeClass
    public static void seed() throws Exception {
        sellerId = Seed.user(backend, "09420006001", "U Seller").get("objectId").getAsString();
        buyer = Seed.user(backend, "09420006002", "U Buyer");
        otherBuyer = Seed.user(backend, "09420006003", "U Other");
    }

    @Test
    public void followsASellerFromTheirProfile() throws Exception {
        // Baseline follower count for the shared seller.
        int before = followerCount();
        FollowViewModel follow = AppViewModels.of(FollowViewModel.class);
        DoFollowResultModel followed = follow(follow, buyer);
        assertEquals(200, followed.getStatus()); // the screen acts only at 200
        // The result reports following for the seller's id right after the first tap.
        assertEquals(true, followed.isFollowing(sellerId));
        assertEquals(before + 1, followerCount());
        // reopening the profile: the button reads "following" when the lookup lists the seller
        assertEquals(1, following(follow, buyer));
        List<String> followers = new ArrayList<>();
        // Reads the seller's first 50 followers from the repository to confirm the follow on the
        // server.
        for (FollowingUsersModel.FollowingUserModel u : FollowRepository.getInstance().getFollowers(sellerId, 0, 50).blockingGet().getFollowingUserModelList()) {
            followers.add(u.getObjectId());
        }
        assertTrue(followers.contains(id(buyer)));
    }

    @Test
    public void aSecondTapUnfollowsAndLowersTheCount() throws Exception {
        FollowViewModel follow = AppViewModels.of(FollowViewModel.class);
        // The first call follows; the second call on the same pair below must unfollow.
        follow(follow, otherBuyer);
        int following = followerCount();
        assertEquals(false, follow(follow, otherBuyer).isFollowing(sellerId));
        assertEquals(following - 1, followerCount());
        // After the unfollow, the profile's lookup finds no row for the seller.
        assertEquals(0, following(follow, otherBuyer));
    }

    @Test
    public void followingTwoRowsOfAFollowersListFollowsBoth() throws Exception {
        String target = id(Seed.user(backend, "09420006004", "Daw Target"));
        FollowViewModel follow = AppViewModels.of(FollowViewModel.class);
        List<String> fans = new ArrayList<>();
        for (String phone : List.of("09420006005", "09420006006")) {
            fans.add(id(Seed.user(backend, phone, "Fan " + phone)));
            // Each new fan follows the target; the last element of fans is the fan just created.
            await(follow.getFollowResult(), () -> follow.followUsers(fans.get(fans.size() - 1), List.of(target), new CompositeDisposable()));
        }
        JsonObject viewer = Seed.user(backend, "09420006007", "U Viewer");
        Seed.signIn(viewer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.Companion.ARGUMENT_FLAG, 2).putExtra(UserListActivity.Companion.ARGUMENT_USER_ID, target); // the target's followers
        // setup takes the activity through create, start and resume before the list is read.
        RecyclerView rows = Robolectric.buildActivity(UserListActivity.class, intent).setup().get().findViewById(R.id.users_recycler_view);
        waitFor(() -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            rows.getChildAt(i).findViewById(R.id.follow_text_view).performClick();
            String fan = fans.get(i);
            // Waits for the server to record this row's follow before the next row is tapped.
            waitFor(() -> followerIds(fan).contains(id(viewer)));
        }
        // Checks the first fan again so that the second tap has not undone the first follow.
        assertTrue(followerIds(fans.get(0)).contains(id(viewer))); // the second row's follow leaves the first followed
    }

    @Test
    public void anotherProfilesListsMarkTheRowsTheViewerFollows() throws Exception {
        String target = id(Seed.user(backend, "09420006008", "Daw Listed"));
        String viewersFan = id(Seed.user(backend, "09420006009", "Fan Viewer"));
        String targetsFan = id(Seed.user(backend, "09420006010", "Fan Listed")); // follows the target, who follows back
        JsonObject viewer = Seed.user(backend, "09420006011", "U Looker");
        FollowViewModel follow = AppViewModels.of(FollowViewModel.class);
        // The pairs are follower then followed: the viewer's fan and the target's fan follow the
        // target, the viewer follows their fan, and the target follows back its own fan.
        for (String[] pair : new String[][] {{viewersFan, target}, {targetsFan, target}, {id(viewer), viewersFan}, {target, targetsFan}}) {
            await(follow.getFollowResult(), () -> follow.followUsers(pair[0], List.of(pair[1]), new CompositeDisposable()));
        }
        Seed.signIn(viewer);
        // Of the target's followers, the viewer follows only their own fan, so that row reads
        // Following and the other reads Follow.
        assertEquals(Map.of("Fan Viewer", "Following", "Fan Listed", "Follow"), marks(2, target, 2)); // the target's followers
        // The target follows one user, whom the viewer does not follow.
        assertEquals(Map.of("Fan Listed", "Follow"), marks(3, target, 1)); // whom the target follows
    }

    @Test
    public void aSignedOutVisitorSeesNoRowFollowed() throws Exception {
        String target = id(Seed.user(backend, "09420006012", "Daw Open"));
        String star = id(Seed.user(backend, "09420006013", "U Star"));
        FollowViewModel follow = AppViewModels.of(FollowViewModel.class);
        await(follow.getFollowResult(), () -> follow.followUsers(target, List.of(star), new CompositeDisposable()));
        // The test signs no one in before the list is opened, and the only row reads Follow.
        assertEquals(Map.of("U Star", "Follow"), marks(3, target, 1)); // whom the target follows, to a visitor who follows no one
    }

    @Test
    public void aLikesPageThatFailedIsAskedForAgain() throws Exception {
        JsonObject seller = Seed.user(backend, "09420006014", "U Loved");
        String adId = Seed.ad(backend, seller, "{\"title\":\"blue bike\",\"listPrice\":300000,\"category\":3}");
        // The buyer likes the ad through the cloud function, giving the likes list one row.
        Seed.call(backend, "POST", "parse/functions/maintainLove", null, "{\"adId\":\"" + adId + "\",\"userId\":\"" + id(buyer) + "\"}");
        Seed.signIn(seller);
        // With the backend stopped, the list's first request fails.
        backend.stop(); // the first page fails, as on a network error
        UserListActivity list = Robolectric.buildActivity(UserListActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.Companion.ARGUMENT_FLAG, 1).putExtra(UserListActivity.Companion.ARGUMENT_AD_ID, adId)).setup().get();
        try {
            // Waits until the list stops loading after the failure.
            waitFor(() -> !UserListActivity.isLoading(list));
        } finally {
            // Restarted in finally so that later tests get a working backend even if the wait
            // fails.
            backend = Outage.over(backend);
        }
        // Asks for the likes again, the same request the list makes when scrolled.
        UserListActivity.continueLoadingLikes(list, adId); // what the scroll listener asks for next
        RecyclerView rows = list.findViewById(R.id.users_recycler_view);
        // The retried page must bring the one like in.
        waitFor(() -> rows.getChildCount() == 1);
    }

    @Test
    public void aFollowAfterSignInShowsWhatTheServerDid() throws Exception {
        String target = id(Seed.user(backend, "09420006015", "Daw Other"));
        String star = id(Seed.user(backend, "09420006016", "U Famous"));
        JsonObject viewer = Seed.user(backend, "09420006017", "U Returning");
        FollowViewModel follow = AppViewModels.of(FollowViewModel.class);
        for (String fan : List.of(target, id(viewer))) {
            // Both the target and the viewer follow the star before the viewer signs in.
            await(follow.getFollowResult(), () -> follow.followUsers(fan, List.of(star), new CompositeDisposable()));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.Companion.ARGUMENT_FLAG, 3).putExtra(UserListActivity.Companion.ARGUMENT_USER_ID, target);
        UserListActivity list = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.users_recycler_view);
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.follow_text_view).performClick(); // signed out: to sign-up, where the viewer logs in
        Seed.signIn(viewer);
        // Hands RESULT_OK back to the list for the sign-up screen it started, as after a
        // successful login.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, null);
        waitFor(() -> !followerIds(star).contains(id(viewer))); // the viewer followed the star already, so the toggle unfollows
        // After the toggle the row must show what the server did, that is Follow again.
        waitFor(() -> "Follow".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.follow_text_view)).getText()));
    }

    @Test
    public void aScrollWhileTheNextFollowersPageIsOnItsWayAsksForItOnce() throws Exception {
        JsonObject target = Seed.user(backend, "09420006018", "Daw Paged");
        FollowViewModel follow = AppViewModels.of(FollowViewModel.class);
        String fanFirst = id(Seed.user(backend, "09420006019", "Fan First"));
        await(follow.getFollowResult(), () -> follow.followUsers(fanFirst, List.of(id(target)), new CompositeDisposable()));
        Seed.signIn(target);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.Companion.ARGUMENT_FLAG, 2).putExtra(UserListActivity.Companion.ARGUMENT_USER_ID, id(target));
        RecyclerView rows = Robolectric.buildActivity(UserListActivity.class, intent).setup().get().findViewById(R.id.users_recycler_view);
        // The list is opened with one follower; the second follower is added only after that.
        waitFor(() -> rows.getChildCount() == 1);
        String fanSecond = id(Seed.user(backend, "09420006020", "Fan Second"));
        await(follow.getFollowResult(), () -> follow.followUsers(fanSecond, List.of(id(target)), new CompositeDisposable()));
        // Reaches the list's end twice while the next page, from skip 1, is still loading.
        Screens.endShownTwice(rows); // the next page, from skip 1, asked for while it comes in
        // Leaves time for a second request, if one was made, to land too.
        Thread.sleep(1500);
        waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        // Exactly two items; a duplicate page request would leave more.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** Each row's name and follow button text, in the list of the given flag for userId. */
    private static Map<String, String> marks(int flag, String userId, int count) throws InterruptedException {
        // Builds the list for the given flag and user, with the flags as used above: 2 for
        // followers, 3 for followed users.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.Companion.ARGUMENT_FLAG, flag).putExtra(UserListActivity.Companion.ARGUMENT_USER_ID, userId);
        RecyclerView rows = Robolectric.buildActivity(UserListActivity.class, intent).setup().get().findViewById(R.id.users_recycler_view);
        waitFor(() -> rows.getChildCount() == count);
        // Keyed by display name, so two rows with the same name would collapse into one entry.
        Map<String, String> marks = new HashMap<>();
        for (int i = 0; i < count; i++) {
            View row = rows.getChildAt(i);
            marks.put(((TextView) row.findViewById(R.id.name_text_view)).getText().toString(), ((TextView) row.findViewById(R.id.follow_text_view)).getText().toString());
        }
        return marks;
    }

    private static List<String> followerIds(String userId) {
        List<String> ids = new ArrayList<>();
        // The first 50 followers of the user, read from the repository after blocking on the call.
        for (FollowingUsersModel.FollowingUserModel u : FollowRepository.getInstance().getFollowers(userId, 0, 50).blockingGet().getFollowingUserModelList()) {
            ids.add(u.getObjectId());
        }
        return ids;
    }

    /** The Follow button's call (ViewProfileV2Activity). */
    private static DoFollowResultModel follow(FollowViewModel follow, JsonObject user) throws InterruptedException {
        // Toggles the user's follow of the shared seller and returns the server's answer.
        return await(follow.getFollowResult(), () -> follow.followUsers(id(user), List.of(sellerId), new CompositeDisposable())).getData();
    }

    /** How many of the seller's rows the profile's following lookup finds for the user (ViewProfileFragment.onFollowResult). */
    private static int following(FollowViewModel follow, JsonObject user) throws InterruptedException {
        // Looks up whether the user follows the seller; the test counts the rows found and checks
        // status 200 first.
        FollowingUsersModel found = await(follow.getFollowingUsers(), () -> follow.fetchFollowingUsers(id(user), sellerId)).getData();
        assertEquals(200, found.getStatus());
        return found.getFollowingUserModelList().size();
    }

    /** The follower count the seller's profile header shows (GET /users/{id}). */
    private static int followerCount() throws InterruptedException {
        UserViewModel users = AppViewModels.of(UserViewModel.class);
        // The seller's profile is loaded with the buyer's session token; the outer data unwraps
        // the waited value and the inner data is the user.
        return await(users.getUserResponse(), () -> users.loadUser(sellerId, buyer.get("sessionToken").getAsString())).getData().getData().getFollowerCount();
    }

    private static String id(JsonObject user) {
        return user.get("objectId").getAsString();
    }
}
