package app.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;
import com.quatatra.app.mvvm.data.remote.api_service.ResetPasswordService;

import ee.j_2;
import yc.h_2;

public final class PasswordResetDataSourceImpl implements PasswordResetDataSource {
   private final ResetPasswordService resetPasswordService;

   /**
    * The service is stored under a different name from the constructor argument, but holds the
    * same reference.
    */
   public PasswordResetDataSourceImpl(ResetPasswordService apiService) {
      j_2.g(apiService, "apiService");
      this.resetPasswordService = apiService;
   }

   @Override
   public h_2<BaseModel> verifyPasswordRequestCode(VerifyPasswordResetCodeRequestModel body) {
      // Each step rejects a null body and returns the service's h_2 as it is.
      j_2.g(body, "body");
      return this.resetPasswordService.verifyPasswordRequestCode(body);
   }

   @Override
   public h_2<BaseModel> resetPassword(ResetPasswordRequestModel body) {
      j_2.g(body, "body");
      return this.resetPasswordService.resetPassword(body);
   }

   @Override
   public h_2<BaseModel> requestPasswordReset(RequestPasswordResetRequestModel body) {
      j_2.g(body, "body");
      return this.resetPasswordService.requestPasswordReset(body);
   }
}
