/*
 * Exercises PubNubHandler the way the chat screen uses it, with two handlers in one Robolectric
 * process acting as two devices. Each device is made by setting ANDROID_ID and clearing the
 * handler's static singleton through reflection, so the next getInstance builds a handler for that
 * id. The live test subscribes the seller, waits for the connected status and then publishes from
 * the buyer. The history test publishes 51 messages and reads them back in two pages. Publish and
 * history calls return Observables that await drains by pumping the main looper, and each test
 * destroys the PubNub clients it made before it ends.
 */
package com.quatatra.app.pubnub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.Gson;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult;
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult;
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import static org.robolectric.Shadows.shadowOf;

/** PubNubHandler as ChatActivity uses it (send, live listener, history pages) between two devices, PubNub's SDK on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PubNubHandlerTest extends AgainstBackend {
    @Test
    public void aMessageOneDeviceSendsReachesTheOtherLive() throws Exception {
        // Both devices must use the handler's prefix so they meet on one channel; the suffix
        // differs from the history test's, so one test's messages never appear in the other's
        // history.
        String channel = PubNubHandler.CHAT_CHANNEL_PREFIX + "ad1-seller1-buyer1";
        PubNubHandler seller = device("seller-device");
        CountDownLatch connected = new CountDownLatch(1);
        BlockingQueue<PNMessageResult> received = new LinkedBlockingQueue<>();
        // The listener is attached before subscribing, so the PNConnectedCategory status that the
        // subscribe produces cannot arrive unobserved.
        seller.getChatPubNub().addListener(listener(connected, received));
        seller.subscribeChatChannel(channel);
        // Publishing only after the connected status means the seller is already listening;
        // otherwise the message could go out first and the poll below would wait out its timeout.
        assertTrue(connected.await(10, TimeUnit.SECONDS));

        // Building the buyer clears the singleton again, but the seller variable still refers to
        // the first handler, and its client is the one destroyed at the end.
        PubNubHandler buyer = device("buyer-device");
        PubNubHandler.ChatModel sent = new PubNubHandler.ChatModel();
        sent.setP("buyer1");
        sent.setM("Is it still available?");
        await(buyer.publishToPubNub(tracker(), new CompositeDisposable(), channel, sent, "q1"));

        // ChatActivity's listener reads the message payload into a ChatModel.
        PNMessageResult live = received.poll(10, TimeUnit.SECONDS);
        // poll returns null after ten seconds without a message, so a lost message fails here with
        // a NullPointerException rather than with an assertion message.
        assertEquals(sent, new Gson().fromJson(live.getMessage(), PubNubHandler.ChatModel.class));
        seller.getChatPubNub().forceDestroy();
        buyer.getChatPubNub().forceDestroy();
    }

    @Test
    public void historyComesInPagesOf50AndTheNextPageStartsBeforeTheOldestShown() throws Exception {
        String channel = PubNubHandler.CHAT_CHANNEL_PREFIX + "ad2-seller2-buyer2";
        PubNubHandler buyer = device("buyer-device");
        // 51 is one page of 50 plus one, so the second page must hold exactly one message.
        for (int i = 1; i <= 51; i++) {
            PubNubHandler.ChatModel m = new PubNubHandler.ChatModel();
            m.setP("buyer2");
            m.setM(String.valueOf(i));
            await(buyer.publishToPubNub(tracker(), new CompositeDisposable(), channel, m, null));
        }
        // The first page is expected to be the newest 50 with the oldest first, so message "1" is
        // left out and entry 0 is "2".
        List<PNHistoryItemResult> newest = await(buyer.loadInitialHistory(channel, -1L)).getPnHistoryItemResultList();
        assertEquals(50, newest.size());
        assertEquals("2", newest.get(0).getEntry().getAsJsonObject().get("m").getAsString());
        // ChatActivity's scroll: the oldest row's milliseconds times 10000
        List<PNHistoryItemResult> older = await(buyer.loadInitialHistory(channel, newest.get(0).getTimetoken() / 10000 * 10000)).getPnHistoryItemResultList();
        assertEquals(1, older.size());
        assertEquals("1", older.get(0).getEntry().getAsJsonObject().get("m").getAsString());
        buyer.getChatPubNub().forceDestroy();
    }

    /** An event tracker as the Hilt component injects it into ChatActivity. */
    private static AmplitudeEventTracker tracker() {
        // publishToPubNub takes a tracker, and this one reads its preferences from the Robolectric
        // application.
        AmplitudeEventTracker tracker = new AmplitudeEventTracker();
        tracker.setSharedPreference(new PreferencesUtils(RuntimeEnvironment.getApplication(), new Gson()));
        return tracker;
    }

    /** The first answer of a PubNub call: its callbacks come on the main looper (Retrofit's on Android), as the screen gets them. */
    private static <T> T await(Observable<T> call) throws InterruptedException {
        BlockingQueue<T> answers = new LinkedBlockingQueue<>();
        call.subscribe(answers::add);
        // Up to 200 rounds of 50 ms, about ten seconds. Each round idles the main looper, because
        // the call's callbacks are posted there and never run unless it is pumped.
        for (int i = 0; i < 200 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // remove throws NoSuchElementException if nothing arrived in time; when several values
        // arrive, only the first is returned.
        return answers.remove();
    }

    /** The handler a device builds for itself, its ANDROID_ID the PubNub user id (one a process: the last is let go first). */
    private static PubNubHandler device(String androidId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ANDROID_ID must be written before getInstance runs, because the new handler takes it as
        // its PubNub user id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        Field instance = PubNubHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null forces getInstance to build a fresh handler instead of
        // returning the previous device's.
        instance.set(null, null);
        return PubNubHandler.getInstance(app);
    }

    /**
     * SubscribeCallback is abstract, so every callback needs a body; only status and message do
     * anything here.
     */
    private static SubscribeCallback listener(CountDownLatch connected, BlockingQueue<PNMessageResult> received) {
        return new SubscribeCallback() {
            @Override
            public void status(PubNub pubnub, PNStatus status) {
                // Other status categories are ignored, so the latch opens only once the
                // subscription has connected.
                if (status.getCategory() == PNStatusCategory.PNConnectedCategory) {
                    connected.countDown();
                }
            }

            @Override
            public void message(PubNub pubnub, PNMessageResult message) {
                received.add(message);
            }

            @Override
            public void presence(PubNub pubnub, PNPresenceEventResult presence) {
            }

            @Override
            public void signal(PubNub pubnub, PNSignalResult signal) {
            }

            @Override
            public void uuid(PubNub pubnub, PNUUIDMetadataResult result) {
            }

            @Override
            public void channel(PubNub pubnub, PNChannelMetadataResult result) {
            }

            @Override
            public void membership(PubNub pubnub, PNMembershipResult result) {
            }

            @Override
            public void messageAction(PubNub pubnub, PNMessageActionResult result) {
            }

            @Override
            public void file(PubNub pubnub, PNFileEventResult result) {
            }
        };
    }
}
