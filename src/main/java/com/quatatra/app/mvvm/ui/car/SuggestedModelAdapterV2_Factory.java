/*
 * Supplies SuggestedModelAdapterV2 objects. Every get or newInstance call builds a new adapter,
 * and create always returns the same factory, held in a nested class that is initialised the first
 * time create runs.
 */
package com.quatatra.app.mvvm.ui.car;

import javax.inject.Provider;

public final class SuggestedModelAdapterV2_Factory implements dagger.internal.Factory<SuggestedModelAdapterV2> {
  @Override
  public SuggestedModelAdapterV2 get() {
    return newInstance();
  }

  public static SuggestedModelAdapterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestedModelAdapterV2 newInstance() {
    return new SuggestedModelAdapterV2();
  }

  private static final class InstanceHolder {
    private static final SuggestedModelAdapterV2_Factory INSTANCE = new SuggestedModelAdapterV2_Factory();
  }
}
