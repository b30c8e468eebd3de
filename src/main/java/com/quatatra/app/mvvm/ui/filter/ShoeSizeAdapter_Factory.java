/*
 * Dagger factory whose get returns a new ShoeSizeAdapter on each call; create always returns the
 * one factory kept in the holder class.
 */
package com.quatatra.app.mvvm.ui.filter;

import dagger.internal.Factory;

public final class ShoeSizeAdapter_Factory implements Factory<ShoeSizeAdapter> {

  public static ShoeSizeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoeSizeAdapter newInstance() {
    return new ShoeSizeAdapter();
  }

  @Override
  public ShoeSizeAdapter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ShoeSizeAdapter_Factory INSTANCE = new ShoeSizeAdapter_Factory();
  }
}
