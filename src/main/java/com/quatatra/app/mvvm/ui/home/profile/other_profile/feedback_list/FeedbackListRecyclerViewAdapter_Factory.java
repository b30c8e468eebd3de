/*
 * Supplies FeedbackListRecyclerViewAdapter objects, which take no dependencies; every get() builds
 * a new adapter, while create() always returns one shared factory.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list;

import javax.inject.Provider;

public final class FeedbackListRecyclerViewAdapter_Factory implements Provider {
  @Override
  public FeedbackListRecyclerViewAdapter get() {
    return newInstance();
  }

  public static FeedbackListRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackListRecyclerViewAdapter newInstance() {
    return new FeedbackListRecyclerViewAdapter();
  }

  /**
   * The holder class is initialized only on the first create() call, so the shared factory is
   * built once and only when first needed.
   */
  private static final class InstanceHolder {
    private static final FeedbackListRecyclerViewAdapter_Factory INSTANCE = new FeedbackListRecyclerViewAdapter_Factory();
  }
}
