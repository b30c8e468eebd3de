/*
 * Retrofit endpoints for phone verification. requestOTP and verifyOTP post request bodies to the
 * onetimecode and verify paths, and checkVerifiedPhoneNumber queries verified numbers by userId.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckVerifiedMobileNumber;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface MobileVerificationService {

    @POST("/verify-phone-number/onetimecode")
    Single<OTPResultModel> requestOTP(@Body RequestOTP requestOTP);

    @POST("/verify-phone-number/verify")
    Single<BaseModel> verifyOTP(@Body VerifyOTP verifyOTP);

    /**
     * Unlike the two POSTs, this path has no leading slash, so Retrofit resolves it relative to
     * the base URL's own path.
     */
    @GET("verify-phone-number/verifiedPhoneNumbers")
    Single<CheckVerifiedMobileNumber> checkVerifiedPhoneNumber(@Query("userId") String userId);
}
