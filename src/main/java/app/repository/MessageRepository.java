/*
 * Wraps the chat inbox operations on ChatApi: archiving conversations, fetching the inbox overall
 * or for one ad, reading the unread count and marking messages read. The inbox, unread count and
 * mark-read calls take free-form maps whose keys are not checked here. The caller must therefore
 * build bodies that match what the API expects.
 */
package app.repository;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;

import java.util.HashMap;
import java.util.Map;

import app.remote.ChatApi;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class MessageRepository {
    private final ChatApi dataSource;

    public MessageRepository(ChatApi dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final Single<ArchiveMessagesResultModel> archiveMessages(ArchiveMessagesParameterModel parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        return this.dataSource.archive(parameter);
    }

    /**
     * Requires a HashMap, not any Map, unlike the other methods here that take a body.
     */
    public final Single<InboxModel> getInbox(HashMap<String, Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.getInbox(body);
    }

    /**
     * Unlike AdRepository.getInboxByAd, this call takes no event type.
     */
    public final Single<InboxModel> getInboxByAd(String adId, int page, int size) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        return this.dataSource.getInboxByAd(adId, page, size);
    }

    public final Single<UnreadMessageCountResultModel> getUnreadMessageCount(Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.getUnreadMessageCount(body);
    }

    public final Single<BaseModel> markMessagesRead(Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.updateToRead(body);
    }
}
