/*
 * Provider for the locale-aware client. Each get() fetches a DataStorage from its provider and
 * builds a new client whose Accept-Language is fixed from that storage's current setting.
 * checkNotNullFromProvides rejects a null result.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.local.DataStorage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCommonOkHttpClientWithDynamicLocaleFactory implements Provider<OkHttpClient> {
  private final Provider<DataStorage> dataStorageProvider;

  public NetworkModule_ProvideCommonOkHttpClientWithDynamicLocaleFactory(
      Provider<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public OkHttpClient get() {
    // A language change reaches requests only through a client from a later get(), since each
    // returned client keeps the locale it was built with.
    return provideCommonOkHttpClientWithDynamicLocale(dataStorageProvider.get());
  }

  public static NetworkModule_ProvideCommonOkHttpClientWithDynamicLocaleFactory create(
      Provider<DataStorage> dataStorageProvider) {
    return new NetworkModule_ProvideCommonOkHttpClientWithDynamicLocaleFactory(dataStorageProvider);
  }

  public static OkHttpClient provideCommonOkHttpClientWithDynamicLocale(DataStorage dataStorage) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommonOkHttpClientWithDynamicLocale(dataStorage));
  }
}
