/*
 * Serves chat and inbox data by passing each call straight to the shared CommonAPIClient and
 * returning its RxJava Single unchanged, so no caching, mapping or threading happens here. Only
 * one instance exists, built eagerly when the class loads. Its private constructor stores the
 * client in a static field at that point, before getInstance can hand the instance out. The calls
 * cover archiving conversations and marking them read, paged inbox listing by user or by ad,
 * latest-message and unread-count lookups, and saving a chat message.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;
import com.quatatra.app.data.repository.ChatRepository;
import com.quatatra.app.pubnub.PubNubHandler;

import io.reactivex.Single;

public class ChatRepositoryImpl implements ChatRepository {

    public static final String INBOX_TAB_SELLER = "seller";
    public static final String INBOX_TAB_BUYER = "buyer";
    public static final String INBOX_TAB_ARCHIVED_SELLER = "archived-seller";
    public static final String INBOX_TAB_ARCHIVED_BUYER = "archived-buyer";

    /**
     * Created when the class loads, so the constructor below runs exactly once.
     */
    private static final ChatRepositoryImpl mInstance = new ChatRepositoryImpl();
    /**
     * Static, yet set from the constructor; the only instance is built in the static initializer,
     * so this is assigned before any instance method can run.
     */
    private static CommonAPIClient mAPIClient;

    private ChatRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static ChatRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public Single<ArchiveMessagesResultModel> archiveMessages(String adId, String userId) {
        return mAPIClient.archiveMessages(adId, userId);
    }

    @Override
    public Single<InboxModel> getInbox(String userId, int limit, int offset, String type) {
        // The type string is forwarded as given and is not checked against the tab constants
        // above.
        return mAPIClient.getInbox(userId, limit, offset, type);
    }

    @Override
    public Single<InboxModel> getInboxByAd(String adId, int limit, int offset) {
        return mAPIClient.getInboxByAd(adId, limit, offset);
    }

    @Override
    public Single<LatestMessageByTypeModel> getLatestMessageByType(String userId, String type) {
        return mAPIClient.getLatestMessageByType(userId, type);
    }

    @Override
    public Single<UnreadMessageCountResultModel> getUnreadMessageCount(String userId) {
        return mAPIClient.getUnreadMessageCount(userId);
    }

    @Override
    public Single<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(String userId) {
        return mAPIClient.getUnreadMessagesAndActivitiesCount(userId);
    }

    @Override
    public Single<BaseModel> saveChat(String userId, PubNubHandler.ChatModel chatModel) {
        // The PubNubHandler.ChatModel is forwarded whole, together with the user id, to the
        // client's saveChatToParse call.
        return mAPIClient.saveChatToParse(userId, chatModel);
    }

    @Override
    public Single<BaseModel> updateToRead(String adId, String userId) {
        return mAPIClient.updateToRead(adId, userId);
    }
}
