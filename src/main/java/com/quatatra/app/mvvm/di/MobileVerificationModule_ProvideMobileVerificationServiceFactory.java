/*
 * Supplies a MobileVerificationService by asking a Retrofit provider for an instance and handing
 * it to MobileVerificationModule.INSTANCE, which builds the service with Retrofit.create. The
 * static method carries the whole path and get() only adds the provider lookup, so both apply the
 * same checks.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.MobileVerificationService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileVerificationModule_ProvideMobileVerificationServiceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public MobileVerificationModule_ProvideMobileVerificationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileVerificationService get() {
    // The Retrofit is looked up anew on each call, and a new service is created from it each time.
    return provideMobileVerificationService(retrofitProvider.get());
  }

  public static MobileVerificationModule_ProvideMobileVerificationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MobileVerificationModule_ProvideMobileVerificationServiceFactory(retrofitProvider);
  }

  // Static form of get(); the Retrofit-created service passes through
  // MobileVerificationModule.INSTANCE then Preconditions.checkNotNullFromProvides.
  public static MobileVerificationService provideMobileVerificationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MobileVerificationModule.INSTANCE.provideMobileVerificationService(retrofit));
  }
}
