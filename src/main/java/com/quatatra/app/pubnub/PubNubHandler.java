/*
 * Wraps one process-wide PubNub client for chat: it publishes chat messages, fetches channel
 * history, and subscribes or unsubscribes chat channels and per-user presence channels. The client
 * is built once, on the first getInstance call, with the device's Android ID as its UUID, and
 * later calls get the same handler and client back. Publish and history requests turn PubNub's
 * async callbacks into RxJava ReplaySubjects that emit one result or one error. After a successful
 * publish, the message is also sent to the backend through NotificationRepository, and the outcome
 * is logged to Amplitude.
 */
package com.quatatra.app.pubnub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.endpoints.History;
import com.pubnub.api.models.consumer.PNPublishResult;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;
import com.pubnub.api.models.consumer.history.PNHistoryResult;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.data.repository.NotificationRepository;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

/**
 * Instances exist only through getInstance, because the constructor is private.
 */
public final class PubNubHandler {

    /**
     * The one client every method here uses; it is set in the constructor and never replaced.
     */
    private final PubNub chatPubNub;
    /**
     * Null until the first Companion.getInstance call; after that it is reused for the life of the
     * process.
     */
    private static PubNubHandler instance;

    public static final Companion Companion = new Companion();
    public static final String CHAT_CHANNEL_PREFIX = "chat-";
    /**
     * Page size for history: each loadInitialHistory call asks PubNub for at most 50 messages.
     */
    private static final int PUBNUB_NUMBER_OF_HISTORY_MESSAGES = 50;

    public final PubNub getChatPubNub() {
        return this.chatPubNub;
    }

    /**
     * Returns a ReplaySubject, so a subscriber attached after the async callback fires still sees
     * the result or the error.
     */
    public final Observable<PubNubHandler.PublishToPubNubResultModel> publishToPubNub(final AmplitudeEventTracker amplitudeEventTracker, final CompositeDisposable compositeDisposable, final String channel, final PubNubHandler.ChatModel chatModel, final String chatQueueId) {
        // Kotlin-style checks: a null argument throws here, before anything is published or saved.
        Intrinsics.checkNotNullParameter(amplitudeEventTracker, "amplitudeEventTracker");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(chatModel, "chatModel");
        // The subject is created before the request so the callback has something to emit into. It
        // never gets onComplete, so subscribers see exactly one item or one error and no
        // completion signal.
        final Subject<PubNubHandler.PublishToPubNubResultModel> publishToPubNubResultModelSubject = ReplaySubject.create();
        Intrinsics.checkNotNullExpressionValue(publishToPubNubResultModelSubject, "create()");
        // async returns at once and runs the lambda later, so the caller gets the subject before
        // any result exists.
        this.chatPubNub.publish().channel(channel).message(chatModel).async((result, status) -> {
            Intrinsics.checkNotNullParameter(status, "status");
            // On failure the status's throwable goes to onError and the backend save is skipped.
            if (status.isError()) {
                publishToPubNubResultModelSubject.onError(status.getErrorData().getThrowable());
            } else if (result != null) {
                publishToPubNubResultModelSubject.onNext(new PubNubHandler.PublishToPubNubResultModel(chatQueueId, result));
                // The backend copy is written only after PubNub has accepted the message.
                // chatQueueId may be null; it is passed through unchanged so the caller can match
                // the result to the message it queued.
                saveChat(amplitudeEventTracker, compositeDisposable, channel, chatModel);
            }
        });
        return publishToPubNubResultModelSubject;
    }

    /**
     * Sends the published message to the backend on an IO thread and reports the result on the
     * main thread as an API-response event. The subscription goes into the caller's
     * CompositeDisposable, so clearing that container also cancels a request still in flight.
     */
    private final void saveChat(final AmplitudeEventTracker amplitudeEventTracker, final CompositeDisposable compositeDisposable, final String channel, final PubNubHandler.ChatModel chatModel) {
        compositeDisposable.add(NotificationRepository.getInstance().sendChatMessage(channel, chatModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseModel -> {
            // A success is logged with code 200 plus the status and message from the response
            // body.
            if (baseModel != null) {
                amplitudeEventTracker.trackAPIResponse
                        ("POST /chat/functions/saveChatOnlyOnce", "success", "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage());
            }
        }, t -> {
            if (t != null) {
                // ErrorResult turns the raw throwable into a RepositoryThrowable that carries the
                // HTTP code, status and message. A null status is passed as null, not as the text
                // "null" that String.valueOf would produce.
                RepositoryThrowable throwable = ErrorResult.Companion.error(t);
                amplitudeEventTracker.trackAPIResponse
                        ("POST /chat/functions/saveChatOnlyOnce", "fail", throwable.getHttpResponseCode(), throwable.getStatus() != null ? String.valueOf(throwable.getStatus()) : null, throwable.getMessage());
            }
        }));
    }

    /**
     * Fetches one page of a channel's history, with timetokens. A value of 0 or less sets no start
     * bound, so PubNub returns the newest messages. A positive value is passed as start and bounds
     * the page at that timetoken.
     */
    public final Observable<PubNubHandler.HistoryResultModel> loadInitialHistory(final String channel, long lastRetrievedMessageTimetoken) {
        final Subject<PubNubHandler.HistoryResultModel> historyResultModelSubject = ReplaySubject.create();
        Intrinsics.checkNotNullExpressionValue(historyResultModelSubject, "create()");
        // includeTimetoken(true) gives each history item its timetoken, which can be passed back
        // as lastRetrievedMessageTimetoken to request the next page.
        History history = this.chatPubNub.history().channel(channel).includeTimetoken(true).count(PUBNUB_NUMBER_OF_HISTORY_MESSAGES);
        if (lastRetrievedMessageTimetoken > 0L) {
            history.start(lastRetrievedMessageTimetoken);
        }

        history.async((result, status) -> {
            Intrinsics.checkNotNullParameter(status, "status");
            if (status.isError()) {
                historyResultModelSubject.onError(status.getErrorData().getThrowable());
            } else if (result != null) {
                List<PNHistoryItemResult> messages = result.getMessages();
                Intrinsics.checkNotNullExpressionValue(messages, "result.messages");
                // The chat queue id is always null for history results; only the message list
                // carries data.
                historyResultModelSubject.onNext(new PubNubHandler.HistoryResultModel((String) null, messages));
            }
        });
        return historyResultModelSubject;
    }

    /**
     * Subscribes the shared client to one chat channel. Incoming messages are delivered to the
     * listeners on that client, not returned from this method.
     */
    public final void subscribeChatChannel(String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.chatPubNub.subscribe().channels(CollectionsKt.listOf(channel)).execute();
    }

    public final void unSubscribeChatChannel(String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.chatPubNub.unsubscribe().channels(CollectionsKt.listOf(channel)).execute();
    }

    // The logged-in user's presence channel "user-" + id, which the chat screen watches for online state.
    public final void userSubscribe(Context context) {
        // With no logged-in Parse user, nothing is subscribed. withPresence also delivers join and
        // leave events for the channel.
        com.parse.ParseUser user = com.parse.ParseUser.getCurrentUser();
        if (user != null) {
            this.chatPubNub.subscribe().channels(CollectionsKt.listOf("user-" + user.getObjectId())).withPresence().execute();
        }
    }

    /**
     * The user id is passed in rather than read from the current Parse user, so the caller must
     * pass the same id that was used to subscribe.
     */
    public final void userUnSubscribe(Context context, String userId) {
        this.chatPubNub.unsubscribe().channels(CollectionsKt.listOf("user-" + userId)).execute();
    }

    @SuppressLint({"HardwareIds"})
    private final PubNub getChatPubNub(Context context) {
        // ANDROID_ID becomes the PubNub UUID, so one device keeps the same identity across app
        // restarts.
        String deviceUUID = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        PNConfiguration config;
        // The constructor declares a checked PubNubException. It is rethrown as
        // IllegalStateException, so getInstance fails and instance stays null instead of holding a
        // half-built handler.
        try {
            config = new PNConfiguration(deviceUUID);
        } catch (PubNubException e) {
            throw new IllegalStateException(e);
        }
        config.setSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY");

        config.setPublishKey("YOUR_PUBNUB_PUBLISH_KEY");

        // TLS is on by default. Setting the quatatra.pubnub.origin system property points the
        // client at another host and turns TLS off.
        config.setSecure(true);
        String origin = System.getProperty("quatatra.pubnub.origin");
        if (origin != null) {
            config.setOrigin(origin);
            config.setSecure(false);
        }

        return new PubNub(config);
    }

    private PubNubHandler(Context context) {

        // Runs at most once per process when getInstance succeeds, because Companion only
        // constructs while instance is null.
        chatPubNub = getChatPubNub(context);
    }

    public static PubNubHandler getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {

        /**
         * Lazy creation: the first caller's context configures the client, and every later context
         * is ignored.
         */
        public final PubNubHandler getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (PubNubHandler.instance == null) {
                PubNubHandler.instance = new PubNubHandler(context);
            }

            return PubNubHandler.instance;
        }

        private Companion() {
        }

    }

    /**
     * Emitted by loadInitialHistory and holds the list PubNub returned.
     */
    public static final class HistoryResultModel {

        private final String chatQueueId;
        private final List<PNHistoryItemResult> pnHistoryItemResultList;

        public final String getChatQueueId() {
            return this.chatQueueId;
        }

        public final List<PNHistoryItemResult> getPnHistoryItemResultList() {
            return this.pnHistoryItemResultList;
        }

        public HistoryResultModel(String chatQueueId, List<? extends PNHistoryItemResult> pnHistoryItemResultList) {
            Intrinsics.checkNotNullParameter(pnHistoryItemResultList, "pnHistoryItemResultList");
            this.chatQueueId = chatQueueId;
            // The cast only narrows the generic type; the list object passed in is the one stored.
            this.pnHistoryItemResultList = (List<PNHistoryItemResult>) pnHistoryItemResultList;
        }
    }

    /**
     * Emitted by publishToPubNub and pairs the caller's queue id with PubNub's publish result.
     */
    public static final class PublishToPubNubResultModel {

        private final String chatQueueId;

        private final PNPublishResult result;

        public final String getChatQueueId() {
            return this.chatQueueId;
        }

        public final PNPublishResult getResult() {
            return this.result;
        }

        public PublishToPubNubResultModel(String chatQueueId, PNPublishResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.chatQueueId = chatQueueId;
            this.result = result;
        }
    }

    // Published as the PubNub message payload; the short field names are its keys.
    public static final class ChatModel {

        private String d;
        private String m;
        private String p;
        private String t;
        /**
         * equals compares this list with List.equals, which compares the arrays inside by
         * reference, so two models whose arrays only have equal contents are not equal.
         */
        private List<ImageType[]> u;

        @Override
        public boolean equals(Object o) {
            // Each field matches when both sides are null or both are equal; the first field that
            // differs leaves equal false.
            boolean equal = false;
            if (o != null && o instanceof ChatModel) {
                String p = this.p;
                if (p == null && ((ChatModel) o).p == null || p != null && Intrinsics.areEqual(p, ((ChatModel) o).p)) {
                    String m = this.m;
                    if (m == null && ((ChatModel) o).m == null || m != null && Intrinsics.areEqual(m, ((ChatModel) o).m)) {
                        String t = this.t;
                        if (t == null && ((ChatModel) o).t == null || t != null && Intrinsics.areEqual(t, ((ChatModel) o).t)) {
                            String d = this.d;
                            if (d == null && ((ChatModel) o).d == null || d != null && Intrinsics.areEqual(d, ((ChatModel) o).d)) {
                                List<ImageType[]> u = this.u;
                                if (u == null && ((ChatModel) o).u == null || u != null && Intrinsics.areEqual(u, ((ChatModel) o).u)) {
                                    equal = true;
                                }
                            }
                        }
                    }
                }
            }
            return equal;
        }

        public final String getD() {
            return this.d;
        }

        public final String getM() {
            return this.m;
        }

        public final String getP() {
            return this.p;
        }

        public final String getT() {
            return this.t;
        }

        public final List<ImageType[]> getU() {
            return this.u;
        }

        public final void setD(String d) {
            this.d = d;
        }

        public final void setM(String m) {
            this.m = m;
        }

        public final void setP(String p) {
            this.p = p;
        }

        public final void setT(String t) {
            this.t = t;
        }

        public final void setU(List<ImageType[]> u) {
            this.u = u;
        }
    }

    /**
     * A plain holder for an occupancy count, a history result and a status, all fixed at
     * construction; the two object fields may be null.
     */
    public static final class PresencePubNubCallback {

        private final PNStatus status;

        public final int getTotalOccupancy() {
            return this.totalOccupancy;
        }

        public final PNHistoryResult getResult() {
            return this.result;
        }

        public final PNStatus getStatus() {
            return this.status;
        }

        private final PNHistoryResult result;
        private final int totalOccupancy;

        public PresencePubNubCallback(int totalOccupancy, PNHistoryResult result, PNStatus status) {
            this.totalOccupancy = totalOccupancy;
            this.result = result;
            this.status = status;
        }
    }
}
