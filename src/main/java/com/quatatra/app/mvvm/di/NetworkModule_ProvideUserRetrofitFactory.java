/*
 * Supplies a Retrofit built by NetworkModule.INSTANCE.provideUserRetrofit from an OkHttpClient and
 * a Gson, both read fresh from their providers on every get call. It follows the same shape as the
 * Sushi factory but calls the user variant.
 */
package com.quatatra.app.mvvm.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserRetrofitFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideUserRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the Gson because Java evaluates arguments left to right. This
    // order matters only if either provider has side effects.
    return provideUserRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideUserRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideUserRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideUserRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideUserRetrofit(okHttpClient, gson));
  }
}
