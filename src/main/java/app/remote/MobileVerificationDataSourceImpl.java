package app.remote;

import com.quatatra.app.data.api_service.MobileVerificationService;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;

import ee.j_2;
import yc.h_2;

public final class MobileVerificationDataSourceImpl implements MobileVerificationDataSource {
   private final MobileVerificationService mobileVerificationService;

   public MobileVerificationDataSourceImpl(MobileVerificationService mobileVerificationService) {
      j_2.g(mobileVerificationService, "mobileVerificationService");
      this.mobileVerificationService = mobileVerificationService;
   }

   /**
    * Checks the request before the call and the service's h_2 after it, so a null on either side
    * fails here.
    */
   @Override
   public h_2<OTPResultModel> requestOTP(RequestOTP requestOTP) {
      j_2.g(requestOTP, "requestOTP");
      h_2<OTPResultModel> result = this.mobileVerificationService.requestOTP(requestOTP);
      j_2.f(result, "mobileVerificationService.requestOTP(requestOTP)");
      return result;
   }

   @Override
   public h_2<BaseModel> verifyOTP(VerifyOTP verifyOTP) {
      // Same two checks as requestOTP: the argument first, then the service result.
      j_2.g(verifyOTP, "verifyOTP");
      h_2<BaseModel> result = this.mobileVerificationService.verifyOTP(verifyOTP);
      j_2.f(result, "mobileVerificationService.verifyOTP(verifyOTP)");
      return result;
   }
}
