/*
 * Declares the three password reset calls: requesting a reset, verifying the reset code, and
 * performing the reset. Each takes a request model body and answers with a BaseModel in an RxJava
 * Single.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;

import io.reactivex.Single;

public abstract interface ResetPasswordDataSource {
   public abstract Single<BaseModel> requestPasswordReset(RequestPasswordResetRequestModel body);

   public abstract Single<BaseModel> verifyPasswordRequestCode(VerifyPasswordResetCodeRequestModel body);

   public abstract Single<BaseModel> resetPassword(ResetPasswordRequestModel body);
}
