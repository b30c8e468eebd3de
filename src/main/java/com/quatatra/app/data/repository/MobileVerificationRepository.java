/*
 * Contract for the two-step code check: call requestOTP first, then verifyOTP with the code, the
 * session token and the provider.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;

import io.reactivex.Single;

public interface MobileVerificationRepository {
    Single<OTPResultModel> requestOTP(String userId, String provider, String sessionToken);

    Single<BaseModel> verifyOTP(String sessionToken, String code, String provider);
}
