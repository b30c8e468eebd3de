package app.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;

import yc.h_2;

/**
 * All three steps return BaseModel, so a caller cannot tell the steps apart by result type.
 */
public interface PasswordResetDataSource {
   h_2<BaseModel> requestPasswordReset(RequestPasswordResetRequestModel body);

   h_2<BaseModel> resetPassword(ResetPasswordRequestModel body);

   h_2<BaseModel> verifyPasswordRequestCode(VerifyPasswordResetCodeRequestModel body);
}
