/*
 * Provides the WithFacebookLoginViewModel class name as a String key; the not-null check always
 * passes because the name is a literal.
 */
package com.quatatra.app.mvvm.ui.login;

import dagger.internal.Preconditions;

public final class WithFacebookLoginViewModelKeyProvider implements javax.inject.Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(WithFacebookLoginViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
