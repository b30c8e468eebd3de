package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity;
import com.quatatra.app.mvvm.ui.signup.UserViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.data.repository.FollowRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Another user's profile and its Follow button (ViewProfileV2Activity with ViewProfileFragment: UserViewModel, FollowViewModel)
 * and the followers list (UserListActivity), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowViewModelTest extends AgainstBackend {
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
        int before = followerCount();
        FollowViewModel follow = AppViewModels.of(FollowViewModel.class);
        DoFollowResultModel followed = follow(follow, buyer);
        assertEquals(200, followed.getStatus()); // the screen acts only at 200
        assertEquals(true, followed.isFollowing(sellerId));
        assertEquals(before + 1, followerCount());
        // reopening the profile: the button reads "following" when the lookup lists the seller
        assertEquals(1, following(follow, buyer));
        List<String> followers = new ArrayList<>();
        for (FollowingUsersModel.FollowingUserModel u : FollowRepository.getInstance().getFollowers(sellerId, 0, 50).blockingGet().getFollowingUserModelList()) {
            followers.add(u.getObjectId());
        }
        assertTrue(followers.contains(id(buyer)));
    }

    @Test
    public void aSecondTapUnfollowsAndLowersTheCount() throws Exception {
        FollowViewModel follow = AppViewModels.of(FollowViewModel.class);
        follow(follow, otherBuyer);
        int following = followerCount();
        assertEquals(false, follow(follow, otherBuyer).isFollowing(sellerId));
        assertEquals(following - 1, followerCount());
        assertEquals(0, following(follow, otherBuyer));
    }

    @Test
    public void followingTwoRowsOfAFollowersListFollowsBoth() throws Exception {
        String target = id(Seed.user(backend, "09420006004", "Daw Target"));
        FollowViewModel follow = AppViewModels.of(FollowViewModel.class);
        List<String> fans = new ArrayList<>();
        for (String phone : List.of("09420006005", "09420006006")) {
            fans.add(id(Seed.user(backend, phone, "Fan " + phone)));
            await(follow.getFollowResult(), () -> follow.followUsers(fans.get(fans.size() - 1), List.of(target), new CompositeDisposable()));
        }
        JsonObject viewer = Seed.user(backend, "09420006007", "U Viewer");
        Seed.signIn(viewer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.Companion.ARGUMENT_FLAG, 2).putExtra(UserListActivity.Companion.ARGUMENT_USER_ID, target); // the target's followers
        RecyclerView rows = Robolectric.buildActivity(UserListActivity.class, intent).setup().get().findViewById(R.id.users_recycler_view);
        waitFor(() -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            rows.getChildAt(i).findViewById(R.id.follow_text_view).performClick();
            String fan = fans.get(i);
            waitFor(() -> followerIds(fan).contains(id(viewer)));
        }
        assertTrue(followerIds(fans.get(0)).contains(id(viewer))); // the second row's follow leaves the first followed
    }

    private static List<String> followerIds(String userId) {
        List<String> ids = new ArrayList<>();
        for (FollowingUsersModel.FollowingUserModel u : FollowRepository.getInstance().getFollowers(userId, 0, 50).blockingGet().getFollowingUserModelList()) {
            ids.add(u.getObjectId());
        }
        return ids;
    }

    /** The Follow button's call (ViewProfileV2Activity). */
    private static DoFollowResultModel follow(FollowViewModel follow, JsonObject user) throws InterruptedException {
        return await(follow.getFollowResult(), () -> follow.followUsers(id(user), List.of(sellerId), new CompositeDisposable())).getData();
    }

    /** How many of the seller's rows the profile's following lookup finds for the user (ViewProfileFragment.onFollowResult). */
    private static int following(FollowViewModel follow, JsonObject user) throws InterruptedException {
        FollowingUsersModel found = await(follow.getFollowingUsers(), () -> follow.fetchFollowingUsers(id(user), sellerId)).getData();
        assertEquals(200, found.getStatus());
        return found.getFollowingUserModelList().size();
    }

    /** The follower count the seller's profile header shows (GET /users/{id}). */
    private static int followerCount() throws InterruptedException {
        UserViewModel users = AppViewModels.of(UserViewModel.class);
        return await(users.getUserResponse(), () -> users.loadUser(sellerId, buyer.get("sessionToken").getAsString())).getData().getData().getFollowerCount();
    }

    private static String id(JsonObject user) {
        return user.get("objectId").getAsString();
    }
}
