/*
 * Dagger factory that returns CarAdInsertViewModel's class name as a key string, throwing if the
 * name is null.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarAdInsertViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CarAdInsertViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
