/*
 * Supplies the locale-aware Retrofit as a Provider. get() pulls a client and then a Gson from the
 * injected providers and passes them to the module method; checkNotNullFromProvides rejects a null
 * result.
 */
package com.quatatra.app.mvvm.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCommonRetrofitWithLocaleFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The module method expects the locale-qualified client. Wiring in another client would keep the
   * base URL but change which headers the requests carry.
   */
  public NetworkModule_ProvideCommonRetrofitWithLocaleFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideCommonRetrofitWithLocale(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideCommonRetrofitWithLocaleFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCommonRetrofitWithLocaleFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideCommonRetrofitWithLocale(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommonRetrofitWithLocale(okHttpClient, gson));
  }
}
