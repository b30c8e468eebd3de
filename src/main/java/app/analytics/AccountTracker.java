/*
 * Reports each step of account sign-up, via Facebook or mobile number, and of phone and OTP
 * verification by existing users to Amplitude. Each method stands for one step and logs one fixed
 * event name. Methods that take a status copy it into a JSON object under "Status"; the rest log
 * the bare event. Callers reach the one instance through the static getInstance or through
 * Companion.getInstance, which both read the same static field. The methods share no state, so
 * they can be called in any order.
 */
package app.analytics;

import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.amplitude.api.Amplitude;
import org.json.JSONObject;

import org.json.JSONException;

/**
 * Process-wide singleton that sends account registration and phone verification events through
 * Amplitude; it keeps no state of its own.
 */
public final class AccountTracker {
    /**
     * Stands in for a Kotlin companion object, so callers can write
     * AccountTracker.Companion.getInstance() and get the same object as the static accessor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created eagerly when the class initializes, so every accessor returns this one object and it
     * is never null.
     */
    private static final AccountTracker instance = new AccountTracker();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AccountTracker getInstance() {
            // Delegates to the static accessor, so both routes share one field.
            return AccountTracker.getInstance();
        }
    }

    public final void trackFbButtonClick() {
        Amplitude.getInstance().logEvent("Account - Register With FB - Button Click");
    }

    /**
     * For example, "success" produces {"Status":"success"}. A null or empty status produces an
     * empty object, and the event is still sent.
     */
    public final void trackFbVerifyPhone(String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" alike, so neither becomes a property.
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("Status", status);
            }
        } catch (JSONException e) {
            // The error is only printed. Logging continues below with whatever properties were
            // already put.
            e.printStackTrace();
        }

        // Logged whether or not a status was attached, so how often the event appears does not
        // depend on the status.
        Amplitude.getInstance().logEvent("Account - Register With FB - Verify Phone Number", jsonObject);
    }

    public final void trackFbVerifyPhoneSkip() {
        Amplitude.getInstance().logEvent("Account - Register With FB - Verify Phone Number Skip");
    }

    public final void trackFbVerifyPhoneConfirm() {
        Amplitude.getInstance().logEvent("Account - Register With FB - Verify Phone Number Success Confirm");
    }

    /**
     * Handles Status the same way as trackFbVerifyPhone; only the event name differs.
     */
    public final void trackFbVerifyOtp(String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("Status", status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().logEvent("Account - Register With FB - Verify OTP", jsonObject);
    }

    public final void trackFbVerifyOtpSkip() {
        Amplitude.getInstance().logEvent("Account - Register With FB - Verify OTP Skip");
    }

    public final void trackFbResendOtp() {
        Amplitude.getInstance().logEvent("Account - Register With FB - Resend OTP");
    }

    /**
     * Mobile counterpart of trackFbVerifyPhone. Only the "Register With Mobile" event name tells
     * the two flows apart.
     */
    public final void trackMobileVerifyPhone(String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("Status", status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().logEvent("Account - Register With Mobile - Verify Phone Number", jsonObject);
    }

    public final void trackMobileVerifyPhoneSkip() {
        Amplitude.getInstance().logEvent("Account - Register With Mobile - Verify Phone Number Skip");
    }

    public final void trackMobileVerifyPhoneConfirm() {
        Amplitude.getInstance().logEvent("Account - Register With Mobile - Verify Phone Number Success Confirm");
    }

    public final void trackMobileVerifyOtp(String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("Status", status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().logEvent("Account - Register With Mobile - Verify OTP", jsonObject);
    }

    public final void trackMobileVerifyOtpSkip() {
        Amplitude.getInstance().logEvent("Account - Register With Mobile - Verify OTP Skip");
    }

    public final void trackMobileResendOtp() {
        Amplitude.getInstance().logEvent("Account - Register With Mobile - Resend OTP");
    }

    /**
     * The existing-user events use a different naming pattern from the registration ones. Their
     * names say nothing of Facebook or mobile, so only the event string identifies the flow.
     */
    public final void trackExistingUserPhoneVerified(String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("Status", status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().logEvent("Verified Phone Number - Existing User", jsonObject);
    }

    public final void trackExistingUserVerifyPhoneClick() {
        Amplitude.getInstance().logEvent("Click Verified Phone Number - Existing User");
    }

    public final void trackExistingUserOtpVerified(String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("Status", status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().logEvent("Verified OTP - Existing User", jsonObject);
    }

    public final void trackExistingUserVerifyPhoneComplete() {
        Amplitude.getInstance().logEvent("Verify Phone Number Complete - Existing User");
    }

    public final void trackExistingUserResendOtp() {
        Amplitude.getInstance().logEvent("Resend OTP - Existing User");
    }

    /**
     * Returns the eagerly built instance and never creates a new one.
     */
    public static final AccountTracker getInstance() {
        return instance;
    }
}
