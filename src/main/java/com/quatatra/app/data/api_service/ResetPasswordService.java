/*
 * Declares three Retrofit POST calls under /reset. Each sends its request model as the body and
 * returns a BaseModel wrapped in Observable. The paths name a request, a verify and a final reset step,
 * but nothing here enforces calling them in that order.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResetPasswordService {
    @POST("/reset/request")
    Observable<BaseModel> requestPasswordReset(@Body RequestPasswordResetRequestModel requestPasswordResetRequestModel);

    @POST("/reset")
    Observable<BaseModel> resetPassword(@Body ResetPasswordRequestModel resetPasswordRequestModel);

    @POST("/reset/verify")
    Observable<BaseModel> verifyPasswordRequestCode(@Body VerifyPasswordResetCodeRequestModel verifyPasswordResetCodeRequestModel);
}
