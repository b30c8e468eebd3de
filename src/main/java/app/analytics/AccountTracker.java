package app.analytics;

import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import eventlog.AnalyticsManager;
import eventdata.EventProperties;

import org.json.JSONException;

/**
 * Process-wide singleton that sends account registration and phone verification events through
 * AnalyticsManager; it keeps no state of its own.
 */
public final class AccountTracker {
    public static final Companion Companion = new Companion(null);
    private static final AccountTracker instance = new AccountTracker();

    /**
     * Gives Kotlin-style Companion.getInstance() callers the same object as the static
     * getInstance().
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AccountTracker getInstance() {
            return AccountTracker.getInstance();
        }
    }

    public final void trackFbButtonClick() {
        AnalyticsManager.getInstance().trackEvent("Account - Register With FB - Button Click");
    }

    /**
     * A null or empty status sends the event with no "Status" property rather than skipping the
     * event.
     */
    public final void trackFbVerifyPhone(String str) {
        EventProperties jsonObject = new EventProperties();
        // A JSONException only drops the property, and the event is still sent after the catch.
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.putString("Status", str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This runs outside the try, so it fires even when building the properties failed.
        AnalyticsManager.getInstance().trackEventWithProperties("Account - Register With FB - Verify Phone Number", jsonObject);
    }

    public final void trackFbVerifyPhoneSkip() {
        AnalyticsManager.getInstance().trackEvent("Account - Register With FB - Verify Phone Number Skip");
    }

    public final void trackFbVerifyPhoneConfirm() {
        AnalyticsManager.getInstance().trackEvent("Account - Register With FB - Verify Phone Number Success Confirm");
    }

    /**
     * Same rule as trackFbVerifyPhone: the event always fires and "Status" is added only when
     * non-empty.
     */
    public final void trackFbVerifyOtp(String str) {
        EventProperties jsonObject = new EventProperties();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.putString("Status", str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEventWithProperties("Account - Register With FB - Verify OTP", jsonObject);
    }

    public final void trackFbVerifyOtpSkip() {
        AnalyticsManager.getInstance().trackEvent("Account - Register With FB - Verify OTP Skip");
    }

    public final void trackFbResendOtp() {
        AnalyticsManager.getInstance().trackEvent("Account - Register With FB - Resend OTP");
    }

    /**
     * The Mobile variants mirror the FB ones and differ only in the event name, so both names must
     * change together for reports to match.
     */
    public final void trackMobileVerifyPhone(String str) {
        EventProperties jsonObject = new EventProperties();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.putString("Status", str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEventWithProperties("Account - Register With Mobile - Verify Phone Number", jsonObject);
    }

    public final void trackMobileVerifyPhoneSkip() {
        AnalyticsManager.getInstance().trackEvent("Account - Register With Mobile - Verify Phone Number Skip");
    }

    public final void trackMobileVerifyPhoneConfirm() {
        AnalyticsManager.getInstance().trackEvent("Account - Register With Mobile - Verify Phone Number Success Confirm");
    }

    public final void trackMobileVerifyOtp(String str) {
        EventProperties jsonObject = new EventProperties();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.putString("Status", str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEventWithProperties("Account - Register With Mobile - Verify OTP", jsonObject);
    }

    public final void trackMobileVerifyOtpSkip() {
        AnalyticsManager.getInstance().trackEvent("Account - Register With Mobile - Verify OTP Skip");
    }

    public final void trackMobileResendOtp() {
        AnalyticsManager.getInstance().trackEvent("Account - Register With Mobile - Resend OTP");
    }

    /**
     * Existing-user events use a different naming pattern from the registration flows and carry
     * only an optional "Status".
     */
    public final void trackExistingUserPhoneVerified(String str) {
        EventProperties jsonObject = new EventProperties();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.putString("Status", str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEventWithProperties("Verified Phone Number - Existing User", jsonObject);
    }

    public final void trackExistingUserVerifyPhoneClick() {
        AnalyticsManager.getInstance().trackEvent("Click Verified Phone Number - Existing User");
    }

    public final void trackExistingUserOtpVerified(String str) {
        EventProperties jsonObject = new EventProperties();
        try {
            if (!TextUtils.isEmpty(str)) {
                jsonObject.putString("Status", str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEventWithProperties("Verified OTP - Existing User", jsonObject);
    }

    public final void trackExistingUserVerifyPhoneComplete() {
        AnalyticsManager.getInstance().trackEvent("Verify Phone Number Complete - Existing User");
    }

    public final void trackExistingUserResendOtp() {
        AnalyticsManager.getInstance().trackEvent("Resend OTP - Existing User");
    }

    /**
     * Returns the eagerly built instance, so it is never null and never rebuilt.
     */
    public static final AccountTracker getInstance() {
        return instance;
    }
}
