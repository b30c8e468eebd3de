package com.quatatra.app.event_tracker;

import android.text.TextUtils;

import d.b.a.a;

import i.x.d.g_2;

import m.b.b_2;
import m.b.c_2;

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
    c_2 properties = new c_2();
    try {
      // A null or empty status leaves the property out, and the event is still sent with no
      // properties.
      if (!TextUtils.isEmpty(status)) {
        properties.Q(PROPERTY_KEY_STATUS, status);
      }
    } catch (b_2 e) {
      e.printStackTrace();
    }

    a.a().D("Account - Register With Mobile - Verify Phone Number", properties);
  }

  /**
   * Account - Register With Mobile - Verify Phone Number Success / Confirm
   */
  public final void trackAccountRegisterWithMobileVerifyPhoneNumberSuccessConfirm() {
    a.a().C("Account - Register With Mobile - Verify Phone Number Success Confirm");
  }

  /**
   * Account - Register With Mobile - Verify Phone Number / Skip
   */
  public final void trackAccountRegisterWithMobileVerifyPhoneNumberSkip() {
    a.a().C("Account - Register With Mobile - Verify Phone Number Skip");
  }

  /**
   * Account - Register With Mobile - Verify OTP
   */
  public final void trackAccountRegisterWithMobileVerifyOTP(String status) {
    c_2 properties = new c_2();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.Q(PROPERTY_KEY_STATUS, status);
      }
    } catch (b_2 e) {
      e.printStackTrace();
    }

    a.a().D("Account - Register With Mobile - Verify OTP", properties);
  }

  /**
   * Account - Register With Mobile - Verify OTP / Skip
   */
  public final void trackAccountRegisterWithMobileVerifyOTPSkip() {
    a.a().C("Account - Register With Mobile - Verify OTP Skip");
  }

  /**
   * Account - Register With Mobile - Resend OTP
   */
  public final void trackAccountRegisterWithMobileResendOTP() {
    a.a().C("Account - Register With Mobile - Resend OTP");
  }

  /**
   * Account - Register With FB - Verify Phone Number
   */
  public final void trackAccountRegisterWithFBVerifyPhoneNumber(String status) {
    c_2 properties = new c_2();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.Q(PROPERTY_KEY_STATUS, status);
      }
    } catch (b_2 e) {
      e.printStackTrace();
    }

    a.a().D("Account - Register With FB - Verify Phone Number", properties);
  }

  /**
   * Account - Register With FB - Verify Phone Number Success / Confirm
   */
  public final void trackAccountRegisterWithFBVerifyPhoneNumberSuccessConfirm() {
    a.a().C("Account - Register With FB - Verify Phone Number Success Confirm");
  }

  /*
   * Account - Register With FB - Verify Phone Number / Skip
   */
  public final void trackAccountRegisterWithFBVerifyPhoneNumberSkip() {
    a.a().C("Account - Register With FB - Verify Phone Number Skip");
  }

  /**
   * Account - Register With FB - Verify OTP
   */
  public final void trackAccountRegisterWithFBVerifyOTP(String status) {
    c_2 properties = new c_2();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.Q(PROPERTY_KEY_STATUS, status);
      }
    } catch (b_2 e) {
      e.printStackTrace();
    }

    a.a().D("Account - Register With FB - Verify OTP", properties);
  }

  /**
   * Account - Register With FB - Verify OTP / Skip
   */
  public final void trackAccountRegisterWithFBVerifyOTPSkip() {
    a.a().C("Account - Register With FB - Verify OTP Skip");
  }

  /**
   * Account - Register With FB - Resend OTP
   */
  public final void trackAccountRegisterWithFBResendOTP() {
    a.a().C("Account - Register With FB - Resend OTP");
  }

  /**
   * Account - Register With FB - Button / Click
   */
  public final void trackAccountRegisterWithFBButtonClick() {
    a.a().C("Account - Register With FB - Button Click");
  }

  /**
   * Click Verify Phone Number (Label) / Existing User
   */
  public final void trackClickVerifyPhoneNumberLabel() {
    // The event name says "Verified" while the method and doc say "Verify"; dashboards match the
    // sent string.
    a.a().C("Click Verified Phone Number - Existing User");
  }

  /**
   * Verify Phone Number Complete / Existing User
   */
  public final void trackVerifyPhoneUmberCompleteExistingUser() {
    // The method name spells "Umber"; any caller must use that exact spelling.
    a.a().C("Verify Phone Number Complete - Existing User");
  }

  /**
   * Verify Phone Number / Existing User
   */
  public final void trackVerifyPhoneNumberExistingUser(String status) {
    c_2 properties = new c_2();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.Q(PROPERTY_KEY_STATUS, status);
      }
    } catch (b_2 e) {
      e.printStackTrace();
    }

    // Sent as "Verified Phone Number", which is a different string from the registration-flow
    // event names.
    a.a().D("Verified Phone Number - Existing User", properties);
  }

  /**
   * Verify OTP Existing User
   */
  public final void trackVerifyOTPExistingUser(String status) {
    c_2 properties = new c_2();
    try {
      if (!TextUtils.isEmpty(status)) {
        properties.Q(PROPERTY_KEY_STATUS, status);
      }
    } catch (b_2 e) {
      e.printStackTrace();
    }

    a.a().D("Verified OTP - Existing User", properties);
  }

  /**
   * Resend OTP Existing User
   */
  public final void trackResendOTPExistingUser() {
    a.a().C("Resend OTP - Existing User");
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
    public Companion(g_2 marker) {
      this();
    }
  }
}
