package com.quatatra.app.mvvm.ui.chat;

import static org.junit.Assert.assertNotNull;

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

/** The seller's inbox of one ad (jobs.md 36), as the ad detail's Messages button opens it. */
@RunWith(RobolectricTestRunner.class)
public class InboxByAdActivityTest extends AgainstBackend {
    @Test
    public void listsTheBuyersWhoChattedAboutTheAd() throws Exception {
        JsonObject seller = Seed.user(backend, "09420010001", "Ko Seller");
        JsonObject buyer = Seed.user(backend, "09420010002", "Ma Buyer");
        String adId = Seed.ad(backend, seller, "{\"title\":\"old guitar\",\"listPrice\":90000,\"category\":2}");
        String buyerId = buyer.get("objectId").getAsString();
        Seed.call(backend, "POST", "chat/functions/saveChatOnlyOnce", buyer.get("sessionToken").getAsString(), "{\"name\":\"chat-" + adId + "-"
                + seller.get("objectId").getAsString() + "-" + buyerId + "\",\"chat\":{\"p\":\"" + buyerId + "\",\"m\":\"Is it still for sale?\"}}");
        Seed.signIn(seller);

        Activity inbox = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), InboxByAdActivity.class)
                .putExtra("com.quatatra.app.mvvm.ui.chat.InboxByAdActivity.ARGUMENT_AD_ID", adId));
        assertNotNull(Launcher.shown(inbox, "Ma Buyer")); // the screen lists the chats only at status 200
        assertNotNull(Launcher.find(inbox.getWindow().getDecorView(), "Is it still for sale?"));
    }
}
