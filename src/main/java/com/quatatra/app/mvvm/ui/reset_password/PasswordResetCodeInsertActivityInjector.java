/*
 * Declares the call PasswordResetCodeInsertActivityHiltBase makes on its generated component to
 * inject that activity.
 */
package com.quatatra.app.mvvm.ui.reset_password;

public interface PasswordResetCodeInsertActivityInjector {
    void injectPasswordResetCodeInsertActivity(PasswordResetCodeInsertActivity activity);
}
