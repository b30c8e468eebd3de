/*
 * Declares chat inbox and message calls that return Singles: inbox queries by body map or by ad,
 * unread counts, archiving and marking messages read.
 */
package app.remote;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

public interface ChatApi {
    /**
     * Unlike the other map-taking calls, this one requires a concrete, mutable HashMap instead of
     * any Map.
     */
    Single<InboxModel> getInbox(HashMap<String, Object> body);

    Single<InboxModel> getInboxByAd(String adId, int skip, int limit);

    Single<UnreadMessageCountResultModel> getUnreadMessageCount(Map<String, ? extends Object> body);

    Single<ArchiveMessagesResultModel> archive(ArchiveMessagesParameterModel parameter);

    Single<BaseModel> updateToRead(Map<String, ? extends Object> body);
}
