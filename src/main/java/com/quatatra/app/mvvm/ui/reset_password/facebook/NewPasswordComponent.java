/*
 * Declares the single inject entry point that fills a NewPasswordActivity's dependencies.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook;

/**
 * Generated Hilt component interface for {@link NewPasswordActivity}.
 */
public abstract interface NewPasswordComponent {
  void inject(NewPasswordActivity activity);

}
