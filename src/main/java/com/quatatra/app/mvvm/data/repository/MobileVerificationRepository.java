/*
 * Turns phone verification arguments into request bodies and passes them to
 * MobileVerificationDataSource, returning its Single results unchanged. requestOTP packs the user
 * id, phone number and country code into a RequestOTP. verifyOTP packs the user id, phone number
 * and received code into a VerifyOTP.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;
import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class MobileVerificationRepository {
    private final MobileVerificationDataSource mobileVerificationDataSource;

    public MobileVerificationRepository(MobileVerificationDataSource mobileVerificationDataSource) {
        Intrinsics.checkNotNullParameter(mobileVerificationDataSource, "mobileVerificationDataSource");
        this.mobileVerificationDataSource = mobileVerificationDataSource;
    }

    public final Single<OTPResultModel> requestOTP(String userId, String phoneNumber, String countryCode) {
        return this.mobileVerificationDataSource.requestOTP(new RequestOTP(userId, phoneNumber, countryCode));
    }

    public final Single<BaseModel> verifyOTP(String userId, String phoneNumber, String oneTimeCode) {
        // Only oneTimeCode is checked for null here; userId and phoneNumber go into VerifyOTP as
        // given.
        Intrinsics.checkNotNullParameter(oneTimeCode, "oneTimeCode");
        return this.mobileVerificationDataSource.verifyOTP(new VerifyOTP(userId, phoneNumber, oneTimeCode));
    }
}
