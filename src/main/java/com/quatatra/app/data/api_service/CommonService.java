/*
 * Declares the shared Retrofit lookups: virtual categories, categories and regions, the users who
 * liked an ad, and image upload. Some calls add fixed headers through @Headers and others pass
 * header values per call. Each call returns an RxJava Single.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.UserListModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface CommonService {
    /**
     * Sends a fixed package-name header, plus the app version code and advertising id passed in by
     * the caller as request headers.
     */
    @GET("/vcats")
    @Headers("x-package-name: com.quatatra.app")
    Single<VirtualCategoriesModel> getVirtualCategories(@Header(value="x-android-version-code") int versionCode, @Header("x-advertising-id") String gaid);

    /**
     * Calls the same path as getVirtualCategories with an extra category query parameter.
     */
    @GET("/vcats")
    @Headers("x-package-name: com.quatatra.app")
    Single<VirtualCategoriesModel> getVirtualCategoriesById(@Header(value="x-android-version-code") int versionCode, @Header("x-advertising-id") String gaid, @Query(value="category") int category);

    @GET("/category/categories")
    Single<CategoriesModel> getCategories();

    /**
     * Always asks for region names with the Accept-Language value my_MM.
     */
    @GET("/regions")
    @Headers("Accept-Language: my_MM")
    Single<RegionsModel> getRegions();

    @FormUrlEncoded
    @POST("/parse/functions/adLikesList")
    Single<UserListModel> getLikedUsers(@Field(value="adId") String adId, @Field(value="skip") int skip , @Field(value="limit") int limit);

    /**
     * Uploads an image described by the request model, sent as a JSON body.
     */
    @POST("/images")
    Single<UploadImageResponseModel> upload(@Body UploadImageRequestModel body);
}
