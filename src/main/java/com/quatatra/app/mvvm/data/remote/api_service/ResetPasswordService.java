package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import yc.h_2;

/**
 * Password reset steps, each a POST with its own request model.
 */
public interface ResetPasswordService {
    /**
     * Presumably the reset flow runs request, then verify, then reset, although none of these
     * calls enforce that order.
     */
    @POST("/reset/request")
    h_2<BaseModel> requestPasswordReset(@Body RequestPasswordResetRequestModel body);

    @POST("/reset")
    h_2<BaseModel> resetPassword(@Body ResetPasswordRequestModel body);

    @POST("/reset/verify")
    h_2<BaseModel> verifyPasswordRequestCode(@Body VerifyPasswordResetCodeRequestModel body);
}
