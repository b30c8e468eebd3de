package com.quatatra.app.mvvm.utils;

import android.content.Context;

import sd.a_2;

/**
 * Factory that resolves the context on every get, so each call makes a new tracker.
 */
public final class FirebaseEventTracker_Factory implements a_2<FirebaseEventTracker> {
  private final a_2<Context> contextProvider;

  public FirebaseEventTracker_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseEventTracker get() {
    // The context is fetched lazily here, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static FirebaseEventTracker_Factory create(a_2<Context> contextProvider) {
    return new FirebaseEventTracker_Factory(contextProvider);
  }

  public static FirebaseEventTracker newInstance(Context context) {
    return new FirebaseEventTracker(context);
  }
}
