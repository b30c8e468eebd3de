package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;

import g.a.i_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat operations returned as g.a.i_2 streams; implementations forward to a remote service.
 */
public interface ChatDataSource {
    public abstract i_2<ArchiveMessagesResultModel> archive(
            ArchiveMessagesParameterModel parameter);

    public abstract i_2<InboxModel> getInbox(HashMap<String, Object> body);

    public abstract i_2<InboxModel> getInboxByAd(String adId, int page, int limit);

    public abstract i_2<LatestMessageByTypeModel> getLatestMessageByType(String ad,
            String buyer);

    /**
     * Map bodies use wildcards so callers may pass maps with narrower value types.
     */
    public abstract i_2<UnreadMessageCountResultModel> getUnreadMessageCount(
            Map<String, ? extends Object> body);

    public abstract i_2<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(
            Map<String, ? extends Object> body);

    /**
     * Takes a free-form body; the shown code does not limit its keys.
     */
    public abstract i_2<BaseModel> saveChatToParse(Map<String, ? extends Object> body);

    public abstract i_2<BaseModel> updateToRead(Map<String, ? extends Object> body);
}
