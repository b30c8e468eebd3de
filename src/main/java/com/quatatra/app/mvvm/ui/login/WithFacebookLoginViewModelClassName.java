/*
 * Holds the fully qualified WithFacebookLoginViewModel class name as a fixed string.
 */
package com.quatatra.app.mvvm.ui.login;

public final class WithFacebookLoginViewModelClassName {
  public static String getClassName() {
    return "com.quatatra.app.mvvm.ui.login.WithFacebookLoginViewModel";
  }
}
