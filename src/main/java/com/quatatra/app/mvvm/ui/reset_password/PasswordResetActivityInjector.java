/*
 * Declares the call PasswordResetActivityHiltBase makes on its generated component to inject a
 * PasswordResetActivity.
 */
package com.quatatra.app.mvvm.ui.reset_password;

public interface PasswordResetActivityInjector {
    void injectPasswordResetActivity(PasswordResetActivity activity);
}
