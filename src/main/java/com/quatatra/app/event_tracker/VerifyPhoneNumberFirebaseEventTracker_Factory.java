/*
 * Dagger factory that produces VerifyPhoneNumberFirebaseEventTracker instances. get() fetches a
 * Context from contextProvider each time and hands it to the static newInstance, so every call
 * returns a new tracker built on that Context. create only pairs a provider with a fresh factory.
 */
package com.quatatra.app.event_tracker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneNumberFirebaseEventTracker_Factory implements Factory<VerifyPhoneNumberFirebaseEventTracker> {
  private final Provider<Context> contextProvider;

  public VerifyPhoneNumberFirebaseEventTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyPhoneNumberFirebaseEventTracker get() {
    return newInstance(contextProvider.get());
  }

  public static VerifyPhoneNumberFirebaseEventTracker_Factory create(
      Provider<Context> contextProvider) {
    return new VerifyPhoneNumberFirebaseEventTracker_Factory(contextProvider);
  }

  public static VerifyPhoneNumberFirebaseEventTracker newInstance(Context context) {
    return new VerifyPhoneNumberFirebaseEventTracker(context);
  }
}
