package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.repository.ResetPasswordRepository;

import j.c.o_2;

/**
 * Singleton that hands each reset call straight to CommonAPIClient; it adds no checks or caching,
 * so argument validation is left to the client and the server.
 */
public class ResetPasswordRepositoryImpl implements ResetPasswordRepository {

    private static final ResetPasswordRepositoryImpl mInstance = new ResetPasswordRepositoryImpl();
    /**
     * Static but assigned in the private constructor, so it is only set once mInstance is built
     * during class initialisation.
     */
    private static CommonAPIClient mAPIClient;

    private ResetPasswordRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static ResetPasswordRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public o_2<BaseModel> requestFBPasswordReset(String fbUserID, String fbAccessToken) {
        return mAPIClient.requestFBPasswordReset(fbUserID, fbAccessToken);
    }

    @Override
    public o_2<BaseModel> requestPasswordReset(String phoneNo) {
        return mAPIClient.requestPasswordReset(phoneNo);
    }

    @Override
    public o_2<BaseModel> resetFBPassword(String fbUserID, String fbAccessToken, String newPassword, String confirmPassword) {
        return mAPIClient.resetFBPassword(fbUserID, fbAccessToken, newPassword, confirmPassword);
    }

    @Override
    public o_2<BaseModel> resetPassword(String phoneNo, String requestCode, String newPassword) {
        return mAPIClient.resetPassword(phoneNo, requestCode, newPassword);
    }

    @Override
    public o_2<BaseModel> verifyFBPasswordRequestCode(String fbUserID, String fbAccessToken, String requestCode) {
        return mAPIClient.verifyFBPasswordRequestCode(fbUserID, fbAccessToken, requestCode);
    }

    @Override
    public o_2<BaseModel> verifyPasswordRequestCode(String phoneNo, String requestCode) {
        return mAPIClient.verifyPasswordRequestCode(phoneNo, requestCode);
    }
}
