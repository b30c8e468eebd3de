/*
 * Implements ChatApi by null-checking each reference argument and passing it to a single
 * ChatService, returning its Single unchanged.
 */
package app.remote;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;
import com.quatatra.app.mvvm.data.remote.api_service.ChatService;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ChatApiImpl implements ChatApi {

    private final ChatService chatService;

    public ChatApiImpl(ChatService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");

        chatService = apiService;
    }

    @Override
    public Single<InboxModel> getInbox(HashMap<String, Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return chatService.getInbox(body);
    }

    @Override
    public Single<InboxModel> getInboxByAd(String adId, int skip, int limit) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        // skip and limit are passed as is; no session token is sent here, unlike AdApi's
        // getInboxByAd.
        return chatService.getInboxByAd(adId, skip, limit);
    }

    @Override
    public Single<UnreadMessageCountResultModel> getUnreadMessageCount(Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // The wildcard map is cast to Map<String, Object>. Because of erasure this is the same
        // object, so callers can pass e.g. a Map<String, Integer> without copying it first.
        return chatService.getUnreadMessageCount((Map<String, Object>) body);
    }

    @Override
    public Single<ArchiveMessagesResultModel> archive(ArchiveMessagesParameterModel parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        return chatService.archive(parameter);
    }

    @Override
    public Single<BaseModel> updateToRead(Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // Same unchecked cast as getUnreadMessageCount; the map the caller passes is the one the
        // service receives.
        return chatService.updateToRead((Map<String, Object>) body);
    }
}
