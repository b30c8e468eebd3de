/*
 * A Dagger factory for MotorbikeBrandListAdapter. create returns one shared factory, which the
 * holder class builds lazily on first use. get and newInstance build a new adapter on every call.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import dagger.internal.Factory;

public final class MotorbikeBrandListAdapter_Factory implements Factory<MotorbikeBrandListAdapter> {
  @Override
  public MotorbikeBrandListAdapter get() {
    return newInstance();
  }

  public static MotorbikeBrandListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MotorbikeBrandListAdapter newInstance() {
    return new MotorbikeBrandListAdapter();
  }

  private static final class InstanceHolder {
    private static final MotorbikeBrandListAdapter_Factory INSTANCE = new MotorbikeBrandListAdapter_Factory();
  }
}
