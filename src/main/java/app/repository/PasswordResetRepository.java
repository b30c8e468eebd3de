/*
 * Forwards the three password-reset steps to the data source: requesting a reset, verifying the
 * code and setting the new password. It returns the data source's Singles unchanged. Each method
 * checks that its body is non-null first, and no state is kept between steps, so the order of
 * calls is left to the caller.
 */
package app.repository;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;

import app.remote.PasswordResetDataSource;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetRepository {
    private final PasswordResetDataSource dataSource;

    public PasswordResetRepository(PasswordResetDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final Single<BaseModel> requestPasswordReset(RequestPasswordResetRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.requestPasswordReset(body);
    }

    public final Single<BaseModel> verifyPasswordResetCode(VerifyPasswordResetCodeRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // The body goes to the data source's verifyPasswordRequestCode method as is; this class
        // adds nothing to it.
        return this.dataSource.verifyPasswordRequestCode(body);
    }

    public final Single<BaseModel> resetPassword(ResetPasswordRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.resetPassword(body);
    }
}
