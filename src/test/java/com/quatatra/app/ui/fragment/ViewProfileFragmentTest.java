/*
 * Drives the follower and following screens against the backend that AgainstBackend provides. Each
 * test seeds users through Seed, creates follows by POSTing to the follow endpoint with the
 * follower's session token, and signs one user in where the screen needs it. It then opens a
 * screen with Launcher and checks either what is shown or which Intent a tap starts. Launcher.next
 * is called after each step that loads or navigates, and where its result is used it is the Intent
 * the tap started.
 */
package com.quatatra.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Screens;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.ui.activity.UserListActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The own profile on Home's Profile tab (jobs.md 57, follow): its header names the user's profile name; a tap on the follower count opens the follower list (the @OnClick ids in public.xml), which lists the followers. */
@RunWith(RobolectricTestRunner.class)
public class ViewProfileFragmentTest extends AgainstBackend {
    @Test
    public void theFollowerCountOpensTheFollowerList() throws Exception {
        JsonObject me = Seed.user(backend, "09420004301", "Ma Profile");
        JsonObject fan = Seed.user(backend, "09420004302", "Ko Fan");
        // The follow body names the follower as userId and the followed users in followingUsers,
        // and it is sent with the follower's own token; follow() below builds the same request.
        Seed.call(backend, "POST", "follow", fan.get("sessionToken").getAsString(), "{\"userId\":\"" + fan.get("objectId").getAsString()
                + "\",\"followingUsers\":[\"" + me.get("objectId").getAsString() + "\"]}");
        Seed.signIn(me);
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Idling the main looper runs the work that Home posted on start, so the bottom bar exists
        // and is populated before a tab is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((ViewGroup) home.findViewById(R.id.ah_bottom_navigation)).getChildAt(HomeActivity.BOTTOM_NAVIGATION_POSITION_PROFILE).performClick();
        Launcher.next(home); // the profile loads
        // The expected handle is the name "Ma Profile" lowercased with its space dropped, after an
        // @.
        assertEquals("@maprofile", ((TextView) home.findViewById(R.id.textViewUniqueName)).getText().toString());

        home.findViewById(R.id.textViewFollowerCount).performClick();
        Intent followers = Launcher.next(home);
        assertEquals(UserListActivity.class.getName(), followers.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing flag fails this check instead of passing it.
        assertEquals(2, followers.getIntExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_FLAG", 0));
        assertNotNull(Launcher.shown(Launcher.open(followers), "Ko Fan")); // the first page: skip 0, limit 50
    }

    /**
     * Reaches the signed-in user's own profile by id through ViewProfileV2Activity instead of
     * through Home's tab, and expects the same follower-count tap to start UserListActivity.
     */
    @Test
    public void theOwnProfileOpenedByIdOpensTheFollowerList() throws Exception {
        JsonObject me = Seed.user(backend, "09420004311", "Ma Own");
        Seed.signIn(me);
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), com.quatatra.app.ui.activity.ViewProfileV2Activity.class)
                .putExtra("com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID", me.get("objectId").getAsString());
        Activity profile = Launcher.open(byId);
        Launcher.next(profile, 10); // the profile loads

        profile.findViewById(R.id.textViewFollowerCount).performClick();
        Intent followers = Launcher.next(profile);
        // This is checked before getComponent, so a tap that starts nothing fails as an assertion
        // rather than as a NullPointerException.
        assertNotNull(followers);
        assertEquals(UserListActivity.class.getName(), followers.getComponent().getClassName());
    }

    @Test
    public void aScrollWhileTheNextFollowersPageIsOnItsWayAsksForItOnce() throws Exception {
        JsonObject me = Seed.user(backend, "09420004321", "Ma Paged");
        // Only one follower exists when the list opens, so the first page holds exactly one row.
        follow(Seed.user(backend, "09420004322", "Ko First"), me);
        Seed.signIn(me);
        Activity list = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.ARGUMENT_FLAG, UserListActivity.FLAG_FOLLOWERS).putExtra(UserListActivity.ARGUMENT_USER_ID, me.get("objectId").getAsString()));
        assertNotNull(Launcher.shown(list, "Ko First"));
        // The second follower is added after the first page has loaded, so it can only arrive
        // through the next page.
        follow(Seed.user(backend, "09420004323", "Ko Second"), me);
        RecyclerView rows = list.findViewById(R.id.users_recycler_view);
        Screens.endShownTwice(rows); // the next page, from skip 1, asked for while it comes in
        Launcher.next(list, 20);
        // Two rows means the second page was requested and added once; a repeated request during
        // the scroll would add Ko Second again and give three.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /**
     * Nobody is signed in here, so the list is seen by a visitor.
     */
    @Test
    public void aSignedOutVisitorSeesNoRowOfAFollowingListAsFollowed() throws Exception {
        JsonObject fan = Seed.user(backend, "09420004331", "Ko Follows");
        follow(fan, Seed.user(backend, "09420004332", "Ma Followed"));
        Activity list = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.ARGUMENT_FLAG, UserListActivity.FLAG_FOLLOWING).putExtra(UserListActivity.ARGUMENT_USER_ID, fan.get("objectId").getAsString()));
        assertNotNull(Launcher.shown(list, "Ma Followed"));
        assertNotNull(Launcher.find(list.getWindow().getDecorView(), "Follow")); // not "Following": no one is signed in to follow them
    }

    /**
     * Makes fan follow whom with fan's own session token, as the first test does inline.
     */
    private static void follow(JsonObject fan, JsonObject whom) throws Exception {
        Seed.call(backend, "POST", "follow", fan.get("sessionToken").getAsString(), "{\"userId\":\"" + fan.get("objectId").getAsString()
                + "\",\"followingUsers\":[\"" + whom.get("objectId").getAsString() + "\"]}");
    }
}
