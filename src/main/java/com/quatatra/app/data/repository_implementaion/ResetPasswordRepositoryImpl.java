/*
 * Exposes the password-reset operations of ResetPasswordRepository through one eagerly created
 * shared instance. Each call is forwarded unchanged to CommonAPIClient, and its
 * Observable<BaseModel> is returned as is. There are two sets of three calls: one keyed by phone
 * number and one keyed by a Facebook user ID plus access token. In each set, one call requests a
 * reset, one verifies a request code and one sets the new password. No state is held besides the
 * client reference.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.repository.ResetPasswordRepository;

import io.reactivex.Observable;

public class ResetPasswordRepositoryImpl implements ResetPasswordRepository {

    private static final ResetPasswordRepositoryImpl mInstance = new ResetPasswordRepositoryImpl();
    /**
     * Static, but assigned in the private constructor, which runs once during class initialisation
     * because mInstance is created there.
     */
    private static CommonAPIClient mAPIClient;

    private ResetPasswordRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static ResetPasswordRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public Observable<BaseModel> requestFBPasswordReset(String fbUserID, String fbAccessToken) {
        return mAPIClient.requestFBPasswordReset(fbUserID, fbAccessToken);
    }

    @Override
    public Observable<BaseModel> requestPasswordReset(String phoneNo) {
        return mAPIClient.requestPasswordReset(phoneNo);
    }

    @Override
    public Observable<BaseModel> resetFBPassword(String fbUserID, String fbAccessToken, String newPassword, String confirmPassword) {
        return mAPIClient.resetFBPassword(fbUserID, fbAccessToken, newPassword, confirmPassword);
    }

    @Override
    public Observable<BaseModel> resetPassword(String phoneNo, String requestCode, String newPassword) {
        return mAPIClient.resetPassword(phoneNo, requestCode, newPassword);
    }

    @Override
    public Observable<BaseModel> verifyFBPasswordRequestCode(String fbUserID, String fbAccessToken, String requestCode) {
        return mAPIClient.verifyFBPasswordRequestCode(fbUserID, fbAccessToken, requestCode);
    }

    @Override
    public Observable<BaseModel> verifyPasswordRequestCode(String phoneNo, String requestCode) {
        return mAPIClient.verifyPasswordRequestCode(phoneNo, requestCode);
    }
}
