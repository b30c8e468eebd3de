package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import yc.h_2;

/**
 * Image upload sends a JSON body, not a multipart request.
 */
public interface UploadPhotoService {
    @POST("/images")
    h_2<UploadImageResponseModel> upload(@Body UploadImageRequestModel uploadImageRequestModel);
}
