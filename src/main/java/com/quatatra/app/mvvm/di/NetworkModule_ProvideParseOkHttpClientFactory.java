/*
 * Exposes the Parse client method as a Provider. Each get() builds a new client through
 * NetworkModule.INSTANCE, and checkNotNullFromProvides throws if the module returns null.
 */
package com.quatatra.app.mvvm.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideParseOkHttpClientFactory implements Provider<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideParseOkHttpClient();
  }

  public static NetworkModule_ProvideParseOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideParseOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideParseOkHttpClient());
  }

  /**
   * Lazily created on the first create() call; every later call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideParseOkHttpClientFactory INSTANCE = new NetworkModule_ProvideParseOkHttpClientFactory();
  }
}
