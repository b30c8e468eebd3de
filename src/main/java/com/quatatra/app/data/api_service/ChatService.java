/*
 * Declares the Retrofit endpoints for chat. They fetch inboxes, read unread counts for messages
 * and activities, save a chat, mark messages read and archive conversations. Several calls POST a
 * map of parameters that is serialized as the JSON body, so the keys and values the server expects
 * are set by the caller. Each call returns an RxJava Single.
 */
package com.quatatra.app.data.api_service;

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
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface ChatService {
    /**
     * Pages an ad's inbox with skip and limit, and sends the session token explicitly as the
     * x-session-token header on this call.
     */
    @GET("/chat/ads/{adId}")
    Single<InboxModel> getInboxByAd(
            @Path(value="adId") String adId,
            @Query(value="skip") int skip,
            @Query(value="limit") int limit,
            @Header(value = "x-session-token") String session_token
    );

    /**
     * Loads the inbox by POST; every entry of the HashMap becomes a field of the JSON body.
     */
    @POST("/chat/functions/chat")
    Single<InboxModel> getInbox(
            @Body HashMap<String, Object> body
    );

    /**
     * Gets the latest messages by type for one ad and one buyer.
     */
    @GET("/chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype")
    Single<LatestMessageByTypeModel> getLatestMessageByType(
            @Path(value="adId") String adId,
            @Path(value="buyerId") String buyerId
    );

    /**
     * Returns unread counts for messages and activities in one response.
     */
    @POST("/chat/functions/getUnreadInboxActivityCount")
    Single<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(
            @Body Map<String, Object> parameters
    );

    @POST("/chat/functions/getUnreadMessageCount")
    Single<UnreadMessageCountResultModel> getUnreadMessageCount(
            @Body Map<String, Object> parameters
    );

    /**
     * Saves a chat by POSTing the map to the saveChatOnlyOnce server function.
     */
    @POST("/chat/functions/saveChatOnlyOnce")
    Single<BaseModel> saveChatToParse(
            @Body Map<String, Object> parameter
    );

    /**
     * Marks messages read; the parameter map decides which ones.
     */
    @POST("/chat/functions/updateUnreadMessage")
    Single<BaseModel> updateToRead(
            @Body Map<String, Object> parameter
    );

    /**
     * Archives conversations, taking its parameters as a typed model instead of a map.
     */
    @POST("/chat/archive")
    Single<ArchiveMessagesResultModel> archive(
            @Body ArchiveMessagesParameterModel parameters
    );
}
