/*
 * Implements ChatDataSource by passing each call directly to a single ChatService, with no caching
 * or transformation. Each method checks its parameters with Intrinsics.checkNotNullParameter
 * before the call. Wildcard-typed map bodies are cast to Map<String, Object> to match the service
 * signatures, so the service receives the caller's map object itself.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;
import com.quatatra.app.mvvm.data.remote.api_service.ChatService;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Single;

public final class ChatDataSourceImpl implements ChatDataSource {
    /**
     * The only collaborator; it is set once in the constructor and shared by every call.
     */
    private final ChatService apiService;

    public ChatDataSourceImpl(ChatService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public Single<ArchiveMessagesResultModel> archive(
            ArchiveMessagesParameterModel parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        return apiService.archive(parameter);
    }

    @Override
    public Single<InboxModel> getInbox(HashMap<String, Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // The HashMap goes to the service as received, so later changes the caller makes to it are
        // visible through the same object.
        return apiService.getInbox(body);
    }

    @Override
    public Single<InboxModel> getInboxByAd(String adId, int page, int limit) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        return apiService.getInboxByAd(adId, page, limit);
    }

    @Override
    public Single<LatestMessageByTypeModel> getLatestMessageByType(String ad,
            String buyer) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(buyer, "buyer");
        return apiService.getLatestMessageByType(ad, buyer);
    }

    @Override
    public Single<UnreadMessageCountResultModel> getUnreadMessageCount(
            Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // The unchecked cast adds no copy or conversion; the same cast pattern recurs in the three
        // map-bodied methods below.
        return apiService.getUnreadMessageCount((Map<String, Object>) body);
    }

    @Override
    public Single<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(
            Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return apiService.getUnreadMessagesAndActivitiesCount((Map<String, Object>) body);
    }

    @Override
    public Single<BaseModel> saveChatToParse(Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return apiService.saveChatToParse((Map<String, Object>) body);
    }

    @Override
    public Single<BaseModel> updateToRead(Map<String, ? extends Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return apiService.updateToRead((Map<String, Object>) body);
    }
}
