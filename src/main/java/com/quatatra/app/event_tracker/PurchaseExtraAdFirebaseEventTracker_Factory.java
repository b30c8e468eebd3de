/*
 * Dagger factory for PurchaseExtraAdFirebaseEventTracker. Each get() asks the Context provider for
 * a Context and builds a new tracker through newInstance, so no instance is cached here. create
 * wraps a provider in a factory, and the static newInstance constructs a tracker from a Context
 * directly.
 */
package com.quatatra.app.event_tracker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseExtraAdFirebaseEventTracker_Factory implements Factory<PurchaseExtraAdFirebaseEventTracker> {
  private final Provider<Context> contextProvider;

  public PurchaseExtraAdFirebaseEventTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseExtraAdFirebaseEventTracker get() {
    return newInstance(contextProvider.get());
  }

  public static PurchaseExtraAdFirebaseEventTracker_Factory create(
      Provider<Context> contextProvider) {
    return new PurchaseExtraAdFirebaseEventTracker_Factory(contextProvider);
  }

  public static PurchaseExtraAdFirebaseEventTracker newInstance(Context context) {
    return new PurchaseExtraAdFirebaseEventTracker(context);
  }
}
