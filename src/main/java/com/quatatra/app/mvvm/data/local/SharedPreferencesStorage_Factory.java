/*
 * Builds SharedPreferencesStorage objects from a Context and an f_2, both drawn from a providers
 * held by the factory. create wraps the two providers, get pulls their current values, and
 * newInstance constructs the storage without going through any provider.
 */
package com.quatatra.app.mvvm.data.local;

import android.content.Context;

import d.d.d.f_2;

import h.a.a;

public final class SharedPreferencesStorage_Factory implements a {
  private final a<Context> contextProvider;

  private final a<f_2> gsonProvider;

  public SharedPreferencesStorage_Factory(
      a<Context> contextProvider, a<f_2> gsonProvider) {

    this.contextProvider =contextProvider;

    this.gsonProvider =gsonProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    // Both providers are read again on every call and a new SharedPreferencesStorage is always
    // constructed, so this factory never hands back a shared instance.
    return newInstance(
    contextProvider.get(),
        gsonProvider.get());
  }

  public static SharedPreferencesStorage_Factory create(
      a<Context> contextProvider, a<f_2> gsonProvider) {

    return new SharedPreferencesStorage_Factory(
        contextProvider, gsonProvider);
  }

  public static SharedPreferencesStorage newInstance(Context context, f_2 gson) {
    return new SharedPreferencesStorage(
        context, gson);
  }
}
