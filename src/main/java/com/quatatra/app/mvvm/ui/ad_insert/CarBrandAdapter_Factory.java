/*
 * Supplies CarBrandAdapter instances to Dagger; the factory itself is one lazily created shared
 * instance held in a nested class, while each get() builds a new adapter with no dependencies.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import dagger.internal.Factory;

public final class CarBrandAdapter_Factory implements Factory<CarBrandAdapter> {
  @Override
  public CarBrandAdapter get() {
    return newInstance();
  }

  public static CarBrandAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarBrandAdapter newInstance() {
    return new CarBrandAdapter();
  }

  private static final class InstanceHolder {
    private static final CarBrandAdapter_Factory INSTANCE = new CarBrandAdapter_Factory();
  }
}
