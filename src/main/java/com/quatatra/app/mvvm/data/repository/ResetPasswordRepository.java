/*
 * Forwards password-reset requests to the injected data source and returns its Single unchanged:
 * asking for a reset, verifying a code, and setting the new password. Each method rejects a null
 * body with the Kotlin null check, which throws before the data source is reached. The only state
 * is the data source.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;
import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ResetPasswordRepository {
    /**
     * Set once in the constructor; all three methods delegate to it, so errors and threading come
     * from the data source.
     */
    private final ResetPasswordDataSource dataSource;

    public ResetPasswordRepository(ResetPasswordDataSource dataSource) {
        // A null data source throws here, so the final field can never be null when a method runs.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final Single<BaseModel> requestPasswordReset(RequestPasswordResetRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.requestPasswordReset(body);
    }

    public final Single<BaseModel> resetPassword(ResetPasswordRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.resetPassword(body);
    }

    public final Single<BaseModel> verifyPasswordRequestCode(VerifyPasswordResetCodeRequestModel body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.dataSource.verifyPasswordRequestCode(body);
    }
}
