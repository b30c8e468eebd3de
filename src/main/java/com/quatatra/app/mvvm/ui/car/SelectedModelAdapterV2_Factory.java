/*
 * Supplies SelectedModelAdapterV2 objects. get and newInstance each build a fresh adapter with no
 * arguments, while create always returns the one factory held by the holder class, which is
 * created the first time create runs.
 */
package com.quatatra.app.mvvm.ui.car;

import javax.inject.Provider;

public final class SelectedModelAdapterV2_Factory implements dagger.internal.Factory<SelectedModelAdapterV2> {
  @Override
  public SelectedModelAdapterV2 get() {
    return newInstance();
  }

  public static SelectedModelAdapterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedModelAdapterV2 newInstance() {
    return new SelectedModelAdapterV2();
  }

  private static final class InstanceHolder {
    private static final SelectedModelAdapterV2_Factory INSTANCE = new SelectedModelAdapterV2_Factory();
  }
}
