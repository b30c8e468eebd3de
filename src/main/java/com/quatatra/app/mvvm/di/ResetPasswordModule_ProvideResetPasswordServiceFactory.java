/*
 * Supplies a ResetPasswordService by fetching a Retrofit from its provider and handing it to
 * ResetPasswordModule.INSTANCE.provideResetPasswordService, which creates the service proxy.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.ResetPasswordService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResetPasswordModule_ProvideResetPasswordServiceFactory implements Provider<ResetPasswordService> {
  private final Provider<Retrofit> retrofitProvider;

  public ResetPasswordModule_ProvideResetPasswordServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPasswordService get() {
    return provideResetPasswordService(retrofitProvider.get());
  }

  public static ResetPasswordModule_ProvideResetPasswordServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ResetPasswordModule_ProvideResetPasswordServiceFactory(retrofitProvider);
  }

  /**
   * The module method's parameter carries CommonRetrofit, but this factory accepts whatever
   * Retrofit its provider yields. It checks only that the returned service is non-null.
   */
  public static ResetPasswordService provideResetPasswordService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ResetPasswordModule.INSTANCE.provideResetPasswordService(retrofit));
  }
}
