/*
 * Dagger factory for SelectedMotorbikeModelAdapter, which needs no dependencies; get builds a new
 * adapter on each call.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import dagger.internal.Factory;

public final class SelectedMotorbikeModelAdapter_Factory implements Factory<SelectedMotorbikeModelAdapter> {
  @Override
  public SelectedMotorbikeModelAdapter get() {
    return newInstance();
  }

  public static SelectedMotorbikeModelAdapter_Factory create() {
    // Returns one shared factory held in InstanceHolder, since a factory without state need not be
    // recreated.
    return InstanceHolder.INSTANCE;
  }

  public static SelectedMotorbikeModelAdapter newInstance() {
    return new SelectedMotorbikeModelAdapter();
  }

  private static final class InstanceHolder {
    private static final SelectedMotorbikeModelAdapter_Factory INSTANCE = new SelectedMotorbikeModelAdapter_Factory();
  }
}
