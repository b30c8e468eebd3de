package com.quatatra.app.mvvm.ui.pro_seller;

import dagger.internal.Preconditions;

/**
 * Provides the key under which the pro seller view model is bound.
 */
public final class ProSellerMainViewModelKeyProvider implements javax.inject.Provider {
  /**
   * Derives the key from the class name, so renaming the view model requires updating the name
   * string.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ProSellerMainViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
