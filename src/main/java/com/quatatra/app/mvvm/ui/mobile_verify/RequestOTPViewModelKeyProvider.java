/*
 * Provides the RequestOTPViewModel class name as a String key; the not-null check always passes
 * because the name is a literal.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import dagger.internal.Preconditions;

public final class RequestOTPViewModelKeyProvider implements javax.inject.Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(RequestOTPViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
