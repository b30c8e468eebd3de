/*
 * Declares one Retrofit GET on /ads that sends sellerId, status, skip and limit as query
 * parameters.
 */
package com.quatatra.app.data.api_service;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActiveInactiveAdService {
    @GET("/ads")
    void getActiveAdListing(@Query("sellerId") String sellerId, @Query("status") String status, @Query("skip") int skip, @Query("limit") int limit);
}
