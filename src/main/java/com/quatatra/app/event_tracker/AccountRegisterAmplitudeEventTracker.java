package com.quatatra.app.event_tracker;

import android.text.TextUtils;

import com.amplitude.api.Amplitude;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends registration and phone-verification events; events with a status attach it under "Status"
 * only when it is non-empty.
 */
public final class AccountRegisterAmplitudeEventTracker {
  /**
   * Shared instance, reached through Companion.getInstance().
   */
  private static final AccountRegisterAmplitudeEventTracker instance = new AccountRegisterAmplitudeEventTracker();

  public static final String PROPERTY_KEY_STATUS = "Status";

  public static final Companion Companion = new Companion(null);

  /**
   * Account - Register With Mobile - Verify Phone Number
   */
  public final void trackAccountRegisterWithMobileVerifyPhoneNumber(String status) {
    JSONObject properties = new JSONObject();
    try {
      // A null or empty status leaves the property out, and the event is still sent with no
      // properties.
      if (!TextUtils.isEmpty(status)) {
        properties.put(PROPERTY_KEY_STATUS, status);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    Amplitude.getInstance().logEvent("Account - Register With Mobile - Verify Phone Number", properties);
  }

  /**
   * Account - Register With Mobile - Verify Phone Number Success / Confirm
   */
  public final void trackAccountRegisterWithMobileVerifyPhoneNumberSuccessConfirm() {
    Amplitude.getInstance().logEvent("Account - Register With Mobile - Verify Phone Number Success Confirm");
  }

  /**
   * Account - Register With Mobile - Verify Phone Number / Skip
   */
  public final void trackAccountRegisterWithMobileVerifyPhoneNumberSkip() {
    Amplitude.getInstance().logEvent("Account - Register With Mobile - Verify Phone Number Skip");
  }

  /**
   * Account - Register With Mobile - Verify OTP
   */
  public final void trackAccountRegisterWithMobileVerifyOTP(String status) {
    JSONObject properties = new JSONObject();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.put(PROPERTY_KEY_STATUS, status);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    Amplitude.getInstance().logEvent("Account - Register With Mobile - Verify OTP", properties);
  }

  /**
   * Account - Register With Mobile - Verify OTP / Skip
   */
  public final void trackAccountRegisterWithMobileVerifyOTPSkip() {
    Amplitude.getInstance().logEvent("Account - Register With Mobile - Verify OTP Skip");
  }

  /**
   * Account - Register With Mobile - Resend OTP
   */
  public final void trackAccountRegisterWithMobileResendOTP() {
    Amplitude.getInstance().logEvent("Account - Register With Mobile - Resend OTP");
  }

  /**
   * Account - Register With FB - Verify Phone Number
   */
  public final void trackAccountRegisterWithFBVerifyPhoneNumber(String status) {
    JSONObject properties = new JSONObject();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.put(PROPERTY_KEY_STATUS, status);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    Amplitude.getInstance().logEvent("Account - Register With FB - Verify Phone Number", properties);
  }

  /**
   * Account - Register With FB - Verify Phone Number Success / Confirm
   */
  public final void trackAccountRegisterWithFBVerifyPhoneNumberSuccessConfirm() {
    Amplitude.getInstance().logEvent("Account - Register With FB - Verify Phone Number Success Confirm");
  }

  /*
   * Account - Register With FB - Verify Phone Number / Skip
   */
  public final void trackAccountRegisterWithFBVerifyPhoneNumberSkip() {
    Amplitude.getInstance().logEvent("Account - Register With FB - Verify Phone Number Skip");
  }

  /**
   * Account - Register With FB - Verify OTP
   */
  public final void trackAccountRegisterWithFBVerifyOTP(String status) {
    JSONObject properties = new JSONObject();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.put(PROPERTY_KEY_STATUS, status);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    Amplitude.getInstance().logEvent("Account - Register With FB - Verify OTP", properties);
  }

  /**
   * Account - Register With FB - Verify OTP / Skip
   */
  public final void trackAccountRegisterWithFBVerifyOTPSkip() {
    Amplitude.getInstance().logEvent("Account - Register With FB - Verify OTP Skip");
  }

  /**
   * Account - Register With FB - Resend OTP
   */
  public final void trackAccountRegisterWithFBResendOTP() {
    Amplitude.getInstance().logEvent("Account - Register With FB - Resend OTP");
  }

  /**
   * Account - Register With FB - Button / Click
   */
  public final void trackAccountRegisterWithFBButtonClick() {
    Amplitude.getInstance().logEvent("Account - Register With FB - Button Click");
  }

  /**
   * Click Verify Phone Number (Label) / Existing User
   */
  public final void trackClickVerifyPhoneNumberLabel() {
    // The event name says "Verified" while the method and doc say "Verify"; dashboards match the
    // sent string.
    Amplitude.getInstance().logEvent("Click Verified Phone Number - Existing User");
  }

  /**
   * Verify Phone Number Complete / Existing User
   */
  public final void trackVerifyPhoneUmberCompleteExistingUser() {
    // The method name spells "Umber"; any caller must use that exact spelling.
    Amplitude.getInstance().logEvent("Verify Phone Number Complete - Existing User");
  }

  /**
   * Verify Phone Number / Existing User
   */
  public final void trackVerifyPhoneNumberExistingUser(String status) {
    JSONObject properties = new JSONObject();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.put(PROPERTY_KEY_STATUS, status);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Sent as "Verified Phone Number", which is a different string from the registration-flow
    // event names.
    Amplitude.getInstance().logEvent("Verified Phone Number - Existing User", properties);
  }

  /**
   * Verify OTP Existing User
   */
  public final void trackVerifyOTPExistingUser(String status) {
    JSONObject properties = new JSONObject();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.put(PROPERTY_KEY_STATUS, status);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    Amplitude.getInstance().logEvent("Verified OTP - Existing User", properties);
  }

  /**
   * Resend OTP Existing User
   */
  public final void trackResendOTPExistingUser() {
    Amplitude.getInstance().logEvent("Resend OTP - Existing User");
  }

  public static final class Companion {
    private Companion() {
    }

    public final AccountRegisterAmplitudeEventTracker getInstance() {
      return AccountRegisterAmplitudeEventTracker.instance;
    }

    /**
     * Takes a marker argument that is ignored; it exists only so the static field can construct
     * the Companion.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
