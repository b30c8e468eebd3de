package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;

import g.a.i_2;

/**
 * The three password reset calls: request a reset, verify the reset code, then set the new
 * password.
 */
public abstract interface ResetPasswordDataSource {
   public abstract i_2<BaseModel> requestPasswordReset(RequestPasswordResetRequestModel body);

   public abstract i_2<BaseModel> verifyPasswordRequestCode(VerifyPasswordResetCodeRequestModel body);

   public abstract i_2<BaseModel> resetPassword(ResetPasswordRequestModel body);
}
