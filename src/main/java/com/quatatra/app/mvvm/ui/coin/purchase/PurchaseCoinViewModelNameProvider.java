/*
 * Provides the PurchaseCoinViewModel class name as a String after a non-null check; get and the
 * static getKey return the same value.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

import dagger.internal.Preconditions;

public final class PurchaseCoinViewModelNameProvider implements javax.inject.Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(PurchaseCoinViewModelName.getName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
