/*
 * Implements PasswordResetDataSource over one ResetPasswordService, making one call per method.
 * Nothing here links the three calls or tracks progress through a reset, so their order is up to
 * the caller.
 */
package app.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;
import com.quatatra.app.mvvm.data.remote.api_service.ResetPasswordService;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class PasswordResetDataSourceImpl implements PasswordResetDataSource {
   private final ResetPasswordService resetPasswordService;

   /**
    * The constructor parameter is apiService, and null-check messages use that name rather than
    * the field name.
    */
   public PasswordResetDataSourceImpl(ResetPasswordService apiService) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      this.resetPasswordService = apiService;
   }

   @Override
   public Single<BaseModel> verifyPasswordRequestCode(VerifyPasswordResetCodeRequestModel body) {
      // Each step rejects a null body and returns the service's Single as it is.
      Intrinsics.checkNotNullParameter(body, "body");
      return this.resetPasswordService.verifyPasswordRequestCode(body);
   }

   @Override
   public Single<BaseModel> resetPassword(ResetPasswordRequestModel body) {
      Intrinsics.checkNotNullParameter(body, "body");
      // The service's Single is not checked for null here, so a null from the service reaches the
      // caller.
      return this.resetPasswordService.resetPassword(body);
   }

   @Override
   public Single<BaseModel> requestPasswordReset(RequestPasswordResetRequestModel body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.resetPasswordService.requestPasswordReset(body);
   }
}
