/*
 * Exposes the module's Algolia client method as a Provider. Each get() builds a new client through
 * NetworkModule.INSTANCE, and checkNotNullFromProvides throws if the module returns null.
 */
package com.quatatra.app.mvvm.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAlgoliaOkHttpClientFactory implements Provider<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideAlgoliaOkHttpClient();
  }

  public static NetworkModule_ProvideAlgoliaOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideAlgoliaOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlgoliaOkHttpClient());
  }

  /**
   * The holder defers creating the shared factory until the first create() call, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideAlgoliaOkHttpClientFactory INSTANCE = new NetworkModule_ProvideAlgoliaOkHttpClientFactory();
  }
}
