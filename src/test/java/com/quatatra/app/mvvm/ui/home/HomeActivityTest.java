/*
 * Drives HomeActivity against the test backend. Tests seed users, ads, comments, follows or
 * blacklist entries as needed, sign someone in, and open the screen. The screen's data arrives
 * asynchronously. The tests wait with Launcher.until, with Launcher.next given a count, or with
 * bounded loops. Only then do they read views, fragments, dialogs or the next intent the screen
 * starts. Shared helpers tap the messages tab, check the inbox fragment by its tag, and leave a
 * seller signed in with one unread comment.
 */
package com.quatatra.app.mvvm.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.BuildConfig;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Screens;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.home.inbox.InboxFragment;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity;
import com.quatatra.app.ui.activity.AdDetailViewActivity;
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.storage.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen (jobs.md 0): a guest's categories, the ads' cells and sign-up, the update check against the app's own version, a seller's badges and feed, a blacklisted user, the property configuration it keeps. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AgainstBackend {
    @Test
    public void guestSeesTheListingAndMessagesSendsToSignUp() throws Exception {
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // A null from Launcher.next means no other activity was started from home.
        assertNull(Launcher.next(home)); // the guest stays on home while its data arrives
        ((RecyclerView) home.findViewById(R.id.recycler_view)).scrollToPosition(0); // the feed above the bottom bar: its first row
        // Settling lets the scroll lay out the first row before its child views are looked up.
        Screens.settle();
        // The categories list is searched inside the feed, because it is a nested row of the main
        // recycler view rather than a view of its own.
        RecyclerView categories = home.findViewById(R.id.recycler_view).findViewById(R.id.categories_recycler_view);
        TextView first = categories.getChildAt(0).findViewById(R.id.category_label_text_view);
        assertEquals("Mobile Phones", first.getText().toString());
        assertNotNull(Launcher.find(categories, "Electronics")); // the cells stand side by side

        ((ViewGroup) home.findViewById(R.id.ah_bottom_navigation)).getChildAt(HomeActivity.BOTTOM_NAVIGATION_POSITION_MESSAGE).performClick();
        // A guest tapping messages is sent to sign-up instead of seeing the inbox.
        Intent signUp = Launcher.next(home);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        Launcher.open(signUp);
        // The user is signed in before the result is delivered, so home finds a session when it
        // handles RESULT_OK.
        Seed.signIn(Seed.user(backend, "09420009010", "Ma Guest")); // sign-up done: the tapped tab opens
        // receiveResult hands home the sign-up outcome against the very intent it started, as a
        // finished sign-up screen would.
        shadowOf(home).receiveResult(signUp, Activity.RESULT_OK, null);
        // until waits for the fragment to become visible; the assertion after it fails if it never
        // does.
        Launcher.until(() -> inboxShows(home));
        assertTrue(inboxShows(home));
    }

    /** After a recreation (settings' result 100) the messages tab shows its inbox, though the old one came back under its tag. */
    @Test
    public void theInboxShowsAfterTheScreenIsRecreated() throws Exception {
        Seed.signIn(Seed.user(backend, "09420009011", "Ko Recreated"));
        // setup takes the activity through create, start and resume, so the tab bar can be tapped
        // at once.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(openMessages(controller.get()));
        // recreate destroys and rebuilds the activity and restores its fragments from saved state.
        // controller.get then returns the new instance.
        controller.recreate();
        assertTrue(openMessages(controller.get()));
    }

    /** Taps the messages tab; whether the inbox then shows. */
    private static boolean openMessages(Activity home) throws InterruptedException {
        ((ViewGroup) home.findViewById(R.id.ah_bottom_navigation)).getChildAt(HomeActivity.BOTTOM_NAVIGATION_POSITION_MESSAGE).performClick();
        Launcher.until(() -> inboxShows(home));
        return inboxShows(home);
    }

    private static boolean inboxShows(Activity home) {
        // The inbox is looked up with its class name as the tag, so a fragment restored under that
        // tag is found too. It must also be visible, not merely added.
        Fragment inbox = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(InboxFragment.class.getName());
        return inbox != null && inbox.isVisible();
    }

    /** A new install: Home keeps the property configuration, whose regions the property screens' region picker lists. */
    @Test
    public void homeKeepsThePropertyConfiguration() throws Exception {
        // Launcher.next with 30 gives home time to fetch and keep the property configuration
        // before the region picker is opened.
        Launcher.next(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), 30);
        // DivisionActivity is opened on its own, so its regions can only come from what home
        // stored.
        assertNotNull(Launcher.shown(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), DivisionActivity.class)), "Yangon Region"));
    }

    /** The configuration's latest version (stored by the splash) brings the update dialog only when it is above the app's own. */
    @Test
    public void theUpdateDialogShowsOnlyForANewerVersion() throws Exception {
        PreferenceStore preferences = new PreferenceStore(RuntimeEnvironment.getApplication(), new Gson());
        // A stored version equal to the app's own version code must not bring the dialog.
        preferences.putInt2("update apk version", BuildConfig.VERSION_CODE);
        Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertFalse(updateDialogShows());
        // One above the app's version must bring the dialog the next time home opens.
        preferences.putInt2("update apk version", BuildConfig.VERSION_CODE + 1);
        Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(updateDialogShows());
    }

    private static boolean updateDialogShows() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is recognised by its store image view, so other dialogs home shows don't
        // count. isShowing leaves out one that was already dismissed.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.download_from_play_store_image_view) != null;
    }

    /** A seller whose ad a buyer commented on, signed in on Home; its feed item has not been read. */
    private static String sellerWithNewActivity(String sellerPhone, String buyerPhone) throws Exception {
        JsonObject seller = Seed.user(backend, sellerPhone, "Ko Seller");
        JsonObject buyer = Seed.user(backend, buyerPhone, "Ma Buyer");
        String adId = Seed.ad(backend, seller, "{\"title\":\"old guitar\",\"listPrice\":90000,\"category\":2}");
        // The buyer comments on the seller's ad as himself, which gives the seller one unread
        // activity.
        Seed.call(backend, "POST", "comments", buyer.get("sessionToken").getAsString(), "{\"adId\":\"" + adId + "\",\"userId\":\""
                + buyer.get("objectId").getAsString() + "\",\"comment\":\"Price?\"}");
        Seed.signIn(seller);
        return adId;
    }

    @Test
    public void anUnreadActivityBadgesTheNotificationsTab() throws Exception {
        sellerWithNewActivity("09420009001", "09420009002");
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        View notifications = ((ViewGroup) home.findViewById(R.id.ah_bottom_navigation)).getChildAt(HomeActivity.BOTTOM_NAVIGATION_POSITION_NOTIFICATION);
        // Polls up to 100 times for a badge reading 1, the single unread comment.
        for (int i = 0; i < 100 && Launcher.find(notifications, "1") == null; i++) {
            Launcher.next(home, 1); // the unread counts arrive; the home shows them only at status 200
        }
        assertNotNull(Launcher.find(notifications, "1"));
    }

    @Test
    public void tappingAFeedItemOpensItsAd() throws Exception {
        String adId = sellerWithNewActivity("09420009003", "09420009004");
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ((ViewGroup) home.findViewById(R.id.ah_bottom_navigation)).getChildAt(HomeActivity.BOTTOM_NAVIGATION_POSITION_NOTIFICATION).performClick();
        View item = Launcher.shown(home, "Ma Buyer commented on your ad old guitar"); // the feed shows at status 200
        // Climbing parents until reaching the direct child of a RecyclerView gives the row view,
        // whose click the adapter handles.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick(); // the item's deeplink (quatatra://ad/{id}) goes through the deep link handler
        Intent opened = Launcher.next(home);
        assertEquals(AdDetailViewActivity.class.getName(), opened.getComponent().getClassName());
        // The extra carrying the seeded ad's id shows the deeplink's id reached the ad detail
        // screen.
        assertEquals(adId, opened.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID"));
    }

    @Test
    public void aBlacklistedUserGetsTheBlockAlert() throws Exception {
        Seed.signIn(Seed.user(backend, "09420009005", "Ko Banned"));
        // The blacklisted phone matches the signed-in user's, and it is added after sign-in. Only
        // home's own check can therefore find it.
        backend.seedData.getAsJsonArray("blacklist").add(JsonParser.parseString("{\"phone\":\"09420009005\"}")); // as the admin enters it
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Twenty steps give the blacklist check time to return and the alert time to appear.
        Launcher.next(home, 20);
        String block = home.getString(R.string.common_label_block);
        boolean shown = false;
        // Every dialog shown so far is checked, because the block alert need not be the latest
        // one. A dialog counts only while still showing with the block string as its message.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            shown |= d.isShowing() && message != null && block.contentEquals(message.getText());
        }
        assertTrue(shown);
    }

    /** Ads of the people the user follows (jobs.md 26) and the chosen interests (25), each row's cells side by side. */
    @Test
    public void theFollowingAdsAndTheChosenInterestsShowSideBySide() throws Exception {
        JsonObject seller = Seed.user(backend, "09420009008", "Ko Seller");
        JsonObject follower = Seed.user(backend, "09420009009", "Ma Follower");
        Seed.ad(backend, seller, "{\"title\":\"old drum\",\"listPrice\":50000,\"category\":2}");
        Seed.ad(backend, seller, "{\"title\":\"old flute\",\"listPrice\":20000,\"category\":2}");
        // The follow is posted with the follower's session, naming the follower as userId and the
        // seller as followingUser.
        Seed.call(backend, "POST", "follow", follower.get("sessionToken").getAsString(), "{\"userId\":\"" + follower.get("objectId").getAsString()
                + "\",\"followingUser\":\"" + seller.get("objectId").getAsString() + "\"}");
        Seed.signIn(follower);
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        RecyclerView feed = home.findViewById(R.id.recycler_view);
        Launcher.until(() -> {
            // Scrolling on each poll makes the feed bind the strip row, which has no views until
            // it is on screen.
            feed.scrollToPosition(1); // the strip, below the categories
            View strip = home.findViewById(R.id.following_users_ads_recycler_view);
            return strip != null && Launcher.find(strip, "old flute") != null;
        });
        assertNotNull(Launcher.find(home.findViewById(R.id.following_users_ads_recycler_view), "old drum"));

        feed.scrollToPosition(2); // the interests card
        Launcher.until(() -> home.findViewById(R.id.cardView_selected_category_layout) != null);
        home.findViewById(R.id.cardView_selected_category_layout).performClick();
        // The card starts a category picker. Launcher.next returns that intent and Launcher.open
        // starts it.
        Activity picker = Launcher.open(Launcher.next(home));
        Screens.tap(picker, "Mobile Phones");
        Screens.tap(picker, "Electronics");
        picker.findViewById(R.id.button_choose_category).performClick();
        // Screens.answer carries the picker's result back to home.
        Screens.answer(home, picker);
        // Polling until the chosen categories appear avoids reading their row before home has
        // bound it.
        Launcher.until(() -> home.findViewById(R.id.select_categories_recycler_view) != null
                && Launcher.find(home.findViewById(R.id.select_categories_recycler_view), "Mobile Phones") != null);
        assertNotNull(Launcher.find(home.findViewById(R.id.select_categories_recycler_view), "Electronics"));
    }

    @Test
    public void theFeedShowsAnAdsTitleAndPrice() throws Exception {
        Seed.ad(backend, Seed.user(backend, "09420004101", "Ko Seller"), "{\"title\":\"red bike\",\"listPrice\":300000,\"category\":3,\"subCategory\":31}");
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Launcher.next(home);
        RecyclerView feed = home.findViewById(R.id.recycler_view);
        // Scrolling to the last item brings an ad cell into view below the category and strip
        // rows.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1); // the feed above the bottom bar: the ads below its first rows
        Screens.settle();
        View cell = feed.findViewById(R.id.root_layout);
        assertEquals("red bike", ((TextView) cell.findViewById(R.id.textView_title)).getText().toString());
        // The price gets thousands separators and the currency word, so 300000 becomes 300,000
        // Kyat.
        assertEquals("300,000 Kyat", ((TextView) cell.findViewById(R.id.textView_price)).getText().toString());
    }
}
