/*
 * Supplies an OkHttpClient built by NetworkModule.INSTANCE.provideUserOkHttpClient from a
 * DataStorage, which is taken from the injected provider on each get call.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.local.DataStorage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideUserOkHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<DataStorage> storageProvider;

  public NetworkModule_ProvideUserOkHttpClientFactory(Provider<DataStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideUserOkHttpClient(storageProvider.get());
  }

  public static NetworkModule_ProvideUserOkHttpClientFactory create(
      Provider<DataStorage> storageProvider) {
    return new NetworkModule_ProvideUserOkHttpClientFactory(storageProvider);
  }

  /**
   * This static form builds the client from a DataStorage the caller already holds, with no
   * provider involved. A null result from the module fails with a NullPointerException.
   */
  public static OkHttpClient provideUserOkHttpClient(DataStorage storage) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideUserOkHttpClient(storage));
  }
}
