/*
 * Exposes the common client method as a Provider. Each get() builds a new client through
 * NetworkModule.INSTANCE, and checkNotNullFromProvides throws if the module returns null.
 */
package com.quatatra.app.mvvm.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCommonOkHttpClientFactory implements Provider<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideCommonOkHttpClient();
  }

  public static NetworkModule_ProvideCommonOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideCommonOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommonOkHttpClient());
  }

  /**
   * Lazily created on the first create() call; every later call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideCommonOkHttpClientFactory INSTANCE = new NetworkModule_ProvideCommonOkHttpClientFactory();
  }
}
