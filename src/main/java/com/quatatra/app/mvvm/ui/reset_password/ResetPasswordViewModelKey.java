/*
 * Builds ResetPasswordViewModel's key by passing the name from ResetPasswordViewModelName through
 * Preconditions.checkNotNullFromProvides.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import javax.inject.Provider;

public final class ResetPasswordViewModelKey implements Provider {
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ResetPasswordViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
