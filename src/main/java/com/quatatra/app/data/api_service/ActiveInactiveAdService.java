/*
 * Declares one Retrofit GET on /ads that sends sellerId, status, skip and limit as query
 * parameters.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.AdListModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface ActiveInactiveAdService {
    @GET("/ads")
    Single<AdListModel> getActiveAdListing(@Query("sellerId") String sellerId, @Query("status") String status, @Query("skip") int skip, @Query("limit") int limit);
}
