package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.MobileVerificationService;

import e.c.e_2;

import h.a.a;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileVerificationModule_ProvideMobileVerificationServiceFactory implements a {
  // The Retrofit is taken from this provider on every get(), not at construction.
  private final a<Retrofit> retrofitProvider;

  public MobileVerificationModule_ProvideMobileVerificationServiceFactory(
      a<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileVerificationService get() {
    // Each call builds through the module singleton; this factory stores only the provider.
    return provideMobileVerificationService(retrofitProvider.get());
  }

  public static MobileVerificationModule_ProvideMobileVerificationServiceFactory create(
      a<Retrofit> retrofitProvider) {
    return new MobileVerificationModule_ProvideMobileVerificationServiceFactory(retrofitProvider);
  }

  // Static form of get(); the Retrofit-created service passes through
  // MobileVerificationModule.INSTANCE then e_2.d.
  public static MobileVerificationService provideMobileVerificationService(Retrofit retrofit) {
    return e_2.d(MobileVerificationModule.INSTANCE.provideMobileVerificationService(retrofit));
  }
}
