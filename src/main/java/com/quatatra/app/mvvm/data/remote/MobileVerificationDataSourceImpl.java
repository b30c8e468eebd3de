package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.MobileVerificationService;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

/**
 * Forwards OTP calls to MobileVerificationService; each argument and each service result goes
 * through Intrinsics.
 */
public final class MobileVerificationDataSourceImpl implements MobileVerificationDataSource {
   private final MobileVerificationService mobileVerificationService;

   public MobileVerificationDataSourceImpl(MobileVerificationService mobileVerificationService) {
      Intrinsics.checkNotNullParameter(mobileVerificationService, "mobileVerificationService");
      this.mobileVerificationService = mobileVerificationService;
   }

   /**
    * The service result is passed to Intrinsics.checkNotNullExpressionValue before it is returned; the text names the call it came
    * from.
    */
   @Override
   public Single<OTPResultModel> requestOTP(RequestOTP requestOTP) {
      Intrinsics.checkNotNullParameter(requestOTP, "requestOTP");
      Single<OTPResultModel> result = this.mobileVerificationService.requestOTP(requestOTP);
      Intrinsics.checkNotNullExpressionValue(result, "mobileVerificationService.requestOTP(requestOTP)");
      return result;
   }

   @Override
   public Single<BaseModel> verifyOTP(VerifyOTP verifyOTP) {
      Intrinsics.checkNotNullParameter(verifyOTP, "verifyOTP");
      Single<BaseModel> result = this.mobileVerificationService.verifyOTP(verifyOTP);
      Intrinsics.checkNotNullExpressionValue(result, "mobileVerificationService.verifyOTP(verifyOTP)");
      return result;
   }
}
