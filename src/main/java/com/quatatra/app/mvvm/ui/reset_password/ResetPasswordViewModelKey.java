/*
 * Builds ResetPasswordViewModel's key by passing the name from ResetPasswordViewModelName through
 * wc.d_2.d.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import sd.a_2;

public final class ResetPasswordViewModelKey implements a_2 {
  public static String getKey() {
    return wc.d_2.d(ResetPasswordViewModelName.getClassName());
  }
}
