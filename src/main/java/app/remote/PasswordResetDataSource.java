package app.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;

import io.reactivex.Single;

/**
 * Declares three password reset calls: request a reset, verify a reset code, and set the new
 * password, each taking a request model and returning a BaseModel Single.
 */
public interface PasswordResetDataSource {
   Single<BaseModel> requestPasswordReset(RequestPasswordResetRequestModel body);

   Single<BaseModel> resetPassword(ResetPasswordRequestModel body);

   Single<BaseModel> verifyPasswordRequestCode(VerifyPasswordResetCodeRequestModel body);
}
