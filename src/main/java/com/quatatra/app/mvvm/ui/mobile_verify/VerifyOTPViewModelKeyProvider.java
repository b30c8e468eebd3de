/*
 * Provides the VerifyOTPViewModel class name as a String key; the not-null check always passes
 * because the name is a literal.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import dagger.internal.Preconditions;

public final class VerifyOTPViewModelKeyProvider implements javax.inject.Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(VerifyOTPViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
