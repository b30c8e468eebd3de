package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;

import e.c.e_2;

import h.a.a;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageModule_ProvideInAppMessageServiceFactory implements a {
  // Retrofit is taken from this provider on each get(), not cached here.
  private final a<Retrofit> retrofitProvider;

  public InAppMessageModule_ProvideInAppMessageServiceFactory(a<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InAppMessageService get() {
    // A service is requested from the module each call; this class keeps no state besides the
    // provider.
    return provideInAppMessageService(retrofitProvider.get());
  }

  public static InAppMessageModule_ProvideInAppMessageServiceFactory create(
      a<Retrofit> retrofitProvider) {
    return new InAppMessageModule_ProvideInAppMessageServiceFactory(retrofitProvider);
  }

  // Static form usable without a factory instance; delegates to InAppMessageModule.INSTANCE then
  // e_2.d.
  public static InAppMessageService provideInAppMessageService(Retrofit retrofit) {
    return e_2.d(InAppMessageModule.INSTANCE.provideInAppMessageService(retrofit));
  }
}
