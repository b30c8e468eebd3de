/*
 * Drives the Messages tab's view model and the chat menu's read, archive and block actions against
 * the backend, plus the two preference stores' blocked-user lists. One seller, one ad and two
 * buyers are seeded once for the whole class, so tests share them and compare counts against a
 * baseline taken first. Messages go out through the real chat publish call on a channel named
 * after the ad, the seller and the buyer, and the inbox is then read back by tab through the view
 * model. A last test pages through 23 chats in the archived-messages screen to check the end of
 * the list.
 */
package com.quatatra.app.mvvm.ui.home.inbox;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.BlockUserResultModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.local.SharedPreferencesStorage;
import com.quatatra.app.mvvm.ui.chat.ChatViewModel;
import com.quatatra.app.mvvm.ui.signup.UserViewModel;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.activity.ArchivedMessagesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.settings.LocalRepoCache;
import app.storage.PreferenceStore;
import io.reactivex.disposables.CompositeDisposable;

/** The Messages tab (InboxFragment through InboxViewModel) and the chat menu's read, archive and block (ChatActivity), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InboxViewModelTest extends AgainstBackend {
    /**
     * Set once in seed and shared by every test, so a chat or unread count one test leaves behind
     * is seen by the others.
     */
    private static String sellerId;
    private static String buyerId;
    private static String otherBuyerId;
    private static String adId;
    private static JsonObject seller;

    @BeforeClass
    public static void seed() throws Exception {
        seller = Seed.user(backend, "09420008001", "Ko Seller");
        sellerId = seller.get("objectId").getAsString();
        adId = Seed.ad(backend, seller, "{\"title\":\"guitar\",\"price\":120000,\"category\":3}");
        buyerId = Seed.user(backend, "09420008002", "Ko Buyer").get("objectId").getAsString();
        otherBuyerId = Seed.user(backend, "09420008003", "Ko Other").get("objectId").getAsString();
    }

    @Test
    public void theSellersInboxListsTheBuyersMessageUnreadUntilOpened() throws Exception {
        // The signed-in user matters to the Messages screen, while the helpers below pass the
        // seller's id explicitly.
        Seed.signIn(seller); // the Messages tab is the signed-in user's
        InboxViewModel inbox = AppViewModels.of(InboxViewModel.class);
        // A baseline, because earlier tests in the class may already have left unread chats for
        // the seller.
        int unread = unread(inbox);
        String channel = send(buyerId, "Is the guitar still for sale?");
        // The just-sent chat is expected at the top of the seller's first selling page.
        InboxModel.ChatModel chat = chats(inbox, sellerId, "selling").get(0);
        assertEquals(List.of(channel, "Is the guitar still for sale?", "Ko Buyer", "guitar", false),
                List.of(chat.getChannelName(), chat.getLastMessage(), chat.getUserName(), chat.getTitle(), chat.isRead()));
        // One new buyer message raises the seller's unread selling count by exactly one.
        assertEquals(unread + 1, unread(inbox));
        // The same chat also shows up on the buyer's side, on the buying tab.
        assertEquals(1, chats(inbox, buyerId, "buying").size());

        ChatViewModel opened = AppViewModels.of(ChatViewModel.class); // InboxByAdActivity opening the chat
        // markMessagesAsRead returns the value to wait on itself, so the action passed to await
        // does nothing.
        await(opened.markMessagesAsRead(channel, sellerId), () -> { });
        assertEquals(true, chats(inbox, sellerId, "selling").get(0).isRead());
        assertEquals(unread, unread(inbox));
    }

    @Test
    public void anArchivedChatMovesToArchivedAndABlockTakes() throws Exception {
        Seed.signIn(seller);
        String channel = send(otherBuyerId, "Can you deliver?");
        InboxViewModel inbox = AppViewModels.of(InboxViewModel.class);
        ChatViewModel chat = AppViewModels.of(ChatViewModel.class);
        // archiveMessages also returns its own result to wait on, so an empty action is passed
        // here too.
        assertTrue(await(chat.archiveMessages(channel, sellerId), () -> { }).getData().isSuccess());
        // Once archived, the channel must be gone from the seller's selling tab and appear first
        // on the archived tab.
        assertTrue(chats(inbox, sellerId, "selling").stream().noneMatch(c -> c.getChannelName().equals(channel)));
        assertEquals(channel, chats(inbox, sellerId, "archived").get(0).getChannelName());
        assertEquals(1, chats(inbox, otherBuyerId, "buying").size()); // the other side keeps it

        UserViewModel users = AppViewModels.of(UserViewModel.class); // ChatActivity.blockUser
        // Waits on the block result while blockUser runs; both the status and the blocked flag are
        // checked.
        BlockUserResultModel blocked = await(users.getBlockUserResultValue(), () -> users.blockUser(sellerId, otherBuyerId)).getData();
        assertEquals(List.of(200, true), List.of(blocked.getStatus(), blocked.isBlocked()));
    }

    @Test
    public void aBlockAfterASignInWithNoBlocksIsKept() {
        // An empty array is stored first, as happens when a user who blocked nobody signs in; the
        // block that follows must still be kept.
        LocalRepoCache.getInstance(RuntimeEnvironment.getApplication()).saveBlockedUserIds(new String[0]); // sign-in of a user who blocked no one
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication(), new Gson());
        store.addBlockedUser(otherBuyerId);
        // getBlockedUserIds yields an array, and List.of over that array makes a list of its
        // elements, so the assertion compares exactly one id.
        assertEquals(List.of(otherBuyerId), List.of(store.getBlockedUserIds().blockingGet()));
    }

    @Test
    public void aBlockThroughTheOtherStoreAfterASignInWithNoBlocksIsKept() {
        LocalRepoCache.getInstance(RuntimeEnvironment.getApplication()).saveBlockedUserIds(new String[0]);
        SharedPreferencesStorage store = new SharedPreferencesStorage(RuntimeEnvironment.getApplication(), new Gson());
        store.setBlockUser(buyerId);
        // The same check through SharedPreferencesStorage: an empty saved list, then one block,
        // must read back as just that id.
        assertEquals(List.of(buyerId), List.of(store.getBlockUser().blockingGet()));
    }

    @Test
    public void aShortLastPageEndsTheListWithNoLoadingRow() throws Exception {
        JsonObject buyer = Seed.user(backend, "09420008004", "Ma Many");
        JsonObject owner = null;
        // 23 ads in all, with a new owner at i equal to 0, 10 and 20, where i / 10 gives owners 0,
        // 1 and 2; owners 0 and 1 get ten ads each and owner 2 gets three.
        for (int i = 0; i < 23; i++) {
            owner = i % 10 == 0 ? Seed.user(backend, "0942000801" + i / 10, "Ko Owner") : owner; // 10 free live ads each
            // Each ad gets a chat between its owner and the same buyer, so the buyer's buying tab
            // holds 23 chats.
            Seed.chat(backend, Seed.ad(backend, owner, "{\"title\":\"drum " + i + "\",\"price\":1000,\"category\":3}"), owner, buyer, "Still for sale?");
        }
        Seed.signIn(buyer);
        Activity inbox = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), ArchivedMessagesActivity.class)
                .putExtra("is_archive_message", false));
        RecyclerView list = inbox.findViewById(R.id.inbox_items_recycler_view); // the buying tab
        // Keeps scrolling to the last item so each next page is requested, until the adapter holds
        // 24 items: the 23 chats plus the loading row.
        Launcher.until(() -> { list.scrollToPosition(list.getAdapter().getItemCount() - 1); return list.getAdapter().getItemCount() == 24; });
        // Runs a second of the main looper so the end of the list is laid out before the progress
        // row is checked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // lays out the end: 23 chats, then the loading row
        // After the short last page the loading row is present but must not be shown.
        assertFalse(list.findViewById(R.id.layout_progress_bar).isShown());
    }

    /** The seller's count of unread selling chats (the Messages tab badge). */
    private static int unread(InboxViewModel inbox) throws InterruptedException {
        // Always the seller's unread selling count, whoever is signed in; waits on the count while
        // loadUnreadCount runs.
        return await(inbox.getUnreadCount(), () -> inbox.loadUnreadCount(sellerId)).getData().getUnreadSellingMessageCount();
    }

    /** One inbox tab's first page, as InboxFragment.loadInbox asks for it. */
    private static List<InboxModel.ChatModel> chats(InboxViewModel inbox, String userId, String tab) throws InterruptedException {
        // Page 0 with 20 items of the given tab, waited on through the inbox value.
        return await(inbox.getInbox(), () -> inbox.loadInbox(userId, 0, 20, tab)).getData().getChatModelList();
    }

    /** The buyer's message, sent as ChatActivity.sendMessage sends it (the chat itself: PubNubHandlerTest). */
    private static String send(String buyer, String text) {
        // The channel is the prefix, then the ad, seller and buyer ids joined by dashes, so the
        // same buyer and ad always map to the same chat.
        String channel = PubNubHandler.CHAT_CHANNEL_PREFIX + adId + "-" + sellerId + "-" + buyer;
        PubNubHandler.ChatModel message = new PubNubHandler.ChatModel();
        // The buyer is set as the message's sender.
        message.setP(buyer);
        message.setM(text);
        AmplitudeEventTracker tracker = new AmplitudeEventTracker();
        // The event tracker gets a preferences object before it is handed to the publish call.
        tracker.setSharedPreference(new PreferencesUtils(RuntimeEnvironment.getApplication(), new Gson()));
        // Blocks until the publish emits its first item, and fails with a timeout if nothing
        // arrives within 10 seconds.
        PubNubHandler.getInstance(RuntimeEnvironment.getApplication()).publishToPubNub(tracker, new CompositeDisposable(), channel, message, null)
                .timeout(10, TimeUnit.SECONDS).blockingFirst();
        return channel;
    }
}
