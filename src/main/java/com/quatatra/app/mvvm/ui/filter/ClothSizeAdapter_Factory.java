/*
 * Dagger factory whose get returns a new ClothSizeAdapter on each call; create always returns the
 * one factory kept in the holder class.
 */
package com.quatatra.app.mvvm.ui.filter;

import dagger.internal.Factory;

public final class ClothSizeAdapter_Factory implements Factory<ClothSizeAdapter> {

  public static ClothSizeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClothSizeAdapter newInstance() {
    return new ClothSizeAdapter();
  }

  @Override
  public ClothSizeAdapter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ClothSizeAdapter_Factory INSTANCE = new ClothSizeAdapter_Factory();
  }
}
