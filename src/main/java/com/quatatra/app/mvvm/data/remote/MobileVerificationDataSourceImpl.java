package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.MobileVerificationService;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;

import i.x.d.i_2;

/**
 * Forwards OTP calls to MobileVerificationService; each argument and each service result goes
 * through i_2.
 */
public final class MobileVerificationDataSourceImpl implements MobileVerificationDataSource {
   private final MobileVerificationService mobileVerificationService;

   public MobileVerificationDataSourceImpl(MobileVerificationService mobileVerificationService) {
      i_2.g(mobileVerificationService, "mobileVerificationService");
      this.mobileVerificationService = mobileVerificationService;
   }

   /**
    * The service result is passed to i_2.f before it is returned; the text names the call it came
    * from.
    */
   @Override
   public g.a.i_2<OTPResultModel> requestOTP(RequestOTP requestOTP) {
      i_2.g(requestOTP, "requestOTP");
      g.a.i_2<OTPResultModel> result = this.mobileVerificationService.requestOTP(requestOTP);
      i_2.f(result, "mobileVerificationService.requestOTP(requestOTP)");
      return result;
   }

   @Override
   public g.a.i_2<BaseModel> verifyOTP(VerifyOTP verifyOTP) {
      i_2.g(verifyOTP, "verifyOTP");
      g.a.i_2<BaseModel> result = this.mobileVerificationService.verifyOTP(verifyOTP);
      i_2.f(result, "mobileVerificationService.verifyOTP(verifyOTP)");
      return result;
   }
}
