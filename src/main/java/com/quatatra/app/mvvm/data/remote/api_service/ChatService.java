/*
 * Retrofit declarations for the chat inbox, unread counts, the latest messages for an ad and
 * buyer, saving a chat and archiving. The function-style POSTs take a plain map as the JSON body.
 * Their key names and value types are therefore not checked at compile time and must match what
 * the server expects.
 */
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

import io.reactivex.Single;

public interface ChatService {
    @POST("/chat/functions/updateUnreadMessage")
    Single<BaseModel> updateToRead(@Body Map<String, Object> body);

    @POST("/chat/functions/getUnreadMessageCount")
    Single<UnreadMessageCountResultModel> getUnreadMessageCount(@Body Map<String, Object> body);

    /**
     * Pages one ad's conversations using skip and limit queries.
     */
    @GET("/chat/ads/{adId}")
    Single<InboxModel> getInboxByAd(@Path("adId") String adId,
                                            @Query("skip") int skip,
                                            @Query("limit") int limit);

    /**
     * Takes a HashMap rather than a Map, so callers must pass that concrete type.
     */
    @POST("/chat/functions/chat")
    Single<InboxModel> getInbox(@Body HashMap<String, Object> body);

    /**
     * Both the ad id and the buyer id are path segments, and Retrofit rejects a null path value,
     * so neither may be null.
     */
    @GET("/chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype")
    Single<LatestMessageByTypeModel> getLatestMessageByType(@Path("adId") String adId,
                                                                    @Path("buyerId") String buyerId);

    @POST("/chat/functions/saveChatOnlyOnce")
    Single<BaseModel> saveChatToParse(@Body Map<String, Object> body);

    @POST("/chat/functions/getUnreadInboxActivityCount")
    Single<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(@Body Map<String, Object> body);

    @POST("/chat/archive")
    Single<ArchiveMessagesResultModel> archive(@Body ArchiveMessagesParameterModel parameterModel);
}
