/*
 * Declares the injection entry point for ChangePasswordActivity's fields.
 */
package com.quatatra.app.mvvm.ui.change_password;

public interface ChangePasswordActivityComponent {
    void injectChangePasswordActivity(ChangePasswordActivity activity);
}
