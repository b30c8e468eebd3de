/*
 * Handles mobile number verification in two steps, requesting a one-time code and then verifying
 * it, each delegated to the shared CommonAPIClient. The single instance is created at class load,
 * and its constructor fills the static client field.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.repository.MobileVerificationRepository;

import io.reactivex.Single;

public class MobileVerificationRepositoryImpl implements MobileVerificationRepository {

    private static final MobileVerificationRepositoryImpl mInstance = new MobileVerificationRepositoryImpl();
    private static CommonAPIClient mAPIClient;

    private MobileVerificationRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static MobileVerificationRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public Single<OTPResultModel> requestOTP(String userId, String mobileNumber, String prevMobile) {
        // Both the new number and prevMobile are sent, along with the user id.
        return mAPIClient.requestOTP(userId, mobileNumber, prevMobile);
    }

    @Override
    public Single<BaseModel> verifyOTP(String otp, String userId, String mobileNumber) {
        // The code is sent together with the user id and the mobile number.
        return mAPIClient.verifyOTP(otp, userId, mobileNumber);
    }
}
