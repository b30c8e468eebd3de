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

import g.a.i_2;

public interface ChatRepository {
    /**
     * getInbox lists by user with an extra inbox string, while getInboxByAd lists by ad; both take
     * skip and limit.
     */
    i_2<InboxModel> getInbox(String userId, int skip, int limit, String inbox);

    i_2<InboxModel> getInboxByAd(String adId, int skip, int limit);

    i_2<ArchiveMessagesResultModel> archiveMessages(String conversationId, String archiveValue);

    i_2<BaseModel> updateToRead(String conversationId, String messageId);

    /**
     * isCrossSave is a String, not a boolean, and is sent alongside the chat model.
     */
    i_2<BaseModel> saveChat(String isCrossSave, PubNubHandler.ChatModel chatModel);

    i_2<UnreadMessageCountResultModel> getUnreadMessageCount(String userId);

    i_2<LatestMessageByTypeModel> getLatestMessageByType(String userId, String latestGet);

    i_2<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(String userId);
}
