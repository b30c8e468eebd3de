package app.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;

import io.reactivex.Single;

/**
 * Declares the two steps of phone verification: asking for a one-time code, then checking the code
 * sent back.
 */
public interface MobileVerificationDataSource {
   Single<OTPResultModel> requestOTP(RequestOTP requestOTP);

   Single<BaseModel> verifyOTP(VerifyOTP verifyOTP);
}
