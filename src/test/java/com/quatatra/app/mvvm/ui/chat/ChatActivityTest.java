/*
 * Robolectric tests of the chat screen, the offer flow, the feedback screen and the chat photo
 * upload, all against the backend. A class seed makes a seller, a camera ad with no photos and a
 * buyer, and the static fields keep them for every test. The open helper signs a user in and
 * builds ChatActivity on a channel. firstMessage waits for the list to fill and returns the sender
 * and text; lastMessage reads the newest entry without waiting. Tests that change globals (the
 * photo host, the PubNub origin property, the PubNub handler's instance) restore them in finally.
 */
package com.quatatra.app.mvvm.ui.chat;

import static com.quatatra.app.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.widget.AppCompatButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.SKParseConfig;
import com.quatatra.app.Seed;
import com.quatatra.app.databinding.IncludeLayoutChatBinding;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.pubnub.MessageModel;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.activity.offer.OfferActivity;
import com.quatatra.app.ui.model.ChannelModel;
import com.quatatra.app.ui.view.FixedTextInputEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;

import app.storage.PreferenceStore;

/** The chat screen (PubNub on the stand-in): the buyer types and sends on an ad's chat, the seller opening the chat finds the message; an offer made from the chat, which the seller accepts and then marks the ad sold. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends AgainstBackend {
    /**
     * Set once by the class seed and only read after that.
     */
    private static JsonObject buyer;
    private static JsonObject seller;
    private static String adId;

    @BeforeClass
    public static void seed() throws Exception {
        seller = Seed.user(backend, "09420009001", "Ma Seller");
        // Category 3 with an empty images list; several tests open chats and feedback on this one
        // ad.
        adId = Seed.ad(backend, seller, "{\"title\":\"camera\",\"listPrice\":250000,\"category\":3,\"images\":[]}");
        buyer = Seed.user(backend, "09420009002", "Ma Buyer");
    }

    /** A chat photo the photo host refuses (here a 404) ends the upload with the one-null failure result, instead of leaving the chat waiting. */
    @Test
    public void aPhotoTheHostRefusesEndsTheUpload() throws Exception {
        // A three-byte temporary file serves as the photo being uploaded.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The host is saved and then pointed at a path on the backend that answers 404; the
        // finally restores it even if an assertion fails.
        String host = SKParseConfig.SUSHI_HOST;
        SKParseConfig.SUSHI_HOST = backend.baseUrl() + "no-such-host/";
        try {
            // Subscribing before uploadImages runs lets the observer record the result whenever it
            // is emitted.
            TestObserver<List<ImageType[]>> result = SushiHandler.getInstance().resultSubject.test();
            SushiHandler.getInstance().uploadImages(new ArrayList<>(List.of(photo.getPath())), null);
            waitFor(() -> result.valueCount() > 0);
            // One path went in and one entry came out, and that entry is null.
            assertEquals(1, result.values().get(0).size());
            assertNull(result.values().get(0).get(0));
        } finally {
            SKParseConfig.SUSHI_HOST = host;
        }
    }

    @Test
    public void aMessageTheBuyerTypesReachesTheSeller() throws Exception {
        // The ChannelModel arguments are in the order ad, ad owner and buyer.
        ChannelModel channel = new ChannelModel(adId, id(seller), id(buyer));
        // The controller is kept, not just the activity, so the screen can be paused, stopped and
        // destroyed later.
        ActivityController<ChatActivity> buyerChat = open(buyer, channel);
        IncludeLayoutChatBinding screen = buyerChat.get().getBinding().parentLayout;
        screen.messageEditText.setText("Is the camera still for sale?");
        screen.sendMessageAppCompatImageView.performClick();
        // the list shows a sent message when PubNub delivers it back
        assertEquals(List.of(id(buyer), "Is the camera still for sale?"), firstMessage(buyerChat.get()));
        assertEquals("camera", screen.adTitleTextView.getText().toString()); // the ad header (GET /ads/{adId})
        // Leave feedback appears for the buyer only once a message exists in the chat.
        waitFor(() -> screen.leaveFeedbackAppCompatButton.getVisibility() == View.VISIBLE); // the buyer, once a message is in
        screen.leaveFeedbackAppCompatButton.performClick(); // the chat's Leave feedback
        assertEquals(LeaveFeedbackActivity.class.getName(), shadowOf(buyerChat.get()).getNextStartedActivity().getComponent().getClassName());
        // The buyer's screen goes through pause, stop and destroy before the seller's screen is
        // opened in the same process.
        buyerChat.pause().stop().destroy();

        ChatActivity sellerChat = open(seller, channel).get();
        // The seller's fresh screen must show the buyer's message as the first one in the list.
        assertEquals(List.of(id(buyer), "Is the camera still for sale?"), firstMessage(sellerChat));
    }

    @Test
    public void anOfferMadeFromTheChatIsAcceptedAndTheSellerMarksTheAdSold() throws Exception {
        // A new offerer and a new ad keep this test's offer and sale off the shared camera ad.
        JsonObject offerer = Seed.user(backend, "09420009003", "Ko Offer");
        String soldAdId = Seed.ad(backend, seller, "{\"title\":\"lens\",\"listPrice\":250000,\"category\":3,\"images\":[]}");
        ChannelModel channel = new ChannelModel(soldAdId, id(seller), id(offerer));
        ChatActivity buyerChat = open(offerer, channel).get();
        IncludeLayoutChatBinding bar = buyerChat.getBinding().parentLayout;
        waitFor(() -> bar.makeOfferAppCompatButton.getVisibility() == View.VISIBLE); // the ad and the (empty) history have loaded
        // Before any offer, none of the reply buttons (accept, decline, make new offer) is shown.
        assertEquals(List.of(View.GONE, View.GONE, View.GONE), visibility(bar.acceptOfferAppCompatButton, bar.declineOfferAppCompatButton, bar.makeNewOfferAppCompatButton));
        bar.makeOfferAppCompatButton.performClick();
        // The intent started by the click is built into OfferActivity here, because Robolectric
        // does not launch it.
        OfferActivity offer = Robolectric.buildActivity(OfferActivity.class, shadowOf(buyerChat).getNextStartedActivity()).setup().get();
        View form = offer.findViewById(R.id.included_offer);
        // views walks the form in layout order, so get(0) is the first text input, which the test
        // treats as the price.
        views(form, FixedTextInputEditText.class, new ArrayList<>()).get(0).setText("230000");
        List<AppCompatButton> buttons = views(form, AppCompatButton.class, new ArrayList<>());
        // The last AppCompatButton in layout order is the form's Make offer button.
        buttons.get(buttons.size() - 1).performClick(); // Make offer
        // 230000 is shown formatted with a comma separator and followed by the currency word.
        assertEquals(List.of(id(offerer), "Made an offer 230,000 Kyat"), firstMessage(buyerChat));

        ChatActivity sellerChat = open(seller, channel).get();
        assertEquals(List.of(id(offerer), "Made an offer 230,000 Kyat"), firstMessage(sellerChat));
        assertEquals(Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_BUYER, lastMessage(sellerChat).getT()); // shown as an offer row
        // The buyer's bar changes from Make offer to Make new offer once the offer is sent.
        assertEquals(List.of(View.VISIBLE, View.GONE), visibility(bar.makeNewOfferAppCompatButton, bar.makeOfferAppCompatButton)); // the buyer's bar
        IncludeLayoutChatBinding sellerBar = sellerChat.getBinding().parentLayout;
        // For the seller, an open offer shows Accept and Decline and hides Make offer.
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), visibility(sellerBar.acceptOfferAppCompatButton, sellerBar.declineOfferAppCompatButton, sellerBar.makeOfferAppCompatButton));
        sellerBar.acceptOfferAppCompatButton.performClick();
        // Accepting posts a reply message, so the test waits until the newest message is the
        // seller's type.
        waitFor(() -> Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_SELLER.equals(lastMessage(sellerChat).getT()));
        assertEquals(List.of(id(seller), "Accept offer"), List.of(lastMessage(sellerChat).getP(), lastMessage(sellerChat).getM()));
        // After acceptance, Accept and Decline hide and Mark sold appears.
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE), visibility(sellerBar.acceptOfferAppCompatButton, sellerBar.declineOfferAppCompatButton, sellerBar.markAsSoldAppCompatButton));
        assertEquals("Offered price: 230,000 Kyat", sellerBar.offeredPriceTextView.getText().toString());
        sellerBar.leaveFeedbackAppCompatButton.performClick(); // the feedback screen shows the offered price too
        assertEquals("Offered price: 230,000 Kyat", shadowOf(sellerChat).getNextStartedActivity().getStringExtra(LeaveFeedbackActivity.ARGUMENT_OFFERED_PRICE_MESSAGE));
        sellerBar.markAsSoldAppCompatButton.performClick(); // Mark sold, then where it sold: Quatatra
        // Mark sold opens a list dialog asking where the item sold; item 0 is chosen.
        ListView soldFrom = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is built from the dialog's adapter for
        // position 0.
        soldFrom.performItemClick(soldFrom.getAdapter().getView(0, null, soldFrom), 0, 0);
        waitFor(() -> sellerBar.markAsSoldAppCompatButton.getVisibility() == View.GONE);
        // The sale is confirmed on the backend by reading the ad's status directly, with no
        // session token.
        assertEquals("sold", Seed.call(backend, "GET", "ads/" + soldAdId, null, null).getAsJsonObject("data").get("status").getAsString());
        assertEquals(List.of(View.GONE, View.GONE), visibility(sellerBar.acceptOfferAppCompatButton, sellerBar.declineOfferAppCompatButton));
    }

    /** Feedback on the camera ad, which has no photos: the screen opens and shows the ad. */
    @Test
    public void theFeedbackScreenOpensOnAnAdWithNoPhotos() throws Exception {
        // Unlike the chat tests, this one builds the feedback screen itself, so it signs the buyer
        // in here.
        Seed.signIn(buyer);
        Gson gson = new Gson();
        // The seller and the ad are parsed with Gson into the model types the feedback screen
        // takes as extras; the ad is read fresh from the backend, so it has no photos.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaveFeedbackActivity.class)
                .putExtra(LeaveFeedbackActivity.ARGUMENT_USER, gson.fromJson("{\"data\":{\"objectId\":\"" + id(seller) + "\",\"displayName\":\"Ma Seller\"}}", UserModelResponse.class))
                .putExtra(LeaveFeedbackActivity.ARGUMENT_AD, gson.fromJson(Seed.call(backend, "GET", "ads/" + adId, null, null).get("data"), AdModel.class));
        assertEquals("camera", Robolectric.buildActivity(LeaveFeedbackActivity.class, intent).setup().get().getBinding().parentLayout.adTitleText.getText().toString());
    }

    @Test
    public void theBuyersQuickRepliesReadBurmeseInBurmese() throws Exception {
        // This stored preference makes the chat screen read its quick replies in Burmese.
        new PreferenceStore(RuntimeEnvironment.getApplication(), new Gson()).putBoolean2("key_language", true); // a user who chose Burmese
        ChatActivity chat = open(buyer, new ChannelModel(adId, id(seller), id(buyer))).get();
        RecyclerView replies = chat.getBinding().parentLayout.predefinedTextsRecyclerView;
        // Three quick replies are shown once the ad has loaded, and the first one must match
        // exactly.
        waitFor(() -> replies.getChildCount() == 3); // shown once the ad has loaded
        assertEquals("ဒီပစ္စည်း ရှိပါသေးလား။", ((TextView) replies.getChildAt(0)).getText().toString());
    }

    /** PubNub's host refuses connections (error 102): the history and a sent message are retried once, not forever, so the screen settles and what the user types next stays. */
    @Test
    public void aRefusedPubNubConnectionIsRetriedOnceNotForever() throws Exception {
        java.lang.reflect.Field handler = PubNubHandler.class.getDeclaredField("instance");
        handler.setAccessible(true);
        // Waits at most 100 × 50 ms = 5 s for the app's own client to exist, so clearing it below
        // is not raced by that thread.
        for (int i = 0; i < 100 && handler.get(null) == null; i++) Thread.sleep(50); // the app's start makes its client on a thread of its own
        // Port 1 on the loopback address refuses connections; the previous value of the property
        // is kept to restore it.
        String origin = System.setProperty("quatatra.pubnub.origin", "127.0.0.1:1"); // nothing listens there
        try {
            // Clearing the cached instance keeps the chat screen from reusing the client made
            // before the origin was changed.
            handler.set(null, null);
            IncludeLayoutChatBinding screen = open(buyer, new ChannelModel(adId, id(seller), id(buyer))).get().getBinding().parentLayout;
            waitFor(() -> ShadowToast.getLatestToast() != null); // the history load gives up with the error
            screen.messageEditText.setText("Still for sale?");
            screen.sendMessageAppCompatImageView.performClick();
            // After the failed send settles, a new text must still stay in the box; a send that
            // kept retrying would never let the screen settle.
            settle();
            screen.messageEditText.setText("Hello?");
            settle();
            assertEquals("Hello?", screen.messageEditText.getText().toString());
        } finally {
            System.setProperty("quatatra.pubnub.origin", origin);
            // The instance is cleared again so later tests do not get the client aimed at the
            // refused origin.
            handler.set(null, null);
        }
    }

    /**
     * Visibilities are returned in argument order, so they compare directly with a List.of the
     * expected View constants.
     */
    private static List<Integer> visibility(View... views) {
        List<Integer> shown = new ArrayList<>();
        for (View view : views) {
            shown.add(view.getVisibility());
        }
        return shown;
    }

    /** The user, signed in, opens the chat screen on a channel (as the ad page's Chat button or the inbox does). */
    private static ActivityController<ChatActivity> open(JsonObject user, ChannelModel channel) {
        // Signing in first makes the given user the one the screen talks as.
        Seed.signIn(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra(ChatActivity.ARGUMENT_CHANNEL, channel);
        // setup drives create, start and resume, and the controller is returned so callers can
        // tear the screen down.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    /** Sender and text of the first message the screen's list shows, once it shows one. */
    private static List<String> firstMessage(ChatActivity chat) throws InterruptedException {
        RecyclerView messages = chat.getBinding().parentLayout.messagesRecyclerView;
        // A null adapter or an empty list keeps the wait going.
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
        // The adapter's first message holds the chat model; getP and getM are what the tests
        // compare as sender and text.
        PubNubHandler.ChatModel m = ((ChatActivity.MessagesRecyclerViewAdapter) messages.getAdapter()).getMessages().get(0).getChatModel();
        return List.of(m.getP(), m.getM());
    }

    /** The newest message the screen's list shows. */
    private static PubNubHandler.ChatModel lastMessage(ChatActivity chat) {
        // Unlike firstMessage this does not wait; every call here comes after a message is already
        // listed.
        List<MessageModel> messages = ((ChatActivity.MessagesRecyclerViewAdapter) chat.getBinding().parentLayout.messagesRecyclerView.getAdapter()).getMessages();
        return messages.get(messages.size() - 1).getChatModel();
    }

    /**
     * A pre-order depth-first walk, so found holds matches in layout order, and the same list is
     * passed down to collect them all.
     */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // For a view that is not a ViewGroup the loop condition fails at once, so leaves recurse
        // no further.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    private static String id(JsonObject user) {
        return user.get("objectId").getAsString();
    }
}
