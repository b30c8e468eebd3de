/*
 * Declares requesting a one-time code with a RequestOTP body and verifying it with a VerifyOTP
 * body, each as an RxJava Single.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.VerifyOTP;

import io.reactivex.Single;

public abstract interface MobileVerificationDataSource {
   public abstract Single<OTPResultModel> requestOTP(RequestOTP requestOTP);

   public abstract Single<BaseModel> verifyOTP(VerifyOTP verifyOTP);
}
