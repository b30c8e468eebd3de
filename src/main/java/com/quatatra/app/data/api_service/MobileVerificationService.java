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

import yc.h_2;

/**
 * The first two paths start with a slash and resolve from the host root; checkVerifiedPhoneNumber
 * has none and resolves against the base URL path.
 */
public interface MobileVerificationService {

    @POST("/verify-phone-number/onetimecode")
    h_2<OTPResultModel> requestOTP(@Body RequestOTP requestOTP);

    @POST("/verify-phone-number/verify")
    h_2<BaseModel> verifyOTP(@Body VerifyOTP verifyOTP);

    @GET("verify-phone-number/verifiedPhoneNumbers")
    h_2<CheckVerifiedMobileNumber> checkVerifiedPhoneNumber(@Query("userId") String userId);
}
