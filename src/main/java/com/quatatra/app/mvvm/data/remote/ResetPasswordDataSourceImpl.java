package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;
import com.quatatra.app.mvvm.data.remote.api_service.ResetPasswordService;

import i.x.d.i_2;

/**
 * Forwards the password reset calls to ResetPasswordService; each request body goes through i_2.g
 * before the call.
 */
public final class ResetPasswordDataSourceImpl implements ResetPasswordDataSource {
   private final ResetPasswordService apiService;

   public ResetPasswordDataSourceImpl(ResetPasswordService apiService) {
      i_2.g(apiService, "apiService");
      this.apiService = apiService;
   }

   @Override
   public g.a.i_2<BaseModel> requestPasswordReset(RequestPasswordResetRequestModel body) {
      i_2.g(body, "body");
      return this.apiService.requestPasswordReset(body);
   }

   @Override
   public g.a.i_2<BaseModel> verifyPasswordRequestCode(VerifyPasswordResetCodeRequestModel body) {
      i_2.g(body, "body");
      return this.apiService.verifyPasswordRequestCode(body);
   }

   @Override
   public g.a.i_2<BaseModel> resetPassword(ResetPasswordRequestModel body) {
      i_2.g(body, "body");
      return this.apiService.resetPassword(body);
   }
}
