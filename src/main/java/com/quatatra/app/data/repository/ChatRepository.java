/*
 * Contract for listing inboxes, archiving a conversation and marking it read, saving a
 * PubNubHandler.ChatModel, and unread or latest message counts.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;
import com.quatatra.app.pubnub.PubNubHandler;

import io.reactivex.Single;

public interface ChatRepository {
    /**
     * getInbox lists by user with an extra inbox string, while getInboxByAd lists by ad; both take
     * skip and limit.
     */
    Single<InboxModel> getInbox(String userId, int skip, int limit, String inbox);

    Single<InboxModel> getInboxByAd(String adId, int skip, int limit);

    Single<ArchiveMessagesResultModel> archiveMessages(String conversationId, String archiveValue);

    Single<BaseModel> updateToRead(String conversationId, String messageId);

    /**
     * isCrossSave is a String, not a boolean, and is sent alongside the chat model.
     */
    Single<BaseModel> saveChat(String isCrossSave, PubNubHandler.ChatModel chatModel);

    Single<UnreadMessageCountResultModel> getUnreadMessageCount(String userId);

    Single<LatestMessageByTypeModel> getLatestMessageByType(String userId, String latestGet);

    Single<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(String userId);
}
