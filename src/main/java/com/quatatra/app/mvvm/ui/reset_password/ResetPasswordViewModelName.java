/*
 * Supplies ResetPasswordViewModel's fully qualified class name as a constant string for
 * ResetPasswordViewModelKey.
 */
package com.quatatra.app.mvvm.ui.reset_password;

public final class ResetPasswordViewModelName {
  public static String getClassName() {
    return "com.quatatra.app.mvvm.ui.reset_password.ResetPasswordViewModel";
  }
}
