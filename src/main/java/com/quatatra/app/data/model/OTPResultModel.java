/*
 * Gson response for a one-time-code request. It holds an error code string beside a "result"
 * object, whose "sms" and "timeoutInMinute" keys fill otpCode and timeOut.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class OTPResultModel extends BaseModel {

    @SerializedName("result")
    private OTPResult otpResult;
    @SerializedName("errorCode")
    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }

    public OTPResult getOtpResult() {
        return otpResult;
    }

    public class OTPResult {
        @SerializedName("sms")
        private String otpCode;
        /**
         * Kept as a String rather than a number, so any arithmetic on it needs parsing first.
         */
        @SerializedName("timeoutInMinute")
        private String timeOut;

        public String getOtpCode() {
            return otpCode;
        }

        public String getTimeOut() {
            return timeOut;
        }
    }
}
