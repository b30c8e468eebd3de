/*
 * Holds the fully qualified LoginViewModel class name as a fixed string.
 */
package com.quatatra.app.mvvm.ui.login;

public final class LoginViewModelClassName {
  public static String getClassName() {
    return "com.quatatra.app.mvvm.ui.login.LoginViewModel";
  }
}
