/*
 * Supplies a Retrofit on demand. It pulls an OkHttpClient and a Gson from two injected providers
 * and passes them to NetworkModule.INSTANCE.provideSushiRetrofit. Each get call asks both
 * providers again, so any reuse of instances depends on those providers.
 */
package com.quatatra.app.mvvm.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSushiRetrofitFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideSushiRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideSushiRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideSushiRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideSushiRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideSushiRetrofit(OkHttpClient okHttpClient, Gson gson) {
    // Dagger's checkNotNull throws a NullPointerException if the module returns null, so callers
    // never receive a null Retrofit.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideSushiRetrofit(okHttpClient, gson));
  }
}
