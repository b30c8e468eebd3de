package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import yc.h_2;

/**
 * Most calls here post loosely typed maps, so field names are set by callers.
 */
public interface ChatService {
    @POST("/chat/functions/updateUnreadMessage")
    h_2<BaseModel> updateToRead(@Body Map<String, Object> body);

    @POST("/chat/functions/getUnreadMessageCount")
    h_2<UnreadMessageCountResultModel> getUnreadMessageCount(@Body Map<String, Object> body);

    @GET("/chat/ads/{adId}")
    h_2<InboxModel> getInboxByAd(@Path("adId") String adId,
                                            @Query("skip") int skip,
                                            @Query("limit") int limit);

    /**
     * Takes a HashMap rather than a Map, so callers must pass that concrete type.
     */
    @POST("/chat/functions/chat")
    h_2<InboxModel> getInbox(@Body HashMap<String, Object> body);

    @GET("/chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype")
    h_2<LatestMessageByTypeModel> getLatestMessageByType(@Path("adId") String adId,
                                                                    @Path("buyerId") String buyerId);

    /**
     * Posts the map as given; by its path the server stores a chat only once.
     */
    @POST("/chat/functions/saveChatOnlyOnce")
    h_2<BaseModel> saveChatToParse(@Body Map<String, Object> body);

    @POST("/chat/functions/getUnreadInboxActivityCount")
    h_2<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(@Body Map<String, Object> body);

    @POST("/chat/archive")
    h_2<ArchiveMessagesResultModel> archive(@Body ArchiveMessagesParameterModel parameterModel);
}
