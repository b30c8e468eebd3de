/*
 * Builds a new FirebaseEventTracker on each get call, pulling a Context from the stored provider
 * at that moment; create returns a new factory every time rather than a shared one.
 */
package com.quatatra.app.mvvm.utils;

import android.content.Context;

import javax.inject.Provider;

public final class FirebaseEventTracker_Factory implements Provider<FirebaseEventTracker> {
  private final Provider<Context> contextProvider;

  public FirebaseEventTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseEventTracker get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseEventTracker_Factory create(Provider<Context> contextProvider) {
    return new FirebaseEventTracker_Factory(contextProvider);
  }

  public static FirebaseEventTracker newInstance(Context context) {
    return new FirebaseEventTracker(context);
  }
}
