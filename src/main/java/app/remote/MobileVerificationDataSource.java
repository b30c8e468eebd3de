package app.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;

import yc.h_2;

/**
 * OTP request and verification are two separate calls; nothing here links them.
 */
public interface MobileVerificationDataSource {
   h_2<OTPResultModel> requestOTP(RequestOTP requestOTP);

   h_2<BaseModel> verifyOTP(VerifyOTP verifyOTP);
}
