/*
 * Supplies HistoriesRecyclerViewAdapter objects, which need no dependencies. Each get() builds a
 * new adapter, while create() always returns one shared factory.
 */
package com.quatatra.app.mvvm.ui.comment;

import javax.inject.Provider;

public final class HistoriesRecyclerViewAdapter_Factory implements Provider {
  @Override
  public HistoriesRecyclerViewAdapter get() {
    return newInstance();
  }

  public static HistoriesRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoriesRecyclerViewAdapter newInstance() {
    return new HistoriesRecyclerViewAdapter();
  }

  /**
   * The holder class creates the shared factory only when create() first touches it, and class
   * initialization runs that creation just once.
   */
  private static final class InstanceHolder {
    private static final HistoriesRecyclerViewAdapter_Factory INSTANCE = new HistoriesRecyclerViewAdapter_Factory();
  }
}
