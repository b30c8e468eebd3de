/*
 * Supplies CommentsRecyclerViewAdapter objects, which need no dependencies. Each get() builds a
 * new adapter, while create() always returns one shared factory.
 */
package com.quatatra.app.mvvm.ui.comment;

import javax.inject.Provider;

public final class CommentsRecyclerViewAdapter_Factory implements Provider {
  @Override
  public CommentsRecyclerViewAdapter get() {
    return newInstance();
  }

  public static CommentsRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsRecyclerViewAdapter newInstance() {
    return new CommentsRecyclerViewAdapter();
  }

  /**
   * The holder class creates the shared factory only when create() first touches it, and class
   * initialization runs that creation just once.
   */
  private static final class InstanceHolder {
    private static final CommentsRecyclerViewAdapter_Factory INSTANCE = new CommentsRecyclerViewAdapter_Factory();
  }
}
