package com.quatatra.app.mvvm.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Seed;
import com.quatatra.app.databinding.IncludeLayoutChatBinding;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.model.ChannelModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The chat screen (PubNub on the stand-in): the buyer types and sends on an ad's chat, the seller opening the chat finds the message. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends AgainstBackend {
    private static JsonObject buyer;
    private static JsonObject seller;
    private static String adId;

    @BeforeClass
    public static void seed() throws Exception {
        seller = Seed.user(backend, "09420009001", "Ma Seller");
        adId = Seed.ad(backend, seller, "{\"title\":\"camera\",\"price\":250000,\"category\":3}");
        buyer = Seed.user(backend, "09420009002", "Ma Buyer");
    }

    @Test
    public void aMessageTheBuyerTypesReachesTheSeller() throws Exception {
        ChannelModel channel = new ChannelModel(adId, id(seller), id(buyer));
        ActivityController<ChatActivity> buyerChat = open(buyer, channel);
        IncludeLayoutChatBinding screen = buyerChat.get().getBinding().parentLayout;
        screen.messageEditText.setText("Is the camera still for sale?");
        screen.sendMessageAppCompatImageView.performClick();
        // the list shows a sent message when PubNub delivers it back
        assertEquals(List.of(id(buyer), "Is the camera still for sale?"), firstMessage(buyerChat.get()));
        assertEquals("camera", screen.adTitleTextView.getText().toString()); // the ad header (GET /ads/{adId})
        buyerChat.pause().stop().destroy();

        ChatActivity sellerChat = open(seller, channel).get();
        assertEquals(List.of(id(buyer), "Is the camera still for sale?"), firstMessage(sellerChat));
        sellerChat.getBinding().parentLayout.leaveFeedbackAppCompatButton.performClick(); // the chat's Leave feedback
        assertEquals(LeaveFeedbackActivity.class.getName(), shadowOf(sellerChat).getNextStartedActivity().getComponent().getClassName());
    }

    /** The user, signed in, opens the chat screen on a channel (as the ad page's Chat button or the inbox does). */
    private static ActivityController<ChatActivity> open(JsonObject user, ChannelModel channel) {
        Seed.signIn(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra(ChatActivity.ARGUMENT_CHANNEL, channel);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    /** Sender and text of the first message the screen's list shows, once it shows one. */
    private static List<String> firstMessage(ChatActivity chat) throws InterruptedException {
        RecyclerView messages = chat.getBinding().parentLayout.messagesRecyclerView;
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
        PubNubHandler.ChatModel m = ((ChatActivity.MessagesRecyclerViewAdapter) messages.getAdapter()).getMessages().get(0).getChatModel();
        return List.of(m.getP(), m.getM());
    }

    private static String id(JsonObject user) {
        return user.get("objectId").getAsString();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(true, done.getAsBoolean());
    }
}
