package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;
import com.quatatra.app.mvvm.data.remote.api_service.ChatService;

import i.x.d.i_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards every chat call to a single ChatService after null-checking the arguments.
 */
public final class ChatDataSourceImpl implements ChatDataSource {
    private final ChatService apiService;

    public ChatDataSourceImpl(ChatService apiService) {
        // Rejects a null service at construction so later calls cannot hit a null field.
        i_2.g(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public g.a.i_2<ArchiveMessagesResultModel> archive(
            ArchiveMessagesParameterModel parameter) {
        i_2.g(parameter, "parameter");
        return apiService.archive(parameter);
    }

    @Override
    public g.a.i_2<InboxModel> getInbox(HashMap<String, Object> body) {
        i_2.g(body, "body");
        return apiService.getInbox(body);
    }

    /**
     * page and limit are plain ints and are not range-checked here; zero or negative values reach
     * the service as given.
     */
    @Override
    public g.a.i_2<InboxModel> getInboxByAd(String adId, int page, int limit) {
        i_2.g(adId, "adId");
        return apiService.getInboxByAd(adId, page, limit);
    }

    @Override
    public g.a.i_2<LatestMessageByTypeModel> getLatestMessageByType(String ad,
            String buyer) {
        i_2.g(ad, "ad");
        i_2.g(buyer, "buyer");
        return apiService.getLatestMessageByType(ad, buyer);
    }

    @Override
    public g.a.i_2<UnreadMessageCountResultModel> getUnreadMessageCount(
            Map<String, ? extends Object> body) {
        i_2.g(body, "body");
        // Cast from the wildcard map to Map<String, Object> is unchecked; it passes the same map
        // object on.
        return apiService.getUnreadMessageCount((Map<String, Object>) body);
    }

    @Override
    public g.a.i_2<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(
            Map<String, ? extends Object> body) {
        i_2.g(body, "body");
        return apiService.getUnreadMessagesAndActivitiesCount((Map<String, Object>) body);
    }

    @Override
    public g.a.i_2<BaseModel> saveChatToParse(Map<String, ? extends Object> body) {
        i_2.g(body, "body");
        return apiService.saveChatToParse((Map<String, Object>) body);
    }

    @Override
    public g.a.i_2<BaseModel> updateToRead(Map<String, ? extends Object> body) {
        i_2.g(body, "body");
        return apiService.updateToRead((Map<String, Object>) body);
    }
}
