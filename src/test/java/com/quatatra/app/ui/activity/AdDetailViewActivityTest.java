/*
 * Drives the ad detail screen under Robolectric against seeded backend data. A seller, an ad, a
 * buyer and one chat between them are seeded once for the class and shared by all tests. Each test
 * signs a user in, builds the activity with the ad id extra, and polls with waitFor until the
 * asynchronous loads reach the views before it clicks anything. The owner test follows the chats
 * row into the inbox and then to a chat channel, the buyer test checks the contact record that the
 * SMS button leaves, and the sold test only checks that a dialog appears after confirming.
 */
package com.quatatra.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.R;
import com.quatatra.app.Screens;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.chat.ChatActivity;
import com.quatatra.app.mvvm.ui.chat.InboxByAdActivity;
import com.quatatra.app.ui.model.ChannelModel;
import com.quatatra.backend.Contacts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The ad page (AdDetailViewActivity) as its owner and as a buyer: the owner's chats row (job 36) and mark as sold, the buyer's SMS (job 31). */
@RunWith(RobolectricTestRunner.class)
public class AdDetailViewActivityTest extends AgainstBackend {
    private static JsonObject seller;
    private static JsonObject buyer;
    private static String adId;

    @BeforeClass
    public static void seed() throws Exception {
        seller = Seed.user(backend, "09420019001", "Ma Seller");
        adId = Seed.ad(backend, seller, "{\"title\":\"camera\",\"listPrice\":250000,\"category\":3,\"images\":[]}");
        buyer = Seed.user(backend, "09420019002", "Ko Buyer");
        // This chat is what makes the owner's chats row visible and gives the inbox its one row.
        Seed.chat(backend, adId, seller, buyer, "Is it still for sale?");
    }

    @Test
    public void theOwnersChatsRowListsTheAdsChatsAndOpensOne() throws Exception {
        AdDetailViewActivity page = open(seller);
        View chats = page.findViewById(R.id.read_message_layout);
        // Visibility is the only sign that the ad's chat list has loaded; clicking earlier could
        // find the row still hidden.
        waitFor(() -> chats.getVisibility() == View.VISIBLE); // the ad has chats (GET /chat/ads/{adId})
        chats.performClick();
        // getNextStartedActivity hands back the intent without launching anything, so the test
        // builds InboxByAdActivity from it itself.
        Intent inboxIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(InboxByAdActivity.class.getName(), inboxIntent.getComponent().getClassName());

        InboxByAdActivity inbox = Robolectric.buildActivity(InboxByAdActivity.class, inboxIntent).setup().get();
        RecyclerView rows = inbox.findViewById(R.id.parent_layout).findViewById(R.id.inbox_items_recycler_view);
        // The wait covers both a row existing and its name view being present before that row is
        // read.
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.name_text_view) != null);
        View row = rows.getChildAt(0);
        assertEquals("Ko Buyer", ((TextView) row.findViewById(R.id.name_text_view)).getText().toString());
        row.findViewById(R.id.last_message_text_view).performClick();
        // Tapping the last message starts ChatActivity, and the channel travels as a Parcelable
        // extra that is read back without opening the chat.
        ChannelModel channel = shadowOf(inbox).getNextStartedActivity().getParcelableExtra(ChatActivity.ARGUMENT_CHANNEL);
        // Comparing two lists checks the ad id and the buyer id in one assertion, and a failure
        // shows both values.
        assertEquals(List.of(adId, id(buyer)), List.of(channel.adId, channel.userId));
    }

    @Test
    public void aBuyersSmsIsCountedWithTheBuyer() throws Exception {
        AdDetailViewActivity page = open(buyer);
        waitFor(() -> "camera".contentEquals(((TextView) page.findViewById(R.id.product_name_text_view)).getText())); // the ad has loaded
        page.findViewById(R.id.send_sms_relative_layout).performClick(); // (with no SMS app on the test device, no composer opens)
        // The contact is recorded asynchronously after the tap, so the test polls until the
        // backend has one for the ad.
        waitFor(() -> Contacts.last(backend, adId) != null);
        // The latest contact must belong to the buyer who tapped and must be of type
        // receivedSmsCount.
        assertEquals(List.of(id(buyer), "receivedSmsCount"), List.of(Contacts.last(backend, adId).get("userId").getAsString(), Contacts.last(backend, adId).get("type").getAsString()));
    }

    @Test
    public void markingTheAdSoldOffersTheFriendInvite() throws Exception {
        // A separate ad is seeded, so marking it sold cannot change the shared ad that the other
        // tests open.
        AdDetailViewActivity page = open(seller, Seed.ad(backend, seller, "{\"title\":\"lens\",\"listPrice\":90000,\"category\":3,\"images\":[]}"));
        waitFor(() -> "lens".contentEquals(((TextView) page.findViewById(R.id.product_name_text_view)).getText()));
        page.findViewById(R.id.mark_as_sold_app_compat_check_box).performClick();
        // Answers the confirmation that the sold checkbox raises; the invite dialog is expected
        // only after this.
        Screens.tap(page, "Yes");
        // The test passes once the newest dialog contains the title label view; there is no other
        // assertion.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textView_title_label) != null);
    }

    /** The user, signed in, opens the ad's page (as a listing or the deep link /ad/<id> does). */
    private static AdDetailViewActivity open(JsonObject user) {
        return open(user, adId);
    }

    /**
     * Signing in comes before the activity is built, so the screen loads as this user and the
     * owner sees owner-only rows.
     */
    private static AdDetailViewActivity open(JsonObject user, String adId) {
        Seed.signIn(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdDetailViewActivity.class).putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID", adId);
        return Robolectric.buildActivity(AdDetailViewActivity.class, intent).setup().get();
    }

    private static String id(JsonObject user) {
        return user.get("objectId").getAsString();
    }
}
