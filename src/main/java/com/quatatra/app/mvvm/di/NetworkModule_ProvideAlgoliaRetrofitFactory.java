/*
 * Supplies the Algolia Retrofit as a Provider. get() pulls a client and then a Gson from the
 * injected providers and passes both to the module method; checkNotNullFromProvides rejects a null
 * result.
 */
package com.quatatra.app.mvvm.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAlgoliaRetrofitFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Any Provider<OkHttpClient> is accepted here. The client it supplies decides which headers the
   * Retrofit sends, and the module method's parameter carries the Algolia qualifier.
   */
  public NetworkModule_ProvideAlgoliaRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideAlgoliaRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideAlgoliaRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideAlgoliaRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideAlgoliaRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlgoliaRetrofit(okHttpClient, gson));
  }
}
