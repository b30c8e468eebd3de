/*
 * Robolectric tests of a car ad's page, seen by a buyer and by the owner. Each test seeds its own
 * users and ad, each with a distinct phone number, rather than sharing a class seed. Each test
 * also picks which user is signed in before the page opens. The open helper builds the activity
 * with the ad id extra and waits until the ad's title shows. That is why every seeded ad here is
 * titled "old car".
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.chat.ChatActivity;
import com.quatatra.app.ui.model.ChannelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A car ad's page (jobs 30, 35, 49): the buyer's footer Chat opens the chat with the seller about this ad; the owner has Mark sold instead. */
@RunWith(RobolectricTestRunner.class)
public class CarAdDetailActivityTest extends AgainstBackend {
    @Test
    public void aBuyersFooterChatOpensTheChatWithTheSeller() throws Exception {
        JsonObject seller = Seed.user(backend, "09420019011", "Ma Seller");
        // Category 5 is the category the car ads elsewhere use; an empty images array gives an ad
        // with no photos, and Seed.ad returns the new ad's id.
        String adId = Seed.ad(backend, seller, "{\"title\":\"old car\",\"listPrice\":25000000,\"category\":5,\"images\":[]}");
        JsonObject buyer = Seed.user(backend, "09420019012", "Ko Buyer");
        // The buyer signs in only after both users and the ad exist, so the page opens as a
        // visitor who does not own the ad.
        Seed.signIn(buyer);
        CarAdDetailActivity page = open(adId);
        // isShown is false if the view or any of its ancestors is not visible, so this checks that
        // the owner's row is hidden.
        assertFalse(page.findViewById(R.id.layout_mark_as_sold_ad).isShown()); // the owner's row

        page.findViewById(R.id.layout_chat_message).performClick();
        // Robolectric records activities started by the click instead of running them, so the chat
        // intent can be inspected here.
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChannelModel channel = chat.getParcelableExtra(ChatActivity.ARGUMENT_CHANNEL);
        // The three channel fields are compared in one list, in the order ad id, ad owner and
        // user, against the ad, the seller and the buyer.
        assertEquals(List.of(adId, seller.get("objectId").getAsString(), buyer.get("objectId").getAsString()), List.of(channel.adId, channel.adOwner, channel.userId));
    }

    @Test
    public void theOwnerSeesMarkSoldAndNotTheBuyersChat() throws Exception {
        JsonObject seller = Seed.user(backend, "09420019013", "Ma Seller");
        Seed.signIn(seller);
        // The ad is seeded after the seller signs in, so the signed-in user opens an ad of their
        // own.
        CarAdDetailActivity page = open(Seed.ad(backend, seller, "{\"title\":\"old car\",\"listPrice\":25000000,\"category\":5,\"images\":[]}"));
        assertTrue(page.findViewById(R.id.mark_as_sold_app_compat_check_box).isShown());
        assertFalse(page.findViewById(R.id.layout_chat_message).isShown());
    }

    /** A buyer who chatted about an ad that is now sold reads his messages from the sold-out bar. */
    @Test
    public void aBuyerWhoChattedReadsHisMessagesOnTheSoldAd() throws Exception {
        JsonObject seller = Seed.user(backend, "09420019014", "Ma Seller");
        String adId = Seed.ad(backend, seller, "{\"title\":\"old car\",\"listPrice\":25000000,\"category\":5,\"images\":[]}");
        JsonObject buyer = Seed.user(backend, "09420019015", "Ko Buyer");
        // The chat must exist before the ad is sold, because the page is expected to offer the
        // buyer's messages only when such a chat exists.
        Seed.chat(backend, adId, seller, buyer, "is it still there?");
        // The status change is posted with the seller's session token, as the owner would send it.
        Seed.call(backend, "POST", "ads/" + adId + "/status", seller.get("sessionToken").getAsString(), "{\"status\":\"sold\"}");
        Seed.signIn(buyer);
        CarAdDetailActivity page = open(adId);
        // The wait is itself the check; no assertion follows it.
        waitFor(() -> page.findViewById(R.id.buyer_layout_read_chat_message).isShown());
    }

    private CarAdDetailActivity open(String adId) throws Exception {
        // The ad id travels under a literal extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarAdDetailActivity.class).putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID", adId);
        // setup drives the activity through create, start and resume, so the page starts loading
        // the ad at once.
        CarAdDetailActivity page = Robolectric.buildActivity(CarAdDetailActivity.class, intent).setup().get();
        // contentEquals compares the view's CharSequence without converting it to a String; the
        // page counts as loaded once the seeded title shows.
        waitFor(() -> "old car".contentEquals(((TextView) page.findViewById(R.id.tv_ad_name)).getText())); // the ad has loaded
        return page;
    }
}
