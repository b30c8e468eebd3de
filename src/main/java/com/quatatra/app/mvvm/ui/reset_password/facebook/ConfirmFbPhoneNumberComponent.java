/*
 * Declares the single inject entry point that fills a ConfirmFbPhoneNumberActivity's dependencies.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook;

/**
 * Generated Hilt component interface for {@link ConfirmFbPhoneNumberActivity}.
 */
public abstract interface ConfirmFbPhoneNumberComponent {
  void inject(ConfirmFbPhoneNumberActivity activity);

}
