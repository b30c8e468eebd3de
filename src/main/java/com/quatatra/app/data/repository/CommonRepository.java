/*
 * Declares one upload call: the request model is the Retrofit @Body, and the response model comes
 * back wrapped in h_2.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;

import retrofit2.http.Body;

import io.reactivex.Single;

public interface CommonRepository {
    Single<UploadImageResponseModel> uploadImage(@Body UploadImageRequestModel uploadImageRequestModel);
}
