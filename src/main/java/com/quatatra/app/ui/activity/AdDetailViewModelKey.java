package com.quatatra.app.ui.activity;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the key built from the AdDetailViewModel class name.
 */
public final class AdDetailViewModelKey implements Provider<String> {
  /**
   * The key is derived each call from the class name.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(AdDetailViewModelClass.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
