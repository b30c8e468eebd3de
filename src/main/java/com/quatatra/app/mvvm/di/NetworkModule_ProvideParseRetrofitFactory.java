/*
 * Supplies the Parse Retrofit as a Provider. get() pulls a client and a Gson from the injected
 * providers and passes them to the module method; checkNotNullFromProvides throws on a null
 * result.
 */
package com.quatatra.app.mvvm.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideParseRetrofitFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The module method expects the Parse-qualified client. The client supplied here decides whether
   * the application id header goes out.
   */
  public NetworkModule_ProvideParseRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideParseRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideParseRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideParseRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideParseRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideParseRetrofit(okHttpClient, gson));
  }
}
