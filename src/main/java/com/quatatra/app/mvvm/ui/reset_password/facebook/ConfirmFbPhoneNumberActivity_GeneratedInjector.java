package com.quatatra.app.mvvm.ui.reset_password.facebook;

/**
 * Receives the activity from Hilt_ConfirmFbPhoneNumberActivity's single guarded inject() call.
 */
public interface ConfirmFbPhoneNumberActivity_GeneratedInjector {
  void injectConfirmFbPhoneNumberActivity(ConfirmFbPhoneNumberActivity confirmFbPhoneNumberActivity);
}
