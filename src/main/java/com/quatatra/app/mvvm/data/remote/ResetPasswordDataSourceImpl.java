/*
 * Adapts ResetPasswordService to ResetPasswordDataSource without adding logic. The methods differ
 * only in the request type and the service method they call. Each returns the service's Single
 * untouched, so errors from the service flow to the subscriber.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;
import com.quatatra.app.mvvm.data.remote.api_service.ResetPasswordService;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

/**
 * Forwards the password reset calls to ResetPasswordService; each request body goes through Intrinsics.checkNotNullParameter
 * before the call.
 */
public final class ResetPasswordDataSourceImpl implements ResetPasswordDataSource {
   /**
    * Held for the object's lifetime and used by every method; it is never reassigned.
    */
   private final ResetPasswordService apiService;

   public ResetPasswordDataSourceImpl(ResetPasswordService apiService) {
      // Rejects a null service up front; without this check each later call would fail on the
      // field access instead.
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      this.apiService = apiService;
   }

   @Override
   public Single<BaseModel> requestPasswordReset(RequestPasswordResetRequestModel body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.apiService.requestPasswordReset(body);
   }

   @Override
   public Single<BaseModel> verifyPasswordRequestCode(VerifyPasswordResetCodeRequestModel body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.apiService.verifyPasswordRequestCode(body);
   }

   @Override
   public Single<BaseModel> resetPassword(ResetPasswordRequestModel body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.apiService.resetPassword(body);
   }
}
