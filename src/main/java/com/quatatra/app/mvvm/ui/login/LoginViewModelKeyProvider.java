/*
 * Provides the LoginViewModel class name as a String key; the not-null check always passes, since
 * the name is a literal.
 */
package com.quatatra.app.mvvm.ui.login;

import dagger.internal.Preconditions;

public final class LoginViewModelKeyProvider implements javax.inject.Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
