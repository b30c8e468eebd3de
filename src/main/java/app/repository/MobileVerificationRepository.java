/*
 * Builds OTP request and verify objects from a mobile number, country code and a device id or
 * code, and passes them to the data source, returning its RxJava Singles unchanged. Requesting and
 * verifying are separate calls, and no state is kept between them, so matching the number and
 * country code across both is left to the caller.
 */
package app.repository;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;

import app.remote.MobileVerificationDataSource;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class MobileVerificationRepository {
    private final MobileVerificationDataSource dataSource;

    public MobileVerificationRepository(MobileVerificationDataSource mobileVerificationDataSource) {
        Intrinsics.checkNotNullParameter(mobileVerificationDataSource, "mobileVerificationDataSource");
        this.dataSource = mobileVerificationDataSource;
    }

    public final Single<OTPResultModel> requestOtp(String mobileNumber, String countryCode, String deviceUniqueId) {
        // None of the three strings is checked here; null values go into RequestOTP as given.
        return this.dataSource.requestOTP(new RequestOTP(mobileNumber, countryCode, deviceUniqueId));
    }

    public final Single<BaseModel> verifyOtp(String mobileNumber, String countryCode, String oneTimeCode) {
        // Only oneTimeCode is checked, so a null code throws here while a null number or country
        // code is passed on.
        Intrinsics.checkNotNullParameter(oneTimeCode, "oneTimeCode");
        return this.dataSource.verifyOTP(new VerifyOTP(mobileNumber, countryCode, oneTimeCode));
    }
}
