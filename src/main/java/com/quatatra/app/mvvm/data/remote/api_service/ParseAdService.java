/*
 * Form-encoded POSTs to the parse function paths for loved ads and for a profile's ads, the same
 * two calls that AdService also declares. Each sends its arguments as form fields, not JSON, and
 * pages with skip and limit.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.AdListModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface ParseAdService {
    @FormUrlEncoded
    @POST("/parse/functions/loadMyLovedAds")
    public Single<AdListModel> getLovedAds(@Field("userId") String userId, @Field("skip") int skip, @Field("limit") int limit);

    /**
     * adOwnerId names whose ads are loaded, and userId is sent beside it as a separate field.
     */
    @FormUrlEncoded
    @POST("/parse/functions/publicProfileAds")
    public Single<AdListModel> getFollowingUserAds(@Field("adOwnerId") String adOwnerId,
                                                           @Field("userId") String userId,
                                                           @Field("skip") int skip,
                                                           @Field("limit") int limit);
}
