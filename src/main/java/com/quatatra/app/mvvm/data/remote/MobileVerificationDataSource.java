package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;

import g.a.i_2;

/**
 * OTP calls: requestOTP asks for a code and verifyOTP checks a code.
 */
public abstract interface MobileVerificationDataSource {
   public abstract i_2<OTPResultModel> requestOTP(RequestOTP requestOTP);

   public abstract i_2<BaseModel> verifyOTP(VerifyOTP verifyOTP);
}
