/*
 * A Dagger factory for MotorbikeBrandAdapter. create returns one shared factory, which the holder
 * class builds lazily on first use. get and newInstance build a new adapter on every call.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import dagger.internal.Factory;

public final class MotorbikeBrandAdapter_Factory implements Factory<MotorbikeBrandAdapter> {
  @Override
  public MotorbikeBrandAdapter get() {
    return newInstance();
  }

  public static MotorbikeBrandAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MotorbikeBrandAdapter newInstance() {
    return new MotorbikeBrandAdapter();
  }

  private static final class InstanceHolder {
    private static final MotorbikeBrandAdapter_Factory INSTANCE = new MotorbikeBrandAdapter_Factory();
  }
}
