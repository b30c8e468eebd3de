/*
 * Lists the chat calls the data layer offers: archiving messages, loading the inbox as a whole or
 * for one ad, looking up the latest message for an ad and buyer pair, counting unread items,
 * saving a chat and marking it read. Every result is an RxJava Single, and most requests travel as
 * loosely typed string-keyed maps.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat operations returned as Single streams; implementations forward to a remote service.
 */
public interface ChatDataSource {
    public abstract Single<ArchiveMessagesResultModel> archive(
            ArchiveMessagesParameterModel parameter);

    /**
     * Unlike the other map-bodied methods, this one requires a HashMap<String, Object> rather than
     * accepting any Map with a wildcard value type.
     */
    public abstract Single<InboxModel> getInbox(HashMap<String, Object> body);

    /**
     * page and limit are plain ints; this interface places no range on them.
     */
    public abstract Single<InboxModel> getInboxByAd(String adId, int page, int limit);

    public abstract Single<LatestMessageByTypeModel> getLatestMessageByType(String ad,
            String buyer);

    /**
     * The wildcard value type lets callers pass maps with narrower value types, such as
     * Map<String, String>.
     */
    public abstract Single<UnreadMessageCountResultModel> getUnreadMessageCount(
            Map<String, ? extends Object> body);

    public abstract Single<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(
            Map<String, ? extends Object> body);

    public abstract Single<BaseModel> saveChatToParse(Map<String, ? extends Object> body);

    public abstract Single<BaseModel> updateToRead(Map<String, ? extends Object> body);
}
