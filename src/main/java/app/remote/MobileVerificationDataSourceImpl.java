/*
 * Implements MobileVerificationDataSource over one MobileVerificationService, adding null checks
 * around each call and nothing else. The class keeps no state between requestOTP and verifyOTP, so
 * it neither enforces nor remembers their order.
 */
package app.remote;

import com.quatatra.app.data.api_service.MobileVerificationService;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class MobileVerificationDataSourceImpl implements MobileVerificationDataSource {
   private final MobileVerificationService mobileVerificationService;

   /**
    * A null service is rejected at construction rather than when a code is first requested.
    */
   public MobileVerificationDataSourceImpl(MobileVerificationService mobileVerificationService) {
      Intrinsics.checkNotNullParameter(mobileVerificationService, "mobileVerificationService");
      this.mobileVerificationService = mobileVerificationService;
   }

   /**
    * Checks the request before the call and the service's Single after it, so a null on either side
    * fails here.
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
      // The VerifyOTP object is passed through unchanged, and with no state kept here, whatever
      // links it to the earlier request must already be inside it.
      Intrinsics.checkNotNullParameter(verifyOTP, "verifyOTP");
      Single<BaseModel> result = this.mobileVerificationService.verifyOTP(verifyOTP);
      Intrinsics.checkNotNullExpressionValue(result, "mobileVerificationService.verifyOTP(verifyOTP)");
      return result;
   }
}
