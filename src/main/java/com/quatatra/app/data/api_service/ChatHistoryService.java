/*
 * Declares one Retrofit GET on /chat-histories. Its four query values select the history, and the
 * result comes back as a ChatHistoriesModel wrapped in Observable.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.ChatHistoriesModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChatHistoryService {
    @GET("/chat-histories")
    Observable<ChatHistoriesModel> getChatHistories(@Query("adId") String adId, @Query("sellerId") String sellerId, @Query("buyerId") String buyerId, @Query("messageType") String messageType);
}
