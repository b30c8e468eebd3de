package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FreeBumpAdViewModelKeyProvider implements Provider {
  public static String getViewModelKey() {
    // The key comes from Preconditions.checkNotNullFromProvides applied to the class name string.
    return Preconditions.checkNotNullFromProvides(FreeBumpAdViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
