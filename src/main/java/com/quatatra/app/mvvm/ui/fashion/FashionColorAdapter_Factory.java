/*
 * Dagger factory whose get returns a new FashionColorAdapter on each call, while create returns a
 * single shared factory held in a lazily loaded holder class.
 */
package com.quatatra.app.mvvm.ui.fashion;

import dagger.internal.Factory;

public final class FashionColorAdapter_Factory implements Factory<FashionColorAdapter> {

  public static FashionColorAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FashionColorAdapter newInstance() {
    return new FashionColorAdapter();
  }

  @Override
  public FashionColorAdapter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final FashionColorAdapter_Factory INSTANCE = new FashionColorAdapter_Factory();
  }
}
