/*
 * Dagger factory for SuggestedMotorbikeModelAdapter, which has no dependencies; every get call
 * returns a new adapter through newInstance.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import dagger.internal.Factory;

public final class SuggestedMotorbikeModelAdapter_Factory implements Factory<SuggestedMotorbikeModelAdapter> {
  @Override
  public SuggestedMotorbikeModelAdapter get() {
    return newInstance();
  }

  public static SuggestedMotorbikeModelAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestedMotorbikeModelAdapter newInstance() {
    return new SuggestedMotorbikeModelAdapter();
  }

  /**
   * The holder class defers creating the single factory instance until create is first called, and
   * JVM class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SuggestedMotorbikeModelAdapter_Factory INSTANCE = new SuggestedMotorbikeModelAdapter_Factory();
  }
}
