/*
 * Three POSTs for password reset: request a reset, verify a code and set the new password. Each
 * sends its own request model as JSON and returns BaseModel. Nothing here links the calls or
 * enforces their order, so the caller carries any state between them.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface ResetPasswordService {
    @POST("/reset/request")
    Single<BaseModel> requestPasswordReset(@Body RequestPasswordResetRequestModel body);

    @POST("/reset")
    Single<BaseModel> resetPassword(@Body ResetPasswordRequestModel body);

    @POST("/reset/verify")
    Single<BaseModel> verifyPasswordRequestCode(@Body VerifyPasswordResetCodeRequestModel body);
}
