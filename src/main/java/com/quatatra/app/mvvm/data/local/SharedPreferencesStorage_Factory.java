/*
 * Builds SharedPreferencesStorage objects from a Context and an Gson, both drawn from a providers
 * held by the factory. create wraps the two providers, get pulls their current values, and
 * newInstance constructs the storage without going through any provider.
 */
package com.quatatra.app.mvvm.data.local;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SharedPreferencesStorage_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPreferencesStorage_Factory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {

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
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {

    return new SharedPreferencesStorage_Factory(
        contextProvider, gsonProvider);
  }

  public static SharedPreferencesStorage newInstance(Context context, Gson gson) {
    return new SharedPreferencesStorage(
        context, gson);
  }
}
