/*
 * Supplies a UserService by fetching a Retrofit from its provider and passing it to
 * UserModule.INSTANCE.provideUserService.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideUserServiceFactory implements Provider<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // The Retrofit is requested on every call, so the service proxy is rebuilt each time unless
    // the surrounding wiring caches this provider.
    return provideUserService(retrofitProvider.get());
  }

  public static UserModule_ProvideUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService provideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNull(UserModule.INSTANCE.provideUserService(retrofit));
  }
}
