/*
 * Drives the per-ad inbox screen against the test backend. Each test seeds a seller, an ad and one
 * or more buyer chats over HTTP, then signs one user in. It launches InboxByAdActivity with the ad
 * id as an intent extra and checks which chat rows appear. The first test posts its chat straight
 * to the cloud function, and the second creates chats with Seed.chat.
 */
package com.quatatra.app.mvvm.ui.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.Seed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inbox of one ad as the ad detail opens it: the seller's Messages (jobs.md 36) lists every buyer, a buyer's Read messages only his own chat. */
@RunWith(RobolectricTestRunner.class)
public class InboxByAdActivityTest extends AgainstBackend {
    @Test
    public void listsTheBuyersWhoChattedAboutTheAd() throws Exception {
        JsonObject seller = Seed.user(backend, "09420010001", "Ko Seller");
        JsonObject buyer = Seed.user(backend, "09420010002", "Ma Buyer");
        String adId = Seed.ad(backend, seller, "{\"title\":\"old guitar\",\"listPrice\":90000,\"category\":2}");
        String buyerId = buyer.get("objectId").getAsString();
        // The chat name joins the ad id, the seller id and the buyer id with hyphens: ad A, seller
        // S and buyer B give chat-A-S-B. The payload's p field is set to the buyer's id and m
        // carries the message text.
        Seed.call(backend, "POST", "chat/functions/saveChatOnlyOnce", buyer.get("sessionToken").getAsString(), "{\"name\":\"chat-" + adId + "-"
                + seller.get("objectId").getAsString() + "-" + buyerId + "\",\"chat\":{\"p\":\"" + buyerId + "\",\"m\":\"Is it still for sale?\"}}");
        // Signing in the seller only after seeding makes the screen load as the ad's owner rather
        // than as the buyer who posted.
        Seed.signIn(seller);

        Activity inbox = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), InboxByAdActivity.class)
                .putExtra("com.quatatra.app.mvvm.ui.chat.InboxByAdActivity.ARGUMENT_AD_ID", adId));
        assertNotNull(Launcher.shown(inbox, "Ma Buyer")); // the screen lists the chats only at status 200
        assertNotNull(Launcher.find(inbox.getWindow().getDecorView(), "Is it still for sale?"));
    }

    @Test
    public void aBuyerSeesOnlyHisOwnChat() throws Exception {
        JsonObject seller = Seed.user(backend, "09420010003", "Ko Owner");
        JsonObject buyer = Seed.user(backend, "09420010004", "Ma First");
        String adId = Seed.ad(backend, seller, "{\"title\":\"old drum\",\"listPrice\":90000,\"category\":2}");
        Seed.chat(backend, adId, seller, buyer, "Is it still for sale?");
        // A second buyer chats about the same ad, so the first buyer's view has another
        // conversation it must leave out.
        Seed.chat(backend, adId, seller, Seed.user(backend, "09420010005", "Ko Second"), "Last price?");
        Seed.signIn(buyer);

        Activity inbox = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), InboxByAdActivity.class)
                .putExtra("com.quatatra.app.mvvm.ui.chat.InboxByAdActivity.ARGUMENT_AD_ID", adId));
        assertNotNull(Launcher.shown(inbox, "Ko Owner")); // his chat, with the seller
        // The other buyer's message being absent is what shows the list is filtered to the
        // signed-in buyer.
        assertNull(Launcher.find(inbox.getWindow().getDecorView(), "Last price?"));
    }
}
