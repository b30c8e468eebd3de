/*
 * Declares the call ForgotPasswordActivityHiltBase makes on its generated component to inject a
 * ForgotPasswordActivity.
 */
package com.quatatra.app.mvvm.ui.reset_password;

public interface ForgotPasswordActivityInjector {
    void injectForgotPasswordActivity(ForgotPasswordActivity activity);
}
