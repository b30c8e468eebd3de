package app.remote;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;
import com.quatatra.app.mvvm.data.remote.api_service.ChatService;

import java.util.HashMap;
import java.util.Map;

import datasource.CategoryLoader;
import ee.j_2;

/**
 * Wraps one ChatService; every method checks its arguments before the call.
 */
public final class ChatApiImpl implements ChatApi {

    private final ChatService chatService;

    public ChatApiImpl(ChatService apiService) {
        j_2.g(apiService, "apiService");

        chatService = apiService;
    }

    @Override
    public CategoryLoader<InboxModel> getInbox(HashMap<String, Object> body) {
        j_2.g(body, "body");
        return chatService.getInbox(body);
    }

    @Override
    public CategoryLoader<InboxModel> getInboxByAd(String adId, int skip, int limit) {
        j_2.g(adId, "adId");
        return chatService.getInboxByAd(adId, skip, limit);
    }

    @Override
    public CategoryLoader<UnreadMessageCountResultModel> getUnreadMessageCount(Map<String, ? extends Object> body) {
        j_2.g(body, "body");
        // The cast only changes the static type; the caller's map is the one sent.
        return chatService.getUnreadMessageCount((Map<String, Object>) body);
    }

    @Override
    public CategoryLoader<ArchiveMessagesResultModel> archive(ArchiveMessagesParameterModel parameter) {
        j_2.g(parameter, "parameter");
        return chatService.archive(parameter);
    }

    @Override
    public CategoryLoader<BaseModel> updateToRead(Map<String, ? extends Object> body) {
        j_2.g(body, "body");
        // The caller's map is sent without being copied, so changes to it made before the request
        // is sent would be included.
        return chatService.updateToRead((Map<String, Object>) body);
    }
}
