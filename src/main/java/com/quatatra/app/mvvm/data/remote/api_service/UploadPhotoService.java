/*
 * Uploads one image by POSTing UploadImageRequestModel to /images as a converted body, not as
 * multipart parts, and emits the server's UploadImageResponseModel.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface UploadPhotoService {
    @POST("/images")
    Single<UploadImageResponseModel> upload(@Body UploadImageRequestModel uploadImageRequestModel);
}
