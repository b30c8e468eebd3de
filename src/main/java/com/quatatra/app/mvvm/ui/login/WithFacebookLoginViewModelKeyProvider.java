package com.quatatra.app.mvvm.ui.login;

import wc.d_2;

/**
 * Key for WithFacebookLoginViewModel, derived from its class name.
 */
public final class WithFacebookLoginViewModelKeyProvider implements sd.a_2 {
  public static String getViewModelKey() {
    return d_2.d(WithFacebookLoginViewModelClassName.getClassName());
  }
}
